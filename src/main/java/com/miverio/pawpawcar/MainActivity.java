/*
 * Hosts the three-tab home screen and does the startup work for a signed-in session. initData
 * prepares the VIN scanning engine, sets the push alias, requests permissions and copies stored
 * tokens into BaseApplication. It then builds the home, used-car and profile fragments for the
 * bottom navigation bar and checks for an app update unless the stored week value matches the
 * current week. Confirming an update requests storage permission, and the grant callback starts
 * the APK download from downloadUrl. A local "changePos" broadcast switches to the used-car tab,
 * and leaving with the back key takes two presses within two seconds.
 */
package com.miverio.pawpawcar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseNoSlidePermissionActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.UpdateAppBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.fragment.HomeFragment;
import com.miverio.pawpawcar.shop.fragment.MineFragment;
import com.miverio.pawpawcar.shop.fragment.NewUsedCarFragment;
import com.miverio.pawpawcar.util.ApkDownloader;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.minovel.b.f_2;
import com.minovel.vin.VINAPI;
import com.next.easynavigation.view.EasyNavigationBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseNoSlidePermissionActivity {

    @BindView(R.id.navigationBar)
    EasyNavigationBar mNavigationBar;
    private List<Fragment> fragments;
    /**
     * Titles, tabIcons and tabSelectedIcons are matched by index with the fragments list, so index
     * 1 is the used-car tab in all four.
     */
    private String[] tabTitles = new String[]{"首页","二手车","我的"};
    private HomeFragment homeFragment;
    private NewUsedCarFragment usedCarFragment;
    private MineFragment mineFragment;
    /**
     * Counts back presses that have not yet expired: each press adds one, and exitHandler removes
     * one two seconds later.
     */
    private int backPressCount = 0;
    private int[] tabIcons = new int[]{
            R.mipmap.icon_home_normal,
            R.mipmap.icon_car_normal,
            R.mipmap.icon_personal_normal
    };
    private int[] tabSelectedIcons = new int[]{
            R.mipmap.icon_home_sel,
            R.mipmap.icon_car_sel,
            R.mipmap.icon_personal_sel};
    private VINAPI vinApi;
    /**
     * Set only by a successful update response and read later in onPermissionGranted, so a
     * download uses whatever URL the last reply carried.
     */
    private String downloadUrl;
    private int versionCode;
    private String updateType;
    /**
     * Holds the week value saved when a non-mandatory update was declined; while it equals
     * DateUtils.getWeek() the update check is skipped.
     */
    private String lastWeek;
    private boolean unusedFlag;
    private int selectedPosition;
    /**
     * Registered in initData and unregistered in onDestroy; any non-null intent selects tab 1, the
     * used-car fragment.
     */
    private BroadcastReceiver changePosReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                mNavigationBar.selectTab(1, false, true);
            }
        }
    };

    public static void start(NoSlideBaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity, MainActivity.class));
    }

    /**
     * This overload lets both activity base types open this screen with the same slide-right
     * transition.
     */
    public static void start(BaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity, MainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        showLocationPermissionDialog();
        JPushInterface.setAlias(this, 1, BaseApplication.registrationId);
        // The result comes back through onPermissionGranted or onPermissionDenied, keyed by
        // cameraRequestCode.
        checkAndRequestPermissions(locationPermissions, cameraRequestCode, "请允许读取您的麦克风用于语音对话，拍照权限、读取相册传输");


        String appToken = (String) SpUtils.get(context,"userToken","");
        String sessionToken = (String) SpUtils.get(context,"storeToken","");

        // Publishes the saved tokens to static fields for the rest of the app; an empty string is
        // stored when nothing was saved.
        BaseApplication.appToken = appToken;
        BaseApplication.sessionToken = sessionToken;

        LocalBroadcastUtils.registerLocalReceiver(context, "changePos", changePosReceiver);
        homeFragment = new HomeFragment();
        usedCarFragment = new NewUsedCarFragment();
        mineFragment = new MineFragment();
        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(usedCarFragment);
        fragments.add(mineFragment);
        // The fragments list must be filled before this call because the navigation bar is built
        // from it.
        initNavigationBar();
        lastWeek = (String) SpUtils.get(context, "week", "");
        // Example: if the saved value equals the current week, no request is made. After a
        // non-mandatory cancel the current week is saved, so the prompt does not return until
        // DateUtils.getWeek gives a different value. Choosing update, or getting no dialog at all,
        // saves nothing, so the check repeats on the next launch.
        if (!DateUtils.getWeek().equals(lastWeek)) {
            checkUpdate();
        }
    }

    /**
     * Asks for no permission; it passes six file names to f_2.a, then gets the VINAPI instance and
     * initializes it with this activity. A result of 0 sets recognition parameter 0, and any other
     * code is shown in a toast.
     */
    private void showLocationPermissionDialog() {
        f_2.a(this, "34344BBA9431B80F125D.lic");
        f_2.a(this, "nc_vin.bin");
        f_2.a(this, "nc_vin.dic");
        f_2.a(this, "nc_vin.param");
        f_2.a(this, "nc_vin_detect.bin");
        f_2.a(this, "nc_vin_detect.param");
        vinApi = VINAPI.a();
        int initKernalCode = vinApi.a(this);
        Log.e("initKernalCode", initKernalCode + "");
        if (0 == initKernalCode) {
            vinApi.VinSetRecogParam(0);
        } else {
            ToastUtils.showCustomToast("VIN码扫描功能初始化失败" + initKernalCode);
        }
    }

    private void checkUpdate() {
        try {
            // A NameNotFoundException from this lookup, like any other exception thrown while
            // building the call, lands in the catch below and skips the check.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            Call<UpdateAppBean> call = RetrofitHelper.getInstance(BaseUrl.API)
                    .versionUpdate("android", versionCode, "1");
            call.enqueue(new Callback<UpdateAppBean>() {
                private UpdateAppBean.DataBean data;

                @Override
                public void onResponse(Call<UpdateAppBean> call, Response<UpdateAppBean> response) {
                    UpdateAppBean body;
                    // The dialog appears only when both the HTTP status and the body's own code
                    // are 200; other replies and network failures in onFailure are silently
                    // ignored.
                    if (response.code() == 200) {
                        body = response.body();
                        if (body.getCode() == 200) {
                            data = body.getData();
                            downloadUrl = data.getUrl();
                            updateType = data.getUpdateType();
                            new CustomDialog(context)
                                    .createAlertDialog()
                                    .setTitle("更新提醒")
                                    .setContent(data.getContent())
                                    .setConfirmButton("更新", 0, "", "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Request code 1000 falls into the default branch of
                                            // onPermissionGranted, which starts the download.
                                            checkAndRequestPermissions(storagePermissions, 1000, "请允许此读取手机存储权限");
                                        }
                                    })
                                    .setCancelButton("取消", 0, "", "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A cancel on a "mandatory_update" closes this
                                            // activity without saving the week, so the check runs
                                            // again on the next start.
                                            if ("mandatory_update".equals(updateType)){
                                                AppActivityManager.getInstance().finishCurrentActivity();
                                            } else {
                                                SpUtils.put(context, "week", DateUtils.getWeek());
                                            }
                                        }
                                    })
                                    .showWithVisibility();
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateAppBean> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionGranted(int code) {
        LogUtils.debug("code" + code);
        switch (code) {
            case 2000:
                break;
            default:
                new ApkDownloader(context, downloadUrl).start();
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    private void initNavigationBar() {
        mNavigationBar.titleItems(tabTitles)
                .normalIconItems(tabIcons)
                .selectIconItems(tabSelectedIcons)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .tabTextSize(13)
                .tabTextTop(4)
                .normalTextColor(getResources().getColor(R.color.color_999999))
                .selectTextColor(getResources().getColor(R.color.color_ff7e00))
                .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                .navigationBackground(getResources().getColor(R.color.color_ffffff))
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        selectedPosition = position;
                        // Records the tab position and applies the translucent status bar again
                        // each time a tab is chosen.
                        setStatusBar();
                        return false;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }
                })
                .smoothScroll(false)
                .canScroll(false)
                .mode(0)
                .navigationHeight(55)
                .hintPointLeft(-3)
                .hintPointTop(-3)
                .hintPointSize(6)
                .msgPointLeft(-10)
                .msgPointTop(-10)
                .msgPointTextSize(9)
                .msgPointSize(18)
                .build();

        mNavigationBar.setHintPoint(3, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super.onKeyDown; handleBackPress alone decides whether to
        // leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressCount++;
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 两秒内再次按返回键才退出
    private void handleBackPress() {
        // Example: the first press makes the count 1, shows the toast and schedules a decrement in
        // 2000 ms. A second press before then makes it 2 and calls onBackPressed. If the delay
        // passes first, the count drops back to 0 and the next press starts over.
        if (backPressCount < 2) {
            ToastUtils.showCustomToast("再按一次退出");
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each delayed empty message undoes one press; the no-argument Handler is created during
     * activity construction, so it handles messages on the main thread.
     */
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            backPressCount--;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the receiver does not outlive the activity.
        LocalBroadcastUtils.unregisterLocalReceiver(context, changePosReceiver);
    }
}
