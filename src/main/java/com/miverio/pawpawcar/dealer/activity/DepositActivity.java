/*
 * Shows a dealer's deposit balances and a short list of cars that hold part of the deposit frozen,
 * and sends taps on to the recharge, rules, transaction-record and withdrawal screens. initView
 * sets up the title bar, the refresh layout and the recycler, then calls loadDeposit. loadDeposit
 * fires two independent Retrofit requests, and their callbacks write into the bound views and into
 * the money and bankCard fields. onClick reads those two fields later, so a withdraw tap before
 * the first response finds bankCard empty and shows the bind-card dialog. The nested adapter draws
 * up to five rows, each with its own countdown, and onDestroy cancels them.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CarBean;
import com.miverio.pawpawcar.bean.DealerDepositBean;
import com.miverio.pawpawcar.bean.FreezeCarBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.DurationFormatter;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金
 */
public class DepositActivity extends BaseActivity {

    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.bt_recharge)
    Button mBtRecharge;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_freeze_money)
    TextView mTvFreezeMoney;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_extract)
    TextView mTvExtract;
    @BindView(R.id.rv_freeze_car)
    RecyclerView mRvFreezeCar;
    @BindView(R.id.fresh)
    SmartRefreshLayout mFresh;
    @BindView(R.id.tv_freeze_count)
    TextView mTvFreezeCount;
    private ArrayList<CarBean> carList;
    private CarBean car;
    private DepositAdapter freezeCarAdapter;
    /**
     * A single flag shared by every row; it flips on each collect tap no matter which row was
     * tapped.
     */
    private boolean collected;
    /**
     * Row index of the last collect tap; -1 means no tap yet.
     */
    private int selectedPosition = -1;
    /**
     * Page number sent with the frozen-car request; nothing in this class changes it from 1.
     */
    private int page = 1;
    /**
     * Available balance text from the last deposit response, passed on to the bind-card and
     * withdraw screens.
     */
    private String money;
    /**
     * Bank card from the last deposit response; null or empty sends the withdraw tap to the
     * bind-card dialog instead of WithdrawActivity.
     */
    private String bankCard;

    /**
     * Opens this screen with the caller's right-slide transition.
     */
    public static void start(NoSlideBaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity, DepositActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void initView() {
        //标题栏
        new TitleBar(this)
                .setTitle("保证金")
                .setBackIcon(R.mipmap.icon_back_black)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                })
                .setRightText("交易明细")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DealRecordActivity.start((BaseActivity) context);
                    }
                });

        mFresh.setEnableRefresh(true);
        mFresh.setEnableLoadMore(true);
        mFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Issues both requests again; enqueue returns before they complete, so the
                // indicator closes right away rather than when data arrives.
                loadDeposit();
                mFresh.finishRefresh();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Only closes the footer; no further page is requested.
                mFresh.finishLoadMore();//上拉加载更多..
            }
        });
        // The adapter must exist before loadDeposit, because the frozen-car callback calls
        // freezeCarAdapter.setCars.
        initRecyclerView();
        loadDeposit();
    }

    /**
     * Sends the balance request and the frozen-car request back to back; they run independently,
     * so either callback may arrive first and each touches only its own views.
     */
    private void loadDeposit() {
        //1.获取保证金信息
        RetrofitHelper.getInstance(BaseUrl.API).dealerMoneyInfo()
                .enqueue(new Callback<DealerDepositBean>() {
                    private DealerDepositBean.DataBean depositData;

                    @Override
                    public void onResponse(Call<DealerDepositBean> call, Response<DealerDepositBean> response) {
                        // Both the HTTP status and the code field in the body must be 200; any
                        // other result leaves the previous texts in place.
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            depositData = response.body().getData();
                            if (depositData != null) {
                                mTvTotalMoney.setText(depositData.getTotal_money());
                                // Kept in a field as well as shown, because onClick hands it to
                                // the withdraw and bind-card screens.
                                money = depositData.getMoney();
                                mTvMoney.setText(money);
                                mTvFreezeMoney.setText(depositData.getFreeze_money());
                                bankCard = depositData.getBank_card();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DealerDepositBean> call, Throwable t) {
                        // On a transport or parsing failure the exception text is toasted, and the
                        // views keep their old values.
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
        //2.获取冻结保证金的车辆信息
        RetrofitHelper.getInstance(BaseUrl.API).getFreezeCar(page)
                .enqueue(new Callback<FreezeCarBean>() {
                    private FreezeCarBean.DataBean data;
                    private List<FreezeCarBean.DataBean.ListBean> list;

                    @Override
                    public void onResponse(Call<FreezeCarBean> call, Response<FreezeCarBean> response) {
                        if (response.code() == 200 && response.body().getCode() == 200) {
                            data = response.body().getData();
                            if (data != null) {
                                mTvFreezeCount.setText("冻结保证金车辆 (" + data.getFreeze_count() + ")");

                                //获取冻结车辆列表..
                                list = data.getList();
                                // A null or empty list leaves the adapter's previous rows on
                                // screen, so a refresh with no frozen cars does not clear old
                                // rows.
                                if (list != null && list.size() > 0) {
                                    freezeCarAdapter.setCars(list);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FreezeCarBean> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }

    /**
     * Builds the non-scrolling frozen-car list and wires its click listeners; it must run before
     * the first setCars.
     */
    private void initRecyclerView() {
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                // The list itself never scrolls vertically; getItemCount caps it at five rows.
                return false;
            }
        };
        // 创建Adapter
        freezeCarAdapter = new DepositAdapter(context);
        //设置分隔线
        mRvFreezeCar.addItemDecoration(GridDividerDecoration.newBuilder()
                .setColor(getResources().getColor(R.color.color_00ffffff))
                .setWidth(DensityUtil.dpToPx(15.0F))
                .setHeight(DensityUtil.dpToPx(0.0F))
                .build());
        // 设置布局管理器
        mRvFreezeCar.setLayoutManager(layoutManager);
        mRvFreezeCar.setAdapter(freezeCarAdapter);

        //点击车辆
        freezeCarAdapter.setItemClickListener(new DepositAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A row tap only shows a toast with its index.
                ToastUtils.showCustomToast("冻结车辆" + position);
            }
        });
        //点击收藏
        freezeCarAdapter.setCollectClickListener(new DepositAdapter.OnCollectListener() {
            @Override
            public void onCollectClick(View v, int position) {
                ImageView mIvCollect = (ImageView) v.findViewById(R.id.iv_collet);
                // Both branches set the same image from collected; the only difference is that a
                // new position is remembered. Trace: a first tap on row 2 with collected false
                // shows the select icon, stores 2 and sets collected true; a next tap on row 0
                // shows the normal icon and sets collected false.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    if (!collected) {
                        mIvCollect.setImageResource(R.mipmap.icon_collect_select);
                    } else {
                        mIvCollect.setImageResource(R.mipmap.icon_collect_normal);
                    }
                } else {
                    if (!collected) {
                        mIvCollect.setImageResource(R.mipmap.icon_collect_select);
                    } else {
                        mIvCollect.setImageResource(R.mipmap.icon_collect_normal);
                    }
                }
                collected = !collected;
            }
        });
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        // Light mode gives dark status-bar icons on the white color set here, with alpha 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    /**
     * Handles the three bound views; the withdraw path depends on bankCard and money from
     * loadDeposit.
     */
    @OnClick({R.id.bt_recharge, R.id.tv_rule, R.id.tv_extract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_recharge:
                RechargeActivity.start((BaseActivity) context);
                break;
            case R.id.tv_rule:
                DepositRuleActivity.start((BaseActivity) context);
                break;
            case R.id.tv_extract:
                // TextUtils.isEmpty treats null as empty, so this dialog branch is also taken
                // before the deposit response arrives.
                if (TextUtils.isEmpty(bankCard)) {
                    //提示用户..无绑定银行卡..
                    new CustomDialog(this)
                            .createUnsendDialog("提示:", "您还没有可用的银行卡，请先绑定银行卡")
                            .setConfirmButton("去绑卡", 0, "#FF7F00", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the current balance text to the bind-card screen.
                                    BoundBankCardActivity.start((BaseActivity) context, money);
                                }
                            })
                            .setCancelButton("取消", 0, "", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .show();
                } else {
                    // The card and balance from the last response go to the withdrawal screen.
                    WithdrawActivity.start((BaseActivity) context, bankCard, money);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止所有倒计时
        if (freezeCarAdapter != null) {
            // Cancels every countdown the adapter registered, so none keeps ticking and writing
            // into rows after the screen is gone.
            freezeCarAdapter.releaseTimers();
        }
    }


    /**
     * Draws the frozen cars, at most five, each with an auction time label. countDownTimers is
     * keyed by the hash code of a row's time TextView, so a rebound row overwrites its own entry
     * instead of adding a new one.
     */
    public static class DepositAdapter extends RecyclerView.Adapter {
        private List<FreezeCarBean.DataBean.ListBean> cars;
        private Context context;
        /**
         * Entries are never removed; releaseTimers only cancels them.
         */
        private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();//管理Timer

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from createCarViewHolder, so this cast always holds.
            bindCarViewHolder((CarViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createCarViewHolder(parent, viewType);
        }

        public List<FreezeCarBean.DataBean.ListBean> getCars() {
            return cars;
        }

        /**
         * Stores the given list reference without copying it and redraws every row.
         */
        public void setCars(List<FreezeCarBean.DataBean.ListBean> cars) {
            this.cars = cars;
            notifyDataSetChanged();
        }

        public DepositAdapter(Context context) {
            this.context = context;
        }

        public CarViewHolder createCarViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_freeze_car, parent, false);
            return new CarViewHolder(itemView);
        }

        /**
         * Cancels every stored timer and skips null entries, which bindCarViewHolder stores for
         * rows that never had a countdown.
         */
        public void releaseTimers() {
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


        /**
         * Fills one row and picks its time label by comparing start_time and end_time with the
         * current clock.
         */
        public void bindCarViewHolder(final CarViewHolder holder, final int position) {

            FreezeCarBean.DataBean.ListBean bean = cars.get(position);

            GlideUtils.loadTransformed(context, holder.carImage, bean.getImg(), 6);

            holder.modelText.setText(bean.getCar_model());
            holder.areaText.setText(bean.getCity_name());
            holder.yearText.setText(bean.getPf());
            // The unit appended is ten thousand kilometres.
            holder.mileageText.setText(bean.getMileage() + "万公里");
            holder.priceText.setText(bean.getStart_price());
            // startTimeText carries the frozen deposit amount, not a time.
            holder.startTimeText.setText("冻结保证金:" + bean.getFreeze_price());
            holder.bidCountsText.setText("出价:" + bean.getCount() + "次");

            //倒计时...
            long millsStartTime = DateUtils.parseToMillis(bean.getStart_time());
            long millsEndTime = DateUtils.parseToMillis(bean.getEnd_time());

            final long currTime = System.currentTimeMillis();//获取当前的时间戳;
            final long duration = millsEndTime - currTime;
            // A recycled holder may still run the timer of the row it showed before; cancelling it
            // first stops that timer from overwriting this row's label.
            if (holder.countDownTimer != null) holder.countDownTimer.cancel();

            // There are three cases. If the auction has not started, the label shows the start
            // time, as a clock time when it is today and as a date otherwise. If it started and
            // has ended, the label shows ended on black. If it is still running, a countdown
            // starts. Example: start 10:00, end 10:30 and now 10:20 give a duration of 600000 ms,
            // with a tick every 1000 ms.
            if (millsStartTime > currTime) {
                if (DateUtils.isToday(millsStartTime)) {
                    holder.timeText.setText("今天" + DateUtils.formatMillis(millsStartTime, DateUtils.TIME_FORMAT) + "开拍");
                } else {
                    holder.timeText.setText(DateUtils.formatMillis(millsStartTime, DateUtils.DATE_FORMAT) + "开拍");
                }
            } else if (millsStartTime <= currTime) {
                if (millsEndTime < currTime) {
                    holder.timeText.setText("已结束");
                    holder.timeBgLayout.setBackgroundResource(R.drawable.shape_radius4_color000000);
                } else if (duration > 0) { //倒计时
                    holder.countDownTimer = new CountDownTimer(duration, 1000) {
                        @Override
                        public void onTick(long millisUntilFinishe) {
                            holder.timeText.setText("距结束" + DurationFormatter.formatDuration(millisUntilFinishe));
                            // At 6000 ms or more the background is black, and below 3000 ms it
                            // switches to the other drawable. From 3000 to 5999 ms the previous
                            // background stays.
                            if (millisUntilFinishe >= 6000L) {
                                holder.timeBgLayout.setBackgroundResource(R.drawable.shape_radius4_color000000);
                            } else if (millisUntilFinishe < 3000L) {
                                holder.timeBgLayout.setBackgroundResource(R.drawable.shape_radius4_colorccff5400);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Only the text changes; the background keeps what the last tick set.
                            holder.timeText.setText("已结束");
                        }
                    };
                    holder.countDownTimer.start();//开始计时
                    countDownTimers.put(holder.timeText.hashCode(), holder.countDownTimer);
                } else {
                    holder.timeText.setText("已结束");
                }
            }
            //全部放到集合中管理
            countDownTimers.put(holder.timeText.hashCode(), holder.countDownTimer);

            holder.collectIcon.setVisibility(View.GONE);

            // The listener captures the position at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        //最多显示5条
        @Override
        public int getItemCount() {
            // Caps the count at five: a list of 8 shows rows 0 to 4, and a null or empty list
            // gives 0.
            return cars == null ? 0 :
                    cars.isEmpty() ? 0 :
                            cars.size() > 5 ? 5 : cars.size();
        }

        /**
         * 车辆列表项条目点击监听接口
         */
        public interface OnItemClickListener {
            void onItemClick(View v, int position);
        }


        private OnItemClickListener itemClickListener;

        public void setItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        /**
         * Holds a row's views and the timer currently driving timeText; that timer outlives the
         * bind and is cancelled by the next bind of this holder.
         */
        class CarViewHolder extends RecyclerView.ViewHolder {
            private TextView timeText;
            private ImageView collectIcon;
            private TextView modelText;
            private ImageView carImage;
            private TextView areaText;
            private TextView yearText;
            private TextView mileageText;
            private TextView priceText;
            private TextView startTimeText;
            private TextView bidCountsText;
            private RelativeLayout timeBgLayout;
            private CountDownTimer countDownTimer;

            private CarViewHolder(View itemView) {
                super(itemView);
                timeText = itemView.findViewById(R.id.tv_time);
                collectIcon = itemView.findViewById(R.id.iv_collet);
                carImage = itemView.findViewById(R.id.iv_pic);
                timeBgLayout = itemView.findViewById(R.id.rl_time_bg);
                modelText = itemView.findViewById(R.id.tv_brand_name);
                areaText = itemView.findViewById(R.id.tv_area);
                yearText = itemView.findViewById(R.id.tv_year);
                mileageText = itemView.findViewById(R.id.tv_mileage);
                priceText = itemView.findViewById(R.id.tv_price);
                startTimeText = itemView.findViewById(R.id.tv_start_time);
                bidCountsText = itemView.findViewById(R.id.tv_bid_counts);
            }
        }

        /**
         * 收藏点击监听接口
         */
        public interface OnCollectListener {
            void onCollectClick(View v, int position);
        }

        private OnCollectListener collectClickListener;

        public void setCollectClickListener(OnCollectListener listener) {
            this.collectClickListener = listener;
        }

    }
}
