/*
 * Shows toasts through the application context, from plain text or string resources, in a custom
 * centred layout, or as a simple alert dialog. Plain toasts go through makeToast, which stores
 * each new Toast in the shared toast field. showCustomToast also overwrites that field and the
 * static text view. showCenteredToast keeps its own single Toast and gives it a freshly inflated
 * view on each call.
 */
package com.miverio.pawpawcar.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.myapp.BaseApplication;

/**
 * Toast快速弹出工具
 *
 */

public class ToastUtils {
    /**
     * Most recent toast from makeToast or showCustomToast; replaced on each call, never cancelled
     * here.
     */
    private static Toast toast;
    /**
     * Created lazily on first use and reused by every showCenteredToast call.
     */
    private static Toast toast1;

    /**
     * Text view of the latest custom toast layout.
     */
    private static TextView toastText;

    /**
     * Uses the application context, so callers need no Activity. The toast returned is also kept
     * in the static field.
     */
    private static Toast makeToast(CharSequence text, int duration) {
        toast = Toast.makeText(BaseApplication.getContext(), text, duration);
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }

    public static void showMessage(final CharSequence message) {
        makeToast(message, Toast.LENGTH_SHORT).show();
    }

    public static void showShortRes(final int resId) {
        makeToast(BaseApplication.getContext().getResources().getText(resId),
                Toast.LENGTH_SHORT).show();
    }


    public static void showNetworkError(String message) {

        makeToast("网络错误,请稍后再试", Toast.LENGTH_SHORT).show();
    }

    public static void showDefaultNetworkError() {

        makeToast("网络错误,请稍后再试", Toast.LENGTH_SHORT).show();
    }

    public static void showShortResource(final int resId) {

        ToastUtils.makeToast(BaseApplication.getContext().getResources().getText(resId), Toast.LENGTH_SHORT).show();
    }

    public static void showLong(final CharSequence message) {

        makeToast(message, Toast.LENGTH_LONG).show();
    }

    /**
     * 长时间显示message
     *
     * @param resId
     */
    public static void showLongRes(final int resId) {
        makeToast(BaseApplication.getContext().getResources().getText(resId),
                Toast.LENGTH_LONG).show();
    }

    /**
     * 指定显示消息时间长度
     *
     * @param message
     * @param duration
     */
    public static void showWithDuration(final CharSequence message,
                                        final int duration) {
        // The value is handed to Toast.setDuration, which takes Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        makeToast(message, duration).show();
    }

    /**
     * 显示message
     *
     * @param context  给定的context
     * @param resId    要显示的消息
     * @param duration 显示多长时间
     */
    public static void showWithContext(final Context context,
                                       final int resId, final int duration) {
        // context only resolves the resource text; the toast itself still uses the application
        // context.
        makeToast(context.getResources().getText(resId), duration).show();
    }

    /**
     * Needs a context that can host a dialog. Pressing the close button dismisses the dialog,
     * because AlertDialog buttons dismiss it by default.
     */
    public static void showAlertDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("温馨提示:");
        builder.setMessage(message);
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Inflates new_toast_custom afresh on every call, centres it with a short duration, and puts
     * the message into tv_toast.
     */
    public static void showCustomToast(String message) {
        toast = new Toast(BaseApplication.getContext());
        //设置toast的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置显示时间
        toast.setDuration(Toast.LENGTH_SHORT);
        //调用inflate方法,将需要被引用的布局文件引入内存
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.new_toast_custom, null);

        toastText = (TextView) view.findViewById(R.id.tv_toast);

        //把view设置给Toast对象
        toast.setView(view);
        toastText.setText(message);
        toast.show();
    }


    /**
     * message is a string resource id, and an empty resource text is shown as "". The single
     * toast1 is reused with a long duration and returned so the caller can cancel it.
     */
    public static Toast showCenteredToast(int message) {
        if (toast1 == null) {
            toast1 = new Toast(BaseApplication.getContext());
        }


        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.new_toast_custom, null);

        TextView toastText = (TextView) view.findViewById(R.id.tv_toast);

        toastText.setText(TextUtils.isEmpty(BaseApplication.getContext().getResources().getText(message)) ? "" : BaseApplication.getContext().getResources().getText(message));

        toast1.setView(view);
        toast1.setGravity(Gravity.CENTER, 0, 0);
        toast1.setDuration(Toast.LENGTH_LONG);
        toast1.show();
        return toast1;
    }
}
