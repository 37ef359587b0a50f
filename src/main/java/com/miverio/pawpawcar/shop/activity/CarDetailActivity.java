/*
 * Shows one car's detail screen. initView reads a token and an optional type from the intent,
 * builds four pager fragments for that token and asks the server for the car's data through
 * Retrofit. On a successful reply, bindDetail fills the header, price, auction and record fields
 * and stores the status values that onClick later reads. onScrollChange toggles a top bar, a
 * back-to-top icon and a sticky tab strip by scroll offset, and stores a scrolled flag that
 * initStatusBar uses to style the status bar. onPageSelected keeps two parallel tab rows styled in
 * step with the pager.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.bean.CarDetailBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.activity.report.CrashReportDetailActivity;
import com.miverio.pawpawcar.shop.activity.report.ReportDetailActivity;
import com.miverio.pawpawcar.shop.fragment.BaseInfoFragment;
import com.miverio.pawpawcar.shop.fragment.ConfigInfoFragment;
import com.miverio.pawpawcar.shop.fragment.ProcedureFragment;
import com.miverio.pawpawcar.shop.fragment.TestReportFragment;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ShareUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.MyTextView;
import com.miverio.pawpawcar.view.MyViewPager;
import com.miverio.pawpawcar.view.banner.BannerHelper;
import com.youth.banner.Banner;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

/**
 * 车辆详情页
 */
