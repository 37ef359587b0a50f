/*
 * Shows the signed-in shop user's profile (avatar, name, masked phone, balance and current store)
 * and sends taps to settings, store choice, balance detail, recharge and avatar change.
 * onVisibleToUser fetches the profile again when the lazy load fires, when the page becomes
 * visible and when the fragment resumes. Each successful response replaces userInfo, userData and
 * storeList, and the click handler later reads storeList. Changing the avatar is a chain of three
 * steps: the image picker returns to onActivityResult, uploadUserIcon compresses and posts the
 * file, and saveUserIcon submits the URL that comes back. A local broadcast receiver is registered
 * in initViews and unregistered in onDestroy, and it rewrites the store name when another store is
 * chosen.
 */
package com.miverio.pawpawcar.shop.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.ChangeUserIconBean;
import com.miverio.pawpawcar.bean.UserInfoBean;
import com.miverio.pawpawcar.login.LoginActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.activity.BlanceDetailActivity;
import com.miverio.pawpawcar.shop.activity.RechargeActivity;
import com.miverio.pawpawcar.shop.activity.SettingActivity;
import com.miverio.pawpawcar.shop.activity.StoreListActivity;
import com.miverio.pawpawcar.util.AppConfig;
import com.miverio.pawpawcar.util.FormatUtils;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CircleImageView;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.MyTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineFragment extends BaseLazyLoadFragment {
    @BindView(R.id.iv_set)
    ImageView mIvSet;
    @BindView(R.id.iv_user_icon)
    CircleImageView mIvUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_balance_detail)
    TextView mTvBalanceDetail;
    @BindView(R.id.tv_balance)
    MyTextView mTvBalance;
    @BindView(R.id.bt_recharge)
    Button mBtRecharge;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * Last profile data received; null until the first successful request, and replaced on each
     * later one, possibly with null.
     */
    private UserInfoBean.DataBean userInfo;
    private UserInfoBean.DataBean.UserDataBean userData;
    /**
     * Stores the user can switch between; more than one entry adds the arrow to the store name and
     * lets a tap open the store list.
     */
    private List<UserInfoBean.DataBean.StoreDataBean> storeList;
    /**
     * Set only by storeNameReceiver, from the broadcast's "storeName" extra.
     */
    private String storeName;


    /**
     * The base class's lazy-load hook uses the same refresh path as the visibility and resume
     * callbacks. The profile can therefore be requested several times when these fire close
     * together, and the last response to arrive fills the views.
     */
    @Override
    protected void loadData() {
        onVisibleToUser();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A request is sent only when the hint is visible; any exception thrown on the way is
        // printed and swallowed, so a change of hint never crashes the fragment.
        try {
            if (getUserVisibleHint()) {
                onVisibleToUser();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including the return from any activity started by onClick.
        onVisibleToUser();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_shop;
    }

    @Override
    protected void initViews(View view) {

        // Listens for the "chooseStore" action; the matching unregister in onDestroy must stay,
        // because the receiver writes to this fragment's views.
        LocalBroadcastUtils.registerLocalReceiver(context, "chooseStore", storeNameReceiver);

    }


    /**
     * Fetches the profile by user token and fills the views. The HTTP status and the body code
     * must both be 200; any other code, or a failure, leaves the views as they were.
     */
    private void onVisibleToUser() {
        RetrofitHelper
                .getInstance(BaseUrl.API)
                .getUserInfoByUserToken()
                .enqueue(new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // An exception while filling the views, such as a null userData,
                                // is printed; views after the failing line keep their earlier
                                // text.
                                try {
                                    userInfo = response.body().getData();

                                    if (userInfo != null) {
                                        userData = userInfo.getUserData();
                                        storeList = userInfo.getStoreData();
                                        // With 2 or more stores the name gets a trailing "  >",
                                        // the same condition under which onClick opens the store
                                        // list; with a null list, 0 stores or 1 store the name is
                                        // shown plain.
                                        if (storeList != null && storeList.size() > 1) {
                                            if (null != mTvShopName) {
                                                mTvShopName.setText(userData.getStore_name() + "  >");
                                            }
                                        } else {
                                            if (null != mTvShopName) {
                                                mTvShopName.setText(userData.getStore_name());
                                            }
                                        }
                                        GlideUtils.loadThumbnail(context, mIvUserIcon, userData.getImg_url());
                                        mTvUserName.setText(userData.getName());

                                        // The phone number goes through FormatUtils.maskPhone and
                                        // is never shown in full.
                                        mTvPhone.setText(FormatUtils.maskPhone(userData.getPhone()));

                                        mTvBalance.setText(userData.getBalance());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // Network failures are ignored, and the earlier values stay on screen.
                    @Override
                    public void onFailure(Call<UserInfoBean> call, Throwable t) {
                    }
                });
    }


    /**
     * Each case starts one screen. The avatar case opens a picker that allows the camera, caps
     * selection at one image and returns under request code 2, which onActivityResult handles.
     */
    @OnClick({R.id.iv_set, R.id.iv_user_icon, R.id.tv_shop_name, R.id.tv_balance_detail, R.id.bt_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                SettingActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.iv_user_icon:
                com.donkingliang.imageselector.utils.ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .setMaxSelectCount(1)
                        .setViewImage(false)
                        .start(this, 2);
                break;
            case R.id.tv_shop_name:
                // storeList is null until the first profile response, so taps before then, or with
                // a single store, do nothing.
                if (storeList != null && storeList.size() > 1) {
                    StoreListActivity.start((NoSlideBaseActivity) context, storeList);
                }
                break;
            case R.id.tv_balance_detail:
                BlanceDetailActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.bt_recharge:

                RechargeActivity.start((NoSlideBaseActivity) context);
                break;

        }
    }

    /**
     * Builds a confirm/cancel dialog; confirming ends the whole session, and the cancel listener
     * does nothing itself.
     */
    private void showLogoutDialog() {
        CustomDialog customDialog = new CustomDialog(context);
        customDialog
                .createUnsendDialog("提示", "是否退出登录")
                .setConfirmButton("确定", 0, "", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes every activity before opening login. It then removes both stored
                        // tokens, stores login as false and blanks the in-memory tokens, so later
                        // requests carry none.
                        AppActivityManager.getInstance().finishAllActivities();
                        LoginActivity.start((NoSlideBaseActivity) context);
                        AppConfig.getInstance().setFirstFlag(false);
                        SpUtils.remove(context, "userToken");
                        SpUtils.remove(context, "storeToken");
                        SpUtils.put(context, "login", false);
                        BaseApplication.appToken = "";
                        BaseApplication.sessionToken = "";
                    }
                })
                .setCancelButton("取消", 0, "", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without choosing may return null data, and then nothing is uploaded.
        if (data == null) {
            return;
        }
        // Result of the image picker opened from the user icon
        if (requestCode == 2) {
            // The picker allows at most one image, so only the first path is uploaded.
            List<String> strings = data.getStringArrayListExtra("select_result");
            uploadUserIcon(strings.get(0));
        }
    }


    /**
     * Compresses the picked file and sends it as the "file" form part. Compression runs before
     * showLoading, so an IOException there is printed and the method returns without showing
     * loading or sending a request.
     */
    private void uploadUserIcon(String path) {
        File file = new File(path);
        try {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new id.zelory.compressor.Compressor(context).compressToFile(file));
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            showLoading();
            RetrofitHelper
                    .getInstance(BaseUrl.API)
                    .changeUserIcon(body, "109")
                    .enqueue(new Callback<ChangeUserIconBean>() {
                        private ChangeUserIconBean.DataBean dataBean;

                        @Override
                        public void onResponse(Call<ChangeUserIconBean> call, Response<ChangeUserIconBean> response) {
                            // Loading is hidden before any check, so it clears on every response.
                            hideLoading();
                            // Only the HTTP status is checked. A returned URL updates the avatar
                            // at once and then goes to saveUserIcon.
                            if (response.code() == 200) {
                                dataBean = response.body().getData();
                                if (dataBean != null) {
                                    GlideUtils.loadThumbnail(context, mIvUserIcon, dataBean.getUrl());
                                    saveUserIcon(dataBean.getUrl());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ChangeUserIconBean> call, Throwable t) {
                            hideLoading();
                            ToastUtils.showNetworkError(t.toString());
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second request of the avatar change: it submits the uploaded image URL and, on HTTP 200,
     * shows the server's message as a toast; failures are silent.
     */
    private void saveUserIcon(String url) {
        RetrofitHelper
                .getInstance(BaseUrl.API)
                .uploadImageUrl(url, "110")
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            ToastUtils.showCustomToast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                    }
                });
    }


    /**
     * Replaces the store name with the broadcast extra and always appends "  >". storeList is not
     * touched here, so the next profile refresh sets the final text.
     */
    private BroadcastReceiver storeNameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                storeName = intent.getStringExtra("storeName");
                mTvShopName.setText(storeName + "  >");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must pass the same receiver instance that initViews registered.
        LocalBroadcastUtils.unregisterLocalReceiver(context, storeNameReceiver);
    }
}
