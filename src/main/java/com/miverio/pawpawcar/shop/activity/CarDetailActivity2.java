/*
 * Shows the details of one used car, fetched by token. start packs the token and an edit switch
 * into an Intent. initView reads them back, picks the edit flag sent to the server and, if a token
 * is present, calls loadCarDetail. The Retrofit callback hands the returned data to showCarDetail,
 * which fills the text views, the banner and the picture list. Scrolling past a threshold toggles
 * a top bar and restyles the status bar through the shared topBarVisible flag. Clicks close the
 * page, reopen the car in the release screen for editing, or open picture sharing with the loaded
 * image URLs.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.CarDetailBean2;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.FontUtils;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.banner.BannerHelper;
import com.youth.banner.Banner;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手车详情
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class CarDetailActivity2 extends BaseActivity implements View.OnScrollChangeListener{

    /**
     * Opens the page with a slide-in transition; the extra keys "token" and "enable" must match
     * the ones initView reads back.
     */
    public static void start(BaseActivity context, String token, boolean needEdit) {
        Intent intent = new Intent(context, CarDetailActivity2.class);
        intent.putExtra("token", token);
        intent.putExtra("enable", needEdit);
        context.startActivitySlideRight(intent);
    }

    @BindView(R.id.vp_banner)
    Banner mVpBanner;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;
    @BindView(R.id.tv_price2)
    MyTextView mTvPrice2;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.tv_newcar_price)
    MyTextView mTvNewcarPrice;
    @BindView(R.id.tv_registered_date)
    TextView mTvRegisteredDate;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_mileage_num)
    TextView mTvMileageNum;
    @BindView(R.id.tv_factory_time)
    TextView mTvFactoryTime;
    @BindView(R.id.tv_displacement)
    TextView mTvDisplacement;
    @BindView(R.id.tv_exchange_num)
    TextView mTvExchangeNum;
    @BindView(R.id.tv_color)
    TextView mTvColor;
    @BindView(R.id.tv_purpose)
    TextView mTvPurpose;
    @BindView(R.id.tv_standard)
    TextView mTvStandard;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.ll_pic_group)
    LinearLayout mLlPicGroup;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.rl_edit)
    RelativeLayout mRlEdit;
    @BindView(R.id.rl_share)
    RelativeLayout mRlShare;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    private Intent intent;
    private String token;
    /**
     * Sent with the detail request: "0" when editing is enabled, "1" otherwise.
     */
    private String editFlag;
    /**
     * Read by initStatusBar to choose between the white light status bar and the translucent one;
     * rewritten on every scroll event.
     */
    private boolean topBarVisible;
    private boolean enable;
    /**
     * Values copied from the last successful load in showCarDetail; outside that method only
     * carImageUrls is read again, by the share click.
     */
    private String sellPrice;
    private CarDetailBean2.DataBean.EvalInfoBean.ExcellentBean excellentBean;
    private float modelPrice;
    private String modelName;
    private String playingCardDate;
    private String cityName;
    private String mileage;
    private String exFactoryDate;
    private String cc;
    private String transferFrequency;
    private String carColour;
    private String useNature;
    private String dischargeStandard;
    private List<String> carImageUrls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_detail2;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {

        intent = this.getIntent();
        token = intent.getStringExtra("token");
        // A missing "enable" extra defaults to false, which hides the edit button.
        enable = intent.getBooleanExtra("enable", false);

        // Example: start(ctx, t, true) shows the edit button and requests with flag "0";
        // start(ctx, t, false) hides it and sends "1".
        if (enable) {
            mRlEdit.setVisibility(View.VISIBLE);
            editFlag = "0";
        } else {
            mRlEdit.setVisibility(View.GONE);
            editFlag = "1";
        }
        // Routes every scroll of the ScrollView to onScrollChange; this listener type needs API
        // level 23, hence the RequiresApi annotations.
        mScrollView.setOnScrollChangeListener(this);



        // With an empty or missing token no request is made and the views keep their layout
        // defaults.
        if (!TextUtils.isEmpty(token)) {
            loadCarDetail();
        }
    }

    /**
     * Loads the car detail asynchronously. The loading indicator is shown first and hidden on a
     * network failure or on any HTTP reply.
     */
    private void loadCarDetail() {
        showLoading();
        RetrofitHelper.getInstance(BaseUrl.API)
                .getUsedCarDetails(token, editFlag)
                .enqueue(new Callback<CarDetailBean2>() {

                    private CarDetailBean2.DataBean data;

                    @Override
                    public void onResponse(Call<CarDetailBean2> call, Response<CarDetailBean2> response) {
                        // The HTTP status is checked first, then the code inside the body. Only
                        // when both are 200 is the page filled. A body code other than 200 shows
                        // the server's message, and any other HTTP status shows the generic
                        // network error.
                        if (response.code() == 200) {
                            hideLoading();
                            if (response.body().getCode() == 200) {
                                // An exception thrown while filling the views is printed and
                                // swallowed, so whatever was set before it stays on screen.
                                try {
                                    data = response.body().getData();
                                    // A null data object leaves the page unfilled and shows no
                                    // message.
                                    if (data != null) {
                                        showCarDetail(data);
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
                            ToastUtils.showDefaultNetworkError();
                        }
                    }

                    @Override
                    public void onFailure(Call<CarDetailBean2> call, Throwable e) {
                        hideLoading();
                        ToastUtils.showDefaultNetworkError();
                    }
                });
    }

    /**
     * Fills the fields in order; the same URL list feeds both the banner at the top and the
     * stacked pictures at the end.
     */
    private void showCarDetail(CarDetailBean2.DataBean data) {
        carImageUrls = data.getCar_img_url();
        setupBanner(carImageUrls);
        sellPrice = data.getSell_price();
        mTvPrice.setText(sellPrice);
        CarDetailBean2.DataBean.EvalInfoBean evalInfo = data.getEvalInfo();
        excellentBean = evalInfo.getExcellent();
        if (excellentBean != null) {
            // Joins the low and high dealer buy prices with a dash, e.g. 8.5 and 9.2 give
            // "8.5-9.2"; the view is left untouched when the excellent block is absent.
            mTvPrice2.setText(excellentBean.getDealer_low_buy_price()+"" + "-" + excellentBean.getDealer_high_buy_price() + "");
        }
        modelPrice = evalInfo.getModelPrice();
        // The float is printed as-is with a unit suffix, e.g. 12.5 becomes "12.5万"; mileage and
        // transfer count get suffixes the same way, e.g. "3.2" shows "3.2万公里".
        mTvNewcarPrice.setText(modelPrice + "万");
        modelName = data.getModel_name();
        mTvTittle.setText(modelName);
        playingCardDate = data.getPlaying_card_date();
        mTvRegisteredDate.setText(playingCardDate);
        cityName = data.getCity_name();
        mTvArea.setText(cityName);
        mileage = data.getMileage();
        mTvMileageNum.setText(mileage+"万公里");
        exFactoryDate = data.getEx_factory_date();
        mTvFactoryTime.setText(exFactoryDate);
        cc = data.getCc();
        // An empty or null displacement shows "--" instead.
        mTvDisplacement.setText(TextUtils.isEmpty(cc) ? "--" : cc);
        transferFrequency = data.getTransfer_frequency();
        mTvExchangeNum.setText(transferFrequency + "次");
        carColour = data.getChCarColour();
        mTvColor.setText(carColour);
        useNature = data.getChUseNature();
        mTvPurpose.setText(useNature);
        dischargeStandard = data.getChDischargeStandard();
        mTvStandard.setText(dischargeStandard);

        // The description is applied only when present, otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(data.getDescribe())) {
            FontUtils.setTextWithFont(context, mTvDes, data.getDescribe(), 30);
        }
        showPicGroup(carImageUrls);
    }

    private void showPicGroup(List<String> urls) {
        // Clearing first keeps a repeated load from appending a second set of pictures.
        mLlPicGroup.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(185.0F));
            ImageView view = new ImageView(context);
            params.setMargins(0,0,0,30);
            view.setLayoutParams(params);
            GlideUtils.loadTransformed(context, view, urls.get(i), 5);
            mLlPicGroup.addView(view);
        }
    }

    private void setupBanner(final List<String> urls) {
        // With an empty list the banner is not set up, so no click listener is attached either.
        if (urls.size() > 0) {
            BannerHelper.getInstance().init(mVpBanner, urls, true, 3000, 2, 7)
                    .setOnBannerClickListener(new BannerHelper.OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int position) {
                            // Opens the picture viewer at the tapped position with the full list,
                            // which is why urls is final.
                            CarPicDetailActivity.start((BaseActivity) context, urls, position);
                        }
                    });
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_back_top, R.id.rl_edit, R.id.rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_top:
                // Both back icons simply close the page.
                this.finish();
                break;
            case R.id.rl_edit:
                // The detail page is finished before the release screen opens with the same token,
                // so it is no longer in the back stack behind the editor.
                this.finish();
                ReleaseCarActivity.start((BaseActivity) context, token, true);
                break;
            case R.id.rl_share:
                // Passes the image list stored by showCarDetail and the token to the picture
                // chooser.
                ChoosePicActivity.start(context, (ArrayList<String>) carImageUrls, token);
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        // With the top bar shown, the status bar turns white in light mode; otherwise it is made
        // translucent with alpha 0.
        if (topBarVisible) {
            com.jaeger.library.StatusBarUtil.setLightMode(this);
            com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
        } else {
            com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this,0,null);
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: a scroll offset of 799 hides the top bar and 800 shows it. The status bar is
        // restyled on every event, even when the state has not changed.
        if (scrollY >=800) {
            mLlTop.setVisibility(View.VISIBLE);
            topBarVisible = true;
            initStatusBar();
        } else {
            mLlTop.setVisibility(View.GONE);
            topBarVisible = false;
            initStatusBar();
        }
        LogUtils.debug(scrollY+"");
    }


}
