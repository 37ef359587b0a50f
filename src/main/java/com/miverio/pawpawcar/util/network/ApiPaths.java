/*
 * Holds the backend's relative endpoint paths as public static final String constants, grouped by
 * feature under prefix families such as /app/4s/, /app/dealer/ and plain /app/. No path carries a
 * scheme or host, so a full address exists only once a path is joined to a base such as
 * BaseUrl.API. The fields are compile-time constant literals, so Java copies their values into
 * every class that reads them. Changing a path therefore takes effect in a caller only after that
 * caller is recompiled.
 */
package com.miverio.pawpawcar.util.network;

/**
 * Each value is the exact path text sent, so its spelling, letter case and leading slash must
 * match the server route. Most values begin with "/", but some do not, such as those under
 * app/4s/AfterSalesReporting/Index/, app/4s/Maintenance/orderList and Login/scanCodeLogin. Two
 * names can hold the same path: HOME_INDEX and INDEX_HOME are both "/app/index/index", and editing
 * one leaves the other unchanged. The heading comments and dashed separator lines only group the
 * constants and play no part in the values.
 */
public class ApiPaths {
//    洽谈竞价接口
// ----------------------------------------------------------------------------------------------------------------
    /// <summary>
    /// 获取竞价车辆列表
    /// </summary>
    public static final String BE_BIDING_CAR_LIST = "/app/4s/getBeBidingCarList";

    /// <summary>
    /// 获取出价列表
    /// </summary>
    public static final String BIDING_LIST = "/app/4s/getBidingList";

    /// <summary>
    /// 竞价列表
    /// </summary>
    public static final String AUCTION_LIST = "/app/4s/getAuctionList";

    /// <summary>
    /// 选择来价
    /// </summary>
    public static final String SELECT_CHECK_PRICE = "/app/4s/selectCheckPrice";

    /// <summary>
    /// 查看流拍记录信息
    /// </summary>
    public static final String BID_FAIL_LIST = "/app/4s/getBidFailList";

    /// <summary>
    /// 待确认车辆接口
    /// </summary>
    public static final String TO_BE_CONFIRMED_CAR = "/app/4s/getToBeConfirmedCar";

    /// <summary>
    /// 成交记录接口
    /// </summary>
    public static final String SUCCESS_LIST = "/app/4s/getSuccessList";

    /// <summary>
    /// 重新上线接口
    /// </summary>
    public static final String SET_CAR_ONLINE = "/app/4s/setCarOnline";

    /// <summary>
    /// 删除车辆信息
    /// </summary>
    public static final String DEL_CAR_INFO = "/app/4s/delCarInfo";

    /// <summary>
    /// 车辆的基本信息查看
    /// </summary>
    public static final String CAR_BASIC_DETAIL = "/app/4s/getCarBasicDetail";

//    车价评估接口
// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 车型中间接口
    /// </summary>
    public static final String CAR_MODEL_MIDDLE = "/app/4s/CarModelMiddle";

    /// <summary>
    /// 选择车型中间接口
    /// </summary>
    public static final String CAR_MODEL_SELECT_MIDDLE = "/app/4s/CarModel/selectModelMiddle";

    /// <summary>
    /// 车型详情
    /// </summary>
    public static final String CAR_MODEL_DETAIL = "/app/4s/CarModel/carModelDetail";

    /// <summary>
    /// 评估下单
    /// </summary>
    public static final String CAR_MODEL_PAY_ORDER = "/app/4s/CarModelPayOrder";

    /// <summary>
    /// 提交最终价格
    /// </summary>
    public static final String SUBMIT_FINAL_PRICE = "/app/4s/submitFinalPrice";

//    获取城市id
// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 名称获取city id
    /// </summary>
    public static final String NAME_GET_CITY_ID = "/app/nameGetCityId";


//    售后接口
// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 滞留工单列表
    /// </summary>
    public static final String STAGNATION_FACTORY = "app/4s/AfterSalesReporting/Index/stagnationFactory";


    /// <summary>
    /// 出入场车辆列表
    /// </summary>
    public static final String CAR_NUMBER_LIST = "app/4s/AfterSalesReporting/Index/carNumberList";

