/*
 * Draws a camera scanning overlay: a dimmed mask around a horizontal capture band, yellow corner
 * brackets, two centred hint lines and a scan-line bitmap that slides downward. Every constructor
 * ends in init, which decodes the bitmap and loads the colours once, while onDraw recomputes the
 * band from the canvas size on each frame. The line only animates after startScan sets its start,
 * end and horizontal position; from then on each onDraw advances it and requests the next frame.
 */
package com.minovel.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.minovel.buildinfo.ResourceIds;

public class ScanLineView extends View {
    private Paint maskPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Paint hintPaint;
    private Paint defaultPaint;
    private int maskColor;
    private int yellowColor;
    private int whiteColor;
    private int viewWidth;
    private int viewHeight;

    /**
     * Rebuilt on every onDraw; only its top and bottom are read, for masking and text placement.
     */
    private Rect frameRect;

    Paint bitmapPaint;
    //每次扫描偏移量
    int scanStep;
    //当前偏移量
    int scanY;
    //起始位置
    int scanStart;
    //结束位置
    int scanEnd;
    //扫描线bitmap
    private Bitmap scanBitmap;
    //扫描显示
    boolean scanning;
    //bitmap的宽（不用每次计算）
    private float bitmapWidth;
    //bitmap的左边，用于支持不同屏幕
    private float bitmapLeft;

    public ScanLineView(Context context) {
        this(context, null);
    }

    public ScanLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        scanY = 0;
        //偏移量
        scanStep = 3;
        //从drawable目录获取
        scanBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.DrawableIds.etop_vin_sao_miao_heng_tiao);
        Log.w("ScanLineView", "resultBitmap.getWidth():" + scanBitmap.getWidth());
        this.bitmapWidth = (float) scanBitmap.getWidth();
        maskPaint = new Paint();
        linePaint = new Paint();
        textPaint = new Paint();
        hintPaint = new Paint();
        defaultPaint = new Paint();
        defaultPaint.setAntiAlias(true);

        Resources resources = getResources();
        maskColor = resources.getColor(ResourceIds.ColorIds.viewfinder_mask);
        yellowColor = resources.getColor(ResourceIds.ColorIds.viewfinder_yello);
        whiteColor = resources.getColor(ResourceIds.ColorIds.white_color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = canvas.getWidth();
        // Subtracting the navigation bar centres the band in the visible area, e.g. a 2000 px
        // canvas with an 80 px bar gives 1920.
        viewHeight = canvas.getHeight() - getNavigationBarHeight(getContext());

        // With viewWidth 1080: margin 180, boundx 900, band height (1080-360)/4 = 180; with
        // viewHeight 1920 the band spans 870 to 1050.
        int margin = viewWidth / 6;
        int boundx = viewWidth - margin;
        int boundy = (viewWidth - 2 * margin) / 4;
        int boundOffset = (viewHeight - boundy) / 2;
        //方框rect
        frameRect = new Rect(0, boundOffset, viewWidth, boundOffset + boundy);

        maskPaint.setColor(maskColor);
        // Side strips stop 100 px outside margin and boundx (0–80 and 1000–1080 in the example);
        // the +1 makes them end exactly where the lower strip begins.
        canvas.drawRect(0, 0, viewWidth, frameRect.top, maskPaint);
        canvas.drawRect(0, frameRect.top, margin - 100, frameRect.bottom + 1, maskPaint);
        canvas.drawRect(boundx + 100, frameRect.top, viewWidth, frameRect.bottom + 1, maskPaint);
        canvas.drawRect(0, frameRect.bottom + 1, viewWidth, viewHeight, maskPaint);

        linePaint.setColor(yellowColor);
        linePaint.setStrokeWidth(3);
        linePaint.setAntiAlias(true);

        int length = (frameRect.bottom - frameRect.top) / 6;

        // Each corner gets two 50 px arms starting from the same outer x as the side masks, on the
        // band's top and bottom edges.
        canvas.drawLine(margin - 100, boundOffset, margin - 50, boundOffset, linePaint);
        canvas.drawLine(margin - 100, boundOffset, margin - 100, boundOffset + 50, linePaint);
        canvas.drawLine(boundx + 100, boundOffset, boundx + 50, boundOffset, linePaint);
        canvas.drawLine(boundx + 100, boundOffset, boundx + 100, boundOffset + 50, linePaint);

        canvas.drawLine(margin - 100, frameRect.bottom, margin - 50, frameRect.bottom, linePaint);
        canvas.drawLine(margin - 100, frameRect.bottom, margin - 100, frameRect.bottom - 50, linePaint);
        canvas.drawLine(boundx + 100, frameRect.bottom, boundx + 50, frameRect.bottom, linePaint);
        canvas.drawLine(boundx + 100, frameRect.bottom, boundx + 100, frameRect.bottom - 50, linePaint);

        // Scales with width, 43 px at 1080; both lines are centred on getMeasuredWidth, 70 and 140
        // px below the band.
        int textSize = viewWidth / 25;
        textPaint.setTextSize(textSize);
        textPaint.setColor(whiteColor);

        String hintText = "请对准带有车架号的位置，正在识别中.....";
        int textLength = (int) textPaint.measureText(hintText);
        canvas.drawText(hintText, (getMeasuredWidth() - textLength) / 2, frameRect.bottom + 70, textPaint);

        hintPaint.setColor(yellowColor);
        hintPaint.setTextSize(textSize);
        String scanInfo = "扫描车架号";
        int scanLength = (int) hintPaint.measureText(scanInfo);
        canvas.drawText(scanInfo, (getMeasuredWidth() - scanLength) / 2, frameRect.bottom + 140, hintPaint);
        //移动距离
        canvas.drawBitmap(scanBitmap, bitmapLeft, scanY, bitmapPaint);
        // Each frame moves the line scanStep px and wraps to scanStart at scanEnd, e.g. 870 to
        // 1050 takes 60 steps; postInvalidate schedules the next onDraw while scanning is true.
        if (scanning) {
            scanY += scanStep;
            //移动到了结束位置
            if (scanY >= scanEnd) {
                scanY = scanStart;
            }
            postInvalidate();
        }
    }

    private float getStatusBarHeight(Context context) {
        int result = 0;
        // A non-positive identifier means the platform dimension is absent, giving 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return result;
        }
        return result;
    }

    public int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        // Only the presence of config_showNavigationBar is tested, not its boolean value; if
        // present, the navigation_bar_height dimension in pixels is returned.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            navigationBarHeight = 0;
        }
        return navigationBarHeight;
    }

    public void startScan(int startY, int endY, int screenHeight, int screenWidth) {
        this.scanY = startY;
        this.scanEnd = endY;
        scanning = true;
        scanStart = startY;
        //计算左边，使扫描线水平居中
        bitmapLeft = (screenWidth - bitmapWidth) / 2;
        postInvalidate();
    }
}
