/*
 * Backs the scan-code detail screen by paging detail records for one group and employee, five per
 * page. After each fetched page it rebuilds a QR code bitmap in the background, which the view can
 * read through getQrBitmap. The QR content combines the stored login csid, the group and employee
 * ids, and the environment tag parsed from the stored login info. Request 1 deletes the single
 * record whose id loadDetail stored, reporting back through showDeleteResult. The bitmap is
 * recycled when the presenter is destroyed.
 */
package com.bramevan.module.coupon.act.ui.scan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.model.Entity.ScanCodeDetail;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.SPHelp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 券码详情
 */
public class PresenterScanCodeDetail extends BaseListPresenter<ScanCodeDetail, ActScanCodeDetail> {
    @Inject
    CouponApiService apiService;
    private int groupId;
    private int supperId;
    private Bitmap qrBitmap;
    private int detailId;

    public String getEnvTag() {
        LoginInfo loginInfo = getLoginInfo();
        // Null login info gives a null tag, which string concatenation in loadQrCode writes as
        // "null".
        return loginInfo != null ? loginInfo.envTag : null;
    }

    public LoginInfo getLoginInfo() {
        try {
            // Login info is stored as a JSON string in user preferences. An empty value, or any
            // exception while reading or parsing (including a failed cast), yields null.
            String infoStr = (String) SPHelp.getUser("SP_LOGIN_INFO", "");
            if (!TextUtils.isEmpty(infoStr)) {
                LoginInfo value = new Gson().fromJson(infoStr, LoginInfo.class);
                return value;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public Bitmap getQrBitmap() {
        return qrBitmap;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getSupperId() {
        return supperId;
    }

    public void setSupperId(int supperId) {
        this.supperId = supperId;
    }

    public void loadDetail(int detailId) {
        // Stores the id that request 1 passes to deleteCouponScanById, then starts that request.
        // The order matters because the factory reads the field when the request runs.
        this.detailId = detailId;
        this.start(1);
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Injection must happen before request 1 can run, since its factory uses apiService.
        CouponApplication.getComponent().inject(this);

        //删除券详情
        requestWithLoading(1, () -> apiService.deleteCouponScanById(detailId)
                .compose(new ComposeResponseData<>()), (couponDetail, data)
                -> couponDetail.showDeleteResult(data.isSuccess()));
    }

    @Override
    public Observable<Response<List<ScanCodeDetail>>> fetchPage(int page) {
        // Page size is 5. Every successful page, including later pages, also regenerates the QR
        // bitmap as a side effect inside the map.
        return apiService.getCouponScanDetail(page, 5, groupId, supperId).compose(new ComposeResponseData<>())
                .map(data -> {
                    loadQrCode();
                    Response<List<ScanCodeDetail>> response = new Response<>(data.code, data.msg);
                    response.data = data.data.mList;
                    return response;
                });
    }

    private void loadQrCode() {
        String realSubUrl = "http://auto.example/auto/wx/WxApp/couponScan?csid=" + SPHelp.getApp("loginCsid", "").toString() +
                "&supperId=" + supperId + "&groupId=" + groupId + "&envtag=" + getEnvTag();
        // 250 * 2 + 50 gives a 550 by 550 pixel code. Encoding runs on the io scheduler, and the
        // result is passed through deliverFirst on the main thread, where it replaces qrBitmap.
        Observable.just(realSubUrl).map(s -> createQrBitmap(s, 250 * 2 + 50, 250 * 2 + 50))
                .compose(deliverFirst()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split((couponDetail, bitmap) -> {
                    qrBitmap = bitmap;
                }, getErrorConsumer()));
    }

    private Bitmap createQrBitmap(String content, int widthPix, int heightPix) {
        QRCodeWriter writer = new QRCodeWriter();
        Map hints = new HashMap<>();
        // Declaring UTF-8 lets the encoder handle non-ASCII characters in the content.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix bm = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);//生成二维码矩阵信息
            int[] pixels = new int[widthPix * heightPix];//定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息

            for (int y = 0; y < heightPix; y++) {//从行开始迭代矩阵
                for (int x = 0; x < widthPix; x++) {//迭代列

                    if (bm.get(x, y)) {

                        // Pixels are stored row by row at y * width + x; with a 550 px width, the
                        // module at x 3, y 2 lands at index 1103. Set modules become 0 (black) and
                        // clear ones 0xffffffff (white).
                        pixels[y * widthPix + x] = 0;//记录黑块信息
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            // RGB_565 has no alpha channel, so only the color bits of each value matter.
            return Bitmap.createBitmap(pixels, 0, widthPix, widthPix, heightPix, Bitmap.Config.RGB_565);//生成二维码图片信息
        } catch (WriterException e) {
            e.printStackTrace();
            // An encoding failure yields null, so qrBitmap can end up null after a fetch.
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the bitmap after super.onDestroy to free its pixel memory; it must not be drawn
        // afterwards.
        if (getQrBitmap() != null) {
            getQrBitmap().recycle();
        }
    }
}
