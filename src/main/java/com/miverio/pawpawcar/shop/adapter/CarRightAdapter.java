/*
 * Shows one row per inner list of CarRightListBean values, each row holding a ListView whose cells
 * show getCar_value() and are tinted when is_difference is false. A tap on a row's top layout
 * collapses or expands that row's list, and collapsedRows remembers the choice per position so
 * recycled holders are drawn in the right state. The ListView is passed to
 * ListViewHelper.setListViewHeight on every bind. ParamNameAdapter shows plain strings through
 * item_canshu.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarRightListBean;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ListViewHelper;

import java.util.List;

public class CarRightAdapter extends RecyclerView.Adapter<CarRightAdapter.RightViewHolder> {

    private Context context;
    /**
     * Replaced on every bind, so it refers only to the most recently bound row's adapter.
     */
    private CarValueAdapter carValueAdapter;
    private List<List<CarRightListBean>> rows;
    /**
     * Maps position to collapsed; positions never toggled read as false, so every row starts
     * expanded.
     */
    private final SparseBooleanArray collapsedRows = new SparseBooleanArray();

    public CarRightAdapter(Context context, List<List<CarRightListBean>> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_right_item, parent, false);
        return new RightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RightViewHolder holder, final int position) {

        // A new CarValueAdapter per bind makes the inner list show this row's values even when the
        // holder last showed another row.
        carValueAdapter = new CarValueAdapter(rows.get(position));
        holder.listView.setAdapter(carValueAdapter);
        // Visibility is restored from collapsedRows on each bind, so a recycled holder does not
        // keep the previous row's state.
        holder.listView.setVisibility(collapsedRows.get(position) ? View.GONE : View.VISIBLE);
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle records the collapsed state per position, so a holder bound
                // again shows the state of the row it is bound to.
                if (holder.listView.getVisibility() == View.VISIBLE) {
                    holder.listView.setVisibility(View.GONE);
                    // holder.getAdapterPosition() is read at tap time, so the state is stored
                    // under the row's current position rather than the one captured at bind.
                    collapsedRows.put(holder.getAdapterPosition(), true);
                } else {
                    holder.listView.setVisibility(View.VISIBLE);
                    collapsedRows.put(holder.getAdapterPosition(), false);
                }
            }
        });

        // Called after the new adapter and the visibility are set on the list.
        ListViewHelper.setListViewHeight(holder.listView);
    }

    class CarValueAdapter extends BaseAdapter {
        List<CarRightListBean> values;

        public CarValueAdapter(List<CarRightListBean> values) {
            this.values = values;
        }

        @Override
        public int getCount() {
            return values.size();
        }

        @Override
        public Object getItem(int position) {
            return values.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CarValueViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_car_right_canshu, null);
                viewHolder = new CarValueViewHolder();
                viewHolder.valueList = convertView.findViewById(R.id.lv_car_right);
                viewHolder.valueText = convertView.findViewById(R.id.canshu_name);
                // Saved once, when the cell is inflated, so a later bind can put back the layout's
                // own background on a view that was tinted for another value.
                viewHolder.defaultBackground = viewHolder.valueText.getBackground();
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CarValueViewHolder) convertView.getTag();
            }

            // Each cell is half of the screen width left after 100 dp; e.g. a 1080 px screen where
            // 100 dp maps to 300 px gives (1080 - 300) / 2 = 390 px.
            int every = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 100)) / 2;
            int height = DensityUtil.dip2px(context, 46);

            LinearLayout.LayoutParams valuesParams = new LinearLayout.LayoutParams(every, height);
            viewHolder.valueText.setLayoutParams(valuesParams);
            viewHolder.valueText.setText(values.get(position).getCar_value());
            // When is_difference is false the cell gets selected_difference. When it is true the
            // background is restored to the one the cell was inflated with.
            if (values.get(position).isIs_difference()) {
                //不需要处理
                viewHolder.valueText.setBackgroundDrawable(viewHolder.defaultBackground);
            } else {
                //不相同，处理背景颜色
                viewHolder.valueText.setBackgroundColor(context.getResources().getColor(R.color.selected_difference));

            }
            return convertView;
        }

        public class CarValueViewHolder {
            TextView valueText;
            ListView valueList;
            Drawable defaultBackground;
        }
    }

    @Override
    public int getItemCount() {
        // rows must be non-null; each entry becomes one row.
        return rows.size();
    }

    public class RightViewHolder extends RecyclerView.ViewHolder {

        TextView valueText;//参数值
        RecyclerView recyclerView;
        GridView gridView;
        ListView listView;
        LinearLayout topLayout;


        public RightViewHolder(View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.canshu_value);
            recyclerView = itemView.findViewById(R.id.recy_right);
            gridView = itemView.findViewById(R.id.gv_right);
            listView = itemView.findViewById(R.id.lv_right);
            topLayout = itemView.findViewById(R.id.ly_right_top);
        }
    }

    /**
     * 参数值说明适配器
     */
    class ParamNameAdapter extends BaseAdapter {

        /**
         * Must be non-null, since getCount reads its size directly.
         */
        List<String> names;

        public ParamNameAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ParamNameViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_canshu, null);
                viewHolder = new ParamNameViewHolder();
                viewHolder.nameText = convertView.findViewById(R.id.canshu_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ParamNameViewHolder) convertView.getTag();
            }
            viewHolder.nameText.setText(names.get(position));
            return convertView;
        }

        public class ParamNameViewHolder {
            TextView nameText;
        }
    }

    public interface RightClickListener {
        void onItemClick(int position);
    }
}