@RequiresApi(api = 23)
public class CarDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        View.OnScrollChangeListener
{
    @BindView(R.id.vp_detail)
    MyViewPager mVpDetail;
    @BindView(R.id.tv_mileage)
    TextView    mTvMileage;
    @BindView(R.id.tv_cc)
    TextView      mTvCc;
    @BindView(R.id.scrollView)
    ScrollView    mScrollView;
    @BindView(R.id.iv_back_top)
    ImageView     mIvBackTop;
    @BindView(R.id.iv_download)
    ImageView     mIvDownload;
    @BindView(R.id.iv_share)
    ImageView     mIvShare;
    @BindView(R.id.iv_collet)
    ImageView     mIvCollet;
    @BindView(R.id.vp_banner)
    Banner        mVpBanner;
    @BindView(R.id.iv_download2)
    ImageView     mIvDownload2;
    @BindView(R.id.iv_back)
    ImageView     mIvBack;
    @BindView(R.id.iv_share_white)
    ImageView     mIvShareWhite;
    @BindView(R.id.tv_tittle)
    TextView      mTvTittle;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.bt_choose)
    Button        mBtChoose;
    @BindView(R.id.ll_bottom)
    LinearLayout  mLlBottom;
    @BindView(R.id.tv_newcar_price)
    MyTextView    mTvNewcarPrice;
    /**
     * rl1–rl4 and rl6–rl9 form two tab rows for pager pages 0–3. onClick and onPageSelected treat
     * rl1/rl6, rl2/rl7, rl3/rl8 and rl4/rl9 as the same tab.
     */
    @BindView(R.id.rl1)
    RelativeLayout mRl1;
    @BindView(R.id.tv1)
    TextView       mTv1;
    @BindView(R.id.line1)
    ImageView      mLine1;
    @BindView(R.id.rl2)
    RelativeLayout mRl2;
    @BindView(R.id.tv2)
    TextView       mTv2;
    @BindView(R.id.line2)
    ImageView      mLine2;
    @BindView(R.id.rl3)
    RelativeLayout mRl3;
    @BindView(R.id.tv3)
    TextView       mTv3;
    @BindView(R.id.line3)
    ImageView      mLine3;
    @BindView(R.id.rl4)
    RelativeLayout mRl4;
    @BindView(R.id.tv4)
    TextView       mTv4;
    @BindView(R.id.line4)
    ImageView      mLine4;
    /**
     * The tab strip container is shown only when the scroll offset reaches 1930 or more in
     * onScrollChange.
     */
    @BindView(R.id.ll_tab)
    LinearLayout   mLlTab;
    @BindView(R.id.iv_topping)
    ImageView      mIvTopping;
    @BindView(R.id.tv_car_name)
    TextView       mTvCarName;
    @BindView(R.id.rl6)
    RelativeLayout mRl6;
    @BindView(R.id.tv6)
    TextView       mTv6;
    @BindView(R.id.line6)
    ImageView      mLine6;
    @BindView(R.id.rl7)
    RelativeLayout mRl7;
    @BindView(R.id.tv7)
    TextView       mTv7;
    @BindView(R.id.line7)
    ImageView      mLine7;
    @BindView(R.id.rl8)
    RelativeLayout mRl8;
    @BindView(R.id.tv8)
    TextView       mTv8;
    @BindView(R.id.line8)
    ImageView      mLine8;
    @BindView(R.id.rl9)
    RelativeLayout mRl9;
    @BindView(R.id.tv9)
    TextView       mTv9;
    @BindView(R.id.line9)
    ImageView      mLine9;
    @BindView(R.id.tv_look_counts)
    TextView mTvLookCounts;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_maintenance)
    TextView mTvMaintenance;
    @BindView(R.id.tv_collision)
    TextView mTvCollision;
    @BindView(R.id.rl_maintenance)
    RelativeLayout mRlMaintenance;
    @BindView(R.id.rl_collision)
    RelativeLayout mRlCollision;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_bid_num)
    TextView mTvBidNum;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_start_price)
    MyTextView mTvStartPrice;
    @BindView(R.id.ll_bid_record)
    LinearLayout mLlBidRecord;
    @BindView(R.id.rl_sale_price)
    RelativeLayout mRlSalePrice;
    @BindView(R.id.tv_sale_data)
    TextView mTvSaleData;
    @BindView(R.id.tv_sale_price)
    MyTextView mTvSalePrice;
    @BindView(R.id.rl_buy_price)
    RelativeLayout mRlBuyPrice;
    @BindView(R.id.line20)
    View mLine20;
    @BindView(R.id.tv_buy_date)
    TextView     mTvBuyDate;
    @BindView(R.id.tv_buy_price)
    MyTextView   mTvBuyPrice;
    @BindView(R.id.rl_look_counts)
    RelativeLayout mRlLookCounts;
    /**
     * Page list whose order sets the pager index. It is filled in initView, and the adapter's
     * getCount dereferences it, so the adapter must not be queried before then.
     */
    private List<BaseLazyLoadFragment> fragments;
    /**
     * Serves pages by index straight from fragments. The empty destroyItem override skips the base
     * adapter's detach, so every page created once stays attached while the user swipes.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager())
                                                               {
                                                                   @Override
                                                                   public int getCount()
                                                                   {
                                                                       return fragments.size();
                                                                   }

                                                                   @Override
                                                                   public Fragment getItem(int position)
                                                                   {
                                                                       return getFragment(position);
                                                                   }

                                                                   // Typed accessor over fragments. It returns the same
                                                                   // instance each time for a given index, so a page's
                                                                   // fragment is never recreated by the adapter.
                                                                   public BaseLazyLoadFragment
                                                                           getFragment(int position)
                                                                   {
                                                                       return fragments.get(
                                                                               position);
                                                                   }

                                                                   @Override
                                                                   public void
                                                                           destroyItem(
                                                                              @NonNull ViewGroup
                                                                                              container,
                                                                                      int position,
                                                                                      @NonNull Object
                                                                                              object)
                                                                   {
                                                                       // 不销毁页面，保留已加载的 Fragment
                                                                   }
                                                               };
    /**
     * Car identifier from the intent. It is sent to the detail request, to every fragment and to
     * each screen opened from here.
     */
    private String token;
    /**
     * Link shared by every action in the share dialog. It stays null until bindDetail runs.
     */
    private String reportUrl;
    private String carModel;
    private String shareTitle;
    /**
     * Passed as the last argument of the third share action only.
     */
    private String         vin;
    /**
     * mainStatus and insuranceStatus are written by bindDetail. onClick then switches on them to
     * decide whether a record row opens a report screen or shows a toast.
     */
    private int mainCount;
    private int insuranceCount;
    private int mainStatus;
    private int insuranceStatus;
    /**
     * Read from the intent with default 0. Only 13 and 14 change anything, in initView.
     */
    private int type;
    /**
     * Link put on the clipboard by the download dialog. It is null if that dialog is used before
     * the detail reply arrives.
     */
    private String printUrl;
    /**
     * Written on every scroll event and read by initStatusBar. It is true once the offset is at
     * least 200.
     */
    private boolean scrolled;
    private String tag;

    /**
     * Puts no type extra, so initView reads type as 0 and the bottom bar stays visible.
     */
    public static void start(BaseActivity context, String token)
    {
        Intent intent=new Intent(context,CarDetailActivity.class);
        intent.putExtra("token",token);
        context.startActivitySlideRight(intent);
    }

    /**
     * type 为 13 或 14 时隐藏底部栏
     */
    public static void startWithType(BaseActivity context, String token, int type)
    {
        // Same as start, but also passes a type that initView checks once.
        Intent intent=new Intent(context,CarDetailActivity.class);
        intent.putExtra("token",token);
        intent.putExtra("type",type);

        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId()
    { return R.layout.activity_car_detail_shop; }

    @RequiresApi(api = 23)
    @Override
    protected void initView()
    {
        // getStringExtra returns null when the extra is absent. That null would then reach the
        // fragments and the request unchanged.
        token=getIntent().getStringExtra("token");
        type=getIntent().getIntExtra("type",0);


        // Insertion order fixes page indexes 0–3, which onClick and onPageSelected map to the tab
        // pairs.
        fragments=new ArrayList<>();
        fragments.add(BaseInfoFragment.newInstance(token));
        fragments.add(ProcedureFragment.newInstance(token));
        fragments.add(ConfigInfoFragment.newInstance(token));
        fragments.add(TestReportFragment.newInstance(token));

        // The adapter is set before selecting page 0.
        mVpDetail.setAdapter(pagerAdapter);
        mVpDetail.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so onPageSelected does not run for the
        // first page. Until the user changes page, the tabs keep their initial styling.
        mVpDetail.addOnPageChangeListener(this);

        mScrollView.setOnScrollChangeListener(this);

        // The request is asynchronous. The status fields stay 0 and the URLs stay null until a
        // successful reply is bound.
        loadCarDetail();

        switch(type)
        {
            case 13:
            case 14:
                mLlBottom.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 请求车辆详情的数据
     */
    private void loadCarDetail()
    {

        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why the
        // callbacks can touch views directly.
        RetrofitHelper.getInstance(BaseUrl.API)
                .getCarBasicDetail(token)
                .enqueue(new retrofit2.Callback<CarDetailBean>()
                {
                    private CarDetailBean.DataBean data;

                    @Override
                    public void onResponse(Call<CarDetailBean> call,
                                            Response<CarDetailBean> response)
                    {

                        // Both the HTTP status and the body's own code must be 200. Any other
                        // reply, or a null data object, leaves the screen unfilled without a
                        // message.
                        if(response.code() == 200 && response.body()
                                .getCode() == 200)
                        {
                            data=response.body().getData();

                            if(data != null)
                            {
                                bindDetail(data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarDetailBean> call, Throwable t)
                    {
                        // Only transport failures reach here and show a toast. Non-200 replies go
                        // to onResponse and are dropped there.
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }


    /**
     * Fills the views from one reply and saves the values onClick needs. It can run again if
     * loadCarDetail is called again.
     */
    private void bindDetail(CarDetailBean.DataBean data)
    {

        //车辆图片信息集合
        List<CarDetailBean.DataBean.ImgBean> img=data.getImg();

        // Banner images are set before the text fields.
        loadBanner(img);

        carModel=data.getCar_model();
        // shareTitle and carModel hold the same model name and feed different share actions.
        shareTitle=data.getCar_model();
        vin=data.getVin();
        mTvCarName.setText(shareTitle);
        mTvTittle.setText(data.getCar_model());
        mTvLookCounts.setText(data.getRead_num() + "次围观");
        reportUrl=data.getReportUrl();
        printUrl=data.getPrintUrl();
        mTvArea.setText(data.getCity_name()); //城市名字
        mTvNewcarPrice.setText(data.getModel_price()); //新车指导价
        mTvMileage.setText(data.getMileage() + "万公里"); //公里数
        mTvCc.setText(data.getPf()); //排放量
        // This count label is provisional. The mainStatus switch below replaces it for statuses 0,
        // 1, 2, 3 and 5 and keeps it for any other value.
        mTvMaintenance.setText("维保记录(" + data.getMainCount() + ")");//维保记录次数
        // Likewise provisional. The insuranceStatus switch below may overwrite it.
        mTvCollision.setText("碰撞记录(" + data.getInsuranceCount() + ")");
        mTvDes.setText(data.getDescription());
        mTvBidNum.setText(data.getAuctionNum() + "次出价");
        mTvTime.setText(
                "竞拍时间: " + data.getStart_time() + "-" + data.getEnd_time());
        mTvStartPrice.setText(data.getStart_price()); //起拍价格

        // These are saved before the price logic so that onClick sees them even if the steps below
        // stop early.
        mainStatus=data.getMainStatus();
        insuranceCount=data.getInsuranceCount();
        insuranceStatus=data.getInsuranceCount();
        mainCount=data.getMainCount();

        // A missing price becomes "0" so that parseDouble below gets a string and both missing
        // prices fall through to hiding the record section.
        if(data.getSuccess_price() == null)
        { data.setSuccess_price("0"); }
        if(data.getDeal_price() == null)
        { data.setDeal_price("0"); }

        // The section shows if either price is non-zero. For example, success "12.5" and deal "0"
        // show the section with only the sale row; "0" and "0" hide it. A negative price shows the
        // section but neither row, since each row needs a value above 0.
        if(Double.parseDouble(data.getSuccess_price()) != 0 || Double
                .parseDouble(data.getDeal_price()) != 0)
        {
            //至少一个有值
            mLlBidRecord.setVisibility(VISIBLE);
            if(Double.parseDouble(data.getSuccess_price()) > 0)
            {
                mRlSalePrice.setVisibility(VISIBLE);
                // Keeps only the text before the first space of the timestamp, so a date-time
                // value shows just its date part followed by the label.
                mTvSaleData.setText(data.getSuccess_time_4s().split(" ")[0] + " 4S店成交");
                mTvSalePrice.setText(data.getSuccess_price());
            }
            if(Double.parseDouble(data.getDeal_price()) > 0)
            {
                mRlBuyPrice.setVisibility(VISIBLE);
                // The separator line20 is shown only together with the buy row.
                mLine20.setVisibility(VISIBLE);
                mTvBuyDate.setText(
                        data.getDeal_success_time().split(" ")[0] + " 车商成交");
                mTvBuyPrice.setText(data.getDeal_price());
            }
        }
        else
        {
            //都无值
            mLlBidRecord.setVisibility(GONE);
        }

        // Status 0, 3 or 5 shows "none", 1 shows "querying" and 2 shows the count. Any other value
        // keeps the label set above.
        switch(mainStatus)
        {
            case 0:
            case 5:
                mTvMaintenance.setText("维保记录(无)");
                break;
            case 1:
                mTvMaintenance.setText("维保记录(查询中)");
                break;
            case 2:
                mTvMaintenance.setText("维保记录(" + data.getMainCount() + ")");
                break;
            case 3:
                mTvMaintenance.setText("维保记录(无)");
                break;
            default:
                break;
        }

        // Applies the same mapping as the maintenance label, but switches on insuranceStatus.
        switch(insuranceStatus)
        {
            case 0:
            case 5:
                mTvCollision.setText("碰撞记录(无)");
                break;
            case 1:
                mTvCollision.setText("碰撞记录(查询中)");
                break;
            case 2:
                mTvCollision.setText("碰撞记录(" + data.getInsuranceCount() + ")");
                break;
            case 3:
                mTvCollision.setText("碰撞记录(无)");
                break;
            default:
                break;
        }
    }

    /**
     * Collects each image entry's path into a list of strings for the banner. An empty list is
     * passed on as is.
     */
    private void loadBanner(List<CarDetailBean.DataBean.ImgBean> img)
    {
        List<String> list=new ArrayList<>();
        //填充数据
        for(int j=0; j < img.size(); j++)
        {
            list.add(img.get(j).getImg());
        }

        // Configures the shared BannerHelper on this banner view. The click listener is empty, so
        // tapping an image does nothing.
        BannerHelper.getInstance()
                .init(mVpBanner,list,true,3000,2,7)
                .setOnBannerClickListener(new BannerHelper.OnBannerClickListener(){
                    @Override
                    public void onBannerClick(int position)
                    {

                    }
                });
    }

    /**
     * One handler for every clickable view listed in the annotation, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_collet, R.id.iv_back_top,
              R.id.iv_download2, R.id.iv_download, R.id.iv_share_white,
              R.id.iv_topping, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4,
              R.id.rl6, R.id.rl7, R.id.rl8, R.id.rl9, R.id.rl_collision,
              R.id.rl_maintenance, R.id.bt_choose})
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.iv_back:
                // iv_back and iv_back_top both close the current activity through
                // AppActivityManager.
                AppActivityManager.getInstance().finishCurrentActivity();
                break;
            case R.id.bt_choose:
                // Opens the bidding list for the same car. This relies on context being a
                // BaseActivity.
                BiddingListActivity.start((BaseActivity) context,token);
                break;
            case R.id.iv_back_top:
                AppActivityManager.getInstance().finishCurrentActivity();
                break;
            case R.id.iv_topping:

                // When the offset actually changes, scrollTo calls the scroll listener
                // synchronously, so scrolled is already false by the time initStatusBar runs on
                // the next line.
                mScrollView.scrollTo(0,0);
                initStatusBar();
                break;

            case R.id.iv_share:
            case R.id.iv_share_white:

                showShareDialog();
                break;

            case R.id.iv_download:
            case R.id.iv_download2:
                // Shows printUrl in a dialog. Cancel does nothing, and confirm copies the same URL
                // to the system clipboard and shows a toast.
                new CustomDialog(context).createCopyUrlDialog("温馨提示",
                        "请点击复制如下链接,可在电脑浏览器\n下载打印 \n",
                        printUrl)
                        .setCancelButton("取消",
                                0,
                                "",
                                "",
                                v ->
                                {
                                })
                        .setConfirmButton("复制",
                                0,
                                "#FF7F00",
                                "",
                                v ->
                                {
                                    ClipboardManager cmb=(ClipboardManager) getSystemService(
                                            CLIPBOARD_SERVICE);
                                    cmb.setText(printUrl);
                                    ToastUtils.showCustomToast("复制成功");
                                })
                        .show();
                break;
            case R.id.rl1:
            case R.id.rl6:
                // 1930 is the same threshold at which onScrollChange shows the tab strip, so a tab
                // tap lands with the strip visible when the content is tall enough to reach that
                // offset.
                mScrollView.scrollTo(0,1930);
                mIvTopping.setVisibility(VISIBLE);
                mVpDetail.setCurrentItem(0);
                initStatusBar();
                break;
            case R.id.rl2:
            case R.id.rl7:
                mScrollView.scrollTo(0,1930);
                mIvTopping.setVisibility(VISIBLE);
                mVpDetail.setCurrentItem(1);
                initStatusBar();
                break;
            case R.id.rl3:
            case R.id.rl8:
                mScrollView.scrollTo(0,1930);
                mIvTopping.setVisibility(VISIBLE);
                mVpDetail.setCurrentItem(2);
                initStatusBar();
                break;
            case R.id.rl4:
            case R.id.rl9:
                mScrollView.scrollTo(0,1930);
                mIvTopping.setVisibility(VISIBLE);
                mVpDetail.setCurrentItem(3);
                initStatusBar();
                break;
            // Only insuranceStatus 2 opens the crash report. Values 1, 3 and 5 show a toast, and 0
            // or any other value does nothing.
            case R.id.rl_collision:
                //碰撞
                switch(insuranceStatus)
                {
                    case 1:
                        ToastUtils.showCustomToast("暂时无法查看");
                        break;
                    case 2:
                        CrashReportDetailActivity
                                .start((BaseActivity) context,
                                        token);
                        break;
                    case 3:
                        ToastUtils.showCustomToast("暂时无法查看");
                        break;
                    case 5:
                        ToastUtils.showCustomToast("暂时无法查看");
                        break;
                    default:
                        break;
                }
                break;
            // Only mainStatus 2 opens the maintenance report, passing true as the third argument.
            // Values 1, 3 and 5 show a toast, and anything else does nothing.
            case R.id.rl_maintenance:

                //维保记录
                switch(mainStatus)
                {
                    case 1:
                        ToastUtils.showCustomToast("暂时无法查看");
                        break;
                    case 2:

                        ReportDetailActivity
                                .launch((BaseActivity)context, token, true);
                        break;
                    case 3:
                        ToastUtils.showCustomToast("暂时无法查看");
                        break;
                    case 5:
                        ToastUtils.showCustomToast("暂时无法查看");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a dialog with four actions that all share reportUrl. The first two pass the same
     * arguments except the last int, 0 versus 1. The third passes shareTitle and vin, and the
     * fourth copies the link. Cancel does nothing.
     */
    private void showShareDialog()
    {
        new CustomDialog(this).createShareDialog()
                .setWechatClickListener(v ->
                {
                    ShareUtils.shareWebpageToWeChat(context, reportUrl,
                            carModel,
                            carModel,
                            GlideUtils.decodeResource(context,
                                    R.mipmap.icon_share_logo),
                            0);
                })
                .setMomentsClickListener(v ->
                {
                    ShareUtils.shareWebpageToWeChat(context, reportUrl,
                            carModel,
                            carModel,
                            GlideUtils.decodeResource(context,
                                    R.mipmap.icon_share_logo),
                            1);
                })
                .setQiyeClickListener(v ->
                {
                    ShareUtils.shareWebpageToWeWork(context, reportUrl,
                            shareTitle,
                            vin);
                })
                .setCopyUrlClickListener(v ->
                {
                    ShareUtils.copyToClipboard(context, reportUrl);
                }).setCancelClickListener(v ->
        {
        }).show();
    }

    /**
     * Runs on every scroll change. For example, scrollY 150 hides the icon, top bar and tabs and
     * clears scrolled; 500 shows the icon and top bar but hides the tabs; 2000 shows all three.
     * initStatusBar is reapplied on each event.
     */
    @Override
    public void onScrollChange(
            View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        // Logs each vertical offset as text for debugging.
        LogUtils.debug(scrollY+"");
        if(scrollY >= 200)
        {
            mIvTopping.setVisibility(VISIBLE);
            initStatusBar();
            scrolled=true;
            mRlTop.setVisibility(VISIBLE);
            if(scrollY >= 1930)
            {
                mLlTab.setVisibility(VISIBLE);
            }
            else
            {
                mLlTab.setVisibility(GONE);
            }
        }
        else
        {
            mIvTopping.setVisibility(GONE);
            initStatusBar();
            scrolled=false;
            mRlTop.setVisibility(GONE);
            mLlTab.setVisibility(GONE);
        }
    }

    @Override
    public void onPageScrolled(
            int position, float positionOffset, int positionOffsetPixels)
    {
    }

    /**
     * Resets all eight tab labels to size 13, grey, regular weight and hidden underline, then
     * styles the pair for the selected page at size 15, dark and bold with underline. A position
     * outside 0–3 leaves every tab reset.
     */
    @Override
    public void onPageSelected(int position)
    {
        mTv1.setTextSize(13);
        mTv1.setTextColor(getResources().getColor(R.color.color_666666));
        mLine1.setVisibility(INVISIBLE);
        mTv1.setTypeface(Typeface.DEFAULT);
        mTv2.setTextSize(13);
        mTv2.setTextColor(getResources().getColor(R.color.color_666666));
        mLine2.setVisibility(INVISIBLE);
        mTv2.setTypeface(Typeface.DEFAULT);
        mTv3.setTextSize(13);
        mTv3.setTextColor(getResources().getColor(R.color.color_666666));
        mLine3.setVisibility(INVISIBLE);
        mTv3.setTypeface(Typeface.DEFAULT);
        mTv4.setTextSize(13);
        mTv4.setTextColor(getResources().getColor(R.color.color_666666));
        mLine4.setVisibility(INVISIBLE);
        mTv4.setTypeface(Typeface.DEFAULT);

        mTv6.setTextSize(13);
        mTv6.setTextColor(getResources().getColor(R.color.color_666666));
        mLine6.setVisibility(INVISIBLE);
        mTv6.setTypeface(Typeface.DEFAULT);
        mTv7.setTextSize(13);
        mTv7.setTextColor(getResources().getColor(R.color.color_666666));
        mLine7.setVisibility(INVISIBLE);
        mTv7.setTypeface(Typeface.DEFAULT);
        mTv8.setTextSize(13);
        mTv8.setTextColor(getResources().getColor(R.color.color_666666));
        mLine8.setVisibility(INVISIBLE);
        mTv8.setTypeface(Typeface.DEFAULT);
        mTv9.setTextSize(13);
        mTv9.setTextColor(getResources().getColor(R.color.color_666666));
        mLine9.setVisibility(INVISIBLE);
        mTv9.setTypeface(Typeface.DEFAULT);

        switch(position)
        {
            case 0:
                mTv1.setTextSize(15);
                mTv1.setTextColor(getResources().getColor(R.color.color_333333));
                mLine1.setVisibility(VISIBLE);
                mTv1.setTypeface(Typeface.DEFAULT_BOLD);
                mTv6.setTextSize(15);
                mTv6.setTextColor(getResources().getColor(R.color.color_333333));
                mLine6.setVisibility(VISIBLE);
                mTv6.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 1:
                mTv2.setTextSize(15);
                mTv2.setTextColor(getResources().getColor(R.color.color_333333));
                mLine2.setVisibility(VISIBLE);
                mTv2.setTypeface(Typeface.DEFAULT_BOLD);
                mTv7.setTextSize(15);
                mTv7.setTextColor(getResources().getColor(R.color.color_333333));
                mLine7.setVisibility(VISIBLE);
                mTv7.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 2:
                mTv3.setTextSize(15);
                mTv3.setTextColor(getResources().getColor(R.color.color_333333));
                mLine3.setVisibility(VISIBLE);
                mTv3.setTypeface(Typeface.DEFAULT_BOLD);
                mTv8.setTextSize(15);
                mTv8.setTextColor(getResources().getColor(R.color.color_333333));
                mLine8.setVisibility(VISIBLE);
                mTv8.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 3:
                mTv4.setTextSize(15);
                mTv4.setTextColor(getResources().getColor(R.color.color_333333));
                mLine4.setVisibility(VISIBLE);
                mTv4.setTypeface(Typeface.DEFAULT_BOLD);
                mTv9.setTextSize(15);
                mTv9.setTextColor(getResources().getColor(R.color.color_333333));
                mLine9.setVisibility(VISIBLE);
                mTv9.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    /**
     * Overrides the base status bar setup. Once scrolled, it uses light mode with a white status
     * bar. Otherwise it makes the bar translucent over the content. It is called again after each
     * scroll event and tab jump.
     */
    @Override
    protected void initStatusBar()
    {
        if(scrolled)
        {
            //设置状态栏的颜色
            com.jaeger.library.StatusBarUtil.setLightMode(this);
            com.jaeger.library.StatusBarUtil.setColor(this,getResources().getColor(R.color.color_ffffff),0);
        }
        else
        { com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this,0,null); }
    }
}
