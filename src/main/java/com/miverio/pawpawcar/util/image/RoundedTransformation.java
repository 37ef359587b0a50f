/*
 * Rounds the corners of a bitmap for Glide: transform center-crops the incoming bitmap to the
 * output size, then roundBitmap paints it through a clamped shader into a rounded rectangle on a
 * bitmap taken from Glide's pool. The corner radius is fixed per instance in the constructor, from
 * a dp value times the system display density.
 */
package com.miverio.pawpawcar.util.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedTransformation extends jp.wasabeef.glide.transformations.BitmapTransformation {

	/**
	 * Corner radius in pixels, held per instance from its own constructor call.
	 */
	private float radius = 0f;
	private Context context;
	
    public RoundedTransformation(Context context, final int radiusDp) {
    	this.context = context;
        // For radiusDp 6 at density 2.0 this gives 12 px; density comes from
        // Resources.getSystem(), not from the given context.
        radius = (float) Resources.getSystem().getDisplayMetrics().density * radiusDp;
    }

    private Bitmap roundBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source) {
        // A null source gives null, not a bitmap.
        if (source == null) return null;

        int w = source.getWidth();
        int h = source.getHeight();
    	
    	// Reuses a pooled ARGB_8888 bitmap of the source size when one is free; the alpha channel
    	// is what lets the corners be transparent.
    	Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The rectangle covers exactly the source, so the shader maps each pixel one to one and
        // CLAMP never comes into play.
        RectF rect = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The same radius on both axes gives circular corners, and antialiasing smooths their
        // edges.
        canvas.drawRoundRect(rect, radius, radius, paint);

        return bitmap;
	}

    public String getId() {
        // A radius of 12.4 px gives the class name followed by 12.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public String key() {
        return null;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Corners are rounded on the result of TransformationUtils.centerCrop at the output size, not on toTransform
        // directly.
        return roundBitmap(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }


}
