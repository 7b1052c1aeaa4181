// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served by any Maven registry).
package com.github.mikephil.charting.utils;

/** The chart's drawing area; passed to value formatters. */
public class ViewPortHandler {
}
