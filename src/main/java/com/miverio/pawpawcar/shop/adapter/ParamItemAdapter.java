/*
 * Shows a vertical list of plain strings, one item_canshu row each, and is the nested list
 * CarParamAdapter builds for each parameter group. A null list gives no rows.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miverio.pawpawcar.R;

import java.util.List;

public class ParamItemAdapter extends RecyclerView.Adapter<ParamItemAdapter.ParamItemViewHolder> {

    private Context context;
    private List<String> names;


    public ParamItemAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ParamItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_canshu, parent, false);
        return new ParamItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ParamItemViewHolder holder, final int position) {
        // Reads names by position from the list passed in, so changes to that list appear only
        // after the adapter is notified.
        holder.nameText.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    public class ParamItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;

        public ParamItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.canshu_name);
        }
    }
}
