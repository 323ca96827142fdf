package com.hg.granary.di.component;

import com.hg.granary.di.module.AllActivitiesModule_GatheringRecordActivityInjector;
import com.hg.granary.di.module.ApiModule;
import com.bramevan.module.coupon.act.di.component.CouponComponent;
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
import com.bramevan.sharebonus.di.component.ShareBonusComponent;
import com.bramevan.sharebonus.module.ui.basesettings.BaseSettingPresenter;
import com.bramevan.sharebonus.module.ui.givecards.AddGiveCardsPresenter;
import com.bramevan.sharebonus.module.ui.givecards.ChoosePromotionPresenter;
import com.bramevan.sharebonus.module.ui.givecards.EditGiveCardsPresenter;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsDetailPresenter;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsRecordPresenter;
import com.bramevan.sharebonus.module.ui.givecards.PromotionPresenter;
import com.bramevan.sharebonus.module.ui.givecards.SelectEnterPromoPresenter;
import com.bramevan.sharebonus.module.ui.givecards.SelectGiveCardsPresenter;
import com.bramevan.sharebonus.module.ui.givecards.SelectMemCardPresenter;
import com.bramevan.sharebonus.module.ui.report.BindHolderCustomerPresenter;
import com.bramevan.sharebonus.module.ui.report.ExpandCustomerRecordPresenter;
import com.bramevan.sharebonus.module.ui.report.RecordDetailPresenter;
import com.bramevan.sharebonus.module.ui.report.ShareBonusRecordPresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.AccountTypePresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.AddShareCasePresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.CaseListPresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.DetailSubTypePresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.DetailTypePresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.ProductGPPresenter;
import com.bramevan.sharebonus.module.ui.sharebonussettings.SettingsPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.AddShareholderPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.IncomeCashPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.RechargeStockPresenter;

import javax.inject.Provider;

