/*
 * Loads three lists of check reports for one plate number and check type, and hands each list to
 * its own update method on the fragment. The check type must be set through setCheckType before
 * loadReports does anything, while the plate number is passed on as it is, even when null. Each
 * request is added to the presenter's subscriptions, composed with deliverFirst, and split so that
 * results and errors reach the fragment.
 */
package com.hg.granary.module.inspection;

import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.bean.CheckType;
import com.zt.baseapp.module.base.AbstractFragment;
import com.zt.baseapp.module.base.BasePresenter;

public class InspectionReportPotentialPresenter extends BasePresenter<InspectionReportPotentialFragment> {

    private CheckType checkType;
    private String plateNumber;
    private InspectionModel model;

    public InspectionReportPotentialPresenter(InspectionModel model) {
        this.model = model;
    }

    public void loadReports() {
        // Without a check type there is no id to query with, so none of the three requests starts.
        if (getCheckType() == null)
            return;
        // The three requests are independent of each other, and each result goes to a different
        // fragment method, so they can arrive in any order.
        add(model.getCheckReports(getPlateNumber(), getCheckType().id)
                .compose(deliverFirst())
                .subscribe(split(
                        InspectionReportPotentialFragment::updateTodayReports,
                        AbstractFragment::showError
                )));

        add(model.getPendingCheckReports(getPlateNumber(), getCheckType().id)
                .compose(deliverFirst())
                .subscribe(split(
                        InspectionReportPotentialFragment::updateSevenDayReports,
                        AbstractFragment::showError
                )));
        // Failures from each of the three requests go to the fragment's showError.
        add(model.getFinishedCheckReports(getPlateNumber(), getCheckType().id)
                .compose(deliverFirst())
                .subscribe(split(
                        InspectionReportPotentialFragment::updateAfterReports,
                        AbstractFragment::showError
                )));
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setCheckType(CheckType checkType) {
        this.checkType = checkType;
    }

    public CheckType getCheckType() {
        return checkType;
    }
}
