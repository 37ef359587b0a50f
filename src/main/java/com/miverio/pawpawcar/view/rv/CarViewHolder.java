/*
 * Holds one evaluation-list row's car image, plate text and date text, looked up once when the row
 * view is created so binding code can set them without searching the row again.
 */
package com.miverio.pawpawcar.view.rv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miverio.pawpawcar.R;

/**
 * 评估中车辆列表(item_car_evaluat)的ViewHolder
 */
public class CarViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivCar;
    public TextView tvPlate;
    public TextView tvDate;

    /**
     * The row layout must contain iv_car, tv_plate and tv_date; a missing id leaves its field null
     * and binding code would fail on it.
     */
    public CarViewHolder(View itemView) {
        super(itemView);
        ivCar = itemView.findViewById(R.id.iv_car);
        tvPlate = itemView.findViewById(R.id.tv_plate);
        tvDate = itemView.findViewById(R.id.tv_date);
    }
}
