package com.hg.granary.di.component;

import android.app.Activity;
import android.content.BroadcastReceiver;
import com.hg.granary.data.ApiService;
import com.hg.granary.data.CompressManager;
import com.hg.granary.data.CustomerModel;
import com.hg.granary.data.DataManager;
import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.OrderModel;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.PreferenceHelperImpl;
import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.UploadManager;
import com.hg.granary.di.module.AllActivitiesModule_AttentionPublicActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CarBrandActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CarModelActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CarModelSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CarSeriesActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CardSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CardSelectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CustomerCreateActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_CustomerSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringInfoActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringRecordActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringSearchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_GatheringSettlementActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionPreviewActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionPreviewHandlerActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionReportActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_InspectionStartActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_LaunchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_LoginActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_MainActivityNewInjector;
import com.hg.granary.di.module.AllActivitiesModule_ModifyPwdActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_OrderInfoActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_OrderPendingActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_OrderSettledActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_PersonCenterActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_PropertyManageActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionAccountTypeActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionConstructorActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionDispatchActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionGroupActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionModifyProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionSelectedProjectActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_ReceptionStartActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_RevisitManagerActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SelectStoreActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SettlementActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SupplierAccountsActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SupplierRevisitItemsActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_SupplierVersionlistActivityInjector;
import com.hg.granary.di.module.AllActivitiesModule_VersionDetailActivityInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportAllFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_InspectionReportPotentialFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionCardProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionExtraProjectFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionGoodsFragmentInjector;
import com.hg.granary.di.module.AllFragmentsModule_ReceptionServerFragmentInjector;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.di.module.ApiModule_ProvideApiServiceFactory;
import com.hg.granary.di.module.ApiModule_ProvideCompressManagerFactory;
import com.hg.granary.di.module.ApiModule_ProvideCustomerModelFactory;
import com.hg.granary.di.module.ApiModule_ProvideDataManagerFactory;
import com.hg.granary.di.module.ApiModule_ProvideInspectionModelFactory;
import com.hg.granary.di.module.ApiModule_ProvideOkHttpFactory;
import com.hg.granary.di.module.ApiModule_ProvideOrderModelFactory;
import com.hg.granary.di.module.ApiModule_ProvideParamsFactory;
import com.hg.granary.di.module.ApiModule_ProvidePreferencesHelperFactory;
import com.hg.granary.di.module.ApiModule_ProvideReceptionModelFactory;
import com.hg.granary.di.module.ApiModule_ProvideRetrofitFactory;
import com.hg.granary.di.module.ApiModule_ProvideUploadManagerFactory;
import com.hg.granary.di.module.OtherModule_ResultReceiverInjector;
import com.hg.granary.module.LaunchActivity;
import com.hg.granary.module.LoginActivity;
import com.hg.granary.module.SelectStoreActivity;
import com.hg.granary.module.customer.AttentionPublicActivity;
import com.hg.granary.module.customer.CarBrandActivity;
import com.hg.granary.module.customer.CarModelActivity;
import com.hg.granary.module.customer.CarModelSearchActivity;
import com.hg.granary.module.customer.CarSeriesActivity;
import com.hg.granary.module.customer.CardSearchActivity;
import com.hg.granary.module.customer.CardSelectActivity;
import com.hg.granary.module.customer.CustomerCreateActivity;
import com.hg.granary.module.customer.CustomerSearchActivity;
import com.hg.granary.module.inspection.InspectionActivity;
import com.hg.granary.module.inspection.InspectionPreviewActivity;
import com.hg.granary.module.inspection.InspectionPreviewHandlerActivity;
import com.hg.granary.module.inspection.InspectionProjectActivity;
import com.hg.granary.module.inspection.InspectionReportActivity;
import com.hg.granary.module.inspection.InspectionStartActivity;
import com.hg.granary.module.main.MainActivityNew;
import com.hg.granary.module.order.GatheringInfoActivity;
import com.hg.granary.module.order.GatheringRecordActivity;
import com.hg.granary.module.order.GatheringSearchActivity;
import com.hg.granary.module.order.GatheringSettlementActivity;
import com.hg.granary.module.order.OrderInfoActivity;
import com.hg.granary.module.order.OrderPendingActivity;
import com.hg.granary.module.order.OrderSettledActivity;
import com.hg.granary.module.order.SettlementActivity;
import com.hg.granary.module.personalcenter.ModifyPasswordActivity;
import com.hg.granary.module.personalcenter.PersonCenterActivity;
import com.hg.granary.module.personalcenter.VersionDetailActivity;
import com.hg.granary.module.personalcenter.VersionListActivity;
import com.hg.granary.module.property.PropertyManageActivity;
import com.hg.granary.module.reception.ReceptionAccountTypeActivity;
import com.hg.granary.module.reception.ReceptionConstructorActivity;
import com.hg.granary.module.reception.ReceptionDispatchActivity;
import com.hg.granary.module.reception.ReceptionGroupingActivity;
import com.hg.granary.module.reception.ReceptionModifyProjectActivity;
import com.hg.granary.module.reception.ReceptionProjectActivity;
import com.hg.granary.module.reception.ReceptionSelectedProjectActivity;
import com.hg.granary.module.reception.ReceptionStartActivity;
import com.hg.granary.module.revisit.RevisitItemsActivity;
import com.hg.granary.module.revisit.RevisitManagerActivity;
import com.hg.granary.module.supplier.SupplierAccountsActivity;
import com.hg.granary.utils.L3.ResultReceiver;
import com.bramevan.module.coupon.act.di.module.CouponApiModule;
import com.bramevan.module.coupon.act.di.module.CouponApiModule_ProvideApiServiceFactory;
import com.bramevan.module.coupon.act.di.module.CouponApiModule_ProvideJikeRetrofitFactory;
import com.bramevan.module.coupon.act.di.module.CouponApiModule_ProvideJikeUrlFactory;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule_ProvideGudongApiServiceFactory;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule_ProvideGudongRetrofitFactory;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule_ProvideGudongUrlFactory;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.zt.baseapp.di.component.BaseAppComponent;
import com.zt.baseapp.network.PublicParamsInterceptor;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component that wires the app's network stack and data models and hands out per-screen
 * injectors. Every provision method below is unscoped, so each call builds a fresh object graph
 * and nothing is cached between calls.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instances are passed explicitly to every provide call below, so each must be set before
   * the first provision method or injector runs.
   */
  private ApiModule apiModule;

  private ShareBonusApiModule shareBonusApiModule;

  private CouponApiModule couponApiModule;

  /**
   * Supplies the application context and cache file. Each use goes through
   * Preconditions.checkNotNull, so a null from it fails fast with a NullPointerException instead
   * of reaching a module.
   */
  private BaseAppComponent baseAppComponent;

  /**
   * Each provider yields a subcomponent builder that serves as the AndroidInjector.Factory for one
   * activity. Some injector module names differ from the activity they serve: ModifyPwd maps to
   * ModifyPasswordActivity and ReceptionGroup to ReceptionGroupingActivity. Pair fields with keys
   * by the Subcomponent type, not the module prefix.
   */
  private Provider<AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent.Builder> mainActivityNewBuilder;

  private Provider<AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder> orderPendingActivityBuilder;

  private Provider<AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent.Builder> orderSettledActivityBuilder;

  private Provider<AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder> orderInfoActivityBuilder;

  private Provider<AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent.Builder> settlementActivityBuilder;

  private Provider<AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent.Builder> selectStoreActivityBuilder;

  private Provider<AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent.Builder> supplierAccountsActivityBuilder;

  /**
   * Despite the Supplier prefix on the module, this builder is keyed to RevisitItemsActivity.
   */
  private Provider<AllActivitiesModule_SupplierRevisitItemsActivityInjector.RevisitItemsActivitySubcomponent.Builder> revisitItemsActivityBuilder;

  /**
   * Keyed to VersionListActivity; the module spells it Versionlist.
   */
  private Provider<AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent.Builder> versionListActivityBuilder;

  private Provider<AllActivitiesModule_GatheringSettlementActivityInjector.GatheringSettlementActivitySubcomponent.Builder> gatheringSettlementActivityBuilder;

  private Provider<AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent.Builder> gatheringRecordActivityBuilder;

  private Provider<AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent.Builder> gatheringSearchActivityBuilder;

  private Provider<AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent.Builder> gatheringInfoActivityBuilder;

  private Provider<AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent.Builder> propertyManageActivityBuilderProvider;

  private Provider<AllActivitiesModule_InspectionActivityInjector.InspectionActivitySubcomponent.Builder> inspectionActivityBuilder;

  private Provider<AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent.Builder> inspectionReportActivityBuilder;

  private Provider<AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent.Builder> inspectionProjectActivityBuilderProvider;

  private Provider<AllActivitiesModule_ModifyPwdActivityInjector.ModifyPasswordActivitySubcomponent.Builder> modifyPasswordActivityBuilder;

  private Provider<AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent.Builder> personCenterActivityBuilder;

  private Provider<AllActivitiesModule_RevisitManagerActivityInjector.RevisitManagerActivitySubcomponent.Builder> revisitManagerActivityBuilder;

  private Provider<AllActivitiesModule_VersionDetailActivityInjector.VersionDetailActivitySubcomponent.Builder> versionDetailActivityBuilder;

  private Provider<AllActivitiesModule_InspectionStartActivityInjector.InspectionStartActivitySubcomponent.Builder> inspectionStartActivityBuilder;

  private Provider<AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent.Builder> inspectionPreviewActivityBuilder;

  private Provider<AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent.Builder> inspectionPreviewHandlerActivityBuilder;

  private Provider<AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder> loginActivityBuilder;

  private Provider<AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent.Builder> launchActivityBuilder;

  private Provider<AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent.Builder> receptionStartActivityBuilder;

  private Provider<AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent.Builder> receptionProjectActivityBuilder;

  private Provider<AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent.Builder> customerSearchActivityBuilder;

  private Provider<AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent.Builder> cardSearchActivityBuilder;

  private Provider<AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent.Builder> cardSelectActivityBuilder;

  private Provider<AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent.Builder> receptionSelectedProjectActivityBuilder;

  private Provider<AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent.Builder> receptionModifyProjectActivityBuilder;

  private Provider<AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent.Builder> receptionDispatchActivityBuilder;

  private Provider<AllActivitiesModule_ReceptionConstructorActivityInjector.ReceptionConstructorActivitySubcomponent.Builder> receptionConstructorActivityBuilder;

  private Provider<AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent.Builder> receptionGroupingActivityBuilder;

  private Provider<AllActivitiesModule_ReceptionAccountTypeActivityInjector.ReceptionAccountTypeActivitySubcomponent.Builder> receptionAccountTypeActivityBuilder;

  private Provider<AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent.Builder> customerCreateActivityBuilder;

  private Provider<AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent.Builder> carBrandActivityBuilder;

  private Provider<AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent.Builder> carSeriesActivityBuilder;

  private Provider<AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent.Builder> carModelActivityBuilder;

  private Provider<AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent.Builder> carModelSearchActivityBuilder;

  private Provider<AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent.Builder> attentionPublicActivityBuilder;

  /**
   * The only BroadcastReceiver injector. It is keyed to this app's ResultReceiver, not
   * android.os.ResultReceiver.
   */
  private Provider<OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent.Builder> resultReceiverSubcomponentBuilder;

  private Provider<AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder> inspectionReportAllFragmentBuilder;

  private Provider<AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder> inspectionReportPotentialFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder> receptionGoodsFragmentBuilder;

  /**
   * The module is named ReceptionServer but the subcomponent is ReceptionServe; both refer to this
   * one fragment injector.
   */
  private Provider<AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder> receptionServeFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder> receptionExtraProjectFragmentBuilder;

  private Provider<AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder> receptionCardProjectFragmentBuilder;

  /**
   * Private, so instances come only from Builder. initialize must assign every provider field
   * before any injector map is built, because the map methods read the fields lazily.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Activity class to injector-factory map used for dispatch. An activity with no entry here
   * cannot be injected: DispatchingAndroidInjector throws for an unknown class.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      activityInjectorMap() {
    // The capacity of 43 equals the number of put calls. Add or remove an activity together with
    // this number. The raw Provider casts are needed because generics are invariant and a specific
    // subcomponent builder provider is not a Provider<AndroidInjector.Factory<? extends
    // Activity>>. The cast is unchecked, so a key paired with the wrong builder still compiles and
    // only fails when that activity is injected.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(43)
        .put(MainActivityNew.class, (Provider) mainActivityNewBuilder)
        .put(OrderPendingActivity.class, (Provider) orderPendingActivityBuilder)
        .put(OrderSettledActivity.class, (Provider) orderSettledActivityBuilder)
        .put(OrderInfoActivity.class, (Provider) orderInfoActivityBuilder)
        .put(SettlementActivity.class, (Provider) settlementActivityBuilder)
        .put(SelectStoreActivity.class, (Provider) selectStoreActivityBuilder)
        .put(SupplierAccountsActivity.class, (Provider) supplierAccountsActivityBuilder)
        .put(RevisitItemsActivity.class, (Provider) revisitItemsActivityBuilder)
        .put(VersionListActivity.class, (Provider) versionListActivityBuilder)
        .put(GatheringSettlementActivity.class, (Provider) gatheringSettlementActivityBuilder)
        .put(GatheringRecordActivity.class, (Provider) gatheringRecordActivityBuilder)
        .put(GatheringSearchActivity.class, (Provider) gatheringSearchActivityBuilder)
        .put(GatheringInfoActivity.class, (Provider) gatheringInfoActivityBuilder)
        .put(PropertyManageActivity.class, (Provider) propertyManageActivityBuilderProvider)
        .put(InspectionActivity.class, (Provider) inspectionActivityBuilder)
        .put(InspectionReportActivity.class, (Provider) inspectionReportActivityBuilder)
        .put(InspectionProjectActivity.class, (Provider) inspectionProjectActivityBuilderProvider)
        .put(ModifyPasswordActivity.class, (Provider) modifyPasswordActivityBuilder)
        .put(PersonCenterActivity.class, (Provider) personCenterActivityBuilder)
        .put(RevisitManagerActivity.class, (Provider) revisitManagerActivityBuilder)
        .put(VersionDetailActivity.class, (Provider) versionDetailActivityBuilder)
        .put(InspectionStartActivity.class, (Provider) inspectionStartActivityBuilder)
        .put(InspectionPreviewActivity.class, (Provider) inspectionPreviewActivityBuilder)
        .put(InspectionPreviewHandlerActivity.class, (Provider) inspectionPreviewHandlerActivityBuilder)
        .put(LoginActivity.class, (Provider) loginActivityBuilder)
        .put(LaunchActivity.class, (Provider) launchActivityBuilder)
        .put(ReceptionStartActivity.class, (Provider) receptionStartActivityBuilder)
        .put(ReceptionProjectActivity.class, (Provider) receptionProjectActivityBuilder)
        .put(CustomerSearchActivity.class, (Provider) customerSearchActivityBuilder)
        .put(CardSearchActivity.class, (Provider) cardSearchActivityBuilder)
        .put(CardSelectActivity.class, (Provider) cardSelectActivityBuilder)
        .put(ReceptionSelectedProjectActivity.class, (Provider) receptionSelectedProjectActivityBuilder)
        .put(ReceptionModifyProjectActivity.class, (Provider) receptionModifyProjectActivityBuilder)
        .put(ReceptionDispatchActivity.class, (Provider) receptionDispatchActivityBuilder)
        .put(ReceptionConstructorActivity.class, (Provider) receptionConstructorActivityBuilder)
        .put(ReceptionGroupingActivity.class, (Provider) receptionGroupingActivityBuilder)
        .put(ReceptionAccountTypeActivity.class, (Provider) receptionAccountTypeActivityBuilder)
        .put(CustomerCreateActivity.class, (Provider) customerCreateActivityBuilder)
        .put(CarBrandActivity.class, (Provider) carBrandActivityBuilder)
        .put(CarSeriesActivity.class, (Provider) carSeriesActivityBuilder)
        .put(CarModelActivity.class, (Provider) carModelActivityBuilder)
        .put(CarModelSearchActivity.class, (Provider) carModelSearchActivityBuilder)
        .put(AttentionPublicActivity.class, (Provider) attentionPublicActivityBuilder)
        .build();
  }

  /**
   * Builds a new map and dispatcher on every call. Callers that inject often should hold the
   * result rather than call this repeatedly.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(activityInjectorMap());
  }

  /**
   * Immutable singleton map, so exactly one receiver type can be injected. A second receiver
   * requires a sized map like the activity one.
   */
  private Map<Class<? extends BroadcastReceiver>,
          Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      broadcastReceiverInjectorMap() {
    // The same raw Provider cast as in the activity map, for the same generic-variance reason.
    return Collections
        .<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>singletonMap(ResultReceiver.class, (Provider) resultReceiverSubcomponentBuilder);
  }

  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(broadcastReceiverInjectorMap());
  }

  /**
   * A new PreferenceHelperImpl is created and passed through the module on every call. Any
   * in-memory state it holds is therefore not shared between the models built below.
   */
  private PreferenceHelper preferenceHelper() {
    return ApiModule_ProvidePreferencesHelperFactory.proxyProvidePreferencesHelper(
        apiModule, new PreferenceHelperImpl());
  }

  /**
   * Public request parameters are derived from a fresh preference helper. This is the first link
   * of the chain: preferences, then params, then OkHttp, then Retrofit, then ApiService.
   */
  private PublicParamsInterceptor.IBuildPublicParams buildPublicParams() {
    return ApiModule_ProvideParamsFactory.proxyProvideParams(apiModule, preferenceHelper());
  }

  /**
   * Builds a new client each call, carrying the public-params interceptor. The ShareBonus and
   * Coupon Retrofit instances also call this, so changes to ApiModule's client affect their
   * requests too.
   */
  private OkHttpClient okHttpClient() {
    return ApiModule_ProvideOkHttpFactory.proxyProvideOkHttp(apiModule, buildPublicParams());
  }

  /**
   * Retrofit on ApiModule's client. Each call builds its own client underneath.
   */
  private Retrofit retrofit() {
    return ApiModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiModule, okHttpClient());
  }

  /**
   * Each call yields a service backed by its own Retrofit and OkHttpClient, not a shared one.
   */
  private ApiService apiService() {
    return ApiModule_ProvideApiServiceFactory.proxyProvideApiService(apiModule, retrofit());
  }

  /**
   * Gets its own ApiService and its own preference helper; neither is shared with the other
   * models.
   */
  private OrderModel orderModel() {
    return ApiModule_ProvideOrderModelFactory.proxyProvideOrderModel(
        apiModule, apiService(), preferenceHelper());
  }

  /**
   * Uses ApiModule's client but the base URL from shareBonusApiModule. Only the URL and the module
   * differ from the main Retrofit.
   */
  private Retrofit gudongRetrofit() {
    return ShareBonusApiModule_ProvideGudongRetrofitFactory.proxyProvideGudongRetrofit(
        shareBonusApiModule,
        okHttpClient(),
        ShareBonusApiModule_ProvideGudongUrlFactory.proxyProvideGudongUrl(shareBonusApiModule));
  }

  /**
   * A service bound to the Gudong Retrofit, rebuilt on every call.
   */
  private GudongApiServices gudongApiService() {
    return ShareBonusApiModule_ProvideGudongApiServiceFactory.proxyProvideGudongApiService(
        shareBonusApiModule, gudongRetrofit());
  }

  /**
   * Same shape as gudongRetrofit: ApiModule's client with the base URL supplied by
   * couponApiModule.
   */
  private Retrofit jikeRetrofit() {
    return CouponApiModule_ProvideJikeRetrofitFactory.proxyProvideJikeRetrofit(
        couponApiModule, okHttpClient(), CouponApiModule_ProvideJikeUrlFactory.proxyProvideJikeUrl(couponApiModule));
  }

  /**
   * A service bound to the Jike Retrofit, rebuilt on every call.
   */
  private CouponApiService couponApiService() {
    return CouponApiModule_ProvideApiServiceFactory.proxyProvideApiService(
        couponApiModule, jikeRetrofit());
  }

  /**
   * A new DataManager on each call, with its own ApiService and preference helper. uploadManager
   * also builds one of these for itself.
   */
  private DataManager dataManager() {
    return ApiModule_ProvideDataManagerFactory.proxyProvideDataManager(
        apiModule, apiService(), preferenceHelper());
  }

  /**
   * Same dependencies as orderModel and dataManager, each built afresh.
   */
  private ReceptionModel receptionModel() {
    return ApiModule_ProvideReceptionModelFactory.proxyProvideReceptionModel(
        apiModule, apiService(), preferenceHelper());
  }

  /**
   * Same dependencies as orderModel and dataManager, each built afresh.
   */
  private InspectionModel inspectionModel() {
    return ApiModule_ProvideInspectionModelFactory.proxyProvideInspectionModel(
        apiModule, apiService(), preferenceHelper());
  }

  /**
   * Both context and cache file come from baseAppComponent and must be non-null. A null throws
   * NullPointerException with the given message before the module is called.
   */
  private CompressManager compressManager() {
    return ApiModule_ProvideCompressManagerFactory.proxyProvideCompressManager(
        apiModule,
        Preconditions.checkNotNull(
            baseAppComponent.applicationContext(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseAppComponent.cacheFile(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The context is read and checked here and again inside compressManager. The DataManager and
   * CompressManager passed in are new instances, not ones held elsewhere in this component.
   */
  private UploadManager uploadManager() {
    return ApiModule_ProvideUploadManagerFactory.proxyProvideUploadManager(
        apiModule,
        Preconditions.checkNotNull(
            baseAppComponent.applicationContext(),
            "Cannot return null from a non-@Nullable component method"),
        dataManager(),
        compressManager());
  }

  /**
   * Same dependencies as the other models: a fresh ApiService and preference helper on every call.
   */
  private CustomerModel customerModel() {
    return ApiModule_ProvideCustomerModelFactory.proxyProvideCustomerModel(
        apiModule, apiService(), preferenceHelper());
  }
}
