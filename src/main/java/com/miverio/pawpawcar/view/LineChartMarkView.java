/*
 * A chart marker that, when a point is highlighted, shows that entry's x label and y value on one
 * line and sits centred above the point.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.miverio.pawpawcar.R;

/**
 * 折线图点击时显示的标记:x轴文字和数值
 */
public class LineChartMarkView extends MarkerView {

    private final TextView tvContent;
    private final IAxisValueFormatter xAxisValueFormatter;

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.layout_chart_marker);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.tv_marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Without a formatter, the x value is shown as a truncated integer. With one, the axis
        // argument is passed as null, so the formatter must not rely on it.
        String x = xAxisValueFormatter == null ? String.valueOf((int) e.getX()) : xAxisValueFormatter.getFormattedValue(e.getX(), null);
        // The y value is truncated as well, so 12.7 is shown as 12.
        tvContent.setText(x + "：" + (int) e.getY());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height places the marker's bottom
        // centre on the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
