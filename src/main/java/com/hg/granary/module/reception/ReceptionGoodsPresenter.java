/*
 * Supplies ReceptionGoodsFragment with its categories and with pages of projects. A page request
 * waits for an attached view, reads the current order from the activity-scoped ReceptionViewModel
 * subject, takes the order's member card id, resolves a category, and then calls getProjects with
 * the keyword and the page. The fragment sets category and keyword between loads, and each fetch
 * reads their values at that moment.
 */
package com.hg.granary.module.reception;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.MulListData;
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

public class ReceptionGoodsPresenter extends BaseListPresenter<Project, ReceptionGoodsFragment> {

    private ReceptionModel model;
    private String keyword;
    private ProjectCategory category;

    public ReceptionGoodsPresenter(ReceptionModel model) {
        this.model = model;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Categories are requested with a loading indicator under id 1 and delivered to
        // showCategories. A failed request becomes an empty list, so the category pane is left
        // empty instead of showing an error.
        requestWithLoading(1, () -> model.getProjectCategories().onErrorReturnItem(new ArrayList<>()), ReceptionGoodsFragment::showCategories);
        start(1);
    }

    @Override
    public Observable<Response<List<Project>>> fetchPage(int page) {
        // The filter holds the request until a view is attached. requireNonNull throws if the
        // fragment is no longer attached to an activity.
        return view()
                .filter(view -> view.view != null)
                .map(view -> (ReceptionGoodsFragment) view.view)
                .flatMap(view -> ViewModelProviders.of(Objects.requireNonNull(view.getActivity())).get(ReceptionViewModel.class).getSubject())
                .flatMap(orderBillInfo -> {
                    Long vipCardId = orderBillInfo.orderMain.cardId;
                    // The card id is passed through unchanged, even when it is null. The payload
                    // is unwrapped the same way as in the other list presenters: a missing list
                    // becomes an empty one.
                    return fetchFirstCategory().flatMap(projectCategory -> model.getProjects(projectCategory.id, vipCardId, keyword, page, Constant.PAGE_SIZE_20)).observeOn(Schedulers.io()).map(listResponse -> {
                        Response<List<Project>> response = new Response<>(listResponse.code, listResponse.msg);
                        response.data = new ArrayList<>();
                        if (listResponse.data != null && listResponse.data.list != null) {
                            response.data.addAll(listResponse.data.list);
                        }

                        return response;
                    });
                });
    }

    // Uses the selected category, or the first loaded one when none has been picked yet.
    public Observable<ProjectCategory> fetchFirstCategory() {
        // A category picked in the fragment skips the network call altogether.
        if (category != null) {
            return Observable.just(category);
        }

        // An error from the request is turned into an empty list, and an empty list then becomes
        // ErrorThrowable(-1). A network failure and a server reply with no categories therefore
        // reach the subscriber as the same error.
        return model.getProjectCategories().observeOn(Schedulers.io()).onErrorReturnItem(new ArrayList<>()).flatMap(projectCategories -> {
            if (projectCategories.size() > 0) {
                return Observable.just(projectCategories.get(0));
            } else {
                return Observable.error(new ErrorThrowable(-1, "获取数据异常"));
            }
        });
    }

    /**
     * Called from the category click, before reloadIfEmpty, so the next fetchPage uses this
     * category.
     */
    public void setCategory(ProjectCategory category) {
        this.category = category;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
