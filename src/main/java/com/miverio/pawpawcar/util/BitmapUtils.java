/*
 * Encodes a bitmap as PNG bytes in memory and can recycle the source bitmap once it has been
 * encoded.
 */
package com.miverio.pawpawcar.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap工具
 */
public class BitmapUtils {

    /**
     * 转成PNG字节数组,needRecycle为true时回收原图
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // The encoded bytes are already in the stream, so recycling does not affect the
            // result, but the caller must not use the bitmap again.
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
