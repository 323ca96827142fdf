/*
 * Fetches one page of employees and repackages the paged payload into a Response holding a plain
 * list, keeping the server code and message. The constant 2 and a page size of 20 are passed to
 * getEmployees as they stand.
 */
package com.hg.granary.module.reception;

import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.Employee;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReceptionConstructorPresenter extends BaseListPresenter<Employee, ReceptionConstructorActivity> {

    private ReceptionModel model;

    public ReceptionConstructorPresenter(ReceptionModel model) {
        this.model = model;
    }

    @Override
    public Observable<Response<List<Employee>>> fetchPage(int pageIndex) {
        return model
                .getEmployees(2, pageIndex, Constant.PAGE_SIZE_20)
                .observeOn(Schedulers.io())
                .map(projectMulListDataResponse -> {
                    // The new response starts with an empty list, so null data or a null list
                    // gives an empty page instead of null.
                    Response<List<Employee>> tResponse = new Response<>(projectMulListDataResponse.code, projectMulListDataResponse.msg);
                    tResponse.data = new ArrayList<>();
                    if (projectMulListDataResponse.data != null && projectMulListDataResponse.data.list != null) {
                        //原样填入
                        tResponse.data.addAll(projectMulListDataResponse.data.list);
                    }
                    return tResponse;
                });
    }

}
