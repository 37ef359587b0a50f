/*
 * Feeds a ListView of province or city entries sorted by letter, inflating item_city rows once and
 * reusing them through a holder kept in the view tag. Each row shows the province name, or
 * prov_name when province is empty. It also shows a letter header, but only on the first entry of
 * its letter group. findLetterPosition returns the first match in list order, so the headers group
 * correctly only if the list is already ordered by sort letter.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;

import java.util.List;

public class CityAdapter3 extends BaseAdapter {
    private Context context;
    private List<CityListBean.DataBean> cities;

    public CityAdapter3(Context context, List<CityListBean.DataBean> cities) {
        this.context = context;
        this.cities = cities;
    }


    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder viewHolder = null;
        // Recycled rows already carry their holder in the tag, so findViewById runs only once per
        // inflated view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city, null);
            viewHolder = new CityViewHolder();
            viewHolder.letterView = convertView.findViewById(R.id.tv_letter);
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) convertView.getTag();
        }
        if (TextUtils.isEmpty(cities.get(position).getProvince())){
            viewHolder.nameView.setText(cities.get(position).getProv_name());
        }else {
            viewHolder.nameView.setText(cities.get(position).getProvince());
        }
        // Example: for sort letters "A","A","B", position 0 finds 0 and shows "A", position 1
        // finds 0 and hides, and position 2 finds 2 and shows "B". Each bind scans the list from
        // the start, so binding cost grows with the list size.
        if (position == findLetterPosition(getFirstLetter(position))) {//相同首字母内容第一个
            viewHolder.letterView.setVisibility(View.VISIBLE);
            viewHolder.letterView.setText(cities.get(position).getSortLetters());
        } else {
            // The header is hidden explicitly because a recycled view may still show the header
            // from its previous row.
            viewHolder.letterView.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static class CityViewHolder {
        private TextView letterView, nameView;
    }

    /**
     * Returns the raw first character as an int. An empty or null sortLetters throws here.
     */
    public int getFirstLetter(int position) {
        return cities.get(position).getSortLetters().charAt(0);
    }

    @SuppressLint("DefaultLocale")
    public int findLetterPosition(int letter) {
        for (int i = 0; i < getCount(); i++) {
            if (cities.get(i).getSortLetters().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }
}
