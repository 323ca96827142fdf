/*
 * Edits one reception bill: it shows the customer, car and chosen card in a collapsing header,
 * hosts four project tabs in a ViewPager, and lets the user pick a card, review selected projects,
 * set an expected delivery time, save, dispatch or settle. The presenter holds the working
 * BillInfo and its orderMain, and every handler reads and writes through it. The current bill is
 * pushed into a BehaviorSubject from ReceptionViewModel so anything subscribing through that view
 * model receives the latest copy. Child screens return through request codes 1 (card), 2 (selected
 * projects) and 3 (dispatch), and each result updates the presenter and then the header.
 */
package com.hg.granary.module.reception;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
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
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.ReceptionViewModel;
import com.hg.granary.data.bean.SettleCallBack;
import com.hg.granary.data.event.ReceptionRefreshEvent;
import com.hg.granary.data.event.ReceptionSearchEvent;
import com.hg.granary.dialog.AttachPopMenu;
import com.hg.granary.module.customer.CardSelectActivity;
import com.hg.granary.module.order.SettlementActivity;
import com.hg.granary.module.order.SettlementSuccessDialog;
import com.hg.granary.utils.SpannableStringUtil;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.ConstUtils;
import com.zt.baseapp.utils.KeyboardUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.StringUtils;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class ReceptionProjectActivity extends BaseActivity<ReceptionProjectPresenter> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.cToolbar)
    CollapsingToolbarLayout cToolbar;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_show_menu)
    ImageView ivShowMenu;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.fl_top_detail)
    FrameLayout flTopDetail;
    @BindView(R.id.iv_search_card)
    ImageView ivSearchCard;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_predict_time)
    LinearLayout llPredictTime;
    @BindView(R.id.iv_predict_time_mark)
    ImageView ivPredictTimeMark;
    @BindView(R.id.tv_predict_time)
    TextView tvPredictTime;
    @BindView(R.id.layout_card)
    RelativeLayout layoutCard;
    @BindView(R.id.detail_divider)
    View detailDivider;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_customer_top)
    TextView tvCustomerTop;
    @BindView(R.id.tv_card_top)
    TextView tvCardTop;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_extra_project)
    TextView tvExtraProject;
    @BindView(R.id.tv_card_project)
    TextView tvCardProject;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.rv_card_project)
    RecyclerView rvCardProject;
    @BindView(R.id.ll_show_project)
    LinearLayout llShowProject;
    @BindView(R.id.tv_selected_count)
    TextView tvSelectedCount;
    @BindView(R.id.tv_selected_amount)
    TextView tvSelectedAmount;
    @BindView(R.id.iv_show_card_project)
    ImageView ivShowCardProject;
    @BindView(R.id.tv_handle)
    TextView tvHandle;
    /**
     * Taken from ReceptionViewModel in initListeners and stays null before that, which is why
     * onActivityResult checks it before publishing; each onNext republishes the presenter's
     * current bill.
     */
    private BehaviorSubject<BillInfo> billSubject;

    /**
     * Stores the bill under "billInfo", the same key initBeforeLayout reads back, so the two must
     * change together.
     */
    public static Bundle createArguments(BillInfo billInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("billInfo", billInfo);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        // The cast yields null when the launching intent carries no "billInfo" extra, and that
        // null is handed straight to the presenter.
        BillInfo billInfo = (BillInfo) getIntent().getSerializableExtra("billInfo");
        getPresenter().setBillInfo(billInfo);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // 适配状态栏高度
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        // Grows the toolbar by the status bar height so its content clears the status bar;
        // flTopDetail below is pushed down by the same amount.
        layoutParams.height += ScreenUtils.getStatusBarHeight();
        toolbar.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) flTopDetail.getLayoutParams();
        // setMargins also forces left, right and bottom to 0, so only the enlarged top margin
        // survives from the layout.
        marginLayoutParams.setMargins(0, marginLayoutParams.topMargin + ScreenUtils.getStatusBarHeight(), 0, 0);//4个参数按顺序分别是左上右下

        appbarLayout.setExpanded(false);
    }

    @Override
    protected void initListeners() {
        // Header data comes from the presenter, so the bill set in initBeforeLayout must already
        // be present here.
        refreshHeader();
        ReceptionViewModel viewModel = ViewModelProviders.of(this).get(ReceptionViewModel.class);
        billSubject = viewModel.getSubject();
        // Seeding the BehaviorSubject means a subscriber that attaches later still receives this
        // bill as its first item.
        billSubject.onNext(getPresenter().getBillInfo());

        // Array order fixes the tab indexes 0 to 3 that selectTab, the tab click handlers and the
        // page listener all rely on.
        final Fragment[] mFragments = new Fragment[]{
                new ReceptionGoodsFragment(), new ReceptionServeFragment(), new ReceptionExtraProjectFragment(), new ReceptionCardProjectFragment()
        };
        vpContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        });
        // A limit of 4 keeps every page beside the current one alive, so switching tabs never
        // destroys and recreates a fragment.
        vpContainer.setOffscreenPageLimit(4);
        selectTab(0);
        vpContainer.setCurrentItem(0);
        // The countdown label is filled only when a delivery time already exists; otherwise the
        // icon and label keep their layout state until a time is picked.
        if (!TextUtils.isEmpty(getPresenter().getOrderMain().expectedDeliveryTime)) {
            ivPredictTimeMark.setImageResource(R.drawable.ic_predict_time);
            tvPredictTime.setVisibility(View.VISIBLE);
            // Milliseconds between the stored time and now are divided by 3,600,000 to give
            // fractional hours, and the branches below round that into one label.
            double hourInterval = TimeUtils.getSpanToNow(Long.valueOf(TimeUtils.parseToMillis(getPresenter().getOrderMain().expectedDeliveryTime)), ConstUtils.TimeUnit.MSEC) / 3600_000D;
            String preTime = "1小时";
            // Negative spans: -30 h gives abs(-1.25) >= 1, and ceil(-1.25) = -1, so the label is
            // "-1天"; -5 h gives "-5小时". Positive spans: up to 1 h gives "1小时", 5.2 h gives "6小时",
            // 30 h gives ceil(1.25) = 2 days, and more than 30 days gives "1月后".
            if (hourInterval < 0) {
                preTime = Math.abs(hourInterval / 24) >= 1 ? String.format("%s天", (int) Math.ceil(hourInterval / 24)) : String.format("%s小时", (int) Math.ceil(hourInterval));
            } else {
                if (hourInterval <= 1) {
                    preTime = "1小时";
                } else if (hourInterval > 1 && hourInterval <= 8) {
                    preTime = String.format("%s小时", (int) Math.ceil(hourInterval));
                } else if (Math.ceil(hourInterval / 24) <= 30) {
                    preTime = String.format("%s天", (int) Math.ceil(hourInterval / 24));
                } else {
                    preTime = "1月后";
                }
            }
            tvPredictTime.setText(preTime);
        }

    }

    @Override
    public void onBackPressed() {
        // Back goes through the same unsaved-change check as the toolbar back icon.
        confirmExit();
    }

    private void confirmExit() {
        Gson gson = new Gson();
        // The current bill is serialized and compared as a string with the presenter's note, which
        // serves as the baseline. Any textual difference prompts the user, and leaving from that
        // dialog discards the edits.
        if (!Objects.equals(gson.toJson(getPresenter().getBillInfo()), getPresenter().getNote())) {
            new RemindDialog.DialogBuilder(this).setContent("页面有数据修改，直接返回将不保存，是否继续退出？").setConfirmListener(v -> finish()).build().show();
        } else {
            finish();
        }
    }

    private void refreshHeader() {
        // Neither getOrderMain() nor getBillInfo() is null-checked here; only the nested customer,
        // car and card values are tolerated as null.
        showCustomerInfo(getPresenter().getOrderMain().cusBaseInfo, getPresenter().getOrderMain().cusCar);
        showCardInfo(getPresenter().getBillInfo().card);
    }

    public void showSelectedProjects(ArrayList<Project> projects) {
        tvSelectedCount.setText(String.valueOf(projects.size()));
        Double amount = 0D;
        for (Project project : projects) {
            amount += NumberUtils.toDouble(project.totalPrice);
        }
        tvSelectedAmount.setText(String.format("￥%s", NumberUtils.formatDouble(amount)));
    }

    private void showCardInfo(CardSearchResult searchResult) {
        // Writes the card id back to orderMain before anything else, so removing the card also
        // clears cardId, which the card-project list later queries with.
        getPresenter().getOrderMain().cardId = searchResult == null ? null : searchResult.id;
        // With no card, the card block, its divider and the collapsed-bar card name are all
        // hidden.
        if (searchResult == null) {
            layoutCard.setVisibility(View.GONE);
            detailDivider.setVisibility(View.GONE);
            tvCardTop.setVisibility(View.GONE);
            return;
        } else {
            layoutCard.setVisibility(View.VISIBLE);
            detailDivider.setVisibility(View.VISIBLE);
            tvCardTop.setVisibility(View.VISIBLE);
        }
        tvCardName.setText(searchResult.name);
        String tempV = NumberUtils.formatDouble(searchResult.amount);
        String tempM = String.format("剩余：%s元", tempV);
        // Only the number plus "元" inside "剩余：X元" is highlighted in white.
        tvAmount.setText(SpannableStringUtil.highlightText(tempM, tempV + "元", Color.WHITE));

        tvCount.setText(String.format("%s种项目", searchResult.projectTypeNum));
        tvCardTop.setText(searchResult.name);
    }

    private void showCustomerInfo(CusBaseInfo cusBaseInfo, CusCarInfo cusCarInfo) {
        // Empty beans replace nulls so the setters below can run; visibility is then decided
        // solely by whether each bean's id is null.
        if (cusBaseInfo == null) {
            cusBaseInfo = new CusBaseInfo();
        }
        if (cusCarInfo == null) {
            cusCarInfo = new CusCarInfo();
        }
        tvPlateNumber.setText(String.format("%s%s", cusCarInfo.plateType, cusCarInfo.plateNum));
        tvCar.setText(cusCarInfo.getCarModel());
        tvCustomerName.setText(cusBaseInfo.name);
        tvMobile.setText(cusBaseInfo.phone);

        tvPlateNumber.setVisibility(cusCarInfo.id != null ? View.VISIBLE : View.GONE);
        tvCar.setVisibility(cusCarInfo.id != null ? View.VISIBLE : View.GONE);
        tvCustomerName.setVisibility(cusBaseInfo.id != null ? View.VISIBLE : View.GONE);
        tvMobile.setVisibility(cusBaseInfo.id != null ? View.VISIBLE : View.GONE);
        // The collapsed-bar text joins the plate and the customer name with "/" only when both are
        // non-empty, giving "plate/name" or just one of them.
        String tempText = tvPlateNumber.getText() + ((TextUtils.isEmpty(tvPlateNumber.getText()) || TextUtils.isEmpty(cusBaseInfo.name)) ? "" : "/") + cusBaseInfo.name;
        tvCustomerTop.setText(StringUtils.stripNull(tempText));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reception_project;
    }

    @Override
    protected void initData() {
        // The back icon shares confirmExit with the hardware back button.
        clicks(ivLeft).subscribe(unit -> confirmExit());
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action posts the key, as a sticky event so a subscriber that
            // registers later still sees the latest key; returning false leaves the default editor
            // handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = edtSearch.getText().toString();
                EventBus.getDefault().postSticky(new ReceptionSearchEvent(key));
                KeyboardUtils.hideSoftInput(ReceptionProjectActivity.this, edtSearch);
            }
            return false;
        });
        // Crossfades the expanded and collapsed headers. At offset 0 the title and detail are
        // opaque; at the full scroll range the compact customer and card texts are opaque. In
        // between the fade is linear: with a range of 300 and an offset of -150 the factor is 0.5.
        appbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                tvTitle.setAlpha(1f);
                flTopDetail.setAlpha(1f);
                tvCustomerTop.setAlpha(0f);
                tvCardTop.setAlpha(0f);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                tvTitle.setAlpha(0f);
                flTopDetail.setAlpha(0f);
                tvCustomerTop.setAlpha(1f);
                tvCardTop.setAlpha(1f);
            } else {
                float factor = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                tvCustomerTop.setAlpha(factor);
                tvCardTop.setAlpha(factor);
                tvTitle.setAlpha(1 - factor);
                flTopDetail.setAlpha(1 - factor);
            }
        });
        // Keeps the tab highlight in step when the user swipes rather than taps.
        vpContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
            }
        });
        // Each tab click highlights immediately and also changes the page, which triggers
        // selectTab again through the page listener; the repeat has no effect.
        clicks(tvGoods).subscribe(unit -> {
            selectTab(0);
            vpContainer.setCurrentItem(0);
        });

        clicks(tvServer).subscribe(unit -> {
            selectTab(1);
            vpContainer.setCurrentItem(1);
        });
        clicks(tvExtraProject).subscribe(unit -> {
            selectTab(2);
            vpContainer.setCurrentItem(2);
        });
        clicks(tvCardProject).subscribe(unit -> {
            selectTab(3);
            vpContainer.setCurrentItem(3);
        });

        clicks(ivShowCardProject).subscribe(unit -> {
            // When hidden, the list reloads the projects for the current cardId and carId on every
            // expand, rebuilds its adapter, then shows and rotates the arrow from 360 to 180. On
            // error it stays hidden and the arrow does not move. Collapsing needs no request.
            if (rvCardProject.getVisibility() == View.GONE) {
                RotateAnimation animation = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(300);
                animation.setFillAfter(true);// 设置保持动画最后的状态
                Long cardId = getPresenter().getOrderMain().cardId;
                Long carId = getPresenter().getOrderMain().carId;
                getPresenter().searchProjects(cardId, carId).as(RxLifecycleUtils.autoDispose(this)).subscribe(data -> {
                    rvCardProject.setVisibility(View.VISIBLE);
                    rvCardProject.setLayoutManager(new LinearLayoutManager(ReceptionProjectActivity.this));
                    rvCardProject.setHasFixedSize(true);
                    rvCardProject.setNestedScrollingEnabled(false);
                    rvCardProject.setAdapter(new CommonAdapter<Project>(ReceptionProjectActivity.this, R.layout.item_show_card_project, data) {
                        @Override
                        protected void convert(ViewHolder viewHolder, Project item, int position) {
                            viewHolder.setText2(R.id.tvName, item.name);
                            // Remaining uses are shown as "x" followed by leftNum parsed and
                            // formatted with formatShort.
                            viewHolder.setText2(R.id.tvCount, "x" + NumberUtils.formatShort(NumberUtils.toDouble(item.leftNum)));
                        }
                    });
                    ivShowCardProject.startAnimation(animation);
                }, this::showError);
            } else {
                RotateAnimation animation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(300);
                animation.setFillAfter(true);// 设置保持动画最后的状态
                rvCardProject.setVisibility(View.GONE);
                ivShowCardProject.startAnimation(animation);
            }
        });

        // Request code 2 opens the selected-project review with the bill's showProjects;
        // onActivityResult merges the returned list and deleted ids.
        clicks(llShowProject).subscribe(unit -> LaunchUtil.launchForResult(this, ReceptionSelectedProjectActivity.class, ReceptionSelectedProjectActivity.createBundle(getPresenter().getBillInfo().showProjects), 2));

        // Request code 1 opens card selection filtered by this order's car and customer; the
        // chosen card returns as "cardSearchResult".
        clicks(ivSearchCard).subscribe(unit ->
                LaunchUtil.launchForResult(ReceptionProjectActivity.this, CardSelectActivity.class,
                        CardSelectActivity.buildArguments(getPresenter().getOrderMain().carId, getPresenter().getOrderMain().cusId), 1));
        // Saves the bill first, then totals the showProjects of the saved copy returned by
        // loadBillInfo and settles with no remark. On a failed save the loader is hidden and the
        // error shown.
        clicks(tvHandle).subscribe(unit -> {
            showProgressMessage("正在保存单据");
            // 保存单据
            getPresenter().loadBillInfo().as(RxLifecycleUtils.autoDispose(this))
                    .subscribe(billInfo -> {
                        double amount = 0D;
                        for (Project project : billInfo.showProjects) {
                            amount += NumberUtils.toDouble(project.totalPrice);
                        }
                        hideLoading();
                        settleBill(billInfo, amount, null);
                    }, throwable -> {
                        hideLoading();
                        showError(throwable);
                    });
        });

        // Both menu items save first. "保存" returns RESULT_OK and closes. "派工" sets a result
        // carrying the saved bill, then opens dispatch with request code 3, passing the
        // presenter's bill rather than the returned copy. Save errors appear only as a toast.
        clicks(ivShowMenu).subscribe(unit -> new AttachPopMenu(this).atView(ivShowMenu)
                .setItems(new String[]{"保存", "派工"}).setOffset(AutoSizeUtils.dp2px(this, 10), 0)
                .setOnSelectListener((index, name) -> {
                    showProgressMessage("正在保存单据");
                    getPresenter().loadBillInfo().as(RxLifecycleUtils.autoDispose(this))
                            .subscribe(billInfo -> {
                                hideLoading();
                                if (index == 0) {
                                    ToastUtil.showShort("保存成功");
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                                // 跳转派工页面
                                if (index == 1) {
                                    setResult(Activity.RESULT_OK, new Intent().putExtra("data", billInfo));
                                    LaunchUtil.launchForResult(ReceptionProjectActivity.this, ReceptionDispatchActivity.class, ReceptionDispatchActivity.buildArguments(getPresenter().getBillInfo()), 3);
                                }
                            }, throwable -> {
                                hideLoading();
                                ToastUtil.showShort(throwable.getMessage());
                            });
                }).show());

        clicks(llPredictTime).subscribe(unit -> {
            // Item order must match the switch cases below, which turn the chosen index into an
            // offset from now.
            String[] items = new String[]{"1小时", "2小时", "4小时", "1天", "2天", "5天"};
            new AttachPopMenu(ReceptionProjectActivity.this).atView(llPredictTime)
                    .setItems(items)
                    .setOnSelectListener((index, name) -> {
                        ivPredictTimeMark.setImageResource(R.drawable.ic_predict_time);
                        tvPredictTime.setVisibility(View.VISIBLE);
                        tvPredictTime.setText(name);
                        // Stays 0 for any index outside 0 to 5, which would set the expected time
                        // to now.
                        long millis = 0L;
                        switch (index) {
                            case 0:
                                millis = 60 * 60 * 1000L;
                                break;
                            case 1:
                                millis = 2 * 60 * 60 * 1000L;
                                break;
                            case 2:
                                millis = 4 * 60 * 60 * 1000L;
                                break;
                            case 3:
                                // Index 3 is 24 × 60 × 60 × 1000 = 86,400,000 ms, so "1天" stores
                                // now plus one day.
                                millis = 24 * 60 * 60 * 1000L;
                                break;
                            case 4:
                                millis = 2 * 24 * 60 * 60 * 1000L;
                                break;
                            case 5:
                                millis = 5 * 24 * 60 * 60 * 1000L;
                                break;
                        }
                        // The formatted timestamp is written onto orderMain, where initListeners
                        // reads expectedDeliveryTime to build its countdown label.
                        getPresenter().getOrderMain().expectedDeliveryTime = TimeUtils.format(System.currentTimeMillis() + millis);
                    }).show();
        });
    }

    private void settleBill(BillInfo billInfo, double amount, String remark) {
        // requestOrder must succeed before either route is taken; its result is not otherwise
        // used. An amount of exactly 0 asks for confirmation and settles in place; any other
        // amount goes to SettlementActivity.
        getPresenter().requestOrder(billInfo.orderMain.id).as(RxLifecycleUtils.autoDispose(this)).subscribe(settleData -> {
            if (amount == 0) {
                new RemindDialog.DialogBuilder(this).setContent("该单据金额为0可直接结算，是否结算？").setConfirmListener(v -> {
                    showLoading();
                    getPresenter().settleOrder(billInfo.orderMain.id, remark).as(RxLifecycleUtils.autoDispose(this)).subscribe(response -> {
                        hideLoading();
                        // On success the settlement dialog is shown and the activity closes when
                        // it is dismissed; on failure the message is only logged, and the screen
                        // stays open.
                        if (response.isSuccess()) {
                            SettlementSuccessDialog dialog = new SettlementSuccessDialog(this, (SettleCallBack) response.data, getPresenter().getOrderModel());
                            dialog.show();
                            dialog.setOnDismissListener(mdialog -> finish());
                        } else {
                            LogUtil.logMessage(response.msg);
                        }
                    }, throwable -> {
                        hideLoading();
                        showError(throwable);
                    });
                }).build().show();
            } else {
                LaunchUtil.launch(this, SettlementActivity.class, SettlementActivity.buildSettlementArgs(billInfo.orderMain.id, remark));
            }
        }, throwable -> showError(throwable));
    }

    /**
     * All four tabs are reset to normal before one is highlighted, so exactly one tab looks
     * selected. Any position other than 0, 1 or 2 falls through to the card tab.
     */
    private void selectTab(int position) {
        tvGoods.setTextColor(Color.parseColor("#080920"));
        tvGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvGoods.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        tvServer.setTextColor(Color.parseColor("#080920"));
        tvServer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvServer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        tvExtraProject.setTextColor(Color.parseColor("#080920"));
        tvExtraProject.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvExtraProject.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        tvCardProject.setTextColor(Color.parseColor("#080920"));
        tvCardProject.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvCardProject.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        TextView selectView;
        if (position == 0) {
            selectView = tvGoods;
        } else if (position == 1) {
            selectView = tvServer;
        } else if (position == 2) {
            selectView = tvExtraProject;
        } else {
            selectView = tvCardProject;
        }
        selectView.setTextColor(Color.parseColor("#385DE8"));
        selectView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        selectView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.select_line_385de8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data nothing is handled, and refreshHeader at the end is skipped too. Only code
        // 1 checks for RESULT_OK; codes 2 and 3 act on any result that carries data.
        if (data == null) return;
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            CardSearchResult searchResult = (CardSearchResult) data.getSerializableExtra("cardSearchResult");
            showCardInfo(searchResult);
            // showCardInfo has already copied the card id into orderMain. The bill's card is then
            // replaced and republished, and the open card-project list is hidden because it was
            // loaded for the previous card.
            getPresenter().getBillInfo().card = searchResult;
            if (billSubject != null) {
                billSubject.onNext(getPresenter().getBillInfo());
            }
            rvCardProject.setVisibility(View.GONE);
        }
        if (requestCode == 2) {
            ArrayList<Project> result = (ArrayList<Project>) data.getSerializableExtra("projects");
            if (result != null) {
                ArrayList<Project> target = getPresenter().getBillInfo().showProjects;
                // Clearing and refilling keeps the same list instance the bill already holds, then
                // the view model and a non-sticky ReceptionRefreshEvent pass the change on.
                target.clear();
                target.addAll(result);
                getPresenter().getViewModel(this).setProjects(target);
                EventBus.getDefault().post(new ReceptionRefreshEvent());
            }
            ArrayList<String> resultDelIds = (ArrayList<String>) data.getSerializableExtra("delIds");
            if (resultDelIds != null) {
                // Returned deleted ids are appended to the presenter's selected-id collection;
                // entries already there are kept.
                getPresenter().getSelectedIds().addAll(resultDelIds);
            }
        }
        if (requestCode == 3) {
            BillInfo result = (BillInfo) data.getSerializableExtra("data");
            if (result != null) {
                // The dispatch result replaces the presenter's whole bill, is republished to
                // subscribers and is forwarded as this screen's own result under "data".
                getPresenter().setBillInfo(result);
                if (billSubject != null) {
                    billSubject.onNext(getPresenter().getBillInfo());
                }
                setResult(Activity.RESULT_OK, new Intent().putExtra("data", result));
            }
        }
        // Every handled result ends by redrawing the customer and card header from the presenter's
        // current state.
        refreshHeader();
    }
}
