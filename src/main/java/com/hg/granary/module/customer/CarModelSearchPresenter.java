/*
 * Runs car brand searches for CarModelSearchActivity and keeps the search history. History is
 * stored in app preferences as a JSON array of strings and mirrored in historyList, which the
 * activity's history adapter displays. A search saves the keyword, queries brands, copies each
 * brand with its children into a new CarModel, then replaces carModels and tells the activity to
 * redraw.
 */
package com.hg.granary.module.customer;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hg.granary.data.CustomerModel;
import com.hg.granary.data.bean.CarModel;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.SPHelp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型搜索
 */

public class CarModelSearchPresenter extends BasePresenter<CarModelSearchActivity> {
    private final String historyKey = "sp_car_model_search";
    private final int historyLimit = 10;
    /**
     * The activity's adapter holds this exact list object, so every update clears and refills it
     * rather than assigning a new list.
     */
    private List<String> historyList = new ArrayList<>();
    private ArrayList<CarModel> carModels = new ArrayList<>();
    private CustomerModel customerModel;

    public CarModelSearchPresenter(CustomerModel customerModel) {
        this.customerModel = customerModel;
    }

    /**
     * An empty keyword is not saved to history, but the query still runs.
     */
    public void searchCarModels(String keyword) {
        saveHistory(keyword);

        add(getViewObservable()
                .flatMap(activity -> {
                    activity.showLoading2();
                    return customerModel.queryCarBrands(keyword, 1, Integer.MAX_VALUE);
                }).observeOn(Schedulers.io())
                .map(ls -> ls.data).onErrorReturnItem(new ArrayList<CarModel>())
                .flatMap(carBrands -> Observable.fromIterable(carBrands))
                .map(carBrand -> {
                    // The new CarModel is built from the brand's name and children, so its items
                    // become the series rows. The id and type are copied over as well.
                    CarModel searchResult = new CarModel(carBrand.name, carBrand.children);
                    searchResult.id = carBrand.id;
                    searchResult.name = carBrand.name;
                    searchResult.type = carBrand.type;
                    return searchResult;
                }).toList().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverFirst())
                .subscribe(split((activity, searchResultList) -> {
                            carModels.clear();
                            carModels.addAll(searchResultList);
                            activity.showCarModels();
                            // showCarModels has already shown the content, so the empty state is
                            // applied after it.
                            if (carModels.size() == 0) {
                                activity.showLoadFailure(1000, "");
                            }
                        }, (activity, throwable) -> activity.showLoadFailure(-1, throwable.getMessage()))
                )
        );
    }

    @Override
    protected void onTakeView(CarModelSearchActivity view) {
        super.onTakeView(view);
        // Reloads history from storage each time a view attaches, then has the activity bind or
        // refresh its list.
        historyList.clear();
        historyList.addAll(loadHistory());
        view.showHistory();
    }

    /**
     * The keyword is moved to the front of the stored list, and any earlier copy of it is removed.
     * For example, if the stored list is [a, b, c] and the search is b, the new list is [b, a, c].
     */
    public void saveHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        List<String> hs = loadHistory();
        if (hs.size() >= historyLimit) {
            hs = hs.subList(0, historyLimit);
        }
        if (hs.contains(keyword)) {
            hs.remove(keyword);
        }
        hs.add(0, keyword);

        SPHelp.putApp(historyKey, new Gson().toJson(hs));
        historyList.clear();
        historyList.addAll(loadHistory());
    }

    public void removeHistory(String keyword) {
        List<String> list = loadHistory();
        list.remove(keyword);
        SPHelp.putApp(historyKey, new Gson().toJson(list));
        historyList.clear();
        historyList.addAll(loadHistory());
    }

    public void clearHistory() {
        SPHelp.putApp(historyKey, "");
        historyList.clear();
    }

    /**
     * A stored value that fails to parse, or parses to null, gives an empty list, so callers never
     * receive null.
     */
    public List<String> loadHistory() {
        String history = SPHelp.getApp(historyKey, "[]").toString();

        List<String> hs = null;
        try {
            hs = new Gson().fromJson(history, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            // 解析失败时按空记录处理
        } finally {
            if (hs == null) {
                hs = new ArrayList<>();
            }
        }
        return hs;
    }

    public List<String> getHistory() {
        return historyList;
    }

    public List<CarModel> getCarModels() {
        return carModels;
    }
}
