/*
 * Drives the dealer side of the app end to end under Robolectric against the in-process ApiServer,
 * whose `data` map each test reads or edits directly. Most tests first call dealerLoggedIn to seed
 * the same tokens and preferences a real dealer login leaves, and may add cars through auctionCar.
 * Each test then starts screens or attaches fragments and taps views. It waits for asynchronous
 * answers with waitFor and checks both the toasts and the server records they changed. Several
 * helpers (rowsOf, tapRow, filter) measure and lay out a RecyclerView by hand, because Robolectric
 * creates no row views until a layout pass has run.
 */
package com.miverio.pawpawcar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.miverio.pawpawcar.dealer.activity.AllCarActivity;
import com.miverio.pawpawcar.dealer.activity.AttentionCarActivity;
import com.miverio.pawpawcar.dealer.activity.BoundBankCardActivity;
import com.miverio.pawpawcar.dealer.activity.BoundStoreActivity;
import com.miverio.pawpawcar.dealer.activity.CarDetailActivity;
import com.miverio.pawpawcar.dealer.activity.CashDeskActivity;
import com.miverio.pawpawcar.dealer.activity.ChooseBrandActivity;
import com.miverio.pawpawcar.dealer.activity.ChooseCityActivity2;
import com.miverio.pawpawcar.dealer.activity.ChooseCityActivity;
import com.miverio.pawpawcar.dealer.activity.DepositActivity;
import com.miverio.pawpawcar.dealer.activity.FreeEvaluateActivity;
import com.miverio.pawpawcar.dealer.activity.IllegalActivity;
import com.miverio.pawpawcar.dealer.activity.MaintenanceActivity;
import com.miverio.pawpawcar.dealer.activity.NewsCenterActivity;
import com.miverio.pawpawcar.dealer.activity.PayActivity;
import com.miverio.pawpawcar.dealer.activity.QueryOrderActivity;
import com.miverio.pawpawcar.dealer.activity.RechargeActivity;
import com.miverio.pawpawcar.dealer.activity.SearchActivity;
import com.miverio.pawpawcar.dealer.activity.SearchResultActivity;
import com.miverio.pawpawcar.dealer.activity.SettingActivity;
import com.miverio.pawpawcar.dealer.activity.WithdrawActivity;
import com.miverio.pawpawcar.dealer.activity.WithdrawRecordActivity;
import com.miverio.pawpawcar.dealer.activity.report.IllegaReportDetailActivity;
import com.miverio.pawpawcar.dealer.fragment.AuctionFragment;
import com.miverio.pawpawcar.dealer.fragment.CarConditionFragment;
import com.miverio.pawpawcar.dealer.fragment.CarEvaluateFragment;
import com.miverio.pawpawcar.dealer.fragment.HomeFragment;
import com.miverio.pawpawcar.dealer.fragment.MineFragment;
import com.miverio.pawpawcar.login.AuthenActivity;
import com.miverio.pawpawcar.login.LoginActivity;
import com.miverio.pawpawcar.login.RegistActivity;
import com.miverio.pawpawcar.login.RegistFragment;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.IllegalChooseCityActivity;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a dealer with certification, and the dealer screens, as the dealer account. */
public class DealerJobsTest extends AppTestBase {

    /**
     * Phone number of the seeded dealer account: account(DEALER) finds its server record and
     * server.tokenFor(DEALER) issues its login token.
     */
    static final String DEALER = "13800000002";

    /** Logs the dealer account in as LoginActivity leaves it (a dealer has no store token). */
    static void dealerLoggedIn() {
        // The application context, needed because SpUtils writes to the app's stored preferences.
        android.content.Context app = RuntimeEnvironment.getApplication();
        com.miverio.pawpawcar.myapp.BaseApplication.appToken = server.tokenFor(DEALER);
        // The session token is cleared so that no earlier session carries into the test.
        com.miverio.pawpawcar.myapp.BaseApplication.sessionToken = "";
        com.miverio.pawpawcar.util.SpUtils.put(app, "userToken", com.miverio.pawpawcar.myapp.BaseApplication.appToken);
        com.miverio.pawpawcar.util.SpUtils.put(app, "storeToken", "");
        // Marks the account as not a 4S store, the same value the registration test reads back
        // after a real login.
        com.miverio.pawpawcar.util.SpUtils.put(app, "is4s", "0");
        // Without this flag the screens treat the user as logged out, even though the tokens above
        // are set.
        com.miverio.pawpawcar.util.SpUtils.put(app, "login", true);
    }

    /** A car the store put to auction (store-a, bound to the dealer by AUTH001), bidding until tomorrow. */
    @SuppressWarnings("unchecked")
    static String auctionCar(String model) {
        // A nanoTime suffix gives each call its own token, so a test can add several cars and
        // still find each one with findCar.
        String token = "car" + System.nanoTime();
        // The auction ends 86400000 ms (24 × 60 × 60 × 1000, one day) after now, so bidding stays
        // open for the whole test. The pattern matches the other timestamps in the car map.
        String end = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        ((java.util.List<Object>) server.data.computeIfAbsent("cars", k -> new ArrayList<>())).add(0, ApiServer.map("token", token, "store", "store-a",
                "state", "online", "read_num", 0, "bids", new ArrayList<>(), "collect", new ArrayList<>(), "create_time", "2026-12-01 10:00:00",
                "basic", ApiServer.map("vin", "LFV3A23C5K3000001", "model_id", "111", "brand_id", "1", "car_model", model, "first_time", "2019-05-20",
                        "mileage", "4.5", "city_name", "北京", "city_id", "1"),
                "auction", ApiServer.map("start_price", "10.00", "start_time", "2026-12-01 10:00:00", "end_time", end, "description", "一手车")));
        // The car is inserted at index 0 of the server's "cars" list. Callers keep this token to
        // open the car's detail screen or to edit its record.
        return token;
    }

