/*
 * Shows a filterable list of MyTaskBean tasks fetched by getWaitAssessList and opens
 * EvaluateActivity1 for a tapped task. initView sets up the title bar and RecyclerView and then
 * loads with no filters. The filters live in startTime, endTime and vinCode: the date pickers set
 * the two times, confirm reads the VIN text and reloads, and reset clears all three and reloads.
 * Each load replaces taskList and the adapter's items, and an item click indexes taskList by its
 * position.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.MyTaskBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.MyTaskAdapter;
import com.miverio.pawpawcar.util.DateUtils;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.miverio.pawpawcar.view.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的任务页面
 */

public class MyTaskActivity extends BaseActivity {


    /**
     * Latest loaded tasks; the item click looks up a task's token here by adapter position, so
     * this list and the adapter's contents must stay in step.
     */
    private List<MyTaskBean.DataBean> taskList;
    private MyTaskAdapter adapter;
    /**
     * The three filters are null until first set and "" after a reset, and each is passed to the
     * request as it stands.
     */
    private String endTime;
    private String startTime;
    private String vinCode;

    /**
     * Every request sends page 1: it starts at 1, confirm and reset set it back to 1, and nothing
     * raises it.
     */
    private int pageNum = 1;

    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_vin_code)
    EditText mTvVinCode;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.rv_task)
    RecyclerView mRvTask;
    @BindView(R.id.bt_reset)
    Button mBtReset;

    /**
     * Opens this screen with no extras.
     */
    public static void start(NoSlideBaseActivity context) {
        Intent intent = new Intent(context, MyTaskActivity.class);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mytask;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("我的任务").setLeftImage(R.mipmap.icon_back_black).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });

        // The adapter must exist before loadTasks, because its callback writes to it.
        initRecycler();
        loadTasks();
    }

    /**
     * Requests the tasks for the current filters and page and shows them, or an empty view when
     * there are none.
     */
    private void loadTasks() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .getWaitAssessList(startTime, endTime, pageNum, vinCode)
                .enqueue(new Callback<MyTaskBean>() {
                    @Override
                    public void onResponse(Call<MyTaskBean> call, Response<MyTaskBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                try {
                                    taskList = response.body().getData();
                                    // A null or empty result clears the list and shows the empty
                                    // view, e.g. a VIN that matches no task.
                                    if (taskList != null && taskList.size() > 0) {
                                        adapter.setNewData(taskList);
                                    } else {
                                        adapter.setNewData((List<MyTaskBean.DataBean>) null);
                                        adapter.setEmptyView(createEmptyView());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // A non-200 code in the body shows the server's message; a non-200
                                // HTTP status shows nothing.
                                ToastUtils.showCustomToast(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyTaskBean> call, Throwable t) {
                        ToastUtils.showNetworkError(t.toString());
                    }
                });

    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new MyTaskAdapter();
        adapter.openLoadAnimation();
        // Cards are separated by 10dp gaps in color_f7f7fa.
        mRvTask.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R
                .color.color_f7f7fa))
                .setHeight(DensityUtil.dip2px(10))
                .setWidth(DensityUtil.dip2px(0)).build());
        mRvTask.setLayoutManager(manager);
        mRvTask.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes taskList, so the token is taken from the task shown in that
                // row.
                EvaluateActivity1.startWithToken((BaseActivity) context, taskList.get(i).getToken());
            }
        });
    }

    /**
     * Handles clicks on all four bound views; picking a date only stores it, and the list reloads
     * on confirm or reset.
     */
    @OnClick({R.id.bt_confirm, R.id.tv_end_time, R.id.tv_start_time,R.id.bt_reset})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                // The dates were already stored by the pickers, so only the VIN text has to be
                // read here.
                vinCode = mTvVinCode.getText().toString();
                pageNum = 1;
                loadTasks();
                break;
            case R.id.bt_reset:
                startTime="";
                endTime="";
                vinCode="";
                pageNum=1;
                mTvStartTime.setText("");
                // Hints are restored because choosing a date clears them.
                mTvStartTime.setHint("生成时间：请选择开始时间");
                mTvEndTime.setText("");
                mTvEndTime.setHint("请选择结束时间");
                mTvVinCode.setText("");
                mTvVinCode.setHint("请输入车牌号/VIN码");
                loadTasks();
                break;
            case R.id.tv_end_time:
                showEndDatePicker();
                break;
            case R.id.tv_start_time:
                showStartDatePicker();
                break;

        }
    }

    /**
     * Opens a date picker limited to the startDate..endDate range; the chosen date is formatted by
     * DateUtils.formatDate, stored in endTime and shown in the end-time field.
     */
    private void showEndDatePicker() {
        /*时间选择器*/
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 12, 31);
        new TimePickerBuilder(context, new
                OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime =
                                DateUtils.formatDate(date);
                        mTvEndTime.setText(endTime);
                        // Clears the hint so that only the chosen date shows.
                        mTvEndTime.setHint("");
                    }
                }).setRangDate(startDate, endDate)//通过这2个属性设置起始和终点时间 MIN-MAX
                .build().show();
    }

    /**
     * Same as showEndDatePicker, but the date goes into startTime and the start-time field.
     */
    private void showStartDatePicker() {
        /*时间选择器*/
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 12, 31);
        new TimePickerBuilder(context, new
                OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startTime =
                                DateUtils.formatDate(date);
                        mTvStartTime.setText(startTime);
                        mTvStartTime.setHint("");
                    }
                }).setRangDate(startDate, endDate)//通过这2个属性设置起始和终点时间 MIN-MAX
                .build().show();
    }

    /**
     * Light status-bar mode with a white status bar and zero alpha.
     */
    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
