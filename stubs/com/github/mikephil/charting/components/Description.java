// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
