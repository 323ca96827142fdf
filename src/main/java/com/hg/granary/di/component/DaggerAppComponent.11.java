package com.hg.granary.di.component;
import com.hg.granary.di.module.AllActivitiesModule_SupplierVersionlistActivityInjector;
import com.hg.granary.di.module.ApiModule;
import com.bramevan.module.coupon.act.di.module.CouponApiModule;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.data.GudongUserManager_MembersInjector;
import com.bramevan.sharebonus.di.component.ShareBonusComponent;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule;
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
import com.zt.baseapp.di.component.BaseAppComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated app component. Holds the share bonus component implementation, its builder,
// and the app component builder, which wire presenters and other objects to their injectors.
public final class DaggerAppComponent implements AppComponent {
  /**
   * The component holds the same four dependency types the Builder collects.
   */
  private ApiModule apiModule;

  private ShareBonusApiModule shareBonusApiModule;

  private CouponApiModule couponApiModule;

  private BaseAppComponent baseAppComponent;

  /**
   * Held as a Provider, so a subcomponent builder is obtained through get() on demand rather than
   * when the component is created.
   */
  private Provider<AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent.Builder> versionListActivityBuilder;

  /**
   * This is a non-static inner class, so it keeps a reference to the enclosing DaggerAppComponent.
   * It has no setters, and every build() returns a new ShareBonusComponentImpl.
   */
  private final class ShareBonusComponentBuilder implements ShareBonusComponent.Builder {

    @Override
    public ShareBonusComponent build() {
      // The builder passes itself in. It carries no state of its own beyond its link to the outer
      // component.
      return new ShareBonusComponentImpl(this);
    }
  }

  /**
   * This is an inner class bound to one DaggerAppComponent instance. Every inject method here
   * supplies the target with gudongApiService().
   */
  private final class ShareBonusComponentImpl implements ShareBonusComponent {

    /**
     * Each inject override hands off to the matching private helper and ignores its return value.
     * The presenter must already exist, since only its members are set here.
     */
    @Override
    public void inject(SelectCustomerPresenter selectCustomerPresenter) {
      injectSelectCustomerPresenter(selectCustomerPresenter);
    }

    @Override
    public void inject(SelectSharebonusCasePresenter selectSharebonusCasePresenter) {
      injectSelectSharebonusCasePresenter(selectSharebonusCasePresenter);
    }

    @Override
    public void inject(SelectShopPresenter selectShopPresenter) {
      injectSelectShopPresenter(selectShopPresenter);
    }

    /**
     * The activity gets nothing from this component. The method only satisfies ShareBonusComponent
     * and returns without touching its argument.
     */
    @Override
    public void inject(AddShareholderActivity addShareholderActivity) {
    }

    /**
     * Also a no-op, like the AddShareholderActivity overload above.
     */
    @Override
    public void inject(ShareCaseActivity shareCaseActivity) {
    }

    @Override
    public void inject(ShareholderAccountPresenter shareholderAccountPresenter) {
      injectShareholderAccountPresenter(shareholderAccountPresenter);
    }

    @Override
    public void inject(ShareholderDetailPresenter shareholderDetailPresenter) {
      injectShareholderDetailPresenter(shareholderDetailPresenter);
    }

    @Override
    public void inject(ShareholderListPresenter shareholderListPresenter) {
      injectShareholderListPresenter(shareholderListPresenter);
    }

    @Override
    public void inject(ShareholderWithdrawPresenter shareholderWithdrawPresenter) {
      injectShareholderWithdrawPresenter(shareholderWithdrawPresenter);
    }

    @Override
    public void inject(StockDeatilPresenter stockDeatilPresenter) {
      injectStockDeatilPresenter(stockDeatilPresenter);
    }

    @Override
    public void inject(WithdrawsCashDetailPresenter withdrawsCashDetailPresenter) {
      injectWithdrawsCashDetailPresenter(withdrawsCashDetailPresenter);
    }

    @Override
    public void inject(EnterprisePromotionPresenter enterprisePromotionPresenter) {
      injectEnterprisePromotionPresenter(enterprisePromotionPresenter);
    }

