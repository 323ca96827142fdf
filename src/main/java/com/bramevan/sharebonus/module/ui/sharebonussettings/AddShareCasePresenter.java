/*
 * Sends new and edited bonus cases to the server for AddShareCaseActivity, and checks the form
 * text before the activity parses it. apiServices comes from the injection in onCreate, and every
 * request also carries the user's ids and token. createCase and updateCase differ in the endpoint,
 * in whether a case id is sent, and in how success is shown. Both pass errors to getErrorConsumer.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.module.base.BasePresenter;

public class AddShareCasePresenter extends BasePresenter<AddShareCaseActivity> {

    GudongApiServices apiServices;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        ShareBonusApplication.getComponent().inject(this);

    }

    public void createCase(String caseName, double direction, double indirection, int isShare) {

        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        add(apiServices.saveBonusProjectWithoutId(caseName,
                direction,
                indirection,
                isShare,
                userInfo.getZsid(),
                userInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<String>())
                .compose(deliverFirst())
                .subscribe(split((addShareCaseActivity, aBoolean) -> {

                            // Hides loading, shows the server message and finishes inline, the
                            // same three steps that onSaveSuccess bundles for updateCase.
                            addShareCaseActivity.hideLoading();

                            addShareCaseActivity.showToast(aBoolean);
                            addShareCaseActivity.finish();
                        },

                        getErrorConsumer())));
    }

    public void updateCase(int caseId, String caseName, double direction, double indirection, int isShare) {

        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        add(apiServices.saveBonusProject(caseId,
                caseName,
                direction,
                indirection,
                isShare,
                userInfo.getZsid(),
                userInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<String>())
                .compose(deliverFirst())
                .subscribe(split((addShareCaseActivity, aBoolean) -> {

                            addShareCaseActivity.onSaveSuccess(aBoolean);
                        },

                        getErrorConsumer())));
    }

    /**
     * Runs its checks in order and stops at the first failure, showing one toast: empty name,
     * empty direct ratio, trailing dot in the direct ratio, empty indirect ratio, then trailing
     * dot in the indirect ratio. For example, "10." fails with the incomplete-value toast and "10"
     * passes. Each empty check has to come before its dot check, because charAt(length - 1) on an
     * empty string would throw.
     */
    public boolean validateInputs(String caseName, String direction, String indirection) {

        //名称为空时
        if (caseName.equals("")) {

            // The toast is shown through a subscription to view(), while false is returned at
            // once; errors from that subscription are ignored.
            view().subscribe(optionalView -> {
                optionalView.view.showToast("请输入方案名称");
            }, throwable -> {
            });
            return false;
        }

        //直接客源分红比例为空时
        if (direction.equals("")) {

            view().subscribe(optionalView -> {
                optionalView.view.showToast("请输入直接客源分红比例");
            }, throwable -> {
            });
            return false;
        }

        //输入不完整时(最后一位是'.')
        if (direction.charAt(direction.length() - 1) == '.') {

            view().subscribe(optionalView -> {
                optionalView.view.showToast("请输入完整值");
            }, throwable -> {
            });
            return false;
        }

        //间接客源分红比例为空时
        if (indirection.equals("")) {

            view().subscribe(optionalView -> {
                optionalView.view.showToast("请输入间接客源分红比例");
            }, throwable -> {
            });
            return false;
        }

        //输入不完整时(最后一位是'.')
        if (indirection.charAt(indirection.length() - 1) == '.') {

            view().subscribe(optionalView -> {
                optionalView.view.showToast("请输入完整值");
            }, throwable -> {
            });
            return false;
        }

        return true;
    }
}
