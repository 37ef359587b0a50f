/*
 * Shows a grid of image paths handed in by the caller and lets the user toggle picks. On
 * completion it passes between one and six picks, plus a token, to ProducePosterActivity. start
 * packs the paths and token into the intent, and initView reads them back, builds the adapter and
 * forwards each tap to it. onClick reads the adapter's selection to decide whether to proceed or
 * show a toast.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.PicAdapter;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * @desc : 选择相册
 */
public class ChoosePicActivity extends BaseActivity {
    @BindView(R.id.gridview)
    GridView mGridview;
    @BindView(R.id.bt_complete)
    Button mBtComplete;

    private PicAdapter adapter;
    private String token;
    private ArrayList<String> images;

    /**
     * Both extras must be supplied here, because initView reads them back under the keys "image"
     * and "token".
     */
    public static void start(Context context, ArrayList<String > image, String token) {
        Intent intent = new Intent(context, ChoosePicActivity.class);
        intent.putStringArrayListExtra("image",image);
        intent.putExtra("token",token);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_pic;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("选择图片")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        images = getIntent().getStringArrayListExtra("image");
        token = getIntent().getStringExtra("token");
        adapter = new PicAdapter(context,images);
        mGridview.setAdapter(adapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Selection state lives in the adapter, not in this activity.
                adapter.toggleSelection(i);
            }
        });

    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @OnClick(R.id.bt_complete)
    public void onClick() {
        // Zero picks or more than six picks each show a toast and keep the user on this screen;
        // for example, 7 picks are refused while 6 proceed.
        if (adapter.getSelectedPaths().size() > 0) {
            if (adapter.getSelectedPaths().size() > 6) {
                ToastUtils.showCustomToast("最多选6张");
            } else {
               // This screen is not finished, so it stays open underneath the poster screen.
               ProducePosterActivity.start(context, adapter.getSelectedPaths(),token);
            }
        } else {
            ToastUtils.showCustomToast("至少选择一张图片");
        }
    }
}
