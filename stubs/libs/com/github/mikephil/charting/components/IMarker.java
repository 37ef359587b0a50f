// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting.components.IMarker): a plain stand-in (the chart draws nothing); what a chart shows over a touched value.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Lacks MPAndroidChart's getOffsetForDrawingAtPoint and draw methods.
 */
public interface IMarker {

    /** Where the marker is drawn, relative to the touched point. */
    MPPointF getOffset();

    /** Fills the marker for the touched entry. */
    void refreshContent(Entry e, Highlight highlight);
}
