/*
 * Shows a percentage field and two entries that open CaseListActivity and AccountTypeActivity.
 * initViews binds views, restricts the field with PriceInputFilter and asks SettingsPresenter
 * whether the account-type entry should be hidden. initListeners loads the current value into the
 * field. Leaving the screen by back press or the title bar's left button sends the field's text to
 * savePersent, and the presenter finishes the activity once the save succeeds.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.bramevan.sharebonus.utils.PriceInputFilter;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SettingsPresenter.class)
public class SettingsActivity extends AbstractActivity<SettingsPresenter> {
    @BindView(R.id.share_settings_char_persent)
    TextView mTvCharPersent;
    @BindView(R.id.share_settings_persent)
    EditText etPersent;
    @BindView(R.id.sharebonus_settings_type_set)
    View mViewAccountTypeSet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sharebonus_settings;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        // Binding must come before etPersent is touched on the next line.
        ButterKnife.bind(this);
        etPersent.setFilters(new InputFilter[]{new PriceInputFilter()});
        getPresenter().loadAccountTypeFlag();
    }

    public void showPersent(String persent) {
        // Receives the loaded value from the presenter and formats it before showing it.
        etPersent.setText(DecimalUtils.formatNumericString(persent));
    }

    @Override
    protected void initListeners() {
        getPresenter().loadPersent();

    }

    /**
     * true hides the account-type entry; the presenter passes true when the account list reports a
     * total count of 0.
     */
    public void setAccountTypeVisible(boolean isInvisible) {
        if (isInvisible) {
            mViewAccountTypeSet.setVisibility(View.GONE);
        } else {
            mViewAccountTypeSet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        clicksById(R.id.sharebonus_settings_set).subscribe(o -> {
            navigateTo(CaseListActivity.class);
        });
        clicksById(R.id.sharebonus_settings_type_set).subscribe(o -> {
            navigateTo(AccountTypeActivity.class);
        });

        // RxBinding emits the current text on subscribe, so the label's first visibility matches
        // the loaded field. It is hidden only while the text is empty.
        RxTextView.textChanges(etPersent).subscribe(charSequence -> {
            if (charSequence.toString().equals("")) {
                mTvCharPersent.setVisibility(View.GONE);
            } else {
                if (mTvCharPersent.getVisibility() == View.GONE) {
                    mTvCharPersent.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("分红设置")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Empty text finishes the activity at once, with no return, so savePersent below still
        // runs and the presenter sends 0.
        if (TextUtils.isEmpty(etPersent.getText().toString())) {
            finish();
        }
        // With non-empty text the screen stays open until the save succeeds; super.onBackPressed
        // is never called, so back only leaves through finish.
        getPresenter().savePersent(etPersent.getText().toString());
    }

    private void navigateTo(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }
}
