/*
 * Renders an inspection preview as an expandable RecyclerView in which every top-level
 * CheckPreview.Project is a group, and its degree picks the layout. Groups with degree "1" or "2"
 * render as full detail cards; all other groups render as a collapsible header whose child
 * Projects render as detail cards. Both kinds of card are filled by the same helpers, which set up
 * the checkbox, the two-column name/value grid, the media strip and the inline video player.
 * Selection state lives on each Project's selected flag. That flag is flipped through the checkbox
 * in select mode, gathered by getCheckedItems and cleared when select mode is turned off.
 */
package com.hg.granary.module.inspection.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.hg.granary.R;
import com.hg.granary.data.bean.CheckPreview;
import com.hg.granary.data.bean.MediaFile;
import com.hg.granary.dialog.MediaDetailDialog;
import com.hg.granary.utils.ThumbnailUtil;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * The same projects list is passed to the library superclass and kept in a field, so the selection
 * helpers walk exactly the groups the adapter shows.
 */
public class InspectionPreviewAdapter extends MultiTypeExpandableRecyclerViewAdapter<GroupViewHolder, ChildViewHolder> {
    /**
     * Read only when a row binds; turning it on does not notify the adapter, so only rows bound
     * afterwards show or hide their checkbox.
     */
    protected boolean selectMode = false;
    /**
     * Only its normalNum is used, as the count shown on normal group headers.
     */
    protected CheckPreview preview;
    protected List<CheckPreview.Project> projects;

    public InspectionPreviewAdapter(CheckPreview preview, List<CheckPreview.Project> projects) {
        super(projects);
        this.preview = preview;
        this.projects = projects;
    }

