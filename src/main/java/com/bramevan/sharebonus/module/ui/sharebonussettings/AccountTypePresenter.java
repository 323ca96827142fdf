/*
 * Loads account types and saves which of them are enabled, for AccountTypeActivity, using
 * apiServices injected in onCreate and the user's ids and token. fetchPage fetches every item in
 * one page and, as a side effect, resets the activity's selectedIds baseline to the enabled ids;
 * hasChanges later compares the current checks against that baseline. saveAccountTypes posts the
 * whole list as a hand-built JSON array. On success it updates the baseline, shows the server
 * message and closes the activity. An item counts as enabled only when getIsAccount() is 1.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.os.Bundle;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.model.entity.ListBean;
import com.bramevan.sharebonus.model.entity.ShareBonusAccountType;
import com.bramevan.sharebonus.net.ComposeSimpleData;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AccountTypePresenter extends BaseListPresenter<ShareBonusAccountType, AccountTypeActivity> {

    GudongApiServices apiServices;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        ShareBonusApplication.getComponent().inject(this);
    }

    @Override
    public Observable<Response<List<ShareBonusAccountType>>> fetchPage(int page) {

        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        // Integer.MAX_VALUE is the page size, so one page carries every account type.
        return apiServices.listAccounts(
                page, Integer.MAX_VALUE, userInfo.getZsid(), userInfo.getCsid(), GudongUserManager.getInstance().getToken())
                .compose(new ComposeResponseData<ListBean<ShareBonusAccountType>>())
                .map(shareBonusAccountTypeListWrapperResponse -> {

                    Response<List<ShareBonusAccountType>> response = new Response<>(shareBonusAccountTypeListWrapperResponse.code,
                            shareBonusAccountTypeListWrapperResponse.msg);
                    response.data = shareBonusAccountTypeListWrapperResponse.data.getList();

                    return response;
                })
                .doOnNext(shareBonusGroupResponse -> {
                    // Runs once a view is attached. It replaces the activity's baseline with the enabled
                    // ids, and switches the header to deselect mode when the counts match.
                    view().subscribe(optionalView -> {

                        if (shareBonusGroupResponse.data != null) {

                            optionalView.view.selectedIds.clear();
                            optionalView.view.selectedIds.addAll(getAccountEnabledIds(shareBonusGroupResponse.data));
                            if (optionalView.view.selectedIds.size() == shareBonusGroupResponse.data.size()) {

                                optionalView.view.showDeselectAll();
                            }
                        }

                    }, throwable -> {
                    });
                });
    }

    public void saveAccountTypes(ArrayList<ShareBonusAccountType> shareBonusAccountTypes) {
        GudongUserInfo userInfo = GudongUserManager.getInstance().getUserInfo();
        // The body is the JSON text for every item in the list, not just the items that changed.
        add(apiServices.updateAccountSettings(buildAccountTypeJson((ArrayList<ShareBonusAccountType>) shareBonusAccountTypes),
                userInfo.getZsid(),
                userInfo.getCsid(),
                GudongUserManager.getInstance().getToken())
                .compose(new ComposeSimpleData<String>())
                .compose(deliverFirst())
                .subscribe(split((activity, aBoolean) -> {

                            // Hides the progress shown by saveSelection and moves the baseline to
                            // the saved state before closing.
                            activity.hideLoading();

                            activity.selectedIds = getAccountEnabledIds(shareBonusAccountTypes);
                            activity.showToast(aBoolean);
                            activity.finish();
                        }, (activity, throwable) -> {

                            // On failure the activity stays open with the user's checks intact, so
                            // the save can be tried again.
                            activity.hideLoading();
                            ToastUtil.showShort(throwable.toString());
                        }),

                        throwable -> {
                            ToastUtil.showShort(throwable.toString());
                        }));
    }

    /**
     * Writes each item as an object with "id", "accountTypeId" and "isAccount", appending the
     * values unquoted in their string form. For example, two items give
     * [{"id":1,"accountTypeId":2,"isAccount":1},{"id":3,"accountTypeId":4,"isAccount":0}].
     */
    private String buildAccountTypeJson(ArrayList<ShareBonusAccountType> shareBonusAccountTypes) {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");

        for (ShareBonusAccountType shareBonusAccountType : shareBonusAccountTypes) {

            stringBuilder.append("{\"id\":");
            stringBuilder.append(shareBonusAccountType.getId());
            stringBuilder.append(",");

            stringBuilder.append("\"accountTypeId\":");
            stringBuilder.append(shareBonusAccountType.getAccountTypeId());
            stringBuilder.append(",");

            stringBuilder.append("\"isAccount\":");
            stringBuilder.append(shareBonusAccountType.getIsAccount());

            stringBuilder.append("}");
            stringBuilder.append(",");
        }

        // Removes the comma after the last item before the closing bracket is added.
        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());

        stringBuilder.append("]");

        return new String(stringBuilder);
    }

    /**
     * Equal sizes plus containsAll means the same set of ids as long as neither list has
     * duplicates. For example, baseline [1,2] against current [2,1] gives false, while [1,2]
     * against [1,3] gives true.
     */
    public boolean hasChanges(List<Integer> selectedIds, List<ShareBonusAccountType> shareBonusAccountTypes) {

        List<Integer> currentSelectedIds = getAccountEnabledIds(shareBonusAccountTypes);

        if (selectedIds.size() != currentSelectedIds.size()) {

            return true;
        } else {

            return !selectedIds.containsAll(currentSelectedIds);
        }
    }

    /**
     * Collects getId() of the items whose getIsAccount() is 1, in list order; any other value
     * counts as disabled.
     */
    public ArrayList<Integer> getAccountEnabledIds(List<ShareBonusAccountType> shareBonusAccountTypes) {

        ArrayList<Integer> ids = new ArrayList<>();
        for (ShareBonusAccountType shareBonusAccountType : shareBonusAccountTypes) {

            if (shareBonusAccountType.getIsAccount() == 1) {

                ids.add(shareBonusAccountType.getId());
            }
        }

        return ids;
    }
}
