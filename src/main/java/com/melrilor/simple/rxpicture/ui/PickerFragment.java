/*
 * Runs the picking screen: it reads the shared config, asks the presenter to load folders, and
 * rebuilds a grid list from the checked folder whenever onMediaLoaded runs. Taps either deliver at
 * once or toggle a selection list bounded by the configured limits. Every exit path sets RESULT_OK
 * with a MediaItem list under "MEDIA_RESULT" and finishes the host activity, which
 * RxPickerManager.getResult later reads. A successful camera result is forwarded unchanged.
 */
package com.melrilor.simple.rxpicture.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrilor.simple.R;
import com.melrilor.simple.rxpicture.RxPicker;
import com.melrilor.simple.rxpicture.bean.MediaFolder;
import com.melrilor.simple.rxpicture.bean.MediaItem;
import com.melrilor.simple.rxpicture.utils.RxPickerManager;
import com.melrilor.simple.rxpicture.utils.T;
import com.zt.baseapp.module.base.AbstractFragment;
import com.zt.baseapp.module.listgroup.ItemViewDelegate;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.adapter.MultiItemTypeAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;

import nucleus5.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of the checked folder's media with an optional camera tile. In single mode a tap returns that
 * item; otherwise taps select up to the limit and confirm returns the selection as "MEDIA_RESULT".
 */
@RequiresPresenter(PickerPresenter.class)
public class PickerFragment extends AbstractFragment<PickerPresenter> {

    /**
     * Only compared against results from the camera activity started by the camera tile.
     */
    private static final int CAMERA_REQUEST = 1;

    public static PickerFragment newInstance() {
        return new PickerFragment();
    }

