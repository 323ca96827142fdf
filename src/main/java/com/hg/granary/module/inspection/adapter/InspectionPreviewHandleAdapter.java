/*
 * Turns a CheckPreview's project groups into an expandable list with three header layouts and two
 * child layouts, picked from each project's degree string. getGroupViewType maps degree "1" or "2"
 * to a severity card, "3" to a normal header and anything else to an unchecked header.
 * getChildViewType gives normal children only under degree "3" groups. The create and bind methods
 * switch on these same numbers and cast to the matching holder. Holders fill views from a Project
 * using inherited helpers and the inherited preview and selectMode fields, and pass taps to the
 * OnHandlerListener given at construction.
 */
package com.hg.granary.module.inspection.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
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

import com.hg.granary.R;
import com.hg.granary.data.bean.CheckPreview;
import com.hg.granary.utils.SpannableStringUtil;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.zt.baseapp.utils.NumberUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Extends the preview adapter with click callbacks and a severity card layout; each click path
 * checks the listener for null before calling it.
 */
public class InspectionPreviewHandleAdapter extends InspectionPreviewAdapter {

    /**
     * Read at click time by every inner holder class, so a null listener turns all taps into
     * no-ops rather than failures.
     */
    private OnHandlerListener listener;

    /**
     * Every group passed here must be a CheckPreview.Project, and so must every item inside a
     * group, because the type and bind methods cast both without checking.
     */
    public InspectionPreviewHandleAdapter(CheckPreview preview, List<CheckPreview.Project> groups,OnHandlerListener listener) {
        super(preview, groups);
        this.listener = listener;
    }

