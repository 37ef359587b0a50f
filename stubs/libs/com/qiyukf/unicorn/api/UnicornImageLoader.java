// Plain stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.UnicornImageLoader): how the
// chat screen loads images.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {

    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
