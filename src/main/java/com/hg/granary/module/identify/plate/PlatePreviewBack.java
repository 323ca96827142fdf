/*
 * Sends camera preview frames to the plate recognition service and reports successful reads.
 * Nothing happens until setup supplies a binder and an init code of 0. From then on, each frame
 * goes to doRecogDetail with a search region. A nonzero return code raises one error toast per
 * instance, and a non-empty result[0] is passed to the RecognizeCallBack together with the raw
 * frame.
 */
package com.hg.granary.module.identify.plate;

import android.hardware.Camera;

import com.hg.granary.module.identify.util.CameraConfigurationManager;
import com.kernal.plateid.PlateRecognitionParameter;
import com.kernal.plateid.RecogService;
import com.zt.baseapp.utils.ToastUtil;

public final class PlatePreviewBack implements Camera.PreviewCallback {

    /**
     * SDK activation account
     */
    private final String devcode = "YOUR_DEV_CODE";
    /**
     * -1 until setup; only 0 lets onPreviewFrame recognise frames.
     */
    private int recogMode = -1;
    private final CameraConfigurationManager cameraConfig;
    private RecogService.MyBinder binder;
    private String[] result = new String[14];
    private boolean rotate0Pending = false;
    /**
     * Only the 90-degree flag starts true, so the first recognised frame sets bRotate to 1 and the
     * rotated region. param keeps those values for every later frame, because no flag is set
     * again.
     */
    private boolean rotate90Pending = true;
    private boolean rotate180Pending = false;
    private boolean rotate270Pending = false;
    private int lastRet = -2;
    boolean detailEnabled = true;

    private PlateRecognitionParameter param = new PlateRecognitionParameter();
    private RecognizeCallBack callback;
    /**
     * Cleared after the first error toast, so later failures stay silent.
     */
    private boolean toastPending = true;

    public PlatePreviewBack(CameraConfigurationManager configManager, RecognizeCallBack callback) {
        this.cameraConfig = configManager;
        this.callback = callback;
    }

    public void setup(RecogService.MyBinder binder, int recogMode) {
        this.recogMode = recogMode;
        this.binder = binder;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (recogMode == 0) {
            param.height = cameraConfig.previewResolution.y;
            param.width = cameraConfig.previewResolution.x;
            param.devCode = devcode;
            param.picByte = data;
            param.plateIDCfg.scale = 1;

            if (rotate0Pending) {
                param.plateIDCfg.bRotate = 0;
                setRegionNormal();
                rotate0Pending = false;
            } else if (rotate90Pending) {
                param.plateIDCfg.bRotate = 1;
                setRegionRotated();
                rotate90Pending = false;
            } else if (rotate180Pending) {
                param.plateIDCfg.bRotate = 2;
                setRegionNormal();
                rotate180Pending = false;
            } else if (rotate270Pending) {
                param.plateIDCfg.bRotate = 3;
                setRegionRotated();
                rotate270Pending = false;
            }

            if (detailEnabled) {
                result = binder.doRecogDetail(param);
                lastRet = binder.getnRet();
                handleResult(result, lastRet, data);
            }
        }
    }

    private void handleResult(String[] result, int ret, byte[] picByte) {
        if (ret != 0) {
            if (toastPending) {
                ToastUtil.showShort("错误码：" + ret + "\n请查阅开发手册！");
                toastPending = false;
            }
        } else {
            // A null or empty result[0] means no plate was read, so the callback is skipped.
            if (result[0] != null && !result[0].equals("")) {
                callback.onRecognized(result, picByte);
            }
        }
    }

    public interface RecognizeCallBack {
        void onRecognized(String[] result, byte[] picByte);
    }

    /**
     * Selects the middle half of each axis; for a 1920x1080 preview this gives left 480, top 270,
     * right 1440 and bottom 810.
     */
    private void setRegionNormal() {
        param.plateIDCfg.left = cameraConfig.previewResolution.x / 4;
        param.plateIDCfg.top = cameraConfig.previewResolution.y / 4;
        param.plateIDCfg.right = cameraConfig.previewResolution.x / 4 + cameraConfig.previewResolution.x / 2;
        param.plateIDCfg.bottom = cameraConfig.previewResolution.y - cameraConfig.previewResolution.y / 4;
    }

    /**
     * Takes the horizontal bounds from y and the vertical ones from x, using the same fractions as
     * PlateSurfaceView's overlay. A 1920x1080 preview gives left 45, top 480, right 45+990=1035
     * and bottom 480+640=1120.
     */
    private void setRegionRotated() {
        param.plateIDCfg.left = cameraConfig.previewResolution.y / 24;
        param.plateIDCfg.top = cameraConfig.previewResolution.x / 4;
        param.plateIDCfg.right = cameraConfig.previewResolution.y / 24 + cameraConfig.previewResolution.y * 11 / 12;
        param.plateIDCfg.bottom = cameraConfig.previewResolution.x / 4 + cameraConfig.previewResolution.x / 3;
    }
}
