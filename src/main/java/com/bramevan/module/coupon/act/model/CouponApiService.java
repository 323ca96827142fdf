/*
 * Retrofit interface declaring the coupon module's HTTP calls. Retrofit builds the implementation,
 * and each method's annotations alone define the request, with relative paths resolved against the
 * instance's base URL. Every call returns an RxJava Observable of the shared Response wrapper, and
 * with the RxJava call adapter the request is sent only when the Observable is subscribed. List
 * endpoints page through page and rows query values. GET methods put their arguments in the query
 * string, the @FormUrlEncoded methods send theirs as a form body, and the @Multipart method
 * uploads a file.
 */
package com.bramevan.module.coupon.act.model;

import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.AwardConfig;
import com.bramevan.module.coupon.act.model.Entity.AwardRecord;
import com.bramevan.module.coupon.act.model.Entity.AwardScheme;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.bramevan.module.coupon.act.model.Entity.CouponReport;
import com.bramevan.module.coupon.act.model.Entity.CouponSummary;
import com.bramevan.module.coupon.act.model.Entity.DataPageInfo;
import com.bramevan.module.coupon.act.model.Entity.DataPageInfo2;
import com.bramevan.module.coupon.act.model.Entity.EffectAnalyzeXY;
import com.bramevan.module.coupon.act.model.Entity.EmpPerDetail;
import com.bramevan.module.coupon.act.model.Entity.EmpRankings;
import com.bramevan.module.coupon.act.model.Entity.EmployeeSend;
import com.bramevan.module.coupon.act.model.Entity.MonthlyPerSum;
import com.bramevan.module.coupon.act.model.Entity.NewCustomerChartXY;
import com.bramevan.module.coupon.act.model.Entity.PerRankings;
import com.bramevan.module.coupon.act.model.Entity.PerSum;
import com.bramevan.module.coupon.act.model.Entity.ScanCodeDetail;
import com.bramevan.module.coupon.act.model.Entity.SelectCustomer;
import com.bramevan.module.coupon.act.model.Entity.SelectEmployee;
import com.bramevan.module.coupon.act.model.Entity.SendRecord;
import com.bramevan.module.coupon.act.model.Entity.SetProject;
import com.bramevan.module.coupon.act.model.Entity.ShareDetail;
import com.bramevan.module.coupon.act.model.Entity.ShareRecord;
import com.bramevan.module.coupon.act.model.Entity.TimingSend;
import com.bramevan.module.coupon.act.model.Entity.UseRecord;
import com.bramevan.module.coupon.act.model.Entity.WeChatList;
import com.bramevan.module.coupon.act.model.Entity.WithdrawDetail;
import com.zt.baseapp.data.Response;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CouponApiService {

    /**
     * 商家：项目维护 列表
     */
    @GET("jkComm/getProjcetList")
    Observable<Response<DataPageInfo2<SetProject>>> getProjectList(
            @Query("keys") String keys,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * 店铺员工 列表
     */
    @GET("jkComm/getScanEmployeeList")
    Observable<Response<SelectEmployee>> getScanEmployeeList(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("groupId") String groupId
    );

    /**
     * 选择客户
     */
    @GET("jkComm/getCustomerList")
    Observable<Response<DataPageInfo<SelectCustomer>>> getCustomerList(
            @Query("queryKey") String queryKey,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Saves a coupon campaign as a long positional form body. Many neighbouring parameters are
     * Strings, so arguments passed in the wrong order still compile and reach the wrong keys. Key
     * spelling follows the annotations exactly, such as rebatePecent for rebatePercent,
     * shareTittle for shareTitle, and vaildType. Numbers are sent in their toString form, so
     * couponPrice 10 becomes 10.0 and groupId 5 becomes 5. The explicit header repeats the form
     * content type and adds charset utf-8.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("jkCouponSet/save")
    Observable<Response<Object>> saveCouponSet(
            @Field("id") int campaignsID,
            @Field("createDate") String createDate,
            @Field("updateDate") String updateDate,
            @Field("couponName") String couponName,
            @Field("couponPrice") double couponPrice,
            @Field("couponNum") int couponNum,
            @Field("shareNum") int shareNum,
            @Field("toNewUser") String toNewUser,
            @Field("toNoRepeat") String toNoRepeat,
            @Field("useGetDay") String useGetDay,
            @Field("useToGroup") String useToGroup,
            @Field("rebateType") String rebateType,
            @Field("couponFlag") String couponFlag,
            @Field("toRemind") String toRemind,
            @Field("useAfterDiscount") String useAfterDiscount,
            @Field("groupId") long groupId,
            @Field("rebatePrice") double RebatePrice,
            @Field("rebatePecent") double rebatePercent,
            @Field("imageUrl") String imageUrl,
            @Field("videoUrl") String videoUrl,
            @Field("couponTempId") String couponTempId,
            @Field("details") String details,
            @Field("remarks") String remarks,
            @Field("useDay") String useDay,
            @Field("useTimeBegin") String useTimeBegin,
            @Field("useTimeEnd") String useTimeEnd,
            @Field("remindBeforeDays") String remindBeforeDays,
            @Field("remindTime") String remindTime,
            @Field("rebateShopId") String RebateShopId,
            @Field("shopNum") int shopNum,
            @Field("useLimit") double useLimit,
            @Field("vaildType") String vaildType,
            @Field("validDays") int validDays,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("shareTittle") String shareTitle,
            @Field("shareDesc") String shareDesc,
            @Field("shareAgain") String shareAgain,
            @Field("couponType") String couponType,
            @Field("groupName") String groupName,
            @Field("tel") String tel,
            @Field("address") String address,
            @Field("shopName") String shopName,
            @Field("payAmount") double payAmount,
            @Field("rebateLimit") int rebateLimit
    );

    /**
     * 店铺列表
     */
    @FormUrlEncoded
    @POST("jkComm/getGroupList")
    Observable<Response<List<ApplicationStore>>> getApplicationStoreList(
            @Field("parameter") int parameter
    );

    /**
     * 二维码
     */
    @GET("jkCouponScan/getCouponScanCount")
    Observable<Response<DataPageInfo<EmployeeSend>>> getCouponScanCount(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("groupId") String groupId
    );

    /**
     * 新增二维码
     */
    @GET("jkCouponScan/save")
    Observable<Response<Object>> saveCouponScan(
            @Query("id") String campaignsID,
            @Query("couponSetId") int parameter,
            @Query("couponTotal") int parameter2,
            @Query("groupId") int selectStoreId,
            @Query("supperId") int selectStoreId1
    );

    /**
     * 二维码详情 / 扫码详情
     */
    @GET("jkCouponScan/getCouponScanDetail")
    Observable<Response<DataPageInfo<ScanCodeDetail>>> getCouponScanDetail(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("groupId") int sid,
            @Query("supperId") int supperId
    );

    /**
     * 删除二维码
     */
    @GET("jkCouponScan/del")
    Observable<Response<Object>> deleteCouponScan(
            @Query("groupId") int groupId,
            @Query("supperId") int supperId
    );

    /**
     * 员工业绩总榜
     */
    @GET("jkCouponReward/getCouponTotalRewardList")
    Observable<Response<DataPageInfo<PerSum>>> getCouponTotalRewardList(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("groupId") String groupId
    );

    /**
     * 月度管理
     */
    @GET("jkCouponReward/getCouponMonthRewardList")
    Observable<Response<DataPageInfo<MonthlyPerSum>>> getCouponMonthRewardList(
            @Query("sid") String sid,
            @Query("year") String year,
            @Query("month") String month,
            @Query("groupId") String groupId,
            @Query("employeeName") String employeeName,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * 员工业绩提取
     */
    @GET("jkCouponReward/couponRewardExtrace")
    Observable<Response<DataPageInfo<PerSum>>> getCouponRewardExtrace(
            @Query("sid") int sid,
            @Query("amount") double amount
    );

    /**
     * 员工业绩提取记录
     */
    @GET("jkCouponReward/getCouponRewardExtraceList")
    Observable<Response<DataPageInfo<WithdrawDetail>>> getCouponRewardExtraceList(
            @Query("sid") int sid,
            @Query("page") int page,
            @Query("rows") int rows
    );

    @FormUrlEncoded
    @POST("jkCoupon/sendCoupon")
    Observable<Response<Object>> sendCoupon(
            @Field("openid") String openId,
            @Field("sendType") String hairSendType,
            @Field("couponSetId") int parameter,
            @Field("useSum") int useSum,
            @Field("shareSum") int shareSum
    );

    /**
     * Saves a timed sending task over GET, so every value, including the free-form sqlWhere text,
     * is URL-encoded into the query string. The title goes out under the key tittle, and a null
     * campaignsID omits the id key altogether.
     */
    @GET("jkTimer/save")
    Observable<Response<Object>> saveTimer(
            @Query("id") String campaignsID,
            @Query("tittle") String tittle,
            @Query("couponId") int couponId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("time1") String time1,
            @Query("time2") String time2,
            @Query("sqlWhere") String sqlWhere,
            @Query("type") String type,
            @Query("sendNum") int sendNum,
            @Query("status") String status,
            @Query("remarks") String remarks,
            @Query("groupId") String groupId
    );

    /**
     * 券发放
     */
    @GET("jkCouponReport/getCouponSendDetail")
    Observable<Response<DataPageInfo<SendRecord>>> getCouponSendDetail(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("state") String state,
            @Query("queryStartTime") String queryStartTime,
            @Query("queryEndTime") String queryEndTime,
            @Query("queryGroupId") String queryGroupId,
            @Query("couponSetId") String couponSetId,
            @Query("userKind") String userKind,
            @Query("queryKey") String queryKey
    );

    /**
     * 券使用
     */
    @GET("jkCouponReport/getCouponUseDetail")
    Observable<Response<DataPageInfo<UseRecord>>> getCouponUseDetail(
            @Query("queryKey") String queryKey,
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("queryStartTime") String queryStartTime,
            @Query("queryEndTime") String queryEndTime,
            @Query("queryGroupId") String queryGroupId,
            @Query("couponSetId") String couponSetId
    );

    /**
     * 券汇总
     */
    @GET("jkCouponReport/getSummaryReportData")
    Observable<Response<CouponSummary>> getSummaryReportData(
            @Query("queryStartTime") String queryStartTime,
            @Query("queryEndTime") String queryEndTime,
            @Query("queryGroupId") String queryGroupId
    );

    /**
     * 券点滴
     */
    @GET("jkCouponReport/getSummaryReportDetail")
    Observable<Response<EffectAnalyzeXY>> getSummaryReportDetail(
            @Query("checkType") String checkType,
            @Query("groupId") String groupId
    );

    /**
     * 新增关注
     */
    @GET("jkCouponReport/getNewSubscribeReport")
    Observable<Response<NewCustomerChartXY>> getNewSubscribeInfo(
            @Query("checkDate") String queryEndTime
    );

    /**
     * 全部关注
     */
    @GET("jkCouponReport/getTotalSubsrcibeReport")
    Observable<Response<NewCustomerChartXY>> getTotalSubscribeReport(
            @Query("checkDate") String queryEndTime
    );

    /**
     * 微信关注用户列表
     */
    @GET("jkComm/getWeChatSubscribeInfo")
    Observable<Response<DataPageInfo<WeChatList>>> getWeChatSubscribeInfo(
            @Query("nickName") String nickName,
            @Query("subscribe") String subscribe,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * 折扣扣减发放/无门槛发放 等等区分
     */
    @GET("jkCouponReport/getNewSubcribeSendType")
    Observable<Response<NewCustomerChartXY>> getNewSubscribeSendType(
            @Query("checkType") String checkType
    );

    /**
     * 分享点滴
     */
    @GET("jkCouponReport/getShareList")
    Observable<Response<DataPageInfo<ShareDetail>>> getShareList(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("openid") String openid,
            @Query("queryStartTime") String queryStartTime,
            @Query("queryEndTime") String queryEndTime,
            @Query("queryGroupId") String queryGroupId
    );

    /**
     * 助力详情
     */
    @GET("jkCouponReport/getShareDetail")
    Observable<Response<DataPageInfo<ShareRecord>>> getShareDetail(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("queryStartTime") String queryStartTime,
            @Query("queryEndTime") String queryEndTime,
            @Query("queryGroupId") String queryGroupId,
            @Query("couponSetId") String couponSetId,
            @Query("queryKey") String queryKey
    );

    /**
     * 业绩日榜
     */
    @GET("jkCouponReport/getCouponRewardRanking")
    Observable<Response<DataPageInfo<PerRankings>>> getCouponRewardRanking(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("queryDate") String queryDate,
            @Query("couponSetId") String parameter,
            @Query("groupId") String groupId
    );

    /**
     * 业绩排行
     */
    @GET("jkCouponReport/getEmployeeCouponReport")
    Observable<Response<DataPageInfo<EmpRankings>>> getEmployeeCouponReport(
            @Query("queryGroupId") String queryGroupId,
            @Query("queryStartTime") String queryStartTime,
            @Query("queryEndTime") String queryEndTime,
            @Query("queryCouponSetId") String couponSetId,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * 业绩管理
     */
    @GET("jkCouponReport/getCouponUseDetail")
    Observable<Response<DataPageInfo<EmpPerDetail>>> getEmployeeCouponUseDetail(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("sid") String supperID,
            @Query("queryGroupId") String groupId,
            @Query("queryKey") String queryKey,
            @Query("queryStartTime") String queryStartTime,
            @Query("queryEndTime") String queryEndTime
    );

    /**
     * 业绩奖励
     */
    @GET("jkRewardSet/save")
    Observable<Response<Object>> saveRewardSet(
            @Query("id") String campaignsID,
            @Query("groupId") int selectStoreId,
            @Query("rewardType") String parameter,
            @Query("valueMin") int valueMin,
            @Query("valueMax") int valueMax,
            @Query("value") double value,
            @Query("rewardKind") String rewardKind
    );

    /**
     * 业绩奖励列表
     */
    @GET("jkRewardSet/getRewardSetList")
    Observable<Response<DataPageInfo<AwardScheme>>> getRewardSetList(
            @Query("groupId") String groupId
    );

    /**
     * 业绩奖励 使用过的券活动
     */
    @GET("jkCouponSet/getScanCouponSet")
    Observable<Response<DataPageInfo<CouponCampaigns>>> getScanCouponSet(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("sid") int sid
    );

    /**
     * 业绩奖励 删除
     */
    @GET("jkRewardSet/del")
    Observable<Response<Object>> deleteRewardSet(
            @Query("id") int id
    );

    /**
     * 获取评级设置详情
     */
    @GET("jkConfigSet/getRewardConfig")
    Observable<Response<AwardConfig>> getAwardConfig();

    /**
     * 保存评级设置
     */
    @GET("jkConfigSet/updateRewardType")
    Observable<Response<Object>> updateRewardType(
            @Query("id") int id,
            @Query("name") String name,
            @Query("value") String value
    );

    /**
     * 奖励点滴
     */
    @GET("jkCouponReport/getRebateDetail")
    Observable<Response<DataPageInfo<AwardRecord>>> getRebateDetail(
            @Query("page") int page, @Query("rows") int rows,
            @Query("queryGroupId") String queryGroupId, @Query("queryKey") String queryKey,
            @Query("queryStartTime") String queryStartTime, @Query("queryEndTime") String queryEndTime
    );

    /**
     * 券活动 list
     */
    @GET("jkCouponSet/getCouponSetDetail")
    Observable<Response<DataPageInfo<CouponCampaigns>>> getCouponSetDetail(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("couponFlag") String couponFlag,
            @Query("groupId") String groupId
    );

    /**
     * 定时任务 list
     */
    @GET("jkTimer/getTimerList")
    Observable<Response<DataPageInfo<TimingSend>>> getTimerList(
            @Query("id") String id,
            @Query("status") String status,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Shares the jkCouponScan/del path with deleteCouponScan but identifies the record by id
     * alone, sending neither groupId nor supperId.
     */
    @GET("jkCouponScan/del")
    Observable<Response<Object>> deleteCouponScanById(
            @Query("id") int id
    );

    /**
     * 券报表
     */
    @GET("jkCouponReport/getCouponReport")
    Observable<Response<DataPageInfo<CouponReport>>> getCouponReport(
            @Query("queryGroupId") String groupId,
            @Query("queryStartTime") String startTime,
            @Query("queryEndTime") String endTime,
            @Query("queryFlag") String queryFlag,
            @Query("page") int page,
            @Query("rows") int rows
    );

    @Multipart
    @POST("http://files.example/autoApp/a/sys/manage/sysAttachFile/singleUpload")
    Observable<Response<String>> uploadAttachFile(
            @Part MultipartBody.Part video
    );
}
