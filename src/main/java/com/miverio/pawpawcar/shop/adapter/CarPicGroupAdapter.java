/*
 * Drives an expandable list in which each group is one photo location and each child is an item
 * checked there, with a row of check options. A group row shows the location name, a numbered icon
 * from getLocate(), an arrow following expansion and a camera or upload icon depending on whether
 * a photo URL exists. Tapping that picture either asks the GroupClickListener for a photo or opens
 * the stored one full size. Child rows rebuild their boxes from getAll() on every draw and write
 * each tap into the child's getCheck() list, then redraw everything from those lists.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.GetCacheDataBean3;
import com.miverio.pawpawcar.bean.SaveDataParam3;
import com.miverio.pawpawcar.shop.activity.ShowBigPictureActivity;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.view.AutoNextLineLinearLayout;

import java.util.List;

public class CarPicGroupAdapter extends BaseExpandableListAdapter {
    private List<GetCacheDataBean3.DataBean> groups;
    private Context context;
    private GroupClickListener listener;
    private LayoutInflater inflater;

    /**
     * The constructor changes the passed-in beans: any child whose check list is empty gets the
     * code "1", so every child starts with one selected option. groups and each getChild() and
     * getCheck() list must be non-null.
     */
    public CarPicGroupAdapter(Context context, List<GetCacheDataBean3.DataBean> groups) {
        this.context = context;
        this.groups = groups;
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getChild().size(); j++) {
                if (groups.get(i).getChild().get(j).getCheck().size()<1) {
                    groups.get(i).getChild().get(j).getCheck().add("1");
                }
            }
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChild().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LogUtils.debug("" + groupPosition);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_car_pic_group, parent, false);
            holder = new GroupViewHolder();
            holder.title = convertView.findViewById(R.id.tv_location);
            holder.arrow = convertView.findViewById(R.id.iv_arrow);
            holder.locationIcon = convertView.findViewById(R.id.iv_location);
            holder.picture = convertView.findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        //判断isExpanded就可以控制是按下还是关闭
        if (isExpanded) {
            holder.arrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_arrow_down));
        } else {
            holder.arrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_arrow_right));
        }

        SaveDataParam3.DataBean dataBean = new SaveDataParam3.DataBean();
        // An empty or null URL means no photo exists yet; the same test decides below what a tap
        // on the picture does.
        if (TextUtils.isEmpty(groups.get(groupPosition).getUrl())){
            holder.picture.setImageResource(R.mipmap.icon_camera_no);
        }else{
            holder.picture.setImageResource(R.mipmap.icon_upload);
            dataBean.setUrl(groups.get(groupPosition).getUrl());
        }
        dataBean.setId(groups.get(groupPosition).getId());
        dataBean.setLocate(groups.get(groupPosition).getLocate());
        // getType() must hold a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException and the group row cannot be drawn.
        dataBean.setType(Integer.parseInt(groups.get(groupPosition).getType()));
        // Locations 1 to 13 each have their own icon; any other value sets none, so a recycled row
        // keeps the icon of the group it showed before.
        switch (groups.get(groupPosition).getLocate()) {
            case 1:
                holder.locationIcon.setImageResource(R.mipmap.icon_1);
                break;
            case 2:
                holder.locationIcon.setImageResource(R.mipmap.icon_2);
                break;
            case 3:
                holder.locationIcon.setImageResource(R.mipmap.icon_3);
                break;
            case 4:
                holder.locationIcon.setImageResource(R.mipmap.icon4);
                break;
            case 5:
                holder.locationIcon.setImageResource(R.mipmap.icon5);
                break;
            case 6:
                holder.locationIcon.setImageResource(R.mipmap.icon6);
                break;
            case 7:
                holder.locationIcon.setImageResource(R.mipmap.icon7);
                break;
            case 8:
                holder.locationIcon.setImageResource(R.mipmap.icon8);
                break;
            case 9:
                holder.locationIcon.setImageResource(R.mipmap.icon9);
                break;
            case 10:
                holder.locationIcon.setImageResource(R.mipmap.icon10);
                break;
            case 11:
                holder.locationIcon.setImageResource(R.mipmap.icon11);
                break;
            case 12:
                holder.locationIcon.setImageResource(R.mipmap.icon12);
                break;
            case 13:
                holder.locationIcon.setImageResource(R.mipmap.icon13);
                break;
            default:

        }
        holder.title.setText(groups.get(groupPosition).getName());
        // The handler reads the URL at tap time rather than at draw time.
        holder.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(groups.get(groupPosition).getUrl())){
                    if (listener != null) {
                        listener.onGroupClick(groupPosition);
                    }
                }else{
                    // context must be a BaseActivity here, or the cast throws ClassCastException.
                    ShowBigPictureActivity.start((BaseActivity) context,groupPosition,groups.get(groupPosition).getUrl());
                }

            }
        });

        return convertView;
    }

    /**
     * Optional; without it a tap on a group with no photo does nothing.
     */
    public void setOnGroupClickListener(GroupClickListener listener) {
        this.listener = listener;
    }

    static class GroupViewHolder {
        TextView title;
        ImageView locationIcon;
        ImageView arrow;
        ImageView picture;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_car_pic_child, parent, false);
            holder = new ChildViewHolder();
            holder.title = convertView.findViewById(R.id.tv_location);
            holder.autoLayout = convertView.findViewById(R.id.auto_ll);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final GetCacheDataBean3.DataBean.ChildBean bean = groups.get(groupPosition).getChild().get(childPosition);
        holder.title.setText(bean.getName());
        // Clears the boxes of the previous draw, since a recycled row would otherwise gain a
        // second set.
        holder.autoLayout.removeAllViews();
        LogUtils.debug("\n执行了++++++加载数据");
        for (int k = 0; k < bean.getAll().size(); k++) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_checkbox, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_container_check);
            final CheckBox cb = view.findViewById(R.id.cb);
            // The box ignores direct taps; the surrounding row's handler changes the check list,
            // and the redraw then sets the box.
            cb.setClickable(false);  //初始状态
            TextView textContent = view.findViewById(R.id.tv);
            holder.autoLayout.addView(view);

            // Each code "2" to "6" is checked when it appears in getCheck(), and its int tag is
            // what the click handler toggles. A code outside "1" to "6" gets no label, no state
            // and no tag.
            if (TextUtils.equals(bean.getAll().get(k), "6")){
                textContent.setText("拆装修复");
                updateCheckBox(bean,cb,"6");
                cb.setTag(6);
            } else if (TextUtils.equals(bean.getAll().get(k), "5")){
                textContent.setText("涉水痕迹");
                updateCheckBox(bean,cb,"5");
                cb.setTag(5);
            } else if (TextUtils.equals(bean.getAll().get(k), "4")){
                textContent.setText("喷漆修复");
                updateCheckBox(bean,cb,"4");
                cb.setTag(4);
            } else if (TextUtils.equals(bean.getAll().get(k), "3")){
                textContent.setText("钣金修复");
                updateCheckBox(bean,cb,"3");
                cb.setTag(3);
            } else if (TextUtils.equals(bean.getAll().get(k), "2")){
                textContent.setText("更换");
                updateCheckBox(bean,cb,"2");
                cb.setTag(2);
            } else if (TextUtils.equals(bean.getAll().get(k), "1")) {
                textContent.setText("正常");
                // Code "1" is checked only when it is the sole entry, e.g. ["1"] checks it while
                // ["1","3"] does not.
                if (bean.getCheck().size() == 1 && bean.getCheck().contains("1")) {
                    cb.setChecked(true);
                }else{
                    cb.setChecked(false);
                }
                cb.setTag(1);
            }
            final int index = k;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the last option in getAll() resets the selection to just "1",
                    // whatever that option's code is; tapping any other option removes "1" and
                    // toggles its own code.
                    if (index == bean.getAll().size()-1){
                        bean.getCheck().clear();
                        bean.getCheck().add("1");
                        LogUtils.info("元素处理==清空==" + bean.getCheck().size());
                        notifyDataSetChanged();
                    }else{
                        // E.g. from ["1"], tapping code 3 gives ["3"], tapping 5 then gives
                        // ["3","5"], and tapping 3 again gives ["5"]; if the list empties, no box
                        // is checked.
                        bean.getCheck().remove("1");
                        int tag = (int) cb.getTag();
                        if (bean.getCheck().contains(tag + "")){
                            bean.getCheck().remove(tag+ "");
                            LogUtils.info("元素处理==移除==" + tag);
                        }else{
                            bean.getCheck().add(tag +"");
                            LogUtils.info("元素处理==添加==" + tag);
                        }
                        // Redraws the whole list so every box reflects the changed check list.
                        notifyDataSetChanged();
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Checks the box exactly when the child's check list contains the code s; an empty list leaves
     * it unchecked.
     */
    private void updateCheckBox(GetCacheDataBean3.DataBean.ChildBean bean, CheckBox cb, String s) {
        if (bean.getCheck().size() == 0){
            cb.setChecked(false);
        }else  if (bean.getCheck().contains(s)) {
            cb.setChecked(true);
        }else{
            cb.setChecked(false);
        }
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ChildViewHolder {
        TextView title;
        AutoNextLineLinearLayout autoLayout;
    }

    public interface GroupClickListener {
        void onGroupClick(int groupPosition);
    }
}
