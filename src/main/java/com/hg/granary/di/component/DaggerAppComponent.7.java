package com.hg.granary.di.component;
import android.support.v4.app.Fragment;
import com.hg.granary.di.module.AllActivitiesModule_GatheringInfoActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionReportActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ModifyPwdActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_PersonCenterActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_PropertyManageActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SupplierAccountsActivityInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportAllFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportPotentialFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionCardProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionExtraProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionGoodsFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionServerFragmentInjector;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.module.inspection.InspectionActivity;
import com.hg.granary.module.inspection.InspectionPresenter;
import com.hg.granary.module.inspection.InspectionProjectActivity;
import com.hg.granary.module.inspection.InspectionProjectPresenter;
import com.hg.granary.module.inspection.InspectionProjectPresenter_Factory;
import com.hg.granary.module.inspection.InspectionProjectPresenter_MembersInjector;
import com.hg.granary.module.inspection.InspectionReportActivity;
import com.hg.granary.module.inspection.InspectionReportAllFragment;
import com.hg.granary.module.inspection.InspectionReportPotentialFragment;
import com.hg.granary.module.inspection.InspectionReportPresenter;
import com.hg.granary.module.order.GatheringInfoActivity;
import com.hg.granary.module.order.GatheringInfoPresenter;
import com.hg.granary.module.order.GatheringSearchActivity;
import com.hg.granary.module.order.GatheringSearchPresenter;
import com.hg.granary.module.personalcenter.ModifyPasswordActivity;
import com.hg.granary.module.personalcenter.ModifyPasswordPresenter;
import com.hg.granary.module.personalcenter.ModifyPasswordPresenter_Factory;
import com.hg.granary.module.personalcenter.ModifyPasswordPresenter_MembersInjector;
import com.hg.granary.module.personalcenter.PersonCenterActivity;
import com.hg.granary.module.property.PropertyManageActivity;
import com.hg.granary.module.property.PropertyManagePresenter;
import com.hg.granary.module.property.PropertyManagePresenter_Factory;
import com.hg.granary.module.property.PropertyManagePresenter_MembersInjector;
import com.hg.granary.module.reception.ReceptionCardProjectFragment;
import com.hg.granary.module.reception.ReceptionExtraProjectFragment;
import com.hg.granary.module.reception.ReceptionGoodsFragment;
import com.hg.granary.module.reception.ReceptionServeFragment;
import com.bramevan.module.coupon.act.di.module.CouponApiModule;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule;
import com.zt.baseapp.module.base.BaseActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level component. It holds one subcomponent builder provider per fragment
 * type and per activity type. Each activity subcomponent injects two things into its activity: a
 * fragment injector covering the same six fragment types, and a presenter built new for that
 * activity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every activity's fragment map reads this field and the five below it. Adding a fragment type
   * means adding a field here and a put in every fragmentInjectorMap, with the size hint raised to
   * match.
   */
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

  /**
   * The activity builder providers below are not part of any fragment map.
   */
  private Provider<AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent.Builder>
      supplierAccountsActivityBuilder;

  private Provider<AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent.Builder>
      gatheringSearchActivityBuilder;

  private Provider<AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent.Builder>
      propertyManageActivityBuilderProvider;

  private Provider<AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent.Builder>
      inspectionReportActivityBuilder;

  private ApiModule apiModule;

  private ShareBonusApiModule shareBonusApiModule;

  private CouponApiModule couponApiModule;

  /**
   * The inner classes are non-static so they can read the outer builder-provider fields and call
   * the outer component's dataManager, inspectionModel, uploadManager and orderModel.
   */
  private final class PersonCenterActivitySubcomponentImpl
      implements AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent {
    private PersonCenterActivity injectPersonCenterActivity(PersonCenterActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(instance, personCenterPresenter());
      return instance;
    }
  }

  /**
   * This builder holds the activity only so that build can check it was seeded.
   */
  private final class PersonCenterActivitySubcomponentBuilder
      extends AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent.Builder {
    private PersonCenterActivity activity;

    /**
     * build refuses to run until seedInstance has been called, so a subcomponent is never made
     * without its activity.
     */
    @Override
    public AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent
        build() {
      // An unseeded builder fails here with the activity's canonical class name in the message.
      if (activity == null) {
        throw new IllegalStateException(
            PersonCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonCenterActivitySubcomponentImpl(this);
    }

    /**
     * checkNotNull rejects a null activity at seeding time, so build's null test only catches a
     * builder that was never seeded. Seeding twice keeps the last activity.
     */
    @Override
    public void seedInstance(PersonCenterActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This class injects ModifyPasswordActivity. The presenter comes from
   * ModifyPasswordPresenter_Factory and then gets the outer dataManager.
   */
  private final class ModifyPasswordActivitySubcomponentImpl
      implements AllActivitiesModule_ModifyPwdActivityInjector.ModifyPasswordActivitySubcomponent {
    private ModifyPasswordActivitySubcomponentImpl(ModifyPasswordActivitySubcomponentBuilder builder) {}

    /**
     * The raw Provider casts are needed because Java generics are invariant: a Provider of one
     * concrete subcomponent builder is not a Provider<AndroidInjector.Factory<? extends
     * Fragment>>. The warnings the casts raise are suppressed here. A field whose builder does not
     * implement AndroidInjector.Factory would still compile, and a wrong-typed value would only
     * show up when it is used.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // The map is rebuilt on every call, so it reads the outer builder-provider fields as they
      // are at injection time. Those six fields must be assigned before any activity is injected.
      // The size hint of 6 matches the number of put calls. Keys are fragment classes and must
      // stay distinct. A fragment whose class is not a key gets no injector from this map.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(
              InspectionReportAllFragment.class,
              (Provider) inspectionReportAllFragmentBuilder)
          .put(
              InspectionReportPotentialFragment.class,
              (Provider) inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
          .put(
              ReceptionCardProjectFragment.class,
              (Provider) receptionCardProjectFragmentBuilder)
          .build();
    }

    /**
     * A new dispatching injector and a new map are made for each injected activity. Nothing is
     * shared between two activity instances.
     */
    private DispatchingAndroidInjector<Fragment> androidFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * The presenter is created first and then member-injected, so its dataManager is in place
     * before the activity receives it.
     */
    private ModifyPasswordPresenter modifyPasswordPresenter() {
      return injectModifyPasswordPresenter(ModifyPasswordPresenter_Factory.createPresenter());
    }

    /**
     * Injection happens once per activity instance, and every call produces a new presenter and a
     * new fragment injector.
     */
    @Override
    public void inject(ModifyPasswordActivity activity) {
      injectModifyPasswordActivity(activity);
    }

    /**
     * This is field injection after construction. The presenter's constructor cannot use
     * dataManager, because it is set only once the instance exists.
     */
    private ModifyPasswordPresenter injectModifyPasswordPresenter(
        ModifyPasswordPresenter instance) {
      ModifyPasswordPresenter_MembersInjector.injectDataManager(
          instance, DaggerAppComponent.this.dataManager());
      return instance;
    }

    /**
     * Each call builds a fresh presenter, so two ModifyPasswordActivity instances never share one.
     */
    private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(instance, modifyPasswordPresenter());
      return instance;
    }
  }

  /**
   * Same seeding contract as the other builders: seedInstance must get a non-null activity before
   * build is called.
   */
  private final class ModifyPasswordActivitySubcomponentBuilder
      extends AllActivitiesModule_ModifyPwdActivityInjector.ModifyPasswordActivitySubcomponent.Builder {
    private ModifyPasswordActivity activity;

    @Override
    public AllActivitiesModule_ModifyPwdActivityInjector.ModifyPasswordActivitySubcomponent
        build() {
      if (activity == null) {
        throw new IllegalStateException(
            ModifyPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ModifyPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ModifyPasswordActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This class injects InspectionProjectActivity. Its presenter takes the outer inspectionModel
   * through its constructor and the outer uploadManager as a member.
   */
  private final class InspectionProjectActivitySubcomponentImpl
      implements AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent {
    private InspectionProjectActivitySubcomponentImpl(InspectionProjectActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(
              InspectionReportAllFragment.class,
              (Provider) inspectionReportAllFragmentBuilder)
          .put(
              InspectionReportPotentialFragment.class,
              (Provider) inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
          .put(
              ReceptionCardProjectFragment.class,
              (Provider) receptionCardProjectFragmentBuilder)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> androidFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * The presenter is built from the shared inspectionModel and then gets its members injected.
     * It is returned only after uploadManager is set.
     */
    private InspectionProjectPresenter inspectionProjectPresenter() {
      return injectInspectionProjectPresenter(
          InspectionProjectPresenter_Factory.newInstance(DaggerAppComponent.this.inspectionModel()));
    }

    @Override
    public void inject(InspectionProjectActivity activity) {
      injectInspectionProjectActivity(activity);
    }

    /**
     * uploadManager is set after the constructor has run with inspectionModel. Code in the
     * constructor sees the model but not the upload manager.
     */
    private InspectionProjectPresenter injectInspectionProjectPresenter(
        InspectionProjectPresenter instance) {
      InspectionProjectPresenter_MembersInjector.injectUploadManager(
          instance, DaggerAppComponent.this.uploadManager());
      return instance;
    }

    /**
     * The fragment injector is set before the presenter. The two calls are independent, and each
     * builds its own object.
     */
    private InspectionProjectActivity injectInspectionProjectActivity(
        InspectionProjectActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(instance, inspectionProjectPresenter());
      return instance;
    }
  }

  private final class InspectionProjectActivitySubcomponentBuilder
      extends AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent.Builder {
    private InspectionProjectActivity activity;

    @Override
    public AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent
        build() {
      if (activity == null) {
        throw new IllegalStateException(
            InspectionProjectActivity.class.getCanonicalName() + " must be set");
      }
      return new InspectionProjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InspectionProjectActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This class injects InspectionReportActivity. Its presenter is built directly from
   * inspectionModel and has no member injection.
   */
  private final class InspectionReportActivitySubcomponentImpl
      implements AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent {
    private InspectionReportActivitySubcomponentImpl(InspectionReportActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(
              InspectionReportAllFragment.class,
              (Provider) inspectionReportAllFragmentBuilder)
          .put(
              InspectionReportPotentialFragment.class,
              (Provider) inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
          .put(
              ReceptionCardProjectFragment.class,
              (Provider) receptionCardProjectFragmentBuilder)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> androidFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * There is no members-injection step here, so anything the presenter needs must come through
     * its constructor.
     */
    private InspectionReportPresenter inspectionReportPresenter() {
      return new InspectionReportPresenter(DaggerAppComponent.this.inspectionModel());
    }

    @Override
    public void inject(InspectionReportActivity activity) {
      injectInspectionReportActivity(activity);
    }

    private InspectionReportActivity injectInspectionReportActivity(
        InspectionReportActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(instance, inspectionReportPresenter());
      return instance;
    }
  }

  private final class InspectionReportActivitySubcomponentBuilder
      extends AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent.Builder {
    private InspectionReportActivity activity;

    @Override
    public AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent
        build() {
      if (activity == null) {
        throw new IllegalStateException(
            InspectionReportActivity.class.getCanonicalName() + " must be set");
      }
      return new InspectionReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InspectionReportActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This class injects InspectionActivity. Like the report activity, its presenter is constructed
   * directly from inspectionModel.
   */
  private final class InspectionActivitySubcomponentImpl
      implements AllActivitiesModule_InspectionActivityInjector.InspectionActivitySubcomponent {
    private InspectionActivitySubcomponentImpl(InspectionActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(
              InspectionReportAllFragment.class,
              (Provider) inspectionReportAllFragmentBuilder)
          .put(
              InspectionReportPotentialFragment.class,
              (Provider) inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
          .put(
              ReceptionCardProjectFragment.class,
              (Provider) receptionCardProjectFragmentBuilder)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> androidFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * A new presenter is made per activity, while inspectionModel comes from the outer component
     * each time.
     */
    private InspectionPresenter inspectionPresenter() {
      return new InspectionPresenter(DaggerAppComponent.this.inspectionModel());
    }

    @Override
    public void inject(InspectionActivity activity) {
      injectInspectionActivity(activity);
    }

    private InspectionActivity injectInspectionActivity(InspectionActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(instance, inspectionPresenter());
      return instance;
    }
  }

  private final class InspectionActivitySubcomponentBuilder
      extends AllActivitiesModule_InspectionActivityInjector.InspectionActivitySubcomponent.Builder {
    private InspectionActivity activity;

    @Override
    public AllActivitiesModule_InspectionActivityInjector.InspectionActivitySubcomponent
        build() {
      if (activity == null) {
        throw new IllegalStateException(
            InspectionActivity.class.getCanonicalName() + " must be set");
      }
      return new InspectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InspectionActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This class injects PropertyManageActivity. Its presenter has a no-argument factory and gets
   * the outer dataManager by member injection.
   */
  private final class PropertyManageActivitySubcomponentImpl
      implements AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent {
    private PropertyManageActivitySubcomponentImpl(PropertyManageActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(
              InspectionReportAllFragment.class,
              (Provider) inspectionReportAllFragmentBuilder)
          .put(
              InspectionReportPotentialFragment.class,
              (Provider) inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
          .put(
              ReceptionCardProjectFragment.class,
              (Provider) receptionCardProjectFragmentBuilder)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> androidFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * The factory takes no arguments, so dataManager reaches the presenter only through
     * injectPropertyManagePresenter.
     */
    private PropertyManagePresenter propertyManagePresenter() {
      return injectPropertyManagePresenter(PropertyManagePresenter_Factory.newInstance());
    }

    @Override
    public void inject(PropertyManageActivity activity) {
      injectPropertyManageActivity(activity);
    }

    /**
     * Until this runs, the presenter's dataManager is unset. Callers get the instance only after
     * it is set.
     */
    private PropertyManagePresenter injectPropertyManagePresenter(
        PropertyManagePresenter instance) {
      PropertyManagePresenter_MembersInjector.injectDataManager(
          instance, DaggerAppComponent.this.dataManager());
      return instance;
    }

    private PropertyManageActivity injectPropertyManageActivity(PropertyManageActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(instance, propertyManagePresenter());
      return instance;
    }
  }

  private final class PropertyManageActivitySubcomponentBuilder
      extends AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent.Builder {
    private PropertyManageActivity activity;

    @Override
    public AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent
        build() {
      if (activity == null) {
        throw new IllegalStateException(
            PropertyManageActivity.class.getCanonicalName() + " must be set");
      }
      return new PropertyManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PropertyManageActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This class injects GatheringInfoActivity. Its presenter is built from the outer orderModel.
   */
  private final class GatheringInfoActivitySubcomponentImpl
      implements AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent {
    private GatheringInfoActivitySubcomponentImpl(GatheringInfoActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(
              InspectionReportAllFragment.class,
              (Provider) inspectionReportAllFragmentBuilder)
          .put(
              InspectionReportPotentialFragment.class,
              (Provider) inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
          .put(
              ReceptionCardProjectFragment.class,
              (Provider) receptionCardProjectFragmentBuilder)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> androidFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * orderModel is fetched from the outer component on each call, and the presenter itself is
     * never reused.
     */
    private GatheringInfoPresenter gatheringInfoPresenter() {
      return new GatheringInfoPresenter(DaggerAppComponent.this.orderModel());
    }

    @Override
    public void inject(GatheringInfoActivity activity) {
      injectGatheringInfoActivity(activity);
    }

    private GatheringInfoActivity injectGatheringInfoActivity(GatheringInfoActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(instance, gatheringInfoPresenter());
      return instance;
    }
  }

  private final class GatheringInfoActivitySubcomponentBuilder
      extends AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent.Builder {
    private GatheringInfoActivity activity;

    @Override
    public AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent
        build() {
      if (activity == null) {
        throw new IllegalStateException(
            GatheringInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new GatheringInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GatheringInfoActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This class injects GatheringSearchActivity, using the same fragment map and the outer
   * orderModel.
   */
  private final class GatheringSearchActivitySubcomponentImpl
      implements AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent {
    private GatheringSearchActivitySubcomponentImpl(GatheringSearchActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(
              InspectionReportAllFragment.class,
              (Provider) inspectionReportAllFragmentBuilder)
          .put(
              InspectionReportPotentialFragment.class,
              (Provider) inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
          .put(
              ReceptionCardProjectFragment.class,
              (Provider) receptionCardProjectFragmentBuilder)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> androidFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * A new search presenter is made per injection, and it is built from orderModel through its
     * constructor.
     */
    private GatheringSearchPresenter gatheringSearchPresenter() {
      return new GatheringSearchPresenter(DaggerAppComponent.this.orderModel());
    }

    @Override
    public void inject(GatheringSearchActivity activity) {
      injectGatheringSearchActivity(activity);
    }

    private GatheringSearchActivity injectGatheringSearchActivity(GatheringSearchActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      BaseActivity_MembersInjector.injectPresenter(instance, gatheringSearchPresenter());
      return instance;
    }
  }

  private final class GatheringSearchActivitySubcomponentBuilder
      extends AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent.Builder {
    private GatheringSearchActivity activity;
  }
}
