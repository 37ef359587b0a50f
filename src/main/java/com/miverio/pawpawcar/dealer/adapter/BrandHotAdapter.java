package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BrandListBean1;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * 热门品牌adapter
 */
public class BrandHotAdapter extends c_2<BrandListBean1.DataBean.Data1Bean.HotListBean, f_2> {

    private Context context;

    public BrandHotAdapter(Context context) {
        super(R.layout.item_normal_brand);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, BrandListBean1.DataBean.Data1Bean.HotListBean item) {
        // Same binding as HotBrandAdapter, over BrandListBean1 hot-list beans.
        helper.a(R.id.tv_brand_name, item.getBrand_name());
        GlideUtils.loadThumbnail(context, (ImageView) (helper.d(R.id.iv_brand_logo)), item.getImage());
    }

    //最多显示8个
    @Override
    public int a() {
        // Returns s.size() capped at 8: a size of 5 gives 5, a size of 12 gives 8, and 0 gives 0.
        return s.size() <= 8? s.size(): 8;
    }
}
