/*
 * Builds the inspection-workflow requests by forwarding to ApiService: check types, check records
 * and reports, customer lookup, QR codes and confirmation. All methods except confirmCheck and
 * updateCheckStatus first read the stored LoginInfo through preferenceHelper. They prepend its
 * groupId, and often its uid, to the caller's arguments, so login info must be saved before any of
 * them is called. Each method returns an unsubscribed Observable, unwrapped with ComposeData or
 * kept as a Response with ComposeResponseData.
 */
package com.hg.granary.data;

import com.hg.granary.data.bean.CheckPreview;
import com.hg.granary.data.bean.CheckRecord;
import com.hg.granary.data.bean.CheckRecordStatus;
import com.hg.granary.data.bean.CheckReport;
import com.hg.granary.data.bean.CheckType;
import com.hg.granary.data.bean.IsExistCus;
import com.hg.granary.data.bean.ListData;
import com.hg.granary.data.bean.QRCode;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

public class InspectionModel{

    private ApiService apiService;
    /**
     * Read when each method is called, not when its Observable is subscribed, so the groupId and
     * uid sent are those stored at call time.
     */
    private PreferenceHelper preferenceHelper;

    public InspectionModel(ApiService apiService, PreferenceHelper preferenceHelper) {
        this.apiService = apiService;
        this.preferenceHelper = preferenceHelper;
    }


    /**
     * getLoginInfo is called twice here, once for groupId and once for uid. If it returns null, as
     * PreferenceHelperImpl does when nothing is stored or the JSON is unreadable, the dereference
     * throws NullPointerException synchronously, before any Observable exists.
     */
    public Observable<List<CheckType>> getCheckTypes() {
        return apiService.getCheckTypes(preferenceHelper.getLoginInfo().groupId,
                                        preferenceHelper.getLoginInfo().uid)
                .compose(new ComposeData<>());
    }

    /**
     * checkId, sign and filterName follow groupId and uid in that order; callers receive the whole
     * Response rather than only the CheckRecordStatus.
     */
    public Observable<Response<CheckRecordStatus>> getCheckRecordStatus(Long checkId, String sign, String filterName) {
        return apiService.getCheckRecordStatus(preferenceHelper.getLoginInfo().groupId,
                                               preferenceHelper.getLoginInfo().uid,
                                               checkId,
                                               sign,
                                               filterName)
                .compose(new ComposeResponseData<>());
    }

    /**
     * Sends to batchSetNormal; the raw ComposeResponseData and raw Response leave the result
     * untyped.
     */
    public Observable<Response> saveCheckRecord(String startTime, Long cusId, String cardId) {
        return apiService.batchSetNormal(preferenceHelper.getLoginInfo().groupId,
                                         preferenceHelper.getLoginInfo().uid,
                                         startTime,
                                         cusId,
                                         cardId)
                .compose(new ComposeResponseData());
    }



    /**
     * utoken and code are inserted between uid and cusId. With PreferenceHelperImpl, each
     * getLoginInfo call re-reads and re-parses the stored JSON, so two reads here mean two parses.
     */
    public Observable<CheckRecord> getCheckRecord(String utoken, Long code, Long cusId, Long cardId) {
        return apiService.getCheckRecord(preferenceHelper.getLoginInfo().groupId,
                                         preferenceHelper.getLoginInfo().uid,
                                         utoken,code,
                                         cusId,
                                         cardId)
                .compose(new ComposeData<>());
    }

    /**
     * Only groupId comes from login info here; the license string is the sole caller argument.
     */
    public Observable<List<String>> getCheckOptions(String license) {
        return apiService.findLicense(preferenceHelper.getLoginInfo().groupId, license)
                .compose(new ComposeData<>());
    }

    /**
     * The eleven caller arguments are forwarded positionally after groupId and uid, so the
     * compiler would not notice a swap between same-typed neighbours such as type and ids, price
     * and quantity, or specialIds, categoryIds and brandIds.
     */
    public Observable<Response> submitCheckDetail(String name, Long type, Long ids, String price, String quantity,
                                                 String itemId, String operatorId, Long customerId,
                                                 String specialIds, String categoryIds, String brandIds) {

        return apiService.saveCheckProject(preferenceHelper.getLoginInfo().groupId,
                                           preferenceHelper.getLoginInfo().uid,
                                           name,
                                           type,
                                           ids,price,quantity,itemId,operatorId,customerId,specialIds,categoryIds,brandIds)
                .compose(new ComposeResponseData());
    }

    public Observable<CheckPreview> getCheckPreview(String startTime, Long cusId) {
        return apiService.getCheckPreview(preferenceHelper.getLoginInfo().groupId,startTime,cusId)
                .compose(new ComposeData<>());
    }

