/*
 * Screen for filling in one inspection record. It reads the record, plate code and check type id
 * from the launching intent into the presenter. It then shows a four-column grid of attached
 * photos and videos, one row per check item with up to three selectable options, a predicted
 * construction date, an offer amount and a remark. Each edit is written straight back into the
 * presenter's CheckRecord, media list or removed-id list, so submit, started by the save button,
 * reads the latest state. The media list starts with a placeholder entry that the grid renders as
 * the add tile, so real files sit at position 1 onward.
 */
package com.hg.granary.module.inspection;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.CheckRecord;
import com.hg.granary.data.bean.MediaFile;
import com.hg.granary.dialog.MediaDetailDialog;
import com.hg.granary.module.ResultFragment;
import com.hg.granary.module.inspection.dialog.InspectionOfferDialog;
import com.hg.granary.utils.AndroidBug5497Workaround;
import com.hg.granary.utils.DialogUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrilor.simple.rxpicture.RxPicker;
import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.time.TimePickerDialogBuild;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.dialog.BottomChoiceDialog;
import com.zt.baseapp.module.listgroup.ItemViewDelegate;
import com.zt.baseapp.module.listgroup.adapter.MultiItemTypeAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.SoftKeyBoardListener;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * getPresenter() returns the InspectionProjectPresenter, which holds every piece of editable state
 * this screen shows.
 */
