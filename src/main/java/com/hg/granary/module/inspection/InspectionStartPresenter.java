/*
 * Holds the check types and plate suggestions that InspectionStartActivity reads through the
 * getters. On restoreState it fetches the check types, stores them, and shows them. searchPlates
 * asks the model for plates matching the typed code and replaces the suggestion list. On failure
 * it empties the list and still refreshes the view.
 */
package com.hg.granary.module.inspection;

import android.os.Bundle;

import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.bean.CheckType;
import com.zt.baseapp.module.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class InspectionStartPresenter extends BasePresenter<InspectionStartActivity> {

    private InspectionModel model;
    private List<CheckType> checkTypes = new ArrayList<>();
    private List<String> plates = new ArrayList<>();

    public InspectionStartPresenter(InspectionModel model) {
        this.model = model;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        add(model.getCheckTypes()
                .compose(deliverFirst())
                .subscribe(split(
                        (activity, checkTypes) -> {
                            // Clearing and refilling keeps the same list object that the activity
                            // indexes by radio button id.
                            this.checkTypes.clear();
                            this.checkTypes.addAll(checkTypes);
                            activity.showCheckTypes(checkTypes);
                        },
                        getErrorConsumer()
                )));
    }

    public List<CheckType> getCheckTypes() {
        return checkTypes;
    }

    public List<String> getPlates() {
        return plates;
    }

    public void searchPlates(String plateCode) {
        add(model.getCheckOptions(plateCode)
                .compose(deliverFirst())
                .subscribe(split(
                        (activity, plates) -> {
                            // Each search replaces the suggestions, and a null or empty result
                            // leaves the list empty.
                            this.plates.clear();
                            if (plates != null && plates.size() != 0)
                                this.plates.addAll(plates);
                            activity.refreshPlates();
                        },
                        (activity, throwable) -> {
                            activity.showError(throwable);
                            this.plates.clear();
                            activity.refreshPlates();
                        }
                )));
    }
}
