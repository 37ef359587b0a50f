/*
 * A plain RecyclerView adapter that lists evaluated cars, with each row a CarViewHolder showing
 * the car picture, plate and date. setData keeps the caller's list by reference and refreshes
 * every row. removeItem deletes from that same list and refreshes again, so the caller's list
 * shrinks too.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.EvaluatingDataBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.view.rv.CarViewHolder;

import java.util.List;

public class EvaluatingAdapter extends RecyclerView.Adapter {
    private List<EvaluatingDataBean.DataBean> data;
    private Context context;
    private LayoutInflater inflater;

    public EvaluatingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<EvaluatingDataBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarViewHolder(inflater.inflate(R.layout.item_car_evaluat, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarViewHolder carHolder = (CarViewHolder) holder;
        if (TextUtils.isEmpty(data.get(position).getImg())) {
            carHolder.ivCar.setImageResource(R.mipmap.bg_car_normal);
        } else {
            GlideUtils.loadTransformed(context, carHolder.ivCar, data.get(position).getImg(), 6);
        }
        carHolder.tvPlate.setText(data.get(position).getCar_plate());
        carHolder.tvDate.setText(data.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is first called, counts as zero rows, so onBindViewHolder is
        // never reached while data is null.
        return data != null ? data.size() : 0;
    }

    public void removeItem(int num) {
        // num has to be a valid index, since List.remove(int) throws otherwise.
        // notifyDataSetChanged then rebinds the whole list rather than animating a single removal.
        data.remove(num);
        notifyDataSetChanged();
    }
}
