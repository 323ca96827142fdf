/*
 * Uploads a picture for the image-and-text screen and routes the returned data either to the cover
 * or into the details. Both registered requests read the single photoPart field when they run.
 * Each upload method therefore sets photoPart first and then starts its own request id.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.os.Bundle;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeResponseData;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PresnterImageTextSet extends BasePresenter<ActImageTextSet> {
    public static int imageTypeOne = 1;
    public static int imageTypeTwo = 2;
    CouponApiService apiService;
    /**
     * Last prepared upload, shared by both requests.
     */
    private MultipartBody.Part photoPart;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        CouponApplication.getComponent().inject(this);
        requestWithLoading(imageTypeOne,
                () -> apiService.uploadAttachFile(photoPart).compose(new ComposeResponseData<>()),
                (view, result) -> {
                    view.setCoverImage(result.data);
                });

        requestWithLoading(imageTypeTwo,
                () -> apiService.uploadAttachFile(photoPart).compose(new ComposeResponseData<>()),
                (view, result) -> {
                    view.appendImageToDetails(result.data);
                });
    }

    public void uploadImageOne(String path) {
        File file = new File(path);
        // The part always uses form field photos, file name test.jpg and type image/png, whatever
        // file the path names.
        photoPart = MultipartBody.Part.createFormData("photos", "test.jpg",
                RequestBody.create(MediaType.parse("image/png"), file));
        // Starting imageTypeOne sends the result to setCoverImage; uploadImageTwo does the same
        // but appends the result to the details.
        start(imageTypeOne);
    }

    public void uploadImageTwo(String path) {
        File file = new File(path);
        photoPart = MultipartBody.Part.createFormData("photos", "test.jpg",
                RequestBody.create(MediaType.parse("image/png"), file));
        start(imageTypeTwo);
    }
}
