/*
 * Extends KeyboardView to paint custom backgrounds and labels over selected keys after the
 * standard drawing. On each draw it takes the keyboard from KeyboardUtil.getCurrentKeyboard and
 * compares it with KeyboardUtil's static abcKeyboard, symbolKeyboard and abcLastKeyboard to choose
 * letter or symbol styling. KeyboardUtil must therefore publish that keyboard before this view
 * draws. getRightType supplies the value that KeyboardUtil's done-key handling branches on.
 */
package com.miverio.pawpawcar.util.keybord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.miverio.pawpawcar.R;

import java.util.List;

public class PpKeyBoardView extends KeyboardView {
    private Context context;
    private int screenHeight;//屏幕高度
    private float density;//密度
    private static Keyboard currentKeyboard;//当前键盘区域
    /**
     * Starts at 1; KeyboardUtil acts on the done key only when this is 4 or 5.
     */
    private int rightType = 1; //键盘右下角键值

    public PpKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        this.density = this.context.getResources().getDisplayMetrics().density;
    }

    public PpKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        this.density = this.context.getResources().getDisplayMetrics().density;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // super.onDraw runs first so these drawables land on top of the standard keys. A keyboard
        // that is not one of the three KeyboardUtil instances gets no overlay.
        currentKeyboard = KeyboardUtil.getCurrentKeyboard();
        // 获取所有按键
        List<Keyboard.Key> keys = currentKeyboard.getKeys();
        for (Keyboard.Key key : keys) {
            if (currentKeyboard.equals(KeyboardUtil.abcKeyboard)) {
                drawKeyIcons(key, canvas);
            } else if (currentKeyboard.equals(KeyboardUtil.symbolKeyboard)) {
                drawSymbolKeyIcons(key, canvas);
            } else if (currentKeyboard.equals(KeyboardUtil.abcLastKeyboard)) {
                drawKeyIcons(key, canvas);
            }
        }

    }

    /**
     * 绘制abc键盘Key图标
     *
     * @param key    按键图标
     * @param canvas 画布
     */
    private void drawKeyIcons(Keyboard.Key key, Canvas canvas) {

        if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_delete, canvas, key);
            // 同时绘制label
            drawKeyLabel(canvas, key);
        }

        if (key.codes[0] == -1) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_shift, canvas, key);
            drawKeyLabel(canvas, key);
        }
        if (key.codes[0] == 123123 || key.codes[0] == 789789) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_123, canvas, key);
            // 同时绘制label
            drawKeyLabel(canvas, key);
        }

        if (key.codes[0] == 32) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_space, canvas, key);
        }

        if (key.label != null && ("I".equalsIgnoreCase(key.label.toString()) || "O".equalsIgnoreCase(key.label.toString()))) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_123, canvas, key);
            drawKeyLabel(canvas, key);
        }

    }

    /**
     * 绘制符号键盘Key图标
     *
     * @param key
     * @param canvas
     */
    private void drawSymbolKeyIcons(Keyboard.Key key, Canvas canvas) {
        // Keys with codes 123123 and 456456 get the change background plus their label; delete
        // gets only its icon.
        if (key.codes[0] == 123123 || key.codes[0] == 456456) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_change, canvas, key);
            drawKeyLabel(canvas, key);
        }

        if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_delete, canvas, key);
        }
    }

    /**
     * 按键元素
     *
     * @param resId  图标资源
     * @param canvas 画布
     * @param key    按键
     */
    private void drawKeyDrawable(int resId, Canvas canvas, Keyboard.Key key) {
        // The drawable is loaded on every draw. The key's current state (for example pressed) is
        // applied unless its code is 0, and the drawable is stretched over the key's rectangle.
        Drawable drawable = null;
        drawable = context.getResources().getDrawable(resId);
        int[] drawableState = key.getCurrentDrawableState();
        if (key.codes[0] != 0) {
            drawable.setState(drawableState);
        }

        // 绘制图标
        drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        drawable.draw(canvas);
    }

    /**
     * 绘制键盘label
     *
     * @param canvas
     * @param key
     */
    private void drawKeyLabel(Canvas canvas, Keyboard.Key key) {
        // 获取label文字宽高
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);

        if (key.label != null && ("I".equalsIgnoreCase(key.label.toString()) || "O".equalsIgnoreCase(key.label.toString()))) {
            paint.setTextSize(50.0f);
        } else {
            paint.setTextSize(44.0f);
        }

        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        if (currentKeyboard.equals(KeyboardUtil.abcKeyboard) || currentKeyboard.equals(KeyboardUtil.abcLastKeyboard)) {
            // 计算label 的绘制位置，并重新绘制label
            if (key.label != null) {
                paint.setColor(context.getResources().getColor(R.color.color_3c3c3c));// 大写文字颜色
                paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), rect);
                // The label is centred: x is the key's midpoint and the baseline sits half the
                // text height below the vertical middle. For example, y 100, height 80 and text
                // bounds 32 high give a baseline at 156.
                canvas.drawText(key.label.toString(), key.x + (key.width / 2), (key.y + key.height / 2) + rect.height() / 2, paint);
            }
        } else if (currentKeyboard.equals(KeyboardUtil.symbolKeyboard)) {

             paint.setColor(context.getResources().getColor(R.color.color_3c3c3c));// 大写文字颜色
            paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), rect);
            canvas.drawText(key.label.toString(), key.x + (key.width / 2), (key.y + key.height / 2) + rect.height() / 2, paint);
        }
    }


    public int getRightType() {
        return rightType;
    }

}
