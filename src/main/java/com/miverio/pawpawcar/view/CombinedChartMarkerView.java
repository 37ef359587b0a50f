/*
 * A chart marker that shows the tapped entry as "x：y" text and sits centred above the touched
 * point. Both values go through the axis formatters given to the constructor.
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
 * 组合图(柱+线)点击时显示的标记:x轴文字和数值(数据都在左侧Y轴,按左轴格式;左轴不显示文字时用原值)
 */
public class CombinedChartMarkerView extends MarkerView {

    private final TextView tvContent;
    private final IAxisValueFormatter xAxisValueFormatter;
    private final IAxisValueFormatter leftAxisValueFormatter;

    public CombinedChartMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter,
                                   IAxisValueFormatter leftAxisValueFormatter, IAxisValueFormatter rightAxisValueFormatter) {
        super(context, R.layout.layout_chart_marker);
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.leftAxisValueFormatter = leftAxisValueFormatter;
        tvContent = findViewById(R.id.tv_marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is formatted with the x-axis formatter so the marker matches the axis label.
        String x = format(xAxisValueFormatter, e.getX());
        tvContent.setText(x + "：" + format(leftAxisValueFormatter, e.getY()));
        // The base class measures and lays out the marker, so it must run after the text is set
        // for the marker to size itself to the new content.
        super.refreshContent(e, highlight);
    }

    private static String format(IAxisValueFormatter formatter, float value) {
        String text = formatter == null ? "" : formatter.getFormattedValue(value, null);
        // Falls back to the value truncated to an int when there is no formatter or it returns
        // nothing: 12.7 shows as "12". The axis argument passed to the formatter is null.
        return text == null || text.isEmpty() ? String.valueOf((int) value) : text;
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, which centres it
        // just above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
