/*
 * Lets the user pick one coupon set from a list loaded from the server and returns it to the
 * caller. Tapping a row flips its checkbox. The checkbox listener reacts only when a box becomes
 * checked: it then puts the chosen CouponSetEntity under the extra "jike", sets result code 1 and
 * closes the screen.
 */
package com.bramevan.sharebonus.module.ui.shareholdersend;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.CheckBox;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.CouponSetEntity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LogUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(EnterprisePromotionPresenter.class)
public class EnterprisePromotionActivity extends BaseListActivity<CouponSetEntity, EnterprisePromotionPresenter> {

    @Override
    protected int getLayoutId() {
        // Uses the generic list layout that holds the recycler_stub returned by getListViewStub.
        return R.layout.layout_list_nomal_stub;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("选择积客活动")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> finish());
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CouponSetEntity> dataList) {
        return new CommonAdapter<CouponSetEntity>(this, R.layout.item_select_enterpromo, dataList) {
            @Override
            protected void convert(ViewHolder holder, CouponSetEntity item, int position) {
                holder.setText2(R.id.tvCardName, item.getCouponName());

                CheckBox checkBox = (CheckBox) holder.getItemView().findViewById(R.id.item_circle_cb);

                // A row tap only toggles the checkbox; the selection itself is handled by the
                // checkbox listener below.
                RxView.clicks(holder.getItemView()).subscribe(aVoid -> {
                    if (checkBox.isChecked()){
                        checkBox.setChecked(false);
                    }else{
                        checkBox.setChecked(true);
                    }
                });

                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    LogUtil.logDebug(""+isChecked);
                    // Unchecking is ignored apart from the log line; only a check returns a
                    // result.
                    if (isChecked){
                        Intent intent = new Intent();
                        // CouponSetEntity must remain a type Intent.putExtra accepts, such as
                        // Serializable or Parcelable, for this call to compile.
                        intent.putExtra("jike",item);
                        // Result code 1, not RESULT_OK, is what the launching screen receives on a
                        // selection.
                        setResult(1,intent);
                        finish();
                    }
                });

            }
        };
    }

}