    /**
     * Paged variant of the report lists: pageId and pageSize pass through as given and the
     * ListData page stays inside the Response, while the three methods below return plain lists.
     */
    public Observable<Response<ListData<CheckReport>>> getCheckReportPage(String utoken, Long code, int pageId, int pageSize) {
        return apiService.getCheckReportList(preferenceHelper.getLoginInfo().groupId, utoken, code,pageId,pageSize)
                .compose(new ComposeResponseData<>());
    }
    /**
     * getCheckReports, getPendingCheckReports and getFinishedCheckReports share the groupId,
     * utoken, code argument shape and differ only in the endpoint: getTodayFollowList,
     * getSevenTodayFollowList and getAfterwardsFollowList.
     */
    public Observable<List<CheckReport>> getCheckReports(String utoken, Long code) {
        return apiService.getTodayFollowList(preferenceHelper.getLoginInfo().groupId, utoken, code)
                .compose(new ComposeData<>());
    }

    public Observable<List<CheckReport>> getPendingCheckReports(String utoken, Long code) {
        return apiService.getSevenTodayFollowList(preferenceHelper.getLoginInfo().groupId, utoken, code)
                .compose(new ComposeData<>());
    }

    public Observable<List<CheckReport>> getFinishedCheckReports(String utoken, Long code) {
        return apiService.getAfterwardsFollowList(preferenceHelper.getLoginInfo().groupId, utoken, code)
                .compose(new ComposeData<>());
    }

    /**
     * groupId is prepended but uid is not sent; the seven caller arguments follow in declaration
     * order to sendVipcn.
     */
    public Observable<Response> updateCheckReport(String expireTime, String preTime, Long code,
                                                  String photoUrl, Long checkId, Long id, Long post) {

        return apiService.sendVipcn(preferenceHelper.getLoginInfo().groupId,
                                    expireTime, preTime, code, photoUrl, checkId, id, post)
                .compose(new ComposeResponseData());
    }

    /**
     * scene is the last argument to getCusWechatQrCode, after groupId, uid, startTime and cusId.
     */
    public Observable<QRCode> getCheckQRCode(String startTime, Long cusId, String scene) {
        return apiService.getCusWechatQrCode(preferenceHelper.getLoginInfo().groupId,
                                             preferenceHelper.getLoginInfo().uid,
                                             startTime,
                                             cusId,
                                             scene)
                .compose(new ComposeData<>());
    }

    /**
     * checkCustomerExists, checkCustomerByDetails and checkCustomerByCode all resolve to
     * IsExistCus. They look it up by startTime and cusId, by name, phone, licenseNumber and model,
     * or by a single id, each with groupId first.
     */
    public Observable<IsExistCus> checkCustomerExists(String startTime, Long cusId) {
        return apiService.getCusOpenidFromCache(preferenceHelper.getLoginInfo().groupId,startTime,cusId)
                .compose(new ComposeData<>());
    }

    public Observable<IsExistCus> checkCustomerByDetails(String name, String phone, String licenseNumber, String model) {
        return apiService.saveCus(preferenceHelper.getLoginInfo().groupId,name,phone,licenseNumber,model)
                .compose(new ComposeData<>());
    }

    /**
     * code is a String here, unlike the Long codes elsewhere in this class; all four strings
     * follow groupId to sureUse.
     */
    public Observable<Response> cancelCheckRecord(String expireTime, String preTime, String code, String cancelReason) {
        return apiService.sureUse(preferenceHelper.getLoginInfo().groupId,expireTime,preTime,code,cancelReason)
                .compose(new ComposeResponseData());
    }

    public Observable<IsExistCus> checkCustomerByCode(String id) {
        return apiService.isShowVipcn(preferenceHelper.getLoginInfo().groupId,id)
                .compose(new ComposeData<>());
    }

    /**
     * Reads no login info, so it cannot fail from a missing LoginInfo; both ids go straight to
     * recordEmpty.
     */
    public Observable<Response> confirmCheck(Long cusId, Long cusOptions) {
        return apiService.recordEmpty(cusId,cusOptions)
                .compose(new ComposeResponseData());
    }

    /**
     * Also independent of login info; cusId, name and cusOptions go to constructInCurrentGroup in
     * that order.
     */
    public Observable<Response> updateCheckStatus(Long cusId, String name, Long cusOptions) {
        return apiService.constructInCurrentGroup(cusId, name, cusOptions)
                .compose(new ComposeResponseData());
    }

    /**
     * Same CheckPreview result as getCheckPreview, but selected by status and type instead of
     * startTime and cusId.
     */
    public Observable<CheckPreview> getCheckPreviewDetail(String status, Long type) {
        return apiService.getCheckPreviewContainUnCheck(preferenceHelper.getLoginInfo().groupId, status, type)
                .compose(new ComposeData<>());
    }

}
