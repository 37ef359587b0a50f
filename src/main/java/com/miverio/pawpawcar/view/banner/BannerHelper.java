/*
 * Configures and starts a carousel banner through one shared instance that routes clicks to a
 * single replaceable listener. The helper keeps only a weak reference to the last banner it set up
 * and watches that banner's attachment. It parks the listener while the banner is off screen and
 * restores it when the banner comes back. Clicks read the listener field at click time, so
 * setOnBannerClickListener can be called before or after init.
 */
package com.miverio.pawpawcar.view.banner;

import com.miverio.pawpawcar.util.image.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 轮播图设置
 */
public class BannerHelper {

    /**
     * Created lazily under the class lock and never cleared, so every screen shares the one
     * listener field.
     */
    private static BannerHelper instance;
    private OnBannerClickListener onBannerClickListener;
    /**
     * A weak reference, so the helper alone does not keep a banner alive.
     */
    private WeakReference<Banner> bannerRef;

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    private BannerHelper() {
    }

    public static synchronized BannerHelper getInstance() {
        if (instance == null) {
            instance = new BannerHelper();
        }
        return instance;
    }

    /**
     * @param bannerStyle      指示器样式
     * @param indicatorGravity 指示器位置
     */
    public BannerHelper init(Banner banner, List<String> imageUrls, boolean isAutoPlay, int delayTime,
                             int bannerStyle, int indicatorGravity) {
        // The attachment watcher is added only when a different banner arrives, so calling init
        // again on the same banner only reconfigures it. Watchers left on earlier banners stop
        // acting, because they compare against the current reference.
        if (bannerRef == null || bannerRef.get() != banner) {
            bannerRef = new WeakReference<>(banner);
            banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                // Each watcher holds the listener it took away when its banner detached.
                private OnBannerClickListener saved;

                @Override
                public void onViewAttachedToWindow(View v) {
                    // If a listener was parked, restoring it overwrites any listener set while the
                    // banner was detached.
                    if (saved != null && bannerRef != null && bannerRef.get() == v) {
                        onBannerClickListener = saved;
                    }
                    saved = null;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (bannerRef != null && bannerRef.get() == v) {
                        saved = onBannerClickListener;
                        onBannerClickListener = null;
                    }
                }
            });
        }
        // Every call reapplies the loader, images and all settings, then calls start.
        banner.setImageLoader(new BannerImageLoader())
                .setImages(imageUrls)
                .isAutoPlay(isAutoPlay)
                .setDelayTime(delayTime)
                .setBannerStyle(bannerStyle)
                .setIndicatorGravity(indicatorGravity)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (onBannerClickListener != null) {
                            onBannerClickListener.onBannerClick(position);
                        }
                    }
                })
                .start();
        return this;
    }

    public BannerHelper setBanner(Banner banner, List<String> imageUrls, boolean isAutoPlay, int delayTime,
                                  int bannerStyle, int indicatorGravity) {
        return init(banner, imageUrls, isAutoPlay, delayTime, bannerStyle, indicatorGravity);
    }

    public BannerHelper showBanner(Banner banner, List<String> imageUrls, boolean isAutoPlay, int delayTime,
                                   int bannerStyle, int indicatorGravity) {
        return init(banner, imageUrls, isAutoPlay, delayTime, bannerStyle, indicatorGravity);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
    }
}
