/*
 * Loads pages of bonus records and the shop filter list for ShareBonusRecordActivity, using the
 * injected apiServices plus the current user's ids and token from GudongUserManager. onCreate must
 * run before any request, because the injection there is what sets apiServices. The filters
 * timeType, recordType, searchKey and createGroupId live in fields, and fetchPage reads them on
 * each call, so a change only applies to the next page load. loadShopList delivers the shops with
 * the user's own group pre-checked and an "all" entry in front, and joinCheckedGroupIds turns the
 * checks back into one string.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.bramevan.sharebonus.model.entity.SharebonusRecord;
import com.bramevan.sharebonus.model.entity.Shop;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the bonus record list. Pages come from listBonusRecords, filtered by time type,
 * record type, group and search key.
 */
public class ShareBonusRecordPresenter extends BaseListPresenter<SharebonusRecord, ShareBonusRecordActivity> {

    /**
     * Boxed, so it stays null until setTimeType is called. fetchPage sends whatever it holds at
     * that moment.
     */
    private Integer timeType;

    /**
     * Sent as the group filter of listGroups in loadShopList; it stays empty until a caller
     * assigns it.
     */
    public String groupIds = "";

    String createGroupId;
    String searchKey = "";
    /**
     * Defaults to 1 and is passed to listBonusRecords as is; no method in this class assigns it
     * afterwards.
     */
    int recordType = 1;

    GudongApiServices apiServices;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Fills apiServices, which every request method here dereferences, so none of them may run
        // before onCreate.
        ShareBonusApplication.getComponent().inject(this);
    }

    public List<String> getTabTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("股东分红");
        titles.add("介绍分红");
        return titles;
    }

    public void loadShopList() {

        // Asks for page 1 with Integer.MAX_VALUE as the page size, so every group arrives in a
        // single response.
        add(apiServices.listGroups(1,
                Integer.MAX_VALUE,
                groupIds,
                GudongUserManager.getInstance().getUserInfo().getZsid(),
                GudongUserManager.getInstance().getUserInfo().getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<ListBean<Shop>>())
                .map(shopListWrapperResponse -> {

                    Response<List<Shop>> response = new Response<>(shopListWrapperResponse.code, shopListWrapperResponse.msg);
                    response.data = shopListWrapperResponse.data.getList();

                    if(response.data != null) {

                        int index = 0;
                        // Marks the user's own group as checked so the filter opens with it
                        // selected; a null groupId leaves every shop unchecked.
                        String groupId = GudongUserManager.getInstance().getUserInfo().getGroupId();

                        for (Shop shop : response.data) {

                            if (groupId != null && groupId.equals(shop.getGroupId())) {

                                shop.setChecked(true);
                                response.data.set(index, shop);
                            }

                            index = index + 1;
                        }

                    }

                    return response;
                })
                .flatMap(listResponse ->

                        Observable.just(listResponse.data))
                .compose(deliverFirst())
                .subscribe(split(

                        (activity, shops) -> {

                            // Prepends a synthetic entry with group id "all" at index 0; it
                            // matches the "all" that joinCheckedGroupIds returns when nothing is
                            // checked.
                            Shop all = new Shop();
                            all.setGroupName("全部");
                            all.setGroupId("all");

                            shops.add(0, all);
                            activity.showShopFilter(shops);
                        }),

                        throwable -> {
                        }));
    }

    /**
     * pageNumber changes per call. recordType and searchKey are sent as the fields hold them, and
     * the page size is fixed at 10.
     */
    @Override
    public Observable<Response<List<SharebonusRecord>>> fetchPage(int pageNumber) {

        // The user ids and token are read on every call and are not cached in the presenter.
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        return apiServices.listBonusRecords(timeType,
                recordType,
                searchKey,
                createGroupId,
                pageNumber,
                10,
                userInfo.getZsid(),
                userInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<ListBean<SharebonusRecord>>())
                .flatMap(sharebonusRecordListWrapperResponse -> {

                    // Copies code and msg and unwraps the ListBean, so the base list presenter
                    // receives a Response holding a plain List.
                    Response<List<SharebonusRecord>> response = new Response<>(sharebonusRecordListWrapperResponse.code,
                            sharebonusRecordListWrapperResponse.msg);
                    response.data = sharebonusRecordListWrapperResponse.data.getList();

                    return Observable.just(response);
                });
    }

    /**
     * Joins the group ids of checked shops in list order, separated by commas; for example,
     * checked ids 3 and 7 give "3,7". A null list, an empty list or no checked shop gives "all". A
     * checked "all" entry adds its id like any other shop.
     */
    public String joinCheckedGroupIds(List<Shop> shops) {

        StringBuffer stringBuffer = new StringBuffer("");
        if (shops != null) {

            for (int i = 0; i < shops.size(); i++) {

                Shop shop = shops.get(i);

                if (shop.isChecked()) {

                    stringBuffer.append(shop.getGroupId());
                    stringBuffer.append(",");
                }
            }
        }

        // The loop leaves a trailing comma, which is cut by dropping the last character; the
        // zero-length case returns before this, so substring never receives -1.
        if (stringBuffer.length() == 0)
            return "all";
        else
            return stringBuffer.substring(0, stringBuffer.length() - 1);
    }

    /**
     * Read by fetchPage as the group filter for the next page load.
     */
    public void setCreateGroupId(String createGroupId) {
        this.createGroupId = createGroupId;
    }

    /**
     * Boxes the value into timeType, so after the first call fetchPage no longer sends null.
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

}
