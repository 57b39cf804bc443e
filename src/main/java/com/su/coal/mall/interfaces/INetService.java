/*
 * Declares the mall backend's HTTP endpoints as Retrofit methods, each returning an RxJava
 * Observable, so callers get a deferred request that runs only when subscribed. Simple filters and
 * ids go out as query parameters, while larger forms go as a prepared RequestBody that the caller
 * builds. Most replies are wrapped in MyBaseBean, typed with the expected payload where one is
 * declared and raw otherwise. A few methods instead return BaseBean, ShoppingCarDataBean or
 * WechatOauthBean directly. The interface keeps no state, and calls are independent of each other.
 */
package com.su.coal.mall.interfaces;

import com.su.coal.mall.base.WechatOauthBean;
import com.su.coal.mall.bean.AddressListBean;
import com.su.coal.mall.bean.AfficheInfoBean;
import com.su.coal.mall.bean.AfficheListBean;
import com.su.coal.mall.bean.AppDialogBean;
import com.su.coal.mall.bean.BaseBean;
import com.su.coal.mall.bean.CoalVarietyBean;
import com.su.coal.mall.bean.ComContractInfoBean;
import com.su.coal.mall.bean.CompanyInfoBean;
import com.su.coal.mall.bean.ConsumptionHsitoryBean;
import com.su.coal.mall.bean.DisCoverBean;
import com.su.coal.mall.bean.EvaluateBean;
import com.su.coal.mall.bean.HomeBean;
import com.su.coal.mall.bean.HotCoalIndoermationBean;
import com.su.coal.mall.bean.InventoryWarningBean;
import com.su.coal.mall.bean.LoginBean;
import com.su.coal.mall.bean.LogisticsBean;
import com.su.coal.mall.bean.LogisticsDetialsBean;
import com.su.coal.mall.bean.LogisticsTabBean;
import com.su.coal.mall.bean.MerchantBean;
import com.su.coal.mall.bean.MerchantCenterBean;
import com.su.coal.mall.bean.MerchantInfoBean;
import com.su.coal.mall.bean.MerchantStatementBean;
import com.su.coal.mall.bean.MerchatHasBeenSeetledBean;
import com.su.coal.mall.bean.MessageBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.bean.MyContractListBean;
import com.su.coal.mall.bean.MyOrderListBean;
import com.su.coal.mall.bean.OrderReportBean;
import com.su.coal.mall.bean.RailwayBean;
import com.su.coal.mall.bean.RecordAndExpendBean;
import com.su.coal.mall.bean.ShoppingCarDataBean;
import com.su.coal.mall.bean.StorageListBean;
import com.su.coal.mall.bean.UpdateBean;
import com.su.coal.mall.bean.UserInfoBean;
import com.su.coal.mall.bean.VolumeEnquiryBean;
import com.su.coal.mall.bean.WaiterInfoBean;
import com.su.coal.mall.bean.YearOfBirthBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation of this interface at runtime, and every return type is an
 * RxJava 2 Observable, so the Retrofit instance needs an RxJava 2 call adapter registered. Each
 * subscription sends a new request. Paths that begin with a slash are resolved against the host
 * root of the base URL, and any path part of the base URL is dropped. Two names are overloaded.
 * getDesiredList(int, String) and getDesiredList(String) hit different routes, and
 * changeAddress(String) is a GET while changeAddress(RequestBody) is a POST, so the Java argument
 * types decide which endpoint is called.
 */
