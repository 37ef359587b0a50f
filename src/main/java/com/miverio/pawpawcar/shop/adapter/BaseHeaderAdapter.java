/*
 * Abstract base for multi-type list adapters that passes TYPE_ONE to FullSpanUtil whenever it is
 * attached to a RecyclerView and whenever a holder is attached to the window. Subclasses do their
 * setup in init(), which the constructor calls right after super(data).
 */
package com.miverio.pawpawcar.shop.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends com.chad.library.adapter.base.entity.MultiItemEntity> extends BaseMultiItemQuickAdapter {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public BaseHeaderAdapter(List<T> data) {
        super(data);
        // init runs inside the constructor, before a subclass's own field initializers have run,
        // so it must not rely on subclass fields set in their declarations.
        init();
    }

    protected abstract void init();


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Narrows the generic callback to the BaseViewHolder overload below so the FullSpanUtil
        // step runs for it; a holder that is not a BaseViewHolder would throw ClassCastException
        // here.
        onViewAttachedToWindow((BaseViewHolder) holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_ONE);
    }


    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_ONE);
    }
}
