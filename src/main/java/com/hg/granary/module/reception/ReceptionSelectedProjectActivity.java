/*
 * Shows the projects chosen for a reception as a list the user can expand, edit or delete, and
 * returns the edited list to its caller. The caller packs the projects with createBundle, and
 * initBeforeLayout hands them to the presenter, whose fetchPage wraps them as a single page. Each
 * row can expand to show detail text or child items. A row can also open a modify screen whose
 * result replaces it, or be deleted after a confirmation, in which case ids of projects carrying
 * an orderId are recorded. refreshSummary recomputes the totals after each of these changes, and
 * finish returns the current list and the deleted ids as the activity result.
 */
package com.hg.granary.module.reception;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.Project;
import com.hg.granary.module.ResultFragment;
import com.hg.granary.utils.CenterAlignImageSpan;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReceptionSelectedProjectActivity extends BaseListActivity<Project, ReceptionSelectedProjectPresenter> {
    @BindView(R.id.listViewStub)
    ViewStub listViewStub;
    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.tvProjectTypeCount)
    TextView tvProjectTypeCount;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.tvProjectCount)
    TextView tvProjectCount;
    @BindView(R.id.label3)
    TextView label3;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    /**
     * Stores the list under the key "data", which initBeforeLayout reads back. The list goes in as
     * Serializable, so its Project elements must be serializable when the bundle is written out.
     */
    public static Bundle createBundle(ArrayList<Project> projects) {
        Bundle b = new Bundle();
        b.putSerializable("data", projects);
        return b;
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        // This is an unchecked cast of the extra. A missing extra yields null, which the
        // presenter's fetchPage turns into an empty page.
        ArrayList<Project> projects = (ArrayList<Project>) intent.getSerializableExtra("data");
        getPresenter().setSelectedProjects(projects);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(DrawableTitleBar.class)
                .setTitle("已选项目");
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.NONE;
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub)findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<Project> projects) {
        return new CommonAdapter<Project>(this, R.layout.item_reception_selectedproject, projects) {
            // Records, per adapter position, which rows the user expanded, and absent keys read as
            // false. Keys are positions, so a flag belongs to whichever row occupies that
            // position.
            private SparseBooleanArray expanded = new SparseBooleanArray();

            @Override
            protected void convert(ViewHolder holder, Project project, int position) {
                TextView tvName = holder.getView(R.id.tvName);
                ImageView ivShowComplete = holder.getView(R.id.ivShowComplete);
                TextView tvDetail = holder.getView(R.id.tvDetail);
                RecyclerView rvProject = holder.getView(R.id.rvProject);

                tvDetail.setText(project.getCompleteDetail());
                // Detail text shows only for an expanded row whose type is "02", "03" or "04". The
                // click handler and the modify button check the same three types.
                boolean showDetail = expanded.get(position) &&
                        (TextUtils.equals("02", project.type) || TextUtils.equals("03", project.type) || TextUtils.equals("04", project.type));
                tvDetail.setVisibility(showDetail ? View.VISIBLE : View.GONE);
                holder.setText2(R.id.tvTotalAmount, String.format("￥%s", NumberUtils.formatTwoPlaces(project.totalPrice)));
                holder.setText2(R.id.tvTotalCostAmount, String.format("成本：%s", NumberUtils.formatDouble(NumberUtils.toDouble(project.defaultCost) * project.num)));
                holder.setText2(R.id.tvCount, String.format("已选数量：%s", project.num));
                holder.setText2(R.id.tvSingleSaleAmount, String.format("销售单价：%s", NumberUtils.formatTwoPlaces(project.unitPrice)));
                holder.setText2(R.id.tvDisCount, String.format("折扣：%s", NumberUtils.formatTwoPlaces(project.discount)));
                // A collapsed row clips the name to one line, and an expanded row shows it in
                // full.
                tvName.setMaxLines(expanded.get(position) ? Integer.MAX_VALUE : 1);

                // The text starts with a two-character placeholder followed by spaces. The image
                // span covers characters 0 to 2, so the project's drawable replaces the
                // placeholder and the spaces separate it from the name.
                SpannableStringBuilder builder = new SpannableStringBuilder("图片    ");
                builder.append(project.name);
                CenterAlignImageSpan span = new CenterAlignImageSpan(context, project.getDrawableResId(), 1);
                builder.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvName.setText(builder);

                // The child list shows only for expanded rows of type "05".
                boolean showProject = expanded.get(position) && TextUtils.equals("05", project.type);
                rvProject.setVisibility(showProject ? View.VISIBLE : View.GONE);
                // A layout manager and adapter are set again on each bind when the project has
                // children. Each child row shows its name and its leftNum prefixed with "x".
                if (project.children != null && project.children.size() > 0) {
                    rvProject.setHasFixedSize(true);
                    rvProject.setLayoutManager(new LinearLayoutManager(context));
                    rvProject.setAdapter(new CommonAdapter<Project>(context, R.layout.item_reception_selectedproject_detail, project.children) {
                        @Override
                        protected void convert(ViewHolder holder, Project item, int position) {
                            holder.setText2(R.id.tvName, item.name);
                            holder.setText2(R.id.tvCount, String.format("x%s", item.leftNum));
                        }
                    });
                }
                // The expand marker hides once a row is expanded. No handler sets the flag back to
                // false, so a row only ever goes from collapsed to expanded.
                ivShowComplete.setVisibility(expanded.get(position) ? View.GONE : View.VISIBLE);
                // Records the expansion and applies the same visibility rules as the bind code
                // straight to the views, so the row changes without a rebind.
                holder.setOnClickListener2(R.id.llName, v -> {
                    tvName.setMaxLines(Integer.MAX_VALUE);
                    expanded.put(position, true);
                    ivShowComplete.setVisibility(View.GONE);
                    boolean showDetail2 = TextUtils.equals("02", project.type) || TextUtils.equals("03", project.type) || TextUtils.equals("04", project.type);
                    tvDetail.setVisibility(showDetail2 ? View.VISIBLE : View.GONE);
                    boolean showProject2 = TextUtils.equals("05", project.type);
                    rvProject.setVisibility(showProject2 ? View.VISIBLE : View.GONE);
                });
                holder.setOnClickListener2(R.id.tvDelete, v -> new RemindDialog.DialogBuilder(context)
                        .setContent("是否删除该项目")
                        .setConfirmListener(v2 -> {
                            // The index is taken before removal, so notifyItemRemoved receives the
                            // row's old position. Ids are added only for projects with an orderId,
                            // and finish hands them back to the caller.
                            int removedIndex = getPresenter().dataList.indexOf(project);
                            getPresenter().dataList.remove(project);
                            if (project.orderId != null) {
                                getPresenter().getDeletedIds().add(String.valueOf(project.id));
                            }
                            notifyItemRemoved(removedIndex);
                            refreshSummary();
                        })
                        .build().show());
                // Only types "02", "03" and "04" show the modify button.
                boolean canModify = TextUtils.equals("02", project.type) || TextUtils.equals("03", project.type) || TextUtils.equals("04", project.type);
                holder.setVisible(R.id.tvModify, canModify);
                // The chain works in three steps. It first loads a minimum discount if the type
                // needs one, then opens ReceptionModifyProjectActivity for a result through
                // ResultFragment, and finally swaps the returned project into the row. The
                // subscription ends with this activity's lifecycle, and errors go to showError.
                holder.setOnClickListener2(R.id.tvModify, v -> Observable.just(project)
                        .flatMap(p -> {
                            // Type "02" queries with "1" and type "03" with "2". The returned
                            // value is written to p.minDiscount on the main thread before p moves
                            // on to the modify screen.
                            if (TextUtils.equals("02", p.type) || TextUtils.equals("03", p.type)) { //02、03 类型从接口获取最低折扣
                                return getPresenter().getReceptionModel()
                                        .getOrderText(TextUtils.equals("02", p.type) ? "1" : "2", p.id)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(minDiscount -> p.minDiscount = minDiscount)
                                        .map(id -> p);
                            } else {
                                return Observable.just(p);
                            }
                        })
                        .flatMap(p -> ResultFragment.launchForResult(getSupportFragmentManager(),
                                ReceptionModifyProjectActivity.class,
                                ReceptionModifyProjectActivity.buildArguments(p)))
                        .as(RxLifecycleUtils.autoDispose(ReceptionSelectedProjectActivity.this))
                        .subscribe(intent -> {
                            // The returned project replaces the original at the original's index
                            // in datas. If indexOf no longer finds the original, the result is
                            // dropped.
                            Project newProject = (Project) intent.getSerializableExtra("project");
                            int index = datas.indexOf(project);
                            if (index < 0) {
                                return;
                            }
                            //替换原来的数据列表
                            datas.remove(index);
                            datas.add(index, newProject);
                            notifyItemChanged(index);
                            refreshSummary();
                        }, throwable -> showError(throwable))

                );
            }
        };
    }

    @Override
    protected void onViewsReady() {
        // Adds 14 dp above the first row only and 14 dp below every row. Rows end up 14 dp apart,
        // with the same margin at the top and the bottom of the list.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.top = AutoSizeUtils.dp2px(ReceptionSelectedProjectActivity.this, 14);
                }

                outRect.bottom = AutoSizeUtils.dp2px(ReceptionSelectedProjectActivity.this, 14);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reception_selected_project;
    }

    @Override
    public void onLoadSuccess(boolean refresh, List<Project> result) {
        // After the base class has handled the loaded rows, the footer totals are recomputed so
        // they match the initial list.
        super.onLoadSuccess(refresh, result);
        refreshSummary();
    }

    public void refreshSummary() {
        List<Project> selectedProjects = getPresenter().dataList;
        // The first figure is the number of rows. The quantity sums each row's num into a Double,
        // so it prints with a decimal: rows with num 2 and 3 show "5.0".
        tvProjectTypeCount.setText(String.valueOf(selectedProjects.size()));
        Double amount = 0.0;
        Double count = 0.0;
        for (Project p : selectedProjects) {
            amount += NumberUtils.toDouble(p.totalPrice);
            count += p.num;
        }
        tvProjectCount.setText(String.valueOf(count));
        tvTotalAmount.setText(String.format("￥%s", NumberUtils.formatDouble(amount)));
    }

    @Override
    public void finish() {
        // The result is set on every finish, including a back press, so the caller always gets the
        // current list under "projects" and the deleted ids under "delIds". Wrapping both in new
        // ArrayLists lets them go in as Serializable extras, since getDeletedIds is typed only as
        // List.
        setResult(RESULT_OK, new Intent()
                .putExtra("projects", new ArrayList<>(getPresenter().dataList))
                .putExtra("delIds", new ArrayList<>(getPresenter().getDeletedIds())));
        super.finish();
    }
}
