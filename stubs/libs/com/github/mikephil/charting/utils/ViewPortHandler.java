// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.utils.ViewPortHandler): a plain stand-in (the chart draws nothing); the area a chart draws in, handed to value formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
