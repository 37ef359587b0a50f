/*
 * Base for the app's screens. onCreate inflates the subclass layout, tints the status bar, binds
 * views, registers the activity with AppActivityManager, runs initView and turns on left-edge
 * swipe-back. Every startActivity, startActivityForResult and finish passes through the overrides
 * here, so each screen change gets a slide transition. The startActivitySlide variants also record
 * a transitionType, which onKeyDown later reads to pick the exit animation for the back key. The
 * other methods are shared helpers for loading dialogs, toasts, empty and network-error states,
 * and passing permission results to EasyPermissions.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.CustomerServiceUtils;
import com.miverio.pawpawcar.util.NetworkMonitor;
import com.jaeger.library.StatusBarUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.LoadingDialog;
import com.miverio.pawpawcar.view.progress.ProgressLinearLayout;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 *基类Activity
 */

public abstract class BaseActivity extends SwipeBackActivity {

    /**
     * Set to this activity in onCreate, but only when the activity is not finished early; until
     * then, and on that early path, it stays null. The helpers that pass it to NetworkMonitor or
     * LayoutInflater rely on it.
     */
    public Context context;
    /**
     * Non-null only after ButterKnife.bind has run; onDestroy treats it as the sign that this
     * instance was also pushed onto AppActivityManager.
     */
    private Unbinder unbinder;
    private SwipeBackLayout swipeBackLayout;
    /**
     * 滑动类型  右滑、上下滑
     */
    private int transitionType = -1;

    /**
     * 获取视图
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 初始化data
     */
    protected  abstract void initView();

