/*
 * Shows the dealer's collected cars in a pull-to-refresh list and lets each car be removed from
 * the collection. initView builds the title bar and refresh listeners, then setupRecyclerView
 * creates the adapter before loadCollectedCars fetches the list, so the network callback always
 * finds an adapter to fill. The activity and its nested CarAdapter share one list object: the
 * server list is stored in carList and the same reference is handed to the adapter, so removing an
 * entry after a successful uncollect call changes what the adapter draws. While an auction is
 * live, each row runs its own CountDownTimer, and onDestroy cancels all of them.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CollectCarListBean;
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
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class AttentionCarActivity extends BaseActivity {


    @BindView(R.id.rv_genaral)
    RecyclerView mRvGenaral;


    private CarAdapter adapter;

    /**
     * Same list instance the adapter holds after a successful load; it stays null until then, and
     * collect clicks can only come from rows that exist, so they index a loaded list.
     */
    private List<CollectCarListBean.DataBean> carList;

    private int selectedIndex = -1;

    /**
     * Sent as the page argument of collectCarList.
     */
    private int page = 1;

    /**
     * Token of the car being uncollected, set in the collect click handler just before
     * removeCollect reads it.
     */
    private String token;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;

    private boolean loaded;


    /**
     * Opens this screen with the slide-right transition offered by NoSlideBaseActivity.
     */
    public static void start(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, AttentionCarActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.genaral_recyclerview;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("收藏的车");
        titleBar.setBackIcon(R.mipmap.icon_back_black);
        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });
        mFresh.setEnableRefresh(true);
        mFresh.setEnableLoadMore(true);
        // Pull-to-refresh refetches the same page; the indicator is closed right away rather than
        // when the request returns.
        mFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadCollectedCars();
                AttentionCarActivity.this.mFresh.finishRefresh();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Ending the load-more state at once stops the footer from spinning; no request is
                // made here.
                AttentionCarActivity.this.mFresh.finishLoadMore();
            }
        });
        // The adapter must exist before the first load, because the response callback calls
        // adapter.setData on it.
        setupRecyclerView();
        loadCollectedCars();
    }


    private void loadCollectedCars() {
        RetrofitHelper.getInstance(BaseUrl.API).collectCarList(page).enqueue(new Callback<CollectCarListBean>() {
            @Override
            public void onResponse(Call<CollectCarListBean> call, Response<CollectCarListBean> response) {
                // Only an HTTP 200 whose body also carries code 200 updates the list; a null or
                // empty data list leaves the rows shown before, and any other response is ignored
                // without a message.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        List<CollectCarListBean.DataBean> list = response.body().getData();
                        if (list != null && list.size() > 0) {
                            carList = list;
                            adapter.setData(carList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CollectCarListBean> call, Throwable t) {
                // Transport or conversion failures show the throwable's text as a network error.
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new CarAdapter(context);
        // A transparent divider 15dp high and 0 wide only adds vertical spacing between the cards.
        GridDividerDecoration decoration = GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_00ffffff)).setHeight(
                DensityUtil.dpToPx(15.0F)).setWidth(DensityUtil.dpToPx(0.0F)).build();
        mRvGenaral.addItemDecoration(decoration);
        mRvGenaral.setLayoutManager(layoutManager);
        mRvGenaral.setAdapter(adapter);

        adapter.setOnItemClickListener(new CarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Item taps only show a toast carrying the adapter position.
                ToastUtils.showCustomToast("冻结车辆" + position);
            }
        });
        adapter.setOnCollectClickListener(new CarAdapter.OnCollectClickListener() {
            @Override
            public void onCollectClick(View view, int position) {
                // position comes from the bind-time closure and indexes carList, which is the
                // adapter's own list, so both point to the same car.
                token = carList.get(position).getToken();
                removeCollect(position);
            }
        });
    }

    /**
     * Sends the stored token with the literal "0" to dealerCollectCar; the position is captured by
     * the callback and used only after the server confirms.
     */
    private void removeCollect(int position) {
        RetrofitHelper.getInstance(BaseUrl.API).dealerCollectCar(token, "0").enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ToastUtils.showCustomToast("操作成功");
                        // Removing from carList also removes from the adapter's data, since both
                        // fields reference one list; notifyDataSetChanged then rebinds every row,
                        // so with three cars and index 1 removed, the former index 2 is rebound as
                        // position 1.
                        carList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before the adapter was created; cancelling stops
        // timers that would otherwise keep ticking and writing to the views of a finished screen.
        if (adapter != null) adapter.cancelAllTimers();
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }


    /**
     * Binds collected-car beans to item_attention_car rows, keeps a countdown timer per holder
     * while an auction is running, and forwards item and collect clicks to the two listener
     * interfaces with the bound position.
     */
    public static class CarAdapter extends RecyclerView.Adapter<CarAdapter.CarViewHolder> {

        private List<CollectCarListBean.DataBean> data;
        private Context context;

        public List<CollectCarListBean.DataBean> getData() {
            return data;
        }

        /**
         * Keeps the caller's list by reference, without copying it, and redraws all rows.
         */
        public void setData(List<CollectCarListBean.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public CarAdapter(Context context) {
            this.context = context;
        }

        /**
         * Timers keyed by the hash code of each holder's time TextView; a holder keeps its
         * TextView, so rebinding the same holder overwrites its entry instead of adding one. An
         * entry can be null when the row shows no countdown.
         */
        private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

        @Override
        public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_car, parent, false);
            return new CarViewHolder(view);
        }

        /**
         * Cancels every registered timer; the entries stay in the array, and the null check skips
         * rows that never started one.
         */
        public void cancelAllTimers() {
            if (countDownTimers == null) return;
            final int size = countDownTimers.size();
            for (int i = 0; i < size; i++) {
                CountDownTimer countDownTimer = countDownTimers.get(countDownTimers.keyAt(i));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }

        @Override
        public void onBindViewHolder(CarViewHolder holder, int position) {

            CollectCarListBean.DataBean bean = data.get(position);
            GlideUtils.loadTransformed(context, holder.ivPic, bean.getImg(), 6);
            holder.tvBrandName.setText(bean.getCar_model());
            holder.tvArea.setText(bean.getCity_name());
            holder.tvYear.setText(bean.getPf());
            holder.tvMileage.setText(bean.getMileage() + "万公里");
            holder.tvPrice.setText(bean.getStart_price());
            holder.ivCollect.setImageResource(R.mipmap.icon_collect_select);

            // Show the start time, a countdown to the end, or that the auction has ended
            long startTime = DateUtils.parseTime(bean.getStart_time());
            long endTime = DateUtils.parseTime(bean.getEnd_time());
            long now = System.currentTimeMillis();
            // remain is negative once the end time has passed; the branches below only use it
            // after the start time is reached.
            long remain = endTime - now;

            // Holders are recycled, so a timer started for an earlier row is stopped before this
            // row's state is applied; otherwise two timers would write to the same TextView.
            if (holder.countDownTimer != null) holder.countDownTimer.cancel();

            // Example: start 10:00, end 10:30. At 09:00 the start time is shown; at 10:20 remain
            // is 600000 ms and a one-second countdown runs; at 10:31 the row reads ended on the
            // black shape. An end time exactly equal to now falls to the last else.
            if (startTime > now) {
                // A start later today shows only the clock time with a today prefix; other days
                // use DATE_FORMAT.
                if (DateUtils.isToday(startTime)) {
                    holder.tvTime.setText("今天" + DateUtils.formatTime(startTime, DateUtils.TIME_FORMAT) + "开拍");
                } else {
                    holder.tvTime.setText(DateUtils.formatTime(startTime, DateUtils.DATE_FORMAT) + "开拍");
                }
            } else if (startTime <= now) {
                if (endTime < now) {
                    holder.tvTime.setText("已结束");
                    holder.rlTimeBg.setBackgroundResource(R.drawable.shape_radius4_color000000);
                } else if (remain > 0) {
                    holder.countDownTimer = new CountDownTimer(remain, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.tvTime.setText("距结束" + DurationFormatter.formatDuration(millisUntilFinished));
                            // Background follows the time left: 6000 ms or more gives the black
                            // shape, under 3000 ms the ccff5400 shape, and from 3000 to 5999 ms
                            // the last background set stays.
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
                    countDownTimers.put(holder.tvTime.hashCode(), holder.countDownTimer);
                } else {
                    holder.tvTime.setText("已结束");
                }
            }
            countDownTimers.put(holder.tvTime.hashCode(), holder.countDownTimer);

            // position is captured at bind time; it stays current because both setData and
            // removeCollect call notifyDataSetChanged, which rebinds the rows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.ivCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCollectClickListener != null) {
                        onCollectClickListener.onCollectClick(view, position);
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // Null and empty data both report zero rows, so the adapter can be attached before any
            // load.
            return data != null && !data.isEmpty() ? data.size() : 0;
        }

        private OnItemClickListener onItemClickListener;

        private OnCollectClickListener onCollectClickListener;

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        public interface OnCollectClickListener {
            void onCollectClick(View view, int position);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void setOnCollectClickListener(OnCollectClickListener onCollectClickListener) {
            this.onCollectClickListener = onCollectClickListener;
        }

        /**
         * Holds the row views plus the countdown currently driving tvTime, so a later bind can
         * cancel it.
         */
        class CarViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTime;
            private ImageView ivCollect;
            private ImageView ivPic;
            private RelativeLayout rlTimeBg;
            private TextView tvBrandName;
            private TextView tvArea;
            private TextView tvYear;
            private TextView tvMileage;
            private TextView tvPrice;
            private CountDownTimer countDownTimer;

            private CarViewHolder(View itemView) {
                super(itemView);
                tvTime = itemView.findViewById(R.id.tv_time);
                ivCollect = itemView.findViewById(R.id.iv_collet);
                rlTimeBg = itemView.findViewById(R.id.rl_time_bg);


                tvTime = itemView.findViewById(R.id.tv_time);
                ivCollect = itemView.findViewById(R.id.iv_collet);
                ivPic = itemView.findViewById(R.id.iv_pic);
                rlTimeBg = itemView.findViewById(R.id.rl_time_bg);
                tvBrandName = itemView.findViewById(R.id.tv_brand_name);
                tvArea = itemView.findViewById(R.id.tv_area);
                tvYear = itemView.findViewById(R.id.tv_year);
                tvMileage = itemView.findViewById(R.id.tv_mileage);
                tvPrice = itemView.findViewById(R.id.tv_price);
            }
        }
    }
}
