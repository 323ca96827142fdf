/*
 * Declares one inject overload per receiving type across the share-bonus screens, plus a nested
 * Builder whose build returns the component. Java picks the overload from the argument's static
 * type, so each new presenter or activity that calls inject(this) needs its own overload here.
 * GudongUserManager gets the component from ShareBonusApplication in its constructor and passes
 * itself in; its apiServices field is the one GudongUserManager_MembersInjector sets.
 */
package com.bramevan.sharebonus.di.component;

import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.module.ui.ShareBonusPresenter;
import com.bramevan.sharebonus.module.ui.basesettings.BaseSettingPresenter;
import com.bramevan.sharebonus.module.ui.givecards.AddGiveCardsPresenter;
import com.bramevan.sharebonus.module.ui.givecards.ChoosePromotionPresenter;
import com.bramevan.sharebonus.module.ui.givecards.EditGiveCardsPresenter;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsDetailPresenter;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsPresenter;
import com.bramevan.sharebonus.module.ui.givecards.GiveCardsRecordPresenter;
import com.bramevan.sharebonus.module.ui.givecards.PromotionPresenter;
import com.bramevan.sharebonus.module.ui.givecards.SelectEnterPromoOnlyReadPresenter;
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
import com.bramevan.sharebonus.module.ui.shareholderlist.AddShareholderActivity;
import com.bramevan.sharebonus.module.ui.shareholderlist.AddShareholderPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.IncomeCashPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.RechargeStockPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectCustomerPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectShareHdPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectSharebonusCasePresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.SelectShopPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareCaseActivity;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareCasePresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderAccountPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderDetailEditPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderDetailPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderListPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.ShareholderWithdrawPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.StockDeatilPresenter;
import com.bramevan.sharebonus.module.ui.shareholderlist.WithdrawsCashDetailPresenter;
import com.bramevan.sharebonus.module.ui.shareholdersend.EnterprisePromotionPresenter;
import com.bramevan.sharebonus.module.ui.shareholdersend.SelectShareholderPresenter;
import com.bramevan.sharebonus.module.ui.shareholdersend.SendEnterprisePresenter;

/**
 * @desc 功能描述：股东分红模块的注入组件
 */

public interface ShareBonusComponent {
    /**
     * Called by GudongUserManager's constructor on the instance being built, before getInstance
     * returns it.
     */
    void inject(GudongUserManager userManager);

    /**
     * build takes no arguments, so anything the component needs must come from the implementing
     * builder rather than the caller.
     */
    interface Builder {
        ShareBonusComponent build();
    }

    void inject(ShareBonusPresenter presenter);

    /**
     * The overloads from here through SelectEnterPromoOnlyReadPresenter take types from the
     * givecards package.
     */
    void inject(ChoosePromotionPresenter choosePromotionPresenter);

    void inject(GiveCardsDetailPresenter giveCardsDetailPresenter);

    void inject(EditGiveCardsPresenter editGiveCardsPresenter);

    void inject(GiveCardsPresenter giveCardsPresenter);

    void inject(AddGiveCardsPresenter addGiveCardsPresenter);

    //赠送卡劵记录
    void inject(GiveCardsRecordPresenter giveCardsRecordPresenter);

    void inject(PromotionPresenter promotionPresenter);

    void inject(SelectMemCardPresenter selectMemCardPresenter);

    void inject(SelectGiveCardsPresenter selectGiveCardsPresenter);

    void inject(SelectEnterPromoPresenter selectEnterPromoPresenter);

    void inject(SelectEnterPromoOnlyReadPresenter selectEnterPromoOnlyReadPresenter);

    //小秘赠送企业限制
    void inject(SendEnterprisePresenter sendEnterprisePresenter);

    //选择股东
    void inject(SelectShareholderPresenter selectShareholderPresenter);

    /**
     * Like the two above, this takes a type from the shareholdersend package.
     */
    void inject(EnterprisePromotionPresenter enterprisePromotionPresenter);

    /**
     * The overloads from here through BindHolderCustomerPresenter take types from the report
     * package.
     */
    void inject(ShareBonusRecordPresenter shareBonusRecordPresenter);

    void inject(RecordDetailPresenter recordDetailPresenter);

    void inject(ExpandCustomerRecordPresenter expandCustomerRecordPresenter);

    void inject(BindHolderCustomerPresenter bindHolderCustomerPresenter);

    /**
     * The shareholderlist package's targets are split: this group, and another from
     * SelectSharebonusCasePresenter to the end.
     */
    void inject(ShareholderListPresenter shareholderListPresenter);

    void inject(ShareCasePresenter shareCasePresenter);

    /**
     * Activities are targets as well as presenters; this overload is separate from the
     * ShareCasePresenter one, so each object needs its own call.
     */
    void inject(ShareCaseActivity activit);

    void inject(WithdrawsCashDetailPresenter withdrawsCashDetailPresenter);

    void inject(AddShareholderActivity activity);

    /**
     * The only target from the basesettings package.
     */
    void inject(BaseSettingPresenter settingPresenter);

    /**
     * The overloads from here through SettingsPresenter take types from the sharebonussettings
     * package.
     */
    void inject(CaseListPresenter caseListPresenter);

    void inject(AddShareCasePresenter addShareCasePresenter);

    void inject(AccountTypePresenter accountTypePresenter);

    void inject(DetailTypePresenter detailTypePresenter);

    void inject(DetailSubTypePresenter detailSubTypePresenter);

    void inject(ProductGPPresenter productGPPresenter);

    void inject(SettingsPresenter settingsPresenter);

    //选择股东方案
    void inject(SelectSharebonusCasePresenter selectSharebonusCasePresenter);

    /**
     * From here to the end, the targets are again from the shareholderlist package.
     */
    void inject(SelectShopPresenter selectShopPresenter);

    void inject(SelectCustomerPresenter selectCustomerPresenter);

    void inject(StockDeatilPresenter stockDeatilPresenter);

    void inject(AddShareholderPresenter addShareholderPresenter);

    void inject(ShareholderDetailPresenter shareholderDetailPresenter);

    void inject(ShareholderDetailEditPresenter shareholderDetailEditPresenter);

    void inject(ShareholderWithdrawPresenter shareholderWithdrawPresenter);

    void inject(ShareholderAccountPresenter shareholderAccountPresenter);

    void inject(SelectShareHdPresenter selectShareHdPresenter);

    void inject(IncomeCashPresenter incomeCashPresenter);

    /**
     * A new target type goes in as one more overload; an argument whose static type matches none
     * of them, or only a supertype, will not compile or will pick that supertype's overload.
     */
    void inject(RechargeStockPresenter rechargeStockPresenter);

}