public interface INetService {
    /**
     * Sends the goods filter as a POST whose criteria all travel in the query string, with no
     * body. The same route is reached with a body through goodsClassify. Retrofit omits any query
     * whose argument is null, so passing null leaves that filter out, but pageNum is a primitive
     * and is always sent. All 23 parameters except pageNum are Strings, so putting two arguments
     * in the wrong order still compiles and silently sends a value under the wrong key.
     */
    @POST("/coalApi/api/app/coalGoods/goodsClassify")
    Observable<MyBaseBean<List<HomeBean.CoalGoodsVoListDTO>>> getGoodsClassity(

            @Query("coalArea") String coalArea,
            @Query("coalCity") String coalCity,
            @Query("coalProvince") String coalProvince,
            @Query("coalQnet") String coalQnet,
            @Query("coalQnetMax") String coalQnetMax,
            @Query("coalSaleNum") String coalSaleNum,
            @Query("coalSgq") String coalSgq,
            @Query("coalWet") String coalWet,
            @Query("goodsName") String goodsName,
            @Query("goodsPrice") String goodsPrice,
            @Query("goodsPriceMax") String goodsPriceMax,
            @Query("goodsTypeId") String goodsTypeId,
            @Query("isAsc") String isAsc,
            @Query("isBill") String isBill,
            @Query("isPutaway") String isPutaway,
            @Query("isRecommend") String isRecommend,
            @Query("orderByColumn") String orderByColumn,
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize,
            @Query("waiterId") String waiterId,
            @Query("warehouseId") String warehouseId,
            @Query("isCoalNum") String isCoalNum,
            @Query("ofSysId") String ofSysId
    );
    /**
     * Fetches one goods record by id and wraps it in the same HomeBean type that getHomeInfo
     * returns for the whole home page.
     */
    @GET("/coalApi/api/app/coalGoods/goodsById")
    Observable<MyBaseBean<HomeBean>> getGoodsInfo(@Query("id") String id);

    /**
     * Takes no arguments and returns a list of YearOfBirthBean entries.
     */
    @GET("/coalApi/api/app/coalGoods/specifList")
    Observable<MyBaseBean<List<YearOfBirthBean>>> specifList();

    /**
     * The wrapper is raw, so callers get no typed payload from this call and must interpret its
     * data themselves.
     */
    @GET("/coalApi/api/app/coalGoods/searchCityList")
    Observable<MyBaseBean> searchCityList();

    /**
     * Loads the home page payload with no parameters, so the reply depends only on the request
     * itself and whatever the HTTP client adds.
     */
    @GET("/coalApi/api/app/homePage/info")
    Observable<MyBaseBean<HomeBean>> getHomeInfo();

    /**
     * Returns a raw MyBaseBean with no parameters, so the payload type is left to the caller.
     */
    @GET("/coalApi/api/app/homePage/address")
    Observable<MyBaseBean> getAttendantAddress();

    /**
     * Pages the waiter list, narrowed by province. pageNum is an int and is always sent, while a
     * null province or pageSize drops that query.
     */
    @GET("/coalApi/api/app/homePage/waiterList")
    Observable<MyBaseBean<List<HomeBean.WaiterVoListDTO>>> getAttendantInfoList(
            @Query("province") String province,
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize);

    /**
     * Returns a single LogisticsBean and takes no filter.
     */
    @GET("/coalApi/api/app/homePage/logistics")
    Observable<MyBaseBean<LogisticsBean>> getLogistics();

    /**
     * Uses the same route as getGoodsClassity, but the filter arrives as a caller-built body
     * instead of query parameters, and the reply has the same list type.
     */
    @POST("/coalApi/api/app/coalGoods/goodsClassify")
    Observable<MyBaseBean<List<HomeBean.CoalGoodsVoListDTO>>> goodsClassify(@Body RequestBody requestBody);


    /**
     * Looks up one waiter by id, and the result has its own WaiterInfoBean type rather than the
     * WaiterVoListDTO items returned by getAttendantInfoList.
     */
    @GET("/coalApi/api/app/homePage/getWaiterInfoById")
    Observable<MyBaseBean<WaiterInfoBean>> getWaiterInfoById(@Query("id") String id);

    /**
     * Returns the same MerchatHasBeenSeetledBean type as getProtocol and protocolByMerchantEnter,
     * but under the homePage route.
     */
    @GET("/coalApi/api/app/homePage/protocolByMerchantEnter")
    Observable<MyBaseBean<MerchatHasBeenSeetledBean>> getMerchantenterNoticeTo();

