/*
 * Loads the shop list for SelectShopActivity and converts check state between Shop rows and
 * ShopShareCase results. fetchPage requests all groups in one page and pre-checks the shops whose
 * group id is in SelectShopActivity.selectedGroupIds. When the view is in mode 4 or 11, it then
 * merges the checked shops back into that list and sets the title button's mode. collectGroupIds
 * builds the starting id list. collectCheckedShops turns checked shops into ShopShareCase objects,
 * and submitSelectedShops does the same conversion and delivers the list to the activity's
 * returnResult.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.Shop;
import com.bramevan.sharebonus.model.entity.ShopShareCase;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectShopPresenter extends BaseListPresenter<Shop, SelectShopActivity> {
    @Inject
    GudongApiServices apiServices;

    /**
     * Empty by default and sent to listGroups as is.
     */
    public String keyword = "";

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<Shop>>> fetchPage(int pageIndex) {
        // Asking for Integer.MAX_VALUE items per page is meant to get every group in one request,
        // which matches the activity's pull-down-only loading.
        return apiServices.listGroups(pageIndex, Integer.MAX_VALUE,
                keyword,
                GudongUserManager.getInstance().getUserInfo().getZsid(),
                GudongUserManager.getInstance().getUserInfo().getCsid(),
                GudongUserManager.getInstance().getToken()
        )
                .compose(new ComposeResponseData<>())
                .map(listBeanResponse -> {
                    Response<List<Shop>> response = new Response<List<Shop>>(listBeanResponse.code, listBeanResponse.msg);

                    // Marks a shop as checked when its group id equals any id in the shared
                    // selection; with a null or empty selection, every flag is left unchanged.
                    if (listBeanResponse.data != null) {
                        for (Shop shop : listBeanResponse.data.getList()) {

                            if (SelectShopActivity.selectedGroupIds != null && !SelectShopActivity.selectedGroupIds.isEmpty()) {

                                for (int i = 0; i < SelectShopActivity.selectedGroupIds.size(); i++) {
                                    if (shop.getGroupId().equals(SelectShopActivity.selectedGroupIds.get(i))) {
                                        shop.setChecked(true);
                                    }
                                }
                            }
                        }
                    }

                    response.data = listBeanResponse.data.getList();
                    return response;
                })
                .doOnNext(listResponse -> {
                    // view() emits once a view is attached, so the mode is read from the live
                    // activity rather than stored in the presenter.
                    view().subscribe(f -> {
                        if (f.view.sourceType == 4 || f.view.sourceType == 11) {
                            //读取选中的门店数组
                            collectCheckedShops(listResponse.data)
                                    .subscribe(shops -> {

                                        // collectGroupIds yields the own group id plus the id of
                                        // each checked shop; only ids not already in the shared
                                        // list are appended.
                                        for (String id : collectGroupIds(shops, f.view.sourceType)) {
                                            if (!SelectShopActivity.selectedGroupIds.contains(id)) {
                                                SelectShopActivity.selectedGroupIds.add(id);
                                            }
                                        }

                                        //加载完以后如果全部被选中
                                        if (SelectShopActivity.selectedGroupIds.size() == dataList.size()) {
                                            // When the number of selected ids equals dataList's
                                            // size, the load counts as fully selected and the
                                            // button offers clear-all; a count of zero offers
                                            // select-all instead. Example: 5 shops with 5 ids
                                            // calls setAllSelected(false), while any other count
                                            // leaves the button as it is.
                                            f.view.setAllSelected(false);
                                        } else if (SelectShopActivity.selectedGroupIds.size() == 0) {
                                            //加载完以后如果全部没有选中
                                            f.view.setAllSelected(true);
                                        }
                                    });
                        }
                    }, t -> {

                    });


                });
    }

    //收集选中的门店ＩＤ到数组中
    public List<String> collectGroupIds(List<ShopShareCase> shops, int sourceType) {
        // Ids are deduplicated and kept in order of first appearance. Example: in mode 4 with own
        // group A and shops [B, A, B], the result is [A, B]; in mode 3 the same shops give [B, A].
        List<String> selected = new ArrayList<>();
        //这两种来源先加上自己的门店
        if (sourceType == 4 || sourceType == 11) {
            selected.add(GudongUserManager.getInstance().getUserInfo().getGroupId());
        }
        // A null list yields only the own id in modes 4 and 11, and an empty list otherwise.
        if (shops != null) {
            for (ShopShareCase shop : shops) {
                if (!selected.contains(shop.getGroupId())) {
                    selected.add(shop.getGroupId());
                }
            }
        }
        return selected;
    }

    /**
     * Filters the checked shops, copies each into a new ShopShareCase, and collects them into one
     * ArrayList. Nucleus deliverFirst then hands the list to the view once it is attached, and
     * split unpacks the activity and list so returnResult can be called. If nothing is checked, an
     * empty list is still delivered; errors are swallowed.
     */
    public void submitSelectedShops(List<Shop> finalShops) {
        Observable.fromIterable(finalShops)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(s -> s.isChecked())
                .map(s -> {
                            //转换成shopsharecase 对象
                            ShopShareCase shopShareCase = new ShopShareCase();
                            // Only the group id and name are copied, so any other ShopShareCase
                            // fields keep their defaults.
                            shopShareCase.setGroupId(s.getGroupId());
                            shopShareCase.setGroupName(s.getGroupName());
                            return shopShareCase;
                        }
                )
                .collect(() -> new ArrayList<ShopShareCase>(), (list, shopShareCase) -> list.add(shopShareCase))
                .toObservable()
                .compose(deliverFirst())
                .subscribe(split((activity, list) -> {
                    activity.returnResult(list);
                }), t -> {
                });

    }

    //获取选中的门店ＩＤ组合
    public Observable<ArrayList<ShopShareCase>> collectCheckedShops(List<Shop> finalShops) {
        // Uses the same pipeline as submitSelectedShops but without delivery; the caller
        // subscribes itself and receives the list on the main thread.
        return Observable.fromIterable(finalShops)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(s -> s.isChecked())
                .map(s -> {
                            //转换成shopsharecase 对象
                            ShopShareCase shopShareCase = new ShopShareCase();
                            shopShareCase.setGroupId(s.getGroupId());
                            shopShareCase.setGroupName(s.getGroupName());
                            return shopShareCase;
                        }
                )
                .collect(() -> new ArrayList<ShopShareCase>(), (list, shopShareCase) -> list.add(shopShareCase))
                .toObservable();
    }
}
