/*
 * Drives the store and dealer screens end to end under Robolectric against the ApiServer that
 * AppTestBase starts, then checks both what the screens show and what the server recorded in its
 * data map. Static helpers act as the user or the system would: they answer pickers and activity
 * results, set dialog dates, type text and dispatch raw touch events, and they wait for network
 * results by running the main looper until a condition holds. storeCar creates cars through the
 * app's own Retrofit service so a test can begin mid-pipeline, while car, orders and plates read
 * server.data back to derive expected values. Every test first calls loggedIn, since the screens
 * read the tokens it stores.
 */
package com.miverio.pawpawcar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.miverio.pawpawcar.bean.SaveDataParam;
import com.miverio.pawpawcar.dealer.activity.CompleteCarActivity;
import com.miverio.pawpawcar.dealer.activity.PutawayCarActivity;
import com.miverio.pawpawcar.dealer.activity.WaitForConfirmCarActivity;
import com.miverio.pawpawcar.dealer.activity.WinTheBiddingActivity;
import com.miverio.pawpawcar.bean.SaveDataParam4;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.AfterSaleReportActivity;
import com.miverio.pawpawcar.shop.activity.BiddingListActivity;
import com.miverio.pawpawcar.shop.activity.CarBiddingActivity;
import com.miverio.pawpawcar.shop.activity.CarConfirmActivity;
import com.miverio.pawpawcar.shop.activity.CarDealActivity;
import com.miverio.pawpawcar.shop.activity.CarDetailActivity;
import com.miverio.pawpawcar.shop.activity.CarEvaluatingActivity;
import com.miverio.pawpawcar.shop.activity.CarFailActivity;
import com.miverio.pawpawcar.shop.activity.MyTaskActivity;
import com.miverio.pawpawcar.shop.activity.CarModelContrastActivity;
import com.miverio.pawpawcar.shop.activity.CarModelDetailActivity2;
import com.miverio.pawpawcar.shop.activity.CarModelPayActivity;
import com.miverio.pawpawcar.shop.activity.CarModelSelectActivity;
import com.miverio.pawpawcar.shop.activity.CarWaitForBidActivity;
import com.miverio.pawpawcar.shop.activity.ChooseDealerActivity;
import com.miverio.pawpawcar.shop.activity.EvaluateActivity1;
import com.miverio.pawpawcar.shop.activity.EvaluateActivity2;
import com.miverio.pawpawcar.shop.activity.EvaluateActivity3;
import com.miverio.pawpawcar.shop.activity.EvaluateActivity4;
import com.miverio.pawpawcar.shop.activity.MaintainTypeActivity;
import com.miverio.pawpawcar.shop.activity.NoSettlementActivity;
import com.miverio.pawpawcar.shop.fragment.CarCountFragment;
import com.miverio.pawpawcar.shop.fragment.MoneyCountFragment;
import com.miverio.pawpawcar.shop.fragment.WaitForBidFragment;
import com.miverio.pawpawcar.util.network.ApiService;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A car put to auction in four steps, the auction pipeline, the car-model check, the after-sales lists. */
@SuppressWarnings("unchecked")
public class AuctionJobsTest extends AppTestBase {

    /**
     * VIN and MODEL are shared by storeCar and the four-step entry test, so cars made either way
     * carry the vin and model name that later assertions, such as the dealer's putaway list, look
     * for.
     */
    static final String VIN = "LFV3A23C5K3000001";
    static final String MODEL = "2019款 奥迪A4L 40 TFSI 进取型";

