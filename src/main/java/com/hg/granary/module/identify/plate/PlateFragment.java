/*
 * Runs the live plate scan. It builds a screen with a camera surface and overlay, starts the
 * camera preview once the surface exists, and binds the recognition service. When the service
 * connects, its init code is read, the service is configured, and the binder and code go to
 * PlatePreviewBack, which then analyses frames and calls onRecognized. onRecognized returns a
 * plate string to the hosting activity as its result and closes it. Destroying the surface stops
 * the camera and unbinds the service, guarded by serviceBound.
 */
package com.hg.granary.module.identify.plate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.hg.granary.R;
import com.hg.granary.module.identify.util.CameraManager;
import com.kernal.plateid.PlateCfgParameter;
import com.kernal.plateid.RecogService;
import com.zt.baseapp.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import me.jessyan.autosize.utils.ScreenUtils;

public class PlateFragment extends Fragment implements SurfaceHolder.Callback, PlatePreviewBack.RecognizeCallBack {
    /**
     * RecogService Binder
     */
    protected RecogService.MyBinder binder;
    /**
     * camera管理类
     */
    private CameraManager cameraManager;
    /**
     * PlateIDSDK初始化的错误码
     */
    private int initCode = -1;
    /**
     * 识别参数
     */
    private int recogMode = 6;
    /**
     * recogMode, this option and the level below go unchanged into setRecogArgu when the service
     * connects.
     */
    private int recogOption = 0;
    private int recogLevel = 1;
    /**
     * 预定义预览的分辨率
     */
    private int previewWidth = 1920;
    /**
     * The requested size is given to the camera manager in onCreateView, before the surface starts
     * the preview.
     */
    private int previewHeight = 1080;

