/*
 * Exercises the used-car side of the app: publishing through the release form, the sale-record
 * listings and shelving, offers, the poster, editing, partner icons, the push alias and
 * notification handling. Cars are usually created straight through server.call in listedCar, which
 * sends the form's two requests, and are read back from server.data through car. Screens are
 * reached from the main screen's used-car tab with MainTest helpers. Picker results are answered
 * with answer, which replays the last request for a result with RESULT_OK and the given data.
 */
package com.miverio.pawpawcar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miverio.pawpawcar.shop.activity.BidCountsActivity;
import com.miverio.pawpawcar.shop.activity.CarDetailActivity2;
import com.miverio.pawpawcar.shop.activity.CarPicDetailActivity;
import com.miverio.pawpawcar.shop.activity.ChoosePicActivity;
import com.miverio.pawpawcar.shop.activity.ProducePosterActivity;
import com.miverio.pawpawcar.shop.activity.ReleaseCarActivity;
import com.miverio.pawpawcar.shop.activity.SaleRecordActivity;
import com.miverio.pawpawcar.shop.fragment.NewUsedCarFragment;
import com.miverio.pawpawcar.util.CustomerServiceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a used car, the listings, their offers, the poster, partner icons, push and service. */
public class UsedCarJobsTest extends AppTestBase {

    static final String VIN = "LFV3A23C5K3000001";

    /** A photo file on the device, as the image picker hands back. */
    static String photo(String name, int width, int height) throws Exception {
        // Writes a blank ARGB bitmap of the requested size as a PNG into the app cache, so the
        // form receives a real, decodable file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Answers the activity's last request for a result as the picker or chooser would. */
    static void answer(Activity activity, Intent data) {
        // getNextStartedActivityForResult removes the request it returns, so each answer consumes
        // one. If the activity made no request it returns null, and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
    }

    static String sendAndToast(ReleaseCarActivity release) {
        click(release.findViewById(R.id.bt_send));
        // Returns whichever toast is latest after the send click, which is the missing-field
        // message while the form is incomplete.
        return lastToast();
    }

    static void pickDate(int year, int month, int day) {
        // DatePicker months are zero-based, so a month of 2 selects the third month.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A car the store has published as the form does (evaluation, then publish), with the given photo count; its token. */
    @SuppressWarnings("unchecked")
    static String listedCar(int photos) throws Exception {
        // The requests run as the store user, using that user's session token.
        String user = server.tokenFor("13800000001");
        // The evaluation request returns a usedCarToken under data. The publish request then sends
        // that token, the photo URLs as a JSON array and the listing fields.
        Map<String, Object> eval = (Map<String, Object>) server.call("/app/4s/UsedCar/usedCarEvaluation", user, "store-a", "model_id", "111",
                "city_id", "21", "city_name", "杭州", "province_id", "2", "playing_card_date", "2019-05-20", "mileage", "4.5");
        String token = (String) ((Map<String, Object>) eval.get("data")).get("usedCarToken");
        List<String> urls = new ArrayList<>();
        // One URL per requested photo, built from the server's base address, the token and the
        // index, so a count of 7 gives seven distinct images.
        for (int i = 0; i < photos; i++) urls.add(server.baseUrl() + "img/" + token + i);
        server.call("/app/4s/UsedCar/addOrUpdateUsedCar", user, "store-a", "usedCarToken", token, "car_img_url", new com.google.gson.Gson().toJson(urls),
                "vin", VIN, "model_id", "111", "model_name", "2019款 奥迪A4L 40 TFSI 进取型", "ex_factory_date", "2019-03-01", "discharge_standard", "6",
                "transfer_frequency", "1", "use_nature", "2", "car_colour", "2", "sell_price", "21.8", "describe", "一手车");
        return token;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> car(String token) {
        // Linear search of the server's usedCars list. It returns null when no car has the token,
        // and throws if the server has no usedCars list yet.
        for (Map<String, Object> c : (List<Map<String, Object>>) server.data.get("usedCars")) if (token.equals(c.get("token"))) return c;
        return null;
    }

    /** The row view at the position once the list has bound it. */
    static View row(RecyclerView list, int position) {
        // Requires both enough adapter data and a bound holder. Unlike the report tests' tapRow,
        // this forces no layout, so the row must fit on the activity's own screen.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View firstClickable(View root) {
        // Depth first, it returns the first view with a click listener, root included, or null if
        // there is none.
        if (root.hasOnClickListeners()) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = firstClickable(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static SaleRecordActivity saleRecords() {
        // Reaches sale records the way a user does: main screen, used-car tab, then the
        // sale-record link.
        MainActivity main = start(MainActivity.class);
        MainTest.tap(MainTest.withText(main.findViewById(R.id.navigationBar), "二手车"));
        click(MainTest.shown(main).getView().findViewById(R.id.tv_sale_record));
        return start(SaleRecordActivity.class, started(main));
    }

    @Test
    public void publishUsedCarCheckingEachFieldInTurn() throws Exception {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        MainTest.tap(MainTest.withText(main.findViewById(R.id.navigationBar), "二手车"));
        NewUsedCarFragment tab = (NewUsedCarFragment) MainTest.shown(main);
        click(tab.getView().findViewById(R.id.bt_send_car));
        ReleaseCarActivity release = start(ReleaseCarActivity.class, started(main));

        // Each send reports the first missing field in form order: photos, VIN, factory date,
        // registration date, emission standard, city, transfers, mileage, use and colour.
        assertEquals("请上传车辆图片", sendAndToast(release));
        click(release.findViewById(R.id.iv_camera));
        // Two photos come back under select_result, which later makes car_img_url hold two URLs.
        answer(release, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo("front", 40, 30), photo("side", 40, 30)))));
        // The send is retried inside the wait until the photo check passes.
        waitFor(() -> "请输入VIN码".equals(sendAndToast(release)));
        click(release.findViewById(R.id.iv_driving_card));
        answer(release, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo("licence", 3000, 2250)))));
        // After the licence photo arrives, the rotate control is shown.
        assertEquals(View.VISIBLE, release.findViewById(R.id.iv_rotate).getVisibility());

