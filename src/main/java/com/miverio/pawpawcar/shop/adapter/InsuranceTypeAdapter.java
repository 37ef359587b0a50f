/*
 * Lists insurance schemes in item_insurance_type rows, each with the scheme name and its value.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.UnderWarrantyDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InsuranceTypeAdapter extends BaseQuickAdapter<UnderWarrantyDetailBean.DataBean.InsuranceSchemeListBean,BaseViewHolder> {

    private Context context;

    public InsuranceTypeAdapter(Context context) {
        super(R.layout.item_insurance_type);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UnderWarrantyDetailBean.DataBean.InsuranceSchemeListBean item) {
        helper.setText(R.id.tv_insurance_type,item.getName());
        // String.valueOf prints the value in Java's default text form, with no unit, rounding or
        // grouping added.
        helper.setText(R.id.tv_money,String.valueOf(item.getVal()));
    }
}
