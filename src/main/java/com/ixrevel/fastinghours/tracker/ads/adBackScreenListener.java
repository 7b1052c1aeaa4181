/*
 * Callback interface with one argument-less method, BackScreen.
 */
package com.ixrevel.fastinghours.tracker.ads;

public interface adBackScreenListener {
     void BackScreen();
}
