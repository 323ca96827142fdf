/*
 * Home-menu entries, each pairing an icon, a title and the activity it opens, with a numeric id
 * for the entries the server can enable. getMenuById maps a server id to its constant and
 * overwrites that constant's title with the server's name. Constants are singletons, so the new
 * title stays for every later use, including the grid labels. Entries built without an id keep id
 * 0.
 */
package com.hg.granary.module.main;

import android.app.Activity;

import com.hg.granary.R;
import com.hg.granary.module.MaintainBibleActivity;
import com.hg.granary.module.inspection.InspectionReportActivity;
import com.hg.granary.module.inspection.InspectionStartActivity;
import com.hg.granary.module.order.GatheringActivity;
import com.hg.granary.module.order.GatheringRecordActivity;
import com.hg.granary.module.order.OrderPendingActivity;
import com.hg.granary.module.order.OrderSettledActivity;
import com.hg.granary.module.property.PropertyManageActivity;
import com.hg.granary.module.reception.ReceptionStartActivity;
import com.hg.granary.module.revisit.RevisitManagerActivity;
import com.hg.granary.module.supplier.SupplierAccountsActivity;
import com.bramevan.module.coupon.act.ui.ActCouponMain;
import com.bramevan.sharebonus.module.ui.ShareBonusActivity;

public enum MainMenuEnum {

    /**
     * These ids are compared with server menu ids in getMenuById.
     */
    ASSET_MANAGEMENT(6, R.drawable.ic_main_asset_management, "资产管理", PropertyManageActivity.class),
    SUPPLIERS_BILLS(7, R.drawable.ic_main_suppliers_bills, "供应商账款", SupplierAccountsActivity.class),
    REVIEWS_MANAGEMENT(8, R.drawable.ic_main_reviews_management, "huifang", RevisitManagerActivity.class),
    OPEN_CONTRACT(9, R.drawable.ic_main_open_contract, "未结算单", OrderPendingActivity.class),
    CLOSE_CONTRACT(10, R.drawable.ic_main_close_contract, "已结算单", OrderSettledActivity.class),
    SHARE_ZONE(231, R.drawable.ic_main_share_zone, "共享店铺", ShareBonusActivity.class),
    CA_PLAN(232, R.drawable.ic_main_ca_plan, "获客策划", ActCouponMain.class),
    OTHER_GATHERING(250, R.drawable.ic_main_other_gethering, "其他收款", GatheringActivity.class),
    GATHERING_RECORD(251, R.drawable.ic_main_gathering_record, "超级支付明细", GatheringRecordActivity.class),

    /**
     * These four use the three-argument constructor, so their id stays 0. HomeMenusFactory appends
     * INSPECTION_REPORT, INSPECTION_LIST and RECEPTION to every list.
     */
    INSPECTION_REPORT(R.drawable.ic_main_check_device, "检查报告", InspectionStartActivity.class),
    INSPECTION_LIST(R.drawable.ic_main_check_list, "检查列表", InspectionReportActivity.class),
    MAINTAIN_BIBLE(R.drawable.ic_main_check_list, "维修宝典", MaintainBibleActivity.class),
    RECEPTION(R.drawable.ic_reception, "手机接车", ReceptionStartActivity.class);

    public long getId() {
        return id;
    }

    /**
     * The setters change the shared constant, so everything holding that constant sees the change.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long id;
    public int resDrawable;
    public String title;
    public Class<? extends Activity> clz;

    MainMenuEnum(int resDrawable, String title, Class<? extends Activity> clz) {
        this.resDrawable = resDrawable;
        this.title = title;
        this.clz = clz;
    }

    MainMenuEnum(int id, int resDrawable, String title, Class<? extends Activity> clz) {
        this.id = id;
        this.resDrawable = resDrawable;
        this.title = title;
        this.clz = clz;
    }

    /**
     * Compares the id with each listed constant in turn and returns the first match, or null when
     * none matches. MAINTAIN_BIBLE and RECEPTION are never returned. INSPECTION_REPORT and
     * INSPECTION_LIST both have id 0, so a server id of 0 yields INSPECTION_REPORT. Example: id
     * 232 returns CA_PLAN with its title replaced by name.
     */
    public static MainMenuEnum getMenuById(long id, String name) {

        MainMenuEnum menuEnum = null;

        if (id == MainMenuEnum.ASSET_MANAGEMENT.id) {
            menuEnum = ASSET_MANAGEMENT;
        } else if (id == MainMenuEnum.SUPPLIERS_BILLS.id) {
            menuEnum = SUPPLIERS_BILLS;
        } else if (id == MainMenuEnum.REVIEWS_MANAGEMENT.id) {
            menuEnum = REVIEWS_MANAGEMENT;
        } else if (id == MainMenuEnum.OPEN_CONTRACT.id) {
            menuEnum = OPEN_CONTRACT;
        } else if (id == MainMenuEnum.CLOSE_CONTRACT.id) {
            menuEnum = CLOSE_CONTRACT;
        } else if (id == MainMenuEnum.SHARE_ZONE.id) {
            menuEnum = SHARE_ZONE;
        } else if (id == MainMenuEnum.CA_PLAN.id) {
            menuEnum = CA_PLAN;
        } else if (id == MainMenuEnum.OTHER_GATHERING.id) {
            menuEnum = OTHER_GATHERING;
        } else if (id == MainMenuEnum.GATHERING_RECORD.id) {
            menuEnum = GATHERING_RECORD;
        }else if(id== MainMenuEnum.INSPECTION_REPORT.id){
            menuEnum=INSPECTION_REPORT;
        }else if(id==MainMenuEnum.INSPECTION_LIST.id) {
            menuEnum = INSPECTION_LIST;
        }

        if (menuEnum != null) {
            // Overwrites the shared constant's title, so the grid shows the server's name for this
            // entry from now on.
            menuEnum.setTitle(name);
        }

        return menuEnum;
    }


    public Class<? extends Activity> getClz() {
        return clz;
    }

    public void setClz(Class<? extends Activity> clz) {
        this.clz = clz;
    }

    public int getResDrawable() {
        return resDrawable;
    }

    public void setResDrawable(int resDrawable) {
        this.resDrawable = resDrawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
