/*
 * Glide-backed implementation of the UnicornImageLoader interface: loadImage starts an
 * asynchronous bitmap request for the uri, center-cropped and sized to the given width and height,
 * through a SimpleTarget whose callbacks are defined inline. Every request is bound to the Context
 * given in the constructor.
 */
package com.miverio.pawpawcar.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {
    /**
     * Passed to Glide.with on each load, which ties the request to that context's lifecycle.
     */
    private Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height){
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        RequestOptions options = new RequestOptions().centerCrop();

        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(new SimpleTarget<Bitmap>(width, height) {



            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);

            }
        });
    }
}
