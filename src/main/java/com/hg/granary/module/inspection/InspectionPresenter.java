/*
 * Loads check-record status for the current check type, plate number and page value, pushes the
 * status summary to the view and hands the project list to the base list machinery. It also caches
 * check types, and it sends a report that saves every project returned for a fixed status and then
 * reloads the list. Each request reads the stored fields rather than arguments, so the setters
 * must be called before a fetch.
 */
package com.hg.granary.module.inspection;

import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.bean.CheckRecord;
import com.hg.granary.data.bean.CheckRecordStatus;
import com.hg.granary.data.bean.CheckType;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InspectionPresenter extends BaseListPresenter<CheckRecordStatus.Project, InspectionActivity> {

  private InspectionModel model;
  /**
   * Holds only the projects of the latest response; it is cleared and refilled on every fetch.
   */
  private List<CheckRecordStatus.Project> projectList = new ArrayList<>();
  private List<CheckType> checkTypes;
  private int page;
  private Long checkTypeId;
  private String plateNumber;

  public InspectionPresenter(InspectionModel model) {
    this.model = model;
  }

  @Override
  public Observable<Response<List<CheckRecordStatus.Project>>> fetchPage(int page) {
    return model.getCheckRecordStatus(getCheckTypeId(), getPlateNumber(),
        String.valueOf(getPage())).map(r -> {
      showStatus(r.data);
      Response<List<CheckRecordStatus.Project>> response = new Response<>(r.code, r.msg);
      response.data = new ArrayList<>();
      projectList.clear();
      if (r.data.projects != null){
        projectList.addAll(r.data.projects);
        response.data.addAll(projectList);
      }
      return response;
    });
  }

  public Observable<List<CheckType>> loadCheckTypes() {
    // The cached list is replayed on the main thread. A failed first load becomes an empty list,
    // and because caching happens after that fallback, the empty list is cached and later calls do
    // not retry.
    if (checkTypes != null) {
      return Observable.just(checkTypes).observeOn(AndroidSchedulers.mainThread());
    } else {
      return model.getCheckTypes().onErrorReturnItem(new ArrayList<>()).doOnNext(t -> checkTypes = t);
    }
  }

  private void showStatus(CheckRecordStatus status) {
    add(Observable.just(status).compose(deliverFirst())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(split((view, data) -> view.showStatus(data), getErrorConsumer())));
  }

  public void setPage(int page) {
    this.page = page;
  }

  public int getPage() {
    return page;
  }

  public void setCheckTypeId(Long checkTypeId) {
    this.checkTypeId = checkTypeId;
  }

  public Long getCheckTypeId() {
    return checkTypeId;
  }

  public void setPlateNumber(String plateNumber) {
    this.plateNumber = plateNumber;
  }

  public String getPlateNumber() {
    return plateNumber;
  }

  public void sendReport() {
    // A null project list makes map fail, and like any request error it becomes an empty list that
    // the filter stops with a toast. Project ids are joined with commas before saving: ids 5, 9
    // and 12 give "5,9,12". Success shows the server message and forces a list reload.
    add(model.getCheckRecordStatus(getCheckTypeId(),getPlateNumber(),"3")
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map(r ->r.data.projects)
        .onErrorReturnItem(new ArrayList<>())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(t -> {
          if (t.size() == 0) {
            ToastUtil.showShort("没有未检查项目");
          }
          return t.size() != 0;
        })
        .observeOn(Schedulers.io())
        .flatMap(t -> {
          StringBuilder itemIds = new StringBuilder();
          for (int i = 0; i < t.size(); i++) {
            itemIds.append(t.get(i).projectId);
            if (i < t.size() - 1) {
              itemIds.append(",");
            }
          }
          return model.saveCheckRecord(getPlateNumber(), getCheckTypeId(), itemIds.toString());
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(r -> {
          ToastUtil.showShort(r.msg);
          requestPage(true);
        }, throwable -> ToastUtil.showShort(throwable.getMessage())));
  }

  public Observable<CheckRecord> getCheckRecord(String taskId, Long startTime, Long endTime, Long recordStatus) {
    return model.getCheckRecord(taskId,startTime,endTime,recordStatus);
  }
}