    /**
     * Returns the car map whose "token" matches, or null when none does. The "cars" list must
     * already exist, or the for-each loop throws a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> findCar(String token) {
        // Returns the live map rather than a copy, so a caller's put changes what the server sends
        // afterwards.
        for (Map<String, Object> car : (java.util.List<Map<String, Object>>) server.data.get("cars")) if (token.equals(car.get("token"))) return car;
        return null;
    }

    /** The dealer account's record in the server's state. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> account(String phone) {
        // Matches on "phone". Each test edits this live map directly, for example to clear the
        // bank card or lower the balance.
        for (Map<String, Object> a : (java.util.List<Map<String, Object>>) server.data.get("accounts")) if (phone.equals(a.get("phone"))) return a;
        return null;
    }

    /**
     * Turns a stored amount into a BigDecimal with two decimal places, so that "2000" and
     * "2000.00" compare equal with assertEquals.
     */
    static java.math.BigDecimal money(Object amount) {
        // The value must be a String, or the cast throws. setScale(2) without a rounding mode
        // throws ArithmeticException when more than two decimals are given.
        return new java.math.BigDecimal((String) amount).setScale(2);
    }

    /** Attaches a dealer fragment to a registered activity, as AllScreensTest does (the dealer host is not in the tree). */
    static <F extends android.support.v4.app.Fragment> F attach(F fragment) {
        // Any registered activity can host the fragment, because the fragment is added to its
        // android.R.id.content.
        MainActivity host = start(MainActivity.class);
        // commitNow runs the transaction at once, so the fragment's view exists when this method
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The hint is set by hand because no pager is here to mark the page visible.
        fragment.setUserVisibleHint(true);
        // idle runs the main looper's pending tasks, such as the fragment's first requests, before
        // the caller reads its views.
        idle();
        return fragment;
    }

