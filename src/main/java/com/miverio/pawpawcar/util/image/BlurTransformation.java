/*
 * Glide bitmap transformation that center-crops the image to the requested size and then blurs it
 * with RenderScript's ScriptIntrinsicBlur, giving a bitmap half as wide and half as tall. All
 * instances compare equal, share one hash code and write the same ID into the disk cache key, so
 * Glide treats any two of them as the same transformation and can reuse cached results between
 * them.
 */
package com.miverio.pawpawcar.util.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class BlurTransformation extends CenterCrop {

    private static final String ID = "com.miverio.pawpawcar.util.image.BlurTransformation";

    /**
     * Passed to blur by transform, where it creates the RenderScript context.
     */
    private Context context;

    public BlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(bitmapPool, toTransform, outWidth, outHeight);
        // Radius 25f is the largest value ScriptIntrinsicBlur accepts; for a 400×300 output the
        // blur runs on 200×150, a quarter of the pixels, and the smaller image makes the blur look
        // wider.
        return blur(context, bitmap, 25f, (int) (outWidth*0.5), (int) (outHeight*0.5));
    }

    /**
     * Writes this transformation's id to the digest.
     */
    @Override
    public void updateDiskCacheKey(@NonNull final MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blur(Context context, Bitmap image, float blurRadius, int width, int height){
        // With filter false the scaling takes nearest pixels without smoothing.
        Bitmap input = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap output = Bitmap.createBitmap(input);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(
                rs,
                Element.U8_4(rs));
        // The allocations wrap input and output for the script; copyTo after forEach brings the
        // blurred pixels back into output.
        Allocation tmpIn = Allocation.createFromBitmap(rs, input);
        Allocation tmpOut = Allocation.createFromBitmap(rs, output);

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            intrinsicBlur.setRadius(blurRadius);
        }

        intrinsicBlur.setInput(tmpIn);

        intrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(output);

        // A new RenderScript context is made on every call, so the allocations, script and context
        // are all destroyed here to release their native resources each time.
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();

        return output;
    }
}
