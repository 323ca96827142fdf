/*
 * Shows a pageable, searchable list of customers whose rows can be ticked, and passes the ticked
 * customers' openids on to the coupon-sending screen. Search text goes to the presenter as a
 * keyword before a reload. Each row's select button flips the customer's isSelect flag and adds
 * the customer to selectedCustomers or removes it. The next button joins the selected openids and
 * starts ActSendCoupon for a result; a RESULT_OK coming back closes this screen too. Every reload
 * empties the selection.
 */
package com.bramevan.module.coupon.act.ui.filtrate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.SelectCustomer;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 选择客户列表
 */
@RequiresPresenter(PresenterSelectCustomer.class)
public class ActSelectCustomer extends BaseListActivity<SelectCustomer, PresenterSelectCustomer> {
    /**
     * Request code for launching ActSendCoupon, checked again in onActivityResult so that only
     * that screen's result is acted on.
     */
    private final int requestCode = 1000;

    private EditText searchEdit;
    /**
     * Customers ticked in the current list, in the order they were ticked, kept in step with each
     * item's isSelect flag by the row click handler.
     */
    private List<SelectCustomer> selectedCustomers = new ArrayList<>();


    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("选择客户");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_select_customer;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        searchEdit = findViewById(R.id.etSearch);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        clicksById(R.id.tvSearch)
                .subscribe(unit -> search());

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Every Enter key event triggers a search. Returning false lets the event continue
                // to the default handling.
                if (i==KeyEvent.KEYCODE_ENTER)
                    search();
                return false;
            }
        });

        clicksById(R.id.btnNext)
                .subscribe(unit -> {
                    // With nothing selected the join below would build an empty string, and
                    // trimming its last character would fail, so the user is stopped here.
                    if (selectedCustomers.size()<1){
                        ToastUtil.showShort("至少选择一个客户");
                        return;
                    }
                    // comma-separated openids of the selected customers
                    String openIds = "";
                    for (SelectCustomer c : selectedCustomers){
                        openIds += c.mOpenid+",";
                    }
                    // Drops the trailing comma, e.g. "a,b," becomes "a,b".
                    openIds = openIds.substring(0,openIds.length()-1);
                    ActSendCoupon.start(this, requestCode, openIds);
                });
    }

    private void search(){
        String s = searchEdit.getText().toString().trim();
        // A blank or whitespace-only box becomes a null keyword rather than an empty one. The list
        // then reloads with the loading indicator shown.
        getPresenter().setKeyword(TextUtils.isEmpty(s)?null:s);
        loadData(true);
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub)findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<SelectCustomer> list) {
        return new CommonAdapter<SelectCustomer>(this, R.layout.item_select_customer, list) {
            @Override
            protected void convert(ViewHolder holder, final SelectCustomer customer, int position) {
                if (TextUtils.isEmpty(customer.mPhoto)){
                    holder.setImageResource2(R.id.ivImage,R.drawable.ic_default_head_portrait);
                }else{
                    // A photo value that is not a full URL is treated as a path and prefixed with
                    // a fixed image host.
                    String url = RegexUtils.isUrl(customer.mPhoto)?customer.mPhoto:"http://images.example/"+customer.mPhoto;
                    UiUtil.loadImage((ImageView) holder.getView(R.id.ivImage),url,R.drawable.ic_default_head_portrait,R.drawable.ic_default_head_portrait);
                }
                holder.setText2(R.id.tvNickname,customer.mNickName);
                // A missing name or phone becomes an empty string, so the five-space separator is
                // always present; with only a phone, the line is five spaces followed by the
                // phone.
                String nameAndPhone = (TextUtils.isEmpty(customer.mCustomerName)?"":customer.mCustomerName)+"     "+(TextUtils.isEmpty(customer.mPhone)?"":customer.mPhone);
                holder.setText2(R.id.tvNameAndPhone,nameAndPhone);
                if (customer.isSelect)
                    holder.setImageResource2(R.id.ivSelectButton,R.drawable.ic_selected);
                else
                    holder.setImageResource2(R.id.ivSelectButton,R.drawable.ic_no_selected);

                // The flag and the list change together so they never disagree. The whole adapter
                // is redrawn so the button image follows the new flag.
                holder.setOnClickListener2(R.id.ivSelectButton, v-> {
                    if (customer.isSelect) {
                        customer.isSelect = false;
                        selectedCustomers.remove(customer);
                    }else {
                        customer.isSelect = true;
                        selectedCustomers.add(customer);
                    }
                    getRecyclerView().getAdapter().notifyDataSetChanged();
                });
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful send closes this screen. Backing out of the send screen leaves the
        // current selection in place.
        if (requestCode == this.requestCode && resultCode == RESULT_OK){
            finish();
        }
    }

    @Override
    protected void loadData(boolean showLoading) {
        super.loadData(showLoading);
        // Runs after the reload has started, so a search or refresh never carries openids over
        // from the previous list.
        selectedCustomers.clear();
    }
}
