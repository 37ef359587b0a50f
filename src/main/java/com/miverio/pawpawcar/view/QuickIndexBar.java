/*
 * A vertical A–Z strip that splits its height into 26 equal cells and highlights the letter under
 * the finger. It reports each newly touched letter, and the end of the touch, to a listener. Touch
 * handling updates touchIndex and requests a redraw, and drawing reads touchIndex to choose the
 * highlight colour.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引条
 */
public class QuickIndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    /**
     * -1 means no letter is touched. It returns to -1 on release or cancel.
     */
    private int touchIndex = -1;
    private LetterSelectListener listener;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public interface LetterSelectListener {
        void onLetterSelected(String letter);

        void onSelectionReleased();
    }

    public void setOnTouchingLetterChangedListener(LetterSelectListener listener) {
        this.listener = listener;
    }

    private float cellHeight() {
        // For a height of 520 px, each cell is 20 px tall.
        return (float) getHeight() / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = cellHeight();
        for (int i = 0; i < LETTERS.length; i++) {
            String letter = LETTERS[i];
            // The shared paint is recoloured for every letter, so the highlight never carries over
            // to the next letter.
            paint.setColor(i == touchIndex ? Color.parseColor("#FF7F00") : Color.parseColor("#666666"));
            paint.getTextBounds(letter, 0, letter.length(), bounds);
            // Centres the letter horizontally by its measured width.
            float x = (getWidth() - paint.measureText(letter)) / 2;
            // Puts the baseline half the glyph height below the cell centre, which centres the
            // glyph vertically. For cell 2 of 20 px with a 10 px glyph, y = 40 + 15 = 55.
            float y = cellHeight * i + (cellHeight + bounds.height()) / 2;
            canvas.drawText(letter, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 20 px cells, a touch at y = 45 gives index 2, which is C. The cast
                // truncates toward zero, so a y just above the top, such as -5, still gives index
                // 0.
                int index = (int) (event.getY() / cellHeight());
                // The listener fires only when the index changes, so sliding within one cell sends
                // one event. Positions below the last cell are ignored.
                if (index >= 0 && index < LETTERS.length && index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onLetterSelected(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true keeps the following move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (listener != null) {
                    listener.onSelectionReleased();
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
