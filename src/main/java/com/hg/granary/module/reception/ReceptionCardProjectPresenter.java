/*
 * Loads one page of projects for the card in the order held by the activity-scoped
 * ReceptionViewModel, and keeps only projects whose remaining count is not zero. fetchPage first
 * waits for an attached fragment. It then reads the shared order from the view model's subject and
 * queries the model with the card id, the car id, the current keyword and a page size of 20. The
 * paged reply is rebuilt into a Response that holds a plain list. setKeyword only stores the
 * filter, so a new keyword takes effect on the next fetchPage call.
 */
package com.hg.granary.module.reception;

import android.arch.lifecycle.ViewModelProviders;

import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.ReceptionViewModel;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReceptionCardProjectPresenter extends BaseListPresenter<Project, ReceptionCardProjectFragment> {

    /**
     * Passed to the model as is, and null until setKeyword is first called.
     */
    private String keyword;

    private ReceptionModel model;

    public ReceptionCardProjectPresenter(ReceptionModel model) {
        this.model = model;
    }

    @Override
    public Observable<Response<List<Project>>> fetchPage(int pageIndex) {
        // Starting from view() means nothing is fetched until a fragment is attached. The view
        // model is looked up on the fragment's activity, so all fragments of that activity read
        // the same subject.
        return view()
                .filter(it -> it.view != null)
                .map(it -> it.view)
                .flatMap(fragment -> ViewModelProviders.of(fragment.getActivity())
                        .get(ReceptionViewModel.class).getSubject())
                .flatMap(s -> {
                    // The order's cardId is passed in the typeId position of
                    // getProjectsByCategory.
                    Long typeId = s.orderMain.cardId;
                    Long carId = s.orderMain.carId;
                    return model.getProjectsByCategory(typeId, carId, keyword, pageIndex, Constant.PAGE_SIZE_20);
                })
                .observeOn(Schedulers.io())
                .flatMap(projectMulListDataResponse -> {
                    // Code and message are carried over, and data starts empty, so a null payload
                    // or a null list yields an empty page rather than null data.
                    Response<List<Project>> tResponse = new Response<>(projectMulListDataResponse.code, projectMulListDataResponse.msg);
                    tResponse.data = new ArrayList<>();
                    if (projectMulListDataResponse.data != null && projectMulListDataResponse.data.list != null) {
                        //原样填入
                        tResponse.data.addAll(projectMulListDataResponse.data.list);
                    }
                    // The Project objects from the reply are filtered and changed in place. For
                    // example, leftNum "0" drops a project and "3" keeps it, with origin and
                    // discount overwritten.
                    return Observable.fromIterable(tResponse.data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .filter(project -> NumberUtils.toDouble(project.leftNum) != 0)//剩余次数为0不显示
                            .doOnNext(project -> {
                                //设置为服务
                                project.origin = "2";
                            })
                            .doOnNext(project -> {
                                //给默认折扣
                                project.discount = "0";//默认折扣
                            })
                            .toList()
                            .toObservable()
                            .flatMap(newList -> {
                                // The filtered list replaces the unfiltered one, so a page where
                                // every project has zero left still returns the server's code with
                                // an empty list.
                                tResponse.data = newList;//加工后的字段
                                return Observable.just(tResponse);
                            });
                });

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
