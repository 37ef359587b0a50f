package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class ProvinceAdapter2 extends c_2<CityListBean.DataBean,f_2> {
    private int selectedPosition = -1;

    private Context context;

    public ProvinceAdapter2(Context context) {
        super(R.layout.item_province2);
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void a(@af f_2 helper, CityListBean.DataBean item) {
        helper.a(R.id.tv_province,item.getProv_name());
        if (helper.f() == getSelectedPosition()) { // 选中项背景
            helper.d(R.id.rl_bg, p.getResources().getColor(R.color.color_ffffff));
        } else {
            helper.d(R.id.rl_bg, p.getResources().getColor(R.color.color_f7f7fa));
        }
        if (item.getCount() > 0){
            helper.a(R.id.tv_choose_count,String.valueOf(item.getCount()));
            helper.b(R.id.tv_choose_count,true);
        }else {
            helper.b(R.id.tv_choose_count,false);
        }
    }
}
