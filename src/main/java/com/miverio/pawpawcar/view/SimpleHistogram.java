/*
 * Draws one bar per price, scaled against the largest price, with the price above each bar and its
 * label underneath. setData only stores the lists and requests a redraw, and onDraw does all the
 * parsing and layout every time it runs.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单柱状图:每个x轴标签一根柱,柱顶标出价格
 */
public class SimpleHistogram extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> prices = new ArrayList<>();
    private List<String> labels = new ArrayList<>();

    public SimpleHistogram(Context context) {
        this(context, null);
    }

    public SimpleHistogram(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#FF7F00"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> prices, List<String> labels) {
        // Null becomes an empty list. Other lists are kept by reference, so later changes to them
        // show on the next redraw.
        this.prices = prices == null ? new ArrayList<String>() : prices;
        this.labels = labels == null ? new ArrayList<String>() : labels;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = prices.size();
        // Nothing is drawn without prices, even if labels are present.
        if (count == 0) {
            return;
        }
        float[] values = new float[count];
        float max = 0;
        for (int i = 0; i < count; i++) {
            try {
                values[i] = Float.parseFloat(prices.get(i));
            } catch (Exception e) {
                // A price that fails to parse counts as 0, giving a flat bar while its text is
                // still drawn.
                values[i] = 0;
            }
            max = Math.max(max, values[i]);
        }
        float textHeight = textPaint.getTextSize();
        // Two text heights are reserved at the top for price text and two at the bottom for
        // labels.
        float top = textHeight * 2;
        float bottom = getHeight() - textHeight * 2;
        float step = (float) getWidth() / count;
        for (int i = 0; i < count; i++) {
            float x = step * i + step / 2;
            // With a text height of 30 px and a view 300 px tall, top is 60 and bottom is 240. A
            // price of 50 against a maximum of 100 gives y = 240 - 0.5 × 180 = 150. If no price is
            // above zero, every bar is flat at the bottom.
            float y = max <= 0 ? bottom : bottom - values[i] / max * (bottom - top);
            // Each bar is half a column wide and centred in its column.
            canvas.drawRect(x - step / 4, y, x + step / 4, bottom, barPaint);
            canvas.drawText(prices.get(i), x, y - textHeight / 2, textPaint);
            // Labels beyond the number of prices are ignored, and missing labels are skipped.
            if (i < labels.size()) {
                canvas.drawText(labels.get(i), x, getHeight() - textHeight / 2, textPaint);
            }
        }
    }
}
