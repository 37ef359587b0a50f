/*
 * Shows a screen titled for vehicle pictures, with a back button and a grid, and reads the list of
 * image paths passed in by start. start writes the list under the "image" extra and initView reads
 * it back under the same key, so the two keys must stay equal.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.view.TitleBar;

import java.util.ArrayList;

/**
 * 车辆图片
 */

public class ShareActivity extends BaseActivity {
    @BindView(R.id.gridview)
    GridView mGridview;
    private ArrayList<String> imageList;

    /**
     * Stores the caller's list as a string-array extra, which initView reads back.
     */
    public static void start(Context context, ArrayList<String> image) {
        Intent toy = new Intent(context, ShareActivity.class);
        toy.putStringArrayListExtra("image", image);
        context.startActivity(toy);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("车辆图片")
                .setLeftImage(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back closes whatever activity the manager holds as current, rather than
                        // calling finish on this one directly.
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });
        imageList = getIntent().getStringArrayListExtra("image");
        if(imageList.size()>0){
        }
    }
}
