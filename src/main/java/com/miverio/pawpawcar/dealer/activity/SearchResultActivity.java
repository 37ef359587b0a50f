/*
 * Shows cars matching a search keyword and city in a vertical list, each row with a photo,
 * details, a collect toggle and an auction time label. start passes the keyword and city through
 * the intent; initView reads them, turns an empty city into "0", builds the list and then calls
 * loadCars, which sends one list request and hands the result to the adapter. carList refers to
 * the same list the adapter displays, so click positions from the adapter index straight into it.
 * Row clicks open the car detail screen; collect clicks flip the car's flag locally and send the
 * new flag to the server. onDestroy cancels the countdowns the adapter has started.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.bean.DealerBiddingCarListBean;
import com.miverio.pawpawcar.bean.param.BiddingListParam;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.DurationFormatter;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    private CarListAdapter adapter;
    private String collectFlag;
    /**
     * Latest list from the server; shared with the adapter by reference, so the flags changed here
     * are what the rows show on their next bind.
     */
    private List<DealerBiddingCarListBean.DataBean> carList;
    /**
     * Page number sent with each list request, starting at 1.
     */
    private int pageIndex = 1;
    private String searchKey; //搜索关键词
    private String cityId; //城市id
    /**
     * Written by the collect click just before collectCar runs, because collectCar reads the car
     * token from this field, not from a parameter.
     */
    private String selectedCarToken;
    /**
     * Brand, year and price filters sent together with the keyword and city in each list request.
     */
    private String brandFilter;
    private String yearFilter;
    private String priceFilter;
    /**
     * Collect flag of the car clicked last: 0 counts as not collected, any other value as
     * collected.
     */
    private int selectedIsCollect;

    /**
     * Stores the keyword and city id as extras, which initView reads back, and opens the screen
     * with the caller's slide-right transition.
     */
    public static void start(BaseActivity context, String searchKey, String cityId) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("cityId", cityId);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        searchKey = getIntent().getStringExtra("searchKey");
        cityId = getIntent().getStringExtra("cityId");
        // A missing or empty city id becomes "0", so the request always carries a city value.
        if (TextUtils.isEmpty(cityId)){
            cityId = "0";
        }
        new TitleBar(this)
                .setTitle(searchKey)
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        // The adapter must exist before loadCars, because the response callback calls
        // adapter.setData.
        initRecyclerView();
        loadCars();
    }

    private void loadCars() {
        final BiddingListParam param = new BiddingListParam(pageIndex, cityId, brandFilter, priceFilter, yearFilter, searchKey);
        RetrofitHelper.getInstance(BaseUrl.API).carDealerBiddingList(param).enqueue(new Callback<DealerBiddingCarListBean>() {
            @Override
            public void onResponse(Call<DealerBiddingCarListBean> call, Response<DealerBiddingCarListBean> response) {
                // The list changes only when both the HTTP status and the code in the body are
                // 200; any other response leaves the current rows as they are.
                if (response.code() == 200 && response.body().getCode() == 200) {
                    carList = response.body().getData();
                    // A non-empty list goes to setData, which also redraws. A null or empty list
                    // clears the adapter, so getItemCount returns 0.
                    if (carList != null && carList.size() > 0) {
                        adapter.setData(carList);
                    } else {
                        adapter.setData(null);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<DealerBiddingCarListBean> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }


    private void initRecyclerView() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new CarListAdapter(context);
        // The divider is 10 dp tall with zero width, which leaves a vertical gap of the background
        // color between rows.
        mRvGenaral.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_f7f7fa)).setHeight(DensityUtil.dpToPx(10.0F)).setWidth(DensityUtil.dpToPx(0.0F)).build());
        mRvGenaral.setLayoutManager(manager);
        mRvGenaral.setAdapter(adapter);
        adapter.setOnItemClickListener(new CarListAdapter.OnItemClickListener() {
            // Opens the detail screen for the car at the clicked position, reading its token from
            // carList.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(View view, int position) {
                //跳转详情页
                CarDetailActivity.start((BaseActivity) context, carList.get(position).getToken());
            }
        });
        adapter.setOnCollectClickListener(new CarListAdapter.OnCollectClickListener() {
            @Override //收藏
            public void onCollectClick(View view, int position) {
                // The clicked view is the collect icon itself, and findViewById matches a view's
                // own id, so this returns that icon.
                ImageView ivCollect = view.findViewById(R.id.iv_collet);
                selectedCarToken = carList.get(position).getToken();
                selectedIsCollect = carList.get(position).getIs_collect();
                // Example: is_collect 0 sends flag "1", marks the car as collected and shows the
                // selected icon. Any other value sends "0" and shows the normal icon. The local
                // flag changes right away, before the server answers.
                if (selectedIsCollect == 0) {
                    collectFlag = "1";
                    collectCar(collectFlag);
                    carList.get(position).setIs_collect(1);
                    ivCollect.setImageResource(R.mipmap.icon_collect_select);
                } else {
                    collectFlag = "0";
                    collectCar(collectFlag);
                    carList.get(position).setIs_collect(0);
                    ivCollect.setImageResource(R.mipmap.icon_collect_normal);
                }
                // Redraws every row so each rebinds from the updated is_collect values.
                adapter.notifyDataSetChanged();
            }
        });
    }

    //收藏车
    private void collectCar(String flag) {
        // Sends the token held in selectedCarToken with the given flag. Success shows a toast and
        // failure shows a network-error toast; in both cases the local flag set by the caller
        // stays as it is.
        RetrofitHelper.getInstance(BaseUrl.API).dealerCollectCar(selectedCarToken,flag).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200 && response.body().getCode() == 200) {
                    ToastUtils.showCustomToast("操作成功");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }


    @Override
    protected void initStatusBar() {
        // Makes the status bar transparent, then colors it with the white resource using a status
        // bar alpha of 0.
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @Override
    protected void onDestroy() {
        // The timers keep ticking on their own, so they are cancelled before the activity is
        // destroyed; otherwise they would go on updating rows of a finished screen.
        adapter.cancelTimers();
        super.onDestroy();
    }

    /**
     * Binds car rows from data and starts a CountDownTimer for each auction that is running.
     * Timers are kept in countDownTimers, keyed by the hash code of the row's time view, so
     * cancelTimers can reach them.
     */
    public static class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.CarViewHolder> {
        private List<DealerBiddingCarListBean.DataBean> data;

        public List<DealerBiddingCarListBean.DataBean> getData() {
            return data;
        }

        /**
         * Replaces the list reference and redraws every row.
         */
        public void setData(List<DealerBiddingCarListBean.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        private Context context;
        private OnItemClickListener itemClickListener;
        private OnCollectClickListener collectClickListener;

        /**
         * One entry per time view, keyed by its hashCode. A rebound row overwrites its own entry,
         * so each view has at most one stored timer.
         */
        private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

        public CarListAdapter(Context context) {
            this.context = context;
        }


        @Override
        public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_car, parent, false);
            return new CarViewHolder(view);
        }

        /**
         * Walks the stored timers by index and cancels each one that is not null; the entries stay
         * in the map.
         */
        public void cancelTimers() {
            if (countDownTimers != null) {
                int size = countDownTimers.size();
                for (int i = 0; i < size; i++) {
                    CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(final CarViewHolder holder, final int position) {
            DealerBiddingCarListBean.DataBean dataBean = data.get(position);
            GlideUtils.loadTransformed(context, holder.ivPic, dataBean.getImg(), 6);
            holder.tvBrandName.setText(dataBean.getCar_model());
            holder.tvArea.setText(dataBean.getCity_name());
            holder.tvYear.setText(dataBean.getPf());
            holder.tvMileage.setText(dataBean.getMileage() + "万公里");
            holder.tvPrice.setText(dataBean.getStart_price());
            holder.ivCollect.setImageResource(dataBean.getIs_collect() == 1 ? R.mipmap.icon_collect_select : R.mipmap.icon_collect_normal); //设置收藏状态
            // Start and end are parsed to epoch millis and compared with the current time to
            // choose the label.
            long startLong = DateUtils.parseToMillis(dataBean.getStart_time());
            long endLong = DateUtils.parseToMillis(dataBean.getEnd_time());
            long current = System.currentTimeMillis();
            long duration = endLong - current;
            // A recycled holder may still carry the timer of the row it showed before; cancelling
            // it stops that timer writing into this row.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            // A start in the future shows the start time, as time only with a today prefix if it
            // is today, otherwise in the date pattern. An end already past shows ended on the dark
            // background. Anything else runs a countdown.
            if (startLong > current) {
                if (DateUtils.isToday(startLong)) {
                    holder.tvTime.setText("今天" + DateUtils.formatTime(startLong, DateUtils.TIME_PATTERN) + "开拍");
                } else {
                    holder.tvTime.setText(DateUtils.formatTime(startLong, DateUtils.DATE_PATTERN) + "开拍");
                }
            } else if (startLong <= current) {
                if (endLong < current) {
                    holder.tvTime.setText("已结束");
                    holder.rlTimeBg.setBackgroundResource(R.drawable.shape_radius4_color000000);
                } else {
                    // Example: an end 90 000 ms away gives a 90-second timer that ticks once per
                    // second. A duration of 0, meaning the end is exactly now, shows ended
                    // instead.
                    if (duration > 0) {
                        holder.countDownTimer = new CountDownTimer(duration, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                holder.tvTime.setText("距结束" + DurationFormatter.formatDuration(millisUntilFinished));
                                // With 6 000 ms or more left the background is the dark shape, and
                                // under 3 000 ms it is the orange one. Between 3 000 and 6 000 ms
                                // the previous background stays.
                                if (millisUntilFinished >= 6000) {
                                    holder.rlTimeBg.setBackgroundResource(R.drawable.shape_radius4_color000000);
                                } else if (millisUntilFinished < 3000) {
                                    holder.rlTimeBg.setBackgroundResource(R.drawable.shape_radius4_colorccff5400);
                                }
                            }

                            @Override
                            public void onFinish() {
                                holder.tvTime.setText("已结束");
                            }
                        };
                        holder.countDownTimer.start();
                        // Stored so cancelTimers can stop it later.
                        countDownTimers.put(holder.tvTime.hashCode(), holder.countDownTimer);
                    } else {
                        holder.tvTime.setText("已结束");
                    }
                }
            }
            // Stores the holder's current timer under its time view. For rows without a new
            // countdown this is the earlier, already cancelled timer, or null.
            countDownTimers.put(holder.tvTime.hashCode(), holder.countDownTimer);
            // set click listener for the whole view
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time. The listener field is read at
                    // click time, so a listener set after binding is still used.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.ivCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (collectClickListener != null) {
                        collectClickListener.onCollectClick(v, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Example: null or empty data gives 0, 3 cars give 3 and 12 cars give 5, so at most
            // the first five results are shown.
            return data == null || data.isEmpty() ? 0 : data.size() > 5 ? 5 : data.size();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            itemClickListener = onItemClickListener;
        }

        public void setOnCollectClickListener(OnCollectClickListener listener) {
            collectClickListener = listener;
        }

        /**
         * Receives the clicked collect icon and the row's bind-time position.
         */
        public interface OnCollectClickListener {
            void onCollectClick(View v, int position);
        }

        // parent activity will implement this method to respond to click events
        public interface OnItemClickListener {
            void onItemClick(View v, int position);
        }

        /**
         * Caches the row's child views once and holds the row's current countdown, so the next
         * bind can cancel it.
         */
        class CarViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTime;
            private ImageView ivCollect;
            private ImageView ivPic;
            private TextView tvBrandName;
            private TextView tvArea;
            private TextView tvYear;
            private TextView tvMileage;
            private TextView tvPrice;
            private CountDownTimer countDownTimer;
            private RelativeLayout rlTimeBg;

            private CarViewHolder(View itemView) {
                super(itemView);
                tvTime = (TextView) itemView.findViewById(R.id.tv_time);
                ivCollect = (ImageView) itemView.findViewById(R.id.iv_collet);
                ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
                rlTimeBg = (RelativeLayout) itemView.findViewById(R.id.rl_time_bg);
                tvBrandName = (TextView) itemView.findViewById(R.id.tv_brand_name);
                tvArea = (TextView) itemView.findViewById(R.id.tv_area);
                tvYear = (TextView) itemView.findViewById(R.id.tv_year);
                tvMileage = (TextView) itemView.findViewById(R.id.tv_mileage);
                tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            }
        }
    }
}
