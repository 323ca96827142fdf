/*
 * Holds the Project being edited for the activity; getProject returns null until setProject has
 * run.
 */
package com.hg.granary.module.reception;

import com.hg.granary.data.bean.Project;
import com.zt.baseapp.module.base.BasePresenter;

public class ReceptionModifyProjectPresenter extends BasePresenter<ReceptionModifyProjectActivity> {

    private Project project;

    public void setProject(Project project) {
        this.project = project;
    }

    public Project getProject() {
        return this.project;
    }
}
