/*
 * Animates a view by rotating it in 3D about one axis with an android.graphics.Camera while moving
 * it along the camera's z axis. Each frame, applyTransformation interpolates the angle, builds the
 * camera matrix and shifts it so the rotation turns about the given pivot. initialize must run
 * first, as the animation framework ensures, since it creates the Camera.
 */
package com.miverio.pawpawcar.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    /**
     * X轴
     */
    public static final Byte AXIS_X = 0;
    /**
     * Y轴
     */
    public static final Byte AXIS_Y = 1;
    /**
     * Z轴
     */
    public static final Byte AXIS_Z = 2;

    /**
     * 开始角度
     */
    private final float fromDegrees;
    /**
     * 结束角度
     */
    private final float toDegrees;
    /**
     * 中心x轴坐标
     */
    private final float pivotX;
    /**
     * 中心Y轴坐标
     */
    private final float pivotY;
    /**
     * 深度
     */
    private final float depth;

    /**
     * 坐标轴
     */
    private Byte axis;
    /**
     * 翻转
     */
    private final boolean reverse;
    private Camera camera;

    /**
     * 创建3D旋转视图
     *
     * @param fromDegrees 开始角度
     * @param toDegrees   结束角度
     * @param pivotX      中心X轴坐标
     * @param pivotY      中心Y轴坐标
     * @param depth       深度
     * @param axis        坐标轴 【X轴0，Y轴1，Z轴2】
     * @param reverse     是否翻转
     */
    public Rotate3dAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, float depth, Byte axis, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.axis = axis;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        //角度
        final float fromDegrees = this.fromDegrees;

        //角度转换
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        final float centerX = pivotX;
        final float centerY = pivotY;
        final Camera camera = this.camera;
        final Matrix matrix = t.getMatrix();
        // The angle above is linear in interpolatedTime, e.g. 0 to 90 degrees at 0.5 gives 45;
        // save and restore keep the camera's translation and rotation from piling up across
        // frames.
        camera.save();
        // With reverse the view moves from depth 0 out to depth; otherwise it comes in from depth
        // to 0.
        if (reverse) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }
        // The boxed Byte values are compared with equals; any other axis, null included, rotates
        // about Z.
        if (AXIS_X.equals(axis)) {
            camera.rotateX(degrees);
        } else if (AXIS_Y.equals(axis)) {
            camera.rotateY(degrees);
        } else {
            camera.rotateZ(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the pivot to the origin before the rotation and back after makes the view turn
        // about (pivotX, pivotY) rather than its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
