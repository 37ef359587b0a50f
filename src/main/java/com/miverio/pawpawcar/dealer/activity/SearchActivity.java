/*
 * Search entry screen that combines hot-search labels fetched from the server with a search
 * history stored as one comma-joined string under the "label" preference key. A search can start
 * from the keyboard's search action, a hot label or a history label; each takes a keyword, closes
 * this screen and opens SearchResultActivity with that keyword and the cityId extra. The first two
 * also append the keyword plus a comma to historyBuilder and write the whole builder back to
 * preferences. History labels are shown without duplicates, but the stored string keeps every
 * entry, and clearing history empties both the builder and the key.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.HotSearchBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.CustomDialog;
import com.donkingliang.labels.LabelsView;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.rl_history)
    RelativeLayout mRlHistory;
    @BindView(R.id.labels_hot)
    LabelsView mLabelsHot;
    @BindView(R.id.labels_history)
    LabelsView mLabelsHistory;
    private String keyword;
    private List<String> hotList;
    /**
     * In-memory copy of the stored history string. Each new search is appended here and the whole
     * text is saved, so it has to be seeded from preferences before the first append.
     */
    private StringBuilder historyBuilder;
    private String historyText;
    private String[] historyArray;
    private List<String> historyList;

    /**
     * The cityId extra is passed on to every SearchResultActivity; start() sets no extra, so
     * cityId is then null.
     */
    public static void startWithCity(NoSlideBaseActivity noSlideBaseActivity, String cityId) {
        Intent intent = new Intent(noSlideBaseActivity, SearchActivity.class);
        intent.putExtra("cityId", cityId);
        noSlideBaseActivity.startActivitySlideRight(intent);
    }

    public static void start(BaseActivity baseActivity) {
        baseActivity.startActivitySlideRight(new Intent(baseActivity, SearchActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Asynchronous: hot labels appear only once the response arrives, and hotList stays null
        // until then.
        loadHotSearches();
        mLabelsHot.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                keyword = hotList.get(position);

                // historyBuilder is created further down in initView, which runs to the end before
                // any label tap can be delivered.
                historyBuilder.append(hotList.get(position)).append(",");
                SpUtils.put(context, "label", historyBuilder.toString());
                finish();
                SearchResultActivity.start((BaseActivity) context, keyword, cityId);
            }
        });
        historyBuilder = new StringBuilder();

        // Defaults to an empty string when nothing is saved. A stored value such as "x,y," ends
        // with a comma because each search appends one.
        historyText = (String) SpUtils.get(context, "label", "");
        mLabelsHistory.setLabels(historyList);
        // Read after the listeners are attached; the listeners use cityId only when a tap arrives.
        cityId = getIntent().getStringExtra("cityId");


        mEtContent.setOnEditorActionListener(this);
        // Seeds the builder with the saved text so later appends extend the stored history instead
        // of replacing it.
        if (historyText != null && historyText.length() > 0) {
            historyBuilder.append(historyText);
        }
        initHistory();
    }

    private void loadHotSearches() {
        RetrofitHelper.getInstance(BaseUrl.API).dealerHotSearch().enqueue(new Callback<HotSearchBean>() {
            @Override
            public void onResponse(Call<HotSearchBean> call, Response<HotSearchBean> response) {
                // Labels are set only when the HTTP status and the body's own code are both 200
                // and the list is non-empty.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        hotList = response.body().getData();
                        if (hotList != null && hotList.size() > 0) {

                            mLabelsHot.setLabels(hotList);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<HotSearchBean> call, Throwable t) {

            }
        });

    }

    private void initHistory() {

        historyList = new ArrayList<>();
        if (historyText.length() > 0) {
            mRlHistory.setVisibility(View.VISIBLE);
            mLabelsHistory.setVisibility(View.VISIBLE);
            // Example: "x,y,x," trims unchanged and splits into x, y, x (String.split drops the
            // trailing empty piece), and the loop keeps first occurrences in order, giving x, y.
            historyArray = historyText.trim().split(",");
            if (historyArray != null && historyArray.length > 0) {

                for (int i = 0; i < historyArray.length; i++) {
                    if (!historyList.contains(historyArray[i])) {

                        historyList.add(historyArray[i]);

                    }
                }


            }
            mLabelsHistory.setLabels(historyList);

        }else{
            mRlHistory.setVisibility(View.GONE);
            mLabelsHistory.setVisibility(View.GONE);
            mLabelsHistory.setVisibility(View.VISIBLE);
        }
        // History labels carry their text as data, so the keyword comes from data rather than from
        // an index. Tapping a history label does not append it to the history again.
        mLabelsHistory.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                keyword = (String) data;
                finish();
                SearchResultActivity.start((BaseActivity) context, keyword, cityId);
            }
        });
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    private String cityId;

    @OnClick({R.id.iv_delete, R.id.tv_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Only the confirm button changes anything; the cancel handler is empty.
                new CustomDialog(this).createAlertDialog().setTitle("提示信息").setContent("确定要清空历史记录吗?").setCancelButton("取消", 0, "", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setConfirmButton("确定", 0, "", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Emptying the builder as well as the stored key stops the next search
                        // from writing the old entries back.
                        historyBuilder.delete(0, historyBuilder.length());
                        SpUtils.remove(context, "label");
                        mRlHistory.setVisibility(View.GONE);
                        mLabelsHistory.setVisibility(View.GONE);
                    }
                }).showWithVisibility();
                break;
            case R.id.tv_cancle:
                AppActivityManager.getInstance().finishCurrentActivity();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean mBoolean = false;
        // Only the keyboard search action is handled, and it returns true even for empty text,
        // marking the action as consumed. Any other action returns false and gets the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            if (TextUtils.isEmpty(mEtContent.getText().toString())) {
                ToastUtils.showCustomToast("请输入搜索内容");
            } else {
                ToastUtils.showCustomToast(mEtContent.getText().toString());
                keyword = mEtContent.getText().toString();

                historyBuilder.append(mEtContent.getText().toString()).append(",");
                SpUtils.put(context, "label", historyBuilder.toString());
                // This screen is finished before SearchResultActivity starts, so pressing back on
                // the results does not return here.
                finish();
                SearchResultActivity.start((BaseActivity) context, keyword, cityId);
            }
            mBoolean = true;
        }
        return mBoolean;
    }
}
