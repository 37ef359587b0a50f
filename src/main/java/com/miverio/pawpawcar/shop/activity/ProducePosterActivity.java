/*
 * Shows a preview of a used-car poster built from the image paths and token it is started with,
 * and builds an off-screen copy of that poster that can be saved or shared as a bitmap. Start-up
 * lays out the preview pictures by their count, then asks for a QR code image; only a usable QR
 * response leads to the poster data request. Filling that data writes the shared text fields and
 * then builds the off-screen poster from them. The price toggle posts its flag and reloads the
 * poster data. The share button opens a bottom dialog that loads copy text, puts it on the
 * clipboard and then offers image shares of the off-screen poster.
 */
package com.miverio.pawpawcar.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.bean.EWMBean;
import com.miverio.pawpawcar.bean.PosterShareBean;
import com.miverio.pawpawcar.bean.ShareContentBean;
import com.miverio.pawpawcar.shop.adapter.ProduceImageAdapter;
import com.miverio.pawpawcar.shop.adapter.ShareContentAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ImageSaver;
import com.miverio.pawpawcar.util.ShareUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.MyTextView;

import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成海报
 */
public class ProducePosterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.iv_user_icon)
    ImageView mIvUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_model_name)
    TextView mTvModelName;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_mileage)
    TextView mTvMileage;
    @BindView(R.id.tv_pf)
    TextView mTvPf;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;
    @BindView(R.id.iv_big_pic)
    ImageView mIvBigPic;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_ewm)
    ImageView mIvEwm;
    @BindView(R.id.toggle)
    ToggleButton mToggle;
    @BindView(R.id.rl_save)
    RelativeLayout mRlSave;
    @BindView(R.id.rl_share)
    RelativeLayout mRlShare;
    @BindView(R.id.iv_big_pic1)
    ImageView mIvBigPic1;
    @BindView(R.id.iv_big_pic2)
    ImageView mIvBigPic2;
    @BindView(R.id.ll_two)
    LinearLayout mLlTwo;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    /**
     * Pictures handed to the grid adapter: every path when the count is even and above two, every
     * path but the first when the count is odd and above two.
     */
    private ArrayList<String> gridImageUrls;
    private Intent intent;
    /**
     * Paths from the "image" extra; their count picks both the preview layout in initView and the
     * poster layout in createPosterView.
     */
    private List<String> imageUrls;
    private ProduceImageAdapter picAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Price view inside the most recent off-screen poster; createPosterView reassigns it on each
     * call.
     */
    TextView posterPriceView;
    /**
     * The text fields below are cached from the poster response so createPosterView can copy them
     * into the off-screen poster after fillPosterData sets them.
     */
    private String userName;
    private String userPhone;
    private String modelName;
    private String cityName;
    private String mileage;
    private String emissionStandard;
    private String sellPrice;
    /**
     * Server price flag; 1 checks the toggle and any other value unchecks it.
     */
    private int vaguePrice;
    private String slogan;
    private String storeName;
    /**
     * Read from the "token" extra and sent with every request this screen makes.
     */
    private String token;
    private String extraInfo;
    /**
     * Base64 part of the QR image; set before loadPosterData is first called and decoded again by
     * createPosterView for the poster copy.
     */
    private String qrCodeData;
    private StringBuilder changeLog;
    /**
     * "1" or "0" mirroring the toggle, posted by updateVaguePrice.
     */
    private String vaguePriceFlag;
    /**
     * Null until the first fillPosterData; save and both share targets check it and show a toast
     * while it is null.
     */
    private View posterView;
    /**
     * Key/value rows from the share copy request; null until one arrives, so copying before then
     * shows a toast.
     */
    private List<ShareContentBean.DataBean> shareContentList;
    private StringBuilder copyContent;
    private RecyclerView shareRecyclerView;
    private ShareContentAdapter shareContentAdapter;
    private String pendingText;

    /**
     * The extras written here are read back under the same keys in initView. The cast requires the
     * caller to pass an ArrayList; any other List type throws ClassCastException.
     */
    public static void start(Context context, List<String> imgPaths, String token) {
        Intent intent = new Intent(context, ProducePosterActivity.class);
        intent.putStringArrayListExtra("image", (ArrayList<String>) imgPaths);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_produce_poster;
    }

    @Override
    protected void initView() {
        intent = getIntent();
        gridImageUrls = new ArrayList<>();
        imageUrls = intent.getStringArrayListExtra("image");
        token= intent.getStringExtra("token");
        //一张图
        if (imageUrls.size() == 1) {
            mIvBigPic.setVisibility(View.VISIBLE);
            mLlTwo.setVisibility(View.GONE);
            mRvPic.setVisibility(View.GONE);
            GlideUtils.loadBitmap(context, mIvBigPic, imageUrls.get(0));
        } else if (imageUrls.size() == 2) {//两张图
            mIvBigPic.setVisibility(View.GONE);
            mLlTwo.setVisibility(View.VISIBLE);
            mRvPic.setVisibility(View.GONE);
            GlideUtils.loadBitmap(context, mIvBigPic1, imageUrls.get(0));
            GlideUtils.loadBitmap(context, mIvBigPic2, imageUrls.get(1));
        } else if (imageUrls.size() > 2 && imageUrls.size() % 2 == 0) {//偶数张图
            mIvBigPic.setVisibility(View.GONE);
            mLlTwo.setVisibility(View.GONE);
            mRvPic.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageUrls.size(); i++) {
                gridImageUrls.add(imageUrls.get(i));
            }
            // initPicList creates picAdapter, so it must run before setNewData or the call would
            // hit a null adapter.
            initPicList();
            picAdapter.setNewData(gridImageUrls);
        } else {//奇数张图
            mIvBigPic.setVisibility(View.VISIBLE);
            mLlTwo.setVisibility(View.GONE);
            mRvPic.setVisibility(View.VISIBLE);
            // Same order as the even branch: the adapter exists only after initPicList, and it is
            // filled at the end of this branch.
            initPicList();
            GlideUtils.loadBitmap(context, mIvBigPic, imageUrls.get(0));
            for (int i = 1; i < imageUrls.size(); i++) {
                gridImageUrls.add(imageUrls.get(i));
            }
            picAdapter.setNewData(gridImageUrls);
        }
        //处理EWM，其后加载数据
        loadQrCode();
        //相关点击事件
        mToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to "1", unchecked to "0", and the flag is posted at once.
                // CompoundButton fires this listener only when the state changes, so
                // fillPosterData's setChecked posts the flag only when the server value differs
                // from the current toggle.
                if (isChecked == true) {
                    vaguePriceFlag = "1";
                } else {
                    vaguePriceFlag = "0";
                }
                updateVaguePrice();
            }
        });
    }

    private void loadQrCode() {
        // Only an HTTP 200 with a body code of 200 goes on; any other status, body code or network
        // failure leaves the QR view empty and never requests the poster data.
        RetrofitHelper.getInstance(BaseUrl.API).getUsedCarH5QRCode(token).enqueue(new Callback<EWMBean>() {
            private EWMBean.DataBean data;
            private String img;

            @Override
            public void onResponse(Call<EWMBean> call, Response<EWMBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        data = response.body().getData();
                        img = data.getImg();
                        // The image text has a prefix before the first comma, and only the part
                        // after it is decoded. For "p,AAA" the value kept is "AAA". Without a
                        // comma nothing is shown, qrCodeData stays null and no poster is built.
                        if (img.contains(",")) {
                            qrCodeData = img.split(",")[1];
                            mIvEwm.setImageBitmap(decodeBase64(qrCodeData));
                            //加载数据
                            loadPosterData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EWMBean> call, Throwable t) {

            }
        });
    }


    /**
     * Decodes with Base64.DEFAULT and hands the bytes to BitmapFactory, which returns null when
     * they are not an image, leaving the target ImageView blank.
     */
    private Bitmap decodeBase64(String string) {
        byte[] imageData = Base64.decode(string, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
    }

    /**
     * 加载海报数据
     */
    private void loadPosterData() {
        // Every branch below hides the loading indicator it shows here.
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API).posterShare(token).enqueue(new Callback<PosterShareBean>() {
            private PosterShareBean.DataBean data;

            @Override
            public void onResponse(Call<PosterShareBean> call, Response<PosterShareBean> response) {
                if (response.code() == 200) {
                    if (200 == response.body().getCode()) {
                        hideLoading();
                        // An exception while filling is printed and swallowed, so the screen can
                        // stay partly filled and posterView keeps its previous value.
                        try {
                            data = response.body().getData();
                            // A null data block changes nothing; earlier text and any earlier
                            // poster copy stay.
                            if (data != null) {
                                fillPosterData(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        hideLoading();
                        ToastUtils.showCustomToast(response.body().getMsg());
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<PosterShareBean> call, Throwable t) {
                hideLoading();
                ToastUtils.showDefaultNetworkError();
            }
        });
    }

    /**
     * 填充数据
     */
    private void fillPosterData(PosterShareBean.DataBean data) {
        // Each field is stored before it is shown because createPosterView reads the stored
        // copies, not the on-screen views.
        storeName = data.getStoreName();
        mTvBrandName.setText(storeName);
        modelName = data.getModelName();
        mTvModelName.setText(modelName);
        userName = data.getUserName();
        userPhone = data.getUserPhone();
        // Shown as name and phone joined by a colon, e.g. name A and phone 1 give "A:1".
        mTvUserName.setText(userName + ":" + userPhone);
        cityName = data.getCityName();
        mTvArea.setText(cityName);
        mileage = data.getMileage();
        // Mileage gets the unit suffix appended, e.g. "3.5" is shown as "3.5万公里".
        mTvMileage.setText(mileage + "万公里");
        emissionStandard = data.getChDischargeStandard();
        mTvPf.setText(emissionStandard);
        sellPrice = data.getSellPrice();
        mTvPrice.setText(sellPrice);
        vaguePrice = data.getIsVaguePrice();
        // This setChecked may run the toggle listener, which posts the flag and reloads; on that
        // reload the state already matches, so no further request follows.
        if (vaguePrice == 1) {
            mToggle.setChecked(true);
        } else {
            mToggle.setChecked(false);
        }
        // The poster is a separate copy built from the fields assigned above, so it must come
        // after them. Its QR image reads qrCodeData, which is in before this data is asked for.
        posterView = createPosterView(R.layout.view_poster);
        // The slogan is set only on screen; createPosterView looks up no content view, so the
        // poster copy does not carry it.
        slogan = data.getChickenSoupContent();
        mTvContent.setText(slogan);
    }

    /**
     * 初始化图片列表
     */
    private void initPicList() {
        // Two columns with 5dp gaps in a transparent-looking color between cells.
        gridLayoutManager = new GridLayoutManager(context, 2);
        picAdapter = new ProduceImageAdapter(context);
        picAdapter.openLoadAnimation();
        mRvPic.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setHeight(DensityUtil.dp2px(context, 5.0F))
                .setWidth(DensityUtil.dp2px(context, 5.0F))
                .build());
        mRvPic.setLayoutManager(gridLayoutManager);
        mRvPic.setAdapter(picAdapter);
    }

    @Override
    protected void initStatusBar() {
        // Translucent status bar with alpha 0 and no view offset, so the content draws under it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @OnClick({R.id.iv_back, R.id.rl_save, R.id.rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_save:
                // Saving copies the off-screen poster, not the on-screen preview.
                View poster = posterView;
                if (poster == null) {
                    ToastUtils.showCustomToast("暂无内容");
                    break;
                }
                Bitmap bitmap = viewToBitmap(poster);
                ImageSaver.saveBitmap(bitmap, context);
                break;
            case R.id.rl_share:
                //分享弹窗
                showShareDialog();
                break;
        }
    }

    /**
     * 显示分享弹窗
     */
    private void showShareDialog() {
        // Each tap inflates a new dialog and adapter, and shareRecyclerView is repointed to the
        // newest one.
        View alertDialogContent = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_content, null);
        RelativeLayout lLayoutBg = (RelativeLayout) alertDialogContent.findViewById(R.id.lLayout_bg);
        ImageView ivClose = (ImageView) alertDialogContent.findViewById(R.id.iv_close);
        shareRecyclerView = (RecyclerView) alertDialogContent.findViewById(R.id.rv_content);
        Button btCopy = (Button) alertDialogContent.findViewById(R.id.bt_copy);
        final android.app.Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setContentView(alertDialogContent);
        dialog.show();
        //准备内容列表
        initShareContentList();
        //加载内容
        loadShareContent();
        // Full screen width, height wrapping the content.
        lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // May still hold rows from an earlier dialog if the new request has not answered
                // yet.
                if (shareContentList != null) {
                    copyContent = new StringBuilder();
                    for (int i = 0; i < shareContentList.size(); i++) {
                        // Each row becomes key then value then a newline, e.g. key "K" and value
                        // "V" give "KV\n".
                        copyContent.append(shareContentList.get(i).getKey()).append(shareContentList.get(i).getVal()).append("\n");
                    }
                    ShareUtils.copyToClipboard(context,copyContent.toString());
                    showShareOptions();
                } else {
                    ToastUtils.showCustomToast("暂无内容");
                }
            }
        });
    }

    /**
     * 加载分享内容
     */
    private void loadShareContent() {
        // Only an HTTP 200 with body code 200 updates the list; other codes are silent and only a
        // network failure shows a toast.
        RetrofitHelper.getInstance(BaseUrl.API).shareCopywriting(token).enqueue(new Callback<ShareContentBean>() {
            @Override
            public void onResponse(Call<ShareContentBean> call, Response<ShareContentBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        try {
                            shareContentList = response.body().getData();
                            if (shareContentList != null) {
                                shareContentAdapter.setNewData(shareContentList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ShareContentBean> call, Throwable t) {
                ToastUtils.showDefaultNetworkError();
            }
        });
    }

    /**
     * 初始化内容列表
     */
    private void initShareContentList() {
        // Vertical, not reversed.
        LinearLayoutManager shareLayoutmanager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        shareContentAdapter = new ShareContentAdapter(context);
        shareContentAdapter.openLoadAnimation();
        shareRecyclerView.setLayoutManager(shareLayoutmanager);
        shareRecyclerView.setAdapter(shareContentAdapter);
    }

    /**
     * 分享弹窗
     */
    private void showShareOptions() {
        // Both share listeners render posterView to a new bitmap at tap time, so they pick up the
        // latest poster copy; the first passes 0 and the second 1 to ShareUtils.
        new CustomDialog(this)
                .createShareDialog()
                .setWechatClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (posterView == null) {
                            ToastUtils.showCustomToast("暂无内容");
                            return;
                        }
                        ShareUtils.shareImageToWeChat(context, viewToBitmap(posterView), 0);
                    }
                })
                .setMomentsClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (posterView == null) {
                            ToastUtils.showCustomToast("暂无内容");
                            return;
                        }
                        ShareUtils.shareImageToWeChat(context, viewToBitmap(posterView), 1);
                    }
                })
                .setCancelable(true)
                .setCanceledOnTouchOutside()
                .setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .show();


    }

    /**
     * 是否模糊价格
     */
    private void updateVaguePrice() {
        // showLoading here is paired with a hideLoading in every branch below.
        changeLog = new StringBuilder();
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API).aActVague_Price(token, vaguePriceFlag)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (200 == response.body().getCode()) {
                                hideLoading();
                            } else {
                                hideLoading();
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                            // Any HTTP 200 reloads the poster, even when the body code reports an
                            // error, so the toggle is reset to the server's stored flag; a non-200
                            // status or a failure skips the reload and leaves the toggle as the
                            // user set it.
                            loadPosterData();
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideLoading();
                        ToastUtils.showDefaultNetworkError();
                    }
                });
    }


    /**
     * Inflates a fresh poster with no parent, copies the cached fields into it, decodes qrCodeData
     * again and shows pictures by count. The count picks views: 1 big, 2 the pair, 3 big plus row
     * 1, 4 rows 1 and 2, 5 big plus rows 1 and 2, 6 rows 1 to 3. Any other count touches no
     * picture view. Pictures load asynchronously into the detached views.
     */
    public View createPosterView(int resId) {
        View posterView = getLayoutInflater().inflate(resId, null);
        TextView tvBrandName = (TextView) posterView.findViewById(R.id.tv_brand_name);
        TextView tvUserName = (TextView) posterView.findViewById(R.id.tv_user_name);
        TextView tvModelName = (TextView) posterView.findViewById(R.id.tv_model_name);
        TextView tvArea = (TextView) posterView.findViewById(R.id.tv_area);
        TextView tvMileage = (TextView) posterView.findViewById(R.id.tv_mileage);
        TextView tvPf = (TextView) posterView.findViewById(R.id.tv_pf);
        posterPriceView = (TextView) posterView.findViewById(R.id.tv_price);
        ImageView ivEwm = (ImageView) posterView.findViewById(R.id.iv_ewm);
        tvBrandName.setText(storeName);
        tvUserName.setText(userName + ":" + userPhone);
        tvModelName.setText(modelName);
        tvArea.setText(cityName);
        tvMileage.setText(mileage + "万公里");
        tvPf.setText(emissionStandard);
        posterPriceView.setText(sellPrice);
        ivEwm.setImageBitmap(decodeBase64(qrCodeData));
        ImageView ivBigPic = (ImageView) posterView.findViewById(R.id.iv_big_pic);
        final ImageView ivBigPic1 = (ImageView) posterView.findViewById(R.id.iv_big_pic1);
        final ImageView ivBigPic2 = (ImageView) posterView.findViewById(R.id.iv_big_pic2);
        ImageView pic1 = (ImageView) posterView.findViewById(R.id.iv_pic1);
        ImageView pic2 = (ImageView) posterView.findViewById(R.id.iv_pic2);
        ImageView pic3 = (ImageView) posterView.findViewById(R.id.iv_pic3);
        ImageView pic4 = (ImageView) posterView.findViewById(R.id.iv_pic4);
        ImageView pic5 = (ImageView) posterView.findViewById(R.id.iv_pic5);
        ImageView pic6 = (ImageView) posterView.findViewById(R.id.iv_pic6);
        LinearLayout llTwo = (LinearLayout) posterView.findViewById(R.id.ll_two);
        LinearLayout ll1 = (LinearLayout) posterView.findViewById(R.id.ll1);
        LinearLayout ll2 = (LinearLayout) posterView.findViewById(R.id.ll2);
        LinearLayout ll3 = (LinearLayout) posterView.findViewById(R.id.ll3);
        //根据图片数量显示图片VIEW

        switch (imageUrls.size()) {
            case 1:
                ivBigPic.setVisibility(View.VISIBLE);
                GlideUtils.loadBitmapWithListener(context, ivBigPic, imageUrls.get(0));
                break;
            case 2:
                llTwo.setVisibility(View.VISIBLE);
                GlideUtils.loadBitmapWithListener(context, ivBigPic1, imageUrls.get(0));
                GlideUtils.loadBitmapWithListener(context, ivBigPic2, imageUrls.get(1));
                break;
            case 3:
                ivBigPic.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.VISIBLE);
                GlideUtils.loadBitmapWithListener(context, ivBigPic, imageUrls.get(0));
                GlideUtils.loadBitmapWithListener(context, pic1, imageUrls.get(1));
                GlideUtils.loadBitmapWithListener(context, pic2, imageUrls.get(2));
                break;
            case 4:
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                GlideUtils.loadBitmapWithListener(context, pic1, imageUrls.get(0));
                GlideUtils.loadBitmapWithListener(context, pic2, imageUrls.get(1));
                GlideUtils.loadBitmapWithListener(context, pic3, imageUrls.get(2));
                GlideUtils.loadBitmapWithListener(context, pic4, imageUrls.get(3));
                break;
            case 5:
                ivBigPic.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                GlideUtils.loadBitmapWithListener(context, ivBigPic, imageUrls.get(0));
                GlideUtils.loadBitmapWithListener(context, pic1, imageUrls.get(1));
                GlideUtils.loadBitmapWithListener(context, pic2, imageUrls.get(2));
                GlideUtils.loadBitmapWithListener(context, pic3, imageUrls.get(3));
                GlideUtils.loadBitmapWithListener(context, pic4, imageUrls.get(4));
                break;
            case 6:
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                GlideUtils.loadBitmapWithListener(context, pic1, imageUrls.get(0));
                GlideUtils.loadBitmapWithListener(context, pic2, imageUrls.get(1));
                GlideUtils.loadBitmapWithListener(context, pic3, imageUrls.get(2));
                GlideUtils.loadBitmapWithListener(context, pic4, imageUrls.get(3));
                GlideUtils.loadBitmapWithListener(context, pic5, imageUrls.get(4));
                GlideUtils.loadBitmapWithListener(context, pic6, imageUrls.get(5));
                break;
        }
        return posterView;
    }

    /**
     * The poster is never attached to a window, so it is measured with UNSPECIFIED specs to take
     * its natural size, laid out at the origin, and its drawing cache is copied into a new Bitmap.
     * The cache stays enabled and is rebuilt on each call.
     */
    private Bitmap viewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        return bitmap;
    }


}
