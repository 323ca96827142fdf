/*
 * Lets the user select projects from a bill, then assign constructors, an account type or a
 * project group to them, and finally hands the updated bill back. The bill arrives as the "data"
 * extra and is given to the presenter before layout; the presenter saves it and supplies the rows.
 * Each edit opens a child screen for a result, using request codes 1, 2 and 3. onActivityResult
 * writes the returned values onto every selected Project in place, then reloads the list. finish
 * returns the presenter's current bill with RESULT_OK.
 */
package com.hg.granary.module.reception;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.AccountType;
import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.Employee;
import com.hg.granary.data.bean.Grouping;
import com.hg.granary.data.bean.Project;
import com.hg.granary.dialog.AttachPopMenu;
import com.hg.granary.module.adapter.MultiSelectAdapter;
import com.hg.granary.utils.CenterAlignImageSpan;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReceptionDispatchActivity extends BaseListActivity<Project, ReceptionDispatchPresenter> {

    @BindView(R.id.listViewStub)
    ViewStub listViewStub;
    @BindView(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @BindView(R.id.tvSelectConstructor)
    TextView tvSelectConstructor;
    @BindView(R.id.tvHandle)
    TextView tvHandle;

    /**
     * Packs a bill under "data", the same key initBeforeLayout reads back from the intent.
     */
    public static Bundle buildArguments(BillInfo entity) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", entity);
        return arguments;
    }

    @Override
    public void initBeforeLayout() {
        // The presenter uses the bill both in its save request and in fetchPage, so it is handed
        // over before layout and list setup.
        BillInfo billInfo = (BillInfo) getIntent().getSerializableExtra("data");
        getPresenter().setBill(billInfo);
    }

    /**
     * Null until createAdapter runs. The click handlers and onActivityResult dereference it, so
     * they assume the list has been built.
     */
    private MultiSelectAdapter<Project> adapter4;

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(DrawableTitleBar.class)
                .setTitle("派工分组");
    }

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<Project> result) {
        return adapter4 = new MultiSelectAdapter<Project>(this, R.layout.item_reception_dispatch, result) {
            // Keyed by adapter position. A row, once expanded, stays expanded because no code path
            // ever writes false.
            private SparseBooleanArray expandedStates = new SparseBooleanArray();

            @Override
            protected void convert(ViewHolder holder, Project o, int i) {
                TextView textView = holder.getView(R.id.tvName);
                ImageView ivAdd = holder.getView(R.id.ivShowComplete);
                TextView tvDetail = holder.getView(R.id.tvDetail);//详情
                RecyclerView rvProject = holder.getView(R.id.rvProject);//详情

                // The first two characters are a placeholder that the image span covers, indices 0
                // to 2 exclusive. The spaces separate the icon from the name; for a name "X" the
                // text is placeholder, four spaces, then "X".
                SpannableStringBuilder spanString = new SpannableStringBuilder("图片    ");
                spanString.append(o.name);
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(context, o.getDrawableResId(), 1);
                spanString.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // Holders are recycled, so max lines and both visibilities are reset on every
                // bind: one line when collapsed, unlimited when expanded.
                textView.setMaxLines(expandedStates.get(i) ? Integer.MAX_VALUE : 1);
                textView.setText(spanString);
                tvDetail.setText(o.getCompleteDetail());//详情清单
                // The detail text shows only for expanded rows of type "02", "03" or "04", and the
                // child list only for expanded "05" rows, so any other type shows neither.
                tvDetail.setVisibility(expandedStates.get(i) && (
                        TextUtils.equals("02", o.type) || TextUtils.equals("03", o.type) || TextUtils.equals("04", o.type)
                ) ? View.VISIBLE : View.GONE);


                holder.setText2(R.id.tvSelectedNum, String.format("已选数量：%s", o.num))
                        .setText2(R.id.tvAccountType, String.format("帐类：%s", TextUtils.isEmpty(o.accountTypeName) ? "无" : o.accountTypeName))
                        .setText2(R.id.tvGrouping, String.format("施工人员：%s，项目分组：%s"
                                , TextUtils.isEmpty(o.constructerName == null ? "" : o.constructerName.replaceAll(",", "/")) ? "无" : o.constructerName.replaceAll(",", "/")
                                , TextUtils.isEmpty(o.repairTypeName) ? "无" : o.repairTypeName));//分组

                rvProject.setVisibility(expandedStates.get(i) && TextUtils.equals("05", o.type) ? View.VISIBLE : View.GONE);

                // The nested list is given an adapter only when there are children. Each child
                // shows its name and its leftNum with an x in front, so 3 shows as "x3".
                if (o.children != null && o.children.size() > 0) {
                    rvProject.setHasFixedSize(true);
                    rvProject.setLayoutManager(new LinearLayoutManager(context));
                    rvProject.setAdapter(new CommonAdapter<Project>(context, R.layout.item_reception_selectedproject_detail, o.children) {
                        @Override
                        protected void convert(ViewHolder holder, Project o, int i) {
                            holder.setText2(R.id.tvName, o.name)
                                    .setText2(R.id.tvCount, String.format("x%s", o.leftNum));
                        }
                    });
                }

                //展开
                ivAdd.setVisibility(expandedStates.get(i) ? View.GONE : View.VISIBLE);
                // Tapping the name area expands the row for good. It applies the same type rules
                // directly to the current views, so the row shows the change without waiting for a
                // rebind.
                holder.setOnClickListener2(R.id.llName, v -> {
                    textView.setMaxLines(Integer.MAX_VALUE);
                    expandedStates.put(i, true);
                    ivAdd.setVisibility(View.GONE);
                    tvDetail.setVisibility(
                            TextUtils.equals("02", o.type) || TextUtils.equals("03", o.type) || TextUtils.equals("04", o.type)
                                    ? View.VISIBLE : View.GONE);
                    rvProject.setVisibility(TextUtils.equals("05", o.type) ? View.VISIBLE : View.GONE);
                });

                // A null drawable clears the check mark for unselected rows.
                holder.setImageDrawable2(R.id.ivCheck, isItemSelected(i) ? ContextCompat.getDrawable(context, R.drawable.check_circle_checked) : null);
                // A tap anywhere on the row flips its selection. notifyItemChanged rebinds just
                // that row so its check mark updates.
                holder.getItemView().setOnClickListener(v -> {
                    setItemSelected(i, !isItemSelected(i));
                    notifyItemChanged(i);
                });
            }

        };

    }

    @Override
    protected void onViewsReady() {
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    // The first row gets 14dp above it and every row gets 14dp below.
                    outRect.top = AutoSizeUtils.dp2px(ReceptionDispatchActivity.this, 14);
                }
                outRect.bottom = AutoSizeUtils.dp2px(ReceptionDispatchActivity.this, 14);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The four bound view fields stay null until this runs, and initListeners subscribes to
        // clicks on three of them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {
        clicks(ivSelectAll).subscribe(aVoid -> {
            // Select-all flips its own icon and applies that state to every row, then redraws all
            // rows. Toggling single rows does not change this icon.
            ivSelectAll.setSelected(!ivSelectAll.isSelected());
            adapter4.selectAll(ivSelectAll.isSelected());
            adapter4.notifyDataSetChanged();
        });
        clicks(tvSelectConstructor).subscribe(aVoid -> {
            // Choosing constructors requires a selection; the picked employees come back under
            // request code 1.
            if (adapter4.getSelectedItems().size() == 0) {
                ToastUtil.showShort("请先选择要操作的项目");
                return;
            }
            LaunchUtil.launchForResult(
                    ReceptionDispatchActivity.this
                    , ReceptionConstructorActivity.class
                    , null
                    , 1
            );
        });

        // The menu items map by position. Position 0 opens grouping with request 3, position 1
        // opens account type with request 2, and position 2 only shows a toast. All three require
        // a selection first.
        clicks(tvHandle).subscribe(
                aVoid -> new AttachPopMenu(this).atView(tvHandle).setItems(new String[]{
                        "选择分组",
                        "选择帐类",
                        "完工"
                }).setOnSelectListener((position, name) -> {
                    if (adapter4.getSelectedItems().size() == 0) {
                        ToastUtil.showShort("请先选择要操作的项目");
                        return;
                    }

                    if (position == 0) {
                        LaunchUtil.launchForResult(
                                ReceptionDispatchActivity.this
                                , ReceptionGroupingActivity.class
                                , null
                                , 3
                        );
                    }
                    if (position == 1) {
                        LaunchUtil.launchForResult(
                                ReceptionDispatchActivity.this
                                , ReceptionAccountTypeActivity.class
                                , null
                                , 2
                        );
                    }
                    if (position == 2) {
                        ToastUtil.showShort("完工");
                    }
                }).show()
        );
    }

    @Override
    public void finish() {
        // Whatever path closes the screen through finish, the presenter's bill is returned with
        // RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent().putExtra("data", getPresenter().getBill()));
        super.finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reception_dispatch;
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.ONLY_PULL_DOWN;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored and do not trigger a reload.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 1:
                    // Ids and names are joined in the same order with commas. For example,
                    // employees (5, "A") and (9, "B") give constructer "5,9" and constructerName
                    // "A,B".
                    ArrayList<Employee> employee = (ArrayList<Employee>) data.getSerializableExtra("employee");
                    if (employee != null && employee.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilder sbId = new StringBuilder();
                        for (int i = 0; i < employee.size(); i++) {
                            Employee e = employee.get(i);
                            sb.append(e.name);
                            sbId.append(e.id);
                            if (i < employee.size() - 1) {
                                sb.append(",");
                                sbId.append(",");
                            }
                        }
                        // The selected Project objects are the ones fetchPage took from the bill
                        // or its children. Editing them in place is what carries the change into
                        // the bill returned by finish.
                        for(Project o : adapter4.getSelectedItems()){
                            o.constructer = sbId.toString();
                            o.constructerName = sb.toString();
                        }
                        adapter4.notifyDataSetChanged();
                    }

                    break;
                case 2:
                    AccountType accountType = (AccountType) data.getSerializableExtra("accountType");
                    if (accountType != null) {
                        for(Project o : adapter4.getSelectedItems()){
                            o.accountTypeName = accountType.name;
                            o.accountTypeId = accountType.id;
                        }
                        adapter4.notifyDataSetChanged();
                    }
                    break;
                case 3://项目分组取名 repairTypeName
                    Grouping grouping = (Grouping) data.getSerializableExtra("grouping");
                    if (grouping != null) {
                        for(Project o : adapter4.getSelectedItems()){
                            o.repairTypeName = grouping.name;
                            o.repairTypeId = grouping.id;
                        }
                        adapter4.notifyDataSetChanged();
                    }

                    break;
            }

            // After any OK result, the rows are rebuilt from the bill's current projects.
            getPresenter().reload();
        }
    }


}
