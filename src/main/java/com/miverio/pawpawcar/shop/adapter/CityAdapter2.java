/*
 * Lists cities, each with a name and a check box whose state comes from the bean's isChecked(), so
 * selection lives in the beans rather than in the adapter. setNewData keeps its own reference to
 * the list and sizes checkedStates to it. currentPosition and checkMode are plain fields that
 * callers read and write.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;
import com.miverio.pawpawcar.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityAdapter2 extends BaseQuickAdapter<CityListBean.DataBean.CityBean,BaseViewHolder> {


    private Context context;
    private RecyclerView recyclerView;
    /**
     * -1 means no current position.
     */
    private int currentPosition = -1;

    private boolean[] checkedStates;//标记选项状态
    List<CityListBean.DataBean.CityBean> cities;
    int position;


    private boolean checkMode;

    public boolean isCheckMode() {
        return checkMode;
    }

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public CityAdapter2(Context context, RecyclerView recyclerView) {
        super(R.layout.item_city2);
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityListBean.DataBean.CityBean item) {
        helper.setText(R.id.tv_city,item.getCity_name());
        // Set on every bind, so a recycled row always shows the state of its own bean.
        helper.setChecked(R.id.cb,item.isChecked());
    }

    @Override
    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        // Only delegates to BaseQuickAdapter.
        super.setOnItemClickListener(listener);
    }

    @Override
    public void setNewData(@Nullable List<CityListBean.DataBean.CityBean> newData) {
        // The base class takes the list first; the same list object is then kept in cities, and a
        // null list gives a zero-length checkedStates.
        super.setNewData(newData);
        this.cities = newData;
        LogUtils.debug("执行了...setNewData");
        //初始化选中状态数组
        checkedStates = new boolean[cities == null ? 0 : cities.size()];
    }
}