    // Group view types: 17 = severity level "1"/"2", 34 = normal parent group
    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Only 17 and 34 can arrive here, because getGroupViewType returns nothing else and
        // isGroup routes every other type to onCreateChildViewHolder.
        if (viewType == 17) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_preview, parent, false);
            return new SeverityViewHolder(view);
        } else if (viewType == 34) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_preview_parent, parent, false);
            return new GNormalViewHolder(view);
        } else {
            throw new IllegalArgumentException(viewType + " is an Invalid viewType");
        }
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Children have one layout whatever their viewType, since every child is bound as a normal
        // detail card.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_normal, parent, false);
        return new CNormalViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // A group's items are themselves Projects, so a child uses the same fields and helpers as
        // a severity group.
        CheckPreview.Project item = ((CheckPreview.Project) group.getItems().get(childIndex));
        CNormalViewHolder viewHolder = (CNormalViewHolder) holder;
        viewHolder.bind(item, flatPosition, childIndex);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The type is recomputed from the degree, so the cast below matches the holder that
        // onCreateGroupViewHolder built for this group.
        int viewType = getGroupViewType(flatPosition, group);
        CheckPreview.Project item = (CheckPreview.Project) group;
        if (viewType == 17) {
            ((SeverityViewHolder) holder).bind(item, flatPosition);
        } else if (viewType == 34) {
            GNormalViewHolder viewHolder = (GNormalViewHolder) holder;
            viewHolder.bind(item);
            // The group's title is shown in the degree label of the header.
            viewHolder.setDegree(group.getTitle());
        }
    }

    @Override
    public int getGroupViewType(int position, ExpandableGroup group) {
        CheckPreview.Project normalGroup = (CheckPreview.Project) group;
        // TextUtils.equals accepts null, so a missing degree falls through to 34; for example, "2"
        // gives 17, while "3" or null gives 34.
        if (TextUtils.equals("1", normalGroup.degree) || TextUtils.equals("2", normalGroup.degree)) {
            return 17;
        } else {
            return 34;
        }
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            // Leaving select mode clears every flag and refreshes, so a later getCheckedItems call
            // starts empty.
            setAllChecked(false);
        }
    }

    public boolean isChecked(CheckPreview.Project project) {
        return project.selected;
    }

    public void setChecked(CheckPreview.Project project, boolean checked) {
        project.selected = checked;
        // A full refresh rebinds every visible row, so both the tapped checkbox and any related
        // rows redraw.
        notifyDataSetChanged();
    }

    /**
     * Results come in list order, with each group's own flag checked before its children's flags.
     */
    public List<CheckPreview.Project> getCheckedItems() {
        List<CheckPreview.Project> checkedItems = new ArrayList<>();
        for (CheckPreview.Project project : projects) {
            if (project.selected) {
                checkedItems.add(project);
            }
            // A group without children contributes only its own flag.
            if (project.getItems() == null) continue;
            for (CheckPreview.Project children : project.getItems()) {
                if (children.selected) {
                    checkedItems.add(children);
                }
            }
        }
        return checkedItems;
    }

    /**
     * Groups that have children change only their children's flags and keep their own; for
     * example, with checked=true, a childless group becomes selected, while a group with two
     * children gets both children selected and keeps its own flag.
     */
    public void setAllChecked(boolean checked) {
        for (CheckPreview.Project project : projects) {
            if (project.getItems() == null) {
                project.selected = checked;
            } else {
                for (CheckPreview.Project children : project.getItems()) {
                    children.selected = checked;
                }
            }
        }
        notifyDataSetChanged();
    }

    protected void bindCheckBox(ImageView ivCheck, CheckPreview.Project project) {
        // GONE outside select mode, so the row collapses the space the checkbox would take.
        ivCheck.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        ivCheck.setSelected(isChecked(project));
        ivCheck.setOnClickListener(v -> {
            // The visibility check drops taps while the checkbox is not shown.
            if (ivCheck.getVisibility() != View.VISIBLE) return;
            setChecked(project, !isChecked(project));
        });
    }

    protected void bindVideo(View itemView, CheckPreview.Project project) {
        TextView tvVideoSize = itemView.findViewById(R.id.tvVideoSize);
        JzvdStd jzvdStd = itemView.findViewById(R.id.jzVideoView);
        LinearLayout llPlay = itemView.findViewById(R.id.llPlay);
        TextView tvFold = itemView.findViewById(R.id.tvFold);
        // The size is printed as given with an M suffix; for example, "3.2" becomes "3.2M".
        tvVideoSize.setText(String.format("%sM", project.videoSize));
        if (!TextUtils.isEmpty(project.videoUrl)) {
            llPlay.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.GONE);
            tvFold.setVisibility(View.GONE);
            // Each bind starts a new thumbnail job on a fresh thread and sets the bitmap on the
            // main thread; a failure shows its message as a toast instead.
            ThumbnailUtil.createVideoThumbnailObservable(project.videoUrl).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> {
                jzvdStd.thumbImageView.setImageBitmap(bitmap);
            }, throwable -> {
                ToastUtil.showShort(throwable.getMessage());
            });
            // Play swaps the placeholder for the player, loads the URL with an empty title and
            // hides the fullscreen button.
            llPlay.setOnClickListener(v -> {
                llPlay.setVisibility(View.GONE);
                tvFold.setVisibility(View.VISIBLE);
                jzvdStd.setVisibility(View.VISIBLE);
                jzvdStd.setUp(project.videoUrl, "", 0);
                jzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
            });
            tvFold.setOnClickListener(v -> {
                llPlay.setVisibility(View.VISIBLE);
                tvFold.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.GONE);
                // Fold resets the player so playback stops before the player is hidden again.
                jzvdStd.reset();
            });
        } else {
            // Without a video URL, all three video views are hidden, including those left visible
            // by a recycled row.
            jzvdStd.setVisibility(View.GONE);
            llPlay.setVisibility(View.GONE);
            tvFold.setVisibility(View.GONE);
        }
    }

    protected void bindItems(RecyclerView rvItem, CheckPreview.Project project) {
        if (project.childDetailNames != null) {
            rvItem.setVisibility(View.VISIBLE);
            // The names are laid out two per row.
            rvItem.setLayoutManager(new GridLayoutManager(rvItem.getContext(), 2));
            rvItem.setHasFixedSize(true);
            rvItem.setAdapter(new CommonAdapter<String>(rvItem.getContext(), R.layout.item_inspection_preview_project, project.childDetailNames) {
                @Override
                protected void convert(final ViewHolder holder, final String s, int position) {
                    // Each entry has the form "name:value"
                    String[] values = s.split(":");
                    // For example, "Moisture:13.5" sets name "Moisture" and value "13.5". An entry
                    // with no colon sets only the name and leaves the value view untouched.
                    if (values == null || values.length == 0) return;
                    holder.setText2(R.id.tvName, values[0]);
                    if (values.length > 1) {
                        holder.setText2(R.id.tvValue, values[1]);
                        // The value colour follows the parent project's degree: one fixed colour
                        // each for "1", "2" and "3", and the last colour for anything else.
                        holder.setTextColor2(R.id.tvValue,
                                TextUtils.equals("1", project.degree) ? Color.parseColor("#F64B4B") :
                                        TextUtils.equals("2", project.degree) ? Color.parseColor("#FFA900") :
                                                TextUtils.equals("3", project.degree) ? Color.parseColor("#25BAA1") : Color.parseColor("#bebebe"));
                    }
                }
            });
        } else {
            rvItem.setVisibility(View.GONE);
        }
    }

    protected void bindMediaFiles(RecyclerView rvMedia, CheckPreview.Project project) {
        if (project.filePaths != null) {
            rvMedia.setVisibility(View.VISIBLE);
            rvMedia.setLayoutManager(new LinearLayoutManager(rvMedia.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvMedia.setHasFixedSize(true);
            // Recycled rows keep their decorations, so the old one is removed first; without this,
            // two binds would stack two 4dp offsets and give 8dp gaps.
            if (rvMedia.getItemDecorationCount() > 0) {
                rvMedia.removeItemDecorationAt(0);
            }
            rvMedia.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each media tile gets a 4dp gap on its right.
                    outRect.right = AutoSizeUtils.dp2px(view.getContext(), 4);
                }
            });
            rvMedia.setAdapter(new CommonAdapter<MediaFile>(rvMedia.getContext(), R.layout.item_inspection_preview_file, project.filePaths) {
                @Override
                protected void convert(final ViewHolder holder, MediaFile s, int position) {
                    // Type 1 loads its image path; any other type loads videoPath as the preview
                    // image.
                    String imgUrl = s.type == 1 ? s.path : s.videoPath;
                    UiUtil.loadRounded((ImageView) holder.getView(R.id.ivImage), imgUrl, AutoSizeUtils.dp2px(context, 2));
                    // The video badge appears only for type 2.
                    holder.setVisible(R.id.ivVideoFlag, s.type == 2);
                    holder.getItemView().setOnClickListener(v -> {
                        // The dialog opens on the tapped position within the project's full file
                        // list, so the user can page through the rest.
                        MediaDetailDialog.open(context, position, datas);
                    });
                }
            });
        } else {
            rvMedia.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isGroup(int viewType) {
        // The library uses this to tell group rows from child rows; it must stay in step with the
        // types returned by getGroupViewType.
        return viewType == 17 || viewType == 34;
    }

    /**
     * Detail card for a child of a normal group, filled with the same helpers as a severity group.
     */
    public class CNormalViewHolder extends ChildViewHolder {
        private LinearLayout contentLayout;
        private TextView projectName;
        private TextView remark;
        private TextView explain;
        private LinearLayout explainLayout;
        private RecyclerView itemList;
        private RecyclerView mediaList;
        private ImageView checkBox;

        public CNormalViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.llContent);
            projectName = itemView.findViewById(R.id.tvProjectName);
            remark = itemView.findViewById(R.id.tvRemark);
            explain = itemView.findViewById(R.id.tvExplain);
            explainLayout = itemView.findViewById(R.id.llExplain);
            itemList = itemView.findViewById(R.id.rvItem);
            mediaList = itemView.findViewById(R.id.rvMedia);
            checkBox = itemView.findViewById(R.id.ivCheck);
        }

        public void bind(CheckPreview.Project item, int flatPosition, int childIndex) {
            // The first child uses a different background drawable from later children, so it
            // reads as the start of the expanded block.
            contentLayout.setBackgroundResource(childIndex == 0 ? R.drawable.bottom_c4_7fffffff : R.drawable.c4_7fffffff);
            projectName.setText(item.projectName);
            remark.setText(item.remarks);
            remark.setVisibility(!TextUtils.isEmpty(item.remarks) ? View.VISIBLE : View.GONE);
            explain.setText(item.explain);
            explainLayout.setVisibility(!TextUtils.isEmpty(item.explain) ? View.VISIBLE : View.GONE);
            bindCheckBox(checkBox, item);
            bindItems(itemList, item);
            bindMediaFiles(mediaList, item);
            // The whole item view is passed so bindVideo can find its own views inside it.
            bindVideo(itemView, item);
        }
    }

    /**
     * Collapsible header for a group whose degree is neither "1" nor "2"; its children appear as
     * CNormalViewHolder rows.
     */
    public class GNormalViewHolder extends GroupViewHolder {
        private RelativeLayout topLayout;
        private TextView projectCount;
        private ImageView arrow;
        private TextView degree;
        private ImageView checkBox;

        public GNormalViewHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.rlTop);
            projectCount = itemView.findViewById(R.id.tvProjectCount);
            arrow = itemView.findViewById(R.id.arrow);
            degree = itemView.findViewById(R.id.tvDegree);
            checkBox = itemView.findViewById(R.id.ivCheck);
        }

        public void bind(CheckPreview.Project item) {
            // The count comes from the preview, not from this group's children; for example,
            // normalNum 5 shows "5项".
            projectCount.setText(String.format("%s项", preview.normalNum));
            projectCount.setBackgroundResource(R.drawable.circle_25baa1);
            // In select mode the checkbox is INVISIBLE, which keeps its space; otherwise it is
            // GONE. No click listener is attached, so the header itself cannot be selected.
            checkBox.setVisibility(selectMode ? View.INVISIBLE : View.GONE);
        }

        @Override
        public void expand() {
            super.expand();
            topLayout.setBackgroundResource(R.drawable.top_c4_white);
            // The arrow turns from 360 to 180 degrees about its centre over 300 ms, and fillAfter
            // holds it at the end angle.
            RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            arrow.setAnimation(rotate);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // Zero margins let the expanded header sit directly against its first child.
            params.setMargins(0, 0, 0, 0);
        }

        @Override
        public void collapse() {
            super.collapse();
            topLayout.setBackgroundResource(R.drawable.c4_white);
            RotateAnimation rotate = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            arrow.setAnimation(rotate);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // A collapsed header regains a 14dp bottom gap, which separates it from the next
            // group.
            params.setMargins(0, 0, 0, AutoSizeUtils.dp2px(itemView.getContext(), 14));
        }

        public void setDegree(String degree) {
            this.degree.setText(degree);
        }
    }

    /**
     * Group row that shows a degree "1" or "2" project as a full detail card; it has no arrow and
     * is never shown as expanded.
     */
    public class SeverityViewHolder extends GroupViewHolder {
        private TextView projectName;
        private TextView remark;
        private TextView explain;
        private LinearLayout explainLayout;
        private ImageView leftIcon;
        private ImageView icon;
        private ImageView textIcon;
        private RecyclerView itemList;
        private RecyclerView mediaList;
        private ImageView checkBox;

        public SeverityViewHolder(View itemView) {
            super(itemView);
            projectName = itemView.findViewById(R.id.tvProjectName);
            remark = itemView.findViewById(R.id.tvRemark);
            explain = itemView.findViewById(R.id.tvExplain);
            explainLayout = itemView.findViewById(R.id.llExplain);
            leftIcon = itemView.findViewById(R.id.ivLeftIcon);
            icon = itemView.findViewById(R.id.ivIcon);
            textIcon = itemView.findViewById(R.id.ivText);
            itemList = itemView.findViewById(R.id.rvItem);
            mediaList = itemView.findViewById(R.id.rvMedia);
            checkBox = itemView.findViewById(R.id.ivCheck);
        }

        public void bind(CheckPreview.Project item, int flatPosition) {
            projectName.setText(item.projectName);
            remark.setText(item.remarks);
            remark.setVisibility(!TextUtils.isEmpty(item.remarks) ? View.VISIBLE : View.GONE);
            explain.setText(item.explain);
            explainLayout.setVisibility(!TextUtils.isEmpty(item.explain) ? View.VISIBLE : View.GONE);
            // Only "1" and "2" reach this holder, so "1" takes the first icon of each pair and "2"
            // takes the second.
            leftIcon.setImageResource(TextUtils.equals("1", item.degree) ?
                    R.drawable.ic_inspection_red_left : R.drawable.ic_inspection_yellow_left);
            icon.setImageResource(TextUtils.equals("1", item.degree) ?
                    R.drawable.ic_inspection_danger : R.drawable.ic_inspection_attention);
            textIcon.setImageResource(TextUtils.equals("1", item.degree) ? R.drawable.ic_jixuchuli : R.drawable.ic_mijieguanzhu);
            bindCheckBox(checkBox, item);
            bindItems(itemList, item);
            bindMediaFiles(mediaList, item);
            // Like the child card, it fills its checkbox, grid, media and video through the shared
            // helpers, so any change to them affects both kinds of card.
            bindVideo(itemView, item);
        }
    }
}