    /// <summary>
    /// 工单结算列表
    /// </summary>
    public static final String SETTLEMENT_LIST = "app/4s/AfterSalesReporting/Index/settlementList";

    /// <summary>
    /// 交车列表
    /// </summary>
    public static final String DELIVERY_LIST = "app/4s/AfterSalesReporting/Index/deliveryList";

    /// <summary>
    /// 售后首页下部数据
    /// </summary>
    public static final String INDEX_2_BELOW = "app/4s/AfterSalesReporting/Index/index2Below";


    /// <summary>
    /// 售后首页上部数据
    /// </summary>
    public static final String INDEX_2_TOP = "app/4s/AfterSalesReporting/Index/index2Top";

    /// <summary>
    /// 工单列表
    /// </summary>
    public static final String INDEX_PAGE_AFTER_SALE = "app/4s/AfterSalesReporting/Index/indexPageAfterSale";

    /// <summary>
    /// 工单首页信息
    /// </summary>
    public static final String AFTER_SALES_INDEX = "app/4s/AfterSalesReporting/Index/index";



//    配件接口
// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 获取DMS车辆信息
    /// </summary>
    public static final String DMS_BIHU_CAR_INFO = "/app/4s/Accessories/getDmsBiHuCarInfo";

    /// <summary>
    /// VIN获取车型资料接口
    /// </summary>
    public static final String VIN_GET_CAR_DATA = "/app/4s/Accessories/vinGetCarData";

    /// <summary>
    /// 4S登陆接口
    /// </summary>
    public static final String LOGIN_4S = "/app/4sLogin";

    /// <summary>
    /// 获取用户信息接口
    /// </summary>
    public static final String DEALER_USER_DATA = "/app/dealer/getUserData";

    /// <summary>
    /// 获取用户资金信息接口
    /// </summary>
    public static final String DEALER_USER_MONEY_INFO = "/app/dealer/getUserMoneyInfo";
    /// <summary>
    /// 获取冻结车辆接口
    /// </summary>
    public static final String DEALER_FREEZE_CAR = "/app/dealer/getFreezeCar";

    /// <summary>
    /// 获取用户账户信息接口
    /// </summary>
    public static final String DEALER_USER_ACCOUNT = "/app/dealer/getUserAccount";

    /// <summary>
    /// 绑定银行卡接口
    /// </summary>
    public static final String DEALER_SET_BANK_CARD = "/app/dealer/setBankCard";

    /// <summary>
    /// 提现记录列表接口
    /// </summary>
    public static final String DEALER_BALANCE_TX_LIST = "/app/dealer/balanceTxList";

    /// <summary>
    /// 提现接口
    /// </summary>
    public static final String DEALER_BALANCE_TX = "/app/dealer/balanceTx";

    /// <summary>
    /// 收藏车辆列表
    /// </summary>
    public static final String DEALER_COLLECT_CAR_LIST = "/app/dealer/collectCarList";

    /// <summary>
    /// 竞价中车辆列表
    /// </summary>
    public static final String DEALER_BIDING_CAR_LIST = "/app/dealer/bidingCarList";

    /// <summary>
    /// 经销商车辆列表
    /// </summary>
    public static final String DEALER_CAR_LIST = "/app/dealer/dealerCarList";

    /// <summary>
    /// 获取竞价列表接口
    /// </summary>
    public static final String DEALER_CAR_BIDDING_LIST = "/app/dealer/carDealerBiddingList";

    /// <summary>
    /// 收藏车辆接口
    /// </summary>
    public static final String DEALER_COLLECT_CAR = "/app/dealer/collectCar";

    /// <summary>
    /// 首页轮播图
    /// </summary>
    public static final String MAIN_BANNER = "/app/getMainBanner";

    /// <summary>
    /// 获取品牌接口
    /// </summary>
    public static final String DEALER_BRAND_LIST = "/app/dealer/getBrandList";

    /// <summary>
    /// 获取热门搜索接口
    /// </summary>
    public static final String DEALER_HOT_SEARCH = "/app/dealer/getHotSearch";

