/*
 * Pages through projects that match a keyword, ten per page, and marks the project already chosen.
 * The keyword and selected id are plain fields read on each fetch, so set them before asking for a
 * page. restoreState only injects the API service.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.DataPageInfo2;
import com.bramevan.module.coupon.act.model.Entity.SetProject;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PresnterSetProject extends BaseListPresenter<SetProject, ActSetProject> {

    CouponApiService apiService;

    private String keyword, selectedId;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<SetProject>>> fetchPage(int page) {
        return apiService.getProjectList(keyword, page, 10)
                .compose(new ComposeResponseData<>())
                .map(new Function<Response<DataPageInfo2<SetProject>>, Response<List<SetProject>>>() {
                    @Override
                    public Response<List<SetProject>> apply(Response<DataPageInfo2<SetProject>> responseDataPageInfo) throws Exception {
                        Response<List<SetProject>> response = new Response<>(responseDataPageInfo.code, responseDataPageInfo.msg);
                        // Keeps the original code and msg and unwraps the page to its mRows list.
                        response.data = responseDataPageInfo.data.mRows;
                        // Only the first row whose mId equals selectedId is marked, then the loop
                        // stops; selectedId 42 with rows 7, 42, 42 marks just the second row, and
                        // a null selectedId marks none.
                        for (SetProject setProject : response.data) {
                            if (setProject.mId.equals(selectedId)) {
                                setProject.isSelect = true;
                                break;
                            }
                        }
                        return response;
                    }
                });
    }
}
