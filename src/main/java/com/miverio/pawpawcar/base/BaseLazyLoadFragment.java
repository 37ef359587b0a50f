/*
 * Holds back loadData until the fragment's activity is created and the fragment is visible, then
 * runs it once per instance. Visibility comes from two sources, setUserVisibleHint as used by
 * ViewPager and onHiddenChanged from fragment show and hide. Both set the same flag and call
 * tryLazyLoad, as onActivityCreated also does, so whichever of these events comes last triggers
 * the load. The retry buttons in showEmptyState call loadData directly, outside the once-only
 * rule.
 */
package com.miverio.pawpawcar.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.NetworkMonitor;
import com.miverio.pawpawcar.view.progress.ProgressLinearLayout;

/**
 *懒加载抽象类
 */

public abstract class BaseLazyLoadFragment extends BaseFragment {

    private boolean isVisibleToUser;
    private boolean isActivityCreated;
    /**
     * Cleared before the first load and never set back in this class, which limits loading to at
     * most once.
     */
    private boolean needLoad = true;//是否进行加载

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUserVisibleHint can arrive before the activity exists. For example, with visible=true
        // first, the call from onVisibleToUser sees isActivityCreated false and waits; this call
        // then sees both flags true and loads.
        isActivityCreated = true;
        tryLazyLoad();
    }
    /**
     * 懒加载
     */
    protected abstract void loadData();

    protected void tryLazyLoad() {
        // Activity已创建、对用户可见且尚未加载过时，只加载一次

        if (isActivityCreated && isVisibleToUser && needLoad) {
            // Cleared before loadData runs, so a visibility event raised during loadData cannot
            // start a second load.
            needLoad=false;
            // Offline only adds a toast; loadData still runs.
            if (!NetworkMonitor.isNetworkConnected(getContext())){
                showToast("网络未连接");
                loadData();
            }else {
                //视图都初始化好了之后初始化数据
                loadData();
            }
        }
    }

    protected void onInvisibleHook() {
    }

    public void showEmptyStateNoRetry(ProgressLinearLayout emptyLayout, String emptyText) {
        // Reads the context field, so it needs onCreateView to have run.
        if (NetworkMonitor.isNetworkConnected(context)) {
            // 无数据
            emptyLayout.showEmpty(R.mipmap.null_search, emptyText, "");
        } else { // 网络错
            emptyLayout.showEmpty(R.mipmap.null_net, getNetErrorText(), "");
        }
    }

    @Override
    public void showEmptyState(ProgressLinearLayout emptyLayout, String emptyText) {
        if (NetworkMonitor.isNetworkConnected(getActivity())) {
            emptyLayout.showEmptyWithRetry(R.mipmap.ic_empty_defalt, emptyText, "", "点击重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap calls loadData again, bypassing needLoad.
                    loadData();
                }
            });
        } else {
            emptyLayout.showEmptyWithRetry(R.mipmap.ic_zw_no_net, getNetErrorText(), "", "点击重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);//isVisibleToUser这个boolean值表示:该Fragment的UI 用户是否可见
        // Reads the hint back from super instead of the parameter, and keeps the local flag in
        // step with it.
        if (this.getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onVisibleToUser();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden false means the fragment is shown again, and it takes the same path as a visible
        // hint.
        if(!hidden){
            isVisibleToUser = true;
            onVisibleToUser();
        }else{
            isVisibleToUser = false;
            onInvisible();
        }
    }


    /**
     * 不可见时进行反初始化操作
     */
    protected void onInvisible() {
    }

    private void onVisibleToUser() {
        // Loads only when the gate in tryLazyLoad passes; after the first load, this call only
        // logs.
        tryLazyLoad();
        LogUtils.info("base-onVisible-调用lazyLoad");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    protected void showShortToast(String msg) {
        // Null or empty messages are dropped without showing a toast.
        if(!TextUtils.isEmpty(msg)) {
            Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT)
                    .show();
        }
    }
    protected View getRootView() {
        return rootView;
    }

    protected <T extends View> T findViewWithId(int resId) {
        // rootView is null before the first onCreateView, so calling this earlier throws.
        return getRootView().findViewById(resId);
    }



}