    /** Answers the image picker the activity opened last with a photo file of the given name. */
    static void pickPhoto(Activity activity, String name) throws Exception {
        // A fresh temp directory per call keeps repeated names such as "part" from colliding; the
        // three bytes only give the upload some content.
        File photo = new File(Files.createTempDirectory("photo").toFile(), name + ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The result goes to the intent returned by started, which skips permission requests, so
        // the picker must be the latest other screen the activity opened; the paths travel under
        // the "select_result" key.
        shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** Sets the open date picker (and the time picker that follows it, if any) and confirms. */
    static void pickDate(int year, int month, int day, int hour) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based while pickDate takes calendar months, so
        // pickDate(2030, 1, 10, 9) sets month index 0, January 10.
        date.updateDate(year, month - 1, day);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // After the date is confirmed the latest dialog is either a following TimePickerDialog or
        // still the date dialog; only in the first case is the hour set, always with minute 0,
        // which is why the auction end time later reads "2030-01-12 18:00".
        if (ShadowDialog.getLatestDialog() instanceof TimePickerDialog) {
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(hour, 0);
            click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    static void touch(View view, int action, float x, float y) {
        // The event has down time, event time and meta state 0; idling after each event lets work
        // posted by the touch run before the next one, so a DOWN, MOVE, UP series acts as one
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle();
    }

    /**
     * Sets the text directly, with no key events; the id must name an EditText or the cast fails.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView subclass, so it also reads EditTexts and buttons.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void waitForLoading() {
        // The latest dialog is taken as the loading dialog of the request just made; the wait ends
        // once it is dismissed. Some dialog must already have been shown, because a null latest
        // dialog throws inside the condition.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next non-permission intent, fails if it targets a different class, and builds
        // the new screen from that same intent so extras such as the car token reach it; a null
        // intent fails at getComponent.
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /**
     * Depth-first walk adding matches root first and children in index order; the step-three loop
     * relies on this order when it takes the i-th picture view for the i-th group.
     */
    static List<View> withId(View root, int id, List<View> found) {
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) withId(((ViewGroup) root).getChildAt(i), id, found);
        }
        return found;
    }

    static Map<String, Object> car(String token) {
        // Linear search of the server's cars by token; null when none matches, which the delete
        // test uses to show a draft is gone.
        for (Map<String, Object> car : (List<Map<String, Object>>) server.data.get("cars")) if (token.equals(car.get("token"))) return car;
        return null;
    }

    /**
     * The dealer account's phone number; its server token signs the bid placed directly against
     * the server.
     */
    static final String DEALER = "13800000002";

    /** A car the store entered through the app's own requests; published when start and end are given. */
    static String storeCar(String plate, String start, String end) throws Exception {
        // Goes through the app's own client rather than the server's data map, and execute runs
        // each call synchronously on the test thread; the token in the response identifies the car
        // in later calls and in server.data.
        ApiService api = RetrofitHelper.getInstance(BaseUrl.API);
        String token = api.setBasicCache(BaseApplication.appToken, "store-a", new SaveDataParam("", "", "13912345678", "张三", "国六", "非营运",
                "0", "2019-05-20", "4.5", "111", "11", "1", "奥迪", "奥迪A4L", MODEL, "", plate, VIN, "110100", "北京", 1)).execute().body().getData().getToken();
        // With no start time the car stays a draft. With times it is published: inMinutes(60) and
        // inMinutes(120) give an upcoming auction, inMinutes(-120) and inMinutes(-60) one already
        // over.
        if (start != null) {
            api.setAuctionInfo(BaseApplication.appToken, "store-a", new SaveDataParam4("1", token, "8.5", start, end, "110100", "北京", "一手车",
                    new String[] {"2"}, null, "2")).execute();
        }
        return token;
    }

    static String inMinutes(long minutes) {
        // Local time plus the offset in the "yyyy-MM-dd HH:mm" form the auction records use; a
        // negative offset gives a past time, e.g. inMinutes(-1) is one minute ago.
        return java.time.LocalDateTime.now().plusMinutes(minutes).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** The row at the adapter position, once the list shows it. */
    static View row(android.support.v7.widget.RecyclerView list, int position) {
        // The 200 ms of real time lets pending callbacks fill the adapter; scrollToPosition then
        // binds the row and waitFor runs the looper until its holder exists, failing after 10 s if
        // the list never reaches that position.
        runFor(200);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(android.support.v7.widget.RecyclerView list) {
        // Counts adapter data rather than laid-out children, so rows off screen count too; the
        // list must use a BaseQuickAdapter or the cast fails.
        idle();
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void followACarThroughTheAuction() throws Exception {
        loggedIn();
        // An auction one to two hours away, so it appears on the upcoming tab of the waiting
        // screen.
        String token = storeCar("京A00001", inMinutes(60), inMinutes(120));

        // The screen is recreated as on rotation before use, so the tabs are exercised on the
        // restored instance.
        CarWaitForBidActivity waiting = recreated(CarWaitForBidActivity.class, new Intent());
        click(waiting.findViewById(R.id.rl2));
        android.support.v7.widget.RecyclerView upcoming = tab(waiting, 1);
        View upcomingCar = row(upcoming, 0);
        // The count is read before taking the car down, so the wait checks that exactly one row
        // left and the server then holds it offline; putting it back online mirrors this on the
        // offline tab.
        int upcomingCars = rows(upcoming);
        click(upcomingCar.findViewById(R.id.rl_put_down));
        waitFor(() -> rows(upcoming) == upcomingCars - 1);
        assertEquals("offline", car(token).get("state"));
        click(waiting.findViewById(R.id.rl3));
        android.support.v7.widget.RecyclerView offline = tab(waiting, 2);
        View offlineCar = row(offline, 0);
        int offlineCars = rows(offline);
        click(offlineCar.findViewById(R.id.rl_put_on));
        waitFor(() -> rows(offline) == offlineCars - 1);
        assertEquals("online", car(token).get("state"));

        ((Map<String, Object>) car(token).get("auction")).put("start_time", inMinutes(-1));
        // Writing a past start_time into the server record opens bidding at once; the dealer's
        // 9.20 bid is then sent straight to the server, which must answer code 200.
        assertEquals(200, ((Map<?, ?>) server.call("/app/dealer/dealerSubmitBid", server.tokenFor(DEALER), null, "carToken", token, "price", "9.20")).get("code"));
        CarBiddingActivity bidding = start(CarBiddingActivity.class);
        click(row(bidding.findViewById(R.id.rv_genaral), 0));
        CarDetailActivity detail = next(bidding, CarDetailActivity.class);
        // The detail screen shows the bid count only once its request returns, hence the wait for
        // exactly one bid.
        waitFor(() -> "1次出价".equals(text(detail, R.id.tv_bid_num)));
        click(detail.findViewById(R.id.bt_choose));
        BiddingListActivity bids = next(detail, BiddingListActivity.class);
        // Confirming with no bidder chosen only shows a toast and keeps the list open; after the
        // first row is chosen the screen finishes and its toast names the chosen dealer.
        click(bids.findViewById(R.id.bt_confirm));
        waitFor(() -> "请选择出价车商".equals(lastToast()));
        assertFalse(bids.isFinishing());
        click(row(bids.findViewById(R.id.rv_list), 0));
        click(bids.findViewById(R.id.bt_confirm));
        waitFor(bids::isFinishing);
        assertEquals("已选择李车商的出价", lastToast());

        ((Map<String, Object>) car(token).get("auction")).put("end_time", inMinutes(-1));
        // With end_time now in the past the car lists for confirmation at the winning bid 9.20;
        // the store then enters 9.5 as final price and the row's button changes to wait for the
        // dealer.
        CarConfirmActivity confirm = start(CarConfirmActivity.class);
        android.support.v7.widget.RecyclerView confirmList = confirm.findViewById(R.id.rv_genaral);
        View pending = row(confirmList, 0);
        assertEquals("9.20", ((TextView) pending.findViewById(R.id.tv_zhongbiao)).getText().toString());
        click(pending.findViewById(R.id.bt_complete));
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_money)).setText("9.5");
        click(price.findViewById(R.id.bt_confirm));
        waitFor(() -> "等待车商确认".equals(((TextView) row(confirmList, 0).findViewById(R.id.bt_complete)).getText().toString()));

        // Switches to the dealer account; the win message shows the store's 9.5 with two decimals,
        // 9.50.
        DealerJobsTest.dealerLoggedIn();
        assertNotNull(MainTest.withText(DealerJobsTest.rowsOf(start(PutawayCarActivity.class).findViewById(R.id.rv_genaral), 1), MODEL));
        assertNotNull(MainTest.withText(DealerJobsTest.rowsOf(start(WinTheBiddingActivity.class).findViewById(R.id.rv_genaral), 1), "恭喜您以9.50万元中标，请提交最终价"));
        WaitForConfirmCarActivity toConfirm = start(WaitForConfirmCarActivity.class);
        // The dealer accepts at the same 9.5 through the row's dialog, then the store account is
        // restored to see the sale.
        click(DealerJobsTest.rowsOf(toConfirm.findViewById(R.id.rv_genaral), 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_confirm));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_money)).setText("9.5");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        waitFor(() -> "交易成功、等待4S店确认".equals(lastToast()));
        DealerJobsTest.rowsOf(start(CompleteCarActivity.class).findViewById(R.id.rv_genaral), 1);
        loggedIn();
        CarDealActivity deals = start(CarDealActivity.class);
        click(row(deals.findViewById(R.id.rv_genaral), 0));
        // The sold car's detail is recreated from the deal list's intent; it shows the 9.50 price
        // and hides its bottom action bar.
        CarDetailActivity sold = recreated(CarDetailActivity.class, started(deals));
        waitFor(() -> "9.50".equals(text(sold, R.id.tv_buy_price)));
        assertEquals(View.GONE, sold.findViewById(R.id.ll_bottom).getVisibility());
        click(sold.findViewById(R.id.rl4));
        // Choosing rl4 must bring up a view with the 左前45° label somewhere in the window.
        waitFor(() -> MainTest.withText(sold.getWindow().getDecorView(), "左前45°") != null);
    }

