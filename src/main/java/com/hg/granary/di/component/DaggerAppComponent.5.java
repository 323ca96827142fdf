package com.hg.granary.di.component;
import android.support.v4.app.Fragment;
import com.hg.granary.di.module.AllActivitiesModule_CardSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CardSelectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CustomerSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringInfoActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_LaunchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_OrderPendingActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionModifyProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionSelectedProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionStartActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SupplierAccountsActivityInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportAllFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportPotentialFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionCardProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionExtraProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionGoodsFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionServerFragmentInjector;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.module.LaunchActivity;
import com.hg.granary.module.LaunchPresenter;
import com.hg.granary.module.customer.CardSearchActivity;
import com.hg.granary.module.customer.CardSearchPresenter;
import com.hg.granary.module.customer.CardSelectActivity;
import com.hg.granary.module.customer.CardSelectPresenter;
import com.hg.granary.module.customer.CustomerSearchActivity;
import com.hg.granary.module.customer.CustomerSearchPresenter;
import com.hg.granary.module.inspection.InspectionReportAllFragment;
import com.hg.granary.module.inspection.InspectionReportPotentialFragment;
import com.hg.granary.module.reception.ReceptionCardProjectFragment;
import com.hg.granary.module.reception.ReceptionExtraProjectFragment;
import com.hg.granary.module.reception.ReceptionGoodsFragment;
import com.hg.granary.module.reception.ReceptionModifyProjectActivity;
import com.hg.granary.module.reception.ReceptionModifyProjectPresenter;
import com.hg.granary.module.reception.ReceptionProjectActivity;
import com.hg.granary.module.reception.ReceptionProjectPresenter;
import com.hg.granary.module.reception.ReceptionSelectedProjectActivity;
import com.hg.granary.module.reception.ReceptionSelectedProjectPresenter;
import com.hg.granary.module.reception.ReceptionServeFragment;
import com.hg.granary.module.reception.ReceptionStartActivity;
import com.hg.granary.module.reception.ReceptionStartPresenter;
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
 * Root component for the app. Each activity has a SubcomponentImpl and SubcomponentBuilder pair,
 * declared as inner classes so they can read the fragment builder providers held here. A new
 * activity needs both classes and its own map entry.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The six fragment builder providers are shared by every activity subcomponent below. They are
     * read each time a fragment map is built, so they must be assigned before any activity is
     * injected.
     */
    private Provider<AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder> inspectionReportAllFragmentBuilder;
    private Provider<AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder> inspectionReportPotentialFragmentBuilder;
    private Provider<AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder> receptionGoodsFragmentBuilder;
    private Provider<AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder> receptionServeFragmentBuilder;
    private ApiModule apiModule;
    private Provider<AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder> receptionExtraProjectFragmentBuilder;
    private Provider<AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder> receptionCardProjectFragmentBuilder;
    private ShareBonusApiModule shareBonusApiModule;
    private CouponApiModule couponApiModule;
    private Provider<AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder> orderPendingActivityBuilder;
    private Provider<AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent.Builder> supplierAccountsActivityBuilder;
    private Provider<AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent.Builder> gatheringInfoActivityBuilder;
    private Provider<AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent.Builder> inspectionProjectActivityBuilder;

    /**
     * Injects ReceptionModifyProjectActivity. It keeps no state of its own; everything it supplies
     * comes from the enclosing component.
     */
    private final class ReceptionModifyProjectActivitySubcomponentImpl
            implements AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent {
        /**
         * The builder is accepted but nothing is copied from it, so a subcomponent holds no
         * reference to the seeded activity.
         */
        private ReceptionModifyProjectActivitySubcomponentImpl(ReceptionModifyProjectActivitySubcomponentBuilder builder) {
        }

        // Injector factories for the fragments hosted by this activity
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // The capacity of 6 matches the six put calls; keep them in step when adding a
            // fragment. The raw (Provider) casts are needed because Java generics are invariant: a
            // Provider of a specific Builder type is not a Provider<AndroidInjector.Factory<?
            // extends Fragment>>. A fragment class missing from this map has no factory, so the
            // dispatcher cannot inject it.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        /**
         * Builds a new dispatcher, with a new map, on every call. Two injections of the same
         * activity therefore never share a dispatcher instance.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Delegates to the private injector and drops the returned instance. The activity must
         * call this before it uses its fragment injector or presenter.
         */
        @Override
        public void inject(ReceptionModifyProjectActivity activity) {
            injectReceptionModifyProjectActivity(activity);
        }

        /**
         * Sets both BaseActivity members and returns the same instance, so calls can be chained.
         */
        private ReceptionModifyProjectActivity injectReceptionModifyProjectActivity(
                ReceptionModifyProjectActivity instance) {
            // The fragment injector is set first. Fragments attached to this activity look it up
            // when they inject themselves, so it has to be in place before they are created.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // The presenter is created with no arguments and no model, and each injection gets a
            // new presenter. Presenters are never shared between activity instances.
            BaseActivity_MembersInjector.injectPresenter(instance, new ReceptionModifyProjectPresenter());
            return instance;
        }
    }

    /**
     * One-shot builder for the ReceptionModifyProject subcomponent. seedInstance must be called
     * before build, otherwise build fails.
     */
    private final class ReceptionModifyProjectActivitySubcomponentBuilder
            extends AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent.Builder {
        /**
         * Stays null until seedInstance runs, and createSubcomponent uses that null to detect a
         * missing seed.
         */
        private ReceptionModifyProjectActivity activity;

        /**
         * The raw return type satisfies the inherited signature. The seed check in
         * createSubcomponent applies here as well.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        /**
         * Throws IllegalStateException when no activity was seeded. The message is the canonical
         * class name plus " must be set", for example
         * "com.hg.granary.module.reception.ReceptionModifyProjectActivity must be set".
         */
        public AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent
        createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ReceptionModifyProjectActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new ReceptionModifyProjectActivitySubcomponentImpl(this);
        }

        /**
         * Rejects null right away (checkNotNull throws NullPointerException), so
         * createSubcomponent only sees null when seedInstance was never called. A second call
         * replaces the first activity.
         */
        @Override
        public void seedInstance(ReceptionModifyProjectActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same shape as the ReceptionModifyProject pair. Its presenter takes receptionModel() from the
     * enclosing component.
     */
    private final class ReceptionSelectedProjectActivitySubcomponentImpl
            implements AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent {
        private ReceptionSelectedProjectActivitySubcomponentImpl(ReceptionSelectedProjectActivitySubcomponentBuilder builder) {
        }

        /**
         * Same six fragment entries and capacity as every other activity here. Adding a fragment
         * means updating all of these maps.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * A new presenter for each injection. receptionModel() belongs to the enclosing component,
         * so any caching is decided there.
         */
        private ReceptionSelectedProjectPresenter createSelectedProjectPresenter() {
            return new ReceptionSelectedProjectPresenter(receptionModel());
        }

        @Override
        public void inject(ReceptionSelectedProjectActivity activity) {
            injectReceptionSelectedProjectActivity(activity);
        }

        /**
         * The fragment injector goes in before the presenter, in the same order as the other
         * activities.
         */
        private ReceptionSelectedProjectActivity injectReceptionSelectedProjectActivity(ReceptionSelectedProjectActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createSelectedProjectPresenter());
            return instance;
        }
    }

    /**
     * Seed the ReceptionSelectedProject activity before build. A null seed throws
     * NullPointerException, and a missing seed throws IllegalStateException.
     */
    private final class ReceptionSelectedProjectActivitySubcomponentBuilder
            extends AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent.Builder {
        private ReceptionSelectedProjectActivity activity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent
        createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ReceptionSelectedProjectActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new ReceptionSelectedProjectActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionSelectedProjectActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for CardSelectActivity. Its presenter is built on customerModel(), which
     * CardSearch and CustomerSearch also use.
     */
    private final class CardSelectActivitySubcomponentImpl
            implements AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent {
        private CardSelectActivitySubcomponentImpl(CardSelectActivitySubcomponentBuilder builder) {
        }

        /**
         * Must list the same six fragment classes as the other activities, because any of them can
         * be hosted here.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Runs once per injection, so every CardSelectActivity instance gets its own presenter.
         */
        private CardSelectPresenter createPresenter() {
            return new CardSelectPresenter(customerModel());
        }

        @Override
        public void inject(CardSelectActivity activity) {
            injectCardSelectActivity(activity);
        }

        private CardSelectActivity injectCardSelectActivity(CardSelectActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }
    }

    /**
     * Seed CardSelectActivity first. build() fails with IllegalStateException otherwise.
     */
    private final class CardSelectActivitySubcomponentBuilder
            extends AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent.Builder {
        private CardSelectActivity activity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent
        createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(CardSelectActivity.class.getCanonicalName() + " must be set");
            }
            return new CardSelectActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CardSelectActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for CardSearchActivity. Its presenter also depends on customerModel().
     */
    private final class CardSearchActivitySubcomponentImpl
            implements AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent {
        private CardSearchActivitySubcomponentImpl(CardSearchActivitySubcomponentBuilder builder) {
        }

        /**
         * Capacity 6 matches the six put calls below.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * A new CardSearchPresenter for each injected activity.
         */
        private CardSearchPresenter createPresenter() {
            return new CardSearchPresenter(customerModel());
        }

        @Override
        public void inject(CardSearchActivity activity) {
            injectCardSearchActivity(activity);
        }

        private CardSearchActivity injectCardSearchActivity(CardSearchActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }
    }

    /**
     * Seed CardSearchActivity before build, and never seed null.
     */
    private final class CardSearchActivitySubcomponentBuilder
            extends AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent.Builder {
        private CardSearchActivity activity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent
        createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(CardSearchActivity.class.getCanonicalName() + " must be set");
            }
            return new CardSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CardSearchActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for CustomerSearchActivity, wired like CardSearch with customerModel().
     */
    private final class CustomerSearchActivitySubcomponentImpl
            implements AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent {
        private CustomerSearchActivitySubcomponentImpl(CustomerSearchActivitySubcomponentBuilder builder) {
        }

        /**
         * Keep this map identical to the other activity maps when adding or removing a fragment.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * A new CustomerSearchPresenter for each injection.
         */
        private CustomerSearchPresenter createPresenter() {
            return new CustomerSearchPresenter(customerModel());
        }

        @Override
        public void inject(CustomerSearchActivity activity) {
            injectCustomerSearchActivity(activity);
        }

        private CustomerSearchActivity injectCustomerSearchActivity(CustomerSearchActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }
    }

    /**
     * Seed CustomerSearchActivity before build. The null checks match the other builders.
     */
    private final class CustomerSearchActivitySubcomponentBuilder
            extends AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent.Builder {
        private CustomerSearchActivity activity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent
        createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(CustomerSearchActivity.class.getCanonicalName() + " must be set");
            }
            return new CustomerSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CustomerSearchActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for ReceptionProjectActivity. It is the only one shown whose presenter needs
     * two models.
     */
    private final class ReceptionProjectActivitySubcomponentImpl
            implements AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent {
        private ReceptionProjectActivitySubcomponentImpl(ReceptionProjectActivitySubcomponentBuilder builder) {
        }

        /**
         * The same six fragment factories, so fragments hosted in this activity can be injected.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Argument order follows the presenter constructor: receptionModel() first, then
         * orderModel(). Swapping them only compiles if both have the same type.
         */
        private ReceptionProjectPresenter createPresenter() {
            return new ReceptionProjectPresenter(receptionModel(), orderModel());
        }

        @Override
        public void inject(ReceptionProjectActivity activity) {
            injectReceptionProjectActivity(activity);
        }

        /**
         * Sets the fragment injector, then the presenter, and returns the same instance.
         */
        private ReceptionProjectActivity injectReceptionProjectActivity(ReceptionProjectActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }
    }

    /**
     * Seed ReceptionProjectActivity before build. A null seed throws NullPointerException right
     * away.
     */
    private final class ReceptionProjectActivitySubcomponentBuilder
            extends AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent.Builder {
        private ReceptionProjectActivity activity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent
        createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ReceptionProjectActivity.class.getCanonicalName() + " must be set");
            }
            return new ReceptionProjectActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionProjectActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for ReceptionStartActivity. Its presenter is built on receptionModel().
     */
    private final class ReceptionStartActivitySubcomponentImpl
            implements AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent {
        private ReceptionStartActivitySubcomponentImpl(ReceptionStartActivitySubcomponentBuilder builder) {
        }

        /**
         * Capacity 6 matches the six entries below.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * A new ReceptionStartPresenter for each injection.
         */
        private ReceptionStartPresenter createPresenter() {
            return new ReceptionStartPresenter(receptionModel());
        }

        @Override
        public void inject(ReceptionStartActivity activity) {
            injectReceptionStartActivity(activity);
        }

        private ReceptionStartActivity injectReceptionStartActivity(ReceptionStartActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }
    }

    /**
     * Seed ReceptionStartActivity before build. Without a seed, createSubcomponent throws
     * IllegalStateException.
     */
    private final class ReceptionStartActivitySubcomponentBuilder
            extends AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent.Builder {
        private ReceptionStartActivity activity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent
        createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ReceptionStartActivity.class.getCanonicalName() + " must be set");
            }
            return new ReceptionStartActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionStartActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for LaunchActivity. Its presenter depends on preferenceHelper() rather than a
     * model.
     */
    private final class LaunchActivitySubcomponentImpl
            implements AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent {
        private LaunchActivitySubcomponentImpl(LaunchActivitySubcomponentBuilder builder) {
        }

        /**
         * Carries the same fragment entries as every other activity, although the launch screen
         * hosts the same set.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        /**
         * Returns a new LaunchPresenter on each call, built with preferenceHelper() from the
         * enclosing component.
         */
        private LaunchPresenter createLaunchPresenter() {
            return new LaunchPresenter(preferenceHelper());
        }

        /**
         * Delegates to injectLaunchActivity, which has to set the fragment injector before any
         * fragment of this activity injects itself.
         */
        @Override
        public void inject(LaunchActivity activity) {
            injectLaunchActivity(activity);
        }
    }
}