        ((EditText) release.findViewById(R.id.et_vin_code)).setText(VIN);
        // Entering the VIN opens a model dialog after the lookup, and its container must exist
        // before it is confirmed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_container) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("2019款 奥迪A4L 40 TFSI 进取型", text(release, R.id.tv_brand_name));

        assertEquals("请选择出厂时间", sendAndToast(release));
        click(release.findViewById(R.id.rl_choose_factory_time));
        pickDate(2019, 2, 1);
        assertEquals("请选择上牌时间", sendAndToast(release));
        click(release.findViewById(R.id.rl_choose_regist_time));
        pickDate(2019, 4, 20);
        assertEquals("请选择排放标准", sendAndToast(release));
        click(release.findViewById(R.id.rl_pf));
        Dialog labels = ShadowDialog.getLatestDialog();
        // The label is found by its text anywhere in the dialog's view tree.
        click(MainTest.withText(labels.getWindow().getDecorView(), "国六"));
        click(labels.findViewById(R.id.tv_confirm));
        assertEquals("请选择车源城市", sendAndToast(release));
        click(release.findViewById(R.id.rl_choose_area));
        answer(release, new Intent().putExtra("city_id", "21").putExtra("city_name", "杭州").putExtra("province_id", "2").putExtra("province_name", "浙江"));
        assertEquals("请输入过户次数", sendAndToast(release));
        ((EditText) release.findViewById(R.id.et_exchange_num)).setText("1");
        assertEquals("请输入里程数", sendAndToast(release));
        ((EditText) release.findViewById(R.id.et_mileage_num)).setText("4.5");
        // Typing the mileage fills both price fields, and the test waits for both before typing
        // its own price.
        waitFor(() -> !text(release, R.id.tv_new_price).isEmpty() && !text(release, R.id.tv_sale_price).isEmpty());
        ((EditText) release.findViewById(R.id.et_price)).setText("21.8");
        assertEquals("请选择使用性质", sendAndToast(release));
        click(release.findViewById(R.id.rl_not_yingyun));
        assertEquals("请选择车辆颜色", sendAndToast(release));
        click(release.findViewById(R.id.rl_choose_color));
        RecyclerView colours = ShadowDialog.getLatestDialog().findViewById(R.id.rv_color);
        waitFor(() -> colours.getAdapter().getItemCount() > 0);
        // Measuring with spec 0 (unspecified) and laying out at 1000 by 1000 creates the colour
        // dialog's rows. Row 1 is shown as white and stored as car_colour 2.
        colours.measure(0, 0);
        colours.layout(0, 0, 1000, 1000);
        click(colours.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("白色", text(release, R.id.tv_color));

        click(release.findViewById(R.id.bt_send));
        // The success dialog appears after the server answers. Its cancel button finishes the form
        // and starts sale records.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancle) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("发布成功", ((TextView) tip.findViewById(R.id.tv_tips_tittle)).getText().toString());
        click(tip.findViewById(R.id.bt_cancle));
        assertTrue(release.isFinishing());
        assertEquals(SaleRecordActivity.class.getName(), started(release).getComponent().getClassName());

        @SuppressWarnings("unchecked")
        Map<String, Object> car = ((List<Map<String, Object>>) server.data.get("usedCars")).get(0);
        assertEquals("1", car.get("published"));
        // Values are compared as the server stored them: model 111 from the VIN's model, city 21,
        // standard 6 for the 国六 label, use_nature 2 for the non-operating box and colour 2.
        assertEquals(Arrays.asList(VIN, "111", "21", "2019-05-20", "6", "1", "4.5", "2", "2", "21.8"), Arrays.asList(car.get("vin"), car.get("model_id"),
                car.get("city_id"), car.get("playing_card_date"), car.get("discharge_standard"), car.get("transfer_frequency"), car.get("mileage"),
                car.get("use_nature"), car.get("car_colour"), car.get("sell_price")));
        assertEquals(2, ((List<?>) car.get("car_img_url")).size());
        // the licence photo arrives whole: its URL serves the file that Compressor made of it
        byte[] compressed = java.nio.file.Files.readAllBytes(new File(release.getCacheDir(), "images/licence.png").toPath());
        // The URL is opened as a stream and read whole, so the comparison covers every byte the
        // server returns.
        try (java.io.InputStream served = new java.net.URL((String) car.get("driving_license_img_url")).openStream()) {
            assertArrayEquals(compressed, served.readAllBytes());
        }
    }

