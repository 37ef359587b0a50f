/*
 * Base activity without swipe-back that sets the subclass layout, binds views with ButterKnife,
 * registers with AppActivityManager and then runs initData, showing a toast first when offline.
 * Navigation helpers wrap startActivity and finish with slide animations and record a
 * transitionType, which onKeyDown reads on Back to pick the exit animation. getResources forces
 * the default configuration so the font size stays fixed, and setStatusBar colours the status bar.
 * Loading dialogs, toasts and empty or no-network states in a ProgressLinearLayout are wrapped
 * here, with each retry button calling initData again.
 */
package com.miverio.pawpawcar.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.NetworkMonitor;
import com.jaeger.library.StatusBarUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.LoadingDialog;
import com.miverio.pawpawcar.view.progress.ProgressLinearLayout;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity没有侧滑效果的基类
 */
public abstract class NoSlideBaseActivity extends AppCompatActivity {

    protected String className = null;
    private Unbinder unbinder;
    /**
     * Set to this during onCreate after binding; showEmptyState and the network checks read it, so
     * it is null if used before onCreate reaches that point.
     */
    public Context context;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        className = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        // 设置布局方式
        setContentView(getLayoutId());
        // 被带到前台的重复实例直接关闭
        int flag = getIntent().getFlags();
        // An instance launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT closes at once and returns
        // before binding or registering, leaving unbinder null.
        if ((flag & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        unbinder = ButterKnife.bind(this);
        context = this;
        AppActivityManager.getInstance().pushActivity(this);
        // 检查网络是否已经连接
        if (!NetworkMonitor.isNetworkConnected(context)) {
            // 如果网络未连接，自定义Toast 提示网络未连接
            ToastUtils.showCustomToast("\u7f51\u7edc\u672a\u8fde\u63a5");
            // initData runs whether or not the network is up; the only difference offline is the
            // toast before it.
            initData();
        } else {
            // 初始化界面数据
            initData();
        }
        // Runs after initData, so a subclass override of setStatusBar sees its data already set
        // up.
        setStatusBar();
    }
    @Override
    public Resources getResources() {//限制系统字体大小的改变
        // Every call resets the resources to a default Configuration, whose fontScale is 1, so the
        // system font size setting does not resize text.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }
    /**
     * Called once at the end of onCreate; subclasses override it or call the setStatusBar helpers
     * below for other colours.
     */
    protected void setStatusBar(){
        //沉浸式状态栏
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_f5f5f5), 0);
    }

    /**
     * 横向滑出到 endOffsetX 后关闭页面
     */
    private void slideOutAndFinish(float fromX) {
        // Moves slideView's x from fromX to endOffsetX over 300 ms and finishes the activity when
        // the animation ends.
        ValueAnimator animator = ValueAnimator.ofFloat(fromX, endOffsetX);
        animator.setDuration(300L);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                slideView.setX(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
    }

    /**
     * 滑回原位
     */
    private void slideBack(float fromX) {
        // Animates slideView's X property from fromX back to 0 over 300 ms.
        ObjectAnimator.ofFloat(slideView, "X", new float[]{fromX, 0.0F}).setDuration(300L).start();
    }

    protected abstract void initData();//绑定数据
    public abstract int getLayoutId();//绑定布局
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal is tied to unbinder being set, which happens only when pushActivity also ran, so
        // an activity closed early is never removed without having been added.
        if(unbinder != null) {
            unbinder.unbind();
            AppActivityManager.getInstance().removeActivity(this);
        }
    }
    /**
     * 跳转Activity，不带参数
     *
     * @param target 目标Activity
     */
    public void openActivity(Class<?> target) {
        // A null bundle means the intent carries no extras.
        openActivityWithBundle(target, null);
    }
    /**
     * 跳转Activity，带参数
     *
     * @param target 目标Activity
     * @param bundle 跳转所携带的信息
     */
    public void openActivityWithBundle(Class<?> target, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    public void openActivityForResult(Class<?> target, Bundle bundle,int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,requestCode);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start from this class gets right-in and left-out, including those from the slide
        // helpers, which then set their own animation again.
        overridePendingTransition(R.anim.aim_common_right_in, R.anim.aim_common_left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.aim_common_right_in, R.anim.aim_common_left_out);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish gets left-in and right-out unless the caller sets another animation
        // afterwards.
        overridePendingTransition(R.anim.aim_common_left_in, R.anim.aim_common_right_out);
    }
    /**
     * 从右边进入动画
     *
     * @param intent
     */
    public void startActivitySlideRight(Intent intent) {
        // transitionType values: 1 for right, 2 for left and also slide-down, 3 for up; onKeyDown
        // maps 1 to finishWithLeftAnimation, 2 to finishWithUpAnimation and anything else to plain
        // finish.
        transitionType = 1;
        startActivity(intent);
        overridePendingTransition(R.anim.aim_common_right_in, R.anim.aim_common_left_out);
    }

    /**
     * 从左边进入动画
     *
     * @param intent
     */
    public void startActivitySlideLeft(Intent intent) {
        transitionType = 2;
        startActivity(intent);
        overridePendingTransition(R.anim.aim_common_left_in, R.anim.aim_common_right_out);
    }

