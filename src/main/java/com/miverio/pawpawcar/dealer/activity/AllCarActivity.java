/*
 * Shows a vertical list of sample auction cars with live countdowns, under a row of filter
 * controls. initView builds the list and its adapter first, then fills twenty sample entries.
 * CarAdapter works out each row's remaining time when the row is bound and runs one CountDownTimer
 * per view holder. Taps on the filter row either open another screen or show a single shared
 * PopupWindow; each showPopup call swaps in that popup's content adapter, chosen-item listener and
 * dismiss handling. The brand screen reports back through onActivityResult with request code 3,
 * which replaces the brand label.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CarBean;
import com.miverio.pawpawcar.bean.SearchListEntity;
import com.miverio.pawpawcar.dealer.adapter.SearchPopAdapter;
import com.miverio.pawpawcar.util.AnimationUtil;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.DurationFormatter;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AllCarActivity extends BaseActivity {
    @BindView(R.id.iv_age)
    ImageView mIvAge;
    @BindView(R.id.iv_area)
    ImageView mIvArea;
    @BindView(R.id.iv_brand)
    ImageView mIvBrand;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.rl_age)
    RelativeLayout mRlAge;
    @BindView(R.id.rl_area)
    RelativeLayout mRlArea;
    @BindView(R.id.rl_brand)
    RelativeLayout mRlBrand;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.rl_status)
    RelativeLayout mRlStatus;
    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ws_view_pop_background)
    View mWsViewPopBackground;
    private CarAdapter carAdapter;
    private ArrayList<CarBean> cars;
    /**
     * Scratch reference reused inside the fillSampleCars loop; after filling it points at the last
     * sample entry.
     */
    private CarBean car;
    /**
     * Position of the last row whose collect icon was tapped; -1 until the first tap.
     */
    private int selectedPosition = -1;
    /**
     * Selected state given to the icon by the most recent collect tap.
     */
    private boolean collected;

    /**
     * Launches this screen through the caller's startActivitySlideRight, so only a
     * NoSlideBaseActivity can start it.
     */
    public static void start(NoSlideBaseActivity context) {
        context.startActivitySlideRight(new Intent(context, AllCarActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_car;
    }

    @Override
    protected void initView() {
        // initRecyclerView must run first. fillSampleCars calls carAdapter.setCars, and
        // carAdapter stays null until initRecyclerView creates it.
        initRecyclerView();
        fillSampleCars();
    }

    /**
     * Each entry's time is now plus i times 10 seconds, so the remaining time grows by ten seconds
     * per row. Row 2 gets about 20000 ms and draws the under-30-second style, row 4 gets about
     * 40000 ms and draws the black style, and row 0 is at or past its time when bound.
     */
    private void fillSampleCars() {
        cars = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            car = new CarBean();
            car.setTime(System.currentTimeMillis() + i * 10000);
            cars.add(car);
        }
        // setCars keeps this list by reference and calls notifyDataSetChanged.
        carAdapter.setCars(cars);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        carAdapter = new CarAdapter(this.context);
        // Configures GridDividerDecoration with a 10 dp height, zero margin and color_f7f7fa
        // between rows.
        mRvCar.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_f7f7fa))
                .setHeight(DensityUtil.dp2px(10.0F)).setMargin(DensityUtil.dp2px(0.0F)).build());
        mRvCar.setLayoutManager(layoutManager);
        mRvCar.setAdapter(carAdapter);

        carAdapter.setOnItemClickListener(new CarAdapter.OnItemClickListener() {
            @RequiresApi(api = 23)
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // Each row keeps its own state in its icon's selected flag, so a tap flips only that row's
        // icon, and the first tap shows icon_collect_select.
        carAdapter.setOnCollectClickListener((view, position) -> {
            // view is the tapped ImageView itself, so findViewById with its own id returns that
            // same view.
            ImageView collectView = (ImageView) view.findViewById(R.id.iv_collet);
            // The new state is the inverse of the view's selected flag, which onBindViewHolder
            // resets to false on every bind, so a recycled row starts unselected again.
            collected = !collectView.isSelected();
            collectView.setSelected(collected);
            if (selectedPosition != position) {//如果点击的不是上次点击的位置那么就更新selectedPosition
                // Both branches pick the icon from collected alone; the position comparison only
                // decides whether selectedPosition is overwritten.
                selectedPosition = position;
                //更新条目
                if (collected) {
                    collectView.setImageResource(R.mipmap.icon_collect_select);
                } else {
                    collectView.setImageResource(R.mipmap.icon_collect_normal);
                }
            } else {
                //更新条目
                if (collected) {
                    collectView.setImageResource(R.mipmap.icon_collect_select);
                } else {
                    collectView.setImageResource(R.mipmap.icon_collect_normal);
                }
            }
        });
    }

    @Override
    protected void initStatusBar() {
        // Dark status-bar icons on a white status bar, with a statusBarAlpha of 0.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @OnClick({R.id.rl_search, R.id.rl_area, R.id.rl_brand, R.id.rl_age, R.id.rl_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_age:
                // Turns the arrow to -180 degrees over 200 ms; the dismiss listener in showPopup
                // turns it back to 0.
                AnimationUtil.rotate(mIvAge, 0, -180, 200);
                ageExpanded = !ageExpanded;
                // initPopupAdapters builds both adapters together, so testing either one for null
                // is enough before first use.
                if (areaAdapter == null)
                    initPopupAdapters();
                // The age control shows areaAdapter, built with list type 4, the type whose chosen
                // text the select listener turns into a year label.
                showPopup(areaAdapter, mIvAge, mTvAge);
                break;
            case R.id.rl_status:
                AnimationUtil.rotate(mIvStatus, 0, -180, 200);
                statusExpanded = !statusExpanded;
                if (statusAdapter == null)
                    initPopupAdapters();
                showPopup(statusAdapter, mIvStatus, mTvStatus);
                break;
            case R.id.rl_search:
                SearchActivity.start((BaseActivity) context);
                break;
            case R.id.rl_brand:
                // Request code 3 is the value onActivityResult checks before it reads back the
                // chosen brand name.
                ChooseBrandActivity.startForResult((BaseActivity) context, 3);
                break;
            default:
                break;
        }
    }

    private boolean ageExpanded, statusExpanded;//下拉框开关

    private void showPopup(SearchPopAdapter adapter, ImageView iv, TextView tv) {
        // The popup, its RecyclerView, layout manager and divider are built on the first call and
        // reused by later calls.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this.context);
            View popView = LayoutInflater.from(this.context).inflate(R.layout.pop_search_list, null);
            popupRecyclerView = (RecyclerView) popView.findViewById(R.id.rlv_pop_search_list);
            popupWindow.setContentView(popView);
            popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            // 设置点击弹框外部，弹框消失
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

            // A background drawable is set because older platform versions only dismiss a
            // PopupWindow on an outside touch when it has one.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            popupRecyclerView.setLayoutManager(layoutManager);
            popupRecyclerView.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_e5e5e5))
                    .setHeight(DensityUtil.dip2px(0.5)).setMargin(DensityUtil.dp2px(0.0F)).build());
        }
        // The listener is set again on every show so it captures this call's label; each adapter
        // keeps the label from the last time it was shown.
        adapter.setOnSearchSelectListener((text, position, listType) -> {
            tv.setText(text);
            // Type 5 rows show their text as it is; type 4 rows get a year wording.
            if (listType == 5) {
                tv.setText(text);
                statusAdapter.selectItem(position);
            } else if (listType == 4) {
                // For type 4, "0" becomes the all label, "10" becomes the over-ten-years label, a
                // range like "3-5" becomes "3-5年" and a single value like "3" becomes "3年内". text
                // must not be null here, since equals is called on it.
                if (text.equals("0"))
                    tv.setText("全部");
                else if (text.equals("10"))
                    tv.setText("10年以上");
                else if (text.contains("-")) {
                    text.split("-");
                    tv.setText(text + "年");
                } else
                    tv.setText(text + "年内");
                areaAdapter.selectItem(position);
            }
            // Dismissing fires the dismiss listener set below, which restores the arrow, the label
            // color and the background.
            popupWindow.dismiss();
        });
        // Swapping the adapter on the shared RecyclerView is what switches the popup between the
        // status and age lists.
        popupRecyclerView.setAdapter(adapter);
        // The dim background view is shown together with the popup and is hidden again only in the
        // dismiss listener.
        mWsViewPopBackground.setVisibility(View.VISIBLE);
        // Anchored under mLl and shifted up by 3.7 dp, so it overlaps the anchor's bottom edge.
        popupWindow.showAsDropDown(mLl, 0, -DensityUtil.dip2px(3.7));
        // The active label turns color_ff7f00 while the popup is open; the dismiss listener sets
        // it back to color_333333.
        tv.setTextColor(getResources().getColor(R.color.color_ff7f00));
        // Each call replaces this listener, so on dismiss it acts on the arrow and label passed to
        // the latest show.
        popupWindow.setOnDismissListener(() -> {
            AnimationUtil.rotate(iv, -180, 0, 200);
            tv.setTextColor(getResources().getColor(R.color.color_333333));
            mWsViewPopBackground.setVisibility(View.GONE);
        });
    }

    SearchPopAdapter areaAdapter, statusAdapter;
    PopupWindow popupWindow;
    private RecyclerView popupRecyclerView;

    private void initPopupAdapters() {
        // Each string in the array becomes one SearchListEntity, in array order.
        String[] statusList = context.getResources().getStringArray(R.array.pop_search_car_status_list);
        ArrayList<SearchListEntity> mData = new ArrayList<SearchListEntity>();
        for (String str : statusList)
            mData.add(new SearchListEntity(str));
        // List type 5 is the value the select listener in showPopup tests for status rows.
        statusAdapter = new SearchPopAdapter(mData, context, 5);

        String[] areaList = context.getResources().getStringArray(R.array.pop_search_car_earth_list);
        // A fresh list is made so the two adapters do not share one backing list.
        mData = new ArrayList<SearchListEntity>();
        for (String str : areaList)
            mData.add(new SearchListEntity(str));
        areaAdapter = new SearchPopAdapter(mData, context, 4);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries an Intent updates the label, whatever its resultCode; a null
        // Intent leaves the label unchanged.
        if (requestCode == 3 && data != null) {
            mTvBrand.setText(data.getStringExtra("brandName"));
        }
    }

    /**
     * Binds each CarBean's time into a row with a live countdown and a collect icon, keeping one
     * CountDownTimer per view holder.
     */
    public static class CarAdapter extends RecyclerView.Adapter<CarAdapter.CarViewHolder> {
        private List<CarBean> cars;
        private OnItemClickListener itemClickListener;
        private OnCollectClickListener collectClickListener;
        /**
         * Timers are keyed by the hash code of each holder's time view, so rebinding a reused
         * holder overwrites that holder's entry instead of adding a new one.
         */
        private SparseArray<CountDownTimer> countdowns = new SparseArray<>();

        public List<CarBean> getCars() {
            return cars;
        }

        /**
         * Keeps the caller's list itself, not a copy, and redraws every row.
         */
        public void setCars(List<CarBean> cars) {
            this.cars = cars;
            notifyDataSetChanged();
        }

        public CarAdapter(Context context) {

        }

        @Override
        public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_car, parent, false);
            return new CarViewHolder(view);
        }

        /**
         * 回收的时候停止计时器
         */
        public void cancelCountdowns() {
            if (countdowns == null)
                return;
            int size = countdowns.size();
            for (int i = 0; i < size; i++) {
                CountDownTimer timer = countdowns.get(countdowns.keyAt(i));
                // Entries can be null, as for a holder bound only in the passed-time branch; the
                // loop cancels timers but leaves them in the array.
                if (timer != null)
                    timer.cancel();
            }
        }

        @Override
        public void onBindViewHolder(CarViewHolder viewHolder, int position) {
            // getTime is compared with System.currentTimeMillis, so it is read as epoch
            // milliseconds.
            long mCreateTimeS = cars.get(position).getTime();
            long mNow = System.currentTimeMillis();
            // Remaining time in ms; a negative value means the time has already passed.
            long mRemainTimeS = mCreateTimeS - System.currentTimeMillis();
            if (viewHolder.countDownTimer != null)//如果有计时器先清掉，因为复用控件
                viewHolder.countDownTimer.cancel();
            // A passed time shows the start label: with HH:mm on the cc5bad00 background if it is
            // today, otherwise with month, day and time on cc000000.
            if (mRemainTimeS < 0) {
                if (DateUtils.isToday(mCreateTimeS)) {
                    viewHolder.timeView.setText("今日" + DateUtils.formatTime(String.valueOf(mCreateTimeS), "HH:mm") + "开拍");
                    viewHolder.statusBackground.setBackgroundResource(R.drawable.shape_radius4_colorcc5bad00);
                } else {
                    viewHolder.timeView.setText(DateUtils.formatTime(String.valueOf(mCreateTimeS), "MM月dd日 HH:mm") + "开拍");
                    viewHolder.statusBackground.setBackgroundResource(R.drawable.shape_radius4_colorcc000000);
                }
            } else if (mRemainTimeS > 30 * 1000) {
                // More than 30 s left: a countdown that ticks every second on the cc000000
                // background. CountDownTimer delivers its callbacks on the creating thread, here
                // the UI thread, so they may update views.
                viewHolder.countDownTimer = new CountDownTimer(mRemainTimeS, 1 * 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        viewHolder.timeView.setText("距结束" + DurationFormatter.formatDuration(millisUntilFinished));
                        viewHolder.statusBackground.setBackgroundResource(R.drawable.shape_radius4_colorcc000000);
                    }

                    @Override
                    public void onFinish() {
                        viewHolder.timeView.setText("竞拍结束");
                        viewHolder.statusBackground.setBackgroundResource(R.drawable.shape_radius4_colorcc000000);
                    }
                }.start();
            } else if (mRemainTimeS <= 30 * 1000) {
                // 30 s or less left, including exactly 0: the same countdown, but each tick paints
                // the ccff5400 background.
                viewHolder.countDownTimer = new CountDownTimer(mRemainTimeS, 1 * 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        viewHolder.timeView.setText("距结束" + DurationFormatter.formatDuration(millisUntilFinished));
                        viewHolder.statusBackground.setBackgroundResource(R.drawable.shape_radius4_colorccff5400);
                    }

                    @Override
                    public void onFinish() {
                        viewHolder.timeView.setText("竞拍结束");
                        viewHolder.statusBackground.setBackgroundResource(R.drawable.shape_radius4_colorcc000000);
                    }
                }.start();
            } else {
                viewHolder.timeView.setText("竞拍结束");
                viewHolder.statusBackground.setBackgroundResource(R.drawable.shape_radius4_colorcc000000);
            }
            // In the passed-time branch this stores the holder's previous, already cancelled
            // timer, or null if it never had one.
            countdowns.put(viewHolder.timeView.hashCode(), viewHolder.countDownTimer);
            // Each bind resets the collect icon to normal and unselected, so the icon state set by
            // a tap lasts only until the row is rebound.
            viewHolder.collectView.setImageResource(R.mipmap.icon_collect_normal);
            viewHolder.collectView.setSelected(false);

            // Both listeners capture position as it was at this bind and are replaced on each
            // rebind.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            viewHolder.collectView.setOnClickListener(new View.OnClickListener() {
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
            // A null list and an empty list both count as zero rows.
            return cars != null && !cars.isEmpty() ? cars.size() : 0;
        }

        class CarViewHolder extends RecyclerView.ViewHolder {

            /**
             * The last timer started for this holder, kept so the next bind can cancel it before
             * starting another.
             */
            private CountDownTimer countDownTimer;
            private TextView timeView;
            private RelativeLayout statusBackground;
            private ImageView collectView;

            private CarViewHolder(View view) {
                super(view);
                timeView = (TextView) view.findViewById(R.id.tv_time);
                statusBackground = (RelativeLayout) view.findViewById(R.id.rl_time_bg);
                collectView = (ImageView) view.findViewById(R.id.iv_collet);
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
