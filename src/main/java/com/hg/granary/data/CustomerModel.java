/*
 * Exposes the customer, car and card calls of ApiService as Observables for the layers above. Most
 * methods forward to one ApiService call and pick a transformer by return type: ComposeData turns
 * Observable<Response<T>> into Observable<T>, and ComposeResponseData keeps the Response wrapper,
 * which paged results use. saveCusAndCar is the only method that does work of its own: it
 * serializes the customer and car into one JSON body before posting.
 */
package com.hg.granary.data;

import com.google.gson.Gson;
import com.hg.granary.data.bean.CarDomain;
import com.hg.granary.data.bean.CarModel;
import com.hg.granary.data.bean.CardSearchResult;
import com.hg.granary.data.bean.CusBaseInfo;
import com.hg.granary.data.bean.CusCarInfo;
import com.hg.granary.data.bean.CusCompose;
import com.hg.granary.data.bean.CusSearchResult;
import com.hg.granary.data.bean.ExtField;
import com.hg.granary.data.bean.MulListData;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomerModel {

    private ApiService api;
    private PreferenceHelper preferenceHelper;

    public CustomerModel(ApiService api, PreferenceHelper preferenceHelper) {
        this.api = api;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * Keeps the Response wrapper around the MulListData page, so callers read the paging data
     * through it.
     */
    public Observable<Response<MulListData<CarModel>>> findCarModels(Long pid,
                                                                     String firstLetter,
                                                                     int page,
                                                                     int rows) {
        return api.findCarBrands(pid, firstLetter, page, rows).compose(new ComposeResponseData<>());
    }

    public Observable<Response<List<CarModel>>> queryCarBrands(String queryString,
                                                               int page,
                                                               int rows) {
        return api.queryCarBrands(queryString, page, rows).compose(new ComposeResponseData<>());
    }

    /**
     * ComposeData yields the bare CusCompose, so callers never see the envelope for this lookup.
     */
    public Observable<CusCompose> getCusByCardId(Long cardId) {
        return api.getCusByCardId(cardId).compose(new ComposeData<>());
    }

    public Observable<Response<MulListData<CardSearchResult>>> findSimpleCards(String q,
                                                                               int page,
                                                                               int rows) {
        return api.findSimpleCards(q, page, rows).compose(new ComposeResponseData<>());
    }

    /**
     * Argument order is carId then cusId, passed straight through in the same order as
     * ApiService.findCardByCusIdAndCarId.
     */
    public Observable<Response<List<CardSearchResult>>> findCardsByCusAndCar(Long carId,
                                                                             Long cusId) {
        return api.findCardByCusIdAndCarId(carId, cusId).compose(new ComposeResponseData<>());
    }

    public Observable<Response<MulListData<CusSearchResult>>> findCustomers(int type,
                                                                            int isNetWork,
                                                                            String q,
                                                                            String phone,
                                                                            int page,
                                                                            int rows) {
        // type, isNetWork, page and rows are always sent; q and phone are dropped when null.
        return api.findCustomers(type,isNetWork, q, phone, page, rows)
                .compose(new ComposeResponseData<>());
    }

    /**
     * Returns the bare list through ComposeData rather than a Response-wrapped one.
     */
    public Observable<List<CusSearchResult>> findLatelyNewCustomers() {
        return api.findLatelyNewCus().compose(new ComposeData<>());
    }

    public Observable<List<CusSearchResult>> findCusByCarId(Long carId) {
        return api.findCusByCarId(carId).compose(new ComposeData<>());
    }

    public Observable<List<CusSearchResult>> findCarsByCusId(Long cusId) {
        return api.findCarByCusId(cusId).compose(new ComposeData<>());
    }

    /**
     * Builds a JSON body such as {"cus":{...},"car":{...}} from the two beans with Gson, then
     * posts it. The chain is cold: nothing is serialized or sent until it is subscribed.
     */
    public Observable<Response> saveCusAndCar(CusBaseInfo cusInfo, CusCarInfo carInfo) {
        // Creating the body inside the Observable defers Gson work to subscription time, and
        // subscribeOn(io) moves that work off the caller's thread.
        return Observable.<RequestBody>create(emitter -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("cus", cusInfo);
            map.put("car", carInfo);
            Gson gson = new Gson();
            // The media type is set to JSON with UTF-8 to match the Gson string. Without it the
            // server would receive an untyped body.
            emitter.onNext(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map)));
            // flatMap then subscribes the Retrofit call on the io scheduler, because observeOn(io)
            // sits before it, and ComposeResponseData keeps the Response wrapper in the result.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(body -> api.saveCusAndCar(body).compose(new ComposeResponseData()));
    }

    public Observable<CarDomain> getDefaultCarDomain() {
        return api.getDefaultCarDomain().compose(new ComposeData<>());
    }

    /**
     * Unwraps the envelope, so the stream emits the CusCarInfo for the plate number.
     */
    public Observable<CusCarInfo> getCarByPlateNumber(String plateNumber) {
        return api.getCarByPlateNumber(plateNumber).compose(new ComposeData<>());
    }

    public Observable<CusBaseInfo> getCusByPhone(String phone) {
        return api.getCusByPhone(phone).compose(new ComposeData<>());
    }

    /**
     * Unwraps to the bare ExtField list for the given type.
     */
    public Observable<List<ExtField>> getExtFields(String type) {
        return api.getExtFields(type).compose(new ComposeData<>());
    }
}