    @Override
    public void inject(SelectShareholderPresenter selectShareholderPresenter) {
      injectSelectShareholderPresenter(selectShareholderPresenter);
    }

    @Override
    public void inject(SendEnterprisePresenter sendEnterprisePresenter) {
      injectSendEnterprisePresenter(sendEnterprisePresenter);
    }

    @Override
    public void inject(ShareBonusPresenter shareBonusPresenter) {
      injectShareBonusPresenter(shareBonusPresenter);
    }

    @Override
    public void inject(ShareCasePresenter shareCasePresenter) {
      injectShareCasePresenter(shareCasePresenter);
    }

    @Override
    public void inject(SelectShareHdPresenter selectShareHdPresenter) {
      injectSelectShareHdPresenter(selectShareHdPresenter);
    }

    @Override
    public void inject(ShareholderDetailEditPresenter shareholderDetailEditPresenter) {
      injectShareholderDetailEditPresenter(shareholderDetailEditPresenter);
    }

    @Override
    public void inject(SelectEnterPromoOnlyReadPresenter selectEnterPromoOnlyReadPresenter) {
      injectSelectEnterPromoOnlyReadPresenter(selectEnterPromoOnlyReadPresenter);
    }

    @Override
    public void inject(GiveCardsPresenter giveCardsPresenter) {
      injectGiveCardsPresenter(giveCardsPresenter);
    }

