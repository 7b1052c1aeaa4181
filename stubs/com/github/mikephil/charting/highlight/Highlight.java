// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.highlight;

/** A selected value on a chart. */
public class Highlight {
}
