/*
 * Keeps the form state that CustomerCreateActivity edits: one CusBaseInfo, one CusCarInfo and the
 * ExtField list whose rows the activity builds and updates in place. loadFields fetches the car
 * and customer field definitions, adds a title row before each group and hands the list to
 * addExtFields. save checks that a phone or plate was entered, packs the extension field values
 * into the two objects and sends both through the model. The lookup methods turn failures into
 * empty objects so the activity's long-lived streams keep running.
 */
package com.hg.granary.module.customer;

import android.os.Bundle;
import android.text.TextUtils;

import com.hg.granary.data.CustomerModel;
import com.hg.granary.data.bean.CarDomain;
import com.hg.granary.data.bean.CusBaseInfo;
import com.hg.granary.data.bean.CusCarInfo;
import com.hg.granary.data.bean.ExtField;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomerCreatePresenter extends BasePresenter<CustomerCreateActivity> {

    private CustomerModel model;

    /**
     * The activity writes into these same instances through getBaseInfo and getCarInfo, and save
     * sends them as they are.
     */
    private CusBaseInfo baseInfo = new CusBaseInfo();
    private CusCarInfo carInfo = new CusCarInfo();
    /**
     * Holds the same ExtField objects the activity's rows write into, so values typed there are
     * visible to save.
     */
    private List<ExtField> extFields = new ArrayList<>();

    public CustomerCreatePresenter(CustomerModel model) {
        this.model = model;
    }

    @Override
    protected void restoreState(Bundle state) {
        super.restoreState(state);
        // Fields load each time state is restored through this hook.
        loadFields();
    }

    public void loadFields() {
        // Car fields ("2") come first, then customer fields ("1"), each under a title row
        add(
                getViewObservable()
                        .doOnNext(CustomerCreateActivity::showLoadingView)
                        .observeOn(Schedulers.io())
                        .flatMap(activity -> model.getExtFields("2")
                                .onErrorReturnItem(new ArrayList<>()))
                        .zipWith(model.getExtFields("1")
                                .onErrorReturnItem(new ArrayList<>()), (carInfo, baseInfo) -> {
                    // zipWith pairs the car list with the customer list, and a failure in either
                    // becomes an empty list, so the result always has the two title rows. For
                    // example, three car fields and two customer fields give seven rows. The list
                    // is cleared and reused on each load.
                    extFields.clear();

                    ExtField carTitle = new ExtField();
                    carTitle.fieldName = "title";
                    carTitle.fieldLabel = "- 车辆信息 -";
                    extFields.add(carTitle);
                    extFields.addAll(carInfo);

                    ExtField baseTitle = new ExtField();
                    baseTitle.fieldName = "title";
                    baseTitle.fieldLabel = "- 客户信息 -";
                    extFields.add(baseTitle);
                    extFields.addAll(baseInfo);
                    return extFields;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(deliverFirst())
                        .subscribe(split(CustomerCreateActivity::addExtFields, CustomerCreateActivity::showError2))
        );
    }

    public Observable<CarDomain> loadCarDomain() {
        // A failed lookup yields an empty CarDomain instead of an error.
        return model.getDefaultCarDomain()
                .onErrorReturnItem(new CarDomain());
    }

    public void save() {
        add(getViewObservable().flatMap(activity -> {
            // At least a phone or a plate is required; the error goes to the failure handler
            // below, which hides the progress view and shows the message.
            if (TextUtils.isEmpty(baseInfo.phone) && TextUtils.isEmpty(carInfo.plateNum)) {
                return Observable.error(new Throwable("车牌和客户资料不能同时为空"));
            }
            activity.showProgressMessage("正在保存数据...");
            return Observable.just(activity);
        })
                .observeOn(Schedulers.io())
                .map(activity -> {
                    // Extension fields of type "1" belong to the customer, type "2" to the car
                    baseInfo.extFields = new ArrayList<>();
                    carInfo.extFields = new ArrayList<>();
                    for (ExtField field : extFields) {
                        // Only fields with isExt "1" are sent: type "1" goes to the customer and
                        // type "2" to the car, each as a fieldId/value map, and any other type is
                        // dropped. The lists are rebuilt on each save, so repeated saves do not
                        // duplicate entries.
                        if (!Objects.equals(field.isExt, "1")) {
                            continue;
                        }
                        if (Objects.equals(field.type, "1")) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("fieldId", field.id);
                            map.put("value", field.value);
                            baseInfo.extFields.add(map);
                        } else if (Objects.equals(field.type, "2")) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("fieldId", field.id);
                            map.put("value", field.value);
                            carInfo.extFields.add(map);
                        }
                    }
                    return activity;
                })
                .observeOn(Schedulers.io())
                .flatMap(activity -> model.saveCusAndCar(baseInfo, carInfo))
                .compose(deliverFirst())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split((activity, response) -> {
                    // On success the progress view is hidden, the screen closes and a toast
                    // confirms the save.
                    activity.hideLoading();
                    activity.finish();
                    ToastUtil.showShort("保存成功");
                }, (activity, throwable) -> {
                    activity.hideLoading();
                    activity.showError(throwable);
                }))
        );
    }

    public Observable<CusCarInfo> queryCarInfo(String plate) {
        // Any failure yields an empty CusCarInfo whose null id the activity reads as "no such
        // car".
        return model.getCarByPlateNumber(plate)
                .onErrorReturnItem(new CusCarInfo());
    }


    public Observable<CusBaseInfo> queryBaseInfo(String phone) {
        // Any failure yields an empty CusBaseInfo whose null id the activity reads as "no such
        // customer".
        return model.getCusByPhone(phone)
                .onErrorReturnItem(new CusBaseInfo());
    }

    public CusBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public CusCarInfo getCarInfo() {
        return carInfo;
    }
}
