/*
 * Builds timestamped JPEG output paths inside outputDir, which the crop activity sets to its cache
 * directory.
 */
package com.melrilor.simple.rxpicture.ui;

import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.TimeUtils;

import java.io.File;

public class RxCropPresenter extends BasePresenter<RxCropActivity> {

    public File outputDir;

    public String generateOutputPath() {
        String fileName = "scv" + TimeUtils.formatNow("yyyyMMdd_HHmmss") + ".jpeg";
        return new File(outputDir, fileName).getAbsolutePath();
    }
}
