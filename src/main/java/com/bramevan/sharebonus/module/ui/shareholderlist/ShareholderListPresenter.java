/*
 * Supplies pages of shareholders to the list screen, ten per page, filtered by the groupId and
 * statusFilter fields that the activity writes. It also fetches every shop in one request, marks
 * the user's own group as checked, and puts an extra entry with an empty group id first. It then
 * hands the list to the activity's showShopMenu, which calls getHeadShopGroupIds. buildGroupNames
 * formats each row's groups, and getFilterOptions gives the status labels whose order the
 * activity's position mapping depends on.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.bramevan.sharebonus.model.entity.Shop;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareholderListPresenter extends BaseListPresenter<ShareHolder, ShareholderListActivity> {

    @Inject
    GudongApiServices apiServices;

    /**
     * Set in loadShopGroups as totalCount / pageSize using integer division, so 25 shops at page
     * size 10 gives 2.
     */
    public int pageCount = 1;

    /**
     * Sent as the status parameter. The activity sets it to null when no status filter is wanted.
     */
    public Integer statusFilter = 0;

    /**
     * Sent as the group parameter and written by the activity.
     */
    public String groupId;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<ShareHolder>>> fetchPage(int pageNo) {

        // Turns the paged envelope into the Response<List> shape that fetchPage must return,
        // keeping the code and message.
        return requestShareHolders(pageNo).
                compose(new ComposeResponseData<ListBean<ShareHolder>>()).
                map(new Function<Response<ListBean<ShareHolder>>, Response<List<ShareHolder>>>() {
                    @Override
                    public Response<List<ShareHolder>> apply(Response<ListBean<ShareHolder>> listBeanResponse) {
                        Response<List<ShareHolder>> result = new Response<List<ShareHolder>>(listBeanResponse.code, listBeanResponse.msg);
                        result.data = listBeanResponse.data.getList();
                        return result;
                    }
                });
    }

    public Observable<Response<ListBean<ShareHolder>>> requestShareHolders(int pageNo) {
        String zsid = GudongUserManager.getInstance().getUserInfo().getZsid();

        // Page size is fixed at 10, and the third parameter is always null here.
        return apiServices.listShareholders(pageNo,
                10,
                null,
                groupId,
                statusFilter,
                zsid,
                GudongUserManager.getInstance().getUserInfo().getCsid(),
                GudongUserManager.getInstance().getToken());
    }

    public List<String> getFilterOptions() {
        List<String> optionsList = new ArrayList<>();
        // Order matters: the activity maps positions 0, 1 and 2 of this list to status null, 0 and
        // 1.
        optionsList.add("全部");
        optionsList.add("启用中");
        optionsList.add("已停用");
        return optionsList;
    }

    public void loadShopGroups() {
        // Page 1 with a page size of Integer.MAX_VALUE asks for all shops in one response.
        add(apiServices.listGroups(1,
                Integer.MAX_VALUE,
                null,
                GudongUserManager.getInstance().getUserInfo().getZsid(),
                GudongUserManager.getInstance().getUserInfo().getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<ListBean<Shop>>())
                .map(new Function<Response<ListBean<Shop>>, Response<List<Shop>>>() {
                    @Override
                    public Response<List<Shop>> apply(Response<ListBean<Shop>> listBeanResponse) {
                        Response<List<Shop>> result = new Response<List<Shop>>(listBeanResponse.code, listBeanResponse.msg);
                        result.data = listBeanResponse.data.getList();
                        if (result.data != null) {
                            int i = 0;
                            // Marks the shop of the user's own group as checked so the menu starts
                            // with it selected. A null user group checks none.
                            String gid = GudongUserManager.getInstance().getUserInfo().getGroupId();
                            for (Shop item : result.data) {
                                if (gid != null && gid.equals(item.getGroupId())) {
                                    item.setChecked(true);
                                    result.data.set(i, item);
                                }
                                i++;
                            }
                        }
                        pageCount = listBeanResponse.data.getTotalCount() / listBeanResponse.data.getPageSize();
                        return result;
                    }
                })
                .flatMap(new Function<Response<List<Shop>>, Observable<List<Shop>>>() {
                    @Override
                    public Observable<List<Shop>> apply(Response<List<Shop>> listResponse) {
                        return Observable.just(listResponse.data);
                    }
                })
                .compose(this.<List<Shop>>deliverFirst())
                .subscribe(split(new BiConsumer<ShareholderListActivity, List<Shop>>() {
                    @Override
                    public void accept(ShareholderListActivity shareholderListActivity, List<Shop> shops) {
                        // Adds an unchecked first entry with an empty group id. Picking it sets
                        // groupId to the empty string.
                        Shop last = new Shop();
                        last.setGroupName("全部");
                        last.setGroupId("");
                        last.setChecked(false);
                        shops.add(0, last);
                        shareholderListActivity.showShopMenu(shops);
                    }
                }, getErrorConsumer())));
    }

    public Observable<String> getHeadShopGroupIds(List<Shop> shops) {
        // Keeps shops whose isHeadShop equals 1 and emits each one's group id. Results are
        // delivered on the Android main thread, so the subscriber can update views.
        return Observable.fromIterable(shops)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<Shop>() {
                    @Override
                    public boolean test(Shop shop) {
                        return shop.getIsHeadShop() == 1;
                    }
                })
                .flatMap(new Function<Shop, Observable<String>>() {
                    @Override
                    public Observable<String> apply(Shop shop) {
                        return Observable.just(shop.getGroupId());
                    }
                });
    }

    /**
     * Joins group names from last to first with the 、 separator, skipping null names and the
     * literal text null. Example: names A, B, C give C、B、A. If the first item's name is null, the
     * result ends with a separator, as in C、B、.
     */
    public String buildGroupNames(ShareHolder shareHolder) {

        String tradeTypeString = "";
        // A missing group list gives an empty string.
        if (shareHolder.getFenhongGroupList() == null) {
            return tradeTypeString;
        }
        for (int j = shareHolder.getFenhongGroupList().size() - 1; j >= 0; j--) {
            Shop item = shareHolder.getFenhongGroupList().get(j);
            if (item.getGroupName() != null && !item.getGroupName().equals("null")) {
                tradeTypeString += item.getGroupName();
                if (j != 0) {
                    tradeTypeString += "、";
                }
            }
        }

        return tradeTypeString;
    }
}
