/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface. A Retrofit instance
 * built elsewhere turns the interface into a working object, and every method returns a Call whose
 * response body is decoded into the bean named in its generic type. The methods share no state:
 * the caller owns each Call and runs it with execute() or enqueue(). Session identity is sent in
 * one of three ways: as userToken and storeToken headers, under the same names as query
 * parameters, or not at all, so a caller must follow the form a method declares. Several methods
 * use the same path and differ only in their query values and the bean they decode.
 */
package com.miverio.pawpawcar.util.network;

import com.miverio.pawpawcar.base.BaseResponse;
import com.miverio.pawpawcar.bean.AccessoriesBean;
import com.miverio.pawpawcar.bean.AliPayBean;
import com.miverio.pawpawcar.bean.AuctionListBean;
import com.miverio.pawpawcar.bean.BalanceDetailBean;
import com.miverio.pawpawcar.bean.BasicInfoBean;
import com.miverio.pawpawcar.bean.BidListBean2;
import com.miverio.pawpawcar.bean.BiddingListBean;
import com.miverio.pawpawcar.bean.BidingCarListBean;
import com.miverio.pawpawcar.bean.BoundStoreBean;
import com.miverio.pawpawcar.bean.BranListBean3;
import com.miverio.pawpawcar.bean.BrandBean;
import com.miverio.pawpawcar.bean.BrandListBean1;
import com.miverio.pawpawcar.bean.BrandListBean2;
import com.miverio.pawpawcar.bean.Car300BranListBean3;
import com.miverio.pawpawcar.bean.Car300BrandListBean;
import com.miverio.pawpawcar.bean.Car300BrandListBean2;
import com.miverio.pawpawcar.bean.CarBidFailBean;
import com.miverio.pawpawcar.bean.CarConfigBean2;
import com.miverio.pawpawcar.bean.CarCountList;
import com.miverio.pawpawcar.bean.CarDetailBean;
import com.miverio.pawpawcar.bean.CarDetailBean2;
import com.miverio.pawpawcar.bean.CarInsuranceStatusBean;
import com.miverio.pawpawcar.bean.CarModelBean;
import com.miverio.pawpawcar.bean.CarModelDetailBean;
import com.miverio.pawpawcar.bean.CarModelMiddleBean;
import com.miverio.pawpawcar.bean.CarModelSelectBean;
import com.miverio.pawpawcar.bean.CarTypeBean;
import com.miverio.pawpawcar.bean.ChangeUserIconBean;
import com.miverio.pawpawcar.bean.ChannelBean;
import com.miverio.pawpawcar.bean.CityIdBean;
import com.miverio.pawpawcar.bean.CityListBean;
import com.miverio.pawpawcar.bean.CollectCarListBean;
import com.miverio.pawpawcar.bean.CollisionBean;
import com.miverio.pawpawcar.bean.ColorBean;
import com.miverio.pawpawcar.bean.DMSInfoBean;
import com.miverio.pawpawcar.bean.DataListBean;
import com.miverio.pawpawcar.bean.DealDetailBean;
import com.miverio.pawpawcar.bean.DealerBiddingCarListBean;
import com.miverio.pawpawcar.bean.DealerCarDetailBean;
import com.miverio.pawpawcar.bean.DealerCarListBean;
import com.miverio.pawpawcar.bean.DealerDepositBean;
import com.miverio.pawpawcar.bean.DealerListBean;
import com.miverio.pawpawcar.bean.DealerUserInfoBean;
import com.miverio.pawpawcar.bean.DeliveryListBean;
import com.miverio.pawpawcar.bean.DetailBean;
import com.miverio.pawpawcar.bean.DiscernImageBean;
import com.miverio.pawpawcar.bean.EWMBean;
import com.miverio.pawpawcar.bean.EvaCarBean;
import com.miverio.pawpawcar.bean.EvaListBean;
import com.miverio.pawpawcar.bean.EvaResultBean;
import com.miverio.pawpawcar.bean.EvaluatingDataBean;
import com.miverio.pawpawcar.bean.EvaluationDetailBean;
import com.miverio.pawpawcar.bean.FreezeCarBean;
import com.miverio.pawpawcar.bean.GetCacheData1Bean;
import com.miverio.pawpawcar.bean.GetCacheDataBean2;
import com.miverio.pawpawcar.bean.GetCacheDataBean3;
import com.miverio.pawpawcar.bean.GetCacheDataBean4;
import com.miverio.pawpawcar.bean.HomeIconBean;
import com.miverio.pawpawcar.bean.HotSearchBean;
import com.miverio.pawpawcar.bean.IllegalDetailBean;
import com.miverio.pawpawcar.bean.Index2BelowBean;
import com.miverio.pawpawcar.bean.Index2Top;
import com.miverio.pawpawcar.bean.IndexBean;
import com.miverio.pawpawcar.bean.IndexPageAfterSale;
import com.miverio.pawpawcar.bean.InsuranceListBean;
import com.miverio.pawpawcar.bean.InsuranceMiddleBean;
import com.miverio.pawpawcar.bean.LoginBean;
import com.miverio.pawpawcar.bean.MainBannerBean;
import com.miverio.pawpawcar.bean.MaintenanceListBean;
import com.miverio.pawpawcar.bean.MaintenanceMiddleBean;
import com.miverio.pawpawcar.bean.MyTaskBean;
import com.miverio.pawpawcar.bean.NewsCenterBean;
import com.miverio.pawpawcar.bean.NewsListBean;
import com.miverio.pawpawcar.bean.OnLineBean;
import com.miverio.pawpawcar.bean.PosterShareBean;
import com.miverio.pawpawcar.bean.PrecheckListBean;
import com.miverio.pawpawcar.bean.PrecheckPramBean;
import com.miverio.pawpawcar.bean.SaleRecordBean;
import com.miverio.pawpawcar.bean.SavaInfoBean;
import com.miverio.pawpawcar.bean.SaveDataParam;
import com.miverio.pawpawcar.bean.SaveDataParam2;
import com.miverio.pawpawcar.bean.SaveDataParam4;
import com.miverio.pawpawcar.bean.SendCarParam;
import com.miverio.pawpawcar.bean.ShareContentBean;
import com.miverio.pawpawcar.bean.StayFactoryInfoBean;
import com.miverio.pawpawcar.bean.TestReportBean;
import com.miverio.pawpawcar.bean.TimeBean;
import com.miverio.pawpawcar.bean.TipsBean;
import com.miverio.pawpawcar.bean.UnderWarrantyDetailBean;
import com.miverio.pawpawcar.bean.UpdateAppBean;
import com.miverio.pawpawcar.bean.UploadImageBean;
import com.miverio.pawpawcar.bean.UsedCarCountBean;
import com.miverio.pawpawcar.bean.UserInfoBean;
import com.miverio.pawpawcar.bean.VinGetCarDataBean;
import com.miverio.pawpawcar.bean.WXPayBean;
import com.miverio.pawpawcar.bean.WaitConfirmBean;
import com.miverio.pawpawcar.bean.WithDrawListBean;
import com.miverio.pawpawcar.bean.param.BiddingListParam;
import com.miverio.pawpawcar.bean.param.CarConditionConfirmParam;
import com.miverio.pawpawcar.bean.param.CarModelDetailParam;
import com.miverio.pawpawcar.bean.param.DataListParam;
import com.miverio.pawpawcar.bean.param.EvaConfirmParam;
import com.miverio.pawpawcar.bean.param.IllegalParam;
import com.miverio.pawpawcar.bean.param.InsturancePayParam;
import com.miverio.pawpawcar.bean.param.RegistParam;
import com.miverio.pawpawcar.bean.param.SetCarModelParam;
import com.miverio.pawpawcar.bean.param.UnderWarrantyParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

