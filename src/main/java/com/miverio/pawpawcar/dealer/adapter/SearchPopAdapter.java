/*
 * Feeds a filter popup's list of SearchListEntity options, formatting each title by the filter
 * type fixed at construction and marking the selected entry with an icon and highlight color. The
 * list is held by reference from the caller, and selection lives in the entities' own flags.
 * selectItem changes those flags and a tap reports title, position and type to the listener;
 * neither redraws rows, so the caller must notify the adapter for the change to show.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.SearchListEntity;

import java.util.ArrayList;

/**
 * 搜索栏目
 */
@SuppressWarnings("ALL")
public class SearchPopAdapter extends RecyclerView.Adapter {

    private OnSearchSelectListener listener;
    private Context context;
    private ArrayList<SearchListEntity> items;
    /**
     * Filter kind: 3 formats titles as prices, 4 as year ranges and 5 shows them unchanged; any
     * other value never sets the title text, so a recycled row keeps its earlier text.
     */
    private int type;

    public interface OnSearchSelectListener {
        void onSearchSelect(String title, int position, int type);
    }

    public void setOnSearchSelectListener(OnSearchSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选中位置
     */
    public void selectItem(int position) {
        // Clearing every flag first leaves at most one entry selected; position must be a valid
        // index into items or get throws.
        for (SearchListEntity entity : items) {
            entity.setSelect(false);
        }
        items.get(position).setSelect(true);
    }

    public SearchPopAdapter(ArrayList<SearchListEntity> items, Context context, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SearchHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SearchHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_search_list, null);
        SearchHolder holder = new SearchHolder(view);
        return holder;
    }

    public void bindHolder(SearchHolder holder, int position) {
        SearchListEntity entity = items.get(position);
        if (type == 3) {
            // Price titles: "0" becomes the all label, "100" the over-100万 label, and anything
            // else gets 万 appended, so "10-20" shows as 10-20万.
            if (entity.getTitle().equals("0"))
                holder.titleView.setText("全部");
             else if (entity.getTitle().equals("100"))
                 holder.titleView.setText("100万以上");
             else
                 holder.titleView.setText(entity.getTitle()+"万");
        }else if (type == 4){
            // Year titles: "8" becomes the over-8-years label and "0" the all label; these exact
            // matches come before the range test, so "3-5" shows as 3-5年 while a single number
            // like "3" shows as 3年内, within three years.
            if (entity.getTitle().equals("8"))
                holder.titleView.setText("8年以上");
            else if (entity.getTitle().equals("0"))
                holder.titleView.setText("全部");
            else if (entity.getTitle().contains("-")) {
                holder.titleView.setText(entity.getTitle() + "年");
            }else {
                holder.titleView.setText(entity.getTitle() + "年内");
            }
        }else if (type == 5){
            holder.titleView.setText(entity.getTitle());
        }
        if (entity.getIsSelect()) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_ff602a));
        } else {
            holder.selectedIcon.setVisibility(View.INVISIBLE);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // A fresh click listener is set on every bind and captures this bind's entity and
        // position; the listener field must be set before any tap, since it is called directly.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSearchSelect(entity.getTitle(), position, type);
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SearchHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView selectedIcon;
        RelativeLayout itemLayout;

        public SearchHolder(View view) {
            super(view);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rll_pop_item);
            titleView = (TextView) view.findViewById(R.id.txt_pop_search_title);
            selectedIcon = (ImageView) view.findViewById(R.id.img_pop_search_selected);
        }
    }
}
