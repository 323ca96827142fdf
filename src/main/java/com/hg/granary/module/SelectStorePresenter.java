/*
 * Loads the store list and marks the store whose id matches storeId, which SelectStoreActivity
 * sets before loading and updates on each tap.
 */
package com.hg.granary.module;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.bean.SelectStore;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.List;

public class SelectStorePresenter extends BaseListPresenter<SelectStore, SelectStoreActivity> {

    private long storeId;

    /**
     * Package-private so SelectStorePresenter_MembersInjector can set it.
     */
    DataManager dataManager;

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getStoreId() {
        return storeId;
    }


    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
    }

    @Override
    public Observable<Response<List<SelectStore>>> fetchPage(final int page) {
        // page is not used, so every fetch returns the whole list. Only the first store with a
        // matching id gets marked.
        return dataManager.getSelectStores().map(r -> {
            for (SelectStore bean : r.data) {
                if (bean.mId == storeId) {
                    bean.isSelect = true;
                    break;
                }
            }
            return r;
        });
    }
}
