/*
 * Form screen that either creates a bonus case or edits an existing one, chosen by the
 * key_view_type extra: 8 shows the add title and 9 shows the edit title with a ShareBonusCase
 * taken from the SHARE_CASE extra. configTitleBar and fillForm depend on viewType and shareCase
 * having been set by initBeforeLayout. Both save paths validate the text through the presenter,
 * parse the two ratios as doubles and send the switch state as 1 or 0. The presenter's success
 * path then hides the progress, shows the message and closes the screen.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libq.widgets.SwitchButton;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.ShareBonusCase;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.bramevan.sharebonus.utils.EditTextUtil;
import com.bramevan.sharebonus.utils.PriceInputFilter;
import com.bramevan.sharebonus.utils.SoftInputUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

/**
 * 新建分红方案
 */
@RequiresPresenter(AddShareCasePresenter.class)
public class AddShareCaseActivity extends AbstractActivity<AddShareCasePresenter> {

    @BindView(R.id.add_share_case_etratio)
    EditText mEtDirectRatio;//直接客源分红比例
    @BindView(R.id.add_share_case_etratio2)
    EditText mEtIndirectRatio;//间接客源分红比例
    @BindView(R.id.add_share_case_etname)
    EditText mEtCaseName;//方案名称
    @BindView(R.id.add_share_case_detail)
    View mShareCaseDetail;//配置明细的布局

    @BindView(R.id.sbShareCase)
    SwitchButton sbShareCase;

    /**
     * Stays 0 unless the screen is editing; it is passed to DetailTypeActivity as CASE_ID.
     */
    private int caseId;
    /**
     * Is 8 when the extra is missing; any value other than 8 or 9 gives a title bar with no title
     * or save action configured.
     */
    private int viewType;
    private ShareBonusCase shareCase;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_share_case;
    }

    @Override
    protected void initViews() {

        BarUtils.setStatusBarColor(this, R.color.share_primary_color);

        ButterKnife.bind(this);

        EditTextUtil.setHintSizes(this, getResources().getDimension(R.dimen.hint_text_size), mEtCaseName, mEtDirectRatio, mEtIndirectRatio);
        // setFilters replaces any filters from the layout, so each ratio field keeps only its
        // PriceInputFilter.
        mEtIndirectRatio.setFilters(new InputFilter[]{new PriceInputFilter()});
        mEtDirectRatio.setFilters(new InputFilter[]{new PriceInputFilter()});

        mShareCaseDetail.setVisibility(View.GONE);
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();

        // Without the extra the screen runs in new-case mode (8).
        viewType = getIntent().getIntExtra("key_view_type", 8);
        if (viewType == 9) {
            // In edit mode the SHARE_CASE extra must be present, because its id is read right
            // away.
            shareCase = (ShareBonusCase) getIntent().getSerializableExtra("SHARE_CASE");
            caseId = shareCase.getId();
        }
    }

    @Override
    protected void initListeners() {

        // fillForm needs both the bound views and the shareCase read in initBeforeLayout; in
        // new-case mode it does nothing.
        fillForm();
    }

    private void fillForm() {
        if(shareCase != null) {

            // An isShare of 1 opens the switch and any other value leaves it closed; the ratios
            // are shown through DecimalUtils.formatDouble.
            sbShareCase.setOpened(shareCase.getIsShare() == 1);
            mEtCaseName.setText(shareCase.getProductName());
            mEtDirectRatio.setText(DecimalUtils.formatDouble(shareCase.getFenhongBili1()));
            mEtIndirectRatio.setText(DecimalUtils.formatDouble(shareCase.getFenhongBili2()));
        }
    }

    @Override
    protected void initData() {

        clicksById(R.id.add_share_case_detail)
                .subscribe(o -> {
                    Intent intent = new Intent(AddShareCaseActivity.this, DetailTypeActivity.class);
                    intent.putExtra("FROM", 2);
                    intent.putExtra("CASE_ID", caseId);
                    startActivity(intent);
                });

        clicks(mEtCaseName)
                .subscribe(o -> mEtCaseName.setSelection(0, mEtCaseName.getText().toString().length()));

        // When a ratio field gains focus, the cursor moves to the end of its text.
        mEtDirectRatio.setOnFocusChangeListener((view, focusable) ->
        {
            if (focusable) {

                mEtDirectRatio.setSelection(mEtDirectRatio.getText().toString().length());
            }
        });

        mEtIndirectRatio.setOnFocusChangeListener((view, focusable) ->
        {

            if (focusable) {

                mEtIndirectRatio.setSelection(mEtIndirectRatio.getText().toString().length());
            }
        });
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {

        if (viewType == 8) {

            builder.setTitleBarClass(SimpleTitleBar.class)
                    .setTitle("新增分红方案")
                    .setRightTextColor(R.color.primary_color)
                    .setRightText("保存")
                    .setRightClickListener(v -> {
                        SoftInputUtils.hideSoftInput(AddShareCaseActivity.this);

                        saveNewCase(mEtCaseName.getText().toString(),
                                mEtDirectRatio.getText().toString(),
                                mEtIndirectRatio.getText().toString());
                    });
        } else if (viewType == 9) {


            builder.setTitleBarClass(SimpleTitleBar.class)
                    .setTitle("编辑分红方案")
                    .setRightTextColor(R.color.primary_color)
                    .setRightText("保存")
                    .setRightClickListener(v -> {

                        SoftInputUtils.hideSoftInput(AddShareCaseActivity.this);

                        // Uses shareCase's own id, which is the same value initBeforeLayout copied
                        // into caseId.
                        saveEditedCase(shareCase.getId(),
                                mEtCaseName.getText().toString(),
                                mEtDirectRatio.getText().toString(),
                                mEtIndirectRatio.getText().toString());
                    });
        }
    }

    @Override
    public void onBackPressed() {

        // Back closes the screen without saving and without asking.
        finish();
    }

    /**
     * Parsing happens only after validateInputs passes. That check rejects empty text and a
     * trailing dot, so "12." is refused while "12.5" is sent as 12.5.
     */
    private void saveNewCase(String caseName, String direction, String indirection) {

        if (getPresenter().validateInputs(caseName, direction, indirection)) {

            showProgressMessage("保存中");
            // The switch is sent as 1 when open and 0 otherwise, the same mapping fillForm uses
            // when it reads isShare.
            getPresenter().createCase(caseName, Double.parseDouble(direction), Double.parseDouble(indirection), sbShareCase.isOpened() ? 1 : 0);
        }
    }

    private void saveEditedCase(int caseId, String caseName, String direction, String indirection) {

        if (getPresenter().validateInputs(caseName, direction, indirection)) {

            showProgressMessage("保存中");
            getPresenter().updateCase(caseId, caseName, Double.parseDouble(direction), Double.parseDouble(indirection), sbShareCase.isOpened() ? 1 : 0);
        }
    }

    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Called on the edit path's success; the create path hides loading, shows the toast and
     * finishes on its own inside the presenter.
     */
    public void onSaveSuccess(String msg) {

        hideLoading();
        ToastUtil.showShort(msg);
        finish();
    }
}
