/*
 * Loads supplier account pages for a keyword and joins each page with overall statistics. Search
 * history is stored as one semicolon-joined preference string. The activity sets the keyword
 * before each reload and reads, saves or clears history through this presenter.
 */
package com.hg.granary.module.supplier;

import android.text.TextUtils;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.bean.SupplierAccounts;
import com.hg.granary.data.bean.SupplierAccountsStatistics;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.utils.SPHelp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SupplierAccountsPresenter extends BaseListPresenter<SupplierAccounts.Accounts, SupplierAccountsActivity> {
    @Inject
    DataManager dataManager;

    /**
     * null means no filter; the activity sets it before reloading.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public Observable<Response<List<SupplierAccounts.Accounts>>> fetchPage(int page) {
        // Statistics for the keyword are fetched first, then a page of 20 rows. Both are merged
        // into one response that carries the page call's code and message.
        return dataManager.getSupplierAccountsStatistics(keyword).flatMap(statisticsResponse ->
                dataManager.getSupplierAccounts(keyword, page, 20).map(response -> {
                    Response<List<SupplierAccounts.Accounts>> response2 = new Response<>(response.code, response.msg);
                    response2.data = response.data.rows;

                    // The first row carries the overall statistics shown above the list
                    if (response2.data.size() > 0) {
                        response2.data.get(0).itemCount = statisticsResponse.data.Num;
                        response2.data.get(0).totalArrears = statisticsResponse.data.remainingArrears;
                    }

                    return response2;
                })
        );
    }

    private final String historyKey = "SASearchHistory";

    /**
     * Splits the stored string on semicolons, so "a;b" gives [a, b]; an empty stored value gives
     * an empty list.
     */
    public List<String> loadSearchHistory() {
        String history = SPHelp.getApp(historyKey, "").toString();
        List<String> data = new ArrayList<>();
        if (!TextUtils.isEmpty(history)) {
            String[] split = history.split(";");
            for (String s : split) {
                data.add(s);
            }
        }
        return data;
    }

    public void saveSearchHistory(List<String> searchHistory) {
        String result = "";
        for (String v : searchHistory) {
            result += v + ";";
        }
        // Dropping the last character removes the trailing semicolon, so [a, b] is stored as
        // "a;b". The list must be non-empty, since an empty list gives substring a negative end;
        // the activity calls this only after adding an entry.
        SPHelp.putApp(historyKey, result.substring(0, result.length() - 1));
    }

    public void clearSearchHistory() {
        SPHelp.removeApp(historyKey);
    }
}
