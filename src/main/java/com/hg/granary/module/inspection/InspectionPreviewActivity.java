/*
 * Shows a check-report preview for one plate number and check type; showPreview fills in the
 * score, the degree counts and the project list, and pull-to-refresh reloads them. The title-bar
 * action toggles an edit mode in which projects can be selected. The send icon or button first
 * fetches the customer status, then opens a dialog with three ways to send: submit to the
 * customer, share a QR link through RxShare, or show a QR code while polling for the customer's
 * answer. Video players in list items are released when they scroll away and on pause.
 */
package com.hg.granary.module.inspection;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.hg.granary.R;
import com.hg.granary.data.bean.CheckPreview;
import com.hg.granary.data.bean.IsExistCus;
import com.hg.granary.module.inspection.adapter.InspectionPreviewAdapter;
import com.hg.granary.module.inspection.dialog.InspectionPerfectDetailDialog;
import com.hg.granary.module.inspection.dialog.InspectionQRCodeDialog;
import com.hg.granary.module.inspection.dialog.InspectionSendDialog;
import com.hg.granary.utils.DialogUtil;
import com.hg.granary.utils.scan.ScanCodeUtil;
import com.hg.granary.widge.InspectionProgress;
import com.hg.thirdlibrary.RxShare;
import com.hg.thirdlibrary.bean.EnumPlatform;
import com.hg.thirdlibrary.bean.ShareEntity;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.PhoneUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InspectionPreviewActivity extends BaseActivity<InspectionPreviewPresenter> {

  @BindView(R.id.cvEdit)
  CardView cvEdit;
  @BindView(R.id.nsv)
  NestedScrollView nsv;
  @BindView(R.id.rvData)
  RecyclerView rvData;
  @BindView(R.id.refreshLayout)
  PtrFrameLayout refreshLayout;
  @BindView(R.id.index1)
  View index1;
  @BindView(R.id.rlProgress)
  RelativeLayout rlProgress;
  @BindView(R.id.progress)
  InspectionProgress progress;
  @BindView(R.id.tvScore)
  TextView tvScore;
  @BindView(R.id.tvWarning)
  TextView tvWarning;
  @BindView(R.id.tvContact)
  TextView tvContact;
  @BindView(R.id.tvSeverityNum)
  TextView tvSeverityNum;
  @BindView(R.id.tvAttentionNum)
  TextView tvAttentionNum;
  @BindView(R.id.tvNormalNum)
  TextView tvNormalNum;
  @BindView(R.id.tvAllChecked)
  TextView tvAllChecked;
  @BindView(R.id.tvCustomer)
  TextView tvCustomer;
  @BindView(R.id.ivSend)
  ImageView ivSend;
  @BindView(R.id.tvSureSend)
  TextView tvSureSend;

  /**
   * Null until the first preview arrives, so every handler checks it before use.
   */
  protected InspectionPreviewAdapter adapter;

  /**
   * Toggled by the title-bar action, reapplied to each new adapter, and checked before sending.
   */
  protected boolean editMode = false;

  /**
   * Holds one inner composite per open QR dialog, so dismissing a dialog stops only its own
   * polling while onDestroy stops all of them.
   */
  private final CompositeDisposable qrCodeSubscriptions = new CompositeDisposable();

  /**
   * The task id travels under the "plateNumber" key and the store id under "checkTypeId";
   * initBeforeLayout reads the same keys, and a missing check type id becomes 0.
   */
  public static Bundle createArguments(String taskId, Long storeId) {
    Bundle bundle = new Bundle();
    bundle.putString("plateNumber", taskId);
    bundle.putLong("checkTypeId", storeId);
    return bundle;
  }

  @Override
  public void initBeforeLayout() {
    String taskId = getIntent().getStringExtra("plateNumber");
    Long storeId = getIntent().getLongExtra("checkTypeId", 0L);
    getPresenter().setTaskId(taskId);
    getPresenter().setStoreId(storeId);
  }

  @Override
  protected void configTitleBar(TitleBarBuilder builder) {
    builder.setTitleBarClass(SimpleTitleBar.class)
        .setTitle("检查报告预览").setRightText("编辑发送")
        .setTitleColor(R.color.color_00FFD4_90)
        .setBackgroundColor(R.color.color_0A82EA)
        .setRightClickListener(v -> {
          // Switching mode swaps the bottom edit card with the send icon and redraws the list so
          // items show or hide their selection state.
          editMode = !editMode;
          TextView text = (TextView) getTitleBar().findView(R.id.tvRight);
          text.setText(editMode ? "取消" : "编辑发送");
          cvEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);
          ivSend.setVisibility(editMode ? View.GONE : View.VISIBLE);
          if (adapter != null) {
            adapter.setSelectMode(editMode);
            adapter.notifyDataSetChanged();
          }
        });
    BarUtils.setStatusBarColor(this, R.color.color_0A82EA);
  }

  @Override
  protected void initViews() {
    ButterKnife.bind(this);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    // The list sits inside the NestedScrollView, which does the scrolling; this is why
    // scrollToType scrolls nsv and not the list.
    rvData.setNestedScrollingEnabled(false);
    rvData.setHasFixedSize(false);
    rvData.setLayoutManager(mLayoutManager);
    rvData.setFocusable(false);
    rvData.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(View view) {

      }

      @Override
      public void onChildViewDetachedFromWindow(View view) {
        // Release the playing video when its item scrolls out of the list
        JzvdStd jzVideoPlayerStandard = view.findViewById(R.id.jzVideoView);
        // A release happens only when the detached item's player holds the URL that is currently
        // playing, so items scrolled away with other videos leave playback running.
        if (jzVideoPlayerStandard != null && JzvdStd.CURRENT_JZVD != null &&
            jzVideoPlayerStandard.jzDataSource != null &&
            jzVideoPlayerStandard.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
          if (Jzvd.CURRENT_JZVD != null &&
              Jzvd.CURRENT_JZVD.screen != 2) {
            Jzvd.releaseAllVideos();
          }
        }
      }
    });
  }

  @Override
  protected void initListeners() {
    // The preview loads once here and again on each pull-down; showPreview ends the refresh
    // animation.
    getPresenter().loadSimplePreview();
    refreshLayout.setPtrHandler(new PtrDefaultHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        getPresenter().loadSimplePreview();
      }
    });
  }

  @Override
  protected void initData() {
    // Each tap requests the call permission and emits whether it was granted. If it was granted
    // but no preview is loaded or groupTel is empty, nothing happens; otherwise a confirm dialog
    // dials the number.
    RxView.clicks(tvContact)
        .compose(new RxPermissions(this).ensure(Manifest.permission.CALL_PHONE))
        .as(RxLifecycleUtils.autoDispose(this))
        .subscribe(granted -> {
          if (granted) {
            if (getPresenter().getPreview() == null) return;
            String phoneNum = getPresenter().getPreview().groupTel;
            if (TextUtils.isEmpty(phoneNum)) return;
            new RemindDialog.DialogBuilder(this).setContent(phoneNum)
                .setConfirmText("拨打").setConfirmListener(v -> PhoneUtils.callPhone(InspectionPreviewActivity.this, phoneNum))
                .build().show();
          } else {
            DialogUtil.showPermissionDialog(this, "电话");
          }
        });
    clicks(tvAllChecked).subscribe(o -> {
      if (adapter == null) return;
      adapter.setAllChecked(true);
    });
    // The icon and the bottom button share one consumer, so both fetch the customer status and
    // open the same send dialog.
    Consumer<Object> sendConsumer = o -> getPresenter().fetchCustomerStatus()
        .as(RxLifecycleUtils.autoDispose(this))
        .subscribe(this::showSendDialog, this::showError);
    clicks(ivSend).subscribe(sendConsumer);
    clicks(tvSureSend).subscribe(sendConsumer);
    // Each degree filter shows the tapped one at full opacity, dims the other two to 0.3, and
    // scrolls to the first project with degree "1", "2" or "3".
    clicks(tvSeverityNum).subscribe(o -> {
      tvSeverityNum.setAlpha(1);
      tvAttentionNum.setAlpha(0.3F);
      tvNormalNum.setAlpha(0.3F);
      scrollToType("1");
    });
    clicks(tvAttentionNum).subscribe(o -> {
      tvSeverityNum.setAlpha(0.3F);
      tvAttentionNum.setAlpha(1);
      tvNormalNum.setAlpha(0.3F);
      scrollToType("2");
    });
    clicks(tvNormalNum).subscribe(o -> {
      tvSeverityNum.setAlpha(0.3F);
      tvAttentionNum.setAlpha(0.3F);
      tvNormalNum.setAlpha(1);
      scrollToType("3");
    });
    // The progress animation reports intermediate integer values, so the score text counts up
    // along with it.
    progress.setAnimatorUpdateListener(r -> {
      int value = (Integer) r.getAnimatedValue();
      tvScore.setText(String.valueOf(value));
    });
  }

  private void scrollToType(String degree) {
    // With no matching project the position stays 0, so the view scrolls to the first item.
    int position = 0;
    List<CheckPreview.Project> list = getPresenter().getProjects();
    if (list == null) return;
    for (int i = 0; i < list.size(); i++) {
      if (TextUtils.equals(list.get(i).degree, degree)) {
        position = i;
        break;
      }
    }
    // The list index is used directly as a child index, and when no child exists there nothing
    // scrolls. The target is the child's vertical middle: top 400 and bottom 600 give 500.
    View v = rvData.getChildAt(position);
    if (v != null) {
      nsv.smoothScrollTo(0, v.getTop() + (v.getBottom() - v.getTop()) / 2);
    }
  }

  protected void showSendDialog(IsExistCus isExistCus) {
    // The dialog reports the chosen way as 1, 2 or 3. Checked items are joined by recordId with
    // commas and counted per degree; checked degrees 1, 1 and 3 give severity 2, warning 0, normal
    // 1 and all 3.
    new InspectionSendDialog(this, TextUtils.equals(isExistCus.isShow, "0"), way -> {
      StringBuilder builder = new StringBuilder();
      int severity = 0;
      int warning = 0;
      int normal = 0;
      int all = 0;
      if (adapter == null || getPresenter().getPreview() == null) return;
      Long score = getPresenter().getPreview().score;
      for (int i = 0; i < adapter.getCheckedItems().size(); i++) {
        CheckPreview.Project c = adapter.getCheckedItems().get(i);
        builder.append(c.recordId);
        if (i < adapter.getCheckedItems().size() - 1) {
          builder.append(",");
        }
        if (TextUtils.equals("1", c.degree)) severity++;
        if (TextUtils.equals("2", c.degree)) warning++;
        if (TextUtils.equals("3", c.degree)) normal++;
        all ++;
      }
      // With nothing checked, the counts fall back to the report totals, so a share outside edit
      // mode describes the whole report while the id string stays empty.
      if (all == 0) {
        severity = getPresenter().getPreview().severityNum.intValue();
        warning = getPresenter().getPreview().attentionNum.intValue();
        normal = getPresenter().getPreview().normalNum.intValue();
        all = severity + warning + normal;
      }
      // In edit mode an empty selection stops here, after the counts are built, so no request is
      // sent.
      if (editMode && adapter.getCheckedItems().size() == 0) {
        ToastUtil.showShort("请选择要发送的项目！");
        return;
      }
      if (way == 1) {
        getPresenter().submitCheck(isExistCus.openid, builder.toString());
      }

      if (way == 2) {
        // These copies exist because the lambda below can capture only effectively final locals.
        int finalSeverity = severity;
        int finalWarning = warning;
        int finalNormal = normal;
        int finalAll = all;
        // The share entity is built on the io scheduler because it decodes the logo bitmap; the
        // share result's message is shown on the main thread.
        getPresenter().fetchQrCode(builder.toString())
            .observeOn(Schedulers.io())
            .map(qrCode -> {
              String title = "尊敬的" + getPresenter().getPreview().plateNumber + "的客户,这是您爱车的检查报告请您审阅";
              String content = String.format(
                  "共检查%s个项目，急需处理%s个，密切关注%s个，状态良好%s个，车况得分%s分",
                  finalAll, finalSeverity, finalWarning, finalNormal, score);
              return new ShareEntity.ShareEntityBuilder()
                  .builder()
                  .setTitle(title)
                  .setContent(content)
                  .setWebpageUrl(qrCode.qrcode)
                  .setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo))
                  .create();
            })
            .flatMap(v -> RxShare.create().withMethod(EnumPlatform.Method.SHARE_WX_FRIEND).withEntity(v).observe(this))
            .observeOn(AndroidSchedulers.mainThread())
            .as(RxLifecycleUtils.autoDispose(this))
            .subscribe(response ->ToastUtil.showShort(response.msg),this::showError);
      }

      if (way == 3) {
        // This CompositeDisposable is disposed when the QR dialog is dismissed or the screen is
        // destroyed, which stops the polling.
        CompositeDisposable subscriptions = new CompositeDisposable();
        qrCodeSubscriptions.add(subscriptions);
        InspectionQRCodeDialog qrCodeDialog = new InspectionQRCodeDialog(this, getPresenter().getTaskId());
        qrCodeDialog.show();
        // concatMap draws the QR code at 146dp square into the dialog, then switches to polling by
        // the lookRecordId returned with it.
        subscriptions.add(getPresenter().fetchQrCode(builder.toString())
            .concatMap(r -> {
              qrCodeDialog.setQRCode(ScanCodeUtil.encodeQrCode(r.qrcode, AutoSizeUtils.dp2px(this,146),
                  AutoSizeUtils.dp2px(this,146)));
              return getPresenter().pollCustomerExists(r.lookRecordId);
            })
            .subscribe(r -> {
              // A result of "1" with an openid closes the dialog and opens the detail form; "0"
              // only closes the dialog; any other result leaves it open.
              if (TextUtils.equals("1", r.isExistCus) && !TextUtils.isEmpty(r.openid)) {
                qrCodeDialog.dismiss();
                showPerfectDetailDialog(r.openid);
              }
              if (Objects.equals("0", r.isExistCus)) {
                qrCodeDialog.dismiss();
              }
            }, this::showError));
        // CompositeDisposable.remove also disposes the removed item, which is what ends the
        // polling when the dialog is dismissed.
        qrCodeDialog.setOnDismissListener(dialog -> qrCodeSubscriptions.remove(subscriptions));
      }
    }).show();
  }

  protected void showPerfectDetailDialog(String openId) {
    // The form returns a phone and a name. If the query emits true, the user either reopens this
    // form for the same openid or saves with the entered values; if it emits false, a saved toast
    // is shown.
    new InspectionPerfectDetailDialog(this, (call, name) -> {
      getPresenter().queryCustomerAbsent(openId, call, name)
          .as(RxLifecycleUtils.autoDispose(this))
          .subscribe(res -> {
            if (res) {
              new RemindDialog.DialogBuilder(this)
                  .setContent("系统内已存在此手机号，是否直接使用系统内的客户信息！")
                  .setCancelText("重新编辑")
                  .setConfirmText("确认使用")
                  .setCancelListener(v -> showPerfectDetailDialog(openId))
                  .setConfirmListener(v -> getPresenter().saveRecord(openId, call, name))
                  .build().show();
            } else {
              ToastUtil.showShort("保存成功");
            }
          }, this::showError);
    }).show();
  }

  protected void showPreview(CheckPreview preview, List<CheckPreview.Project> list) {
    // Each load replaces the adapter and reapplies the current edit mode to it; a null score shows
    // as 0.
    refreshLayout.refreshComplete();
    tvCustomer.setText(String.format("尊敬的%s的客户", preview.plateNumber));
    progress.setCurrentValue(preview.score == null ? 0 : preview.score.intValue());
    tvSeverityNum.setText(String.format("急需处理（%s）", preview.severityNum));
    tvAttentionNum.setText(String.format("密切关注（%s）", preview.attentionNum));
    tvNormalNum.setText(String.format("状态良好（%s）", preview.normalNum));
    rvData.setAdapter(adapter = new InspectionPreviewAdapter(preview, list));
    adapter.setSelectMode(editMode);
  }

  @Override
  public void onBackPressed() {
    // The video player handles back first, for example to leave full screen, and the activity
    // closes only when the player does not handle it.
    if (JzvdStd.backPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Playback stops whenever the screen leaves the foreground.
    JzvdStd.releaseAllVideos();
  }

  @Override
  protected void onDestroy() {
    // Disposes every QR polling chain still running before the activity goes away.
    qrCodeSubscriptions.clear();
    super.onDestroy();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_inspection_preview;
  }
}