    @Test
    public void listingsShelveFromTheStatusAndOpenTheDetailAndPhotos() throws Exception {
        loggedIn();
        String token = listedCar(2);
        SaleRecordActivity records = saleRecords();
        RecyclerView list = records.findViewById(R.id.rv_genaral);
        View row = row(list, 0);
        assertEquals("2019款 奥迪A4L 40 TFSI 进取型", ((TextView) row.findViewById(R.id.tv_car_tittle)).getText().toString());
        assertEquals("国六", ((TextView) row.findViewById(R.id.tv_pf)).getText().toString());
        // The status button of a shelved car reads 下架, the action it offers.
        assertEquals("下架", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        // Tapping the status takes the car off the shelf. The server stores is_upper_shelf 2, and
        // the rebound row now offers 上架, which is why the row is fetched again.
        click(row.findViewById(R.id.rl_status));
        waitFor(() -> "下架成功".equals(lastToast()));
        assertEquals("2", car(token).get("is_upper_shelf"));
        assertEquals("上架", ((TextView) row(list, 0).findViewById(R.id.tv_status)).getText().toString());

        click(row(list, 0));
        Intent detailIntent = started(records);
        assertEquals(CarDetailActivity2.class.getName(), detailIntent.getComponent().getClassName());
        CarDetailActivity2 detail = start(CarDetailActivity2.class, detailIntent);
        waitFor(() -> !text(detail, R.id.tv_tittle).isEmpty());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_edit).getVisibility());
        // The shown values trace back to listedCar's fields: mileage 4.5 with the 万公里 unit, one
        // transfer as 1次, colour 2 as 白色, use 2 as 非营运 and standard 6 as 国六.
        assertEquals(Arrays.asList("21.8", "杭州", "4.5万公里", "1次", "白色", "非营运", "国六"), Arrays.asList(text(detail, R.id.tv_price),
                text(detail, R.id.tv_area), text(detail, R.id.tv_mileage_num), text(detail, R.id.tv_exchange_num), text(detail, R.id.tv_color),
                text(detail, R.id.tv_purpose), text(detail, R.id.tv_standard)));

