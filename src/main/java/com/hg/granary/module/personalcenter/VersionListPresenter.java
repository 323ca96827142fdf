/*
 * Loads a list of version entries for the presenter's list base class, using the environment tag
 * from preferences and a version type set by the caller. The result is rewrapped into a list
 * response with the same code, message and data.
 */
package com.hg.granary.module.personalcenter;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.bean.VersionItem;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

public class VersionListPresenter extends BaseListPresenter<VersionItem, VersionListActivity> {

    /**
     * Set from outside by the members injector after construction, so it is null until injection
     * runs.
     */
    public DataManager dataManager;

    public PreferenceHelper preferenceHelper;

    private String versionType;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);

    }

    @Override
    public Observable<Response<List<VersionItem>>> fetchPage(int page) {
        // The page argument is not forwarded: each call passes the fixed third argument "0".
        // setVersionType should be called before the first fetch, or a null type is sent.
        return dataManager.getVersionList(preferenceHelper.getEnvTag(), versionType, "0")
                .compose(new ComposeResponseData<>())
                .map(response -> {
                    // Builds a new list-typed response and copies code, message and data into it
                    // unchanged.
                    Response<List<VersionItem>> resp = new Response<>(response.code, response.msg);
                    resp.data = response.data;
                    return resp;
                });
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }
}
