/*
 * Drives the evaluation, maintenance-record and collision screens from start to finish against the
 * test server, and checks both what each screen shows and what the server stored. The helpers at
 * the top move between screens. answer starts the screen an activity asked for and delivers that
 * screen's result back. tapRow and laidOut make list rows exist before they are clicked, and next
 * waits for an activity's follow-up screen. Server state is read directly through server.data,
 * where latestOrder takes index 0 of the orders list as the newest order. Several tests create
 * orders through paidMaintenance instead of the UI, then open report screens from the returned
 * token.
 */
package com.miverio.pawpawcar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.CarConditionActivity;
import com.miverio.pawpawcar.shop.activity.CarConditionPayActivity;
import com.miverio.pawpawcar.shop.activity.ChooseBrandActivity;
import com.miverio.pawpawcar.shop.activity.ChooseCityActivity2;
import com.miverio.pawpawcar.shop.activity.ChooseShareActivity;
import com.miverio.pawpawcar.shop.activity.FreeEvaluateActivity;
import com.miverio.pawpawcar.shop.activity.order.CarConditionQueryOrderActivity;
import com.miverio.pawpawcar.shop.activity.order.EvaluateQueryOrderActivity;
import com.miverio.pawpawcar.shop.activity.report.EvaluateReportDetalActivity;
import com.miverio.pawpawcar.shop.activity.report.CrashReportDetailActivity;
import com.miverio.pawpawcar.shop.activity.report.ReportDetailActivity;
import com.miverio.pawpawcar.shop.pay.InsurancePayActivity;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Free price evaluation, maintenance records for a VIN and their payment, and collision records. */
public class ReportJobsTest extends AppTestBase {

    /** Taps row i of a list once it has loaded. */
    static void tapRow(ListView list, int i) {
        // Waiting until the adapter holds more than i rows keeps getView from being asked for a
        // position the load has not yet delivered. A freshly built row view is passed as the
        // clicked view, with i as both position and id.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > i);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        // Lets the work queued by the click run before the caller goes on, so a result or a new
        // screen is already in place.
        idle();
    }