    /// <summary>
    /// 获取车辆基本信息接口
    /// </summary>
    public static final String DEALER_CAR_BASIC_DETAIL = "/app/dealer/getCarBasicDetail";

    /// <summary>
    /// 竞价接口
    /// </summary>
    public static final String DEALER_SUBMIT_BID = "/app/dealer/dealerSubmitBid";

    /// <summary>
    /// 基础资料接口
    /// </summary>
    public static final String CAR_BASIC_DATA = "/app/car/getBasicData";

    /// <summary>
    /// 手续资料接口
    /// </summary>
    public static final String CAR_FORMALITIES_DATA = "/app/car/getFormalitiesData";

    /// <summary>
    /// 经销商中间接口
    /// </summary>
    public static final String DEALER_MIDDLE = "/app/dealer/dealerMiddle";

    /// <summary>
    /// 经销商下单
    /// </summary>
    public static final String DEALER_PAY_ORDER = "/app/dealer/dealerPayOrder";

    /// <summary>
    /// 经销商保养订单列表
    /// </summary>
    public static final String DEALER_MAINTENANCE_ORDER_LIST = "app/dealer/Maintenance/orderList";

    /// <summary>
    /// 经销商保养详情接口
    /// </summary>
    public static final String DEALER_MAINTENANCE_DETAIL = "/app/dealer/Maintenance/getDetail";

    /// <summary>
    /// 经销商保险中间接口
    /// </summary>
    public static final String DEALER_INSURANCE_MIDDLE = "/app/dealer/insuranceMiddle";

    /// <summary>
    /// 经销商保险下单
    /// </summary>
    public static final String DEALER_INSURANCE_PAY_ORDER = "/app/dealer/insurancePayOrder";

    /// <summary>
    /// 经销商保险列表接口
    /// </summary>
    public static final String DEALER_INSURANCE_LIST = "/app/dealer/insuranceList";
// ----------------------------------------------------------------------------------------------------------------
    /// <summary>
    /// VIN获取车辆基础信息
    /// </summary>
    public static final String VIN_GET_CAR_INFO = "/app/4s/Accessories/vinGetCarInfo";
    /// <summary>
    /// 配件申领
    /// </summary>
    public static final String ACCESSORIES = "app/4s/Accessories/accessories";

    /// <summary>
    /// 获取客户车辆信息列表
    /// </summary>
    public static final String CUSTOMER_CAR_INFO_LIST = "app/4s/Accessories/getCustomerCarInfoList";
// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 保险下单
    /// </summary>
    public static final String INSURANCE_PAY_ORDER_1 = "/app/4s/Insurance/payOrder1";

    /// <summary>
    /// 保险数据列表
    /// </summary>
    public static final String INSURANCE_DATA_LIST = "/app/4s/Insurance/dataList";

    /// <summary>
    /// 获取车辆保险状态
    /// </summary>
    public static final String CAR_INSURANCE_STATUS = "/app/4s/Insurance/getCarInsuranceStatus";

    /// <summary>
    /// 获取车辆保险信息
    /// </summary>
    public static final String CAR_INSURANCE_INFO = "/app/4s/Insurance/getCarInsuranceInfo";


// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 评估城市
    /// </summary>
    public static final String EVALUATION_CITY_NAME = "/app/4s/Evaluation/getCityName";

    /// <summary>
    /// 4S设置评估
    /// </summary>
    public static final String SET_EVALUATION = "/app/4s/Evaluation/setEvaluation";

    /// <summary>
    /// 获取评估列表
    /// </summary>
    public static final String EVALUATION_LIST = "/app/4s/Evaluation/getEvaluationList";

    /// <summary>
    /// 获取评估详情
    /// </summary>
    public static final String EVALUATION_INFO = "/app/4s/Evaluation/getEvaluationInfo";
// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 4S违章查询结果
    /// </summary>
    public static final String VIOLATION_RESULT = "/app/4s/Violation/violationGetResult";
// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 保养本地记录
    /// </summary>
    public static final String MAINTENANCE_LOCAL_RECORDING = "/app/4s/maintenanceLocalRecording";

    /// <summary>
    /// 保养中间接口
    /// </summary>
    public static final String MAINTENANCE_MIDDLE = "/app/4s/maintenanceMiddle";

