/*
 * Draws prices as a line scaled between their lowest and highest values, with a dot and the price
 * at each point and a label under each column. The mode only chooses the line colour. setMode and
 * setData both store their input and request a redraw, and onDraw parses and lays out everything
 * on every pass.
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
 * 简单折线图:按x轴标签画出价格折线,每个点标出价格
 */
public class SimpleLineChart extends View {

    /** 未来几年的价格 */
    public static final int MODE_YEAR = 0;
    /** 近期价格 */
    public static final int MODE_NEAR = 1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> prices = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    private int mode = MODE_YEAR;

    public SimpleLineChart(Context context) {
        this(context, null);
    }

    public SimpleLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setData(List<String> prices, List<String> labels) {
        // Null becomes an empty list. Other lists are kept by reference and read again at every
        // draw.
        this.prices = prices == null ? new ArrayList<String>() : prices;
        this.labels = labels == null ? new ArrayList<String>() : labels;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = prices.size();
        if (count == 0) {
            return;
        }
        // Orange for MODE_YEAR, and blue for any other mode value.
        linePaint.setColor(Color.parseColor(mode == MODE_YEAR ? "#FF7F00" : "#1885FF"));
        float[] values = new float[count];
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            values[i] = parse(prices.get(i));
            max = Math.max(max, values[i]);
            min = Math.min(min, values[i]);
        }
        float textHeight = textPaint.getTextSize();
        float top = textHeight * 2;
        float bottom = getHeight() - textHeight * 2;
        float step = (float) getWidth() / count;
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < count; i++) {
            float x = step * i + step / 2;
            // With top at 60 and bottom at 240, prices of 10, 20 and 30 land at y = 240, 150 and
            // 60. When all prices are equal, the line runs across the middle, which avoids
            // dividing by zero.
            float y = max == min ? (top + bottom) / 2 : bottom - (values[i] - min) / (max - min) * (bottom - top);
            // Each segment joins the previous point, so the first point gets only its dot.
            if (i > 0) {
                canvas.drawLine(prevX, prevY, x, y, linePaint);
            }
            // The dot radius is twice the line width, so it scales with screen density along with
            // the line.
            canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 2, linePaint);
            canvas.drawText(prices.get(i), x, y - textHeight / 2, textPaint);
            if (i < labels.size()) {
                canvas.drawText(labels.get(i), x, getHeight() - textHeight / 2, textPaint);
            }
            // Remembered so the next point's segment can start here.
            prevX = x;
            prevY = y;
        }
    }

    /**
     * Any string that fails to parse yields 0, so a bad price is plotted at 0 rather than ending
     * the draw.
     */
    private static float parse(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
