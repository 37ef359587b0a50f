/*
 * Supplies an ExpandableListView with car configuration groups, each a header row over its
 * parameter list as child rows. Group rows show the group name and an arrow that points down when
 * expanded and right when collapsed. Child rows show a parameter name and its value, with the
 * value coloured according to its text. Both row kinds are inflated once and reused through holder
 * tags, and every bind resets text, arrow and colour, so a recycled view keeps none of its earlier
 * state.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarConfigBean;
import com.miverio.pawpawcar.util.LogUtils;

import java.util.List;

public class CarConfigAdapter extends BaseExpandableListAdapter {
    private List<CarConfigBean.DataBean.ListBean.GroupBean> groups;
    private LayoutInflater inflater;
    private Context context;

    public CarConfigAdapter(Context context, List<CarConfigBean.DataBean.ListBean.GroupBean> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group needs a non-null parameter list; an empty list gives a group with no
        // children.
        return groups.get(groupPosition).getParamList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getParamList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions within the list or group and are not taken from the data.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        LogUtils.debug("" + groupPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_car_config_group, parent, false);
            holder = new GroupViewHolder();
            holder.title = convertView.findViewById(R.id.tv_group);
            holder.arrow = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.title.setText(groups.get(groupPosition).getName());
        // isExpanded comes from the list view's own state, so the arrow follows expand and
        // collapse without the adapter tracking anything.
        if (isExpanded) {
            holder.arrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_arrow_down));
        } else {
            holder.arrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_arrow_right));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_car_config_child, parent, false);
            holder = new ChildViewHolder();
            holder.key = convertView.findViewById(R.id.tv_key);
            holder.value = convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.key.setText(groups.get(groupPosition).getParamList().get(childPosition).getName());
        String value = groups.get(groupPosition).getParamList().get(childPosition).getValue();
        holder.value.setText(value);
        // The colour defaults to #333333. Both circle symbols ○ and ● turn #FF602A, and a dash
        // turns #979797, so "-" shows grey while "2.0L" stays dark.
        String color = "#333333";
        if ("○".equals(value)) {
            color = "#FF602A";
        } else if ("●".equals(value)) {
            color = "#FF602A";
        } else if ("-".equals(value)) {
            color = "#979797";
        }
        // The colour is applied on every bind, which resets a reused child view that earlier
        // showed a symbol.
        holder.value.setTextColor(Color.parseColor(color));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ChildViewHolder {
        TextView key;
        TextView value;
    }

    static class GroupViewHolder {
        TextView title;
        ImageView arrow;
    }
}
