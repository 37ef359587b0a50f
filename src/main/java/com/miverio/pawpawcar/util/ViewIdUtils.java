/*
 * Returns a view id: the platform's View.generateViewId from API 17 on, and otherwise the hash
 * code of a random UUID.
 */
package com.miverio.pawpawcar.util;

import android.os.Build;
import android.view.View;

import java.util.UUID;

public class ViewIdUtils {
    public static int generateViewId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return View.generateViewId();
        } else {
            return UUID.randomUUID().hashCode();
        }
    }
}
