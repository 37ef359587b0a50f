/*
 * Binds NewsListBean.DataBean items to item_putaway_car rows showing title, creation time, picture
 * and content. The showFlag given at construction applies to a frame in every row, and each row's
 * offer button appears only while that item's end time is still ahead of the clock.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.NewsListBean;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PutawayCarAdapter extends BaseQuickAdapter<NewsListBean.DataBean, BaseViewHolder> {

    private Context context;
    private boolean showFlag;
    public PutawayCarAdapter(Context context,boolean showFlag) {
        super(R.layout.item_putaway_car);
        this.context =context;
        this.showFlag = showFlag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsListBean.DataBean item) {
        // setGone shows the view when the flag is true and removes it from layout when false, so
        // one adapter instance shows or hides fl in all rows alike.
        helper.setGone(R.id.fl,showFlag);
        helper.setText(R.id.tv_tittle,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreate_time());
        ImageView pic = helper.getView(R.id.iv_pic);
        GlideUtils.loadTransformed(mContext,pic,item.getImg(),6);
        helper.setText(R.id.tv_content,item.getContent());
        // The end time is converted to epoch milliseconds and compared with the clock only at bind
        // time, so a visible button stays until the row is bound again.
        if (DateUtils.toMillis(item.getEnd_time()) > System.currentTimeMillis()){
            helper.setGone(R.id.bt_offer,true);
        }else {
            helper.setGone(R.id.bt_offer,false);
        }
    }

}
