package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BasicInfoBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * 基本信息适配器
 */
public class BasicInfoAdapter extends c_2<BasicInfoBean.DataBean, f_2> {

    private Context context;

    public BasicInfoAdapter(Context context) {
        super(R.layout.item_basic_info);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, BasicInfoBean.DataBean item) {
        // Each DataBean is one key/value row: getKey goes to tv_name and getVal to tv_value, both
        // as returned.
        helper.a(R.id.tv_name, item.getKey());
        helper.a(R.id.tv_value, item.getVal());
    }
}
