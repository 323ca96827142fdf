/*
 * Lists the coupons set up for one employee and group as cards, each with a state badge, an image,
 * a name, a validity line, counts and a face value. Callers open it through start, which passes
 * the name, group id and supper id as extras. initBeforeLayout copies the two ids into the
 * presenter, and the "新增" title button later reads them back for ActSetCoupon. Tapping a card
 * opens it for editing, a long press asks the presenter to delete it, and a returned RESULT_OK
 * reloads the list. The QR icon shows the presenter's bitmap in a dialog.
 */
package com.bramevan.module.coupon.act.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.dialog.DeleteDialog;
import com.bramevan.module.coupon.act.dialog.QRCodeInfoDialog;
import com.bramevan.module.coupon.act.model.Entity.ScanCodeDetail;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterScanCodeDetail.class)
public class ActScanCodeDetail extends BaseListActivity<ScanCodeDetail, PresenterScanCodeDetail> {
    private String employeeName;
    private final int requestCode = 1000;

    /**
     * context must be an AbstractActivity or the cast throws ClassCastException. The result comes
     * back to the caller's onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode, String employeeName, int groupId, int supperId) {

        Intent intent = new Intent(context, ActScanCodeDetail.class);
        intent.putExtra("employeeName", employeeName);
        intent.putExtra("groupId", groupId);
        intent.putExtra("supperId", supperId);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        employeeName = intent.getStringExtra("employeeName");
        // Ids absent from the intent reach the presenter as -1.
        getPresenter().setGroupId(intent.getIntExtra("groupId", -1));
        getPresenter().setSupperId(intent.getIntExtra("supperId", -1));
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        // The title is employeeName + "的二维码", falling back to "二维码" when the name from the intent
        // is null or empty.
        titleBarBuilder
                .setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle(TextUtils.isEmpty(employeeName) ? "二维码" : employeeName + "的二维码")
                .setRightText("新增")
                .setRightClickListener(v -> {
                    // A new coupon is opened already tied to the presenter's current group and
                    // supper ids.
                    ActSetCoupon.startWithGroup(this, requestCode, getPresenter().getGroupId(), getPresenter().getSupperId());
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_scan_code_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        clicksById(R.id.ivShowQRCode).subscribe(o -> {
            // With no bitmap yet, a tap only reloads the data and shows no dialog; a later tap
            // shows it once the presenter holds a bitmap.
            if (getPresenter().getQrBitmap() == null) {
                loadData(true);
                return;
            }
            QRCodeInfoDialog.createAndShow(this, getPresenter().getQrBitmap());
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ScanCodeDetail> models) {
        return new CommonAdapter<ScanCodeDetail>(this, R.layout.item_scan_code_detail, models) {
            @Override
            protected void convert(ViewHolder holder, ScanCodeDetail scanCodeDetail, int position) {
                // Badge mapping: empty flag or any flag other than "0", "1" or "2" shows "未知". "0"
                // shows active or expired depending on mCheckState. "1" shows stopped and "2"
                // shows voided. Every state except active uses the gray background.
                if (TextUtils.isEmpty(scanCodeDetail.mCouponFlag)) {
                    holder.setText2(R.id.tvState, "未知");
                    holder.setBackgroundColor2(R.id.tvState, Color.parseColor("#adadad"));
                } else if (scanCodeDetail.mCouponFlag.equals("0")) {
                    // Within flag "0", only a check state exactly equal to "过期" turns the badge to
                    // expired; any other value shows it as active.
                    if (scanCodeDetail.mCheckState.equals("过期")) {
                        holder.setText2(R.id.tvState, "已过期");
                        holder.setBackgroundColor2(R.id.tvState, Color.parseColor("#adadad"));
                    } else {
                        holder.setText2(R.id.tvState, "启用中");
                        holder.setBackgroundColor2(R.id.tvState, Color.parseColor("#2d77ec"));
                    }
                } else if (scanCodeDetail.mCouponFlag.equals("1")) {
                    holder.setText2(R.id.tvState, "已停用");
                    holder.setBackgroundColor2(R.id.tvState, Color.parseColor("#adadad"));
                } else if (scanCodeDetail.mCouponFlag.equals("2")) {
                    holder.setText2(R.id.tvState, "已作废");
                    holder.setBackgroundColor2(R.id.tvState, Color.parseColor("#adadad"));
                } else {
                    holder.setText2(R.id.tvState, "未知");
                    holder.setBackgroundColor2(R.id.tvState, Color.parseColor("#adadad"));
                }

                // The image height comes from screen width minus 100 px, halved. Example: 1080 px
                // gives (1080 - 100) / 2 = 490 px.
                int w = (int) ((ActScanCodeDetail.this.getResources().getDisplayMetrics().widthPixels - 100) / 2.0f * 1);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getView(R.id.ivImage).getLayoutParams();
                params.height = w;
                holder.getView(R.id.ivImage).setLayoutParams(params);
                // A value that is not already a URL is treated as a path and prefixed with the
                // fixed image host.
                String imageUrl = RegexUtils.isUrl(scanCodeDetail.mImageUrl) ? scanCodeDetail.mImageUrl : "http://img.example/" + scanCodeDetail.mImageUrl;
                UiUtil.loadImage((ImageView) holder.getView(R.id.ivImage), imageUrl, R.drawable.ic_default_image_1, R.drawable.ic_default_image_1);
                holder.setText2(R.id.tvCouponName, scanCodeDetail.mCouponName);
                String time = "";
                // A null validity type shows an empty period. "0" shows a day count after receipt,
                // "1" shows a start to end date range, and any other value also leaves the period
                // empty.
                if (scanCodeDetail.mVaildType == null) {
                    time = "";
                } else if (scanCodeDetail.mVaildType.equals("0")) {
                    time = "领取后" + scanCodeDetail.mValidDays + "天有效";
                } else if (scanCodeDetail.mVaildType.equals("1")) {
                    // substring(0, 10) keeps the date part of a "yyyy-MM-dd..." string, and the
                    // hyphens become slashes, giving "yyyy/MM/dd". Strings shorter than 10
                    // characters throw StringIndexOutOfBoundsException.
                    time = scanCodeDetail.mStartTime.substring(0, 10).replaceAll("-", "/") + " - " + scanCodeDetail.mEndTime.substring(0, 10).replaceAll("-", "/");
                }
                holder.setText2(R.id.tvPeriodOfValidity, "有效期：" + time);
                // Remaining is the total minus the number received. Example: total 100 with 30
                // received shows 70.
                holder.setText2(R.id.tvNumber, "可发送：" + scanCodeDetail.mCouponTotal + "       剩余：" + (scanCodeDetail.mCouponTotal - scanCodeDetail.mRecevieNum));
                // mCouponPrice is parsed with Double.valueOf, so non-numeric text throws
                // NumberFormatException before formatting.
                holder.setText2(R.id.tvFaceValue, "¥" + NumberUtils.formatDouble(Double.valueOf(scanCodeDetail.mCouponPrice)));
                holder.getItemView().setOnClickListener(view -> {
                    ActSetCoupon.startForEdit(ActScanCodeDetail.this, requestCode, scanCodeDetail.mId + "", scanCodeDetail.mCouponSetId, scanCodeDetail.mCouponName, scanCodeDetail.mCouponTotal, scanCodeDetail.mGroupId, scanCodeDetail.mSupperId);
                });
                holder.getItemView().setOnLongClickListener(v -> {
                    DeleteDialog.createAndShow(ActScanCodeDetail.this, new DeleteDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick() {
                            // The delete confirmation passes the row's id to the presenter's
                            // loadDetail.
                            getPresenter().loadDetail(scanCodeDetail.mId);
                        }
                    });
                    // Returning true consumes the long press so the edit screen does not also
                    // open.
                    return true;
                });
            }
        };
    }

    /**
     * On success the list is reloaded and a success toast is shown. On failure only the failure
     * toast appears.
     */
    public void showDeleteResult(boolean isSuccess) {
        if (isSuccess) {
            loadData(true);
            ToastUtil.showShort("删除成功");
        } else {
            ToastUtil.showShort("删除失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the employee list, only RESULT_OK reloads here, so a cancelled edit or add leaves
        // the list untouched.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            loadData(true);
        }
    }
}