    private SurfaceView surfaceView;

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_scan_plate, null);
        ((RelativeLayout) view.findViewById(R.id.rlTop)).setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> getActivity().finish());
        // The flash listener reads cameraManager at click time, so it sees the instance created
        // further down.
        view.findViewById(R.id.ivFlash).setOnClickListener(v -> cameraManager.toggleFlash());
        RelativeLayout rlContainer = (RelativeLayout) view.findViewById(R.id.rlContainer);
        surfaceView = new PlateSurfaceView(getActivity());
        surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
        surfaceView.setOnTouchListener((v, event) -> {
            // Masking with 0xff strips the pointer index bits, so an up event is matched by its
            // action alone.
            if ((event.getAction() & 0xff) == MotionEvent.ACTION_UP) {
                // The point takes the touch's y as its x and the touch's x as its y before going
                // to focusAt.
                Point point = new Point((int) event.getY(), (int) event.getX());
                cameraManager.focusAt(point, (success, camera) -> {
                });
            }
            // Returning true consumes the down event, which is what lets this listener receive the
            // later up event.
            return true;
        });
        // Index 0 puts the preview beneath the other children of rlContainer.
        rlContainer.addView(surfaceView, 0);
        RecogService.recogModel = false;
        cameraManager = new CameraManager(getContext());
        // The preview callback exists before the service is bound, but its recogMode stays -1
        // until setup, so frames that arrive earlier are ignored.
        previewCallBack = new PlatePreviewBack(cameraManager.getConfigManager(), this);
        cameraManager.setPreviewCallback(previewCallBack);
        cameraManager.setPreviewSize(previewWidth, previewHeight);
        return view;
    }

    /**
     * 预览数据回调对象
     */
    private PlatePreviewBack previewCallBack;

    /**
     * Whether serviceConnection is currently bound
     */
    private boolean serviceBound;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        try {
            // A failure to start the preview is only logged; the service is still bound below.
            cameraManager.startPreview(holder, 0);
        } catch (Exception e) {
            LogUtil.logMessage("camera init fail");
        }
        Intent intent = new Intent(getActivity(), RecogService.class);
        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Set as soon as binding is requested, not when the connection arrives, so
        // surfaceDestroyed unbinds even if onServiceConnected never ran.
        serviceBound = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview is stopped before the camera is released.
        cameraManager.stopPreview();
        // 关闭摄像头
        cameraManager.release();
        surfaceView = null;
        // The bound flag keeps unbindService from running twice for the same connection.
        if (serviceBound) {
            Objects.requireNonNull(getActivity()).unbindService(serviceConnection);
            serviceBound = false;
            binder = null;
        }
    }

    /**
     * 初始化SeviceConnection,用于bind服务的链接
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (RecogService.MyBinder) service;
            initCode = binder.getInitPlateIDSDK();

            // Any value other than 0 is shown in a long toast, but the configuration below still
            // runs.
            if (initCode != 0) {
                Toast.makeText(getActivity(), "错误码：" + initCode, Toast.LENGTH_LONG).show();
            }
            // The numeric plate-type settings are passed through as set here, and szProvince is
            // left empty.
            PlateCfgParameter plateCfgParameter = new PlateCfgParameter();
            plateCfgParameter.armpolice = 4;
            plateCfgParameter.armpolice2 = 16;
            plateCfgParameter.embassy = 12;
            plateCfgParameter.individual = 0;
            plateCfgParameter.nOCR_Th = 0;
            plateCfgParameter.nPlateLocate_Th = 5;
            plateCfgParameter.onlylocation = 15;
            plateCfgParameter.tworowyellow = 2;
            plateCfgParameter.tworowarmy = 6;
            plateCfgParameter.szProvince = "";
            plateCfgParameter.onlytworowyellow = 11;
            plateCfgParameter.tractor = 8;
            plateCfgParameter.bIsNight = 1;
            plateCfgParameter.newEnergy = 24;
            plateCfgParameter.consulate = 22;
            binder.setRecogArgu(plateCfgParameter, recogMode, recogOption, recogLevel);
            // initCode becomes the callback's recogMode, so frames are recognised only when
            // initialisation returned 0.
            previewCallBack.setup(binder, initCode);
        }
    };

    @Override
    public synchronized void onRecognized(String[] result, byte[] picByte) {
        // result[0] holds the plate strings separated by ';'. A single entry takes the
        // cropped-image path; several entries take the loop below.
        String[] plates = result[0].split(";");
        if (plates.length == 1) {
            // result[7] to result[10] are read as left, top, right and bottom, so result[7]=100
            // and result[9]=400 give x=100 and width=300.
            int x = Integer.valueOf(result[7]);
            int y = Integer.valueOf(result[8]);
            int width = Integer.valueOf(result[9]) - Integer.valueOf(result[7]);
            int height = Integer.valueOf(result[10]) - Integer.valueOf(result[8]);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inPurgeable = true;
            options.inInputShareable = true;
            Camera.Size size = cameraManager.getCamera().getParameters().getPreviewSize();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The NV21 frame is treated as size.height wide and size.width tall, so a 1920x1080
            // preview becomes a 1080x1920 image. It is compressed to JPEG at quality 100 and then
            // decoded back into a bitmap.
            YuvImage image = new YuvImage(picByte, ImageFormat.NV21, size.height, size.width, null);
            image.compressToJpeg(new Rect(0, 0, size.height, size.width), 100, outputStream);
            byte[] data = outputStream.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            Vibrator vibrator = (Vibrator) getActivity().getApplication().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 100 ms to signal a read before the screen closes.
            vibrator.vibrate(100);
            String resultPlate = result[0];
            String resultColor = result[1];
            finishWithResult(Bitmap.createBitmap(bitmap, x, y, width, height), resultPlate);
        } else {
            Vibrator vibrator = (Vibrator) getActivity().getApplication().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            String resultColor = "";
            String resultPlate = "";
            // after the first pass the loop bound comes from result[11]
            for (int i = 0; i < plates.length; plates = result[11].split(";"), i++) {
                // Each pass splits result[0] again and overwrites resultPlate. With
                // result[0]="A;B" and result[11]="x;y", the loop visits i=0 and i=1 and passes "B"
                // on.
                String[] parts = result[0].split(";");
                resultPlate = parts[i];
                resultColor += parts[i] + ";\n";
            }
            finishWithResult(null, resultPlate);
        }
    }

    /**
     * Returns data to the hosting activity under the extra key plateNumber with RESULT_OK, then
     * finishes the activity, which ends this fragment too.
     */
    protected void finishWithResult(Bitmap bitmap, String data) {
        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK,
                new Intent().putExtra("plateNumber", data));
        getActivity().finish();
    }
}
