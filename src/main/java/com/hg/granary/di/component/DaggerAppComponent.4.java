package com.hg.granary.di.component;
import android.support.v4.app.Fragment;
import com.hg.granary.di.module.AllActivitiesModule_CarBrandActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CarModelActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CarSeriesActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CustomerCreateActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringInfoActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionAccountTypeActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionConstructorActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionDispatchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionGroupActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionModifyProjectActivityInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportAllFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportPotentialFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionCardProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionExtraProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionGoodsFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionServerFragmentInjector;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.module.customer.CarBrandActivity;
import com.hg.granary.module.customer.CarBrandPresenter;
import com.hg.granary.module.customer.CarModelActivity;
import com.hg.granary.module.customer.CarSeriesActivity;
import com.hg.granary.module.customer.CustomerCreateActivity;
import com.hg.granary.module.customer.CustomerCreatePresenter;
import com.hg.granary.module.inspection.InspectionReportAllFragment;
import com.hg.granary.module.inspection.InspectionReportPotentialFragment;
import com.hg.granary.module.reception.ReceptionAccountTypeActivity;
import com.hg.granary.module.reception.ReceptionAccountTypePresenter;
import com.hg.granary.module.reception.ReceptionCardProjectFragment;
import com.hg.granary.module.reception.ReceptionConstructorActivity;
import com.hg.granary.module.reception.ReceptionConstructorPresenter;
import com.hg.granary.module.reception.ReceptionDispatchActivity;
import com.hg.granary.module.reception.ReceptionDispatchPresenter;
import com.hg.granary.module.reception.ReceptionExtraProjectFragment;
import com.hg.granary.module.reception.ReceptionGoodsFragment;
import com.hg.granary.module.reception.ReceptionGroupingActivity;
import com.hg.granary.module.reception.ReceptionGroupingPresenter;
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
 * Root injector for the app. Each activity here gets a pair of nested classes: a builder that
 * takes the activity as its seed, and a subcomponent that fills the activity's fragment injector
 * and presenter. The class-level unchecked suppression covers the raw Provider casts used when the
 * fragment maps are filled.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

    /**
     * Builder providers for fragment and activity subcomponents. The fragment maps below read
     * these fields each time an activity is injected, not when a subcomponent is built. So
     * whatever a field holds at that moment is what the map gets.
     */
    private Provider<AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent.Builder>
            inspectionProjectActivityBuilderProvider;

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

    private Provider<AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent.Builder>
            gatheringInfoActivityBuilder;

    private ApiModule apiModule;

    private ShareBonusApiModule shareBonusApiModule;

    private CouponApiModule couponApiModule;

    /**
     * Subcomponent for CarModelActivity. Its presenter is a CarBrandPresenter, the same presenter
     * type the car brand and car series screens use.
     */
    private final class CarModelActivitySubcomponentImpl
            implements AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent {

        /**
         * Returns a new presenter on every call; nothing here caches it. Each injected activity
         * therefore gets its own instance over customerModel() from the outer component.
         */
        private CarBrandPresenter createCarBrandPresenter() {
            return new CarBrandPresenter(DaggerAppComponent.this.customerModel());
        }

        /**
         * The builder is accepted but never read. Its only role is that build() has already
         * checked the seed before this constructor can run.
         */
        private CarModelActivitySubcomponentImpl(CarModelActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(CarModelActivity arg0) {
            injectMembers(arg0);
        }

        /**
         * Sets both BaseActivity members and returns the same instance. inject() discards the
         * return value. Injecting the same activity twice replaces both members with fresh
         * objects.
         */
        private CarModelActivity injectMembers(CarModelActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, activityInjectorMap());
            BaseActivity_MembersInjector.injectPresenter(instance, createCarBrandPresenter());
            return instance;
        }
    }

    /**
     * Builder for the CarModelActivity subcomponent. A seed must be supplied before build().
     */
    private final class CarModelActivitySubcomponentBuilder
            extends AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent.Builder {

        private CarModelActivity seedInstance;

        @Override
        public AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent build() {
            // A builder whose seedInstance was never called fails here instead of producing a
            // subcomponent. The message uses the canonical class name, e.g.
            // "com.hg.granary.module.customer.CarModelActivity must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(CarModelActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new CarModelActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarModelActivity seedInstance) {
            // A null seed is rejected at once with a NullPointerException. So build() can only see
            // null when seedInstance was never called.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Subcomponent for CarSeriesActivity. It builds its own fragment injector from the six
     * fragment subcomponent builders held by the outer component.
     */
    private final class CarSeriesActivitySubcomponentImpl
            implements AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent {

        private CarSeriesActivitySubcomponentImpl(CarSeriesActivitySubcomponentBuilder builder) {
        }

        /**
         * Maps each injectable fragment class to the provider of its subcomponent builder. The raw
         * (Provider) cast is needed because, under Java generics, a Provider of one specific
         * Builder type is not assignable to Provider<AndroidInjector.Factory<? extends Fragment>>,
         * even though each Builder is such a factory.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            // 6 is the expected size and matches the six put calls below. Change it together with
            // the entries when a fragment is added or removed. A fragment class absent from this
            // map cannot be injected through the resulting dispatching injector.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this
                                    .inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
        }

        /**
         * The map and the dispatching injector are rebuilt on every call. Since each injection
         * calls this once, two activity instances never share a fragment injector.
         */
        private DispatchingAndroidInjector<Fragment> createDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        /**
         * Same presenter type as CarModelActivity and CarBrandActivity, with a new instance per
         * call.
         */
        private CarBrandPresenter createCarBrandPresenter() {
            return new CarBrandPresenter(DaggerAppComponent.this.customerModel());
        }

        @Override
        public void inject(CarSeriesActivity arg0) {
            injectMembers(arg0);
        }

        /**
         * Both members are replaced with new objects on each call. The fragment injector and the
         * presenter do not depend on each other here, so their order does not change the result.
         */
        private CarSeriesActivity injectMembers(CarSeriesActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createCarBrandPresenter());
            return instance;
        }
    }

    /**
     * Builder for the CarSeriesActivity subcomponent. It follows the same seed rules as the
     * CarModelActivity builder: a null seed fails in seedInstance, a missing seed fails in
     * build().
     */
    private final class CarSeriesActivitySubcomponentBuilder
            extends AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent.Builder {

        private CarSeriesActivity seedInstance;

        @Override
        public AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent build() {
            // The message names the activity, e.g.
            // "com.hg.granary.module.customer.CarSeriesActivity must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(CarSeriesActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new CarSeriesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarSeriesActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }


    /**
     * Subcomponent for CarBrandActivity. It has the same six-entry fragment map as the other
     * screens that build their own.
     */
    private final class CarBrandActivitySubcomponentImpl
            implements AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent {

        private CarBrandActivitySubcomponentImpl(CarBrandActivitySubcomponentBuilder builder) {
        }

        /**
         * The entries match those of every other activity subcomponent here. Adding a fragment to
         * one screen but not the others makes that fragment injectable only under that screen.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this
                                    .inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
        }

        private DispatchingAndroidInjector<Fragment> createDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }


        /**
         * Despite the getter-like name, this builds a new presenter on every call; nothing is
         * cached.
         */
        private CarBrandPresenter carBrandPresenter() {
            return new CarBrandPresenter(DaggerAppComponent.this.customerModel());
        }

        @Override
        public void inject(CarBrandActivity arg0) {
            injectMembers(arg0);
        }

        private CarBrandActivity injectMembers(CarBrandActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, carBrandPresenter());
            return instance;
        }
    }

    /**
     * Builder for the CarBrandActivity subcomponent, with the same seed rules as the other
     * builders.
     */
    private final class CarBrandActivitySubcomponentBuilder
            extends AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent.Builder {

        private CarBrandActivity seedInstance;

        @Override
        public AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CarBrandActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new CarBrandActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarBrandActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Subcomponent for CustomerCreateActivity. Its presenter is built from customerModel(), the
     * same source the car screens use.
     */
    private final class CustomerCreateActivitySubcomponentImpl
            implements
            AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent {

        private CustomerCreateActivitySubcomponentImpl(
                CustomerCreateActivitySubcomponentBuilder builder) {
        }

        /**
         * Registers the same six fragments as the other activities. Any of these fragments can
         * therefore be injected while hosted by this activity.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this
                                    .inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
        }

        private DispatchingAndroidInjector<Fragment> createDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        /**
         * A new presenter per injection, over customerModel().
         */
        private CustomerCreatePresenter createCustomerCreatePresenter() {
            return new CustomerCreatePresenter(DaggerAppComponent.this.customerModel());
        }

        @Override
        public void inject(CustomerCreateActivity arg0) {
            injectMembers(arg0);
        }

        private CustomerCreateActivity injectMembers(CustomerCreateActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createCustomerCreatePresenter());

            return instance;
        }
    }

    /**
     * Builder for the CustomerCreateActivity subcomponent. A null seed fails in seedInstance, and
     * a missing seed fails in build().
     */
    private final class CustomerCreateActivitySubcomponentBuilder
            extends
            AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent.Builder {

        private CustomerCreateActivity seedInstance;

        @Override
        public AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CustomerCreateActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new CustomerCreateActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CustomerCreateActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Subcomponent for ReceptionAccountTypeActivity. The reception screens differ from the
     * customer screens only in their presenter, which takes receptionModel() instead of
     * customerModel().
     */
    private final class ReceptionAccountTypeActivitySubcomponentImpl
            implements
            AllActivitiesModule_ReceptionAccountTypeActivityInjector
                    .ReceptionAccountTypeActivitySubcomponent {

        private ReceptionAccountTypeActivitySubcomponentImpl(
                ReceptionAccountTypeActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this
                                    .inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
        }

        private DispatchingAndroidInjector<Fragment> createDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        /**
         * A new presenter on every call, over receptionModel() from the outer component.
         */
        private ReceptionAccountTypePresenter createReceptionAccountTypePresenter() {
            return new ReceptionAccountTypePresenter(DaggerAppComponent.this.receptionModel());
        }

        @Override
        public void inject(ReceptionAccountTypeActivity arg0) {
            injectMembers(arg0);
        }

        private ReceptionAccountTypeActivity injectMembers(ReceptionAccountTypeActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createReceptionAccountTypePresenter());

            return instance;
        }
    }

    /**
     * Builder for the ReceptionAccountTypeActivity subcomponent, with the same seed rules as the
     * others.
     */
    private final class ReceptionAccountTypeActivitySubcomponentBuilder
            extends
            AllActivitiesModule_ReceptionAccountTypeActivityInjector
                    .ReceptionAccountTypeActivitySubcomponent.Builder {

        private ReceptionAccountTypeActivity seedInstance;

        @Override
        public
        AllActivitiesModule_ReceptionAccountTypeActivityInjector
                .ReceptionAccountTypeActivitySubcomponent
        build() {
            // With no seed the message reads
            // "com.hg.granary.module.reception.ReceptionAccountTypeActivity must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(ReceptionAccountTypeActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new ReceptionAccountTypeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionAccountTypeActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Subcomponent for ReceptionConstructorActivity. It has the same six-entry fragment map, and
     * its presenter is built over receptionModel().
     */
    private final class ReceptionConstructorActivitySubcomponentImpl
            implements
            AllActivitiesModule_ReceptionConstructorActivityInjector
                    .ReceptionConstructorActivitySubcomponent {

        private ReceptionConstructorActivitySubcomponentImpl(
                ReceptionConstructorActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this
                                    .inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
        }

        private DispatchingAndroidInjector<Fragment> createDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        /**
         * A new presenter per call; two injected activities never share one.
         */
        private ReceptionConstructorPresenter createReceptionConstructorPresenter() {
            return new ReceptionConstructorPresenter(DaggerAppComponent.this.receptionModel());
        }

        @Override
        public void inject(ReceptionConstructorActivity arg0) {
            injectMembers(arg0);
        }

        private ReceptionConstructorActivity injectMembers(ReceptionConstructorActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createReceptionConstructorPresenter());

            return instance;
        }
    }

    /**
     * Builder for the ReceptionConstructorActivity subcomponent. A null seed fails in
     * seedInstance, and a missing seed fails in build().
     */
    private final class ReceptionConstructorActivitySubcomponentBuilder
            extends
            AllActivitiesModule_ReceptionConstructorActivityInjector
                    .ReceptionConstructorActivitySubcomponent.Builder {

        private ReceptionConstructorActivity seedInstance;

        @Override
        public
        AllActivitiesModule_ReceptionConstructorActivityInjector
                .ReceptionConstructorActivitySubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ReceptionConstructorActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new ReceptionConstructorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionConstructorActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Subcomponent for ReceptionGroupingActivity. It is reached through
     * AllActivitiesModule_ReceptionGroupActivityInjector, whose name differs from the activity's;
     * search by that module name when tracing the binding.
     */
    private final class ReceptionGroupingActivitySubcomponentImpl
            implements
            AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent {

        private ReceptionGroupingActivitySubcomponentImpl(
                ReceptionGroupingActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this
                                    .inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
        }

        private DispatchingAndroidInjector<Fragment> createDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        /**
         * A new presenter per call, over receptionModel().
         */
        private ReceptionGroupingPresenter createReceptionGroupingPresenter() {
            return new ReceptionGroupingPresenter(DaggerAppComponent.this.receptionModel());
        }

        @Override
        public void inject(ReceptionGroupingActivity arg0) {
            injectMembers(arg0);
        }

        private ReceptionGroupingActivity injectMembers(ReceptionGroupingActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createReceptionGroupingPresenter());
            return instance;
        }
    }

    /**
     * Builder for the ReceptionGroupingActivity subcomponent, with the same seed rules as the
     * others.
     */
    private final class ReceptionGroupingActivitySubcomponentBuilder
            extends
            AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent.Builder {

        private ReceptionGroupingActivity seedInstance;

        @Override
        public AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ReceptionGroupingActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new ReceptionGroupingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionGroupingActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Subcomponent for ReceptionDispatchActivity. It has the same six-entry fragment map, and its
     * presenter is built over receptionModel().
     */
    private final class ReceptionDispatchActivitySubcomponentImpl
            implements
            AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent {

        private ReceptionDispatchActivitySubcomponentImpl(
                ReceptionDispatchActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(
                            InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this
                                    .inspectionReportAllFragmentBuilder)
                    .put(
                            InspectionReportPotentialFragment.class,
                            (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
                    .put(
                            ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
                    .put(
                            ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
                    .put(
                            ReceptionExtraProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
                    .put(
                            ReceptionCardProjectFragment.class,
                            (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
        }

        private DispatchingAndroidInjector<Fragment> createDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        /**
         * A new presenter per call; nothing here caches it.
         */
        private ReceptionDispatchPresenter createReceptionDispatchPresenter() {
            return new ReceptionDispatchPresenter(DaggerAppComponent.this.receptionModel());
        }


        @Override
        public void inject(ReceptionDispatchActivity arg0) {
            injectMembers(arg0);
        }

        private ReceptionDispatchActivity injectMembers(ReceptionDispatchActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createReceptionDispatchPresenter());

            return instance;
        }
    }

    /**
     * Builder for the ReceptionDispatchActivity subcomponent. A null seed fails in seedInstance,
     * and a missing seed fails in build() with a message naming ReceptionDispatchActivity.
     */
    private final class ReceptionDispatchActivitySubcomponentBuilder
            extends
            AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent.Builder {

        private ReceptionDispatchActivity seedInstance;

        @Override
        public AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ReceptionDispatchActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new ReceptionDispatchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionDispatchActivity seedInstance) {
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    private final class ReceptionModifyProjectActivitySubcomponentImpl
            implements
            AllActivitiesModule_ReceptionModifyProjectActivityInjector
                    .ReceptionModifyProjectActivitySubcomponent {

        private ReceptionModifyProjectActivitySubcomponentImpl(
                ReceptionModifyProjectActivitySubcomponentBuilder builder) {
        }
    }
}
