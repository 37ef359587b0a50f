package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Rows use the item_rule layout as it is. No field of the CarBean is written into them.
 */
public class RuleAdapter extends c_2<CarBean, f_2> {

    private Context context;
    public RuleAdapter(Context context) {
        super(R.layout.item_rule);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, CarBean item) {

    }
}
