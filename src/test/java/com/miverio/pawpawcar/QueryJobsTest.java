/*
 * Drives three query flows through their real screens: pre-check by VIN, the warranty query and
 * its payment, and the violation query. Input helpers imitate the user: typePlate, typeKeys and
 * pressKey touch keys on the app's plate keyboard, pickDate answers the latest date dialog, and
 * chooseCity, chooseType and fill drive the violation form. next scans started intents for one
 * screen. Assertions read both the screens and server.data, where latest finds an order by kind
 * and account and prices expose mutable maps. Tests that change prices, balance, the online flag
 * or a server route put them back before leaving.
 */
package com.miverio.pawpawcar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.miverio.pawpawcar.bean.CityListBean;
import com.miverio.pawpawcar.shop.activity.ChooseBrandActivity;
import com.miverio.pawpawcar.shop.activity.GuaranteeOrderActivity;
import com.miverio.pawpawcar.shop.activity.IllegalActivity;
import com.miverio.pawpawcar.shop.activity.IllegalChooseCityActivity;
import com.miverio.pawpawcar.shop.activity.PrecheckActivity;
import com.miverio.pawpawcar.shop.activity.PrecheckDetailActivity2;
import com.miverio.pawpawcar.shop.activity.UnderWarrantyActivity;
import com.miverio.pawpawcar.shop.activity.UnderWarrantyPayActivity;
import com.miverio.pawpawcar.shop.activity.order.PrecheckOrderActivity;
import com.miverio.pawpawcar.shop.activity.order.UnderWarrantyQueryOrderActivity;
import com.miverio.pawpawcar.shop.activity.report.IllegaReportDetailActivity;
import com.miverio.pawpawcar.shop.etop.EtVinScanActivity;
import com.miverio.pawpawcar.util.keybord.KeyboardUtil;
import com.miverio.pawpawcar.util.keybord.PpKeyBoardView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static com.miverio.pawpawcar.MainTest.tap;
import static com.miverio.pawpawcar.MainTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pre-check by VIN, the warranty query and its payment, and the violation query. */
public class QueryJobsTest extends AppTestBase {

    static final String VIN = "LFV3A23C5K3000001";

    /**
     * Reads a TextView from an activity directly; the id must name a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A down and up at (1,1), 50 ms apart, focus the plate field so that the app shows its own
     * keyboard for it.
     */
    static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Types the characters on the app's plate keyboard by touching its keys, with shift for capitals. */
    static void typePlate(Activity a, EditText field, String plate) {
        touch(field);
        typeKeys(a, plate);
    }

    static void typeKeys(Activity a, String keys) {
        for (char c : keys.toCharArray()) {
            // A character with no key on the current layout is preceded by the key with code -1,
            // Keyboard's shift code. The lookup then runs again on the shifted layout.
            if (key(c) == null) pressKey(a, key(-1));
            pressKey(a, key(c));
        }
    }

    static Keyboard.Key key(int code) {
        // Reads the current layout on every call, so after shift the shifted keys are searched.
        // Matches on each key's first code, the character's UTF-16 value, and gives null if no key
        // has it.
        for (Keyboard.Key k : KeyboardUtil.getCurrentKeyboard().getKeys()) {
            if (k.codes[0] == code) return k;
        }
        return null;
    }

    static void pressKey(Activity a, Keyboard.Key key) {
        PpKeyBoardView keyboard = a.findViewById(R.id.keyboard_view_abc_sym);
        // Aims at the key's centre, in the keyboard view's own coordinates.
        float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
        long t = SystemClock.uptimeMillis();
        // Calls onTouchEvent directly, so the view handles the touch without going through parent
        // dispatch.
        keyboard.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboard.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so month 5 becomes 4, which is May.
        picker.updateDate(year, month - 1, day);
        // Pressing the positive button fires the screen's date-set listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The view with the given text in the latest dialog, or null. */
    static View inDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown since the last reset.
        return d == null ? null : withText(d.getWindow().getDecorView(), text);
    }

