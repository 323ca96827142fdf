/*
 * Declares the injection entry points for the coupon module's presenters, with one inject overload
 * per presenter class drawn from the ui, award, coupon, detail, filtrate, report, scan and timing
 * packages, plus a nested Builder whose build returns the component. A caller obtains a component,
 * for example from CouponApplication.getComponent, and passes a freshly created presenter to the
 * matching inject overload. Java forbids two overloads with the same parameter type, so each
 * presenter class listed here has exactly one inject method.
 */
package com.bramevan.module.coupon.act.di.component;

import com.bramevan.module.coupon.act.ui.PresnterCouponMain;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardScheme;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardSet;
import com.bramevan.module.coupon.act.ui.award.PresenterAwardTypeSet;
import com.bramevan.module.coupon.act.ui.coupon.PresenterApplicationStore;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsAdd;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsDetail;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCampaignsEdit;
import com.bramevan.module.coupon.act.ui.coupon.PresnterCouponCampaigns;
import com.bramevan.module.coupon.act.ui.coupon.PresnterImageTextSet;
import com.bramevan.module.coupon.act.ui.coupon.PresnterSetProject;
import com.bramevan.module.coupon.act.ui.detail.PresenterSendRecord;
import com.bramevan.module.coupon.act.ui.detail.PresenterShareDetail;
import com.bramevan.module.coupon.act.ui.detail.PresenterShareRecord;
import com.bramevan.module.coupon.act.ui.detail.PresenterUseRecord;
import com.bramevan.module.coupon.act.ui.filtrate.PresenterSelectCustomer;
import com.bramevan.module.coupon.act.ui.filtrate.PresenterSendCoupon;
import com.bramevan.module.coupon.act.ui.report.PresenterAccumulativeAttention;
import com.bramevan.module.coupon.act.ui.report.PresenterAccurateCustomer;
import com.bramevan.module.coupon.act.ui.report.PresenterAwardRecord;
import com.bramevan.module.coupon.act.ui.report.PresenterCouponEffect;
import com.bramevan.module.coupon.act.ui.report.PresenterCouponReport;
import com.bramevan.module.coupon.act.ui.report.PresenterCustomerSource;
import com.bramevan.module.coupon.act.ui.report.PresenterEffectAnalyze;
import com.bramevan.module.coupon.act.ui.report.PresenterEmpPerDetail;
import com.bramevan.module.coupon.act.ui.report.PresenterEmpRankings;
import com.bramevan.module.coupon.act.ui.report.PresenterMonthlyPerSum;
import com.bramevan.module.coupon.act.ui.report.PresenterNewAddAttention;
import com.bramevan.module.coupon.act.ui.report.PresenterPerSum;
import com.bramevan.module.coupon.act.ui.report.PresenterPerWithdraw;
import com.bramevan.module.coupon.act.ui.report.PresenterPerformanceRankings;
import com.bramevan.module.coupon.act.ui.report.PresenterSelectMaterial;
import com.bramevan.module.coupon.act.ui.report.PresenterSendCustomer;
import com.bramevan.module.coupon.act.ui.report.PresenterSendWeChat;
import com.bramevan.module.coupon.act.ui.report.PresenterWeChatList;
import com.bramevan.module.coupon.act.ui.report.PresenterWithdrawDetail;
import com.bramevan.module.coupon.act.ui.scan.PresenterEmployeeSend;
import com.bramevan.module.coupon.act.ui.scan.PresenterScanCodeDetail;
import com.bramevan.module.coupon.act.ui.scan.PresenterSelectCoupon;
import com.bramevan.module.coupon.act.ui.scan.PresenterSelectEmployee;
import com.bramevan.module.coupon.act.ui.scan.PresenterSetCoupon;
import com.bramevan.module.coupon.act.ui.timing.PresenterAddTimingSend;
import com.bramevan.module.coupon.act.ui.timing.PresenterEditTimingSend;
import com.bramevan.module.coupon.act.ui.timing.PresenterTimingSend;
import com.bramevan.module.coupon.act.ui.timing.PresenterTimingSendDetail;

/**
 * The overload is chosen at compile time from the argument's static type. Callers must therefore
 * hold the presenter in a variable of its own class. A reference typed as Object, or as any type
 * with no overload here, will not compile.
 */
public interface CouponComponent {
    /**
     * Adding a presenter means adding both an overload and its import here. A presenter class with
     * no overload cannot be passed to inject at all.
     */
    void inject(PresnterCouponCampaigns presenter);
    void inject(PresnterCampaignsAdd presenter);
    void inject(PresnterCampaignsDetail presenter);
    void inject(PresnterCampaignsEdit presenter);
    void inject(PresenterSelectEmployee presenter);
    void inject(PresenterSetCoupon presenter);
    void inject(PresnterImageTextSet presenter);
    void inject(PresenterSelectCoupon presenter);
    void inject(PresenterSelectCustomer presenter);
    void inject(PresenterSendCustomer presenter);
    void inject(PresenterSendWeChat presenter);
    void inject(PresnterCouponMain presenter);
    void inject(PresenterApplicationStore presenter);
    void inject(PresnterSetProject presenter);
    void inject(PresenterSendRecord presenter);
    void inject(PresenterUseRecord presenter);
    void inject(PresenterAwardSet presenter);
    void inject(PresenterAwardTypeSet presenter);
    void inject(PresenterAwardRecord presenter);
    void inject(PresenterSendCoupon presenter);
    void inject(PresenterCouponEffect presenter);
    void inject(PresenterShareDetail presenter);
    void inject(PresenterShareRecord presenter);
    void inject(PresenterTimingSend presenter);
    void inject(PresenterEditTimingSend presenter);
    void inject(PresenterAddTimingSend presenter);
    void inject(PresenterTimingSendDetail presenter);
    void inject(PresenterEmployeeSend presenter);
    void inject(PresenterSelectMaterial presenter);
    void inject(PresenterAwardScheme presenter);
    void inject(PresenterWithdrawDetail presenter);
    void inject(PresenterPerSum presenter);
    void inject(PresenterPerWithdraw presenter);
    void inject(PresenterPerformanceRankings presenter);
    void inject(PresenterEmpRankings presenter);
    void inject(PresenterEmpPerDetail presenter);
    void inject(PresenterAccumulativeAttention presenter);
    void inject(PresenterMonthlyPerSum presenter);
    void inject(PresenterNewAddAttention presenter);
    void inject(PresenterCouponReport presenter);
    void inject(PresenterCustomerSource presenter);
    void inject(PresenterAccurateCustomer presenter);
    void inject(PresenterScanCodeDetail presenter);
    void inject(PresenterEffectAnalyze presenter);
    void inject(PresenterWeChatList presenter);

    /**
     * Nested interfaces are implicitly public and static, so this is referenced as
     * CouponComponent.Builder. It declares no setter methods, so build receives nothing from the
     * caller through this interface.
     */
    interface Builder {
        CouponComponent build();
    }
}
