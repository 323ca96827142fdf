/*
 * Serves the selected projects handed over by the activity as one in-memory page, and collects the
 * ids of projects deleted from the list. fetchPage makes no model call and ignores the page
 * number. It wraps a copy of the list in a locally built Response, or an empty list if none was
 * set.
 */
package com.hg.granary.module.reception;

import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.bean.Project;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ReceptionSelectedProjectPresenter extends BaseListPresenter<Project, ReceptionSelectedProjectActivity> {
    /**
     * Filled by the activity's delete handler and sent back to the caller in finish. Repeated ids
     * are not filtered out.
     */
    private List<String> deletedIds = new ArrayList<>();
    private ReceptionModel receptionModel;
    private ArrayList<Project> selectedProjects;

    public ReceptionSelectedProjectPresenter(ReceptionModel receptionModel) {
        this.receptionModel = receptionModel;
    }

    @Override
    public Observable<Response<List<Project>>> fetchPage(int page) {
        // The page gets its own new list, so later removals from the loaded rows leave
        // selectedProjects untouched.
        Response<List<Project>> data = new Response<>(1, "");
        data.data = new ArrayList<>();
        if (selectedProjects != null) {
            data.data.addAll(getSelectedProjects());
        }
        return Observable.just(data);
    }

    public void setSelectedProjects(ArrayList<Project> projects) {
        this.selectedProjects = projects;
    }

    public ArrayList<Project> getSelectedProjects() {
        return selectedProjects;
    }

    public ReceptionModel getReceptionModel() {
        return receptionModel;
    }

    public List<String> getDeletedIds() {
        return deletedIds;
    }
}
