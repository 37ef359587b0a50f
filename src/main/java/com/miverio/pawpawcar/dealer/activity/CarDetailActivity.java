/*
 * Shows one auction car for a dealer, identified by the "token" extra: initView builds four detail
 * pages, then loadCarDetail fetches the car and bindDetail fills the price, status, countdown,
 * follow icon and banner. Two rows of four tabs (rl1–rl4 in the page body, rl6–rl9 in the sticky
 * header) both drive the same view pager, and onPageSelected restyles both rows together. The
 * scroll listener shows the sticky header and its tab strip past fixed offsets and restyles the
 * status bar through initStatusBar. bindDetail stores the balances, pay statuses and VIN that
 * onClick later reads to choose recharge, bidding, payment or report screens, so taps made before
 * the response arrives meet null or zero values.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.DealerCarDetailBean;
import com.miverio.pawpawcar.dealer.activity.report.CrashReportDetailActivity;
import com.miverio.pawpawcar.dealer.activity.report.ReportDetailActivity;
import com.miverio.pawpawcar.dealer.fragment.BaseInfoFragment;
import com.miverio.pawpawcar.dealer.fragment.ProcedureFragment;
import com.miverio.pawpawcar.dealer.fragment.TestReportFragment;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.fragment.ConfigInfoFragment;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.MyViewPager;
import com.miverio.pawpawcar.view.banner.BannerHelper;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆详情
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class CarDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnScrollChangeListener {

    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.iv_topping)
    ImageView mIvTopping;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    /**
     * First tab row in the page body; rl1–rl4 select pager pages 0–3, and each tv/line pair is
     * restyled in onPageSelected.
     */
    @BindView(R.id.rl1)
    RelativeLayout mRl1;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.line1)
    ImageView mLine1;
    @BindView(R.id.rl2)
    RelativeLayout mRl2;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.line2)
    ImageView mLine2;
    @BindView(R.id.rl3)
    RelativeLayout mRl3;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.line3)
    ImageView mLine3;
    @BindView(R.id.rl4)
    RelativeLayout mRl4;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.line4)
    ImageView mLine4;
    @BindView(R.id.tv_collet_num)
    TextView mTvColletNum;
    @BindView(R.id.rl_collision)
    RelativeLayout mRlCollision;
    @BindView(R.id.rl_maintenance)
    RelativeLayout mRlMaintenance;
    /**
     * Sticky header, shown by onScrollChange once the scroll offset reaches 900.
     */
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;


    @BindView(R.id.iv_share_white)
    ImageView mIvShareWhite;
    /**
     * Tab strip inside the sticky header, shown only from scroll offset 1530 upward.
     */
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    /**
     * Header copy of the tab row; rl6–rl9 map to the same pages as rl1–rl4, and onPageSelected
     * highlights each pair together so both rows always agree.
     */
    @BindView(R.id.rl6)
    RelativeLayout mRl6;
    @BindView(R.id.tv6)
    TextView mTv6;
    @BindView(R.id.line6)
    ImageView mLine6;
    @BindView(R.id.rl7)
    RelativeLayout mRl7;
    @BindView(R.id.tv7)
    TextView mTv7;
    @BindView(R.id.line7)
    ImageView mLine7;
    @BindView(R.id.rl8)
    RelativeLayout mRl8;
    @BindView(R.id.tv8)
    TextView mTv8;
    @BindView(R.id.line8)
    ImageView mLine8;
    @BindView(R.id.rl9)
    RelativeLayout mRl9;
    @BindView(R.id.tv9)
    TextView mTv9;
    @BindView(R.id.line9)
    ImageView mLine9;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_maintenance)
    TextView mTvMaintenance;
    @BindView(R.id.tv_collision)
    TextView mTvCollision;
    @BindView(R.id.iv_collet)
    ImageView mIvCollet;
    @BindView(R.id.tv_newcar_price)
    MyTextView mTvNewcarPrice;
    @BindView(R.id.tv_base_price)
    TextView mTvBasePrice;
    @BindView(R.id.tv_cc)
    TextView mTvCc;
    @BindView(R.id.tv_mileage)
    TextView mTvMileage;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.vp_detail)
    MyViewPager mVpDetail;
    @BindView(R.id.bt_status)
    Button mBtStatus;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.vp_banner)
    Banner mVpBanner;
    @BindView(R.id.cv_count_down)
    CountdownView mCvCountDown;
    /**
     * Countdown container, visible only while the auction is running; the not-started and ended
     * states hide it and show mTvStatus instead.
     */
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.tv_des)
    TextView mTvDes;

    /**
     * Car key taken from the launching intent; it is passed to every detail page, to each request,
     * and to the report screens.
     */
    private String token;

    //状态栏
    private boolean topBarVisible;

    /**
     * Pages for the detail pager, in tab order; index 0–3 here must match the positions used in
     * onClick and onPageSelected.
     */
    private List<BaseLazyLoadFragment> fragments;

    //图片轮播URL集合
    List<String> imageUrls;

    /**
     * Local follow state, set from the server's is_collect value and flipped on each tap of the
     * follow icon.
     */
    private boolean collected;
    /**
     * Account balance as a string; bindDetail and the bid button both parse it with
     * Double.parseDouble and compare it to depositMoney.
     */
    private String userMoney;
    /**
     * Deposit needed to bid, as a string; a balance below it sends the bid button to the recharge
     * screen instead of the offer dialog.
     */
    private String depositMoney;
    /**
     * 0 means the maintenance record is unpaid and 1 means it is available; it picks both the
     * label text and the screen opened on tap, and stays 0 until the detail loads.
     */
    private int mainPayStatus;
    private int insurancePayStatus;
    /**
     * Vehicle identifier from the detail response, handed to the two payment screens.
     */
    private String vin;

    /**
     * Launch entry for callers that are NoSlideBaseActivity; it builds the same intent as the
     * BaseActivity overload and uses the caller's slide-in transition.
     */
    public static void start(NoSlideBaseActivity activity, String token) {
        Intent intent = new Intent(activity, CarDetailActivity.class);
        intent.putExtra("token", token);
        activity.startActivitySlideRight(intent);
    }


    /**
     * Same launch for BaseActivity callers; the token extra is read back in initView.
     */
    public static void start(BaseActivity activity, String token) {
        Intent intent = new Intent(activity, CarDetailActivity.class);
        intent.putExtra("token", token);
        activity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_detail;
    }

    /**
     * The list must be filled before setAdapter, because the adapter reads fragments for both its
     * count and its pages.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        token = getIntent().getStringExtra("token");
        fragments = new ArrayList<>();

        fragments.add(BaseInfoFragment.newInstance(token));
        fragments.add(ProcedureFragment.newInstance(token));
        fragments.add(TestReportFragment.newInstance(token));
        fragments.add(ConfigInfoFragment.newInstance(token));

        // Page 0 is selected first; the tab styling for it comes from the layout, since
        // onPageSelected only runs on later changes.
        mVpDetail.setAdapter(pagerAdapter);
        mVpDetail.setCurrentItem(0);

        mVpDetail.addOnPageChangeListener(this);
        // The activity is its own pager and scroll listener; the scroll callback is why the class
        // needs API level M.
        mScrollView.setOnScrollChangeListener(this);
        //请求网络 获取车源信息
        loadCarDetail();
    }

    /**
     * Requests the car detail and binds it only when the HTTP status is 200, the body's own code
     * is 200 and data is present; any other response, and any failure, leaves the screen as laid
     * out.
     */
    private void loadCarDetail() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .carBasicDetail(token)
                .enqueue(new Callback<DealerCarDetailBean>() {

                    private DealerCarDetailBean.DataBean data;

                    @Override
                    public void onResponse(Call<DealerCarDetailBean> call, Response<DealerCarDetailBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                data = response.body().getData();
                                if (data != null) {
                                    bindDetail(data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DealerCarDetailBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Works out one of three auction states from start, end and now. Example: start 10:00, end
     * 11:00, now 10:30 gives startTime <= now, so the countdown runs for endTime − now = 1,800,000
     * ms; at 09:30 the button reads "not started" with the start time, and at 11:30 it shows the
     * ended text at once.
     */
    private void bindDetail(DealerCarDetailBean.DataBean bean) {

        imageUrls = new ArrayList<>();

        long startTime = DateUtils.parseToMillis(bean.getStart_time());
        long endTime = DateUtils.parseToMillis(bean.getEnd_time());
        long l = System.currentTimeMillis();

        // Not started: the countdown is hidden, the status line shows the start time, and the grey
        // button is made unclickable.
        if (startTime > l) {
            mRl.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.VISIBLE);
            mBtStatus.setBackground(getResources().getDrawable(R.drawable.shape_radius5_coloreeeeee));
            mBtStatus.setClickable(false);
            mBtStatus.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            mBtStatus.setText("未开始");
            // A start later today shows only the time after a "today" prefix; any other day shows
            // the full date and time.
            if (DateUtils.isToday(startTime)) {
                mTvStatus.setText("今日" + DateUtils.formatMillis(startTime, new String[]{DateUtils.FORMAT_TIME}) + "开拍");
            } else {
                mTvStatus.setText(DateUtils.formatMillis(startTime, new String[]{DateUtils.FORMAT_DATE_TIME}) + "开拍");
            }
        } else {
            mRl.setVisibility(View.VISIBLE);
            mTvStatus.setVisibility(View.GONE);

            // Remaining auction time in milliseconds; zero or less means the end has already
            // passed.
            long l1 = endTime - l;
            if (l1 > 0) {
                // The end listener applies the same ended look as the else branch below, so a page
                // left open switches over by itself when time runs out.
                mCvCountDown.start(l1);
                mCvCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        mRl.setVisibility(View.GONE);
                        mTvStatus.setVisibility(View.VISIBLE);
                        mBtStatus.setText("竞价结束，看看别的车吧");
                        mBtStatus.setBackground(getResources().getDrawable(R.drawable.shape_radius5_coloreeeeee));
                        mBtStatus.setClickable(false);
                        mBtStatus.setTextColor(getResources().getColor(R.color.color_9b9b9b));
                    }
                });
            } else {
                mRl.setVisibility(View.GONE);
                mTvStatus.setVisibility(View.VISIBLE);
                mBtStatus.setText("竞价结束，看看别的车吧");
                mBtStatus.setBackground(getResources().getDrawable(R.drawable.shape_radius5_coloreeeeee));
                mBtStatus.setClickable(false);
                mBtStatus.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            }
        }

        //设置数据
        mTvBasePrice.setText(bean.getStart_price());
        mTvBrandName.setText(bean.getCar_model());
        mTvArea.setText(bean.getCity_name());
        // Mileage is shown with a ten-thousand-kilometre unit suffix, so the value is expected in
        // that unit.
        mTvMileage.setText(bean.getMileage() + "万公里");
        mTvCc.setText(bean.getPf());
        mTvNewcarPrice.setText(bean.getModel_price());
        mTvDes.setText(bean.getDescription());
        mTvColletNum.setText("关注(" + bean.getCollect_num() + ")");
        mainPayStatus = bean.getMainPayStatus();
        insurancePayStatus = bean.getInsurancePayStatus();
        vin=bean.getVin();
        // Only statuses 0 and 1 set the maintenance label; any other value leaves the layout text
        // in place.
        switch (mainPayStatus) {
            case 0:
                mTvMaintenance.setText("维保记录(立即查询)");
                break;
            case 1:
                mTvMaintenance.setText("维保记录(" + bean.getMainCount() + ")");
                break;
        }

        // Same rule for the collision record: 0 shows the query prompt, 1 shows the count,
        // anything else changes nothing.
        switch (insurancePayStatus) {
            case 0:
                mTvCollision.setText("碰撞记录(立即查询)");
                break;
            case 1:
                mTvCollision.setText("碰撞记录(" + bean.getInsuranceCount() + ")");
                break;
        }

        userMoney = bean.getUser_money();
        depositMoney = bean.getBzj_money();

        // The bid label is set only while the auction is running, overriding the text from the
        // branches above. Example: user_money "500" and bzj_money "1000" give 500 < 1000, so the
        // button asks the dealer to recharge first.
        if (startTime <= l && endTime > l) {
            if (Double.parseDouble(userMoney) < Double.parseDouble(depositMoney)) {
                mBtStatus.setText("充值后立即出价");
            } else {
                mBtStatus.setText("立即出价");
            }
        }


        //根据返回数据设置关注icon
        switch (bean.getIs_collect()) {
            // "0" and "1" are the only values handled; any other value keeps the layout's icon and
            // leaves collected false.
            case "0":
                mIvCollet.setImageResource(R.mipmap.icon_collect_normal);
                collected=false;
                break;
            case "1":
                mIvCollet.setImageResource(R.mipmap.icon_collect_select);
                collected=true;
                break;
        }

        //加载banner
        loadBanner(bean.getImg());
    }

    /**
     * Copies each image's URL in list order into imageUrls, replacing the list bindDetail created;
     * an empty list gives an empty banner.
     */
    private void loadBanner(List<DealerCarDetailBean.DataBean.ImgBean> list) {
        imageUrls = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            imageUrls.add(list.get(i).getImg());
        }
        // The banner click listener has an empty body, so taps on slides have no effect.
        BannerHelper.getInstance().setBanner(mVpBanner, imageUrls, true, 3000, 2, 7).
                setOnBannerClickListener(new BannerHelper.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                    }
                });
    }

    /**
     * Created with the activity, but it only reads fragments when the pager asks for pages, which
     * first happens after initView has filled the list.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragmentAt(position);
        }

        // Position is the tab index 0–3; any other value would go past the end of the four-item
        // list.
        public BaseLazyLoadFragment fragmentAt(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // The empty override skips FragmentPagerAdapter's own destroyItem, which would detach the
        // fragment, so pages the pager drops stay attached to the fragment manager.
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    };

    /**
     * One handler for all clickable views; each tab in the body row shares a case with its header
     * twin.
     */
    @OnClick({R.id.bt_status, R.id.iv_collet, R.id.iv_back_top, R
            .id.iv_share, R.id.iv_share_white, R.id.iv_topping, R.id.rl1, R.id.rl2, R
            .id.rl3, R.id.rl4, R.id.rl_collision, R.id.rl_maintenance, R.id.rl6, R.id.rl7,
            R.id.rl8, R.id.rl9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_status:
                // Both values are null until bindDetail runs, so a tap before the detail loads is
                // ignored.
                if (userMoney == null || depositMoney == null) {
                    break;
                }
                // Same comparison bindDetail uses for the label: a balance below the deposit opens
                // recharge, otherwise the bid dialog opens.
                if (Double.parseDouble(userMoney) < Double.parseDouble(depositMoney)) {
                    RechargeActivity.start((BaseActivity) context);
                } else {
                    showOfferDialog();
                }
                break;
            case R.id.iv_back_top:
                AppActivityManager.getInstance().finishCurrentActivity();
                break;
            case R.id.iv_collet:

                // The icon and the flag change at once, without waiting for the request result;
                // the value sent is the new state, "0" to unfollow and "1" to follow.
                if (collected) {//取消关注
                    updateCollect("0");
                    mIvCollet.setImageResource(R.mipmap.icon_collect_normal);
                } else {//关注
                    updateCollect("1");
                    mIvCollet.setImageResource(R.mipmap.icon_collect_select);
                }
                collected=!collected;
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_share_white:
                showShareDialog();
                break;
            // Returns to the top; topBarVisible is updated by the scroll listener that this scroll
            // triggers.
            case R.id.iv_topping:
                mScrollView.scrollTo(0, 0);
                initStatusBar();
                break;
            case R.id.rl1:
            case R.id.rl6:
                // 1530 is the same offset at which onScrollChange shows the header tab strip, so
                // after the jump both tab rows are visible with the chosen page.
                mScrollView.scrollTo(0, 1530);
                mIvTopping.setVisibility(View.VISIBLE);
                mVpDetail.setCurrentItem(0);
                initStatusBar();
                break;
            case R.id.rl2:
            case R.id.rl7:
                mScrollView.scrollTo(0, 1530);
                mIvTopping.setVisibility(View.VISIBLE);

                mVpDetail.setCurrentItem(1);
                initStatusBar();
                break;
            case R.id.rl3:
            case R.id.rl8:
                mScrollView.scrollTo(0, 1530);
                mIvTopping.setVisibility(View.VISIBLE);
                mVpDetail.setCurrentItem(2);
                initStatusBar();
                break;
            case R.id.rl4:
            case R.id.rl9:
                mScrollView.scrollTo(0, 1530);
                mIvTopping.setVisibility(View.VISIBLE);
                mVpDetail.setCurrentItem(3);
                initStatusBar();
                break;
            case R.id.rl_collision:
                // 0 opens the payment screen for this VIN, 1 opens the collision report; any other
                // status does nothing.
                switch (insurancePayStatus) {
                    case 0:
                        InsurancePayActivity.start((BaseActivity) context,vin, token);
                        break;
                    case 1:
                        CrashReportDetailActivity.start((BaseActivity) context,"",token);
                        break;
                }
                break;
            case R.id.rl_maintenance:
                // 0 opens maintenance payment with the VIN, 1 opens the maintenance report for the
                // token; any other status does nothing.
                switch (mainPayStatus) {
                    case 0:
                        PayActivity.start((BaseActivity) context,vin);
                        break;
                    case 1:
                        ReportDetailActivity.start((BaseActivity) context,token);
                        break;
                }
                break;
        }
    }

    /**
     * Builds the bid dialog from a layout; cancel only closes it, and confirm submits the typed
     * amount.
     */
    private void showOfferDialog() {
        final View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_offer, null);
        final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
        final EditText editText = (EditText) view.findViewById(R.id.et_money);
        Button cancel = (Button) view.findViewById(R.id.bt_cancle);
        Button confirm = (Button) view.findViewById(R.id.bt_confirm);
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.show();
        // The root's parameters are replaced after setContentView so it fills both the width and
        // the height of the dialog's content frame.
        relativeLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is sent as is, and the dialog closes right after the request is
                // queued; the toast from submitOffer appears later.
                submitOffer(editText.getText().toString());
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the bid amount for this car's token as a string; the response handling below only
     * shows toasts and does not change this screen.
     */
    private void submitOffer(String money) {
        RetrofitHelper.getInstance(BaseUrl.API)
                .dealerSubmitBid(token, money)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // A success toast appears only when both codes are 200. Other responses
                        // show a failure toast, and onFailure shows a network error.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ToastUtils.showCustomToast("出价成功");
                                return;
                            }
                        }
                        ToastUtils.showCustomToast("出价失败");
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    //网络请求 操作收藏/取消收藏
    private void updateCollect(String s) {
        RetrofitHelper.getInstance(BaseUrl.API)
                .dealerCollectCar(token, s)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ToastUtils.showCustomToast("操作成功");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    /**
     * Builds and shows the share dialog from CustomDialog with its WeChat, moments and cancel
     * buttons.
     */
    private void showShareDialog() {
        new CustomDialog(this)
                .createShareDialog()
                .setWechatClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setMomentsClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Two thresholds on the vertical offset: from 900 the sticky header and the back-to-top button
     * appear, and from 1530 the header's tab strip too. Example: 1000 shows the header without
     * tabs, 1600 shows both, and 500 hides all three.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY >= 900) {//显示顶部粘性导航
            mIvTopping.setVisibility(View.VISIBLE);
            initStatusBar();
            topBarVisible = true;
            mRlTop.setVisibility(View.VISIBLE);
            if (scrollY >= 1530) {
                mLlTab.setVisibility(View.VISIBLE);
            } else {
                mLlTab.setVisibility(View.GONE);
            }

        } else {
            mIvTopping.setVisibility(View.GONE);
            initStatusBar();
            topBarVisible = false;
            mRlTop.setVisibility(View.GONE);
            mLlTab.setVisibility(View.GONE);
        }
        LogUtils.debug(scrollY+"");
    }

    /**
     * The pager listener's other callbacks are not needed; only page selection changes the tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Resets all eight tab labels to the plain style, then highlights the body tab and its header
     * twin for the new page: 0 → tv1/tv6, 1 → tv2/tv7, 2 → tv3/tv8, 3 → tv4/tv9.
     */
    @Override
    public void onPageSelected(int position) {

        mTv1.setTextSize(13f);
        mTv1.setTextColor(getResources().getColor(R.color.color_666666));
        mLine1.setVisibility(View.INVISIBLE);
        mTv1.setTypeface(Typeface.DEFAULT);

        mTv2.setTextSize(13f);
        mTv2.setTextColor(getResources().getColor(R.color.color_666666));
        mLine2.setVisibility(View.INVISIBLE);
        mTv2.setTypeface(Typeface.DEFAULT);

        mTv3.setTextSize(13f);
        mTv3.setTextColor(getResources().getColor(R.color.color_666666));
        mLine3.setVisibility(View.INVISIBLE);
        mTv3.setTypeface(Typeface.DEFAULT);

        mTv4.setTextSize(13f);
        mTv4.setTextColor(getResources().getColor(R.color.color_666666));
        mLine4.setVisibility(View.INVISIBLE);
        mTv4.setTypeface(Typeface.DEFAULT);

        mTv6.setTextSize(13f);
        mTv6.setTextColor(getResources().getColor(R.color.color_666666));
        mLine6.setVisibility(View.INVISIBLE);
        mTv6.setTypeface(Typeface.DEFAULT);

        mTv7.setTextSize(13f);
        mTv7.setTextColor(getResources().getColor(R.color.color_666666));
        mLine7.setVisibility(View.INVISIBLE);
        mTv7.setTypeface(Typeface.DEFAULT);

        mTv8.setTextSize(13f);
        mTv8.setTextColor(getResources().getColor(R.color.color_666666));
        mLine8.setVisibility(View.INVISIBLE);
        mTv8.setTypeface(Typeface.DEFAULT);

        mTv9.setTextSize(13f);
        mTv9.setTextColor(getResources().getColor(R.color.color_666666));
        mLine9.setVisibility(View.INVISIBLE);
        mTv9.setTypeface(Typeface.DEFAULT);

        // A position outside 0–3 leaves every tab plain.
        switch (position) {
            case 0:
                mTv1.setTextSize(15f);
                mTv1.setTextColor(getResources().getColor(R.color.color_333333));
                mLine1.setVisibility(View.VISIBLE);
                mTv1.setTypeface(Typeface.DEFAULT_BOLD);

                mTv6.setTextSize(15f);
                mTv6.setTextColor(getResources().getColor(R.color.color_333333));
                mLine6.setVisibility(View.VISIBLE);
                mTv6.setTypeface(Typeface.DEFAULT_BOLD);
                break;

            case 1:
                mTv2.setTextSize(15f);
                mTv2.setTextColor(getResources().getColor(R.color.color_333333));
                mLine2.setVisibility(View.VISIBLE);
                mTv2.setTypeface(Typeface.DEFAULT_BOLD);

                mTv7.setTextSize(15f);
                mTv7.setTextColor(getResources().getColor(R.color.color_333333));
                mLine7.setVisibility(View.VISIBLE);
                mTv7.setTypeface(Typeface.DEFAULT_BOLD);
                break;

            case 2:
                mTv3.setTextSize(15f);
                mTv3.setTextColor(getResources().getColor(R.color.color_333333));
                mLine3.setVisibility(View.VISIBLE);
                mTv3.setTypeface(Typeface.DEFAULT_BOLD);

                mTv8.setTextSize(15f);
                mTv8.setTextColor(getResources().getColor(R.color.color_333333));
                mLine8.setVisibility(View.VISIBLE);
                mTv8.setTypeface(Typeface.DEFAULT_BOLD);
                break;

            case 3:
                mTv4.setTextSize(15f);
                mTv4.setTextColor(getResources().getColor(R.color.color_333333));
                mLine4.setVisibility(View.VISIBLE);
                mTv4.setTypeface(Typeface.DEFAULT_BOLD);

                mTv9.setTextSize(15f);
                mTv9.setTextColor(getResources().getColor(R.color.color_333333));
                mLine9.setVisibility(View.VISIBLE);
                mTv9.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * While the sticky header is shown the status bar turns white with dark icons; otherwise it
     * goes translucent so the banner image shows behind it.
     */
    @Override
    protected void initStatusBar() {
        if (topBarVisible) {
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff),
                    0);
        } else {
            StatusBarUtil.setTranslucentForImageView(this, 0, null);
        }
    }
}
