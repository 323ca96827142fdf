/*
 * Supplies pages of inspection reports to the full-list fragment, holding the check type and
 * search keyword that fragment sets. fetchPage asks the model for one page filtered by keyword and
 * type id. It rewraps the paged response as a Response with the same code and message, whose data
 * is a new list holding the page's items. requestPage does nothing while no check type is set,
 * which keeps fetchPage from reading a null type when reached through it.
 */
package com.hg.granary.module.inspection;

import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.bean.CheckReport;
import com.hg.granary.data.bean.CheckType;
import com.hg.granary.data.bean.ListData;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class InspectionReportAllPresenter extends BaseListPresenter<CheckReport, InspectionReportAllFragment> {
    private InspectionModel model;
    private CheckType checkType;
    private String keyword;

    public InspectionReportAllPresenter(InspectionModel model) {
        this.model = model;
    }

    @Override
    public Observable<Response<List<CheckReport>>> fetchPage(int pageIndex) {
        // Pages hold Constant.PAGE_SIZE items. The keyword is null until the fragment first sets
        // it.
        return model.getCheckReportPage(getKeyword(), checkType.id, pageIndex, Constant.PAGE_SIZE)
                .map(listDataResponse -> {
                    Response response1 = new Response<>(listDataResponse.code, listDataResponse.msg);
                    response1.data = new ArrayList<>();
                    ((List) response1.data).addAll(((ListData) listDataResponse.data).mList);
                    return response1;
                });
    }

    public void setCheckType(CheckType checkType) {
        this.checkType = checkType;
    }

    public CheckType getCheckType() {
        return checkType;
    }

    @Override
    public void requestPage(boolean refresh) {
        // With no check type chosen, no page is requested.
        if (getCheckType() != null) {
            super.requestPage(refresh);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
