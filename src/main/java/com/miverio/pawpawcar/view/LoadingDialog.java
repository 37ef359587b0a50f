/*
 * Shows a full-screen loading dialog built from the dialog_loading layout and closes it again,
 * through static methods that share one Dialog reference. Both show methods close any dialog
 * already showing, create a new one with the CustomProgressDialog style and return it;
 * dismissLoading cancels whichever was shown last. showLoading also loads the loading image into
 * the layout and always lets the back key cancel, while showLoadingWithText leaves that to its
 * cancelable argument.
 */
package com.miverio.pawpawcar.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.util.image.GlideUtils;

/**
 * 自定义等待框
 */

public class LoadingDialog {

    /**
     * Single static slot: each show closes any earlier dialog before overwriting it, so at most
     * one is open and dismissLoading can close it.
     */
    private static Dialog dialog;

    /**
     * 带文字
     */
    public static Dialog showLoadingWithText(Activity context, String text, boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tv = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        tv.setText(text);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.CustomProgressDialog);
        dialog.setCancelable(cancelable);
        // A touch outside never closes it, whatever cancelable is.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        dialog.show();
        return dialog;
    }

    /**
     * 等待数据加载
     */
    public static Dialog showLoading(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_loading);
        TextView tv = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        GlideUtils.loadResourceWithListener(context, imageView, com.miverio.pawpawcar.R.drawable.loading);
        tv.setText("加载中...");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.CustomProgressDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        dialog.show();
        return dialog;
    }

    /**
     * 关闭等待框
     */
    public static void dismissLoading() {
        if (dialog != null) {
            // cancel rather than dismiss, so any cancel listener on the returned dialog runs as
            // well as the dismissal; before any show the reference is null and nothing happens.
            dialog.cancel();
        }
    }
}
