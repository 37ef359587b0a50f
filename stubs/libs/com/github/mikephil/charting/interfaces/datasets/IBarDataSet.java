// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.interfaces.datasets.IBarDataSet): a plain stand-in (the chart draws nothing); a series drawn as bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
