/*
 * Shows image paths through GlideUtils, each with a status icon, and tracks which images are
 * picked. Selection is held in two places: checkedStates, indexed by position, drives the icons,
 * and selectedPaths holds the chosen path strings in the order they were picked. toggleSelection
 * changes both together and then redraws. checkedStates is sized from paths in the constructor, so
 * the list must not grow afterwards or getView and toggleSelection will index past the array.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.util.image.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this initial list with the list passed in.
     */
    private List<String> paths = new ArrayList<>();

    private int selectedPosition = -1;
    private boolean pendingFlag;
    private boolean[] checkedStates; // 存储图片选中状态的布尔数组
    private List<String> selectedPaths; // 存储已选中的图片路径


    public PicAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
        selectedPaths = new ArrayList<>();
        // The array length fixes how many positions can be drawn or toggled.
        checkedStates = new boolean[paths.size()]; // 初始化布尔数组
        for (int i = 0; i < checkedStates.length; i++) {
            checkedStates[i] = false; // 初始状态为未选中
        }
    }

    /**
     * Returns the field itself, so the caller sees later toggles and its own edits affect the
     * removals in toggleSelection.
     */
    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Only the path list is swapped; the per-position icon states in checkedStates are not
     * touched.
     */
    public void setSelectedPaths(List<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PicViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pic, null);
            holder = new PicViewHolder();
            holder.imageView =convertView.findViewById(R.id.iv_image);
            holder.statusView =convertView.findViewById(R.id.iv_status);
            convertView.setTag(holder);
        } else {
            holder = (PicViewHolder) convertView.getTag();
        }
        GlideUtils.loadBasic(context,holder.imageView,paths.get(position));
        // The icon is set on every bind so a recycled cell does not keep the previous image's
        // mark.
        holder.statusView.setImageResource(checkedStates[position] ? R.mipmap.icon_cb_choice2 : R.mipmap.icon_cb_normal);
        return convertView;
    }
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Example: toggling position 2 twice first marks it and appends paths[2], then unmarks it and
     * removes the first equal string from selectedPaths. If the same path appears twice in paths,
     * that removal may take out the copy added by the other position.
     */
    public void toggleSelection(int position) {
        if (checkedStates[position]) {
            // 反选：取消选中，从selectedPaths中移除
            checkedStates[position] = false;
            selectedPaths.remove(paths.get(position));
        } else {
            // 选择：选中，将图片加入selectedPaths
            checkedStates[position] = true;
            selectedPaths.add(paths.get(position));
        }
        // getView reads checkedStates, so the views must redraw before the icon change shows.
        notifyDataSetChanged(); // 刷新视图，更新选中状态
    }

    class PicViewHolder {
        ImageView imageView,statusView;
    }


}
