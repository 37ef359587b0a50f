/*
 * Shows a side-by-side comparison of car models' configuration parameters, with a left column of
 * group names, a header row of model cells and one value column per model. loadModels requests the
 * data for carToken and flattens it into listList (model, then group, then entry cells),
 * paramNames and isShowList. It marks cells whose values differ between models and builds every
 * adapter, so showAllParams, showDifferences and toggleRow only work after it has succeeded. The
 * two toggle buttons rebuild the same shared lists in place from the full or the difference data.
 * toggleRow collapses or expands one group in the left column and in every model column together.
 * Tapping a model's choose cell calls selectModel, which marks that model selected, optionally
 * invokes a named function and finishes the activity.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.bean.CarModelDetailBean;
import com.miverio.pawpawcar.bean.CarRightListBean;
import com.miverio.pawpawcar.bean.IsShowBean;
import com.miverio.pawpawcar.bean.PinnedHeaderEntity;
import com.miverio.pawpawcar.bean.ShowHiddenRightBean;
import com.miverio.pawpawcar.bean.param.CarModelDetailParam;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.shop.adapter.BaseHeaderAdapter;
import com.miverio.pawpawcar.shop.adapter.CarParamAdapter;
import com.miverio.pawpawcar.shop.adapter.CarRightAdapter;
import com.miverio.pawpawcar.util.DensityUtil;
import com.miverio.pawpawcar.util.FunctionManager;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.LoadingDialog;
import com.miverio.pawpawcar.view.NestedObserverScrollView;
import com.miverio.pawpawcar.view.NoConflictRecyclerView;
import com.miverio.pawpawcar.view.SyncHorizontalScrollView;
import com.miverio.pawpawcar.view.TitleBar;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * All adapters are inner classes so they can reach the activity's fields. Each bind of
 * CarContrastAdapter overwrites rowAdapter, each bind of CarRowAdapter overwrites valueAdapter,
 * and CarValueAdapter calls hideLoading.
 */
public class CarModelContrastActivity extends BaseActivity {


    public static final int TYPE_ALL = 1;
    public static final int TYPE_DIFFERENCE = 2;

    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView content_horsv;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView title_horsv;
    @BindView(R.id.right_top_container)
    RecyclerView right_top_container;
    @BindView(R.id.left_container_listview)
    NoConflictRecyclerView left_container_listview;
    @BindView(R.id.right_container_listview)
    NoConflictRecyclerView right_container_listview;
    @BindView(R.id.top_view)
    LinearLayout top_view;
    @BindView(R.id.tv_canshu_top)
    TextView tv_canshu_top;
    @BindView(R.id.ly_left_title)
    LinearLayout ly_left_title;
    @BindView(R.id.ly_more)
    LinearLayout ly_more;
    @BindView(R.id.tv_more_text)
    TextView tv_more_text;
    @BindView(R.id.tv_all_allocation)
    TextView tv_all_allocation;
    @BindView(R.id.tv_differences_allocation)
    TextView tv_differences_allocation;
    @BindView(R.id.right_container)
    LinearLayout right_container;
    @BindView(R.id.scroll_right)
    NestedObserverScrollView scroll_right;
    @BindView(R.id.car_scrollview)
    NestedObserverScrollView car_scrollview;

    private LoadingDialog progressDialog;
    private String tag = "CarModelDetailActivity";
    /**
     * Gets one model name per model, in build order, and is cleared on every rebuild.
     */
    private List<String> modelNames = new ArrayList<>();
    /**
     * Holds group names taken only from the first model's groups, so index j here is group j in
     * every model. CarContrastAdapter stores this same list object, so rebuilds clear and refill
     * it rather than replace it.
     */
    private List<String> paramNames = new ArrayList<>();
    private List<List<String>> paramValueNames = new ArrayList<>();
    /**
     * Gets one IsShowBean for every group of every model, appended model by model. Indices 0 to
     * groupCount-1 therefore belong to the first model, and only those are read by toggleRow.
     */
    private List<IsShowBean> isShowList = new ArrayList<>();
    /**
     * Indexed first by model, then by group. Each ShowHiddenRightBean carries the group's is_show
     * flag and its entry cells. CarContrastAdapter keeps a reference to this exact list.
     */
    private List<List<ShowHiddenRightBean>> listList = new ArrayList<>();
    /**
     * Reassigned to a fresh list for each model during a build, so afterwards it refers to the
     * last model's groups.
     */
    private List<ShowHiddenRightBean> rightBeans = new ArrayList<>();
    List<PinnedHeaderEntity<List<String>>> pinnedEntities = new ArrayList<>();
    /**
     * Taken from the intent. After a successful selection it is passed to FunctionManager.invoke.
     * When it is null the activity just finishes.
     */
    private String methodName;
    private int position;
    private CarParamAdapter leftAdapter;
    /**
     * Data of the first successful loadModels response. CarTopAdapter displays this same object
     * and selectModel writes its isSelect flags, so both see the same state.
     */
    private CarModelDetailBean.DataBean dataBean;
    private CarRightAdapter rightAdapter;
    private CarTopAdapter topAdapter;
    private BaseHeaderAdapter pinnedHeaderAdapter;
    private String carToken;
    /**
     * False while all parameters are shown and true while only differences are shown. Only the two
     * toggle button handlers change it.
     */
    private boolean isFlag = false;
    /**
     * Points at whichever CarRowAdapter the last CarContrastAdapter bind created. It stays null
     * until a model column has been bound.
     */
    private CarModelContrastActivity.CarRowAdapter rowAdapter;
    /**
     * Points at whichever CarValueAdapter the last CarRowAdapter bind created. It stays null until
     * a group row has been bound.
     */
    private CarValueAdapter valueAdapter;
    private CarModelContrastActivity.CarContrastAdapter contrastAdapter;
    private com.gavin.com.library.listener.PowerGroupListener headerAdapter;
    private com.gavin.com.library.listener.PowerGroupListener rightHeaderAdapter;
    private com.gavin.com.library.PowerfulStickyDecoration headerDecoration;
    private com.gavin.com.library.PowerfulStickyDecoration rightHeaderDecoration;
    private boolean isloaded = false;
    private String item;
    /**
     * Full response kept by loadModels and null until that call succeeds. The toggle buttons
     * rebuild the view from it.
     */
    private CarModelDetailBean model;
    private boolean isReady = false;


