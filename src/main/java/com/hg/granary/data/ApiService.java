/*
 * Declares the Retrofit contract for the app's backend. Each method maps one endpoint path,
 * relative to the base URL set where the interface is built, onto an RxJava Observable that sends
 * its request when subscribed. Form-encoded POSTs carry their arguments as named @Field entries,
 * and GET calls put them in the query string. Two calls, saveOrder and saveCusAndCar, send a
 * prebuilt RequestBody unchanged. Every reply is parsed into the shared Response envelope, typed
 * with a bean, a List, a ListData or MulListData page, or left raw where only the envelope is
 * read. CustomerModel wraps a share of these calls with compose transformers.
 */
package com.hg.granary.data;

import com.hg.granary.data.bean.AccountType;
import com.hg.granary.data.bean.AppMenu;
import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.CarDomain;
import com.hg.granary.data.bean.CarModel;
import com.hg.granary.data.bean.CardSearchResult;
import com.hg.granary.data.bean.CheckPreview;
import com.hg.granary.data.bean.CheckRecord;
import com.hg.granary.data.bean.CheckRecordStatus;
import com.hg.granary.data.bean.CheckReport;
import com.hg.granary.data.bean.CheckType;
import com.hg.granary.data.bean.CusBaseInfo;
import com.hg.granary.data.bean.CusCarInfo;
import com.hg.granary.data.bean.CusCompose;
import com.hg.granary.data.bean.CusSearchResult;
import com.hg.granary.data.bean.Employee;
import com.hg.granary.data.bean.EmployeeFeekBackData;
import com.hg.granary.data.bean.ExtField;
import com.hg.granary.data.bean.FeekBackData;
import com.hg.granary.data.bean.GatheringCallBack;
import com.hg.granary.data.bean.GatheringPrintInfo;
import com.hg.granary.data.bean.Grouping;
import com.hg.granary.data.bean.IsExistCus;
import com.hg.granary.data.bean.ListData;
import com.hg.granary.data.bean.MulListData;
import com.hg.granary.data.bean.OldComp;
import com.hg.granary.data.bean.OrderData;
import com.hg.granary.data.bean.OrderPending;
import com.hg.granary.data.bean.OrderPrintInfo;
import com.hg.granary.data.bean.OrderSettled;
import com.hg.granary.data.bean.PaymentData;
import com.hg.granary.data.bean.PersonData;
import com.hg.granary.data.bean.PersonalInfo;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.ProjectCategory;
import com.hg.granary.data.bean.PropertyManage;
import com.hg.granary.data.bean.QRCode;
import com.hg.granary.data.bean.RepairKind;
import com.hg.granary.data.bean.RevisitInfo;
import com.hg.granary.data.bean.SelectStore;
import com.hg.granary.data.bean.SettleCallBack;
import com.hg.granary.data.bean.StsToken;
import com.hg.granary.data.bean.SupplierAccounts;
import com.hg.granary.data.bean.SupplierAccountsStatistics;
import com.hg.granary.data.bean.SysParam;
import com.hg.granary.data.bean.VersionDetailInfo;
import com.hg.granary.data.bean.VersionItem;
import com.hg.granary.data.bean.VideoInfo;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.data.Response;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, so each path string must match the server route
 * exactly. A null boxed argument (Long, Integer, String) is left out of the form or query rather
 * than sent empty. Primitive int and long arguments can never be null, so they are always sent.
 */
public interface ApiService {

    /**
     * Form-POSTs the four credential fields to applogin and sets the Cookie header from the
     * caller's string, so any cookie the server expects must be obtained before this call. The
     * reply's data is the baseapp LoginInfo.
     */
    @FormUrlEncoded
    @POST("applogin")
    Observable<Response<LoginInfo>> login(@Header("Cookie") String cookie,
                                          @Field("username") String username,
                                          @Field("password") String password,
                                          @Field("mobileLogin") String mobileLogin,
                                          @Field("uuid") String uuid);

    /**
     * Plain GET with no arguments whose data is a single String.
     */
    @GET("getZsid")
    Observable<Response<String>> getZsid();

