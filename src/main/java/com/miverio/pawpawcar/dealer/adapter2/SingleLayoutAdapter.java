/*
 * A vlayout sub-adapter that shows one row of the same layout for each element of data, arranged
 * by the given LayoutHelper. Elements are never bound into rows, so only the list's size matters.
 * The size is read on each getItemCount call, so changes to the list appear once the list is
 * notified.
 */
package com.miverio.pawpawcar.dealer.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SingleLayoutAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {

    private LayoutHelper layoutHelper;
    /**
     * Held by reference, so the caller's later changes to the list change the row count.
     */
    private List<T> data;
    private int layoutResId = -1;
    private int reservedIndex = -1;
    private Context context;

    public SingleLayoutAdapter(Context context, LayoutHelper layoutHelper, int layoutResId, List<T> data) {
        this.layoutHelper = layoutHelper;
        this.data = data;
        this.layoutResId = layoutResId;
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // data must not be null, since size is called on it directly.
        return this.data.size();
    }

}