        // The banner's page views are found by their click listener rather than an id. The photo
        // viewer then shows page 1 of the 2 photos.
        click(firstClickable(detail.findViewById(R.id.vp_banner)));
        CarPicDetailActivity photos = start(CarPicDetailActivity.class, started(detail));
        assertEquals("1/2", text(photos, R.id.tv_page));
    }

    @SuppressWarnings("unchecked")
    static void offer(String token, String phone, String price) {
        // Adds an offer straight to the server's offers list, creating the list on first use. The
        // listing row then counts it against the token.
        Map<String, Object> offer = new java.util.HashMap<>();
        offer.put("usedCarToken", token);
        offer.put("phone", phone);
        offer.put("price", price);
        offer.put("update_time", "2026-12-01 10:00:00");
        ((List<Map<String, Object>>) server.data.computeIfAbsent("offers", k -> new ArrayList<>())).add(offer);
    }

    @Test
    public void offersListTheBuyersAndDialOnlyUnmaskedNumbers() throws Exception {
        loggedIn();
        String token = listedCar(1);
        // A masked number with asterisks and a full number; only the full one may dial.
        offer(token, "139****0003", "20.5");
        offer(token, "13900000004", "21.0");
        SaleRecordActivity records = saleRecords();
        RecyclerView list = records.findViewById(R.id.rv_genaral);
        TextView counts = row(list, 0).findViewById(R.id.tv_bid_counts);
        assertEquals("出价次数(次)：2", counts.getText().toString());
        click(counts);
        BidCountsActivity bids = start(BidCountsActivity.class, started(records));
        RecyclerView offers = bids.findViewById(R.id.rv_genaral);
        waitFor(() -> "出价记录仅展示最近的报价".equals(text(bids, R.id.tv_tips)));

        // Clearing earlier starts means the null after the first tap proves that the masked row
        // started nothing.
        shadowOf(bids).clearNextStartedActivities();
        click(row(offers, 0));
        assertNull(started(bids));
        click(row(offers, 1));
        Intent dial = started(bids);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries a tel: URI with the unmasked number.
        assertEquals("tel:13900000004", dial.getData().toString());
    }

    @Test
    public void posterTakesOneToSixPhotosAndShowsTheQrCodeAndVaguePrice() throws Exception {
        loggedIn();
        // Seven photos, one more than the poster allows.
        String token = listedCar(7);
        SaleRecordActivity records = saleRecords();
        click(row(records.findViewById(R.id.rv_genaral), 0));
        CarDetailActivity2 detail = start(CarDetailActivity2.class, started(records));
        waitFor(() -> !text(detail, R.id.tv_tittle).isEmpty());
        click(detail.findViewById(R.id.rl_share));
        ChoosePicActivity choose = start(ChoosePicActivity.class, started(detail));
        GridView grid = choose.findViewById(R.id.gridview);
        // Completing with nothing ticked toasts. Ticking all seven toasts the limit. Clicking
        // index 6 again unticks it, which leaves 6, the most accepted.
        click(choose.findViewById(R.id.bt_complete));
        assertEquals("至少选择一张图片", lastToast());
        for (int i = 0; i < 7; i++) grid.performItemClick(null, i, i);
        click(choose.findViewById(R.id.bt_complete));
        assertEquals("最多选6张", lastToast());
        grid.performItemClick(null, 6, 6);
        click(choose.findViewById(R.id.bt_complete));
        Intent posterIntent = started(choose);
        assertEquals(6, posterIntent.getStringArrayListExtra("image").size());

        ProducePosterActivity poster = start(ProducePosterActivity.class, posterIntent);
        // Waits for both the model name and the QR code drawable, which load separately.
        waitFor(() -> !text(poster, R.id.tv_model_name).isEmpty() && ((ImageView) poster.findViewById(R.id.iv_ewm)).getDrawable() != null);
        assertEquals("21.8", text(poster, R.id.tv_price));
        assertEquals("王店长:13800000001", text(poster, R.id.tv_user_name));
        click(poster.findViewById(R.id.rl_share));
        Dialog share = ShadowDialog.getLatestDialog();
        // The share dialog lists four items once its content has loaded.
        waitFor(() -> ((RecyclerView) share.findViewById(R.id.rv_content)).getAdapter().getItemCount() == 4);
        click(share.findViewById(R.id.bt_copy));
        ClipboardManager clipboard = (ClipboardManager) poster.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text begins with the literal title followed by the model name.
        assertTrue(clipboard.getText().toString().startsWith("title2019款 奥迪A4L 40 TFSI 进取型"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_wechat_share));
        // Sharing to WeChat ends in a not-installed toast here.
        assertEquals("您还没有安装微信", lastToast());
        click(poster.findViewById(R.id.rl_save));
        assertEquals("保存成功", lastToast());

        // The toggle switches to a vague price: 21.8 becomes the range 21-22, and the server
        // stores isVaguePrice as the integer 1, not a string.
        click(poster.findViewById(R.id.toggle));
        waitFor(() -> "21-22".equals(text(poster, R.id.tv_price)));
        assertEquals(1, car(token).get("isVaguePrice"));
    }

    @Test
    public void editingAnOffShelfListingLoadsItIntoTheFormAndSavesTheChange() throws Exception {
        loggedIn();
        String token = listedCar(2);
        // Takes the car off the shelf through the endpoint directly, with null user and store,
        // before the edit row is used.
        server.call("/app/UsedCar/putIsUpperShelf", null, null, "usedCarToken", token, "isUpperShelf", "2");
        CarDetailActivity2 detail = start(CarDetailActivity2.class, new Intent().putExtra("token", token).putExtra("enable", true));
        click(detail.findViewById(R.id.rl_edit));
        ReleaseCarActivity edit = start(ReleaseCarActivity.class, started(detail));
        // The edit form fills in from the server, so the test waits for the price and the
        // estimate.
        waitFor(() -> "21.8".equals(text(edit, R.id.et_price)) && !text(edit, R.id.tv_new_price).isEmpty());
        assertEquals(Arrays.asList(VIN, "国六", "杭州", "2019-05-20", "4.5", "白色"), Arrays.asList(text(edit, R.id.et_vin_code), text(edit, R.id.tv_pf),
                text(edit, R.id.tv_area), text(edit, R.id.tv_registered_date), text(edit, R.id.et_mileage_num), text(edit, R.id.tv_color)));
        // use_nature 2 loads as the ticked non-operating box.
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_not_yingyun)).isChecked());

        ((EditText) edit.findViewById(R.id.et_price)).setText("");
        click(edit.findViewById(R.id.bt_send));
        // An empty price blocks sending with a toast.
        waitFor(() -> "请输入售价".equals(lastToast()));
        ((EditText) edit.findViewById(R.id.et_price)).setText("19.9");
        click(edit.findViewById(R.id.bt_send));
        // Saving changes sell_price while keeping the two stored photos.
        waitFor(() -> "19.9".equals(car(token).get("sell_price")));
        assertEquals(2, ((List<?>) car(token).get("car_img_url")).size());
    }

    @Test
    public void releaseFormAsksForTheAreaBeforeMileageAndMileageBeforePrice() {
        loggedIn();
        ReleaseCarActivity release = start(ReleaseCarActivity.class);
        ((EditText) release.findViewById(R.id.et_mileage_num)).setText("3");
        // Typing mileage before an area is chosen is refused with a toast, and the field is
        // cleared.
        assertEquals("请选择车辆所在地", lastToast());
        assertEquals("", text(release, R.id.et_mileage_num));
        ((EditText) release.findViewById(R.id.et_price)).setText("12");
        // Likewise, a price typed before any mileage is refused and cleared.
        assertEquals("请输入里程", lastToast());
        assertEquals("", text(release, R.id.et_price));

        ((EditText) release.findViewById(R.id.et_vin_code)).setText("LSVAA4187E2000009");
        // A VIN the server cannot match toasts that the model must be entered by hand.
        waitFor(() -> "识别失败,请手动输入".equals(lastToast()));
    }

    @Test
    public void usedCarTabShowsThePartnerIcons() {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        MainTest.tap(MainTest.withText(main.findViewById(R.id.navigationBar), "二手车"));
        RecyclerView icons = MainTest.shown(main).getView().findViewById(R.id.rv_platform);
        List<?> partners = (List<?>) server.data.get("partnerIcons");
        // Waits until the adapter holds as many items as the server's partnerIcons, then compares
        // the data lists themselves.
        waitFor(() -> icons.getAdapter().getItemCount() == partners.size());
        assertEquals(partners, ((BaseQuickAdapter<?, ?>) icons.getAdapter()).getData());
    }

    @Test
    public void pushAliasIsTheInstallsIdAndANotificationOpensCustomerService() throws Exception {
        loggedIn();
        start(MainActivity.class);
        // The static alias field of JPushInterface is read by reflection to check that the alias
        // set at start-up equals the registration id and is not empty.
        java.lang.reflect.Field alias = JPushInterface.class.getDeclaredField("alias");
        alias.setAccessible(true);
        assertEquals(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), alias.get(null));
        assertFalse(((String) alias.get(null)).isEmpty());

        // A new intent carrying the notify-content extra opens one more customer-service session.
        // A plain intent adds none, so the count stays one above the starting count.
        int sessions = CustomerServiceUtils.getSessionList().size();
        ActivityController<SaleRecordActivity> records = Robolectric.buildActivity(SaleRecordActivity.class).setup();
        records.newIntent(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN", "1"));
        assertEquals(sessions + 1, CustomerServiceUtils.getSessionList().size());
        records.newIntent(new Intent());
        assertEquals(sessions + 1, CustomerServiceUtils.getSessionList().size());
    }
}