public class InspectionProjectActivity extends BaseActivity<InspectionProjectPresenter> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.rvPicture)
    RecyclerView rvPicture;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.llProjectContainer)
    LinearLayout llProjectContainer;
    @BindView(R.id.tvPredictConstructTime)
    TextView tvPredictConstructTime;
    @BindView(R.id.edtRemark)
    EditText edtRemark;
    @BindView(R.id.svContent)
    NestedScrollView svContent;
    @BindView(R.id.tvOfferAmount)
    TextView tvOfferAmount;
    @BindView(R.id.tvRemarkCount)
    TextView tvRemarkCount;

    @BindView(R.id.cvSummary)
    CardView cvSummary;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_project;
    }

    /**
     * Builds the extras that initBeforeLayout reads back under the same three keys. putLong
     * unboxes checkTypeId, so passing null throws a NullPointerException here.
     */
    public static Bundle createArguments(String plateCode, Long checkTypeId, CheckRecord gson) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", gson);
        bundle.putString("plateCode", plateCode);
        bundle.putLong("checkTypeId", checkTypeId);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        // Must run before initViews and initListeners, because both dereference
        // getPresenter().getRecord().
        final Intent intent = getIntent();
        CheckRecord checkRecord = (CheckRecord) intent.getSerializableExtra("data");
        String plateCode = intent.getStringExtra("plateCode");
        // A missing extra yields 0, not null, and that value is boxed into the presenter.
        Long checkTypeId = intent.getLongExtra("checkTypeId", 0L);
        getPresenter().setRecord(checkRecord);
        getPresenter().setPlateCode(plateCode);
        getPresenter().setCheckTypeId(checkTypeId);
    }

    @Override
    protected void initViews() {
        // Fills the @BindView fields, so it must come before any view access below.
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);

        tvRight.setVisibility(View.GONE);
        // Pushes the toolbar content down by the status bar height.
        rlToolbar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        tvTitle.setText(String.format("%s检查", getPresenter().getRecord().name));
        // The title takes focus on open so that focus does not start in the remark EditText.
        tvTitle.setFocusable(true);
        tvTitle.setFocusableInTouchMode(true);
        tvTitle.requestFocus();
    }

    @Override
    protected void initListeners() {
        // Four-column grid. The adapter wraps the presenter's own list, so adding to or removing
        // from that list and then calling a notify method is enough to refresh the grid.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setAutoMeasureEnabled(true);
        manager.setSmoothScrollbarEnabled(true);
        rvPicture.setLayoutManager(manager);
        rvPicture.setHasFixedSize(true);
        rvPicture.setNestedScrollingEnabled(false);
        rvPicture.setAdapter(new MultiItemTypeAdapter<>(this, getPresenter().getMediaFiles())
                .addItemViewDelegate(new ItemViewDelegate<MediaFile>() {
                    @Override
                    public int getItemViewLayoutId() {
                        return R.layout.item_picture_take;
                    }

                    @Override
                    public boolean isForViewType(MediaFile media, int position) {
                        // Position 0 is always the add tile, whatever the item is; it pairs with
                        // the placeholder MediaFile at index 0.
                        return position == 0;
                    }

                    @Override
                    public void convert(ViewHolder holder, MediaFile media, int position) {
                        holder.getItemView().setOnClickListener(v -> {
                            // The size includes the placeholder, so a size of 11 means 10 real
                            // files are already attached.
                            if (getPresenter().getMediaFiles().size() >= 11) {
                                ToastUtil.showShort("最多可添加10个文件");
                                return;
                            }
                            // Choice 0 opens the gallery picker and choice 1 launches
                            // CameraActivity. Storage, audio and camera permissions are requested
                            // again on every tap, and the permission dialog is shown if any is
                            // refused.
                            BottomChoiceDialog.show(InspectionProjectActivity.this, Arrays.asList("相册", "拍摄"), choice -> {
                                RxPermissions rxPermission = new RxPermissions(InspectionProjectActivity.this);
                                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                                        .as(RxLifecycleUtils
                                                .autoDispose(InspectionProjectActivity.this))
                                        .subscribe(granted -> {
                                            if (granted) {
                                                if (choice == 0) {
                                                    // The upper limit is 11 minus the current size. For
                                                    // example, with 3 real files the size is 4, so at
                                                    // most 7 more can be picked, for a total of 10.
                                                    RxPicker.of()
                                                            .single(false)
                                                            .camera(true)
                                                            .limit(0, 11 - getPresenter().getMediaFiles().size())
                                                            .start(InspectionProjectActivity.this)
                                                            .as(RxLifecycleUtils
                                                                    .autoDispose(InspectionProjectActivity.this))
                                                            .subscribe(mediaItems -> {
                                                                final List<MediaFile> files = new ArrayList<>();
                                                                for (MediaItem mediaItem : mediaItems) {
                                                                    MediaFile attachmentEntity = new MediaFile();
                                                                    // Type 1 is an image and type 2 a video. For videos,
                                                                    // videoPath holds the thumbnail, which the grid
                                                                    // displays and submit uploads together with the
                                                                    // video.
                                                                    attachmentEntity.type = mediaItem.getType() == MediaItem.Type.IMAGE ? 1 : 2;
                                                                    attachmentEntity.path = mediaItem.getPath();
                                                                    attachmentEntity.videoPath = mediaItem.getThumbnail();
                                                                    files.add(attachmentEntity);
                                                                }
                                                                getPresenter().getMediaFiles().addAll(files);
                                                                Objects.requireNonNull(rvPicture.getAdapter()).notifyDataSetChanged();
                                                            });
                                                }

                                                if (choice == 1) {
                                                    ResultFragment.launchForResult(getSupportFragmentManager(), CameraActivity.class).as(RxLifecycleUtils.autoDispose(InspectionProjectActivity.this))
                                                            .subscribe(data -> {
                                                                // The camera screen returns one serialized MediaFile
                                                                // under "data", which is appended as is.
                                                                final MediaFile file = (MediaFile) data.getSerializableExtra("data");
                                                                getPresenter().getMediaFiles().add(file);
                                                                Objects.requireNonNull(rvPicture.getAdapter()).notifyDataSetChanged();
                                                            }, error -> showError(error));
                                                }
                                            } else {
                                                DialogUtil.showPermissionDialog(InspectionProjectActivity.this, "存储，相机，录音");
                                            }
                                        });
                            });
                        });
                    }
                })
                .addItemViewDelegate(new ItemViewDelegate<MediaFile>() {
                    @Override
                    public int getItemViewLayoutId() {
                        return R.layout.item_picture;
                    }

                    @Override
                    public boolean isForViewType(MediaFile media, int position) {
                        // Every position after the add tile is a real file.
                        return position > 0;
                    }

                    @Override
                    public void convert(ViewHolder holder, MediaFile media, int position) {
                        // Videos show their thumbnail (videoPath) and images their path, with 2dp
                        // rounded corners; the video flag icon appears only for type 2.
                        UiUtil.loadRounded((ImageView) holder.getView(R.id.ivImg), media.type == 2 ? media.videoPath : media.path, AutoSizeUtils.dp2px(InspectionProjectActivity.this, 2));
                        holder.setVisible(R.id.ivVideoFlag, media.type == 2);
                        holder.getItemView().setOnClickListener(v -> {
                            // The preview gets a copy without the placeholder, so grid position n
                            // maps to index n - 1. For example, tapping grid position 3 opens item
                            // 2.
                            List<MediaFile> files = new ArrayList<>();
                            files.addAll(getPresenter().getMediaFiles());
                            files.remove(0);
                            MediaDetailDialog.open(InspectionProjectActivity.this, position - 1, files);
                        });
                        holder.setOnClickListener2(R.id.ivDelete, v -> {
                            // Removes the entry at its bound position. A file that already has a
                            // server id is added to the presenter's selections, which submit sends
                            // as JSON alongside the upload list.
                            getPresenter().getMediaFiles().remove(position);
                            if (media.id != null) {
                                getPresenter().addSelections(Arrays.asList(media.id + ""));
                            }
                            // notifyItemRangeChanged rebinds the following items so the positions
                            // their click handlers captured match the shortened list.
                            rvPicture.getAdapter().notifyItemRemoved(position);
                            rvPicture.getAdapter().notifyItemRangeChanged(position, getPresenter().getMediaFiles().size());
                        });
                    }
                }));
        // Runs after setAdapter, because bindRecord calls notifyDataSetChanged on rvPicture's
        // adapter.
        bindRecord(getPresenter().getRecord());
    }

    @Override
    protected void initData() {
        RxTextView.textChanges(edtRemark)
                .as(RxLifecycleUtils
                        .autoDispose(this))
                .subscribe(charSequence -> {
                    // The counter shows the current length against 50, and the text is copied into
                    // the record on every change.
                    tvRemarkCount.setText(String.format("%s/50", charSequence.length()));
                    getPresenter().setRemarks(charSequence.toString());
                });
        clicks(ivLeft)
                .subscribe(o -> finish());

        clicks(tvSave)
                .subscribe(o -> getPresenter().submit());

        clicks(tvPredictConstructTime)
                .subscribe(o -> {
                    // The picker opens on the stored yyyy-MM-dd date if there is one, otherwise on
                    // the current time.
                    long time = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(getPresenter().getRecord().predictConstructTimeStr)) {
                        time = TimeUtils.parseToMillis(getPresenter().getRecord().predictConstructTimeStr, "yyyy-MM-dd");
                    }
                    TimePickerDialogBuild.create(this)
                            .setTime(time)
                            .setOnTimeSelectListener(timestamp -> {
                                tvPredictConstructTime.setText(String.format("预计施工时间：%s", TimeUtils.format(timestamp, "yyyy/MM/dd")));
                                getPresenter().setPredictConstructTimeStr(TimeUtils.format(timestamp, "yyyy-MM-dd"));
                            })
                            .buildDateDialog()
                            .show();
                });

        clicks(tvOfferAmount)
                .subscribe(o -> {
                    final String offerAmount = getPresenter().getRecord().offerAmount;
                    final String offerRemarks = getPresenter().getRecord().offerRemark;
                    // The dialog is prefilled with the record's current offer. On confirm, the
                    // label shows the amount as entered and both values go into the record.
                    new InspectionOfferDialog(this, offerAmount, offerRemarks, (amount, remark) -> {
                        tvOfferAmount.setText(String.format("报价 ¥%s", amount));
                        getPresenter().setOffer(amount, remark);
                    }).show();
                });
        // Hides the summary card while the soft keyboard is shown and shows it again when the
        // keyboard hides.
        SoftKeyBoardListener.attach(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                cvSummary.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden(int height) {
                cvSummary.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fills the screen from the record, appends its server files to the media list, and inflates
     * one row per child item into llProjectContainer.
     */
    public void bindRecord(CheckRecord checkRecord) {
        // The label falls back to today in yyyy/MM/dd. Independently, the stored string falls back
        // to today in yyyy-MM-dd, so submit always has a date to send.
        if (TextUtils.isEmpty(checkRecord.predictConstructTime)) {
            tvPredictConstructTime.setText(String.format("预计施工时间：%s", TimeUtils.formatNow("yyyy/MM/dd")));
        } else {
            tvPredictConstructTime.setText(String.format("预计施工时间：%s", checkRecord.predictConstructTime));
        }
        if (TextUtils.isEmpty(checkRecord.predictConstructTimeStr)) {
            getPresenter().setPredictConstructTimeStr(TimeUtils.formatNow("yyyy-MM-dd"));
        } else {
            getPresenter().setPredictConstructTimeStr(checkRecord.predictConstructTimeStr);
        }
        edtRemark.setText(checkRecord.remarks);
        // The offer is shown with two decimal places here, unlike the dialog callback, which shows
        // the amount as typed.
        tvOfferAmount.setText(String.format("报价 ¥%s", NumberUtils.formatTwoPlaces(checkRecord.offerAmount)));
        // Existing files go after the placeholder. Submit uploads only entries whose path is not
        // already a URL.
        if (checkRecord.filePaths != null && checkRecord.filePaths.size() > 0) {
            getPresenter().getMediaFiles().addAll(checkRecord.filePaths);
            rvPicture.getAdapter().notifyDataSetChanged();
        }

        // Without child items no rows are added; submit will then refuse to save.
        if (checkRecord.childs == null || checkRecord.childs.size() == 0) {
            return;
        }
        for (int i = 0, childsSize = checkRecord.childs.size(); i < childsSize; i++) {
            final CheckRecord.Child child = checkRecord.childs.get(i);
            // Each row is inflated without a parent and appended to the container in list order.
            View projectView = LayoutInflater.from(this).inflate(R.layout.item_inspection_project, null);

            TextView tvName = projectView.findViewById(R.id.tvName);
            LinearLayout llDetail = projectView.findViewById(R.id.llDetail);

            RelativeLayout fl1 = projectView.findViewById(R.id.fl1);
            RelativeLayout fl2 = projectView.findViewById(R.id.fl2);
            RelativeLayout fl3 = projectView.findViewById(R.id.fl3);

            TextView tvValue1 = projectView.findViewById(R.id.tvValue1);
            TextView tvValue2 = projectView.findViewById(R.id.tvValue2);
            TextView tvValue3 = projectView.findViewById(R.id.tvValue3);

            tvName.setText(child.childName);

            final List<CheckRecord.Child.Detail> details = child.details;

            if (details == null || details.size() == 0) {
                llDetail.setVisibility(View.INVISIBLE);
            } else {
                // Sorts the record's own details list in place by Detail's natural order, so the
                // indexes 0 to 2 used by the click handlers match the labels shown.
                Collections.sort(details);
                llDetail.setVisibility(View.VISIBLE);
                for (int i1 = 0; i1 < details.size(); i1++) {
                    final CheckRecord.Child.Detail detail = details.get(i1);
                    // Only the first three details get a slot; the loop breaks at the fourth. A
                    // slot starts selected when its detailId equals the child's selectedDetailId.
                    if (i1 == 0) {
                        tvValue1.setText(detail.detailName);
                        fl1.setSelected(Objects.equals(child.selectedDetailId, detail.detailId));
                    } else if (i1 == 1) {
                        tvValue2.setText(detail.detailName);
                        fl2.setSelected(Objects.equals(child.selectedDetailId, detail.detailId));
                    } else if (i1 == 2) {
                        tvValue3.setText(detail.detailName);
                        fl3.setSelected(Objects.equals(child.selectedDetailId, detail.detailId));
                    } else {
                        break;
                    }
                }
            }
            // Each click selects exactly one of the three slots and stores that detail's id in the
            // child, which submit reads. The second and third slots ignore clicks when the child
            // has fewer than 2 or 3 details.
            fl1.setOnClickListener(v -> {
                fl1.setSelected(true);
                fl2.setSelected(false);
                fl3.setSelected(false);
                child.selectedDetailId = child.details.get(0).detailId;
            });
            fl2.setOnClickListener(v -> {
                if (child.details.size() < 2) return;
                fl1.setSelected(false);
                fl2.setSelected(true);
                fl3.setSelected(false);
                child.selectedDetailId = child.details.get(1).detailId;
            });
            fl3.setOnClickListener(v -> {
                if (child.details.size() < 3) return;
                fl1.setSelected(false);
                fl2.setSelected(false);
                fl3.setSelected(true);
                child.selectedDetailId = child.details.get(2).detailId;
            });
            llProjectContainer.addView(projectView);
        }
    }
}