    /**
     * The parameters come as carId then cusId, the reverse of the path name. Fields are sent by
     * name, so the form itself is right, but a caller that swaps the two Longs sends each id under
     * the other key.
     */
    @FormUrlEncoded
    @POST("order/api/findCardByCusIdAndCarId")
    Observable<Response<List<CardSearchResult>>> findCardByCusIdAndCarId(@Field("carId") Long carId,
                                                                         @Field("cusId") Long cusId);

    /**
     * Posts the caller's RequestBody as is, so its content type and encoding are whatever the
     * caller built. The reply is typed as BillInfo, the same bean getOrder returns.
     */
    @POST("order/api/saveOrder")
    Observable<Response<BillInfo>> saveOrder(@Body RequestBody body);

    /**
     * Form-POSTs one customer id; the reply is a list of CusSearchResult.
     */
    @FormUrlEncoded
    @POST("order/api/findCarByCusId")
    Observable<Response<List<CusSearchResult>>> findCarByCusId(@Field("cusId") Long cusId);

    /**
     * Mirror of findCarByCusId keyed by car id instead, parsed into the same CusSearchResult list.
     */
    @FormUrlEncoded
    @POST("order/api/findCusByCarId")
    Observable<Response<List<CusSearchResult>>> findCusByCarId(@Field("carId") Long carId);

    /**
     * Fetches one order by its boxed id; a null orderId is dropped, which posts an empty form.
     */
    @FormUrlEncoded
    @POST("order/api/getOrder")
    Observable<Response<BillInfo>> getOrder(@Field("orderId") Long orderId);

    /**
     * orderId is a primitive long here, unlike the boxed Long in getOrder, so it is always present
     * in the form.
     */
    @FormUrlEncoded
    @POST("order/orderPaymentRes/getByOrderId")
    Observable<Response<SettleCallBack>> getSettleCallBack(@Field("orderId") long orderId);

    /**
     * Typed with a raw Response, so only the envelope is parsed. Any of payType, password or
     * vocherNo left null is dropped from the form, while orderId is omitted only when null.
     */
    @FormUrlEncoded
    @POST("order/orderMain/doSettle")
    Observable<Response> doSettle(@Field("orderId") Long orderId,
                                  @Field("payType") String payType,
                                  @Field("password") String password,
                                  @Field("vocherNo") String vocherNo);

    /**
     * Takes a single search field and no paging values; the reply is one ListData of OrderPending.
     */
    @FormUrlEncoded
    @POST("order/orderMain/getPendingOrders")
    Observable<Response<ListData<OrderPending>>> getPendingOrders(@Field("inputText") String inputText);

    /**
     * Paged counterpart of getPendingOrders: page and rows are primitives, so both are always sent
     * next to the optional inputText.
     */
    @FormUrlEncoded
    @POST("order/orderMain/getSettledOrders")
    Observable<Response<ListData<OrderSettled>>> getSettledOrders(@Field("inputText") String inputText,
                                                                  @Field("page") int page,
                                                                  @Field("rows") int rows);

    /**
     * GET with a transaction-time range and payType in the query plus page and rows. The data is
     * declared as Object, so no bean is bound and callers must inspect the parsed structure
     * themselves.
     */
    @GET("payment/paymentReceiveRecord/findPageData")
    Observable<Response<Object>> findPaymentPageData(@Query("fromTransTime") String fromTransTime,
                                                @Query("toTransTime") String toTransTime,
                                                @Query("payType") String payType,
                                                @Query("page") int page,
                                                @Query("rows") int rows);

    /**
     * POST with neither form fields nor a body, so the request carries no parameters; the data is
     * PersonalInfo.
     */
    @POST("comm/comm/getUserInfo")
    Observable<Response<PersonalInfo>> getUserInfo();

    /**
     * The keys mix snake case (merchant_id, pay_way) and camel case (orderId); each must match the
     * server's name exactly. orderId is a primitive long and always sent.
     */
    @FormUrlEncoded
    @POST("payment/getOrderData")
    Observable<Response<OrderData>> getOrderData(@Field("merchant_id") String merchantId,
                                                 @Field("orderId") long orderId,
                                                 @Field("pay_way") String payWay);

