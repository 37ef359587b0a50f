/*
 * Shows a dealer's list of auction cars from the bidding-list API, filtered by city, brand, car
 * age and auction status. City and brand choices arrive as local broadcasts from the chooser
 * screens, and age and status choices come from one shared drop-down popup. Each choice updates a
 * filter field and requests the list again. The nested CarListAdapter shows at most five cars,
 * runs a per-row countdown until each auction ends, and passes item and favourite clicks back to
 * the fragment, which flips the favourite flag locally and sends it to the server. initViews
 * registers the broadcast receiver, loadData builds the list and sends the first request, and
 * onDestroy cancels the timers and unregisters the receiver.
 */
package com.miverio.pawpawcar.dealer.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseLazyLoadFragment;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.DealerBiddingCarListBean;
import com.miverio.pawpawcar.bean.SearchListEntity;
import com.miverio.pawpawcar.bean.param.BiddingListParam;
import com.miverio.pawpawcar.dealer.activity.CarDetailActivity;
import com.miverio.pawpawcar.dealer.activity.ChooseCityActivity;
import com.miverio.pawpawcar.dealer.activity.SearchActivity;
import com.miverio.pawpawcar.dealer.adapter.SearchPopAdapter;
import com.miverio.pawpawcar.shop.activity.AuctionChooseBrandActivity;
import com.miverio.pawpawcar.util.AnimationUtil;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.DurationFormatter;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;

