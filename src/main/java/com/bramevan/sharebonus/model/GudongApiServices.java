/*
 * Declares the HTTP endpoints of the share-bonus back end: shareholders and their capital, bonus
 * projects and records, insurance margins, card activities, coupons, customers and shop groups.
 * Retrofit turns each method into a request that runs when the returned RxJava Observable is
 * subscribed. Results come wrapped in Response, which carries a typed payload, or in
 * ResponseSimple, and paged lists arrive as ListBean. Relative paths resolve against the base URL
 * of the Retrofit built in ShareBonusApiModule. getZsid and login declare absolute URLs, which
 * Retrofit uses in place of that base. Most form posts also carry zsid, csid and token fields, and
 * login sends a Cookie header.
 */
package com.bramevan.sharebonus.model;

import com.bramevan.sharebonus.model.entity.CouponSetEntity;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.DevelopCustomerInfo;
import com.bramevan.sharebonus.model.entity.GPRBase;
import com.bramevan.sharebonus.model.entity.GPRExtra;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.bramevan.sharebonus.model.entity.GdGiveAct;
import com.bramevan.sharebonus.model.entity.GdGiveCardEntity;
import com.bramevan.sharebonus.model.entity.GdVipCardEntity;
import com.bramevan.sharebonus.model.entity.HolderShareBonus;
import com.bramevan.sharebonus.model.entity.IntroducerShareBonus;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.bramevan.sharebonus.model.entity.MainStatistics;
import com.bramevan.sharebonus.model.entity.ResponseSimple;
import com.bramevan.sharebonus.model.entity.ShareBonusAccountType;
import com.bramevan.sharebonus.model.entity.ShareBonusCase;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.bramevan.sharebonus.model.entity.ShareHolderAccount;
import com.bramevan.sharebonus.model.entity.ShareHolderDetail;
import com.bramevan.sharebonus.model.entity.SharebonusRecord;
import com.bramevan.sharebonus.model.entity.Shop;
import com.bramevan.sharebonus.model.entity.ShopGPR;
import com.bramevan.sharebonus.model.entity.StockDetail;
import com.bramevan.sharebonus.model.entity.ValueEntity;
import com.bramevan.sharebonus.model.entity.WithdrawDetail;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.data.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GudongApiServices {
    /**
     * 获取一个zsid参数
     */
    @GET("http://192.168.1.157:10080/autoApp/a/getZsid")
    Observable<Response<String>> getZsid();

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("http://192.168.1.157:10080/autoApp/a/login")
    Observable<Response<LoginInfo>> login(@Header("Cookie") String cookie,
                                          @Field("username") String username,
                                          @Field("password") String password,
                                          @Field("mobileLogin") String mobileLogin,
                                          @Field("uuid") String uuid);

    /**
     * 获取系统参数界面中门店保险毛利率设置的值
     */
    @GET("gdSysParams/getMaoliForWx")
    Observable<Response<ValueEntity>> getMarginForWx();

    /**
     * 查询设定的会员卡
     */
    @GET("gdCardActivity/getCardList")
    Observable<Response<ListBean<GdVipCardEntity>>> listCardTypes(@Query("page") Integer page,
                                                                  @Query("rows") Integer rows);

    /**
     * 查看已经设定好的赠送会员卡活动
     */
    @GET("gdCardActivity/listData")
    Observable<Response<ListBean<GdCardEntity>>> listCardActivities(@Query("page") Integer page,
                                                                    @Query("rows") Integer rows,
                                                                    @Query("delFlag") Integer delFlag);

    /**
     * Lists card bindings as a GET with page, rows and delFlag in the query string. It uses the
     * same paging shape as listCardActivities and sends no session fields. Because all three
     * values are boxed, any of them may be null. For example, page=1, rows=20 and delFlag=null
     * request gdCardBind/listData?page=1&rows=20 with no delFlag at all. The result is a ListBean
     * of GdGiveCardEntity rows.
     */
    @GET("gdCardBind/listData")
    Observable<Response<ListBean<GdGiveCardEntity>>> listCardBindings(@Query("page") Integer page,
                                                                      @Query("rows") Integer rows,
                                                                      @Query("delFlag") Integer delFlag);

    /**
     * 获取首页统计数据
     */
    @FormUrlEncoded
    @POST("GdGudongSummary/getHomeTongji")
    Observable<Response<MainStatistics>> getHomeStatistics(@Field("zsid") String zsid,
                                                           @Field("token") String token,
                                                           @Field("groupId") String groupId,
                                                           @Field("timeType") int timeType);

    /**
     * 查询优惠券规则
     */
    @FormUrlEncoded
    @POST("gdCardActivity/getCouponSetList")
    Observable<Response<ListBean<CouponSetEntity>>> listCouponSets(@Field("page") Integer page,
                                                                    @Field("rows") Integer rows);

    /**
     * 根据关键字查询发展的客户列表
     */
    @FormUrlEncoded
    @POST("gdConnection/getConnectionList")
    Observable<Response<ListBean<DevelopCustomerInfo>>> listConnections(@Field("groupId") String groupId,
                                                                        @Field("timeType") Integer timeType,
                                                                        @Field("page") int page,
                                                                        @Field("rows") int rows,
                                                                        @Field("keyWord") String keyWord,
                                                                        @Field("zsid") String zsid,
                                                                        @Field("csid") String csid,
                                                                        @Field("token") String token);

    /**
     * 对选中的微信用户派发优惠券
     */
    @FormUrlEncoded
    @POST("gdCardSend/sendCoupon")
    Observable<ResponseSimple<String>> sendCoupons(@Field("openids") String openids,
                                                   @Field("couponsetid") Integer couponSetId,
                                                   @Field("usesum") Integer useSum,
                                                   @Field("sharesum") Integer shareSum);

    /**
     * 设置系统参数界面中门店保险毛利率的值
     */
    @GET("gdSysParams/setMaoliForWx")
    Observable<ResponseSimple<String>> setMarginForWx(@Query("paramValue") Double value);

    /**
     * 获取保险毛利列表
     */
    @FormUrlEncoded
    @POST("gdProductMaoli/getProductMaoli")
    Observable<Response<ListBean<GPRExtra>>> listProductMargins(@Field("typeText") String typeText,
                                                                @Field("productTypeId") String type,
                                                                @Field("page") int page,
                                                                @Field("rows") int rows,
                                                                @Field("projectId") int projectId,
                                                                @Field("zsid") String zsid,
                                                                @Field("csid") String csid,
                                                                @Field("token") String token);

    /**
     * 获取股东分红记录详情
     */
    @FormUrlEncoded
    @POST("gdOrderHandle/getGdFenhongRecordDetail")
    Observable<Response<HolderShareBonus>> getShareholderBonusDetail(@Field("id") int id,
                                                                     @Field("type") int type,
                                                                     @Field("zsid") String zsid,
                                                                     @Field("csid") String csid,
                                                                     @Field("token") String token);

    /**
     * 获取股东账户汇总信息
     */
    @FormUrlEncoded
    @POST("GdGudongSummary/GdGudongSummaryDetail")
    Observable<Response<ShareHolderAccount>> getShareholderSummary(@Field("gudongId") int id,
                                                                   @Field("userId") String userId,
                                                                   @Field("zsid") String zsid,
                                                                   @Field("csid") String csid,
                                                                   @Field("token") String token);

    /**
     * 更新一个已存在的股东信息
     */
    @FormUrlEncoded
    @POST("gdGudongDetails/updateGudong")
    Observable<Response<ShareHolderDetail>> updateShareholder(@Field("id") int id,
                                                              @Field("customerId") String customerId,
                                                              @Field("joinAmount") String joinAmount,
                                                              @Field("groupId") String groupId,
                                                              @Field("jieShaoRen") int jieShaoRen,
                                                              @Field("isGubenBuy") int isGubenBuy,
                                                              @Field("isReturnGuben") int isReturnGuben,
                                                              @Field("remark") String remark,
                                                              @Field("fenhongGroups") String fenhongGroups,
                                                              @Field("zsid") String zsid,
                                                              @Field("csid") String csid,
                                                              @Field("token") String token);

    /**
     * 获取股东详细信息
     */
    @FormUrlEncoded
    @POST("gdGudongDetails/modelData")
    Observable<Response<ShareHolderDetail>> getShareholderDetail(@Field("gudongId") int gudongId,
                                                                 @Field("userId") String userId,
                                                                 @Field("zsid") String zsid,
                                                                 @Field("csid") String csid,
                                                                 @Field("token") String token);

    /**
     * 股东退股
     */
    @FormUrlEncoded
    @POST("gdGudongDetails/withdrawShare")
    Observable<ResponseSimple<String>> withdrawShare(@Field("gudongId") int gudongId,
                                                     @Field("customerId") String customerId,
                                                     @Field("userId") String userId,
                                                     @Field("zsid") String zsid,
                                                     @Field("csid") String csid,
                                                     @Field("token") String token);

    /**
     * 为股东添加人脉关联
     */
    @FormUrlEncoded
    @POST("gdConnection/addConnection")
    Observable<ResponseSimple<String>> addConnection(@Field("gudongId") int gudongId,
                                                     @Field("gudongCustomerId") String gudongCustomerId,
                                                     @Field("customerId") String customerId,
                                                     @Field("openId") String openId,
                                                     @Field("zsid") String zsid,
                                                     @Field("csid") String csid,
                                                     @Field("token") String token);

    /**
     * 获取分红提起记录
     */
    @FormUrlEncoded
    @POST("gdEnchashment/getEnchashmentList")
    Observable<Response<ListBean<WithdrawDetail>>> listEnchashments(@Field("gudongId") int gudongId,
                                                                    @Field("page") int page,
                                                                    @Field("rows") int rows,
                                                                    @Field("userId") String userId,
                                                                    @Field("zsid") String zsid,
                                                                    @Field("csid") String csid,
                                                                    @Field("token") String token);

    /**
     * 添加一个股东至股东分红中
     *
     * @param customerId    股东
     * @param joinAmount    出资
     * @param jieShaoRen    是否介绍人
     * @param isGubenBuy    是否购买股本
     * @param isReturnGuben 是否退股
     * @param fenhongGroups 可分红门店
     */
    @FormUrlEncoded
    @POST("gdGudongDetails/addGudong")
    Observable<ResponseSimple<String>> addShareholder(@Field("customerId") String customerId,
                                                      @Field("joinAmount") String joinAmount,
                                                      @Field("jieShaoRen") int jieShaoRen,
                                                      @Field("isGubenBuy") int isGubenBuy,
                                                      @Field("isReturnGuben") int isReturnGuben,
                                                      @Field("remark") String remark,
                                                      @Field("fenhongGroups") String fenhongGroups,
                                                      @Field("zsid") String zsid,
                                                      @Field("csid") String csid,
                                                      @Field("token") String token);

    /**
     * 获取介绍人分红记录详情
     */
    @FormUrlEncoded
    @POST("gdOrderHandle/getGdFenhongRecordDetail")
    Observable<Response<IntroducerShareBonus>> getIntroducerBonusDetail(@Field("id") int id,
                                                                        @Field("type") int type,
                                                                        @Field("zsid") String zsid,
                                                                        @Field("csid") String csid,
                                                                        @Field("token") String token);

    /**
     * 启停股东
     */
    @FormUrlEncoded
    @POST("gdGudongDetails/setGuDongStauts")
    Observable<Response<ShareHolder>> setShareholderStopStatus(@Field("id") int id,
                                                          @Field("isStop") int isStop);

    /**
     * 获取最近一次股东分红的金额
     *
     * @param gudongId 股东id
     */
    @FormUrlEncoded
    @POST("gdGudongDetails/getLastAmount")
    Observable<ResponseSimple<String>> getLastShareAmount(@Field("gudongId") int gudongId,
                                                          @Field("userId") String userId,
                                                          @Field("zsid") String zsid,
                                                          @Field("csid") String csid,
                                                          @Field("token") String token);

    /**
     * 查询满足条件的股东信息
     */
    @FormUrlEncoded
    @POST("gdGudongDetails/listData")
    Observable<Response<ListBean<ShareHolder>>> listShareholders(@Field("page") int page,
                                                                 @Field("rows") int rows,
                                                                 @Field("keyWorld") String keyWorld,
                                                                 @Field("groupId") String groupId,
                                                                 @Field("isStop") Integer isStop,
                                                                 @Field("zsid") String zsid,
                                                                 @Field("csid") String csid,
                                                                 @Field("token") String token);

    /**
     * 提取可提取资金
     */
    @FormUrlEncoded
    @POST("gdEnchashment/extract")
    Observable<ResponseSimple<String>> extractEnchashment(@Field("gudongId") int gudongId,
                                                          @Field("customerId") String customerId,
                                                          @Field("amount") String amount,
                                                          @Field("allAmount") String allAmount,
                                                          @Field("userId") String userId,
                                                          @Field("zsid") String zsid,
                                                          @Field("csid") String csid,
                                                          @Field("token") String token);

    /**
     * 获取股东分红金额
     */
    @FormUrlEncoded
    @POST("gdOrderHandle/getFenhongAmount")
    Observable<ResponseSimple<String>> getBonusAmount(@Field("gudongId") int gudongId,
                                                      @Field("userId") String userId,
                                                      @Field("zsid") String zsid,
                                                      @Field("csid") String csid,
                                                      @Field("token") String token);

    /**
     * 查询账号设置信息
     */
    @FormUrlEncoded
    @POST("gdAccount/listData")
    Observable<Response<ListBean<ShareBonusAccountType>>> listAccounts(@Field("page") int page,
                                                                       @Field("rows") int rows,
                                                                       @Field("zsid") String zsid,
                                                                       @Field("csid") String csid,
                                                                       @Field("token") String token);

    /**
     * 更新账号设置信息
     */
    @FormUrlEncoded
    @POST("gdAccount/updateSet")
    Observable<ResponseSimple<String>> updateAccountSettings(@Field("data") String data,
                                                             @Field("zsid") String zsid,
                                                             @Field("csid") String csid,
                                                             @Field("token") String token);

    /**
     * 查询客户信息
     */
    @FormUrlEncoded
    @POST("gdCustomer/listData")
    Observable<Response<ListBean<CustomerInfo>>> listCustomers(@Field("page") int page,
                                                               @Field("rows") int rows,
                                                               @Field("zsid") String zsid,
                                                               @Field("keyWorld") String keyWorld,
                                                               @Field("csid") String csid,
                                                               @Field("token") String token);

    /**
     * 查询人脉人员信息
     */
    @FormUrlEncoded
    @POST("gdCustomer/getRenmaiCustomers")
    Observable<Response<ListBean<CustomerInfo>>> listNetworkCustomers(@Field("page") int page,
                                                                      @Field("rows") int rows,
                                                                      @Field("keyWorld") String keyWorld,
                                                                      @Field("zsid") String zsid,
                                                                      @Field("csid") String csid,
                                                                      @Field("token") String token);

    /**
     * 查询分红项目信息
     */
    @FormUrlEncoded
    @POST("gdFenhongproject/listData")
    Observable<Response<ListBean<ShareBonusCase>>> listBonusProjects(@Field("page") int page,
                                                                     @Field("rows") int rows,
                                                                     @Field("groupId") String groupId,
                                                                     @Field("productName") String productName,
                                                                     @Field("zsid") String zsid,
                                                                     @Field("csid") String csid,
                                                                     @Field("token") String token);

    /**
     * 查询分红项目详细信息
     */
    @FormUrlEncoded
    @POST("gdFenhongproject/listDetails")
    Observable<Response<ListBean<ShareBonusCase>>> listBonusProjectDetails(@Field("page") int page,
                                                                           @Field("rows") int rows,
                                                                           @Field("zsid") String zsid,
                                                                           @Field("csid") String csid,
                                                                           @Field("token") String token);

    /**
     * 更新一个已经存在的分红项目
     *
     * @param id           项目id
     * @param projectName  项目名称
     * @param bonusRatio1  分红比例1
     * @param bonusRatio2  分红比例2
     * @param isShareBonus 是否可得股东分红
     */
    @FormUrlEncoded
    @POST("gdFenhongproject/save")
    Observable<ResponseSimple<String>> saveBonusProject(@Field("id") int id,
                                                        @Field("projectName") String projectName,
                                                        @Field("fenhongBili1") double bonusRatio1,
                                                        @Field("fenhongBili2") double bonusRatio2,
                                                        @Field("isShare") int isShareBonus,
                                                        @Field("zsid") String zsid,
                                                        @Field("csid") String csid,
                                                        @Field("token") String token);

    /**
     * 更新一个已经存在的会员卡赠送活动设定
     *
     * @param id                活动id
     * @param activityName      活动名称
     * @param vipCardId         会员卡id
     * @param couponId          优惠券id
     * @param couponSendNum     赠送数量
     * @param couponShareNum    核销分红比例
     * @param vipCardDetailLink 会员卡详细连接
     * @param remark            备注
     */
    @FormUrlEncoded
    @POST("gdCardActivity/save")
    Observable<ResponseSimple<String>> saveCardActivity(@Field("id") int id,
                                                        @Field("activityName") String activityName,
                                                        @Field("cardId") int vipCardId,
                                                        @Field("jkId") String couponId,
                                                        @Field("sendNum") int couponSendNum,
                                                        @Field("shareNum") Integer couponShareNum,
                                                        @Field("describeUrl") String vipCardDetailLink,
                                                        @Field("remarks") String remark);

    /**
     * 新建一个分红项目
     *
     * @param projectName  项目名称
     * @param bonusRatio1  分红比例1
     * @param bonusRatio2  分红比例2
     * @param isShareBonus 是否可得股东分红
     */
    @FormUrlEncoded
    @POST("gdFenhongproject/save")
    Observable<ResponseSimple<String>> saveBonusProjectWithoutId(@Field("projectName") String projectName,
                                                                 @Field("fenhongBili1") double bonusRatio1,
                                                                 @Field("fenhongBili2") double bonusRatio2,
                                                                 @Field("isShare") int isShareBonus,
                                                                 @Field("zsid") String zsid,
                                                                 @Field("csid") String csid,
                                                                 @Field("token") String token);

    /**
     * 删除一个已经项目详细信息
     *
     * @param id 项目id
     */
    @FormUrlEncoded
    @POST("gdFenhongproject/del")
    Observable<ResponseSimple<String>> deleteBonusProject(@Field("id") int id,
                                                          @Field("zsid") String zsid,
                                                          @Field("csid") String csid,
                                                          @Field("token") String token);

    /**
     * 删除一个或者多个微信活动
     *
     * @param ids "id1,id2,id3"
     */
    @GET("gdCardActivity/deleteByIds")
    Observable<ResponseSimple<String>> deleteCardActivities(@Query("ids") String ids);

    /**
     * 重新启用一个或者多个微信活动
     *
     * @param ids "id1,id2,id3"
     */
    @GET("gdCardActivity/restarByIds")
    Observable<ResponseSimple<String>> restartCardActivities(@Query("ids") String ids);

    /**
     * 获取系统参数界面分红提起参数
     */
    @FormUrlEncoded
    @POST("gdSysParams/getJieshaoFenhong")
    Observable<ResponseSimple<String>> getIntroBonusRatio(@Field("zsid") String zsid,
                                                          @Field("csid") String csid,
                                                          @Field("token") String token);

    /**
     * 设置系统参数界面介绍人分红参数
     */
    @FormUrlEncoded
    @POST("gdSysParams/setJieshaoFenhong")
    Observable<ResponseSimple<String>> setIntroBonusRatio(@Field("paramValue") double value,
                                                          @Field("zsid") String zsid,
                                                          @Field("csid") String csid,
                                                          @Field("token") String token);

    /**
     * 获取系统参数界面股东赠送的微信活动
     */
    @FormUrlEncoded
    @POST("gdSysParams/getGuDongActivity")
    Observable<Response<GdGiveAct>> getShareholderActivity(@Field("gudongId") String gudongId);

    /**
     * 获取股东出资信息
     */
    @FormUrlEncoded
    @POST("gdGuben/listData")
    Observable<Response<ListBean<StockDetail>>> listShareCapitalDetails(@Field("page") int page,
                                                                        @Field("rows") int rows,
                                                                        @Field("gudongId") int gudongId,
                                                                        @Field("userId") String userId,
                                                                        @Field("zsid") String zsid,
                                                                        @Field("csid") String csid,
                                                                        @Field("token") String token);

    /**
     * 给已经成为股东的客户出资
     *
     * @param gudongId 成为股东的客户
     * @param amount   充值的金额
     */
    @FormUrlEncoded
    @POST("gdGuben/rechargeGuben")
    Observable<ResponseSimple<String>> rechargeShareCapital(@Field("gudongId") int gudongId,
                                                            @Field("amount") double amount,
                                                            @Field("userId") String userId,
                                                            @Field("zsid") String zsid,
                                                            @Field("csid") String csid,
                                                            @Field("token") String token);

    /**
     * 设置股东赠送的微信活动
     */
    @FormUrlEncoded
    @POST("gdSysParams/setGuDongActivity")
    Observable<Response<String>> setShareholderActivity(@Field("gudongId") String gudongId,
                                                        @Field("activityId") int activityId);

    /**
     * 集体授权
     */
    @FormUrlEncoded
    @POST("gdCardBind/save")
    Observable<ResponseSimple<String>> saveCardBind(@Field("gdids") String gdids,
                                                    @Field("gdCardActivityId") Integer gdCardActivityId);

    /**
     * 列出门店信息
     */
    @FormUrlEncoded
    @POST("gdGroup/listData")
    Observable<Response<ListBean<Shop>>> listGroups(@Field("page") int page,
                                                    @Field("rows") int rows,
                                                    @Field("groupName") String groupName,
                                                    @Field("zsid") String zsid,
                                                    @Field("csid") String csid,
                                                    @Field("token") String token);

    /**
     * 新增或更新保险毛利
     *
     * @param data 保险毛利数据
     */
    @FormUrlEncoded
    @POST("gdProductMaoli/addOrUpdateProductMaoli")
    Observable<ResponseSimple<String>> saveProductMargin(@Field("data") String data,
                                                         @Field("zsid") String zsid,
                                                         @Field("csid") String csid,
                                                         @Field("token") String token);

    /**
     * 新增或更新门店保险毛利
     *
     * @param data 门店保险毛利数据
     */
    @FormUrlEncoded
    @POST("gdProductTypeMaoli/addOrUpdateProductTypeMaoli")
    Observable<ResponseSimple<String>> saveProductTypeMargin(@Field("data") String data,
                                                             @Field("zsid") String zsid,
                                                             @Field("csid") String csid,
                                                             @Field("token") String token);

    /**
     * 获取所有的门店保险毛利列表
     */
    @FormUrlEncoded
    @POST("gdProductTypeMaoli/getGdProductTypeMaoli")
    Observable<Response<ListBean<GPRBase>>> listProductTypeMargins(@Field("typeText") String typeText,
                                                                   @Field("productTypeName") String productTypeName,
                                                                   @Field("page") int page,
                                                                   @Field("rows") int rows,
                                                                   @Field("zsid") String zsid,
                                                                   @Field("csid") String csid,
                                                                   @Field("token") String token);

    /**
     * 按项目获取门店保险毛利列表
     */
    @FormUrlEncoded
    @POST("gdProductTypeMaoli/getGdProductTypeMaoli")
    Observable<Response<ListBean<GPRBase>>> listProductTypeMarginsByProject(@Field("projectId") String projectId,
                                                                            @Field("typeText") String typeText,
                                                                            @Field("productTypeName") String productTypeName,
                                                                            @Field("page") int page,
                                                                            @Field("rows") int rows,
                                                                            @Field("zsid") String zsid,
                                                                            @Field("csid") String csid,
                                                                            @Field("token") String token);

    /**
     * 按产品名称获取保险毛利列表
     */
    @FormUrlEncoded
    @POST("gdProductMaoli/getProductMaoli")
    Observable<Response<ListBean<GPRExtra>>> listProductMarginsByName(@Field("typeText") String typeText,
                                                                      @Field("productTypeId") String productTypeId,
                                                                      @Field("productName") String productName,
                                                                      @Field("type") int type,
                                                                      @Field("page") int page,
                                                                      @Field("rows") int rows,
                                                                      @Field("zsid") String zsid,
                                                                      @Field("csid") String csid,
                                                                      @Field("token") String token);

    /**
     * Posts only zsid, csid and token to the same path that listTopMargins uses, so no projectId
     * field is sent. Unlike most queries here, the payload is a plain List of ShopGPR rather than
     * a ListBean. There are no page or rows fields, so whatever the server returns arrives in one
     * response.
     */
    @FormUrlEncoded
    @POST("gdTopMaoli/getTopMaoli")
    Observable<Response<List<ShopGPR>>> listAllTopMargins(@Field("zsid") String zsid,
                                                          @Field("csid") String csid,
                                                          @Field("token") String token);

    /**
     * Posts to the same path as listAllTopMargins but adds projectId. Because projectId is a
     * primitive int, it is always present and cannot be left out. For example, projectId 3 with
     * session values z, c and t gives the form body projectId=3&zsid=z&csid=c&token=t. The result
     * is again a plain List of ShopGPR with no paging.
     */
    @FormUrlEncoded
    @POST("gdTopMaoli/getTopMaoli")
    Observable<Response<List<ShopGPR>>> listTopMargins(@Field("projectId") int projectId,
                                                       @Field("zsid") String zsid,
                                                       @Field("csid") String csid,
                                                       @Field("token") String token);

    /**
     * Writes top margins by posting the whole set as the single data string together with the
     * session fields. How that string is built is left to the caller. Retrofit only form-encodes
     * it, so characters such as & or = inside it are escaped and cannot split into extra fields.
     * The answer is a ResponseSimple carrying a String. The updateAccountSettings,
     * saveProductMargin and saveProductTypeMargin calls post their data the same way.
     */
    @FormUrlEncoded
    @POST("gdTopMaoli/setTopMaoli")
    Observable<ResponseSimple<String>> setTopMargins(@Field("data") String data,
                                                     @Field("zsid") String zsid,
                                                     @Field("csid") String csid,
                                                     @Field("token") String token);

    /**
     * 查询分红记录
     */
    @FormUrlEncoded
    @POST("gdOrderHandle/getGdFenhongRecordList")
    Observable<Response<ListBean<SharebonusRecord>>> listBonusRecords(@Field("timeType") Integer timeType,
                                                                      @Field("type") int type,
                                                                      @Field("keyWord") String keyWord,
                                                                      @Field("createGroupId") String groupId,
                                                                      @Field("page") int page,
                                                                      @Field("rows") int rows,
                                                                      @Field("zsid") String zsid,
                                                                      @Field("csid") String csid,
                                                                      @Field("token") String token);

    /**
     * Fetches a single card activity as a GET with id in the query string. It returns one
     * GdCardEntity, the same entity type that listCardActivities returns in pages. Because id is
     * an Integer, a null id is dropped from the query and the request goes to gdCardActivity/get
     * with no parameters. Like the other gdCardActivity GET calls, it sends no zsid, csid or
     * token.
     */
    @GET("gdCardActivity/get")
    Observable<Response<GdCardEntity>> getCardActivity(@Query("id") Integer id);
}