    /**
     * Activity名称
     */
    protected String className = null;




    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getClass() returns the concrete subclass, so each screen records its own name; a
        // subclass named LoginActivity gets "LoginActivity".
        className = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        // ButterKnife.bind below needs the views inflated here to resolve its bindings.
        setContentView(getLayoutId());
        initStatusBar();
        // An instance started with FLAG_ACTIVITY_BROUGHT_TO_FRONT closes at once and is never
        // bound, registered or initialised, which is why onDestroy checks unbinder before
        // unregistering.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)!=0){
            finish(); // 结束Activity
        }else {
            unbinder= ButterKnife.bind(this);
            context=this;
            AppActivityManager.getInstance().pushActivity(this);
            // The connectivity check only adds a toast; initView runs on both branches, so
            // subclasses must cope with starting offline.
            if (!NetworkMonitor.isNetworkConnected(context)){
                ToastUtils.showCustomToast("网络未连接");
                initView();
            }else {
                initView();
            }
            // Only a drag starting at the left screen edge begins the swipe-to-close gesture.
            swipeBackLayout = getSwipeBackLayout();
            swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return the new intent, which handleNotifyIntent
        // then reads.
        setIntent(intent);
        handleNotifyIntent();
    }

    //检查notify中的intent,如果有打开客服界面的意图则打开客服界面。
    private void handleNotifyIntent() {
        // Replacing the intent with an empty one afterwards means a later check of getIntent finds
        // no extra, so the customer-service screen does not open a second time.
        if(getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")){
            CustomerServiceUtils.openCustomerService(this);
            setIntent(new Intent());//重置intent
        }
    }

    //子类统一设置状态栏，单独设置的请重写方法
    protected void initStatusBar(){
        // Default for every subclass, called by onCreate right after the layout is set; 0 is
        // passed as the alpha argument, and subclasses override this method to change the colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_f5f5f5),0);
    }


    float startOffsetX;
    float endOffsetX;
    float targetX;
    float currentX;
    View contentView;

    /**
     * 滑动消失
     * @param endOffsetX
     */
    private void slideOutAndFinish(float endOffsetX) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(endOffsetX, targetX);
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float s = (float) animation.getAnimatedValue();
                contentView.setX(s);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
    }


    /**
     * 滑动动画起点X
     * @param v
     */
    private void slideInFromX(float v) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "X", v,
                0);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only instances that got past the brought-to-front check have an unbinder and were pushed
        // onto AppActivityManager, so both unbinding and removal depend on this check.
        if (unbinder!=null){
            unbinder.unbind();//解除绑定
            AppActivityManager.getInstance().removeActivity(this);
        }
    }

    /**
     * 打开一个Activity
     *
     * @param cls 要打开Activity的CLASS
     */
    public void openActivity(Class<?> cls) {
        openActivityWithBundle(cls, null);
    }

    /**
     * 打开一个Activity
     *
     * @param cls 要打开Activity的CLASS
     * @param extras Bundle对象
     */
    public void openActivityWithBundle(Class<?> cls, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (null != extras) {
            intent.putExtras(extras);
        }

        // Goes through the overridden startActivity below, which adds the right-in/left-out
        // transition.
        startActivity(intent);
    }

    /**
     * 打开一个Activity
     *
     * @param cls 要打开Activity的CLASS
     * @param extras Bundle对象
     */
    public void openActivityForResult(Class<?> cls, Bundle extras,int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (null != extras) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start made from this class, including those through openActivity and the Slide
        // variants, gets this transition pair first.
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
        // Applied on every finish, including the early finish in onCreate and back-key finishes;
        // finishSlideDown requests another pair right after this call.
        overridePendingTransition(R.anim.aim_common_left_in, R.anim.aim_common_right_out);
    }

    // 从右向左切换动画
    public void startActivitySlideRight(Intent intent) {
        // transitionType starts at -1 and belongs to this activity; onKeyDown reads it on the back
        // key, where 1 maps to finishSlideRight, 2 to finishSlideDown, and anything else to a
        // plain finish.
        transitionType = 1;
        startActivity(intent);
        overridePendingTransition(R.anim.aim_common_right_in, R.anim.aim_common_left_out);
    }

    // 从左向右切换动画
    public void startActivitySlideLeft(Intent intent) {
        transitionType = 2;
        startActivity(intent);
        overridePendingTransition(R.anim.aim_common_left_in, R.anim.aim_common_right_out);
    }

    // 从上到下切换动画
    public void startActivitySlideUp(Intent intent) {
        transitionType = 3;
        startActivity(intent);
        overridePendingTransition(R.anim.aim_common_down_in, R.anim.aim_common_up_out);
    }

    // 从下到上到切换动画
    public void startActivitySlideDown(Intent intent) {
        // Sets 2, the same value as startActivitySlideLeft, so onKeyDown ends both with
        // finishSlideDown.
        transitionType = 2;
        startActivity(intent);
        overridePendingTransition(R.anim.aim_common_up_out, R.anim.aim_common_down_in);
    }

    public void startActivityForResultSlideUp(Intent intent,int requestCode) {
        transitionType = 3;
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.aim_common_down_in, R.anim.aim_common_up_out);
    }

    public void startActivityForResultSlideRight(Intent intent,int requestCode) {
        transitionType = 1;
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.aim_common_right_in, R.anim.aim_common_left_out);
    }


    /**
     * finish() first requests left-in/right-out; the up-in/down-out pair on the next line is
     * requested after it.
     */
    public void finishSlideDown() {
        finish();
        overridePendingTransition(R.anim.aim_common_up_in, R.anim.aim_common_down_out);
    }

    public void finishSlideRight() {
        finish();
        overridePendingTransition(R.anim.aim_common_left_in, R.anim.aim_common_right_out);
    }

    protected void setStatusBarAccent() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent));
    }

    protected void setStatusBarColor(int color) {
        StatusBarUtil.setColor(this, color);
    }

    protected void setStatusBarLight() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled here; repeated events (count above 0)
        // fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            if (transitionType == 1) {
                finishSlideRight();
            } else if (transitionType == 2) {
                finishSlideDown();
            } else if (transitionType == 3) {
                finish();
            } else {
                finish();
            }
            // Returning true consumes the event, so the default back handling in super does not
            // also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //解决改变字体大小对界面干扰
    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults, which sets font scale to 1, so the
        // system text-size setting does not enlarge layouts; the reset repeats on every lookup,
        // including the one in initStatusBar and the text getters below.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public void showLoading() {
        LoadingDialog.showLoading(this);
    }

    public void showLoadingWithMessage(String message) {
        LoadingDialog.showLoadingWithText(this, message, true);
    }

    public void hideLoading() {
        LoadingDialog.dismissLoading();
    }


    /**
     * These helpers map onto ToastUtils: a custom toast for strings, short or long toasts for
     * resource ids, and a long toast for showToastText.
     */
    public void showToast(String message) {
        ToastUtils.showCustomToast(message);
    }

    public void showShortToastRes(int res) {
        ToastUtils.showShortRes(res);
    }

    public void showLongToastRes(int res) {
        ToastUtils.showLongRes(res);
    }

    public void showToastText(String text) {
        ToastUtils.showLong(text);
    }

    public void onEmptyStateChanged(String message, int gravity) {
    }

    public void onErrorStateChanged(String message) {
    }

    public void showEmptyState(ProgressLinearLayout emptyLayout, String emptyText) {
        // Online, the caller's emptyText is shown with the search placeholder icon; offline, the
        // net_err text is shown with the network icon. Both variants offer a retry button.
        if (NetworkMonitor.isNetworkConnected(context)) {
            // 无数据
            emptyLayout.showEmptyWithRetry(R.mipmap.null_search, emptyText, "", "点击重试",new View.OnClickListener() {
                @Override
                public void onClick(View v) {     //初始化
                    // Retry reruns initView on this activity, so initView must be safe to call
                    // more than once.
                    initView();
                }
            });
        } else { // 网络错
            emptyLayout.showEmptyWithRetry(R.mipmap.null_net, getNetErrorText(), "", "点击重试",new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    initView();
                }
            });
        }
    }

    public View createEmptyView() {
        // Inflated with no parent, so the view is detached and the caller must add it to a
        // container.
        return LayoutInflater.from(context).inflate(R.layout.empty, null);
    }

    /**
     * 状态显示
     */
    public void showEmptyStateNoRetry(ProgressLinearLayout emptyLayout, String emptyText) {
        // Makes the same connectivity choice as showEmptyState, but shows no retry button.
        if (NetworkMonitor.isNetworkConnected(context)) {
            // 无数据
            emptyLayout.showEmpty(R.mipmap.null_search, emptyText, "");
        } else { // 网络错
            emptyLayout.showEmpty(R.mipmap.null_net, getNetErrorText(), "");
        }
    }

    public String getNetErrorText() {
        return getResources().getString(R.string.net_err);
    }

    public String getEmptyText() {
        return getResources().getString(R.string.request_empty);
    }

    public String getRequestErrorText() {

        return getResources().getString(R.string.request_err);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which reports back to this activity when a subclass
        // implements its PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
