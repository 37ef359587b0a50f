/*
 * Lists bound stores in item_store2 rows with each store's name, and registers the delete icon as
 * a child click so its taps reach the host's item child click listener with the row position.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BoundStoreBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StoreAdapter extends BaseQuickAdapter<BoundStoreBean.DataBean, BaseViewHolder> {

    private Context context;
    public StoreAdapter(Context context) {
        super(R.layout.item_store2);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BoundStoreBean.DataBean item) {
        helper.setText(R.id.tv_store_name,item.getName());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
