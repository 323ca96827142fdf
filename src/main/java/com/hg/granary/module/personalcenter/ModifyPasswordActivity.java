/*
 * Collects the current and new password, checks them on each confirm tap, and passes both strings
 * to the presenter's changePassword. initViews binds the views, and initData then subscribes to
 * the confirm button's clicks, so the fields must already be set when that subscription fires.
 */
package com.hg.granary.module.personalcenter;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.hg.granary.R;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.ToastUtil;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> {
    private EditText oldPasswordEdit;
    private EditText newPasswordEdit;
    private Button confirmButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initViews() {
        newPasswordEdit = (EditText) findViewById(R.id.etNewPwd);
        oldPasswordEdit = (EditText) findViewById(R.id.etOldPwd);
        confirmButton = (Button) findViewById(R.id.btnConfirm);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBar) {
        super.configTitleBar(titleBar);
        titleBar.setTitleBarClass(DrawableTitleBar.class).setTitle("修改密码");
    }

    @Override
    protected void initData() {

        // Each check shows a short toast and returns, so the request goes out only when both
        // fields are non-empty and the new password passes RegexUtils.isAsciiText.
        clicks(confirmButton).subscribe(view -> {
            if (TextUtils.isEmpty(oldPasswordEdit.getText().toString())) {
                ToastUtil.showShort("请输入原密码");
                return;
            }
            if (TextUtils.isEmpty(newPasswordEdit.getText().toString())) {
                ToastUtil.showShort("请输入新密码");
                return;
            }
            if (!RegexUtils.isAsciiText(newPasswordEdit.getText().toString())) {
                ToastUtil.showShort("请输入20位以内字母，数字，符号新密码");
                return;
            }
            // The text is read again at tap time rather than cached, so any edit made after an
            // earlier failed check is what gets sent.
            getPresenter().changePassword(oldPasswordEdit.getText().toString(), newPasswordEdit.getText().toString());

        });
    }

    @Override
    protected void initListeners() {

    }
}
