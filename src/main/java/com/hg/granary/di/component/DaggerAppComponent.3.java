package com.hg.granary.di.component;
import android.support.v4.app.Fragment;

import com.hg.granary.app.App;
import com.hg.granary.app.App_MembersInjector;
import com.hg.granary.di.module.AllActivitiesModule_AttentionPublicActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CarModelActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CarModelSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringInfoActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_MainActivityNewInjector;
import com.hg.granary.di.module.AllActivitiesModule_OrderPendingActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_PropertyManageActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SupplierAccountsActivityInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportAllFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportPotentialFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionCardProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionExtraProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionGoodsFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionServerFragmentInjector;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.di.module.OtherModule_ResultReceiverInjector;
import com.hg.granary.module.customer.AttentionPublicActivity;
import com.hg.granary.module.customer.AttentionPublicPresenter;
import com.hg.granary.module.customer.CarModelSearchActivity;
import com.hg.granary.module.customer.CarModelSearchPresenter;
import com.hg.granary.module.inspection.InspectionReportAllFragment;
import com.hg.granary.module.inspection.InspectionReportAllPresenter;
import com.hg.granary.module.inspection.InspectionReportPotentialFragment;
import com.hg.granary.module.inspection.InspectionReportPotentialPresenter;
import com.hg.granary.module.reception.ReceptionCardProjectFragment;
import com.hg.granary.module.reception.ReceptionCardProjectPresenter;
import com.hg.granary.module.reception.ReceptionExtraProjectFragment;
import com.hg.granary.module.reception.ReceptionExtraProjectPresenter;
import com.hg.granary.module.reception.ReceptionGoodsFragment;
import com.hg.granary.module.reception.ReceptionGoodsPresenter;
import com.hg.granary.module.reception.ReceptionServeFragment;
import com.hg.granary.module.reception.ReceptionServePresenter;
import com.hg.granary.utils.L3.ResultReceiver;
import com.hg.granary.utils.L3.ResultReceiver_MembersInjector;
import com.hg.granary.utils.printer.SearchBTDialog;
import com.hg.granary.utils.printer.SearchBTDialog_MembersInjector;
import com.bramevan.module.coupon.act.di.component.CouponComponent;
import com.bramevan.module.coupon.act.di.module.CouponApiModule;
import com.bramevan.sharebonus.di.component.ShareBonusComponent;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule;
import com.zt.baseapp.module.base.BaseActivity_MembersInjector;
import com.zt.baseapp.module.base.BaseFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed because every fragment map stores builder
 * providers through raw Provider casts.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private ApiModule apiModule;

  private ShareBonusApiModule shareBonusApiModule;

  private CouponApiModule couponApiModule;

  // Fragment builders are held as Providers and are read only when a fragment map is built.
  private Provider<AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder>
      inspectionReportAllFragmentBuilder;

  private Provider<AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder>
      inspectionReportPotentialFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder>
      receptionGoodsFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder>
      receptionServeFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder>
      receptionExtraProjectFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder>
      receptionCardProjectFragmentBuilder;

  // The activity builder providers are declared here alongside the fragment builder providers.
  private Provider<AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent.Builder>
      mainActivityNewBuilder;

  private Provider<AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder>
      orderPendingActivityBuilder;

  private Provider<AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent.Builder>
      supplierAccountsActivityBuilder;

  private Provider<AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent.Builder>
      gatheringSearchActivityBuilder;

  private Provider<AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent.Builder>
      gatheringInfoActivityBuilder;

  private Provider<AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent.Builder>
      propertyManageActivityBuilderProvider;

  private Provider<AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent.Builder>
      inspectionProjectActivityBuilderProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(SearchBTDialog dialog) {
    injectSearchBTDialog(dialog);
  }

  @Override
  public ShareBonusComponent.Builder plusShareBonus() {
    return new ShareBonusComponentBuilder();
  }

  @Override
  public CouponComponent.Builder plusCoupon() {
    return new CouponComponentBuilder();
  }

  // The App receives its activity and broadcast-receiver dispatchers plus the preference helper.
  // The instance is returned so the call can be chained; inject(App) ignores the return value.
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(instance, activityInjector());
    App_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjector());
    App_MembersInjector.injectPreferenceHelper(
        instance, preferenceHelper());
    return instance;
  }

  // Only the order model is injected into the dialog. The dialog is injected directly by the
  // application component, not through a subcomponent builder.
  private SearchBTDialog injectSearchBTDialog(SearchBTDialog instance) {
    SearchBTDialog_MembersInjector.injectOrderModel(instance, orderModel());
    return instance;
  }

  private final class ResultReceiverSubcomponentBuilder
      extends OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent.Builder {
    private ResultReceiver receiver;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    /**
     * Building fails fast with IllegalStateException if seedInstance was never called. The builder
     * argument passed to the subcomponent is otherwise not read, so the seeded receiver serves
     * only to gate construction.
     */
    public OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent buildSubcomponent() {
      if (receiver == null) {
        throw new IllegalStateException(ResultReceiver.class.getCanonicalName() + " must be set");
      }
      return new ResultReceiverSubcomponentImpl(this);
    }

    /**
     * A null receiver is rejected here by checkNotNull and never reaches build, so the null check
     * in buildSubcomponent catches only a missing call.
     */
    @Override
    public void seedInstance(ResultReceiver instance) {
      this.receiver = Preconditions.checkNotNull(instance);
    }
  }

  private final class ResultReceiverSubcomponentImpl
      implements OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent {

    private ResultReceiverSubcomponentImpl(ResultReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(ResultReceiver arg0) {
      injectReceiver(arg0);
    }

    /**
     * The receiver is injected with dataManager() from the enclosing component, so it sees the
     * same instance that accessor returns to other callers.
     */
    private ResultReceiver injectReceiver(ResultReceiver instance) {
      ResultReceiver_MembersInjector.injectDataManager(
          instance, DaggerAppComponent.this.dataManager());
      return instance;
    }
  }

  private final class InspectionReportAllFragmentSubcomponentBuilder
      extends AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder {
    private InspectionReportAllFragment fragment;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    /**
     * The same contract applies as for every builder in this class: seedInstance must run before
     * build, and build throws IllegalStateException when no fragment was seeded.
     */
    public AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent buildSubcomponent() {
      if (fragment == null) {
        throw new IllegalStateException(
            InspectionReportAllFragment.class.getCanonicalName() + " must be set");
      }
      return new InspectionReportAllFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InspectionReportAllFragment instance) {
      // A null fragment fails here immediately with an exception, instead of failing later inside
      // buildSubcomponent.
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class InspectionReportAllFragmentSubcomponentImpl
      implements AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent {

    private InspectionReportAllFragmentSubcomponentImpl(
        InspectionReportAllFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(InspectionReportAllFragment arg0) {
      injectFragment(arg0);
    }

    private InspectionReportAllFragment injectFragment(
        InspectionReportAllFragment instance) {
      // The presenter is set through the base fragment's member injector, so the field that
      // receives it is declared in the base class, not in this fragment.
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * A new presenter is created for every inject call, so two fragment instances never share a
     * presenter. Only the model obtained from the outer component may be shared between them.
     */
    private InspectionReportAllPresenter createPresenter() {
      return new InspectionReportAllPresenter(DaggerAppComponent.this.inspectionModel());
    }
  }

  private final class InspectionReportPotentialFragmentSubcomponentBuilder
      extends AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder {
    private InspectionReportPotentialFragment fragment;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent buildSubcomponent() {
      if (fragment == null) {
        throw new IllegalStateException(
            InspectionReportPotentialFragment.class.getCanonicalName() + " must be set");
      }
      return new InspectionReportPotentialFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InspectionReportPotentialFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class InspectionReportPotentialFragmentSubcomponentImpl
      implements AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent {

    private InspectionReportPotentialFragmentSubcomponentImpl(
        InspectionReportPotentialFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(InspectionReportPotentialFragment arg0) {
      injectFragment(arg0);
    }

    private InspectionReportPotentialFragment injectFragment(
        InspectionReportPotentialFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * This presenter is built on the same inspection model accessor as
     * InspectionReportAllPresenter, so whatever that accessor returns is what both inspection
     * fragments see.
     */
    private InspectionReportPotentialPresenter createPresenter() {
      return new InspectionReportPotentialPresenter(DaggerAppComponent.this.inspectionModel());
    }
  }

  private final class ReceptionGoodsFragmentSubcomponentBuilder
      extends AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder {
    private ReceptionGoodsFragment fragment;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent buildSubcomponent() {
      if (fragment == null) {
        throw new IllegalStateException(
            ReceptionGoodsFragment.class.getCanonicalName() + " must be set");
      }
      return new ReceptionGoodsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceptionGoodsFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReceptionGoodsFragmentSubcomponentImpl
      implements AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent {

    private ReceptionGoodsFragmentSubcomponentImpl(ReceptionGoodsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ReceptionGoodsFragment arg0) {
      injectFragment(arg0);
    }

    private ReceptionGoodsFragment injectFragment(ReceptionGoodsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * All four reception fragments, and AttentionPublicActivity, build their presenters from
     * receptionModel().
     */
    private ReceptionGoodsPresenter createPresenter() {
      return new ReceptionGoodsPresenter(DaggerAppComponent.this.receptionModel());
    }
  }

  private final class ReceptionServeFragmentSubcomponentBuilder
      extends AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder {
    private ReceptionServeFragment fragment;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent buildSubcomponent() {
      if (fragment == null) {
        throw new IllegalStateException(
            ReceptionServeFragment.class.getCanonicalName() + " must be set");
      }
      return new ReceptionServeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceptionServeFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReceptionServeFragmentSubcomponentImpl
      implements AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent {
    private ReceptionServeFragmentSubcomponentImpl(ReceptionServeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ReceptionServeFragment arg0) {
      injectFragment(arg0);
    }

    private ReceptionServeFragment injectFragment(ReceptionServeFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private ReceptionServePresenter createPresenter() {
      return new ReceptionServePresenter(DaggerAppComponent.this.receptionModel());
    }
  }

  private final class ReceptionExtraProjectFragmentSubcomponentBuilder
      extends AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder {
    private ReceptionExtraProjectFragment fragment;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent buildSubcomponent() {
      if (fragment == null) {
        throw new IllegalStateException(
            ReceptionExtraProjectFragment.class.getCanonicalName() + " must be set");
      }
      return new ReceptionExtraProjectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceptionExtraProjectFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReceptionExtraProjectFragmentSubcomponentImpl
      implements AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent {

    private ReceptionExtraProjectFragmentSubcomponentImpl(ReceptionExtraProjectFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ReceptionExtraProjectFragment arg0) {
      injectFragment(arg0);
    }

    private ReceptionExtraProjectFragment injectFragment(ReceptionExtraProjectFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private ReceptionExtraProjectPresenter createPresenter() {
      return new ReceptionExtraProjectPresenter(DaggerAppComponent.this.receptionModel());
    }
  }

  private final class ReceptionCardProjectFragmentSubcomponentBuilder
      extends AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder {
    private ReceptionCardProjectFragment fragment;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent buildSubcomponent() {
      if (fragment == null) {
        throw new IllegalStateException(
            ReceptionCardProjectFragment.class.getCanonicalName() + " must be set");
      }
      return new ReceptionCardProjectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceptionCardProjectFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class ReceptionCardProjectFragmentSubcomponentImpl
      implements AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent {
    private ReceptionCardProjectFragmentSubcomponentImpl(ReceptionCardProjectFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ReceptionCardProjectFragment arg0) {
      injectFragment(arg0);
    }

    private ReceptionCardProjectFragment injectFragment(ReceptionCardProjectFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private ReceptionCardProjectPresenter createPresenter() {
      return new ReceptionCardProjectPresenter(DaggerAppComponent.this.receptionModel());
    }
  }

  private final class CarModelActivitySubcomponentImpl
      implements AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent {

    private CarModelActivitySubcomponentImpl(CarModelActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The fragment class is the lookup key, so a fragment type that is not listed here cannot be
      // injected through this activity's dispatcher. newMapBuilder(6) presizes for exactly these
      // six entries; when a fragment is added, raise the count and add the entry in all three
      // copies of this map.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(
              InspectionReportAllFragment.class,
              (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(
              InspectionReportPotentialFragment.class,
              (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(
              ReceptionGoodsFragment.class,
              (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(
              ReceptionServeFragment.class,
              (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(
              ReceptionExtraProjectFragment.class,
              (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(
              ReceptionCardProjectFragment.class,
              (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder)
          .build();
    }

    /**
     * The dispatcher routes Fragment injection by exact runtime class. An unmapped fragment is
     * rejected when it is injected, not when this map is built.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  private final class AttentionPublicActivitySubcomponentBuilder
      extends AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent.Builder {
    private AttentionPublicActivity activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    /**
     * Activity builders follow the same rule as the fragment builders: build without a seeded
     * activity throws IllegalStateException.
     */
    public AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent buildSubcomponent() {
      if (activity == null) {
        throw new IllegalStateException(
            AttentionPublicActivity.class.getCanonicalName() + " must be set");
      }
      return new AttentionPublicActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AttentionPublicActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class AttentionPublicActivitySubcomponentImpl
      implements AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent {
    private AttentionPublicActivitySubcomponentImpl(AttentionPublicActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // This copy must keep the same six fragment entries as the other activities' maps. Otherwise
      // a fragment that is injectable in one activity becomes unknown in another.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(
              InspectionReportAllFragment.class,
              (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(
              InspectionReportPotentialFragment.class,
              (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(
              ReceptionGoodsFragment.class,
              (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(
              ReceptionServeFragment.class,
              (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(
              ReceptionExtraProjectFragment.class,
              (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(
              ReceptionCardProjectFragment.class,
              (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder)
          .build();
    }

    /**
     * A new dispatcher and a new map are built on every call. The map captures the current value
     * of each builder-provider field, so those fields must be assigned before any activity is
     * injected, or the map will hold null.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The presenter is built from receptionModel(), not from a customer model, even though this
     * activity's type is in the customer package.
     */
    private AttentionPublicPresenter getAttentionPublicPresenter() {
      return new AttentionPublicPresenter(DaggerAppComponent.this.receptionModel());
    }

    @Override
    public void inject(AttentionPublicActivity arg0) {
      injectActivity(arg0);
    }

    private AttentionPublicActivity injectActivity(
        AttentionPublicActivity instance) {
      // The activity receives its own fragment dispatcher, so fragments hosted in it resolve their
      // builders through the map above.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is created during injection, after the fragment injector has been set on the
      // same instance.
      BaseActivity_MembersInjector.injectPresenter(
          instance, getAttentionPublicPresenter());
      return instance;
    }
  }

  private final class CarModelSearchActivitySubcomponentBuilder
      extends AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent.Builder {
    private CarModelSearchActivity activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent buildSubcomponent() {
      if (activity == null) {
        throw new IllegalStateException(
            CarModelSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new CarModelSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CarModelSearchActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class CarModelSearchActivitySubcomponentImpl
      implements AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent {
    private CarModelSearchActivitySubcomponentImpl(CarModelSearchActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // This is the third copy of the six-entry fragment map, and it follows the same rules: keep
      // the entries in step with the other copies and keep the size hint equal to the entry count.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(
              InspectionReportAllFragment.class,
              (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(
              InspectionReportPotentialFragment.class,
              (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(
              ReceptionGoodsFragment.class,
              (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(
              ReceptionServeFragment.class,
              (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(
              ReceptionExtraProjectFragment.class,
              (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(
              ReceptionCardProjectFragment.class,
              (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder)
          .build();
    }

    /**
     * The result is never cached. Each activity instance gets a fresh dispatcher, and no
     * dispatcher is shared between activities.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is built per inject call, using customerModel() from the outer component.
     */
    private CarModelSearchPresenter getCarModelSearchPresenter() {
      return new CarModelSearchPresenter(DaggerAppComponent.this.customerModel());
    }

    @Override
    public void inject(CarModelSearchActivity arg0) {
      injectActivity(arg0);
    }

    private CarModelSearchActivity injectActivity(
        CarModelSearchActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectPresenter(
          instance, getCarModelSearchPresenter());
      return instance;
    }
  }
}
