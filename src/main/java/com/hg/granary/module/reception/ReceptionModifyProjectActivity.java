/*
 * Lets the user edit one project's quantity, unit price and discount, and returns the edited
 * project to the caller. initBeforeLayout reads the Project from the intent extra "project" and
 * hands it to the presenter, so it must run before initListeners, which reads that object to fill
 * the name, detail, input filters and the three text fields. initData subscribes to the plus/minus
 * buttons and the three fields: a button rewrites its field's text, and each text change parses
 * the value, writes it into the shared Project and calls refreshAmountAndButtons. That method
 * recomputes the total and the button states, and the complete button returns the same Project
 * object as the result.
 */
package com.hg.granary.module.reception;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.Project;
import com.hg.granary.utils.AndroidBug5497Workaround;
import com.hg.granary.utils.CenterAlignImageSpan;
import com.hg.granary.utils.DoubleInputFilter;
import com.hg.granary.widge.DrawableTitleBar;
import com.hg.granary.widge.PointInputFilter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;

import java.util.Objects;

/**
 * 接待 - 修改项目
 */

public class ReceptionModifyProjectActivity extends BaseActivity<ReceptionModifyProjectPresenter> {

    /**
     * Upper bounds used by the add buttons and input filters: maxNum becomes leftNum when origin
     * is "2", maxDiscount becomes minDiscount when one is given, and maxPrice keeps its starting
     * value in this class.
     */
    private Double maxNum = Double.MAX_VALUE, maxPrice = Double.MAX_VALUE, maxDiscount = 10D;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llDetail)
    LinearLayout llDetail;
    @BindView(R.id.ivNumReduce)
    ImageView ivNumReduce;
    @BindView(R.id.edtNum)
    EditText edtNum;
    @BindView(R.id.ivNumAdd)
    ImageView ivNumAdd;
    @BindView(R.id.ivPriceReduce)
    ImageView ivPriceReduce;
    @BindView(R.id.edtPrice)
    EditText edtPrice;
    @BindView(R.id.ivPriceAdd)
    ImageView ivPriceAdd;
    @BindView(R.id.ivDiscountReduce)
    ImageView ivDiscountReduce;
    @BindView(R.id.edtDiscount)
    EditText edtDiscount;
    @BindView(R.id.ivDiscountAdd)
    ImageView ivDiscountAdd;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvComplete)
    TextView tvComplete;
    @BindView(R.id.tvDetail)
    TextView tvDetail;

    /**
     * Stores the project under the key "project", which is the same key initBeforeLayout reads
     * back.
     */
    public static Bundle buildArguments(Project project) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("project", project);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        // The intent must carry this extra, because initListeners dereferences the project without
        // a null check.
        Project project = (Project) getIntent().getSerializableExtra("project");
        getPresenter().setProject(project);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(DrawableTitleBar.class)
                .setTitle("修改项目");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reception_modify_project;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void initListeners() {
        final Project project = getPresenter().getProject();

        // The first two characters act as a placeholder that the image span draws as the project
        // icon; the spaces separate the icon from the name, as in "图片    X" for a project named X.
        SpannableStringBuilder sbp = new SpannableStringBuilder("图片    ");
        sbp.append(project.name);
        sbp.setSpan(new CenterAlignImageSpan(this, project.getDrawableResId(), DynamicDrawableSpan.ALIGN_BASELINE), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvName.setText(sbp);

        tvDetail.setText(project.getCompleteDetail());

        // Filters are installed before setText so the initial values also pass through them; the
        // quantity and discount filters are replaced below once leftNum and minDiscount are known.
        edtNum.setFilters(new InputFilter[]{new PointInputFilter(), new DoubleInputFilter(1D, maxNum, "")});
        edtPrice.setFilters(new InputFilter[]{new PointInputFilter(), new DoubleInputFilter(0D, maxPrice, "")});
        edtDiscount.setFilters(new InputFilter[]{new PointInputFilter(), new DoubleInputFilter(0D, !TextUtils.isEmpty(project.minDiscount) ? NumberUtils.toDouble(project.minDiscount) : 10D, "")});

        // RxTextView.textChanges emits the current text as soon as it is subscribed, so these
        // formatted values are parsed and written back into the project when initData subscribes.
        edtNum.setText(NumberUtils.formatDouble(project.num));
        edtPrice.setText(NumberUtils.formatTwoPlaces(project.unitPrice));
        edtDiscount.setText(NumberUtils.formatTwoPlaces(project.discount));

        // For origin "2", the quantity ceiling is the remaining count; for example, a leftNum of
        // "5" caps edtNum and disables the add button at 4.5 or above.
        if (Objects.equals("2", project.origin)) {
            maxNum = NumberUtils.toDouble(project.leftNum);
            edtNum.setFilters(new InputFilter[]{new PointInputFilter(), new DoubleInputFilter(1D, maxNum, "")});
        }

        if (!TextUtils.isEmpty(project.minDiscount)) {
            maxDiscount = NumberUtils.toDouble(project.minDiscount);
            edtDiscount.setFilters(new InputFilter[]{new PointInputFilter(), new DoubleInputFilter(0D, maxDiscount, "")});
        }

        refreshAmountAndButtons();
    }

    private void refreshAmountAndButtons() {
        Project project = getPresenter().getProject();

        // num is read directly as a Double, while unitPrice and discount are strings and are
        // parsed.
        Double num = project.num;
        Double unitPrice = NumberUtils.toDouble(project.unitPrice);
        Double discount = NumberUtils.toDouble(project.discount);

        // The discount is on a ten-point scale, so num 2, price 50 and discount 8 give 2 * 50 * 8
        // / 10 = 80 before formatting.
        double price = num * unitPrice * discount / 10d;
        project.totalPrice = NumberUtils.formatDouble(price);
        tvAmount.setText(String.format("￥%s", project.totalPrice));

        // Reduce needs num >= 2, so stepping never goes below 1; add needs num <= maxNum - 1, so
        // the next step cannot pass the ceiling.
        ivNumReduce.setEnabled(num >= 2);
        ivNumAdd.setEnabled(num <= maxNum - 1);

        // Price and discount reduce need at least 1, so a step can never make them negative.
        ivPriceReduce.setEnabled(unitPrice >= 1);
        ivPriceAdd.setEnabled(unitPrice <= maxPrice - 1);

        ivDiscountReduce.setEnabled(discount >= 1);
        ivDiscountAdd.setEnabled(discount <= maxDiscount - 1);

        // 来源为 2 时单价和折扣不可修改
        if (Objects.equals("2", project.origin)) {
            // This block runs after the enable checks above, so it overrides them on every
            // refresh, not just the first.
            edtPrice.setEnabled(false);
            ivPriceAdd.setEnabled(false);
            ivPriceReduce.setEnabled(false);

            edtDiscount.setEnabled(false);
            ivDiscountAdd.setEnabled(false);
            ivDiscountReduce.setEnabled(false);
        }

    }

    @Override
    protected void initData() {
        // Each click handler rechecks the same bound as the button's enabled state, then only
        // rewrites the text; the textChanges subscriber below does the model update and refresh.
        RxView.clicks(ivNumReduce).as(RxLifecycleUtils.autoDispose(this)).subscribe(o -> {
            if (getNumValue() >= 2)
                edtNum.setText(NumberUtils.formatDouble(getNumValue() - 1));
        });
        RxView.clicks(ivNumAdd).as(RxLifecycleUtils.autoDispose(this)).subscribe(o -> {
            if (getNumValue() <= maxNum - 1)
                edtNum.setText(NumberUtils.formatDouble(getNumValue() + 1));
        });
        RxTextView.textChanges(edtNum).as(RxLifecycleUtils.autoDispose(this)).subscribe(charSequence -> {
            Double num;
            try {
                // Empty or unparsable text, such as "" or ".", counts as 1 here, whereas
                // getNumValue returns 0 for empty text.
                num = Double.valueOf(charSequence.toString());
            } catch (Exception e) {
                num = 1D;
            }
            getPresenter().getProject().num = num;
            refreshAmountAndButtons();
        });

        RxView.clicks(ivPriceReduce).as(RxLifecycleUtils.autoDispose(this)).subscribe(o -> {
            if (getPriceValue() >= 1)
                edtPrice.setText(NumberUtils.formatDouble(getPriceValue() - 1));
        });
        RxView.clicks(ivPriceAdd).as(RxLifecycleUtils.autoDispose(this)).subscribe(o -> {
            if (getPriceValue() <= maxPrice - 1)
                edtPrice.setText(NumberUtils.formatDouble(getPriceValue() + 1));
        });
        RxTextView.textChanges(edtPrice).as(RxLifecycleUtils.autoDispose(this)).subscribe(charSequence -> {
            Double price;
            try {
                price = Double.valueOf(charSequence.toString());
            } catch (Exception e) {
                price = 0D;
            }
            // The price is stored as Double.toString output, so "12.50" in the field becomes
            // "12.5" in the project.
            getPresenter().getProject().unitPrice = Double.toString(price);
            refreshAmountAndButtons();
        });

        RxView.clicks(ivDiscountReduce).as(RxLifecycleUtils.autoDispose(this)).subscribe(o -> {
            if (getDiscountValue() >= 1)
                edtDiscount.setText(NumberUtils.formatDouble(getDiscountValue() - 1));
        });
        RxView.clicks(ivDiscountAdd).as(RxLifecycleUtils.autoDispose(this)).subscribe(o -> {
            if (getDiscountValue() <= maxDiscount - 1)
                edtDiscount.setText(NumberUtils.formatDouble(getDiscountValue() + 1));
        });
        RxTextView.textChanges(edtDiscount).as(RxLifecycleUtils.autoDispose(this)).subscribe(charSequence -> {

            Double discount;
            try {
                discount = Double.valueOf(charSequence.toString());
            } catch (Exception e) {
                // An unparsable discount becomes 0, so the total shown drops to zero until a valid
                // value is entered.
                discount = 0D;
            }
            getPresenter().getProject().discount = Double.toString(discount);

            refreshAmountAndButtons();
        });

        clicks(tvComplete).subscribe(o -> {
            // The result carries the same Project instance the fields have been updating, under
            // the key "project".
            setResult(RESULT_OK, new Intent().putExtra("project", getPresenter().getProject()));
            finish();
        });
    }

    /**
     * The three getters read the field text rather than the project, and return 0 for empty text.
     */
    private Double getDiscountValue() {
        String discount = edtDiscount.getText().toString();

        if (TextUtils.isEmpty(discount))
            return 0D;
        else
            return NumberUtils.toDouble(discount);
    }

    private Double getPriceValue() {
        String price = edtPrice.getText().toString();

        if (TextUtils.isEmpty(price))
            return 0D;
        else
            return NumberUtils.toDouble(price);
    }

    private Double getNumValue() {
        String num = edtNum.getText().toString();

        if (TextUtils.isEmpty(num))
            return 0D;
        else
            return NumberUtils.toDouble(num);
    }
}
