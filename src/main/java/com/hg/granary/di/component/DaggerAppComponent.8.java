package com.hg.granary.di.component;

import android.support.v4.app.Fragment;
import com.hg.granary.di.module.AllActivitiesModule_GatheringRecordActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringSettlementActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_OrderPendingActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SelectStoreActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SettlementActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SupplierAccountsActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SupplierRevisitItemsActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SupplierVersionlistActivityInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportAllFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportPotentialFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionCardProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionExtraProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionGoodsFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionServerFragmentInjector;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.module.SelectStoreActivity;
import com.hg.granary.module.SelectStorePresenter;
import com.hg.granary.module.SelectStorePresenter_Factory;
import com.hg.granary.module.SelectStorePresenter_MembersInjector;
import com.hg.granary.module.inspection.InspectionReportAllFragment;
import com.hg.granary.module.inspection.InspectionReportPotentialFragment;
import com.hg.granary.module.order.GatheringRecordActivity;
import com.hg.granary.module.order.GatheringRecordPresenter;
import com.hg.granary.module.order.GatheringSearchActivity;
import com.hg.granary.module.order.GatheringSettlementActivity;
import com.hg.granary.module.order.GatheringSettlementPresenter;
import com.hg.granary.module.order.SettlementActivity;
import com.hg.granary.module.order.SettlementPresenter;
import com.hg.granary.module.personalcenter.VersionListActivity;
import com.hg.granary.module.personalcenter.VersionListPresenter;
import com.hg.granary.module.personalcenter.VersionListPresenter_Factory;
import com.hg.granary.module.personalcenter.VersionListPresenter_MembersInjector;
import com.hg.granary.module.reception.ReceptionCardProjectFragment;
import com.hg.granary.module.reception.ReceptionExtraProjectFragment;
import com.hg.granary.module.reception.ReceptionGoodsFragment;
import com.hg.granary.module.reception.ReceptionServeFragment;
import com.hg.granary.module.revisit.RevisitItemsActivity;
import com.hg.granary.module.revisit.RevisitItemsPresenter;
import com.hg.granary.module.revisit.RevisitItemsPresenter_Factory;
import com.hg.granary.module.revisit.RevisitItemsPresenter_MembersInjector;
import com.hg.granary.module.supplier.SupplierAccountsActivity;
import com.hg.granary.module.supplier.SupplierAccountsPresenter;
import com.hg.granary.module.supplier.SupplierAccountsPresenter_Factory;
import com.hg.granary.module.supplier.SupplierAccountsPresenter_MembersInjector;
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
 * The unchecked and rawtypes warnings come from the raw (Provider) casts in every
 * fragmentInjectorMap. Dropping this annotation makes each of those casts warn.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
    // One provider per fragment subcomponent builder. Every activity's fragment map shares these
    // same six providers, so a fragment class resolves to the same builder provider whichever
    // activity hosts it.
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

    private ApiModule apiModule;

    private ShareBonusApiModule shareBonusApiModule;

    private CouponApiModule couponApiModule;

    // Activity subcomponent builders are held behind providers, so a builder is obtained only when
    // get() is called for that activity.
    private Provider<AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder>
            orderPendingActivityBuilder;

    private Provider<AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent.Builder>
            supplierAccountsActivityBuilder;

    private Provider<AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent.Builder>
            gatheringSearchActivityBuilder;

    // Builder for the supplier accounts subcomponent. The activity must be seeded before build(),
    // and the same rule holds for each activity builder below.
    private final class SupplierAccountsActivitySubcomponentBuilder
            extends AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent
            .Builder {
        private SupplierAccountsActivity seedInstance;

        @Override
        public AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent build() {
            // If seedInstance was never called, build() fails here with an IllegalStateException
            // naming the activity class. No subcomponent is created without an activity.
            if (seedInstance == null) {
                throw new IllegalStateException(SupplierAccountsActivity.class.getCanonicalName() + " must be set");
            }
            return new SupplierAccountsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SupplierAccountsActivity activity) {
            // A null activity is rejected at once with a NullPointerException, so the check in
            // build() only has to catch the never-seeded case.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Injects one SupplierAccountsActivity. It keeps no state of its own; every dependency is
    // taken from the enclosing component at the moment inject() runs.
    private final class SupplierAccountsActivitySubcomponentImpl
            implements AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent {
        /**
         * The builder is accepted but nothing is read from it. The seeded activity is only checked
         * by the builder and never stored in the subcomponent.
         */
        private SupplierAccountsActivitySubcomponentImpl(SupplierAccountsActivitySubcomponentBuilder builder) {
        }

        /**
         * Maps each injectable fragment class to the provider of its subcomponent builder. Lookup
         * is by the fragment's exact class, so a subclass, or any fragment class not listed here,
         * is not served by this map.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // The capacity 6 is the number of put calls that follow, so adding or removing a
            // fragment means changing both. The raw (Provider) casts are needed because Java
            // generics are invariant: a provider of one specific builder type is not a
            // Provider<AndroidInjector.Factory<? extends Fragment>> at compile time, even when its
            // builder is such a factory.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class,
                            (Provider) inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class,
                            (Provider) receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class,
                            (Provider) receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        /**
         * Every activity injection gets a new dispatching injector built over a new map; nothing
         * is cached between activities.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Not scoped: each call constructs a fresh presenter, so every inject() hands the activity
         * its own instance.
         */
        private SupplierAccountsPresenter getSupplierAccountsPresenter() {
            return injectSupplierAccountsPresenter(SupplierAccountsPresenter_Factory.newSupplierAccountsPresenter());
        }

        /**
         * The activity is filled in place, so the value returned by the helper is not needed here.
         */
        @Override
        public void inject(SupplierAccountsActivity activity) {
            injectSupplierAccountsActivity(activity);
        }

        /**
         * The data manager is set only after the constructor has returned, so the presenter's
         * constructor cannot use it yet.
         */
        private SupplierAccountsPresenter injectSupplierAccountsPresenter(SupplierAccountsPresenter presenter) {
            SupplierAccountsPresenter_MembersInjector.injectDataManager(presenter, DaggerAppComponent.this.dataManager());
            return presenter;
        }

        /**
         * Sets the fragment injector and then the presenter on the activity's BaseActivity fields.
         * Calling inject again on the same activity replaces both with new instances.
         */
        private SupplierAccountsActivity injectSupplierAccountsActivity(SupplierAccountsActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(activity, getSupplierAccountsPresenter());
            return activity;
        }
    }

    private final class RevisitItemsActivitySubcomponentBuilder
            extends AllActivitiesModule_SupplierRevisitItemsActivityInjector.RevisitItemsActivitySubcomponent
            .Builder {
        private RevisitItemsActivity seedInstance;

        @Override
        public AllActivitiesModule_SupplierRevisitItemsActivityInjector.RevisitItemsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RevisitItemsActivity.class.getCanonicalName() + " must be set");
            }
            return new RevisitItemsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RevisitItemsActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Same shape as the supplier accounts subcomponent, except that its presenter also receives
    // the preference helper.
    private final class RevisitItemsActivitySubcomponentImpl
            implements AllActivitiesModule_SupplierRevisitItemsActivityInjector.RevisitItemsActivitySubcomponent {
        private RevisitItemsActivitySubcomponentImpl(RevisitItemsActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Same six entries and capacity as the other activities' maps. Keep every copy in step
            // when a fragment is added or removed.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class,
                            (Provider) inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class,
                            (Provider) receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class,
                            (Provider) receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private RevisitItemsPresenter getRevisitItemsPresenter() {
            return injectRevisitItemsPresenter(RevisitItemsPresenter_Factory.newRevisitItemsPresenter());
        }

        @Override
        public void inject(RevisitItemsActivity activity) {
            injectRevisitItemsActivity(activity);
        }

        /**
         * Both the data manager and the preference helper are set after construction, so neither
         * is usable inside the presenter's constructor.
         */
        private RevisitItemsPresenter injectRevisitItemsPresenter(RevisitItemsPresenter presenter) {
            RevisitItemsPresenter_MembersInjector.injectDataManager(presenter, DaggerAppComponent.this.dataManager());
            RevisitItemsPresenter_MembersInjector.injectPreferenceHelper(presenter, DaggerAppComponent.this.preferenceHelper());
            return presenter;
        }

        /**
         * Fragment injector first, then a fresh presenter. Re-injecting the activity replaces
         * both.
         */
        private RevisitItemsActivity injectRevisitItemsActivity(RevisitItemsActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(activity, getRevisitItemsPresenter());
            return activity;
        }
    }

    private final class SelectStoreActivitySubcomponentBuilder
            extends AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent.Builder {
        private SelectStoreActivity seedInstance;

        @Override
        public AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SelectStoreActivity.class.getCanonicalName() + " must be set");
            }
            return new SelectStoreActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SelectStoreActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Same shape as the supplier accounts subcomponent; its presenter receives only the data
    // manager.
    private final class SelectStoreActivitySubcomponentImpl
            implements AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent {
        private SelectStoreActivitySubcomponentImpl(SelectStoreActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Same six entries and capacity as the other activities' maps. Keep every copy in step
            // when a fragment is added or removed.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class,
                            (Provider) inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class,
                            (Provider) receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class,
                            (Provider) receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private SelectStorePresenter getSelectStorePresenter() {
            return injectSelectStorePresenter(SelectStorePresenter_Factory.create());
        }

        @Override
        public void inject(SelectStoreActivity activity) {
            injectSelectStoreActivity(activity);
        }

        private SelectStorePresenter injectSelectStorePresenter(SelectStorePresenter presenter) {
            SelectStorePresenter_MembersInjector.injectDataManager(presenter, DaggerAppComponent.this.dataManager());
            return presenter;
        }

        private SelectStoreActivity injectSelectStoreActivity(SelectStoreActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(activity, getSelectStorePresenter());
            return activity;
        }
    }

    private final class SettlementActivitySubcomponentBuilder
            extends AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent.Builder {
        private SettlementActivity seedInstance;
    }

    // Unlike the supplier accounts and revisit subcomponents, its presenter gets its dependency
    // through the constructor rather than by field injection.
    private final class SettlementActivitySubcomponentImpl
            implements AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent {
        private SettlementActivitySubcomponentImpl(SettlementActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Same six entries and capacity as the other activities' maps. Keep every copy in step
            // when a fragment is added or removed.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class,
                            (Provider) inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class,
                            (Provider) receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class,
                            (Provider) receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Constructor injection: the order model is passed in at creation. Unlike the
         * field-injected presenters, this one can use its dependency inside its own constructor. A
         * new presenter is made on every call.
         */
        private SettlementPresenter getSettlementPresenter() {
            return new SettlementPresenter(DaggerAppComponent.this.orderModel());
        }

        @Override
        public void inject(SettlementActivity activity) {
            injectSettlementActivity(activity);
        }

        private SettlementActivity injectSettlementActivity(SettlementActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(activity, getSettlementPresenter());
            return activity;
        }
    }

    private final class GatheringRecordActivitySubcomponentBuilder
            extends AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent
            .Builder {
        private GatheringRecordActivity seedInstance;

        @Override
        public AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GatheringRecordActivity.class.getCanonicalName() + " must be set");
            }
            return new GatheringRecordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GatheringRecordActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class GatheringRecordActivitySubcomponentImpl
            implements AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent {
        private GatheringRecordActivitySubcomponentImpl(GatheringRecordActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Same six entries and capacity as the other activities' maps. Keep every copy in step
            // when a fragment is added or removed.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class,
                            (Provider) inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class,
                            (Provider) receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class,
                            (Provider) receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private GatheringRecordPresenter getGatheringRecordPresenter() {
            // The order model arrives through the constructor, and each inject call builds a new
            // presenter.
            return new GatheringRecordPresenter(DaggerAppComponent.this.orderModel());
        }

        @Override
        public void inject(GatheringRecordActivity activity) {
            injectGatheringRecordActivity(activity);
        }

        private GatheringRecordActivity injectGatheringRecordActivity(GatheringRecordActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(activity, getGatheringRecordPresenter());
            return activity;
        }
    }

    private final class GatheringSettlementActivitySubcomponentBuilder
            extends AllActivitiesModule_GatheringSettlementActivityInjector
            .GatheringSettlementActivitySubcomponent.Builder {
        private GatheringSettlementActivity seedInstance;

        @Override
        public AllActivitiesModule_GatheringSettlementActivityInjector.GatheringSettlementActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GatheringSettlementActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new GatheringSettlementActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GatheringSettlementActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class GatheringSettlementActivitySubcomponentImpl
            implements AllActivitiesModule_GatheringSettlementActivityInjector.GatheringSettlementActivitySubcomponent {
        private GatheringSettlementActivitySubcomponentImpl(
                GatheringSettlementActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Same six entries and capacity as the other activities' maps. Keep every copy in step
            // when a fragment is added or removed.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class,
                            (Provider) inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class,
                            (Provider) receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class,
                            (Provider) receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private GatheringSettlementPresenter getGatheringSettlementPresenter() {
            // The order model arrives through the constructor, and each inject call builds a new
            // presenter.
            return new GatheringSettlementPresenter(DaggerAppComponent.this.orderModel());
        }

        @Override
        public void inject(GatheringSettlementActivity activity) {
            injectGatheringSettlementActivity(activity);
        }

        private GatheringSettlementActivity injectGatheringSettlementActivity(GatheringSettlementActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(activity, getGatheringSettlementPresenter());
            return activity;
        }
    }

    private final class GatheringSearchActivitySubcomponentBuilder
            extends AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent
            .Builder {
        private GatheringSearchActivity seedInstance;

        @Override
        public AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GatheringSearchActivity.class.getCanonicalName() + " must be set");
            }
            return new GatheringSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GatheringSearchActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class VersionListActivitySubcomponentBuilder
            extends AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent
            .Builder {
        private VersionListActivity seedInstance;

        @Override
        public AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(VersionListActivity.class.getCanonicalName() + " must be set");
            }
            return new VersionListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VersionListActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Same shape as the revisit subcomponent; its presenter receives both the data manager and the
    // preference helper by field injection.
    private final class VersionListActivitySubcomponentImpl
            implements AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent {
        private VersionListActivitySubcomponentImpl(VersionListActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Same six entries and capacity as the other activities' maps. Keep every copy in step
            // when a fragment is added or removed.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class,
                            (Provider) inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class,
                            (Provider) receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class,
                            (Provider) receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private VersionListPresenter getVersionListPresenter() {
            return injectVersionListPresenter(VersionListPresenter_Factory.newVersionListPresenter());
        }

        @Override
        public void inject(VersionListActivity activity) {
            injectVersionListActivity(activity);
        }

        /**
         * Both the data manager and the preference helper are set after construction, so neither
         * is usable inside the presenter's constructor.
         */
        private VersionListPresenter injectVersionListPresenter(VersionListPresenter presenter) {
            VersionListPresenter_MembersInjector.injectDataManager(presenter, DaggerAppComponent.this.dataManager());
            VersionListPresenter_MembersInjector.injectPreferenceHelper(presenter, DaggerAppComponent.this.preferenceHelper());
            return presenter;
        }

        /**
         * Fragment injector first, then a fresh presenter. Re-injecting the activity replaces
         * both.
         */
        private VersionListActivity injectVersionListActivity(VersionListActivity activity) {
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(activity, getVersionListPresenter());
            return activity;
        }
    }

}
