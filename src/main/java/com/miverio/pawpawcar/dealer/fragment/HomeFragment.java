/*
 * Drives the dealer home screen: a banner carousel, shortcut tiles that open other screens, and a
 * short list of cars up for bidding, each with a live countdown. initViews registers a city-change
 * receiver, sets refresh behaviour from the stored is4s flag, builds the car list, then queues the
 * bidding-list and banner requests. Each response replaces what is shown only when the server
 * returns a non-empty payload. A collect tap flips the car's is_collect flag in the shared
 * biddingCars list and sends the new value, with the token held in selectedToken, to the server.
 * onDestroy cancels the countdown timers and unregisters the receiver.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.DealerBiddingCarListBean;
import com.miverio.pawpawcar.bean.MainBannerBean;
import com.miverio.pawpawcar.bean.param.BiddingListParam;
import com.miverio.pawpawcar.dealer.activity.CarDetailActivity;
import com.miverio.pawpawcar.dealer.activity.ChooseCityActivity;
import com.miverio.pawpawcar.dealer.activity.CrashActivity;
import com.miverio.pawpawcar.dealer.activity.FreeEvaluateActivity;
import com.miverio.pawpawcar.dealer.activity.IllegalActivity;
import com.miverio.pawpawcar.dealer.activity.MaintenanceActivity;
import com.miverio.pawpawcar.dealer.activity.NewsCenterActivity;
import com.miverio.pawpawcar.dealer.activity.SearchActivity;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DurationFormatter;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.banner.BannerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseLazyLoadFragment {
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.vp_banner)
    Banner mVpBanner;
    @BindView(R.id.rl_maintenance)
    RelativeLayout mRlMaintenance;
    @BindView(R.id.rl_collision)
    RelativeLayout mRlCollision;
    @BindView(R.id.rl_break_rule)
    RelativeLayout mRlBreakRule;
    @BindView(R.id.rl_eva)
    RelativeLayout mRlEva;
    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    private HomeFragment.CarAdapter carAdapter;
    private List<String> bannerUrls;
    /**
     * The last non-empty list returned by the server. Item clicks and collect taps index into it
     * by adapter position, which works because the adapter holds this same list object.
     */
    private List<DealerBiddingCarListBean.DataBean> biddingCars;
    /**
     * Stays 1: nothing in this class changes it, so every request asks for the first page.
     */
    private int pageNumber = 1;
    /**
     * Set only by cityChangeReceiver, as the decimal string of the broadcast's int city id. It is
     * null until a city is chosen, and the search screen and later list requests read it.
     */
    private String cityId;
    /**
     * brandId and the three range fields below are never assigned in this class, so
     * loadBiddingCars sends them as null.
     */
    private String brandId;
    private String priceRange;
    private String yearRange;
    private String mileageRange;
    private String cityName;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    @BindView(R.id.iv_mes)
    ImageView mIvMes;
    @BindView(R.id.tv_show_all_car)
    TextView mTvShowAllCar;
    /**
     * Read once in initViews; the value "1" turns off both pull-to-refresh and load-more.
     */
    private String is4s;

    /**
     * Nothing is left for the lazy-load hook; all loading starts in initViews.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_dealer;
    }

    @Override
    protected void initViews(View view) {
        // Registered here and unregistered in onDestroy, so city picks are received for the whole
        // life of the fragment.
        LocalBroadcastUtils.registerLocalReceiver(context,
                "choose_city",
                cityChangeReceiver);
        // SpUtils returns the default "" when no flag is saved, which falls into the else branch
        // and enables both gestures.
        is4s = (String) SpUtils.get(context, "is4s", "");
        if ("1".equals(is4s)) {
            mFresh.setEnableLoadMore(false);
            mFresh.setEnableRefresh(false);
        } else {
            mFresh.setEnableLoadMore(true);
            mFresh.setEnableRefresh(true);
        }
        // A pull reloads the same page with the current filters. mFresh.finishRefresh() is called immediately
        // after the request is queued, not when the response comes back.
        mFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBiddingCars();
                mFresh.finishRefresh();
            }
        });
        // initCarList must run before loadBiddingCars, because the response callback calls
        // carAdapter.setItems and needs the adapter to exist.
        initCarList();
        loadBiddingCars();
        onVisibleToUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every countdown still registered, so no timer keeps updating rows after the
        // fragment is destroyed.
        if (carAdapter != null) {
            carAdapter.releaseTimers();
        }
        LocalBroadcastUtils.unregisterLocalReceiver(
                context, cityChangeReceiver);
    }

    /**
     * Queues the banner request. Only a 200 HTTP status, a 200 body code and a non-empty list
     * reach showBanners, so a failure or an empty result leaves the current banners in place.
     */
    private void onVisibleToUser() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .mainBanner()
                .enqueue(new Callback<MainBannerBean>() {
                    private List<MainBannerBean.DataBean> banners;

                    @Override
                    public void onResponse(Call<MainBannerBean> call,
                                                Response<MainBannerBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                banners = response.body().getData();
                                if (banners != null && banners.size() > 0) {
                                    showBanners(banners);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MainBannerBean> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Copies each banner's url, in server order, into a fresh list and passes that list to
     * BannerHelper with fixed display settings.
     */
    private void showBanners(List<MainBannerBean.DataBean> banners) {
        bannerUrls = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            bannerUrls.add(banners.get(i).getUrl());
        }
        BannerHelper.getInstance().showBanner(mVpBanner, bannerUrls, true, 3000, 2, 7)
                .setOnBannerClickListener(new BannerHelper.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {

                    }
                });
    }

    /**
     * Builds the query from pageNumber and the filter fields as they are at call time, so a city
     * picked earlier is used on the next pull.
     */
    private void loadBiddingCars() {
        BiddingListParam param = new BiddingListParam(pageNumber,
                cityId,
                brandId,
                priceRange,
                yearRange,
                mileageRange);
        RetrofitHelper.getInstance(BaseUrl.API)
                .carDealerBiddingList(param)
                .enqueue(new Callback<DealerBiddingCarListBean>() {

                    @Override
                    public void onResponse(Call<DealerBiddingCarListBean> call,
                                                Response<DealerBiddingCarListBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                List<DealerBiddingCarListBean.DataBean> list = response.body().getData();
                                // A null or empty list keeps the cars already shown rather than
                                // clearing them.
                                if (list != null && list.size() > 0) {
                                    // The field and the adapter share one list, which lets the
                                    // click handlers index biddingCars by adapter position.
                                    biddingCars = list;
                                    carAdapter.setItems(biddingCars);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DealerBiddingCarListBean> call, Throwable throwable) {

                    }
                });
    }

    private void initCarList() {
        // The manager reports that it cannot scroll vertically, so the list never scrolls on its
        // own and simply lays out its few rows.
        LinearLayoutManager layoutCollet = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        carAdapter = new HomeFragment.CarAdapter(context);
        // A 10 dp divider in the light grey color with no side margin goes between rows.
        mRvCar.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_f7f7fa))
                .setHeight(DensityUtil.dp2px(10.0F))
                .setMargin(DensityUtil.dp2px(0.0F)).build());
        mRvCar.setLayoutManager(layoutCollet);
        mRvCar.setAdapter(carAdapter);
        carAdapter.setOnItemClickListener(new HomeFragment.CarAdapter.ItemClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the token of the car at that position. context must
                // be a NoSlideBaseActivity, or the cast throws.
                CarDetailActivity.start((NoSlideBaseActivity) context,
                        biddingCars.get(position).getToken());
            }
        });
        carAdapter.setOnCollectClickListener(new HomeFragment.CarAdapter.CollectClickListener() {
            @Override
            public void onCollectClick(View view, int positions) {
                // The clicked view is the collect icon itself (see bindCar), and findViewById on a
                // view whose id matches returns that view.
                ImageView icon = (ImageView) view.findViewById(R.id.iv_collet);
                // The token goes through a field because updateCollect reads selectedToken rather
                // than taking it as a parameter.
                selectedToken = biddingCars.get(positions).getToken();
                collectState = biddingCars.get(positions).getIs_collect();
                // The local state flips before the server answers. For example, is_collect 0 sends
                // "1", stores 1 and shows the selected icon; any other value sends "0" and stores
                // 0.
                if (collectState == 0) {
                    collectValue = "1";
                    updateCollect(collectValue);
                    biddingCars.get(positions).setIs_collect(1);
                    icon.setImageResource(R.mipmap.icon_collect_select);
                } else {
                    collectValue = "0";
                    updateCollect(collectValue);
                    biddingCars.get(positions).setIs_collect(0);
                    icon.setImageResource(R.mipmap.icon_collect_normal);
                }
                // Rebinds every row, which reapplies each icon from is_collect and restarts the
                // countdowns of live auctions.
                carAdapter.notifyDataSetChanged();
            }
        });

    }

    private String selectedToken;
    private int collectState;
    private String collectValue = "0";

    /**
     * Sends selectedToken with the given value. A success toast appears only for a 200 status and
     * a 200 body code. A transport failure shows the throwable text. A non-200 answer shows
     * nothing and leaves the local flag flipped.
     */
    private void updateCollect(String value) {
        RetrofitHelper.getInstance(BaseUrl.API)
                .dealerCollectCar(selectedToken, value)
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
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                        ToastUtils.showNetworkError(throwable.toString());
                    }
                });
    }

    /**
     * Each bound id opens its own screen, with context cast to NoSlideBaseActivity. The show-all
     * entry instead sends a local "changePos" broadcast.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.tv_area, R.id.rl_search, R.id.rl_maintenance, R.id.rl_collision, R.id.rl_break_rule,
            R.id.rl_eva, R.id.iv_mes, R.id.tv_show_all_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                ChooseCityActivity.startFromNoSlideActivity((NoSlideBaseActivity) context);
                break;
            case R.id.rl_search:
                // Passes the current cityId, which is null if no city has been chosen yet.
                SearchActivity.startWithCity((NoSlideBaseActivity) context, cityId);
                break;
            case R.id.rl_maintenance:
                MaintenanceActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_collision:
                CrashActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_break_rule:
                IllegalActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.rl_eva:
                FreeEvaluateActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.iv_mes:
                NewsCenterActivity.start((NoSlideBaseActivity) context);
                break;
            case R.id.tv_show_all_car:
                LocalBroadcastUtils.sendLocalBroadcast(context, new Intent("changePos"));
                break;
            default:
                break;
        }
    }

    /**
     * Only updates the shown city name and the cityId used by later requests. It does not reload
     * the list, so the new city takes effect on the next refresh.
     */
    private BroadcastReceiver cityChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && TextUtils.equals("choose_city", intent.getAction())) {
                // getIntExtra falls back to 0 when the extra is missing, which gives the string
                // "0".
                cityId = String.valueOf(intent.getIntExtra("city_id", 0));
                cityName = intent.getStringExtra("city_name");
                mTvArea.setText(cityName);
            }
        }
    };

    /**
     * Shows at most five cars. Each row runs its own CountDownTimer while its auction is live, and
     * timers are also kept in countdownTimers so releaseTimers can cancel them.
     */
    public static class CarAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<DealerBiddingCarListBean.DataBean> items;
        private ItemClickListener itemClickListener;
        private CollectClickListener collectClickListener;
        /**
         * Keyed by the hash code of a row's time TextView, so rebinding a recycled holder
         * overwrites its own entry instead of adding a new one.
         */
        private SparseArray<CountDownTimer> countdownTimers = new SparseArray<>();

        public List<DealerBiddingCarListBean.DataBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list by reference and redraws every row.
         */
        public void setItems(List<DealerBiddingCarListBean.DataBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public CarAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createCarViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCar((CarViewHolder) holder, position);
        }

        public CarViewHolder createCarViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_car, parent,
                    false);
            return new CarViewHolder(itemView);
        }

        /**
         * Cancels each stored timer but leaves the entries in the map.
         */
        public void releaseTimers() {
            if (countdownTimers != null) {
                int sizes = countdownTimers.size();
                for (int i = 0; i < sizes; i++) {
                    int key = countdownTimers.keyAt(i);
                    CountDownTimer ctd = countdownTimers.get(key);
                    if (ctd != null) ctd.cancel();
                }
            }
        }

        /**
         * Fills one row and picks its time label by comparing the start and end times, as epoch
         * millis, with a single reading of the clock.
         */
        public void bindCar(final CarViewHolder holder, final int position) {
            DealerBiddingCarListBean.DataBean dataBean = items.get(position);
            GlideUtils.loadTransformed(context, holder.picView, dataBean.getImg(), 6);

            holder.brandText.setText(dataBean.getCar_model());
            holder.areaText.setText(dataBean.getCity_name());
            holder.yearText.setText(dataBean.getPf());
            holder.mileageText.setText(dataBean.getMileage() + "万公里");
            holder.priceText.setText(dataBean.getStart_price());
            long startTimes = DateUtils.parseToMillis(dataBean.getStart_time());
            long endTimes = DateUtils.parseToMillis(dataBean.getEnd_time());
            holder.collectIcon.setImageResource(dataBean.getIs_collect() == 1 ? R.mipmap.icon_collect_select :
                    R.mipmap.icon_collect_normal);


            // current is read once, so every comparison below and the timer length all use the
            // same instant.
            long current = System.currentTimeMillis();
            long duration = endTimes - current;
            // 先取消复用 holder 上的旧倒计时
            if (holder.countdownTimer != null) {
                holder.countdownTimer.cancel();
            }
            // Not started yet: if DateUtils.isToday accepts the start, the label is 今天 plus the
            // start time; otherwise it is the start date. Both are followed by 开拍, each on its own
            // background.
            if (startTimes > current) {
                if (DateUtils.isToday(startTimes)) {
                    holder.timeText.setText("今天"
                            + DateUtils.format(startTimes, new String[]{DateUtils.TIME_FORMAT}) +
                            "开拍");
                    holder.timeBackground.setBackgroundResource(R.drawable.shape_radius4_colorcc5bad00);
                } else {
                    holder.timeText.setText(DateUtils.format(startTimes, new String[]{DateUtils.DATE_FORMAT}) + "开拍");
                    holder.timeBackground.setBackgroundResource(R.drawable.shape_radius4_color000000);
                }
            } else if (startTimes <= current) {
                // Started and already past the end shows 已结束 with no timer.
                if (endTimes < current) {
                    holder.timeText.setText("已结束");
                    holder.timeBackground.setBackgroundResource(R.drawable.shape_radius4_color000000);
                } else {
                    // Here the end is not before current, so duration is 0 only when the end
                    // equals that millisecond. For example, 90000 ms left starts a timer that
                    // ticks once a second for 90 seconds.
                    if (duration > 0) {
                        holder.countdownTimer = new CountDownTimer(duration, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                holder.timeText.setText("距结束" + DurationFormatter.formatDuration
                                        (millisUntilFinished));
                                // Backgrounds: black at 6000 ms or more, the other shape under
                                // 3000 ms. From 3000 to 5999 ms the previous background stays.
                                if (millisUntilFinished >= 6000) {
                                    holder.timeBackground.setBackgroundResource(R.drawable.shape_radius4_color000000);
                                } else if (millisUntilFinished < 3000) {
                                    holder.timeBackground.setBackgroundResource(R.drawable.shape_radius4_colorccff5400);
                                }
                            }

                            @Override
                            public void onFinish() {
                                holder.timeText.setText("已结束");
                            }
                        };
                        holder.countdownTimer.start();
                        countdownTimers.put(holder.timeText.hashCode(), holder.countdownTimer);
                    } else {
                        holder.timeText.setText("已结束");
                    }
                }
            }
            // Runs for every bind, so rows without a live auction store whatever timer the holder
            // still holds, which was cancelled above if present.
            countdownTimers.put(holder.timeText.hashCode(), holder.countdownTimer);

            // Both listeners capture the position as it was at bind time, and the fragment uses it
            // to index its list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.collectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (collectClickListener != null) {
                        collectClickListener.onCollectClick(view, position);
                    }
                }
            });
        }

        /**
         * For example, null or empty items gives 0, 3 items gives 3, and 8 items gives 5.
         */
        @Override
        public int getItemCount() {
            int carSize = 5;
            if (items == null || items.isEmpty()) {
                carSize = 0;
            } else if (items.size() <= 5) {
                carSize = items.size();
            }
            return carSize;
        }

        public void setOnItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setOnCollectClickListener(CollectClickListener collectClickListener) {
            this.collectClickListener = collectClickListener;
        }

        /**
         * Caches the row's views from item_attention_car once, so binding does no lookups.
         */
        class CarViewHolder extends RecyclerView.ViewHolder {
            private TextView timeText;
            private ImageView collectIcon;
            private ImageView picView;
            private RelativeLayout timeBackground;
            private TextView brandText;
            private TextView areaText;
            private TextView yearText;
            private TextView mileageText;
            private TextView priceText;
            /**
             * The timer of the holder's latest binding, kept so the next bind on this recycled
             * holder can cancel it first.
             */
            private CountDownTimer countdownTimer;

            private CarViewHolder(View view) {
                super(view);
                timeText = (TextView) view.findViewById(R.id.tv_time);
                collectIcon = (ImageView) view.findViewById(R.id.iv_collet);
                picView = (ImageView) view.findViewById(R.id.iv_pic);
                timeBackground = (RelativeLayout) view.findViewById(R.id.rl_time_bg);
                brandText = (TextView) view.findViewById(R.id.tv_brand_name);
                areaText = (TextView) view.findViewById(R.id.tv_area);
                yearText = (TextView) view.findViewById(R.id.tv_year);
                mileageText = (TextView) view.findViewById(R.id.tv_mileage);
                priceText = (TextView) view.findViewById(R.id.tv_price);
            }
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public interface CollectClickListener {
            void onCollectClick(View view, int postision);
        }
    }
}