    static long orders(String kind) {
        // Counts the server's orders of the given kind, so a test can prove that only a successful
        // payment adds one.
        return ((List<Map<String, Object>>) server.data.get("orders")).stream().filter(o -> kind.equals(o.get("kind"))).count();
    }

    /** Opens the pay screen's method dialog, ticks the method and pays. */
    static void payWith(CarModelPayActivity pay, int method) {
        // The method checkboxes and a second bt_pay live in the dialog, so they are looked up
        // there, not in the activity.
        click(pay.findViewById(R.id.bt_pay));
        Dialog methods = ShadowDialog.getLatestDialog();
        click(methods.findViewById(method));
        click(methods.findViewById(R.id.bt_pay));
    }

    @Test
    public void payForTheCarModelCheckThenConfirmTheConfiguration() throws Exception {
        loggedIn();
        String token = storeCar("京A00003", null, null);
        CarModelPayActivity pay = start(CarModelPayActivity.class, new Intent().putExtra("vin", VIN).putExtra("token", token));
        // The first check of this VIN costs 9.90.
        waitFor(() -> "9.90".equals(text(pay, R.id.tv_total_price)));
        long before = orders("carModel");
        // Alipay leaves no order and keeps the screen open after 1.5 s; WeChat answered with code
        // -2 does the same; only the balance payment finishes the screen and adds exactly one
        // order.
        payWith(pay, R.id.cb_alipay);
        runFor(1500);
        assertEquals(before, orders("carModel"));
        assertFalse(pay.isFinishing());
        payWith(pay, R.id.cb_wechat);
        runFor(500);
        HomeAndMineTest.weChatAnswers(-2);
        runFor(500);
        assertEquals(before, orders("carModel"));
        assertFalse(pay.isFinishing());
        payWith(pay, R.id.cb_balance);
        waitFor(pay::isFinishing);
        assertEquals(before + 1, orders("carModel"));

        CarModelSelectActivity select = start(CarModelSelectActivity.class, new Intent().putExtra("carToken", token));
        // Two models start selected; each grid tap toggles one, so the count goes 2, 1, 0, and the
        // third tap selects the first again before a list row opens its detail.
        waitFor(() -> "已配置2款车型".equals(text(select, R.id.tv_select_num)));
        click(row(select.findViewById(R.id.rv_grid), 1));
        assertEquals("已配置1款车型", text(select, R.id.tv_select_num));
        click(row(select.findViewById(R.id.rv_grid), 0));
        assertEquals("已配置0款车型", text(select, R.id.tv_select_num));
        click(row(select.findViewById(R.id.rv_grid), 0));
        click(row(select.findViewById(R.id.rv_list), 0));
        CarModelDetailActivity2 detail = next(select, CarModelDetailActivity2.class);
        waitFor(() -> "2019款 奥迪A4L 45 TFSI 时尚型".equals(text(detail, R.id.tv_model)));
        // Saving with the fields empty is refused with a toast.
        click(detail.findViewById(R.id.bt_save));
        assertEquals("请完善信息", lastToast());
        String[][] fields = {{"et_color", "黑色"}, {"et_color_inner", "米色"}, {"et_gasbag", "6"}, {"et_window_type", "全景天窗"}, {"et_door", "4"},
                {"et_seat", "5"}, {"et_key", "2"}, {"et_des", "无"}, {"et_des2", "无"}};
        // Field ids are resolved from their names at run time; a wrong name gives id 0, a null
        // view and a failure at setText.
        for (String[] f : fields) type(detail, detail.getResources().getIdentifier(f[0], "id", detail.getPackageName()), f[1]);
        click(detail.findViewById(R.id.tv_drive_type));
        click(MainTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前置前驱"));
        // iv_edit makes the model name editable and Enter commits it; the saved server config must
        // then carry both the chosen drive type and the typed model.
        click(detail.findViewById(R.id.iv_edit));
        type(detail, R.id.et_model, "奥迪A4L 自定义");
        detail.findViewById(R.id.et_model).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        click(detail.findViewById(R.id.bt_save));
        waitFor(detail::isFinishing);
        assertEquals("保存成功", lastToast());
        assertEquals("前置前驱", ((Map<?, ?>) car(token).get("config")).get("qdxs"));
        assertEquals("奥迪A4L 自定义", ((Map<?, ?>) car(token).get("config")).get("carModel"));

        CarModelContrastActivity contrast = start(CarModelContrastActivity.class, new Intent().putExtra("carToken", token));
        // The comparison screen must report two matched models before its differences view is
        // opened.
        waitFor(() -> text(contrast, R.id.tv_more_text).startsWith("已为您匹配2款车型"));
        click(contrast.findViewById(R.id.tv_differences_allocation));
        runFor(500);
    }

    /** The fragment of the kind that the after-sales report screen shows on the given tab. */
    static <T extends android.support.v4.app.Fragment> T reportTab(int type, Class<T> kind) {
        // The tab index is passed as the "type" extra; since several fragments may be attached,
        // only the one with its user-visible hint set is returned.
        AfterSaleReportActivity report = start(AfterSaleReportActivity.class, new Intent().putExtra("type", type));
        for (android.support.v4.app.Fragment f : report.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getUserVisibleHint()) return kind.cast(f);
        }
        throw new AssertionError("no " + kind.getSimpleName() + " on tab " + type);
    }

