package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.Car300BrandListBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Car300  热门品牌
 */
public class HotBrandAdapter extends c_2<Car300BrandListBean.DataBean.HotListBean, f_2> {

    private Context context;

    public HotBrandAdapter(Context context) {
        super(R.layout.item_normal_brand);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, Car300BrandListBean.DataBean.HotListBean item) {
        // Same binding as BrandHotAdapter, but over Car300 hot-list beans.
        helper.a(R.id.tv_brand_name, item.getBrand_name());
        GlideUtils.loadThumbnail(context, (ImageView) (helper.d(R.id.iv_brand_logo)), item.getImage());
    }

    //最多显示8个
    @Override
    public int a() {
        // Returns s.size() capped at 8: a size of 5 gives 5, and a size of 12 gives 8.
        return s.size() <= 8? s.size(): 8;
    }
}
