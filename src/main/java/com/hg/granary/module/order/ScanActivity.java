/*
 * Shows a camera preview, decodes barcodes from each preview frame inside the finder area, and
 * returns a decoded value to the caller as the VALUE extra with RESULT_OK. The amount and car code
 * passed in through buildScanArgs are only displayed. The surface callbacks drive the camera:
 * surfaceCreated opens it, surfaceChanged sizes it and starts the preview with the frame and
 * autofocus callbacks, and surfaceDestroyed releases it. Each frame starts an AsyncDecode task.
 * The resultPosted flag lets only the first successful decode finish the activity. onResume and
 * onPause switch the camera LED and the keep-screen-on flag.
 */
package com.hg.granary.module.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bertsir.zbar.Qr.Image;
import cn.bertsir.zbar.Qr.ImageScanner;
import cn.bertsir.zbar.Qr.Symbol;

import com.hg.granary.R;
import com.hg.granary.utils.SoundUtils;
import com.hg.granary.utils.scan.EaiUtil;
import com.hg.granary.utils.scan.ScanConfig;
import com.hg.granary.widge.FinderView;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScanActivity extends AbstractActivity implements SurfaceHolder.Callback {
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.finderView)
    FinderView mFinderView;
    @BindView(R.id.tvCarCode)
    TextView mTvCarCode;
    @BindView(R.id.tvTotalAmount)
    TextView mTvTotalAmount;


    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private ImageScanner imageScanner;

    private SoundUtils soundUtils;

    private Camera camera;

    /**
     * The first task that flips this from false to true handles its result. A task that decoded
     * nothing sets it back to false. After a non-empty result it stays true, so the results of
     * later tasks are dropped.
     */
    private AtomicBoolean resultPosted = new AtomicBoolean(false);

    /**
     * Holds only the task started by the most recent frame, so onDestroy can cancel only that one.
     */
    private AsyncDecode asyncDecode;

    // 结算金额
    private String totalAmount;
    // 车牌号
    private String carCode;

    /**
     * These keys must match the ones read in initBeforeLayout.
     */
    public static Bundle buildScanArgs(String totalAmount, String carCode) {
        Bundle bundle = new Bundle();
        bundle.putString("totalAmount", totalAmount);
        bundle.putString("carCode", carCode);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        totalAmount = intent.getStringExtra("totalAmount");
        carCode = intent.getStringExtra("carCode");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }


    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mTvTotalAmount.setText("¥" + totalAmount);
        mTvCarCode.setText(carCode);
        // Hides the plate row when no car code was passed, whether it is null or empty.
        if (TextUtils.isEmpty(carCode)) {
            mTvCarCode.setVisibility(View.GONE);
        }
        // Used only to repeat autofocus. onDestroy sets it to null, which ends the focus loop
        // because onAutoFocus checks for null.
        handler = new Handler();
        surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Nothing opens the camera until surfaceCreated fires for this callback, so the preview
        // depends on this registration.
        surfaceHolder.addCallback(this);
        // One scanner instance decodes every frame. configureScanner sets its options again on
        // each resume.
        imageScanner = new ImageScanner();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder
                .setTitleBarClass(SimpleTitleBar.class)
                .setTitle("结算");
        BarUtils.setStatusBarColor(this, R.color.color_12112A);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but initSound loads the beep only once because it checks
        // soundUtils for null.
        initSound();
        configureScanner();
        // The LED is written on a worker thread here, while onPause switches it off directly on
        // the main thread.
        setLedState();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Switches the LED off regardless of ScanConfig.flashOn, so it does not stay lit while the
        // activity is paused.
        EaiUtil.setLedBrightness("0", ScanConfig.cropWidth, ScanConfig.cropHeight, "/sys/class/leds/led_cam/brightness");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing all callbacks drops any pending autoFocusRunnable before the handler is
            // cleared.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (asyncDecode != null) {
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so this task cannot
            // finish the activity after it has been destroyed.
            asyncDecode.cancel(true);
        }
    }

    private void initSound() {
        if (soundUtils == null) {
            soundUtils = new SoundUtils(this, 2);
            // The beep is registered under id 0, the same id that beepAndVibrate plays.
            soundUtils.loadSound(0, R.raw.beep);
        }
    }

    // 设置 X、Y 方向的扫描密度
    private void configureScanner() {
        imageScanner.setConfig(0, 256, 3);
        imageScanner.setConfig(0, 257, 3);
    }

    private void setLedState() {
        new Thread(() -> {
            if (ScanConfig.flashOn) {
                EaiUtil.setLedBrightness("1", ScanConfig.cropWidth, ScanConfig.cropHeight, "/sys/class/leds/led_cam/brightness");
            } else {
                EaiUtil.setLedBrightness("0", ScanConfig.cropWidth, ScanConfig.cropHeight, "/sys/class/leds/led_cam/brightness");
            }
        }).start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.logMessage("surfaceCreated");
        try {
            // Camera.open() with no argument opens the first back-facing camera. If that fails,
            // camera stays null and surfaceChanged's calls on it end up in its catch blocks.
            camera = Camera.open();
        } catch (Exception e) {
            camera = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
        LogUtil.logMessage("surfaceChanged");
        // Returns early when there is no surface yet to preview on.
        if (surfaceHolder.getSurface() == null) {
            return;
        }
        try {
            // The preview must be stopped before its size can change. On the first call no preview
            // is running, so the exception is ignored.
            camera.stopPreview();
        } catch (Exception e) {

        }
        // The size is set before the display and callbacks are attached. autoFocus comes after
        // startPreview because it needs a running preview. Any failure here is only logged, and no
        // preview starts.
        try {
            configurePreviewSize();
            // Rotates only what is displayed. The byte arrays passed to onPreviewFrame keep the
            // camera's own orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            LogUtil.logMessage("Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        LogUtil.logMessage("surfaceDestroyed");
        if (camera != null) {
            // Clearing the frame callback before release stops frames from being delivered for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    private void configurePreviewSize() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        //获取屏幕分辨率
        Display dis = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = dis.getWidth();
        int height = dis.getHeight();
        Point screenResolution = new Point(width, height);
        // The chosen preview size, not the display size, is stored in the static
        // ScanConfig.screenResolution and then applied to the camera.
        ScanConfig.screenResolution = findBestPreviewSize(parameters, screenResolution);
        //设置camera预览照片大小
        parameters.setPreviewSize(ScanConfig.screenResolution.x, ScanConfig.screenResolution.y);
        //完成设置
        camera.setParameters(parameters);
    }

    // 自动聚焦回调接口
    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean b, Camera camera) {
            if (handler != null) {
                // Each finished focus, whether it succeeded or not, schedules the next one 1000 ms
                // later. This keeps focusing until the handler or the camera becomes null.
                handler.postDelayed(autoFocusRunnable, 1000);
            }
        }
    };

    private Runnable autoFocusRunnable = new Runnable() {

        @Override
        public void run() {
            if (camera != null && autoFocusCallback != null) {
                camera.autoFocus(autoFocusCallback);
            }
        }
    };

    // 此处是实时预览方法
    Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // The preview size is read from the camera parameters on every frame, so it always
            // matches the size set in configurePreviewSize.
            Camera.Size size = camera.getParameters().getPreviewSize(); //获取预览大小
            // Y800 treats the buffer as 8-bit greyscale of width by height. The default NV21
            // preview buffer begins with a luminance plane of that size, so the scanner reads that
            // plane.
            Image image = new Image(size.width, size.height, "Y800");
            image.setData(data);

            // Decoding is limited to the area under the finder view. The frame height is passed
            // before the width.
            Rect rect = mFinderView.getScaledRect(size.height, size.width);
            image.setCrop(rect.top, rect.left, rect.height(), rect.width());

            // execute() queues work on AsyncTask's default serial executor, so frames are decoded
            // one at a time in the order they arrive.
            asyncDecode = new AsyncDecode();
            asyncDecode.execute(new Image[]{image});
        }
    };

    /**
     * The raw AsyncTask passes parameters and results as Object, so both are cast back to their
     * real types.
     */
    private class AsyncDecode extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] imgs) {
            return decodeImages((Image[]) imgs);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleResults((ArrayList<HashMap<String, String>>) result);
        }

        protected ArrayList<HashMap<String, String>> decodeImages(Image... img) {
            ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
            Image image = img[0];
            // A zero result means no symbol was found, and an empty list is returned.
            int result = imageScanner.scanImage(image);
            if (result != 0) {
                for (Symbol sym : imageScanner.getResults()) {
                    HashMap<String, String> result_sym = new HashMap<>();
                    result_sym.put("VALUE", sym.getData());
                    arrayList.add(result_sym);
                    if (!ScanConfig.continuousFocus) {
                        break; // 非连续模式只取第一个结果
                    }
                }
            }
            return arrayList;
        }

        protected void handleResults(ArrayList<HashMap<String, String>> result) {
            super.onPostExecute(result);
            //只有当前没有成功的文本条码发送且当前识别的条码集合不为空时才继续处理结果
            if (resultPosted.compareAndSet(false, true)) {
                // An empty list, or a task cancelled meanwhile, goes to the else branch, which
                // releases the flag so a later frame can try again.
                if (!result.isEmpty() && !this.isCancelled()) {
                    LogUtil.logMessage("!result.isEmpty()");
                    if (ScanConfig.useFrontCamera) {
                        runOnUiThread(() -> {
                        });
                    } else {
                        // Each item sets the result and calls finish. In non-continuous mode the
                        // list holds one item, so exactly one value is returned.
                        Iterator<HashMap<String, String>> resultIter = result.iterator();
                        // Beeps and vibrates once per successful decode, before the result is
                        // returned.
                        beepAndVibrate();
                        while (resultIter.hasNext()) {
                            HashMap<String, String> resultItem = resultIter.next();

                            // 获取扫描值 设置返回
                            Intent data = new Intent().putExtra("VALUE", resultItem.get("VALUE"));
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    }
                } else {
                    // 如果识别不成功 重置标识
                    resultPosted.set(false);
                }
            }


        }
    }

    // 选取宽高比与屏幕最接近的预览尺寸
    private Point findBestPreviewSize(Camera.Parameters parameters, Point screenResolution) {
        // Picks the supported size whose height/width ratio is closest to the screen's x/y ratio.
        // For example, screen 1080x1920 gives 0.5625. A size of 1920x1080 gives 0.5625 with a
        // difference of 0, while 640x480 gives 0.75 with a difference of 0.1875, so 1920x1080
        // wins. Because the comparison is strict, ties keep the earlier size in the list.
        float tmp = 0f;
        float minDiff = 100f;
        float x = (float) screenResolution.x / (float) screenResolution.y;
        Camera.Size bestSize = null;
        List<Camera.Size> supportSizeList = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : supportSizeList) {
            tmp = Math.abs(((float) size.height / (float) size.width) - x);
            if (tmp < minDiff) {
                minDiff = tmp;
                bestSize = size;
            }
        }
        // Returned as the camera size's width and height, ready for setPreviewSize.
        return new Point(bestSize.width, bestSize.height);
    }

    private void beepAndVibrate() {
        // 开启播放
        if (soundUtils != null && ScanConfig.playBeep) {
            soundUtils.playSound(0, 0);
        }
        // 开启震动
        if (ScanConfig.vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }


    @Override
    protected void initListeners() {

    }
}
