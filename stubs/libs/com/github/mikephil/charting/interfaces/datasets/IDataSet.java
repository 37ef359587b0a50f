// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.interfaces.datasets.IDataSet): a plain stand-in (the chart draws nothing); a labelled series of entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {

    List<T> getValues();

    void setDrawValues(boolean enabled);
}
