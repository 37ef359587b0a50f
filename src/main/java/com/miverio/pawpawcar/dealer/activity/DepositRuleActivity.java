/*
 * Shows the deposit rules page in a web view and closes when the back icon is tapped. The page
 * address comes from a system property, with a fixed default. initView enables JavaScript, loads
 * the page, runs an empty listener setup and fills carList with eight CarBean objects priced 0 to
 * 7.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.CarBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.view.ProgressWebView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * 规则&协议
 */
public class DepositRuleActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.webview)
    ProgressWebView mWebview;
    private ArrayList<CarBean> carList;
    private CarBean car;
    //规则..
    private String rulesUrl = System.getProperty("pawpawcar.rules_url", "http://203.0.113.47:8082/#/rules");

    public static void start(BaseActivity activity) {
        activity.startActivitySlideRight(new Intent(activity, DepositRuleActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_rule;
    }

    @Override
    protected void initView() {
        // JavaScript is enabled before loadUrl so the page's scripts run from the first load.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.loadUrl(rulesUrl);

        initListeners();
        fillSampleCars();
    }

    private void fillSampleCars(){
        //1.获取车辆列表
        carList = new ArrayList<>();
        // Each pass creates a new CarBean through the shared car field, so car ends up holding the
        // last one, priced 7.
        for (int i = 0; i < 8; i++) {
            car = new CarBean();
            car.setPrice(i);
            carList.add(car);
        }
    }

    private void initListeners(){

    }


    @Override
    protected void initStatusBar() {
        // Makes the status bar translucent with alpha 0 so the layout draws under it.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        AppActivityManager.getInstance().finishCurrentActivity();
    }
}
