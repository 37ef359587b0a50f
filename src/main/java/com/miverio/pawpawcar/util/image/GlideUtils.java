/*
 * Static helpers that load images with Glide, each building its own RequestOptions and starting
 * one request into an ImageView, a View background or a custom target, plus blocking helpers that
 * fetch or decode a single image without Glide. Most ImageView methods throw
 * IllegalArgumentException on a null view, and the string-based ones start nothing for a null or
 * empty string; several first glue "http" onto any string lacking that substring. Custom looks
 * come from BlurTransformation and RoundedTransformation in this package. The only shared state is
 * downloadedBitmap, written by the worker thread of downloadBitmap and read after join under the
 * class lock.
 */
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GlideUtils {

    /**
     * placeholder is a resource id shown both while the request runs and when it fails;
     * DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk.
     */
    public static void loadPlaceholder(Context context,ImageView imageView, String data,int placeholder) {

        // The view is checked before anything else, so a null view throws even when called off the
        // main thread.
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        // Nothing is requested unless Util.isOnMainThread() is true and data is non-empty; the view is then left
        // as it was.
        if (Util.isOnMainThread() && !TextUtils.isEmpty(data)){
            if (!data.contains("http")){
                data = "http"+data;
            }
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder);

            // into(imageView) cancels any earlier request on the same view before this one starts,
            // so the latest call wins.
            com.bumptech.glide.Glide.with(context)
                    .load(data)
                    .apply(options)
                    .into(imageView);
        }

    }
    /**
     * Has no imageView null check; a null or empty url returns before Glide is touched.
     */
    public static void loadUrl(Context context, String url, ImageView imageView) {
        // "".equals(url) is false for null, so this order still reaches the null test without a
        // NullPointerException.
        if("".equals(url) || url == null) {
            return;
        }
        if (!url.contains("http")){
            url = "http"+url;
        }
        // dontAnimate makes Glide decode an animated source such as a GIF as a still image.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Parameters arrive height first but go to override(width, height) width first. No "http" prefix is
     * added here.
     */
    public static void loadResized(Context context,ImageView imageView, String data,int height,int width,int placeholder) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (Util.isOnMainThread() && !TextUtils.isEmpty(data)){

             // Called with height 200 and width 100, this becomes override(100, 200): Glide
             // decodes 100 wide and 200 tall, then centerCrop fills that box.
             RequestOptions options = new RequestOptions().centerCrop()
                    .error(placeholder)
                    .override(width, height)
                    .dontAnimate()
                     .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder);

            com.bumptech.glide.Glide.with(context)
                    .load(data)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * 加载bitmap
     */
    public static void loadBitmap(Context context,ImageView imageView, String data){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .dontTransform()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // asBitmap loads the result as one still Bitmap, even for an animated source.
            com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .load(data)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * radius is in dp: RoundedTransformation multiplies it by the system display density, so on
     * density 3.0 the 6 passed by BannerImageLoader gives 18 px corners.
     */
    public static void loadTransformed(Context context,ImageView imageView, String data, int radius){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            // RoundedTransformation center-crops to the target size itself before rounding, so the
            // corners land on the visible edges.
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .transform(new RoundedTransformation(context, radius));

            com.bumptech.glide.Glide.with(context)
                    .load(data)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * With no transformation in the options, Glide's into(ImageView) picks one from the view's
     * scaleType.
     */
    public static void loadSimple(Context context,ImageView imageView, String data){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            com.bumptech.glide.Glide.with(context)
                    .load(data)
                    .apply(options)
                    .into(imageView);
        }
    }


    /**
     * fitCenter scales the whole image inside the view's box, keeping its aspect ratio, so nothing
     * is cut off as in the centerCrop helpers.
     */
    public static void loadNoAnimate(Context context,ImageView imageView, String data){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            com.bumptech.glide.Glide.with(context)
                    .load(data)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Differs from loadBasic only by .skipMemoryCache(true) and DiskCacheStrategy.NONE.
     */
    public static void loadWithoutCache(Context context,ImageView imageView, String data){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            // Every call fetches from the source again, since neither the memory nor the disk
            // cache is read or written.
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            com.bumptech.glide.Glide.with(context)
                    .load(data)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Same options and request as loadSimple.
     */
    public static void loadBasic(Context context,ImageView imageView, String data){
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(data)) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            com.bumptech.glide.Glide.with(context)
                    .load(data)
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadWithDrawable(Context context,ImageView imageView,String url, Drawable drawable) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)){
            if (!url.contains("http")){
                url = "http"+url;
            }
            // drawable is set only as placeholder; with no error drawable, Glide falls back to the
            // placeholder when the load fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(drawable);

            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }

    }

    /**
     * Uses the same "http" prefix rule; on failure R.mipmap.icon_default is shown.
     */
    public static void loadThumbnail(Context context,ImageView imageView,String url) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)){
            if (!url.contains("http")){
                url = "http"+url;
            }

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .error(R.mipmap.icon_default);

            // thumbnail(0.5f) runs a second request at half the target size and shows it until the
            // full-size bitmap arrives.
            com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .thumbnail(0.5f)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }

    }

    /**
     * drawable serves as both placeholder and error image.
     */
    public static void loadWithCornerRadius(Context context, ImageView imageView, String url,Drawable drawable,int radius_dp) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                url = "http" + url;
            }

            // radius_dp goes to RoundedCorners as given, with no density scaling, unlike loadTransformed.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .dontAnimate()
                    .error(drawable)
                    .transform(new RoundedCorners(radius_dp))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(drawable);

            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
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

            // Same half-size thumbnail pass as loadThumbnail, but center-cropped and with the
            // caller's drawable for loading and failure.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(drawable)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(drawable);

            com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .thumbnail(0.5f)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }

    }

    public static void loadArgb8888(Context context, ImageView imageView, String url) {

        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                url = "http" + url;
            }

            // PREFER_ARGB_8888 asks for 4 bytes per pixel, so a 100×100 image takes 40,000 bytes
            // once decoded.
            RequestOptions options = new RequestOptions()
                    .format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);


            com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * id is an Android resource id; DiskCacheStrategy.RESOURCE keeps only the decoded, transformed
     * result on disk, not the source.
     */
    public static void loadResource(Context context, ImageView imageView, int id) {
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        //加载drawable资源图片
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        com.bumptech.glide.Glide.with(context)
                .load(id)
                .apply(options)
                .into(imageView);
    }

    public static void loadResourceWithListener(Context context, final ImageView imageView, int id) {
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        //加载drawable资源图片
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(android.R.drawable.stat_notify_error)
                .priority(com.bumptech.glide.Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Both listener callbacks return false, so Glide still goes on to put the drawable, or on
        // failure the platform stat_notify_error drawable, into the view.
        com.bumptech.glide.Glide.with(context)
                .load(id)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);

    }

    /**
     * asGif decodes only GIF data, so a non-GIF resource fails and shows stat_notify_error; HIGH
     * priority moves it ahead of normal requests.
     */
    public static void loadGif(Context context, final ImageView imageView, int id) {
        if (imageView == null)
            throw new IllegalArgumentException("argument error");

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(android.R.drawable.stat_notify_error)
                .priority(com.bumptech.glide.Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        com.bumptech.glide.Glide.with(context)
                .asGif()
                .apply(options)
                .load(id)
                .listener(new RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                            // setLoopCount(1) makes the GIF play once; this listener runs before
                            // Glide hands the drawable to the view, since it returns false.
                            resource.setLoopCount(1);
                        }
                        return false;
                    }
                })
                .into(imageView);

    }

    public static void loadPlain(Context context, ImageView imageView, String url) {
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                url = "http" + url;
            }

            // The "http" prefix rule applies, and the request is asGif, so only GIF data decodes
            // and still images fail.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            com.bumptech.glide.Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * No imageView null check; a null view is not rejected up front and would only fail once the
     * bitmap arrives.
     */
    public static void loadBitmapWithListener(Context context, final ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .centerCrop()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        // SimpleTarget() with no size loads at the source's original size, and the
                        // bitmap is set on the view here by hand instead of through Glide's
                        // ImageView target.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * Result slot for the worker thread in downloadBitmap; reset on each call and read only after
     * join, under the class lock taken by the synchronized method.
     */
    private static Bitmap downloadedBitmap;

    /**
     * 根据路径来获取网络上的图片
     */
    public static synchronized Bitmap downloadBitmap(final String path) {
        // Cleared first so a failing call returns null instead of the previous call's bitmap.
        downloadedBitmap = null;
        // The network work runs on a new thread, since Android throws NetworkOnMainThreadException
        // for it on the main thread, but join below still blocks the caller until it ends.
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();
                URL url = null;
                try {
                    url = new URL(path);
                } catch (MalformedURLException e1) {
                    e1.printStackTrace();
                    // A malformed path ends the thread with downloadedBitmap still null.
                    return;
                }
                InputStream inputStream ;
                try {
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true); // Allow Inputs
                    connection.connect();
                    inputStream = connection.getInputStream();
                    // decodeStream returns null for data it cannot decode, which also makes the
                    // method return null.
                    downloadedBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
        try {
            // join makes the worker's write to downloadedBitmap visible here; if the caller is
            // interrupted, the stack trace is printed and the method goes on without waiting.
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
     * BlurTransformation center-crops to the target size and blurs at half of it, then CenterCrop
     * scales back up: for 400×300 the blur runs on 200×150 and the result is 400×300 again.
     */
    public static void loadBackground(Context context, final View view, String url) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .transform(new com.bumptech.glide.load.MultiTransformation<Bitmap>(new BlurTransformation(context),
                            new com.bumptech.glide.load.resource.bitmap.CenterCrop()));

            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The background drawable is stretched over the whole view.
                            view.setBackgroundDrawable(resource);
                        }
                    });
        }
    }

    /**
     * No imageView null check; the "http" prefix rule applies.
     */
    public static void loadWithTransform(Context context, ImageView imageView, String data, int width, int height){
        if (!TextUtils.isEmpty(data)) {
            if (!data.contains("http")) {
                data = "http" + data;
            }
            // width and height go to the library's BlurTransformation constructor as its two int
            // arguments, in that order.
            jp.wasabeef.glide.transformations.BlurTransformation transformation=new jp.wasabeef.glide.transformations.BlurTransformation(width,height);
            // bitmapTransform builds options whose only transformation is this blur.
            com.bumptech.glide.Glide.with(context)
                    .load(data)
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .into(imageView);
        }
    }

    /**
     * Blocks the calling thread while reading; on the main thread Android throws
     * NetworkOnMainThreadException, which is not caught here.
     */
    public static Drawable downloadDrawable(String url){
        URL m;
        Drawable drawable = null;
        InputStream i;
        try {
            // MalformedURLException is an IOException, so a bad url is caught below too and null
            // is returned.
            m = new URL(url);
            i = (InputStream)m.openStream();
            // "image.jpg" is only the source name passed with the stream; null comes back if the
            // data is not a decodable image.
            drawable = Drawable.createFromStream(i, "image.jpg");
        } catch (IOException e) {
            Log.d("test",e.getMessage());
        }
        // The outcome is logged at debug level under the "test" tag.
        if (drawable == null)
            Log.d("test", "null drawable");
        else
            Log.d("test", "not null drawable");

        return drawable;
    }

    public static Bitmap decodeResource(Context context, int resourceId) {
        // The resource must be a bitmap drawable; a vector or shape drawable makes this cast throw
        // ClassCastException.
        return ((BitmapDrawable)context.getResources().getDrawable(resourceId)).getBitmap();
    }


}
