/*
 * Shows parameter groups as rows, each with a title from names and a nested vertical list of the
 * strings in the matching IsShowBean, drawn by ParamItemAdapter. names and items are read at the
 * same position, so items must hold at least as many entries as names. The row count comes from
 * names alone, and a null names list gives zero rows. Each nested list is shown or hidden from
 * isIs_show(), and taps on a row's left title are passed by position to the registered
 * ItemClickListener.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.IsShowBean;

import java.util.List;

public class CarParamAdapter extends RecyclerView.Adapter<CarParamAdapter.ParamViewHolder> {

    private Context context;
    private ItemClickListener itemClickListener;
    private List<String> names;
    private List<IsShowBean> items;
    /**
     * Overwritten on every bind, so it refers only to the adapter of the most recently bound row.
     */
    private ParamItemAdapter paramAdapter;

    public CarParamAdapter(Context context, List<String> names, List<IsShowBean> items) {
        this.context = context;
        this.names = names;
        this.items = items;
    }

    /**
     * Must be set before any title is tapped, because the click handler calls it without a null
     * check.
     */
    public void  setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ParamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_chexing, parent, false);
        return new ParamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ParamViewHolder holder, final int position) {
        holder.titleText.setText(names.get(position));
        if (items.get(position).isIs_show()) {
            holder.paramList.setVisibility(View.VISIBLE);
        } else {
            holder.paramList.setVisibility(View.GONE);
        }
        // The first row never shows its left title, so it can never be tapped; rows from position
        // 1 on show it.
        if (position == 0) {
            holder.leftTitleLayout.setVisibility(View.GONE);
        } else {
            holder.leftTitleLayout.setVisibility(View.VISIBLE);
        }

        // A fresh nested adapter and layout manager are built on each bind, so a recycled holder
        // always shows the list of the row it is now bound to.
        paramAdapter = new ParamItemAdapter(context, items.get(position).getList());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        holder.paramList.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.paramList.setAdapter(paramAdapter);

        holder.leftTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this holder was bound, not one read at tap
                // time.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    public class ParamViewHolder extends RecyclerView.ViewHolder {

        RecyclerView paramList;
        LinearLayout topLayout;
        TextView titleText;
        LinearLayout leftTitleLayout;

        public ParamViewHolder(View itemView) {
            super(itemView);
            paramList = itemView.findViewById(R.id.lv_canshu);
            topLayout = itemView.findViewById(R.id.lv_top);
            titleText = itemView.findViewById(R.id.tv_canshu);
            leftTitleLayout = itemView.findViewById(R.id.ly_left_title);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
