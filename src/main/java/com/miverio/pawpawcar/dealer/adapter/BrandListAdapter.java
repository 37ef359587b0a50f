/*
 * Feeds a ListView with brands in letter order, where each row shows a brand name and logo and the
 * first row of each letter group also shows that letter as a section header. getView reuses
 * inflated rows through a holder kept in the view tag, and decides whether to show the header by
 * asking getPositionForLetter for the first index with the row's letter.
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
import com.miverio.pawpawcar.bean.Car300BrandListBean;
import com.miverio.pawpawcar.util.image.GlideUtils;

import java.util.List;

//品牌列表适配器
public class BrandListAdapter extends BaseAdapter {

    private List<Car300BrandListBean.DataBean.BrandListBean> brandList;
    private Context context;

    public BrandListAdapter(Context context, List<Car300BrandListBean.DataBean.BrandListBean> brandList) {
        this.context = context;
        this.brandList = brandList;
    }

    @Override
    public int getCount() {
        return brandList.size();
    }

    @Override
    public Object getItem(int position) {
        return brandList.get(position);
    }

    @Override
    public long getItemId(int positon) {
        return positon;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        BrandListViewHolder viewHolder = null;
        // A null convertView means no row is free for reuse, so the layout is inflated and its
        // three views are looked up once and cached in a holder; later binds read the holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand, null);
            viewHolder = new BrandListViewHolder();
            viewHolder.letterView = convertView.findViewById(R.id.tv_letter);
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);
            viewHolder.logoView = convertView.findViewById(R.id.iv_brand_logo);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BrandListViewHolder) convertView.getTag();
        }

        viewHolder.nameView.setText(brandList.get(position).getBrand_name());//当前位置所对应的名称
        //当前位置所对应的字母
        int letterInt = getLetterChar(position);
        int section = getPositionForLetter(letterInt); //当前所对应相同首字母的
        // Header rule, traced for letters A, A, B: row 0 finds the first A at 0 and shows its
        // header, row 1 finds 0 and hides it, and row 2 finds the first B at 2 and shows it. A
        // result of -1 never equals a position, so the header then stays hidden.
        if (position == section) {
            viewHolder.letterView.setVisibility(View.VISIBLE);
            viewHolder.letterView.setText(brandList.get(position).getSortLetters());
        } else {
            viewHolder.letterView.setVisibility(View.GONE);
        }

        GlideUtils.loadThumbnail(context, viewHolder.logoView, brandList.get(position).getImage());

        return convertView;
    }


    public static class BrandListViewHolder {
        private TextView letterView;
        private TextView nameView;
        ImageView logoView;
    }

    /**
     * 获取当字母
     */
    public int getLetterChar(int position) {
        return brandList.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据首字母的Char ascii值获取其第一次出现的位置，没有则返回-1
     */
    @SuppressLint("DefaultLocale")
    public int getPositionForLetter(int LetterInt) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = brandList.get(i).getSortLetters();
            // The scan upper-cases its side while the caller passes the raw first char, so a match
            // needs that char to be upper case already; an empty sort string throws at charAt(0).
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == LetterInt) {
                return i;
            }
        }
        return -1;
    }
}