    /**
     * Raw Response reply, so only the envelope is read. auth_code is passed as a String exactly as
     * the caller supplies it.
     */
    @FormUrlEncoded
    @POST("payment/barCodePay")
    Observable<Response> barCodePay(@Field("merchant_id") String merchantId,
                                    @Field("orderId") long orderId,
                                    @Field("auth_code") String authCode);

    /**
     * Every value except id goes out as a String, amount and transTime included, so number and
     * time formatting is the caller's job. A null in any of them removes that key from the form.
     */
    @FormUrlEncoded
    @POST("payment/settleForSwingCard")
    Observable<Response> settleForSwingCard(@Field("id") Long id,
                                            @Field("payer") String payer,
                                            @Field("merchantNo") String merchantNo,
                                            @Field("transTime") String transTime,
                                            @Field("thirdOrderId") String thirdOrderId,
                                            @Field("amount") String amount);

    /**
     * Looks up car data by a plate-number string; the reply is CusCarInfo.
     */
    @FormUrlEncoded
    @POST("order/api/getCarByPlateNumber")
    Observable<Response<CusCarInfo>> getCarByPlateNumber(@Field("plateNumber") String plateNumber);

    /**
     * Looks up customer base data by a phone string; the reply is CusBaseInfo.
     */
    @FormUrlEncoded
    @POST("order/api/getCusByPhone")
    Observable<Response<CusBaseInfo>> getCusByPhone(@Field("phone") String phone);

    /**
     * Every parameter is boxed (Integer or String), so each one left null is omitted. A call with
     * all six null hits the endpoint with an empty query string.
     */
    @GET("remind/remindFeedbackApp/getFeedbackItemList")
    Observable<Response<RevisitInfo>> getFeedbackItems(@Query("status") Integer status,
                                                       @Query("groupId") String groupId,
                                                       @Query("feedbackType") String feedbackType,
                                                       @Query("page") Integer page,
                                                       @Query("rows") Integer rows,
                                                       @Query("staffId") String staffId);

    /**
     * GET keyed by one record id, in the same path family as getPrintInfo and refundPayment, which
     * also take a single id.
     */
    @GET("payment/paymentReceiveRecord/getById")
    Observable<Response<GatheringCallBack>> getGatheringCallBack(@Query("id") Long id);

    /**
     * No arguments; the data is parsed into StsToken.
     */
    @GET("comm/out/getOssToken")
    Observable<Response<StsToken>> getOssToken();

    /**
     * type, isNetWork, page and rows are primitives and always sent; q and phone are dropped when
     * null. The reply is a MulListData page of CusSearchResult.
     */
    @FormUrlEncoded
    @POST("order/api/findCusList")
    Observable<Response<MulListData<CusSearchResult>>> findCustomers(@Field("type") int type,
                                                                     @Field("isNetWork") int isNetWork,
                                                                     @Field("q") String q,
                                                                     @Field("phone") String phone,
                                                                     @Field("page") int page,
                                                                     @Field("rows") int rows);

    /**
     * pid is boxed and omitted when null, while firstLetter filters alongside it; the reply is a
     * MulListData page of CarModel.
     */
    @FormUrlEncoded
    @POST("order/api/findCarBrands")
    Observable<Response<MulListData<CarModel>>> findCarBrands(@Field("pid") Long pid,
                                                               @Field("firstLetter") String firstLetter,
                                                               @Field("page") int page,
                                                               @Field("rows") int rows);

    /**
     * No arguments; the reply is a plain list of CusSearchResult.
     */
    @GET("order/api/findLatelyNewCus")
    Observable<Response<List<CusSearchResult>>> findLatelyNewCus();

    /**
     * Unlike findCarBrands, the reply is a plain List rather than a MulListData page, even though
     * page and rows are sent.
     */
    @FormUrlEncoded
    @POST("order/api/queryCarBrands")
    Observable<Response<List<CarModel>>> queryCarBrands(@Field("queryString") String queryString,
                                                        @Field("page") int page,
                                                        @Field("rows") int rows);

