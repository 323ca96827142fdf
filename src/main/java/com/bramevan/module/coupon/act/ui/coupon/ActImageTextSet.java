/*
 * Edits a coupon campaign's cover image and its detail content, which is either a video address or
 * an HTML body of text and images, and returns the campaign to the caller. The campaign comes from
 * the "data" intent extra; initListeners shows the cover and chooses the video or image-text mode
 * from which field is set. Cover picks go through camera or album, then a crop, and only the
 * cropped file goes to the presenter's uploadImageOne. Detail images skip the crop and go to
 * uploadImageTwo. The current mode is held only in the video button's text color, which finish
 * reads to decide which content to keep.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.dialog.AddTextDialog;
import com.bramevan.module.coupon.act.dialog.PhotoSelectDialog;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.bramevan.module.coupon.act.utils.PictureUtils;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;
import com.zt.baseapp.utils.UriUtil;

import java.util.concurrent.TimeUnit;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresnterImageTextSet.class)
public class ActImageTextSet extends BaseActivity<PresnterImageTextSet> {
    private ImageView imageCover;
    private TextView textTitle;
    private Button buttonVideoAddress;
    private Button buttonImageTextSet;
    private EditText editVideoAddress;
    private RelativeLayout layoutImageTextSet;
    private WebView webImageText;

    private CouponCampaigns campaigns;
    /**
     * Five request codes tell apart cover and detail images, camera and album, and the crop step
     * that only cover images take.
     */
    private final int requestCameraCover = 1000;
    private final int requestAlbumCover = 1001;
    private final int requestCrop = 1002;
    private final int requestCameraImage = 1003;
    private final int requestAlbumImage = 1004;
    /**
     * Camera output path returned by takePhoto; it is needed again when the result arrives, so it
     * is kept across recreation in onSaveInstanceState.
     */
    private String photoPath;
    /**
     * Destination of the cover crop; it is read when the crop result arrives, so it is also saved
     * with the instance state.
     */
    private String zoomPhotoPath;

    public static Bundle buildArguments(CouponCampaigns couponCampaigns) {
        Bundle args = new Bundle();
        args.putSerializable("data", couponCampaigns);
        return args;
    }

    @Override
    public void initBeforeLayout() {
        campaigns = (CouponCampaigns) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("图文设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_image_text_set;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        imageCover = (ImageView) findViewById(R.id.ivImage);
        textTitle = (TextView) findViewById(R.id.tvTitleName);
        buttonVideoAddress = (Button) findViewById(R.id.btnVideoAddress);
        buttonImageTextSet = (Button) findViewById(R.id.btnImageTextSet);
        editVideoAddress = (EditText) findViewById(R.id.etVideoAddress);
        layoutImageTextSet = (RelativeLayout) findViewById(R.id.rlImageTextSet);
        webImageText = (WebView) findViewById(R.id.wvImageText);

        // The cover is half the screen width less 80 px, and its height is set to match: 1080 px
        // wide gives (1080 - 80) / 2 = 500 px. Only the height is applied to the layout params.
        int imageWith = (int) ((getResources().getDisplayMetrics().widthPixels - 80) / 2.0f);
        int imageHeight = (int) (imageWith * 1);
        LinearLayout.LayoutParams imageMap = (LinearLayout.LayoutParams) imageCover.getLayoutParams();
        imageMap.height = imageHeight;
        imageCover.setLayoutParams(imageMap);
    }

    @Override
    protected void initListeners() {
        if (!TextUtils.isEmpty(campaigns.mImageUrl)) {
            // A value that isn't already a URL is treated as a relative path and gets the image
            // host prefix.
            String url = RegexUtils.isUrl(campaigns.mImageUrl) ? campaigns.mImageUrl : "http://img.example/" + campaigns.mImageUrl;
            UiUtil.loadImage(imageCover, url);
        }
        // The video address takes priority: when both fields are set, the HTML details are not
        // rendered.
        if (!TextUtils.isEmpty(campaigns.mVideoUrl)) {
            setVideoModeVisible(true);
            editVideoAddress.setText(campaigns.mVideoUrl);
        } else if (!TextUtils.isEmpty(campaigns.mDetails)) {
            setVideoModeVisible(false);
            webImageText.loadDataWithBaseURL(null, campaigns.mDetails, "text/html", "utf-8", null);
        } else {
            setVideoModeVisible(false);
        }
    }

    @Override
    protected void initData() {
        // throttleFirst drops repeat taps within 500 ms; ensure emits true only when both the
        // camera and storage permissions are granted; autoDispose ends the subscription with the
        // activity's lifecycle.
        RxView.clicks(imageCover).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(this).ensure(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(it -> {
                    if (it) {
                        PhotoSelectDialog.createAndShow(this, type -> {
                            if (type == PhotoSelectDialog.FromType.FROM_CAMERA) {
                                photoPath = PictureUtils.takePhoto(this, requestCameraCover);
                            } else if (type == PhotoSelectDialog.FromType.FROM_ALBUM) {
                                PictureUtils.pickImage(this, requestAlbumCover);
                            }
                        });
                    } else {
                        ToastUtil.showShort("没有相机权限");
                    }
                });
        // setVideoModeVisible styles only the selected side, so each handler restyles the other
        // button and hides its panel; finish relies on the resulting text colors.
        clicks(buttonVideoAddress).subscribe(__ -> {
            setVideoModeVisible(true);
            buttonImageTextSet.setBackgroundResource(R.drawable.bg_ebf3ff_border_no_corners_20dp);
            buttonImageTextSet.setTextColor(Color.parseColor("#3e87ff"));
            layoutImageTextSet.setVisibility(View.GONE);
        });
        clicks(buttonImageTextSet).subscribe(__ -> {
            setVideoModeVisible(false);
            buttonVideoAddress.setBackgroundResource(R.drawable.bg_ebf3ff_border_no_corners_20dp);
            buttonVideoAddress.setTextColor(Color.parseColor("#3e87ff"));
            editVideoAddress.setVisibility(View.GONE);
        });
        clicksById(R.id.btnAddText).subscribe(__ -> AddTextDialog.createAndShow(this, text -> {
            // Typed text is appended as raw HTML followed by a line break, then the whole body is
            // reloaded into the WebView.
            campaigns.mDetails += text + "<br>";
            webImageText.loadDataWithBaseURL(null, campaigns.mDetails, "text/html", "utf-8", null);
        }));
        RxView.clicks(findViewById(R.id.btnAddImage)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(this).ensure(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(it -> {
                    if (it) {
                        PhotoSelectDialog.createAndShow(this, type -> {
                            if (type == PhotoSelectDialog.FromType.FROM_CAMERA) {
                                photoPath = PictureUtils.takePhoto(this, requestCameraImage);
                            } else if (type == PhotoSelectDialog.FromType.FROM_ALBUM) {
                                PictureUtils.pickImage(this, requestAlbumImage);
                            }
                        });
                    } else {
                        ToastUtil.showShort("没有相机权限");
                    }
                });
        // Reset clears only the HTML details; the cover and video address are kept.
        clicksById(R.id.btnReset).subscribe(__ -> {
            campaigns.mDetails = "";
            webImageText.loadDataWithBaseURL(null, campaigns.mDetails, "text/html", "utf-8", null);
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera or crop activity may run while this one is destroyed; without these paths the
        // result handlers would have nothing to work on.
        outState.putString("photoPath", photoPath);
        outState.putString("zoomPhotoPath", zoomPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
        zoomPhotoPath = savedInstanceState.getString("zoomPhotoPath");
    }

    /**
     * Swaps the file extension for "_zoom.jpg". A dot is only treated as an extension when it
     * comes after the last slash: "/a.b/pic.png" gives "/a.b/pic_zoom.jpg", and "/a.b/pic" gives
     * "/a.b/pic_zoom.jpg".
     */
    private String zoomPathOf(String path) {
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return (dot > slash ? path.substring(0, dot) : path) + "_zoom.jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestCameraCover && resultCode == RESULT_OK) {
            // The crop reads PictureUtils.imageUri, not photoPath; photoPath is only used to name
            // the crop output.
            zoomPhotoPath = photoPath.replaceAll(".jpg", "_zoom.jpg");
            PictureUtils.cropImage(this, PictureUtils.imageUri, zoomPhotoPath, requestCrop);
        } else if (requestCode == requestAlbumCover && resultCode == RESULT_OK) {
            // The album URI is used both to resolve a file path, which names the crop output, and
            // as the crop's source.
            photoPath = UriUtil.getPath(this, data.getData());
            zoomPhotoPath = zoomPathOf(photoPath);
            PictureUtils.cropImage(this, data.getData(), zoomPhotoPath, requestCrop);
        } else if (requestCode == requestCrop && resultCode == RESULT_OK) {
            // Results that are not RESULT_OK fall through every branch and are ignored.
            getPresenter().uploadImageOne(zoomPhotoPath);
        } else if (requestCode == requestCameraImage && resultCode == RESULT_OK) {
            getPresenter().uploadImageTwo(photoPath);
        } else if (requestCode == requestAlbumImage && resultCode == RESULT_OK) {
            photoPath = UriUtil.getPath(this, data.getData());
            getPresenter().uploadImageTwo(photoPath);
        }
    }

    /**
     * Public entry point for a finished cover upload; an empty url leaves the previous cover in
     * place.
     */
    public void setCoverImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            campaigns.mImageUrl = url;
            String imageUrl = RegexUtils.isUrl(campaigns.mImageUrl) ? campaigns.mImageUrl : "http://img.example/" + campaigns.mImageUrl;
            UiUtil.loadImage(imageCover, imageUrl);
        }
    }

    public void appendImageToDetails(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Each image is appended as a full-width img tag plus a line break, with the same host
            // prefix rule as the cover.
            campaigns.mDetails += "<img src=\"" + (RegexUtils.isUrl(url) ? url : "http://img.example/" + url) + "\" width=\"100%\"/><br>";
            webImageText.loadDataWithBaseURL(null, campaigns.mDetails, "text/html", "utf-8", null);
        }
    }

    @Override
    public void finish() {
        //视频地址按钮文字为白色时表示当前为视频模式
        if (buttonVideoAddress.getCurrentTextColor() == Color.parseColor("#ffffff")) {
            campaigns.mVideoUrl = editVideoAddress.getText().toString().trim();
            campaigns.mDetails = "";
        } else {
            campaigns.mVideoUrl = "";
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", campaigns);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Styles and shows only the chosen side; it never hides or restyles the other one, which
     * callers must do themselves.
     */
    private void setVideoModeVisible(boolean isVisible) {
        if (isVisible) {
            textTitle.setText("视频地址");
            buttonVideoAddress.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_20dp);
            buttonVideoAddress.setTextColor(Color.parseColor("#ffffff"));
            editVideoAddress.setVisibility(View.VISIBLE);
        } else {
            textTitle.setText("图文设置");
            buttonImageTextSet.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_20dp);
            buttonImageTextSet.setTextColor(Color.parseColor("#ffffff"));
            layoutImageTextSet.setVisibility(View.VISIBLE);
        }
    }
}