    /**
     * Filters by custFullName under the user route, while getEnterProInfoList sends the same query
     * to the enter route and expects the same list type.
     */
    @GET("/coalApi/api/app/user/getProInfoList")
    Observable<MyBaseBean<List<CoalVarietyBean>>> getProInfoList(@Query("custFullName") String custFullName);

    /**
     * Sends ten query parameters, and only pageNum is a primitive that is always present.
     * getEnterShipmentInfoDetail declares the identical parameter list under the enter route, so a
     * change to one list usually has to be copied to the other to keep callers consistent.
     */
    @GET("/coalApi/api/app/user/getShipmentInfoDetail")
    Observable<MyBaseBean<VolumeEnquiryBean>> getShipmentInfoDetail(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize,
            @Query("carNo") String carNo,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime,
            @Query("maxPrice") String maxPrice,
            @Query("minPrice") String minPrice,
            @Query("comName") String comName,
            @Query("custFullName") String custFullName,
            @Query("proIds") String proIds
    );

    /**
     * 商家入驻
     */
    @POST("/coalApi/api/app/homePage/merchantEnter")
    Observable<MyBaseBean> setMerchantenter(@Body RequestBody requestBody);

    /**
     * 评论列表
     */
    @GET("/coalApi/api/app/homePage/getEvaluateList")
    Observable<MyBaseBean<List<EvaluateBean>>> getEvaluateList(
            @Query("waiterId") String waiterId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize);


