/*
 * Loads the project categories when state is restored, then serves project pages for the selected
 * category, the search keyword and the card of the current order. fetchPage waits for an attached
 * view, takes the order from the activity's ReceptionViewModel subject, resolves the category and
 * requests a page of 20. It then repacks the reply as a Response holding a plain list. setCategory
 * and setKeyword only store state, which the next fetch reads.
 */
package com.hg.granary.module.reception;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.ProjectCategory;
import com.hg.granary.data.bean.ReceptionViewModel;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.exception.ErrorThrowable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReceptionServePresenter extends BaseListPresenter<Project, ReceptionServeFragment> {

    private ReceptionModel model;
    private ProjectCategory selectedCategory;
    private String keyword;

    public ReceptionServePresenter(ReceptionModel model) {
        this.model = model;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // A failed category request becomes an empty list, so showCategories still runs and the
        // sidebar is simply empty.
        requestWithLoading(1, () -> model.getAllProjectCategories()
                .onErrorReturnItem(new ArrayList<>()), ReceptionServeFragment::showCategories);
        start(1);
    }

    /**
     * Emits nothing while no view is attached, because null views are filtered out. Every order
     * the subject emits starts its own page request.
     */
    @Override
    public Observable<Response<List<Project>>> fetchPage(int page) {
        // Resolve the current order's card, then load the projects of the selected category
        return view()
                .filter(optionalView -> optionalView.view != null)
                .map(optionalView -> optionalView.view)
                .flatMap(fragment -> ViewModelProviders.of(Objects.requireNonNull(fragment.getActivity())).get(ReceptionViewModel.class)
                        .getSubject())
                .flatMap(order -> {
                    // cardId is a boxed Long and is passed to the request as is, including when it
                    // is null.
                    Long cardId = order.orderMain.cardId;
                    return getCategory()
                            .flatMap(category -> model.getProjectsByType(category.id, cardId, keyword, page, Constant.PAGE_SIZE_20))
                            .observeOn(Schedulers.io())
                            .map(data -> {
                                // The code and message are copied, and data is always a non-null
                                // list. It is empty when the server sent no data or no list, so
                                // the base list receives an empty page rather than null.
                                Response<List<Project>> resp = new Response<>(data.code, data.msg);
                                resp.data = new ArrayList<>();
                                if (data.data != null && data.data.list != null) {
                                    resp.data.addAll(data.data.list);
                                }
                                return resp;
                            });
                });
    }

    public Observable<ProjectCategory> getCategory() {
        // The fallback category is not stored in selectedCategory, so each fetch reloads the
        // categories and takes the first until the user picks one.
        if (selectedCategory != null)
            return Observable.just(selectedCategory);
        return model.getAllProjectCategories().observeOn(Schedulers.io())
                .onErrorReturnItem(new ArrayList<>()).flatMap(categories -> {
                    // An empty list, including one produced from a failed request, becomes an
                    // ErrorThrowable with code -1. The page request then fails instead of querying
                    // without a category.
                    if (categories.size() > 0) {
                        return Observable.just(categories.get(0));
                    }
                    return Observable.error(new ErrorThrowable(-1, "获取数据异常"));
                });
    }

    public void setCategory(ProjectCategory category) {
        // Passing null restores the fallback to the first server category on the next fetch.
        this.selectedCategory = category;
    }

    public void setKeyword(String keyword) {
        // Stored unchanged and sent with each page request; it stays null until a search event
        // arrives.
        this.keyword = keyword;
    }
}
