/*
 * Lists the product subtypes under one category with an editable gross margin per row, and saves
 * edits through DetailSubTypePresenter. The intent extras FROM, TYPE_ID and, when FROM is 2,
 * CASE_ID are copied into the presenter so it can pick the per-case or general endpoint. Each
 * row's text watcher writes the typed value into its GPRBase as the edited margin. On save,
 * validateGprs copies those values into editedGprs in list order, and the presenter sends only
 * rows that changed. A row's arrow opens ProductGPActivity with the same context plus that
 * subtype's id and margin.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.GPRBase;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.bramevan.sharebonus.utils.PriceInputFilter;
import com.bramevan.sharebonus.utils.SoftInputUtils;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.KeyboardUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 明细-子类
 */
@RequiresPresenter(DetailSubTypePresenter.class)
public class DetailSubTypeActivity extends BaseListActivity<GPRBase, DetailSubTypePresenter> {
    private int fromType;
    private String typeId;
    private String caseId;//not null if from==2
    private String defaultGpr;

    /**
     * Reused between saves and rebuilt whenever the list size changes, so slot i always lines up
     * with dataList index i.
     */
    private Double[] editedGprs = null;

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_click_search)
    TextView mClickSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_detail_sub;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // The trimmed text becomes the presenter's search key before the reload, because
        // requestPage reads searchKey when it builds each request.
        clicks(mClickSearch)
                .subscribe(aVoid -> {
                    getPresenter().setSearchKey(mEtSearch.getText().toString().trim());
                    loadData(true);
                    SoftInputUtils.hideSoftInput(this);
                });
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // FROM defaults to 2 when absent. That selects the per-case path, which is the only case
        // where CASE_ID is read.
        fromType = getIntent().getIntExtra("FROM", 2);
        typeId = getIntent().getStringExtra("TYPE_ID");
        getPresenter().typeId = typeId;
        getPresenter().fromType = fromType;
        if (fromType == 2) {
            caseId = getIntent().getStringExtra("CASE_ID");
            getPresenter().caseId = caseId;
        }
        // DEFAULT_GPR is shown for rows whose stored margin is -1. It is also the value recorded
        // when a field is cleared.
        defaultGpr = getIntent().getStringExtra("DEFAULT_GPR");
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.ONLY_LOAD_MORE;
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.primary_color)
                .setRightText("保存")
                .setRightClickListener(view -> {
                    // Nothing is sent unless every row passes validateGprs. The presenter then
                    // receives the margins in list order.
                    KeyboardUtils.hideSoftInput(DetailSubTypeActivity.this);
                    //validate and collect 数据
                    if (validateGprs()) {
                        getPresenter().saveGprs(editedGprs);
                    }
                });
        //set title
        titleBarBuilder.setTitle("分红明细-子类");
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GPRBase> dataList) {
        return new CommonAdapter<GPRBase>(this, R.layout.item_sharebonus_type, dataList) {
            @Override
            protected void convert(ViewHolder holder, GPRBase data, int position) {
                EditText editText = (EditText) holder.getView(R.id.sharebonus_type_etserver);

                //filter
                editText.setFilters(new InputFilter[]{new PriceInputFilter()});

                // Rows are recycled, so the watcher saved in the tag by an earlier bind is
                // detached before setText. Otherwise watchers would pile up on the view, and
                // setText would record the displayed value as a user edit.
                Object oldWatcher = editText.getTag(R.id.sharebonus_type_etserver);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                //set gpr
                if (data.getEditedGpr() != -1) {
                    editText.setText(data.getEditedGpr() + "");
                } else  if (data.getGPR() == -1) {
                    editText.setText(DecimalUtils.keepOneDecimal(defaultGpr));
                } else {
                    editText.setText(DecimalUtils.keepOneDecimal(data.getGPR() + ""));
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The position is read when the text changes, not captured at bind, so the
                        // edit lands on the row the holder currently shows. Typing "8.5" stores
                        // 8.5, while clearing the field or leaving a lone "." stores DEFAULT_GPR
                        // instead.
                        datas.get(holder.getAdapterPosition()).setEditedGpr(Double.parseDouble(TextUtils.isEmpty(s.toString()) || ".".contentEquals(s) ? defaultGpr : s.toString()));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                editText.addTextChangedListener(watcher);
                // The watcher is stored in the tag under the field's own id so the next bind can
                // find and detach it.
                editText.setTag(R.id.sharebonus_type_etserver, watcher);
                ((TextView) holder.getView(R.id.share_detail_type_name)).setText(data.getProductTypeName());
                // The stored margin, not the edited one, is passed on as the next screen's
                // default.
                RxView.clicks(holder.getView(R.id.sharebonus_type_goto1)).subscribe(aVoid -> {
                    startActivity(putExtras(new Intent(DetailSubTypeActivity.this, ProductGPActivity.class),
                            data.getProductTypeId(),data.getGPR() + "",data.getType()));
                });
            }
        };
    }

    /**
     * Passes FROM, TYPE_ID and CASE_ID on unchanged so the next screen works on the same case and
     * category. CASE_ID is null when FROM is not 2.
     */
    public Intent putExtras(Intent intent, String productTypeId, String defaultGpr, int type) {
        intent.putExtra("FROM", fromType);
        intent.putExtra("TYPE_ID", typeId);
        intent.putExtra("PRODUCT_TYPE_ID", productTypeId);
        intent.putExtra("CASE_ID", caseId);
        intent.putExtra("DEFAULT_GPR", defaultGpr);
        intent.putExtra("DEFAULT_GPR_TYPE", type);
        return intent;
    }

    public void showToast(String s) {
        ToastUtil.showShort(s);
    }

    /**
     * Returns false with no message when the list is empty, and stops at the first margin above
     * 100 with a toast. Rows never edited keep -1 and pass; the presenter later treats them as
     * unchanged. Example: edited margins [12.0, -1, 101.0] fill slots 0 and 1, then fail on slot
     * 2, so saveGprs is not called.
     */
    private boolean validateGprs() {
        if (getPresenter().dataList == null || getPresenter().dataList.size() == 0) {
            return false;
        }
        if (editedGprs == null || editedGprs.length != getPresenter().dataList.size()) {
            editedGprs = new Double[getPresenter().dataList.size()];
        }
        for (int i = 0; i < getPresenter().dataList.size(); i++) {
            double gpr = getPresenter().dataList.get(i).getEditedGpr();
            if(gpr > 100){
                showToast("毛利率不能大于100");
                return false;
            }
            editedGprs[i] = gpr;
        }
        return true;
    }
}
