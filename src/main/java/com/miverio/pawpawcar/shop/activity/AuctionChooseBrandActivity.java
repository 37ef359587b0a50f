/*
 * Brand picker that loads the brand list from the API, sorts it, tags each brand with the first
 * letter of its pinyin and shows the result in a list with a side letter bar. Touching a letter
 * jumps the list to the first brand with that letter while an overlay shows the letter. Tapping a
 * brand sends the "choose_brand" local broadcast with its id and name, then closes the screen.
 * brandList and brandAdapter stay null until a usable response arrives, and the letter listener
 * checks for this.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.Car300BrandListBean;
import com.miverio.pawpawcar.dealer.adapter.BrandListAdapter;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.CarBrandNameComparator;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.PinyinUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.QuickIndexBar;
import com.miverio.pawpawcar.view.TitleBar;

import java.util.Collections;
import java.util.List;

/**
 * 竞拍列表的品牌筛选:按字母排序的品牌列表,点选后以 "choose_brand" 本地广播带回 brand_id 和 brandName
 */
public class AuctionChooseBrandActivity extends BaseActivity {
    @BindView(R.id.lv_brand)
    ListView mLvBrand;
    @BindView(R.id.my_quickIndexbar)
    QuickIndexBar mMyQuickIndexbar;
    @BindView(R.id.tv_index)
    TextView mTvIndex;

    /**
     * Null until a successful response with a non-empty list arrives. After that it holds the
     * sorted brands with their sort letters filled in, in the same order the adapter shows them.
     */
    private List<Car300BrandListBean.DataBean.BrandListBean> brandList;
    private BrandListAdapter brandAdapter;

    public static void start(NoSlideBaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, AuctionChooseBrandActivity.class);
        baseActivity.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_choose_brand;
    }

    @Override
    protected void initView() {
        new TitleBar(this).setTitle("品牌选择")
                .setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        mMyQuickIndexbar.setOnTouchingLetterChangedListener(new QuickIndexBar.LetterSelectListener() {
            @Override
            public void onLetterSelected(String letter) {
                mTvIndex.setText(letter);
                mTvIndex.setVisibility(View.VISIBLE);
                // The adapter is null until the list loads, so a letter touched before then only
                // shows the overlay. A position of -1 means no brand starts with that letter, and
                // the list stays where it is.
                if (brandAdapter != null) {
                    int position = brandAdapter.getPositionForLetter(letter.charAt(0));
                    if (position != -1) {
                        mLvBrand.setSelection(position);
                    }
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes brandList directly, which holds because the adapter was built
                // from this same sorted list.
                LocalBroadcastUtils.sendLocalBroadcast(context, new Intent("choose_brand")
                        .putExtra("brand_id", brandList.get(position).getBrand_id())
                        .putExtra("brandName", brandList.get(position).getBrand_name()));
                AppActivityManager.getInstance().finishCurrentActivity();
            }
        });

        loadBrandList();
    }

    private void loadBrandList() {
        // Asynchronous call, so both callbacks run after initView has returned and the screen may
        // already be showing an empty list.
        RetrofitHelper.getInstance(BaseUrl.API).get300CarModelBrand()
                .enqueue(new retrofit2.Callback<Car300BrandListBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<Car300BrandListBean> call, retrofit2.Response<Car300BrandListBean> response) {
                        // The body, code 200 and the data must all be present. Any other response
                        // is ignored silently and leaves the list empty, while only call failures
                        // reach onFailure.
                        if (response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                            brandList = response.body().getData().getBrand_list();
                            if (brandList != null && brandList.size() > 0) {
                                // Sorting happens before the letter tagging and before the adapter
                                // is created, so the positions seen by the letter bar and the
                                // click handler refer to the sorted order.
                                Collections.sort(brandList, new CarBrandNameComparator() {});
                                for (int i = 0; i < brandList.size(); i++) {
                                    // Takes the pinyin of the trimmed name, upper-cases it and
                                    // keeps the first character. For example, if getPinyin returns
                                    // "aodi" the sort letter is "A", which getPositionForLetter
                                    // later matches against the touched letter.
                                    String sortString = PinyinUtils.getInstance().getPinyin(brandList.get(i).getBrand_name()
                                            .trim()).toUpperCase().substring(0, 1);
                                    brandList.get(i).setSortLetters(sortString);
                                }
                                brandAdapter = new BrandListAdapter(context, brandList);
                                mLvBrand.setAdapter(brandAdapter);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<Car300BrandListBean> call, Throwable t) {
                        // A call failure shows the exception text in a toast. The list stays empty
                        // and the call is not retried.
                        ToastUtils.showNetworkError(t.toString());
                    }
                });
    }
}
