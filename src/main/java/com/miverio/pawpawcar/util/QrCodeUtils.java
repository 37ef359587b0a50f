/*
 * Renders a string as a QR code Bitmap. ZXing's QRCodeWriter builds a bit matrix, and each module
 * is copied into a pixel array using the caller's two colours.
 */
package com.miverio.pawpawcar.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.EncodeHintType;

import java.util.Hashtable;

public class QrCodeUtils {

    /**
     * Returns null for empty text, a negative width or height, or a WriterException. Character
     * set, error correction and margin hints are added only when given as non-empty strings.
     */
    public static Bitmap createQrCodeBitmap(String url, int width, int height, String character_set, String error_correction, String margin, int color_black, int color_white) {
        // 判断URL合法性
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Zero dimensions pass this check.
        if (width < 0 || height < 0) {
            return null;
        }

        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set); // 字符转码格式
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction); // 容错级别
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin); // 空白边距
            }

            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hst);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            // Pixels are stored row by row at index y*width + x. With width 300, pixel (10, 2)
            // lands at index 610.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = color_black; // 黑色色块像素设置
                    } else {
                        pixels[y * width + x] = color_white;// 白色色块像素设置
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A stride of width matches the row-by-row layout of the pixel array.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;

        } catch (com.google.zxing.WriterException e) {
            e.printStackTrace();
        }

        return null;
    }
}