    /**
     * Sets the text of an EditText in the activity. A wrong id gives a NullPointerException or a
     * ClassCastException.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Same as the activity version, for forms held in a fragment or dialog view.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the row at the position of a list that is laid out. */
    static void tapRow(RecyclerView list, int position) {
        // Zero measure specs count as UNSPECIFIED, so the list measures itself without a parent.
        list.measure(0, 0);
        // A 1000 × 2000 pixel layout creates the view holders for the first rows. A position
        // beyond the laid-out rows gives null and then a NullPointerException.
        list.layout(0, 0, 1000, 2000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Answers the image picker the activity opened last with a photo, as the picker does. */
    static void pickPhoto(Activity host) throws Exception {
        // A real 40 × 30 JPEG is written, so the code that uploads it reads a decodable image.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // Takes the recorded request for a result, so call this once per tap that opened the
        // picker.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        // Returns RESULT_OK with the photo path under "select_result" to the same request intent,
        // so the activity handles it as the picker's answer.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** Taps confirm on the form; true when it answers with the toast, or (for null) with the dialog. */
    static boolean confirmed(View form, String toast) {
        // Clears the last recorded dialog, so a dialog from an earlier tap can't count as this
        // tap's answer.
        ShadowDialog.reset();
        click(form.findViewById(R.id.bt_confirm));
        // When toast is null, the check passes if any dialog was shown. Otherwise it passes only
        // if the last toast equals the given text.
        return toast == null ? ShadowDialog.getLatestDialog() != null : toast.equals(lastToast());
    }

    @Test
    public void registerADealerWithCertificationThenLogIn() throws Exception {
        // Starts from the login screen, so that the link to dealer registration is covered too.
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_login_car_business));
        // The registration screen is started with the intent that the tap on the login screen
        // launched.
        RegistActivity regist = start(RegistActivity.class, started(login));
        String phone = "13900000009";
        // A seven-digit number is typed first, to check that the format is rejected before any
        // code is sent.
        type(regist, R.id.et_acount, "1390000");
        click(regist.findViewById(R.id.tv_get_code));
        waitFor(() -> "手机号格式不正确".equals(lastToast()));
        type(regist, R.id.et_acount, phone);
        click(regist.findViewById(R.id.tv_get_code));
        waitFor(() -> "验证码已发送".equals(lastToast()));
        // server.issuedCode returns the code the server sent to this phone, so the registration
        // passes the code check.
        type(regist, R.id.et_code, server.issuedCode(phone));
        type(regist, R.id.et_pwd1, "dealer999");
        type(regist, R.id.et_pwd2, "dealer999");
        // Invite code AUTH002 ties the new dealer to a store.
        type(regist, R.id.et_invite, "AUTH002");
        click(regist.findViewById(R.id.bt_next_step));

        AuthenActivity authen = recreated(AuthenActivity.class, started(regist));
        // The fragment at index 0 is the enterprise form. The registration-checks test finds the
        // personal form at index 1.
        RegistFragment enterprise = (RegistFragment) authen.getSupportFragmentManager().getFragments().get(0);
        View form = enterprise.getView();
        type(form, R.id.et_name, "赵车商");
        click(form.findViewById(R.id.rl_choose_city));
        ChooseCityActivity city = start(ChooseCityActivity.class, started(authen));
        ListView provinces = city.findViewById(R.id.lv_brand);
        waitFor(() -> provinces.getAdapter() != null);
        // Taps the first province. Its cities then fill rv_second.
        shadowOf(provinces).performItemClick(0);
        tapRow(city.findViewById(R.id.rv_second), 0);
        // Choosing a city closes the picker, so no result needs to be passed back here.
        assertTrue(city.isFinishing());
        // The first certification type keeps the business-licence slot, so both photos are
        // required below.
        tapRow(form.findViewById(R.id.rv_type), 0);
        type(form, R.id.et_company, "赵氏车行");
        click(form.findViewById(R.id.iv_id_card));
        pickPhoto(authen);
        // The upload of the photo may still be running. waitFor repeats the tap on confirm until
        // the form answers with the business-licence prompt.
        waitFor(() -> confirmed(form, "请上传营业执照"));
        click(form.findViewById(R.id.iv_business_license));
        pickPhoto(authen);
        // With both photos in place, the form answers with a confirm dialog instead of a toast.
        waitFor(() -> confirmed(form, null));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(MainTest.withText(confirm.getWindow().getDecorView(), "信息提交后不可修改，是否确认上传"));
        MainTest.tap(MainTest.withText(confirm.getWindow().getDecorView(), "确定"));
        waitFor(() -> "注册成功".equals(lastToast()));
        // The stored account must record the dealer user type, the company name and both images
        // saved under an /img/ path.
        Map<String, Object> dealer = account(phone);
        assertEquals("1", dealer.get("user_type"));
        assertEquals("赵氏车行", dealer.get("business_name"));
        assertTrue(((String) dealer.get("card_img")).contains("/img/"));
        assertTrue(((String) dealer.get("business_img")).contains("/img/"));

        // LoginTest.logIn logs in with the new credentials. A successful login finishes the login
        // screen and stores is4s as "0".
        LoginActivity back = LoginTest.logIn(phone, "dealer999");
        waitFor(() -> back.isFinishing());
        assertEquals("0", com.miverio.pawpawcar.util.SpUtils.get(RuntimeEnvironment.getApplication(), "is4s", ""));
    }

    @Test
    public void findACarAtAuctionWatchItAndBid() {
        dealerLoggedIn();
        auctionCar("2019款 奥迪A4L 40 TFSI 进取型");
        // Balance and frozen amount are read before the bid, so the deposit move can be checked as
        // a difference.
        Object balance = account(DEALER).get("balance"), frozen = account(DEALER).get("freeze_money");
        HomeFragment home = attach(new HomeFragment());
        RecyclerView list = home.getView().findViewById(R.id.rv_car);
        // Waits for the home list to fill from the server before tapping its first row.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        tapRow(list, 0);
        CarDetailActivity detail = recreated(CarDetailActivity.class, started((Activity) home.getActivity()));
        TextView bid = detail.findViewById(R.id.bt_status);
        // The bid label appears only once the car detail has loaded and its auction is open.
        waitFor(() -> "立即出价".equals(bid.getText().toString()));
        // Opens the configuration section. The check waits until the field is inflated and shows
        // the car's displacement.
        click(detail.findViewById(R.id.rl4));
        waitFor(() -> detail.findViewById(R.id.et_cc) != null && "2.0T".equals(((TextView) detail.findViewById(R.id.et_cc)).getText().toString()));

        // Adds the car to the watch list. The one watched row is checked at the end of the test.
        click(detail.findViewById(R.id.iv_collet));
        waitFor(() -> "操作成功".equals(lastToast()));
        click(bid);
        // 5 is below the start price of 10.00, so the server refuses the bid.
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.et_money, "5");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        waitFor(() -> "出价失败".equals(lastToast()));
        click(bid);
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 12.5 is above the start price, so the bid is accepted.
        type(offer, R.id.et_money, "12.5");
        click(offer.findViewById(R.id.bt_confirm));
        waitFor(() -> "出价成功".equals(lastToast()));
        // An accepted bid moves a deposit of 2000 from the balance into the frozen amount. For
        // example, a balance of 5000.00 becomes 3000.00 and a frozen amount of 0.00 becomes
        // 2000.00.
        assertEquals(money(balance).subtract(money("2000")), money(account(DEALER).get("balance")));
        assertEquals(money(frozen).add(money("2000")), money(account(DEALER).get("freeze_money")));

        AttentionCarActivity watched = start(AttentionCarActivity.class);
        RecyclerView rows = watched.findViewById(R.id.rv_genaral);
        // Exactly one watched car is expected, the one added above.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCarBeforeItsAuctionCannotBeBidOn() {
        dealerLoggedIn();
        // The start time is then moved far into the future, so the auction has not begun.
        String token = auctionCar("2019款 奥迪A4L 40 TFSI 进取型");
        ((Map<String, Object>) findCar(token).get("auction")).put("start_time", "2099-01-01 10:00:00");
        CarDetailActivity detail = start(CarDetailActivity.class, new Intent().putExtra("token", token));
        TextView status = detail.findViewById(R.id.tv_status);
        // The status line ends with the start-time suffix once the detail has loaded.
        waitFor(() -> status.getText().toString().endsWith("开拍"));
        // runFor(500) lets timed tasks such as a countdown tick, so the button text has settled
        // before it is checked.
        runFor(500);
        assertEquals("未开始", ((TextView) detail.findViewById(R.id.bt_status)).getText().toString());
    }

