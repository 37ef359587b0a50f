/*
 * Recharge screen with a two-column grid of eight price tiles and a text field; tapping a tile
 * copies its price into the field and marks the tile selected. The recharge button reads the
 * field, rejects empty or non-integer text with a toast, and otherwise hands the whole-number
 * amount to CashDeskActivity. The field is the only source of the amount, so a value typed after a
 * tile tap wins.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.CarBean;
import com.miverio.pawpawcar.dealer.adapter.RechargeAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.GridDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * @描述 充值页
 */

public class RechargeActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.et_recharge_money)
    EditText mEtRechargeMoney;
    @BindView(R.id.rv_recharge)
    RecyclerView mRvRecharge;
    @BindView(R.id.bt_bt_rechage)
    Button mBtRecharge;
    private GridLayoutManager layoutManager;
    private RechargeAdapter adapter;
    private ArrayList<CarBean> carList;
    private CarBean car;
    /**
     * Price of the last tapped tile, or -1 until a tile is tapped.
     */
    private int selectedPrice = -1;

    public static void start(BaseActivity baseActivity) {
        baseActivity.startActivitySlideRight(new Intent(baseActivity, RechargeActivity.class));
    }

    public static void startFromNoSlide(NoSlideBaseActivity noSlideBaseActivity) {
        noSlideBaseActivity.startActivitySlideRight(new Intent(noSlideBaseActivity, RechargeActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        // Must run first, because fillRechargeTiles hands its list to the adapter created here.
        initRecyclerView();
        fillRechargeTiles();
    }

    private void fillRechargeTiles() {
        carList = new ArrayList<>();
        // Tile i gets price i, so the eight tiles carry 0 to 7 and fill four rows of two columns.
        for (int i = 0; i < 8; i++) {
            car = new CarBean();
            car.setPrice(i);
            carList.add(car);
        }
        // carList is the same list the click handler indexes by adapter position, so tile
        // positions and list indexes line up.
        adapter.setNewData(carList);
    }

    private void initRecyclerView() {
        // Two columns; the divider below adds 10 dp of spacing both across and down between tiles.
        layoutManager = new GridLayoutManager(context, 2);
        adapter = new RechargeAdapter(context);
        adapter.openLoadAnimation();
        mRvRecharge.addItemDecoration(GridDividerDecoration.newBuilder().setColor(getResources().getColor(R.color.color_00ffffff)).setHeight(DensityUtil.dp2px(context, 10)).setWidth(DensityUtil.dp2px(context, 10)).build());
        mRvRecharge.setLayoutManager(layoutManager);
        mRvRecharge.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the price from carList by the tapped position and casts it to int, so the
                // field always shows a whole number.
                selectedPrice = (int) carList.get(position).getPrice();
                mEtRechargeMoney.setText(selectedPrice + "");
                // Qualified with RechargeActivity.this because the callback parameter named
                // adapter hides the field. notifyDataSetChanged redraws every tile so each one can
                // show its selection state.
                RechargeActivity.this.adapter.setSelectedPosition(position);
                RechargeActivity.this.adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @OnClick({R.id.iv_back, R.id.bt_bt_rechage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppActivityManager.getInstance().finishCurrentActivity();
                break;
            case R.id.bt_bt_rechage:
                // Checks that the field holds a whole number, then passes on the amount in the field
                // (a tile tap puts its price there).
                if (TextUtils.isEmpty(mEtRechargeMoney.getText().toString())) {
                    ToastUtils.showCustomToast("请选择或输入金额");
                } else {
                    int amount;
                    // parseInt accepts only an optional sign and digits: "100" gives 100, while
                    // "12.5", "1,000" or a number beyond int range throws and gets the same toast
                    // as empty input.
                    try {
                        amount = Integer.parseInt(mEtRechargeMoney.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showCustomToast("请选择或输入金额");
                        // Leaves the switch, so no cash desk is opened.
                        break;
                    }
                    CashDeskActivity.launch((BaseActivity) context, amount);
                }
                break;
        }
    }
}
