/*
 * Presenter for AttentionPublicActivity; it holds the ReceptionModel passed to its constructor and
 * defines no behaviour of its own.
 */
package com.hg.granary.module.customer;

import com.hg.granary.data.ReceptionModel;
import com.zt.baseapp.module.base.BasePresenter;

public class AttentionPublicPresenter extends BasePresenter<AttentionPublicActivity> {
    private ReceptionModel receptionModel;

    public AttentionPublicPresenter(ReceptionModel receptionModel) {
        this.receptionModel = receptionModel;
    }
}
