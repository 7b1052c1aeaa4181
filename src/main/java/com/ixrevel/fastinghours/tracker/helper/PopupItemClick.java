/*
 * A single-method callback, so it can be supplied as a lambda.
 */
package com.ixrevel.fastinghours.tracker.helper;

import android.view.View;

/**
 * Tap on a row's menu icon: the adapter position and the tapped view, to anchor a popup.
 */
public interface PopupItemClick {
    void onClick(int position, View view);
}