    /**
     * 热门资讯
     */
    @GET("/coalApi/api/app/homePage/informationList")
    Observable<MyBaseBean<List<HotCoalIndoermationBean>>> getInformationList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize,
            @Query("isHot") String isHot

    );
    /**
     * 热门资讯详情
     */
    @GET("/coalApi/api/app/homePage/informationListById")
    Observable<MyBaseBean<HotCoalIndoermationBean>> getInformationInfoList(@Query("id") String id);

    /**
     * 查看协议
     */
    @GET("/coalApi/api/app/user/protocol")
    Observable<MyBaseBean<MerchatHasBeenSeetledBean>> getProtocol(@Query("proType") String id);
    /**
     * 供货商  提交
     */
    @POST("/coalApi/api/app/user/saveCompanyIdentityAuth")
    Observable<MyBaseBean> submitCompanyIdentityAuth(@Body RequestBody requestBody);


    /**
     * 用户登录
     */
    @POST("/coalApi/api/app/user/login")
    Observable<MyBaseBean<LoginBean>> getLoginData(@Body RequestBody requestBody);

    /**
     * 注册
     */
    @POST("/coalApi/api/app/user/register")
    Observable<MyBaseBean> setRegister(@Body RequestBody requestBody);

    /**
     * 注册发送验证码
     */
    @GET("/coalApi/api/app/user/sendVerificationCode")
    Observable<MyBaseBean> getRegisterCode(@Query("userPhone") String userPhone);

    /**
     * 推荐商品  首页的推荐商家
     */
    @GET("/coalApi/api/app/homePage/goodsListByRecommend2")
    Observable<MyBaseBean<List<MerchantBean>>> getRecommendGoods(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize);

    /**
     * Its path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of the host root. It returns BaseBean rather than MyBaseBean.
     */
    @POST("auth/login")
    Observable<BaseBean> getSearch();

    /**
     * Posts its three flags as query parameters with no body, under the contractInfo route.
     */
    @POST("/coalApi/api/app/contractInfo/setAddAndSign")
    Observable<MyBaseBean> setAddAndSign(
            @Query("isAdd") String isAdd,
            @Query("isSign") String isSign,
            @Query("userId") String userId
    );
    /**
     * Adds isEcmall to the flags of setAddAndSign and targets the user route. The parameter order
     * differs, with isEcmall placed between isAdd and isSign, so positional calls must follow this
     * order.
     */
    @POST("/coalApi/api/app/user/setAddAndSign")
    Observable<MyBaseBean> setAddAndSign1(
            @Query("isAdd") String isAdd,
            @Query("isEcmall") String isEcmall,
            @Query("isSign") String isSign,
            @Query("userId") String userId
    );
    /**
     * 获取货款首页的  协议页面地址
     */
    @GET("/coalApi/api/app/homePage/getProUrl")
    Observable<MyBaseBean> getProUrl(@Query("type") String id);

    /**
     * 获取版本信息
     */

    @GET("/coalApi/api/app/user/getAppVersion")
    Observable<MyBaseBean<UpdateBean>> getAppVersion();
    /**
     * 获取APP middleware dialog
     */
    @GET("/coalApi/api/app/homePage/appPopup")
    Observable<MyBaseBean<AppDialogBean>> getAppDialog();

    /**
     * 通知列表
     */
    @GET("/coalApi/api/app/homePage/noticeList")
    Observable<MyBaseBean<List<AfficheListBean>>> getNoticeList();

    /**
     * 通知详情
     */
    @GET("/coalApi/api/app/homePage/getNoticeInfo")
    Observable<MyBaseBean<AfficheInfoBean>> getNoticeInfo(@Query("id") String id);

    /**
     * 信息列表
     */
    @GET("/coalApi/api/app/infoMessage/list")
    Observable<MyBaseBean<List<MessageBean>>> getMessagelist(@Query("pageNum") int pageNum,
                                                             @Query("pageSize") String pageSize);

    /**
     * 信息详情
     */
    @GET("/coalApi/api/app/infoMessage/details")
    Observable<BaseBean> getMessageInfo(@Query("id") String id);

    // ====================================================================================== //
    //  ================================= 我的界面 ===================================
    // ====================================================================================== //

    /**
     * 获取用户信息
     */
    @GET("/coalApi/api/app/user/getUserInfo")
    Observable<MyBaseBean<UserInfoBean>> getUserInfo();

    /**
     * 设置用户头像
     */
    @POST("/coalApi/api/app/user/setHeadPic")
    Observable<MyBaseBean> setUserHeadPic(@Query("headPic") String id);

    /**
     * 设置用户昵称
     */
    @POST("/coalApi/api/app/user/setNickName")
    Observable<MyBaseBean> setUserNickName(@Query("userNickname") String userNickname);
    /**
     * 查询我的订单数量
     */
    @GET("/coalApi/api/app/user/order/getOrderReport")
    Observable<MyBaseBean<OrderReportBean>> getOrderReport();

    /**
     * 我的订单列表
     */
    @GET("/coalApi/api/app/user/order/getList")
    Observable<MyBaseBean<List<MyOrderListBean>>> getMyOrderList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize,
            @Query("orderStatus") String orderStatus,
            @Query("serachType") String searchType
    );
    /**
     * 查询单个订单
     */

    @GET("/coalApi/api/app/user/order/getOrderDetails")
    Observable<MyBaseBean<MyOrderListBean>> getOrderInfo(@Query("id") String id);
    /**
     * 保存库存预警
     */
    @POST("/coalApi/api/app/user/saveInventoryWarning")
    Observable<MyBaseBean> saveInventoryWarning(@Body RequestBody requestBody);

    /**
     * 客户信息
     */

    @GET("/coalApi/api/app/user/getCompanyInfo")
    Observable<MyBaseBean<CompanyInfoBean>> getCompanyInfo();

    /**
     * 货款/提货
     */

    @GET("/coalApi/api/app/user/getPrePaymentRecord")
    Observable<MyBaseBean<List<RecordAndExpendBean>>> getPrePaymentRecord(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize,
            @Query("type") String type

    );


    /**
     *  留言  客服电话
     */
    @GET("/coalApi/api/app/user/getContactUs")
    Observable<MyBaseBean> getContactUs();
    /**
     * 留言  添加
     */

    @POST("/coalApi/api/app/user/addConsult")
    Observable<MyBaseBean> addConsult(@Body RequestBody requestBody);

    /**
     * 客户信息  个人获取人脸URL
     */
    @GET("/coalApi/api/app/user/getPersonVerifyUrl")
    Observable<MyBaseBean<Object>> getPersonVerifyUrl();

    /**
     * 客户信息  公司
     */
    @GET("/coalApi/api/app/contractInfo/getPersonVerifyUrl")
    Observable<MyBaseBean> getPersonVerifyUrls();
    /**
     * 认证
     */
    @POST("/coalApi/api/app/user/auditCompany")
    Observable<MyBaseBean> auditCompany(@Query("companyStatus") int companyStatus ,@Query("id") String id);


    /**
     *  余量询价
     */
    @GET("/coalApi/api/app/contractInfo/getShipmentInfo")
    Observable<MyBaseBean<VolumeEnquiryBean>> getShipmentInfo();


    /**
     * 公司创建人删除员工
     */
    @POST("/coalApi/api/app/user/deleteCompanyUser")
    Observable<MyBaseBean> deleteCompanyUser(@Query("userId") String userId);

    /**
     * 申请入驻
     */
    @POST("/coalApi/api/app/user/joinCompany")
    Observable<MyBaseBean> joinCompany(@Query("invitationCode") String invitationCode);

    /**
     * 普通用户获取入驻邀请
     */
    @POST("/coalApi/api/app/user/setIsCompanyOne")
    Observable<MyBaseBean> setIsCompanyOne(@Query("userId") String userId);

    /**
     * 客服电话
     */
    @GET("/coalApi/api/app/user/getServicePhone")
    Observable<MyBaseBean> getServicePhone();


    /**
     * 忘记密码-1
     */
    @POST("/coalApi/api/app/user/forgetPwd")
    Observable<MyBaseBean> forGetPwd(@Body RequestBody requestBody);

    /**
     * 注销登录
     */
    @POST("/coalApi/api/app/user/logOff")
    Observable<MyBaseBean> logOff();

    /**
     * 忘记密码-发送验证码
     */
    @GET("/coalApi/api/app/user/forgetPwd/sendVerificationCode")
    Observable<MyBaseBean> forGetPwdCode(@Query("userPhone") String userPhone);


    /**
     * 修改密码
     */
    @POST("/coalApi/api/app/user/updatePwd")
    Observable<MyBaseBean> updatePwd(@Body RequestBody requestBody);

    /**
     * 修改密码-发送验证码
     */
    @GET("/coalApi/api/app/user/updatePwd/sendVerificationCode")
    Observable<MyBaseBean> sendVerificationCode();

    /**
     * 交割提醒
     */
    @GET("/coalApi/api/app/user/getDesiredList")
    Observable<MyBaseBean<List<RailwayBean>>> getDesiredList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize
    );

    /**
     * 交割详情
     */
    @GET("/coalApi/api/app/user/getDesiredDetail")
    Observable<MyBaseBean<LogisticsDetialsBean>> getDesiredDetail(@Query("xuqiuhao") String xuqiuhao);
    /**
     * 合同相关
     */
    /**
     * 是否已经锁船 是否已经签订
     */
    @POST("/coalApi/api/app/contractInfo/getComContractInfo")
    Observable<MyBaseBean<ComContractInfoBean>> getComContractInfo();
    /**
     * 余量询价
     */
    @POST("/coalApi/api/app/contractInfo/editComContractInfo")
    Observable<MyBaseBean<VolumeEnquiryBean>> editComContractInfo(@Body RequestBody requestBody);

    /**
     * 交割提醒列表
     */
    @GET("/coalApi/api/app/contractInfo/getDesiredList")
    Observable<MyBaseBean<List<LogisticsTabBean>>> getDesiredList(@Query("id") String id);
    /**
     * 煤矿列表
     */
    @GET("/coalApi/api/app/user/getMeiKuanglist")
    Observable<MyBaseBean<List<LogisticsTabBean>>> getMeiKuanglist();
    /**
     * 下靠单
     */
    @POST("/coalApi/api/app/contractInfo/addContract")
    Observable<MyBaseBean> contractInfo(@Body RequestBody requestBody);
    /**
     * 历史合同
     */
    @GET("/coalApi/api/app/contractInfo/list")
    Observable<MyBaseBean<List<MyContractListBean>>> getContractInfoList(
            @Query("contractStatus") String contractStatus,
            @Query("isAsc") String isAsc,
            @Query("orderByColumn") String orderByColumn,
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize);

    /**
     * Returns one MyContractListBean, the same type as the items listed by getContractInfoList and
     * getEnterContractInfoList.
     */
    @GET("/coalApi/api/app/contractInfo/getInfo")
    Observable<MyBaseBean<MyContractListBean>> getContractInfo(@Query("id") String id);

    /**
     * Takes no arguments, and its raw wrapper leaves the payload type to the caller.
     */
    @GET("/coalApi/api/app/user/getHighWaySwitch")
    Observable<MyBaseBean> getHighWaySwitch();

    /**
     * Takes no arguments and returns only the raw wrapper, so a caller can read the outcome but no
     * typed data.
     */
    @GET("/coalApi/api/app/user/getHeartbeat")
    Observable<MyBaseBean> getHeartbeat();

    /**
     * Posts only the id query to the contractInfo route. The statem and enter variants below
     * differ only in their route.
     */
    @POST("/coalApi/api/app/contractInfo/extsign")
    Observable<MyBaseBean> extsign(@Query("id") String id);

    /**
     * Uses the same id-only shape as extsign, but posts to the statem route.
     */
    @POST("/coalApi/api/app/statem/extsign")
    Observable<MyBaseBean> extsignstatem(@Query("id") String id);

    @POST("/coalApi/api/app/enter/extsignStatement\n")
    Observable<MyBaseBean> enterextsignstatem(@Query("id") String id);

    /**
     * Uses the enter counterpart of extsign, again carrying only the id query.
     */
    @POST("/coalApi/api/app/enter/extsign")
    Observable<MyBaseBean> enterExtsign(@Query("id") String id);

    /**
     * Posts the id to the enter route's extsignStatement path. The name differs from
     * enterextsignstatem above only in letter case, so check which method a caller uses.
     */
    @POST("/coalApi/api/app/enter/extsignStatement")
    Observable<MyBaseBean> enterExtsignstatem(@Query("id") String id);
    /**
     * 查询咨询列表
     */
    @GET("/coalApi/api/app/user/queryConsultList")
    Observable<MyBaseBean<OrderReportBean>> queryConsultList();

    /**
     * 煤种列表
     */

    @GET("/coalApi/api/app/coalGoods/coalType")
    Observable<MyBaseBean<List<HomeBean.CoalTypeVoListDTO>>> getCoalType();
    /**
     * 库存预警列表
     */
    @GET("/coalApi/api/app/user/queryInventoryWarningList")
    Observable<MyBaseBean<List<InventoryWarningBean>>> queryInventoryWarningList();

    /**
     * 库存预警使用记录
     */
    @GET("/coalApi/api/app/user/queryInventoryWarningUsedList")
    Observable<MyBaseBean<List<ConsumptionHsitoryBean>>> queryInventoryWarningUsedList(@Query("id") String id);

    /**
     * Removal is sent as a GET carrying only the id query, unlike removeGoodds, which uses DELETE.
     */
    @GET("/coalApi/api/app/user/removeInventoryWarning")
    Observable<MyBaseBean> removeInventoryWarning(@Query("id") String id);

    /**
     * 地址管理
     */

    @GET("/coalApi/api/app/address/setDefaultAddress")
    Observable<MyBaseBean<AddressListBean>> changeAddress(@Query("id") String id);
    /**
     * 新建地址
     */
    @POST("/coalApi/api/app/address/add")
    Observable<MyBaseBean> newAddress(@Body RequestBody requestBody);
    /**
     * 修改地址
     */
    @POST("/coalApi/api/app/address/update")
    Observable<MyBaseBean> changeAddress(@Body RequestBody requestBody);
    /**
     * 删除地址
     */
    @GET("/coalApi/api/app/address/remove")
    Observable<MyBaseBean> deleteAddress(@Query("id") String id);

    /**
     * 地址列表
     */

    @GET("/coalApi/api/app/address/queryList")
    Observable<MyBaseBean<List<AddressListBean>>> getAddressList();

    /**
     * 获取地址
     */
    @GET("/coalApi/api/app/address/getAddressDetails")
    Observable<BaseBean> getAddressDetails(@Query("id") String id);

    /**
     * 默认地址
     */
    @GET("/coalApi/api/app/coalGoods/getDefaultAddress")
    Observable<MyBaseBean<AddressListBean>> getDefautlAddress();

    /**
     * 微信access_token
     */
    @GET("/sns/oauth2/access_token")
    Observable<WechatOauthBean> wechatOauth(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantGtpe);
    /**
     * 仓库相关接口
     */
    @GET("/coalApi/api/app/warehouse/merchantEnterInfo")
    Observable<MyBaseBean<List<StorageListBean>>> merchantEnterInfo();

    /**
     * StorageList
     */
    @GET("/coalApi/api/app/warehouse/list")
    Observable<MyBaseBean<List<StorageListBean>>> getSorageList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize,
            @Query("wareType") String wareType,
            @Query("isStick") String isStick

    );
    /**
     * StorageInfo
     */
    @GET("/coalApi/api/app/warehouse/getInfo")
    Observable<MyBaseBean<StorageListBean>> getStorageInfo(@Query("id") String id);

    /**
     * StorageInfoList
     */
    @GET("/coalApi/api/app/warehouse/goodsList")
    Observable<MyBaseBean<List<HomeBean.CoalGoodsVoListDTO>>> getStorageInfoList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize,
            @Query("warehouseId") String warehouseId
    );

    /**
     * 购物车相关
     */
    @GET("/coalApi/api/app/goodsCart/cartList")
    Observable<ShoppingCarDataBean> selectShoppingCart();

    /**
     * 购物车 结算
     */
    @POST("/coalApi/api/app/goodsCart/settlement")
    Observable<MyBaseBean> setShoppingToCheck(@Body RequestBody requestBody);
    /**
     * 更新购物车商品的数量
     */
    @POST("/coalApi/api/app/goodsCart/updGoodsCartCount")
    Observable<MyBaseBean> changeShoppingNum(
            @Query("cartId") String cartId,
            @Query("specifNumber") String specifNumber
    );

    /**
     * 添加购物商品。
     */
    @POST("/coalApi/api/app/coalGoods/addGoodsCart")
    Observable<MyBaseBean> addShoppingCart(@Body RequestBody requestBody);

    /**
     * 删除购物车
     */
    @DELETE("/coalApi/api/app/goodsCart/remove")
    Observable<MyBaseBean> removeGoodds(@Query("id") String id);
    /**
     * 商品详情-预约邀请
     */
    @POST("/coalApi/api/app/coalGoods/submitOrder")
    Observable<MyBaseBean> submitOrder(@Body RequestBody requestBody);

    /**
     * 商品详情-收藏
     */
    @POST("/coalApi/api/app/user/addCollect")
     Observable<MyBaseBean> addCollect(@Query("goodsId") String goodsId);
    /**
     * 我的收藏
     */
    @GET("/coalApi/api/app/user/getCollectList")
    Observable<MyBaseBean<List<HomeBean.CoalGoodsVoListDTO>>> getCollectList();
    /**
     * 用户评论
     */
    @POST("/coalApi/api/app/homePage/addEvaluate")
    Observable<MyBaseBean> addEvaluate(@Body RequestBody requestBody);

    /**
     * 发现列表
     */
    @GET("/coalApi/api/app/find/list")
    Observable<MyBaseBean<DisCoverBean>> getDiscoverList();
    /**
     * 首页意向用煤上传
     */
    @POST("/coalApi/api/app/homePage/addUseCoal")
    Observable<MyBaseBean> addUseCoal(@Body RequestBody requestBody);

    /**
     * 履约中心
     */
    @GET("/coalApi/api/app/enter/getDesiredList")
    Observable<MyBaseBean<List<RailwayBean>>> getEnterDesiredList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize
    );

    /**
     * Mirrors getProInfoList under the enter route, with the same custFullName query and the same
     * list type.
     */
    @GET("/coalApi/api/app/enter/getProInfoList")
    Observable<MyBaseBean<List<CoalVarietyBean>>> getEnterProInfoList(@Query("custFullName") String custFullName);

    /**
     * Mirrors getShipmentInfoDetail under the enter route with the same ten parameters in the same
     * order, so both must be updated together if the query set changes.
     */
    @GET("/coalApi/api/app/enter/getShipmentInfoDetail")
    Observable<MyBaseBean<VolumeEnquiryBean>> getEnterShipmentInfoDetail(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize,
            @Query("carNo") String carNo,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime,
            @Query("maxPrice") String maxPrice,
            @Query("minPrice") String minPrice,
            @Query("comName") String comName,
            @Query("custFullName") String custFullName,
            @Query("proIds") String proIds
    );

    /**
     * Mirrors getMeiKuanglist under the enter route and returns the same LogisticsTabBean list.
     */
    @GET("/coalApi/api/app/enter/getMeiKuanglist")
    Observable<MyBaseBean<List<LogisticsTabBean>>> getEnterMeiKuangList();

    /**
     * Mirrors getDesiredDetail under the enter route with the same xuqiuhao query, returning
     * LogisticsDetialsBean.
     */
    @GET("/coalApi/api/app/enter/getDesiredDetail")
    Observable<MyBaseBean<LogisticsDetialsBean>> getEnterDesiredDetail(@Query("xuqiuhao") String xuqiuhao);

    /**
     * Mirrors getContractInfoList under the enter route with the same five parameters in the same
     * order, and only pageNum is always sent.
     */
    @GET("/coalApi/api/app/enter/contractInfolist")
    Observable<MyBaseBean<List<MyContractListBean>>> getEnterContractInfoList(
            @Query("contractStatus") String contractStatus,
            @Query("isAsc") String isAsc,
            @Query("orderByColumn") String orderByColumn,
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize);
    /**
     * 入驻申请
     */
    @POST("/coalApi/api/app/enter/applyForEnter")
    Observable<MyBaseBean> applyForEnter(@Body RequestBody requestBody);

    /**
     * 入驻信息
     */
    @GET("/coalApi/api/app/enter/enterInfo")
    Observable<MyBaseBean<MerchantInfoBean>> enterInfo(@Query("id") String id);

    /**
     * 商家设置头像
     */
    @POST("/coalApi/api/app/enter/setEnterHeadPic")
    Observable<MyBaseBean> setEnterHeadPic(@Query("merImage") String merImage);

    /**
     * 结算单列表
     */
    @GET("/coalApi/api/app/statem/list")
    Observable<MyBaseBean<List<MerchantStatementBean>>> statemList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize);


    /**
     * 企业中心
     */
    @GET("/coalApi/api/app/enter/userEnterInfo")
    Observable<MyBaseBean<MerchantCenterBean>> userEnterInfo();

    /**
     * 查询商家入驻的协议
     */
    @GET("/coalApi/api/app/enter/protocolByMerchantEnter")
    Observable<MyBaseBean<MerchatHasBeenSeetledBean>> protocolByMerchantEnter();
    /**
     * 查询入驻的申请条件
     */

    @GET("/coalApi/api/app/enter/applyForEnterBefore")
    Observable<MyBaseBean> applyForEnterBefore();

    /**
     * 获取入驻商家列表
     */
    @GET("/coalApi/api/app/enter/enterPage")
    Observable<MyBaseBean<List<MerchantBean>>> enterPage(
            @Query("pageNum") int pageNum,
            @Query("pageSize") String pageSize
    );
    /**
     * 分账 结算单
     */
    @POST("/coalApi/api/app/enter/getStatementList")
    Observable<MyBaseBean<List<MerchantStatementBean>>> getStatementList(@Body RequestBody requestBody);
}
