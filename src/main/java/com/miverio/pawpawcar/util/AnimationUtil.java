/*
 * Turns an ImageView in one of two ways. rotate plays a view animation around the view's centre
 * that only changes how the view is drawn. rotateView animates the view's real rotation property
 * instead, so the angle stays on the view afterwards.
 */
package com.miverio.pawpawcar.util;

import android.animation.ObjectAnimator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 旋转动画
 */
public class AnimationUtil {

    /**
     * 箭头旋转,停在结束角度
     */
    public static void rotate(ImageView view, float fromDegrees, float toDegrees, int duration) {
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // Keeps the final frame once the animation ends; without this the arrow snaps back to
        // fromDegrees.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * 旋转控件本身(旋转角度保留在控件上)
     */
    public static void rotateView(ImageView view, int fromDegrees, int toDegrees, int duration) {
        // Because the rotation property itself changes, a later call should start from the angle
        // the view was left at.
        ObjectAnimator.ofFloat(view, "rotation", fromDegrees, toDegrees).setDuration(duration).start();
    }
}
