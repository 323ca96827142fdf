/*
 * Shows the margin categories in a plain RecyclerView without paging, and saves edited margins
 * through DetailTypePresenter. FROM (default 2) decides whether the presenter loads the general
 * list or the list for the case in CASE_ID; the presenter hands the result to setItems. Each row
 * keeps its raw text and its parsed margin on the ShopGPR item. Saving checks every row for empty
 * text or a value above 100, then passes the adapter data and the parsed margins to submitChanges.
 * A row's arrow opens DetailSubTypeActivity for that category.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.ShopGPR;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.bramevan.sharebonus.utils.EditTextUtil;
import com.bramevan.sharebonus.utils.PriceInputFilter;
import com.bramevan.sharebonus.utils.SoftInputUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 明细-类目
 */
@RequiresPresenter(DetailTypePresenter.class)
public class DetailTypeActivity extends AbstractActivity<DetailTypePresenter> {

    /**
     * The same list the adapter shows. The watchers and validateGprs index into it by position.
     */
    List<ShopGPR> items = new ArrayList<>();

    CommonAdapter adapter;
    /**
     * Allocated on the first save, sized to the adapter data; slot i holds row i's parsed margin.
     */
    private Double[] editedGprs;

    int fromType;
    /**
     * caseId stays 0 when FROM is not 2, and is passed on as a string.
     */
    int caseId;

    @BindView(R.id.mRvList)
    RecyclerView mRvList;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        ButterKnife.bind(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // fromType must already hold the FROM extra here, so this relies on initBeforeLayout
        // having run before initViews. A value of 1 loads the general list; anything else loads
        // the case's list.
        if(fromType == 1){
            getPresenter().loadGprList();
        }else {
            getPresenter().loadGprByType(caseId);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a new adapter on every call, replacing the previous one. The save button reads its
     * data through the adapter field.
     */
    public void setItems(List<ShopGPR> items) {
        this.items = items;
        if (items != null) {
            // Each row starts with its shown margin so rows left unedited still pass validation.
            for (ShopGPR item : items) {
                item.setEditText(DecimalUtils.keepOneDecimal(item.getGpr()+""));
                item.setEditGpr(item.getGpr());
            }
        }
        mRvList.setAdapter(adapter = (CommonAdapter)createAdapter(items));
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        fromType = getIntent().getIntExtra("FROM", 2);
        if (fromType == 2) {
            caseId = getIntent().getIntExtra("CASE_ID", 0);
        }
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("分红明细-类目")
                .setBackgroundColor(R.color.primary_color)
                .setRightText("保存")
                .setRightClickListener(view -> {
                    SoftInputUtils.hideSoftInput(this);
                    // Nothing is sent until a list has arrived (adapter set) and every row
                    // validates.
                    if (adapter != null && validateGprs()) {
                        getPresenter().submitChanges(adapter.getData(), editedGprs);
                    }
                });
        int titleFrom = fromType;
    }

    private RecyclerView.Adapter createAdapter( List<ShopGPR> items){
        return new CommonAdapter<ShopGPR>(this,R.layout.item_sharebonus_type, items) {
            @Override
            protected void convert(ViewHolder holder,ShopGPR item,int position) {
                ((TextView) holder.getView(R.id.share_detail_type_name)).setText(item.getTypeName());
                EditText editText = (EditText) holder.getView(R.id.sharebonus_type_etserver);

                editText.setFilters(new InputFilter[]{new PriceInputFilter()});
                EditTextUtil.setHintSize(DetailTypeActivity.this, editText, 35f);
                Object oldWatcher = editText.getTag(R.id.sharebonus_type_etserver);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }

                // The field is filled after the old watcher is detached, so this setText is not
                // recorded as an edit.
                editText.setText(DecimalUtils.keepOneDecimal(item.getGpr()+""));

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Raw text is kept so validation can reject an empty field. The parsed
                        // margin falls back to the stored one when the field is empty or just ".";
                        // for example, clearing a row stored at 15 keeps 15.
                        DetailTypeActivity.this.items.get(holder.getAdapterPosition()).setEditText(s.toString());
                        DetailTypeActivity.this.items.get(holder.getAdapterPosition()).setEditGpr(Double.parseDouble(TextUtils.isEmpty(s.toString()) || ".".contentEquals(s) ? item.getGpr()+"" : s.toString()));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                editText.addTextChangedListener(watcher);
                editText.setTag(R.id.sharebonus_type_etserver, watcher);
                // Passes this category's id and stored margin as TYPE_ID and DEFAULT_GPR. Subtypes
                // without their own margin display that value.
                RxView.clicks(holder.getView(R.id.sharebonus_type_goto1)).subscribe(aVoid -> startActivity(putExtras(new Intent(DetailTypeActivity.this, DetailSubTypeActivity.class),item.getId(),item.getGpr()+"")));
            }
        };
    }

    public void showToast(String s) {
        ToastUtil.showShort(s);
    }

    /**
     * CASE_ID is sent as a string ("0" when not from a case) because DetailSubTypeActivity reads
     * it with getStringExtra.
     */
    public Intent putExtras(Intent intent, String typeId, String defaultGpr) {
        intent.putExtra("FROM", fromType);
        intent.putExtra("TYPE_ID", typeId);
        intent.putExtra("CASE_ID", caseId+"");
        intent.putExtra("DEFAULT_GPR", defaultGpr);
        return intent;
    }

    /**
     * Returns false with no message when the list is empty. Texts ["12", "", "30"] stop at row 1
     * with the empty-field toast; ["12", "101"] stop at row 1 with the over-100 toast. Only when
     * every row passes does it return true with editedGprs filled.
     */
    private boolean validateGprs() {
        if (items == null || items.size() == 0) {
            return false;
        }
        if (editedGprs == null) {
            editedGprs = new Double[adapter.getData().size()];
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            if(TextUtils.isEmpty(items.get(i).getEditText())){
                showToast("毛利不能为空，请输入");
                return false;
            }
            double gpr = items.get(i).getEditGpr();
            if(gpr > 100){
                showToast("毛利率不能大于100");
                return false;
            }
            editedGprs[i] = gpr;
        }
        return true;
    }

}
