package com.miverio.pawpawcar.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.f.a.n;
import com.bumptech.glide.f.b.f_2;
import com.bumptech.glide.f.h;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * UnicornImageLoader backed by the same Glide request chain as GlideUtils.
 */
public class GlideImageLoader implements UnicornImageLoader {
    private Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height){
        // Always returns null, so no image is ever returned synchronously.
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        h options = new h().k();

        com.bumptech.glide.d_2.c(context)
                .j()
                .b(uri)
                .a(options)
                .a(new n<Bitmap>(width, height) {



            @Override
            public void a(@NonNull Bitmap resource, @Nullable f_2<? super Bitmap> glideAnimation) {

            }

            @Override
            public void a(@Nullable Drawable errorDrawable) {
                super.a(errorDrawable);

            }
        });
    }
}