    /// <summary>
    /// 保养下单
    /// </summary>
    public static final String MAINTENANCE_PAY_ORDER = "/app/4s/maintenancePayOrder";

    /// <summary>
    /// 保养报告详情
    /// </summary>
    public static final String MAINTENANCE_REPORT_DETAIL = "/app/4s/maintenance/getReportDetail";

    /// <summary>
    /// 保养订单列表接口
    /// </summary>
    public static final String MAINTENANCE_ORDER_LIST = "app/4s/Maintenance/orderList";

    /// <summary>
    /// 保养详情接口
    /// </summary>
    public static final String MAINTENANCE_DETAIL = "/app/4s/Maintenance/getDetail";
// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 保险中间接口
    /// </summary>
    public static final String INSURANCE_MIDDLE = "/app/4s/insuranceMiddle";

    /// <summary>
    /// 保险下单接口
    /// </summary>
    public static final String INSURANCE_PAY_ORDER = "/app/4s/insurancePayOrder";

    /// <summary>
    /// 保险报告
    /// </summary>
    public static final String INSURANCE_REPORT_DETAIL = "/app/4s/insurance/getReportDetail";

// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 用户Token获取门店信息
    /// </summary>
    public static final String STORE_INFO_BY_USER_TOKEN = "/app/User/getStoreInfoByUserToken";
    /// <summary>
    /// 首页
    /// </summary>
    public static final String HOME_INDEX = "/app/index/index";
    /// <summary>
    /// 获取用户账户信息
    /// </summary>
    public static final String USER_ACCOUNT_INFO = "/app/User/getUserAccountInfo";
    /// <summary>
    /// 获取绑定的经销商列表
    /// </summary>
    public static final String BINDING_DEALER_LIST = "/app/4s/userInfo/bindingDealerList";

    /// <summary>
    /// 经销商注册接口
    /// </summary>
    public static final String DEALER_REGISTER = "/app/dealer/register";

    /// <summary>
    /// 获取验证码
    /// </summary>
    public static final String VERIFICATION = "/app/getVerification";

    /// <summary>
    /// 获取二手车详情
    /// </summary>
    public static final String USED_CAR_DETAILS = "/app/UsedCar/getUsedCarDetails";

    /// <summary>
    /// 海报分享
    /// </summary>
    public static final String USED_CAR_POSTER_SHARE = "/app/4s/UsedCar/posterShare";

    /// <summary>
    /// 获取二手车H5二维码
    /// </summary>
    public static final String USED_CAR_H5_QR_CODE = "/app/4s/UsedCar/getUsedCarH5QRCode";

    /// <summary>
    /// 提交模糊的价格
    /// </summary>
    public static final String USED_CAR_VAGUE_PRICE = "/app/4s/UsedCar/vaguePrice";

    /// <summary>
    /// 分享文字的接口
    /// </summary>
    public static final String USED_CAR_SHARE_COPYWRITING = "/app/4s/UsedCar/shareCopywriting";

    /// <summary>
    /// 合作伙伴
    /// </summary>
    public static final String HOME_PARTNER_ICON = "/getHomePartnerIcon";


    /// <summary>
    /// 经销商保险报告
    /// </summary>
    public static final String DEALER_INSURANCE_REPORT_DETAIL = "/app/dealer/insurance/getReportDetail";
// ----------------------------------------------------------------------------------------------------------------

    /// <summary>
    /// 经销商获取评估城市
    /// </summary>
    public static final String DEALER_EVALUATION_CITY_NAME = "/app/dealer/Evaluation/getCityName";
    /// <summary>
    /// 经销商设置评估接口
    /// </summary>
    public static final String DEALER_SET_EVALUATION = "/app/dealer/Evaluation/setEvaluation";