    /**
     * Paged card search by a free-text q; the reply is a MulListData page of CardSearchResult.
     */
    @FormUrlEncoded
    @POST("order/api/findSimpleCards")
    Observable<Response<MulListData<CardSearchResult>>> findSimpleCards(@Field("q") String q,
                                                                        @Field("page") int page,
                                                                        @Field("rows") int rows);

    /**
     * No arguments; returns the full list of RepairKind, whereas getDefaultRepairKind returns a
     * single one.
     */
    @GET("order/api/getRepairKinds")
    Observable<Response<List<RepairKind>>> getRepairKinds();

    /**
     * Resolves a card id to a CusCompose bean.
     */
    @FormUrlEncoded
    @POST("order/api/getCusByCardId")
    Observable<Response<CusCompose>> getCusByCardId(@Field("cardId") Long cardId);

    /**
     * Body is built by CustomerModel.saveCusAndCar as a JSON object with the keys cus and car. The
     * reply is a raw Response, so only the envelope is read.
     */
    @POST("order/api/saveCusAndCar")
    Observable<Response> saveCusAndCar(@Body RequestBody body);

    /**
     * No arguments; the data is one CarDomain.
     */
    @GET("order/api/getDefaultCarDomain")
    Observable<Response<CarDomain>> getDefaultCarDomain();

    /**
     * Returns ProjectCategory beans from this path; findFirstLevelGoodsClassify returns the same
     * bean type from a different path.
     */
    @GET("order/api/findFirstLevelCategory")
    Observable<Response<List<ProjectCategory>>> findFirstLevelCategory();

    /**
     * Same ProjectCategory list type as findFirstLevelCategory, served by another route.
     */
    @GET("order/api/findFirstLevelGoodsClassify")
    Observable<Response<List<ProjectCategory>>> findFirstLevelGoodsClassify();

    /**
     * Filters by classifyId, whereas findServeProjects uses categoryId; both accept a null cardId,
     * which drops that key. The reply is a MulListData page of Project.
     */
    @FormUrlEncoded
    @POST("order/api/findStockProjects")
    Observable<Response<MulListData<Project>>> findStockProjects(@Field("classifyId") Long classifyId,
                                                                 @Field("cardId") Long cardId,
                                                                 @Field("q") String q,
                                                                 @Field("page") int page,
                                                                 @Field("rows") int rows);

    /**
     * Same shape as findStockProjects except the filter key is categoryId.
     */
    @FormUrlEncoded
    @POST("order/api/findServeProjects")
    Observable<Response<MulListData<Project>>> findServeProjects(@Field("categoryId") Long categoryId,
                                                                @Field("cardId") Long cardId,
                                                                @Field("q") String q,
                                                                @Field("page") int page,
                                                                @Field("rows") int rows);

    /**
     * Takes only a search string and paging, with no category or card filter.
     */
    @FormUrlEncoded
    @POST("order/api/findAdditionProjects")
    Observable<Response<MulListData<Project>>> findAdditionProjects(@Field("q") String q,
                                                                    @Field("page") int page,
                                                                    @Field("rows") int rows);

    /**
     * Filters by both cardId and carId; either one left null is omitted.
     */
    @FormUrlEncoded
    @POST("order/api/findCardProjects")
    Observable<Response<MulListData<Project>>> findCardProjects(@Field("cardId") Long cardId,
                                                                @Field("carId") Long carId,
                                                                @Field("q") String q,
                                                                @Field("page") int page,
                                                                @Field("rows") int rows);

    /**
     * No arguments; the data is a single RepairKind.
     */
    @GET("order/api/getDefaultRepairKind")
    Observable<Response<RepairKind>> getDefaultRepairKind();

    /**
     * show is a boxed Integer, so passing null drops it and only appType is sent.
     */
    @GET("sys/autoMenu/getAppMenuList")
    Observable<Response<List<AppMenu>>> getAppMenuList(@Query("appType") String appType,
                                                       @Query("show") Integer show);

