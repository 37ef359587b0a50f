/*
 * A plain RecyclerView adapter that shows up to five strings, one TextView per row.
 * onCreateViewHolder and onBindViewHolder pass their work to the typed createHolder and bindItem.
 * setItems replaces the list and redraws every row. Because items starts out null, setItems must
 * run before the RecyclerView asks for a count.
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

public class ScrollTextAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> items;

    public ScrollTextAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }




    @NonNull
    public ScrollTextViewHolder createHolder(@NonNull ViewGroup parent, int itemType) {

        // Inflating with the parent and false applies the parent's layout params without attaching
        // the row, which RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_content,parent,false );
        return new ScrollTextViewHolder(view);
    }

    public void bindItem(@NonNull ScrollTextViewHolder holder, int position) {

        holder.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Only the first five items are shown; e.g. 8 strings give 5 rows, and 3 give 3.
        return items.size() <= 5 ? items.size():5;
    }

    class ScrollTextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ScrollTextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_right_scroll);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         bindItem((ScrollTextViewHolder)holder,position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
}
