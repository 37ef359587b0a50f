/*
 * Lists every brand in letter order for a ListView, showing the brand name and, on the first row
 * of each letter group, the letter as a header; it shares the item_brand layout with the brand
 * list but always hides the logo view. Rows are reused through a holder kept in the view tag, and
 * getPositionForLetter scans from the start of the list on each bind, so binding one row can cost
 * a pass over the whole list.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BrandBean;

import java.util.List;

public class BrandSortAdapter extends BaseAdapter {

    private Context context;
    private List<BrandBean.DataBean> brands; //全部有品牌

    public BrandSortAdapter(Context context, List<BrandBean.DataBean> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int positon) {
        return positon;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        BrandViewHolder viewHolder = null;
        // Only a freshly inflated row needs findViewById; reused rows take their holder from the
        // tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand, null);
            viewHolder = new BrandViewHolder();
            viewHolder.letterView = convertView.findViewById(R.id.tv_letter);
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);
            viewHolder.logoView = convertView.findViewById(R.id.iv_brand_logo);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BrandViewHolder) convertView.getTag();
        }

        viewHolder.nameView.setText(brands.get(position).getBrand_name());//当前位置所对应的名称
        //当前位置所对应的字母
        int letterInt = getLetterChar(position);
        int section = getPositionForLetter(letterInt); //当前所对应相同首字母的
        if (position == section) {
            viewHolder.letterView.setVisibility(View.VISIBLE);
            viewHolder.letterView.setText(brands.get(position).getSortLetters());
        } else {
            viewHolder.letterView.setVisibility(View.GONE);
        }
        // No image is loaded for these rows, so the shared layout's logo slot is hidden on every
        // bind rather than left empty.
        viewHolder.logoView.setVisibility(View.GONE);

        return convertView;
    }

    public static class BrandViewHolder {
        private TextView letterView;
        private TextView nameView;
        ImageView logoView;
    }

    /**
     * 获取当字母
     */
    public int getLetterChar(int position) {
        return brands.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据首字母的Char ascii值获取其第一次出现的位置，没有则返回-1
     */
    @SuppressLint("DefaultLocale")
    public int getPositionForLetter(int LetterInt) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = brands.get(i).getSortLetters();
            // Compares the upper-cased first char with the raw letter from getLetterChar; with
            // sort letters A, B, B and letter B the loop returns 1.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == LetterInt) {
                return i;
            }
        }
        return -1;
    }
}
