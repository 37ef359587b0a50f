/*
 * Shows a list of strings, one per item_top row, in the tv_right_scroll text view. setItems swaps
 * the list and refreshes the whole view; onCreateViewHolder and onBindViewHolder delegate to the
 * public createHolder and bindHolder.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miverio.pawpawcar.R;

import java.util.List;

public class RightScrollAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Stays null until setItems is called; getItemCount reports 0 then, so no bind is requested.
     */
    private List<String> items;

    public RightScrollAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> list) {
        // The list is kept by reference, so later changes made to it by the caller appear only
        // after another notify call.
        this.items = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public TitleHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View header = LayoutInflater.from(context)
                .inflate(R.layout.item_top, parent, false);
        return new TitleHolder(header);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns a TitleHolder for every view type.
        bindHolder((TitleHolder) holder, position);

    }

    public void bindHolder(@NonNull TitleHolder mHolder, final int position) {
        mHolder.titleView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the title view once per inflated row so binding only sets text.
     */
    class TitleHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_right_scroll);
        }
    }
}
