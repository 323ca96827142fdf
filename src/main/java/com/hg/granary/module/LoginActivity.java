/*
 * Login screen that pre-fills saved credentials, streams every edit of both fields into
 * LoginPresenter, and starts the presenter's login request on a validated button tap. On success
 * the presenter calls onLoginSuccess, which stores account values and opens the main screen. A
 * global layout listener also scrolls the root up while the soft keyboard is open, so the login
 * area stays above it.
 */
package com.hg.granary.module;

import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.hg.granary.R;
import com.hg.granary.data.bean.UserInfo;
import com.hg.granary.module.main.MainActivityNew;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.SPHelp;
import com.zt.baseapp.utils.ToastUtil;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.ScreenUtils;

@Route("main.login")
public class LoginActivity extends BaseActivity<LoginPresenter> {

    private RelativeLayout rootLayout;
    private RelativeLayout loginLayout;
    private EditText phoneEdit;
    private EditText passwordEdit;
    private TextView loginButton;

    @Override
    protected void initViews() {
        rootLayout = findViewById(R.id.rlMain);
        loginLayout = findViewById(R.id.rlLogin);
        phoneEdit = findViewById(R.id.etPhoneNumber);
        passwordEdit = findViewById(R.id.etPassword);
        loginButton = findViewById(R.id.tvLogin);
    }

    @Override
    protected void initListeners() {
        // Saved login info is cleared first, so LaunchActivity routes to this screen until a new
        // login succeeds. The saved name and password stay and are used for prefilling.
        getPresenter().clearLoginInfo();
        UserInfo userInfo = getPresenter().getUserInfo();
        if (userInfo != null) {
            phoneEdit.setText(userInfo.loginName);
            passwordEdit.setText(userInfo.loginPassword);
            if (!TextUtils.isEmpty(userInfo.loginName)) {
                phoneEdit.setSelection(userInfo.loginName.length());
            }
        }
    }

    @Override
    protected void initData() {
        // textChanges emits the current text on subscribe and on every edit, so the prefilled
        // values also reach the presenter, and it holds the current field values whenever the
        // login request runs.
        RxTextView.textChanges(phoneEdit)
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(c -> getPresenter().setLoginName(c.toString()));
        RxTextView.textChanges(passwordEdit)
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(c -> getPresenter().setLoginPassword(c.toString()));

        RxView.clicks(loginButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(o -> {
                    if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                        ToastUtil.showShort("账号不能为空");
                        return false;
                    }
                    if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                        ToastUtil.showShort("密码不能为空");
                        return false;
                    }
                    return true;
                })
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(o -> getPresenter().start(LoginPresenter.requestId));
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // 计算root的bottom坐标
            Rect r = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(r);
            // 得到差值
            int keyboardHeight = rootLayout.getRootView()
                    .getHeight() - r.bottom;

            /**
             * 如果差值大于200，认为keyboard显示了
             * resizeHeight是登录区域需要上移的距离
             */
            if (keyboardHeight > 200) {
                // Example: a keyboard of 800 px, root bottom minus login bottom of 300 px and a
                // navigation bar of 100 px give a 400 px scroll. A zero or negative result means
                // the login area is already clear, so nothing scrolls.
                int resizeHeight = keyboardHeight - (rootLayout.getBottom() - loginLayout.getBottom()) - ScreenUtils.getHeightOfNavigationBar(this);

                // root向上滚动resizeHeight
                if (resizeHeight > 0) {
                    rootLayout.scrollTo(0, resizeHeight);
                }
            } else { // 否则认为键盘隐藏了，那么root重置为原始值
                // Runs on every layout pass while the keyboard is hidden, so the root is kept at
                // its unscrolled position.
                rootLayout.scrollTo(0, 0);

            }
        });
    }

    public void onLoginSuccess(LoginInfo loginInfo) {
        // csid is stored only when non-empty, while group id and name are always written.
        // Finishing afterwards keeps back from returning to this screen.
        if (!TextUtils.isEmpty(loginInfo.csid)) {
            SPHelp.putApp("loginCsid", loginInfo.csid);
        }
        SPHelp.putApp("loginGroupId", loginInfo.userGroupId);
        SPHelp.putApp("loginGroupName", loginInfo.userGroupName);
        LaunchUtil.launch(this, MainActivityNew.class);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
