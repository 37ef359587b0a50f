package com.miverio.pawpawcar.shop.adapter;

import android.support.v7.widget.RecyclerView;

import com.b.a.a.a.b_2;
import com.b.a.a.a.f_2;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends com.b.a.a.a.d.c_2> extends b_2 {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public BaseHeaderAdapter(List<T> data) {
        super(data);
        // init() runs inside this constructor, before any subclass field initialisers, so it must
        // not rely on subclass fields.
        init();
    }

    protected abstract void init();


    @Override
    public void c(RecyclerView.ViewHolder holder) {
        a((f_2) holder);
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
        // Both attach hooks pass TYPE_ONE.
        com.h.a.c.b_2.a(recyclerView, this, TYPE_ONE);
    }


    @Override
    public void a(f_2 holder) {
        super.a(holder);
        com.h.a.c.b_2.a(holder, this, TYPE_ONE);
    }
}
