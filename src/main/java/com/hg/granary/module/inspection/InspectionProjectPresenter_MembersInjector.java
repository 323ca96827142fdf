/*
 * Sets the package-private uploadManager field of an already-built presenter; the factory calls it
 * right after construction.
 */
package com.hg.granary.module.inspection;

import com.hg.granary.data.UploadManager;

public final class InspectionProjectPresenter_MembersInjector {
    public static void injectUploadManager(InspectionProjectPresenter instance, UploadManager uploadManager) {
        instance.uploadManager = uploadManager;
    }
}
