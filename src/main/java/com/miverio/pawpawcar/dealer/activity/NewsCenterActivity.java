/*
 * Message center screen that shows two notices, each with a date, title and content, filled from
 * one network request made during initView. Either notice row can be tapped to open its own list
 * screen. The request callback reads the HTTP status and the body's code and only then fills the
 * two groups of views.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.NewsCenterBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsCenterActivity extends BaseActivity {


    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rl_putaway)
    RelativeLayout mRlPutaway;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;
    @BindView(R.id.tv_content2)
    TextView mTvContent2;
    @BindView(R.id.rl_win_the_binding)
    RelativeLayout mRlWinTheBinding;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.tv_tittle2)
    TextView mTvTittle2;

    /**
     * The only launcher takes a NoSlideBaseActivity and uses the slide-right transition.
     */
    public static void start(NoSlideBaseActivity activity) {
        Intent intent = new Intent(activity, NewsCenterActivity.class);
        activity.startActivitySlideRight(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_news_center;
    }

    @Override
    protected void initView() {
        new TitleBar(this)
                .setTitle("消息中心")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        // The request is sent from initView, after the views have been bound.
        loadMessages();
    }

    /**
     * 获取消息中心数据
     */
    private void loadMessages() {
        // Retrofit's enqueue runs the call in the background and, on Android, delivers the
        // callback on the main thread, so showNews can set view text directly.
        RetrofitHelper.getInstance(BaseUrl.API).messageList().enqueue(new Callback<NewsCenterBean>() {
            // Holds the last parsed payload; it is assigned inside onResponse.
            private NewsCenterBean.DataBean data;

            @Override
            public void onResponse(Call<NewsCenterBean> call, Response<NewsCenterBean> response) {
                // The HTTP check comes first, so body() is read only for a 200 response; any other
                // HTTP or body code leaves the screen unchanged with no message.
                if (response.code() == 200 && response.body().getCode() == 200){
                    data = response.body().getData();
                    if (null != data){
                        showNews(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<NewsCenterBean> call, Throwable t) {
                // Network failures show the Throwable's text in a toast.
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    /**
     * The first group of views is filled from getSp() and the second (suffixed 2) from getZb();
     * both must be non-null for every field to be set.
     */
    private void showNews(NewsCenterBean.DataBean data) {
        mTvTime.setText(data.getSp().getDate());
        mTvContent.setText(data.getSp().getContent());
        mTvTittle.setText(data.getSp().getTitle());

        mTvTime2.setText(data.getZb().getDate());
        mTvContent2.setText(data.getZb().getContent());
        mTvTittle2.setText(data.getZb().getTitle());
    }


    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @OnClick({R.id.rl_putaway, R.id.rl_win_the_binding})
    public void onClick(View view) {
        // Each row opens its own list screen; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.rl_putaway:
                PutawayCarActivity.start((BaseActivity) context);
                break;
            case R.id.rl_win_the_binding:
                WinTheBiddingActivity.start((BaseActivity)context);
                break;
        }
    }
}
