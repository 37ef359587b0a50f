/*
 * Drives an expandable list for an inspection report: each TestReportBean.DataBean is a group
 * whose child list supplies key/value rows. Group views show the section title, plus an arrow and
 * picture that follow the expanded state, and an abnormal-item count. Child views show either the
 * value text or a status icon. Both view kinds reuse convertView with a holder kept in the view
 * tag, so lookups run once per inflated view.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.TestReportBean;
import com.miverio.pawpawcar.util.image.GlideUtils;

import java.util.List;

public class TestReportAdapter extends BaseExpandableListAdapter {

    private List<TestReportBean.DataBean> groups;
    private LayoutInflater inflater;
    private Context context;
    public TestReportAdapter(Context context, List<TestReportBean.DataBean> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Each group's child list must be non-null, since its size is read directly.
        return groups.get(i).getChild().size();
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return groups.get(i).getChild().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are the positions themselves: group i has id i and child j has id j, so child ids
        // repeat across groups.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views are looked up once and stored in the tag for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_test_repotr_group, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_group);
            groupViewHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_arrow);
            groupViewHolder.picView = (ImageView) convertView.findViewById(R.id.iv_pic);
            groupViewHolder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.titleView.setText(groups.get(groupPosition).getKey());
        GlideUtils.loadTransformed(context,groupViewHolder.picView,groups.get(groupPosition).getImg(),6);
        // The picture is loaded on every bind but shown only while the group is expanded;
        // collapsing hides it with GONE so it takes no space.
        if (isExpanded) {
            groupViewHolder.arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_arrow_down));
            groupViewHolder.picView.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_arrow_right));
            groupViewHolder.picView.setVisibility(View.GONE);
        }
        // A zero count shows the no-abnormality label in dark text; any other count is shown in a
        // second color with the abnormal-items suffix, so 3 becomes 3项异常.
        if (groups.get(groupPosition).getAbnormalNum() == 0){
            groupViewHolder.statusView.setTextColor(Color.parseColor("#333333"));
            groupViewHolder.statusView.setText("未见异常");
        }else {
            groupViewHolder.statusView.setTextColor(Color.parseColor("#FF4100"));
            groupViewHolder.statusView.setText(groups.get(groupPosition).getAbnormalNum() + "项异常");
        }

        return convertView;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_test_report_child, parent, false);
            childHolder = new ChildViewHolder();
            childHolder.keyView = (TextView) convertView.findViewById(R.id.tv_key);
            childHolder.valueView = (TextView) convertView.findViewById(R.id.tv_value);
            childHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_status);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        childHolder.keyView.setText(groups.get(groupPosition).getChild().get(childPosition).getKey());
        String val = groups.get(groupPosition).getChild().get(childPosition).getVal();
        // An empty value swaps in the status icon and hides the text; any other value hides the
        // icon and shows the text. Both branches set both visibilities because the row may be
        // recycled from the other case.
        if (TextUtils.equals("",val)){
            childHolder.statusIcon.setVisibility(View.VISIBLE);
            childHolder.valueView.setVisibility(View.GONE);
        }else {
            childHolder.statusIcon.setVisibility(View.GONE);
            childHolder.valueView.setVisibility(View.VISIBLE);
            childHolder.valueView.setText(val);
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;// 返回false表示没有响应
    }


    static class GroupViewHolder {
        TextView titleView;
        ImageView arrowView;
        ImageView picView;
        TextView statusView;
    }

    static class ChildViewHolder {
        TextView keyView;
        TextView valueView;
        ImageView statusIcon;
    }
}
