/*
 * Collects a user's registration details, checks them and submits them together with the account,
 * code, password and invite code passed in when the fragment is created. The type grid, the city
 * broadcast receiver and the image picker each fill shared fields (authType, cityId, idCardUrl,
 * businessLicenseUrl). The confirm click checks those fields and then opens a dialog whose confirm
 * button calls submitRegistration. Picked images are compressed and uploaded, and only the URL the
 * server returns is kept. The receiver is registered in loadData and unregistered in onDestroy,
 * and loadData must create the adapter before the type list is set on it.
 */
package com.miverio.pawpawcar.login;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.bean.TypeBean;
import com.miverio.pawpawcar.bean.UploadImageBean;
import com.miverio.pawpawcar.bean.param.RegistParam;
import com.miverio.pawpawcar.dealer.activity.ChooseCityActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The lint suppression covers the constructor that takes arguments. The values still travel
 * through the arguments bundle, so initViews can read them back when the framework rebuilds the
 * fragment with the empty constructor.
 */
@SuppressLint("ValidFragment")
public class RegistFragment extends BaseLazyLoadFragment {

    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_company)
    EditText mEtCompany;
    @BindView(R.id.rl_company)
    RelativeLayout mRlCompany;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.rl_choose_city)
    RelativeLayout mRlChooseCity;
    @BindView(R.id.iv_id_card)
    ImageView mIvIdCard;
    @BindView(R.id.iv_business_license)
    ImageView mIvBusinessLicense;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.rl_business_license)
    RelativeLayout mRlBusinessLicense;

    private GridLayoutManager layoutManager; //type数据列表布局管理对象
    private TypeAdapter typeAdapter;    //类型标签适配器
    private List<TypeBean> typeList;        //类型标签数据
    private TypeBean enterpriseType;        //企业车商
    private TypeBean personalType;      //个人车商
    private TypeBean intermediaryType;  //中介
    private TypeBean financeType;       //金融公司
    private TypeBean otherType;     //其他
    /**
     * Stays empty in enterprise mode until a type tag is tapped. Personal mode sets it to "0", a
     * value outside the list above.
     */
    private String authType;    //认证类型（1=企业车商2=个人车商3=中介4=金融公司5=其他）
    private String userName;    //真实姓名
    private String companyName;     //企业名称
    private String cityId;      //城市id
    private String idCardUrl;   //身份证
    private String businessLicenseUrl;      //营业执照
    /**
     * 0 shows the enterprise fields and 1 hides them. initViews handles no other value, so any
     * other number leaves the layout's default visibility in place.
     */
    private int registType; //注册类型
    private String account;
    private String code;
    private String password;
    private String inviteCode;  //邀请码

    /**
     * The framework calls this constructor when it recreates the fragment, and the fields are then
     * filled only from the arguments bundle.
     */
    public RegistFragment() {
    }

    /**
     * Values are stored in the fields and also copied into the arguments, so a recreated instance
     * gets the same values in initViews.
     */
    public RegistFragment(int registType, String account, String code, String password, String inviteCode) {
        this.registType = registType;
        this.account = account;
        this.code = code;
        this.password = password;
        this.inviteCode = inviteCode;
        Bundle args = new Bundle();
        args.putInt("registType", registType);
        args.putString("account", account);
        args.putString("code", code);
        args.putString("password", password);
        args.putString("inviteCode", inviteCode);
        setArguments(args);
    }

    //    BroadcastReceiver接听发送过来的广播
    private BroadcastReceiver cityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                cityId = String.valueOf(intent.getIntExtra("city_id", 0));
                mTvCity.setText(intent.getStringExtra("city_name"));
            }
        }
    };

    public static RegistFragment newInstance(int registType, String account, String code, String password, String inviteCode) {
        RegistFragment fragment = new RegistFragment(registType, account, code, password, inviteCode);
        return fragment;
    }

    @Override
    protected void loadData() {
        //  注册广播   获取城市
        LocalBroadcastUtils.registerLocalReceiver(context, "choose_city", cityReceiver);
        // The adapter must exist before onVisibleToUser runs, because that method hands the
        // adapter the type list.
        initRecyclerView();
        onVisibleToUser();
    }

    /**
     * 可见时加载数据
     */
    private void onVisibleToUser() {
        // Builds the five choices in display order. The click listener in initRecyclerView maps
        // positions 0 to 4 onto authType "1", "2", "3", "4" and "5".
        typeList = new ArrayList<>();
        enterpriseType = new TypeBean();
        enterpriseType.setType("企业车商");
        typeList.add(enterpriseType);
        personalType = new TypeBean();
        personalType.setType("个人车商");
        typeList.add(personalType);
        intermediaryType = new TypeBean();
        intermediaryType.setType("中介");
        typeList.add(intermediaryType);
        financeType = new TypeBean();
        financeType.setType("金融公司");
        typeList.add(financeType);
        otherType = new TypeBean();
        otherType.setType("其它");
        typeList.add(otherType);
        typeAdapter.setNewData(typeList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist;
    }

    @Override
    protected void initViews(View view) {
        // Reads the values from the arguments rather than the fields, because only the bundle
        // survives when the fragment is recreated.
        registType = getArguments().getInt("registType");
        account = getArguments().getString("account");
        code = getArguments().getString("code");
        password = getArguments().getString("password");
        inviteCode = getArguments().getString("inviteCode");
        switch (registType) {
            //  企业
            case 0:
                mLlType.setVisibility(View.VISIBLE);
                mRlCompany.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.VISIBLE);
                mRlBusinessLicense.setVisibility(View.VISIBLE);
                break;
            //  个人
            case 1:
                // Personal registration has no type grid, so authType gets a fixed value here and
                // onClick skips the enterprise checks.
                authType = "0";
                mRlCompany.setVisibility(View.GONE);
                mLlType.setVisibility(View.GONE);
                mLine.setVisibility(View.GONE);
                mRlBusinessLicense.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.rl_choose_city, R.id.iv_id_card, R.id.iv_business_license, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            //  城市
            case R.id.rl_choose_city:
                // The chosen city comes back through cityReceiver, not as an activity result.
                ChooseCityActivity.start((BaseActivity) context);
                break;
            //  添加身份证照片
            case R.id.iv_id_card:
                pickIdCard();
                break;
            //  添加营业执照
            case R.id.iv_business_license:
                pickBusinessLicense();
                break;
            //  确定提交
            case R.id.bt_confirm:
                // Checks run in order and stop at the first failure with a toast: name, then city,
                // then checks by mode. Enterprise mode checks the type, the company name, the ID
                // card, and the business license unless authType is "2". Personal mode checks only
                // the ID card. Each inner break leaves the switch, so the dialog opens only when
                // every check passes.
                if (TextUtils.isEmpty(mEtName.getText().toString())) {
                    ToastUtils.showCustomToast("请输入姓名");
                } else {
                    if (TextUtils.isEmpty(cityId)) {
                        ToastUtils.showCustomToast("请选择城市");
                    } else {
                        userName = mEtName.getText().toString();
                        if (registType == 0) {
                            if (TextUtils.isEmpty(authType)) {
                                ToastUtils.showCustomToast("请选择认证类型");
                                break;
                            } else {
                                if (TextUtils.isEmpty(mEtCompany.getText().toString())) {
                                    ToastUtils.showCustomToast("请输入企业名称");
                                    break;
                                } else {
                                    if (TextUtils.isEmpty(idCardUrl)) {
                                        ToastUtils.showCustomToast("请上传身份证照片");
                                        break;
                                    } else {
                                        if (!TextUtils.equals("2", authType)) {
                                            if (TextUtils.isEmpty(businessLicenseUrl)) {
                                                ToastUtils.showCustomToast("请上传营业执照");
                                                break;
                                            } else {
                                                // companyName is copied only on this branch, so when
                                                // authType is "2" it keeps whatever value it held
                                                // before.
                                                companyName = mEtCompany.getText().toString();
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (TextUtils.isEmpty(idCardUrl)) {
                                ToastUtils.showCustomToast("请上传身份证照片");
                                break;
                            }
                        }
                        // The cancel listener is empty, so cancel just closes the dialog and only
                        // confirm sends the request.
                        new CustomDialog(context).createUnsendDialog("提示:", "信息提交后不可修改，是否确认上传").setCancelButton("取消", 14, "#666666", "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setConfirmButton("确定", 14, "#FF7F00", "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                submitRegistration();
                            }
                        }).show();
                    }

                }
                break;
        }
    }

    /**
     * 提交注册信息
     */
    private void submitRegistration() {
        // The values come from fields filled earlier by the arguments, the type grid, the city
        // broadcast, the image uploads and the name check in onClick.
        RegistParam param = new RegistParam(account, code, password, inviteCode, authType, userName, companyName, cityId, idCardUrl, businessLicenseUrl);
        RetrofitHelper.getInstance(BaseUrl.API).regist(param).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // HTTP 200 shows the server message, and only a body code of 200 closes the
                // current activity. Any other status leaves the user on the form with no message.
                if (response.code() == 200) {
                    ToastUtils.showCustomToast(response.body().getMsg());
                    if (response.body().getCode() == 200) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network failure only shows the error, so the form stays filled and the user
                // can submit again.
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * 选取营业执照
     */
    private void pickBusinessLicense() {
        // Request code 6 must match the business license case in onActivityResult. A maximum count
        // of 1 limits the result list to at most one path.
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)
                .setMaxSelectCount(1)
                .setViewImage(false)
                .start(this, 6);
    }

    /**
     * 选取身份证
     */
    private void pickIdCard() {
        // Request code 2 ties this picker to the ID card case in onActivityResult.
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)
                .setMaxSelectCount(1)
                .setViewImage(false)
                .start(this, 2);
    }

    /**
     * 初始化RecycleView
     */
    private void initRecyclerView() {
        // With three columns, the five type tags fill one full row and put two tags on the second
        // row.
        layoutManager = new GridLayoutManager(context, 3);
        typeAdapter = new TypeAdapter(context);
        typeAdapter.openLoadAnimation();
        // A transparent divider 10dp wide and high only adds space between the tags.
        mRvType.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(10.0f))
                .setWidth(DensityUtil.dp2px(10.0f))
                .build());
        mRvType.setLayoutManager(layoutManager);
        mRvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored and every row is refreshed, so TypeAdapter restyles the
                // old and the new selection in one pass.
                typeAdapter.setSelectedPosition(position);
                typeAdapter.notifyDataSetChanged();
                // Position 1 (personal dealer) is the only type that hides the business license
                // row, and onClick skips the license check for its authType "2". Picking another
                // type shows the row again, and a URL uploaded earlier stays in
                // businessLicenseUrl.
                if (position == 1) {
                    authType = "2";
                    mRlBusinessLicense.setVisibility(View.GONE);
                } else {
                    mRlBusinessLicense.setVisibility(View.VISIBLE);
                    if (position == 2) {
                        authType = "3";
                    } else if (position == 3) {
                        authType = "4";
                    } else if (position == 0) {
                        authType = "1";
                    } else {
                        authType = "5";
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as when the picker closes without a choice, is ignored, so the
        // previous image and URL stay as they were.
        if (data != null) {
            switch (requestCode) {
                //  选择身份证照片回调
                case 2:
                    ArrayList<String> auth = data.getStringArrayListExtra("select_result");
                    onIdCardImageSelected(auth);
                    break;
                //  选择营业执照回调
                case 6:
                    ArrayList<String> effect = data.getStringArrayListExtra("select_result");
                    onBusinessLicenseSelected(effect);
                    break;
            }
        }
    }

    /**
     * 选择身份证图片结果回调
     *
     * @param result
     */
    private void onIdCardImageSelected(ArrayList<String> result) {
        // Only the first selected path is used. The ImageView passed to uploadImage decides which
        // URL field gets filled.
        uploadImage(result.get(0), mIvIdCard);
    }

    /**
     * 选择营业执照图片结果回调
     *
     * @param result
     */
    private void onBusinessLicenseSelected(ArrayList<String> result) {
        uploadImage(result.get(0), mIvBusinessLicense);
    }

    /**
     * 上传图片
     *
     * @param filePath
     * @param imageView
     */
    private void uploadImage(String filePath, final ImageView imageView) {
        // Compression runs first. If it throws IOException, the stack trace is printed, no loading
        // indicator is shown and no request is made.
        File file = new File(filePath);
        RequestBody fileBody = null;
        try {
            //  压缩图片
            File newFile = new id.zelory.compressor.Compressor(context).compressToFile(file);
            //  创建 RequestBody，用于封装构建RequestBody
            fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
            // The part is named "file" and keeps the original file name, even though its body is
            // the compressed copy.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
            //  请求上传图片接口
            showLoading();
            RetrofitHelper.getInstance(BaseUrl.API).uploadImg(BaseApplication.appToken, BaseApplication.sessionToken, "iamge", part).enqueue(new Callback<UploadImageBean>() {
                private UploadImageBean.DataBean data;

                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    // The returned URL, not the local path, is what registration sends. Loading is
                    // hidden on this path and when the request fails.
                    if (response.body() != null && response.body().getCode() == 200) {
                        data = response.body().getData();
                        if (data != null) {
                            hideLoading();
                            GlideUtils.loadSimple(context, imageView, data.getUrl());
                            // The target view's id picks the field, so any view other than the ID
                            // card image is treated as the business license.
                            if (imageView.getId() == R.id.iv_id_card) {
                                idCardUrl = data.getUrl();
                            } else {
                                businessLicenseUrl = data.getUrl();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    hideLoading();
                    ToastUtils.showNetworkError(t.toString());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the receiver registration made in loadData.
        LocalBroadcastUtils.unregisterLocalReceiver(context, cityReceiver);
    }
}
