/*
 * Paged, searchable list from which the user picks one customer to hand back to the caller.
 * initBeforeLayout reads "FROM" and "CID" and gives from to the presenter, which uses it to choose
 * the customer endpoint. The search button copies the keyword into the presenter and reloads
 * through loadData(true). The adapter flags the row whose id equals customerId, and a tap flags
 * exactly that row and finishes with result code 108, carrying the chosen CustomerInfo under
 * "CUSTOMER". Leaving by back or the title bar returns the same code with whatever was last
 * picked.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.utils.EditTextUtil;
import com.bramevan.sharebonus.utils.SoftInputUtils;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * <b> 选择客户页 </b>
 */
@RequiresPresenter(SelectCustomerPresenter.class)
public class SelectCustomerActivity extends BaseListActivity<CustomerInfo, SelectCustomerPresenter> {

    @BindView(R.id.et_search)
    EditText mEtKeyWord;
    @BindView(R.id.tv_click_search)
    TextView tvSearch;
    /**
     * Stays null until a row is tapped, so leaving by back or the title bar before that puts null
     * under "CUSTOMER".
     */
    private CustomerInfo selectedCustomer;
    /**
     * Defaults to 4 when the intent has no "FROM"; in the presenter only the value 10 changes
     * which list is requested.
     */
    private int from;
    /**
     * Set from "CID" to pre-flag one row, then replaced in selectItem whenever a row is tapped.
     */
    private String customerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_detail_sub;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        ButterKnife.bind(this);
        mEtKeyWord.setHint("请输入姓名/微信昵称/手机号");
        EditTextUtil.setHintSize(this, mEtKeyWord, 38);
    }

    @Override
    protected void initData() {

        clicks(tvSearch).subscribe(o -> {
            SoftInputUtils.hideSoftInput(this);
            // Written into the presenter before loadData so the next request carries it; an empty
            // box sends "" rather than the presenter's initial null.
            getPresenter().keyword = mEtKeyWord.getText().toString();
            loadData(true);
        });

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        from = getIntent().getIntExtra("FROM", 4);
        customerId = getIntent().getStringExtra("CID");
        // The presenter's requestList reads from to pick between the two customer endpoints, so it
        // is copied over here alongside reading the intent.
        getPresenter().from = from;
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        // The title-bar back button builds the same result as onBackPressed and as a row tap: code
        // 108 with the current selectedCustomer.
        builder.setTitleBarClass(SimpleTitleBar.class).setTitle("选择客户").setBackgroundColor(R.color.primary_color).setLeftClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("CUSTOMER", selectedCustomer);
            setResult(108, intent);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("CUSTOMER", selectedCustomer);
        setResult(108, intent);
        finish();
    }

    @Override
    public RecyclerView.Adapter createAdapter(final List<CustomerInfo> customers) {
        return new CommonAdapter<CustomerInfo>(this,
                R.layout.item_sharebonus_select_customer,
                customers) {
            @Override
            protected void convert(ViewHolder holder, final CustomerInfo item, final int position) {
                // A row whose id matches customerId is flagged each time it is bound. This only
                // ever sets the flag; clearing others is left to selectItem.
                if (!TextUtils.isEmpty(customerId)) {
                    if (item.getCustomerId().equals(customerId)) {
                        item.setSelected(true);
                        customers.set(position, item);
                    }
                }
                UiUtil.loadImage((ImageView) holder.getView(R.id.item_civ), item.getIconUrl());
                ((TextView) holder.getView(R.id.item_select_customer_phone)).setText(item.getMobile());
                String nickname = item.getWxNickName();
                String customerName = item.getCustomerName();
                String nameStr;
                // Both empty gives "", one empty gives the other, and both present gives
                // "name/nickname"; for example "A" and "B" become "A/B".
                if (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(customerName)) {
                    nameStr = "";
                } else if (TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(customerName)) {
                    nameStr = item.getCustomerName();
                } else if (TextUtils.isEmpty(customerName) && !TextUtils.isEmpty(nickname)) {
                    nameStr = item.getWxNickName();
                } else {
                    nameStr = item.getCustomerName() + "/" + item.getWxNickName();
                }
                ((TextView) holder.getView(R.id.item_select_customer_name)).setText(nameStr);

                CheckBox checkBox = holder.getView(R.id.item_circle_cb);
                checkBox.setChecked(item.isSelected());

                // A fresh click subscription is made on every bind, and the tap calls selectItem
                // with this row's item and position.
                RxView.clicks(holder.getItemView()).subscribe(o -> selectItem(item, position));
            }

            // Clears the flag on every other row and sets it on row i, so at most one customer is
            // flagged. It then stores the pick and finishes at once, so the list is not redrawn.
            private void selectItem(CustomerInfo item, int i) {
                for (int j = 0; j < customers.size(); j++) {
                    CustomerInfo customerInfo = customers.get(j);
                    if (i == j) {
                        customerInfo.setSelected(true);
                        customerId = customerInfo.getCustomerId();
                    } else {
                        customerInfo.setSelected(false);
                    }
                    customers.set(j, customerInfo);
                }
                selectedCustomer = item;
                //选中后回到其他页面
                Intent intent = new Intent();
                intent.putExtra("CUSTOMER", selectedCustomer);
                setResult(108, intent);
                finish();
            }
        };
    }

}
