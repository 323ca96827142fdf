/*
 * Fetches pages of GPRExtra rows for ProductGPActivity and saves the edited values. The public
 * fields typeId, productTypeId, from, caseId and defaultGprType are set by the activity before
 * fetching. from == 2 selects the case-based list request and adds projectId to every saved
 * object. save checks the list, lets applyGprChanges write new values into the rows and record the
 * old ones in previousGprs, then submitGprs posts hand-built JSON and restores those old values if
 * the request errors. apiServices is injected in restoreState, so requests need that call first.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.GPRExtra;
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

public class ProductGPPresenter extends BaseListPresenter<GPRExtra, ProductGPActivity> {
    public String typeId;
    private String searchKeyword;
    public int defaultGprType;
    public int from;
    public String productTypeId;
    public String caseId;
    @Inject
    GudongApiServices apiServices;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<GPRExtra>>> fetchPage(int page) {
        // The reply wraps a ListBean; it is rebuilt as a Response carrying the bare list, keeping
        // code and msg, which is the type fetchPage returns.
        return requestListPage(page).compose(new ComposeResponseData<>())
                .map(response -> {
                    Response<List<GPRExtra>> response1 = new Response<>(response.code, response.msg);
                    response1.data = response.data.getList();
                    return response1;
                });
    }

    private Observable<Response<ListBean<GPRExtra>>> requestListPage(int page) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();

        // The case request parses caseId with Integer.parseInt, so caseId must hold digits here.
        // Both branches ask for 10 rows per page.
        if (from == 2) {
            Observable<Response<ListBean<GPRExtra>>> response =
                    apiServices.listProductMargins(typeId, productTypeId, page, 10,
                            Integer.parseInt(caseId),
                            userInfo.getZsid(), userInfo.getCsid(),
                            GudongUserManager.getInstance().getToken());
            return response;
        } else {
            Observable<Response<ListBean<GPRExtra>>> response =
                    apiServices.listProductMarginsByName(typeId, productTypeId, searchKeyword, defaultGprType, page, 10,
                            userInfo.getZsid(), userInfo.getCsid(),
                            GudongUserManager.getInstance().getToken());
            return response;
        }
    }

    public boolean checkListNotEmpty(List<GPRExtra> dataList) {
        if (dataList == null || dataList.size() == 0) {
            // An empty list asks the attached view to close, as well as returning false.
            view().subscribe(gprActivityOptionalView -> {
                gprActivityOptionalView.view.close();
            });
            return false;
        }
        return true;
    }

    /**
     * Old values of the rows picked by the last applyGprChanges call, in the same order as its
     * returned list; cleared on each call.
     */
    private final List<Double> previousGprs = new ArrayList<>();

    /**
     * Reads the presenter's own dataList, not the data argument. datas must have a value for every
     * row. Returns rows whose value changed and is not -1, after writing the new value into each
     * row; submitGprs restores the previous values if saving fails.
     */
    public ArrayList<GPRExtra> applyGprChanges(List<GPRExtra> data, Double[] datas) {
        ArrayList<GPRExtra> sharedGRExtras = new ArrayList<>();
        previousGprs.clear();
        if (dataList == null) {
            return sharedGRExtras;
        }

        for (int i = 0; i < dataList.size(); i++) {
            GPRExtra GPRExtra = dataList.get(i);
            double changedGpr = datas[i];
            // Example: a stored 20.0 with datas[i] = 20.0 or -1 is skipped, while 25.0 records
            // 20.0, sets 25.0 and adds the row.
            if (GPRExtra.getGPR() == changedGpr || changedGpr == -1) {
                continue;
            }
            previousGprs.add(GPRExtra.getGPR());
            GPRExtra.setGPR(changedGpr);
            sharedGRExtras.add(GPRExtra);
        }

        return sharedGRExtras;
    }


    public void save(Double[] datas) {
        // The empty case first asks the view to close through checkListNotEmpty, then also shows a
        // toast asking for complete data.
        if (checkListNotEmpty(dataList)) {
            ArrayList<GPRExtra> GPRExtras = applyGprChanges(dataList, datas);
            // Nothing changed, so no progress is shown and no request is sent.
            if (GPRExtras.isEmpty()) {
                ToastUtil.showShort("请修改数值后再点击保存");
                return;
            }
            // Progress is shown before the request; the success path hides it through
            // showResult(string, false).
            view().subscribe(gprActivityOptionalView -> gprActivityOptionalView.view.showProgressMessage("保存中"), e -> {

            });
            submitGprs(GPRExtras);

        } else {
            view().subscribe(gprActivityOptionalView -> {
                gprActivityOptionalView.view.showToast("请输入完整数据");
            }, e -> {

            });
        }


    }

    /**
     * 提交保存改变的商品毛利率
     */
    private void submitGprs(ArrayList<GPRExtra> GPRExtras) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();

        String marginInJson = buildGprJson(GPRExtras);
        // Copied so a later applyGprChanges, which clears previousGprs, cannot change what this
        // request restores on error.
        List<Double> oldGprs = new ArrayList<>(previousGprs);
        Observable<String> observable = apiServices.saveProductMargin(marginInJson, userInfo.getZsid(), userInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<>())
                .doOnError(throwable -> {
                    // Entries pair up by index because applyGprChanges appends to previousGprs and
                    // the changed list together.
                    for (int i = 0; i < GPRExtras.size(); i++) {
                        GPRExtras.get(i).setGPR(oldGprs.get(i));
                    }
                });
        add(observable.compose(deliverLatestCache()).subscribe(split((gprActivity, string) -> {
            gprActivity.showResult(string, false);
        }, this.getErrorConsumer())));
    }

    /**
     * Builds the JSON array by hand. Example: one row with id 7, productTypeId "a", productId "b",
     * type 1, from 2, caseId "3" and value 25.0 gives
     * [{"id":7,"productTypeId":"a","productId":"b","type":1,"projectId":3,"maolilv":25.0}].
     */
    private String buildGprJson(ArrayList<GPRExtra> GPRExtras) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (GPRExtra sharedGpr : GPRExtras) {
            sb.append("{");
            // id and type are written without quotes; productTypeId and productId are quoted as
            // text and inserted without escaping.
            sb.append("\"id\"").append(":").append(sharedGpr.getId()).append(",");
            sb.append("\"productTypeId\":\"" + sharedGpr.getProductTypeId())
                    .append("\",");
            sb.append("\"productId\":\"" + sharedGpr.getProductId()).append("\",");
            sb.append("\"type\":").append(sharedGpr.getType()).append(",");
            if (from == 2) {
                sb.append("\"projectId\":").append(Integer.parseInt(caseId)).append(",");
            }
            sb.append("\"maolilv\":").append(sharedGpr.getGPR());
            sb.append("},");
        }
        // Removes the comma after the last object. save only calls this with a non-empty list;
        // with an empty list the "[" would be removed instead.
        sb.deleteCharAt(sb.length() - 1);
        sb.append("]");
        return new String(sb);
    }

    /**
     * Read by requestListPage only in the by-name branch (from not 2).
     */
    public void setSearchKeyword(String keyword) {
        searchKeyword = keyword;
    }
}
