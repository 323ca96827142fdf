/*
 * Fetches the check types once and caches them in the presenter. On restoreState it picks the
 * first type, or null when there is none. It posts that choice to the CheckTypeModel scoped to the
 * activity and also shows it on the activity.
 */
package com.hg.granary.module.inspection;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.bean.CheckType;
import com.hg.granary.data.bean.CheckTypeModel;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

public class InspectionReportPresenter extends BasePresenter<InspectionReportActivity> {

    private List<CheckType> checkTypes;
    private InspectionModel model;

    public InspectionReportPresenter(InspectionModel model) {
        this.model = model;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        // Taking the first element only when the list is non-empty keeps get(0) from throwing. A
        // null or empty list posts null and shows no type.
        add(getCheckTypes()
                .compose(deliverFirst())
                .subscribe(split(
                        (activity, checkTypes) -> {
                            // ViewModelProviders.of(activity) returns the same CheckTypeModel for
                            // the same activity, so any other caller that gets it this way
                            // observes the posted type.
                            CheckTypeModel model = ViewModelProviders.of(activity).get(CheckTypeModel.class);
                            if (checkTypes != null && checkTypes.size() > 0) {
                                model.getCheckType().postValue(checkTypes.get(0));
                                activity.showCheckType(checkTypes.get(0));
                            } else {
                                model.getCheckType().postValue(null);
                                activity.showCheckType((CheckType) null);
                            }
                        },
                        AbstractActivity::showError
                )));
    }

    public Observable<List<CheckType>> getCheckTypes() {
        // The cache is filled only in doOnNext when a list is emitted. A failed request therefore
        // leaves it null, and the next call asks the model again.
        if (checkTypes != null) {
            return Observable.just(checkTypes);
        }

        return model.getCheckTypes()
                .doOnNext(checkTypes -> {
                    this.checkTypes = checkTypes;
                });
    }
}