/**
 * Root component. Its nested coupon and share-bonus components are inner, not static, classes, so
 * each instance of them is tied to the DaggerAppComponent that built it and reads that object's
 * state.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies builders for the gathering-record activity subcomponent. A Provider hands out a
   * builder on demand, not one fixed instance.
   */
  private Provider<AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent.Builder>
      gatheringRecordActivityBuilder;

  /**
   * Module that provides the API bindings for the root graph. Nested components that need API
   * services go through the enclosing instance instead of holding their own copy.
   */
  private ApiModule apiModule;

  /**
   * Coupon-module component. It has no fields, so every dependency it hands out comes from the
   * enclosing DaggerAppComponent at injection time. Injecting the same presenter twice just sets
   * its API service field again.
   */
  private final class CouponComponentImpl implements CouponComponent {
    /**
     * The builder is taken but not read. CouponComponentBuilder carries no settings, so there is
     * nothing to copy.
     */
    private CouponComponentImpl(CouponComponentBuilder builder) {}

    /**
     * No members are injected for this type; calling this leaves the presenter exactly as passed
     * in. If the presenter later gains injectable fields, this body must change with it, or those
     * fields stay unset.
     */
    @Override
    public void inject(PresenterAccurateCustomer presenter) {}

    /**
     * Same as above: a no-op that sets no fields on the presenter.
     */
    @Override
    public void inject(PresenterSelectMaterial presenterSelectPresenter) {}

    /**
     * Same as above: a no-op that sets no fields on the presenter.
     */
    @Override
    public void inject(PresenterCouponEffect presenterCouponEffect) {}

    /**
     * Each public inject override hands off to a private helper of matching name. The helper's
     * return value is dropped here, because the caller already holds the instance.
     */
    @Override
    public void inject(PresnterCouponMain instance) {
      injectPresnterCouponMain(instance);
    }

    @Override
    public void inject(PresenterSendRecord instance) {
      injectPresenterSendRecord(instance);
    }

    @Override
    public void inject(PresenterShareRecord instance) {
      injectPresenterShareRecord(instance);
    }

    @Override
    public void inject(PresenterShareDetail instance) {
      injectPresenterShareDetail(instance);
    }

    @Override
    public void inject(PresenterUseRecord instance) {
      injectPresenterUseRecord(instance);
    }

    @Override
    public void inject(PresenterEffectAnalyze instance) {
      injectPresenterEffectAnalyze(instance);
    }

    @Override
    public void inject(PresenterCouponReport instance) {
      injectPresenterCouponReport(instance);
    }

    @Override
    public void inject(PresenterEmpRankings instance) {
      injectPresenterEmpRankings(instance);
    }

    @Override
    public void inject(PresenterMonthlyPerSum instance) {
      injectPresenterMonthlyPerSum(instance);
    }

    @Override
    public void inject(PresenterPerformanceRankings instance) {
      injectPresenterPerformanceRankings(instance);
    }

    @Override
    public void inject(PresenterEmpPerDetail instance) {
      injectPresenterEmpPerDetail(instance);
    }

    @Override
    public void inject(PresenterPerSum instance) {
      injectPresenterPerSum(instance);
    }

    @Override
    public void inject(PresenterPerWithdraw instance) {
      injectPresenterPerWithdraw(instance);
    }

    @Override
    public void inject(PresenterWithdrawDetail instance) {
      injectPresenterWithdrawDetail(instance);
    }

    @Override
    public void inject(PresenterAwardRecord instance) {
      injectPresenterAwardRecord(instance);
    }

    @Override
    public void inject(PresenterNewAddAttention instance) {
      injectPresenterNewAddAttention(instance);
    }

    @Override
    public void inject(PresenterAccumulativeAttention instance) {
      injectPresenterAccumulativeAttention(instance);
    }

    @Override
    public void inject(PresenterCustomerSource instance) {
      injectPresenterCustomerSource(instance);
    }

    @Override
    public void inject(PresenterWeChatList instance) {
      injectPresenterWeChatList(instance);
    }

    @Override
    public void inject(PresenterSendWeChat instance) {
      injectPresenterSendWeChat(instance);
    }

    @Override
    public void inject(PresenterSendCustomer instance) {
      injectPresenterSendCustomer(instance);
    }

    @Override
    public void inject(PresnterCouponCampaigns instance) {
      injectPresnterCouponCampaigns(instance);
    }

    @Override
    public void inject(PresnterCampaignsDetail instance) {
      injectPresnterCampaignsDetail(instance);
    }

    @Override
    public void inject(PresnterCampaignsAdd instance) {
      injectPresnterCampaignsAdd(instance);
    }

    @Override
    public void inject(PresnterCampaignsEdit instance) {
      injectPresnterCampaignsEdit(instance);
    }

    @Override
    public void inject(PresnterImageTextSet instance) {
      injectPresnterImageTextSet(instance);
    }

    @Override
    public void inject(PresenterApplicationStore instance) {
      injectPresenterApplicationStore(instance);
    }

    @Override
    public void inject(PresenterEmployeeSend instance) {
      injectPresenterEmployeeSend(instance);
    }

    @Override
    public void inject(PresenterScanCodeDetail instance) {
      injectPresenterScanCodeDetail(instance);
    }

    @Override
    public void inject(PresenterSelectEmployee instance) {
      injectPresenterSelectEmployee(instance);
    }

    @Override
    public void inject(PresenterSetCoupon instance) {
      injectPresenterSetCoupon(instance);
    }

    @Override
    public void inject(PresenterSelectCoupon instance) {
      injectPresenterSelectCoupon(instance);
    }

    @Override
    public void inject(PresenterSelectCustomer instance) {
      injectPresenterSelectCustomer(instance);
    }

    @Override
    public void inject(PresenterSendCoupon instance) {
      injectPresenterSendCoupon(instance);
    }

    @Override
    public void inject(PresenterAwardScheme instance) {
      injectPresenterAwardScheme(instance);
    }

    @Override
    public void inject(PresenterAwardTypeSet instance) {
      injectPresenterAwardTypeSet(instance);
    }

    @Override
    public void inject(PresenterAwardSet instance) {
      injectPresenterAwardSet(instance);
    }

    @Override
    public void inject(PresenterTimingSend instance) {
      injectPresenterTimingSend(instance);
    }

    @Override
    public void inject(PresenterAddTimingSend instance) {
      injectPresenterAddTimingSend(instance);
    }

    @Override
    public void inject(PresenterTimingSendDetail instance) {
      injectPresenterTimingSendDetail(instance);
    }

    @Override
    public void inject(PresenterEditTimingSend instance) {
      injectPresenterEditTimingSend(instance);
    }

    @Override
    public void inject(PresnterSetProject instance) {
      injectPresnterSetProject(instance);
    }

    /**
     * Helpers all follow one pattern. Fetch the coupon API service from the enclosing component,
     * write it into the presenter through that presenter's members injector, then return the same
     * instance. A fresh couponApiService() call is made per injection, so any sharing between
     * presenters depends on how that method is scoped.
     */
    private PresnterCouponMain injectPresnterCouponMain(PresnterCouponMain instance) {
      PresnterCouponMain_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    /**
     * Same pattern: sets the API service field on the send-record presenter.
     */
    private PresenterSendRecord injectPresenterSendRecord(PresenterSendRecord instance) {
      PresenterSendRecord_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterShareRecord injectPresenterShareRecord(PresenterShareRecord instance) {
      PresenterShareRecord_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterShareDetail injectPresenterShareDetail(PresenterShareDetail instance) {
      PresenterShareDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterUseRecord injectPresenterUseRecord(PresenterUseRecord instance) {
      PresenterUseRecord_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterEffectAnalyze injectPresenterEffectAnalyze(PresenterEffectAnalyze instance) {
      PresenterEffectAnalyze_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    /**
     * Same pattern for the report presenters that follow. Each gets only the coupon API service
     * and nothing else.
     */
    private PresenterCouponReport injectPresenterCouponReport(PresenterCouponReport instance) {
      PresenterCouponReport_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterEmpRankings injectPresenterEmpRankings(PresenterEmpRankings instance) {
      PresenterEmpRankings_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterMonthlyPerSum injectPresenterMonthlyPerSum(PresenterMonthlyPerSum instance) {
      PresenterMonthlyPerSum_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterPerformanceRankings injectPresenterPerformanceRankings(PresenterPerformanceRankings instance) {
      PresenterPerformanceRankings_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterEmpPerDetail injectPresenterEmpPerDetail(PresenterEmpPerDetail instance) {
      PresenterEmpPerDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterPerSum injectPresenterPerSum(PresenterPerSum instance) {
      PresenterPerSum_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterPerWithdraw injectPresenterPerWithdraw(PresenterPerWithdraw instance) {
      PresenterPerWithdraw_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterWithdrawDetail injectPresenterWithdrawDetail(PresenterWithdrawDetail instance) {
      PresenterWithdrawDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAwardRecord injectPresenterAwardRecord(PresenterAwardRecord instance) {
      PresenterAwardRecord_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterNewAddAttention injectPresenterNewAddAttention(PresenterNewAddAttention instance) {
      PresenterNewAddAttention_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAccumulativeAttention injectPresenterAccumulativeAttention(PresenterAccumulativeAttention instance) {
      PresenterAccumulativeAttention_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterCustomerSource injectPresenterCustomerSource(PresenterCustomerSource instance) {
      PresenterCustomerSource_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterWeChatList injectPresenterWeChatList(PresenterWeChatList instance) {
      PresenterWeChatList_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSendWeChat injectPresenterSendWeChat(PresenterSendWeChat instance) {
      PresenterSendWeChat_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSendCustomer injectPresenterSendCustomer(PresenterSendCustomer instance) {
      PresenterSendCustomer_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    /**
     * Same pattern for the campaign presenters below. Add, detail and edit screens each receive
     * their own injection call.
     */
    private PresnterCouponCampaigns injectPresnterCouponCampaigns(PresnterCouponCampaigns instance) {
      PresnterCouponCampaigns_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterCampaignsDetail injectPresnterCampaignsDetail(PresnterCampaignsDetail instance) {
      PresnterCampaignsDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterCampaignsAdd injectPresnterCampaignsAdd(PresnterCampaignsAdd instance) {
      PresnterCampaignsAdd_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterCampaignsEdit injectPresnterCampaignsEdit(PresnterCampaignsEdit instance) {
      PresnterCampaignsEdit_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterImageTextSet injectPresnterImageTextSet(PresnterImageTextSet instance) {
      PresnterImageTextSet_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterApplicationStore injectPresenterApplicationStore(PresenterApplicationStore instance) {
      PresenterApplicationStore_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    /**
     * Same pattern for the scan-package presenters below.
     */
    private PresenterEmployeeSend injectPresenterEmployeeSend(PresenterEmployeeSend instance) {
      PresenterEmployeeSend_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterScanCodeDetail injectPresenterScanCodeDetail(PresenterScanCodeDetail instance) {
      PresenterScanCodeDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSelectEmployee injectPresenterSelectEmployee(PresenterSelectEmployee instance) {
      PresenterSelectEmployee_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    /**
     * This presenter's members injector exposes injectCouponApiService rather than
     * injectApiService. The target member has a different name, so a rename on either side must
     * keep the two in step.
     */
    private PresenterSetCoupon injectPresenterSetCoupon(PresenterSetCoupon instance) {
      PresenterSetCoupon_MembersInjector.injectCouponApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSelectCoupon injectPresenterSelectCoupon(PresenterSelectCoupon instance) {
      PresenterSelectCoupon_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSelectCustomer injectPresenterSelectCustomer(PresenterSelectCustomer instance) {
      PresenterSelectCustomer_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterSendCoupon injectPresenterSendCoupon(PresenterSendCoupon instance) {
      PresenterSendCoupon_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    /**
     * Same pattern for the award presenters below.
     */
    private PresenterAwardScheme injectPresenterAwardScheme(PresenterAwardScheme instance) {
      PresenterAwardScheme_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAwardTypeSet injectPresenterAwardTypeSet(PresenterAwardTypeSet instance) {
      PresenterAwardTypeSet_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAwardSet injectPresenterAwardSet(PresenterAwardSet instance) {
      PresenterAwardSet_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    /**
     * Same pattern for the timing-send presenters below.
     */
    private PresenterTimingSend injectPresenterTimingSend(PresenterTimingSend instance) {
      PresenterTimingSend_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterAddTimingSend injectPresenterAddTimingSend(PresenterAddTimingSend instance) {
      PresenterAddTimingSend_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterTimingSendDetail injectPresenterTimingSendDetail(PresenterTimingSendDetail instance) {
      PresenterTimingSendDetail_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresenterEditTimingSend injectPresenterEditTimingSend(PresenterEditTimingSend instance) {
      PresenterEditTimingSend_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }

    private PresnterSetProject injectPresnterSetProject(PresnterSetProject instance) {
      PresnterSetProject_MembersInjector.injectApiService(instance, couponApiService());
      return instance;
    }
  }

  /**
   * Builder for the coupon component. It has no setters and no required modules, so build() cannot
   * fail for a missing argument.
   */
  private final class CouponComponentBuilder implements CouponComponent.Builder {
    @Override
    public CouponComponent build() {
      // Each call returns a new component object. Because the component keeps no state, separate
      // builds behave the same.
      return new CouponComponentImpl(this);
    }
  }

  /**
   * Share-bonus component. It is built like the coupon component and holds no fields of its own.
   * Every inject override forwards to a private helper of matching name, and that helper decides
   * which members get set.
   */
  private final class ShareBonusComponentImpl implements ShareBonusComponent {
    /**
     * The builder is taken but not read here.
     */
    private ShareBonusComponentImpl(ShareBonusComponentBuilder builder) {}

    /**
     * Besides presenters, this component also injects GudongUserManager. The manager gets its
     * members set through the same forwarding path.
     */
    @Override
    public void inject(GudongUserManager gudongUserManager) {
      injectGudongUserManager(gudongUserManager);
    }

    /**
     * Settings presenter: forwarded to its helper like the rest.
     */
    @Override
    public void inject(BaseSettingPresenter baseSettingPresenter) {
      injectBaseSettingPresenter(baseSettingPresenter);
    }

    /**
     * Give-cards presenters below each forward to their own helper. Add, edit, detail and record
     * are injected separately.
     */
    @Override
    public void inject(AddGiveCardsPresenter addGiveCardsPresenter) {
      injectAddGiveCardsPresenter(addGiveCardsPresenter);
    }

    @Override
    public void inject(EditGiveCardsPresenter editGiveCardsPresenter) {
      injectEditGiveCardsPresenter(editGiveCardsPresenter);
    }

    @Override
    public void inject(GiveCardsDetailPresenter giveCardsDetailPresenter) {
      injectGiveCardsDetailPresenter(giveCardsDetailPresenter);
    }

    @Override
    public void inject(GiveCardsRecordPresenter giveCardsRecordPresenter) {
      injectGiveCardsRecordPresenter(giveCardsRecordPresenter);
    }

    @Override
    public void inject(ChoosePromotionPresenter choosePromotionPresenter) {
      injectChoosePromotionPresenter(choosePromotionPresenter);
    }

    @Override
    public void inject(PromotionPresenter promotionPresenter) {
      injectPromotionPresenter(promotionPresenter);
    }

    @Override
    public void inject(SelectEnterPromoPresenter selectEnterPromoPresenter) {
      injectSelectEnterPromoPresenter(selectEnterPromoPresenter);
    }

    @Override
    public void inject(SelectGiveCardsPresenter selectGiveCardsPresenter) {
      injectSelectGiveCardsPresenter(selectGiveCardsPresenter);
    }

    @Override
    public void inject(SelectMemCardPresenter selectMemCardPresenter) {
      injectSelectMemCardPresenter(selectMemCardPresenter);
    }

    /**
     * Report presenters below follow the same forwarding.
     */
    @Override
    public void inject(BindHolderCustomerPresenter bindHolderCustomerPresenter) {
      injectBindHolderCustomerPresenter(bindHolderCustomerPresenter);
    }

    @Override
    public void inject(ExpandCustomerRecordPresenter expandCustomerRecordPresenter) {
      injectExpandCustomerRecordPresenter(expandCustomerRecordPresenter);
    }

    @Override
    public void inject(ShareBonusRecordPresenter shareBonusRecordPresenter) {
      injectShareBonusRecordPresenter(shareBonusRecordPresenter);
    }

    @Override
    public void inject(RecordDetailPresenter recordDetailPresenter) {
      injectRecordDetailPresenter(recordDetailPresenter);
    }

    /**
     * Share-bonus settings presenters below follow the same forwarding.
     */
    @Override
    public void inject(AccountTypePresenter accountTypePresenter) {
      injectAccountTypePresenter(accountTypePresenter);
    }

    @Override
    public void inject(AddShareCasePresenter addShareCasePresenter) {
      injectAddShareCasePresenter(addShareCasePresenter);
    }

    @Override
    public void inject(CaseListPresenter caseListPresenter) {
      injectCaseListPresenter(caseListPresenter);
    }

    @Override
    public void inject(DetailSubTypePresenter detailSubTypePresenter) {
      injectDetailSubTypePresenter(detailSubTypePresenter);
    }

    @Override
    public void inject(DetailTypePresenter detailTypePresenter) {
      injectDetailTypePresenter(detailTypePresenter);
    }

    @Override
    public void inject(ProductGPPresenter productGPPresenter) {
      injectProductGPPresenter(productGPPresenter);
    }

    @Override
    public void inject(SettingsPresenter settingsPresenter) {
      injectSettingsPresenter(settingsPresenter);
    }

    /**
     * Shareholder-list presenters below follow the same forwarding.
     */
    @Override
    public void inject(AddShareholderPresenter addShareholderPresenter) {
      injectAddShareholderPresenter(addShareholderPresenter);
    }

    @Override
    public void inject(IncomeCashPresenter incomeCashPresenter) {
      injectIncomeCashPresenter(incomeCashPresenter);
    }

    @Override
    public void inject(RechargeStockPresenter rechargeStockPresenter) {
      injectRechargeStockPresenter(rechargeStockPresenter);
    }
  }
}
