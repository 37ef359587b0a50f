/*
 * A vlayout sub-adapter that shows count copies of one layout, arranged by the LayoutHelper it is
 * given. onBindViewHolder leaves each inflated row as it is, so every row looks the same. setCount
 * only stores the new number and calls no notify method.
 */
package com.miverio.pawpawcar.dealer.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

public class CountedLayoutAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private LayoutHelper layoutHelper;
    /**
     * The only constructor always overwrites this -1.
     */
    private int count = -1;
    private int layoutResId = -1;
    private int reservedIndex = -1;
    private Context context;

    public CountedLayoutAdapter(Context context, LayoutHelper layoutHelper, int layoutResId, int count) {
        this.layoutHelper = layoutHelper;
        this.count = count;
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
        // Inflates with the stored context rather than the parent's, with attachToRoot false as
        // RecyclerView requires.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
