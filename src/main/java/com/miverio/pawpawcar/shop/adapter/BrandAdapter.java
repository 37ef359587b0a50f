package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BrandListBean1;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * 常规品牌
 */
public class BrandAdapter extends c_2<BrandListBean1.DataBean.Data1Bean.HotListBean,f_2>{

    private Context context;

    public BrandAdapter(Context context) {
        super(R.layout.item_normal_brand);
        this.context = context;
    }

    /**
     * Binds the brand name and a thumbnail of getImage.
     */
    @Override
    protected void a(@NonNull f_2 helper, BrandListBean1.DataBean.Data1Bean.HotListBean item) {

         helper.a(R.id.tv_brand_name,item.getBrand_name());
         GlideUtils.loadThumbnail(context,(ImageView) helper.d(R.id.iv_brand_logo),item.getImage());
    }




    /**
     * Caps the row count at 8 no matter how many entries s holds. For example, 12 give 8 and 5
     * give 5.
     */
    @Override
    public int a() {
        return s.size() <= 8 ? s.size() : 8;
    }
}
