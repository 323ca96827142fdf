/*
 * Loads and prepares the inspection preview for InspectionPreviewActivity and wraps the server
 * calls the screen triggers. restoreState registers two requests, simple under id 1 and detailed
 * under id 2, which loadSimplePreview and loadDetailedPreview start. Both sort the projects off
 * the main thread, fold degree groups into summary entries and hand the result to one callback
 * that stores preview and refills temp. taskId and storeId must be set before any load or call,
 * since every request reads them. Action methods report through toasts, while Observable-returning
 * methods leave subscription to the caller.
 */
package com.hg.granary.module.inspection;

import android.os.Bundle;
import android.text.TextUtils;

import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.bean.CheckPreview;
import com.hg.granary.data.bean.CheckRecord;
import com.hg.granary.data.bean.IsExistCus;
import com.hg.granary.data.bean.QRCode;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InspectionPreviewPresenter extends BasePresenter<InspectionPreviewActivity> {

  private String taskId;
  private Long storeId;
  private CheckPreview preview;
  /**
   * Kept as one list instance, cleared and refilled, so references from getProjects stay current
   * after each load.
   */
  private List<CheckPreview.Project> temp = new ArrayList<>();//列表项
  private InspectionModel model;

  public InspectionPreviewPresenter(InspectionModel model){
    this.model = model;
  }

  @Override
  protected void restoreState(Bundle savedState) {
    super.restoreState(savedState);
    // These ids must match the numbers passed to start in the two load methods.
    int simplePreviewId = 1, detailedPreviewId = 2;
    //获取简单的检查预览
    BiConsumer<InspectionPreviewActivity, CheckPreview> onPreviewNext = (v,p)->{
      preview = p;
      temp.clear();
      // A null project list leaves temp empty.
      if(preview.projects != null) {
        temp.addAll(preview.projects);
      }
      v.showPreview(preview, temp);
    };
    // The map below runs on an io thread, and the result returns to the main thread before the
    // callback.
    requestWithLoading(simplePreviewId, ()-> model.getCheckPreview(getTaskId(), getStoreId())
            .observeOn(Schedulers.io())
            .map((record)->{
              // Project's own ordering sorts the list, then every degree "3" entry moves into one
              // "状态良好" entry appended last; for example degrees [1, 3, 2, 3] end as the two other
              // entries in sorted order followed by a group holding both 3s. A non-empty list with
              // no degree "3" entries still gets an empty group.
              if(record.projects != null && record.projects.size() > 0) {
                Collections.sort(record.projects);
                List<CheckPreview.Project> normal = new ArrayList<>();
                for(CheckPreview.Project item : record.projects) {
                  if(TextUtils.equals("3", item.degree)){
                    normal.add(item);
                  }
                }
                record.projects.removeAll(normal);
                CheckPreview.Project normalItem = new CheckPreview.Project("状态良好", normal);
                normalItem.degree = "3";
                record.projects.add(normalItem);
              }
              return record;
            })
            .observeOn(AndroidSchedulers.mainThread()),
        onPreviewNext);

    //获取详细的检查预览
    requestWithLoading(detailedPreviewId, ()-> model.getCheckPreviewDetail(getTaskId(), getStoreId())
            .observeOn(Schedulers.io())
            .map((record)->{
              // Same as the simple preview, but degree "4" entries are also grouped, into a "未检查"
              // entry placed after the "状态良好" one; both groups are added even when empty.
              if(record.projects != null && record.projects.size() > 0) {
                Collections.sort(record.projects);
                List<CheckPreview.Project> normal = new ArrayList<>();
                List<CheckPreview.Project> uncheck = new ArrayList<>();
                for(CheckPreview.Project item : record.projects) {
                  if(TextUtils.equals("3", item.degree)){
                    normal.add(item);
                  }
                  if(TextUtils.equals("4", item.degree)){
                    uncheck.add(item);
                  }
                }
                record.projects.removeAll(normal);
                record.projects.removeAll(uncheck);
                CheckPreview.Project normalItem = new CheckPreview.Project("状态良好", normal);
                normalItem.degree = "3";
                CheckPreview.Project uncheckItem = new CheckPreview.Project("未检查", uncheck);
                uncheckItem.degree = "4";
                record.projects.add(normalItem);
                record.projects.add(uncheckItem);
              }

              return record;
            })
            .observeOn(AndroidSchedulers.mainThread()),
        onPreviewNext);
  }

  /**
   * 加载简单状态的检查预览
   */
  public void loadSimplePreview() {
    start(1);
  }

  /**
   * 加载详细的检查预览
   */
  public void loadDetailedPreview() {
    start(2);
  }

  /**
   * 提交检查报告
   * @param plateNum 车牌号
   * @param contact 联系方式
   */
  public void submitCheck(String plateNum, String contact) {
    // Reads the three counts from preview, so a preview must have loaded first.
    add(model.updateCheckReport(plateNum, getTaskId(), getStoreId(), contact,
        preview.severityNum, preview.attentionNum, preview.normalNum)
        .subscribe((r)-> ToastUtil.showShort(r.msg), (e)-> ToastUtil.showShort(e.getMessage())));
  }

  public CheckPreview getPreview() {
    return preview;
  }

  public String getTaskId() {
    return taskId;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public Long getStoreId() {
    return storeId;
  }

  public void setStoreId(Long storeId) {
    this.storeId = storeId;
  }

  public Observable<QRCode> fetchQrCode(String plateNum) {
    return model.getCheckQRCode(getTaskId(), getStoreId(), plateNum);
  }

  /**
   * 每隔2秒获取档案状态，当档案状态为"0"时停止
   */
  public Observable<IsExistCus> pollCustomerExists(Long recordId) {
    // The first status request goes out 2 seconds after subscription, then one every 2 seconds;
    // takeUntil passes the first "0" status on and then completes, which stops the interval.
    return Observable.interval(2, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .flatMap((i) -> model.checkCustomerExists(getTaskId(), recordId))
        .observeOn(Schedulers.io())
        .takeUntil((IsExistCus customer) -> TextUtils.equals("0", customer.isExistCus))
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 判断档案是否存在
   * @param plateNum 车牌号
   * @param userName 客户名
   * @param salesManTel 销售人员手机
   */
  public Observable<Boolean> queryCustomerAbsent(String plateNum, String userName, String salesManTel){
    return model.checkCustomerByDetails(getTaskId(), plateNum, userName, salesManTel)
        .observeOn(Schedulers.io())
        .map((customer)-> TextUtils.equals("0", customer.isExistCus))
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 保存表单
   * @param carId 车牌号
   * @param userName 客户名
   * @param salesManTel 销售人员手机
   */
  public void saveRecord(String carId, String userName, String salesManTel) {
    // Sends the form through cancelCheckRecord and shows a fixed success toast.
    add(model.cancelCheckRecord(getTaskId(), carId, userName, salesManTel)
        .subscribe(
            (r)-> ToastUtil.showShort("保存成功"),
            (e)-> ToastUtil.showShort(e.getMessage())));
  }

  /**
   * 检查失效
   */
  public void invalidateProject(Long recordId) {
    add(model.confirmCheck(recordId, getStoreId()).subscribe((r)-> {
      ToastUtil.showShort("已失效");
      // Reloads the detailed preview so the invalidated project's new state is shown.
      loadDetailedPreview();
    }, (e)-> ToastUtil.showShort(e.getMessage())));
  }

  /**
   * 立即处理表单（本店施工）
   */
  public void completeConstruction(Long recordId, String plateNum) {
    add(model.updateCheckStatus(recordId, plateNum, getStoreId()).subscribe((r)-> {
      ToastUtil.showShort("本店施工成功");
      loadDetailedPreview();
    }, (e)-> ToastUtil.showShort(e.getMessage())));
  }

  /**
   * Uses the store id passed in rather than the stored field.
   */
  public Observable<CheckRecord> createCheckRecord(String carId, Long storeId, Long projectId, Long recordId){
    return model.getCheckRecord(carId, storeId, projectId, recordId);
  }

  public Observable<IsExistCus> fetchCustomerStatus() {
    return model.checkCustomerByCode(getTaskId());
  }

  public List<CheckPreview.Project> getProjects() {
    return temp;
  }

  /**
   * Its only constructor passes null for both Project arguments.
   */
  public static class NormalProject extends CheckPreview.Project {
    protected NormalProject() {
      super(null, null);
    }
  }

  public static class UnCheckProject extends CheckPreview.Project {
    protected UnCheckProject() {
      super(null, null);
    }
  }
}
