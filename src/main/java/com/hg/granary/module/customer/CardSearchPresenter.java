/*
 * Serves card searches for CardSearchActivity and keeps the keyword history. fetchPage asks
 * CustomerModel for the page of cards matching the current keyword and unwraps the paged body into
 * a plain list response. The history is stored as a JSON string array in app preferences under
 * spKey. It is mirrored into the history list, which the activity's grid reads through getHistory.
 * Each method that writes the preference value afterwards refills the mirror from storage, or
 * clears it, so the grid matches what is stored.
 */
package com.hg.granary.module.customer;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hg.granary.data.CustomerModel;
import com.hg.granary.data.bean.CardSearchResult;
import com.hg.granary.data.bean.CusCompose;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.utils.SPHelp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CardSearchPresenter extends BaseListPresenter<CardSearchResult, CardSearchActivity> {

    private CustomerModel model;
    /**
     * Set by the activity before each loadData. It is null until the first search.
     */
    private String keyword;
    private final String spKey = "sp_card_search";
    private final int maxHistory = 10;
    private List<String > history = new ArrayList<>();

    public CardSearchPresenter(CustomerModel model) {
        this.model = model;
    }

    @Override
    public Observable<Response<List<CardSearchResult>>> fetchPage(int nextPage) {
        // Code and msg are kept. A missing page or list becomes an empty list, so data is never
        // null downstream.
        return model.findSimpleCards(keyword, nextPage, Constant.PAGE_SIZE_20)
                .map(response -> {
                    Response<List<CardSearchResult>> response1 = new Response<>(response.code, response.msg);
                    response1.data = new ArrayList<>();
                    if (response.data != null && response.data.list != null) {
                        response1.data.addAll(response.data.list);
                    }
                    return response1;
                });
    }

    @Override
    protected void onTakeView(CardSearchActivity view) {
        super.onTakeView(view);
        // On attach, the in-memory history is reloaded from preferences before the view is asked
        // to redraw its grid.
        history.clear();
        history.addAll(loadHistory());
        view.refreshHistory();
    }

    public Observable<CusCompose> loadCusCompose(Long cardId) {
        return model.getCusByCardId(cardId);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Moves a keyword to the front: any existing copy is removed, then the keyword is inserted at
     * index 0 and stored. For example, [b, a, c] plus a gives [a, b, c]. Empty keywords are
     * ignored.
     */
    public void saveHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> history = loadHistory();
        // A stored list of maxHistory or more entries is cut to its first maxHistory before the
        // new keyword is inserted.
        if (history.size() >= maxHistory) {
            history = history.subList(0, maxHistory);
        }
        if (history.contains(keyword)) {
            history.remove(keyword);
        }
        history.add(0, keyword);
        SPHelp.putApp(spKey, new Gson().toJson(history));
        this.history.clear();
        this.history.addAll(loadHistory());
    }

    public void removeHistory(String keyword) {
        List<String> history = loadHistory();
        history.remove(keyword);
        SPHelp.putApp(spKey, new Gson().toJson(history));
        this.history.clear();
        this.history.addAll(loadHistory());
    }

    public void clearHistory() {
        // Stores an empty string rather than "[]". loadHistory turns that back into an empty list,
        // either through its null check or its catch.
        SPHelp.putApp(spKey, "");
        this.history.clear();
    }


    public List<String> loadHistory() {
        // The "[]" default makes a key that was never written parse to an empty list. Any parse
        // failure also yields an empty list, so callers always get a list they can modify.
        String hisString = SPHelp.getApp(spKey, "[]").toString();
        try {
            List<String> history = new Gson().fromJson(hisString, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (history != null) {
                return history;
            } else {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public List<String> getHistory() {
        return history;
    }
}
