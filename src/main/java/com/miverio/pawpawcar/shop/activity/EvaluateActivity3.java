/*
 * Loads a list of photo groups for the car named by the "token" extra and shows them in an
 * expandable list. The user fills each group's image either by picking and uploading a photo or
 * through a "chang_image" local broadcast. The group being filled is held in currentPosition, and
 * each image URL is written both to the group bean and to imageUrls, which the next-step button
 * counts to decide whether the data is complete. The title bar's right action saves with type "0",
 * while the next-step button submits with type "1" and, on success, opens EvaluateActivity4 with
 * the same token. Every request goes through RetrofitHelper and carries the app and session tokens
 * from BaseApplication.
 */
package com.miverio.pawpawcar.shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.bean.GetCacheDataBean3;
import com.miverio.pawpawcar.bean.UploadImageBean;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.shop.adapter.CarPicGroupAdapter;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.LogUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.miverio.pawpawcar.view.TitleBar;
import com.jaeger.library.StatusBarUtil;

import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateActivity3 extends BaseActivity {
    @BindView(R.id.elv_config)
    ExpandableListView mElvConfig;
    @BindView(R.id.bt_next_step)
    Button mBtNextStep;
    View headerView;
    /**
     * Stays null until the cache request succeeds with body code 200; the receiver, onClick,
     * submitEvaluation and the upload callback all index into it by group position.
     */
    private List<GetCacheDataBean3.DataBean> dataList;
    private CarPicGroupAdapter adapter;
    private String token;
    private String url;
    /**
     * The group index that the next upload or broadcast writes to. A group click sets it before
     * the picker opens, and the broadcast's "position" extra sets it too.
     */
    private int currentPosition;
    /**
     * Maps group index to image URL. Its size, not its keys, is compared with dataList's size, so
     * cached URLs, uploaded URLs and broadcast URLs each count once per index.
     */
    private Map<Integer, String> imageUrls = new HashMap<>();
    private JSONArray evaluateArray;

    /**
     * Both start overloads put the "token" extra that initView reads; they differ only in the
     * caller's base class.
     */
    public static void start(BaseActivity context, String token) {
        Intent intent = new Intent(context, EvaluateActivity3.class);
        intent.putExtra("token", token);
        context.startActivitySlideRight(intent);
    }

    public static void start(NoSlideBaseActivity context, String token) {
        Intent intent = new Intent(context, EvaluateActivity3.class);
        intent.putExtra("token", token);
        context.startActivitySlideRight(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate3;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy.
        LocalBroadcastUtils.registerLocalReceiver(context, "chang_image", imageReceiver);
        new TitleBar(this).setTitle("车辆评估").setRightText("暂存").
                setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitEvaluation("0");
                    }
                }).
                setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppActivityManager.getInstance().finishCurrentActivity();
                    }
                }).setLeftIcon(R.mipmap.icon_back_black);
        // Read before loadCacheData, which sends it as the cache key; both submit calls send it as
        // well.
        token = getIntent().getStringExtra("token");
        headerView = LayoutInflater.from(context).inflate(R.layout.item_head1, null);
        // The header is added here and the adapter is set later, in the cache response; older
        // ListView versions require addHeaderView to come before setAdapter.
        mElvConfig.addHeaderView(headerView);
        loadCacheData();
    }

    private BroadcastReceiver imageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing "position" extra falls back to group 0; the URL replaces that group's
                // image in both the bean and imageUrls.
                currentPosition = intent.getIntExtra("position", 0);
                url = intent.getStringExtra("url");
                dataList.get(currentPosition).setUrl(url);
                imageUrls.put(currentPosition, url);
                adapter.notifyDataSetChanged();
            }
        }
    };

    private void loadCacheData() {
        RetrofitHelper.getInstance(BaseUrl.API)
                .getImgComponentCache(BaseApplication.appToken, BaseApplication.sessionToken,
                        token).enqueue(new Callback<GetCacheDataBean3>() {
            @Override
            public void onResponse(retrofit2.Call<GetCacheDataBean3> call, Response<GetCacheDataBean3> response) {
                // The adapter is built only for an HTTP 200 with body code 200 and a non-empty
                // list. Any other result, and onFailure, leaves the list blank with no message. An
                // empty list still sets dataList, so Next then submits an empty array because 0 <
                // 0 is false.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        dataList = response.body().getData();
                        LogUtils.info("s==" + dataList);
                        if (dataList != null && dataList.size() > 0) {
                            adapter = new CarPicGroupAdapter(EvaluateActivity3.this.context, dataList);
                            mElvConfig.setAdapter(adapter);
                            // Groups that already have a cached URL count toward completeness; for
                            // example, 4 groups with 2 cached URLs leave 2 to fill before Next
                            // passes.
                            for (int i = 0; i < dataList.size(); i++) {
                                if (!TextUtils.isEmpty(dataList.get(i).getUrl())) {
                                    imageUrls.put(i, dataList.get(i).getUrl());
                                }
                            }
                            adapter.setOnGroupClickListener(new CarPicGroupAdapter.GroupClickListener() {
                                @Override
                                public void onGroupClick(int position) {
                                    // Request code 2 is the one onActivityResult checks. A max
                                    // count of 1 means the result list holds a single path.
                                    currentPosition = position;
                                    com.donkingliang.imageselector.utils.ImageSelector.builder()
                                            .useCamera(true)
                                            .setSingle(false)
                                            .setMaxSelectCount(1)
                                            .setViewImage(false)
                                            .start(EvaluateActivity3.this, 2);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<GetCacheDataBean3> call, Throwable throwable) {
            }
        });
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    @OnClick(R.id.bt_next_step)
    public void onClick() {
        // Example: 6 groups with 5 recorded URLs gives 5 < 6, so the incomplete-data toast shows
        // and nothing is sent.
        if (dataList == null || imageUrls.size() < dataList.size()) {
            ToastUtils.showCustomToast("资料不完整");
        } else {
            submitEvaluation("1");
        }
    }

    /**
     * Builds one flat JSON array: each group's object (url, id, locate, type) followed by one
     * object per child (checked array, id, locate, type). For example, two groups with 3 and 0
     * children give 1 + 3 + 1 = 5 entries. A JSONException skips only that entry.
     */
    private void submitEvaluation(final String type) {
        if (dataList == null) {
            return;
        }
        evaluateArray = new JSONArray();
        for (int i = 0; i < dataList.size(); i++) {
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject();
                // A group with no entry in imageUrls yields null here, and org.json's put with a
                // null value leaves the "url" key out of that object.
                jsonObj.put("url", imageUrls.get(i));
                jsonObj.put("id", dataList.get(i).getId());
                jsonObj.put("locate", dataList.get(i).getLocate());
                jsonObj.put("type", dataList.get(i).getType());
                evaluateArray.put(jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            for (int j = 0; j < dataList.get(i).getChild().size(); j++) {
                JSONObject childObject = new JSONObject();
                try {
                    JSONArray childArray = new JSONArray();
                    // Copies the child's check values in their list order into the "checked"
                    // array.
                    for (int k = 0; k < dataList.get(i).getChild().get(j).getCheck().size(); k++) {
                        childArray.put(dataList.get(i).getChild().get(j).getCheck().get(k));
                    }
                    childObject.put("checked", childArray);
                    childObject.put("id", dataList.get(i).getChild().get(j).getId());
                    childObject.put("locate", dataList.get(i).getChild().get(j).getLocate());
                    childObject.put("type", dataList.get(i).getChild().get(j).getType());
                    evaluateArray.put(childObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        evaluateArray.length();
        RetrofitHelper.getInstance(BaseUrl.API)
                .setImgComponentCache(BaseApplication.appToken, BaseApplication.sessionToken,
                        token, type, evaluateArray.toString()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponse> call, Response<BaseResponse> basebean) {
                // Success is judged by HTTP status alone. Type "1" moves on to EvaluateActivity4;
                // any other type shows the save toast.
                if (basebean.code() == 200) {
                    if (TextUtils.equals("1", type)) {
                        EvaluateActivity4.open((BaseActivity) context, token);
                    } else {
                        ToastUtils.showCustomToast("保存成功");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResponse> call, Throwable t) {
                ToastUtils.showCustomToast(t.toString());
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only request code 2, the picker started from a group click, is handled, and a null
            // data intent is ignored. Index 0 is taken because the picker was limited to one
            // image.
            if (requestCode == 2) {
                ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
                uploadImage(selectResult.get(0));
            }
        }
    }


    /**
     * The bytes sent come from Compressor for the file, not the raw file. The part keeps the
     * original file name under form field "file". Any exception is printed and no upload starts.
     */
    private void uploadImage(String s) {
        File file = new File(s);
        id.zelory.compressor.Compressor luban;
        try {
            luban = new id.zelory.compressor.Compressor(context);
            File bytes = luban.compressToFile(file);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), bytes);

            String param = "file";
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData(param, file.getName(), requestFile);
            // The loading view appears only after compression and the part are built, so an
            // exception before this point leaves no spinner; both callbacks hide it.
            showLoading();
            RetrofitHelper.getInstance(BaseUrl.API).
                    uploadImg(BaseApplication.appToken, BaseApplication.sessionToken,
                            "iamge", body).enqueue(new Callback<UploadImageBean>() {
                private UploadImageBean.DataBean data;

                @Override
                public void onResponse(retrofit2.Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    hideLoading();
                    if (response.code() == 200) {
                        if (response.body().getCode() == 200) {
                            data = response.body().getData();
                            if (data != null) {
                                // Only URLs starting with "http" are applied. They go to the group
                                // in currentPosition as that field stands when the response
                                // arrives, not when the upload began.
                                if (data.getUrl().startsWith("http")) {
                                    dataList.get(currentPosition).setUrl(data.getUrl());
                                    imageUrls.put(currentPosition, data.getUrl());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<UploadImageBean> call, Throwable throwable) {
                    hideLoading();
                    ToastUtils.showCustomToast(throwable.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView, so no "chang_image" broadcast reaches the
        // receiver after destruction.
        LocalBroadcastUtils.unregisterLocalReceiver(context,imageReceiver);
    }
}
