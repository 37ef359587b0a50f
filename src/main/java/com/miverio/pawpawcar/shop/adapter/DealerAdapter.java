/*
 * Lists dealers in a letter index: each row shows the user name, a letter header on the first
 * dealer of each letter group, and a checkbox that mirrors the bean's checked flag. Rows are
 * inflated from item_dealer once and reused through a holder kept in the tag. The checked state
 * lives in the beans, not in the adapter, so a change to a bean's flag appears only after the
 * adapter redraws its rows.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.DealerListBean;

import java.util.List;

public class DealerAdapter extends BaseAdapter {
    private Context context;
    private List<DealerListBean.DataBean> dealers;

    public DealerAdapter(Context context, List<DealerListBean.DataBean> dealers) {
        this.context = context;
        this.dealers = dealers;
    }


    @Override
    public int getCount() {
        return dealers.size();
    }

    @Override
    public Object getItem(int position) {
        return dealers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DealerViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dealer, null);
            viewHolder = new DealerViewHolder();
            viewHolder.letterView = convertView.findViewById(R.id.tv_letter);
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);
            viewHolder.checkBox = convertView.findViewById(R.id.cb);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DealerViewHolder) convertView.getTag();
        }
        viewHolder.nameView.setText(dealers.get(position).getUser_name());
        // Example: for sort letters "B","C","C", positions 0 and 1 are the first of their letter
        // and show a header, while position 2 finds 1 and hides it. Each row scans the list from
        // the start.
        if (position == findLetterPosition(getFirstLetter(position))) {//相同首字母内容第一个
            viewHolder.letterView.setVisibility(View.VISIBLE);
            viewHolder.letterView.setText(dealers.get(position).getSortLetters());
        } else {
            // The header is hidden explicitly because a reused view may still have it visible from
            // an earlier dealer.
            viewHolder.letterView.setVisibility(View.GONE);
        }
        // The box is set on every bind, not only on inflation, so a reused row never keeps another
        // dealer's check mark.
        viewHolder.checkBox.setChecked(dealers.get(position).isChecked());
        return convertView;
    }

    public static class DealerViewHolder {
        private TextView letterView, nameView;
        CheckBox checkBox;
    }

    /**
     * Raw first character of sortLetters; an empty or null value throws.
     */
    public int getFirstLetter(int position) {
        return dealers.get(position).getSortLetters().charAt(0);
    }

    @SuppressLint("DefaultLocale")
    public int findLetterPosition(int letter) {
        for (int i = 0; i < getCount(); i++) {
            if (dealers.get(i).getSortLetters().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }
}
