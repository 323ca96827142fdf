/*
 * Thin facade over ApiService for account, store, feedback, version, menu and media requests. Each
 * public method forwards its arguments to one ApiService call and returns the Observable without
 * subscribing, so no request goes out until the caller subscribes. Methods composed with
 * ComposeData yield the bare payload type, such as PersonalInfo. Those composed with
 * ComposeResponseData keep the Response wrapper, and fetchAppConfig and login return the service
 * Observable unchanged.
 */
package com.hg.granary.data;

import com.hg.granary.data.bean.AppMenu;
import com.hg.granary.data.bean.EmployeeFeekBackData;
import com.hg.granary.data.bean.FeekBackData;
import com.hg.granary.data.bean.PersonData;
import com.hg.granary.data.bean.PersonalInfo;
import com.hg.granary.data.bean.PropertyManage;
import com.hg.granary.data.bean.RevisitInfo;
import com.hg.granary.data.bean.SelectStore;
import com.hg.granary.data.bean.StsToken;
import com.hg.granary.data.bean.SupplierAccounts;
import com.hg.granary.data.bean.SupplierAccountsStatistics;
import com.hg.granary.data.bean.VersionDetailInfo;
import com.hg.granary.data.bean.VersionItem;
import com.hg.granary.data.bean.VideoInfo;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.DeviceUtils;

import io.reactivex.Observable;

import java.util.List;

public class DataManager{

    /**
     * Source of every request in this class; set once by the constructor.
     */
    private ApiService apiService;
    private PreferenceHelper preferenceHelper;

    public DataManager(ApiService apiService,PreferenceHelper preferenceHelper) {
        this.apiService = apiService;
        this.preferenceHelper = preferenceHelper;
    }


    /**
     * No transformer is applied, so the caller gets the Response<String> exactly as getZsid emits
     * it.
     */
    public Observable<Response<String>> fetchAppConfig() {
        return apiService.getZsid();
    }

    /**
     * Adds two values the caller does not pass: a fixed "true" as the fourth argument and the
     * device id, read from DeviceUtils when this method is called rather than when the Observable
     * is subscribed.
     */
    public Observable<Response<LoginInfo>> login(String phoneNum, String verCode, String usualDevice){
        return apiService.login(phoneNum, verCode, usualDevice, "true", DeviceUtils.getDeviceId());
    }

    public Observable<PersonalInfo> getPersonalInfo(){
        return apiService.getUserInfo().compose(new ComposeData<>());
    }

    public Observable<Response<List<SelectStore>>> getSelectStores(){
        return apiService.getGroupList().compose(new ComposeResponseData<>());
    }

    public Observable<Response<Boolean>> checkIdValid(long iid){
        return apiService.switchCurrentGroup(iid).compose(new ComposeResponseData<>());
    }

    public Observable<Response<List<PropertyManage>>> getPropertyManages(String iid,String accountAreaId){
        return apiService.getAssetsChangeAmt(iid,accountAreaId).compose(new ComposeResponseData<>());
    }

    public Observable<Response<SupplierAccountsStatistics>> getSupplierAccountsStatistics(String utoken){
        return apiService.getRemainingArrears(utoken).compose(new ComposeResponseData<>());
    }

    public Observable<Response<SupplierAccounts>> getSupplierAccounts(String utoken, int supplierType, int accountStatus){
        return apiService.getSupplierArrearsList(utoken, supplierType, accountStatus).compose(new ComposeResponseData<>());
    }

    /**
     * The raw ComposeResponseData and raw Response leave the result untyped, so subscribers must
     * cast anything they read from it; the two strings go to changePassword in the order given.
     */
    public Observable<Response> fetchRawResponse(String param1, String param2){
        return apiService.changePassword(param1, param2).compose(new ComposeResponseData());
    }

    public Observable<Response<FeekBackData>> getFeedbackData(String param1){
        return apiService.getGroupFeedbackData(param1).compose(new ComposeResponseData<>());
    }

    public Observable<Response<List<EmployeeFeekBackData>>> getEmployeeFeedbackList(String param1){
        return apiService.getEmployeeFeedbackList(param1).compose(new ComposeResponseData<>());
    }

    /**
     * All six arguments go to getFeedbackItems positionally, and the boxed Integer parameters let
     * callers pass null.
     */
    public Observable<Response<RevisitInfo>> getRevisitInfo(Integer param1, String param2, String param3, Integer param4,
                                                           Integer param5, String param6){
        return apiService.getFeedbackItems(param1, param2, param3, param4, param5, param6).compose(new ComposeResponseData<>());
    }

    public Observable<Response<List<VersionItem>>> getVersionList(String code,String appKeyAndroid,String iid){
        return apiService.getVersionList(code,appKeyAndroid,iid).compose(new ComposeResponseData<>());
    }

    /**
     * Differs from getVersionDetailByKeys only in the extra version argument and the endpoint:
     * getLastVersion here, getAppInfoDetail there, both yielding VersionDetailInfo.
     */
    public Observable<Response<VersionDetailInfo>> getVersionDetail(String appKeyAndroid,String code,String appScret,String version){
        return apiService.getLastVersion(appKeyAndroid,code,appScret,version).compose(new ComposeResponseData<>());
    }
    public Observable<Response<VersionDetailInfo>> getVersionDetailByKeys(String appKeyAndroid,String code,String appScret){
        return apiService.getAppInfoDetail(appKeyAndroid,code,appScret).compose(new ComposeResponseData<>());
    }

    public Observable<Response<PersonData>> getPersonData(long utoken){
        return apiService.getEmployee(utoken).compose(new ComposeResponseData<>());
    }

    public Observable<Response<List<AppMenu>>> getAppMenus(String appName, Integer type){
        return apiService.getAppMenuList(appName, type).compose(new ComposeResponseData<>());
    }

    /**
     * getStsToken and getVideoInfo use ComposeData, so subscribers receive the StsToken or
     * VideoInfo payload itself rather than a Response.
     */
    public Observable<StsToken> getStsToken(){
        return apiService.getOssToken().compose(new ComposeData<>());
    }

    public Observable<VideoInfo> getVideoInfo(String utoken){
        return apiService.getPlayInfo(utoken).compose(new ComposeData<>());
    }

}
