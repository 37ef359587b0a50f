/*
 * Drives the logged-in store user's main screen and the screens it opens: the after-sales
 * dashboard and its reports, switching store, profile and avatar upload, balance detail paging,
 * recharge through Alipay and WeChat, and the settings screen. Each test starts real activities,
 * starts the intents they emit by hand, and reads both the views and the server's data through
 * rows and account. Tests that change server rows put the old value back in a finally block so
 * later tests see the same data. Because started(...) hands out pending intents one at a time,
 * mainTab drains them first so the next intent read belongs to the click that just happened.
 */
package com.miverio.pawpawcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.github.mikephil.charting.charts.LineChart;
import com.miverio.pawpawcar.login.LoginActivity;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.AfterSaleReportActivity;
import com.miverio.pawpawcar.shop.activity.BlanceDetailActivity;
import com.miverio.pawpawcar.shop.activity.RechargeActivity;
import com.miverio.pawpawcar.shop.activity.RetentionDetailActivity;
import com.miverio.pawpawcar.shop.activity.SettingActivity;
import com.miverio.pawpawcar.shop.activity.StoreListActivity;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.donkingliang.imageselector.utils.ImageSelector;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The after-sales dashboard, switching store, profile and avatar, balance detail, recharge and settings. */
public class HomeAndMineTest extends AppTestBase {

    /**
     * Casts without checking, so the id must name a TextView or a subclass under root, or the cast
     * throws.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The main screen as a logged-in store user sees it, with the given tab shown. */
    static Fragment mainTab(MainActivity main, String tab) {
        // The loop only ends because started(...) removes each intent it returns and yields null
        // once none are left.
        while (started(main) != null) {
            // the permission request at start
        }
        // The label has no click listener of its own, so MainTest.tap climbs to the clickable
        // navigation item that holds it.
        MainTest.tap(MainTest.withText(main.findViewById(R.id.navigationBar), tab));
        // Returns the fragment that is visible after the switch; callers read its view, which is
        // reused across later tab switches.
        return MainTest.shown(main);
    }

    @Test
    public void dashboardShowsYesterdayAndOpensTheReportsAndTheWorkshopList() {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        View home = mainTab(main, "首页").getView();
        // Both figures arrive asynchronously after the tab shows, so the test waits for the
        // revenue text and for a non-empty plate field before it asserts.
        waitFor(() -> text(home, R.id.tv_money).equals("1840.50") && text(home, R.id.tv_car_num).length() > 0);
        assertEquals("2", text(home, R.id.tv_car_count));
        assertEquals("京C24680", text(home, R.id.tv_car_num));
        assertEquals("3", text(home, R.id.tv_day));
        // The chart has one point per day of the current month so far, so on the 15th the first
        // data set holds 15 values.
        assertEquals(LocalDate.now().getDayOfMonth(), ((LineChart) home.findViewById(R.id.line_chat)).getData().getDataSetByIndex(0).getValues().size());

        // The tile only emits an intent, so the report screen is started here from that intent to
        // check what it loads.
        click(home.findViewById(R.id.rl_car_count));
        Intent report = started(main);
        assertEquals(AfterSaleReportActivity.class.getName(), report.getComponent().getClassName());
        AfterSaleReportActivity counts = start(AfterSaleReportActivity.class, report);
        waitFor(() -> text(counts.findViewById(R.id.vp_report), R.id.tv_car_count_yesterday).equals("2"));
        click(home.findViewById(R.id.rl_money));
        AfterSaleReportActivity money = start(AfterSaleReportActivity.class, started(main));
        // The money tile opens the same report screen on page index 1, the tab whose title is 营收.
        assertEquals(1, ((ViewPager) money.findViewById(R.id.vp_report)).getCurrentItem());
        assertEquals("营收", ((TabLayout) money.findViewById(R.id.tab_layout)).getTabAt(1).getText());

        click(home.findViewById(R.id.tv_show_all));
        RetentionDetailActivity retention = start(RetentionDetailActivity.class, started(main));
        RecyclerView list = retention.findViewById(R.id.rv_retention);
        // The default store has two cars in the workshop, so the list settles at two rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void reportTilesOpenOnlyForYesterdaysWorkAndTheListOnlyWithCarsInTheWorkshop() {
        loggedIn();
        // Storing store-b's token before MainActivity starts makes the home tab load that store's
        // figures.
        SpUtils.put(RuntimeEnvironment.getApplication(), "storeToken", "store-b");
        Map<String, Object> order = null;
        // The loop keeps overwriting order, so the last store-b repair order wins. If there is
        // none, order stays null and the later put throws.
        for (Map<String, Object> o : rows("repairOrders")) if ("store-b".equals(o.get("store"))) order = o;
        MainActivity main = start(MainActivity.class);
        View home = mainTab(main, "首页").getView();
        waitFor(() -> text(home, R.id.tv_money).equals("420.00"));
        click(home.findViewById(R.id.tv_show_all));
        // store-b has no car in the workshop, so the show-all link starts nothing.
        assertNull(started(main));
        click(home.findViewById(R.id.rl_money));
        // The money tile passes type 1, the revenue page index that the report screen opens on.
        assertEquals(1, started(main).getIntExtra("type", -1));

        // With the only order moved to two days ago, yesterday has no work. Revenue then reads 0
        // and neither tile starts a screen. The finally block moves it back to one day.
        order.put("daysAgo", 2);
        try {
            MainActivity later = start(MainActivity.class);
            View idleHome = mainTab(later, "首页").getView();
            waitFor(() -> text(idleHome, R.id.tv_money).equals("0"));
            click(idleHome.findViewById(R.id.rl_money));
            click(idleHome.findViewById(R.id.rl_car_count));
            assertNull(started(later));
        } finally {
            order.put("daysAgo", 1);
        }
    }

