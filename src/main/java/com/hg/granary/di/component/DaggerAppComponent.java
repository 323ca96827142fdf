/*
 * Builds and injects the app's object graph. Builder.build defaults the three API modules,
 * requires a BaseAppComponent and passes both to the constructor, which stores them and fills
 * provider fields in initialize. Private methods such as preferenceHelper, okHttpClient,
 * apiService and the model methods rebuild their whole dependency chain on each call; no result is
 * stored. Injecting App installs dispatchers that map 43 activity classes and ResultReceiver to
 * providers of fresh per-type subcomponent builders. Each activity subcomponent sets a six-entry
 * fragment dispatcher and a new presenter on its activity. plusCoupon and plusShareBonus open
 * subcomponents that set a per-call API service on existing presenters.
 */
package com.hg.granary.di.component;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import com.bramevan.module.coupon.act.di.component.CouponComponent;
import com.bramevan.module.coupon.act.di.module.CouponApiModule;
import com.bramevan.module.coupon.act.di.module.CouponApiModule_ProvideApiServiceFactory;
import com.bramevan.module.coupon.act.di.module.CouponApiModule_ProvideJikeRetrofitFactory;
import com.bramevan.module.coupon.act.di.module.CouponApiModule_ProvideJikeUrlFactory;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.bramevan.module.coupon.act.ui.PresnterCouponMain;
import com.bramevan.module.coupon.act.ui.PresnterCouponMain_MembersInjector;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardScheme;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardScheme_MembersInjector;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardSet;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardSet_MembersInjector;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardTypeSet;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardTypeSet_MembersInjector;
import com.bramevan.module.coupon.act.ui.coupon.PresenterApplicationStore;
import com.bramevan.module.coupon.act.ui.coupon.PresenterApplicationStore_MembersInjector;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsAdd;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsAdd_MembersInjector;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsDetail;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsDetail_MembersInjector;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsEdit;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsEdit_MembersInjector;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCouponCampaigns;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCouponCampaigns_MembersInjector;
import com.bramevan.module.coupon.act.ui.coupon.PresnterImageTextSet;
import com.bramevan.module.coupon.act.ui.coupon.PresnterImageTextSet_MembersInjector;
import com.bramevan.module.coupon.act.ui.coupon.PresnterSetProject;
import com.bramevan.module.coupon.act.ui.coupon.PresnterSetProject_MembersInjector;
import com.bramevan.module.coupon.act.ui.detail.PresenterSendRecord;
import com.bramevan.module.coupon.act.ui.detail.PresenterSendRecord_MembersInjector;
import com.bramevan.module.coupon.act.ui.detail.PresenterShareDetail;
import com.bramevan.module.coupon.act.ui.detail.PresenterShareDetail_MembersInjector;
import com.bramevan.module.coupon.act.ui.detail.PresenterShareRecord;
import com.bramevan.module.coupon.act.ui.detail.PresenterShareRecord_MembersInjector;
import com.bramevan.module.coupon.act.ui.detail.PresenterUseRecord;
import com.bramevan.module.coupon.act.ui.detail.PresenterUseRecord_MembersInjector;
import com.bramevan.module.coupon.act.ui.filtrate.PresenterSelectCustomer;
import com.bramevan.module.coupon.act.ui.filtrate.PresenterSelectCustomer_MembersInjector;
import com.bramevan.module.coupon.act.ui.filtrate.PresenterSendCoupon;
import com.bramevan.module.coupon.act.ui.filtrate.PresenterSendCoupon_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterAccumulativeAttention;
import com.bramevan.module.coupon.act.ui.report.PresenterAccumulativeAttention_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterAccurateCustomer;
import com.bramevan.module.coupon.act.ui.report.PresenterAwardRecord;
import com.bramevan.module.coupon.act.ui.report.PresenterAwardRecord_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterCouponEffect;
import com.bramevan.module.coupon.act.ui.report.PresenterCouponReport;
import com.bramevan.module.coupon.act.ui.report.PresenterCouponReport_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterCustomerSource;
import com.bramevan.module.coupon.act.ui.report.PresenterCustomerSource_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterEffectAnalyze;
import com.bramevan.module.coupon.act.ui.report.PresenterEffectAnalyze_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterEmpPerDetail;
import com.bramevan.module.coupon.act.ui.report.PresenterEmpPerDetail_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterEmpRankings;
import com.bramevan.module.coupon.act.ui.report.PresenterEmpRankings_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterMonthlyPerSum;
import com.bramevan.module.coupon.act.ui.report.PresenterMonthlyPerSum_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterNewAddAttention;
import com.bramevan.module.coupon.act.ui.report.PresenterNewAddAttention_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterPerSum;
import com.bramevan.module.coupon.act.ui.report.PresenterPerSum_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterPerWithdraw;
import com.bramevan.module.coupon.act.ui.report.PresenterPerWithdraw_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterPerformanceRankings;
import com.bramevan.module.coupon.act.ui.report.PresenterPerformanceRankings_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterSelectMaterial;
import com.bramevan.module.coupon.act.ui.report.PresenterSendCustomer;
import com.bramevan.module.coupon.act.ui.report.PresenterSendCustomer_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterSendWeChat;
import com.bramevan.module.coupon.act.ui.report.PresenterSendWeChat_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterWeChatList;
import com.bramevan.module.coupon.act.ui.report.PresenterWeChatList_MembersInjector;
import com.bramevan.module.coupon.act.ui.report.PresenterWithdrawDetail;
import com.bramevan.module.coupon.act.ui.report.PresenterWithdrawDetail_MembersInjector;
import com.bramevan.module.coupon.act.ui.scan.PresenterEmployeeSend;
import com.bramevan.module.coupon.act.ui.scan.PresenterEmployeeSend_MembersInjector;
import com.bramevan.module.coupon.act.ui.scan.PresenterScanCodeDetail;
import com.bramevan.module.coupon.act.ui.scan.PresenterScanCodeDetail_MembersInjector;
import com.bramevan.module.coupon.act.ui.scan.PresenterSelectCoupon;
import com.bramevan.module.coupon.act.ui.scan.PresenterSelectCoupon_MembersInjector;
import com.bramevan.module.coupon.act.ui.scan.PresenterSelectEmployee;
import com.bramevan.module.coupon.act.ui.scan.PresenterSelectEmployee_MembersInjector;
import com.bramevan.module.coupon.act.ui.scan.PresenterSetCoupon;
import com.bramevan.module.coupon.act.ui.scan.PresenterSetCoupon_MembersInjector;
import com.bramevan.module.coupon.act.ui.timing.PresenterAddTimingSend;
import com.bramevan.module.coupon.act.ui.timing.PresenterAddTimingSend_MembersInjector;
import com.bramevan.module.coupon.act.ui.timing.PresenterEditTimingSend;
import com.bramevan.module.coupon.act.ui.timing.PresenterEditTimingSend_MembersInjector;
import com.bramevan.module.coupon.act.ui.timing.PresenterTimingSend;
import com.bramevan.module.coupon.act.ui.timing.PresenterTimingSendDetail;
import com.bramevan.module.coupon.act.ui.timing.PresenterTimingSendDetail_MembersInjector;
import com.bramevan.module.coupon.act.ui.timing.PresenterTimingSend_MembersInjector;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.data.GudongUserManager_MembersInjector;
import com.bramevan.sharebonus.di.component.ShareBonusComponent;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule_ProvideGudongApiServiceFactory;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule_ProvideGudongRetrofitFactory;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule_ProvideGudongUrlFactory;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.bramevan.sharebonus.module.ui.ShareBonusPresenter;
import com.bramevan.sharebonus.module.ui.ShareBonusPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.basesettings.BaseSettingPresenter;
import com.bramevan.sharebonus.module.ui.basesettings.BaseSettingPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.AddGiveCardsPresenter;
import com.bramevan.sharebonus.module.ui.givecards.AddGiveCardsPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.ChoosePromotionPresenter;
import com.bramevan.sharebonus.module.ui.givecards.ChoosePromotionPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.EditGiveCardsPresenter;
import com.bramevan.sharebonus.module.ui.givecards.EditGiveCardsPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsDetailPresenter;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsDetailPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsPresenter;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsRecordPresenter;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsRecordPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.PromotionPresenter;
import com.bramevan.sharebonus.module.ui.givecards.PromotionPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.SelectEnterPromoOnlyReadPresenter;
import com.bramevan.sharebonus.module.ui.givecards.SelectEnterPromoOnlyReadPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.SelectEnterPromoPresenter;
import com.bramevan.sharebonus.module.ui.givecards.SelectEnterPromoPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.SelectGiveCardsPresenter;
import com.bramevan.sharebonus.module.ui.givecards.SelectGiveCardsPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.givecards.SelectMemCardPresenter;
import com.bramevan.sharebonus.module.ui.givecards.SelectMemCardPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.report.BindHolderCustomerPresenter;
import com.bramevan.sharebonus.module.ui.report.BindHolderCustomerPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.report.ExpandCustomerRecordPresenter;
import com.bramevan.sharebonus.module.ui.report.ExpandCustomerRecordPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.report.RecordDetailPresenter;
import com.bramevan.sharebonus.module.ui.report.RecordDetailPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.report.ShareBonusRecordPresenter;
import com.bramevan.sharebonus.module.ui.report.ShareBonusRecordPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.sharebonussettings.AccountTypePresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.AccountTypePresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.sharebonussettings.AddShareCasePresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.AddShareCasePresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.sharebonussettings.CaseListPresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.CaseListPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.sharebonussettings.DetailSubTypePresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.DetailSubTypePresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.sharebonussettings.DetailTypePresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.DetailTypePresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.sharebonussettings.ProductGPPresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.ProductGPPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.sharebonussettings.SettingsPresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.SettingsPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.AddShareholderActivity;
import com.bramevan.sharebonus.module.ui.shareholderlist.AddShareholderPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.AddShareholderPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.IncomeCashPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.IncomeCashPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.RechargeStockPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.RechargeStockPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectCustomerPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectCustomerPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectShareHdPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectShareHdPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectSharebonusCasePresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectSharebonusCasePresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectShopPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectShopPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareCaseActivity;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareCasePresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareCasePresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderAccountPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderAccountPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderDetailEditPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderDetailEditPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderDetailPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderDetailPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderListPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderListPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderWithdrawPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderWithdrawPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.StockDeatilPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.StockDeatilPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholderlist.WithdrawsCashDetailPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.WithdrawsCashDetailPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholdersend.EnterprisePromotionPresenter;
import com.bramevan.sharebonus.module.ui.shareholdersend.EnterprisePromotionPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholdersend.SelectShareholderPresenter;
import com.bramevan.sharebonus.module.ui.shareholdersend.SelectShareholderPresenter_MembersInjector;
import com.bramevan.sharebonus.module.ui.shareholdersend.SendEnterprisePresenter;
import com.bramevan.sharebonus.module.ui.shareholdersend.SendEnterprisePresenter_MembersInjector;
import com.hg.granary.app.App;
import com.hg.granary.app.App_MembersInjector;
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
import com.hg.granary.module.LaunchPresenter;
import com.hg.granary.module.LoginActivity;
import com.hg.granary.module.LoginPresenter;
import com.hg.granary.module.SelectStoreActivity;
import com.hg.granary.module.SelectStorePresenter;
import com.hg.granary.module.SelectStorePresenter_Factory;
import com.hg.granary.module.SelectStorePresenter_MembersInjector;
import com.hg.granary.module.customer.AttentionPublicActivity;
import com.hg.granary.module.customer.AttentionPublicPresenter;
import com.hg.granary.module.customer.CarBrandActivity;
import com.hg.granary.module.customer.CarBrandPresenter;
import com.hg.granary.module.customer.CarModelActivity;
import com.hg.granary.module.customer.CarModelSearchActivity;
import com.hg.granary.module.customer.CarModelSearchPresenter;
import com.hg.granary.module.customer.CarSeriesActivity;
import com.hg.granary.module.customer.CardSearchActivity;
import com.hg.granary.module.customer.CardSearchPresenter;
import com.hg.granary.module.customer.CardSelectActivity;
import com.hg.granary.module.customer.CardSelectPresenter;
import com.hg.granary.module.customer.CustomerCreateActivity;
import com.hg.granary.module.customer.CustomerCreatePresenter;
import com.hg.granary.module.customer.CustomerSearchActivity;
import com.hg.granary.module.customer.CustomerSearchPresenter;
import com.hg.granary.module.inspection.InspectionActivity;
import com.hg.granary.module.inspection.InspectionPresenter;
import com.hg.granary.module.inspection.InspectionPreviewActivity;
import com.hg.granary.module.inspection.InspectionPreviewHandlerActivity;
import com.hg.granary.module.inspection.InspectionPreviewPresenter;
import com.hg.granary.module.inspection.InspectionProjectActivity;
import com.hg.granary.module.inspection.InspectionProjectPresenter;
import com.hg.granary.module.inspection.InspectionProjectPresenter_Factory;
import com.hg.granary.module.inspection.InspectionProjectPresenter_MembersInjector;
import com.hg.granary.module.inspection.InspectionReportActivity;
import com.hg.granary.module.inspection.InspectionReportAllFragment;
import com.hg.granary.module.inspection.InspectionReportAllPresenter;
import com.hg.granary.module.inspection.InspectionReportPotentialFragment;
import com.hg.granary.module.inspection.InspectionReportPotentialPresenter;
import com.hg.granary.module.inspection.InspectionReportPresenter;
import com.hg.granary.module.inspection.InspectionStartActivity;
import com.hg.granary.module.inspection.InspectionStartPresenter;
import com.hg.granary.module.main.MainActivityNew;
import com.hg.granary.module.main.MainNewPresenter;
import com.hg.granary.module.main.MainNewPresenter_Factory;
import com.hg.granary.module.main.MainNewPresenter_MembersInjector;
import com.hg.granary.module.order.GatheringInfoActivity;
import com.hg.granary.module.order.GatheringInfoPresenter;
import com.hg.granary.module.order.GatheringRecordActivity;
import com.hg.granary.module.order.GatheringRecordPresenter;
import com.hg.granary.module.order.GatheringSearchActivity;
import com.hg.granary.module.order.GatheringSearchPresenter;
import com.hg.granary.module.order.GatheringSettlementActivity;
import com.hg.granary.module.order.GatheringSettlementPresenter;
import com.hg.granary.module.order.OrderInfoActivity;
import com.hg.granary.module.order.OrderInfoPresenter;
import com.hg.granary.module.order.OrderPendingActivity;
import com.hg.granary.module.order.OrderPendingPresenter;
import com.hg.granary.module.order.OrderSettledActivity;
import com.hg.granary.module.order.OrderSettledPresenter;
import com.hg.granary.module.order.SettlementActivity;
import com.hg.granary.module.order.SettlementPresenter;
import com.hg.granary.module.personalcenter.ModifyPasswordActivity;
import com.hg.granary.module.personalcenter.ModifyPasswordPresenter;
import com.hg.granary.module.personalcenter.ModifyPasswordPresenter_Factory;
import com.hg.granary.module.personalcenter.ModifyPasswordPresenter_MembersInjector;
import com.hg.granary.module.personalcenter.PersonCenterActivity;
import com.hg.granary.module.personalcenter.PersonCenterPresenter;
import com.hg.granary.module.personalcenter.PersonCenterPresenter_Factory;
import com.hg.granary.module.personalcenter.PersonCenterPresenter_MembersInjector;
import com.hg.granary.module.personalcenter.VersionDetailActivity;
import com.hg.granary.module.personalcenter.VersionDetailPresenter;
import com.hg.granary.module.personalcenter.VersionDetailPresenter_Factory;
import com.hg.granary.module.personalcenter.VersionDetailPresenter_MembersInjector;
import com.hg.granary.module.personalcenter.VersionListActivity;
import com.hg.granary.module.personalcenter.VersionListPresenter;
import com.hg.granary.module.personalcenter.VersionListPresenter_Factory;
import com.hg.granary.module.personalcenter.VersionListPresenter_MembersInjector;
import com.hg.granary.module.property.PropertyManageActivity;
import com.hg.granary.module.property.PropertyManagePresenter;
import com.hg.granary.module.property.PropertyManagePresenter_Factory;
import com.hg.granary.module.property.PropertyManagePresenter_MembersInjector;
import com.hg.granary.module.reception.ReceptionAccountTypeActivity;
import com.hg.granary.module.reception.ReceptionAccountTypePresenter;
import com.hg.granary.module.reception.ReceptionCardProjectFragment;
import com.hg.granary.module.reception.ReceptionCardProjectPresenter;
import com.hg.granary.module.reception.ReceptionConstructorActivity;
import com.hg.granary.module.reception.ReceptionConstructorPresenter;
import com.hg.granary.module.reception.ReceptionDispatchActivity;
import com.hg.granary.module.reception.ReceptionDispatchPresenter;
import com.hg.granary.module.reception.ReceptionExtraProjectFragment;
import com.hg.granary.module.reception.ReceptionExtraProjectPresenter;
import com.hg.granary.module.reception.ReceptionGoodsFragment;
import com.hg.granary.module.reception.ReceptionGoodsPresenter;
import com.hg.granary.module.reception.ReceptionGroupingActivity;
import com.hg.granary.module.reception.ReceptionGroupingPresenter;
import com.hg.granary.module.reception.ReceptionModifyProjectActivity;
import com.hg.granary.module.reception.ReceptionModifyProjectPresenter;
import com.hg.granary.module.reception.ReceptionProjectActivity;
import com.hg.granary.module.reception.ReceptionProjectPresenter;
import com.hg.granary.module.reception.ReceptionSelectedProjectActivity;
import com.hg.granary.module.reception.ReceptionSelectedProjectPresenter;
import com.hg.granary.module.reception.ReceptionServeFragment;
import com.hg.granary.module.reception.ReceptionServePresenter;
import com.hg.granary.module.reception.ReceptionStartActivity;
import com.hg.granary.module.reception.ReceptionStartPresenter;
import com.hg.granary.module.revisit.RevisitItemsActivity;
import com.hg.granary.module.revisit.RevisitItemsPresenter;
import com.hg.granary.module.revisit.RevisitItemsPresenter_Factory;
import com.hg.granary.module.revisit.RevisitItemsPresenter_MembersInjector;
import com.hg.granary.module.revisit.RevisitManagePresenter;
import com.hg.granary.module.revisit.RevisitManagePresenter_Factory;
import com.hg.granary.module.revisit.RevisitManagePresenter_MembersInjector;
import com.hg.granary.module.revisit.RevisitManagerActivity;
import com.hg.granary.module.supplier.SupplierAccountsActivity;
import com.hg.granary.module.supplier.SupplierAccountsPresenter;
import com.hg.granary.module.supplier.SupplierAccountsPresenter_Factory;
import com.hg.granary.module.supplier.SupplierAccountsPresenter_MembersInjector;
import com.hg.granary.utils.L3.ResultReceiver;
import com.hg.granary.utils.L3.ResultReceiver_MembersInjector;
import com.hg.granary.utils.printer.SearchBTDialog;
import com.hg.granary.utils.printer.SearchBTDialog_MembersInjector;
import com.zt.baseapp.di.component.BaseAppComponent;
import com.zt.baseapp.module.base.BaseActivity_MembersInjector;
import com.zt.baseapp.module.base.BaseFragment_MembersInjector;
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
 * Unchecked and raw-type warnings are silenced for the whole class because every map entry casts a
 * Provider typed to one specific subcomponent Builder to raw Provider. Provider<X.Builder> is not
 * assignable to Provider<AndroidInjector.Factory<? extends Activity>> under Java generics, even
 * though each Builder is used as that factory at runtime. Removing the annotation brings the
 * warnings back.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Module read by every main-app provider method: preference helper, public params, OkHttp,
  // Retrofit, ApiService, the five models, compression and upload. It is copied from the Builder
  // in initialize, and Builder.build has already replaced a null with a new ApiModule, so it is
  // never null here.
  private ApiModule apiModule;

  // Supplies the share-bonus Retrofit, its base URL and GudongApiServices. Only gudongRetrofit and
  // gudongApiService read it, so it matters only once plusShareBonus is used.
  private ShareBonusApiModule shareBonusApiModule;

  // Supplies the coupon Retrofit, its base URL and CouponApiService. Only jikeRetrofit and
  // couponApiService read it, so it comes into play only through the coupon subcomponent.
  private CouponApiModule couponApiModule;

  // Parent component that supplies the application context and the cache file. Builder.build
  // refuses to create this component without one, and its setter rejects null, so this field is
  // non-null whenever the outer methods run.
  private BaseAppComponent baseAppComponent;

  // Fields of this kind each hold a Provider whose get() returns a new subcomponent Builder. The
  // activity map hands these providers to the dispatcher, so each activity injection takes a fresh
  // Builder and no seeded state passes from one injection to the next.
  private Provider<AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent.Builder> mainActivityNewBuilder;

  // Holds the OrderPendingActivity builder provider; activityInjectorMap puts it under
  // OrderPendingActivity.class.
  private Provider<AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder> orderPendingActivityBuilder;

  // Holds the provider for the settled-orders screen; its subcomponent builds
  // OrderSettledPresenter from orderModel() and dataManager().
  private Provider<AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent.Builder> orderSettledActivityBuilder;

  // Provider for the OrderInfoActivity builder; that subcomponent's presenter takes orderModel()
  // only.
  private Provider<AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder> orderInfoActivityBuilder;

  // Provider for SettlementActivity; paired with SettlementActivitySubcomponentBuilder in
  // initialize.
  private Provider<AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent.Builder> settlementActivityBuilder;

  // Provider for SelectStoreActivity, whose presenter receives a data manager as a member after
  // construction.
  private Provider<AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent.Builder> selectStoreActivityBuilder;

  // Provider for SupplierAccountsActivity; the key in activityInjectorMap is
  // SupplierAccountsActivity.class.
  private Provider<AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent.Builder> supplierAccountsActivityBuilder;

  // The module type is named for supplier revisit items but the subcomponent and its key are
  // RevisitItemsActivity; the two names must stay as declared.
  private Provider<AllActivitiesModule_SupplierRevisitItemsActivityInjector.RevisitItemsActivitySubcomponent.Builder> revisitItemsActivityBuilder;

  // Same case as the revisit field: the module type says SupplierVersionlist while the activity is
  // VersionListActivity.
  private Provider<AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent.Builder> versionListActivityBuilder;

  // Provider for GatheringSettlementActivity; its presenter is built on orderModel().
  private Provider<AllActivitiesModule_GatheringSettlementActivityInjector.GatheringSettlementActivitySubcomponent.Builder> gatheringSettlementActivityBuilder;

  // Provider for GatheringRecordActivity, also backed by orderModel().
  private Provider<AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent.Builder> gatheringRecordActivityBuilder;

  // Provider for GatheringSearchActivity; another order-model screen.
  private Provider<AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent.Builder> gatheringSearchActivityBuilder;

  // Provider for GatheringInfoActivity; completes the four gathering entries in the activity map.
  private Provider<AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent.Builder> gatheringInfoActivityBuilder;

  // Named with a Provider suffix unlike its neighbours but serving the same role;
  // activityInjectorMap refers to it by this name, so a rename must change that entry too.
  private Provider<AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent.Builder> propertyManageActivityBuilderProvider;

  // Provider for InspectionActivity; its presenter is built from inspectionModel().
  private Provider<AllActivitiesModule_InspectionActivityInjector.InspectionActivitySubcomponent.Builder> inspectionActivityBuilder;

  // Provider for InspectionReportActivity, the activity counterpart of the two inspection-report
  // fragments.
  private Provider<AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent.Builder> inspectionReportActivityBuilder;

  // A second field with the Provider suffix; activityInjectorMap reads it under this name for
  // InspectionProjectActivity.
  private Provider<AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent.Builder> inspectionProjectActivityBuilderProvider;

  // The module type says ModifyPwd while the activity is ModifyPasswordActivity; the key in the
  // map is the activity class.
  private Provider<AllActivitiesModule_ModifyPwdActivityInjector.ModifyPasswordActivitySubcomponent.Builder> modifyPasswordActivityBuilder;

  // Provider for PersonCenterActivity, whose presenter receives a data manager and a preference
  // helper as members.
  private Provider<AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent.Builder> personCenterActivityBuilder;

  // Provider for RevisitManagerActivity; its presenter type is RevisitManagePresenter, spelled
  // without the trailing r.
  private Provider<AllActivitiesModule_RevisitManagerActivityInjector.RevisitManagerActivitySubcomponent.Builder> revisitManagerActivityBuilder;

  // Provider for VersionDetailActivity; that subcomponent also reads the parent's cache file.
  private Provider<AllActivitiesModule_VersionDetailActivityInjector.VersionDetailActivitySubcomponent.Builder> versionDetailActivityBuilder;

  // Provider for InspectionStartActivity.
  private Provider<AllActivitiesModule_InspectionStartActivityInjector.InspectionStartActivitySubcomponent.Builder> inspectionStartActivityBuilder;

  // Provider for InspectionPreviewActivity; it and the handler activity below build the same
  // presenter type.
  private Provider<AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent.Builder> inspectionPreviewActivityBuilder;

  // Provider for InspectionPreviewHandlerActivity.
  private Provider<AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent.Builder> inspectionPreviewHandlerActivityBuilder;

  // Provider for LoginActivity; its presenter takes a data manager and a preference helper as
  // constructor arguments.
  private Provider<AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder> loginActivityBuilder;

  // Provider for LaunchActivity, whose presenter needs only a preference helper.
  private Provider<AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent.Builder> launchActivityBuilder;

  // Provider for ReceptionStartActivity, first of the reception activity entries.
  private Provider<AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent.Builder> receptionStartActivityBuilder;

  // Provider for ReceptionProjectActivity; its presenter is the one reception presenter that takes
  // two models.
  private Provider<AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent.Builder> receptionProjectActivityBuilder;

  // Provider for CustomerSearchActivity, backed by customerModel().
  private Provider<AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent.Builder> customerSearchActivityBuilder;

  // Provider for CardSearchActivity, also on customerModel().
  private Provider<AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent.Builder> cardSearchActivityBuilder;

  // Provider for CardSelectActivity.
  private Provider<AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent.Builder> cardSelectActivityBuilder;

  // Provider for ReceptionSelectedProjectActivity.
  private Provider<AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent.Builder> receptionSelectedProjectActivityBuilder;

  // Provider for ReceptionModifyProjectActivity; its presenter is made without any model.
  private Provider<AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent.Builder> receptionModifyProjectActivityBuilder;

  // Provider for ReceptionDispatchActivity.
  private Provider<AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent.Builder> receptionDispatchActivityBuilder;

  // Provider for ReceptionConstructorActivity.
  private Provider<AllActivitiesModule_ReceptionConstructorActivityInjector.ReceptionConstructorActivitySubcomponent.Builder> receptionConstructorActivityBuilder;

  // The module type says ReceptionGroup while the subcomponent and activity say ReceptionGrouping.
  private Provider<AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent.Builder> receptionGroupingActivityBuilder;

  // Provider for ReceptionAccountTypeActivity.
  private Provider<AllActivitiesModule_ReceptionAccountTypeActivityInjector.ReceptionAccountTypeActivitySubcomponent.Builder> receptionAccountTypeActivityBuilder;

  // Provider for CustomerCreateActivity.
  private Provider<AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent.Builder> customerCreateActivityBuilder;

  // Provider for CarBrandActivity; first of the three car screens that all receive a
  // CarBrandPresenter.
  private Provider<AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent.Builder> carBrandActivityBuilder;

  // Provider for CarSeriesActivity.
  private Provider<AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent.Builder> carSeriesActivityBuilder;

  // Provider for CarModelActivity.
  private Provider<AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent.Builder> carModelActivityBuilder;

  // Provider for CarModelSearchActivity, which has its own presenter type.
  private Provider<AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent.Builder> carModelSearchActivityBuilder;

  // Provider for AttentionPublicActivity, the last of the 43 activity entries.
  private Provider<AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent.Builder> attentionPublicActivityBuilder;

  // Provider for the only BroadcastReceiver subcomponent; broadcastReceiverInjectorMap wraps it in
  // a single-entry map keyed by ResultReceiver.class.
  private Provider<OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent.Builder> resultReceiverSubcomponentBuilder;

  // The six fragment builder providers are not in the top-level activity map. Each activity
  // subcomponent reads these outer fields to build its own fragment dispatcher, so all activities
  // share the same six provider objects.
  private Provider<AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder> inspectionReportAllFragmentBuilder;

  // Provider for the potential-items inspection report fragment.
  private Provider<AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder> inspectionReportPotentialFragmentBuilder;

  // Provider for the reception goods fragment.
  private Provider<AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder> receptionGoodsFragmentBuilder;

  // Field says Serve, module type says ReceptionServerFragmentInjector; both spellings must be
  // kept to match their declarations.
  private Provider<AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder> receptionServeFragmentBuilder;

  // Provider for the reception extra-project fragment.
  private Provider<AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder> receptionExtraProjectFragmentBuilder;

  // Provider for the reception card-project fragment; the last of the six entries in every
  // fragment map.
  private Provider<AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder> receptionCardProjectFragmentBuilder;

  // Private, so instances come only from Builder.build, which has already checked baseAppComponent
  // and defaulted the modules; the field setup happens in initialize.
  private DaggerAppComponent(Builder builder) {
    // Passes the Builder through so initialize can read its private fields; nothing else keeps the
    // Builder.
    initialize(builder);
  }

  // Returns a new, empty Builder on each call. The caller must call baseAppComponent(...) before
  // build(), or build throws IllegalStateException.
  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      activityInjectorMap() {
    // Builds a map, sized for 43 by newMapBuilder(43), from each activity class to the provider of
    // its subcomponent Builder; 43 put calls follow, one per class. The (Provider) casts drop the
    // specific Builder type, and the dispatcher only calls get() and uses the result as an
    // AndroidInjector.Factory. A new map object is built each time this runs, but the providers in
    // it are the same field objects. An activity class with no entry here cannot be injected
    // through this dispatcher.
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

  // Wraps the activity map in a DispatchingAndroidInjector. The dispatcher finds the activity's
  // class in the map, takes a fresh Builder from the provider and uses it as the factory that
  // seeds, builds and injects. It is called once per injectApp, so each App injection gets its own
  // dispatcher over a newly built map.
  private DispatchingAndroidInjector<Activity> activityInjector() {
    // The explicit Activity type argument fixes the dispatcher's generic type to match App's
    // activity-injector member.
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(activityInjectorMap());
  }

  private Map<Class<? extends BroadcastReceiver>,
          Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      broadcastReceiverInjectorMap() {
    // A single-entry map suffices because ResultReceiver is the only BroadcastReceiver class bound
    // here; Collections.singletonMap gives an immutable map with no builder. The raw cast has the
    // same reason as in activityInjectorMap.
    return Collections
        .<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>singletonMap(ResultReceiver.class, (Provider) resultReceiverSubcomponentBuilder);
  }

  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    // Dispatcher for broadcast receivers; a receiver of any class other than ResultReceiver finds
    // no entry in this map.
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(broadcastReceiverInjectorMap());
  }

  private PreferenceHelper preferenceHelper() {
    // Creates a new PreferenceHelperImpl on every call and passes it through ApiModule's provide
    // method. Nothing is cached, so two callers in one injection each start from their own helper.
    // Whether the module returns that object or another is up to ApiModule.
    return ApiModule_ProvidePreferencesHelperFactory.proxyProvidePreferencesHelper(
        apiModule, new PreferenceHelperImpl());
  }

  private PublicParamsInterceptor.IBuildPublicParams buildPublicParams() {
    // Builds the public-params source for the HTTP interceptor from a fresh preferenceHelper(), so
    // one call to this method, or to anything built on it, creates one PreferenceHelperImpl at
    // this level.
    return ApiModule_ProvideParamsFactory.proxyProvideParams(apiModule, preferenceHelper());
  }

  private OkHttpClient okHttpClient() {
    // OkHttp client built on the public-params source. retrofit, gudongRetrofit and jikeRetrofit
    // each make their own call here, so the three services never start from one shared client
    // object in this class.
    return ApiModule_ProvideOkHttpFactory.proxyProvideOkHttp(apiModule, buildPublicParams());
  }

  private Retrofit retrofit() {
    // Main-app Retrofit over a newly requested OkHttp client. Call path per invocation: retrofit →
    // okHttpClient → buildPublicParams → preferenceHelper, one pass each.
    return ApiModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiModule, okHttpClient());
  }

  private ApiService apiService() {
    // ApiService from a fresh retrofit(). orderModel, dataManager, receptionModel, inspectionModel
    // and customerModel each call this once, so every model call walks the whole HTTP chain again.
    return ApiModule_ProvideApiServiceFactory.proxyProvideApiService(apiModule, retrofit());
  }

  private OrderModel orderModel() {
    // Order model from apiService() and a separate preferenceHelper(). Tracing one call gives two
    // PreferenceHelperImpl instances, one inside the HTTP chain and one passed directly, and they
    // are different objects.
    return ApiModule_ProvideOrderModelFactory.proxyProvideOrderModel(
        apiModule, apiService(), preferenceHelper());
  }

  private Retrofit gudongRetrofit() {
    // Share-bonus Retrofit on the same OkHttp construction path as the main one, with a base URL
    // that ShareBonusApiModule supplies anew on each call. Because the client goes through
    // buildPublicParams, share-bonus requests start from a fresh preference helper too.
    return ShareBonusApiModule_ProvideGudongRetrofitFactory.proxyProvideGudongRetrofit(
        shareBonusApiModule,
        okHttpClient(),
        ShareBonusApiModule_ProvideGudongUrlFactory.proxyProvideGudongUrl(shareBonusApiModule));
  }

  private GudongApiServices gudongApiService() {
    // GudongApiServices from a fresh gudongRetrofit(). Each share-bonus presenter injection calls
    // this once, so each presenter gets the result of its own chain: one PreferenceHelperImpl and
    // one Retrofit per injection.
    return ShareBonusApiModule_ProvideGudongApiServiceFactory.proxyProvideGudongApiService(
        shareBonusApiModule, gudongRetrofit());
  }

  private Retrofit jikeRetrofit() {
    // Coupon Retrofit: same OkHttp path as the others, base URL from CouponApiModule, asked again
    // on each call.
    return CouponApiModule_ProvideJikeRetrofitFactory.proxyProvideJikeRetrofit(
        couponApiModule, okHttpClient(), CouponApiModule_ProvideJikeUrlFactory.proxyProvideJikeUrl(couponApiModule));
  }

  private CouponApiService couponApiService() {
    // CouponApiService over a fresh jikeRetrofit(); each non-empty coupon injection calls this
    // once.
    return CouponApiModule_ProvideApiServiceFactory.proxyProvideApiService(
        couponApiModule, jikeRetrofit());
  }

  private DataManager dataManager() {
    // Data manager from apiService() and preferenceHelper(); like orderModel, one call creates two
    // PreferenceHelperImpl instances. It also feeds uploadManager, the receiver and presenters
    // that get their dependencies as members after construction.
    return ApiModule_ProvideDataManagerFactory.proxyProvideDataManager(
        apiModule, apiService(), preferenceHelper());
  }

  private ReceptionModel receptionModel() {
    // Reception model built like dataManager: an apiService chain plus a preference helper of its
    // own. It backs the reception fragments and most reception activities.
    return ApiModule_ProvideReceptionModelFactory.proxyProvideReceptionModel(
        apiModule, apiService(), preferenceHelper());
  }

  private InspectionModel inspectionModel() {
    // Inspection model from the same two inputs; used by the inspection activities, both
    // inspection-report fragments and InspectionProjectPresenter.
    return ApiModule_ProvideInspectionModelFactory.proxyProvideInspectionModel(
        apiModule, apiService(), preferenceHelper());
  }

  private CompressManager compressManager() {
    // Compression manager from the parent's application context and cache file. checkNotNull turns
    // a null from BaseAppComponent into a NullPointerException with the given message when this
    // method runs; the parent is queried at that point, not when the component is built.
    return ApiModule_ProvideCompressManagerFactory.proxyProvideCompressManager(
        apiModule,
        Preconditions.checkNotNull(
            baseAppComponent.applicationContext(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseAppComponent.cacheFile(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private UploadManager uploadManager() {
    // Upload manager from the application context, a fresh dataManager() and a fresh
    // compressManager(). The context is fetched twice per call, once here and once inside
    // compressManager, and null-checked each time. One call costs one ApiService chain and two
    // PreferenceHelperImpl instances, all from dataManager.
    return ApiModule_ProvideUploadManagerFactory.proxyProvideUploadManager(
        apiModule,
        Preconditions.checkNotNull(
            baseAppComponent.applicationContext(),
            "Cannot return null from a non-@Nullable component method"),
        dataManager(),
        compressManager());
  }

  private CustomerModel customerModel() {
    // Customer model, built like the other models; it backs the car, customer-search,
    // customer-create and card screens.
    return ApiModule_ProvideCustomerModelFactory.proxyProvideCustomerModel(
        apiModule, apiService(), preferenceHelper());
  }

  // Creates the subcomponent builder providers and takes the modules from the builder.
  private void initialize(final Builder builder) {
    // Each assignment in this method only stores an anonymous Provider; none of their get()
    // methods runs during initialize. So the order of the provider assignments relative to the
    // module fields further down has no effect, and the outer methods they lead to are reached
    // only after construction has finished.
    this.mainActivityNewBuilder =
        new Provider<AllActivitiesModule_MainActivityNewInjector
            .MainActivityNewSubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent.Builder get() {
            // A Builder is created per get(), not once in initialize, because a Builder keeps the
            // activity it was seeded with; a single shared Builder would have each seed replace
            // the last.
            return new MainActivityNewSubcomponentBuilder();
          }
        };
    // Pending-orders provider; same shape as the main-activity provider above it.
    this.orderPendingActivityBuilder =
        new Provider<AllActivitiesModule_OrderPendingActivityInjector
            .OrderPendingActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder get() {
            return new OrderPendingActivitySubcomponentBuilder();
          }
        };
    // Settled-orders provider.
    this.orderSettledActivityBuilder =
        new Provider<AllActivitiesModule_OrderSettledActivityInjector
            .OrderSettledActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent.Builder get() {
            return new OrderSettledActivitySubcomponentBuilder();
          }
        };
    // Order-info provider.
    this.orderInfoActivityBuilder =
        new Provider<AllActivitiesModule_OrderInfoActivityInjector
            .OrderInfoActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder get() {
            return new OrderInfoActivitySubcomponentBuilder();
          }
        };
    // Settlement provider; its subcomponent builds SettlementPresenter on orderModel().
    this.settlementActivityBuilder =
        new Provider<AllActivitiesModule_SettlementActivityInjector
            .SettlementActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent.Builder get() {
            return new SettlementActivitySubcomponentBuilder();
          }
        };
    // Select-store provider.
    this.selectStoreActivityBuilder =
        new Provider<AllActivitiesModule_SelectStoreActivityInjector
            .SelectStoreActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent.Builder get() {
            return new SelectStoreActivitySubcomponentBuilder();
          }
        };
    // Supplier-accounts provider.
    this.supplierAccountsActivityBuilder =
        new Provider<AllActivitiesModule_SupplierAccountsActivityInjector
            .SupplierAccountsActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent.Builder get() {
            return new SupplierAccountsActivitySubcomponentBuilder();
          }
        };
    // Revisit-items provider, declared under the supplier module name.
    this.revisitItemsActivityBuilder =
        new Provider<AllActivitiesModule_SupplierRevisitItemsActivityInjector
            .RevisitItemsActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_SupplierRevisitItemsActivityInjector.RevisitItemsActivitySubcomponent.Builder get() {
            return new RevisitItemsActivitySubcomponentBuilder();
          }
        };
    // Version-list provider, declared under the supplier version-list module name.
    this.versionListActivityBuilder =
        new Provider<AllActivitiesModule_SupplierVersionlistActivityInjector
            .VersionListActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent.Builder get() {
            return new VersionListActivitySubcomponentBuilder();
          }
        };
    // Gathering-settlement provider.
    this.gatheringSettlementActivityBuilder =
        new Provider<AllActivitiesModule_GatheringSettlementActivityInjector
            .GatheringSettlementActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_GatheringSettlementActivityInjector.GatheringSettlementActivitySubcomponent.Builder get() {
            return new GatheringSettlementActivitySubcomponentBuilder();
          }
        };
    // Gathering-record provider.
    this.gatheringRecordActivityBuilder =
        new Provider<AllActivitiesModule_GatheringRecordActivityInjector
            .GatheringRecordActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent.Builder get() {
            return new GatheringRecordActivitySubcomponentBuilder();
          }
        };
    // Gathering-search provider.
    this.gatheringSearchActivityBuilder =
        new Provider<AllActivitiesModule_GatheringSearchActivityInjector
            .GatheringSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent.Builder get() {
            return new GatheringSearchActivitySubcomponentBuilder();
          }
        };
    // Gathering-info provider.
    this.gatheringInfoActivityBuilder =
        new Provider<AllActivitiesModule_GatheringInfoActivityInjector
            .GatheringInfoActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent.Builder get() {
            return new GatheringInfoActivitySubcomponentBuilder();
          }
        };
    // Assigned to the field with the Provider suffix; activityInjectorMap reads this same name.
    this.propertyManageActivityBuilderProvider =
        new Provider<AllActivitiesModule_PropertyManageActivityInjector
            .PropertyManageActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent.Builder get() {
            return new PropertyManageActivitySubcomponentBuilder();
          }
        };
    // Inspection provider.
    this.inspectionActivityBuilder =
        new Provider<AllActivitiesModule_InspectionActivityInjector
            .InspectionActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionActivityInjector.InspectionActivitySubcomponent.Builder get() {
            return new InspectionActivitySubcomponentBuilder();
          }
        };
    // Inspection-report activity provider.
    this.inspectionReportActivityBuilder =
        new Provider<AllActivitiesModule_InspectionReportActivityInjector
            .InspectionReportActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent.Builder get() {
            return new InspectionReportActivitySubcomponentBuilder();
          }
        };
    // Inspection-project provider, stored in the second Provider-suffixed field.
    this.inspectionProjectActivityBuilderProvider =
        new Provider<AllActivitiesModule_InspectionProjectActivityInjector
            .InspectionProjectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent.Builder get() {
            return new InspectionProjectActivitySubcomponentBuilder();
          }
        };
    // Modify-password provider under the ModifyPwd module name.
    this.modifyPasswordActivityBuilder =
        new Provider<AllActivitiesModule_ModifyPwdActivityInjector
            .ModifyPasswordActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ModifyPwdActivityInjector.ModifyPasswordActivitySubcomponent.Builder get() {
            return new ModifyPasswordActivitySubcomponentBuilder();
          }
        };
    // Person-center provider.
    this.personCenterActivityBuilder =
        new Provider<AllActivitiesModule_PersonCenterActivityInjector
            .PersonCenterActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent.Builder get() {
            return new PersonCenterActivitySubcomponentBuilder();
          }
        };
    // Revisit-manager provider.
    this.revisitManagerActivityBuilder =
        new Provider<AllActivitiesModule_RevisitManagerActivityInjector
            .RevisitManagerActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_RevisitManagerActivityInjector.RevisitManagerActivitySubcomponent.Builder get() {
            return new RevisitManagerActivitySubcomponentBuilder();
          }
        };
    // Version-detail provider.
    this.versionDetailActivityBuilder =
        new Provider<AllActivitiesModule_VersionDetailActivityInjector
            .VersionDetailActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_VersionDetailActivityInjector.VersionDetailActivitySubcomponent.Builder get() {
            return new VersionDetailActivitySubcomponentBuilder();
          }
        };
    // Inspection-start provider.
    this.inspectionStartActivityBuilder =
        new Provider<AllActivitiesModule_InspectionStartActivityInjector
            .InspectionStartActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionStartActivityInjector.InspectionStartActivitySubcomponent.Builder get() {
            return new InspectionStartActivitySubcomponentBuilder();
          }
        };
    // Inspection-preview provider.
    this.inspectionPreviewActivityBuilder =
        new Provider<AllActivitiesModule_InspectionPreviewActivityInjector
            .InspectionPreviewActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent.Builder get() {
            return new InspectionPreviewActivitySubcomponentBuilder();
          }
        };
    // Preview-handler provider.
    this.inspectionPreviewHandlerActivityBuilder =
        new Provider<AllActivitiesModule_InspectionPreviewHandlerActivityInjector
            .InspectionPreviewHandlerActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent.Builder get() {
            return new InspectionPreviewHandlerActivitySubcomponentBuilder();
          }
        };
    // Login provider.
    this.loginActivityBuilder =
        new Provider<AllActivitiesModule_LoginActivityInjector
            .LoginActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    // Launch provider.
    this.launchActivityBuilder =
        new Provider<AllActivitiesModule_LaunchActivityInjector
            .LaunchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent.Builder get() {
            return new LaunchActivitySubcomponentBuilder();
          }
        };
    // Reception-start provider.
    this.receptionStartActivityBuilder =
        new Provider<AllActivitiesModule_ReceptionStartActivityInjector
            .ReceptionStartActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent.Builder get() {
            return new ReceptionStartActivitySubcomponentBuilder();
          }
        };
    // Reception-project provider.
    this.receptionProjectActivityBuilder =
        new Provider<AllActivitiesModule_ReceptionProjectActivityInjector
            .ReceptionProjectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent.Builder get() {
            return new ReceptionProjectActivitySubcomponentBuilder();
          }
        };
    // Customer-search provider.
    this.customerSearchActivityBuilder =
        new Provider<AllActivitiesModule_CustomerSearchActivityInjector
            .CustomerSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent.Builder get() {
            return new CustomerSearchActivitySubcomponentBuilder();
          }
        };
    // Card-search provider.
    this.cardSearchActivityBuilder =
        new Provider<AllActivitiesModule_CardSearchActivityInjector
            .CardSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent.Builder get() {
            return new CardSearchActivitySubcomponentBuilder();
          }
        };
    // Card-select provider.
    this.cardSelectActivityBuilder =
        new Provider<AllActivitiesModule_CardSelectActivityInjector
            .CardSelectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent.Builder get() {
            return new CardSelectActivitySubcomponentBuilder();
          }
        };
    // Selected-project provider.
    this.receptionSelectedProjectActivityBuilder =
        new Provider<AllActivitiesModule_ReceptionSelectedProjectActivityInjector
            .ReceptionSelectedProjectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent.Builder get() {
            return new ReceptionSelectedProjectActivitySubcomponentBuilder();
          }
        };
    // Modify-project provider.
    this.receptionModifyProjectActivityBuilder =
        new Provider<AllActivitiesModule_ReceptionModifyProjectActivityInjector
            .ReceptionModifyProjectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent.Builder get() {
            return new ReceptionModifyProjectActivitySubcomponentBuilder();
          }
        };
    // Reception-dispatch provider.
    this.receptionDispatchActivityBuilder =
        new Provider<AllActivitiesModule_ReceptionDispatchActivityInjector
            .ReceptionDispatchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent.Builder get() {
            return new ReceptionDispatchActivitySubcomponentBuilder();
          }
        };
    // Reception-constructor provider.
    this.receptionConstructorActivityBuilder =
        new Provider<AllActivitiesModule_ReceptionConstructorActivityInjector
            .ReceptionConstructorActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionConstructorActivityInjector.ReceptionConstructorActivitySubcomponent.Builder get() {
            return new ReceptionConstructorActivitySubcomponentBuilder();
          }
        };
    // Grouping provider under the ReceptionGroup module name.
    this.receptionGroupingActivityBuilder =
        new Provider<AllActivitiesModule_ReceptionGroupActivityInjector
            .ReceptionGroupingActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent.Builder get() {
            return new ReceptionGroupingActivitySubcomponentBuilder();
          }
        };
    // Account-type provider.
    this.receptionAccountTypeActivityBuilder =
        new Provider<AllActivitiesModule_ReceptionAccountTypeActivityInjector
            .ReceptionAccountTypeActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionAccountTypeActivityInjector.ReceptionAccountTypeActivitySubcomponent.Builder get() {
            return new ReceptionAccountTypeActivitySubcomponentBuilder();
          }
        };
    // Customer-create provider.
    this.customerCreateActivityBuilder =
        new Provider<AllActivitiesModule_CustomerCreateActivityInjector
            .CustomerCreateActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent.Builder get() {
            return new CustomerCreateActivitySubcomponentBuilder();
          }
        };
    // Car-brand provider.
    this.carBrandActivityBuilder =
        new Provider<AllActivitiesModule_CarBrandActivityInjector
            .CarBrandActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent.Builder get() {
            return new CarBrandActivitySubcomponentBuilder();
          }
        };
    // Car-series provider.
    this.carSeriesActivityBuilder =
        new Provider<AllActivitiesModule_CarSeriesActivityInjector
            .CarSeriesActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent.Builder get() {
            return new CarSeriesActivitySubcomponentBuilder();
          }
        };
    // Car-model provider.
    this.carModelActivityBuilder =
        new Provider<AllActivitiesModule_CarModelActivityInjector
            .CarModelActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent.Builder get() {
            return new CarModelActivitySubcomponentBuilder();
          }
        };
    // Car-model-search provider.
    this.carModelSearchActivityBuilder =
        new Provider<AllActivitiesModule_CarModelSearchActivityInjector
            .CarModelSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent.Builder get() {
            return new CarModelSearchActivitySubcomponentBuilder();
          }
        };
    // Attention-public provider, the 43rd activity provider.
    this.attentionPublicActivityBuilder =
        new Provider<AllActivitiesModule_AttentionPublicActivityInjector
            .AttentionPublicActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent.Builder get() {
            return new AttentionPublicActivitySubcomponentBuilder();
          }
        };
    // The receiver provider follows the same pattern: a new ResultReceiverSubcomponentBuilder per
    // get().
    this.resultReceiverSubcomponentBuilder =
        new Provider<OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent.Builder>() {
          @Override
          public OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent.Builder get() {
            return new ResultReceiverSubcomponentBuilder();
          }
        };
    // Builder.build never leaves the modules null, so these three copies are always set;
    // baseAppComponent is copied at the end of the method.
    this.apiModule = builder.apiModule;
    // Share-bonus module copy; read only when the share-bonus subcomponent injects.
    this.shareBonusApiModule = builder.shareBonusApiModule;
    // Coupon module copy; read only through couponApiService.
    this.couponApiModule = builder.couponApiModule;
    // Fragment builder providers, read through DaggerAppComponent.this or by plain field name from
    // every activity subcomponent's fragment map.
    this.inspectionReportAllFragmentBuilder =
        new Provider<AllFragmentsModule_InspectionReportAllFragmentInjector
            .InspectionReportAllFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder get() {
            // Like the activity providers, each fragment provider yields a new Builder per call,
            // so each fragment seeds its own.
            return new InspectionReportAllFragmentSubcomponentBuilder();
          }
        };
    // Potential-items report fragment provider.
    this.inspectionReportPotentialFragmentBuilder =
        new Provider<AllFragmentsModule_InspectionReportPotentialFragmentInjector
            .InspectionReportPotentialFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder get() {
            return new InspectionReportPotentialFragmentSubcomponentBuilder();
          }
        };
    // Goods fragment provider.
    this.receptionGoodsFragmentBuilder =
        new Provider<AllFragmentsModule_ReceptionGoodsFragmentInjector
            .ReceptionGoodsFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder get() {
            return new ReceptionGoodsFragmentSubcomponentBuilder();
          }
        };
    // Serve fragment provider under the ReceptionServer module name.
    this.receptionServeFragmentBuilder =
        new Provider<AllFragmentsModule_ReceptionServerFragmentInjector
            .ReceptionServeFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder get() {
            return new ReceptionServeFragmentSubcomponentBuilder();
          }
        };
    // Extra-project fragment provider.
    this.receptionExtraProjectFragmentBuilder =
        new Provider<AllFragmentsModule_ReceptionExtraProjectFragmentInjector
            .ReceptionExtraProjectFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder get() {
            return new ReceptionExtraProjectFragmentSubcomponentBuilder();
          }
        };
    // Card-project fragment provider.
    this.receptionCardProjectFragmentBuilder =
        new Provider<AllFragmentsModule_ReceptionCardProjectFragmentInjector
            .ReceptionCardProjectFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder get() {
            return new ReceptionCardProjectFragmentSubcomponentBuilder();
          }
        };
    // Assigned last, but no code reads baseAppComponent until the constructor has returned, so its
    // place after the providers has no effect on compressManager, uploadManager or the cache-file
    // injections.
    this.baseAppComponent = builder.baseAppComponent;
  }

  // Entry point for the Application: sets the activity dispatcher, the receiver dispatcher and a
  // preference helper on the given App.
  @Override
  public void inject(App app) {
    // Delegates to injectApp; the returned instance is not needed.
    injectApp(app);
  }

  // Sets only an order model on the dialog; see injectSearchBTDialog.
  @Override
  public void inject(SearchBTDialog dialog) {
    injectSearchBTDialog(dialog);
  }

  // Returns a new builder on each call. The resulting ShareBonusComponentImpl is an inner class
  // and reaches gudongApiService() on this outer component, so it needs nothing passed in.
  @Override
  public ShareBonusComponent.Builder plusShareBonus() {
    return new ShareBonusComponentBuilder();
  }

  // Same as plusShareBonus, for the coupon presenters; each build() creates a separate
  // CouponComponentImpl with no fields.
  @Override
  public CouponComponent.Builder plusCoupon() {
    return new CouponComponentBuilder();
  }

  private App injectApp(App instance) {
    // App receives its own dispatcher built from the 43-entry activity map.
    App_MembersInjector.injectActivityInjector(instance, activityInjector());
    // Receiver dispatcher with its single ResultReceiver entry.
    App_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjector());
    // App gets a preference helper distinct from any made for presenters, since preferenceHelper()
    // creates a new PreferenceHelperImpl on each call.
    App_MembersInjector.injectPreferenceHelper(
        instance, preferenceHelper());
    // Returns the same instance it received; the public inject method ignores the return value.
    return instance;
  }

  private SearchBTDialog injectSearchBTDialog(SearchBTDialog instance) {
    // orderModel() builds two PreferenceHelperImpl instances and one HTTP chain for this single
    // dialog injection.
    SearchBTDialog_MembersInjector.injectOrderModel(instance, orderModel());
    // Same instance back, matching the other private inject helpers.
    return instance;
  }

  // Builder for the receiver subcomponent. The dispatcher seeds it with the receiver and then
  // calls build, which rejects a builder that was never seeded.
  private final class ResultReceiverSubcomponentBuilder
      extends OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent.Builder {
    /**
     * Seeded receiver; only its presence is checked, in buildSubcomponent.
     */
    private ResultReceiver receiver;

    /**
     * Declared with the raw AndroidInjector return type, which still overrides the library's
     * build(); the typed result comes from buildSubcomponent.
     */
    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    /**
     * Public typed variant of build; the null check lives here so both paths share it.
     */
    public OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent buildSubcomponent() {
      // When the dispatcher creates the injector through the factory, seedInstance runs before
      // build, so this throw is reached only when build is called on an unseeded builder directly.
      if (receiver == null) {
        throw new IllegalStateException(ResultReceiver.class.getCanonicalName() + " must be set");
      }
      // The Impl receives the builder but keeps nothing from it; its one dependency is reached
      // through the outer component.
      return new ResultReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResultReceiver instance) {
      // checkNotNull throws NullPointerException for a null receiver, so the field is either unset
      // or non-null.
      this.receiver = Preconditions.checkNotNull(instance);
    }
  }

  // Injects ResultReceiver. It has no fields, so every dependency is produced at the moment inject
  // runs.
  private final class ResultReceiverSubcomponentImpl
      implements OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent {

    /**
     * Keeps nothing from the builder.
     */
    private ResultReceiverSubcomponentImpl(ResultReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(ResultReceiver arg0) {
      // Delegates to injectReceiver, which returns the instance; the value is dropped here.
      injectReceiver(arg0);
    }

    private ResultReceiver injectReceiver(ResultReceiver instance) {
      // The receiver gets a freshly built DataManager: one ApiService chain and two
      // PreferenceHelperImpl instances per receiver injection.
      ResultReceiver_MembersInjector.injectDataManager(
          instance, DaggerAppComponent.this.dataManager());
      // Same instance back; nothing else is set on the receiver.
      return instance;
    }
  }

  // Builder for the all-items inspection report fragment; each activity's fragment dispatcher
  // obtains a new one per fragment injection.
  private final class InspectionReportAllFragmentSubcomponentBuilder
      extends AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder {
    /**
     * Fragment seeded by the dispatcher before build.
     */
    private InspectionReportAllFragment fragment;

    /**
     * Raw-typed build that hands off to the typed buildSubcomponent.
     */
    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent buildSubcomponent() {
      // Throws IllegalStateException naming the fragment class when build runs without a seeded
      // fragment.
      if (fragment == null) {
        throw new IllegalStateException(
            InspectionReportAllFragment.class.getCanonicalName() + " must be set");
      }
      // The Impl is created only after the check, so a built subcomponent always came from a
      // seeded builder.
      return new InspectionReportAllFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InspectionReportAllFragment instance) {
      // A null fragment throws NullPointerException at seeding rather than later at build.
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  // Gives an InspectionReportAllFragment its presenter; unlike the activity subcomponents, it
  // builds no fragment dispatcher of its own.
  private final class InspectionReportAllFragmentSubcomponentImpl
      implements AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent {

    /**
     * Nothing from the builder is kept.
     */
    private InspectionReportAllFragmentSubcomponentImpl(
        InspectionReportAllFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(InspectionReportAllFragment arg0) {
      // Single entry point; the helper's return value is discarded.
      injectFragment(arg0);
    }

    private InspectionReportAllFragment injectFragment(
        InspectionReportAllFragment instance) {
      // BaseFragment's injector sets the presenter member. A new presenter is created on each
      // injection, so a recreated fragment gets a new one rather than the old one.
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private InspectionReportAllPresenter createPresenter() {
      // Constructor injection with a fresh inspectionModel(): two PreferenceHelperImpl instances
      // and one ApiService chain per fragment.
      return new InspectionReportAllPresenter(DaggerAppComponent.this.inspectionModel());
    }
  }

  // Same shape as the all-items builder, for the potential-items report fragment.
  private final class InspectionReportPotentialFragmentSubcomponentBuilder
      extends AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder {
    /**
     * Seeded fragment, checked before the Impl is created.
     */
    private InspectionReportPotentialFragment fragment;

    /**
     * Raw-typed build delegating to buildSubcomponent.
     */
    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent buildSubcomponent() {
      // Same guard as the all-items builder: build on an unseeded builder throws
      // IllegalStateException.
      if (fragment == null) {
        throw new IllegalStateException(
            InspectionReportPotentialFragment.class.getCanonicalName() + " must be set");
      }
      // Created only after the seed check has passed.
      return new InspectionReportPotentialFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InspectionReportPotentialFragment instance) {
      // Rejects a null fragment at seeding.
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  // Injects the potential-items fragment with its presenter.
  private final class InspectionReportPotentialFragmentSubcomponentImpl
      implements AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent {

    /**
     * Keeps nothing from the builder.
     */
    private InspectionReportPotentialFragmentSubcomponentImpl(
        InspectionReportPotentialFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(InspectionReportPotentialFragment arg0) {
      // Delegates to injectFragment.
      injectFragment(arg0);
    }

    private InspectionReportPotentialFragment injectFragment(
        InspectionReportPotentialFragment instance) {
      // Sets the presenter through BaseFragment's injector, as for the all-items fragment.
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private InspectionReportPotentialPresenter createPresenter() {
      // Same model type as the all-items fragment but a separate call, so two report fragments do
      // not start from one shared InspectionModel call.
      return new InspectionReportPotentialPresenter(DaggerAppComponent.this.inspectionModel());
    }
  }

  // Builder for the reception goods fragment.
  private final class ReceptionGoodsFragmentSubcomponentBuilder
      extends AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder {
    /**
     * Seeded fragment, checked in buildSubcomponent.
     */
    private ReceptionGoodsFragment fragment;

    /**
     * Raw-typed override that forwards to the typed method.
     */
    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent buildSubcomponent() {
      // Unseeded build throws IllegalStateException with the fragment's canonical name.
      if (fragment == null) {
        throw new IllegalStateException(
            ReceptionGoodsFragment.class.getCanonicalName() + " must be set");
      }
      // Impl built only after the check.
      return new ReceptionGoodsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceptionGoodsFragment instance) {
      // checkNotNull rejects a null fragment here.
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  // Injects ReceptionGoodsFragment.
  private final class ReceptionGoodsFragmentSubcomponentImpl
      implements AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent {

    /**
     * Keeps nothing from the builder.
     */
    private ReceptionGoodsFragmentSubcomponentImpl(ReceptionGoodsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ReceptionGoodsFragment arg0) {
      // Delegates to injectFragment.
      injectFragment(arg0);
    }

    private ReceptionGoodsFragment injectFragment(ReceptionGoodsFragment instance) {
      // New presenter per fragment injection, set via BaseFragment's injector.
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private ReceptionGoodsPresenter createPresenter() {
      // ReceptionGoodsPresenter takes receptionModel(); the four reception fragments all start
      // from separate calls to that method.
      return new ReceptionGoodsPresenter(DaggerAppComponent.this.receptionModel());
    }
  }

  // The module type spells it ReceptionServer while the fragment is ReceptionServeFragment; both
  // spellings are fixed by their declarations.
  private final class ReceptionServeFragmentSubcomponentBuilder
      extends AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder {
    /**
     * Seeded fragment.
     */
    private ReceptionServeFragment fragment;

    /**
     * Raw-typed build forwarding to buildSubcomponent.
     */
    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent buildSubcomponent() {
      // Same unseeded-build guard as the other fragment builders.
      if (fragment == null) {
        throw new IllegalStateException(
            ReceptionServeFragment.class.getCanonicalName() + " must be set");
      }
      // Impl created after the check.
      return new ReceptionServeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceptionServeFragment instance) {
      // Null seed throws NullPointerException.
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  // Injects ReceptionServeFragment.
  private final class ReceptionServeFragmentSubcomponentImpl
      implements AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private ReceptionServeFragmentSubcomponentImpl(ReceptionServeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ReceptionServeFragment arg0) {
      // Delegates to injectFragment.
      injectFragment(arg0);
    }

    private ReceptionServeFragment injectFragment(ReceptionServeFragment instance) {
      // Presenter set through BaseFragment's injector.
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private ReceptionServePresenter createPresenter() {
      // ReceptionServePresenter on its own receptionModel() call.
      return new ReceptionServePresenter(DaggerAppComponent.this.receptionModel());
    }
  }

  // Builder for the extra-project fragment.
  private final class ReceptionExtraProjectFragmentSubcomponentBuilder
      extends AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder {
    /**
     * Seeded fragment.
     */
    private ReceptionExtraProjectFragment fragment;

    /**
     * Raw-typed build.
     */
    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent buildSubcomponent() {
      // Throws when build runs unseeded.
      if (fragment == null) {
        throw new IllegalStateException(
            ReceptionExtraProjectFragment.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new ReceptionExtraProjectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceptionExtraProjectFragment instance) {
      // Rejects null seeds.
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  // Injects ReceptionExtraProjectFragment.
  private final class ReceptionExtraProjectFragmentSubcomponentImpl
      implements AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent {

    /**
     * Keeps nothing from the builder.
     */
    private ReceptionExtraProjectFragmentSubcomponentImpl(ReceptionExtraProjectFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ReceptionExtraProjectFragment arg0) {
      // Delegates to injectFragment.
      injectFragment(arg0);
    }

    private ReceptionExtraProjectFragment injectFragment(ReceptionExtraProjectFragment instance) {
      // New presenter per injection.
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private ReceptionExtraProjectPresenter createPresenter() {
      // ReceptionExtraProjectPresenter on a fresh receptionModel().
      return new ReceptionExtraProjectPresenter(DaggerAppComponent.this.receptionModel());
    }
  }

  // Builder for the card-project fragment, last of the six fragment builders.
  private final class ReceptionCardProjectFragmentSubcomponentBuilder
      extends AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder {
    /**
     * Seeded fragment.
     */
    private ReceptionCardProjectFragment fragment;

    /**
     * Raw-typed build.
     */
    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent buildSubcomponent() {
      // Unseeded build throws IllegalStateException.
      if (fragment == null) {
        throw new IllegalStateException(
            ReceptionCardProjectFragment.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new ReceptionCardProjectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceptionCardProjectFragment instance) {
      // Null seed rejected.
      this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  // Injects ReceptionCardProjectFragment.
  private final class ReceptionCardProjectFragmentSubcomponentImpl
      implements AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private ReceptionCardProjectFragmentSubcomponentImpl(ReceptionCardProjectFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ReceptionCardProjectFragment arg0) {
      // Delegates to injectFragment.
      injectFragment(arg0);
    }

    private ReceptionCardProjectFragment injectFragment(ReceptionCardProjectFragment instance) {
      // Presenter set through BaseFragment's injector.
      BaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    private ReceptionCardProjectPresenter createPresenter() {
      // ReceptionCardProjectPresenter on its own receptionModel() call.
      return new ReceptionCardProjectPresenter(DaggerAppComponent.this.receptionModel());
    }
  }

  // Activity subcomponent for CarModelActivity. Its builder, CarModelActivitySubcomponentBuilder,
  // appears further down; the order of nested classes has no effect in Java.
  private final class CarModelActivitySubcomponentImpl
      implements AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent {

    /**
     * Keeps nothing from the builder.
     */
    private CarModelActivitySubcomponentImpl(CarModelActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Six-entry map, sized by newMapBuilder(6), from fragment class to the outer component's
      // fragment builder providers. Every activity subcomponent builds this same map, so any of
      // these activities can inject any of the six fragments; a fragment class missing here cannot
      // be injected through this activity.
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

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Fragment dispatcher, built anew on each call over a new map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

        /**
         * CarModelActivity is given a CarBrandPresenter built from customerModel(), the same
         * presenter type CarBrandActivity and CarSeriesActivity receive.
         */
        private CarBrandPresenter createCarBrandPresenter() {
            return new CarBrandPresenter(DaggerAppComponent.this.customerModel());
        }

        @Override
        public void inject(CarModelActivity arg0) {
            // Delegates to injectMembers.
            injectMembers(arg0);
        }

        private CarModelActivity injectMembers(CarModelActivity instance) {
            // Sets BaseActivity's fragment injector to a dispatcher built for this injection.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // Then the presenter: a new CarBrandPresenter per activity instance.
            BaseActivity_MembersInjector.injectPresenter(instance, createCarBrandPresenter());
            return instance;
        }
  }

  // Builder for AttentionPublicActivity; build() exposes the raw AndroidInjector type and defers
  // to buildSubcomponent for the typed result.
  private final class AttentionPublicActivitySubcomponentBuilder
      extends AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent.Builder {
    /**
     * Seeded activity.
     */
    private AttentionPublicActivity activity;

    /**
     * Raw-typed override.
     */
    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent buildSubcomponent() {
      // Unseeded build throws IllegalStateException naming the activity class.
      if (activity == null) {
        throw new IllegalStateException(
            AttentionPublicActivity.class.getCanonicalName() + " must be set");
      }
      // Impl created after the check.
      return new AttentionPublicActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AttentionPublicActivity instance) {
      // Null activity rejected at seeding.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  // Injects AttentionPublicActivity with a fragment dispatcher and a presenter.
  private final class AttentionPublicActivitySubcomponentImpl
      implements AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private AttentionPublicActivitySubcomponentImpl(AttentionPublicActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Same six fragment entries as the other activities, read through DaggerAppComponent.this.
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

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // New dispatcher over a newly built map per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private AttentionPublicPresenter getAttentionPublicPresenter() {
      // The presenter is built on receptionModel(), which costs one ApiService chain and two
      // PreferenceHelperImpl instances.
      return new AttentionPublicPresenter(DaggerAppComponent.this.receptionModel());
    }

    @Override
    public void inject(AttentionPublicActivity arg0) {
      // Delegates to injectActivity.
      injectActivity(arg0);
    }

    private AttentionPublicActivity injectActivity(
        AttentionPublicActivity instance) {
      // Fragment injector first.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Then the presenter from getAttentionPublicPresenter.
      BaseActivity_MembersInjector.injectPresenter(
          instance, getAttentionPublicPresenter());
      return instance;
    }
  }

  // Builder for CarModelSearchActivity.
  private final class CarModelSearchActivitySubcomponentBuilder
      extends AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent.Builder {
    /**
     * Seeded activity.
     */
    private CarModelSearchActivity activity;

    /**
     * Raw-typed build.
     */
    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent buildSubcomponent() {
      // Same unseeded guard as the other builders.
      if (activity == null) {
        throw new IllegalStateException(
            CarModelSearchActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new CarModelSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CarModelSearchActivity instance) {
      // Null seed rejected.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  // Injects CarModelSearchActivity.
  private final class CarModelSearchActivitySubcomponentImpl
      implements AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private CarModelSearchActivitySubcomponentImpl(CarModelSearchActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Six fragment entries, as in the other activity subcomponents.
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

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Fragment dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private CarModelSearchPresenter getCarModelSearchPresenter() {
      // Unlike the other car screens, this one gets its own CarModelSearchPresenter, still on
      // customerModel().
      return new CarModelSearchPresenter(DaggerAppComponent.this.customerModel());
    }

    @Override
    public void inject(CarModelSearchActivity arg0) {
      // Delegates to injectActivity.
      injectActivity(arg0);
    }

    private CarModelSearchActivity injectActivity(
        CarModelSearchActivity instance) {
      // Sets the fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Sets the search presenter.
      BaseActivity_MembersInjector.injectPresenter(
          instance, getCarModelSearchPresenter());
      return instance;
    }
  }

    // Unlike the builders above, build() here returns the typed subcomponent directly, and the
    // seed field is named seedInstance after the method that fills it.
    private final class CarModelActivitySubcomponentBuilder
            extends AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent.Builder {

        /**
         * Seeded activity; checked in build.
         */
        private CarModelActivity seedInstance;

        @Override
        public AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent build() {
            // Throws IllegalStateException if build runs before seedInstance.
            if (seedInstance == null) {
                throw new IllegalStateException(CarModelActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl created only after a seed is present.
            return new CarModelActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarModelActivity seedInstance) {
            // checkNotNull keeps a null activity out of the field.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    // Injects CarSeriesActivity; like CarModelActivity, its presenter is a CarBrandPresenter.
    private final class CarSeriesActivitySubcomponentImpl
            implements AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent {

        /**
         * Keeps nothing from the builder.
         */
        private CarSeriesActivitySubcomponentImpl(CarSeriesActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            // Same six fragment entries, named getFragmentInjectorFactories in this group of
            // classes.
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
            // Dispatcher over the map above, new per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private CarBrandPresenter createCarBrandPresenter() {
            // CarBrandPresenter on a fresh customerModel().
            return new CarBrandPresenter(DaggerAppComponent.this.customerModel());
        }

        @Override
        public void inject(CarSeriesActivity arg0) {
            // Delegates to injectMembers.
            injectMembers(arg0);
        }

        private CarSeriesActivity injectMembers(CarSeriesActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createCarBrandPresenter());
            return instance;
        }
    }

    // Typed-build builder for CarSeriesActivity.
    private final class CarSeriesActivitySubcomponentBuilder
            extends AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent.Builder {

        /**
         * Seeded activity.
         */
        private CarSeriesActivity seedInstance;

        @Override
        public AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(CarSeriesActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl after the check.
            return new CarSeriesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarSeriesActivity seedInstance) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }


    // Injects CarBrandActivity.
    private final class CarBrandActivitySubcomponentImpl
            implements AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent {

        /**
         * Keeps nothing from the builder.
         */
        private CarBrandActivitySubcomponentImpl(CarBrandActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }


        private CarBrandPresenter carBrandPresenter() {
            // CarBrandPresenter on customerModel(); the same construction appears in the
            // car-series and car-model subcomponents.
            return new CarBrandPresenter(DaggerAppComponent.this.customerModel());
        }

        @Override
        public void inject(CarBrandActivity arg0) {
            // Delegates to injectMembers.
            injectMembers(arg0);
        }

        private CarBrandActivity injectMembers(CarBrandActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, carBrandPresenter());
            return instance;
        }
    }

    // Typed-build builder for CarBrandActivity.
    private final class CarBrandActivitySubcomponentBuilder
            extends AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent.Builder {

        /**
         * Seeded activity.
         */
        private CarBrandActivity seedInstance;

        @Override
        public AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(CarBrandActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl after the check.
            return new CarBrandActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CarBrandActivity seedInstance) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    // Injects CustomerCreateActivity.
    private final class CustomerCreateActivitySubcomponentImpl
            implements
            AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent {

        /**
         * Keeps nothing from the builder.
         */
        private CustomerCreateActivitySubcomponentImpl(
                CustomerCreateActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private CustomerCreatePresenter createCustomerCreatePresenter() {
            // CustomerCreatePresenter on customerModel().
            return new CustomerCreatePresenter(DaggerAppComponent.this.customerModel());
        }

        @Override
        public void inject(CustomerCreateActivity arg0) {
            // Delegates to injectMembers.
            injectMembers(arg0);
        }

        private CustomerCreateActivity injectMembers(CustomerCreateActivity instance) {
            // Fragment injector first, then the presenter on the next line.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            // New CustomerCreatePresenter per activity.
            BaseActivity_MembersInjector.injectPresenter(instance, createCustomerCreatePresenter());

            return instance;
        }
    }

    // Typed-build builder for CustomerCreateActivity.
    private final class CustomerCreateActivitySubcomponentBuilder
            extends
            AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent.Builder {

        /**
         * Seeded activity.
         */
        private CustomerCreateActivity seedInstance;

        @Override
        public AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(CustomerCreateActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl after the check.
            return new CustomerCreateActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CustomerCreateActivity seedInstance) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    // Injects ReceptionAccountTypeActivity.
    private final class ReceptionAccountTypeActivitySubcomponentImpl
            implements
            AllActivitiesModule_ReceptionAccountTypeActivityInjector
                    .ReceptionAccountTypeActivitySubcomponent {

        /**
         * Keeps nothing from the builder.
         */
        private ReceptionAccountTypeActivitySubcomponentImpl(
                ReceptionAccountTypeActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private ReceptionAccountTypePresenter createReceptionAccountTypePresenter() {
            // ReceptionAccountTypePresenter on receptionModel().
            return new ReceptionAccountTypePresenter(DaggerAppComponent.this.receptionModel());
        }

        @Override
        public void inject(ReceptionAccountTypeActivity arg0) {
            // Delegates to injectMembers.
            injectMembers(arg0);
        }

        private ReceptionAccountTypeActivity injectMembers(ReceptionAccountTypeActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createReceptionAccountTypePresenter());

            return instance;
        }
    }

    // Typed-build builder for ReceptionAccountTypeActivity; its return type is spread over several
    // lines but is the typed subcomponent.
    private final class ReceptionAccountTypeActivitySubcomponentBuilder
            extends
            AllActivitiesModule_ReceptionAccountTypeActivityInjector
                    .ReceptionAccountTypeActivitySubcomponent.Builder {

        /**
         * Seeded activity.
         */
        private ReceptionAccountTypeActivity seedInstance;

        @Override
        public
        AllActivitiesModule_ReceptionAccountTypeActivityInjector
                .ReceptionAccountTypeActivitySubcomponent
        build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(ReceptionAccountTypeActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl after the check.
            return new ReceptionAccountTypeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionAccountTypeActivity seedInstance) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    // Injects ReceptionConstructorActivity.
    private final class ReceptionConstructorActivitySubcomponentImpl
            implements
            AllActivitiesModule_ReceptionConstructorActivityInjector
                    .ReceptionConstructorActivitySubcomponent {

        /**
         * Keeps nothing from the builder.
         */
        private ReceptionConstructorActivitySubcomponentImpl(
                ReceptionConstructorActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private ReceptionConstructorPresenter createReceptionConstructorPresenter() {
            // ReceptionConstructorPresenter on receptionModel().
            return new ReceptionConstructorPresenter(DaggerAppComponent.this.receptionModel());
        }

        @Override
        public void inject(ReceptionConstructorActivity arg0) {
            // Delegates to injectMembers.
            injectMembers(arg0);
        }

        private ReceptionConstructorActivity injectMembers(ReceptionConstructorActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createReceptionConstructorPresenter());

            return instance;
        }
    }

    // Typed-build builder for ReceptionConstructorActivity.
    private final class ReceptionConstructorActivitySubcomponentBuilder
            extends
            AllActivitiesModule_ReceptionConstructorActivityInjector
                    .ReceptionConstructorActivitySubcomponent.Builder {

        /**
         * Seeded activity.
         */
        private ReceptionConstructorActivity seedInstance;

        @Override
        public
        AllActivitiesModule_ReceptionConstructorActivityInjector
                .ReceptionConstructorActivitySubcomponent
        build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(ReceptionConstructorActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl after the check.
            return new ReceptionConstructorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionConstructorActivity seedInstance) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    // Injects ReceptionGroupingActivity; the module is named ReceptionGroup.
    private final class ReceptionGroupingActivitySubcomponentImpl
            implements
            AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent {

        /**
         * Keeps nothing from the builder.
         */
        private ReceptionGroupingActivitySubcomponentImpl(
                ReceptionGroupingActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private ReceptionGroupingPresenter createReceptionGroupingPresenter() {
            // ReceptionGroupingPresenter on receptionModel().
            return new ReceptionGroupingPresenter(DaggerAppComponent.this.receptionModel());
        }

        @Override
        public void inject(ReceptionGroupingActivity arg0) {
            // Delegates to injectMembers.
            injectMembers(arg0);
        }

        private ReceptionGroupingActivity injectMembers(ReceptionGroupingActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createReceptionGroupingPresenter());
            return instance;
        }
    }

    // Typed-build builder for ReceptionGroupingActivity.
    private final class ReceptionGroupingActivitySubcomponentBuilder
            extends
            AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent.Builder {

        /**
         * Seeded activity.
         */
        private ReceptionGroupingActivity seedInstance;

        @Override
        public AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(ReceptionGroupingActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl after the check.
            return new ReceptionGroupingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionGroupingActivity seedInstance) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    // Injects ReceptionDispatchActivity.
    private final class ReceptionDispatchActivitySubcomponentImpl
            implements
            AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent {

        /**
         * Keeps nothing from the builder.
         */
        private ReceptionDispatchActivitySubcomponentImpl(
                ReceptionDispatchActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }

        private ReceptionDispatchPresenter createReceptionDispatchPresenter() {
            // ReceptionDispatchPresenter on receptionModel().
            return new ReceptionDispatchPresenter(DaggerAppComponent.this.receptionModel());
        }


        @Override
        public void inject(ReceptionDispatchActivity arg0) {
            // Delegates to injectMembers.
            injectMembers(arg0);
        }

        private ReceptionDispatchActivity injectMembers(ReceptionDispatchActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, createDispatchingInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createReceptionDispatchPresenter());

            return instance;
        }
    }

    // Typed-build builder for ReceptionDispatchActivity.
    private final class ReceptionDispatchActivitySubcomponentBuilder
            extends
            AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent.Builder {

        /**
         * Seeded activity.
         */
        private ReceptionDispatchActivity seedInstance;

        @Override
        public AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(ReceptionDispatchActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl after the check.
            return new ReceptionDispatchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionDispatchActivity seedInstance) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    // Injects ReceptionModifyProjectActivity.
    private final class ReceptionModifyProjectActivitySubcomponentImpl
            implements AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private ReceptionModifyProjectActivitySubcomponentImpl(ReceptionModifyProjectActivitySubcomponentBuilder builder) {
        }

        // Injector factories for the fragments hosted by this activity
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // The plain field names here resolve to DaggerAppComponent's providers because this
            // inner class declares no fields of those names; adding one would shadow the outer
            // field.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        @Override
        public void inject(ReceptionModifyProjectActivity activity) {
            // Delegates to the named inject helper.
            injectReceptionModifyProjectActivity(activity);
        }

        private ReceptionModifyProjectActivity injectReceptionModifyProjectActivity(
                ReceptionModifyProjectActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // ReceptionModifyProjectPresenter is made with its no-argument constructor, so unlike
            // the other reception presenters it receives no ReceptionModel from this component and
            // costs no HTTP chain.
            BaseActivity_MembersInjector.injectPresenter(instance, new ReceptionModifyProjectPresenter());
            return instance;
        }
  }

    // Builder whose raw build() forwards to createSubcomponent.
    private final class ReceptionModifyProjectActivitySubcomponentBuilder
            extends AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private ReceptionModifyProjectActivity activity;

        /**
         * Raw-typed build.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent
        createSubcomponent() {
            // Throws when unseeded.
            if (activity == null) {
                throw new IllegalStateException(ReceptionModifyProjectActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl after the check.
            return new ReceptionModifyProjectActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionModifyProjectActivity activity) {
            // Null seed rejected.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    // Injects ReceptionSelectedProjectActivity.
    private final class ReceptionSelectedProjectActivitySubcomponentImpl
            implements AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private ReceptionSelectedProjectActivitySubcomponentImpl(ReceptionSelectedProjectActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries through plain outer field names.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private ReceptionSelectedProjectPresenter createSelectedProjectPresenter() {
            // The plain receptionModel() call resolves to the outer component's method, since this
            // inner class declares none.
            return new ReceptionSelectedProjectPresenter(receptionModel());
        }

        @Override
        public void inject(ReceptionSelectedProjectActivity activity) {
            // Delegates to the named inject helper.
            injectReceptionSelectedProjectActivity(activity);
        }

        private ReceptionSelectedProjectActivity injectReceptionSelectedProjectActivity(ReceptionSelectedProjectActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createSelectedProjectPresenter());
            return instance;
        }
    }

    // Builder with raw build forwarding to createSubcomponent.
    private final class ReceptionSelectedProjectActivitySubcomponentBuilder
            extends AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private ReceptionSelectedProjectActivity activity;

        /**
         * Raw-typed build.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent
        createSubcomponent() {
            // Throws when unseeded.
            if (activity == null) {
                throw new IllegalStateException(ReceptionSelectedProjectActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl after the check.
            return new ReceptionSelectedProjectActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionSelectedProjectActivity activity) {
            // Null seed rejected.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    // Injects CardSelectActivity.
    private final class CardSelectActivitySubcomponentImpl
            implements AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private CardSelectActivitySubcomponentImpl(CardSelectActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private CardSelectPresenter createPresenter() {
            // CardSelectPresenter on the outer customerModel().
            return new CardSelectPresenter(customerModel());
        }

        @Override
        public void inject(CardSelectActivity activity) {
            // Delegates to the named inject helper.
            injectCardSelectActivity(activity);
        }

        private CardSelectActivity injectCardSelectActivity(CardSelectActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }
    }

    // Builder for CardSelectActivity.
    private final class CardSelectActivitySubcomponentBuilder
            extends AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private CardSelectActivity activity;

        /**
         * Raw-typed build.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent
        createSubcomponent() {
            // Throws when unseeded.
            if (activity == null) {
                throw new IllegalStateException(CardSelectActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new CardSelectActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CardSelectActivity activity) {
            // Null seed rejected.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    // Injects CardSearchActivity.
    private final class CardSearchActivitySubcomponentImpl
            implements AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private CardSearchActivitySubcomponentImpl(CardSearchActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private CardSearchPresenter createPresenter() {
            // CardSearchPresenter on customerModel().
            return new CardSearchPresenter(customerModel());
        }

        @Override
        public void inject(CardSearchActivity activity) {
            // Delegates to the named inject helper.
            injectCardSearchActivity(activity);
        }

        private CardSearchActivity injectCardSearchActivity(CardSearchActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }
    }

    // Builder for CardSearchActivity.
    private final class CardSearchActivitySubcomponentBuilder
            extends AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private CardSearchActivity activity;

        /**
         * Raw-typed build.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent
        createSubcomponent() {
            // Throws when unseeded.
            if (activity == null) {
                throw new IllegalStateException(CardSearchActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new CardSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CardSearchActivity activity) {
            // Null seed rejected.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    // Injects CustomerSearchActivity.
    private final class CustomerSearchActivitySubcomponentImpl
            implements AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private CustomerSearchActivitySubcomponentImpl(CustomerSearchActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private CustomerSearchPresenter createPresenter() {
            // CustomerSearchPresenter on customerModel().
            return new CustomerSearchPresenter(customerModel());
        }

        @Override
        public void inject(CustomerSearchActivity activity) {
            // Delegates to the named inject helper.
            injectCustomerSearchActivity(activity);
        }

        private CustomerSearchActivity injectCustomerSearchActivity(CustomerSearchActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }
    }

    // Builder for CustomerSearchActivity.
    private final class CustomerSearchActivitySubcomponentBuilder
            extends AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private CustomerSearchActivity activity;

        /**
         * Raw-typed build.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent
        createSubcomponent() {
            // Throws when unseeded.
            if (activity == null) {
                throw new IllegalStateException(CustomerSearchActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new CustomerSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CustomerSearchActivity activity) {
            // Null seed rejected.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    // Injects ReceptionProjectActivity.
    private final class ReceptionProjectActivitySubcomponentImpl
            implements AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private ReceptionProjectActivitySubcomponentImpl(ReceptionProjectActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private ReceptionProjectPresenter createPresenter() {
            // The one reception presenter with two models, receptionModel() and orderModel(), each
            // its own HTTP chain. This one presenter therefore costs two ApiService builds and
            // four PreferenceHelperImpl instances.
            return new ReceptionProjectPresenter(receptionModel(), orderModel());
        }

        @Override
        public void inject(ReceptionProjectActivity activity) {
            // Delegates to the named inject helper.
            injectReceptionProjectActivity(activity);
        }

        private ReceptionProjectActivity injectReceptionProjectActivity(ReceptionProjectActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }
    }

    // Builder for ReceptionProjectActivity.
    private final class ReceptionProjectActivitySubcomponentBuilder
            extends AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private ReceptionProjectActivity activity;

        /**
         * Raw-typed build.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent
        createSubcomponent() {
            // Throws when unseeded.
            if (activity == null) {
                throw new IllegalStateException(ReceptionProjectActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new ReceptionProjectActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionProjectActivity activity) {
            // Null seed rejected.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    // Injects ReceptionStartActivity.
    private final class ReceptionStartActivitySubcomponentImpl
            implements AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private ReceptionStartActivitySubcomponentImpl(ReceptionStartActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private ReceptionStartPresenter createPresenter() {
            // ReceptionStartPresenter on receptionModel().
            return new ReceptionStartPresenter(receptionModel());
        }

        @Override
        public void inject(ReceptionStartActivity activity) {
            // Delegates to the named inject helper.
            injectReceptionStartActivity(activity);
        }

        private ReceptionStartActivity injectReceptionStartActivity(ReceptionStartActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }
    }

    // Builder for ReceptionStartActivity.
    private final class ReceptionStartActivitySubcomponentBuilder
            extends AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private ReceptionStartActivity activity;

        /**
         * Raw-typed build.
         */
        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        public AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent
        createSubcomponent() {
            // Throws when unseeded.
            if (activity == null) {
                throw new IllegalStateException(ReceptionStartActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new ReceptionStartActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceptionStartActivity activity) {
            // Null seed rejected.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    // Injects LaunchActivity.
    private final class LaunchActivitySubcomponentImpl
            implements AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private LaunchActivitySubcomponentImpl(LaunchActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private LaunchPresenter createLaunchPresenter() {
            // LaunchPresenter needs only a preference helper, so this injection builds no HTTP
            // chain: one PreferenceHelperImpl and nothing more.
            return new LaunchPresenter(preferenceHelper());
        }

        @Override
        public void inject(LaunchActivity activity) {
            // Delegates to the named inject helper.
            injectLaunchActivity(activity);
        }

        private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createLaunchPresenter());
            return instance;
        }
  }


    // Typed-build builder for LaunchActivity.
    private final class LaunchActivitySubcomponentBuilder
            extends AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private LaunchActivity launchActivity;

        @Override
        public AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent build() {
            // Throws when unseeded.
            if (launchActivity == null) {
                throw new IllegalStateException(LaunchActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new LaunchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LaunchActivity arg0) {
            // Null seed rejected.
            launchActivity = Preconditions.checkNotNull(arg0);
        }
    }
    // Typed-build builder for LoginActivity.
    private final class LoginActivitySubcomponentBuilder
            extends AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private LoginActivity loginActivity;

        @Override
        public AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent build() {
            // Throws when unseeded.
            if (loginActivity == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new LoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity instance) {
            // Null seed rejected.
            this.loginActivity = Preconditions.checkNotNull(instance);
        }
    }

    // Injects LoginActivity; inject is declared ahead of its helpers here, which has no effect on
    // behaviour.
    private final class LoginActivitySubcomponentImpl
            implements AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(LoginActivity arg0) {
            // Delegates to injectLoginActivity.
            injectLoginActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Six fragment entries.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter, built by createPresenter below.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private LoginPresenter createPresenter() {
            // dataManager() plus preferenceHelper() gives three PreferenceHelperImpl instances in
            // total, two inside dataManager and one passed directly, none of them the same object.
            return new LoginPresenter(dataManager(), preferenceHelper());
        }
    }
    // Typed-build builder for InspectionPreviewHandlerActivity.
    private final class InspectionPreviewHandlerActivitySubcomponentBuilder
            extends AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private InspectionPreviewHandlerActivity inspectionPreviewHandlerActivity;

        @Override
        public AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent build() {
            // Throws when unseeded.
            if (inspectionPreviewHandlerActivity == null) {
                throw new IllegalStateException(
                        InspectionPreviewHandlerActivity.class.getCanonicalName()
                                + " must be set");
            }
            // Impl after the check.
            return new InspectionPreviewHandlerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InspectionPreviewHandlerActivity arg0) {
            // Null seed rejected.
            this.inspectionPreviewHandlerActivity = Preconditions.checkNotNull(arg0);
        }
    }

    // Injects InspectionPreviewHandlerActivity.
    private final class InspectionPreviewHandlerActivitySubcomponentImpl
            implements AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent {
        private InspectionPreviewHandlerActivitySubcomponentImpl(
                InspectionPreviewHandlerActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(InspectionPreviewHandlerActivity arg0) {
            // Delegates to the named inject helper.
            injectInspectionPreviewHandlerActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Six fragment entries.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private InspectionPreviewHandlerActivity injectInspectionPreviewHandlerActivity(
                InspectionPreviewHandlerActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private InspectionPreviewPresenter createPresenter() {
            // Both inspection preview activities build the same presenter type from
            // inspectionModel(). Each injection creates a new presenter, so the two activities
            // never share one instance through this path.
            return new InspectionPreviewPresenter(inspectionModel());
        }
    }

    // Typed-build builder for InspectionPreviewActivity.
    private final class InspectionPreviewActivitySubcomponentBuilder
            extends AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private InspectionPreviewActivity inspectionPreviewActivity;

        @Override
        public AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent build() {
            // Throws when unseeded.
            if (inspectionPreviewActivity == null) {
                throw new IllegalStateException(
                        InspectionPreviewActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new InspectionPreviewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InspectionPreviewActivity arg0) {
            // Null seed rejected.
            inspectionPreviewActivity = Preconditions.checkNotNull(arg0);
        }
    }

    // Injects InspectionPreviewActivity.
    private final class InspectionPreviewActivitySubcomponentImpl
            implements AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent {
        private InspectionPreviewActivitySubcomponentImpl(
                InspectionPreviewActivitySubcomponentBuilder arg0) {
            // This constructor intentionally empty. Nothing special is needed here.
        }

        @Override
        public void inject(InspectionPreviewActivity arg0) {
            // Delegates to the named inject helper.
            injectInspectionPreviewActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Six fragment entries.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private InspectionPreviewActivity injectInspectionPreviewActivity(
                InspectionPreviewActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private InspectionPreviewPresenter createPresenter() {
            // InspectionPreviewPresenter on a fresh inspectionModel().
            return new InspectionPreviewPresenter(inspectionModel());
        }
    }

    // Typed-build builder for InspectionStartActivity.
    private final class InspectionStartActivitySubcomponentBuilder
            extends AllActivitiesModule_InspectionStartActivityInjector.InspectionStartActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private InspectionStartActivity inspectionStartActivity;

        @Override
        public AllActivitiesModule_InspectionStartActivityInjector.InspectionStartActivitySubcomponent build() {
            // Throws when unseeded.
            if (inspectionStartActivity == null) {
                throw new IllegalStateException(
                        InspectionStartActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new InspectionStartActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InspectionStartActivity arg0) {
            // Null seed rejected.
            inspectionStartActivity = Preconditions.checkNotNull(arg0);
        }
    }

    // Injects InspectionStartActivity.
    private final class InspectionStartActivitySubcomponentImpl
            implements AllActivitiesModule_InspectionStartActivityInjector.InspectionStartActivitySubcomponent {
        private InspectionStartActivitySubcomponentImpl(
                InspectionStartActivitySubcomponentBuilder builder) {
            // This constructor intentionally empty. Nothing special is needed here.
        }

        @Override
        public void inject(InspectionStartActivity arg0) {
            // Delegates to the named inject helper.
            injectInspectionStartActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Six fragment entries.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private InspectionStartActivity injectInspectionStartActivity(
                InspectionStartActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private InspectionStartPresenter createPresenter() {
            // A new InspectionStartPresenter is built per injection from inspectionModel(), in
            // the same way as the preview presenters.
            return new InspectionStartPresenter(inspectionModel());
        }
    }

    // Typed-build builder for VersionDetailActivity.
    private final class VersionDetailActivitySubcomponentBuilder
            extends AllActivitiesModule_VersionDetailActivityInjector.VersionDetailActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private VersionDetailActivity versionDetailActivity;

        @Override
        public AllActivitiesModule_VersionDetailActivityInjector.VersionDetailActivitySubcomponent build() {
            // Throws when unseeded.
            if (versionDetailActivity == null) {
                throw new IllegalStateException(
                        VersionDetailActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new VersionDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VersionDetailActivity arg0) {
            // Null seed rejected.
            versionDetailActivity = Preconditions.checkNotNull(arg0);
        }
    }

    // Injects VersionDetailActivity.
    private final class VersionDetailActivitySubcomponentImpl
            implements AllActivitiesModule_VersionDetailActivityInjector.VersionDetailActivitySubcomponent {
        private VersionDetailActivitySubcomponentImpl(
                VersionDetailActivitySubcomponentBuilder builder) {
            // This constructor intentionally empty. Nothing special is needed here.
        }

        @Override
        public void inject(VersionDetailActivity arg0) {
            // Delegates to the named inject helper.
            injectVersionDetailActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Six fragment entries.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private VersionDetailActivity injectVersionDetailActivity(
                VersionDetailActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private VersionDetailPresenter createPresenter() {
            // The presenter is created by its factory with no arguments and then gets its members.
            // The members are set only after the presenter's constructor has run, so the
            // constructor cannot use them.
            return injectVersionDetailPresenter(VersionDetailPresenter_Factory.newInstance());
        }

        private VersionDetailPresenter injectVersionDetailPresenter(
                VersionDetailPresenter instance) {
            // Data manager member: one ApiService chain and two PreferenceHelperImpl instances.
            VersionDetailPresenter_MembersInjector.injectDataManager(instance,
                    dataManager());
            // Cache-file member from the parent; a null from BaseAppComponent throws
            // NullPointerException with the given message.
            VersionDetailPresenter_MembersInjector.injectCacheFile(instance,
                    Preconditions.checkNotNull(baseAppComponent.cacheFile(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    // Typed-build builder for RevisitManagerActivity.
    private final class RevisitManagerActivitySubcomponentBuilder
            extends AllActivitiesModule_RevisitManagerActivityInjector.RevisitManagerActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private RevisitManagerActivity revisitManagerActivity;

        @Override
        public AllActivitiesModule_RevisitManagerActivityInjector.RevisitManagerActivitySubcomponent build() {
            // Throws when unseeded.
            if (revisitManagerActivity == null) {
                throw new IllegalStateException(
                        RevisitManagerActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new RevisitManagerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RevisitManagerActivity arg0) {
            // Null seed rejected.
            revisitManagerActivity = Preconditions.checkNotNull(arg0);
        }
    }

    // Injects RevisitManagerActivity with a RevisitManagePresenter.
    private final class RevisitManagerActivitySubcomponentImpl
            implements AllActivitiesModule_RevisitManagerActivityInjector.RevisitManagerActivitySubcomponent {
        private RevisitManagerActivitySubcomponentImpl(
                RevisitManagerActivitySubcomponentBuilder builder) {
            // This constructor intentionally empty. Nothing special is needed here.
        }

        @Override
        public void inject(RevisitManagerActivity arg0) {
            // Delegates to the named inject helper.
            injectRevisitManagerActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Six fragment entries.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private RevisitManagerActivity injectRevisitManagerActivity(
                RevisitManagerActivity instance) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private RevisitManagePresenter createPresenter() {
            // No-argument factory, then members: the presenter's dependencies arrive only after
            // construction.
            return injectRevisitManagePresenter(RevisitManagePresenter_Factory.newInstance());
        }

        private RevisitManagePresenter injectRevisitManagePresenter(
                RevisitManagePresenter instance) {
            // Data manager member.
            RevisitManagePresenter_MembersInjector.injectDataManager(instance,
                    dataManager());
            // Preference helper member, separate from the two inside the data manager: three
            // PreferenceHelperImpl instances per injection.
            RevisitManagePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelper());
            return instance;
        }
    }

    // Injects PersonCenterActivity.
    private final class PersonCenterActivitySubcomponentImpl
            implements AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent {
        private PersonCenterActivitySubcomponentImpl(
                PersonCenterActivitySubcomponentBuilder builder) {
            // This constructor intentionally empty. Nothing special is needed here.
        }

        @Override
        public void inject(PersonCenterActivity arg0) {
            // Delegates to injectPersonCenterActivity, declared at the end of this class.
            injectPersonCenterActivity(arg0);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Six fragment entries.
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(InspectionReportAllFragment.class, (Provider) inspectionReportAllFragmentBuilder)
                    .put(InspectionReportPotentialFragment.class, (Provider) inspectionReportPotentialFragmentBuilder)
                    .put(ReceptionGoodsFragment.class, (Provider) receptionGoodsFragmentBuilder)
                    .put(ReceptionServeFragment.class, (Provider) receptionServeFragmentBuilder)
                    .put(ReceptionExtraProjectFragment.class, (Provider) receptionExtraProjectFragmentBuilder)
                    .put(ReceptionCardProjectFragment.class, (Provider) receptionCardProjectFragmentBuilder).build();
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private PersonCenterPresenter createPresenter() {
            // No-argument factory followed by member injection.
            return injectPersonCenterPresenter(PersonCenterPresenter_Factory.newInstance());
        }

        private PersonCenterPresenter injectPersonCenterPresenter(
                PersonCenterPresenter instance) {
            // Data manager member.
            PersonCenterPresenter_MembersInjector.injectDataManager(instance,
                    dataManager());
            // Preference helper member; as for the revisit manager, three PreferenceHelperImpl
            // instances in all.
            PersonCenterPresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelper());
            return instance;
        }
    /**
     * Declared after the presenter helpers; position in the class has no effect.
     */
    private PersonCenterActivity injectPersonCenterActivity(PersonCenterActivity instance) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  // Typed-build builder for PersonCenterActivity.
  private final class PersonCenterActivitySubcomponentBuilder
      extends AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent.Builder {
    /**
     * Seeded activity.
     */
    private PersonCenterActivity activity;

    @Override
    public AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent
        build() {
      // Throws when unseeded.
      if (activity == null) {
        throw new IllegalStateException(
            PersonCenterActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new PersonCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonCenterActivity activity) {
      // Null seed rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Injects ModifyPasswordActivity.
  private final class ModifyPasswordActivitySubcomponentImpl
      implements AllActivitiesModule_ModifyPwdActivityInjector.ModifyPasswordActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private ModifyPasswordActivitySubcomponentImpl(ModifyPasswordActivitySubcomponentBuilder builder) {}

    /**
     * Repeats the class-level unchecked suppression for this map method; the outer annotation
     * already covers it.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Six fragment entries.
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
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private ModifyPasswordPresenter modifyPasswordPresenter() {
      // This presenter's factory method is named createPresenter; the presenter then receives only
      // a data manager.
      return injectModifyPasswordPresenter(ModifyPasswordPresenter_Factory.createPresenter());
    }

    @Override
    public void inject(ModifyPasswordActivity activity) {
      // Delegates to the named inject helper.
      injectModifyPasswordActivity(activity);
    }

    private ModifyPasswordPresenter injectModifyPasswordPresenter(
        ModifyPasswordPresenter instance) {
      // Data manager member: two PreferenceHelperImpl instances and one ApiService chain.
      ModifyPasswordPresenter_MembersInjector.injectDataManager(
          instance, DaggerAppComponent.this.dataManager());
      return instance;
    }

    private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, modifyPasswordPresenter());
      return instance;
    }
  }

  // Typed-build builder for ModifyPasswordActivity.
  private final class ModifyPasswordActivitySubcomponentBuilder
      extends AllActivitiesModule_ModifyPwdActivityInjector.ModifyPasswordActivitySubcomponent.Builder {
    /**
     * Seeded activity.
     */
    private ModifyPasswordActivity activity;

    @Override
    public AllActivitiesModule_ModifyPwdActivityInjector.ModifyPasswordActivitySubcomponent
        build() {
      // Throws when unseeded.
      if (activity == null) {
        throw new IllegalStateException(
            ModifyPasswordActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new ModifyPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ModifyPasswordActivity activity) {
      // Null seed rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Injects InspectionProjectActivity.
  private final class InspectionProjectActivitySubcomponentImpl
      implements AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private InspectionProjectActivitySubcomponentImpl(InspectionProjectActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Six fragment entries.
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
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private InspectionProjectPresenter inspectionProjectPresenter() {
      // Mixed injection: inspectionModel() goes to the factory's constructor call and
      // uploadManager() is set afterwards as a member. Count: inspectionModel gives two
      // PreferenceHelperImpl instances and uploadManager's dataManager two more, so four per
      // injection, over two ApiService chains.
      return injectInspectionProjectPresenter(
          InspectionProjectPresenter_Factory.newInstance(DaggerAppComponent.this.inspectionModel()));
    }

    @Override
    public void inject(InspectionProjectActivity activity) {
      // Delegates to the named inject helper.
      injectInspectionProjectActivity(activity);
    }

    private InspectionProjectPresenter injectInspectionProjectPresenter(
        InspectionProjectPresenter instance) {
      // Upload manager member; the constructor has already run, so it cannot see this value.
      InspectionProjectPresenter_MembersInjector.injectUploadManager(
          instance, DaggerAppComponent.this.uploadManager());
      return instance;
    }

    private InspectionProjectActivity injectInspectionProjectActivity(
        InspectionProjectActivity instance) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, inspectionProjectPresenter());
      return instance;
    }
  }

  // Typed-build builder for InspectionProjectActivity.
  private final class InspectionProjectActivitySubcomponentBuilder
      extends AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent.Builder {
    /**
     * Seeded activity.
     */
    private InspectionProjectActivity activity;

    @Override
    public AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent
        build() {
      // Throws when unseeded.
      if (activity == null) {
        throw new IllegalStateException(
            InspectionProjectActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new InspectionProjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InspectionProjectActivity activity) {
      // Null seed rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Injects InspectionReportActivity.
  private final class InspectionReportActivitySubcomponentImpl
      implements AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private InspectionReportActivitySubcomponentImpl(InspectionReportActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Six fragment entries, including the two report fragments this activity's name matches.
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
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private InspectionReportPresenter inspectionReportPresenter() {
      // InspectionReportPresenter on inspectionModel(); the report fragments get presenters from
      // their own inspectionModel calls, not this one.
      return new InspectionReportPresenter(DaggerAppComponent.this.inspectionModel());
    }

    @Override
    public void inject(InspectionReportActivity activity) {
      // Delegates to the named inject helper.
      injectInspectionReportActivity(activity);
    }

    private InspectionReportActivity injectInspectionReportActivity(
        InspectionReportActivity instance) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, inspectionReportPresenter());
      return instance;
    }
  }

  // Typed-build builder for InspectionReportActivity.
  private final class InspectionReportActivitySubcomponentBuilder
      extends AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent.Builder {
    /**
     * Seeded activity.
     */
    private InspectionReportActivity activity;

    @Override
    public AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent
        build() {
      // Throws when unseeded.
      if (activity == null) {
        throw new IllegalStateException(
            InspectionReportActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new InspectionReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InspectionReportActivity activity) {
      // Null seed rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Injects InspectionActivity.
  private final class InspectionActivitySubcomponentImpl
      implements AllActivitiesModule_InspectionActivityInjector.InspectionActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private InspectionActivitySubcomponentImpl(InspectionActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Six fragment entries.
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
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private InspectionPresenter inspectionPresenter() {
      // InspectionPresenter on inspectionModel().
      return new InspectionPresenter(DaggerAppComponent.this.inspectionModel());
    }

    @Override
    public void inject(InspectionActivity activity) {
      // Delegates to the named inject helper.
      injectInspectionActivity(activity);
    }

    private InspectionActivity injectInspectionActivity(InspectionActivity instance) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, inspectionPresenter());
      return instance;
    }
  }

  // Typed-build builder for InspectionActivity.
  private final class InspectionActivitySubcomponentBuilder
      extends AllActivitiesModule_InspectionActivityInjector.InspectionActivitySubcomponent.Builder {
    /**
     * Seeded activity.
     */
    private InspectionActivity activity;

    @Override
    public AllActivitiesModule_InspectionActivityInjector.InspectionActivitySubcomponent
        build() {
      // Throws when unseeded.
      if (activity == null) {
        throw new IllegalStateException(
            InspectionActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new InspectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InspectionActivity activity) {
      // Null seed rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Injects PropertyManageActivity.
  private final class PropertyManageActivitySubcomponentImpl
      implements AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private PropertyManageActivitySubcomponentImpl(PropertyManageActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Six fragment entries.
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
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private PropertyManagePresenter propertyManagePresenter() {
      // No-argument factory, then a data manager member.
      return injectPropertyManagePresenter(PropertyManagePresenter_Factory.newInstance());
    }

    @Override
    public void inject(PropertyManageActivity activity) {
      // Delegates to the named inject helper.
      injectPropertyManageActivity(activity);
    }

    private PropertyManagePresenter injectPropertyManagePresenter(
        PropertyManagePresenter instance) {
      // Data manager member, built afresh.
      PropertyManagePresenter_MembersInjector.injectDataManager(
          instance, DaggerAppComponent.this.dataManager());
      return instance;
    }

    private PropertyManageActivity injectPropertyManageActivity(PropertyManageActivity instance) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, propertyManagePresenter());
      return instance;
    }
  }

  // Typed-build builder for PropertyManageActivity.
  private final class PropertyManageActivitySubcomponentBuilder
      extends AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent.Builder {
    /**
     * Seeded activity.
     */
    private PropertyManageActivity activity;

    @Override
    public AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent
        build() {
      // Throws when unseeded.
      if (activity == null) {
        throw new IllegalStateException(
            PropertyManageActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new PropertyManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PropertyManageActivity activity) {
      // Null seed rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Injects GatheringInfoActivity.
  private final class GatheringInfoActivitySubcomponentImpl
      implements AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private GatheringInfoActivitySubcomponentImpl(GatheringInfoActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Six fragment entries.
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
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private GatheringInfoPresenter gatheringInfoPresenter() {
      // GatheringInfoPresenter on orderModel(): two PreferenceHelperImpl instances and one
      // ApiService chain.
      return new GatheringInfoPresenter(DaggerAppComponent.this.orderModel());
    }

    @Override
    public void inject(GatheringInfoActivity activity) {
      // Delegates to the named inject helper.
      injectGatheringInfoActivity(activity);
    }

    private GatheringInfoActivity injectGatheringInfoActivity(GatheringInfoActivity instance) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, gatheringInfoPresenter());
      return instance;
    }
  }

  // Typed-build builder for GatheringInfoActivity.
  private final class GatheringInfoActivitySubcomponentBuilder
      extends AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent.Builder {
    /**
     * Seeded activity.
     */
    private GatheringInfoActivity activity;

    @Override
    public AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent
        build() {
      // Throws when unseeded.
      if (activity == null) {
        throw new IllegalStateException(
            GatheringInfoActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new GatheringInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GatheringInfoActivity activity) {
      // Null seed rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Injects GatheringSearchActivity.
  private final class GatheringSearchActivitySubcomponentImpl
      implements AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    private GatheringSearchActivitySubcomponentImpl(GatheringSearchActivitySubcomponentBuilder builder) {}

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Six fragment entries.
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
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private GatheringSearchPresenter gatheringSearchPresenter() {
      // GatheringSearchPresenter on orderModel().
      return new GatheringSearchPresenter(DaggerAppComponent.this.orderModel());
    }

    @Override
    public void inject(GatheringSearchActivity activity) {
      // Delegates to the named inject helper.
      injectGatheringSearchActivity(activity);
    }

    private GatheringSearchActivity injectGatheringSearchActivity(GatheringSearchActivity instance) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, androidFragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(instance, gatheringSearchPresenter());
      return instance;
    }
  }

    // Typed-build builder for GatheringSearchActivity.
    private final class GatheringSearchActivitySubcomponentBuilder
            extends AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent
            .Builder {
        /**
         * Seeded activity.
         */
        private GatheringSearchActivity seedInstance;

        @Override
        public AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(GatheringSearchActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new GatheringSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GatheringSearchActivity activity) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Typed-build builder for SupplierAccountsActivity.
    private final class SupplierAccountsActivitySubcomponentBuilder
            extends AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent
            .Builder {
        /**
         * Seeded activity.
         */
        private SupplierAccountsActivity seedInstance;

        @Override
        public AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(SupplierAccountsActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new SupplierAccountsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SupplierAccountsActivity activity) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Injects SupplierAccountsActivity.
    private final class SupplierAccountsActivitySubcomponentImpl
            implements AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private SupplierAccountsActivitySubcomponentImpl(SupplierAccountsActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // The explicit Fragment type argument pins the dispatcher's type; the map already
            // implies it, so the result is the same.
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private SupplierAccountsPresenter getSupplierAccountsPresenter() {
            // Factory method named newSupplierAccountsPresenter, then member injection.
            return injectSupplierAccountsPresenter(SupplierAccountsPresenter_Factory.newSupplierAccountsPresenter());
        }

        @Override
        public void inject(SupplierAccountsActivity activity) {
            // Delegates to the named inject helper.
            injectSupplierAccountsActivity(activity);
        }

        private SupplierAccountsPresenter injectSupplierAccountsPresenter(SupplierAccountsPresenter presenter) {
            // Data manager member.
            SupplierAccountsPresenter_MembersInjector.injectDataManager(presenter, DaggerAppComponent.this.dataManager());
            return presenter;
        }

        private SupplierAccountsActivity injectSupplierAccountsActivity(SupplierAccountsActivity activity) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(activity, getSupplierAccountsPresenter());
            return activity;
        }
    }

    // Typed-build builder for RevisitItemsActivity, under the supplier module name.
    private final class RevisitItemsActivitySubcomponentBuilder
            extends AllActivitiesModule_SupplierRevisitItemsActivityInjector.RevisitItemsActivitySubcomponent
            .Builder {
        /**
         * Seeded activity.
         */
        private RevisitItemsActivity seedInstance;

        @Override
        public AllActivitiesModule_SupplierRevisitItemsActivityInjector.RevisitItemsActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(RevisitItemsActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new RevisitItemsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RevisitItemsActivity activity) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Injects RevisitItemsActivity.
    private final class RevisitItemsActivitySubcomponentImpl
            implements AllActivitiesModule_SupplierRevisitItemsActivityInjector.RevisitItemsActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private RevisitItemsActivitySubcomponentImpl(RevisitItemsActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private RevisitItemsPresenter getRevisitItemsPresenter() {
            // Factory then members, like the revisit manager.
            return injectRevisitItemsPresenter(RevisitItemsPresenter_Factory.newRevisitItemsPresenter());
        }

        @Override
        public void inject(RevisitItemsActivity activity) {
            // Delegates to the named inject helper.
            injectRevisitItemsActivity(activity);
        }

        private RevisitItemsPresenter injectRevisitItemsPresenter(RevisitItemsPresenter presenter) {
            // Data manager member.
            RevisitItemsPresenter_MembersInjector.injectDataManager(presenter, DaggerAppComponent.this.dataManager());
            // Preference helper member: three PreferenceHelperImpl instances per injection.
            RevisitItemsPresenter_MembersInjector.injectPreferenceHelper(presenter, DaggerAppComponent.this.preferenceHelper());
            return presenter;
        }

        private RevisitItemsActivity injectRevisitItemsActivity(RevisitItemsActivity activity) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(activity, getRevisitItemsPresenter());
            return activity;
        }
    }

    // Typed-build builder for SelectStoreActivity.
    private final class SelectStoreActivitySubcomponentBuilder
            extends AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private SelectStoreActivity seedInstance;

        @Override
        public AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(SelectStoreActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new SelectStoreActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SelectStoreActivity activity) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Injects SelectStoreActivity.
    private final class SelectStoreActivitySubcomponentImpl
            implements AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private SelectStoreActivitySubcomponentImpl(SelectStoreActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private SelectStorePresenter getSelectStorePresenter() {
            // SelectStorePresenter_Factory.create() supplies the instance; the data manager is
            // added afterwards.
            return injectSelectStorePresenter(SelectStorePresenter_Factory.create());
        }

        @Override
        public void inject(SelectStoreActivity activity) {
            // Delegates to the named inject helper.
            injectSelectStoreActivity(activity);
        }

        private SelectStorePresenter injectSelectStorePresenter(SelectStorePresenter presenter) {
            // Data manager member.
            SelectStorePresenter_MembersInjector.injectDataManager(presenter, DaggerAppComponent.this.dataManager());
            return presenter;
        }

        private SelectStoreActivity injectSelectStoreActivity(SelectStoreActivity activity) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(activity, getSelectStorePresenter());
            return activity;
        }
    }

  // Typed-build builder for SettlementActivity.
  private final class SettlementActivitySubcomponentBuilder extends AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent.Builder {

    /**
     * Seeded activity.
     */
    private SettlementActivity settlementActivity;

    @Override
    public AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent build() {
      // Throws when unseeded.
      if (settlementActivity == null) {
        throw new IllegalStateException(SettlementActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new SettlementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettlementActivity settlementActivity) {
      // Null seed rejected.
      this.settlementActivity = Preconditions.checkNotNull(settlementActivity);
    }
  }

    // Injects SettlementActivity.
    private final class SettlementActivitySubcomponentImpl
            implements AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private SettlementActivitySubcomponentImpl(SettlementActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private SettlementPresenter getSettlementPresenter() {
            // SettlementPresenter on orderModel().
            return new SettlementPresenter(DaggerAppComponent.this.orderModel());
        }

        @Override
        public void inject(SettlementActivity activity) {
            // Delegates to the named inject helper.
            injectSettlementActivity(activity);
        }

        private SettlementActivity injectSettlementActivity(SettlementActivity activity) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(activity, getSettlementPresenter());
            return activity;
        }
    }

    // Typed-build builder for GatheringRecordActivity.
    private final class GatheringRecordActivitySubcomponentBuilder
            extends AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent
            .Builder {
        /**
         * Seeded activity.
         */
        private GatheringRecordActivity seedInstance;

        @Override
        public AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(GatheringRecordActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new GatheringRecordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GatheringRecordActivity activity) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Injects GatheringRecordActivity.
    private final class GatheringRecordActivitySubcomponentImpl
            implements AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private GatheringRecordActivitySubcomponentImpl(GatheringRecordActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private GatheringRecordPresenter getGatheringRecordPresenter() {
            // GatheringRecordPresenter on orderModel().
            return new GatheringRecordPresenter(DaggerAppComponent.this.orderModel());
        }

        @Override
        public void inject(GatheringRecordActivity activity) {
            // Delegates to the named inject helper.
            injectGatheringRecordActivity(activity);
        }

        private GatheringRecordActivity injectGatheringRecordActivity(GatheringRecordActivity activity) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(activity, getGatheringRecordPresenter());
            return activity;
        }
    }

    // Typed-build builder for GatheringSettlementActivity.
    private final class GatheringSettlementActivitySubcomponentBuilder
            extends AllActivitiesModule_GatheringSettlementActivityInjector
            .GatheringSettlementActivitySubcomponent.Builder {
        /**
         * Seeded activity.
         */
        private GatheringSettlementActivity seedInstance;

        @Override
        public AllActivitiesModule_GatheringSettlementActivityInjector.GatheringSettlementActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(GatheringSettlementActivity.class.getCanonicalName()
                        + " must be set");
            }
            // Impl after the check.
            return new GatheringSettlementActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GatheringSettlementActivity activity) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Injects GatheringSettlementActivity.
    private final class GatheringSettlementActivitySubcomponentImpl
            implements AllActivitiesModule_GatheringSettlementActivityInjector.GatheringSettlementActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private GatheringSettlementActivitySubcomponentImpl(
                GatheringSettlementActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private GatheringSettlementPresenter getGatheringSettlementPresenter() {
            // GatheringSettlementPresenter on orderModel().
            return new GatheringSettlementPresenter(DaggerAppComponent.this.orderModel());
        }

        @Override
        public void inject(GatheringSettlementActivity activity) {
            // Delegates to the named inject helper.
            injectGatheringSettlementActivity(activity);
        }

        private GatheringSettlementActivity injectGatheringSettlementActivity(GatheringSettlementActivity activity) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(activity, getGatheringSettlementPresenter());
            return activity;
        }
    }

    // Typed-build builder for VersionListActivity.
    private final class VersionListActivitySubcomponentBuilder
            extends AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent
            .Builder {
        /**
         * Seeded activity.
         */
        private VersionListActivity seedInstance;

        @Override
        public AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent build() {
            // Throws when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(VersionListActivity.class.getCanonicalName() + " must be set");
            }
            // Impl after the check.
            return new VersionListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VersionListActivity activity) {
            // Null seed rejected.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    // Injects VersionListActivity.
    private final class VersionListActivitySubcomponentImpl
            implements AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent {
        /**
         * Keeps nothing from the builder.
         */
        private VersionListActivitySubcomponentImpl(VersionListActivitySubcomponentBuilder builder) {
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // Six fragment entries.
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
            // Dispatcher per call.
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private VersionListPresenter getVersionListPresenter() {
            // Factory then members.
            return injectVersionListPresenter(VersionListPresenter_Factory.newVersionListPresenter());
        }

        @Override
        public void inject(VersionListActivity activity) {
            // Delegates to the named inject helper.
            injectVersionListActivity(activity);
        }

        private VersionListPresenter injectVersionListPresenter(VersionListPresenter presenter) {
            // Data manager member.
            VersionListPresenter_MembersInjector.injectDataManager(presenter, DaggerAppComponent.this.dataManager());
            // Preference helper member; three PreferenceHelperImpl instances in total.
            VersionListPresenter_MembersInjector.injectPreferenceHelper(presenter, DaggerAppComponent.this.preferenceHelper());
            return presenter;
        }

        private VersionListActivity injectVersionListActivity(VersionListActivity activity) {
            // Fragment injector.
            BaseActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // Presenter.
            BaseActivity_MembersInjector.injectPresenter(activity, getVersionListPresenter());
            return activity;
        }
    }

  // Injects OrderInfoActivity.
  private final class OrderInfoActivitySubcomponentImpl implements AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent {

    /**
     * Keeps nothing from the builder.
     */
    private OrderInfoActivitySubcomponentImpl(OrderInfoActivitySubcomponentBuilder builder) {
    }

    // Fragment injector factories reachable from this activity
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      // Six fragment entries, all through DaggerAppComponent.this.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(InspectionReportPotentialFragment.class, (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(ReceptionCardProjectFragment.class, (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    private OrderInfoPresenter orderInfoPresenter() {
      // OrderInfoPresenter on orderModel().
      return new OrderInfoPresenter(DaggerAppComponent.this.orderModel());
    }

    @Override
    public void inject(OrderInfoActivity orderInfoActivity) {
      // Delegates to the named inject helper.
      injectOrderInfoActivity(orderInfoActivity);
    }

    private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity orderInfoActivity) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(orderInfoActivity, fragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(orderInfoActivity, orderInfoPresenter());
      return orderInfoActivity;
    }
  }

  // Typed-build builder for OrderInfoActivity.
  private final class OrderInfoActivitySubcomponentBuilder extends AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder {

    /**
     * Seeded activity.
     */
    private OrderInfoActivity orderInfoActivity;

    @Override
    public AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent build() {
      // Throws when unseeded.
      if (orderInfoActivity == null) {
        throw new IllegalStateException(OrderInfoActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new OrderInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderInfoActivity orderInfoActivity) {
      // Null seed rejected.
      this.orderInfoActivity = Preconditions.checkNotNull(orderInfoActivity);
    }
  }

  // Injects OrderSettledActivity.
  private final class OrderSettledActivitySubcomponentImpl implements AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent {

    /**
     * Keeps nothing from the builder.
     */
    private OrderSettledActivitySubcomponentImpl(OrderSettledActivitySubcomponentBuilder builder) {
    }

    // Fragment injector factories reachable from this activity
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      // Six fragment entries.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(InspectionReportPotentialFragment.class, (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(ReceptionCardProjectFragment.class, (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    private OrderSettledPresenter orderSettledPresenter() {
      // orderModel() plus dataManager(): two ApiService chains and four PreferenceHelperImpl
      // instances for one presenter.
      return new OrderSettledPresenter(DaggerAppComponent.this.orderModel(), DaggerAppComponent.this.dataManager());
    }

    @Override
    public void inject(OrderSettledActivity orderSettledActivity) {
      // Delegates to the named inject helper.
      injectOrderSettledActivity(orderSettledActivity);
    }

    private OrderSettledActivity injectOrderSettledActivity(OrderSettledActivity orderSettledActivity) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(orderSettledActivity, fragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(orderSettledActivity, orderSettledPresenter());
      return orderSettledActivity;
    }
  }

  // Typed-build builder for OrderSettledActivity.
  private final class OrderSettledActivitySubcomponentBuilder extends AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent.Builder {

    /**
     * Seeded activity.
     */
    private OrderSettledActivity orderSettledActivity;

    @Override
    public AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent build() {
      // Throws when unseeded.
      if (orderSettledActivity == null) {
        throw new IllegalStateException(OrderSettledActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new OrderSettledActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderSettledActivity orderSettledActivity) {
      // Null seed rejected.
      this.orderSettledActivity = Preconditions.checkNotNull(orderSettledActivity);
    }
  }

  // Injects OrderPendingActivity.
  private final class OrderPendingActivitySubcomponentImpl implements AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent {

    /**
     * Keeps nothing from the builder.
     */
    private OrderPendingActivitySubcomponentImpl(OrderPendingActivitySubcomponentBuilder builder) {
    }

    // Fragment injector factories reachable from this activity
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      // Six fragment entries.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(InspectionReportPotentialFragment.class, (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(ReceptionCardProjectFragment.class, (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    private OrderPendingPresenter orderPendingPresenter() {
      // Three models, orderModel, dataManager and receptionModel, each with its own chain: three
      // ApiService builds and six PreferenceHelperImpl instances per injection.
      return new OrderPendingPresenter(DaggerAppComponent.this.orderModel(), DaggerAppComponent.this.dataManager(),
          DaggerAppComponent.this.receptionModel());
    }

    @Override
    public void inject(OrderPendingActivity orderPendingActivity) {
      // Delegates to the named inject helper.
      injectOrderPendingActivity(orderPendingActivity);
    }

    private OrderPendingActivity injectOrderPendingActivity(OrderPendingActivity orderPendingActivity) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(orderPendingActivity, fragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(orderPendingActivity, orderPendingPresenter());
      return orderPendingActivity;
    }
  }

  // Typed-build builder for OrderPendingActivity.
  private final class OrderPendingActivitySubcomponentBuilder extends AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder {

    /**
     * Seeded activity.
     */
    private OrderPendingActivity orderPendingActivity;

    @Override
    public AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent build() {
      // Throws when unseeded.
      if (orderPendingActivity == null) {
        throw new IllegalStateException(OrderPendingActivity.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new OrderPendingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderPendingActivity orderPendingActivity) {
      // Null seed rejected.
      this.orderPendingActivity = Preconditions.checkNotNull(orderPendingActivity);
    }
  }

  // Injects MainActivityNew.
  private final class MainActivityNewSubcomponentImpl implements AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent {

    /**
     * Keeps nothing from the builder.
     */
    private MainActivityNewSubcomponentImpl(MainActivityNewSubcomponentBuilder builder) {
    }

    // Fragment injector factories reachable from this activity
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      // Six fragment entries.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(InspectionReportAllFragment.class, (Provider) DaggerAppComponent.this.inspectionReportAllFragmentBuilder)
          .put(InspectionReportPotentialFragment.class, (Provider) DaggerAppComponent.this.inspectionReportPotentialFragmentBuilder)
          .put(ReceptionGoodsFragment.class, (Provider) DaggerAppComponent.this.receptionGoodsFragmentBuilder)
          .put(ReceptionServeFragment.class, (Provider) DaggerAppComponent.this.receptionServeFragmentBuilder)
          .put(ReceptionExtraProjectFragment.class, (Provider) DaggerAppComponent.this.receptionExtraProjectFragmentBuilder)
          .put(ReceptionCardProjectFragment.class, (Provider) DaggerAppComponent.this.receptionCardProjectFragmentBuilder).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Dispatcher per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    private MainNewPresenter mainNewPresenter() {
      // Factory then three members.
      return injectMainNewPresenter(MainNewPresenter_Factory.newMainNewPresenter());
    }

    @Override
    public void inject(MainActivityNew mainActivityNew) {
      // Delegates to the named inject helper.
      injectMainActivityNew(mainActivityNew);
    }

    private MainNewPresenter injectMainNewPresenter(MainNewPresenter presenter) {
      // Cache file from the parent, null-checked with the component message.
      MainNewPresenter_MembersInjector.injectCacheFile(presenter,
          Preconditions.checkNotNull(DaggerAppComponent.this.baseAppComponent.cacheFile(),
              "Cannot return null from a non-@Nullable component method"));
      // Data manager member.
      MainNewPresenter_MembersInjector.injectDataManager(presenter, DaggerAppComponent.this.dataManager());
      // Preference helper member; with the data manager's two, three PreferenceHelperImpl
      // instances per injection.
      MainNewPresenter_MembersInjector.injectPreferenceHelper(presenter, DaggerAppComponent.this.preferenceHelper());
      return presenter;
    }

    private MainActivityNew injectMainActivityNew(MainActivityNew mainActivityNew) {
      // Fragment injector.
      BaseActivity_MembersInjector.injectFragmentInjector(mainActivityNew, fragmentInjector());
      // Presenter.
      BaseActivity_MembersInjector.injectPresenter(mainActivityNew, mainNewPresenter());
      return mainActivityNew;
    }
  }

  // Typed-build builder for MainActivityNew.
  private final class MainActivityNewSubcomponentBuilder extends AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent.Builder {

    /**
     * Seeded activity.
     */
    private MainActivityNew mainActivityNew;

    @Override
    public AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent build() {
      // Throws when unseeded.
      if (mainActivityNew == null) {
        throw new IllegalStateException(MainActivityNew.class.getCanonicalName() + " must be set");
      }
      // Impl after the check.
      return new MainActivityNewSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivityNew mainActivityNew) {
      // Null seed rejected.
      this.mainActivityNew = Preconditions.checkNotNull(mainActivityNew);
    }
  }

  // Coupon subcomponent with no fields. Each non-empty inject routes to a helper that calls the
  // outer couponApiService() once, so each presenter gets the result of its own Retrofit and
  // OkHttp chain plus one PreferenceHelperImpl.
  private final class CouponComponentImpl implements CouponComponent {
    /**
     * Keeps nothing from the builder.
     */
    private CouponComponentImpl(CouponComponentBuilder builder) {}

    /**
     * Sets no members on PresenterAccurateCustomer; a presenter injected here gets no
     * CouponApiService from this component.
     */
    @Override
    public void inject(PresenterAccurateCustomer presenter) {}

    /**
     * Likewise sets nothing on PresenterSelectMaterial.
     */
    @Override
    public void inject(PresenterSelectMaterial presenterSelectPresenter) {}

    /**
     * Likewise sets nothing on PresenterCouponEffect.
     */
    @Override
    public void inject(PresenterCouponEffect presenterCouponEffect) {}

    /**
     * Coupon main presenter.
     */
    @Override
    public void inject(PresnterCouponMain instance) {
      // Delegates to the helper that sets the API service.
      injectPresnterCouponMain(instance);
    }

    /**
     * Send-record presenter.
     */
    @Override
    public void inject(PresenterSendRecord instance) {
      injectPresenterSendRecord(instance);
    }

    /**
     * Share-record presenter.
     */
    @Override
    public void inject(PresenterShareRecord instance) {
      injectPresenterShareRecord(instance);
    }

    /**
     * Share-detail presenter.
     */
    @Override
    public void inject(PresenterShareDetail instance) {
      injectPresenterShareDetail(instance);
    }

    /**
     * Use-record presenter.
     */
    @Override
    public void inject(PresenterUseRecord instance) {
      injectPresenterUseRecord(instance);
    }

    /**
     * Effect-analyze presenter.
     */
    @Override
    public void inject(PresenterEffectAnalyze instance) {
      injectPresenterEffectAnalyze(instance);
    }

    /**
     * Coupon-report presenter.
     */
    @Override
    public void inject(PresenterCouponReport instance) {
      injectPresenterCouponReport(instance);
    }

    /**
     * Employee-rankings presenter.
     */
    @Override
    public void inject(PresenterEmpRankings instance) {
      injectPresenterEmpRankings(instance);
    }

    /**
     * Monthly performance-sum presenter.
     */
    @Override
    public void inject(PresenterMonthlyPerSum instance) {
      injectPresenterMonthlyPerSum(instance);
    }

    /**
     * Performance-rankings presenter.
     */
    @Override
    public void inject(PresenterPerformanceRankings instance) {
      injectPresenterPerformanceRankings(instance);
    }

    /**
     * Employee performance-detail presenter.
     */
    @Override
    public void inject(PresenterEmpPerDetail instance) {
      injectPresenterEmpPerDetail(instance);
    }

    /**
     * Performance-sum presenter.
     */
    @Override
    public void inject(PresenterPerSum instance) {
      injectPresenterPerSum(instance);
    }

    /**
     * Performance-withdraw presenter.
     */
    @Override
    public void inject(PresenterPerWithdraw instance) {
      injectPresenterPerWithdraw(instance);
    }

    /**
     * Withdraw-detail presenter.
     */
    @Override
    public void inject(PresenterWithdrawDetail instance) {
      injectPresenterWithdrawDetail(instance);
    }

    /**
     * Award-record presenter.
     */
    @Override
    public void inject(PresenterAwardRecord instance) {
      injectPresenterAwardRecord(instance);
    }

    /**
     * New-attention presenter.
     */
    @Override
    public void inject(PresenterNewAddAttention instance) {
      injectPresenterNewAddAttention(instance);
    }

    /**
     * Accumulated-attention presenter.
     */
    @Override
    public void inject(PresenterAccumulativeAttention instance) {
      injectPresenterAccumulativeAttention(instance);
    }

    /**
     * Customer-source presenter.
     */
    @Override
    public void inject(PresenterCustomerSource instance) {
      injectPresenterCustomerSource(instance);
    }

    /**
     * WeChat list presenter.
     */
    @Override
    public void inject(PresenterWeChatList instance) {
      injectPresenterWeChatList(instance);
    }

    /**
     * Send-WeChat presenter.
     */
    @Override
    public void inject(PresenterSendWeChat instance) {
      injectPresenterSendWeChat(instance);
    }

    /**
     * Send-customer presenter.
     */
    @Override
    public void inject(PresenterSendCustomer instance) {
      injectPresenterSendCustomer(instance);
    }

    /**
     * Coupon-campaigns presenter.
     */
    @Override
    public void inject(PresnterCouponCampaigns instance) {
      injectPresnterCouponCampaigns(instance);
    }

    /**
     * Campaign-detail presenter.
     */
    @Override
    public void inject(PresnterCampaignsDetail instance) {
      injectPresnterCampaignsDetail(instance);
    }

    /**
     * Campaign-add presenter.
     */
    @Override
    public void inject(PresnterCampaignsAdd instance) {
      injectPresnterCampaignsAdd(instance);
    }

    /**
     * Campaign-edit presenter.
     */
    @Override
    public void inject(PresnterCampaignsEdit instance) {
      injectPresnterCampaignsEdit(instance);
    }

    /**
     * Image-text set presenter.
     */
    @Override
    public void inject(PresnterImageTextSet instance) {
      injectPresnterImageTextSet(instance);
    }

    /**
     * Application-store presenter.
     */
    @Override
    public void inject(PresenterApplicationStore instance) {
      injectPresenterApplicationStore(instance);
    }

    /**
     * Employee-send presenter.
     */
    @Override
    public void inject(PresenterEmployeeSend instance) {
      injectPresenterEmployeeSend(instance);
    }

    /**
     * Scan-code detail presenter.
     */
    @Override
    public void inject(PresenterScanCodeDetail instance) {
      injectPresenterScanCodeDetail(instance);
    }

    /**
     * Select-employee presenter.
     */
    @Override
    public void inject(PresenterSelectEmployee instance) {
      injectPresenterSelectEmployee(instance);
    }

    /**
     * Set-coupon presenter; its member has a different setter name, see its helper.
     */
    @Override
    public void inject(PresenterSetCoupon instance) {
      injectPresenterSetCoupon(instance);
    }

    /**
     * Select-coupon presenter.
     */
    @Override
    public void inject(PresenterSelectCoupon instance) {
      injectPresenterSelectCoupon(instance);
    }

    /**
     * Coupon-module select-customer presenter; a different class from the share-bonus
     * SelectCustomerPresenter.
     */
    @Override
    public void inject(PresenterSelectCustomer instance) {
      injectPresenterSelectCustomer(instance);
    }

    /**
     * Send-coupon presenter.
     */
    @Override
    public void inject(PresenterSendCoupon instance) {
      injectPresenterSendCoupon(instance);
    }

    /**
     * Award-scheme presenter.
     */
    @Override
    public void inject(PresenterAwardScheme instance) {
      injectPresenterAwardScheme(instance);
    }

    /**
     * Award-type set presenter.
     */
    @Override
    public void inject(PresenterAwardTypeSet instance) {
      injectPresenterAwardTypeSet(instance);
    }

    /**
     * Award-set presenter.
     */
    @Override
    public void inject(PresenterAwardSet instance) {
      injectPresenterAwardSet(instance);
    }

    /**
     * Timing-send list presenter.
     */
    @Override
    public void inject(PresenterTimingSend instance) {
      injectPresenterTimingSend(instance);
    }

    /**
     * Add timing-send presenter.
     */
    @Override
    public void inject(PresenterAddTimingSend instance) {
      injectPresenterAddTimingSend(instance);
    }

    /**
     * Timing-send detail presenter.
     */
    @Override
    public void inject(PresenterTimingSendDetail instance) {
      injectPresenterTimingSendDetail(instance);
    }

    /**
     * Edit timing-send presenter.
     */
    @Override
    public void inject(PresenterEditTimingSend instance) {
      injectPresenterEditTimingSend(instance);
    }

    /**
     * Set-project presenter.
     */
    @Override
    public void inject(PresnterSetProject instance) {
      injectPresnterSetProject(instance);
    }

    /**
     * Sets a fresh CouponApiService on the instance and returns it.
     */
    private PresnterCouponMain injectPresnterCouponMain(PresnterCouponMain instance) {
      // One couponApiService() call: one PreferenceHelperImpl, one OkHttp client, one coupon
      // Retrofit.
      PresnterCouponMain_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSendRecord injectPresenterSendRecord(PresenterSendRecord instance) {
      // Same single-member injection for the send-record presenter.
      PresenterSendRecord_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterShareRecord injectPresenterShareRecord(PresenterShareRecord instance) {
      // Share-record: one API service.
      PresenterShareRecord_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterShareDetail injectPresenterShareDetail(PresenterShareDetail instance) {
      // Share-detail: one API service.
      PresenterShareDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterUseRecord injectPresenterUseRecord(PresenterUseRecord instance) {
      // Use-record: one API service.
      PresenterUseRecord_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterEffectAnalyze injectPresenterEffectAnalyze(PresenterEffectAnalyze instance) {
      // Effect-analyze: one API service.
      PresenterEffectAnalyze_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterCouponReport injectPresenterCouponReport(PresenterCouponReport instance) {
      // Coupon-report: one API service.
      PresenterCouponReport_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterEmpRankings injectPresenterEmpRankings(PresenterEmpRankings instance) {
      // Employee-rankings: one API service.
      PresenterEmpRankings_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterMonthlyPerSum injectPresenterMonthlyPerSum(PresenterMonthlyPerSum instance) {
      // Monthly sum: one API service.
      PresenterMonthlyPerSum_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterPerformanceRankings injectPresenterPerformanceRankings(PresenterPerformanceRankings instance) {
      // Performance-rankings: one API service.
      PresenterPerformanceRankings_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterEmpPerDetail injectPresenterEmpPerDetail(PresenterEmpPerDetail instance) {
      // Employee detail: one API service.
      PresenterEmpPerDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterPerSum injectPresenterPerSum(PresenterPerSum instance) {
      // Performance sum: one API service.
      PresenterPerSum_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterPerWithdraw injectPresenterPerWithdraw(PresenterPerWithdraw instance) {
      // Withdraw: one API service.
      PresenterPerWithdraw_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterWithdrawDetail injectPresenterWithdrawDetail(PresenterWithdrawDetail instance) {
      // Withdraw detail: one API service.
      PresenterWithdrawDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAwardRecord injectPresenterAwardRecord(PresenterAwardRecord instance) {
      // Award record: one API service.
      PresenterAwardRecord_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterNewAddAttention injectPresenterNewAddAttention(PresenterNewAddAttention instance) {
      // New attention: one API service.
      PresenterNewAddAttention_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAccumulativeAttention injectPresenterAccumulativeAttention(PresenterAccumulativeAttention instance) {
      // Accumulated attention: one API service.
      PresenterAccumulativeAttention_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterCustomerSource injectPresenterCustomerSource(PresenterCustomerSource instance) {
      // Customer source: one API service.
      PresenterCustomerSource_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterWeChatList injectPresenterWeChatList(PresenterWeChatList instance) {
      // WeChat list: one API service.
      PresenterWeChatList_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSendWeChat injectPresenterSendWeChat(PresenterSendWeChat instance) {
      // Send WeChat: one API service.
      PresenterSendWeChat_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSendCustomer injectPresenterSendCustomer(PresenterSendCustomer instance) {
      // Send customer: one API service.
      PresenterSendCustomer_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterCouponCampaigns injectPresnterCouponCampaigns(PresnterCouponCampaigns instance) {
      // Campaigns: one API service.
      PresnterCouponCampaigns_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterCampaignsDetail injectPresnterCampaignsDetail(PresnterCampaignsDetail instance) {
      // Campaign detail: one API service.
      PresnterCampaignsDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterCampaignsAdd injectPresnterCampaignsAdd(PresnterCampaignsAdd instance) {
      // Campaign add: one API service.
      PresnterCampaignsAdd_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterCampaignsEdit injectPresnterCampaignsEdit(PresnterCampaignsEdit instance) {
      // Campaign edit: one API service.
      PresnterCampaignsEdit_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterImageTextSet injectPresnterImageTextSet(PresnterImageTextSet instance) {
      // Image-text: one API service.
      PresnterImageTextSet_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterApplicationStore injectPresenterApplicationStore(PresenterApplicationStore instance) {
      // Application store: one API service.
      PresenterApplicationStore_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterEmployeeSend injectPresenterEmployeeSend(PresenterEmployeeSend instance) {
      // Employee send: one API service.
      PresenterEmployeeSend_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterScanCodeDetail injectPresenterScanCodeDetail(PresenterScanCodeDetail instance) {
      // Scan-code detail: one API service.
      PresenterScanCodeDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSelectEmployee injectPresenterSelectEmployee(PresenterSelectEmployee instance) {
      // Select employee: one API service.
      PresenterSelectEmployee_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSetCoupon injectPresenterSetCoupon(PresenterSetCoupon instance) {
      // This presenter's member setter is injectCouponApiService rather than injectApiService; the
      // value is the same kind of fresh CouponApiService.
      PresenterSetCoupon_MembersInjector.injectCouponApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSelectCoupon injectPresenterSelectCoupon(PresenterSelectCoupon instance) {
      // Select coupon: one API service.
      PresenterSelectCoupon_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSelectCustomer injectPresenterSelectCustomer(PresenterSelectCustomer instance) {
      // Select customer: one API service.
      PresenterSelectCustomer_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSendCoupon injectPresenterSendCoupon(PresenterSendCoupon instance) {
      // Send coupon: one API service.
      PresenterSendCoupon_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAwardScheme injectPresenterAwardScheme(PresenterAwardScheme instance) {
      // Award scheme: one API service.
      PresenterAwardScheme_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAwardTypeSet injectPresenterAwardTypeSet(PresenterAwardTypeSet instance) {
      // Award type set: one API service.
      PresenterAwardTypeSet_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAwardSet injectPresenterAwardSet(PresenterAwardSet instance) {
      // Award set: one API service.
      PresenterAwardSet_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterTimingSend injectPresenterTimingSend(PresenterTimingSend instance) {
      // Timing send: one API service.
      PresenterTimingSend_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAddTimingSend injectPresenterAddTimingSend(PresenterAddTimingSend instance) {
      // Add timing send: one API service.
      PresenterAddTimingSend_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterTimingSendDetail injectPresenterTimingSendDetail(PresenterTimingSendDetail instance) {
      // Timing-send detail: one API service.
      PresenterTimingSendDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterEditTimingSend injectPresenterEditTimingSend(PresenterEditTimingSend instance) {
      // Edit timing send: one API service.
      PresenterEditTimingSend_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterSetProject injectPresnterSetProject(PresnterSetProject instance) {
      // Set project: one API service.
      PresnterSetProject_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }
  }

  // Coupon builder with no settings; build() always succeeds and returns a new Impl.
  private final class CouponComponentBuilder implements CouponComponent.Builder {
    @Override
    public CouponComponent build() {
      // Each call creates a separate Impl, but as none hold state they behave the same.
      return new CouponComponentImpl(this);
    }
  }

  // Share-bonus subcomponent with no fields. Each non-empty inject calls the outer
  // gudongApiService() once, so each presenter gets the result of its own share-bonus Retrofit and
  // OkHttp chain.
  private final class ShareBonusComponentImpl implements ShareBonusComponent {

    @Override
    public void inject(SelectCustomerPresenter selectCustomerPresenter) {
      // Share-bonus select-customer presenter.
      injectSelectCustomerPresenter(selectCustomerPresenter);
    }

    @Override
    public void inject(SelectSharebonusCasePresenter selectSharebonusCasePresenter) {
      // Select share-bonus case presenter.
      injectSelectSharebonusCasePresenter(selectSharebonusCasePresenter);
    }

    @Override
    public void inject(SelectShopPresenter selectShopPresenter) {
      // Select shop presenter.
      injectSelectShopPresenter(selectShopPresenter);
    }

    /**
     * Sets nothing on AddShareholderActivity.
     */
    @Override
    public void inject(AddShareholderActivity addShareholderActivity) {
    }

    /**
     * Sets nothing on ShareCaseActivity either.
     */
    @Override
    public void inject(ShareCaseActivity shareCaseActivity) {
    }

    @Override
    public void inject(ShareholderAccountPresenter shareholderAccountPresenter) {
      // Shareholder account presenter.
      injectShareholderAccountPresenter(shareholderAccountPresenter);
    }

    @Override
    public void inject(ShareholderDetailPresenter shareholderDetailPresenter) {
      // Shareholder detail presenter.
      injectShareholderDetailPresenter(shareholderDetailPresenter);
    }

    @Override
    public void inject(ShareholderListPresenter shareholderListPresenter) {
      // Shareholder list presenter.
      injectShareholderListPresenter(shareholderListPresenter);
    }

    @Override
    public void inject(ShareholderWithdrawPresenter shareholderWithdrawPresenter) {
      // Shareholder withdraw presenter.
      injectShareholderWithdrawPresenter(shareholderWithdrawPresenter);
    }

    @Override
    public void inject(StockDeatilPresenter stockDeatilPresenter) {
      // Stock detail presenter.
      injectStockDeatilPresenter(stockDeatilPresenter);
    }

    @Override
    public void inject(WithdrawsCashDetailPresenter withdrawsCashDetailPresenter) {
      // Cash withdrawal detail presenter.
      injectWithdrawsCashDetailPresenter(withdrawsCashDetailPresenter);
    }

    @Override
    public void inject(EnterprisePromotionPresenter enterprisePromotionPresenter) {
      // Enterprise promotion presenter.
      injectEnterprisePromotionPresenter(enterprisePromotionPresenter);
    }

    @Override
    public void inject(SelectShareholderPresenter selectShareholderPresenter) {
      // Select shareholder presenter.
      injectSelectShareholderPresenter(selectShareholderPresenter);
    }

    @Override
    public void inject(SendEnterprisePresenter sendEnterprisePresenter) {
      // Send enterprise presenter.
      injectSendEnterprisePresenter(sendEnterprisePresenter);
    }

    @Override
    public void inject(ShareBonusPresenter shareBonusPresenter) {
      // Share-bonus main presenter.
      injectShareBonusPresenter(shareBonusPresenter);
    }

    @Override
    public void inject(ShareCasePresenter shareCasePresenter) {
      // Share case presenter.
      injectShareCasePresenter(shareCasePresenter);
    }

    @Override
    public void inject(SelectShareHdPresenter selectShareHdPresenter) {
      // Select shareholder (short form) presenter.
      injectSelectShareHdPresenter(selectShareHdPresenter);
    }

    @Override
    public void inject(ShareholderDetailEditPresenter shareholderDetailEditPresenter) {
      // Shareholder detail edit presenter.
      injectShareholderDetailEditPresenter(shareholderDetailEditPresenter);
    }

    @Override
    public void inject(SelectEnterPromoOnlyReadPresenter selectEnterPromoOnlyReadPresenter) {
      // Read-only enterprise promo selection presenter.
      injectSelectEnterPromoOnlyReadPresenter(selectEnterPromoOnlyReadPresenter);
    }

    @Override
    public void inject(GiveCardsPresenter giveCardsPresenter) {
      // Give-cards presenter.
      injectGiveCardsPresenter(giveCardsPresenter);
    }

    /**
     * GudongUserManager gets the same API-service member as the presenters, built per call.
     */
    private GudongUserManager injectGudongUserManager(GudongUserManager instance) {
      // One gudongApiService() call: one PreferenceHelperImpl, one OkHttp client, one share-bonus
      // Retrofit.
      GudongUserManager_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private BaseSettingPresenter injectBaseSettingPresenter(BaseSettingPresenter instance) {
      // Base settings: one API service.
      BaseSettingPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private AddGiveCardsPresenter injectAddGiveCardsPresenter(AddGiveCardsPresenter instance) {
      // Add give-cards: one API service.
      AddGiveCardsPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private EditGiveCardsPresenter injectEditGiveCardsPresenter(EditGiveCardsPresenter instance) {
      // Edit give-cards: one API service.
      EditGiveCardsPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private GiveCardsDetailPresenter injectGiveCardsDetailPresenter(GiveCardsDetailPresenter instance) {
      // Give-cards detail: one API service.
      GiveCardsDetailPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private GiveCardsRecordPresenter injectGiveCardsRecordPresenter(GiveCardsRecordPresenter instance) {
      // Give-cards record: one API service.
      GiveCardsRecordPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ChoosePromotionPresenter injectChoosePromotionPresenter(ChoosePromotionPresenter instance) {
      // Choose promotion: one API service.
      ChoosePromotionPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private PromotionPresenter injectPromotionPresenter(PromotionPresenter instance) {
      // Promotion: one API service.
      PromotionPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectEnterPromoPresenter injectSelectEnterPromoPresenter(
        SelectEnterPromoPresenter instance) {
      // Enterprise promo selection: one API service.
      SelectEnterPromoPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectGiveCardsPresenter injectSelectGiveCardsPresenter(
        SelectGiveCardsPresenter instance) {
      // Select give-cards: one API service.
      SelectGiveCardsPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectMemCardPresenter injectSelectMemCardPresenter(SelectMemCardPresenter instance) {
      // Select member card: one API service.
      SelectMemCardPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private BindHolderCustomerPresenter injectBindHolderCustomerPresenter(
        BindHolderCustomerPresenter instance) {
      // Bind holder customer: one API service.
      BindHolderCustomerPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ExpandCustomerRecordPresenter injectExpandCustomerRecordPresenter(
        ExpandCustomerRecordPresenter instance) {
      // Expand customer record: one API service.
      ExpandCustomerRecordPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareBonusRecordPresenter injectShareBonusRecordPresenter(
        ShareBonusRecordPresenter instance) {
      // Share-bonus record: one API service.
      ShareBonusRecordPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private RecordDetailPresenter injectRecordDetailPresenter(RecordDetailPresenter instance) {
      // Record detail: one API service.
      RecordDetailPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private AccountTypePresenter injectAccountTypePresenter(AccountTypePresenter instance) {
      // Account type: one API service.
      AccountTypePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private AddShareCasePresenter injectAddShareCasePresenter(AddShareCasePresenter instance) {
      // Add share case: one API service.
      AddShareCasePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private CaseListPresenter injectCaseListPresenter(CaseListPresenter instance) {
      // Case list: one API service.
      CaseListPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private DetailSubTypePresenter injectDetailSubTypePresenter(DetailSubTypePresenter instance) {
      // Detail subtype: one API service.
      DetailSubTypePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private DetailTypePresenter injectDetailTypePresenter(DetailTypePresenter instance) {
      // Detail type: one API service.
      DetailTypePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ProductGPPresenter injectProductGPPresenter(ProductGPPresenter instance) {
      // Product GP: one API service.
      ProductGPPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
      // Settings: one API service.
      SettingsPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private AddShareholderPresenter injectAddShareholderPresenter(AddShareholderPresenter instance) {
      // Add shareholder presenter: one API service.
      AddShareholderPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private IncomeCashPresenter injectIncomeCashPresenter(IncomeCashPresenter instance) {
      // Income cash: one API service.
      IncomeCashPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private RechargeStockPresenter injectRechargeStockPresenter(RechargeStockPresenter instance) {
      // Recharge stock: one API service.
      RechargeStockPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectCustomerPresenter injectSelectCustomerPresenter(SelectCustomerPresenter instance) {
      // Select customer: one API service.
      SelectCustomerPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectSharebonusCasePresenter injectSelectSharebonusCasePresenter(
        SelectSharebonusCasePresenter instance) {
      // Select case: one API service.
      SelectSharebonusCasePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectShopPresenter injectSelectShopPresenter(SelectShopPresenter instance) {
      // Select shop: one API service.
      SelectShopPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareholderAccountPresenter injectShareholderAccountPresenter(
        ShareholderAccountPresenter instance) {
      // Shareholder account: one API service.
      ShareholderAccountPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareholderDetailPresenter injectShareholderDetailPresenter(
        ShareholderDetailPresenter instance) {
      // Shareholder detail: one API service.
      ShareholderDetailPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareholderListPresenter injectShareholderListPresenter(
        ShareholderListPresenter instance) {
      // Shareholder list: one API service.
      ShareholderListPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareholderWithdrawPresenter injectShareholderWithdrawPresenter(
        ShareholderWithdrawPresenter instance) {
      // Shareholder withdraw: one API service.
      ShareholderWithdrawPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private StockDeatilPresenter injectStockDeatilPresenter(StockDeatilPresenter instance) {
      // Stock detail: one API service.
      StockDeatilPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private WithdrawsCashDetailPresenter injectWithdrawsCashDetailPresenter(
        WithdrawsCashDetailPresenter instance) {
      // Cash detail: one API service.
      WithdrawsCashDetailPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private EnterprisePromotionPresenter injectEnterprisePromotionPresenter(
        EnterprisePromotionPresenter instance) {
      // Enterprise promotion: one API service.
      EnterprisePromotionPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectShareholderPresenter injectSelectShareholderPresenter(
        SelectShareholderPresenter instance) {
      // Select shareholder: one API service.
      SelectShareholderPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SendEnterprisePresenter injectSendEnterprisePresenter(SendEnterprisePresenter instance) {
      // Send enterprise: one API service.
      SendEnterprisePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareBonusPresenter injectShareBonusPresenter(ShareBonusPresenter instance) {
      // Share-bonus main: one API service.
      ShareBonusPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareCasePresenter injectShareCasePresenter(ShareCasePresenter instance) {
      // Share case: one API service.
      ShareCasePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectShareHdPresenter injectSelectShareHdPresenter(SelectShareHdPresenter instance) {
      // Select holder: one API service.
      SelectShareHdPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareholderDetailEditPresenter injectShareholderDetailEditPresenter(
        ShareholderDetailEditPresenter instance) {
      // Detail edit: one API service.
      ShareholderDetailEditPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectEnterPromoOnlyReadPresenter injectSelectEnterPromoOnlyReadPresenter(
        SelectEnterPromoOnlyReadPresenter instance) {
      // Read-only promo: one API service.
      SelectEnterPromoOnlyReadPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private GiveCardsPresenter injectGiveCardsPresenter(GiveCardsPresenter instance) {
      // Give cards: one API service.
      GiveCardsPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }
    /**
     * The constructor sits among the methods; its position has no effect, and it keeps nothing
     * from the builder.
     */
    private ShareBonusComponentImpl(ShareBonusComponentBuilder builder) {}

    @Override
    public void inject(GudongUserManager gudongUserManager) {
      // User manager injection, delegating to injectGudongUserManager.
      injectGudongUserManager(gudongUserManager);
    }

    @Override
    public void inject(BaseSettingPresenter baseSettingPresenter) {
      // Base settings presenter.
      injectBaseSettingPresenter(baseSettingPresenter);
    }

    @Override
    public void inject(AddGiveCardsPresenter addGiveCardsPresenter) {
      // Add give-cards presenter.
      injectAddGiveCardsPresenter(addGiveCardsPresenter);
    }

    @Override
    public void inject(EditGiveCardsPresenter editGiveCardsPresenter) {
      // Edit give-cards presenter.
      injectEditGiveCardsPresenter(editGiveCardsPresenter);
    }

    @Override
    public void inject(GiveCardsDetailPresenter giveCardsDetailPresenter) {
      // Give-cards detail presenter.
      injectGiveCardsDetailPresenter(giveCardsDetailPresenter);
    }

    @Override
    public void inject(GiveCardsRecordPresenter giveCardsRecordPresenter) {
      // Give-cards record presenter.
      injectGiveCardsRecordPresenter(giveCardsRecordPresenter);
    }

    @Override
    public void inject(ChoosePromotionPresenter choosePromotionPresenter) {
      // Choose promotion presenter.
      injectChoosePromotionPresenter(choosePromotionPresenter);
    }

    @Override
    public void inject(PromotionPresenter promotionPresenter) {
      // Promotion presenter.
      injectPromotionPresenter(promotionPresenter);
    }

    @Override
    public void inject(SelectEnterPromoPresenter selectEnterPromoPresenter) {
      // Enterprise promo selection presenter.
      injectSelectEnterPromoPresenter(selectEnterPromoPresenter);
    }

    @Override
    public void inject(SelectGiveCardsPresenter selectGiveCardsPresenter) {
      // Select give-cards presenter.
      injectSelectGiveCardsPresenter(selectGiveCardsPresenter);
    }

    @Override
    public void inject(SelectMemCardPresenter selectMemCardPresenter) {
      // Select member card presenter.
      injectSelectMemCardPresenter(selectMemCardPresenter);
    }

    @Override
    public void inject(BindHolderCustomerPresenter bindHolderCustomerPresenter) {
      // Bind holder customer presenter.
      injectBindHolderCustomerPresenter(bindHolderCustomerPresenter);
    }

    @Override
    public void inject(ExpandCustomerRecordPresenter expandCustomerRecordPresenter) {
      // Expand customer record presenter.
      injectExpandCustomerRecordPresenter(expandCustomerRecordPresenter);
    }

    @Override
    public void inject(ShareBonusRecordPresenter shareBonusRecordPresenter) {
      // Share-bonus record presenter.
      injectShareBonusRecordPresenter(shareBonusRecordPresenter);
    }

    @Override
    public void inject(RecordDetailPresenter recordDetailPresenter) {
      // Record detail presenter.
      injectRecordDetailPresenter(recordDetailPresenter);
    }

    @Override
    public void inject(AccountTypePresenter accountTypePresenter) {
      // Account type presenter.
      injectAccountTypePresenter(accountTypePresenter);
    }

    @Override
    public void inject(AddShareCasePresenter addShareCasePresenter) {
      // Add share case presenter.
      injectAddShareCasePresenter(addShareCasePresenter);
    }

    @Override
    public void inject(CaseListPresenter caseListPresenter) {
      // Case list presenter.
      injectCaseListPresenter(caseListPresenter);
    }

    @Override
    public void inject(DetailSubTypePresenter detailSubTypePresenter) {
      // Detail subtype presenter.
      injectDetailSubTypePresenter(detailSubTypePresenter);
    }

    @Override
    public void inject(DetailTypePresenter detailTypePresenter) {
      // Detail type presenter.
      injectDetailTypePresenter(detailTypePresenter);
    }

    @Override
    public void inject(ProductGPPresenter productGPPresenter) {
      // Product GP presenter.
      injectProductGPPresenter(productGPPresenter);
    }

    @Override
    public void inject(SettingsPresenter settingsPresenter) {
      // Settings presenter.
      injectSettingsPresenter(settingsPresenter);
    }

    @Override
    public void inject(AddShareholderPresenter addShareholderPresenter) {
      // Add shareholder presenter, unlike AddShareholderActivity, does receive an API service.
      injectAddShareholderPresenter(addShareholderPresenter);
    }

    @Override
    public void inject(IncomeCashPresenter incomeCashPresenter) {
      // Income cash presenter.
      injectIncomeCashPresenter(incomeCashPresenter);
    }

    @Override
    public void inject(RechargeStockPresenter rechargeStockPresenter) {
      // Recharge stock presenter.
      injectRechargeStockPresenter(rechargeStockPresenter);
    }
  }

  // Share-bonus builder with no settings; build always succeeds.
  private final class ShareBonusComponentBuilder implements ShareBonusComponent.Builder {

    @Override
    public ShareBonusComponent build() {
      // New Impl per call, with no state of its own.
      return new ShareBonusComponentImpl(this);
    }
  }

  // Collects the parent component and fills in default modules before construction; obtained only
  // through DaggerAppComponent.builder().
  public static final class Builder {
    /**
     * No setter for this field exists here, so build always fills it with a new ApiModule.
     */
    private ApiModule apiModule;

    /**
     * Likewise only ever set by build to a new ShareBonusApiModule.
     */
    private ShareBonusApiModule shareBonusApiModule;

    /**
     * Likewise only ever set by build to a new CouponApiModule.
     */
    private CouponApiModule couponApiModule;

    /**
     * The one required input; set through baseAppComponent(...).
     */
    private BaseAppComponent baseAppComponent;

    /**
     * Private so callers go through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns a new component each call. A second call reuses the modules stored by the first, so
     * two components built from one Builder share the same three module objects.
     */
    public AppComponent build() {
      // Defaulting happens here, not in the field declarations, so the modules are created only
      // when build runs.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (shareBonusApiModule == null) {
        this.shareBonusApiModule = new ShareBonusApiModule();
      }
      if (couponApiModule == null) {
        this.couponApiModule = new CouponApiModule();
      }
      // Unlike the modules, the parent cannot be defaulted; build throws IllegalStateException
      // naming BaseAppComponent when it was never set.
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      // The checks above ensure the constructor sees non-null modules and parent.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this Builder so calls can be chained before build.
     */
    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      // checkNotNull throws NullPointerException for a null parent, so build's own check catches
      // only the case where this method was never called.
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