    // group view types: 17 = severity, 34 = normal, 68 = unchecked
    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Every value returned by getGroupViewType(int, ExpandableGroup) must have a branch here. Any other type
        // throws instead of falling back to a default row.
        if (viewType == 17) {
            // Severity groups get their own layout, while normal and unchecked headers share
            // item_inspection_preview_parent and differ only in how their holders fill it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_preview_handler, parent, false);
            return new SeverityViewHolder(view);
        } else if (viewType == 34) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_preview_parent, parent, false);
            return new GNormalViewHolder(view);
        } else if (viewType == 68) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_preview_parent, parent, false);
            return new GUnCheckViewHolder(view);
        } else {
            throw new IllegalArgumentException(viewType + " is an Invalid viewType");
        }
    }

    // child view types: 51 = normal, 85 = unchecked
    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Must cover every value returned by getChildViewType(int, ExpandableGroup, int). Unknown types throw.
        if (viewType == 51) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_normal, parent, false);
            return new CNormalViewHolder(view);
        } else if (viewType == 85) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_uncheck, parent, false);
            return new CUnCheckViewHolder(view);
        } else {
            throw new IllegalArgumentException(viewType + " is an Invalid viewType");
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // The type is recomputed from the group, so it matches the holder created in onCreateChildViewHolder() and the
        // cast below holds. Changing either mapping alone would cause a ClassCastException.
        int type = getChildViewType(flatPosition, group, childIndex);
        // Each child item is itself cast to CheckPreview.Project, so a group whose items are of
        // another class fails here with a ClassCastException.
        final CheckPreview.Project project = (CheckPreview.Project) group.getItems().get(childIndex);
        // Only 51 and 85 can come back from getChildViewType, so no other branch is needed.
        if (type == 51) {
            ((CNormalViewHolder) holder).bind(project, flatPosition, childIndex);
        } else if (type == 85) {
            ((CUnCheckViewHolder) holder).bind(project, flatPosition, childIndex);
        }
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The group type is recomputed from the project for the same reason as in
        // onBindChildViewHolder: the holder cast must match what onCreateGroupViewHolder built.
        int type = getGroupViewType(flatPosition, group);
        final CheckPreview.Project project = (CheckPreview.Project) group;
        // The two header types show the group's title as their degree label, not project.degree;
        // only the severity card reads the project's own fields.
        if (type == 17) {
            ((SeverityViewHolder) holder).bind(project, flatPosition);
        } else if (type == 34) {
            ((GNormalViewHolder) holder).bindProject(project);
            ((GNormalViewHolder) holder).setDegree(group.getTitle());
        } else if (type == 68) {
            ((GUnCheckViewHolder) holder).bindProject(project);
            ((GUnCheckViewHolder) holder).setDegree(group.getTitle());
        }
    }

    @Override
    public int getGroupViewType(int flatPosition, ExpandableGroup group) {
        CheckPreview.Project project = (CheckPreview.Project) group;
        // TextUtils.equals accepts null, so a null degree causes no crash; like any value other
        // than "1", "2" or "3" (for example "4"), it falls through to 68, the unchecked header.
        if (TextUtils.equals("1", project.degree) || TextUtils.equals("2", project.degree)) {
            return 17;
        } else if (TextUtils.equals("3", project.degree)) {
            return 34;
        }
        return 68;
    }

    @Override
    public int getChildViewType(int flatPosition, ExpandableGroup group, int childIndex) {
        // Children follow their group's degree: "3" gives 51, and every other degree, including
        // the severity degrees "1" and "2", gives the unchecked child type 85.
        if (TextUtils.equals("3", ((CheckPreview.Project) group).degree)) return 51;
        return 85;
    }

    @Override
    public boolean isGroup(int viewType) {
        // Must list exactly the group types from onCreateGroupViewHolder(). The sets here and in isChild(int) must not
        // overlap.
        return viewType == 17 ||
                viewType == 34 ||
                viewType == 68;
    }

    @Override
    public boolean isChild(int viewType) {
        // Must list exactly the child types from onCreateChildViewHolder().
        return viewType == 51 ||
                viewType == 85;
    }

    /**
     * Card for a degree "1" or "2" project, showing its icons, cost and check details, and,
     * depending on status, either action buttons or a status line.
     */
    public class SeverityViewHolder extends GroupViewHolder {

        private TextView projectNameView;
        private TextView remarkView;
        private ImageView leftIcon;
        private ImageView icon;
        private ImageView textIcon;
        private RecyclerView itemList;
        private ImageView checkIcon;
        private TextView predictTimeView;
        private TextView offerAmountView;
        private TextView checkTimeView;
        private TextView checkUserView;
        private LinearLayout handlerLayout;
        private TextView statusView;
        private TextView failureView;
        private TextView constructView;

        public SeverityViewHolder(View itemView) {
            super(itemView);
            projectNameView = itemView.findViewById(R.id.tvProjectName);
            remarkView = itemView.findViewById(R.id.tvRemark);
            leftIcon = itemView.findViewById(R.id.ivLeftIcon);
            icon = itemView.findViewById(R.id.ivIcon);
            textIcon = itemView.findViewById(R.id.ivText);
            itemList = itemView.findViewById(R.id.rvItem);
            checkIcon = itemView.findViewById(R.id.ivCheck);
            predictTimeView = itemView.findViewById(R.id.tvPredictConstructTime);
            offerAmountView = itemView.findViewById(R.id.tvOfferAmount);
            checkTimeView = itemView.findViewById(R.id.tvCheckTime);
            checkUserView = itemView.findViewById(R.id.tvCheckUser);
            handlerLayout = itemView.findViewById(R.id.llHandler);
            statusView = itemView.findViewById(R.id.tvStatus);
            failureView = itemView.findViewById(R.id.tvFailure);
            constructView = itemView.findViewById(R.id.tvConstruct);
        }

        public void bind(CheckPreview.Project project, int position) {
            bindCheckBox(checkIcon, project);
            bindItems(itemList, project);
            // Degree "1" selects the red and danger drawables; any other degree reaching this
            // holder, which by getGroupViewType can only be "2", selects the yellow and attention
            // set.
            leftIcon.setImageResource(TextUtils.equals("1", project.degree) ? R.drawable.ic_inspection_red_left : R.drawable.ic_inspection_yellow_left);
            icon.setImageResource(TextUtils.equals("1", project.degree) ? R.drawable.ic_inspection_danger : R.drawable.ic_inspection_attention);
            textIcon.setImageResource(TextUtils.equals("1", project.degree) ? R.drawable.ic_jixuchuli : R.drawable.ic_mijieguanzhu);
            projectNameView.setText(project.projectName);
            remarkView.setText(project.remarks);
            remarkView.setVisibility(TextUtils.isEmpty(project.remarks) ? View.GONE : View.VISIBLE);

            // Null or empty values are replaced by "" before formatting, so String.format never
            // prints the text "null"; the value alone is passed as the part of the label to colour
            // #333336.
            String predictConstructTime = TextUtils.isEmpty(project.constructTime) ? "" : project.constructTime;
            SpannableStringBuilder predictTime = SpannableStringUtil.highlightText(String.format("预计施工时间  %s", predictConstructTime),
                    predictConstructTime, Color.parseColor("#333336"));
            predictTimeView.setText(predictTime);

            // An empty offerAmount still goes through formatTwoPlaces as "", and the ¥ prefix is
            // added to whatever comes back; the whole ¥ string is the highlighted part.
            String offerAmount = "¥" + NumberUtils.formatTwoPlaces(TextUtils.isEmpty(project.offerAmount) ? "" : project.offerAmount);
            SpannableStringBuilder offerAmountSpan = SpannableStringUtil.highlightText(String.format("报价金额  %s", offerAmount),
                    offerAmount, Color.parseColor("#333336"));
            offerAmountView.setText(offerAmountSpan);

            String checkTime = TextUtils.isEmpty(project.checkTime) ? "" : project.checkTime;
            SpannableStringBuilder checkTimeSpan = SpannableStringUtil.highlightText(String.format("检查时间  %s", checkTime),
                    checkTime, Color.parseColor("#333336"));
            checkTimeView.setText(checkTimeSpan);

            String checkUser = TextUtils.isEmpty(project.checkUser) ? "" : project.checkUser;
            SpannableStringBuilder checkUserSpan = SpannableStringUtil.highlightText(String.format("检查人  %s", checkUser),
                    checkUser, Color.parseColor("#333336"));
            checkUserView.setText(checkUserSpan);

            // Status "1" shows the failure and construct buttons, "2" or "3" shows the status line
            // instead, and any other status, including null, hides both.
            handlerLayout.setVisibility(TextUtils.equals("1", project.status) ? View.VISIBLE : View.GONE);
            statusView.setVisibility(TextUtils.equals("2", project.status) || TextUtils.equals("3", project.status) ? View.VISIBLE : View.GONE);
            // Status "2" reports the production value formatted to two places, and "3" shows a
            // fixed label; the empty fallback only applies when the line is already hidden.
            statusView.setText(TextUtils.equals("2", project.status) ?
                    String.format("已在本店施工，带动产值%s元。", NumberUtils.formatTwoPlaces(project.production)) :
                    TextUtils.equals("3",project.status)? "失效":"");

            // Listeners are set again on every bind, replacing those from a previously bound
            // project when the holder is recycled, so each lambda captures the project shown now.
            failureView.setOnClickListener(view -> {
                if (listener != null) listener.onFailureClick(project);
            });
            constructView.setOnClickListener(view -> {
                if (listener != null) listener.onConstructClick(project);
            });
            // Touches on the nested item list are handed to the card's own onTouchEvent, so a tap
            // landing on the list is handled as a tap on the card.
            itemList.setOnTouchListener((view, motionEvent) -> itemView.onTouchEvent(motionEvent));
            // Opening a severity card works only while status is "1", the same state in which the
            // action buttons are visible.
            itemView.setOnClickListener(view -> {
                if (listener != null && TextUtils.equals("1",project.status)) listener.onItemClick(project);
            });
        }
    }

    /**
     * Header for degree "3" groups; its count badge shows preview.normalNum, a total taken from
     * the preview, not the size of this group.
     */
    public class GNormalViewHolder extends GroupViewHolder {

        /**
         * Kept only so expand() can check whether this group has children.
         */
        private CheckPreview.Project project;
        private RelativeLayout topLayout;
        private TextView countView;
        private ImageView arrowIcon;
        private TextView degreeView;
        private ImageView checkIcon;

        public GNormalViewHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.rlTop);
            countView = itemView.findViewById(R.id.tvProjectCount);
            arrowIcon = itemView.findViewById(R.id.arrow);
            degreeView = itemView.findViewById(R.id.tvDegree);
            checkIcon = itemView.findViewById(R.id.ivCheck);
        }

        public void bindProject(CheckPreview.Project project) {
            countView.setText(String.format("%d项",preview.normalNum));
            countView.setBackgroundResource(R.drawable.circle_25baa1);
            // In selectMode the check icon keeps its space but stays hidden (INVISIBLE); otherwise
            // GONE removes it from the layout entirely.
            checkIcon.setVisibility(selectMode ? View.INVISIBLE : View.GONE);
            this.project = project;
        }

        @Override
        public void expand() {
            // Expand and collapse swap between the top_c4_white and c4_white backgrounds, so the
            // header's look always follows its current expansion state.
            super.expand();
            topLayout.setBackgroundResource(R.drawable.top_c4_white);
            // Turns the arrow from 360 to 180 degrees around its centre over 300 ms. setFillAfter
            // keeps it at 180 after the animation ends. collapse() reverses this.
            RotateAnimation rotateAnimation = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            // setAnimation only attaches the animation to the view; it plays the next time the
            // view is drawn rather than starting at once.
            arrowIcon.setAnimation(rotateAnimation);
            // The bottom margin is cleared only when there are children. With none, the margin set
            // by collapse() stays in place.
            if (project != null && project.getItems() != null && project.getItems().size() > 0) {
                ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).setMargins(0,
                        0, 0, 0);
            }
        }

        @Override
        public void collapse() {
            super.collapse();
            topLayout.setBackgroundResource(R.drawable.c4_white);
            // Runs the reverse turn, 180 back to 360, so after a full expand and collapse cycle
            // the arrow returns to its starting angle.
            RotateAnimation rotateAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            arrowIcon.setAnimation(rotateAnimation);
            ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).setMargins(0,
                    0, 0, AutoSizeUtils.dp2px(itemView.getContext(), 14));
        }

        /**
         * Receives the group title from onBindGroupViewHolder.
         */
        public void setDegree(String degree) {
            degreeView.setText(degree);
        }
    }

    /**
     * Header for groups whose degree is not "1", "2" or "3". It uses the same layout, backgrounds
     * and arrow turns as GNormalViewHolder, but counts from preview.unCheckNum and keeps no
     * project, so expand() always clears the bottom margin.
     */
    public class GUnCheckViewHolder extends GroupViewHolder {

        private RelativeLayout topLayout;
        private TextView countView;
        private ImageView arrowIcon;
        private TextView degreeView;
        private ImageView checkIcon;

        public GUnCheckViewHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.rlTop);
            countView = itemView.findViewById(R.id.tvProjectCount);
            arrowIcon = itemView.findViewById(R.id.arrow);
            degreeView = itemView.findViewById(R.id.tvDegree);
            checkIcon = itemView.findViewById(R.id.ivCheck);
        }

        public void bindProject(CheckPreview.Project project) {
            countView.setText(String.format("%d项",preview.unCheckNum));
            countView.setBackgroundResource(R.drawable.circle_bebebe);
            checkIcon.setVisibility(selectMode ? View.INVISIBLE : View.GONE);
        }

        @Override
        public void expand() {
            super.expand();
            topLayout.setBackgroundResource(R.drawable.top_c4_white);
            RotateAnimation rotateAnimation = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            arrowIcon.setAnimation(rotateAnimation);
            ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).setMargins(0,
                    0, 0, 0);
        }

        @Override
        public void collapse() {
            super.collapse();
            topLayout.setBackgroundResource(R.drawable.c4_white);
            RotateAnimation rotateAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            arrowIcon.setAnimation(rotateAnimation);
            ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).setMargins(0,
                    0, 0, AutoSizeUtils.dp2px(itemView.getContext(), 14));
        }

        public void setDegree(String degree) {
            degreeView.setText(degree);
        }
    }

    /**
     * Child row under a degree "3" group, showing remarks, explanation, sub-items, media files and
     * video.
     */
    public class CNormalViewHolder extends ChildViewHolder {

        private LinearLayout contentLayout;
        private TextView projectNameView;
        private TextView remarkView;
        private TextView explainView;
        private LinearLayout explainLayout;
        private RecyclerView itemList;
        private RecyclerView mediaList;
        private ImageView checkIcon;

        public CNormalViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.llContent);
            projectNameView = itemView.findViewById(R.id.tvProjectName);
            remarkView = itemView.findViewById(R.id.tvRemark);
            explainView = itemView.findViewById(R.id.tvExplain);
            explainLayout = itemView.findViewById(R.id.llExplain);
            itemList = itemView.findViewById(R.id.rvItem);
            mediaList = itemView.findViewById(R.id.rvMedia);
            checkIcon = itemView.findViewById(R.id.ivCheck);
        }

        public void bind(CheckPreview.Project project, int flatPosition, int childIndex) {
            // Child index 0, the row directly below the header, gets bottom_c4_7fffffff; every
            // later row gets c4_7fffffff.
            contentLayout.setBackgroundResource(childIndex == 0 ? R.drawable.bottom_c4_7fffffff : R.drawable.c4_7fffffff);
            projectNameView.setText(project.projectName);
            remarkView.setText(project.remarks);
            remarkView.setVisibility(TextUtils.isEmpty(project.remarks) ? View.GONE : View.VISIBLE);
            explainView.setText(project.explain);
            explainLayout.setVisibility(TextUtils.isEmpty(project.explain) ? View.GONE : View.VISIBLE);
            bindCheckBox(checkIcon, project);
            bindItems(itemList, project);
            bindMediaFiles(mediaList, project);
            bindVideo(itemView, project);
            // Both nested lists pass their touches to the row, so a tap on either list is handled
            // by the row's own click listener.
            itemList.setOnTouchListener((view, motionEvent) -> itemView.onTouchEvent(motionEvent));
            mediaList.setOnTouchListener((view, motionEvent) -> itemView.onTouchEvent(motionEvent));
            itemView.setOnClickListener(view -> {
                // Unlike the severity card, a child row's tap is sent whatever the project's
                // status.
                if (listener != null) listener.onItemClick(project);
            });
        }
    }

    /**
     * Child row for groups of any degree other than "3". Compared with CNormalViewHolder it has no
     * remark view and no media list, but binds the check box, items and video in the same way.
     */
    public class CUnCheckViewHolder extends ChildViewHolder {

        private LinearLayout contentLayout;
        private TextView projectNameView;
        private TextView explainView;
        private LinearLayout explainLayout;
        private RecyclerView itemList;
        private ImageView checkIcon;

        public CUnCheckViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.llContent);
            projectNameView = itemView.findViewById(R.id.tvProjectName);
            explainView = itemView.findViewById(R.id.tvExplain);
            explainLayout = itemView.findViewById(R.id.llExplain);
            itemList = itemView.findViewById(R.id.rvItem);
            checkIcon = itemView.findViewById(R.id.ivCheck);
        }

        public void bind(CheckPreview.Project project, int flatPosition, int childIndex) {
            // Uses the same first-row background rule as CNormalViewHolder, keyed on childIndex 0.
            contentLayout.setBackgroundResource(childIndex == 0 ? R.drawable.bottom_c4_7fffffff : R.drawable.c4_7fffffff);
            projectNameView.setText(project.projectName);
            explainView.setText(project.explain);
            explainLayout.setVisibility(TextUtils.isEmpty(project.explain) ? View.GONE : View.VISIBLE);
            bindCheckBox(checkIcon, project);
            bindItems(itemList, project);
            bindVideo(itemView, project);
            itemList.setOnTouchListener((view, motionEvent) -> itemView.onTouchEvent(motionEvent));
            itemView.setOnClickListener(view -> {
                if (listener != null) listener.onItemClick(project);
            });
        }
    }

    /**
     * Callbacks raised by the holders: onFailureClick and onConstructClick come only from the
     * severity card's buttons, and onItemClick comes from severity cards and both child rows.
     */
    public interface OnHandlerListener {
        void onItemClick(CheckPreview.Project project);
        void onFailureClick(CheckPreview.Project project);
        void onConstructClick(CheckPreview.Project project);
    }
}
