/*
 * Lets the user pick a share holder and a customer on two picker screens and bind them together.
 * Both pickers start with request code 1 and FROM set to 10, receive the current choice, and
 * report back through onActivityResult, which tells them apart by result code. The bind button
 * passes both selections, possibly null, to the presenter, which validates them and calls back
 * onSaveResult and, on success, finishWithResult.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectCustomerActivity;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectShareHolderActivity;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(BindHolderCustomerPresenter.class)
public class BindHolderCustomerActivity extends AbstractActivity<BindHolderCustomerPresenter> {

    @BindView(R.id.bind_holder_tv_customer)
    TextView mTvSelectCustomer;

    @BindView(R.id.bind_holder_tv_holder)
    TextView mTvSelectHolder;

    @BindView(R.id.bind_holder_btn_bind)
    Button mBtnBind;

    /**
     * Stay null until a picker returns a value; the presenter refuses to bind while either is
     * null.
     */
    ShareHolder selectedHolder = null;
    CustomerInfo selectedCustomer = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_holder_custom;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.share_primary_color);
        // Fills the @BindView fields; before this call they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setTitle("绑定股东客源").setBackgroundColor(R.color.primary_color).setLeftClickListener(view -> finish());

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void initListeners() {

        clicksById(R.id.bind_holder_holder).subscribe(o -> {
            Intent intent = new Intent(this, SelectShareHolderActivity.class);
            intent.putExtra("FROM",10);
            // The current holder, possibly null, goes to the picker.
            intent.putExtra("SHARE_HOLDER",selectedHolder);
            startActivityForResult(intent,1);

        });

        clicksById(R.id.bind_holder_customer).subscribe(o -> {
            Intent intent = new Intent(this, SelectCustomerActivity.class);
            intent.putExtra("FROM",10);
            // An empty string is sent when no customer has been chosen yet.
            intent.putExtra("CID",selectedCustomer==null?"":selectedCustomer.getCustomerId());
            startActivityForResult(intent,1);
        });

        clicks(mBtnBind).subscribe(o -> {
            getPresenter().submitBinding(selectedHolder,selectedCustomer);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use request code 1, so only the result code tells them apart.
        if(requestCode == 1){
            // A picker closed without a result intent leaves both selections as they were.
            if(data == null)return;
            switch (resultCode){
                // a customer was picked
                case 108:
                    selectedCustomer = (CustomerInfo) data.getSerializableExtra("CUSTOMER");
                    // The selection is replaced even when the extra is null, and a null customer
                    // or name clears the label.
                    if(selectedCustomer != null && selectedCustomer.getCustomerName() != null)
                        mTvSelectCustomer.setText(selectedCustomer.getCustomerName());
                    else
                        mTvSelectCustomer.setText("");
                    break;
                // a share holder was picked
                case 5:
                    selectedHolder = (ShareHolder) data.getSerializableExtra("SHARE_HOLDER");
                    // Same handling as the customer case: a null holder or name clears the label.
                    if(selectedHolder != null && selectedHolder.getCustomerName() != null)
                        mTvSelectHolder.setText(selectedHolder.getCustomerName());
                    else
                        mTvSelectHolder.setText("");
                    break;
            }
        }
    }

    public void showToast(String msg){
        ToastUtil.showShort(msg);
    }

    /**
     * True shows a progress message; false hides it and toasts msg, which is how the presenter
     * reports a successful save.
     */
    public void onSaveResult(boolean ing,String msg){
        if(ing){
            showProgressMessage("保存中");
        }else {
            hideLoading();
            showToast(msg);
        }
    }

    public void finishWithResult(){
        // 121 tells ExpandCustomerRecordActivity to reload its list
        setResult(121);
        finish();
    }
}