    /**
     * Only carToken is put in the intent, so an activity opened this way reads methodName as null
     * and position as 0. The caller must be a BaseActivity because the slide-right transition is
     * started through it.
     */
    public static void start(BaseActivity context, String carToken_) {
        Intent intent = new Intent(context, CarModelContrastActivity.class);
        intent.putExtra("carToken", carToken_);
        context.startActivitySlideRight(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_car_model_detail;
    }

    @Override
    protected void initView() {

        new TitleBar(this).setTitle("对比配置选车型").setLeftIcon(R.mipmap.icon_back_black)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                });

        // Extras are read once here. A missing methodName stays null and a missing position
        // defaults to 0.
        carToken = getIntent().getStringExtra("carToken");
        methodName = getIntent().getStringExtra("methodName");
        position = getIntent().getIntExtra("position", 0);
        // setListeners ends with hideLoading, which is why loadModels shows the loading
        // dialog again itself.
        showLoading();
        setListeners();
        loadModels();

    }

    /**
     * Sends carToken with an empty model id and "1". On success it rebuilds the shared lists from
     * getList, marks differences, and creates every adapter, layout manager and click hook the
     * rest of the activity relies on. HTTP errors, server error codes and network failures each
     * show a toast and hide the loading dialog.
     */
    private void loadModels() {
        showLoading();
        CarModelDetailParam param = new CarModelDetailParam(carToken, "", "1");
        RetrofitHelper.getInstance(BaseUrl.API).carModelDetail(param).enqueue(new retrofit2.Callback<CarModelDetailBean>() {
            @Override
            public void onResponse(retrofit2.Call<CarModelDetailBean> call, Response<CarModelDetailBean> response) {
                // The layout is only built when both response.code() and the body's code are 200.
                if (response.code() == 200) {

                    // The body is dereferenced without a null check whenever the HTTP code is 200.
                    if (response.body().getCode() == 200) {

                        hideLoading();
                        model = response.body();

                        tv_more_text.setText("已为您匹配" + model.getData().getCarNum() + "款车型，请参考差异项选择车型");

                        // Clears the name and visibility lists before this build refills them.
                        paramNames.clear();
                        modelNames.clear();
                        paramValueNames.clear();
                        isShowList.clear();

                        // For each model i, group j and entry k, it creates a cell holding the
                        // entry's value with is_difference set to true. Entry names go to the
                        // group's IsShowBean and cells go to its ShowHiddenRightBean, both marked
                        // as shown. Example: 2 models with 3 groups of 4 entries give listList 2
                        // lists of 3 beans with 4 cells each, isShowList 6 beans and paramNames 3
                        // names.
                        for (int i = 0; i < model.getData().getList().size(); i++) {

                            rightBeans = new ArrayList<>();

                            for (int j = 0; j < model.getData().getList().get(i).getParamList().size(); j++) {

                                List<String> paramValueNames = new ArrayList<>();
                                List<String> childParamNames = new ArrayList<>();
                                List<CarRightListBean> childParam = new ArrayList<>();
                                IsShowBean isShowBean = new IsShowBean();
                                ShowHiddenRightBean hiddenRightBean = new ShowHiddenRightBean();

                                for (int k = 0; k < model.getData().getList().get(i).getParamList().get(j).getParamList().size(); k++) {

                                    CarRightListBean carRightListBean = new CarRightListBean();
                                    carRightListBean.setCar_value(model.getData().getList().get(i).getParamList().get(j).getParamList().get(k).getValue());
                                    carRightListBean.setIs_difference(true);

                                    paramValueNames.add(model.getData().getList().get(i).getParamList().get(j).getParamList().get(k).getValue());
                                    childParamNames.add(model.getData().getList().get(i).getParamList().get(j).getParamList().get(k).getName());

                                    childParam.add(carRightListBean);
                                    // These setters run once per entry but always receive the same
                                    // list objects, so the end result equals a single call. A
                                    // group with no entries never gets them called and keeps the
                                    // beans' initial state.
                                    isShowBean.setIs_show(true);
                                    isShowBean.setList(childParamNames);

                                    hiddenRightBean.setIs_show(true);
                                    hiddenRightBean.setList(childParam);

                                }
                                rightBeans.add(hiddenRightBean);
                                isShowList.add(isShowBean);

                                // Group names are read only from model 0, so every model is
                                // expected to list its groups in the same order.
                                if (i == 0) {
                                    paramNames.add(model.getData().getList().get(0).getParamList().get(j).getName());
                                }
                            }
                            modelNames.add(model.getData().getList().get(i).getModel_name());
                            // Inserts at index i, which places each model's groups at that model's
                            // position.
                            listList.add(i, rightBeans);
                        }


                        ly_left_title.setVisibility(View.VISIBLE);

                        // The pinned title starts on the first group's name. With no groups the
                        // text is left as it was.
                        if (paramNames.size() > 0) {
                            tv_canshu_top.setText(paramNames.get(0));
                        }

                        //判断参数是否一致，标记差异项
                        for (int a = 0; a < listList.size() - 1; a++) {
                            // Compares each model with the next one, cell by cell at group b and
                            // entry c. Any mismatch clears is_difference at that position in every
                            // model, so it stays true only where all models agree. Example with
                            // three models holding "A", "A", "B": pair 0–1 matches but pair 1–2
                            // differs, so all three cells become false and CarValueAdapter tints
                            // them. list2 is indexed with list1's sizes, so each model needs at
                            // least as many groups and entries as the one before it.
                            List<ShowHiddenRightBean> list1 = listList.get(a);
                            List<ShowHiddenRightBean> list2 = listList.get(a + 1);

                            for (int b = 0; b < list1.size(); b++) {
                                List<CarRightListBean> listBeans1 = list1.get(b).getList();
                                List<CarRightListBean> listBeans2 = list2.get(b).getList();
                                for (int c = 0; c < listBeans1.size(); c++) {
                                    if (!listBeans1.get(c).getCar_value().equals(listBeans2.get(c).getCar_value())) {
                                        for (int d = 0; d < listList.size(); d++) {
                                            listList.get(d).get(b).getList().get(c).setIs_difference(false);
                                        }
                                    }
                                }
                            }

                        }
                        // These adapters are built on the shared list objects, which later
                        // rebuilds refill and then notify.
                        leftAdapter = new CarParamAdapter(context, paramNames, isShowList);
                        dataBean = model.getData();
                        topAdapter = new CarTopAdapter(context, dataBean);
                        contrastAdapter = new CarContrastAdapter(context, paramNames, listList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
                        // Both managers report vertical scrolling as always possible, including
                        // the one that is later set to horizontal.
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        };
                        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        };
                        left_container_listview.setLayoutManager(linearLayoutManager2);
                        right_container_listview.setLayoutManager(linearLayoutManager3);
                        right_top_container.setLayoutManager(linearLayoutManager1);

                        // Supplies the sticky group header for a group index: the name from
                        // paramNames and an inflated header view showing that name.
                        headerAdapter = new com.gavin.com.library.listener.PowerGroupListener() {
                            @Override
                            public String getGroupName(int pos) {
                                return paramNames.get(pos);
                            }

                            @Override
                            public View getGroupView(int pos) {
                                View rootView = getLayoutInflater().inflate(R.layout.item_car_top_view, null, false);
                                TextView param_name = rootView.findViewById(R.id.tv_canshu);
                                param_name.setText(paramNames.get(pos));
                                return rootView;
                            }
                        };

                        // The left list runs vertically. The model columns and the header run
                        // horizontally so the models sit side by side.
                        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
                        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

                        right_container_listview.setAdapter(contrastAdapter);
                        right_top_container.setAdapter(topAdapter);

                        //RecycleView的悬浮头部效果
                        int dp2px = DensityUtil.dp2px(context, 46);

                        // A click on a sticky group header toggles the group at the clicked index,
                        // as a tap in the left list does. Header views are cached.
                        headerDecoration = com.gavin.com.library.PowerfulStickyDecoration.Builder.init(headerAdapter)
                                .setOnClickListener(new com.gavin.com.library.listener.OnGroupClickListener() {
                                    @Override
                                    public void onClick(int position, int id) {
                                        toggleRow(position);
                                    }
                                })
                                .setGroupHeight(dp2px)
                                .setCacheEnable(true)
                                .build();

                        // Tapping a group name in the left column collapses or expands that group
                        // in every model column.
                        leftAdapter.setOnItemClickListener(new CarParamAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                toggleRow(position);
                            }
                        });

                        // Resets the model columns to the first model and scroll_right back to the
                        // top after building.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) right_container_listview.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(0, 0);

                        left_container_listview.setAdapter(leftAdapter);
                        scroll_right.fullScroll(33);
                        scroll_right.scrollTo(0, 0);

                        // Nested scrolling is off, so the surrounding scroll views move these
                        // lists, and the scroll sync set up in setListeners moves the left list
                        // and scroll_right together.
                        left_container_listview.setHasFixedSize(true);
                        left_container_listview.setNestedScrollingEnabled(false);
                        right_container_listview.setHasFixedSize(true);
                        right_container_listview.setNestedScrollingEnabled(false);
                        // The loading dialog was already hidden at the start of this branch. It is
                        // hidden again once the layout setup is finished.
                        hideLoading();
                    } else {
                        // The server returned HTTP 200 but a non-200 code in the body, so its
                        // message is shown.
                        ToastUtils.showCustomToast(response.body().getMsg());
                        hideLoading();
                    }

                } else {
                    ToastUtils.showCustomToast(response.message());
                    hideLoading();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CarModelDetailBean> call, Throwable t) {

                // Transport failure: the throwable's text is both shown and logged.
                ToastUtils.showNetworkError(t.toString());
                LogUtils.debug(t.toString());
                hideLoading();
            }
        });
    }

    /**
     * Wires the scroll syncing and the click handlers before any data has arrived. Handlers that
     * use adapters or model only act once loadModels has succeeded.
     */
    private void setListeners() {
        // Each horizontal scroll view is handed the other, so the header row and the content
        // columns scroll sideways together.
        title_horsv.setScrollView(content_horsv);
        content_horsv.setScrollView(title_horsv);

        tv_all_allocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Acts only when switching back from the difference view. isFlag becomes true only
                // in the handler that checks model is not null, so model is loaded whenever this
                // runs.
                if (isFlag) {

                    isFlag = false;
                    tv_all_allocation.setBackgroundColor(Color.parseColor("#4491E8"));
                    tv_all_allocation.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_differences_allocation.setTextColor(Color.parseColor("#4491E8"));
                    tv_differences_allocation.setBackgroundResource(R.drawable.btn_blue_miaoibian);
                    showAllParams(model);
                }
            }
        });

        tv_differences_allocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the first response has arrived and while the difference view is
                // already showing.
                if (!isFlag && model != null) {
                    isFlag = true;
                    tv_differences_allocation.setBackgroundColor(Color.parseColor("#4491E8"));
                    tv_differences_allocation.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_all_allocation.setTextColor(Color.parseColor("#4491E8"));
                    tv_all_allocation.setBackgroundResource(R.drawable.btn_blue_miaoibian);
                    showDifferences(model);
                }
            }
        });

        car_scrollview.setNestedScrollViewListener(new NestedObserverScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(NestedObserverScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Show the name of the group that has been scrolled past in the pinned title
                int temp = 140;
                try {

                    for (int d = 0; d < left_container_listview.getChildCount(); d++) {
                        temp += left_container_listview.getChildAt(d).getHeight();
                        // Every group already passed overwrites the title, so the last group
                        // passed wins.
                        if (y >= temp) {
                            tv_canshu_top.setText(paramNames.get(d + 1));

                        }
                        // Within the first child's height the title goes back to the first group's
                        // name.
                        if (y <= left_container_listview.getChildAt(0).getHeight()) {
                            tv_canshu_top.setText(paramNames.get(0));
                        }
                    }
                } catch (NullPointerException e) {
                }

            }

            // This overload is not used here.
            @Override
            public void onScrollChanged(NestedObserverScrollView scrollView, int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            }

        });

        // Finds the group whose name matches the pinned title and toggles it. If two groups share
        // that name, each of them is toggled.
        ly_left_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < paramNames.size(); i++) {
                    if (tv_canshu_top.getText().toString().equals(paramNames.get(i))) {
                        toggleRow(i);
                    }
                }
            }
        });

        // Forwards the left list's movement to scroll_right only while the left list is being
        // dragged or is flinging.
        left_container_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    scroll_right.scrollBy(dx, dy);
                }
            }
        });

        // Pushes scroll_right's vertical delta to the left list only while the left list is idle.
        // When the left list drives the scroll, the forwarded movement is not echoed back.
        // Example: a scroll from y 100 to 160 moves an idle left list by 60.
        scroll_right.setNestedScrollViewListener(new NestedObserverScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(NestedObserverScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (left_container_listview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    left_container_listview.scrollBy(0, y - oldy);
                }
            }

            @Override
            public void onScrollChanged(NestedObserverScrollView scrollView, int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

            }
        });

        left_container_listview.setNestedScrollingEnabled(false);
        right_container_listview.setNestedScrollingEnabled(false);
        hideLoading();
    }

    public void selectModel(String model_id, int pos) {
        // Sends carToken with the chosen model id and "0". The response data is only checked for
        // null, and all other outcomes leave the activity open without feedback.
        CarModelDetailParam param = new CarModelDetailParam(carToken, model_id, "0");
        RetrofitHelper.getInstance(BaseUrl.API).carModelDetail(param).enqueue(new retrofit2.Callback<CarModelDetailBean>() {
            @Override
            public void onResponse(retrofit2.Call<CarModelDetailBean> call, Response<CarModelDetailBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        CarModelDetailBean.DataBean data = response.body().getData();

                        if (data != null) {
                            // Selection flags are written on the locally held dataBean, not on the
                            // returned data. Only index pos ends up with 1.
                            for (int i = 0; i < dataBean.getList().size(); i++) {
                                dataBean.getList().get(i).setIsSelect(0);
                            }
                            dataBean.getList().get(pos).setIsSelect(1);

                            // The activity finishes either way. methodName is invoked first when
                            // one was passed in.
                            if (methodName == null) {
                                finish();
                            } else {
                                FunctionManager.getInstance().invoke(methodName);
                                finish();
                            }
                        }
                    }
                }
            }

            // Failures are ignored and the activity stays open.
            @Override
            public void onFailure(retrofit2.Call<CarModelDetailBean> call, Throwable t) {

            }
        });


    }

    /**
     * Rebuilds the shared lists exactly as loadModels does, but the cells come from getDiffList.
     * Group names still come from getList().get(0), and model names come from getList at the same
     * index i. It notifies valueAdapter and rowAdapter, which are only set once a column and a
     * group have bound, so it has to run after the comparison has rendered. Afterwards it scrolls
     * back to the start.
     */
    public void showDifferences(CarModelDetailBean model) {

        paramNames.clear();
        modelNames.clear();
        paramValueNames.clear();
        isShowList.clear();
        // listList is cleared here, so the add(i, …) calls below fill it in order 0, 1, 2 and so
        // on.
        listList.clear();
        for (int i = 0; i < model.getData().getDiffList().size(); i++) {

            rightBeans = new ArrayList<>();

            for (int j = 0; j < model.getData().getDiffList().get(i).getParamList().size(); j++) {

                List<String> paramValueNames = new ArrayList<>();
                List<String> childParamNames = new ArrayList<>();
                List<CarRightListBean> childParam = new ArrayList<>();
                IsShowBean isShowBean = new IsShowBean();
                ShowHiddenRightBean hiddenRightBean = new ShowHiddenRightBean();

                for (int k = 0; k < model.getData().getDiffList().get(i).getParamList().get(j).getParamList().size(); k++) {

                    CarRightListBean carRightListBean = new CarRightListBean();
                    carRightListBean.setCar_value(model.getData().getDiffList().get(i).getParamList().get(j).getParamList().get(k).getValue());
                    carRightListBean.setIs_difference(true);

                    paramValueNames.add(model.getData().getDiffList().get(i).getParamList().get(j).getParamList().get(k).getValue());
                    childParamNames.add(model.getData().getDiffList().get(i).getParamList().get(j).getParamList().get(k).getName());

                    childParam.add(carRightListBean);
                    isShowBean.setIs_show(true);
                    isShowBean.setList(childParamNames);

                    hiddenRightBean.setIs_show(true);
                    hiddenRightBean.setList(childParam);
                }
                rightBeans.add(hiddenRightBean);
                isShowList.add(isShowBean);

                if (i == 0) {
                    paramNames.add(model.getData().getList().get(0).getParamList().get(j).getName());
                }

            }
            modelNames.add(model.getData().getList().get(i).getModel_name());
            listList.add(i, rightBeans);
        }

        //判断参数是否一致，标记差异项
        for (int a = 0; a < listList.size() - 1; a++) {
            // Applies the same adjacent-pair marking to the difference cells, so is_difference
            // stays true only where every model's diff value matches.
            List<ShowHiddenRightBean> list1 = listList.get(a);
            List<ShowHiddenRightBean> list2 = listList.get(a + 1);

            for (int b = 0; b < list1.size(); b++) {
                List<CarRightListBean> listBeans1 = list1.get(b).getList();
                List<CarRightListBean> listBeans2 = list2.get(b).getList();
                for (int c = 0; c < listBeans1.size(); c++) {
                    if (!listBeans1.get(c).getCar_value().equals(listBeans2.get(c).getCar_value())) {
                        for (int d = 0; d < listList.size(); d++) {
                            listList.get(d).get(b).getList().get(c).setIs_difference(false);
                        }
                    }
                }
            }
        }

        // Only the value and row adapters created last are notified directly. The others are
        // rebuilt when contrastAdapter rebinds its columns.
        leftAdapter.notifyDataSetChanged();
        topAdapter.notifyDataSetChanged();
        valueAdapter.notifyDataSetChanged();
        rowAdapter.notifyDataSetChanged();
        contrastAdapter.notifyDataSetChanged();

        // Returns to the first model column, the top of scroll_right and the first group in the
        // left list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) right_container_listview.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0, 0);

        scroll_right.fullScroll(33);
        left_container_listview.scrollToPosition(0);

    }


    /**
     * Rebuilds from getList exactly as loadModels does and notifies the same adapters. Unlike
     * showDifferences it leaves the scroll positions as they are.
     */
    public void showAllParams(CarModelDetailBean model) {

        paramNames.clear();
        modelNames.clear();
        paramValueNames.clear();
        isShowList.clear();
        listList.clear();
        for (int i = 0; i < model.getData().getList().size(); i++) {

            rightBeans = new ArrayList<>();

            for (int j = 0; j < model.getData().getList().get(i).getParamList().size(); j++) {

                List<String> paramValueNames = new ArrayList<>();
                List<String> childParamNames = new ArrayList<>();
                List<CarRightListBean> childParam = new ArrayList<>();
                IsShowBean isShowBean = new IsShowBean();
                ShowHiddenRightBean hiddenRightBean = new ShowHiddenRightBean();

                for (int k = 0; k < model.getData().getList().get(i).getParamList().get(j).getParamList().size(); k++) {

                    CarRightListBean carRightListBean = new CarRightListBean();
                    carRightListBean.setCar_value(model.getData().getList().get(i).getParamList().get(j).getParamList().get(k).getValue());
                    carRightListBean.setIs_difference(true);

                    paramValueNames.add(model.getData().getList().get(i).getParamList().get(j).getParamList().get(k).getValue());
                    childParamNames.add(model.getData().getList().get(i).getParamList().get(j).getParamList().get(k).getName());

                    childParam.add(carRightListBean);
                    isShowBean.setIs_show(true);
                    isShowBean.setList(childParamNames);

                    hiddenRightBean.setIs_show(true);
                    hiddenRightBean.setList(childParam);
                }
                rightBeans.add(hiddenRightBean);
                isShowList.add(isShowBean);

                if (i == 0) {
                    paramNames.add(model.getData().getList().get(0).getParamList().get(j).getName());
                }

            }
            modelNames.add(model.getData().getList().get(i).getModel_name());
            listList.add(i, rightBeans);
        }

        //判断参数是否一致，标记差异项
        for (int a = 0; a < listList.size() - 1; a++) {
            List<ShowHiddenRightBean> list1 = listList.get(a);
            List<ShowHiddenRightBean> list2 = listList.get(a + 1);

            for (int b = 0; b < list1.size(); b++) {
                List<CarRightListBean> listBeans1 = list1.get(b).getList();
                List<CarRightListBean> listBeans2 = list2.get(b).getList();
                for (int c = 0; c < listBeans1.size(); c++) {
                    if (!listBeans1.get(c).getCar_value().equals(listBeans2.get(c).getCar_value())) {
                        for (int d = 0; d < listList.size(); d++) {
                            listList.get(d).get(b).getList().get(c).setIs_difference(false);
                        }
                    }
                }
            }
        }

        leftAdapter.notifyDataSetChanged();
        contrastAdapter.notifyDataSetChanged();
        topAdapter.notifyDataSetChanged();
        rowAdapter.notifyDataSetChanged();
        valueAdapter.notifyDataSetChanged();

    }


    /**
     * Header row with one cell per model in dataBean.getList(). Each cell shows the model name and
     * one of two choose views, depending on isSelect.
     */
    public class CarTopAdapter extends RecyclerView.Adapter<CarTopAdapter.TopViewHolder> {

        private Context context;
        private CarModelDetailBean.DataBean dataBean;

        public CarTopAdapter(Context context, CarModelDetailBean.DataBean dataBean) {
            this.context = context;
            this.dataBean = dataBean;

        }

        @NonNull
        @Override
        public TopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return createTopHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(@NonNull TopViewHolder topViewHolder, int i) {
            bindTopHolder(topViewHolder, i);

        }

        @Override
        public int getItemCount() {
            // The count comes from the data passed in, not from listList, so the header follows
            // getList in both the full and the difference view.
            return dataBean.getList().size();
        }

        public CarTopAdapter.TopViewHolder createTopHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_top, parent, false);
            CarTopAdapter.TopViewHolder topViewHolder = new CarTopAdapter.TopViewHolder(view);
            return topViewHolder;

        }


        public void bindTopHolder(CarTopAdapter.TopViewHolder holder, int position) {

            holder.modelName.setText(dataBean.getList().get(position).getModel_name());

            // With isSelect 1 chooseZero is shown, and with 0 chooseOne is shown. Any other value
            // leaves whatever visibility the recycled view already had.
            if (dataBean.getList().get(position).getIsSelect() == 1) {
                holder.chooseZero.setVisibility(View.VISIBLE);
                holder.chooseOne.setVisibility(View.GONE);
            } else if (dataBean.getList().get(position).getIsSelect() == 0) {
                holder.chooseOne.setVisibility(View.VISIBLE);
                holder.chooseZero.setVisibility(View.GONE);
            }
            // Example: if dp2px gives 330 for 110 on a 1080-pixel-wide screen, each header cell is
            // (1080 - 330) / 2 = 375 pixels wide, so two models fit beside the left column.
            int itemWidth = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 110)) / 2;

            LinearLayout.LayoutParams params_item = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.container.setLayoutParams(params_item);

            // Only chooseOne gets a listener, so a model can be chosen only where that view is
            // visible. The position used is the one from this bind.
            holder.chooseOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectModel(dataBean.getList().get(position).getModel_id(), position);
                }
            });

        }

        public class TopViewHolder extends RecyclerView.ViewHolder {
            TextView modelName;
            TextView chooseZero;
            TextView chooseOne;
            LinearLayout container;


            public TopViewHolder(@NonNull View itemView) {
                super(itemView);
                modelName = itemView.findViewById(R.id.tv_model_name);
                chooseZero = itemView.findViewById(R.id.tv_choose_0);
                chooseOne = itemView.findViewById(R.id.tv_choose_1);
                container = itemView.findViewById(R.id.ly_top);

            }
        }
    }

    /**
     * Horizontal list with one column per model from listList. Each column hosts a vertical
     * CarRowAdapter over that model's groups.
     */
    public class CarContrastAdapter extends RecyclerView.Adapter<CarContrastAdapter.ContrastViewHolder> {
        private Context context;
        private List<String> names;
        private List<List<ShowHiddenRightBean>> hiddenBeans;
        /**
         * 1 for the last model column and -1 for all others. It is passed down so the loading
         * dialog is hidden only from the last column.
         */
        private int modelFlag;

        public CarContrastAdapter(Context context, List<String> names, List<List<ShowHiddenRightBean>> lists) {
            this.context = context;
            this.names = names;
            this.hiddenBeans = lists;
        }

        @NonNull
        @Override
        public CarContrastAdapter.ContrastViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return createContrastHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(@NonNull CarContrastAdapter.ContrastViewHolder contrastViewHolder, int i) {
            bindContrastHolder(contrastViewHolder, i);
        }

        @Override
        public int getItemCount() {
            return hiddenBeans.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public CarContrastAdapter.ContrastViewHolder createContrastHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_contrast, parent, false);
            CarContrastAdapter.ContrastViewHolder contrastViewHolder = new CarContrastAdapter.ContrastViewHolder(view);
            return contrastViewHolder;

        }

        public void bindContrastHolder(CarContrastAdapter.ContrastViewHolder holder, int position) {

            // Example with three models: positions 0 and 1 get -1 and position 2 gets 1.
            if (position >= hiddenBeans.size() - 1) {
                modelFlag = 1;
            } else {
                modelFlag = -1;
            }

            // A new row adapter is created on every bind and also stored in the activity's
            // rowAdapter field.
            rowAdapter = new CarRowAdapter(context, names, hiddenBeans.get(position), modelFlag);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.rowList.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rowList.setAdapter(rowAdapter);
        }


        public class ContrastViewHolder extends RecyclerView.ViewHolder {
            RecyclerView rowList;

            public ContrastViewHolder(@NonNull View itemView) {
                super(itemView);
                rowList = itemView.findViewById(R.id.right_container_recycler);

            }
        }
    }

    /**
     * Lists the groups of one model, one item per group. Each item hosts a CarValueAdapter over
     * the group's entry cells.
     */
    public class CarRowAdapter extends RecyclerView.Adapter<CarModelContrastActivity.CarRowAdapter.RowViewHolder> {
        private Context context;
        private List<String> names;
        private int modelFlag;
        private List<ShowHiddenRightBean> hiddenBeans;
        private int rowFlag;

        public CarRowAdapter(Context context, List<String> names, List<ShowHiddenRightBean> hiddenBeans, int modelFlag) {
            this.context = context;
            this.names = names;
            this.hiddenBeans = hiddenBeans;
            this.modelFlag = modelFlag;

        }

        /**
         * With this constructor hiddenBeans stays null, so the count is 0 and nothing is bound.
         */
        public CarRowAdapter() {
        }

        @NonNull
        @Override
        public CarModelContrastActivity.CarRowAdapter.RowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return createRowHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(@NonNull CarModelContrastActivity.CarRowAdapter.RowViewHolder rowAdapter, int i) {
            bindRowHolder(rowAdapter, i);
        }

        @Override
        public int getItemCount() {
            return hiddenBeans == null ? 0 : hiddenBeans.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public CarModelContrastActivity.CarRowAdapter.RowViewHolder createRowHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_model_value, parent, false);
            CarModelContrastActivity.CarRowAdapter.RowViewHolder viewHolder = new CarModelContrastActivity.CarRowAdapter.RowViewHolder(view);
            return viewHolder;

        }

        public void bindRowHolder(CarModelContrastActivity.CarRowAdapter.RowViewHolder holder, int position) {

            // rowFlag is 1 only for the last group inside the last model column. Example with 5
            // groups in the last column: group 4 gets 1 and groups 0 to 3 get -1. Every other
            // column always gets -1.
            if (modelFlag >= 0) {

                if (position >= hiddenBeans.size() - 1) {
                    rowFlag = 1;
                } else {
                    rowFlag = -1;
                }
            } else {
                rowFlag = -1;
            }

            // A new value adapter is created on every bind and also stored in the activity's
            // valueAdapter field.
            valueAdapter = new CarValueAdapter(context, hiddenBeans.get(position).getList(), hiddenBeans.get(position).isIs_show(), rowFlag);// 列表适配器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.valueList.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.valueList.setAdapter(valueAdapter);

            // A collapsed group hides its cells in this column. toggleRow sets the same flag for
            // the group in every model, so all columns collapse together.
            if (hiddenBeans.get(position).isIs_show()) {
                holder.valueList.setVisibility(View.VISIBLE);
            } else {
                holder.valueList.setVisibility(View.GONE);
            }

            // The row title view is hidden for the first group and shown for every later group.
            if (position == 0) {
                holder.rowTitle.setVisibility(View.GONE);
            } else {
                holder.rowTitle.setVisibility(View.VISIBLE);
            }

        }

        public class RowViewHolder extends RecyclerView.ViewHolder {

            RecyclerView valueList;
            TextView rowTitle;

            public RowViewHolder(@NonNull View itemView) {
                super(itemView);
                valueList = itemView.findViewById(R.id.ry_car_model_right);
                rowTitle = itemView.findViewById(R.id.tv);

            }
        }
    }

    /**
     * Draws one text cell per entry of a group, tinted where the models' values are not all equal.
     */
    public class CarValueAdapter extends RecyclerView.Adapter<CarModelContrastActivity.CarValueAdapter.ValueViewHolder> {
        private Context context;
        private List<CarRightListBean> rightBeans;
        private boolean isShown;
        private int valueFlag;

        public CarValueAdapter(Context context, List<CarRightListBean> rightBeans, boolean isShown, int valueFlag) {
            this.rightBeans = rightBeans;
            this.context = context;
            this.isShown = isShown;
            this.valueFlag = valueFlag;
        }

        public CarValueAdapter() {
        }


        @NonNull
        @Override
        public CarModelContrastActivity.CarValueAdapter.ValueViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return createValueHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(@NonNull CarModelContrastActivity.CarValueAdapter.ValueViewHolder valueViewHolder, int i) {
            bindValueHolder(valueViewHolder, i);
        }

        @Override
        public int getItemCount() {
            return rightBeans == null ? 0 : rightBeans.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public CarModelContrastActivity.CarValueAdapter.ValueViewHolder createValueHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_model_right_value, parent, false);
            CarModelContrastActivity.CarValueAdapter.ValueViewHolder viewHolder = new CarModelContrastActivity.CarValueAdapter.ValueViewHolder(view);
            return viewHolder;

        }

        public void bindValueHolder(CarModelContrastActivity.CarValueAdapter.ValueViewHolder holder, int position) {

            // Example: if dp2px gives 333 for 111 on a 1080-pixel-wide screen, a cell is (1080 -
            // 333) / 2 = 373 pixels wide. The header cell uses 110 instead of 111.
            int itemWidth = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 111)) / 2;

            int itemHeight = DensityUtil.dp2px(context, 46);

            LinearLayout.LayoutParams params_item = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            holder.valueText.setLayoutParams(params_item);
            holder.valueText.setText(rightBeans.get(position).getCar_value());

            // is_difference is false where at least one adjacent pair of models disagreed, and
            // those cells get the tint color. Cells where every model agrees are transparent.
            if (!((rightBeans.get(position).isIs_difference()))) {
                holder.valueText.setBackgroundColor(context.getResources().getColor(R.color.color_FFECEB));
            } else {
                holder.valueText.setBackgroundColor(Color.TRANSPARENT);
            }

            // Only the last cell of the last group in the last model column has valueFlag >= 0
            // here, so the loading dialog is hidden once rendering reaches that cell.
            if (position == rightBeans.size() - 1) {
                if (progressDialog != null && valueFlag >= 0) {
                    hideLoading();
                }
            }
        }

        public class ValueViewHolder extends RecyclerView.ViewHolder {

            LinearLayout valueContainer;
            TextView valueText;

            public ValueViewHolder(@NonNull View itemView) {
                super(itemView);

                valueContainer = itemView.findViewById(R.id.ly_view);
                valueText = itemView.findViewById(R.id.canshu_name);
            }

        }
    }

    /**
     * Reads the first model's IsShowBean at pos as the current state. It writes the flipped value
     * there and on group pos of every model in listList. Example: if group 2 is shown, it becomes
     * hidden in the left column and in all model columns. pos must be below the group count, and
     * the adapters created during rendering must exist.
     */
    private void toggleRow(int pos) {

        if (isShowList.get(pos).isIs_show()) {
            isShowList.get(pos).setIs_show(false);
            for (int j = 0; j < listList.size(); j++) {
                listList.get(j).get(pos).setIs_show(false);
            }
        } else {
            isShowList.get(pos).setIs_show(true);
            for (int j = 0; j < listList.size(); j++) {
                listList.get(j).get(pos).setIs_show(true);
            }
        }
        leftAdapter.notifyDataSetChanged();
        valueAdapter.notifyDataSetChanged();
        rowAdapter.notifyDataSetChanged();
        contrastAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Multi-touch events are consumed without being dispatched
        boolean handled = true;
        // With one finger, while one side is still scrolling, a touch on the other side is not
        // dispatched. Instead stopScroll() is called on both lists and scroll_right is disabled.
        if (ev.getPointerCount() < 2) {
            // Single touch
            if (left_container_listview.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && isTouchInside(scroll_right, ev.getX(), ev.getY())) {

                // The touch that interrupts a running scroll is consumed, so it only stops both
                // lists and does not start a new gesture.
                left_container_listview.stopScroll();
                right_container_listview.stopScroll();
                scroll_right.setEnabled(false);
            } else if (right_container_listview.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && isTouchInside(left_container_listview, ev.getX(), ev.getY())) {

                right_container_listview.stopScroll();
                left_container_listview.stopScroll();
                scroll_right.setEnabled(false);
            } else {
                handled = super.dispatchTouchEvent(ev);
            }
        }
        return handled;
    }

    /**
     * Checks the point against the view's on-screen position and measured size, with edges
     * included. Example: a view at (0, 200) of size 300 × 400 contains (300, 600). A null view
     * never contains a point.
     */
    private boolean isTouchInside(View target, float x, float y) {
        if (target == null) {
            return false;
        }
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + target.getMeasuredWidth();
        int bottom = top + target.getMeasuredHeight();
        return (y >= top && y <= bottom && x >= left && x <= right);
    }


    /**
     * Sets the status bar to light mode and colors it with color_ffffff, with 0 as the alpha
     * argument.
     */
    @Override
    protected void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

}