    /** Plates of the store's repair orders that pass the filter. */
    static List<String> plates(java.util.function.Predicate<Map<String, Object>> filter) {
        List<String> out = new ArrayList<>();
        // Keeps only store-a's repair orders, the store loggedIn sets, in server list order, which
        // the screens' lists are compared against.
        for (Map<String, Object> o : (List<Map<String, Object>>) server.data.get("repairOrders")) {
            if ("store-a".equals(o.get("store")) && filter.test(o)) out.add((String) o.get("vlicenseTag"));
        }
        return out;
    }

    static List<String> column(android.support.v7.widget.RecyclerView list, int id) {
        // Reads only laid-out children, so the tests comparing whole lists set a 1200dp-tall
        // screen to lay every row out.
        row(list, 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void afterSalesCountsOpenTheirCarLists() {
        loggedIn();
        CarCountFragment cars = reportTab(0, CarCountFragment.class);
        android.support.v7.widget.RecyclerView types = cars.getView().findViewById(R.id.rv_type2);
        // Row 2 of the type grid is the sheet-metal type, matching repairType "3" in the server
        // data.
        View sheetMetal = row(types, 2);
        assertEquals("钣喷", ((TextView) sheetMetal.findViewById(R.id.tv_content)).getText().toString());
        click(sheetMetal);
        MaintainTypeActivity typed = next(cars.getActivity(), MaintainTypeActivity.class);
        java.time.YearMonth month = java.time.YearMonth.now();
        // An order belongs to this month when today minus daysAgo falls in it; e.g. on the 10th,
        // daysAgo 40 lands in the previous month and is left out.
        assertEquals(plates(o -> "3".equals(o.get("repairType")) && java.time.YearMonth.from(java.time.LocalDate.now().minusDays(((Number) o.get("daysAgo")).longValue())).equals(month)),
                column(typed.findViewById(R.id.rv_genaral), R.id.tv_car_num));

        MoneyCountFragment money = reportTab(1, MoneyCountFragment.class);
        List<String> inShop = plates(o -> Boolean.TRUE.equals(o.get("inFactory")));
        // The unsettled figure must read as the in-factory order count as a double, e.g. three
        // orders give "3.0".
        waitFor(() -> String.valueOf((double) inShop.size()).equals(((TextView) money.getView().findViewById(R.id.tv_no_settlement_price)).getText().toString()));
        click(money.getView().findViewById(R.id.rl_no_settlement));
        NoSettlementActivity unsettled = next(money.getActivity(), NoSettlementActivity.class);
        assertEquals(inShop, column(unsettled.findViewById(R.id.recycler_content), R.id.tv_plate));
    }

    @Test
    public void entryStepsKeepDraftsAndRefuseIncompleteAuctions() throws Exception {
        loggedIn();
        EvaluateActivity1 first = start(EvaluateActivity1.class);
        type(first, R.id.et_car_num, "京A00005");
        // A short phone number and a non-Chinese name are each refused; with both cleared the
        // draft saves from the title bar, and a new screen restores the plate.
        type(first, R.id.et_phone, "1391234");
        click(first.findViewById(R.id.title_bar_right_text));
        assertEquals("手机号格式不正确", lastToast());
        type(first, R.id.et_phone, "");
        type(first, R.id.et_name, "Zhang");
        click(first.findViewById(R.id.title_bar_right_text));
        assertEquals("请输入中文姓名", lastToast());
        type(first, R.id.et_name, "");
        click(first.findViewById(R.id.title_bar_right_text));
        waitFor(() -> "操作成功".equals(lastToast()));
        EvaluateActivity1 reopened = start(EvaluateActivity1.class);
        waitFor(() -> "京A00005".equals(text(reopened, R.id.et_car_num)));

        String token = storeCar("京A00006", null, null);
        // Step four checks its fields in order: description, base price, start time, end time;
        // each click shows the next missing one.
        EvaluateActivity4 last = start(EvaluateActivity4.class, new Intent().putExtra("token", token));
        waitForLoading();
        click(last.findViewById(R.id.bt_next_step));
        assertEquals("请输入车辆综述", lastToast());
        type(last, R.id.et_des, "一手车");
        click(last.findViewById(R.id.bt_next_step));
        assertEquals("请输入起拍价格", lastToast());
        type(last, R.id.et_base_price, "8");
        click(last.findViewById(R.id.bt_next_step));
        assertEquals("请选择开拍时间", lastToast());
        click(last.findViewById(R.id.rl_start_time));
        pickDate(2030, 3, 2, 9);
        click(last.findViewById(R.id.bt_next_step));
        assertEquals("请选择结束时间", lastToast());
        click(last.findViewById(R.id.rl_end_time));
        // The end, March 1, is before the start, March 2, so after dealer 2 is supplied through
        // result code 12 the publish is refused and the car stays a draft.
        pickDate(2030, 3, 1, 9);
        click(last.findViewById(R.id.rl_choose_dealer));
        ArrayList<Integer> dealers = new ArrayList<>(java.util.Arrays.asList(2));
        shadowOf(last).receiveResult(started(last), 12, new Intent().putExtra("dealer_id", dealers));
        click(last.findViewById(R.id.bt_next_step));
        waitFor(() -> "结束时间需晚于开始时间".equals(lastToast()));
        assertFalse(last.isFinishing());
        assertEquals("draft", car(token).get("state"));
    }

    @Test
    public void draftsAreSearchedAndDeletedAndBidlessAuctionsFail() throws Exception {
        loggedIn();
        String search = storeCar("京A00007", null, null);
        MyTaskActivity tasks = start(MyTaskActivity.class);
        android.support.v7.widget.RecyclerView list = tasks.findViewById(R.id.rv_task);
        row(list, 0);
        // Searching by plate must leave exactly one row, and tapping it reopens the first entry
        // step.
        type(tasks, R.id.tv_vin_code, "京A00007");
        click(tasks.findViewById(R.id.bt_confirm));
        waitFor(() -> rows(list) == 1);
        assertEquals("车牌: 京A00007", column(list, R.id.tv_car_num).get(0));
        click(row(list, 0));
        assertEquals(EvaluateActivity1.class.getName(), started(tasks).getComponent().getClassName());

        CarEvaluatingActivity drafts = start(CarEvaluatingActivity.class);
        android.support.v7.widget.RecyclerView draftList = drafts.findViewById(R.id.id_item_remove_recyclerview);
        View draft = row(draftList, 0);
        assertEquals("京A00007", ((TextView) draft.findViewById(R.id.tv_plate)).getText().toString());
        // Touches start 5 px inside the list's right edge at the row's vertical centre; a 150 px
        // drag left then a tap at the start point deletes the draft, shown by the toast and the
        // server record disappearing.
        float right = draftList.getWidth() - 5, y = draft.getTop() + draft.getHeight() / 2f;
        touch(draftList, MotionEvent.ACTION_DOWN, right, y);
        touch(draftList, MotionEvent.ACTION_MOVE, right - 150, y);
        touch(draftList, MotionEvent.ACTION_UP, right - 150, y);
        touch(draftList, MotionEvent.ACTION_DOWN, right, y);
        touch(draftList, MotionEvent.ACTION_UP, right, y);
        waitFor(() -> "删除成功".equals(lastToast()));
        assertEquals(null, car(search));

        // An auction that ended an hour ago with no bids lists as failed; its detail shows 0 bids
        // and no bottom bar.
        String token = storeCar("京A00008", inMinutes(-120), inMinutes(-60));
        CarFailActivity failed = start(CarFailActivity.class);
        click(row(failed.findViewById(R.id.rv_genaral), 0));
        CarDetailActivity detail = next(failed, CarDetailActivity.class);
        assertEquals(token, detail.getIntent().getStringExtra("token"));
        waitFor(() -> "0次出价".equals(text(detail, R.id.tv_bid_num)));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void carModelPaymentNeedsAMethodAndASecondCheckIsFree() throws Exception {
        loggedIn();
        String token = storeCar("京A00009", null, null);
        // A VIN other than the one paid for elsewhere, so the first check has a price, shown once
        // the total text is not empty.
        Intent other = new Intent().putExtra("vin", "LHGCV1658J8000002").putExtra("token", token);
        CarModelPayActivity pay = start(CarModelPayActivity.class, other);
        waitFor(() -> !text(pay, R.id.tv_total_price).isEmpty());
        click(pay.findViewById(R.id.bt_pay));
        // Paying with no method ticked is refused.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_pay));
        assertEquals("请选择支付方式", lastToast());
        payWith(pay, R.id.cb_balance);
        waitFor(pay::isFinishing);

        CarModelPayActivity again = start(CarModelPayActivity.class, other);
        // A second check of the same VIN shows 0.00 and still completes through the balance
        // payment.
        waitFor(() -> "0.00".equals(text(again, R.id.tv_total_price)));
        payWith(again, R.id.cb_balance);
        waitFor(again::isFinishing);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void settledOrdersShowTheirSettlementDate() {
        loggedIn();
        @SuppressWarnings("unchecked")
        Map<String, Object> first = ((List<Map<String, Object>>) server.data.get("repairOrders")).get(0);
        // The first repair order is moved to today; the first-row assertions below expect it to be
        // delivered and listed first.
        first.put("daysAgo", 0);
        MoneyCountFragment money = reportTab(1, MoneyCountFragment.class);
        java.time.YearMonth month = java.time.YearMonth.now();
        List<String> delivered = plates(o -> !Boolean.TRUE.equals(o.get("inFactory"))
                && java.time.YearMonth.from(java.time.LocalDate.now().minusDays(((Number) o.get("daysAgo")).longValue())).equals(month));
        // The settled figure must read as the count of this month's delivered orders as a double.
        waitFor(() -> String.valueOf((double) delivered.size()).equals(((TextView) money.getView().findViewById(R.id.tv_settlement_price)).getText().toString()));
        click(money.getView().findViewById(R.id.rl_settlement));
        NoSettlementActivity settled = next(money.getActivity(), NoSettlementActivity.class);
        assertEquals("已结算工单", settled.getIntent().getStringExtra("tittle"));
        android.support.v7.widget.RecyclerView list = settled.findViewById(R.id.recycler_content);
        assertEquals(delivered, column(list, R.id.tv_plate));
        // The first row shows today's date and the order's material and work-hour prices as the
        // server holds them.
        assertEquals(java.time.LocalDate.now().toString(), column(list, R.id.tv_time).get(0));
        assertEquals(first.get("materialPrice"), column(list, R.id.tv_material_price).get(0));
        assertEquals(first.get("workHourPrice"), column(list, R.id.tv_work_hour_price).get(0));
    }

    static android.support.v7.widget.RecyclerView tab(CarWaitForBidActivity activity, int index) {
        // Idling first lets a tab click finish; the list is returned only when a visible
        // WaitForBidFragment has a view and the pager's current page is the requested index, so a
        // stale tab fails instead of being read.
        idle();
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WaitForBidFragment && activity.getSupportFragmentManager().getFragments().indexOf(f) >= 0
                    && f.getUserVisibleHint() && f.getView() != null && ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_bid)).getCurrentItem() == index) {
                return f.getView().findViewById(R.id.rv_genaral);
            }
        }
        throw new AssertionError("tab " + index + " not shown");
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void registerACarForAuctionInFourSteps() throws Exception {
        loggedIn();
        EvaluateActivity1 step1 = start(EvaluateActivity1.class);
        // An empty VIN is refused before anything else is checked.
        click(step1.findViewById(R.id.bt_next_step));
        assertEquals("请输入VIN码", lastToast());

        click(step1.findViewById(R.id.iv_xingshizheng));
        pickPhoto(step1, "licence");
        // The licence photo gives a recognition failure toast, after which the fields are typed by
        // hand; the brand answer comes back under result code 3 and the city under 8.
        waitFor(() -> "识别失败,请手动输入".equals(lastToast()));
        waitForLoading();
        click(step1.findViewById(R.id.iv_dengjizheng));
        pickPhoto(step1, "register");
        waitForLoading();
        type(step1, R.id.et_vin_code, VIN);
        type(step1, R.id.et_car_num, "京A12345");
        click(step1.findViewById(R.id.rl_choose_brand));
        shadowOf(step1).receiveResult(started(step1), 3, new Intent().putExtra("brandName", "奥迪").putExtra("brandId", "1")
                .putExtra("car_series", "奥迪A4L").putExtra("seriesId", "11").putExtra("car_model", MODEL).putExtra("modelId", "111"));
        click(step1.findViewById(R.id.rl_choose_cc));
        click(MainTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "国六"));
        click(step1.findViewById(R.id.rl_choose_time));
        pickDate(2019, 5, 20, 0);
        click(step1.findViewById(R.id.rl_not_yingyun));
        type(step1, R.id.et_mileage_num, "4.5");
        click(step1.findViewById(R.id.rl_choose_city));
        shadowOf(step1).receiveResult(started(step1), 8, new Intent().putExtra("city_id", 110100).putExtra("city_name", "北京"));
        type(step1, R.id.et_exchange_times, "0");
        type(step1, R.id.et_name, "张三");
        type(step1, R.id.et_phone, "13912345678");
        click(step1.findViewById(R.id.bt_next_step));
        waitFor(() -> "操作成功".equals(lastToast()));
        // Saving step one creates the server record, whose token step two receives and whose basic
        // data holds the VIN.
        EvaluateActivity2 step2 = next(step1, EvaluateActivity2.class);
        String token = step2.getIntent().getStringExtra("token");
        assertEquals(VIN, ((Map<?, ?>) car(token).get("basic")).get("vin"));

        click(step2.findViewById(R.id.rl_register_has));
        click(step2.findViewById(R.id.bt_next_step));
        waitFor(() -> started(step2) != null);
        EvaluateActivity3 step3 = start(EvaluateActivity3.class, new Intent().putExtra("token", token));
        // Step three is usable once its groups show picture views; saving before every group has a
        // photo is refused.
        waitFor(() -> !withId(step3.findViewById(R.id.elv_config), R.id.iv_pic, new ArrayList<>()).isEmpty());
        click(step3.findViewById(R.id.bt_next_step));
        assertEquals("资料不完整", lastToast());
        android.widget.ExpandableListView list = step3.findViewById(R.id.elv_config);
        int groups = list.getExpandableListAdapter().getGroupCount();
        // One photo per group, clicked in walk order, each upload awaited before the next.
        for (int i = 0; i < groups; i++) {
            click(withId(list, R.id.iv_pic, new ArrayList<>()).get(i));
            pickPhoto(step3, "part");
            waitForLoading();
        }
        click(step3.findViewById(R.id.bt_next_step));
        waitFor(() -> started(step3) != null);

        EvaluateActivity4 step4 = start(EvaluateActivity4.class, new Intent().putExtra("token", token));
        waitForLoading();
        type(step4, R.id.et_des, "一手车，按时保养");
        type(step4, R.id.et_base_price, "8.5");
        click(step4.findViewById(R.id.rl_start_time));
        pickDate(2030, 1, 10, 9);
        click(step4.findViewById(R.id.rl_end_time));
        pickDate(2030, 1, 12, 18);
        click(step4.findViewById(R.id.bt_next_step));
        assertEquals("请选择参拍车商", lastToast());
        click(step4.findViewById(R.id.rl_choose_dealer));
        ChooseDealerActivity dealers = next(step4, ChooseDealerActivity.class);
        waitFor(() -> ((android.widget.ListView) dealers.findViewById(R.id.lv_brand)).getCount() > 0);
        click(dealers.findViewById(R.id.cb_all));
        click(dealers.findViewById(R.id.bt_confirm));
        // The chooser's result code and intent are handed to step four by hand with receiveResult.
        shadowOf(step4).receiveResult(dealers.getIntent(), shadowOf(dealers).getResultCode(), shadowOf(dealers).getResultIntent());
        click(step4.findViewById(R.id.bt_next_step));
        waitFor(() -> "发布成功".equals(lastToast()));
        assertTrue(step4.isFinishing());
        assertEquals("online", car(token).get("state"));
        // Publishing puts the car online with the end time picked, and one image key without a
        // hyphen per group.
        assertEquals("2030-01-12 18:00", ((Map<?, ?>) car(token).get("auction")).get("end_time"));
        assertEquals(groups, ((Map<?, ?>) car(token).get("imgs")).keySet().stream().filter(k -> !((String) k).contains("-")).count());
    }
}
