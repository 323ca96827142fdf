package com.hg.granary.di.component;
import android.support.v4.app.Fragment;
import com.hg.granary.di.module.AllActivitiesModule_GatheringSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionPreviewActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionPreviewHandlerActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionStartActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_LaunchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_LoginActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_OrderPendingActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_PersonCenterActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_PropertyManageActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_RevisitManagerActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_VersionDetailActivityInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportAllFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportPotentialFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionCardProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionExtraProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionGoodsFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionServerFragmentInjector;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.module.LaunchActivity;
import com.hg.granary.module.LoginActivity;
import com.hg.granary.module.LoginPresenter;
import com.hg.granary.module.inspection.InspectionPreviewActivity;
import com.hg.granary.module.inspection.InspectionPreviewHandlerActivity;
import com.hg.granary.module.inspection.InspectionPreviewPresenter;
import com.hg.granary.module.inspection.InspectionReportAllFragment;
import com.hg.granary.module.inspection.InspectionReportPotentialFragment;
import com.hg.granary.module.inspection.InspectionStartActivity;
import com.hg.granary.module.inspection.InspectionStartPresenter;
import com.hg.granary.module.personalcenter.PersonCenterActivity;
import com.hg.granary.module.personalcenter.PersonCenterPresenter;
import com.hg.granary.module.personalcenter.PersonCenterPresenter_Factory;
import com.hg.granary.module.personalcenter.PersonCenterPresenter_MembersInjector;
import com.hg.granary.module.personalcenter.VersionDetailActivity;
import com.hg.granary.module.personalcenter.VersionDetailPresenter;
import com.hg.granary.module.personalcenter.VersionDetailPresenter_Factory;
import com.hg.granary.module.personalcenter.VersionDetailPresenter_MembersInjector;
import com.hg.granary.module.reception.ReceptionCardProjectFragment;
import com.hg.granary.module.reception.ReceptionExtraProjectFragment;
import com.hg.granary.module.reception.ReceptionGoodsFragment;
import com.hg.granary.module.reception.ReceptionServeFragment;
import com.hg.granary.module.revisit.RevisitManagePresenter;
import com.hg.granary.module.revisit.RevisitManagePresenter_Factory;
import com.hg.granary.module.revisit.RevisitManagePresenter_MembersInjector;
import com.hg.granary.module.revisit.RevisitManagerActivity;
import com.bramevan.module.coupon.act.di.module.CouponApiModule;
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
 * Application component. It holds the API modules, the BaseAppComponent that cacheFile() is read
 * from, and providers for the fragment subcomponent builders. Each activity is served by a Builder
 * and Impl pair. The Builder takes the activity through seedInstance, and the Impl sets the
 * activity's fragment injector and presenter.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * These fields are typed to concrete subcomponent Builders, while the fragment maps need
     * Provider<AndroidInjector.Factory<? extends Fragment>>. Java generics do not convert between
     * these, so every map entry goes through a raw (Provider) cast. The compiler therefore no
     * longer checks that a builder matches its key. A provider filed under the wrong fragment
     * class only fails when that fragment is injected, as a ClassCastException.
     */
    private Provider<AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder> inspectionReportAllFragmentBuilderProvider;
    private Provider<AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder> inspectionReportPotentialFragmentBuilderProvider;
    private Provider<AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder> receptionGoodsFragmentBuilderProvider;
    private Provider<AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder> receptionServeFragmentBuilderProvider;
    private Provider<AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder> receptionExtraProjectFragmentBuilderProvider;
    private Provider<AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder> receptionCardProjectFragmentBuilderProvider;

    private ApiModule apiModule;
    private ShareBonusApiModule shareBonusApiModule;
    private CouponApiModule couponApiModule;
    /**
     * Methods of this component are treated as non-null here. A null result surfaces through
     * Preconditions.checkNotNull at injection time.
     */
    private BaseAppComponent baseAppComponent;
    private Provider<AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder> orderPendingActivityBuilder;
    private Provider<AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent.Builder> gatheringSearchActivityBuilder;
    private Provider<AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent.Builder> propertyManageActivityBuilderProvider;


    private final class LaunchActivitySubcomponentBuilder
            extends AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent.Builder {
        private LaunchActivity launchActivity;

        @Override
        public AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent build() {
            // build() refuses to run until seedInstance has supplied the activity. The message
            // names the activity class by canonical name, which identifies the builder that was
            // left unseeded.
            if (launchActivity == null) {
                throw new IllegalStateException(LaunchActivity.class.getCanonicalName() + " must be set");
            }
            return new LaunchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LaunchActivity arg0) {
            // Preconditions.checkNotNull throws NullPointerException on null. So once seeded, the
            // builder holds a non-null activity, and build() can only fail when seeding never
            // happened.
            launchActivity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Injects LaunchActivity in the same order as the other activity subcomponents: fragment
     * injector first, then presenter.
     */
    private final class LaunchActivitySubcomponentImpl
            implements AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent {

        private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createLaunchPresenter());
            return instance;
        }
    }
    private final class LoginActivitySubcomponentBuilder
            extends AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder {
        private LoginActivity loginActivity;

        @Override
        public AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent build() {
            if (loginActivity == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity instance) {
            this.loginActivity = Preconditions.checkNotNull(instance);
        }
    }

    private final class LoginActivitySubcomponentImpl
            implements AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent {
        /**
         * The builder is passed in, but nothing is read from it. The activity reaches this
         * subcomponent only as the argument to inject.
         */
        private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(LoginActivity arg0) {
            injectLoginActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // The returned injector can serve only the fragment classes listed here.
            // DispatchingAndroidInjector looks up the fragment's concrete class, and injecting a
            // fragment with no entry throws at run time. A new fragment needs a put line in this
            // map in every activity subcomponent. The size passed to newMapBuilder should match
            // the number of put calls, six at present.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilderProvider)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilderProvider)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilderProvider)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilderProvider)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilderProvider)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilderProvider)
                    .build();
        }

        /**
         * Each call builds a fresh map and a fresh DispatchingAndroidInjector, so every injected
         * activity gets its own injector. The fragment builder providers inside it are the outer
         * component's fields, shared by all activities.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // Both the fragment injector and the presenter are assigned before inject returns. The
            // activity can rely on neither until its injection call has completed.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private LoginPresenter createPresenter() {
            // LoginPresenter takes its dependencies through the constructor, unlike the
            // member-injected presenters below. A new presenter is made for every injection, so
            // two LoginActivity instances never share one.
            return new LoginPresenter(getDataManager(), preferenceHelper());
        }
    }
    private final class InspectionPreviewHandlerActivitySubcomponentBuilder
            extends AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent.Builder {
        private InspectionPreviewHandlerActivity inspectionPreviewHandlerActivity;

        @Override
        public AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent build() {
            // Same seeding rule as the other builders: inject cannot be reached without a non-null
            // activity passed to seedInstance.
            if (inspectionPreviewHandlerActivity == null) {
                throw new IllegalStateException(
                        InspectionPreviewHandlerActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new InspectionPreviewHandlerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InspectionPreviewHandlerActivity arg0) {
            this.inspectionPreviewHandlerActivity = Preconditions.checkNotNull(arg0);
        }
    }

    private final class InspectionPreviewHandlerActivitySubcomponentImpl
            implements AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent {
        private InspectionPreviewHandlerActivitySubcomponentImpl(
                InspectionPreviewHandlerActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(InspectionPreviewHandlerActivity arg0) {
            injectInspectionPreviewHandlerActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Same six entries as in LoginActivitySubcomponentImpl. All copies of this map must
            // list the same fragments, or a fragment injects under one activity and fails under
            // another.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilderProvider)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilderProvider)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilderProvider)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilderProvider)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilderProvider)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private InspectionPreviewHandlerActivity injectInspectionPreviewHandlerActivity(
                InspectionPreviewHandlerActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private InspectionPreviewPresenter createPresenter() {
            // Both inspection preview activities build the same presenter type from
            // getInspectionModel(). Each injection creates a new presenter, so the two activities
            // never share one instance through this path.
            return new InspectionPreviewPresenter(getInspectionModel());
        }
    }

    private final class InspectionPreviewActivitySubcomponentBuilder
            extends AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent.Builder {
        private InspectionPreviewActivity inspectionPreviewActivity;

        @Override
        public AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent build() {
            if (inspectionPreviewActivity == null) {
                throw new IllegalStateException(
                        InspectionPreviewActivity.class.getCanonicalName() + " must be set");
            }
            return new InspectionPreviewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InspectionPreviewActivity arg0) {
            inspectionPreviewActivity = Preconditions.checkNotNull(arg0);
        }
    }

    private final class InspectionPreviewActivitySubcomponentImpl
            implements AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent {
        private InspectionPreviewActivitySubcomponentImpl(
                InspectionPreviewActivitySubcomponentBuilder arg0) {
            // This constructor intentionally empty. Nothing special is needed here.
        }

        @Override
        public void inject(InspectionPreviewActivity arg0) {
            injectInspectionPreviewActivity(arg0);
        }

        /**
         * Third copy of the fragment map. Keep its entries and size in step with the other
         * activity subcomponents.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilderProvider)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilderProvider)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilderProvider)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilderProvider)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilderProvider)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private InspectionPreviewActivity injectInspectionPreviewActivity(
                InspectionPreviewActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private InspectionPreviewPresenter createPresenter() {
            return new InspectionPreviewPresenter(getInspectionModel());
        }
    }

    private final class InspectionStartActivitySubcomponentBuilder
            extends AllActivitiesModule_InspectionStartActivityInjector.InspectionStartActivitySubcomponent.Builder {
        private InspectionStartActivity inspectionStartActivity;

        @Override
        public AllActivitiesModule_InspectionStartActivityInjector.InspectionStartActivitySubcomponent build() {
            if (inspectionStartActivity == null) {
                throw new IllegalStateException(
                        InspectionStartActivity.class.getCanonicalName() + " must be set");
            }
            return new InspectionStartActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InspectionStartActivity arg0) {
            inspectionStartActivity = Preconditions.checkNotNull(arg0);
        }
    }

    private final class InspectionStartActivitySubcomponentImpl
            implements AllActivitiesModule_InspectionStartActivityInjector.InspectionStartActivitySubcomponent {
        private InspectionStartActivitySubcomponentImpl(
                InspectionStartActivitySubcomponentBuilder builder) {
            // This constructor intentionally empty. Nothing special is needed here.
        }

        @Override
        public void inject(InspectionStartActivity arg0) {
            injectInspectionStartActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilderProvider)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilderProvider)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilderProvider)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilderProvider)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilderProvider)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private InspectionStartActivity injectInspectionStartActivity(
                InspectionStartActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private InspectionStartPresenter createPresenter() {
            // A new InspectionStartPresenter is built per injection from getInspectionModel(), in
            // the same way as the preview presenters.
            return new InspectionStartPresenter(getInspectionModel());
        }
    }

    private final class VersionDetailActivitySubcomponentBuilder
            extends AllActivitiesModule_VersionDetailActivityInjector.VersionDetailActivitySubcomponent.Builder {
        private VersionDetailActivity versionDetailActivity;

        @Override
        public AllActivitiesModule_VersionDetailActivityInjector.VersionDetailActivitySubcomponent build() {
            if (versionDetailActivity == null) {
                throw new IllegalStateException(
                        VersionDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new VersionDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VersionDetailActivity arg0) {
            versionDetailActivity = Preconditions.checkNotNull(arg0);
        }
    }

    private final class VersionDetailActivitySubcomponentImpl
            implements AllActivitiesModule_VersionDetailActivityInjector.VersionDetailActivitySubcomponent {
        private VersionDetailActivitySubcomponentImpl(
                VersionDetailActivitySubcomponentBuilder builder) {
            // This constructor intentionally empty. Nothing special is needed here.
        }

        @Override
        public void inject(VersionDetailActivity arg0) {
            injectVersionDetailActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilderProvider)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilderProvider)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilderProvider)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilderProvider)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilderProvider)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private VersionDetailActivity injectVersionDetailActivity(
                VersionDetailActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private VersionDetailPresenter createPresenter() {
            // The presenter is created with no arguments and gets its members only afterwards, in
            // injectVersionDetailPresenter. Inside its constructor, the data manager and cache
            // file are not yet set.
            return injectVersionDetailPresenter(VersionDetailPresenter_Factory.newInstance());
        }

        private VersionDetailPresenter injectVersionDetailPresenter(
                VersionDetailPresenter instance) {
            // The data manager and cache file are independent members, and neither setter reads
            // the other.
            VersionDetailPresenter_MembersInjector.injectDataManager(instance,
                    getDataManager());
            // cacheFile() is checked on every injection, not when the component is built. A null
            // return throws NullPointerException with this message while VersionDetailActivity is
            // being injected.
            VersionDetailPresenter_MembersInjector.injectCacheFile(instance,
                    Preconditions.checkNotNull(baseAppComponent.cacheFile(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    private final class RevisitManagerActivitySubcomponentBuilder
            extends AllActivitiesModule_RevisitManagerActivityInjector.RevisitManagerActivitySubcomponent.Builder {
        private RevisitManagerActivity revisitManagerActivity;

        @Override
        public AllActivitiesModule_RevisitManagerActivityInjector.RevisitManagerActivitySubcomponent build() {
            if (revisitManagerActivity == null) {
                throw new IllegalStateException(
                        RevisitManagerActivity.class.getCanonicalName() + " must be set");
            }
            return new RevisitManagerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RevisitManagerActivity arg0) {
            revisitManagerActivity = Preconditions.checkNotNull(arg0);
        }
    }

    private final class RevisitManagerActivitySubcomponentImpl
            implements AllActivitiesModule_RevisitManagerActivityInjector.RevisitManagerActivitySubcomponent {
        private RevisitManagerActivitySubcomponentImpl(
                RevisitManagerActivitySubcomponentBuilder builder) {
            // This constructor intentionally empty. Nothing special is needed here.
        }

        @Override
        public void inject(RevisitManagerActivity arg0) {
            injectRevisitManagerActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilderProvider)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilderProvider)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilderProvider)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilderProvider)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilderProvider)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private RevisitManagerActivity injectRevisitManagerActivity(
                RevisitManagerActivity instance) {
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private RevisitManagePresenter createPresenter() {
            // As with VersionDetailPresenter, the presenter's members are set only after
            // construction. Its constructor must not depend on the data manager or preference
            // helper.
            return injectRevisitManagePresenter(RevisitManagePresenter_Factory.newInstance());
        }

        private RevisitManagePresenter injectRevisitManagePresenter(
                RevisitManagePresenter instance) {
            RevisitManagePresenter_MembersInjector.injectDataManager(instance,
                    getDataManager());
            // Sets the same two members as PersonCenterPresenter, after construction and before
            // the presenter is handed to the activity.
            RevisitManagePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelper());
            return instance;
        }
    }

    /**
     * PersonCenterActivity uses the same fragment map as the other activities. Its presenter gets
     * its data manager and preference helper after construction.
     */
    private final class PersonCenterActivitySubcomponentImpl
            implements AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent {
        private PersonCenterActivitySubcomponentImpl(
                PersonCenterActivitySubcomponentBuilder builder) {
            // This constructor intentionally empty. Nothing special is needed here.
        }

        @Override
        public void inject(PersonCenterActivity arg0) {
            injectPersonCenterActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilderProvider)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilderProvider)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilderProvider)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilderProvider)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilderProvider)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private PersonCenterPresenter createPresenter() {
            // Constructed first and filled afterwards by injectPersonCenterPresenter, so its data
            // manager and preference helper are unset during construction.
            return injectPersonCenterPresenter(PersonCenterPresenter_Factory.newInstance());
        }

        private PersonCenterPresenter injectPersonCenterPresenter(
                PersonCenterPresenter instance) {
            PersonCenterPresenter_MembersInjector.injectDataManager(instance,
                    getDataManager());
            // preferenceHelper() is called again for each presenter built here. No presenter
            // instance is kept between injections.
            PersonCenterPresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelper());
            return instance;
        }
    }


}