    /** Lays a list out on a tall screen so that its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        // Without a real window nothing measures the list, so no view holders are created. Forcing
        // an exact 1080 by 6000 pixel size makes even rows far down a long list get bound. Calling
        // this again after the data changes binds the new rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    static void tapRow(RecyclerView list, int i) {
        // Laying out inside the wait re-binds rows on every poll as the adapter fills. The holder
        // for position i appears only once that row has data and fits in the 6000-pixel height.
        waitFor(() -> laidOut(list).findViewHolderForAdapterPosition(i) != null);
        click(list.findViewHolderForAdapterPosition(i).itemView);
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view with this id is not a TextView, and
        // NullPointerException if no such view is under root. Callers therefore wait for
        // late-loading views before reading them.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searches the whole decor view, so ids in the title bar are found as well as those in the
        // content.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Starts the screen the caller asked for, lets the given steps run on it and hands its result back. */
    static <T extends Activity> void answer(Activity caller, Class<T> type, Consumer<T> steps) {
        // The caller must already have made its request, for example by a click, before this runs.
        // Checking the target class here makes a wrong navigation fail at this point rather than
        // later.
        Intent asked = started(caller);
        assertEquals(type.getName(), asked.getComponent().getClassName());
        // The chosen screen is built from the very intent the caller sent, so it sees the same
        // extras.
        T screen = start(type, asked);
        steps.accept(screen);
        // Requiring the screen to be finishing proves the steps completed a choice. Only then are
        // its result code and data handed to the caller through receiveResult, as the system does
        // when a screen returns.
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /**
     * Reads the middle pixel of the view's bitmap as an ARGB int. The cast assumes a
     * BitmapDrawable, which is why the caller checks the drawable type before calling this.
     */
    static int centre(android.widget.ImageView view) {
        android.graphics.Bitmap image = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    @Test
    public void evaluationOfAChosenCarOpensItsReportAndHistory() {
        // The screens here need a logged-in store user before any of them starts.
        loggedIn();
        FreeEvaluateActivity form = start(FreeEvaluateActivity.class);
        // Choosing a city takes two taps: province row 0 in the ListView, then row 0 of the
        // second-level RecyclerView. That pair must resolve to the city asserted below.
        click(form.findViewById(R.id.rl_choose_city));
        answer(form, ChooseCityActivity2.class, city -> {
            tapRow((ListView) city.findViewById(R.id.lv_brand), 0);
            tapRow((RecyclerView) city.findViewById(R.id.rv_second), 0);
        });
        assertEquals("北京", text(form, R.id.tv_area));

        click(form.findViewById(R.id.rl_choose_brand));
        answer(form, ChooseBrandActivity.class, brand -> {
            tapRow((ListView) brand.findViewById(R.id.lv_brand), 0);
            // the stand-in's logo for 奥迪 (a red disc) arrives, not the fallback icon
            android.widget.ImageView logo = brand.findViewById(R.id.iv_brand_logo);
            // Polls because the logo loads asynchronously. Both the drawable type and the exact
            // centre colour must match before the test moves on.
            waitFor(() -> logo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && centre(logo) == 0xFFC62828);
            tapRow((RecyclerView) brand.findViewById(R.id.rv_second), 1);
            // the model panel shows the chosen brand's logo, as the series panel does
            assertTrue(((Request) brand.findViewById(R.id.iv_brand_logo2).getTag()).isEquivalentTo((Request) brand.findViewById(R.id.iv_brand_logo).getTag()));
            tapRow((RecyclerView) brand.findViewById(R.id.rv_third), 0);
        });
        // The brand field shows the model picked from row 0 of the third list, after series row 1
        // was chosen.
        assertEquals("2018款 奥迪Q5L 40 TFSI 荣享进取型", text(form, R.id.tv_brand));

        click(form.findViewById(R.id.rl_regist_time));
        // The date picker is a dialog, not a screen, so it is taken as the latest dialog rather
        // than through started.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 shows as 05 in the form's text.
        picker.updateDate(2019, 4, 20);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2019-05-20", text(form, R.id.tv_regist_time));

        ((EditText) form.findViewById(R.id.et_mileage_num)).setText("4.5");
        // Pressing the button first sends the evaluation to the server and starts the report only
        // after the answer, which is why next waits.
        click(form.findViewById(R.id.bt_sale));
        Intent report = next(form);
        assertEquals(EvaluateReportDetalActivity.class.getName(), report.getComponent().getClassName());
        Map<String, Object> saved = latestOrder();
        assertEquals("evaluation", saved.get("kind"));
        // valuation_type is 2 for bt_sale here and 1 for bt_buy in the next test, so the two
        // buttons submit different types.
        assertEquals("2", saved.get("valuation_type"));
        assertEquals("北京", saved.get("city_name"));

        EvaluateReportDetalActivity detail = start(EvaluateReportDetalActivity.class, report);
        // The report fills in after its own request, so the title is polled before the sections
        // are read.
        waitFor(() -> "卖车估价报告".equals(text(detail, R.id.title_bar_title)));
        RecyclerView sections = laidOut(detail.findViewById(R.id.rv_eva));
        assertEquals("2019-05-20", text(sections, R.id.tv_time));
        // The shown middle price must equal dealer_buy_price exactly as stored, so the screen
        // shows the server's figure unchanged.
        assertEquals(saved.get("dealer_buy_price"), text(sections, R.id.tv_middle_top));

        // The title bar's right text opens the evaluation history, which is started from the
        // intent the form just launched.
        click(form.findViewById(R.id.title_bar_right_text));
        EvaluateQueryOrderActivity history = start(EvaluateQueryOrderActivity.class, started(form));
        tapRow((RecyclerView) history.findViewById(R.id.rv_genaral), 0);
        Intent again = started(history);
        // Reopening from history passes the saved order's token, so the report is looked up by
        // that token.
        assertEquals(saved.get("token"), again.getStringExtra("token"));
    }

    @Test
    public void evaluationFormAsksForEachFieldInTurnAndTakesTheCarOfATypedVin() {
        loggedIn();
        FreeEvaluateActivity form = start(FreeEvaluateActivity.class);
        // Each press of bt_buy before the form is complete only toasts the first missing field.
        // The fields are therefore checked in order: area, brand, registration time, mileage.
        click(form.findViewById(R.id.bt_buy));
        assertEquals("请选择地区", lastToast());
        click(form.findViewById(R.id.rl_choose_city));
        // Results are delivered directly with receiveResult instead of driving the picker screens.
        // The codes 8 and 3 are the ones this form accepts from those pickers, since the next
        // missing-field toast moves on.
        shadowOf(form).receiveResult(started(form), 8, new Intent().putExtra("city_id", "21").putExtra("city_name", "杭州")
                .putExtra("province_id", "2").putExtra("province_name", "浙江"));
        click(form.findViewById(R.id.bt_buy));
        assertEquals("请选择品牌", lastToast());
        click(form.findViewById(R.id.rl_choose_brand));
        shadowOf(form).receiveResult(started(form), 3, new Intent().putExtra("brandId", "2").putExtra("brandName", "本田")
                .putExtra("seriesId", "21").putExtra("car_series", "雅阁").putExtra("modelId", "211").putExtra("car_model", "2018款 雅阁 260TURBO 精英版"));
        click(form.findViewById(R.id.bt_buy));
        assertEquals("请选择上牌时间", lastToast());

        EditText vin = form.findViewById(R.id.et_vin_code);
        vin.setText("LFV3A23C5K3009999");
        // A VIN the server does not know toasts that no car was found.
        waitFor(() -> "未查询到该VIN码对应的车辆信息".equals(lastToast()));
        // Lets the failed lookup finish before the second VIN is typed.
        runFor(500);
        vin.setText("LFV3A23C5K3000001");
        // A known VIN fills in the registration time and opens a dialog of matching model types,
        // so the wait covers both.
        waitFor(() -> "2019-05-20".equals(text(form, R.id.tv_regist_time)) && ShadowDialog.getLatestDialog() != null);
        View types = ShadowDialog.getLatestDialog().findViewById(R.id.ll_container);
        // Child 1 of the type list is picked, so the brand becomes the second offered model. That
        // model's id, 112, is what the order stores later.
        click(((ViewGroup) types).getChildAt(1).findViewById(R.id.tv_type));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("2019款 奥迪A4L 45 TFSI 时尚型", text(form, R.id.tv_brand));

        click(form.findViewById(R.id.bt_buy));
        assertEquals("请输入公里数", lastToast());
        ((EditText) form.findViewById(R.id.et_mileage_num)).setText("3");
        click(form.findViewById(R.id.bt_buy));
        next(form);
        Map<String, Object> saved = latestOrder();
        // The model chosen from the typed VIN replaces the earlier brand-picker result (model
        // 211), and bt_buy stores valuation_type 1.
        assertEquals("112", saved.get("model_id"));
        assertEquals("1", saved.get("valuation_type"));
        assertEquals("杭州", saved.get("city_name"));
    }

    /**
     * A VIN the server recognises. It is shared by the maintenance and collision tests and matched
     * against the report's VIN line.
     */
    static final String VIN = "LFV3A23C5K3000001";

    /** The pay sheet the screen shows after its pay button. */
    static View paySheet(Activity screen) {
        click(screen.findViewById(R.id.bt_pay));
        // The sheet is taken from the latest dialog, so this returns null if the screen refused to
        // open it.
        return ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_bg);
    }

    @SuppressWarnings("unchecked")
    static BigDecimal balance() {
        // Parses the first account's balance string. assertEquals on BigDecimal also compares
        // scale, so a balance of 50.00 less 39.00 matches 11.00 but not 11.0.
        return new BigDecimal((String) ((List<Map<String, Object>>) server.data.get("accounts")).get(0).get("balance"));
    }

    /** A list the server keeps in its state (empty until it makes it). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> stored(String name) {
        // getOrDefault returns a fresh empty list when the key is absent, so counting before the
        // server has created the list gives 0 and stores nothing.
        return (List<Map<String, Object>>) server.data.getOrDefault(name, new ArrayList<>());
    }

    /** The next screen the activity starts, once the server's answer has arrived. */
    static Intent next(Activity activity) {
        // A one-element array lets the lambda keep the intent it found, because lambdas can
        // capture only effectively final locals. started is polled once per check, and the first
        // non-null intent is returned.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(activity)) != null);
        return next[0];
    }

    static Map<String, Object> latestOrder() {
        // Throws IndexOutOfBoundsException if no order exists yet.
        return stored("orders").get(0);
    }

    @Test
    public void maintenanceRecordsOfAVinArePaidFromTheBalanceAndOpenAsAReport() {
        loggedIn();
        CarConditionActivity query = start(CarConditionActivity.class);
        EditText vin = query.findViewById(R.id.et_vin_code);
        // Sixteen characters, the VIN without its first letter, keep the query button disabled;
        // the full 17 enable it.
        vin.setText(VIN.substring(1));
        assertFalse(query.findViewById(R.id.bt_query).isEnabled());
        vin.setText(VIN);
        assertTrue(query.findViewById(R.id.bt_query).isEnabled());
        // A complete VIN also starts a lookup of the car, so the brand name appears without the
        // query button being pressed.
        waitFor(() -> "2019款 奥迪A4L 40 TFSI 进取型".equals(text(query, R.id.tv_brand_name)));

        click(query.findViewById(R.id.bt_query));
        ChooseShareActivity channels = start(ChooseShareActivity.class, next(query));
        tapRow((RecyclerView) channels.findViewById(R.id.rv_channel), 0);
        CarConditionPayActivity pay = start(CarConditionPayActivity.class, started(channels));
        // The pay screen opens at 68.00, and tapping the maintenance row drops the total to 39.00.
        // The 29.00 difference is the collision price that the later tests pay on its own.
        waitFor(() -> "68.00".equals(text(pay, R.id.tv_total_price)));
        click(pay.findViewById(R.id.rl_maintenance));
        assertEquals("39.00", text(pay, R.id.tv_total_price));

        BigDecimal before = balance();
        View sheet = paySheet(pay);
        ((CheckBox) sheet.findViewById(R.id.cb_balance)).setChecked(true);
        click(sheet.findViewById(R.id.bt_pay));
        // After a balance payment a result dialog replaces the sheet. Waiting for its confirm
        // button covers the server round trip.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        Button result = ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm);
        assertEquals("查看结果", result.getText().toString());
        // The balance falls by exactly the shown total, and isInsurance 0 marks a maintenance-only
        // order.
        assertEquals(before.subtract(new BigDecimal("39.00")), balance());
        assertEquals("0", latestOrder().get("isInsurance"));
        click(result);

        CarConditionQueryOrderActivity records = start(CarConditionQueryOrderActivity.class, started(pay));
        RecyclerView rows = records.findViewById(R.id.rv_genaral);
        tapRow(rows, 0);
        // The lookup searches the whole list, so it reads the status text from the first bound
        // row.
        assertEquals("查询成功", text(rows, R.id.tv_query_status));
        ReportDetailActivity report = start(ReportDetailActivity.class, started(records));
        RecyclerView list = shown(report, VIN);
        assertEquals("41000", text(list, R.id.tv_average_year));
        // Opening the collision section of a maintenance-only report shows the empty prompt, while
        // the button to order a collision check stays visible.
        assertEquals("试试查碰撞，保障购车安全", text(toggleCollision(list), R.id.tv_empty));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_chapengzhuang).getVisibility());
    }

    /** A maintenance order for the VIN paid from the balance, as the pay screen submits it; gives its token. */
    static String paidMaintenance(String vin, boolean withCollision) throws Exception {
        // Calls the endpoint directly with the fields the pay screen sends. withCollision switches
        // the price between 68.00 and 39.00 and isInsurance between 1 and 0.
        server.call("/app/4s/maintenancePayOrder", BaseApplication.appToken, "store-a", "vin", vin,
                "price", withCollision ? "68.00" : "39.00", "pay_type", "0", "isInsurance", withCollision ? "1" : "0");
        // The token is read back from the newest stored order, so no other order may be created
        // between the call and this read.
        return (String) latestOrder().get("token");
    }

    static ReportDetailActivity report(String token) {
        // Opens the report by order token alone, without going through the records list.
        return start(ReportDetailActivity.class, new Intent().putExtra("token", token).putExtra("isCarToken", false));
    }

    /** The report's list once it shows the VIN, laid out whole (rows below the screen bind only once the report is there). */
    static RecyclerView shown(ReportDetailActivity report, String vin) {
        RecyclerView list = report.findViewById(R.id.rv_list);
        // findViewById on a RecyclerView searches only the rows currently attached, so the VIN row
        // must be bound before its text can be compared.
        waitFor(() -> list.findViewById(R.id.tv_vin_code) != null && vin.equals(text(list, R.id.tv_vin_code)));
        return laidOut(list);
    }

    /** Taps the collision section's title, which opens or closes it. */
    static RecyclerView toggleCollision(RecyclerView list) {
        // Laying out again after the click binds the rows that the toggle added or removed before
        // callers search them.
        click(list.findViewById(R.id.fl_pengzhuang_title));
        return laidOut(list);
    }

    @Test
    public void collisionRecordsAreOrderedFromTheReportAndThenShowInIt() throws Exception {
        loggedIn();
        // Starts from an order without collision, so the report offers to order a collision check.
        String token = paidMaintenance(VIN, false);
        ReportDetailActivity report = report(token);
        click(toggleCollision(shown(report, VIN)).findViewById(R.id.tv_chapengzhuang));
        // Tapping the order button finishes the report and starts the insurance pay screen from
        // it.
        assertTrue(report.isFinishing());
        InsurancePayActivity pay = start(InsurancePayActivity.class, started(report));
        // 29.00 is the collision price on its own.
        waitFor(() -> "29.00".equals(text(pay, R.id.tv_total_price)));

        List<String> heard = new ArrayList<>();
        // Counts the broadcasts sent under insurancePayOrder once the order succeeds; exactly one
        // must arrive.
        LocalBroadcastUtils.registerLocalReceiver(pay, "insurancePayOrder", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        });
        BigDecimal before = balance();
        View sheet = paySheet(pay);
        ((CheckBox) sheet.findViewById(R.id.cb_balance)).setChecked(true);
        click(sheet.findViewById(R.id.bt_pay));
        waitFor(() -> pay.isFinishing());
        assertEquals("下单成功", lastToast());
        assertEquals(1, heard.size());
        assertEquals(before.subtract(new BigDecimal("29.00")), balance());
        // mainToken ties the collision order to the maintenance order it was placed from, which is
        // how the reopened report finds the collision data.
        assertEquals(token, latestOrder().get("mainToken"));

        // A fresh report for the same token now shows the damage amount line.
        RecyclerView list = shown(report(token), VIN);
        assertEquals("碰撞金额（元）：2300.00", text(list, R.id.tv_damage_money));

        // The claims detail is opened by the carToken the collision order stored. tv6 exists only
        // once its data has loaded, hence the null check in the wait.
        CrashReportDetailActivity claims = start(CrashReportDetailActivity.class, new Intent().putExtra("carToken", (String) latestOrder().get("carToken")));
        waitFor(() -> claims.findViewById(R.id.tv6) != null && "2300.00".equals(text(claims, R.id.tv6)));
    }

    @Test
    public void maintenancePayRefusesAnUnsupportedCarAnUnchosenMethodAndAnUnpaidAlipay() {
        loggedIn();
        CarConditionActivity query = start(CarConditionActivity.class);
        EditText vin = query.findViewById(R.id.et_vin_code);
        // Eighteen characters also keep the button disabled, so neither 16 nor 18 enable it.
        vin.setText("LFV3A23C5K30000019");
        assertFalse(query.findViewById(R.id.bt_query).isEnabled());
        vin.setText("LFV3A23C5K3009999");
        waitFor(() -> "识别失败,请手动选择".equals(lastToast()));
        click(query.findViewById(R.id.bt_query));
        // An unrecognised VIN still reaches the pay screen, which refuses at pay time with a toast
        // and opens no sheet.
        CarConditionPayActivity unsupported = start(CarConditionPayActivity.class, next(query));
        waitFor(() -> "68.00".equals(text(unsupported, R.id.tv_total_price)));
        click(unsupported.findViewById(R.id.bt_pay));
        assertEquals("暂不支持该车辆的维保查询", lastToast());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The counts taken before paying let the test prove that an unpaid Alipay attempt adds a
        // pay order but no order.
        int orders = stored("orders").size(), payments = stored("payOrders").size();
        // Started directly with vin and type extras: type 0 shows the 68.00 total here, and type 1
        // shows the 39.00 total below.
        CarConditionPayActivity pay = start(CarConditionPayActivity.class, new Intent().putExtra("vin", VIN).putExtra("type", "0"));
        waitFor(() -> "68.00".equals(text(pay, R.id.tv_total_price)));
        View sheet = paySheet(pay);
        click(sheet.findViewById(R.id.bt_pay));
        // Paying with no box ticked only toasts, and the sheet stays up.
        assertEquals("请选择支付方式", lastToast());
        ((CheckBox) sheet.findViewById(R.id.cb_alipay)).setChecked(true);
        click(sheet.findViewById(R.id.bt_pay));
        // Waits for the Alipay pay order, then lets more time pass so any order that would follow
        // has had the chance to appear.
        waitFor(() -> stored("payOrders").size() > payments);
        runFor(500);
        Map<String, Object> pending = stored("payOrders").get(payments);
        // orderType 5 is what this maintenance pay screen stores, against 2 for the collision
        // screen in the last test.
        assertEquals("5", pending.get("orderType"));
        assertEquals("68.00", pending.get("money"));
        assertEquals(orders, stored("orders").size());
        // The screen stays open because Alipay never reported a payment.
        assertFalse(pay.isFinishing());

        @SuppressWarnings("unchecked")
        Map<String, Object> account = ((List<Map<String, Object>>) server.data.get("accounts")).get(0);
        // put returns the previous balance, which is kept so it can be restored at the end. 10.00
        // is below the 39.00 total.
        Object balance = account.put("balance", "10.00");
        CarConditionPayActivity poor = start(CarConditionPayActivity.class, new Intent().putExtra("vin", VIN).putExtra("type", "1"));
        waitFor(() -> "39.00".equals(text(poor, R.id.tv_total_price)));
        View lowBalance = paySheet(poor);
        // With too little balance, the balance box is hidden and a recharge link is shown instead.
        assertEquals(View.GONE, lowBalance.findViewById(R.id.cb_balance).getVisibility());
        assertEquals(View.VISIBLE, lowBalance.findViewById(R.id.tv_recharge).getVisibility());
        account.put("balance", balance);
    }

    /** Texts of the views with the given id under root, in order. */
    static List<String> texts(View root, int id) {
        // Walks the view tree depth first and collects every view with the id, because
        // findViewById returns only the first match. For example, three rows that each hold
        // tv_type give three texts in row order. A matching view that is not a TextView throws
        // ClassCastException.
        List<String> out = new ArrayList<>();
        if (root.getId() == id) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    @Test
    public void reportFiltersAbnormalRecordsAndTellsAPackageWithoutClaims() throws Exception {
        loggedIn();
        RecyclerView list = shown(report(paidMaintenance(VIN, false)), VIN);
        // The report lists three records, two regular and one abnormal.
        assertEquals(Arrays.asList("常规保养", "常规保养", "钣金喷漆"), texts(list, R.id.tv_type));
        // iv_warning narrows the list to abnormal records, and laying out again binds the filtered
        // rows.
        click(list.findViewById(R.id.iv_warning));
        assertEquals(Arrays.asList("钣金喷漆"), texts(laidOut(list), R.id.tv_type));

        // A second VIN for which the collision check finds nothing.
        String clean = "LHGCV1658J8000002";
        BigDecimal before = balance();
        String token = paidMaintenance(clean, true);
        // The balance falls by 68.00 and then gets 29.00 back, a net charge of 39.00, because the
        // collision part of the package found no records.
        assertEquals(before.subtract(new BigDecimal("68.00")).add(new BigDecimal("29.00")), balance());
        CarConditionQueryOrderActivity records = start(CarConditionQueryOrderActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_genaral);
        waitFor(() -> laidOut(rows).findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row names the package, notes that collision found no record, and shows the refunded
        // amount.
        assertEquals("维保+碰撞套餐", text(row, R.id.tv_query_type));
        assertEquals("(碰撞无记录)", text(row, R.id.tv_query_faild));
        assertEquals("(已退还29.00)", text(row, R.id.tv_refund));
        RecyclerView collision = toggleCollision(shown(report(token), clean));
        // With no collision records, the section says so and hides the button to order one.
        assertEquals("未查到碰撞记录", text(collision, R.id.tv_empty));
        assertEquals(View.GONE, collision.findViewById(R.id.tv_chapengzhuang).getVisibility());
    }

    @Test
    public void collisionPayAsksForAMethodAndOrdersNothingWhileAlipayIsUnpaid() throws Exception {
        loggedIn();
        String token = paidMaintenance(VIN, false);
        int orders = stored("orders").size(), payments = stored("payOrders").size();
        // A VIN the server does not know gives no price, so the pay button opens no sheet. runFor
        // lets the lookup finish first, and since no dialog has been shown in this test, the
        // latest dialog stays null.
        InsurancePayActivity unknown = start(InsurancePayActivity.class, new Intent().putExtra("vin", "LFV3A23C5K3009999").putExtra("orderType", "1"));
        runFor(500);
        click(unknown.findViewById(R.id.bt_pay));
        assertNull(ShadowDialog.getLatestDialog());
        // mainToken ties this collision order to the maintenance order made above.
        InsurancePayActivity pay = start(InsurancePayActivity.class, new Intent().putExtra("vin", VIN).putExtra("orderType", "1").putExtra("mainToken", token));
        waitFor(() -> "29.00".equals(text(pay, R.id.tv_total_price)));
        View sheet = paySheet(pay);
        click(sheet.findViewById(R.id.bt_pay));
        assertEquals("请选择支付方式", lastToast());
        ((CheckBox) sheet.findViewById(R.id.cb_alipay)).setChecked(true);
        click(sheet.findViewById(R.id.bt_pay));
        waitFor(() -> stored("payOrders").size() > payments);
        runFor(500);
        // orderType 2 marks a collision pay order. As with maintenance, no order is stored and the
        // screen stays open while Alipay is unpaid.
        assertEquals("2", stored("payOrders").get(payments).get("orderType"));
        assertEquals(orders, stored("orders").size());
        assertFalse(pay.isFinishing());
    }
}