public interface ApiService {

    /***是否在线**/
    @POST("/app/isOnline")
    Call<OnLineBean> isOnline(@Query("android") String android, @Query("type") String type);

    /**版本更新**/
    @POST("/app/versionUpdate")
    Call<UpdateAppBean> versionUpdate(@Query("type") String type, @Query("version") int version, @Query("app_type") String appType);

    /**登录接口**/
    @POST("/app/4sLogin")
    Call<LoginBean> loginRas(@Query("rasData") String rasData);

    /**注册接口**/
    @POST("/app/dealer/register")
    Call<BaseResponse> regist(@Body RegistParam registParam);

    /**注册获取验证码**/
    @POST("/app/getVerification")
    Call<BaseResponse> getVerification(@Query("phone") String phone);

    /**忘记密码**/
    @POST("/app/forgetPwd")
    Call<BaseResponse> forgetPwd(@Query("rasData") String rasData);

     /**首页banner图**/
    @GET("/app/getMainBanner")
    Call<MainBannerBean> mainBanner();

    /**首页竞拍/待竞拍车辆**/
    @GET("/app/4s/getBeBidingCarList")
    Call<BiddingListBean> biddingList(@Query("type") String type,@Query("page")int page);

    /**我的任务列表**/
    @POST("/app/4s/getWaitAssessList")
    Call<MyTaskBean> getWaitAssessList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("page") int page, @Query("searchKey") String searchKey);

    /**二手车数量**/
    @POST("app/4s/getSecondCarNum")
    Call<UsedCarCountBean> getSecondCarNum(@Header("userToken") String userToken, @Header("storeToken") String storeToken);

    /**保价信息**/
    @POST("/app/4s/setBasicCache")
    Call<SavaInfoBean> setBasicCache(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Body SaveDataParam param);

    /**车型选择列表**/
    @POST("/app/index/index")
    Call<BrandListBean1> getCarModelBrand1(@Query("paramType")String paramType,@Query("userToken") String userToken, @Query("storeToken") String storeToken);
    /**
     * Same shared /app/index/index path as getCarModelBrand1. It adds brand_id to the request, and
     * the reply is decoded as BrandListBean2. The tokens travel as query parameters, not headers,
     * unlike most token-bearing methods in this interface. Because Retrofit leaves out null query
     * values, passing a null brand_id sends exactly the parameters of getCarModelBrand1, yet the
     * reply is still decoded as BrandListBean2.
     */
    @POST("/app/index/index")
    Call<BrandListBean2> getCarModelBrand2(@Query("paramType")String paramType, @Query("brand_id") String brand_id, @Query("userToken") String userToken, @Query("storeToken") String storeToken);
    /**
     * Third request on the shared path. It sends both brand_id and series_id, and the reply is
     * decoded as BranListBean3. All five arguments are Strings and are matched by position, so
     * swapping brand_id and series_id, or the two tokens, still compiles and quietly sends the
     * wrong values. For example, calling it with ("x", "12", "34", u, s) produces
     * paramType=x&brand_id=12&series_id=34 with the tokens appended as query parameters.
     */
    @POST("/app/index/index")
    Call<BranListBean3> getCarModelBrand3(@Query("paramType")String paramType, @Query("brand_id") String brand_id,@Query("series_id") String series_id, @Query("userToken") String userToken, @Query("storeToken") String storeToken);

    /**上传图片**/
    @Multipart
    @POST("/app/uploadImg")
    Call<UploadImageBean> uploadImg(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("dirName") String type, @Part MultipartBody.Part image);

    /**获取缓存数据**/
    @POST("/app/4s/getBasicCache")
    Call<GetCacheData1Bean> getCacheData1(@Query("token") String token);

    /**车况提示内容**/
    @GET("/app/UsedCar/getTipsContent")
    Call<TipsBean> getTipsContent(@Query("type") String type);

    /**二手车详情二维码**/
    @GET("/app/4s/UsedCar/getUsedCarH5QRCode")
    Call<EWMBean> getUsedCarH5QRCode(@Query("usedCarToken") String usedCarToken);

    /**货比三家查询**/
    @GET("/app/4s/selectCheckPrice")
    Call<BaseResponse> selectCheckPrice(@Header("userToken") String userToken,@Header("storeToken") String storeToken,@Query("user_id")String userId,@Query("carToken")String carToken);

    /**上次竞拍的列表**/
    @GET("/app/4s/getAuctionList")
    Call<AuctionListBean> getAuctionList(@Query("carToken") String carToken);

    /**填写车期保价**/
    @POST("/app/4s/setFormalitiesInfoCache")
    Call<BaseResponse> setFormalitiesInfoCache(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Body SaveDataParam2 param);

    /**首页合作伙伴图标**/
    @GET("/getHomePartnerIcon")
    Call<HomeIconBean> getSystemAppCode();

    /**车期保价信息查询**/
    @POST("/app/4s/getFormalitiesInfoCache")
    Call<GetCacheDataBean2> getFormalitiesInfoCache(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("token") String token);

    /**车期保价系统保存拍照路径**/
    @POST("/app/4s/setImgComponentCache")
    @FormUrlEncoded
    Call<BaseResponse> setImgComponentCache(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Field("token") String token, @Field("type") String type, @Field("data") String data);

    /**车期保价系统拍照路径查询**/
    @POST("/app/4s/getImgComponentCache")
    Call<GetCacheDataBean3> getImgComponentCache(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("token") String token);

    /**售后首页**/
    @POST("app/4s/AfterSalesReporting/Index/indexPageAfterSale")
    Call<IndexPageAfterSale> getIndexPage();

    /**二手车主页**/
    @GET("/app/UsedCar/getUsedCarDetails")
    Call<CarDetailBean2> getUsedCarDetails(@Query("uct") String token, @Query("lwc") String lwc);

    /**二手车登记**/
    @POST("/app/4s/UsedCar/addOrUpdateUsedCar")
    Call<BaseResponse> addOrUpdateUsedCar(@Body SendCarParam param);

    /**二手车颜色列表**/
    @POST("/app/UsedCar/getCarColourList")
    Call<ColorBean> getCarColourList();

    /**上架信息接口**/
    @POST("/app/4s/getCarAppraisal")
    Call<GetCacheDataBean4> getCarAppraisal(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("token") String token);


    /**竞拍信息保存**/
    @POST("/app/4s/setAuctionInfo")
    Call<BaseResponse> setAuctionInfo(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Body SaveDataParam4 param);

    /**提交最终报价**/
    @POST("/app/4s/submitFinalPrice")
    Call<BaseResponse> submitFinalPrice(@Query("carToken") String carToken,@Query("price") String price);

    /**开启上下架**/
    @POST("/app/UsedCar/putIsUpperShelf")
    Call<BaseResponse> putUsedCarUpperShelf(@Query("usedCarToken") String usedCarToken,@Query("isUpperShelf") String isUpperShelf);

    /*设置是否模糊价格*/
    @GET("/app/4s/UsedCar/vaguePrice")
    Call<BaseResponse> aActVague_Price(@Query("usedCarToken") String usedCarToken,@Query("isVaguePrice") String isVaguePrice);

    /**出价记录列表**/
    @GET("/app/UsedCar/offerPriceList")
    Call<BidListBean2> offerPrice_list(@Query("page") int page, @Query("usedCarToken") String usedCarToken);

    /**公共目录上传图片**/
    @Multipart
    @POST("/app/UsedCar/publicAppointFolderUploadImg")
    Call<UploadImageBean> uploadUsedCarImg(@Part MultipartBody.Part image, @Query("dirName")String dirName);


    /**删除单个保价车辆**/
    @POST("/app/4s/delCarInfo")
    Call<BaseResponse> delCarInfo(@Header("userToken") String userToken,@Header("storeToken") String storeToken, @Query("token")String token);


    /**二手车列表**/
    @GET("/app/4s/UsedCar/getUsedCarList")
    Call<SaleRecordBean> usedCarList(@Query("page")int page);


    /**识别图片**/
    @Multipart
    @POST("/app/base64Upload")
    Call<DiscernImageBean> uploadImgBase64(@Part MultipartBody.Part image,@Query("type")String type);


    /**获取城市列表**/
    @POST("/app/getCity")
    Call<CityListBean> getCity();


    /**违章城市列表**/
    @GET("/app/Violation/violationGetCitys")
    Call<CityListBean> violationGetCitys();
    /**我的赔偿**/
    @POST("/app/4s/Insurance/dataList")
    Call<DataListBean> insuranceDataList(@Body DataListParam dataListParam);
    /**违章车辆类型**/
    @GET("/app/Violation/violationGetCarType")
    Call<CarModelBean> getCarType();

    /**修改头像**/
    @POST("/app/index/index")
    @Multipart
    Call<ChangeUserIconBean> changeUserIcon(@Part MultipartBody.Part image, @Query("paramType") String paramType);


    /**首页上半部分**/
    @POST("app/4s/AfterSalesReporting/Index/index")
    Call<IndexBean> getIndex(@Header("userToken") String userToken,@Header("storeToken") String storeToken);


    /**品牌列表**/
    @GET("/app/Evaluation/getCarBrand")
    Call<Car300BrandListBean> get300CarModelBrand();

    /**车系列表**/
    @GET("/app/Evaluation/getCarBrand")
    Call<Car300BrandListBean2> get300CarModelBrand2(@Query("brand_id") String brand_id);

    /**车型列表**/
    @GET("/app/Evaluation/getCarBrand")
    Call<Car300BranListBean3> get300CarModelBrand3(@Query("brand_id") String brand_id,@Query("series_id") String series_id);


    /**维修中车辆列表**/
    @POST("app/4s/AfterSalesReporting/Index/stagnationFactory")
    Call<StayFactoryInfoBean> stagnationFactory(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("page") int page, @Query("limit") int limit);

    /**在保车辆列表**/
    @POST("app/4s/AfterSalesReporting/Index/carNumberList")
    Call<CarCountList> carNumberList(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("page") int page, @Query("limit") int limit,@Query("repairType")String repairType);

    /**微信支付**/
    @POST("/app/ApiPay/weChatPay")
    Call<WXPayBean> weChatPay(@Query("money") String money, @Query("orderType") String orderType, @Query("userToken") String userToken, @Query("storeToken") String storeToken);

    /**获取门店信息**/
    @POST("/app/User/getStoreInfoByUserToken")
    Call<UserInfoBean> getUserInfoByUserToken();

    /**扫码登录**/
    @POST("Login/scanCodeLogin")
    Call<BaseResponse> loginQrCode(@Query("uuid") String uuid,@Query("userToken") String userToken,@Query("storeToken") String storeToken);

    /**保证金流水**/
    @POST("/app/dealer/balanceTxList")
    Call<WithDrawListBean> balanceTxList(@Query("pageNum") int pageNum);


    /**检测小助手录单--查询**/
    @GET("app/4s/Accessories/getCustomerCarInfoList")
    Call<PrecheckListBean> getPrecheckList(@Query("page_num") int page_num,@Query("limit") int limit);

    /**维修管理**/
    @POST("app/4s/Maintenance/orderList")
    Call<MaintenanceListBean> maintenancesOrderList(@Query("page") int pageNumber);


    /**交车列表**/
    @POST("app/4s/AfterSalesReporting/Index/deliveryList")
    Call<DeliveryListBean> indexDeliveryList(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("page") int pageNumber, @Query("limit") int limit);

    /**结算列表**/
    @POST("app/4s/AfterSalesReporting/Index/settlementList")
    Call<DeliveryListBean> settlementList(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("page") int pageNumber, @Query("limit") int limit);

    /**竞拍中车辆**/
    @GET("/app/4s/getBidingList")
    Call<BiddingListBean> getBidingList(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("page") int pageNumber);

    /**待报价车辆**/
    @GET("/app/4s/getToBeConfirmedCar")
    Call<WaitConfirmBean> getToBeConfirmedCar(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("page") int page);


    /**
     * GET that sends both tokens as headers and the page number as a query parameter, decoding
     * into EvaluatingDataBean. getBidingList, getSuccessList and getBirdFailList take the same
     * three arguments and differ only in path and result bean. page is a primitive int, so it can
     * never be left out the way a null String query is: page 1 becomes ?page=1, and 0 is sent as
     * page=0.
     */
    @GET("/app/4s/getAssessingList")
    Call<EvaluatingDataBean> getAssessingList(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("page") int pageNumber);

    /**报价成功车辆**/
    @GET("/app/4s/getSuccessList")
    Call<WaitConfirmBean> getSuccessList(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("page") int pageNumber);

    /**竞拍失败车辆**/
    @GET("/app/4s/getBidFailList")
    Call<CarBidFailBean> getBirdFailList(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("page") int pageNumber);

    /**车辆基本详情**/
    @GET("/app/4s/getCarBasicDetail")
    Call<CarDetailBean> getCarBasicDetail(@Query("carToken") String carToken);


    /**维修详情**/
    @POST("/app/4s/Maintenance/getDetail")
    Call<DetailBean> orderOrderDetail(@Query("token") String token);


    /**系统推荐配件**/
    @POST("/app/4s/maintenanceMiddle")
    Call<MaintenanceMiddleBean> getMaintenanceMiddle(@Query("vin") String vin,@Query("isAssess") String isAssess);

    /**保险系统推荐**/
    @POST("/app/4s/insuranceMiddle")
    Call<InsuranceMiddleBean> getInsuranceMiddle(@Query("vin") String vin);

    /**二手车详情打开二维码**/
    @GET("/app/4s/UsedCar/posterShare")
    Call<PosterShareBean> posterShare(@Query("usedCarToken") String usedCarToken);

    /**车型检测详情**/
    @POST("/app/4s/CarModel/carModelDetail")
    Call<CarModelDetailBean> carModelDetail(@Body CarModelDetailParam carModelDetailParam);

    /**车型选择**/
    @POST("/app/4s/CarModel/selectModelMiddle")
    Call<CarModelSelectBean> selectModelMiddle(@Query("carToken") String carToken);

    /**车型评估保存**/
    @POST("/app/4s/CarModel/setCarModelAssess")
    Call<BaseResponse> setCarModelAssess(@Body SetCarModelParam setCarModelParam);

    /**车型检测支付**/
    @POST("/app/4s/CarModelPayOrder")
    Call<BaseResponse> carModelPayOrder(@Query("isFree") int isFree, @Query("price") String price, @Query("carToken") String carToken, @Query("vin") String vin, @Query("pay_type") String payType, @Query("out_trade_no") String outTradeNo);

    /**车型配置**/
    @POST("/app/car/getCarModelAssessV1")
    Call<CarConfigBean2> getCarModelAssessV1(@Query("carToken") String carToken, @Query("modelId") String modelId);

    /**默认二维码**/
    @POST("/app/4s/maintenance/sharedBrand")
    Call<ChannelBean> getSharedBrand(@Query("vin") String vin);


    /**点击车型进入车型详情**/
    @POST("/app/4s/CarModelMiddle")
    Call<CarModelMiddleBean> carModelMiddle(@Header("userToken") String userToken, @Header("storeToken") String storeToken,@Query("vin") String vin);


    /**提交维修**/
    @POST("/app/4s/maintenancePayOrder")
    Call<BaseResponse> maintenancePayOrder(@Body CarConditionConfirmParam carConditionConfirmParam);

    /**提交保险理赔**/
    @POST("/app/4s/insurancePayOrder")
    Call<BaseResponse> storeInsurancePayOrder(@Body InsturancePayParam param);

    /**提交违章**/
    @POST("/app/4s/Violation/violationGetResult")
    Call<IllegalDetailBean> violationGetResult(@Body IllegalParam illegalParam);

    /**分享文案**/
    @GET("/app/4s/UsedCar/shareCopywriting")
    Call<ShareContentBean> shareCopywriting(@Query("usedCarToken") String usedCarToken);

    /**--账户明细**/
    @POST("/app/User/getUserAccountInfo")
    Call<BalanceDetailBean> getBalanceDetail(@Query("page") int page);

    /**评估列表**/
    @GET("/app/4s/Evaluation/getEvaluationList")
    Call<EvaListBean> getEvaList(@Query("page") int pageIndex ,@Query("limit") int pageSize);

    /**评估详情**/
    @GET("/app/4s/Evaluation/getEvaluationInfo")
    Call<EvaluationDetailBean> getEvaluationInfo(@Query("token") String token,@Query("mayi_token") String mayi_token);

    /**评估城市列表**/
    @GET("/app/4s/Evaluation/getCityName")
    Call<CityListBean> getCityName();

    /**车架号查询车辆信息**/
    @POST("/app/4s/vinGetCarData")
    Call<CarTypeBean> getLicenseNumber(@Query("vin") String vin);

    /**评估**/
    @POST("/app/4s/UsedCar/usedCarEvaluation")
    Call<EvaCarBean> assessment(@Body SendCarParam assessmentParam);

    /**提交**/
    @POST("/app/4s/Evaluation/setEvaluation")
    Call<EvaResultBean> submitInsure(@Body EvaConfirmParam assessmentParam);

    /**维修保养更新**/
    @POST("/app/4s/maintenanceLocalRecording")
    Call<BaseResponse> localRecording(@Query("carToken") String carToken, @Query("vin") String vin);

    /**基本信息**/
    @POST("/app/car/getBasicData")
    Call<BasicInfoBean> getBasicData(@Query("token") String token);

    /**手续信息**/
    @POST("/app/car/getFormalitiesData")
    Call<BasicInfoBean> getFormalitiesData(@Query("token") String token);

    /**检测报告图片**/
    @POST("/app/car/getImgComponentData")
    Call<TestReportBean> getImgComponentData(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("token") String token);

    /**已绑定的经销商**/
    @POST("/app/4s/userInfo/bindingDealerList")
    Call<DealerListBean> bindingDealerList();

    /****************************************************************经销商*********************************************************************/
    /**获取首页数量**/
    @GET("/app/dealer/getUserData")
    Call<DealerUserInfoBean> getDealerUserData();

    /**经销商品牌列表**/
    @GET("/app/dealer/getBrandList")
    Call<BrandBean>dearlerGetBrandList();

    /**经销商竞拍中车辆**/
    @POST("/app/dealer/bidingCarList")
    Call<BidingCarListBean> bidingCarList();

    /**经销商车辆列表**/
    @POST("/app/dealer/dealerCarList")
    Call<DealerCarListBean> dealerCarList(@Query("pageNum") int pageNum, @Query("type") String type);

    /**经销商收藏车辆**/
    @POST("/app/dealer/collectCarList")
    Call<CollectCarListBean> collectCarList(@Query("pageNum") int pageNumber);

    /**收藏，取消收藏车**/
    @POST("/app/dealer/collectCar")
    Call<BaseResponse> dealerCollectCar(@Query("carToken") String carToken, @Query("type") String type);

    /**经销商报价**/
    @POST("/app/dealer/dealerPayOrder")
    Call<BaseResponse> dealerPayOrder(@Body CarConditionConfirmParam param);

    /**热搜关键字**/
    @POST("/app/dealer/getHotSearch")
    Call<HotSearchBean> dealerHotSearch();

    /**经销商出价**/
    @GET("/app/dealer/dealerSubmitBid")
    Call<BaseResponse> dealerSubmitBid(@Query("carToken") String carToken, @Query("price") String price);

    /**经销商提交最终报价**/
    @POST("/app/dealer/dealerSubmitFinalPrice")
    Call<BaseResponse> dealerSubmitFinal_Price(@Query("carToken") String carToken, @Query("price") String price);

    /**经销商申请保证金提现**/
    @POST("/app/dealer/balanceTx")
    Call<BaseResponse> balance(@Query("price") String price);

    /**经销商绑定银行卡**/
    @POST("/app/dealer/setBankCard")
    Call<BaseResponse> setBankCard(@Query("user_name") String userName, @Query("bank_name") String bankName, @Query("card") String card);

    /**经销商认证**/
    @POST("/app/dealer/userInfo/bindingAuthCode")
    Call<BaseResponse> bindingAuthCode(@Query("dealer_auth_code") String dealerAuthCode);

    /**经销商解除认证**/
    @POST("/app/dealer/userInfo/relieveAuthCode")
    Call<BaseResponse> relieveAuthCode(@Query("dealer_auth_code") String dealerAuthCode);

    /**已绑定的4S店**/
    @POST("/app/dealer/userInfo/bindingStoreList")
    Call<BoundStoreBean> bindingStoreList(@Query("page") int page,@Query("limit") int limit);

    /**右上角新闻**/
    @POST("/app/dealer/getMessageList")
    Call<NewsCenterBean> messageList();

    /**经销商的消息列表**/
    @POST("/app/dealer/getMessageAll")
    Call<NewsListBean> getMessageAll(@Query("type") String type,@Query("pageNum") int pageNum);

    /**经销商竞拍车辆**/
    @POST("/app/dealer/carDealerBiddingList")
    Call<DealerBiddingCarListBean> carDealerBiddingList(@Body BiddingListParam biddingListParam );

    /**经销商冻结车辆列表**/
    @GET("/app/dealer/getFreezeCar")
    Call<FreezeCarBean> getFreezeCar(@Query("pageNum") int pageNum);

    /**经销商评估列表**/
    @GET("/app/dealer/Evaluation/getEvaluationList")
    Call<EvaListBean> dealerEvaList(@Query("page") int page,@Query("limit") int limit);

    /**经销商评估详情**/
    @GET("/app/dealer/Evaluation/getEvaluationInfo")
    Call<EvaluationDetailBean> dealerEvaluationInfo(@Query("token") String token, @Query("mayi_token") String mayi_token);

    /**经销商提交保险理赔**/
    @POST("/app/dealer/insurancePayOrder")
    Call<BaseResponse> dealerInsurancePayOrder(@Body InsturancePayParam param);

    /**经销商保险列表**/
    @POST("/app/dealer/insuranceList")
    Call<InsuranceListBean> dealerInsuranceList(@Query("pageNum") int pageNum);

    /**经销商提交违章信息**/
    @POST("/app/dealer/Violation/violationGetResult")
    Call<IllegalDetailBean> dealerViolationGetResult(@Body IllegalParam illegalParam);

    /**经销商评估提交**/
    @POST("/app/dealer/Evaluation/setEvaluation")
    Call<EvaResultBean> dealerSetEvaluation(@Body EvaConfirmParam assessmentParam);

    /**经销商——保证金流水明细**/
    @POST("/app/dealer/getUserAccount")
    Call<DealDetailBean> dealerGetUserAccount(@Query("pageNum") int page);

    /**经销商——保证金信息**/
    @GET("/app/dealer/getUserMoneyInfo")
    Call<DealerDepositBean> dealerMoneyInfo();

    /**经销商车辆详情**/
    @GET("/app/dealer/getCarBasicDetail")
    Call<DealerCarDetailBean> carBasicDetail(@Query("carToken")String carToken);

    /**经销商评估城市列表**/
    @GET("/app/dealer/Evaluation/getCityName")
    Call<CityListBean> getDealerCityName();

    /**经销商维修系统推荐**/
    @POST("/app/dealer/dealerMiddle")
    Call<MaintenanceMiddleBean> getDealerMiddle(@Query("vin") String vin);

    /**经销商保险系统推荐**/
    @POST("/app/dealer/insuranceMiddle")
    Call<InsuranceMiddleBean> getDealerInsuranceMiddle(@Query("vin") String vin);

    /**配件录入**/
    @POST("app/4s/Accessories/accessories")
    Call<AccessoriesBean> getDealerAccessories(@Body PrecheckPramBean param);

    /**经销商从4S维修列表**/
    @POST("app/dealer/Maintenance/orderList")
    Call<MaintenanceListBean> getDealerMaintenanceOrderList(@Query("pageNum") int page);

    /**经销商维修详情**/
    @POST("/app/dealer/Maintenance/getDetail")
    Call<DetailBean> getDealerMaintenanceDetail(@Query("token") String token);

    /**经销商保险详情**/
    @POST("/app/dealer/insurance/getReportDetail")
    Call<CollisionBean> getDealerInsuranceReportDetail(@Query("carToken") String carToken, @Query("orderToken") String orderToken);


    /**
     * Lookup under the /app/4s/Accessories group keyed by vlicenseTag, where the neighbouring
     * lookups are keyed by vin. It sends no token headers. Retrofit percent-encodes query values
     * by default, so non-ASCII characters or spaces in the tag reach the server encoded rather
     * than raw. A null tag drops the parameter entirely.
     */
    @GET("/app/4s/Accessories/getDmsBiHuCarInfo")
    Call<DMSInfoBean> getDmsBiHuCarInfo(@Query("vlicenseTag") String vlicenseTag);

    /**配件车架号查询车辆信息**/
    @GET("/app/4s/Accessories/vinGetCarData")
    Call<VinGetCarDataBean> accessoriesVinGetCarData(@Query("vin") String vin);

    /**配件车架号查询时间信息**/
    @GET("/app/4s/Accessories/vinGetCarInfo")
    Call<TimeBean> vinGetCarInfo(@Query("vin") String vin);


    /**
     * Posts an image address, not image bytes, to the shared /app/index/index path, with paramType
     * chosen by the caller. changeUserIcon uses the same path but sends a multipart file, so the
     * two differ only in how the image is carried. Characters such as &, = and ? inside the URL
     * are percent-encoded by Retrofit so they cannot split the query string. Only the common
     * BaseResponse fields are decoded from the reply.
     */
    @POST("/app/index/index")
    Call<BaseResponse> uploadImageUrl(@Query("imgUrl") String url, @Query("paramType") String type);


    /**
     * Maintenance report looked up by carToken alone. It decodes into DetailBean, the same bean
     * returned by orderOrderDetail and getDealerMaintenanceDetail, which look up by token instead.
     * Code that reads DetailBean can therefore handle replies from all three. It sends no token
     * headers.
     */
    @POST("/app/4s/maintenance/getReportDetail")
    Call<DetailBean> getMaintenanceReportDetail(@Query("carToken") String carToken);

    /**
     * Insurance report for the 4S side, keyed only by carToken. getDealerInsuranceReportDetail,
     * the dealer counterpart, also needs orderToken, yet both decode into CollisionBean. A caller
     * that switches between the two must supply orderToken only on the dealer path.
     */
    @POST("/app/4s/insurance/getReportDetail")
    Call<CollisionBean> getInsuranceReportDetail(@Query("carToken") String carToken);


    /**
     * Path has no leading slash, so it is resolved under the base URL's path rather than from the
     * host root. Both tokens go in headers, as in index2below. The two methods take identical
     * arguments and differ only in the path segment and the decoded bean.
     */
    @POST("app/4s/AfterSalesReporting/Index/index2Top")
    Call<Index2Top> index2Top(@Header("userToken")String userToken, @Header("storeToken")String storeToken);

    /**
     * Counterpart of index2Top that returns Index2BelowBean. The two are independent Call objects
     * with nothing shared between them, so the code imposes no order: a screen may enqueue both at
     * once. It must, however, handle either reply arriving first or failing on its own.
     */
    @POST("app/4s/AfterSalesReporting/Index/index2Below")
    Call<Index2BelowBean> index2below(@Header("userToken")String userToken, @Header("storeToken")String storeToken);


    /**
     * Fetches warranty detail by orderToken, decoded as UnderWarrantyDetailBean. It belongs to the
     * /app/4s/Insurance group with getCarInsuranceStatus, which queries by content and type, and
     * insurancePayOrder, which posts an UnderWarrantyParam body. No token headers are declared.
     */
    @POST("/app/4s/Insurance/getCarInsuranceInfo")
    Call<UnderWarrantyDetailBean> getCarInsuranceInfo(@Query("orderToken") String orderToken);

    /**质保状态查询**/
    @GET("/app/4s/Insurance/getCarInsuranceStatus")
    Call<CarInsuranceStatusBean> getCarInsuranceStatus(@Query("content") String content, @Query("type") String type);

    /**质保理赔**/
    @POST("/app/4s/Insurance/payOrder1")
    Call<BaseResponse> insurancePayOrder(@Body UnderWarrantyParam underWarrantyParam);


    @Multipart
    @POST("/app/UsedCar/privateAppointFolderUploadImg")
    Call<UploadImageBean> privateAppointFolderUploadImg(@Part MultipartBody.Part image,@Query("dirName")String dirName);


    @POST("/app/4s/setCarOnline")
    Call<BaseResponse> setCarOnline(@Header("userToken") String userToken, @Header("storeToken") String storeToken, @Query("type") String type, @Query("token") String token);

    /**
     * Takes the same four query parameters as weChatPay but uses a different path and decodes
     * AliPayBean. money is a String, so the caller decides its formatting: "12.50" is sent exactly
     * as money=12.50. Here userToken and storeToken travel in the URL query rather than in
     * headers.
     */
    @POST("/app/ApiPay/aliPay")
    Call<AliPayBean> alipay(@Query("money") String money, @Query("orderType") String orderType, @Query("userToken") String userToken, @Query("storeToken") String storeToken);

    /**获取城市ID**/
    @POST("/app/nameGetCityId")
    Call<CityIdBean> getCityId(@Query("city_name") String cityname);

}
