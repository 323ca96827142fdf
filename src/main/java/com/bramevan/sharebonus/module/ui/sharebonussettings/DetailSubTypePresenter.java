/*
 * Loads and saves subtype margins for DetailSubTypeActivity. The activity sets typeId, fromType
 * and caseId before loading, and sets the search key before a search reload. requestPage uses
 * these to call either the per-case endpoint (fromType 2) or the general one, 10 rows per page.
 * saveGprs compares the activity's validated values with dataList, writes changed values into the
 * items, keeps the old ones in previousGprs and posts the changed rows as a hand-built JSON array.
 * On failure the old values go back into the items and the error text is shown.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.os.Bundle;
import android.util.Log;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.GPRBase;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailSubTypePresenter extends BaseListPresenter<GPRBase, DetailSubTypeActivity> {

    @Inject
    GudongApiServices apiServices;

    /**
     * Written directly by DetailSubTypeActivity.initBeforeLayout. These fields are read on every
     * page request and when the save payload is built.
     */
    String typeId = "";
    int fromType;
    String caseId;

    private String searchKey = "";

    /**
     * Old margins of the rows changed in the current save, in the same order as the changed items.
     * The list is cleared at the start of each collection.
     */
    private final List<Double> previousGprs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    /**
     * Fetch a page of responses from the given pageIndex
     *
     * @param pageIndex 获取数据的页号
     * @return 这一页的数据
     */
    @Override
    public Observable<Response<List<GPRBase>>> fetchPage(int pageIndex) {
        // Strips the ListBean wrapper, so the base presenter receives a plain list along with the
        // server's code and message.
        return requestPage(pageIndex).compose(new ComposeResponseData<>())
                .map(bean -> {
                    Response<List<GPRBase>> response = new Response<>(bean.code, bean.msg);
                    response.data = bean.data.getList();
                    return response;
                });
    }

    private Observable<Response<ListBean<GPRBase>>> requestPage(int pageIndex) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        Observable<Response<ListBean<GPRBase>>> observable;
        // fromType 2 means the margins belong to the case in caseId, so only that endpoint also
        // receives caseId.
        if (fromType == 2) {
            observable = apiServices.listProductTypeMarginsByProject(caseId, typeId, searchKey, pageIndex, 10,
                    userInfo.getZsid(), userInfo.getCsid(), GudongUserManager.getInstance().getToken());
        } else {
            observable = apiServices.listProductTypeMargins(typeId, searchKey, pageIndex, 10,
                    userInfo.getZsid(), userInfo.getCsid(), GudongUserManager.getInstance().getToken());
        }
        return observable;
    }

    public void saveGprs(Double[] gprs) {
        // With an empty or unloaded list there is nothing to save, and no message is shown.
        if (!hasItems()) {
            return;
        }

        ArrayList<GPRBase> changedItems = collectChangedItems(gprs);
        if (changedItems.isEmpty()) {
            //没有修改直接返回
            ToastUtil.showShort("请修改数值后再点击保存");
            return;
        }

        // Shows the progress message on the attached view and ignores errors. The success and
        // failure handlers in submitGprs both call hideLoading afterwards.
        view().subscribe(optionalView -> optionalView.view.showProgressMessage("保存中"), throwable -> {
        });
        submitGprs(changedItems);
    }

    private void submitGprs(ArrayList<GPRBase> changedItems) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        // A copy is taken so the rollback uses this save's old values even if a later save clears
        // previousGprs before this response arrives.
        List<Double> oldGprs = new ArrayList<>(previousGprs);
        add(apiServices.saveProductTypeMargin(buildJson(changedItems),
                userInfo.getZsid(), userInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<>())
                .doOnError(throwable -> {
                    // Index i matches between the two lists because previousGprs was filled in the
                    // same loop that built changedItems.
                    for (int i = 0; i < changedItems.size(); i++) {
                        changedItems.get(i).setGPR(oldGprs.get(i));
                    }
                })
                .compose(deliverFirst())
                .subscribe(split((activity, s) -> {
                    //success
                    activity.hideLoading();
                    activity.showToast(s);
                }, (activity, throwable) -> {
                    //failure
                    activity.hideLoading();
                    activity.showToast(throwable.getMessage());
                })));
    }

    /**
     * Example with fromType 2, caseId "7" and one item with id 5, productTypeId "A1", type 1 and
     * margin 12.5: the result is
     * [{"id":5,"projectId":7,"productTypeId":"A1","type":"1","maolilv":12.5}]. id, projectId and
     * maolilv are written unquoted; productTypeId and type are quoted.
     */
    private String buildJson(ArrayList<GPRBase> changedItems) {
        StringBuilder sb = new StringBuilder("[");
        for (GPRBase item : changedItems) {
            sb.append("{\"id\":");
            sb.append(item.getId());
            sb.append(",");
            if (fromType == 2) {
                sb.append("\"projectId\":");
                sb.append(caseId);
                sb.append(",");
            }
            sb.append("\"productTypeId\":\"");
            sb.append(item.getProductTypeId() + "\",");
            sb.append("\"type\":\"");
            sb.append(item.getType() + "\",");
            sb.append("\"maolilv\":");
            sb.append(item.getGPR());
            sb.append("},");
        }
        // Drops the comma after the last object. saveGprs only calls this with at least one item,
        // so the removed character is a comma, not the opening bracket.
        sb.deleteCharAt(sb.length() - 1);
        sb.append("]");
        Log.e("DSTP", sb + "");
        return new String(sb);
    }

    private boolean hasItems() {
        return dataList != null && dataList.size() != 0;
    }

    /**
     * gprs must hold one value per dataList row, in the same order. validateGprs in the activity
     * sizes it to match.
     */
    private ArrayList<GPRBase> collectChangedItems(Double[] gprs) {
        ArrayList<GPRBase> changedItems = new ArrayList<>();
        previousGprs.clear();
        if (dataList == null) return changedItems;
        for (int i = 0; i < dataList.size(); i++) {
            GPRBase item = dataList.get(i);
            double newGpr = gprs[i];
            // Rows left at -1 are skipped, and so are rows equal to the stored value as doubles
            // (12.0 equals 12). The new value is written into the item before the request, and the
            // previous value is restored if saving fails.
            if (newGpr !=  -1 && item.getGPR() != newGpr) {
                previousGprs.add(item.getGPR());
                item.setGPR(newGpr);
                changedItems.add(item);
            }
        }
        return changedItems;
    }

    /**
     * Takes effect on the next page request; the activity reloads right after setting it.
     */
    public void setSearchKey(String key) {
        this.searchKey = key;
    }
}
