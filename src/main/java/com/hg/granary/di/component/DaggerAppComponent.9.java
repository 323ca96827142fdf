package com.hg.granary.di.component;
import android.support.v4.app.Fragment;
import com.hg.granary.di.module.AllActivitiesModule_GatheringInfoActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_MainActivityNewInjector;
import com.hg.granary.di.module.AllActivitiesModule_OrderInfoActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_OrderPendingActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_OrderSettledActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SettlementActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SupplierAccountsActivityInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportAllFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportPotentialFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionCardProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionExtraProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionGoodsFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionServerFragmentInjector;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.module.inspection.InspectionReportAllFragment;
import com.hg.granary.module.inspection.InspectionReportPotentialFragment;
import com.hg.granary.module.main.MainActivityNew;
import com.hg.granary.module.main.MainNewPresenter;
import com.hg.granary.module.main.MainNewPresenter_Factory;
import com.hg.granary.module.main.MainNewPresenter_MembersInjector;
import com.hg.granary.module.order.OrderInfoActivity;
import com.hg.granary.module.order.OrderInfoPresenter;
import com.hg.granary.module.order.OrderPendingActivity;
import com.hg.granary.module.order.OrderPendingPresenter;
import com.hg.granary.module.order.OrderSettledActivity;
import com.hg.granary.module.order.OrderSettledPresenter;
import com.hg.granary.module.order.SettlementActivity;
import com.hg.granary.module.reception.ReceptionCardProjectFragment;
import com.hg.granary.module.reception.ReceptionExtraProjectFragment;
import com.hg.granary.module.reception.ReceptionGoodsFragment;
import com.hg.granary.module.reception.ReceptionServeFragment;
import com.bramevan.module.coupon.act.di.component.CouponComponent;
import com.bramevan.module.coupon.act.di.module.CouponApiModule;
import com.bramevan.module.coupon.act.ui.PresnterCouponMain;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardScheme;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardSet;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardTypeSet;
import com.bramevan.module.coupon.act.ui.coupon.PresenterApplicationStore;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsAdd;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsDetail;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsEdit;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCouponCampaigns;
import com.bramevan.module.coupon.act.ui.coupon.PresnterImageTextSet;
import com.bramevan.module.coupon.act.ui.coupon.PresnterSetProject;
import com.bramevan.module.coupon.act.ui.detail.PresenterSendRecord;
import com.bramevan.module.coupon.act.ui.detail.PresenterShareDetail;
import com.bramevan.module.coupon.act.ui.detail.PresenterShareRecord;
import com.bramevan.module.coupon.act.ui.detail.PresenterUseRecord;
import com.bramevan.module.coupon.act.ui.filtrate.PresenterSelectCustomer;
import com.bramevan.module.coupon.act.ui.filtrate.PresenterSendCoupon;
import com.bramevan.module.coupon.act.ui.report.PresenterAccumulativeAttention;
import com.bramevan.module.coupon.act.ui.report.PresenterAwardRecord;
import com.bramevan.module.coupon.act.ui.report.PresenterCouponReport;
import com.bramevan.module.coupon.act.ui.report.PresenterCustomerSource;
import com.bramevan.module.coupon.act.ui.report.PresenterEffectAnalyze;
import com.bramevan.module.coupon.act.ui.report.PresenterEmpPerDetail;
import com.bramevan.module.coupon.act.ui.report.PresenterEmpRankings;
import com.bramevan.module.coupon.act.ui.report.PresenterMonthlyPerSum;
import com.bramevan.module.coupon.act.ui.report.PresenterNewAddAttention;
import com.bramevan.module.coupon.act.ui.report.PresenterPerSum;
import com.bramevan.module.coupon.act.ui.report.PresenterPerWithdraw;
import com.bramevan.module.coupon.act.ui.report.PresenterPerformanceRankings;
import com.bramevan.module.coupon.act.ui.report.PresenterSendCustomer;
import com.bramevan.module.coupon.act.ui.report.PresenterSendWeChat;
import com.bramevan.module.coupon.act.ui.report.PresenterWeChatList;
import com.bramevan.module.coupon.act.ui.report.PresenterWithdrawDetail;
import com.bramevan.module.coupon.act.ui.scan.PresenterEmployeeSend;
import com.bramevan.module.coupon.act.ui.scan.PresenterScanCodeDetail;
import com.bramevan.module.coupon.act.ui.scan.PresenterSelectCoupon;
import com.bramevan.module.coupon.act.ui.scan.PresenterSelectEmployee;
import com.bramevan.module.coupon.act.ui.scan.PresenterSetCoupon;
import com.bramevan.module.coupon.act.ui.timing.PresenterAddTimingSend;
import com.bramevan.module.coupon.act.ui.timing.PresenterEditTimingSend;
import com.bramevan.module.coupon.act.ui.timing.PresenterTimingSend;
import com.bramevan.module.coupon.act.ui.timing.PresenterTimingSendDetail;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule;
import com.zt.baseapp.di.component.BaseAppComponent;
import com.zt.baseapp.module.base.BaseActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. It holds the base component, the API modules and the shared builder
 * providers that every activity subcomponent reads through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of cacheFile for MainNewPresenter. Its provision method must not return null.
   */
  private BaseAppComponent baseAppComponent;

  /**
   * Each builder provider below is a single field on the outer component. All activity
   * subcomponents that list the same fragment therefore use the same provider.
   */
  private Provider<AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent.Builder> gatheringInfoActivityBuilder;

  private Provider<AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent.Builder> gatheringSearchActivityBuilder;

  private Provider<AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder> orderPendingActivityBuilder;

  private Provider<AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent.Builder> supplierAccountsActivityBuilder;

  /**
   * Provider for the InspectionReportAllFragment builder. It is registered in the fragment maps of
   * the order info, order settled, order pending and main activity subcomponents.
   */
  private Provider<AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder> inspectionReportAllFragmentBuilder;

  private Provider<AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder> inspectionReportPotentialFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder> receptionCardProjectFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder> receptionExtraProjectFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder> receptionGoodsFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder> receptionServeFragmentBuilder;

  /**
   * Module instances held by the component. ShareBonusApiModule, CouponApiModule and ApiModule sit
   * side by side, so each feature keeps its own API module.
   */
  private ShareBonusApiModule shareBonusApiModule;

  private CouponApiModule couponApiModule;

  private ApiModule apiModule;

  /**
   * Builder for the SettlementActivity subcomponent. It follows the same seed-then-build contract
   * as the other activity builders in this class: seedInstance must receive a non-null activity
   * before build is called.
   */
  private final class SettlementActivitySubcomponentBuilder extends AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent.Builder {

    private SettlementActivity settlementActivity;

    @Override
    public AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent build() {
      // build refuses to run until seedInstance has stored an activity. Calling build first fails
      // here with IllegalStateException, not later during injection.
      if (settlementActivity == null) {
        throw new IllegalStateException(SettlementActivity.class.getCanonicalName() + " must be set");
      }
      return new SettlementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettlementActivity settlementActivity) {
      // A null activity is rejected at seed time by checkNotNull, which throws
      // NullPointerException. That means the null check in build only catches the case where
      // seedInstance was never called.
      this.settlementActivity = Preconditions.checkNotNull(settlementActivity);
    }
  }

  /**
   * Subcomponent for OrderInfoActivity. Each inject call supplies the activity with a fragment
   * injector and a fresh OrderInfoPresenter, which is built from the outer component's orderModel.
   */
  private final class OrderInfoActivitySubcomponentImpl implements AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent {

    /**
     * The builder is accepted here, but nothing is read from it. The activity to inject arrives
     * again as the argument of inject.
     */
    private OrderInfoActivitySubcomponentImpl(OrderInfoActivitySubcomponentBuilder builder) {
    }

    // Fragment injector factories reachable from this activity
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      // The 6 passed to newMapBuilder matches the six put calls below and only sizes the map up
      // front. Add or remove a fragment here and in the three other activity subcomponents
      // together, because each one keeps its own copy of this list.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(InspectionReportPotentialFragment.class, (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(ReceptionCardProjectFragment.class, (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A new map and a new dispatching injector are built on every call, so each activity
      // instance gets its own fragment injector. A fragment whose class is not a key in the map
      // cannot be injected through it; the dispatching injector rejects that fragment when it
      // dispatches.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    private OrderInfoPresenter orderInfoPresenter() {
      // A new presenter is constructed on each injection, so presenters are never shared between
      // activity instances.
      return new OrderInfoPresenter(DaggerAppComponent.this.orderModel());
    }

    @Override
    public void inject(OrderInfoActivity orderInfoActivity) {
      injectOrderInfoActivity(orderInfoActivity);
    }

    private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity orderInfoActivity) {
      // The base activity receives both members through BaseActivity_MembersInjector. Every
      // activity subcomponent here fills the same two slots: the fragment injector and the
      // presenter.
      BaseActivity_MembersInjector.injectFragmentInjector(orderInfoActivity, fragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(orderInfoActivity, orderInfoPresenter());
      return orderInfoActivity;
    }
  }

  /**
   * Builder for the OrderInfoActivity subcomponent. A null activity passed to seedInstance throws
   * NullPointerException, and calling build without seeding throws IllegalStateException.
   */
  private final class OrderInfoActivitySubcomponentBuilder extends AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder {

    private OrderInfoActivity orderInfoActivity;

    @Override
    public AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent build() {
      if (orderInfoActivity == null) {
        throw new IllegalStateException(OrderInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderInfoActivity orderInfoActivity) {
      this.orderInfoActivity = Preconditions.checkNotNull(orderInfoActivity);
    }
  }

  /**
   * Subcomponent for OrderSettledActivity. It exposes the same six fragment factories as the other
   * order and main activities.
   */
  private final class OrderSettledActivitySubcomponentImpl implements AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent {

    private OrderSettledActivitySubcomponentImpl(OrderSettledActivitySubcomponentBuilder builder) {
    }

    // Fragment injector factories reachable from this activity
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(InspectionReportPotentialFragment.class, (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(ReceptionCardProjectFragment.class, (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    private OrderSettledPresenter orderSettledPresenter() {
      // The argument order, orderModel then dataManager, follows the OrderSettledPresenter
      // constructor. Swapping them only compiles if the types happen to match, so keep the order
      // aligned with the constructor.
      return new OrderSettledPresenter(DaggerAppComponent.this.orderModel(), DaggerAppComponent.this.dataManager());
    }

    @Override
    public void inject(OrderSettledActivity orderSettledActivity) {
      injectOrderSettledActivity(orderSettledActivity);
    }

    private OrderSettledActivity injectOrderSettledActivity(OrderSettledActivity orderSettledActivity) {
      BaseActivity_MembersInjector.injectFragmentInjector(orderSettledActivity, fragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(orderSettledActivity, orderSettledPresenter());
      return orderSettledActivity;
    }
  }

  /**
   * Builder for the OrderSettledActivity subcomponent. It uses the same seed-then-build checks as
   * the other activity builders.
   */
  private final class OrderSettledActivitySubcomponentBuilder extends AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent.Builder {

    private OrderSettledActivity orderSettledActivity;

    @Override
    public AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent build() {
      if (orderSettledActivity == null) {
        throw new IllegalStateException(OrderSettledActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderSettledActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderSettledActivity orderSettledActivity) {
      this.orderSettledActivity = Preconditions.checkNotNull(orderSettledActivity);
    }
  }

  /**
   * Subcomponent for OrderPendingActivity. Its presenter needs the most dependencies of the order
   * screens.
   */
  private final class OrderPendingActivitySubcomponentImpl implements AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent {

    private OrderPendingActivitySubcomponentImpl(OrderPendingActivitySubcomponentBuilder builder) {
    }

    // Fragment injector factories reachable from this activity
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(InspectionReportPotentialFragment.class, (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(ReceptionCardProjectFragment.class, (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    private OrderPendingPresenter orderPendingPresenter() {
      // The three dependencies are passed in constructor order: orderModel, dataManager, then
      // receptionModel. All three come from the outer component.
      return new OrderPendingPresenter(DaggerAppComponent.this.orderModel(), DaggerAppComponent.this.dataManager(),
          DaggerAppComponent.this.receptionModel());
    }

    @Override
    public void inject(OrderPendingActivity orderPendingActivity) {
      injectOrderPendingActivity(orderPendingActivity);
    }

    private OrderPendingActivity injectOrderPendingActivity(OrderPendingActivity orderPendingActivity) {
      BaseActivity_MembersInjector.injectFragmentInjector(orderPendingActivity, fragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(orderPendingActivity, orderPendingPresenter());
      return orderPendingActivity;
    }
  }

  /**
   * Builder for the OrderPendingActivity subcomponent. It uses the same seed-then-build checks as
   * the other activity builders.
   */
  private final class OrderPendingActivitySubcomponentBuilder extends AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder {

    private OrderPendingActivity orderPendingActivity;

    @Override
    public AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent build() {
      if (orderPendingActivity == null) {
        throw new IllegalStateException(OrderPendingActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderPendingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderPendingActivity orderPendingActivity) {
      this.orderPendingActivity = Preconditions.checkNotNull(orderPendingActivity);
    }
  }

  /**
   * Subcomponent for MainActivityNew. Unlike the order screens, its presenter is created with no
   * arguments and then receives its dependencies through members injection.
   */
  private final class MainActivityNewSubcomponentImpl implements AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent {

    private MainActivityNewSubcomponentImpl(MainActivityNewSubcomponentBuilder builder) {
    }

    // Fragment injector factories reachable from this activity
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(InspectionReportPotentialFragment.class, (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(ReceptionCardProjectFragment.class, (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    private MainNewPresenter mainNewPresenter() {
      // The presenter is first constructed empty and then filled by injectMainNewPresenter before
      // it is returned. The activity therefore never sees a presenter whose cache file, data
      // manager or preference helper is still unset.
      return injectMainNewPresenter(MainNewPresenter_Factory.newMainNewPresenter());
    }

    @Override
    public void inject(MainActivityNew mainActivityNew) {
      injectMainActivityNew(mainActivityNew);
    }

    private MainNewPresenter injectMainNewPresenter(MainNewPresenter presenter) {
      // cacheFile comes from the base component, and a null result fails here with the quoted
      // message. Any BaseAppComponent implementation must return a non-null value from cacheFile.
      MainNewPresenter_MembersInjector.injectCacheFile(presenter,
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.cacheFile(),
              "Cannot return null from a non-@Nullable component method"));
      // dataManager and preferenceHelper are taken from the outer component. Those are the same
      // accessors the order presenters use.
      MainNewPresenter_MembersInjector.injectDataManager(presenter, DaggerAppComponent.this.dataManager());
      MainNewPresenter_MembersInjector.injectPreferenceHelper(presenter, DaggerAppComponent.this.preferenceHelper());
      return presenter;
    }

    private MainActivityNew injectMainActivityNew(MainActivityNew mainActivityNew) {
      // The fragment injector is set on the activity before the presenter, following the same
      // order used for the order activities.
      BaseActivity_MembersInjector.injectFragmentInjector(mainActivityNew, fragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(mainActivityNew, mainNewPresenter());
      return mainActivityNew;
    }
  }

  /**
   * Builder for the MainActivityNew subcomponent. It uses the same seed-then-build checks as the
   * other activity builders.
   */
  private final class MainActivityNewSubcomponentBuilder extends AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent.Builder {

    private MainActivityNew mainActivityNew;

    @Override
    public AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent build() {
      if (mainActivityNew == null) {
        throw new IllegalStateException(MainActivityNew.class.getCanonicalName() + " must be set");
      }
      return new MainActivityNewSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivityNew mainActivityNew) {
      this.mainActivityNew = Preconditions.checkNotNull(mainActivityNew);
    }
  }

  /**
   * Implementation of CouponComponent. The presenters it handles are created elsewhere and passed
   * in, and each inject call only fills the members of that existing instance.
   */
  private final class CouponComponentImpl implements CouponComponent {
    /**
     * Like the activity subcomponents, this constructor receives its builder but reads nothing
     * from it.
     */
    private CouponComponentImpl(CouponComponentBuilder couponComponentBuilder) {
    }

    @Override
    public void inject(PresnterCouponMain presnterCouponMain) {
      injectPresnterCouponMain(presnterCouponMain);
    }

    @Override
    public void inject(PresenterSendRecord presenterSendRecord) {
      injectPresenterSendRecord(presenterSendRecord);
    }

    @Override
    public void inject(PresenterShareRecord presenterShareRecord) {
      injectPresenterShareRecord(presenterShareRecord);
    }

    @Override
    public void inject(PresenterShareDetail presenterShareDetail) {
      injectPresenterShareDetail(presenterShareDetail);
    }

    @Override
    public void inject(PresenterUseRecord presenterUseRecord) {
      injectPresenterUseRecord(presenterUseRecord);
    }

    @Override
    public void inject(PresenterEffectAnalyze presenterEffectAnalyze) {
      injectPresenterEffectAnalyze(presenterEffectAnalyze);
    }

    @Override
    public void inject(PresenterCouponReport presenterCouponReport) {
      injectPresenterCouponReport(presenterCouponReport);
    }

    @Override
    public void inject(PresenterEmpRankings presenterEmpRankings) {
      injectPresenterEmpRankings(presenterEmpRankings);
    }

    @Override
    public void inject(PresenterMonthlyPerSum presenterMonthlyPerSum) {
      injectPresenterMonthlyPerSum(presenterMonthlyPerSum);
    }

    @Override
    public void inject(PresenterPerformanceRankings presenterPerformanceRankings) {
      injectPresenterPerformanceRankings(presenterPerformanceRankings);
    }

    @Override
    public void inject(PresenterEmpPerDetail presenterEmpPerDetail) {
      injectPresenterEmpPerDetail(presenterEmpPerDetail);
    }

    @Override
    public void inject(PresenterPerSum presenterPerSum) {
      injectPresenterPerSum(presenterPerSum);
    }

    @Override
    public void inject(PresenterPerWithdraw presenterPerWithdraw) {
      injectPresenterPerWithdraw(presenterPerWithdraw);
    }

    @Override
    public void inject(PresenterWithdrawDetail presenterWithdrawDetail) {
      injectPresenterWithdrawDetail(presenterWithdrawDetail);
    }

    @Override
    public void inject(PresenterAwardRecord presenterAwardRecord) {
      injectPresenterAwardRecord(presenterAwardRecord);
    }

    @Override
    public void inject(PresenterNewAddAttention presenterNewAddAttention) {
      injectPresenterNewAddAttention(presenterNewAddAttention);
    }

    @Override
    public void inject(PresenterAccumulativeAttention presenterAccumulativeAttention) {
      injectPresenterAccumulativeAttention(presenterAccumulativeAttention);
    }

    @Override
    public void inject(PresenterCustomerSource presenterCustomerSource) {
      injectPresenterCustomerSource(presenterCustomerSource);
    }

    @Override
    public void inject(PresenterWeChatList presenterWeChatList) {
      injectPresenterWeChatList(presenterWeChatList);
    }

    @Override
    public void inject(PresenterSendWeChat presenterSendWeChat) {
      injectPresenterSendWeChat(presenterSendWeChat);
    }

    @Override
    public void inject(PresenterSendCustomer presenterSendCustomer) {
      injectPresenterSendCustomer(presenterSendCustomer);
    }

    @Override
    public void inject(PresnterCouponCampaigns presnterCouponCampaigns) {
      injectPresnterCouponCampaigns(presnterCouponCampaigns);
    }

    @Override
    public void inject(PresnterCampaignsDetail presnterCampaignsDetail) {
      injectPresnterCampaignsDetail(presnterCampaignsDetail);
    }

    @Override
    public void inject(PresnterCampaignsAdd presnterCampaignsAdd) {
      injectPresnterCampaignsAdd(presnterCampaignsAdd);
    }

    @Override
    public void inject(PresnterCampaignsEdit presnterCampaignsEdit) {
      injectPresnterCampaignsEdit(presnterCampaignsEdit);
    }

    @Override
    public void inject(PresnterImageTextSet presnterImageTextSet) {
      injectPresnterImageTextSet(presnterImageTextSet);
    }

    @Override
    public void inject(PresenterApplicationStore presenterApplicationStore) {
      injectPresenterApplicationStore(presenterApplicationStore);
    }

    @Override
    public void inject(PresenterEmployeeSend presenterEmployeeSend) {
      injectPresenterEmployeeSend(presenterEmployeeSend);
    }

    @Override
    public void inject(PresenterScanCodeDetail presenterScanCodeDetail) {
      injectPresenterScanCodeDetail(presenterScanCodeDetail);
    }

    @Override
    public void inject(PresenterSelectEmployee presenterSelectEmployee) {
      injectPresenterSelectEmployee(presenterSelectEmployee);
    }

    @Override
    public void inject(PresenterSetCoupon presenterSetCoupon) {
      injectPresenterSetCoupon(presenterSetCoupon);
    }

    @Override
    public void inject(PresenterSelectCoupon presenterSelectCoupon) {
      injectPresenterSelectCoupon(presenterSelectCoupon);
    }

    @Override
    public void inject(PresenterSelectCustomer presenterSelectCustomer) {
      injectPresenterSelectCustomer(presenterSelectCustomer);
    }

    @Override
    public void inject(PresenterSendCoupon presenterSendCoupon) {
      injectPresenterSendCoupon(presenterSendCoupon);
    }

    @Override
    public void inject(PresenterAwardScheme presenterAwardScheme) {
      injectPresenterAwardScheme(presenterAwardScheme);
    }

    @Override
    public void inject(PresenterAwardTypeSet presenterAwardTypeSet) {
      injectPresenterAwardTypeSet(presenterAwardTypeSet);
    }

    @Override
    public void inject(PresenterAwardSet presenterAwardSet) {
      injectPresenterAwardSet(presenterAwardSet);
    }

    @Override
    public void inject(PresenterTimingSend presenterTimingSend) {
      injectPresenterTimingSend(presenterTimingSend);
    }

    @Override
    public void inject(PresenterAddTimingSend presenterAddTimingSend) {
      injectPresenterAddTimingSend(presenterAddTimingSend);
    }

    @Override
    public void inject(PresenterTimingSendDetail presenterTimingSendDetail) {
      injectPresenterTimingSendDetail(presenterTimingSendDetail);
    }

    @Override
    public void inject(PresenterEditTimingSend presenterEditTimingSend) {
      injectPresenterEditTimingSend(presenterEditTimingSend);
    }

    @Override
    public void inject(PresnterSetProject presnterSetProject) {
      injectPresnterSetProject(presnterSetProject);
    }
  }
}