    /** Taps the button with the text in the dialog shown last. */
    static void tapInDialog(String text) {
        // Looks up the button by its text in the newest dialog's window and taps it. A missing
        // text fails inside MainTest.
        MainTest.tap(MainTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    @Test
    public void bindABankCardAndWithdrawFromTheDeposit() {
        dealerLoggedIn();
        // With the bank card cleared, tapping withdraw offers to bind a card first.
        account(DEALER).put("bank_card", "");
        java.math.BigDecimal before = money(account(DEALER).get("balance"));
        DepositActivity deposit = start(DepositActivity.class);
        // The screen shows the balance as plain two-decimal text, for example "1234.50".
        waitFor(() -> before.toPlainString().equals(((TextView) deposit.findViewById(R.id.tv_money)).getText().toString()));
        click(deposit.findViewById(R.id.tv_extract));
        tapInDialog("去绑卡");
        BoundBankCardActivity card = start(BoundBankCardActivity.class, started(deposit));
        type(card, R.id.et_acount, "李车商");
        type(card, R.id.et_bank_name, "招商银行");
        type(card, R.id.et_bank_card, "6225880012345678");
        click(card.findViewById(R.id.bt_bound));
        // Binding answers with a dialog. The test waits until that dialog is showing before it
        // taps through to the withdrawal.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapInDialog("去提现");
        // The server stores the bank name and the card number joined by one space.
        assertEquals("招商银行 6225880012345678", account(DEALER).get("bank_card"));

        WithdrawActivity withdraw = start(WithdrawActivity.class, started(card));
        // The withdrawal screen receives the same balance as its available amount.
        assertEquals("可提现金额" + before.toPlainString() + "元", ((TextView) withdraw.findViewById(R.id.tv_used_money)).getText().toString());
        type(withdraw, R.id.et_money, "100");
        click(withdraw.findViewById(R.id.bt_withdraw));
        waitFor(() -> withdraw.isFinishing());
        assertEquals("提交成功,等待审核", lastToast());
        // The 100 is taken from the balance as soon as the request is submitted, before any
        // review.
        assertEquals(before.subtract(money("100")), money(account(DEALER).get("balance")));
        WithdrawRecordActivity records = start(WithdrawRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_genaral);
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // The single record must be in the pending state. rowsOf lays the list out, so the view
        // holder at position 0 exists.
        assertEquals("申请中", ((TextView) rowsOf(rows, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bindAStoreByInviteCodeThenUnbindIt() {
        dealerLoggedIn();
        BoundStoreActivity stores = start(BoundStoreActivity.class);
        // The add button is found by its text, and it opens the invite-code dialog.
        MainTest.tap(MainTest.withText(stores.getWindow().getDecorView(), "添加"));
        View invite = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(invite, R.id.et_invite_code, "AUTH002");
        click(invite.findViewById(R.id.bt_confirm));
        waitFor(() -> "绑定成功".equals(lastToast()));
        // The account's dealer_codes list now holds the new code next to the seeded AUTH001.
        assertTrue(((java.util.List<Object>) account(DEALER).get("dealer_codes")).contains("AUTH002"));

        // A fresh screen reloads the list, so it shows both bound stores.
        BoundStoreActivity again = start(BoundStoreActivity.class);
        RecyclerView rows = again.findViewById(R.id.rv_genaral);
        // Two rows are expected: the seeded store and the one bound above.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The new store is the second row. measure and layout above made its child view exist.
        assertNotNull(MainTest.withText(rows.getChildAt(1), "泡泡汽车4S店(海淀店)"));
        click(rows.getChildAt(1).findViewById(R.id.iv_delete));
        tapInDialog("确定");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // After unbinding, only the seeded code remains, in a one-element list.
        assertEquals(java.util.Arrays.asList("AUTH001"), account(DEALER).get("dealer_codes"));
    }

    /** The rows a list shows once its answer arrived, laid out. */
    static RecyclerView rowsOf(View list, int count) {
        // The view must be a RecyclerView, or the cast throws.
        RecyclerView rows = (RecyclerView) list;
        // Waits for this exact row count, so the rows it returns belong to the expected answer.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    /**
     * In the brand or city picker the host opened for a result: taps the first row of each level
     * down to the last list (but a brand's second series, whose row is not the brand's) and hands
     * the picker's answer back to the host.
     */
    static void pickFirst(Activity host, Class<? extends Activity> picker, int lastList) {
        // Takes the picker request the host recorded. Call this once, right after the tap that
        // opened the picker.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity chooser = start(picker, pick);
        ListView top = chooser.findViewById(R.id.lv_brand);
        waitFor(() -> top.getAdapter() != null);
        // The first row of the top-level list, such as a brand or a province.
        shadowOf(top).performItemClick(0);
        // Unless rv_second is the last level, rv_second must hold exactly two rows, and the second
        // one (index 1) is tapped.
        if (lastList != R.id.rv_second) tapRow(rowsOf(chooser.findViewById(R.id.rv_second), 2), 1);
        // For the brand picker, the request tagged on the second logo view must be equivalent to
        // the one on the first, meaning both load the same logo.
        if (lastList == R.id.rv_third) assertTrue(((Request) chooser.findViewById(R.id.iv_brand_logo2).getTag()).isEquivalentTo((Request) chooser.findViewById(R.id.iv_brand_logo).getTag()));
        RecyclerView last = chooser.findViewById(lastList);
        // Waits for the last level to fill before its first row is tapped.
        waitFor(() -> last.getAdapter() != null && last.getAdapter().getItemCount() > 0);
        tapRow(last, 0);
        // Choosing in the last level must finish the picker.
        assertTrue(chooser.isFinishing());
        // Hands the picker's result code and intent to the same request, as Android would when the
        // picker closes.
        shadowOf(host).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void orderAMaintenanceQueryAndSeeItInTheRecords() {
        dealerLoggedIn();
        MaintenanceActivity query = start(MaintenanceActivity.class);
        type(query, R.id.et_vin_code, "LFV3A23C5K3000001");
        click(query.findViewById(R.id.rl_brand_name));
        pickFirst(query, ChooseBrandActivity.class, R.id.rv_third);
        // The first brand chosen in the picker is shown back on the query form.
        assertEquals("奥迪", ((TextView) query.findViewById(R.id.tv_brand_name)).getText().toString());

        click(query.findViewById(R.id.bt_query));
        PayActivity pay = start(PayActivity.class, started(query));
        TextView total = pay.findViewById(R.id.tv_total_price);
        waitFor(() -> total.getText().length() > 0);
        // The price loads asynchronously. After loading, the total is 39.00, and it stays 39.00
        // after the checkbox is tapped.
        assertEquals("39.00", total.getText().toString());
        click(pay.findViewById(R.id.cb_maintenance));
        assertEquals("39.00", total.getText().toString());
        click(pay.findViewById(R.id.bt_pay));
        View methods = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Tapping pay with no method chosen gives the choose-a-method prompt.
        click(methods.findViewById(R.id.bt_pay));
        assertEquals("请选择支付方式", lastToast());
        click(methods.findViewById(R.id.cb_alipay));
        click(methods.findViewById(R.id.bt_pay));
        // After Alipay is chosen, the test waits for the result dialog, which offers to view the
        // result.
        waitFor(() -> MainTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看结果") != null);
        // The new order is read from index 0 of the server's orders list. It must be a dealer
        // maintenance order for this phone with integer status 0.
        Map<String, Object> order = ((java.util.List<Map<String, Object>>) server.data.get("orders")).get(0);
        assertEquals("dealerMaintenance", order.get("kind"));
        assertEquals(DEALER, order.get("phone"));
        assertEquals(0, order.get("status"));

        QueryOrderActivity records = start(QueryOrderActivity.class);
        // The first fragment of the records screen holds the maintenance records, and exactly one
        // row is expected.
        CarConditionFragment maintenance = (CarConditionFragment) records.getSupportFragmentManager().getFragments().get(0);
        rowsOf(maintenance.getView().findViewById(R.id.rv_genaral), 1);
    }

    @Test
    public void mineShowsTheAccountCallsServiceAndSettingsClearTheCache() throws Exception {
        dealerLoggedIn();
        MineFragment mine = attach(new MineFragment());
        View page = mine.getView();
        // The name comes from the account record, so the test waits until the page has loaded it.
        waitFor(() -> "李车商".equals(((TextView) page.findViewById(R.id.tv_user_name)).getText().toString()));
        // The balance string is shown exactly as the server stores it, with no reformatting.
        assertEquals(account(DEALER).get("balance"), ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        // The watched count is shown as the label followed by a number in parentheses.
        assertTrue(((TextView) page.findViewById(R.id.tv_attention_num)).getText().toString().matches("关注\\(\\d+\\)"));

        Activity host = mine.getActivity();
        click(page.findViewById(R.id.rl_service));
        assertNotNull(MainTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您将跳转拨号页面联系客服"));
        tapInDialog("确定");
        // Confirming the dialog starts a dial intent, which opens the dialler with the number
        // without placing the call.
        Intent dial = started(host);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-0000000", dial.getDataString());

        click(page.findViewById(R.id.rl_setting));
        SettingActivity settings = start(SettingActivity.class, started(host));
        // A file placed in the cache directory must be gone after the cache is cleared.
        File cached = new File(settings.getCacheDir(), "old.jpg");
        assertTrue(cached.createNewFile());
        click(settings.findViewById(R.id.rl_clear_cach));
        assertEquals("清除完成", lastToast());
        assertTrue(!cached.exists());
        click(settings.findViewById(R.id.rl_agreement));
        // The agreement row opens a web page, with the privacy URL passed as the "url" extra.
        assertEquals("http://carshop.example/webview/h5/#/rules/privacy", started(settings).getStringExtra("url"));

        // Logging out must return to LoginActivity and clear the login flag, the stored user token
        // and appToken.
        click(settings.findViewById(R.id.bt_loginout));
        tapInDialog("确定");
        assertEquals(LoginActivity.class.getName(), started(settings).getComponent().getClassName());
        assertEquals(Arrays.asList(false, null, ""), Arrays.asList(SpUtils.get(settings, "login", true), SpUtils.get(settings, "userToken", null), BaseApplication.appToken));
    }

    @Test
    public void theStandaloneCarListShowsEachCarsAuctionTimeOnItsStatusColour() {
        // Runs without dealerLoggedIn. The standalone list still loads 20 cars.
        AllCarActivity all = start(AllCarActivity.class);
        View row = rowsOf(all.findViewById(R.id.rv_car), 20).findViewHolderForAdapterPosition(0).itemView;
        // The time text of the first row ends with the start suffix, and the time area has a
        // background drawable.
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().endsWith("开拍"));
        assertNotNull(row.findViewById(R.id.rl_time_bg).getBackground());
    }

    @Test
    public void registrationChecksEachStepAndTheServerRefusesAWrongCode() throws Exception {
        RegistActivity regist = start(RegistActivity.class);
        // Each pair holds the text typed before a tap and the toast expected after it. Step 0
        // types nothing.
        String[][] steps = {{"", "请输入手机号"}, {"13900000010", "请输入验证码"}, {"000000", "请输入密码"}, {"pass123", "请再次输入密码"}, {"pass124", "两次密码不相同"}};
        int[] fields = {R.id.et_acount, R.id.et_code, R.id.et_pwd1, R.id.et_pwd2};
        for (int i = 0; i < steps.length; i++) {
            // Step i types steps[i][0] into fields[i-1]. For example, i = 2 types "000000" into
            // the code field and expects the password prompt.
            if (i > 0) type(regist, fields[i - 1], steps[i][0]);
            click(regist.findViewById(R.id.bt_next_step));
            // The last step puts "pass124" in the second password field against "pass123" in the
            // first, so the mismatch toast is expected.
            assertEquals(steps[i][1], lastToast());
        }
        type(regist, R.id.et_pwd2, "pass123");
        click(regist.findViewById(R.id.bt_next_step));
        // Once the two passwords match, the next step opens the certification screen.
        AuthenActivity authen = start(AuthenActivity.class, started(regist));

        // The fragment at index 1 is the personal form.
        View personal = ((RegistFragment) authen.getSupportFragmentManager().getFragments().get(1)).getView();
        // Switching to the personal form hides the type chooser.
        click(authen.findViewById(R.id.rl2));
        assertEquals(View.GONE, personal.findViewById(R.id.ll_type).getVisibility());
        // Sends the broadcast that the city picker would send, so the city is set without opening
        // the picker.
        LocalBroadcastUtils.sendLocalBroadcast(authen, new Intent("choose_city").putExtra("city_id", 1).putExtra("city_name", "北京"));
        idle();
        type(personal, R.id.et_name, "孙车商");
        // Name and city are set, so the personal form asks only for the ID photo.
        assertTrue(confirmed(personal, "请上传身份证照片"));

        View enterprise = ((RegistFragment) authen.getSupportFragmentManager().getFragments().get(0)).getView();
        // On an empty enterprise form, confirm reports each missing field in turn, starting with
        // the name.
        assertTrue(confirmed(enterprise, "请输入姓名"));
        type(enterprise, R.id.et_name, "钱车商");
        assertTrue(confirmed(enterprise, "请选择认证类型"));
        // The second certification type hides the business-licence slot, so only the ID photo is
        // needed.
        tapRow(enterprise.findViewById(R.id.rv_type), 1);
        assertEquals(View.GONE, enterprise.findViewById(R.id.rl_business_license).getVisibility());
        assertTrue(confirmed(enterprise, "请输入企业名称"));
        type(enterprise, R.id.et_company, "钱氏车行");
        assertTrue(confirmed(enterprise, "请上传身份证照片"));
        click(enterprise.findViewById(R.id.iv_id_card));
        pickPhoto(authen);
        // waitFor repeats the tap until the upload finishes and confirm shows its dialog.
        waitFor(() -> confirmed(enterprise, null));
        tapInDialog("确定");
        // The server rejects "000000" as the verification code. The screen stays open and no
        // account is created for the number.
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertTrue(!authen.isFinishing());
        assertNull(account("13900000010"));
    }

    @Test
    public void searchNeedsAKeywordAndFindsOnlyMatchingCars() {
        dealerLoggedIn();
        // Two cars are added, and only the first one matches the keyword.
        auctionCar("2018款 雅阁 260TURBO 精英版");
        auctionCar("2017款 帕萨特 330TSI DSG御尊版");
        SearchActivity search = start(SearchActivity.class);
        EditText box = search.findViewById(R.id.et_content);
        // The search is sent through the IME search action, as the keyboard would send it. An
        // empty box only gives the prompt.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("请输入搜索内容", lastToast());
        box.setText("雅阁");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // A keyword opens the results screen, where exactly one row must show the matching model.
        SearchResultActivity result = start(SearchResultActivity.class, started(search));
        RecyclerView rows = rowsOf(result.findViewById(R.id.rv_genaral), 1);
        assertNotNull(MainTest.withText(rows, "2018款 雅阁 260TURBO 精英版"));
    }

    @Test
    public void aBidNeedsTheDepositElseTheDealerRechargesAtTheCashDesk() {
        dealerLoggedIn();
        String balance = (String) account(DEALER).get("balance");
        // A balance of 100.00 is below the 2000 bid deposit, so the bid button turns into a
        // recharge button. The finally block restores the balance for the other tests.
        account(DEALER).put("balance", "100.00");
        try {
            CarDetailActivity detail = start(CarDetailActivity.class, new Intent().putExtra("token", auctionCar("2019款 奥迪A4L 45 TFSI 时尚型")));
            TextView bid = detail.findViewById(R.id.bt_status);
            waitFor(() -> "充值后立即出价".equals(bid.getText().toString()));
            click(bid);
            RechargeActivity recharge = start(RechargeActivity.class, started(detail));
            click(recharge.findViewById(R.id.bt_bt_rechage));
            assertEquals("请选择或输入金额", lastToast());
            // An amount this large is refused without a toast check: the recharge screen starts
            // nothing.
            type(recharge, R.id.et_recharge_money, "10000000000");
            click(recharge.findViewById(R.id.bt_bt_rechage));
            assertNull(started(recharge));
            // The fourth preset row (index 3) fills the amount field with "3".
            tapRow(recharge.findViewById(R.id.rv_recharge), 3);
            assertEquals("3", ((TextView) recharge.findViewById(R.id.et_recharge_money)).getText().toString());
            type(recharge, R.id.et_recharge_money, "300");
            click(recharge.findViewById(R.id.bt_bt_rechage));
            CashDeskActivity cashDesk = start(CashDeskActivity.class, started(recharge));
            assertEquals("300", ((TextView) cashDesk.findViewById(R.id.tv_pay_money)).getText().toString());
            click(cashDesk.findViewById(R.id.rl_alipay));
            // The Alipay payment fails, but a pay order of type "0" for 300.00 is still recorded
            // as the last row of payOrders.
            waitFor(() -> "充值失败".equals(lastToast()));
            List<Map<String, Object>> orders = HomeAndMineTest.rows("payOrders");
            assertEquals("300.00", orders.get(orders.size() - 1).get("money"));
            assertEquals("0", orders.get(orders.size() - 1).get("orderType"));
        } finally {
            account(DEALER).put("balance", balance);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void newsTitlesEndLeftOfTheirTimes() {
        // The qualifiers give a 360dp-wide screen, and native graphics measure the text for real.
        // Together they make a long title meet the time on one row.
        dealerLoggedIn();
        ((List<Object>) server.data.computeIfAbsent("messages", k -> new ArrayList<>())).add(ApiServer.map("type", "0", "phone", DEALER,
                "title", "2019款 奥迪A4L 45 TFSI quattro 个性运动版", "content", "您关注的车辆已上拍", "create_time", "2026-12-14 10:00:00"));
        NewsCenterActivity news = start(NewsCenterActivity.class);
        TextView title = news.findViewById(R.id.tv_tittle);
        // Waits until the message has loaded and no layout is pending, so the views' edges are
        // final.
        waitFor(() -> title.getText().toString().startsWith("2019款") && !news.getWindow().getDecorView().isLayoutRequested());
        // The title's right edge must not pass the left edge of the time.
        assertTrue(title.getRight() <= news.findViewById(R.id.tv_time).getLeft());
    }

    @Test
    public void withdrawalAndBankCardFormsCheckTheirFields() {
        dealerLoggedIn();
        BoundBankCardActivity card = start(BoundBankCardActivity.class);
        type(card, R.id.et_acount, "李车商");
        type(card, R.id.et_bank_card, "6225880012345678");
        // A missing bank name gives the incomplete-information toast before any request is sent.
        click(card.findViewById(R.id.bt_bound));
        assertEquals("信息不完整", lastToast());
        type(card, R.id.et_bank_name, "招商银行");
        // An eight-digit card number is refused, and no success dialog is shown.
        type(card, R.id.et_bank_card, "62258800");
        click(card.findViewById(R.id.bt_bound));
        waitFor(() -> "银行卡号不正确".equals(lastToast()));
        assertNull(ShadowDialog.getLatestDialog());

        // The card and the available money are passed as extras, so the form is checked without
        // loading the account.
        WithdrawActivity withdraw = start(WithdrawActivity.class, new Intent().putExtra("card", "招商银行 6225880012345678").putExtra("money", "50.00"));
        // Empty and "." count as no amount. 50.01 exceeds the available 50.00 by one cent. Zero
        // must be rejected.
        String[][] cases = {{"", "请输入提现金额"}, {".", "请输入提现金额"}, {"50.01", "可提现金额不足"}, {"0", "提现金额必须大于0"}};
        for (String[] c : cases) {
            type(withdraw, R.id.et_money, c[0]);
            click(withdraw.findViewById(R.id.bt_withdraw));
            assertEquals(c[1], lastToast());
        }
        type(withdraw, R.id.et_money, "10");
        click(withdraw.findViewById(R.id.bt_withdraw));
        // A valid amount reaches the server, which answers with the set-a-bank-card toast, and the
        // screen stays open.
        waitFor(() -> "请先设置银行卡".equals(lastToast()));
        assertTrue(!withdraw.isFinishing());
    }

    @Test
    public void bindingAStoreNeedsAKnownInviteCode() {
        dealerLoggedIn();
        BoundStoreActivity stores = start(BoundStoreActivity.class);
        MainTest.tap(MainTest.withText(stores.getWindow().getDecorView(), "添加"));
        View invite = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming with no code gives the enter-code prompt.
        click(invite.findViewById(R.id.bt_confirm));
        assertEquals("请输入邀请码", lastToast());
        type(invite, R.id.et_invite_code, "NOPE99");
        click(invite.findViewById(R.id.bt_confirm));
        // An unknown code produces no new toast within 300 ms, and dealer_codes keeps only
        // AUTH001.
        runFor(300);
        assertEquals("请输入邀请码", lastToast());
        assertEquals(java.util.Arrays.asList("AUTH001"), account(DEALER).get("dealer_codes"));
    }

    @Test
    public void aFreeEvaluationNeedsEachFieldAndLandsInTheRecords() {
        dealerLoggedIn();
        FreeEvaluateActivity evaluate = start(FreeEvaluateActivity.class);
        // Each tap of a submit button checks the fields in order: region, then brand, then
        // registration date, then mileage.
        click(evaluate.findViewById(R.id.bt_buy));
        assertEquals("请选择地区", lastToast());
        click(evaluate.findViewById(R.id.rl_choose_city));
        // The city picker has two levels, so pickFirst taps its first row in rv_second.
        pickFirst(evaluate, ChooseCityActivity2.class, R.id.rv_second);
        click(evaluate.findViewById(R.id.bt_sale));
        assertEquals("请选择品牌", lastToast());
        click(evaluate.findViewById(R.id.rl_choose_brand));
        pickFirst(evaluate, ChooseBrandActivity.class, R.id.rv_third);
        click(evaluate.findViewById(R.id.bt_buy));
        assertEquals("请选择上牌时间", lastToast());
        click(evaluate.findViewById(R.id.rl_regist_time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is the fifth month.
        date.updateDate(2021, 4, 20);
        click(date.getButton(DatePickerDialog.BUTTON_POSITIVE));
        click(evaluate.findViewById(R.id.bt_buy));
        assertEquals("请输入公里数", lastToast());

        type(evaluate, R.id.et_mileage_num, "3");
        click(evaluate.findViewById(R.id.bt_buy));
        // With mileage filled, the evaluation is submitted and the screen finishes.
        waitFor(() -> evaluate.isFinishing());
        QueryOrderActivity records = start(QueryOrderActivity.class, started(evaluate));
        // The evaluation records are found by fragment type rather than by index.
        android.support.v4.app.Fragment evaluations = records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarEvaluateFragment).findFirst().get();
        assertNotNull(MainTest.withText(rowsOf(evaluations.getView().findViewById(R.id.rv_genaral), 1), "2018款 奥迪Q5L 40 TFSI 荣享进取型"));
    }

    @Test
    public void aViolationQueryNeedsEachFieldThenShowsTheReport() {
        dealerLoggedIn();
        IllegalActivity query = start(IllegalActivity.class);
        // Each tap of query reports the first missing field: region, vehicle type, then the three
        // text fields.
        click(query.findViewById(R.id.bt_query));
        assertEquals("请选择地区", lastToast());
        click(query.findViewById(R.id.rl_choose_city));
        pickFirst(query, IllegalChooseCityActivity.class, R.id.rv_second);
        click(query.findViewById(R.id.bt_query));
        assertEquals("请选择车辆类型", lastToast());
        click(query.findViewById(R.id.rl_choose_type));
        // The vehicle-type chooser is a dialog, so the test waits for it to show before tapping a
        // type.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MainTest.tap(MainTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "小型汽车"));
        // A null entry at step 0 means nothing is typed. Step i types into ids[i-1], as in the
        // registration loop.
        String[][] fields = {{null, "请输入车牌"}, {"A12345", "请输入发动机号"}, {"DKW123456", "请输入VIN码"}};
        int[] ids = {R.id.et_car_num, R.id.et_engine};
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) type(query, ids[i - 1], fields[i][0]);
            click(query.findViewById(R.id.bt_query));
            assertEquals(fields[i][1], lastToast());
        }
        type(query, R.id.et_vin_code, "LFV3A23C5K3000001");
        click(query.findViewById(R.id.bt_query));
        // A complete query finishes the screen and opens the report detail.
        waitFor(() -> query.isFinishing());
        assertEquals(IllegaReportDetailActivity.class.getName(), started(query).getComponent().getClassName());
    }

    /** Opens a filter of the auction list and taps the row with the text in its popup. */
    static void filter(View page, int filter, String row) {
        // Tapping the filter opens a popup window, the newest one the application has recorded.
        click(page.findViewById(filter));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = popup.findViewById(R.id.rlv_pop_search_list);
        // The popup's list is laid out by hand, so its rows exist before they are tapped by their
        // text.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        MainTest.tap(MainTest.withText(rows, row));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAuctionListFiltersByCarAgeAndStatus() {
        dealerLoggedIn();
        // Setting the first registration to today puts this car within one year of age.
        String young = auctionCar("2019款 思域 220TURBO 劲动版");
        ((Map<String, Object>) findCar(young).get("basic")).put("first_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        // A start time far in the future gives this car the about-to-start status.
        String later = auctionCar("2017款 帕萨特 330TSI DSG御尊版");
        ((Map<String, Object>) findCar(later).get("auction")).put("start_time", "2099-01-01 10:00:00");
        AuctionFragment auction = attach(new AuctionFragment());
        View page = auction.getView();
        RecyclerView cars = page.findViewById(R.id.rv_car);
        // At least two cars are expected, since other cars may already be listed.
        waitFor(() -> cars.getAdapter().getItemCount() >= 2);

        // The age filter updates its label and leaves only the young car.
        filter(page, R.id.rl_age, "1年内");
        assertEquals("1年内", ((TextView) page.findViewById(R.id.tv_age)).getText().toString());
        waitFor(() -> cars.getAdapter().getItemCount() == 1 && MainTest.withText(rowsOf(cars, 1), "2019款 思域 220TURBO 劲动版") != null);
        // The age filter is reset to all, so the status filter acts alone.
        filter(page, R.id.rl_age, "全部");
        filter(page, R.id.rl_status, "即将开始");
        waitFor(() -> cars.getAdapter().getItemCount() == 1 && MainTest.withText(rowsOf(cars, 1), "2017款 帕萨特 330TSI DSG御尊版") != null);
    }
}
