/*
 * Shows the detailed inspection report and lets staff act on each project. initListeners starts
 * the first detailed load and makes pull-to-refresh repeat it. Each result reaches showPreview,
 * which fills the header and installs a new adapter whose callbacks either invalidate a project,
 * record construction at this store, or open the project's check record. Opening a record uses
 * request code 1, and a RESULT_OK return triggers another detailed load.
 */
package com.hg.granary.module.inspection;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.hg.granary.R;
import com.hg.granary.data.bean.CheckPreview;
import com.hg.granary.module.inspection.adapter.InspectionPreviewHandleAdapter;
import com.hg.granary.module.inspection.dialog.ConstructAmountDialog;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.RxLifecycleUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 检查报告预览页面
 */
public class InspectionPreviewHandlerActivity extends InspectionPreviewActivity {

  @Override
  protected void configTitleBar(TitleBarBuilder builder) {
    builder.setTitleBarClass(SimpleTitleBar.class).setTitle("检查报告预览").setBackgroundColor(R.color.color_0A82EA);
    BarUtils.setStatusBarColor(this,R.color.color_0A82EA);
  }



  @Override
  protected void initListeners() {
    // Loads once right away; the handler below repeats the same detailed load on each pull.
    getPresenter().loadDetailedPreview();
    refreshLayout.setPtrHandler(new PtrDefaultHandler(){
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        getPresenter().loadDetailedPreview();
      }
    });
  }

  @Override
  protected void showPreview(CheckPreview preview, List<CheckPreview.Project> projects) {
    // Ends the refresh animation whether the result came from the first load or a pull.
    refreshLayout.refreshComplete();
    tvCustomer.setText(String.format("尊敬的%s的客户", preview.plateNumber));
    // A null score draws the progress at 0.
    progress.setCurrentValue(preview.score == null ? 0 : preview.score.intValue());
    tvSeverityNum.setText(String.format("急需处理（%s）", preview.severityNum));
    tvAttentionNum.setText(String.format("密切关注（%s）", preview.attentionNum));
    tvNormalNum.setText(String.format("状态良好（%s）", preview.normalNum));
    // Each load replaces the adapter, kept in the inherited adapter field, with one built from the
    // new preview and list.
    rvData.setAdapter(adapter = new InspectionPreviewHandleAdapter(preview, projects, new InspectionPreviewHandleAdapter.OnHandlerListener() {
      @Override
      public void onFailureClick(CheckPreview.Project bean) {
        // Not cancelable, so the user must answer; confirming calls invalidateProject, which
        // reloads the detailed preview on success.
        new RemindDialog.DialogBuilder(InspectionPreviewHandlerActivity.this)
            .setContent("是否确认此项目已在其他门店修复或者此项目检查结果已失效？")
            .setConfirmText("确定").setCancelable(false).setConfirmListener((v)-> getPresenter().invalidateProject(bean.recordId))
            .build()
            .show();
      }

      @Override
      public void onConstructClick(CheckPreview.Project bean) {
        // The dialog's result becomes the second argument of completeConstruction, which also
        // reloads on success.
        new ConstructAmountDialog(InspectionPreviewHandlerActivity.this,
            (v)-> getPresenter().completeConstruction(bean.recordId, v))
            .show();
      }

      /**
       * 点击检查项目
       * @param bean 检查项目信息
       */
      @Override
      public void onItemClick(CheckPreview.Project bean){
        //检查项目记录信息
        showLoading();
        // Loading stays visible until the record arrives or fails; autoDispose ties the
        // subscription to this activity's lifecycle.
        getPresenter()
            .createCheckRecord(preview.plateNumber, getPresenter().getStoreId(), bean.projectId, bean.recordId)
            .as(RxLifecycleUtils.autoDispose(InspectionPreviewHandlerActivity.this))
            .subscribe((record)->{
              hideLoading();
              // Request code 1 is the one onActivityResult checks.
              LaunchUtil.launchForResult(InspectionPreviewHandlerActivity.this, InspectionProjectActivity.class,
                  InspectionProjectActivity.createArguments(preview.plateNumber, getPresenter().getStoreId(), record),
                  1);
            }, (e)->{
              hideLoading();
              showError(e);
            });
      }
    }));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result, such as a cancelled return, leaves the list unchanged.
    if(requestCode==1 && resultCode==RESULT_OK){
      getPresenter().loadDetailedPreview();
    }
  }
}
