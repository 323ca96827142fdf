/*
 * Edits or shows the customer filter used by timed sends: a customer type chosen from a wheel,
 * plus three min/max pairs for consumption, visits and days without a visit. Callers open it
 * through one of three static launchers, each of which puts a launchMode of 1, 2 or 3 in the
 * intent and also in a static field. initListeners takes the intent value and falls back on the
 * field, then copies values from the "cf" extra into the inputs. In modes 1 and 2, finish() packs
 * the current texts into a new CustomerFiltrate and returns it under "cf" with RESULT_OK. Mode 3
 * disables the inputs and returns nothing.
 */
package com.bramevan.module.coupon.act.ui.timing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.dialog.WheelDialog;
import com.bramevan.module.coupon.act.model.Entity.CustomerFiltrate;
import com.bramevan.module.coupon.act.utils.CashierInputFilter;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class ActCustomerFiltrate extends AbstractActivity {

    /**
     * 启动方式：1、2可编辑并回传结果;3仅展示
     */
    private static int launchMode;

    /**
     * Mode 1 launcher. The context is cast to AbstractActivity, so it must be one; cf may be null
     * to open a blank form.
     */
    public static void startEditForResult(Context context, int requestCode, CustomerFiltrate cf) {
        Intent intent = new Intent(context, ActCustomerFiltrate.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cf", cf);
        intent.putExtras(bundle);
        intent.putExtra("launchMode", 1);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
        // The static field is written after the start call; initListeners prefers the intent
        // extra, so this value is only a fallback.
        launchMode = 1;
    }

    public static void startViewForResult(Context context, int requestCode, CustomerFiltrate cf) {
        Intent intent = new Intent(context, ActCustomerFiltrate.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cf", cf);
        intent.putExtras(bundle);
        intent.putExtra("launchMode", 2);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
        launchMode = 2;
    }

    /**
     * Mode 3 launcher: opens with plain startActivity, so no result is expected.
     */
    public static void startView(Context context, CustomerFiltrate cf) {
        Intent intent = new Intent(context, ActCustomerFiltrate.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cf", cf);
        intent.putExtras(bundle);
        intent.putExtra("launchMode", 3);
        context.startActivity(intent);
        launchMode = 3;
    }

    private TextView customerTypeText;
    private EditText consumeMinInput;
    private EditText consumeMaxInput;
    private EditText goStoreMinInput;
    private EditText goStoreMaxInput;
    private EditText notGoStoreMinInput;
    private EditText notGoStoreMaxInput;


    /**
     * Filled only in modes 1 and 2. In mode 3 it stays null, and customerTypeText is disabled, so
     * the wheel that reads it cannot open.
     */
    private List<String> customerTypes = null;

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder
                .setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("客户筛选");
    }

    @Override
    public void initBeforeLayout() {
        //SOFT_INPUT_ADJUST_PAN = 32
        getWindow().setSoftInputMode(32);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_customer_filtrate;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        customerTypeText = (TextView) findViewById(R.id.tvCustomerType);
        consumeMinInput = (EditText) findViewById(R.id.etConsumeMinValue);
        consumeMaxInput = (EditText) findViewById(R.id.etConsumeMaxValue);
        goStoreMinInput = (EditText) findViewById(R.id.etGoStoreMinValue);
        goStoreMaxInput = (EditText) findViewById(R.id.etGoStoreMaxValue);
        notGoStoreMinInput = (EditText) findViewById(R.id.etNotGoStoreMinValue);
        notGoStoreMaxInput = (EditText) findViewById(R.id.etNotGoStoreMaxValue);

        // Only the two consumption inputs get these filters; the length filter caps each of them
        // at 11 characters.
        InputFilter[] filters = {new CashierInputFilter(11), new InputFilter.LengthFilter(11)};
        consumeMinInput.setFilters(filters);
        consumeMaxInput.setFilters(filters);

    }

    @Override
    protected void initListeners() {
        // The intent extra takes priority; the static value is used only when the extra is absent.
        launchMode = getIntent().getIntExtra("launchMode", launchMode);
        // The inputs are filled in every mode before the mode decides whether to load the type
        // list or lock the form.
        fillFields();
        if (launchMode == 1 || launchMode == 2) {
            loadCustomerTypes();
        } else if (launchMode == 3) {
            disableFields();
        }
    }

    /**
     * 加载客户类型数据
     */
    private void loadCustomerTypes() {
        customerTypes = new ArrayList<>();
        customerTypes.add("不限");
        customerTypes.add("会员");
        customerTypes.add("非会员");
    }

    /**
     * 填充客户统计值
     */
    private void fillFields() {
        // When no filter was passed, the inputs keep whatever the layout gives them.
        if (getIntent().getSerializableExtra("cf") == null)
            return;
        CustomerFiltrate cf = (CustomerFiltrate) getIntent().getSerializableExtra("cf");
        customerTypeText.setText(cf.customerType);
        consumeMinInput.setText(cf.consumeMinValue);
        consumeMaxInput.setText(cf.consumeMaxValue);
        goStoreMinInput.setText(cf.goStoreMinValue);
        goStoreMaxInput.setText(cf.goStoreMaxValue);
        notGoStoreMinInput.setText(cf.notGoStoreMinValue);
        notGoStoreMaxInput.setText(cf.notGoStoreMaxValue);
    }

    /**
     * 查看模式，讲输入框的提示文字清空，设置不获取焦点
     */
    private void disableFields() {
        // customerTypeText is disabled as well, which keeps the type wheel from opening in view
        // mode.
        customerTypeText.setEnabled(false);
        consumeMinInput.setEnabled(false);
        consumeMaxInput.setEnabled(false);
        goStoreMinInput.setEnabled(false);
        goStoreMaxInput.setEnabled(false);
        notGoStoreMinInput.setEnabled(false);
        notGoStoreMaxInput.setEnabled(false);

        consumeMinInput.setHint("");
        consumeMaxInput.setHint("");
        goStoreMinInput.setHint("");
        goStoreMaxInput.setHint("");
        notGoStoreMinInput.setHint("");
        notGoStoreMaxInput.setHint("");
    }

    @Override
    protected void initData() {
        clicks(customerTypeText).subscribe((v) -> {
            // Opens the wheel on the type currently shown; text that is not in the list gives -1,
            // which falls back to index 0.
            int index = customerTypes.indexOf(customerTypeText.getText().toString());
            if (index < 0)
                index = 0;
            WheelDialog.createAndShow(ActCustomerFiltrate.this,
                    "请选择", customerTypes, index, (idx) -> customerTypeText.setText(customerTypes.get(idx)));
        });
    }

    @Override
    public void finish() {
        // Overriding finish() sets the result on every exit path, including the back key;
        // setResult has to run before super.finish() for the caller to receive it.
        if (launchMode == 1 || launchMode == 2) {
            CustomerFiltrate cf = new CustomerFiltrate();
            // Texts are copied as they stand, so an empty box yields an empty string rather than
            // null, which the isEmpty checks in ActAddTimingSend treat as unset.
            cf.customerType = customerTypeText.getText().toString();
            cf.consumeMinValue = consumeMinInput.getText().toString();
            cf.consumeMaxValue = consumeMaxInput.getText().toString();
            cf.goStoreMinValue = goStoreMinInput.getText().toString();
            cf.goStoreMaxValue = goStoreMaxInput.getText().toString();
            cf.notGoStoreMinValue = notGoStoreMinInput.getText().toString();
            cf.notGoStoreMaxValue = notGoStoreMaxInput.getText().toString();

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("cf", cf);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }
}
