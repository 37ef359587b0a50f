/*
 * Lets the user tick dealers from a list fetched over the network and returns the ticked dealers'
 * ids to the activity that started it. initView sets up the title bar, starts the async load and
 * wires the letter index bar and row taps. loadDealers fills dealers, sorts it, stamps each entry
 * with an initial letter, and only then creates the adapter. The dealers list, the adapter,
 * selectedCount and allChecked are shared by the row handler, the select-all box and the confirm
 * button, and these must keep the count equal to the number of checked entries. Until a load
 * succeeds, adapter stays null and the handlers guard against it.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.DealerListBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.DealerAdapter;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.PinyinUtils;
import com.miverio.pawpawcar.util.PinyinComparator;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.QuickIndexBar;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseDealerActivity extends BaseActivity {

    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.tv_choose_count)
    TextView mTvChooseCount;
    @BindView(R.id.lv_brand)
    ListView mLvBrand;
    @BindView(R.id.my_quickIndexbar)
    QuickIndexBar mMyQuickIndexbar;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.bt_confirm)
    Button btConfirm;


    /**
     * Mirrors the select-all box. It is set true only when selectedCount equals the list size, and
     * each select-all click flips it.
     */
    private boolean allChecked;
    private List<DealerListBean.DataBean> dealers;
    /**
     * Number of entries currently checked. The row and select-all handlers keep it in step, and it
     * is shown as "已选N个".
     */
    private int selectedCount;
    private List<Integer> selectedIds;
    private DealerAdapter adapter;

    /**
     * Opens the screen for a result. When confirm is pressed, the caller gets result code 12 with
     * the ids under "dealer_id".
     */
    public static void start(BaseActivity context, int code) {
        Intent intent = new Intent(context, ChooseDealerActivity.class);
        context.startActivityForResult(intent, code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_dealer;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("选择车商")
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                }).setLeftIcon(R.mipmap.icon_back_black);
        loadDealers();

        //设置字母的点击监听
        mMyQuickIndexbar.setOnTouchingLetterChangedListener(new QuickIndexBar.LetterSelectListener() {

            @Override
            public void onLetterSelected(String letter) {
                //展示正在的滑动到的字母
                mTvIndex.setText(letter);
                mTvIndex.setVisibility(View.VISIBLE);
                // With no adapter yet, because the load has not finished or has failed, position
                // is -1 and the list is not moved; a -1 from the adapter also leaves it where it
                // is.
                int position = adapter == null ? -1 : adapter.findLetterPosition(letter.charAt(0));
                if (position != -1) {
                    mLvBrand.setSelection(position);//让listview跳到响应条目的位置
                }
            }

            @Override
            public void onSelectionReleased() {
                mTvIndex.setText("");
                mTvIndex.setVisibility(View.GONE);
            }
        });
        mLvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles the tapped entry and moves the count by one. For example, with 3 of 5
                // checked, tapping an unchecked row makes 4.
                if (dealers.get(i).isChecked()) {
                    selectedCount--;
                    mTvChooseCount.setText("已选" + selectedCount + "个");
                    dealers.get(i).setChecked(false);
                } else {
                    selectedCount++;
                    mTvChooseCount.setText("已选" + selectedCount + "个");
                    dealers.get(i).setChecked(true);
                }
                // Keeps the select-all box in step. With 5 dealers, reaching 5 checks it, and
                // dropping back to 4 unchecks it.
                if (selectedCount == dealers.size()) {
                    allChecked = true;
                    mCbAll.setChecked(true);
                } else {
                    allChecked = false;
                    mCbAll.setChecked(false);
                }
                // Redraws the rows so the new checked state shows.
                adapter.notifyDataSetChanged();
            }
        });

    }


    private void loadDealers() {
        RetrofitHelper.getInstance(BaseUrl.API).bindingDealerList().enqueue(new Callback<DealerListBean>() {
            @Override
            public void onResponse(Call<DealerListBean> call, Response<DealerListBean> response) {
                // Both the HTTP status and the body's own code must be 200; otherwise nothing
                // changes and no message is shown.
                if (response.code() == 200 && response.body().getCode() == 200) {
                    dealers = response.body().getData();
                    // An empty or missing list leaves adapter null. Select-all then only resyncs
                    // its box, and the index bar does nothing.
                    if (dealers != null && dealers.size() > 0) {
                        Collections.sort(dealers, new PinyinComparator() {

                        });
                        for (int i = 0; i < dealers.size(); i++) {
                            // The sort letter is the first character of the pinyin of the trimmed
                            // user name, upper-cased; for a pinyin of "wang" it is "W".
                            String letter = PinyinUtils.getInstance().getPinyin(dealers.get(i).getUser_name().trim()).toUpperCase().substring(0,1);
                            dealers.get(i).setSortLetters(letter);
                        }
                        // The adapter is built only after sorting and lettering, so rows appear in
                        // sorted order with their letters already set.
                        adapter = new DealerAdapter(context, dealers);
                        mLvBrand.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<DealerListBean> call, Throwable t) {
                // On a network failure the list stays empty and the error text is shown in a
                // toast.
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

    @OnClick({R.id.cb_all, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // Before data arrives, this undoes the box's own toggle by restoring the stored
                // state.
                if (adapter == null) {
                    mCbAll.setChecked(allChecked);
                    break;
                }
                // If not all are checked, every entry is checked and the count becomes the list
                // size. If all are checked, entries are unchecked from the last index down to
                // index 0. Because allChecked implies selectedCount equals the size, this clears
                // every entry; with 5 dealers it clears indices 4 to 0.
                if (!allChecked) {
                    selectedCount = dealers.size();
                    for (int i = 0; i < selectedCount; i++) {
                        dealers.get(i).setChecked(true);
                    }
                } else {
                    for (int i = selectedCount; i > 0; i--) {
                        dealers.get(i - 1).setChecked(false);
                    }
                    selectedCount = 0;
                }
                mTvChooseCount.setText("已选" + selectedCount + "个");
                // Flips the stored flag and forces the box to match it, because the click has
                // already toggled the box by itself.
                allChecked = !allChecked;
                mCbAll.setChecked(allChecked);
                adapter.notifyDataSetChanged();
                break;
            case R.id.bt_confirm:
                selectedIds = new ArrayList<>();
                //点击确定时将车商ID传值给上一页面
                for (int i = 0; dealers != null && i < dealers.size(); i++) {
                    if (dealers.get(i).isChecked()) {
                        selectedIds.add(dealers.get(i).getId());
                    }
                }
                Intent intent = new Intent();
                // ArrayList is Serializable, so the whole list goes into the intent as one extra.
                intent.putExtra("dealer_id", (Serializable) selectedIds);
                // The caller must check for result code 12; the back arrow finishes without
                // setting any result.
                setResult(12, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }
}