    /**
     * Every helper below sets the object's API services field through its members injector and
     * returns the same object. gudongApiService() is called once per helper call, so injecting one
     * object twice assigns the field twice.
     */
    private GudongUserManager injectGudongUserManager(GudongUserManager instance) {
      GudongUserManager_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private BaseSettingPresenter injectBaseSettingPresenter(BaseSettingPresenter instance) {
      BaseSettingPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private AddGiveCardsPresenter injectAddGiveCardsPresenter(AddGiveCardsPresenter instance) {
      AddGiveCardsPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private EditGiveCardsPresenter injectEditGiveCardsPresenter(EditGiveCardsPresenter instance) {
      EditGiveCardsPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private GiveCardsDetailPresenter injectGiveCardsDetailPresenter(GiveCardsDetailPresenter instance) {
      GiveCardsDetailPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private GiveCardsRecordPresenter injectGiveCardsRecordPresenter(GiveCardsRecordPresenter instance) {
      GiveCardsRecordPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ChoosePromotionPresenter injectChoosePromotionPresenter(ChoosePromotionPresenter instance) {
      ChoosePromotionPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private PromotionPresenter injectPromotionPresenter(PromotionPresenter instance) {
      PromotionPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectEnterPromoPresenter injectSelectEnterPromoPresenter(
        SelectEnterPromoPresenter instance) {
      SelectEnterPromoPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectGiveCardsPresenter injectSelectGiveCardsPresenter(
        SelectGiveCardsPresenter instance) {
      SelectGiveCardsPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectMemCardPresenter injectSelectMemCardPresenter(SelectMemCardPresenter instance) {
      SelectMemCardPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private BindHolderCustomerPresenter injectBindHolderCustomerPresenter(
        BindHolderCustomerPresenter instance) {
      BindHolderCustomerPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ExpandCustomerRecordPresenter injectExpandCustomerRecordPresenter(
        ExpandCustomerRecordPresenter instance) {
      ExpandCustomerRecordPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareBonusRecordPresenter injectShareBonusRecordPresenter(
        ShareBonusRecordPresenter instance) {
      ShareBonusRecordPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private RecordDetailPresenter injectRecordDetailPresenter(RecordDetailPresenter instance) {
      RecordDetailPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private AccountTypePresenter injectAccountTypePresenter(AccountTypePresenter instance) {
      AccountTypePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private AddShareCasePresenter injectAddShareCasePresenter(AddShareCasePresenter instance) {
      AddShareCasePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private CaseListPresenter injectCaseListPresenter(CaseListPresenter instance) {
      CaseListPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private DetailSubTypePresenter injectDetailSubTypePresenter(DetailSubTypePresenter instance) {
      DetailSubTypePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private DetailTypePresenter injectDetailTypePresenter(DetailTypePresenter instance) {
      DetailTypePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ProductGPPresenter injectProductGPPresenter(ProductGPPresenter instance) {
      ProductGPPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
      SettingsPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private AddShareholderPresenter injectAddShareholderPresenter(AddShareholderPresenter instance) {
      AddShareholderPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private IncomeCashPresenter injectIncomeCashPresenter(IncomeCashPresenter instance) {
      IncomeCashPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private RechargeStockPresenter injectRechargeStockPresenter(RechargeStockPresenter instance) {
      RechargeStockPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectCustomerPresenter injectSelectCustomerPresenter(SelectCustomerPresenter instance) {
      SelectCustomerPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectSharebonusCasePresenter injectSelectSharebonusCasePresenter(
        SelectSharebonusCasePresenter instance) {
      SelectSharebonusCasePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectShopPresenter injectSelectShopPresenter(SelectShopPresenter instance) {
      SelectShopPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareholderAccountPresenter injectShareholderAccountPresenter(
        ShareholderAccountPresenter instance) {
      ShareholderAccountPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareholderDetailPresenter injectShareholderDetailPresenter(
        ShareholderDetailPresenter instance) {
      ShareholderDetailPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareholderListPresenter injectShareholderListPresenter(
        ShareholderListPresenter instance) {
      ShareholderListPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareholderWithdrawPresenter injectShareholderWithdrawPresenter(
        ShareholderWithdrawPresenter instance) {
      ShareholderWithdrawPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private StockDeatilPresenter injectStockDeatilPresenter(StockDeatilPresenter instance) {
      StockDeatilPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private WithdrawsCashDetailPresenter injectWithdrawsCashDetailPresenter(
        WithdrawsCashDetailPresenter instance) {
      WithdrawsCashDetailPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private EnterprisePromotionPresenter injectEnterprisePromotionPresenter(
        EnterprisePromotionPresenter instance) {
      EnterprisePromotionPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectShareholderPresenter injectSelectShareholderPresenter(
        SelectShareholderPresenter instance) {
      SelectShareholderPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SendEnterprisePresenter injectSendEnterprisePresenter(SendEnterprisePresenter instance) {
      SendEnterprisePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareBonusPresenter injectShareBonusPresenter(ShareBonusPresenter instance) {
      ShareBonusPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareCasePresenter injectShareCasePresenter(ShareCasePresenter instance) {
      ShareCasePresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectShareHdPresenter injectSelectShareHdPresenter(SelectShareHdPresenter instance) {
      SelectShareHdPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private ShareholderDetailEditPresenter injectShareholderDetailEditPresenter(
        ShareholderDetailEditPresenter instance) {
      ShareholderDetailEditPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private SelectEnterPromoOnlyReadPresenter injectSelectEnterPromoOnlyReadPresenter(
        SelectEnterPromoOnlyReadPresenter instance) {
      SelectEnterPromoOnlyReadPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }

    private GiveCardsPresenter injectGiveCardsPresenter(GiveCardsPresenter instance) {
      GiveCardsPresenter_MembersInjector.injectApiServices(instance, gudongApiService());
      return instance;
    }
  }

  /**
   * Collects the app component's dependencies. The constructor is private, so instances can only
   * be made from within DaggerAppComponent.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private ShareBonusApiModule shareBonusApiModule;

    private CouponApiModule couponApiModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {
    }

    /**
     * Each unset API module gets a new instance before the required-dependency check. The defaults
     * stay in this builder's fields, so calling build() twice on one builder gives both components
     * the same module objects rather than fresh ones.
     */
    public AppComponent build() {
      // The Builder falls back to a default module when none was set.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (shareBonusApiModule == null) {
        this.shareBonusApiModule = new ShareBonusApiModule();
      }
      if (couponApiModule == null) {
        this.couponApiModule = new CouponApiModule();
      }
      if (baseAppComponent == null) {
        // The base component is the only dependency with no default, so a missing one is the one
        // way build() fails. The message carries the type's canonical name.
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder setBaseAppComponent(BaseAppComponent baseAppComponent) {
      // A null argument throws NullPointerException here, at set time. So build() only finds this
      // field null when the setter was never called.
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
