/*
 * Holds the version keys set by the detail screen, requests that version's details, and keeps the
 * returned Android patch path for the screen's download action. apkFile is the injected directory
 * for downloads, and its absolute path is where the screen both saves and installs from.
 */
package com.hg.granary.module.personalcenter;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.bean.VersionDetailInfo;
import com.zt.baseapp.module.base.BasePresenter;

import java.io.File;

import javax.inject.Inject;

public class VersionDetailPresenter extends BasePresenter<VersionDetailActivity> {
    @Inject
    public DataManager dataManager;
    @Inject
    public File apkFile;
    private String versionName;
    private String versionCode;
    private String patchUrl;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
    }

    public void loadVersionDetail() {
        // versionName and versionCode are sent exactly as the screen set them, so they must be
        // assigned before this call.
        add(dataManager.getVersionDetailByKeys(versionName, versionCode, "0")
                .compose(deliverFirst())
                .subscribe(split((activity, responseInfo) -> {
                            // The patch path is stored before the details are shown, so the update
                            // action can use it as soon as the notes appear.
                            setPatchUrl(((VersionDetailInfo) responseInfo.data).getAndroidPatch());
                            activity.showDetail((VersionDetailInfo) responseInfo.data);
                        },
                        getErrorConsumer())));
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    /**
     * Requires apkFile to have been injected. The returned path has no trailing separator, so the
     * caller adds "/" before the file name.
     */
    public String getApkPath() {
        return apkFile.getAbsolutePath();
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