    /// <summary>
    /// 经销商获取评估详情接口
    /// </summary>
    public static final String DEALER_EVALUATION_INFO = "/app/dealer/Evaluation/getEvaluationInfo";
    /// <summary>
    /// 经销商评估列表
    /// </summary>
    public static final String DEALER_EVALUATION_LIST = "/app/dealer/Evaluation/getEvaluationList";
    /// <summary>
    /// 经销商违章查询结果
    /// </summary>
    public static final String DEALER_VIOLATION_RESULT = "/app/dealer/Violation/violationGetResult";
// ----------------------------------------------------------------------------------------------------------------
    /// 经销商消息
    /// <summary>
    /// 经销商消息列表
    /// </summary>
    public static final String DEALER_MESSAGE_LIST = "/app/dealer/getMessageList";

    /// <summary>
    /// 经销商全部消息
    /// </summary>
    public static final String DEALER_MESSAGE_ALL = "/app/dealer/getMessageAll";

    /// <summary>
    /// 经销商提交最终价格
    /// </summary>
    public static final String DEALER_SUBMIT_FINAL_PRICE = "/app/dealer/dealerSubmitFinalPrice";

    /// <summary>
    /// (经销商)绑定的4S店列表
    /// </summary>
    public static final String DEALER_BINDING_STORE_LIST = "/app/dealer/userInfo/bindingStoreList";

    /// <summary>
    /// (经销商)解除某个4S店的授权码
    /// </summary>
    public static final String DEALER_RELIEVE_AUTH_CODE = "/app/dealer/userInfo/relieveAuthCode";

    /// <summary>
    /// (经销商)绑定某个4S店的授权码
    /// </summary>
    public static final String DEALER_BINDING_AUTH_CODE = "/app/dealer/userInfo/bindingAuthCode";

    /// <summary>
    /// 支付宝支付
    /// </summary>
    public static final String ALI_PAY = "/app/ApiPay/aliPay";

    /// <summary>
    /// 微信支付
    /// </summary>
    public static final String WECHAT_PAY = "/app/ApiPay/weChatPay";

    /// <summary>
    /// 扫码登录
    /// </summary>
    public static final String SCAN_CODE_LOGIN = "Login/scanCodeLogin";

    /// <summary>
    /// 保养共享品牌接口
    /// </summary>
    public static final String MAINTENANCE_SHARED_BRAND = "/app/4s/maintenance/sharedBrand";

    /// <summary>
    /// 检查是否在线
    /// </summary>
    public static final String IS_ONLINE = "/app/isOnline";

    /// <summary>
    /// 版本升级接口
    /// </summary>
    public static final String VERSION_UPDATE = "/app/versionUpdate";

    /// <summary>
    /// 评估车辆接口
    /// </summary>
    public static final String SET_CAR_MODEL_ASSESS = "/app/4s/CarModel/setCarModelAssess";

    /// <summary>
    /// 添加或更新二手车信息
    /// </summary>
    public static final String ADD_OR_UPDATE_USED_CAR = "/app/4s/UsedCar/addOrUpdateUsedCar";

    /// <summary>
    /// 二手车评估
    /// </summary>
    public static final String USED_CAR_EVALUATION = "/app/4s/UsedCar/usedCarEvaluation";

    /// <summary>
    /// 二手车颜色数据
    /// </summary>
    public static final String USED_CAR_COLOUR_LIST = "/app/UsedCar/getCarColourList";

    /// <summary>
    /// 获取二手车列表
    /// </summary>
    public static final String USED_CAR_LIST = "/app/4s/UsedCar/getUsedCarList";

    /// <summary>
    /// 设置二手车上下架
    /// </summary>
    public static final String PUT_IS_UPPER_SHELF = "/app/UsedCar/putIsUpperShelf";

    /// <summary>
    /// 获取对车辆的报价列表
    /// </summary>
    public static final String OFFER_PRICE_LIST = "/app/UsedCar/offerPriceList";

    /// <summary>
    /// 二手车tips内容
    /// </summary>
    public static final String USED_CAR_TIPS_CONTENT = "/app/UsedCar/getTipsContent";

    /// <summary>
    /// 用户忘记密码
    /// </summary>
    public static final String FORGET_PWD = "/app/forgetPwd";
    /// <summary>
    /// 图片上传
    /// </summary>
    public static final String UPLOAD_IMG = "/app/uploadImg";

    /// <summary>
    /// 获得城市列表
    /// </summary>
    public static final String CITY = "/app/getCity";

