/*
 * Renders each evaluation record as an item_evaluation_record row of text fields taken straight
 * from the bean, plus a logo thumbnail when an image address is present.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.EvaListBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 评估记录
 */
public class EvaluationRecordAdapter extends BaseQuickAdapter<EvaListBean.DataBean, BaseViewHolder> {

    private Context context;

    public EvaluationRecordAdapter(Context context) {
        super(R.layout.item_evaluation_record);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EvaListBean.DataBean item) {

        // An empty or null address skips the load, so the ImageView keeps whatever it already
        // shows, including an image from a row this holder bound before.
        if (!TextUtils.isEmpty(item.getImg_url())) {
            GlideUtils.loadThumbnail(context, (ImageView) helper.getView(R.id.iv_brand_logo), item.getImg_url());
        }
        helper.setText(R.id.tv_brand_name, item.getModel_name());
        helper.setText(R.id.tv_area, item.getCity_name());
        helper.setText(R.id.tv_date, item.getDbuy());
        helper.setText(R.id.tv_mileage, item.getMileage());
        // The discharge standard value is written into the view with the displacement id.
        helper.setText(R.id.tv_displacement, item.getDischarge_standard());
        helper.setText(R.id.tv_price, item.getDealer_buy_price());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