    /**
     * Refunds by record id; type is a primitive int and always sent. The reply is a raw Response.
     */
    @FormUrlEncoded
    @POST("payment/paymentReceiveRecord/refund")
    Observable<Response> refundPayment(@Field("id") Long id,
                                       @Field("type") int type);

    /**
     * Same refund form as refundPayment but keyed by order id instead of record id.
     */
    @FormUrlEncoded
    @POST("payment/paymentReceiveRecord/refundByOrderId")
    Observable<Response> refundByOrderId(@Field("orderId") Long orderId,
                                         @Field("type") int type);

    /**
     * parentId is omitted when null; the reply is a MulListData page of AccountType.
     */
    @FormUrlEncoded
    @POST("order/api/findAccountType")
    Observable<Response<MulListData<AccountType>>> findAccountTypes(@Field("parentId") Long parentId,
                                                                    @Field("page") int page,
                                                                    @Field("rows") int rows);

    /**
     * Form-POSTs groupId and userId; the reply is a list of CheckType.
     */
    @FormUrlEncoded
    @POST("check/checkType/getCheckType")
    Observable<Response<List<CheckType>>> getCheckTypes(@Field("groupId") Long groupId,
                                                        @Field("userId") Long userId);

    /**
     * No arguments; returns a list of SelectStore.
     */
    @GET("autoIndex/getGroupList")
    Observable<Response<List<SelectStore>>> getGroupList();

    /**
     * The three version endpoints share the version, versionNumber and appType query keys. This
     * one returns a list of VersionItem.
     */
    @GET("sys/corpAdmin/getVersionList")
    Observable<Response<List<VersionItem>>> getVersionList(@Query("version") String version,
                                                           @Query("versionNumber") String versionNumber,
                                                           @Query("appType") String appType);

    /**
     * Adds envtag to the shared version keys and returns a single VersionDetailInfo, the same bean
     * as getAppInfoDetail.
     */
    @GET("sys/corpAdmin/getLastVersion")
    Observable<Response<VersionDetailInfo>> getLastVersion(@Query("version") String version,
                                                           @Query("versionNumber") String versionNumber,
                                                           @Query("appType") String appType,
                                                           @Query("envtag") String envtag);

    /**
     * Same query keys as getVersionList but yields one VersionDetailInfo.
     */
    @GET("sys/corpAdmin/getAppInfoDetail")
    Observable<Response<VersionDetailInfo>> getAppInfoDetail(@Query("version") String version,
                                                             @Query("versionNumber") String versionNumber,
                                                             @Query("appType") String appType);

    /**
     * GET with a primitive groupId, so the id is always in the query; the data is a Boolean.
     */
    @GET("switchCurrentGroup")
    Observable<Response<Boolean>> switchCurrentGroup(@Query("groupId") long groupId);

    /**
     * btime and etime are passed as Strings, so the date format is set by the caller. The reply is
     * a list of PropertyManage.
     */
    @GET("cw/assets/cwAssetsChangeDetailApp/getAppAssetsChangeAmt")
    Observable<Response<List<PropertyManage>>> getAssetsChangeAmt(@Query("btime") String btime,
                                                                  @Query("etime") String etime);

    /**
     * Paged list by keyword; getRemainingArrears below takes the same keyword and returns one
     * statistics bean.
     */
    @GET("cw/supplier/cwArrearsSummaryApp/getAppSupplierArrearsList")
    Observable<Response<SupplierAccounts>> getSupplierArrearsList(@Query("keyword") String keyword,
                                                                  @Query("page") int page,
                                                                  @Query("rows") int rows);

    /**
     * Single keyword query; the data is SupplierAccountsStatistics.
     */
    @GET("cw/supplier/cwArrearsSummaryApp/getAppRemainingArrears")
    Observable<Response<SupplierAccountsStatistics>> getRemainingArrears(@Query("keyword") String keyword);

    /**
     * Paged by parentId, omitted when null; the reply is typed as Grouping pages.
     */
    @FormUrlEncoded
    @POST("order/api/findRepairType")
    Observable<Response<MulListData<Grouping>>> findRepairTypes(@Field("parentId") Long parentId,
                                                                @Field("page") int page,
                                                                @Field("rows") int rows);

