package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BasicInfoBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class ContentAdapter2 extends c_2<BasicInfoBean.DataBean, f_2> {

    private Context context;

    public ContentAdapter2(Context context) {
        super(R.layout.item_content2);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, BasicInfoBean.DataBean item) {
        // Same key/value binding as BasicInfoAdapter; only the row layout, item_content2, differs.
        helper.a(R.id.tv_name, item.getKey());
        helper.a(R.id.tv_value, item.getVal());
    }
}