    /**
     * Sentinel placed first in the grid list; the delegates tell it apart by identity, so its
     * fields never matter.
     */
    private final MediaItem cameraItem = new MediaItem();
    /**
     * Backs the grid adapter; onMediaLoaded clears and refills it.
     */
    private final List<MediaItem> shown = new ArrayList<>();
    /**
     * Declared as ArrayList so it can go straight into the Serializable result extra and
     * PreviewActivity.
     */
    private final ArrayList<MediaItem> selected = new ArrayList<>();
    private RxPicker config;
    private RecyclerView rvMedia, rvFolder;
    private TextView tvFolder, tvPreview, tvConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.rxpicker_fragment_picker;
    }

    @Override
    public void initBeforeLayout() {
        // Read before the layout, since initViews and the tile binding call config.isSingle at
        // once.
        config = RxPickerManager.getInstance().getConfig();
    }

    @Override
    protected void initViews() {
        rvMedia = findViewById(R.id.rvMedia);
        rvFolder = findViewById(R.id.rvFolder);
        tvFolder = findViewById(R.id.tvFolder);
        tvPreview = findViewById(R.id.tvPreview);
        tvConfirm = findViewById(R.id.tvConfirm);
        // In single mode a tap delivers directly, so the confirm and preview controls have no use.
        tvConfirm.setVisibility(config.isSingle() ? View.GONE : View.VISIBLE);
        tvPreview.setVisibility(config.isSingle() ? View.GONE : View.VISIBLE);

        rvMedia.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Two delegates split by identity with cameraItem: the camera tile gets its own layout,
        // every real item the media layout.
        rvMedia.setAdapter(new MultiItemTypeAdapter<>(getActivity(), shown)
                .addItemViewDelegate(new ItemViewDelegate<MediaItem>() {
                    @Override
                    public int getItemViewLayoutId() {
                        return R.layout.rxpicker_item_camera;
                    }

                    @Override
                    public boolean isForViewType(MediaItem item, int position) {
                        return item == cameraItem;
                    }

                    @Override
                    public void convert(ViewHolder holder, MediaItem item, int position) {
                        holder.getItemView().setOnClickListener(v ->
                                startActivityForResult(new Intent(getActivity(), RxCameraActivity.class), CAMERA_REQUEST));
                    }
                })
                .addItemViewDelegate(new ItemViewDelegate<MediaItem>() {
                    @Override
                    public int getItemViewLayoutId() {
                        return R.layout.rxpicker_item_media;
                    }

                    @Override
                    public boolean isForViewType(MediaItem item, int position) {
                        return item != cameraItem;
                    }

                    @Override
                    public void convert(ViewHolder holder, MediaItem item, int position) {
                        boolean video = item.getType() == MediaItem.Type.VIDEO;
                        // Videos use their thumbnail when one exists and fall back to the file
                        // path, which images always use.
                        display(holder.getView(R.id.ivMedia), video && !TextUtils.isEmpty(item.getThumbnail()) ? item.getThumbnail() : item.getPath());
                        holder.setVisible(R.id.tvVideo, video);
                        holder.setVisible(R.id.ivCheck, !config.isSingle());
                        // contains works by instance, so a tile only shows checked for the very
                        // object that was tapped.
                        holder.setImageResource2(R.id.ivCheck, selected.contains(item) ? R.drawable.rxpicker_check_checked : R.drawable.rxpicker_check_normal);
                        holder.getItemView().setOnClickListener(v -> onItemClick(item));
                    }
                }));

        rvFolder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The folder adapter shares the presenter's folders list, so it only needs a refresh after
        // loading.
        rvFolder.setAdapter(new CommonAdapter<MediaFolder>(getActivity(), R.layout.rxpicker_item_folder, getPresenter().folders) {
            @Override
            protected void convert(ViewHolder holder, MediaFolder folder, int position) {
                List<MediaItem> items = folder.getMediaItems();
                display(holder.getView(R.id.ivCover), items.isEmpty() ? null : items.get(0).getPath());
                holder.setText2(R.id.tvName, folder.getName() + " (" + items.size() + ")");
                holder.setVisible(R.id.ivChecked, folder.isChecked());
                holder.getItemView().setOnClickListener(v -> {
                    // Leaves exactly the tapped folder checked before the grid is rebuilt from it.
                    for (MediaFolder f : getPresenter().folders) {
                        f.setChecked(f == folder);
                    }
                    rvFolder.setVisibility(View.GONE);
                    onMediaLoaded();
                });
            }
        });
    }

    @Override
    protected void initListeners() {
        // Toggles the folder list over the grid.
        tvFolder.setOnClickListener(v -> rvFolder.setVisibility(rvFolder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        tvPreview.setOnClickListener(v -> {
            // Preview opens only with something selected.
            if (!selected.isEmpty()) PreviewActivity.start(getActivity(), selected);
        });
        tvConfirm.setOnClickListener(v -> {
            // The lower limit is checked only at confirm; with the default minimum of 1, an empty
            // selection shows a toast instead of returning.
            if (selected.size() < config.getMinValue()) {
                T.show(getActivity(), getString(R.string.picker_min, config.getMinValue()));
            } else {
                deliver(selected);
            }
        });
        // Shows the initial count (0 against the max) before any tap.
        updateConfirm();
    }

    @Override
    protected void initData() {
        // The grid stays empty until onMediaLoaded runs after loading.
        showLoading();
        getPresenter().loadAllMedia(getActivity(), true);
    }

    /** Shows the checked folder. */
    public void onMediaLoaded() {
        // The camera tile, when enabled, always sits at position 0. If no folder is checked, only
        // that tile shows; if several were, their items would be joined and tvFolder would show
        // the last name.
        shown.clear();
        if (config.isCamera()) shown.add(cameraItem);
        for (MediaFolder folder : getPresenter().folders) {
            if (folder.isChecked()) {
                tvFolder.setText(folder.getName());
                shown.addAll(folder.getMediaItems());
            }
        }
        // The folder list is refreshed too, because its check marks may have changed.
        rvMedia.getAdapter().notifyDataSetChanged();
        rvFolder.getAdapter().notifyDataSetChanged();
    }

    /**
     * remove returning false means the item was not selected, so only adding is capped. Example
     * with max 9 and 9 selected: tapping a selected tile still removes it, while a new tile shows
     * the max toast.
     */
    private void onItemClick(MediaItem item) {
        if (config.isSingle()) {
            // Wrapped in a new ArrayList because deliver needs an ArrayList and singletonList is
            // neither an ArrayList nor modifiable.
            deliver(new ArrayList<>(Collections.singletonList(item)));
            return;
        }
        if (!selected.remove(item)) {
            if (selected.size() >= config.getMaxValue()) {
                T.show(getActivity(), getString(R.string.picker_max, config.getMaxValue()));
                return;
            }
            selected.add(item);
        }
        // Whole-grid refresh so every tile's check mark matches the selection.
        rvMedia.getAdapter().notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        // Passes the selected count and the max as format arguments to the confirm label.
        tvConfirm.setText(getString(R.string.picker_confirm, selected.size(), config.getMaxValue()));
    }

    /**
     * With no loader set through RxPicker.init, nothing is drawn. Width and height are the view's
     * current size, 0 if not yet laid out.
     */
    private void display(ImageView imageView, String path) {
        RxPicker.ImageLoader loader = RxPickerManager.getInstance().getImageLoader();
        if (loader != null) loader.display(imageView, path, imageView.getWidth(), imageView.getHeight());
    }

    /**
     * Returns the picked list to whatever started the host activity and closes it; later taps
     * cannot send a second result.
     */
    private void deliver(ArrayList<MediaItem> items) {
        Intent data = new Intent();
        data.putExtra("MEDIA_RESULT", items);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera screen already answers with a one-item "MEDIA_RESULT" list.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }
}