    /**
     * videoId is a String in the query; the data is VideoInfo.
     */
    @GET("comm/out/getPlayInfo")
    Observable<Response<VideoInfo>> getPlayInfo(@Query("videoId") String videoId);

    /**
     * GET by a boxed record id; the data is GatheringPrintInfo.
     */
    @GET("payment/paymentReceiveRecord/getPrintInfo")
    Observable<Response<GatheringPrintInfo>> getPrintInfo(@Query("id") Long id);

    /**
     * type is a String here while orderId and billId are Longs. The reply is a list of
     * OrderPrintInfo, not a single bean.
     */
    @FormUrlEncoded
    @POST("order/orderMain/getOrderPrintInfo")
    Observable<Response<List<OrderPrintInfo>>> getOrderPrintInfo(@Field("orderId") Long orderId,
                                                                 @Field("type") String type,
                                                                 @Field("billId") Long billId);

    /**
     * Keyed by groupId, plateNumber and checkTypeId; getCheckPreviewContainUnCheck sends the same
     * three keys to another path.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/getCheckPreview")
    Observable<Response<CheckPreview>> getCheckPreview(@Field("groupId") Long groupId,
                                                       @Field("plateNumber") String plateNumber,
                                                       @Field("checkTypeId") Long checkTypeId);

    /**
     * The reply is a list of plain Strings rather than beans.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/findLicense")
    Observable<Response<List<String>>> findLicense(@Field("groupId") Long groupId,
                                                   @Field("searchContent") String searchContent);

    /**
     * page and rows are boxed Integers here, unlike most paged calls, so a null value drops paging
     * from the form altogether.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/getCheckReportList")
    Observable<Response<ListData<CheckReport>>> getCheckReportList(@Field("groupId") Long groupId,
                                                                   @Field("plateNumber") String plateNumber,
                                                                   @Field("checkTypeId") Long checkTypeId,
                                                                   @Field("page") Integer page,
                                                                   @Field("rows") Integer rows);

    /**
     * Six identifiers, any of which is omitted when null; the data is a single CheckRecord.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/getCheckRecord")
    Observable<Response<CheckRecord>> getCheckRecord(@Field("groupId") Long groupId,
                                                     @Field("userId") Long userId,
                                                     @Field("plateNumber") String plateNumber,
                                                     @Field("checkTypeId") Long checkTypeId,
                                                     @Field("projectId") Long projectId,
                                                     @Field("recordId") Long recordId);

    /**
     * The three follow-list calls send identical groupId, plateNumber and checkTypeId fields and
     * share the CheckReport list type, differing only in path.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/getTodayFollowList")
    Observable<Response<List<CheckReport>>> getTodayFollowList(@Field("groupId") Long groupId,
                                                               @Field("plateNumber") String plateNumber,
                                                               @Field("checkTypeId") Long checkTypeId);

    /**
     * Same fields and reply type as getTodayFollowList, different path.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/getSevenTodayFollowList")
    Observable<Response<List<CheckReport>>> getSevenTodayFollowList(@Field("groupId") Long groupId,
                                                                    @Field("plateNumber") String plateNumber,
                                                                    @Field("checkTypeId") Long checkTypeId);

    /**
     * Same fields and reply type as getTodayFollowList, different path.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/getAfterwardsFollowList")
    Observable<Response<List<CheckReport>>> getAfterwardsFollowList(@Field("groupId") Long groupId,
                                                                    @Field("plateNumber") String plateNumber,
                                                                    @Field("checkTypeId") Long checkTypeId);

    /**
     * Returns IsExistCus for a group and plate number; getCusOpenidFromCache returns the same bean
     * and adds lookRecordId.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/isShowVipcn")
    Observable<Response<IsExistCus>> isShowVipcn(@Field("groupId") Long groupId,
                                        @Field("plateNumber") String plateNumber);

    /**
     * Same bean as isShowVipcn with one extra key, lookRecordId.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/getCusOpenidFromCache")
    Observable<Response<IsExistCus>> getCusOpenidFromCache(@Field("groupId") Long groupId,
                                             @Field("plateNumber") String plateNumber,
                                             @Field("lookRecordId") Long lookRecordId);

    /**
     * Same three keys and CheckPreview reply as getCheckPreview, sent to a different path.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/getCheckPreviewContainUnCheck")
    Observable<Response<CheckPreview>> getCheckPreviewContainUnCheck(@Field("groupId") Long groupId,
                                                                     @Field("plateNumber") String plateNumber,
                                                                     @Field("checkTypeId") Long checkTypeId);

    /**
     * Here checkTypeId comes before plateNumber, unlike getCheckRecord. Fields go by name, so the
     * order only matters to callers passing arguments positionally.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/getCheckRecordStatus")
    Observable<Response<CheckRecordStatus>> getCheckRecordStatus(@Field("groupId") Long groupId,
                                                             @Field("userId") Long userId,
                                                             @Field("checkTypeId") Long checkTypeId,
                                                             @Field("plateNumber") String plateNumber,
                                                             @Field("type") String type);

    /**
     * Raw Response reply, keyed by recordId and checkTypeId.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/recordEmpty")
    Observable<Response> recordEmpty(@Field("recordId") Long recordId,
                                             @Field("checkTypeId") Long checkTypeId);

    /**
     * Sends the same five fields as saveCus, but the reply is a raw Response rather than
     * IsExistCus.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/sureUse")
    Observable<Response> sureUse(@Field("groupId") Long groupId,
                                    @Field("plateNumber") String plateNumber,
                                    @Field("openid") String openid,
                                    @Field("cusName") String cusName,
                                    @Field("cusMobile") String cusMobile);

    /**
     * recordIds is one String, so any list of ids must be joined by the caller before the call.
     * The data is a QRCode.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/getCusWechatQrCode")
    Observable<Response<QRCode>> getCusWechatQrCode(@Field("groupId") Long groupId,
                                                        @Field("userId") Long userId,
                                                        @Field("plateNumber") String plateNumber,
                                                        @Field("checkTypeId") Long checkTypeId,
                                                        @Field("recordIds") String recordIds);

    /**
     * Only an order id is sent; the raw Response tells the caller whether the envelope reports
     * success.
     */
    @FormUrlEncoded
    @POST("order/orderMain/validateSettleByOrderId")
    Observable<Response> validateSettleByOrderId(@Field("orderId") Long orderId);

