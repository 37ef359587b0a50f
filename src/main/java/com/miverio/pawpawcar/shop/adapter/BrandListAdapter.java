/*
 * Feeds a ListView of car brands, showing each brand's name and logo, with a letter header above
 * the first brand of each letter. getView relies on getSortLetterCode and getPositionForLetter: a
 * row shows the header only when the first index whose sort letter matches its own is that row
 * itself. The list is held by reference, so it has to be grouped by letter already for each header
 * to appear once per group.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BrandListBean1;
import com.miverio.pawpawcar.util.image.GlideUtils;

import java.util.List;

public class BrandListAdapter extends BaseAdapter {
    private Context context;
    private List<BrandListBean1.DataBean.Data1Bean.BrandListBean> brands;

    public BrandListAdapter(Context context, List<BrandListBean1.DataBean.Data1Bean.BrandListBean> brands) {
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand, null);
            holder = new BrandViewHolder();
            holder.letter = convertView.findViewById(R.id.tv_letter);
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.logo = convertView.findViewById(R.id.iv_brand_logo);
            convertView.setTag(holder);
        } else {
            holder = (BrandViewHolder) convertView.getTag();
        }

        holder.name.setText(brands.get(position).getBrand_name());

        //get the character code of the brand's sort letter
        int code = getSortLetterCode(position);

        //get first brand's position according to the first letter
        int target = getPositionForLetter(code);

        //show the letter header only on the first brand of each letter
        if (position == target) {
            // Visibility is set in both branches because a recycled row may still carry a header
            // from another position.
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(brands.get(position).getSortLetters());
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        GlideUtils.loadThumbnail(context, holder.logo, brands.get(position).getImage());
        return convertView;
    }

    /**
     * Requires a non-empty sort letter, since charAt(0) throws on an empty string. The char is
     * returned as its code, so "B" gives 66.
     */
    public int getSortLetterCode(int position) {
        return brands.get(position).getSortLetters().charAt(0);
    }

    /**
     * Linear scan from index 0 that returns the first brand whose uppercased first letter equals
     * letterCode, or -1 if none. For letters A, A, B, a code of 66 returns 2.
     */
    @SuppressLint("DefaultLocale")
    public int getPositionForLetter(int letterCode) {
        for (int i = 0; i < getCount(); i++) {
            if (brands.get(i).getSortLetters().toUpperCase().charAt(0) == letterCode) return i;
        }
        return -1;
    }

    public static class BrandViewHolder {
        ImageView logo;
        private TextView letter;
        private TextView name;
    }
}