    /// <summary>
    /// 获取车辆品牌
    /// </summary>
    public static final String CAR_BRAND = "/app/Evaluation/getCarBrand";

    /// <summary>
    /// 获取违章城市数据
    /// </summary>
    public static final String VIOLATION_CITIES = "/app/Violation/violationGetCitys";

    /// <summary>
    /// 获取违章查询车辆类型
    /// </summary>
    public static final String VIOLATION_CAR_TYPE = "/app/Violation/violationGetCarType";

    /// <summary>
    /// 车型评估
    /// </summary>
    public static final String CAR_MODEL_ASSESS_V1 = "/app/car/getCarModelAssessV1";

    /// <summary>
    /// 图片组件数据
    /// </summary>
    public static final String IMG_COMPONENT_DATA = "/app/car/getImgComponentData";

    /// <summary>
    /// 获取二手车数量
    /// </summary>
    public static final String SECOND_CAR_NUM = "app/4s/getSecondCarNum";

    /// <summary>
    /// 获取车辆待评估的列表
    /// </summary>
    public static final String WAIT_ASSESS_LIST = "/app/4s/getWaitAssessList";

    /// <summary>
    /// Base64图片上传接口
    /// </summary>
    public static final String BASE64_UPLOAD = "/app/base64Upload";

    /**
     * This upload path has no description. It sits under the /app/UsedCar/ prefix, which it shares
     * with the used-car detail, colour, shelf and offer-price calls, rather than under
     * /app/4s/UsedCar/. The constant below differs from it only in the public/private word that
     * starts the last segment. A caller picking between the two must name the right one, because
     * nothing else separates them here.
     */
    public static final String PUBLIC_APPOINT_FOLDER_UPLOAD_IMG = "/app/UsedCar/publicAppointFolderUploadImg";

    /**
     * Private counterpart of PUBLIC_APPOINT_FOLDER_UPLOAD_IMG, under the same /app/UsedCar/
     * prefix. This class records no difference in how the two are used. Which one a request
     * reaches depends solely on the constant the calling code passes.
     */
    public static final String PRIVATE_APPOINT_FOLDER_UPLOAD_IMG = "/app/UsedCar/privateAppointFolderUploadImg";

    /// <summary>
    /// VIN获取车型资料接口
    /// </summary>
    public static final String VIN_GET_CAR_DATA_DIRECT = "/app/4s/vinGetCarData";

    /// <summary>
    /// 设置缓存基础资料
    /// </summary>
    public static final String SET_BASIC_CACHE = "/app/4s/setBasicCache";

    /// <summary>
    /// 设置缓存手续资料
    /// </summary>
    public static final String SET_FORMALITIES_INFO_CACHE = "/app/4s/setFormalitiesInfoCache";

    /// <summary>
    /// 设置缓存图片、组件资料
    /// </summary>
    public static final String SET_IMG_COMPONENT_CACHE = "/app/4s/setImgComponentCache";

    /// <summary>
    /// 设置竞价资料(发布竞价)
    /// </summary>
    public static final String SET_AUCTION_INFO = "/app/4s/setAuctionInfo";

    /// <summary>
    /// 获取缓存基础资料
    /// </summary>
    public static final String GET_BASIC_CACHE = "/app/4s/getBasicCache";

    /// <summary>
    /// 获取缓存手续资料
    /// </summary>
    public static final String GET_FORMALITIES_INFO_CACHE = "/app/4s/getFormalitiesInfoCache";

    /// <summary>
    /// 获取缓存图片和组件资料
    /// </summary>
    public static final String GET_IMG_COMPONENT_CACHE = "/app/4s/getImgComponentCache";

    //    车辆评估接口
// ----------------------------------------------------------------------------------------------------------------
    /// <summary>
    /// 车辆评估接口
    /// </summary>
    public static final String CAR_APPRAISAL = "/app/4s/getCarAppraisal";

// ----------------------------------------------------------------------------------------------------------------

    /**
     * 首页接口
     */
    public static final String INDEX_HOME = "/app/index/index";
    /**
     * 获取评估中列表
     */
    public static final String ASSESSING_LIST = "/app/4s/getAssessingList";

}
