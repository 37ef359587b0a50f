package com.miverio.pawpawcar.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.bumptech.glide.f.a.n;
import com.bumptech.glide.f.a.p;
import com.bumptech.glide.f.b.f_2;
import com.bumptech.glide.f.g;
import com.bumptech.glide.f.h;
import com.bumptech.glide.h.m;
import com.bumptech.glide.load.b.j;
import com.bumptech.glide.load.b.q;
import com.bumptech.glide.load.d.a.y;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Static helpers that start an image request for a view. Most throw IllegalArgumentException for a
 * null view and do nothing for an empty source.
 */
public class GlideUtils {

    public static void loadPlaceholder(Context context,ImageView imageView, String data,int placeholder) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        // Nothing is requested unless m.c() is true and data is non-empty; the view is then left
        // as it was.
        if (m.c() && !TextUtils.isEmpty(data)){
            if (!data.contains("http")){
                data = "http"+data;
            }
            h options = new h()
                    .k()
                    .c(placeholder)
                    .a(j.a)
                    .a(placeholder);

            com.bumptech.glide.d_2.c(context)
                    .b(data)
                    .a(options)
                    .a(imageView);
        }

    }
    public static void loadUrl(Context context, String url, ImageView imageView) {
        // The empty check comes first, and "".equals(null) is false, so null still reaches the
        // second test. This helper does not check the view for null.
        if("".equals(url) || url == null) {
            return;
        }
        if (!url.contains("http")){
            url = "http"+url;
        }
        h options = new h()
                .s()
                .a(j.a);

        com.bumptech.glide.d_2.c(context)
                .b(url)
                .a(options)
                .a(imageView);
    }

    /**
     * Parameters arrive height first but go to e(width, height) width first. No "http" prefix is
     * added here.
     */
    public static void loadResized(Context context,ImageView imageView, String data,int height,int width,int placeholder) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (m.c() && !TextUtils.isEmpty(data)){

             h options = new h().k()
                    .c(placeholder)
                    .e(width, height)
                    .s()
                     .a(j.a)
                    .a(placeholder);

            com.bumptech.glide.d_2.c(context)
                    .b(data)
                    .a(options)
                    .a(imageView);
        }
    }

    /**
     * 加载bitmap
     */
    public static void loadBitmap(Context context,ImageView imageView, String data){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            h options = new h()
                    .s()
                    .r()
                    .k()
                    .a(j.a);

            com.bumptech.glide.d_2.c(context)
                    .j()
                    .b(data)
                    .a(options)
                    .a(imageView);
        }
    }

    /**
     * radius is in dp. RoundedTransformation multiplies it by screen density, e.g. 6 dp at density
     * 3 gives 18 px.
     */
    public static void loadTransformed(Context context,ImageView imageView, String data, int radius){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            h options = new h()
                    .s()
                    .a(j.a)
                    .k()
                    .a(new RoundedTransformation(context, radius));

            com.bumptech.glide.d_2.c(context)
                    .b(data)
                    .a(options)
                    .a(imageView);
        }
    }

    public static void loadSimple(Context context,ImageView imageView, String data){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            h options = new h()
                    .s()
                    .a(j.a);

            com.bumptech.glide.d_2.c(context)
                    .b(data)
                    .a(options)
                    .a(imageView);
        }
    }


    public static void loadNoAnimate(Context context,ImageView imageView, String data){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            h options = new h()
                    .m()
                    .s()
                    .a(j.a);

            com.bumptech.glide.d_2.c(context)
                    .b(data)
                    .a(options)
                    .a(imageView);
        }
    }

    /**
     * Differs from loadBasic only by .d(true) and j.b.
     */
    public static void loadWithoutCache(Context context,ImageView imageView, String data){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            h options = new h()
                    .s()
                    .d(true)
                    .a(j.b);

            com.bumptech.glide.d_2.c(context)
                    .b(data)
                    .a(options)
                    .a(imageView);
        }
    }

    /**
     * Same options as loadSimple.
     */
    public static void loadBasic(Context context,ImageView imageView, String data){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            h options = new h()
                    .s()
                    .a(j.a);

            com.bumptech.glide.d_2.c(context)
                    .b(data)
                    .a(options)
                    .a(imageView);
        }
    }

    public static void loadWithDrawable(Context context,ImageView imageView,String url, Drawable drawable) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)){
            if (!url.contains("http")){
                url = "http"+url;
            }
            h options = new h()
                    .k()
                    .s()
                    .a(j.a)
                    .c(drawable);

            com.bumptech.glide.d_2.c(context)
                    .b(url)
                    .a(options)
                    .a(imageView);
        }

    }

    public static void loadThumbnail(Context context,ImageView imageView,String url) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)){
            if (!url.contains("http")){
                url = "http"+url;
            }

            h options = new h()
                    .a(j.a)
                    .s()
                    .c(R.mipmap.icon_default);

            com.bumptech.glide.d_2.c(context)
                    .j()
                    .a(0.5f)
                    .b(url)
                    .a(options)
                    .a(imageView);
        }

    }

    public static void loadWithCornerRadius(Context context, ImageView imageView, String url,Drawable drawable,int radius_dp) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                url = "http" + url;
            }

            // radius_dp goes to y as given, with no density scaling, unlike loadTransformed.
            h options = new h()
                    .q()
                    .s()
                    .e(drawable)
                    .a(new y(radius_dp))
                    .a(j.a)
                    .c(drawable);

            com.bumptech.glide.d_2.c(context)
                    .b(url)
                    .a(options)
                    .a(imageView);
        }
    }

    /**
     * 描述：load bitmap
     */
    public static void loadBitmapThumbnail(Context context, ImageView imageView, String url, Drawable drawable) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                url = "http" + url;
            }

            h options = new h()
                    .k()
                    .e(drawable)
                    .s()
                    .a(j.a)
                    .c(drawable);

            com.bumptech.glide.d_2.c(context)
                    .j()
                    .a(0.5f)
                    .b(url)
                    .a(options)
                    .a(imageView);
        }

    }

    public static void loadArgb8888(Context context, ImageView imageView, String url) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                url = "http" + url;
            }

            h options = new h()
                    .a(com.bumptech.glide.load.b_2.PREFER_ARGB_8888)
                    .s()
                    .a(j.a);


            com.bumptech.glide.d_2.c(context)
                    .j()
                    .b(url)
                    .a(options)
                    .a(imageView);
        }
    }

    /**
     * There is no empty check, since any int id is passed straight to the request.
     */
    public static void loadResource(Context context, ImageView imageView, int id) {
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        //加载drawable资源图片
        h options = new h()
                .s()
                .a(j.d);

        com.bumptech.glide.d_2.c(context)
                .b(id)
                .a(options)
                .a(imageView);
    }

    /**
     * Both listener callbacks only return false.
     */
    public static void loadResourceWithListener(Context context, final ImageView imageView, int id) {
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        //加载drawable资源图片
        h options = new h()
                .k()
                .c(android.R.drawable.stat_notify_error)
                .a(com.bumptech.glide.j.HIGH)
                .a(j.e);

        com.bumptech.glide.d_2.c(context)
                .b(id)
                .a(new g<Drawable>() {

                    @Override
                    public boolean a(@Nullable q e, Object model, p<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean a(Drawable resource, Object model, p<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .a(options)
                .a(imageView);

    }

    public static void loadGif(Context context, final ImageView imageView, int id) {
        if (imageView == null)
            throw new IllegalArgumentException("argument error");

        h options = new h()
                .k()
                .c(android.R.drawable.stat_notify_error)
                .a(com.bumptech.glide.j.HIGH)
                .a(j.e);

        com.bumptech.glide.d_2.c(context)
                .k()
                .a(options)
                .b(id)
                .a(new g<com.bumptech.glide.load.d.e.c_2>() {
                    @Override
                    public boolean a(@Nullable q e, Object model, p<com.bumptech.glide.load.d.e.c_2> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean a(com.bumptech.glide.load.d.e.c_2 resource, Object model, p<com.bumptech.glide.load.d.e.c_2> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                        // The instanceof test is also false for a null resource.
                        if (resource instanceof com.bumptech.glide.load.d.e.c_2) {
                            resource.a(1);
                        }
                        return false;
                    }
                })
                .a(imageView);

    }

    public static void loadPlain(Context context, ImageView imageView, String url) {
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                url = "http" + url;
            }

            h options = new h()
                    .a(j.a);

            com.bumptech.glide.d_2.c(context)
                    .k()
                    .b(url)
                    .a(options)
                    .a(imageView);
        }
    }

    /**
     * The view is not checked for null. A null view only fails when the bitmap arrives in the
     * target.
     */
    public static void loadBitmapWithListener(Context context, final ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            h options = new h()
                    .s()
                    .k()
                    .r()
                    .a(j.a);

            com.bumptech.glide.d_2.c(context)
                    .j()
                    .b(url)
                    .a(options)
                    .a(new g<Bitmap>() {
                        @Override
                        public boolean a(@Nullable q e, Object model, p<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean a(Bitmap resource, Object model, p<Bitmap> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .a(new n<Bitmap>() {
                        @Override
                        public void a(@NonNull Bitmap resource, @Nullable f_2<? super Bitmap> transition) {
                            // The bitmap is set directly by the target, not by the request's
                            // into(ImageView).
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * Holds the worker thread's result for downloadBitmap. It is cleared at the start of each
     * call.
     */
    private static Bitmap downloadedBitmap;

    /**
     * 根据路径来获取网络上的图片
     */
    public static Bitmap downloadBitmap(final String path) {
        downloadedBitmap = null;
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();
                URL url = null;
                try {
                    url = new URL(path);
                } catch (MalformedURLException e1) {
                    e1.printStackTrace();
                    return;
                }
                InputStream inputStream ;
                try {
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true); // Allow Inputs
                    connection.connect();
                    inputStream = connection.getInputStream();
                    downloadedBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
        try {
            // join also makes the worker's write to downloadedBitmap visible to this thread.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (null != downloadedBitmap) {
            return downloadedBitmap;
        }
        else
        return null;
    }

    /**
     * The view is not checked for null. The blur runs before the second transformation, and the
     * result becomes the view background.
     */
    public static void loadBackground(Context context, final View view, String url) {
        if (!TextUtils.isEmpty(url)) {
            h options = new h()
                    .a(j.a)
                    .s()
                    .a(new BlurTransformation(context))
                    .a(new com.bumptech.glide.load.d.a.j());

            com.bumptech.glide.d_2.c(context)
                    .b(url)
                    .a(options)
                    .a(new n<Drawable>() {
                        @Override
                        public void a(@NonNull Drawable resource, @Nullable f_2<? super Drawable> transition) {
                            view.setBackgroundDrawable(resource);
                        }
                    });
        }
    }

    /**
     * The view is not checked for null. width and height go only to the transformation.
     */
    public static void loadWithTransform(Context context, ImageView imageView, String data, int width, int height){
        if (!TextUtils.isEmpty(data)) {
            if (!data.contains("http")) {
                data = "http" + data;
            }
            d.a.a.a.b_2 transformation=new d.a.a.a.b_2(width,height);
            com.bumptech.glide.d_2.c(context)
                    .b(data)
                    .a(h.c(transformation))
                    .a(imageView);
        }
    }

    /**
     * Unlike downloadBitmap, this reads on the calling thread. It returns null when the URL is
     * bad, the read fails or the data doesn't decode. "image.jpg" is only the source name given to
     * createFromStream.
     */
    public static Drawable downloadDrawable(String url){
        URL m;
        Drawable drawable = null;
        InputStream i;
        try {
            m = new URL(url);
            i = (InputStream)m.openStream();
            drawable = Drawable.createFromStream(i, "image.jpg");
        } catch (IOException e) {
            Log.d("test",e.getMessage());
        }
        if (drawable == null)
            Log.d("test", "null drawable");
        else
            Log.d("test", "not null drawable");

        return drawable;
    }

    /**
     * The cast throws ClassCastException when the resource is not a BitmapDrawable.
     */
    public static Bitmap decodeResource(Context context, int resourceId) {
        return ((BitmapDrawable)context.getResources().getDrawable(resourceId)).getBitmap();
    }


}