import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class AuctionFragment extends BaseLazyLoadFragment {
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.rl_brand)
    RelativeLayout mRlBrand;
    @BindView(R.id.rl_area)
    RelativeLayout mRlArea;
    @BindView(R.id.rl_age)
    RelativeLayout mRlAge;
    @BindView(R.id.rl_status)
    RelativeLayout mRlStatus;
    @BindView(R.id.iv_brand)
    ImageView mIvBrand;
    @BindView(R.id.iv_area)
    ImageView mIvArea;
    @BindView(R.id.iv_age)
    ImageView mIvAge;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.ws_view_pop_background)
    View mWsViewPopBackground;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    /**
     * Page number sent with each list request; nothing in this class changes it, so every fetch
     * asks for page 1.
     */
    private int pageNum = 1;
    /**
     * Created on the first status or age tap and reused for both filters; only the adapter on
     * popupRecyclerView is swapped between them.
     */
    PopupWindow popupWindow;
    private RecyclerView popupRecyclerView;
    SearchPopAdapter statusAdapter;
    SearchPopAdapter areaAdapter;
    /**
     * carToken and collectParam pass the row being favourited into collectCar; collectState holds
     * that row's flag from before the toggle.
     */
    private String carToken, collectParam;
    private int collectState;
    private String brandName, cityName;
    private CarListAdapter carAdapter;
    /**
     * After a non-empty fetch, the adapter holds this same list object, so changes made through
     * carList also show up in the adapter's rows.
     */
    private List<DealerBiddingCarListBean.DataBean> carList;
    /**
     * Filter values sent with every request; each stays null until the user picks that filter.
     */
    private String cityId, brandId, carAge, auctionStatus,sortType;
    private boolean ageExpanded,statusExpanded;

    @Override
    protected void loadData() {
        // The adapter has to exist before the request, because the non-empty branch of the
        // response calls carAdapter.setCarList directly.
        initRecyclerView();
        onVisibleToUser();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction;
    }

    @Override
    protected void initViews(View view) {
        // Listens for the two actions sent back by the city and brand choosers; it stays
        // registered until onDestroy.
        LocalBroadcastUtils.registerLocalReceiver(context, "choose_city", "choose_brand", cityBrandReceiver);
    }

    private void onVisibleToUser() {
        // The request is built from the current filter fields, so a filter change only needs to
        // set its field and call this method again.
        BiddingListParam param = new BiddingListParam(pageNum, cityId, brandId, carAge, auctionStatus, sortType);
        RetrofitHelper.getInstance(BaseUrl.API).carDealerBiddingList(param).enqueue(new Callback<DealerBiddingCarListBean>() {
            @Override
            public void onResponse(retrofit2.Call<DealerBiddingCarListBean> call, Response<DealerBiddingCarListBean> response) {
                // The list changes only when the HTTP status and the body's own code are both 200;
                // other responses leave the current rows unchanged.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        carList = response.body().getData();
                        if (carList != null && carList.size() > 0) {
                            carAdapter.setCarList(carList);
                        } else {
                            if (carAdapter != null) {
                                carAdapter.setCarList((List<DealerBiddingCarListBean.DataBean>) null);
                                carAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<DealerBiddingCarListBean> call, Throwable throwable) {
                // Failures only show a toast, and the previous list stays on screen.
                ToastUtils.showNetworkError(throwable.toString());
            }
        });

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);
        carAdapter = new CarListAdapter(context);

        // Draws a 10dp gap between rows with no side margin.
        mRvCar.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_f7f7fa))
                .setSize(DensityUtil.dpToPx(10))
                .setMargin(DensityUtil.dpToPx(0))
                .build());
        mRvCar.setLayoutManager(linearLayoutManager);
        mRvCar.setAdapter(carAdapter);
        carAdapter.setOnItemClickListener(new CarListAdapter.OnItemClickListener() {
            @Override
            @RequiresApi(api = 23)
            public void onItemClick(View view, int position) {
                // The position indexes carList, which matches the adapter's rows after a fetch
                // that returned cars; context must be a NoSlideBaseActivity for the cast.
                CarDetailActivity.start((NoSlideBaseActivity) context, carList.get(position).getToken());
            }
        });
        carAdapter.setOnCollectClickListener(new CarListAdapter.OnCollectClickListener() {
            @Override
            public void onCollectClick(View view, int position) {
                // The icon is looked up from the clicked view so that its image can change at
                // once, before the server replies.
                ImageView mIvCollect = (ImageView) view.findViewById(R.id.iv_collet);
                carToken = carList.get(position).getToken();
                collectState = carList.get(position).getIs_collect();
                // Flips the flag: a row with is_collect 0 sends "1" and becomes 1, and any other
                // value sends "0" and becomes 0. The row and its icon change right away, without
                // waiting for collectCar's reply.
                if (collectState == 0) {
                    collectParam = "1";
                    collectCar(collectParam);
                    carList.get(position).setIs_collect(1);
                    mIvCollect.setImageResource(R.mipmap.icon_collect_select);
                } else {
                    collectParam = "0";
                    collectCar(collectParam);
                    carList.get(position).setIs_collect(0);
                    mIvCollect.setImageResource(R.mipmap.icon_collect_normal);
                }
                // Rebinding every row redraws the icons from the updated flags and also restarts
                // each row's countdown in bindItem.
                carAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.rl_search, R.id.rl_area, R.id.rl_brand, R.id.rl_age, R.id.rl_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                SearchActivity.startWithCity((NoSlideBaseActivity) context, cityId);
                break;
            case R.id.rl_status:
                // Turns the arrow from 0 to -180 degrees over 200 ms; the popup's dismiss listener
                // turns it back.
                AnimationUtil.rotate(mIvStatus, 0, -180, 200);
                statusExpanded = statusExpanded ?false:true;
                // initFilterAdapters builds both filter adapters together, so the first tap on
                // either header creates both.
                if (statusAdapter == null) {
                    initFilterAdapters();
                }
                showFilterPopup(statusAdapter, mIvStatus,mTvStatus);
                break;
            case R.id.rl_age:
                AnimationUtil.rotate(mIvAge, 0, -180, 200);
                ageExpanded = ageExpanded ?false:true;
                if (areaAdapter == null) {
                    initFilterAdapters();
                }
                showFilterPopup(areaAdapter, mIvAge,mTvAge);
                break;
            case R.id.rl_area:
                // The chosen city and brand are applied by cityBrandReceiver, not by this click
                // handler.
                ChooseCityActivity.startFromNoSlideActivity((NoSlideBaseActivity) context);
                break;
            case R.id.rl_brand:
                AuctionChooseBrandActivity.start((NoSlideBaseActivity) context);
                break;
        }
    }

    /**
     * Shows the shared popup for the age or status filter: adapter supplies the options, view is
     * the arrow to rotate back on dismiss, and textView is the header label to update and colour.
     */
    private void showFilterPopup(SearchPopAdapter adapter, ImageView view,TextView textView) {
        // The window, its list and its divider are built only once, so later calls do not stack
        // extra item decorations.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
            View inflate = LayoutInflater.from(context).inflate(R.layout.pop_search_list, null);
            popupRecyclerView = (RecyclerView) inflate.findViewById(R.id.rlv_pop_search_list);
            popupWindow.setContentView(inflate);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // With a background drawable set, the popup is dismissed by touches outside it, which
            // older platform versions require.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            popupRecyclerView.setLayoutManager(layoutManager);
            popupRecyclerView.addItemDecoration(GridDividerDecoration.newBuilder()
                    .setColor(getResources().getColor(R.color.color_e5e5e5))
                    .setSize(DensityUtil.dpToPxDouble(0.5))
                    .setMargin(DensityUtil.dpToPx(0))
                    .build());
        }
        // The select listener is set again on every show, so it refers to the header label passed
        // in this time.
        adapter.setOnSearchSelectListener(new SearchPopAdapter.OnSearchSelectListener() {
            @Override
            public void onSearchSelect(String s, int currentTag, int popType) {
                textView.setText(s);
                // popType is the number given to the adapter in initFilterAdapters: 5 for
                // statusAdapter and 4 for areaAdapter, which holds the car age options.
                if (popType == 5) {
                    // Maps the three known status labels to codes 1, 2 and 3; any other label
                    // gives 0.
                    if (s.equals("正在竞拍")) {
                        auctionStatus = "1";
                    } else if (s.equals("即将开始")) {
                        auctionStatus = "2";
                    }else if (s.equals("今日上新")) {
                        auctionStatus = "3";
                    } else {
                        auctionStatus = "0";
                    }
                    textView.setText(s);
                    statusAdapter.selectItem(currentTag);
                } else if (popType == 4) {
                    // Maps the age label to carAge: "0" gives 0 with a fixed label, "8" gives 5,
                    // labels containing 1-3, 3-5 or 5-8 give 2, 3 and 4, and anything else gives
                    // 1. For example, the label "3-5" sets carAge "3" and shows "3-5" with a year
                    // suffix.
                    if (s.equals("0")) {
                        carAge = "0";
                        textView.setText("全部");
                    } else if (s.equals("8")) {
                        carAge = "5";
                        textView.setText("8年以上");
                    } else if (s.contains("1-3")) {
                        carAge = "2";
                        textView.setText(s+"年");
                    } else if (s.contains("3-5")) {
                        carAge = "3";
                        textView.setText(s+"年");
                    }else if (s.contains("5-8")) {
                        carAge = "4";
                        textView.setText(s+"年");
                    }else {
                        carAge = "1";
                        textView.setText(s+"年内");
                    }
                    areaAdapter.selectItem(currentTag);
                }
                // Requests the list again with the new filter, then closes the popup; closing runs
                // the dismiss listener below.
                onVisibleToUser();
                popupWindow.dismiss();
            }
        });
        popupRecyclerView.setAdapter(adapter);
        // Shows the overlay view behind the popup; the dismiss listener hides it again.
        mWsViewPopBackground.setVisibility(View.VISIBLE);
        // Drops the popup below the filter bar, raised by 3.7dp so that it overlaps the bar's
        // lower edge.
        popupWindow.showAsDropDown(mLl, 0, -DensityUtil.dpToPxDouble(3.7));
        textView.setTextColor(getResources().getColor(R.color.color_ff7f00));
        // This runs on every dismissal, whether from a selection or an outside touch, and restores
        // the arrow, the label colour and the overlay.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AnimationUtil.rotate(view, -180, 0, 200);
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                mWsViewPopBackground.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds one SearchListEntity per entry of the two string-array resources, and tags the status
     * adapter with 5 and the age adapter with 4, the values showFilterPopup branches on.
     */
    private void initFilterAdapters() {
        String[] carStatusTitles = context.getResources().getStringArray(R.array.pop_search_car_status_list);
        ArrayList<SearchListEntity> carStatusBeens = new ArrayList<>();
        for (String title : carStatusTitles) {
            carStatusBeens.add(new SearchListEntity(title));
        }
        statusAdapter = new SearchPopAdapter(carStatusBeens, context,5);


        String[] carAgeTitles = context.getResources().getStringArray(R.array.pop_search_car_earth_list);
        ArrayList<SearchListEntity> carAgeBeens = new ArrayList<>();
        for (String title : carAgeTitles) {
            carAgeBeens.add(new SearchListEntity(title));
        }
        areaAdapter = new SearchPopAdapter(carAgeBeens, context,4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 is handled; it shows the returned brandName extra but, unlike the
        // brand broadcast, does not change brandId or request the list again.
        if (requestCode == 3) {
            String stringExtra = data.getStringExtra("brandName");
            mTvBrand.setText(stringExtra);
        }
    }

    /**
     * Each action updates its filter id and header label, then requests the list again with the
     * new filter.
     */
    private BroadcastReceiver cityBrandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (TextUtils.equals("choose_city", intent.getAction())) {
                    // A missing city_id extra becomes "0", so cityId holds a value after any city
                    // broadcast.
                    cityId = String.valueOf(intent.getIntExtra("city_id", 0));
                    cityName = intent.getStringExtra("city_name");
                    mTvArea.setText(cityName);
                    onVisibleToUser();
                } else if (TextUtils.equals("choose_brand", intent.getAction())) {
                    brandId =  intent.getStringExtra("brand_id");
                    brandName = intent.getStringExtra("brandName");
                    mTvBrand.setText(brandName);
                    onVisibleToUser();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (carAdapter != null) {
            // Cancels the countdowns recorded by the adapter so their ticks stop updating row
            // views once the fragment is destroyed.
            carAdapter.releaseTimers();
        }
        LocalBroadcastUtils.unregisterLocalReceiver(context, cityBrandReceiver);
    }

    private void collectCar(String state) {
        // Sends the favourite state for carToken, which the caller sets just before this call; on
        // success it only shows a toast.
        RetrofitHelper.getInstance(BaseUrl.API).dealerCollectCar(carToken, state).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ToastUtils.showCustomToast("操作成功");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResponse> call, Throwable throwable) {
                ToastUtils.showNetworkError(throwable.toString());
            }
        });
    }

    /**
     * Adapter for the car rows. It keeps the countdown timers it starts so that releaseTimers can
     * cancel them, and it passes clicks to the two listeners along with the position each row was
     * bound at.
     */
    public static class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.CarViewHolder> {
        private Context context;
        private List<DealerBiddingCarListBean.DataBean> carList;
        private OnItemClickListener itemClickListener;
        private OnCollectClickListener collectClickListener;
        /**
         * Keyed by the hashCode of each row's time view, so rebinding a recycled holder replaces
         * that holder's entry instead of adding a new one.
         */
        private SparseArray<CountDownTimer> countdownTimers = new SparseArray<>();

        public List<DealerBiddingCarListBean.DataBean> getCarList() {
            return carList;
        }

        /**
         * Stores the list reference as given and redraws; null is accepted and shows no rows.
         */
        public void setCarList(List<DealerBiddingCarListBean.DataBean> carList) {
            this.carList = carList;
            notifyDataSetChanged();
        }

        public CarListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

        public CarViewHolder createItemView(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_attention_car, parent, false);
            return new CarViewHolder(view);
        }

        /**
         * Cancels each stored timer but keeps its entry; null entries, from rows where no
         * countdown was started, are skipped.
         */
        public void releaseTimers() {
            if (countdownTimers == null)
                return;
            for (int i = 0, size = countdownTimers.size(); i < size; i++) {
                int key = countdownTimers.keyAt(i);
                CountDownTimer timer = countdownTimers.get(key);
                if (timer == null)
                    continue;
                timer.cancel();
            }
        }

        @Override
        public void onBindViewHolder(CarViewHolder holder, int position) {
            bindItem(holder, position);
        }

        public void bindItem(final CarViewHolder holder, final int position) {
            DealerBiddingCarListBean.DataBean dataBean = carList.get(position);
            GlideUtils.loadTransformed(context, holder.picImage, dataBean.getImg(), 6);
            holder.brandNameText.setText(dataBean.getCar_model());
            holder.areaText.setText(dataBean.getCity_name());
            holder.yearText.setText(dataBean.getPf());
            // The raw mileage value is shown with a fixed unit suffix.
            holder.mileageText.setText(dataBean.getMileage() + "万公里");
            holder.priceText.setText(dataBean.getStart_price());
            if (dataBean.getIs_collect() == 1) {
                holder.collectIcon.setImageResource(R.mipmap.icon_collect_select);
            } else {
                holder.collectIcon.setImageResource(R.mipmap.icon_collect_normal);
            }

            // Start and end are parsed to milliseconds so they can be compared with
            // System.currentTimeMillis.
            long startTime = DateUtils.parseTime(dataBean.getStart_time());
            long endTime = DateUtils.parseTime(dataBean.getEnd_time());

            long now = System.currentTimeMillis();
            long duration = endTime - now;
            // 首先取消已经存在的
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }

            // A start in the future shows the start time, in a shorter format if it falls today. A
            // past end shows the ended label on the dark background. Otherwise a countdown runs:
            // for example, a start ten minutes ago and an end 90 seconds away give duration 90000
            // and a timer that ticks every second.
            if (startTime > now) {
                if (DateUtils.isToday(startTime)) {
                    holder.timeText.setText("今天" + DateUtils.formatDate(startTime, DateUtils.DATATYPE_Hm) + "开拍");
                } else {
                    holder.timeText.setText(DateUtils.formatDate(startTime, DateUtils.DATATYPE_MdHm) + "开拍");
                }
            } else if (startTime <= now) {
                if (endTime < now) {
                    holder.timeText.setText("已结束");
                    holder.timeBackground.setBackgroundResource(R.drawable.shape_radius4_color000000);
                } else if (duration > 0) {
                    // Counts down from the remaining time in one-second ticks, showing the
                    // remaining duration on each tick.
                    holder.countDownTimer = new CountDownTimer(duration, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.timeText.setText("距结束" + DurationFormatter.formatDuration(millisUntilFinished));
                            // At 6000 ms or more the background is the dark drawable, and below
                            // 3000 ms it switches to the other one; between 3 and 6 seconds it
                            // keeps whichever was set last.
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
                    }.start();
                    countdownTimers.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else {
                    holder.timeText.setText("已结束");
                }
            }
            // Records the holder's timer on every bind, including null or an already-cancelled
            // timer when no countdown was started this time.
            countdownTimers.put(holder.timeText.hashCode(), holder.countDownTimer);

            // The listeners capture the position from this bind, so they report the position the
            // row had when it was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, position);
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

        // 最多显示 5 辆车
        @Override
        public int getItemCount() {
            // For example, eight cars give five rows, and a null or empty list gives zero.
            return carList == null || carList.isEmpty() ? 0 : carList.size() > 5 ? 5
                    : carList.size();
        }

        /**
         * Holds a row's views and the countdown started for it, so the next bind can cancel that
         * timer before it starts a new one.
         */
        class CarViewHolder extends RecyclerView.ViewHolder {
            private ImageView picImage, collectIcon;
            private TextView timeText, brandNameText, areaText, yearText, mileageText, priceText;
            private CountDownTimer countDownTimer;
            private RelativeLayout timeBackground;


            private CarViewHolder(View itemView) {
                super(itemView);
                timeText = (TextView) itemView.findViewById(R.id.tv_time);
                collectIcon = (ImageView) itemView.findViewById(R.id.iv_collet);
                picImage = (ImageView) itemView.findViewById(R.id.iv_pic);
                timeBackground = (RelativeLayout) itemView.findViewById(R.id.rl_time_bg);
                brandNameText = (TextView) itemView.findViewById(R.id.tv_brand_name);
                areaText = (TextView) itemView.findViewById(R.id.tv_area);
                yearText = (TextView) itemView.findViewById(R.id.tv_year);
                mileageText = (TextView) itemView.findViewById(R.id.tv_mileage);
                priceText = (TextView) itemView.findViewById(R.id.tv_price);
            }
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        public interface OnCollectClickListener {
            void onCollectClick(View view, int position);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public void setOnCollectClickListener(OnCollectClickListener listener) {
            this.collectClickListener = listener;
        }
    }
}