    /**
     * Sends thirteen fields: ids as Longs and all other values as Strings, including offerAmount
     * and predictConstructTime. childDetailIds, delFileIds and addFiles each arrive as one
     * caller-encoded String, and any null value is dropped.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/saveCheckProject")
    Observable<Response> saveCheckProject(@Field("groupId") Long groupId,
                                                @Field("userId") Long userId,
                                                @Field("plateNumber") String plateNumber,
                                                @Field("checkTypeId") Long checkTypeId,
                                                @Field("projectId") Long projectId,
                                                @Field("remarks") String remarks,
                                                @Field("offerAmount") String offerAmount,
                                                @Field("offerRemark") String offerRemark,
                                                @Field("predictConstructTime") String predictConstructTime,
                                                @Field("recordId") Long recordId,
                                                @Field("childDetailIds") String childDetailIds,
                                                @Field("delFileIds") String delFileIds,
                                                @Field("addFiles") String addFiles);

    /**
     * projectRecordIds is one caller-joined String; the reply is a raw Response.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/batchSetNormal")
    Observable<Response> batchSetNormal(@Field("groupId") Long groupId,
                                        @Field("userId") Long userId,
                                        @Field("plateNumber") String plateNumber,
                                        @Field("checkTypeId") Long checkTypeId,
                                        @Field("projectRecordIds") String projectRecordIds);

    /**
     * Same five fields as sureUse, but the reply is typed as IsExistCus.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/saveCus")
    Observable<Response<IsExistCus>> saveCus(@Field("groupId") Long groupId,
                                             @Field("plateNumber") String plateNumber,
                                             @Field("openid") String openid,
                                             @Field("cusName") String cusName,
                                             @Field("cusMobile") String cusMobile);

    /**
     * No arguments; returns a list of OldComp.
     */
    @GET("order/api/findOldComps")
    Observable<Response<List<OldComp>>> findOldComps();

