/*
 * Runs the screen for opening a reception bill: it shows the customer, car and card, edits the
 * order fields and saves the bill through the presenter. A bill passed in the intent goes to the
 * presenter before layout and is then drawn by showBillInfo; without extras the presenter loads
 * its own data. Each edit writes straight into the presenter's OrderMain, so save and the
 * unsaved-changes check both work from that one object. Child screens report back through
 * onActivityResult: code 1 for customer or card search, 2 for card selection and 3 for the project
 * screen.
 */
package com.hg.granary.module.reception;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hg.granary.R;
import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.CardSearchResult;
import com.hg.granary.data.bean.CusBaseInfo;
import com.hg.granary.data.bean.CusCarInfo;
import com.hg.granary.data.bean.CusSearchResult;
import com.hg.granary.data.bean.OrderMain;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.RepairKind;
import com.hg.granary.dialog.AttachPopMenu;
import com.hg.granary.module.customer.CardSearchActivity;
import com.hg.granary.module.customer.CardSelectActivity;
import com.hg.granary.module.customer.CustomerSearchActivity;
import com.hg.granary.utils.SpannableStringUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.StringUtils;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.ScreenUtils;

public class ReceptionStartActivity extends BaseActivity<ReceptionStartPresenter> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.flTopDetail)
    FrameLayout flTopDetail;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.layoutSearch)
    LinearLayout layoutSearch;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.cToolbar)
    CollapsingToolbarLayout cToolbar;
    @BindView(R.id.ivSearchCustomer)
    ImageView ivSearchCustomer;
    @BindView(R.id.tvSearchCustomer)
    TextView tvSearchCustomer;
    @BindView(R.id.layoutCustomer)
    LinearLayout layoutCustomer;
    @BindView(R.id.tvPlateNumber)
    TextView tvPlateNumber;
    @BindView(R.id.tvCar)
    TextView tvCar;
    @BindView(R.id.tvCustomerName)
    TextView tvCustomerName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvCustomerTop)
    TextView tvCustomerTop;
    @BindView(R.id.ivSearchCard)
    ImageView ivSearchCard;
    @BindView(R.id.layoutCard)
    RelativeLayout layoutCard;
    @BindView(R.id.tvCardName)
    TextView tvCardName;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvSearchCard)
    TextView tvSearchCard;
    @BindView(R.id.detailDivider)
    View detailDivider;
    @BindView(R.id.tvCardTop)
    TextView tvCardTop;
    @BindView(R.id.tvRepairType)
    TextView tvRepairType;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.edtKMNum)
    EditText edtKMNum;
    @BindView(R.id.tvOilMeter)
    TextView tvOilMeter;
    @BindView(R.id.edtRemark)
    EditText edtRemark;
    @BindView(R.id.tvOldPart)
    TextView tvOldPart;
    @BindView(R.id.cbOperation1)
    CheckBox cbOperation1;
    @BindView(R.id.cbOperation2)
    CheckBox cbOperation2;
    @BindView(R.id.cbOperation3)
    CheckBox cbOperation3;
    @BindView(R.id.tvSelectProject)
    TextView tvSelectProject;
    @BindView(R.id.rvCardProject)
    RecyclerView rvCardProject;
    @BindView(R.id.ivShowCardProject)
    ImageView ivShowCardProject;

    /**
     * Puts the bill under the "billInfo" key, the same key initBeforeLayout reads back, so both
     * must change together.
     */
    public static Bundle buildArguments(BillInfo billInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("billInfo", billInfo);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        // Runs before the layout so the presenter already holds the passed bill when the views are
        // bound; with no bill in the intent the presenter keeps whatever it had.
        BillInfo billInfo = (BillInfo) getIntent().getSerializableExtra("billInfo");
        if (billInfo != null)
            getPresenter().setBillInfo(billInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reception_start;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        // Adds the status-bar height to the toolbar height and to the top margin of the detail
        // block, so both keep their designed height below the status bar.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height += ScreenUtils.getStatusBarHeight();
        toolbar.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams cTTopContainerLayoutParams = (ViewGroup.MarginLayoutParams) flTopDetail.getLayoutParams();
        cTTopContainerLayoutParams.setMargins(0, cTTopContainerLayoutParams.topMargin + ScreenUtils.getStatusBarHeight(), 0, 0);
        // Posted so the expand request runs after the first layout pass, when the app bar has a
        // measured scroll range.
        appbarLayout.post(() -> appbarLayout.setExpanded(true));
    }

    @Override
    protected void initListeners(){
        // Starts in the empty "search for a customer" state; showBillInfo and a code-1 result
        // switch to the customer block.
        layoutCustomer.setVisibility(View.GONE);
        layoutSearch.setVisibility(View.VISIBLE);
        // With no extras there is no bill to show, so the presenter loads one; otherwise the bill
        // set in initBeforeLayout is drawn.
        if (getIntent().getExtras() == null)
            getPresenter().loadData();
        else
            showBillInfo(getPresenter().getBillInfo());
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void confirmExit() {
        // Serializes the current bill with Gson and compares it to the presenter's getBillJson
        // string. Field edits land in OrderMain at once, so any change makes the strings differ
        // and the confirm dialog asks before finish; equal strings exit with no prompt.
        if (!Objects.equals(new Gson().toJson(getPresenter().getBillInfo()), getPresenter().getBillJson()))
            new RemindDialog.DialogBuilder(this)
                    .setContent("页面有数据修改，直接返回将不保存，是否继续退出？")
                    .setConfirmListener(v -> finish()).build().show();
        else
            finish();
    }

    @Override
    protected void initData() {
        clicks(ivLeft).subscribe(o -> confirmExit());

        // Save shows progress, submits the bill and, on success, returns RESULT_OK and closes; on
        // failure it hides the progress and toasts the error message, leaving the screen open.
        clicks(tvSave).subscribe(o -> {
            showProgressMessage("正在保存单据");
            getPresenter().submitBill().as(RxLifecycleUtils.autoDispose(this)).subscribe(billInfo -> {
                hideLoading();
                ToastUtil.showShort("保存成功");
                setResult(RESULT_OK);
                finish();
            }, e -> {
                hideLoading();
                ToastUtil.showShort(e.getMessage());
            });
        });

        // skipInitialValue drops the value emitted on subscribe, so only later edits overwrite
        // kmNum; each keystroke stores the full text.
        RxTextView.textChanges(edtKMNum).skipInitialValue().as(RxLifecycleUtils.autoDispose(this))
                .subscribe(charSequence -> getPresenter().getOrderMain().kmNum = charSequence.toString());

        RxTextView.textChanges(edtRemark).skipInitialValue().as(RxLifecycleUtils.autoDispose(this))
                .subscribe(charSequence -> getPresenter().getOrderMain().remarks = charSequence.toString());

        // The offset i is 0 when fully expanded and grows negative as the bar collapses, reaching
        // -getTotalScrollRange() when fully collapsed.
        appbarLayout.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (i == 0) {
                tvTitle.setAlpha(1);
                flTopDetail.setAlpha(1);
                tvCustomerTop.setAlpha(0);
                tvCardTop.setAlpha(0);
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                flTopDetail.setAlpha(0);
                // The compact customer and card labels replace the title only once a customer is
                // shown; otherwise the title stays visible when collapsed.
                if (layoutCustomer.getVisibility() == View.VISIBLE) {
                    tvTitle.setAlpha(0);
                    tvCustomerTop.setAlpha(1);
                    tvCardTop.setAlpha(1);
                }
            } else {
                // Collapse fraction: with a scroll range of 300 and i = -75 the compact labels get
                // 0.25 and the title and detail block get 0.75.
                float alpha = (float) Math.abs(i) / appBarLayout.getTotalScrollRange();
                if (layoutCustomer.getVisibility() == View.VISIBLE) {
                    tvCustomerTop.setAlpha(alpha);
                    tvCardTop.setAlpha(alpha);
                }
                alpha = 1 - alpha;
                if (layoutCustomer.getVisibility() == View.VISIBLE) {
                    tvTitle.setAlpha(alpha);
                }
                flTopDetail.setAlpha(alpha);
            }
        });

        // The project screen works on a saved bill, so the bill is submitted first and the screen
        // opens only after the save succeeds, with request code 3.
        clicks(tvSelectProject).subscribe(o -> {
            showProgressMessage("正在保存单据");
            getPresenter().submitBill().as(RxLifecycleUtils.autoDispose(this)).subscribe(billInfo -> {
                hideLoading();
                ToastUtil.showShort("已保存单据");
                LaunchUtil.launchForResult(this, ReceptionProjectActivity.class, ReceptionProjectActivity.createArguments(getPresenter().getBillInfo()), 3);
            }, e -> {
                hideLoading();
                showError(e);
            });
        });

        // The three customer entry points share one stream; throttleFirst keeps only the first tap
        // in each 500 ms so a double tap opens one search screen.
        RxView.clicks(ivSearchCustomer).mergeWith(RxView.clicks(tvSearchCustomer)).mergeWith(RxView.clicks(tvCustomerTop))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .as(RxLifecycleUtils.autoDispose(this)).subscribe(o -> LaunchUtil.launchForResult(this, CustomerSearchActivity.class, null, 1));

        // Card search reuses request code 1, so its result goes through the same branch as
        // customer search and may carry a customer, a card or both.
        clicks(tvSearchCard).subscribe(o -> LaunchUtil.launchForResult(this, CardSearchActivity.class, null, 1));

        // Card selection is scoped to the current car and customer ids, which showCustomerInfo
        // writes into OrderMain.
        RxView.clicks(ivSearchCard).mergeWith(RxView.clicks(tvCardTop)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .as(RxLifecycleUtils.autoDispose(this)).subscribe(o ->
                LaunchUtil.launchForResult(this, CardSelectActivity.class, CardSelectActivity.buildArguments(getPresenter().getOrderMain().carId, getPresenter().getOrderMain().cusId), 2)
        );

        // Toggles the card project list. Opening first fetches the projects for the current card
        // and car, and the list appears and the arrow turns 360 to 180 only when that fetch
        // succeeds; on error the list stays hidden. Closing hides it at once and turns the arrow
        // back, and setFillAfter keeps each end angle.
        clicks(ivShowCardProject).subscribe(o -> {
            if (rvCardProject.getVisibility() == View.GONE) {
                RotateAnimation rotateAnimation = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(300);
                rotateAnimation.setFillAfter(true);
                Long cardId = getPresenter().getOrderMain().cardId;
                Long carId = getPresenter().getOrderMain().carId;
                getPresenter().searchProjects(cardId, carId).as(RxLifecycleUtils.autoDispose(this)).subscribe(projects -> {
                    rvCardProject.setVisibility(View.VISIBLE);
                    rvCardProject.setLayoutManager(new LinearLayoutManager(this));
                    rvCardProject.setHasFixedSize(true);
                    rvCardProject.setNestedScrollingEnabled(false);
                    rvCardProject.setAdapter(new CommonAdapter<Project>(this, R.layout.item_show_card_project, projects) {
                        @Override
                        protected void convert(ViewHolder holder, Project project, int i) {
                            holder.setText2(R.id.tvName, project.name);
                            // Shows the remaining count, for example leftNum "3" becomes "x" plus
                            // the short format of 3.0.
                            holder.setText2(R.id.tvCount, "x" + NumberUtils.formatShort(NumberUtils.toDouble(project.leftNum)));
                        }
                    });
                    ivShowCardProject.startAnimation(rotateAnimation);
                }, this::showError);
            } else {
                RotateAnimation rotateAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(300);
                rotateAnimation.setFillAfter(true);
                rvCardProject.setVisibility(View.GONE);
                ivShowCardProject.startAnimation(rotateAnimation);
            }
        });

        // Repair kinds are fetched on every tap; the menu items are built in list order, so the
        // selected position indexes straight back into repairKinds for both id and name.
        clicks(tvRepairType).subscribe(o -> getPresenter().getRepairKinds().as(RxLifecycleUtils.autoDispose(this))
                .subscribe(repairKinds -> {
                    ArrayList<String> items = new ArrayList<>();
                    for (RepairKind repairKind : repairKinds)
                        items.add(repairKind.name);
                    new AttachPopMenu(this)
                            .atView(tvRepairType)
                            .setItems(items.toArray(new String[0]))
                            .setOnSelectListener((pos, text) -> {
                                RepairKind repairKind = repairKinds.get(pos);
                                tvRepairType.setText(repairKind.name);
                                getPresenter().getOrderMain().repairKindId = repairKind.id;
                                getPresenter().getOrderMain().repairKindName = repairKind.name;
                            }).show();
                }, this::showError));

        clicks(tvOilMeter).subscribe(o -> {
            // The oil level is picked from fixed steps; showBillInfo appends the '%' again when a
            // saved value is redrawn.
            String[] array = "0%,20%,40%,60%,80%,100%".split(",");
            new AttachPopMenu(this)
                    .atView(tvOilMeter)
                    .setItems(array)
                    .setOnSelectListener((pos, text) -> {
                        tvOilMeter.setText(text);
                        // stored without the trailing '%'
                        getPresenter().getOrderMain().oilMeter = text.substring(0, text.length() - 1);
                    }).show();
        });

        clicks(tvOldPart).subscribe(o -> {
            // Reduces the old components to their names off the main thread, collects them into
            // one list and returns to the main thread to show the menu; only the chosen name is
            // stored.
            getPresenter().getOldComps().observeOn(Schedulers.io()).flatMap(Observable::fromIterable)
                    .map(oldComp -> oldComp.name).toList().toObservable().observeOn(AndroidSchedulers.mainThread())
                    .as(RxLifecycleUtils.autoDispose(this)).subscribe(strings ->
                    new AttachPopMenu(this)
                            .atView(tvOldPart)
                            .setItems(strings.toArray(new String[0]))
                            .setOnSelectListener((pos, text) -> {
                                tvOldPart.setText(text);
                                getPresenter().getOrderMain().oldComp = text;
                            }).show(), this::showError);
        });

        // operationType holds comma-separated codes. Checking appends ",1" only if "1" is absent,
        // so an empty value becomes ",1"; unchecking removes ",1", or a bare "1". Trace: "" check
        // 1 gives ",1", check 2 gives ",1,2", uncheck 1 gives ",2".
        cbOperation1.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            String operationType = getPresenter().getOrderMain().operationType;
            operationType = operationType == null ? "" : operationType;
            if (isChecked) {
                if (TextUtils.isEmpty(operationType) || !operationType.contains("1"))
                    operationType += ",1";
            } else {
                if (!TextUtils.isEmpty(operationType) && operationType.contains("1"))
                    operationType = operationType.replaceAll(operationType.contains(",1") ? ",1" : "1", "");
            }
            getPresenter().getOrderMain().operationType = operationType;
        });
        // Same rule as the first box, for code "2".
        cbOperation2.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            String operationType = getPresenter().getOrderMain().operationType;
            operationType = operationType == null ? "" : operationType;
            if (isChecked) {
                if (TextUtils.isEmpty(operationType) || !operationType.contains("2"))
                    operationType += ",2";
            } else {
                if (!TextUtils.isEmpty(operationType) && operationType.contains("2"))
                    operationType = operationType.replaceAll(operationType.contains(",2") ? ",2" : "2", "");
            }
            getPresenter().getOrderMain().operationType = operationType;
        });
        // Same rule as the first box, for code "3".
        cbOperation3.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            String operationType = getPresenter().getOrderMain().operationType;
            operationType = operationType == null ? "" : operationType;
            if (isChecked) {
                if (TextUtils.isEmpty(operationType) || !operationType.contains("3"))
                    operationType += ",3";
            } else {
                if (!TextUtils.isEmpty(operationType) && operationType.contains("3"))
                    operationType = operationType.replaceAll(operationType.contains(",3") ? ",3" : "3", "");
            }
            getPresenter().getOrderMain().operationType = operationType;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing, including the project list below.
        if (resultCode != RESULT_OK)
            return;

        // Either extra may be absent. Fresh customer and car objects are always built, so when
        // only a card comes back the customer and car are reset to empty objects with null ids.
        if (requestCode == 1) {
            CusSearchResult cusSearchResult = (CusSearchResult) data.getSerializableExtra("cusSearchResult");
            CardSearchResult cardSearchResult = (CardSearchResult) data.getSerializableExtra("cardSearchResult");

            CusBaseInfo cusBaseInfo = new CusBaseInfo();
            CusCarInfo cusCarInfo = new CusCarInfo();

            if (cusSearchResult != null) {
                cusBaseInfo.id = cusSearchResult.cusId;
                cusBaseInfo.name = cusSearchResult.name;
                cusBaseInfo.phone = cusSearchResult.phone;
                cusBaseInfo.wechatName = cusSearchResult.wechatName;
                cusBaseInfo.cusType = cusSearchResult.cusType;

                cusCarInfo.id = cusSearchResult.carId;
                // The plate number is split into its first character and the rest: "X123" gives
                // type "X" and number "123"; a one-character plate gives an empty number.
                cusCarInfo.plateType = !TextUtils.isEmpty(cusSearchResult.plateNo) ? cusSearchResult.plateNo.substring(0, 1) : "";
                cusCarInfo.plateNum = !TextUtils.isEmpty(cusSearchResult.plateNo) && cusSearchResult.plateNo.length() > 1 ? cusSearchResult.plateNo.substring(1) : "";
                cusCarInfo.frameNum = cusSearchResult.frameNum;
                cusCarInfo.carForm = cusSearchResult.carForm;
                cusCarInfo.brand = cusSearchResult.brand;
                cusCarInfo.vehicles = cusSearchResult.vehicles;
            }
            getPresenter().getOrderMain().cusBaseInfo = cusBaseInfo;
            getPresenter().getOrderMain().cusCar = cusCarInfo;

            // The card is stored on the bill itself; showCardInfo then writes its id into
            // OrderMain, or clears it when null.
            getPresenter().getBillInfo().card = cardSearchResult;
            showCustomerInfo(cusBaseInfo, cusCarInfo);
            showCardInfo(cardSearchResult);
            layoutCustomer.setVisibility(View.VISIBLE);
            layoutSearch.setVisibility(View.GONE);
        }

        // Card selection redraws the card block and updates cardId through showCardInfo.
        if (requestCode == 2) {
            CardSearchResult cardSearchResult = (CardSearchResult) data.getSerializableExtra("cardSearchResult");
            showCardInfo(cardSearchResult);
        }

        // An OK result with no data closes this screen too; otherwise the returned bill replaces
        // the presenter's, and a missing bill returns before the list below is hidden.
        if (requestCode == 3) {
            if (data == null) {
                finish();
            } else {
                BillInfo billInfo = (BillInfo) data.getSerializableExtra("data");
                if (billInfo == null)
                    return;
                getPresenter().setBillInfo(billInfo);
            }
        }

        // Hides the project list after the customer, card or bill changes, so the next open
        // refetches for the new card and car.
        rvCardProject.setVisibility(View.GONE);
    }

    /**
     * Writes cardId before any view work so OrderMain matches the shown card; a null card hides
     * the card block, its divider and the compact label.
     */
    private void showCardInfo(CardSearchResult cardSearchResult) {
        getPresenter().getOrderMain().cardId = cardSearchResult == null ? null : cardSearchResult.id;
        if (cardSearchResult == null) {
            layoutCard.setVisibility(View.GONE);
            detailDivider.setVisibility(View.GONE);
            tvCardTop.setVisibility(View.GONE);
            return;
        }
        layoutCard.setVisibility(View.VISIBLE);
        detailDivider.setVisibility(View.VISIBLE);
        tvCardTop.setVisibility(View.VISIBLE);
        tvCardName.setText(cardSearchResult.name);
        String amount = NumberUtils.formatDouble(cardSearchResult.amount);
        String amountText = String.format("剩余：%s元", amount);
        // Highlights the amount with its unit inside the full text, for example "12.5元" inside
        // "剩余：12.5元".
        tvAmount.setText(SpannableStringUtil.highlightText(amountText, amount + "元", -1));
        tvCount.setText(String.format("%s种项目", cardSearchResult.projectTypeNum));
        tvCardTop.setText(cardSearchResult.name);
    }

    /**
     * Stores the customer and car ids that card selection and the project search read later. Each
     * line shows only when its id is non-null, and the compact label joins plate and name with "/"
     * only when both are non-empty, for example "X123" and "N" give "X123/N".
     */
    private void showCustomerInfo(CusBaseInfo cusBaseInfo, CusCarInfo cusCarInfo) {
        getPresenter().getOrderMain().cusId = cusBaseInfo.id;
        getPresenter().getOrderMain().carId = cusCarInfo.id;
        tvPlateNumber.setText(String.format("%s%s", cusCarInfo.plateType, cusCarInfo.plateNum));
        tvCar.setText(cusCarInfo.getCarModel());
        tvCustomerName.setText(cusBaseInfo.name);
        tvMobile.setText(cusBaseInfo.phone);
        tvPlateNumber.setVisibility(cusCarInfo.id != null ? View.VISIBLE : View.GONE);
        tvCar.setVisibility(cusCarInfo.id != null ? View.VISIBLE : View.GONE);
        tvCustomerName.setVisibility(cusBaseInfo.id != null ? View.VISIBLE : View.GONE);
        tvMobile.setVisibility(cusBaseInfo.id != null ? View.VISIBLE : View.GONE);
        String cusText = tvPlateNumber.getText() + (TextUtils.isEmpty(tvPlateNumber.getText()) || TextUtils.isEmpty(cusBaseInfo.name) ? "" : "/") + cusBaseInfo.name;
        tvCustomerTop.setText(StringUtils.stripNull(cusText));
    }

    /**
     * Redraws every editable field from the bill's OrderMain: the oil meter gets its '%' back and
     * each box is checked when its digit appears in operationType. A missing customer or car
     * becomes an empty object, so showCustomerInfo sees null ids and hides those lines; the
     * customer block is shown either way.
     */
    public void showBillInfo(BillInfo billInfo) {
        OrderMain orderMain = billInfo.orderMain;
        tvRepairType.setText(orderMain.repairKindName);
        edtKMNum.setText(orderMain.kmNum);
        tvOilMeter.setText(TextUtils.isEmpty(orderMain.oilMeter) ? "" : String.format("%s%%", orderMain.oilMeter));
        edtRemark.setText(orderMain.remarks);
        tvOldPart.setText(orderMain.oldComp);
        cbOperation1.setChecked(!TextUtils.isEmpty(orderMain.operationType) && orderMain.operationType.contains("1"));
        cbOperation2.setChecked(!TextUtils.isEmpty(orderMain.operationType) && orderMain.operationType.contains("2"));
        cbOperation3.setChecked(!TextUtils.isEmpty(orderMain.operationType) && orderMain.operationType.contains("3"));
        CusBaseInfo cusBaseInfo = orderMain.cusBaseInfo == null ? new CusBaseInfo() : orderMain.cusBaseInfo;
        CusCarInfo cusCarInfo = orderMain.cusCar == null ? new CusCarInfo() : orderMain.cusCar;
        showCustomerInfo(cusBaseInfo, cusCarInfo);
        CardSearchResult cardSearchResult = billInfo.card;
        showCardInfo(cardSearchResult);
        layoutCustomer.setVisibility(View.VISIBLE);
        layoutSearch.setVisibility(View.GONE);
    }
}
