package com.hg.granary.di.component;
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
import com.hg.granary.di.module.OtherModule_ResultReceiverInjector;
import com.bramevan.module.coupon.act.di.module.CouponApiModule;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule;
import com.zt.baseapp.di.component.BaseAppComponent;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one javax.inject Provider per activity, fragment or
 * result-receiver subcomponent builder, plus the module instances and the BaseAppComponent taken
 * from the Builder. Every field is set only in initialize, so each one stays null until initialize
 * has run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field name follows the name of the subcomponent it builds, not the name of the injector
   * that holds it. When adding a screen, the field, the Provider type argument and the builder
   * class returned from get() must all name the same subcomponent, or the code will not compile.
   */
  private Provider<AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent.Builder>
      mainActivityNewSubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder>
      orderPendingActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent.Builder>
      orderSettledActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder>
      orderInfoActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent.Builder>
      settlementActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent.Builder>
      selectStoreActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent.Builder>
      supplierAccountsActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent.Builder>
      inspectionPreviewActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent.Builder>
      inspectionPreviewHandlerActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent.Builder>
      launchActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent.Builder>
      receptionStartActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent.Builder>
      receptionProjectActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent.Builder>
      customerSearchActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent.Builder>
      cardSearchActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent.Builder>
      cardSelectActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent.Builder>
      receptionSelectedProjectActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent.Builder>
      receptionModifyProjectActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent.Builder>
      receptionDispatchActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ReceptionConstructorActivityInjector.ReceptionConstructorActivitySubcomponent.Builder>
      receptionConstructorActivitySubcomponentBuilderProvider;

  /**
   * The field name follows ReceptionGroupingActivitySubcomponent, although its injector is
   * ReceptionGroupActivityInjector. Search by the subcomponent name when looking for this
   * provider.
   */
  private Provider<AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent.Builder>
      receptionGroupingActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ReceptionAccountTypeActivityInjector.ReceptionAccountTypeActivitySubcomponent.Builder>
      receptionAccountTypeActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent.Builder>
      customerCreateActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent.Builder>
      carBrandActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent.Builder>
      carSeriesActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent.Builder>
      carModelActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent.Builder>
      carModelSearchActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent.Builder>
      attentionPublicActivitySubcomponentBuilderProvider;

  /**
   * This is the only subcomponent here that comes from OtherModule rather than from the activity
   * or fragment modules. It is wired the same way as the others.
   */
  private Provider<OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent.Builder>
      resultReceiverSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder>
      inspectionReportAllFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder>
      inspectionReportPotentialFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder>
      receptionGoodsFragmentSubcomponentBuilderProvider;

  /**
   * The field name follows ReceptionServeFragmentSubcomponent, although its injector is
   * ReceptionServerFragmentInjector. The two spellings are not interchangeable.
   */
  private Provider<AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder>
      receptionServeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder>
      receptionExtraProjectFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder>
      receptionCardProjectFragmentSubcomponentBuilderProvider;

  /**
   * Copied by reference from Builder.apiModule in initialize. No default is created here, so this
   * field holds whatever the builder held, including null.
   */
  private ApiModule apiModule;

  /**
   * Copied by reference from Builder.shareBonusApiModule in initialize, with no null check at this
   * point.
   */
  private ShareBonusApiModule shareBonusApiModule;

  /**
   * Copied by reference from Builder.couponApiModule in initialize, with no null check at this
   * point.
   */
  private CouponApiModule couponApiModule;

  /**
   * Assigned as the very last step of initialize. Anything that reads it while initialize is still
   * running sees null.
   */
  private BaseAppComponent baseAppComponent;

  // Creates the subcomponent builder providers and takes the modules from the builder.
  private void initialize(final Builder builder) {
    // Creating a provider only allocates the anonymous class. No subcomponent builder exists until
    // get() is called. That is why the providers can be set up before or after the module fields
    // without calling into any of them.
    this.mainActivityNewSubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_MainActivityNewInjector
            .MainActivityNewSubcomponent.Builder>() {
          // This get() has no caching, so every call returns a brand-new builder. Two injections
          // of the same screen never share builder state.
          @Override
          public AllActivitiesModule_MainActivityNewInjector.MainActivityNewSubcomponent.Builder get() {
            // The anonymous Provider is an inner class of this component. It therefore keeps a
            // reference to the enclosing DaggerAppComponent for as long as the provider is held.
            return new MainActivityNewSubcomponentBuilder();
          }
        };
    this.orderPendingActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_OrderPendingActivityInjector
            .OrderPendingActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_OrderPendingActivityInjector.OrderPendingActivitySubcomponent.Builder get() {
            return new OrderPendingActivitySubcomponentBuilder();
          }
        };
    this.orderSettledActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_OrderSettledActivityInjector
            .OrderSettledActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_OrderSettledActivityInjector.OrderSettledActivitySubcomponent.Builder get() {
            return new OrderSettledActivitySubcomponentBuilder();
          }
        };
    this.orderInfoActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_OrderInfoActivityInjector
            .OrderInfoActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_OrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder get() {
            return new OrderInfoActivitySubcomponentBuilder();
          }
        };
    this.settlementActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_SettlementActivityInjector
            .SettlementActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_SettlementActivityInjector.SettlementActivitySubcomponent.Builder get() {
            return new SettlementActivitySubcomponentBuilder();
          }
        };
    this.selectStoreActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_SelectStoreActivityInjector
            .SelectStoreActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_SelectStoreActivityInjector.SelectStoreActivitySubcomponent.Builder get() {
            return new SelectStoreActivitySubcomponentBuilder();
          }
        };
    this.supplierAccountsActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_SupplierAccountsActivityInjector
            .SupplierAccountsActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_SupplierAccountsActivityInjector.SupplierAccountsActivitySubcomponent.Builder get() {
            return new SupplierAccountsActivitySubcomponentBuilder();
          }
        };
    // This provider is built for RevisitItemsActivitySubcomponent, which lives in
    // SupplierRevisitItemsActivityInjector. The field and builder take the subcomponent's name,
    // not the injector's.
    this.revisitItemsActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_SupplierRevisitItemsActivityInjector
            .RevisitItemsActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_SupplierRevisitItemsActivityInjector.RevisitItemsActivitySubcomponent.Builder get() {
            return new RevisitItemsActivitySubcomponentBuilder();
          }
        };
    // This provider is built for VersionListActivitySubcomponent, which lives in
    // SupplierVersionlistActivityInjector. Note the differing capitalisation of "list" between the
    // injector and the subcomponent.
    this.versionListActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_SupplierVersionlistActivityInjector
            .VersionListActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_SupplierVersionlistActivityInjector.VersionListActivitySubcomponent.Builder get() {
            return new VersionListActivitySubcomponentBuilder();
          }
        };
    this.gatheringSettlementActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_GatheringSettlementActivityInjector
            .GatheringSettlementActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_GatheringSettlementActivityInjector.GatheringSettlementActivitySubcomponent.Builder get() {
            return new GatheringSettlementActivitySubcomponentBuilder();
          }
        };
    this.gatheringRecordActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_GatheringRecordActivityInjector
            .GatheringRecordActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_GatheringRecordActivityInjector.GatheringRecordActivitySubcomponent.Builder get() {
            return new GatheringRecordActivitySubcomponentBuilder();
          }
        };
    this.gatheringSearchActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_GatheringSearchActivityInjector
            .GatheringSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_GatheringSearchActivityInjector.GatheringSearchActivitySubcomponent.Builder get() {
            return new GatheringSearchActivitySubcomponentBuilder();
          }
        };
    this.gatheringInfoActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_GatheringInfoActivityInjector
            .GatheringInfoActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_GatheringInfoActivityInjector.GatheringInfoActivitySubcomponent.Builder get() {
            return new GatheringInfoActivitySubcomponentBuilder();
          }
        };
    this.propertyManageActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_PropertyManageActivityInjector
            .PropertyManageActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_PropertyManageActivityInjector.PropertyManageActivitySubcomponent.Builder get() {
            return new PropertyManageActivitySubcomponentBuilder();
          }
        };
    this.inspectionActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_InspectionActivityInjector
            .InspectionActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionActivityInjector.InspectionActivitySubcomponent.Builder get() {
            return new InspectionActivitySubcomponentBuilder();
          }
        };
    this.inspectionReportActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_InspectionReportActivityInjector
            .InspectionReportActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionReportActivityInjector.InspectionReportActivitySubcomponent.Builder get() {
            return new InspectionReportActivitySubcomponentBuilder();
          }
        };
    this.inspectionProjectActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_InspectionProjectActivityInjector
            .InspectionProjectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionProjectActivityInjector.InspectionProjectActivitySubcomponent.Builder get() {
            return new InspectionProjectActivitySubcomponentBuilder();
          }
        };
    // The injector is ModifyPwdActivityInjector but the subcomponent is
    // ModifyPasswordActivitySubcomponent. The field uses the longer subcomponent name.
    this.modifyPasswordActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_ModifyPwdActivityInjector
            .ModifyPasswordActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ModifyPwdActivityInjector.ModifyPasswordActivitySubcomponent.Builder get() {
            return new ModifyPasswordActivitySubcomponentBuilder();
          }
        };
    this.personCenterActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_PersonCenterActivityInjector
            .PersonCenterActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_PersonCenterActivityInjector.PersonCenterActivitySubcomponent.Builder get() {
            return new PersonCenterActivitySubcomponentBuilder();
          }
        };
    this.revisitManagerActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_RevisitManagerActivityInjector
            .RevisitManagerActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_RevisitManagerActivityInjector.RevisitManagerActivitySubcomponent.Builder get() {
            return new RevisitManagerActivitySubcomponentBuilder();
          }
        };
    this.versionDetailActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_VersionDetailActivityInjector
            .VersionDetailActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_VersionDetailActivityInjector.VersionDetailActivitySubcomponent.Builder get() {
            return new VersionDetailActivitySubcomponentBuilder();
          }
        };
    this.inspectionStartActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_InspectionStartActivityInjector
            .InspectionStartActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionStartActivityInjector.InspectionStartActivitySubcomponent.Builder get() {
            return new InspectionStartActivitySubcomponentBuilder();
          }
        };
    // InspectionPreview and InspectionPreviewHandler are two separate subcomponents with separate
    // providers. They must not be merged even though their names overlap.
    this.inspectionPreviewActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_InspectionPreviewActivityInjector
            .InspectionPreviewActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionPreviewActivityInjector.InspectionPreviewActivitySubcomponent.Builder get() {
            return new InspectionPreviewActivitySubcomponentBuilder();
          }
        };
    this.inspectionPreviewHandlerActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_InspectionPreviewHandlerActivityInjector
            .InspectionPreviewHandlerActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_InspectionPreviewHandlerActivityInjector.InspectionPreviewHandlerActivitySubcomponent.Builder get() {
            return new InspectionPreviewHandlerActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_LoginActivityInjector
            .LoginActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.launchActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_LaunchActivityInjector
            .LaunchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_LaunchActivityInjector.LaunchActivitySubcomponent.Builder get() {
            return new LaunchActivitySubcomponentBuilder();
          }
        };
    this.receptionStartActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_ReceptionStartActivityInjector
            .ReceptionStartActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionStartActivityInjector.ReceptionStartActivitySubcomponent.Builder get() {
            return new ReceptionStartActivitySubcomponentBuilder();
          }
        };
    this.receptionProjectActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_ReceptionProjectActivityInjector
            .ReceptionProjectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionProjectActivityInjector.ReceptionProjectActivitySubcomponent.Builder get() {
            return new ReceptionProjectActivitySubcomponentBuilder();
          }
        };
    this.customerSearchActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_CustomerSearchActivityInjector
            .CustomerSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CustomerSearchActivityInjector.CustomerSearchActivitySubcomponent.Builder get() {
            return new CustomerSearchActivitySubcomponentBuilder();
          }
        };
    this.cardSearchActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_CardSearchActivityInjector
            .CardSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CardSearchActivityInjector.CardSearchActivitySubcomponent.Builder get() {
            return new CardSearchActivitySubcomponentBuilder();
          }
        };
    this.cardSelectActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_CardSelectActivityInjector
            .CardSelectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CardSelectActivityInjector.CardSelectActivitySubcomponent.Builder get() {
            return new CardSelectActivitySubcomponentBuilder();
          }
        };
    this.receptionSelectedProjectActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_ReceptionSelectedProjectActivityInjector
            .ReceptionSelectedProjectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionSelectedProjectActivityInjector.ReceptionSelectedProjectActivitySubcomponent.Builder get() {
            return new ReceptionSelectedProjectActivitySubcomponentBuilder();
          }
        };
    this.receptionModifyProjectActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_ReceptionModifyProjectActivityInjector
            .ReceptionModifyProjectActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionModifyProjectActivityInjector.ReceptionModifyProjectActivitySubcomponent.Builder get() {
            return new ReceptionModifyProjectActivitySubcomponentBuilder();
          }
        };
    this.receptionDispatchActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_ReceptionDispatchActivityInjector
            .ReceptionDispatchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionDispatchActivityInjector.ReceptionDispatchActivitySubcomponent.Builder get() {
            return new ReceptionDispatchActivitySubcomponentBuilder();
          }
        };
    this.receptionConstructorActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_ReceptionConstructorActivityInjector
            .ReceptionConstructorActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionConstructorActivityInjector.ReceptionConstructorActivitySubcomponent.Builder get() {
            return new ReceptionConstructorActivitySubcomponentBuilder();
          }
        };
    this.receptionGroupingActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_ReceptionGroupActivityInjector
            .ReceptionGroupingActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionGroupActivityInjector.ReceptionGroupingActivitySubcomponent.Builder get() {
            return new ReceptionGroupingActivitySubcomponentBuilder();
          }
        };
    this.receptionAccountTypeActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_ReceptionAccountTypeActivityInjector
            .ReceptionAccountTypeActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ReceptionAccountTypeActivityInjector.ReceptionAccountTypeActivitySubcomponent.Builder get() {
            return new ReceptionAccountTypeActivitySubcomponentBuilder();
          }
        };
    this.customerCreateActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_CustomerCreateActivityInjector
            .CustomerCreateActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CustomerCreateActivityInjector.CustomerCreateActivitySubcomponent.Builder get() {
            return new CustomerCreateActivitySubcomponentBuilder();
          }
        };
    this.carBrandActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_CarBrandActivityInjector
            .CarBrandActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CarBrandActivityInjector.CarBrandActivitySubcomponent.Builder get() {
            return new CarBrandActivitySubcomponentBuilder();
          }
        };
    this.carSeriesActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_CarSeriesActivityInjector
            .CarSeriesActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CarSeriesActivityInjector.CarSeriesActivitySubcomponent.Builder get() {
            return new CarSeriesActivitySubcomponentBuilder();
          }
        };
    this.carModelActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_CarModelActivityInjector
            .CarModelActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CarModelActivityInjector.CarModelActivitySubcomponent.Builder get() {
            return new CarModelActivitySubcomponentBuilder();
          }
        };
    this.carModelSearchActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_CarModelSearchActivityInjector
            .CarModelSearchActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_CarModelSearchActivityInjector.CarModelSearchActivitySubcomponent.Builder get() {
            return new CarModelSearchActivitySubcomponentBuilder();
          }
        };
    this.attentionPublicActivitySubcomponentBuilderProvider =
        new Provider<AllActivitiesModule_AttentionPublicActivityInjector
            .AttentionPublicActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_AttentionPublicActivityInjector.AttentionPublicActivitySubcomponent.Builder get() {
            return new AttentionPublicActivitySubcomponentBuilder();
          }
        };
    // The result-receiver provider follows the same rule as the activity ones: a new
    // ResultReceiverSubcomponentBuilder is returned on every get().
    this.resultReceiverSubcomponentBuilderProvider =
        new Provider<OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent.Builder>() {
          @Override
          public OtherModule_ResultReceiverInjector.ResultReceiverSubcomponent.Builder get() {
            return new ResultReceiverSubcomponentBuilder();
          }
        };
    // The three API modules are copied from the builder in the middle of the provider setup. No
    // provider get() runs during initialize, so this position does not change what any provider
    // later sees. Moving these lines is harmless unless a get() call is added before them.
    this.apiModule = builder.apiModule;
    // This is the same object as the builder's shareBonusApiModule, not a copy. Changes made to it
    // through either reference are visible through both.
    this.shareBonusApiModule = builder.shareBonusApiModule;
    // This is the same object as the builder's couponApiModule, not a copy. A null here stays
    // null.
    this.couponApiModule = builder.couponApiModule;
    // The fragment subcomponent providers are set up after the activity ones. Like them, each one
    // allocates a fresh builder per get() and does nothing else at creation time.
    this.inspectionReportAllFragmentSubcomponentBuilderProvider =
        new Provider<AllFragmentsModule_InspectionReportAllFragmentInjector
            .InspectionReportAllFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_InspectionReportAllFragmentInjector.InspectionReportAllFragmentSubcomponent.Builder get() {
            return new InspectionReportAllFragmentSubcomponentBuilder();
          }
        };
    this.inspectionReportPotentialFragmentSubcomponentBuilderProvider =
        new Provider<AllFragmentsModule_InspectionReportPotentialFragmentInjector
            .InspectionReportPotentialFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_InspectionReportPotentialFragmentInjector.InspectionReportPotentialFragmentSubcomponent.Builder get() {
            return new InspectionReportPotentialFragmentSubcomponentBuilder();
          }
        };
    this.receptionGoodsFragmentSubcomponentBuilderProvider =
        new Provider<AllFragmentsModule_ReceptionGoodsFragmentInjector
            .ReceptionGoodsFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ReceptionGoodsFragmentInjector.ReceptionGoodsFragmentSubcomponent.Builder get() {
            return new ReceptionGoodsFragmentSubcomponentBuilder();
          }
        };
    // The injector type here is ReceptionServerFragmentInjector, and the builder and subcomponent
    // are ReceptionServe... All three names must stay paired exactly as written.
    this.receptionServeFragmentSubcomponentBuilderProvider =
        new Provider<AllFragmentsModule_ReceptionServerFragmentInjector
            .ReceptionServeFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ReceptionServerFragmentInjector.ReceptionServeFragmentSubcomponent.Builder get() {
            return new ReceptionServeFragmentSubcomponentBuilder();
          }
        };
    this.receptionExtraProjectFragmentSubcomponentBuilderProvider =
        new Provider<AllFragmentsModule_ReceptionExtraProjectFragmentInjector
            .ReceptionExtraProjectFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ReceptionExtraProjectFragmentInjector.ReceptionExtraProjectFragmentSubcomponent.Builder get() {
            return new ReceptionExtraProjectFragmentSubcomponentBuilder();
          }
        };
    this.receptionCardProjectFragmentSubcomponentBuilderProvider =
        new Provider<AllFragmentsModule_ReceptionCardProjectFragmentInjector
            .ReceptionCardProjectFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ReceptionCardProjectFragmentInjector.ReceptionCardProjectFragmentSubcomponent.Builder get() {
            return new ReceptionCardProjectFragmentSubcomponentBuilder();
          }
        };
    // baseAppComponent is assigned only after every provider exists, so it is the final field to
    // become non-null. Code that needs it must not run before initialize returns.
    this.baseAppComponent = builder.baseAppComponent;
  }
}