    /**
     * 从下面进入动画
     *
     * @param intent
     */
    public void startActivitySlideUp(Intent intent) {
        transitionType = 3;
        startActivity(intent);
        overridePendingTransition(R.anim.aim_common_down_in, R.anim.aim_common_up_out);
    }

    /**
     * 从上面退出动画
     *
     * @param intent
     */
    public void startActivitySlideDown(Intent intent) {
        // Sets 2 like startActivitySlideLeft, so Back after this uses finishWithUpAnimation.
        transitionType = 2;
        startActivity(intent);
        overridePendingTransition(R.anim.aim_common_up_out, R.anim.aim_common_down_in);
    }
    /**
     * 跳转Activity，带参数
     *
     * @param intent 跳转所携带的信息
     * @param requestCode 返回请求码
     */
    public void startActivityForResultSlideUp(Intent intent, int requestCode) {
        transitionType = 3;
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.aim_common_down_in, R.anim.aim_common_up_out);
    }
    /**
     * 跳转Activity，带参数
     *
     * @param intent 跳转所携带的信息
     * @param requestCode 返回请求码
     */
    public void startActivityForResultSlideRight(Intent intent, int requestCode) {
        transitionType = 1;
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.aim_common_right_in, R.anim.aim_common_left_out);
    }
    public void finishWithUpAnimation() {
        finish();
        overridePendingTransition(R.anim.aim_common_up_in, R.anim.aim_common_down_out);
    }
    public void finishWithLeftAnimation() {
        finish();
        overridePendingTransition(R.anim.aim_common_left_in, R.anim.aim_common_right_out);
    }

    float startOffsetX;
    float endOffsetX;
    float targetX;
    float targetY;
    View slideView;
    /**
     * -1 until a slide helper is used; in that state Back calls plain finish.
     */
    private int transitionType=-1;

    /**
     * 将状态栏设为主题强调色
     */
    protected void setStatusBarAccent() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.colorAccent));
    }

    protected void setStatusBarColor(int color) {
        StatusBarUtil.setColor(this, color);
    }

    protected void setStatusBarLight() {
        StatusBarUtil.setLightMode(this);
    }
    private SwipeBackLayout swipeBackLayout;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // Repeat count 0 makes a held Back key act once; returning true stops the default back
        // handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 判断从那个方向退出
            if (transitionType == 1) {
                finishWithLeftAnimation();
            } else if (transitionType == 2) {
                finishWithUpAnimation();
            } else if (transitionType == 3) {
                finish();
            } else {
                finish();
            }

            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }

        return consumed;
    }
    /*
     * 加载页面
     */
    public void showLoading() {
        LoadingDialog.showLoading(this);
    }
    /*
     * 加载动态框
     */
    public void showLoadingMessage(String msg) {
        LoadingDialog.showLoadingWithText(this,msg,true);
    }
    /*
     * 关闭加载
     */
    public void hideLoading() {
        LoadingDialog.dismissLoading();
    }
    //管理toast
    public void showToast(String msg) {
        ToastUtils.showCustomToast(msg);
    }

    public void showToastRes(int msg) {
        ToastUtils.showShortRes(msg);
    }

    public void showToastLong(int msg) {
        ToastUtils.showLongRes(msg);
    }

    public void showToastChars(String msg) {
        ToastUtils.showLong(msg);
    }

    //EmptyView回调
    public void onEmptyStateChanged(String msg,int resId) {

    }

    public void onErrorStateChanged(String msg) {

    }
    //EmptyView显示
    public void showEmptyState(ProgressLinearLayout progressLayout, String message) {
        //检验网络
        if (NetworkMonitor.isNetworkConnected(context)) {
            // When connected, the empty state shows the message with a retry that reruns initData.
            progressLayout.showEmptyWithRetry(R.mipmap.null_search,message,"", "\u70b9\u51fb\u91cd\u8bd5", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                }
            });
        } else {
            // When offline, the message argument is replaced by the network error text.
            progressLayout.showEmptyWithRetry(R.mipmap.null_net,getNetErrorText(), "","\u70b9\u51fb\u91cd\u8bd5", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                }
            });
        }

    }

    /**
     * Same choice of image and text as showEmptyState, but with no retry button.
     */
    public void showEmptyStateNoRetry(ProgressLinearLayout progressLayout, String message) {
        //检验网络
        if (NetworkMonitor.isNetworkConnected(context)) {
            progressLayout.showEmpty(R.mipmap.null_search,message,"");
        } else {
            progressLayout.showEmpty(R.mipmap.null_net,getNetErrorText(), "");
        }

    }
    //获取文字
    public String getNetErrorText() {
        return getResources().getString(R.string.net_err);
    }

    public String getEmptyText() {
        return getResources().getString(R.string.request_empty);
    }

    public String getRequestErrorText() {
        return getResources().getString(R.string.request_err);
    }

    /**
     * 权限请求结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions delivers results only to callbacks this object actually has, such as a
        // PermissionCallbacks implementation in a subclass.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