    @Test
    public void pickingAnotherStoreReloadsHomeAndMine() throws Exception {
        loggedIn();
        // A first main screen is built and then destroyed, so that the end of the test can check
        // that it stopped listening for store changes.
        org.robolectric.android.controller.ActivityController<MainActivity> left = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> text(mainTab(left.get(), "首页").getView(), R.id.tv_money).equals("1840.50"));
        left.destroy();
        MainActivity main = start(MainActivity.class);
        View home = mainTab(main, "首页").getView();
        waitFor(() -> text(home, R.id.tv_money).equals("1840.50"));
        assertFalse(text(home, R.id.tv_car_num).isEmpty());
        View mine = mainTab(main, "我的").getView();
        // The shop name is shown followed by two spaces and a > sign.
        waitFor(() -> text(mine, R.id.tv_shop_name).equals("泡泡汽车4S店(朝阳店)  >"));

        click(mine.findViewById(R.id.tv_shop_name));
        StoreListActivity stores = start(StoreListActivity.class, started(main));
        RecyclerView list = stores.findViewById(R.id.rv_genaral);
        assertEquals("泡泡汽车4S店(海淀店)", text(list.getChildAt(1), R.id.tv_store_name));
        // Tapping the second store saves its token and finishes the list. The live screen's home
        // and mine tabs then reload for store-b without being restarted.
        click(list.getChildAt(1));
        assertTrue(stores.isFinishing());
        assertEquals("store-b", SpUtils.get(RuntimeEnvironment.getApplication(), "storeToken", ""));
        waitFor(() -> text(mine, R.id.tv_shop_name).equals("泡泡汽车4S店(海淀店)  >"));
        waitFor(() -> text(home, R.id.tv_money).equals("420.00"));
        assertEquals("1", text(home, R.id.tv_car_count));
        assertEquals("泡泡汽车4S店(海淀店)", text(home, R.id.tv_shop_name));
        // store-b has no car in the workshop, so the plate field empties once the reload lands.
        waitFor(() -> text(home, R.id.tv_car_num).isEmpty());
        // the home and mine tabs of the screen left before hear the store choice no more
        java.lang.reflect.Field actions = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        assertEquals(2, ((List<?>) ((Map<?, ?>) actions.get(android.support.v4.content.LocalBroadcastManager.getInstance(main))).get("chooseStore")).size());
    }

    @Test
    public void profileShowsTheAccountAndTheNewAvatarIsSaved() throws Exception {
        loggedIn();
        Map<String, Object> account = account();
        MainActivity main = start(MainActivity.class);
        View mine = mainTab(main, "我的").getView();
        waitFor(() -> text(mine, R.id.tv_user_name).equals("王店长"));
        // The phone is shown with its middle four digits masked.
        assertEquals("138****0001", text(mine, R.id.tv_phone));
        // The balance string from the server is shown as it is.
        assertEquals(account.get("balance"), text(mine, R.id.tv_balance));
        // the round avatar is cropped to fill its circle
        assertEquals(android.widget.ImageView.ScaleType.CENTER_CROP, ((android.widget.ImageView) mine.findViewById(R.id.iv_user_icon)).getScaleType());

        click(mine.findViewById(R.id.iv_user_icon));
        Intent picker = started(main);
        // Hands the activity the picker's result directly, one file path in ImageSelector's result
        // list, because no real picker runs.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, photo()));
        waitFor(() -> "头像修改成功".equals(lastToast()));
        // The upload replaces the account's img_url with a path under img/ on the server's base
        // URL.
        assertTrue(((String) account.get("img_url")).startsWith(server.baseUrl() + "img/"));
    }

    @Test
    public void storeListOpensOnlyForSeveralStores() {
        // Logs in as a second account by storing its token directly, without the store setup that
        // loggedIn does.
        SpUtils.put(RuntimeEnvironment.getApplication(), "userToken", server.tokenFor("13800000002"));
        MainActivity main = start(MainActivity.class);
        View mine = mainTab(main, "我的").getView();
        waitFor(() -> text(mine, R.id.tv_user_name).equals("李车商"));
        // This account's shop label is empty and tapping it starts no store list.
        assertEquals("", text(mine, R.id.tv_shop_name));
        click(mine.findViewById(R.id.tv_shop_name));
        assertNull(started(main));
    }

    @Test
    public void avatarIsNotChangedWhenThePickerIsClosedOrTheSessionHasEnded() throws Exception {
        loggedIn();
        Map<String, Object> account = account();
        Object before = account.get("img_url");
        MainActivity main = start(MainActivity.class);
        View mine = mainTab(main, "我的").getView();
        waitFor(() -> text(mine, R.id.tv_user_name).equals("王店长"));
        // Clearing toasts first means a null lastToast proves that cancelling showed nothing.
        ShadowToast.reset();
        click(mine.findViewById(R.id.iv_user_icon));
        Intent picker = started(main);
        // A cancelled picker returns no data; the screen must ignore it without uploading or
        // toasting.
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null);
        runFor(300);
        assertNull(lastToast());

        // An unknown app token makes the upload answer ask for a new login, and img_url keeps its
        // earlier value.
        BaseApplication.appToken = "expired";
        click(mine.findViewById(R.id.iv_user_icon));
        shadowOf(main).receiveResult(started(main), Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, photo()));
        waitFor(() -> "请重新登录".equals(lastToast()));
        assertEquals(before, account.get("img_url"));
    }

    @Test
    public void balanceDetailPagesThroughTheLines() throws Exception {
        loggedIn();
        // Eleven paid maintenance queries each add a balance line for this account, so its lines
        // fill more than one page of ten.
        for (int i = 0; i < 11; i++) {
            server.call("/app/4s/maintenancePayOrder", BaseApplication.appToken, "store-a", "vin", "LFV3A23C5K3000001",
                    "price", "39.00", "pay_type", "0", "isInsurance", "0");
        }
        // Counts every line for the account, including any already on the server, to get the
        // expected total after one more page.
        int lines = 0;
        for (Map<String, Object> line : rows("balanceLog")) {
            if ("13800000001".equals(line.get("phone"))) lines++;
        }
        BlanceDetailActivity detail = start(BlanceDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.rv_genaral);
        // The first page holds ten lines.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        idle();
        // Row 0 is one of the payments just made, shown with its type and a negative amount.
        assertEquals("维保查询支付", text(list.getChildAt(0), R.id.tv_balance_type));
        assertEquals("-39.00", text(list.getChildAt(0), R.id.tv_price));

        // The refresh layout only loads more when the list is at its end, so the list is scrolled
        // to the last row and left idle before the drag.
        list.scrollToPosition(9);
        idle();
        pullUp(detail.findViewById(R.id.fresh));
        // A second page adds at most ten lines: with 11 lines the list shows 11, and with 25 it
        // shows 20.
        int all = Math.min(lines, 20);
        waitFor(() -> list.getAdapter().getItemCount() == all);

        list.scrollToPosition(0);
        idle();
        // Dragging down 400 px from near the top reloads page one and drops the list back to ten
        // rows. The next load-more must start again at page two and give the same total.
        pull(detail.findViewById(R.id.fresh), 10, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        idle();
        pullUp(detail.findViewById(R.id.fresh));
        waitFor(() -> list.getAdapter().getItemCount() == all);
    }

    @Test
    public void rechargeWithAlipayFailsUnpaidAndSucceedsWhenPaid() {
        loggedIn();
        RechargeActivity recharge = start(RechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.et_money)).setText("100");
        // Without the paid flag, PayTask reports the payment as unpaid, so the screen shows 充值失败.
        // The pay order is still stored, with the amount as 100.00 and orderType "0".
        click(recharge.findViewById(R.id.rl_alipay));
        waitFor(() -> "充值失败".equals(lastToast()));
        List<Map<String, Object>> orders = rows("payOrders");
        assertEquals("100.00", orders.get(orders.size() - 1).get("money"));
        assertEquals("0", orders.get(orders.size() - 1).get("orderType"));

        // Makes PayTask report success; the finally block turns it off so later tests pay nothing.
        PayTask.setPaidForTest(true);
        try {
            click(recharge.findViewById(R.id.rl_alipay));
            waitFor(() -> "充值成功".equals(lastToast()));
        } finally {
            PayTask.setPaidForTest(false);
        }
    }

    /** Hands a WeChat payment's result to the app's entry activity, as WeChat's SDK does. */
    static void weChatAnswers(int errCode) {
        // In the WeChat SDK, errCode 0 means success and -2 means the user cancelled.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        WXPayEntryActivity entry = start(WXPayEntryActivity.class);
        entry.onResp(resp);
        // The entry activity finishes itself once it has handled the response.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void rechargeWithWeChatWaitsForWeChatsAnswer() {
        loggedIn();
        int before = rows("payOrders").size();
        RechargeActivity recharge = start(RechargeActivity.class);
        ShadowToast.reset();
        ((EditText) recharge.findViewById(R.id.et_money)).setText("50");
        click(recharge.findViewById(R.id.rl_wechat));
        // Tapping WeChat creates one new pay order on the server; the index before then points at
        // it.
        waitFor(() -> rows("payOrders").size() == before + 1);
        assertEquals("50.00", rows("payOrders").get(before).get("money"));
        // Half a second with no toast shows that the screen waits for WeChat's answer instead of
        // reporting a result itself.
        runFor(500);
        assertNull(lastToast());
        weChatAnswers(-2);
        assertEquals("充值失败", lastToast());
        weChatAnswers(0);
        assertEquals("充值成功", lastToast());
    }

    @Test
    public void settingsClearTheCacheAndLogOutOnlyWhenConfirmed() {
        loggedIn();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Seeds the token and label keys that clearing the cache must remove.
        SpUtils.put(app, "token", "t");
        SpUtils.put(app, "label", "l");
        SettingActivity settings = start(SettingActivity.class);
        click(settings.findViewById(R.id.rl_clear_cach));
        assertEquals("清除完成", lastToast());
        assertNull(SpUtils.get(app, "token", null));
        assertNull(SpUtils.get(app, "label", null));

        click(settings.findViewById(R.id.bt_loginout));
        // Cancelling leaves the login flag set and starts nothing.
        MainTest.tap(MainTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertTrue((Boolean) SpUtils.get(app, "login", false));
        assertNull(started(settings));

        click(settings.findViewById(R.id.bt_loginout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(MainTest.withText(confirm.getWindow().getDecorView(), "是否退出登录") != null);
        // Confirming clears the login flag, the user and store tokens and the in-memory appToken,
        // finishes settings and opens the login screen.
        MainTest.tap(MainTest.withText(confirm.getWindow().getDecorView(), "确定"));
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(settings).getComponent().getClassName());
        assertFalse((Boolean) SpUtils.get(app, "login", true));
        assertNull(SpUtils.get(app, "userToken", null));
        assertNull(SpUtils.get(app, "storeToken", null));
        assertEquals("", BaseApplication.appToken);
    }

    /** The picker's answer for one photo taken now. */
    static ArrayList<String> photo() throws Exception {
        // Writes a real 40x40 JPEG so the upload reads a decodable file. The same cache file is
        // overwritten on each call.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        return picked;
    }

    /** A list of the stand-in server's state (empty when it has none yet). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(String name) {
        Object rows = server.data.get(name);
        // Returns the server's own list, so changes made through it change server state. For a
        // missing name it returns a fresh empty list that is not stored.
        return rows == null ? new ArrayList<>() : (List<Map<String, Object>>) rows;
    }

    /**
     * Returns the first account with this phone, or null.
     */
    static Map<String, Object> account() {
        for (Map<String, Object> a : rows("accounts")) {
            if ("13800000001".equals(a.get("phone"))) return a;
        }
        return null;
    }

    /** Drags the refresh layout's content up past its bottom and lets go, as a user asks for more. */
    static void pullUp(View layout) {
        // Starts 10 px above the layout's bottom edge and drags 400 px upward.
        pull(layout, layout.getHeight() - 10, -400);
    }

    /** Drags from y by the distance, down when it is positive. */
    static void pull(View layout, float y, float distance) {
        long t = SystemClock.uptimeMillis();
        // Every event uses the horizontal centre of the layout.
        float x = layout.getWidth() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger goes down at y, moves a tenth of the way, then the full distance, and lifts
        // where it stopped. For y=10 and distance 400 that is 10, 50, 410, 410.
        float[] ys = {y, y + distance / 10, y + distance, y + distance};
        for (int i = 0; i < actions.length; i++) {
            // All four events share down time t and are spaced 50 ms apart, so the layout sees one
            // continuous gesture.
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        // Lets the refresh layout's callbacks and any load they start run before the caller checks
        // the list.
        idle();
    }
}
