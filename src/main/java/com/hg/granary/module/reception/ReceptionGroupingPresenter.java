/*
 * Pages groupings from ReceptionModel. When a parent group is set it fetches that group's
 * children, and otherwise it passes a null parent id for the top level. Each paged payload is
 * flattened into the list response BaseListPresenter works with, and a missing payload or list
 * yields an empty page.
 */
package com.hg.granary.module.reception;

import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.Grouping;
import com.hg.granary.data.bean.MulListData;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReceptionGroupingPresenter extends BaseListPresenter<Grouping, ReceptionGroupingActivity> {

    private ReceptionModel model;
    private Grouping group;

    public ReceptionGroupingPresenter(ReceptionModel model) {
        this.model = model;
    }

    @Override
    public Observable<Response<List<Grouping>>> fetchPage(int page) {
        // The group is read at fetch time, so setGroup must run before the first load. The
        // activity does this in initBeforeLayout.
        return model.getGroupings(group == null ? null : group.id, page, Constant.PAGE_SIZE_20).observeOn(Schedulers.io()).map(listResponse -> {
            Response<List<Grouping>> response = new Response<>(listResponse.code, listResponse.msg);
            response.data = new ArrayList<>();
            if (listResponse.data != null && listResponse.data.list != null) {
                response.data.addAll(listResponse.data.list);
            }

            return response;
        });
    }

    public void setGroup(Grouping group) {
        this.group = group;
    }

    /**
     * The activity reads this to choose between navigating deeper and showing the toast, and to
     * decide the header and the top spacing.
     */
    public Grouping getGroup() {
        return group;
    }
}
