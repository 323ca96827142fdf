/*
 * Shows a searchable, paged list of GPRExtra rows, each with an editable value field, and saves
 * the edits through ProductGPPresenter. initBeforeLayout copies intent extras onto the presenter
 * before any page is fetched, because the presenter reads them to choose the request and build the
 * save JSON. Each row's TextWatcher parses the typed text into that row's editedGpr. The Save
 * button checks the edited values, copies them into editedGprs and calls the presenter's save. The
 * presenter compares editedGprs with the stored values and submits only the rows that changed.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.GPRExtra;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.bramevan.sharebonus.utils.PriceInputFilter;
import com.bramevan.sharebonus.utils.SoftInputUtils;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ProductGPPresenter.class)
public class ProductGPActivity extends BaseListActivity<GPRExtra, ProductGPPresenter> {
    @BindView(R.id.tv_click_search)
    TextView mClickSearch;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    private String typeId;
    private int from;
    private String productTypeId;//商品类别id
    /**
     * A row whose stored value is -1 shows this value, and an empty or "." field is parsed as this
     * value.
     */
    private String defaultGpr;//初始的毛利率，输入框为空时使用
    /**
     * Created on a save with one slot per loaded row, and reused while the row count stays the same.
     */
    private Double[] editedGprs = null;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_search;
    }

    @Override
    protected void initViews() {
        // Binding comes first so mClickSearch and mEtSearch exist before initData subscribes to
        // them.
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
    }

    @Override
    protected void initData() {
        clicks(mClickSearch).subscribe(o -> {
                    String keyword = mEtSearch.getText().toString().trim();
                    // The keyword is set before loadData so the fetch reads the new keyword, not
                    // the previous one.
                    getPresenter().setSearchKeyword(keyword);
                    loadData(true);
                    SoftInputUtils.hideSoftInput(ProductGPActivity.this);
                }
        );
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        typeId = getIntent().getStringExtra("TYPE_ID");
        // A missing FROM defaults to 2, which makes the presenter use the case-based request and
        // parse CASE_ID as an integer.
        from = getIntent().getIntExtra("FROM", 2);
        productTypeId = getIntent().getStringExtra("PRODUCT_TYPE_ID");
        defaultGpr = getIntent().getStringExtra("DEFAULT_GPR");
        // These presenter fields must be set here, before any page is fetched; requestListPage and
        // buildGprJson read them.
        getPresenter().caseId = getIntent().getStringExtra("CASE_ID");
        getPresenter().productTypeId = productTypeId;
        getPresenter().typeId = typeId;
        getPresenter().from = from;
        // Only the by-name request (FROM not 2) sends this value; it defaults to 1.
        getPresenter().defaultGprType = getIntent().getIntExtra("DEFAULT_GPR_TYPE", 1);
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.primary_color)
                .setRightText("保存")
                .setRightClickListener(view -> {
                    //要做一步赋值
                    SoftInputUtils.hideSoftInput(ProductGPActivity.this);
                    // validateGprs both checks the values and fills editedGprs, so save only sees
                    // a fully filled array.
                    if (validateGprs()) {
                        getPresenter().save(editedGprs);
                    }

                });

        builder.setTitle("分红明细-产品毛利");
    }

    public void close() {
        this.finish();
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GPRExtra> dataList) {
        return new CommonAdapter<GPRExtra>(this, R.layout.item_product_pg, dataList) {
            @Override
            protected void convert(ViewHolder holder, GPRExtra gprExtra,  int position) {
                View itemView = holder.getItemView();
                TextView productName = itemView.findViewById(R.id.item_product_name);
                productName.setText(gprExtra.getProductName());
                TextView productPrice = itemView.findViewById(R.id.item_product_price);
                productPrice.setText(DecimalUtils.formatNumericString(gprExtra.getPrice()));
                EditText gprEdit = itemView.findViewById(R.id.item_product_gpr);
                gprEdit.setFilters(new InputFilter[]{new PriceInputFilter()});
                // Recycled rows still carry the previous row's watcher. Without removing it, the
                // setText below would fire that watcher and write into another row's editedGpr,
                // and watchers would pile up on the field.
                Object oldWatcher = gprEdit.getTag(R.id.item_product_gpr);
                if (oldWatcher instanceof TextWatcher) {
                    gprEdit.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // -1 marks a row with no stored value, so the field shows the default from the
                // intent instead.
                if (gprExtra.getGPR() == -1) {
                    gprEdit.setText(DecimalUtils.keepOneDecimal(defaultGpr));
                } else {
                    gprEdit.setText(DecimalUtils.keepOneDecimal(gprExtra.getGPR() + ""));
                }

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The position is read when the text changes, not when the row is bound,
                        // so the update goes to the holder's current row. Example: typing "12.5"
                        // stores 12.5, while clearing the field or leaving only "." stores
                        // defaultGpr parsed as a number.
                        datas.get(holder.getAdapterPosition()).setEditedGpr(Double.parseDouble(TextUtils.isEmpty(s.toString()) || ".".contentEquals(s) ?
                                defaultGpr
                                : s.toString()));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                // The watcher is attached only after setText, so filling the field during binding
                // does not overwrite editedGpr.
                gprEdit.addTextChangedListener(watcher);
                // Stored under the field's own id so the next bind of this view can find and
                // remove it.
                gprEdit.setTag(R.id.item_product_gpr, watcher);
            }
        };
    }


    public void showToast(String string) {
        ToastUtil.showShort(string);
    }

    /**
     * When isProcess is true the message is shown as progress; when false, the progress is hidden
     * and the message is shown as a toast.
     */
    public void showResult(String msg, boolean isProcess) {
        if (isProcess) {
            showProgressMessage(msg);
        } else {
            hideLoading();
            showToast(msg);
        }
    }

    /**
     * 毛利率大于100时弹出toast，否则把输入的数值收集到editedGprs中
     */
    private boolean validateGprs() {
        // An empty or missing list stops the save before any array is made.
        if (getPresenter().dataList == null || getPresenter().dataList.size() == 0) {
            return false;
        }

        // The array is reused while the row count stays the same, and replaced when the count
        // changes.
        if (editedGprs == null || editedGprs.length != getPresenter().dataList.size()) {
            editedGprs = new Double[getPresenter().dataList.size()];
        }
        //1 提交重置  所有的数据变为具体的数据
        for (int i = 0; i < getPresenter().dataList.size(); i++) {
            double gprEdit = getPresenter().dataList.get(i).getEditedGpr();
            // The first value over 100 aborts the save; slots already written in this pass keep
            // their new values.
            if (gprEdit > 100) {
                showToast("毛利率不能大于100");
                return false;
            }
            editedGprs[i] = gprEdit;
        }
        return true;
    }

}
