/*
 * Loads car models under the parent id set by the activity and turns the model's list response
 * into the flat Response<List<CarModel>> that fetchPage returns. The whole list is requested as a
 * single page sized Integer.MAX_VALUE. The parent id defaults to 0, the top level.
 */
package com.hg.granary.module.customer;

import com.hg.granary.data.CustomerModel;
import com.hg.granary.data.bean.CarModel;
import com.hg.granary.data.bean.MulListData;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CarBrandPresenter extends BaseListPresenter<CarModel, CarBrandActivity> {
    private CustomerModel customerModel;
    private Long parentId = 0L;

    public CarBrandPresenter(CustomerModel customerModel) {
        this.customerModel = customerModel;
    }

    @Override
    public Observable<Response<List<CarModel>>> fetchPage(int page) {
        // The page size of Integer.MAX_VALUE asks for every record in one page, and the mapping
        // step runs on the io scheduler.
        return customerModel.findCarModels(parentId, "", page, Integer.MAX_VALUE)
                .observeOn(Schedulers.io())
                .map(multipleResponse -> {
                    // TODO 暂时没有处理分页问题

                    Response<List<CarModel>> response = new Response<>(multipleResponse.code, multipleResponse.msg);
                    // The code and msg are copied over, and data is always a non-null list. It
                    // stays empty when the response has no data or no list.
                    response.data = new ArrayList<>();
                    if (multipleResponse.data != null && ((MulListData) multipleResponse.data).list != null) {
                        response.data.addAll(((MulListData<CarModel>) multipleResponse.data).list);
                    }
                    return response;
                });
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
