/*
 * Base for fragments. onCreateView inflates the subclass layout only the first time and keeps it
 * in rootView, so when the fragment's view is torn down and rebuilt, the same view tree is reused.
 * Each onCreateView binds ButterKnife to that tree, records the context and calls initViews. The
 * other methods mirror BaseActivity's helpers for loading dialogs, toasts and empty states, and
 * applyTransparentStatusBar lets the host window draw under a transparent status bar.
 */
package com.miverio.pawpawcar.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.util.NetworkMonitor;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.LoadingDialog;
import com.miverio.pawpawcar.view.progress.ProgressLinearLayout;

/**
 *Fragment封装基类
 */

public abstract class BaseFragment extends Fragment {
    /**
     * Null until onCreateView has run. The three text getters, createEmptyView and
     * applyTransparentStatusBar all read it, so they need the view to exist first.
     */
    protected Context context=null;
    /**
     * Fragment名称
     */
    protected String className = null;
    private Unbinder unbinder;
    private boolean loaded;
    /**
     * Never cleared in this class, so after onDestroyView the next onCreateView returns this same
     * tree instead of inflating again.
     */
    protected View rootView;

    /**
     * 获取布局
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 实例化控件
     * @param rootView
     */
    protected  abstract void initViews(View rootView);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToRoot is false because the framework attaches the returned view to container
            // itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        //绑定
        unbinder= ButterKnife.bind(this,rootView);
        context=inflater.getContext();
        // Uses BaseFragment.class rather than getClass(), so every subclass gets the value
        // "BaseFragment".
        className = BaseFragment.class.getSimpleName();
        // The offline branch only adds a toast; initViews runs either way.
        if (!NetworkMonitor.isNetworkConnected(getContext())){
            showToast("网络未连接");
            initViews(rootView);
        }else {
            initViews(rootView);
        }
        return rootView;
    }

    public void applyTransparentStatusBar() {
        // Runs only on API 21 and above; on older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                @TargetApi(20)
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    // Lets the view consume the insets as usual, then returns them with the top
                    // inset set to 0, so content lays out under the status bar while the left,
                    // right and bottom insets stay.
                    WindowInsets result = view.onApplyWindowInsets(insets);
                    return result.replaceSystemWindowInsets(result.getSystemWindowInsetLeft(), 0, result.getSystemWindowInsetRight(), result.getSystemWindowInsetBottom());
                }
            });
            // Requests a new inset pass so the listener takes effect right away.
            ViewCompat.requestApplyInsets(decorView);



            window.setStatusBarColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set in onCreateView, so this relies on the view having been created at least
        // once.
        unbinder.unbind();
    }

    public void showLoading() {
        LoadingDialog.showLoading(getActivity());
    }

    public void showLoadingWithMessage(String message) {
        LoadingDialog.showLoadingWithText(getActivity(), message, true);
    }

    public void hideLoading() {
        LoadingDialog.dismissLoading();
    }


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
        // Makes the same connectivity choice as BaseActivity, with different icons. Retry reruns
        // initViews on the cached rootView, so initViews must tolerate repeated calls.
        if (NetworkMonitor.isNetworkConnected(getActivity())) {
            emptyLayout.showEmptyWithRetry(R.mipmap.ic_empty_defalt, emptyText, "", "点击重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initViews(rootView);
                }
            });
        } else {
            emptyLayout.showEmptyWithRetry(R.mipmap.ic_zw_no_net, getNetErrorText(), "", "点击重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initViews(rootView);
                }
            });
        }
    }

    protected void onViewCreatedHook() {
    }


    public String getNetErrorText() {
        // Reads the context field, so calling this before onCreateView throws a
        // NullPointerException.
        return context.getResources().getString(R.string.net_err);
    }

    public String getEmptyText() {
        return context.getResources().getString(R.string.request_empty);
    }

    public String getRequestErrorText() {
        return context.getResources().getString(R.string.request_err);
    }

    public View createEmptyView() {
        return LayoutInflater.from(context).inflate(R.layout.empty, null);
    }
}
