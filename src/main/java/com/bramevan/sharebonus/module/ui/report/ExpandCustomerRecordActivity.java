/*
 * Lists developed-customer records for a group and time type given in the intent, with a keyword
 * search and a title-bar action that opens BindHolderCustomerActivity. The search button copies
 * the typed text into the presenter's keyword and reloads the list. A result code of 121 from any
 * started screen also reloads it, which is how a saved binding shows up here.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.DevelopCustomerInfo;
import com.bramevan.sharebonus.utils.EditTextUtil;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.KeyboardUtils;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ExpandCustomerRecordPresenter.class)
public class ExpandCustomerRecordActivity extends BaseListActivity<DevelopCustomerInfo, ExpandCustomerRecordPresenter> {

    @BindView(R.id.et_keyword)
    EditText mEtKeyword;

    @BindView(R.id.tv_search)
    TextView mTvSearch;

    /**
     * The keys must match initBeforeLayout, where time falls back to 2 when the extra is missing.
     */
    public static Bundle createArguments(String groupId,int time){
        Bundle bundle = new Bundle();
        bundle.putString("key_groupid",groupId);
        bundle.putInt("key_time",time);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        // A missing group id gives null.
        getPresenter().setGroupId(getIntent().getStringExtra("key_groupid"));
        getPresenter().setTimeType(getIntent().getIntExtra("key_time",2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_search;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.share_primary_color);
        // Binds mEtKeyword and mTvSearch, which the lines below and initListeners use.
        ButterKnife.bind(this);
        mEtKeyword.setHint("请输入股东姓名/客户姓名/微信昵称");
        EditTextUtil.setHintSize(this,mEtKeyword,38.0f);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

        // The empty error consumer keeps a stream error from reaching RxJava's default error
        // handler.
        clicks(mTvSearch).subscribe(o -> {
            KeyboardUtils.hideSoftInput(this,mEtKeyword);
            // Set before loadData so the reload uses it; an empty box sets an empty keyword.
            getPresenter().keyword = mEtKeyword.getText().toString();
            loadData(true);
        },throwable -> {

        });
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("发展客源记录")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(view -> finish())
                .setRightText("绑定")
                .setRightClickListener(view -> {
                    // Request code 120 is not checked on return; onActivityResult looks only at
                    // the result code.
                    startActivityForResult(new Intent(this,BindHolderCustomerActivity.class),120);
                });

    }


    @Override
    public void onBackPressed() {
        // Closes without setting a result.
        finish();
    }

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.recycler_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<DevelopCustomerInfo> list) {
        // Views are fetched by id on every bind, so each field is overwritten for recycled rows.
        return new CommonAdapter<DevelopCustomerInfo>(this, R.layout.item_expand_customer, list) {
            @Override
            protected void convert(ViewHolder holder, DevelopCustomerInfo expandCustomerInfo, int position) {

                TextView tvShopName = ((TextView) holder.getView(R.id.item_expand_shop_name));
                tvShopName.setText(expandCustomerInfo.getShopName());

                String customerName = expandCustomerInfo.getCustomerName();
                String nickname = expandCustomerInfo.getCustomerNickname();
                // With customer name A and nickname B the row shows A/B; a null or empty nickname
                // shows only A.
                String displayName = TextUtils.isEmpty(nickname) ? customerName
                        : customerName + "/" + nickname;

                ((TextView) holder.getView(R.id.item_expand_wxnick)).setText(displayName);

                ImageView iv = (ImageView) holder.getView(R.id.item_expand_icon);
                UiUtil.loadImage(iv,expandCustomerInfo.getImgUrl());

                String phone = expandCustomerInfo.getCustomerMobile();
                // A null and an empty phone both hide the phone block.
                if(phone==null || phone.equals("")){
                    // Visibility is set in both branches because a recycled row keeps the previous
                    // item's state.
                    holder.getView(R.id.item_expand_phone_continer).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.item_expand_phone_continer).setVisibility(View.VISIBLE);
                    TextView tvPhone = ((TextView) holder.getView(R.id.item_expand_phone));
                    tvPhone.setText(expandCustomerInfo.getCustomerMobile());
                }

                ((TextView) holder.getView(R.id.item_expand_sh_name)).setText(expandCustomerInfo.getShareHolderName());

                ((TextView) holder.getView(R.id.item_expand_source)).setText(expandCustomerInfo.getStateName());
                // creation time is in seconds
                ((TextView) holder.getView(R.id.item_expand_date)).setText(
                        TimeUtils.format(expandCustomerInfo.getCreateTime()*1000L,"yyyy-MM-dd"));
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121: a binding was saved in BindHolderCustomerActivity
        if(resultCode == 121){
            // Reloads the list so a newly saved binding appears.
            loadData(true);
        }

    }
}
