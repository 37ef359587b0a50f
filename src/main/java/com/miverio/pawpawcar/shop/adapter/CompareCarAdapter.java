package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Items use the item_compare layout; the bind step leaves each row as the layout defines it.
 */
public class CompareCarAdapter extends c_2<CarBean,f_2> {

    private Context context;
    public CompareCarAdapter(Context context) {
        super(R.layout.item_compare);
        this.context = context;
    }

    @Override
    protected void a(@NonNull f_2 helper, CarBean item) {

    }
}
