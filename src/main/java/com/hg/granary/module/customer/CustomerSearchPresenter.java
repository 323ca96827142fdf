/*
 * Supplies data and state for CustomerSearchActivity: the search type, wechatFlag and keyword feed
 * fetchPage's paged customer query. On restore it loads recently created customers into the view,
 * and on attach it reads stored history and asks the view to draw it. Search history is a JSON
 * string list in app preferences. Every change is written to storage, then read back into
 * historyList, which is refilled in place so the view's history adapter sees the change.
 */
package com.hg.granary.module.customer;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hg.granary.data.CustomerModel;
import com.hg.granary.data.bean.CardSearchResult;
import com.hg.granary.data.bean.CusSearchResult;
import com.hg.granary.data.bean.MulListData;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.utils.SPHelp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchPresenter extends BaseListPresenter<CusSearchResult, CustomerSearchActivity> {

    /**
     * Preference key under which the history JSON array is stored.
     */
    private final String historyKey = "sp_customer_search";

    private CustomerModel customerModel;

    /**
     * Used only to cap the stored history; paging uses Constant.PAGE_SIZE_20.
     */
    private final int pageSize = 10;

    /**
     * Never reassigned, only cleared and refilled, so the reference returned by getHistoryList
     * stays current.
     */
    private List<String> historyList = new ArrayList<>();

    private String keyword;

    /**
     * 2 means the car search and 1 the customer search, matching the activity's tabs; the car
     * search is the default.
     */
    private int searchType = 2;
    private int wechatFlag = 0;

    public CustomerSearchPresenter(CustomerModel customerModel) {
        this.customerModel = customerModel;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        // An error becomes an empty list, so showCustomers still receives a list and showError is
        // not reached for request failures.
        restartableFirst(1, () -> customerModel.findLatelyNewCustomers().onErrorReturnItem(new ArrayList<CusSearchResult>()),
                CustomerSearchActivity::showCustomers, BaseListActivity::showError);
        start(1);
    }

    @Override
    public Observable<Response<List<CusSearchResult>>> fetchPage(int pageNumber) {
        return customerModel.findCustomers(searchType, wechatFlag, keyword, null, pageNumber, Constant.PAGE_SIZE_20)
                .map(response -> {
                    // Keeps the server's code and msg while flattening the paged payload into a
                    // plain list.
                    Response<List<CusSearchResult>> resp = new Response<>(response.code, response.msg);
                    resp.data = new ArrayList<>();
                    // A missing data or list field gives an empty list instead of null.
                    if (response.data != null && response.data.list != null) {
                        resp.data.addAll(response.data.list);
                    }
                    return resp;
                });
    }

    @Override
    protected void onTakeView(CustomerSearchActivity view) {
        super.onTakeView(view);
        // Reloads from storage on each attach, so entries saved earlier appear again.
        historyList.clear();
        historyList.addAll(loadHistory());
        view.showHistory();
    }

    public Observable<List<CusSearchResult>> findCarsById(Long carId) {
        return customerModel.findCusByCarId(carId);
    }

    public Observable<List<CusSearchResult>> findCustomersById(Long cusId) {
        // Linked records for a customer id are fetched through findCarsByCusId.
        return customerModel.findCarsByCusId(cusId);
    }

    public Observable<List<CardSearchResult>> findCards(Long carId, Long cusId) {
        return customerModel.findCardsByCusAndCar(carId, cusId).compose(new ComposeData<>());
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setWechatFlag(int wechatFlag) {
        this.wechatFlag = wechatFlag;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void saveHistory(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        List<String> list = loadHistory();
        // Keeps at most the first 10 stored entries before inserting the new one.
        if (list.size() >= pageSize) {
            list = list.subList(0, pageSize);
        }
        // Removing the existing copy before inserting at the front keeps entries unique. For
        // example, saving "b" to ["a","b","c"] gives ["b","a","c"].
        if (list.contains(text)) {
            list.remove(text);
        }
        list.add(0, text);

        SPHelp.putApp(historyKey, new Gson().toJson(list));

        historyList.clear();
        // Reads back the written value so historyList matches what was stored.
        historyList.addAll(loadHistory());
    }

    public void removeHistory(String text) {
        List<String> list = loadHistory();
        list.remove(text);
        SPHelp.putApp(historyKey, new Gson().toJson(list));

        historyList.clear();
        historyList.addAll(loadHistory());
    }

    public void clearHistory() {
        // Overwrites the key instead of deleting it; loadHistory turns an unparsable or null
        // result into an empty list.
        SPHelp.putApp(historyKey, "");

        historyList.clear();
    }

    public List<String> loadHistory() {
        // Falls back to "[]" when the key has never been written.
        String json = SPHelp.getApp(historyKey, "[]").toString();
        List<String> list;
        try {
            Gson gson = new Gson();
            list = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
            // A null parse result and any parse exception both give an empty list, so callers
            // never receive null.
            if (list == null) {
                list = new ArrayList<>();
            }
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return list;
    }

    public List<String> getHistoryList() {
        // Returns the live list, not a copy; later saves, removals and clears change what the
        // holder sees.
        return historyList;
    }

}
