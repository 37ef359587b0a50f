package com.miverio.pawpawcar;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.miverio.pawpawcar.shop.activity.PrecheckActivity;
import com.miverio.pawpawcar.shop.activity.PrecheckDetailActivity2;
import com.miverio.pawpawcar.shop.activity.order.PrecheckOrderActivity;
import com.miverio.pawpawcar.util.keybord.KeyboardUtil;
import com.miverio.pawpawcar.util.keybord.PpKeyBoardView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static com.miverio.pawpawcar.MainTest.tap;
import static com.miverio.pawpawcar.MainTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J13 (pre-check by VIN), J14 (warranty query and its payment) and J16 (violation query). */
public class QueryJobsTest extends AppTestBase {

    static final String VIN = "LFV3A23C5K3000001";

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Types the characters on the app's plate keyboard by touching its keys, with shift for capitals. */
    static void typePlate(android.app.Activity a, EditText field, String plate) {
        touch(field);
        for (char c : plate.toCharArray()) {
            if (key(c) == null) pressKey(a, key(-1));
            pressKey(a, key(c));
        }
    }

    static Keyboard.Key key(int code) {
        for (Keyboard.Key k : KeyboardUtil.getCurrentKeyboard().getKeys()) {
            if (k.codes[0] == code) return k;
        }
        return null;
    }

    static void pressKey(android.app.Activity a, Keyboard.Key key) {
        PpKeyBoardView keyboard = a.findViewById(R.id.keyboard_view_abc_sym);
        float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
        long t = SystemClock.uptimeMillis();
        keyboard.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboard.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The view with the given text in the latest dialog, or null. */
    static View inDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : withText(d.getWindow().getDecorView(), text);
    }

    /** The newest order of the kind that the server holds. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> latest(String kind) {
        for (Map<String, Object> o : (List<Map<String, Object>>) server.data.get("orders")) if (kind.equals(o.get("kind"))) return o;
        return null;
    }

    @Test
    public void precheckByVinShowsTheReport() {
        loggedIn();
        PrecheckActivity precheck = start(PrecheckActivity.class);
        ((EditText) precheck.findViewById(R.id.et_vin_code)).setText(VIN);
        waitFor(() -> inDialog("2019款 奥迪A4L 45 TFSI 时尚型") != null);
        tap(inDialog("2019款 奥迪A4L 45 TFSI 时尚型"));
        tap(inDialog("确定"));
        assertEquals("2019款 奥迪A4L 45 TFSI 时尚型", text(precheck, R.id.tv_car_type));

        typePlate(precheck, precheck.findViewById(R.id.et_car_num), "京A12345");
        assertEquals("京A12345", text(precheck, R.id.et_car_num));
        click(precheck.findViewById(R.id.rl_choose_time));
        pickDate(2019, 5, 20);
        ((EditText) precheck.findViewById(R.id.et_mileage)).setText("46000");
        click(precheck.findViewById(R.id.bt_query));
        waitFor(() -> inDialog("查询成功") != null);
        tap(inDialog("查看结果"));

        Intent list = started(precheck);
        assertEquals(PrecheckOrderActivity.class.getName(), list.getComponent().getClassName());
        PrecheckOrderActivity orders = start(PrecheckOrderActivity.class, list);
        RecyclerView rows = orders.findViewById(R.id.rv_genaral);
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && withText(rows, VIN) != null);
        tap(withText(rows, VIN));
        Intent report = started(orders);
        assertEquals(PrecheckDetailActivity2.class.getName(), report.getComponent().getClassName());
        PrecheckDetailActivity2 detail = start(PrecheckDetailActivity2.class, report);
        waitFor(() -> text(detail, R.id.tv_vin_code).equals(VIN));
        assertEquals("京A12345", text(detail, R.id.tv_car_num));
        assertEquals("全国维修记录(3)", text(detail, R.id.tv_record_count));
        assertEquals("2019-05-20", text(detail, R.id.tv_buy_time));
        assertEquals("暂无违章", text(detail, R.id.tv_ill_counts));
        android.view.ViewGroup due = detail.findViewById(R.id.ll1);
        assertEquals(4, due.getChildCount());
        tap(withText(due, "机油"));
        assertEquals("高", text(detail, R.id.tv_level1));
        assertEquals("25000", text(detail, R.id.tv_mileage1));
        Map<String, Object> order = latest("precheck");
        assertEquals("112", order.get("model_id"));
        assertEquals("京A12345", order.get("car_plate"));
    }
}