    /**
     * Waits for the screen of the given class to be started and gives its intent; intents without
     * a screen (permission requests of the main screen) are passed over.
     */
    static Intent next(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each pass drains every pending intent and keeps the last one for the screen. Other
            // intents are dropped and cannot be read later.
            for (Intent i = started(from); i != null; i = started(from)) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The newest order of the kind that the server holds. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> latest(String kind) {
        Object orders = server.data.get("orders");
        // Returns the first order of that kind in the server's list, or null if the list is
        // missing or has none.
        if (orders != null) for (Map<String, Object> o : (List<Map<String, Object>>) orders) if (kind.equals(o.get("kind"))) return o;
        return null;
    }

    @Test
    public void precheckByVinShowsTheReport() {
        loggedIn();
        PrecheckActivity precheck = start(PrecheckActivity.class);
        ((EditText) precheck.findViewById(R.id.et_vin_code)).setText(VIN);
        // Entering the VIN alone starts a lookup, and its model choices appear in a dialog.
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

        Intent list = next(precheck, PrecheckOrderActivity.class);
        PrecheckOrderActivity orders = start(PrecheckOrderActivity.class, list);
        RecyclerView rows = orders.findViewById(R.id.rv_genaral);
        // Waits for the row with this VIN, not just any row, since older orders may load first.
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && withText(rows, VIN) != null);
        tap(withText(rows, VIN));
        Intent report = next(orders, PrecheckDetailActivity2.class);
        PrecheckDetailActivity2 detail = start(PrecheckDetailActivity2.class, report);
        waitFor(() -> text(detail, R.id.tv_vin_code).equals(VIN));
        assertEquals("京A12345", text(detail, R.id.tv_car_num));
        assertEquals("全国维修记录(3)", text(detail, R.id.tv_record_count));
        assertEquals("2019-05-20", text(detail, R.id.tv_buy_time));
        assertEquals("暂无违章", text(detail, R.id.tv_ill_counts));
        ViewGroup due = detail.findViewById(R.id.ll1);
        // The report lists four items that are due.
        assertEquals(4, due.getChildCount());
        // Tapping an item shows its level and the mileage at which it is due.
        tap(withText(due, "机油"));
        assertEquals("高", text(detail, R.id.tv_level1));
        assertEquals("25000", text(detail, R.id.tv_mileage1));
        // The server stored the chosen model, the typed plate and the brand for the order.
        Map<String, Object> order = latest("precheck");
        assertEquals("112", order.get("model_id"));
        assertEquals("京A12345", order.get("car_plate"));
        assertEquals("奥迪", order.get("brand_name"));

        click(detail.findViewById(R.id.iv_download));
        tap(inDialog("复制"));
        assertEquals("复制成功", lastToast());
        // The copied share link ends with accessories/ followed by the order's token.
        assertTrue(((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText()
                .toString().endsWith("accessories/" + order.get("token")));
    }

    @Test
    public void precheckChecksTheFormInOrderAndListsAFailedQueryWithoutAReport() {
        loggedIn();
        PrecheckActivity precheck = start(PrecheckActivity.class);
        // The form is checked in a fixed order: VIN, purchase date, mileage, then model. Each tap
        // below clears one check and reveals the next.
        click(precheck.findViewById(R.id.bt_query));
        assertEquals("请输入VIN码", lastToast());
        ((EditText) precheck.findViewById(R.id.et_vin_code)).setText("LSVAA4182E2000009");
        // An unknown VIN gives a toast and leaves the model unset, which is why the model check
        // comes last.
        waitFor(() -> "未查询到该VIN码对应的车辆信息".equals(lastToast()));
        click(precheck.findViewById(R.id.bt_query));
        assertEquals("请选择购车日期", lastToast());
        click(precheck.findViewById(R.id.rl_choose_time));
        pickDate(2015, 3, 1);
        click(precheck.findViewById(R.id.bt_query));
        assertEquals("请输入公里数", lastToast());
        ((EditText) precheck.findViewById(R.id.et_mileage)).setText("90000");
        click(precheck.findViewById(R.id.bt_query));
        assertEquals("请选择车型", lastToast());

        click(precheck.findViewById(R.id.rl_choose_type));
        Intent brands = next(precheck, ChooseBrandActivity.class);
        // Sends the pre-check screen the brand screen's result directly: code 3 and the extras it
        // reads.
        shadowOf(precheck).receiveResult(brands, 3, new Intent().putExtra("brandName", "本田").putExtra("brandId", "2")
                .putExtra("car_model", "2018款 雅阁 260TURBO 精英版").putExtra("modelId", "211").putExtra("seriesId", "21").putExtra("car_series", "雅阁"));
        click(precheck.findViewById(R.id.bt_query));
        waitFor(() -> inDialog("未查询到该车辆的维保记录") != null);
        tap(inDialog("查看结果"));
        PrecheckOrderActivity orders = start(PrecheckOrderActivity.class, next(precheck, PrecheckOrderActivity.class));
        RecyclerView rows = orders.findViewById(R.id.rv_genaral);
        waitFor(() -> withText(rows, "LSVAA4182E2000009") != null);
        View row = withText(rows, "LSVAA4182E2000009");
        // The status is read from the row that holds the VIN label.
        assertEquals("查询失败", ((TextView) ((View) row.getParent()).findViewById(R.id.tv_status)).getText().toString());
        tap(row);
        // A failed query has no report, so tapping its row starts nothing.
        assertNull(started(orders));
    }

    @Test
    public void plateKeyboardTakesSevenCharactersOrEightForANewEnergyCar() {
        loggedIn();
        PrecheckActivity precheck = start(PrecheckActivity.class);
        EditText plate = precheck.findViewById(R.id.et_car_num);
        // An ordinary plate stops at seven characters: 京AD123456 keeps 京AD1234.
        typePlate(precheck, plate, "京AD123456");
        assertEquals("京AD1234", plate.getText().toString());
        // The delete key removes the last character, giving six.
        pressKey(precheck, key(Keyboard.KEYCODE_DELETE));
        assertEquals("京AD123", plate.getText().toString());

        // The new-energy box allows eight characters. From 京AD123, typing 456 gives 京AD12345, and
        // the final 6 is dropped.
        click(precheck.findViewById(R.id.rl_new));
        assertTrue(((CheckBox) precheck.findViewById(R.id.cb)).isChecked());
        typeKeys(precheck, "456");
        assertEquals("京AD12345", plate.getText().toString());
        // Eight deletes empty the field completely.
        for (int i = 0; i < 8; i++) pressKey(precheck, key(Keyboard.KEYCODE_DELETE));
        assertEquals("", plate.getText().toString());
        // Once the field is empty, typing starts again with a province character.
        typeKeys(precheck, "沪B");
        assertEquals("沪B", plate.getText().toString());
    }

    @Test
    public void vinScannerStaysShutWithoutAnEngineLicence() {
        loggedIn();
        PrecheckActivity precheck = start(PrecheckActivity.class);
        click(precheck.findViewById(R.id.iv_scan));
        // Without a scanning engine licence, the scan screen shows an error with code -10601 and
        // the VIN field stays empty.
        start(EtVinScanActivity.class, next(precheck, EtVinScanActivity.class));
        assertEquals("VIN码扫描功能初始化失败-10601", lastToast());
        assertEquals("", text(precheck, R.id.et_vin_code));
    }

    /** Queries the plate on the warranty screen: province from the grid, the rest typed. */
    static UnderWarrantyActivity queryWarranty(String province, String rest) {
        UnderWarrantyActivity query = start(UnderWarrantyActivity.class);
        // The province button opens a grid; tapping a province copies it onto the button.
        click(query.findViewById(R.id.bt_provice));
        RecyclerView grid = query.findViewById(R.id.rv_province);
        tap(withText(grid, province));
        assertEquals(province, text(query, R.id.bt_provice));
        ((EditText) query.findViewById(R.id.et_car_num)).setText(rest);
        click(query.findViewById(R.id.bt_query));
        return query;
    }

    static UnderWarrantyPayActivity payScreen(UnderWarrantyActivity query) {
        Intent next = next(query, UnderWarrantyPayActivity.class);
        UnderWarrantyPayActivity pay = start(UnderWarrantyPayActivity.class, next);
        // Waits until the price has loaded, since the pay button depends on it.
        waitFor(() -> text(pay, R.id.tv_total_price).length() > 0);
        return pay;
    }

    @Test
    public void warrantyQueryPaidWithTheBalanceShowsThePolicy() {
        loggedIn();
        String before = (String) account().get("balance");
        UnderWarrantyPayActivity pay = payScreen(queryWarranty("浙", "A67890"));
        assertEquals("19.00", text(pay, R.id.tv_total_price));
        click(pay.findViewById(R.id.bt_pay));
        // In the payment dialog the balance box is ticked, then the dialog's own pay button is
        // pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cb_balance));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_pay));
        waitFor(() -> inDialog("查看结果") != null);
        tap(inDialog("查看结果"));
        // The balance falls by exactly 19.00. BigDecimal keeps two decimals, so 100.00 gives the
        // string 81.00, matching the server's format.
        assertEquals(new BigDecimal(before).subtract(new BigDecimal("19.00")).toPlainString(), account().get("balance"));

        Intent list = next(pay, UnderWarrantyQueryOrderActivity.class);
        UnderWarrantyQueryOrderActivity records = start(UnderWarrantyQueryOrderActivity.class, list);
        RecyclerView rows = records.findViewById(R.id.rv_order);
        waitFor(() -> withText(rows, "浙A67890") != null);
        // The paid query shows in the records as successful.
        assertNotNull(withText(rows, "查询成功"));
        tap(withText(rows, "浙A67890"));
        Intent policy = next(records, GuaranteeOrderActivity.class);
        GuaranteeOrderActivity page = start(GuaranteeOrderActivity.class, policy);
        waitFor(() -> text(page, R.id.tv_car_num).equals("浙A67890"));
        assertEquals("LHGCV1658J8000002", text(page, R.id.tv_carframe_num));
        assertEquals("中国平安财产保险", text(page, R.id.tv_company_name));
        assertNotNull(withText(page.getWindow().getDecorView(), "保单精准信息"));
    }

    @Test
    public void warrantyQueryRefusesEmptyAndUnknownPlatesAndShowsLocalPoliciesFree() {
        loggedIn();
        String before = (String) account().get("balance");
        // An empty plate is refused on the device, and no screen is started.
        UnderWarrantyActivity empty = queryWarranty("浙", "");
        assertEquals("请输入车牌号", lastToast());
        assertNull(started(empty));

        queryWarranty("浙", "B00000");
        waitFor(() -> "未查询到该车辆的承保信息".equals(lastToast()));

        // A plate with a record at this store skips payment and opens the policy screen directly.
        // It is marked as coming from the store, the table is hidden, and the balance is
        // unchanged.
        UnderWarrantyActivity local = queryWarranty("京", "A12345");
        Intent next = next(local, GuaranteeOrderActivity.class);
        GuaranteeOrderActivity page = start(GuaranteeOrderActivity.class, next);
        waitFor(() -> text(page, R.id.tv_car_num).equals("京A12345"));
        assertNotNull(withText(page.getWindow().getDecorView(), "保单基本信息"));
        assertEquals("数据来源于本店", text(page, R.id.tv_data_from));
        assertEquals(View.GONE, page.findViewById(R.id.ll_table).getVisibility());
        assertEquals(before, account().get("balance"));
    }

    @Test
    public void warrantyPaymentNeedsAMethodHidesAShortBalanceAndSkipsAFreeOne() {
        loggedIn();
        // Starting the pay screen for a plate with no cover loads no price, so tapping pay shows
        // no dialog.
        UnderWarrantyPayActivity unknown = start(UnderWarrantyPayActivity.class, new Intent().putExtra("province", "浙").putExtra("content", "B00000"));
        runFor(500);
        click(unknown.findViewById(R.id.bt_pay));
        assertNull(ShadowDialog.getLatestDialog());
        UnderWarrantyPayActivity pay = payScreen(queryWarranty("浙", "A67890"));
        click(pay.findViewById(R.id.bt_pay));
        Dialog methods = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, methods.findViewById(R.id.cb_balance).getVisibility());
        // Paying with no method chosen only toasts.
        click(methods.findViewById(R.id.bt_pay));
        assertEquals("请选择支付方式", lastToast());

        Map<String, Object> lastWarranty = latest("warranty");
        // Counts pay orders before the Alipay attempt so a new one can be seen.
        int pending = server.data.get("payOrders") == null ? 0 : ((List<?>) server.data.get("payOrders")).size();
        click(methods.findViewById(R.id.cb_alipay));
        click(methods.findViewById(R.id.bt_pay));
        waitFor(() -> server.data.get("payOrders") != null && ((List<?>) server.data.get("payOrders")).size() > pending);
        runFor(500);
        assertFalse(methods.isShowing());
        // The Alipay order goes unpaid, so the dialog closes and no new warranty order is created.
        assertSame(lastWarranty, latest("warranty"));

        String balance = (String) account().get("balance");
        // A 5.00 balance is below the 19.00 price, so the balance option is hidden and the
        // recharge link shows. The old balance is put back afterwards.
        account().put("balance", "5.00");
        UnderWarrantyPayActivity shortOfMoney = payScreen(queryWarranty("浙", "A67890"));
        click(shortOfMoney.findViewById(R.id.bt_pay));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.cb_balance).getVisibility());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_recharge).getVisibility());
        account().put("balance", balance);

        // At a price of 0.00, pay skips the method dialog and saves the order at once with status
        // 1. The finally block restores 19.00.
        prices().put("warranty", "0.00");
        try {
            UnderWarrantyPayActivity free = payScreen(queryWarranty("浙", "A67890"));
            // Clearing dialogs makes inDialog see only the result dialog from this payment.
            ShadowDialog.reset();
            click(free.findViewById(R.id.bt_pay));
            waitFor(() -> inDialog("查看结果") != null);
            assertEquals("0.00", latest("warranty").get("price"));
            assertEquals(1, latest("warranty").get("status"));
        } finally {
            prices().put("warranty", "19.00");
        }
    }

    @Test
    public void warrantyRecordsSearchAndTellPendingQueries() throws Exception {
        loggedIn();
        // One status query for 京A12345 and eleven paid queries for 浙A67890 create twelve records,
        // more than a first page.
        server.call("/app/4s/Insurance/getCarInsuranceStatus", server.tokenFor("13800000001"), "store-a", "content", "京A12345", "type", "1");
        for (int i = 0; i < 11; i++) {
            server.call("/app/4s/Insurance/payOrder1", server.tokenFor("13800000001"), "store-a", "content", "浙A67890", "type", "1",
                    "pay_type", "1", "out_trade_no", "T" + i);
        }
        UnderWarrantyQueryOrderActivity records = start(UnderWarrantyQueryOrderActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_order);
        waitFor(() -> withText(rows, "查询中") != null);
        // A record still pending only toasts its status and starts nothing.
        tap(withText(rows, "查询中"));
        assertEquals("查询中", lastToast());
        assertNull(started(records));

        EditText search = records.findViewById(R.id.et_car_num);
        // Searching with an empty field toasts and sends no request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", lastToast());
        // Text typed but not searched leaves the next page unfiltered, as the first one.
        search.setText("京A");
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle();
        HomeAndMineTest.pullUp(records.findViewById(R.id.fresh));
        // Twelve rows after load-more shows the second page ignored the typed 京A, which was never
        // submitted. AuctionJobsTest.rows counts them.
        waitFor(() -> AuctionJobsTest.rows(rows) == 12);
        // Submitting the search reloads the list filtered to 京A, leaving only the 京A12345 record.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> withText(rows, "浙A67890") == null);
        assertNotNull(withText(rows, "京A12345"));

        // A reply that can't be read fails as a lost connection does: the loading dialog closes, and a search says so.
        java.lang.reflect.Field field = apiserver.ApiServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, apiserver.ApiServer.Handler> routes = (Map<String, apiserver.ApiServer.Handler>) field.get(server);
        apiserver.ApiServer.Handler list = routes.put("/app/4s/Insurance/dataList", req -> "<html>502 Bad Gateway</html>");
        try {
            UnderWarrantyQueryOrderActivity failing = start(UnderWarrantyQueryOrderActivity.class);
            // A failed first load must still close the loading dialog.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            ((EditText) failing.findViewById(R.id.et_car_num)).setText("京A");
            ((EditText) failing.findViewById(R.id.et_car_num)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> "网络错误,请稍后再试".equals(lastToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            routes.put("/app/4s/Insurance/dataList", list);
        }
    }

    /** Picks the city on the app's city screen and hands its result back to the violation screen. */
    static void chooseCity(IllegalActivity query, String province, String city) {
        click(query.findViewById(R.id.rl_choose_city));
        Intent pick = next(query, IllegalChooseCityActivity.class);
        IllegalChooseCityActivity cities = start(IllegalChooseCityActivity.class, pick);
        // The left list holds the provinces from the city data.
        ListView provinces = cities.findViewById(R.id.lv_brand);
        waitFor(() -> provinces.getAdapter() != null);
        for (int i = 0; i < provinces.getAdapter().getCount(); i++) {
            // Clicks each province whose name matches, which fills the city list on the right.
            if (province.equals(((CityListBean.DataBean) provinces.getAdapter().getItem(i)).getProvince())) {
                provinces.performItemClick(provinces.getAdapter().getView(i, null, provinces), i, i);
            }
        }
        idle();
        tap(withText(cities.findViewById(R.id.rv_second), city));
        assertTrue(cities.isFinishing());
        // The activities are not linked, so the city screen's result code and intent are delivered
        // to the violation screen by hand.
        shadowOf(query).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        idle();
    }

    /** Types the plate, engine number and VIN and asks for the violations. */
    static void fill(IllegalActivity query, String plate, String engine, String vin) {
        ((EditText) query.findViewById(R.id.et_car_num)).setText(plate);
        ((EditText) query.findViewById(R.id.et_engine)).setText(engine);
        ((EditText) query.findViewById(R.id.et_vin_code)).setText(vin);
        click(query.findViewById(R.id.bt_query));
    }

    /** Picks the vehicle type in the app's type dialog; the label click sets it. */
    static void chooseType(IllegalActivity query, String type) {
        click(query.findViewById(R.id.rl_choose_type));
        waitFor(() -> inDialog(type) != null);
        click(inDialog(type));
    }

    @Test
    public void violationQueryFromTheHomeEntryShowsTheRecords() {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        View entry = main.findViewById(R.id.rl_violationofregulations);
        // The home entry shows only when the server's online flag allows it, so the test waits for
        // that.
        waitFor(() -> entry.getVisibility() == View.VISIBLE);
        click(entry);
        Intent next = next(main, IllegalActivity.class);
        IllegalActivity query = start(IllegalActivity.class, next);

        chooseCity(query, "浙江", "杭州");
        // The province shows as its one-character short form, and the city shows in full.
        assertEquals("浙", text(query, R.id.tv_province));
        assertEquals("杭州", text(query, R.id.tv_area));
        chooseType(query, "小型汽车");
        tap(inDialog("确定"));
        assertEquals("小型汽车", text(query, R.id.tv_type));
        fill(query, "A67890", "L15B7654321", "LHGCV1658J8000002");

        Intent result = next(query, IllegaReportDetailActivity.class);
        IllegaReportDetailActivity report = start(IllegaReportDetailActivity.class, result);
        assertEquals("浙A67890", text(report, R.id.tv_car_num));
        // The report shows one unhandled violation, a fine of 100 and 2 points.
        assertEquals("1", text(report, R.id.tv_untreated));
        assertEquals("100", text(report, R.id.tv_money));
        assertEquals("2", text(report, R.id.tv_score));
        assertNotNull(withText(report.findViewById(R.id.rv_illega), "不按导向车道行驶"));
        assertEquals("浙A67890", latest("violation").get("plate"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void violationQueryChecksTheFormInOrderAndHidesOffline() {
        loggedIn();
        IllegalActivity query = start(IllegalActivity.class);
        fill(query, "A67890", "L15B7654321", "LHGCV1658J8000002");
        // Checks come in a fixed order: region, vehicle type, plate, engine number, VIN.
        assertEquals("请选择地区", lastToast());
        chooseCity(query, "浙江", "杭州");
        click(query.findViewById(R.id.bt_query));
        assertEquals("请选择车辆类型", lastToast());
        chooseType(query, "小型汽车");
        fill(query, "", "L15B7654321", "LHGCV1658J8000002");
        assertEquals("请输入车牌", lastToast());
        fill(query, "A67890", "", "LHGCV1658J8000002");
        assertEquals("请输入发动机号", lastToast());
        fill(query, "A67890", "L15B7654321", "");
        assertEquals("请输入VIN码", lastToast());

        // Setting online.android to 0 hides the violation entry on the home screen; the finally
        // block sets it back to 1.
        Map<String, Object> online = (Map<String, Object>) server.data.get("online");
        online.put("android", 0);
        try {
            MainActivity main = start(MainActivity.class);
            runFor(1000);
            assertEquals(View.GONE, main.findViewById(R.id.rl_violationofregulations).getVisibility());
        } finally {
            online.put("android", 1);
        }
    }

    @Test
    public void violationQueryChecksOnlyTheEndsTheCityAsksFor() {
        loggedIn();
        IllegalActivity hangzhou = start(IllegalActivity.class);
        chooseCity(hangzhou, "浙江", "杭州");
        chooseType(hangzhou, "小型汽车");
        // Hangzhou checks only the last six VIN characters. 000003 does not match the record's
        // 000002, so it is refused, while the engine X is accepted.
        fill(hangzhou, "A67890", "X", "LHGCV1658J8000003");
        waitFor(() -> "车架号后6位不正确".equals(lastToast()));
        fill(hangzhou, "A00000", "X", "LHGCV1658J8000002");
        waitFor(() -> "未查询到该车辆信息".equals(lastToast()));
        // A lower-case plate and a short VIN 8000002 are accepted. Its last six match, and the
        // report shows the plate in capitals.
        fill(hangzhou, "a67890", "X", "8000002");
        IllegaReportDetailActivity report = start(IllegaReportDetailActivity.class, next(hangzhou, IllegaReportDetailActivity.class));
        assertEquals("浙A67890", text(report, R.id.tv_car_num));

        IllegalActivity beijing = start(IllegalActivity.class);
        chooseCity(beijing, "北京", "北京");
        chooseType(beijing, "小型汽车");
        // Beijing checks the engine's last six instead: 123450 is refused, and the VIN X is not
        // checked.
        fill(beijing, "A12345", "DKW123450", "X");
        waitFor(() -> "发动机号后6位不正确".equals(lastToast()));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> prices() {
        // Returns the server's own map, so a change to a price lasts until it is put back.
        return (Map<String, Object>) server.data.get("prices");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> account() {
        // Takes the first account in the server's list, not a lookup by phone.
        return ((List<Map<String, Object>>) server.data.get("accounts")).get(0);
    }
}
