/*
 * Draws an ImageView clipped to a circle centred in the view, with a radius of half the shorter
 * side.
 */
package com.miverio.pawpawcar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片(按控件短边裁成圆,图片居中裁剪铺满)
 */
public class CircleImageView extends ImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fills the circle: the image is cropped to the view, not fitted inside it
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // Example: a 200 × 120 view gives a circle of radius 60 centred at (100, 60). The same
        // path object is reset and reused to avoid allocating during every draw.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring removes the clip, so later drawing on this canvas is not cut to the circle.
        canvas.restore();
    }
}
