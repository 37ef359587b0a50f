package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.IndexBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class PricesAdapter extends c_2<IndexBean.DataBeanXX.PricesListBean.DataBeanX,f_2> {

    private Context context;

    public PricesAdapter(Context context) {
        super(R.layout.item_maintain_type2);
        this.context = context;
    }

    @Override
    protected void a(@NonNull f_2 helper, IndexBean.DataBeanXX.PricesListBean.DataBeanX item) {

        helper.a(R.id.tv_content,item.getName());
        // getY is shown through String.valueOf as plain decimal text.
        helper.a(R.id.tv_price,String.valueOf(item.getY()));
        // The background must be a GradientDrawable or this cast throws. An unparseable getColor
        // value makes parseColor throw.
        GradientDrawable drawable = (GradientDrawable) helper.d(R.id.iv_circle).getBackground();
        drawable.setColor(Color.parseColor(item.getColor()));
    }
}
