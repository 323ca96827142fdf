/*
 * Holds the editable state of one inspection screen and submits it. The activity sets the
 * CheckRecord, plate code and check type id before layout, then changes the record, the media list
 * and the removed-file ids as the user works. submit checks that at least one item has a selected
 * option, uploads the local media one at a time, and sends everything to InspectionModel in one
 * request. The media list is shared by reference with the activity's grid adapter and starts with
 * a placeholder entry.
 */
package com.hg.granary.module.inspection;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.UploadManager;
import com.hg.granary.data.bean.CheckRecord;
import com.hg.granary.data.bean.MediaFile;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InspectionProjectPresenter extends BasePresenter<InspectionProjectActivity> {
    private InspectionModel model;
    /**
     * Package-private so the members injector can set it after construction; it is null until
     * then, and submit calls it.
     */
    UploadManager uploadManager;

    private CheckRecord checkRecord;
    private String plateCode;
    private Long checkTypeId;
    /**
     * Ids of server files the user removed, serialized to JSON in submit.
     */
    private List<String> selections = new ArrayList<>();

    private List<MediaFile> mediaFiles = new ArrayList<>(Arrays.asList(new MediaFile()));

    public InspectionProjectPresenter(InspectionModel model) {
        this.model = model;
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
    }

    public void submit() {
        // Without child items there is nothing to save, so a toast is shown and nothing is sent.
        if (checkRecord.childs == null || checkRecord.childs.size() == 0) {
            ToastUtil.showShort("该项目还未设置检查内容！");
            return;
        }
        final List<String> projectDetails = new ArrayList<>();
        // Each child with a selection becomes "childId,selectedDetailId"; for example, child 7
        // with detail 21 gives "7,21". Children without a selection are skipped.
        for (CheckRecord.Child child : checkRecord.childs) {
            if (child.selectedDetailId != null) {
                projectDetails.add(child.childId + "," + child.selectedDetailId);
            }
        }
        if (projectDetails.size() == 0) {
            ToastUtil.showShort("检查项目不能为空！");
            return;
        }
        // Shows progress on the view, then emits every media entry on the io scheduler. Entries
        // with an empty path or a URL path are dropped, which keeps out the placeholder and
        // already uploaded files. The rest are uploaded strictly in order by concatMap and
        // gathered by toList, so the final request carries only the newly uploaded files.
        add(getViewObservable()
                .doOnNext(baseActivity -> baseActivity.showProgressMessage("正在保存数据..."))
                .observeOn(Schedulers.io())
                .flatMap(baseActivity -> Observable.fromIterable(getMediaFiles()))
                .filter(media -> !TextUtils.isEmpty(media.path) && !RegexUtils.isUrl(media.path))
                .observeOn(Schedulers.io())
                .concatMap(item -> {
                    // For an image, the local path is replaced in place by the returned URL, so
                    // the grid's shared entry changes too.
                    if (item.type == 1) {
                        return uploadManager.upload(item.path).doOnNext(imageItem -> item.path = imageItem.getImageUrl()).map(imageItem -> item);
                    } else {
                        // For a video, path becomes the returned video id and videoPath the
                        // returned image URL.
                        return uploadManager.uploadVideo(item.path, item.videoPath).doOnNext(imageItem -> item.path = imageItem.getVideoid()).doOnNext(imageItem -> item.videoPath = imageItem.getImageUrl()).map(imageItem -> item);
                    }
                })
                .toList()
                .toObservable()
                .flatMap(list -> model.submitCheckDetail(getPlateCode(), getCheckTypeId(), checkRecord.projectId,
                        checkRecord.remarks, checkRecord.offerAmount, checkRecord.offerRemark,
                        checkRecord.predictConstructTimeStr, checkRecord.recordId, new Gson().toJson(projectDetails), new Gson().toJson(getSelections()), new Gson().toJson(list)))
                .compose(deliverFirst())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split((baseActivity, response) -> {
                    // On success the activity returns RESULT_OK, closes, and shows the server's
                    // message.
                    baseActivity.hideLoading();
                    baseActivity.setResult(Activity.RESULT_OK);
                    baseActivity.finish();
                    ToastUtil.showShort(response.msg);
                }, (baseActivity, error) -> {
                    // On failure the screen stays open with its edits kept, so the user can save
                    // again.
                    baseActivity.hideLoading();
                    baseActivity.showError(error);
                })));
    }

    /**
     * Returns the live list, not a copy; the activity's adapter and click handlers change it
     * directly.
     */
    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public void setRecord(CheckRecord record) {
        this.checkRecord = record;
    }

    public CheckRecord getRecord() {
        return this.checkRecord;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public String getPlateCode() {
        return this.plateCode;
    }

    public void setCheckTypeId(Long checkTypeId) {
        this.checkTypeId = checkTypeId;
    }

    public Long getCheckTypeId() {
        return checkTypeId;
    }

    public List<String> getSelections() {
        return selections;
    }

    public void addSelections(List<String> selections) {
        this.selections.addAll(selections);
    }

    /**
     * These setters write into checkRecord, so setRecord must be called before any of them.
     */
    public void setRemarks(String remarks) {
        this.checkRecord.remarks = remarks;
    }

    public void setPredictConstructTimeStr(String predictConstructTimeStr) {
        this.checkRecord.predictConstructTimeStr = predictConstructTimeStr;
    }

    public void setOffer(String offerAmount, String offerRemarks) {
        this.checkRecord.offerAmount = offerAmount;
        this.checkRecord.offerRemark = offerRemarks;
    }
}
