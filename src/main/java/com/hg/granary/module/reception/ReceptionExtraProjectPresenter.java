/*
 * Fetches one page of extra projects for the current keyword and turns the paged payload into the
 * flat list response that BaseListPresenter works with. The fragment sets the keyword before each
 * reload, and it stays null until the first search event arrives.
 */
package com.hg.granary.module.reception;

import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.MulListData;
import com.hg.granary.data.bean.Project;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReceptionExtraProjectPresenter extends BaseListPresenter<Project, ReceptionExtraProjectFragment> {

    private ReceptionModel model;
    private String keyword;

    public ReceptionExtraProjectPresenter(ReceptionModel model) {
        this.model = model;
    }

    @Override
    public Observable<Response<List<Project>>> fetchPage(int page) {
        // observeOn(io) runs the mapping on an IO thread. A missing payload or list becomes an
        // empty list, and the server code and message are kept, so callers always get a non-null
        // list.
        return model.getProjectsByKeyword(keyword, page, Constant.PAGE_SIZE_20).observeOn(Schedulers.io()).map(listResponse -> {
            Response<List<Project>> response = new Response<>(listResponse.code, listResponse.msg);
            response.data = new ArrayList<>();
            if (listResponse.data != null && listResponse.data.list != null) {
                response.data.addAll(listResponse.data.list);
            }

            return response;
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