    /**
     * Form-POSTs one type string; returns a list of ExtField.
     */
    @FormUrlEncoded
    @POST("order/api/getExtFields")
    Observable<Response<List<ExtField>>> getExtFields(@Field("type") String type);

    /**
     * production is a String, and recordId and checkTypeId are boxed Longs; the reply is a raw
     * Response.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/constructInCurrentGroup")
    Observable<Response> constructInCurrentGroup(@Field("recordId") Long recordId,
                                        @Field("production") String production,
                                        @Field("checkTypeId") Long checkTypeId);

    /**
     * The three counts are boxed Longs, so each one left null is omitted rather than sent as zero.
     * recordIds is one caller-joined String.
     */
    @FormUrlEncoded
    @POST("check/checkRecord/sendVipcn")
    Observable<Response> sendVipcn(@Field("groupId") Long groupId,
                                   @Field("openid") String openid,
                                   @Field("plateNumber") String plateNumber,
                                   @Field("checkTypeId") Long checkTypeId,
                                   @Field("recordIds") String recordIds,
                                   @Field("severityNum") Long severityNum,
                                   @Field("attentionNum") Long attentionNum,
                                   @Field("normalNum") Long normalNum);

    /**
     * Both passwords travel as form fields in the POST body; the reply is a raw Response.
     */
    @FormUrlEncoded
    @POST("sys/autoUser/changePassword")
    Observable<Response> changePassword(@Field("oldPwd") String oldPwd,
                                        @Field("newPwd") String newPwd);

    /**
     * Sends a card id and password; the result is only the envelope.
     */
    @FormUrlEncoded
    @POST("order/orderMain/validateCardPassword")
    Observable<Response> validateCardPassword(@Field("cardId") Long cardId, @Field("password") String password);

    /**
     * Parameter names pay_way and auth_code match their snake-case keys. amount is a String, and
     * the data is a PaymentData bean.
     */
    @FormUrlEncoded
    @POST("payment/getDirectPayment")
    Observable<Response<PaymentData>> getDirectPayment(@Field("id") Long id,
                                                       @Field("type") String type,
                                                       @Field("pay_way") String pay_way,
                                                       @Field("amount") String amount,
                                                       @Field("auth_code") String auth_code,
                                                       @Field("remarks") String remarks);

    /**
     * The data is declared as a String, not a number, so any numeric parsing is left to the
     * caller.
     */
    @FormUrlEncoded
    @POST("order/orderMain/getMinDiscount")
    Observable<Response<String>> getMinDiscount(@Field("type") String type,
                                                @Field("projectId") Long projectId);

    /**
     * Filters by paramName; the reply is a list of SysParam.
     */
    @FormUrlEncoded
    @POST("order/orderMain/getSysParams")
    Observable<Response<List<SysParam>>> getSysParams(@Field("paramName") String paramName);

    /**
     * showPosition, page and rows are primitives and always sent; the reply is a MulListData page
     * of Employee.
     */
    @FormUrlEncoded
    @POST("order/api/findEmployeeByPosition")
    Observable<Response<MulListData<Employee>>> findEmployeesByPosition(@Field("showPosition") int showPosition,
                                                                     @Field("page") int page,
                                                                     @Field("rows") int rows);

    /**
     * GET by a boxed userId; the data is PersonData.
     */
    @GET("sys/employee/appGetEmployee")
    Observable<Response<PersonData>> getEmployee(@Query("userId") Long userId);

    /**
     * groupId is a String here although most group ids in this interface are Longs.
     */
    @GET("remind/remindFeedbackApp/getGroupFeedbackData")
    Observable<Response<FeekBackData>> getGroupFeedbackData(@Query("groupId") String groupId);

    /**
     * Same String groupId query as getGroupFeedbackData; returns a list of EmployeeFeekBackData.
     */
    @GET("remind/remindFeedbackApp/getEmployeeFeedbackList")
    Observable<Response<List<EmployeeFeekBackData>>> getEmployeeFeedbackList(@Query("groupId") String groupId);
}
