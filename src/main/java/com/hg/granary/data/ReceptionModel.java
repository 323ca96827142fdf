/*
 * Supplies the data for editing reception orders: repair kinds, project categories and projects,
 * groupings, account types, employees, and order submission. Most methods forward one ApiService
 * call. submitOrder builds a JSON body on an io thread from the order header and its project
 * lines, saves it, then loads the saved order through getBillInfo. getBillInfo joins the order
 * with the repair-kind list to fill in the repair kind's name, and both deliver on the Android
 * main thread.
 */
package com.hg.granary.data;

import com.google.gson.Gson;
import com.hg.granary.data.bean.AccountType;
import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.Employee;
import com.hg.granary.data.bean.Grouping;
import com.hg.granary.data.bean.MulListData;
import com.hg.granary.data.bean.OldComp;
import com.hg.granary.data.bean.OrderMain;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.ProjectCategory;
import com.hg.granary.data.bean.RepairKind;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.network.ComposeResponseData;
import com.zt.baseapp.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReceptionModel{

    private ApiService apiService;
    private PreferenceHelper preferenceHelper;

    public ReceptionModel(ApiService apiService, PreferenceHelper preferenceHelper) {
        this.apiService = apiService;
        this.preferenceHelper = preferenceHelper;
    }


    public Observable<List<RepairKind>> getRepairKinds() {
        return apiService.getRepairKinds().compose(new ComposeData<>());
    }

    /**
     * Returns the single default repair kind, separate from the full list from getRepairKinds that
     * getBillInfo uses.
     */
    public Observable<RepairKind> getRepairKind() {
        return apiService.getDefaultRepairKind().compose(new ComposeData<>());
    }

    public Observable<List<ProjectCategory>> getProjectCategories() {
        return apiService.findFirstLevelGoodsClassify().compose(new ComposeData<>());
    }

    /**
     * getProjects, getProjectsByType and getProjectsByCategory share the same five arguments and
     * differ only in the endpoint: findStockProjects, findServeProjects and findCardProjects.
     */
    public Observable<Response<MulListData<Project>>> getProjects(Long cusId, Long cardId, String carId, int categoryId, int projectType) {
        return apiService.findStockProjects(cusId, cardId, carId, categoryId, projectType).compose(new ComposeResponseData<>());
    }

    public Observable<List<ProjectCategory>> getAllProjectCategories() {
        return apiService.findFirstLevelCategory().compose(new ComposeData<>());
    }

    public Observable<Response<MulListData<Project>>> getProjectsByType(Long cusId, Long cardId, String carId, int categoryId, int projectType) {
        return apiService.findServeProjects(cusId, cardId, carId, categoryId, projectType).compose(new ComposeResponseData<>());
    }

    public Observable<Response<MulListData<Project>>> getProjectsByKeyword(String cardId, int carId, int orderId) {
        return apiService.findAdditionProjects(cardId, carId, orderId).compose(new ComposeResponseData<>());
    }

    public Observable<Response<MulListData<Project>>> getProjectsByCategory(Long cusId, Long cardId, String carId, int categoryId, int projectType) {
        return apiService.findCardProjects(cusId, cardId, carId, categoryId, projectType).compose(new ComposeResponseData<>());
    }

    public Observable<List<OldComp>> getOldComps() {
        return apiService.findOldComps().compose(new ComposeData<>());
    }

    public Observable<Response<MulListData<Grouping>>> getGroupings(Long cardId, int carId, int orderId) {
        return apiService.findRepairTypes(cardId, carId, orderId).compose(new ComposeResponseData<>());
    }

    public Observable<Response<MulListData<AccountType>>> getAccountTypes(Long cardId, int carId, int orderId) {
        return apiService.findAccountTypes(cardId, carId, orderId).compose(new ComposeResponseData<>());
    }

    /**
     * Takes int for all three ids, unlike getGroupings and getAccountTypes, which take a Long
     * cardId.
     */
    public Observable<Response<MulListData<Employee>>> getEmployees(int cardId, int carId, int orderId) {
        return apiService.findEmployeesByPosition(cardId, carId, orderId).compose(new ComposeResponseData<>());
    }

    /**
     * The work inside create runs only when the result is subscribed, on an io thread, and each
     * subscription repeats it. It changes the caller's Project objects in place. A null projects
     * list throws inside the emitter, and create delivers that to the subscriber as onError.
     */
    public Observable<BillInfo> submitOrder(OrderMain orderMain, List<String> delProjectIds, final List<Project> projects) {
        return Observable.create((ObservableEmitter<RequestBody> emitter) -> {
            final List<Project> detailProjects = new ArrayList<>();
            for (Project p : projects){
                // Every line, new or existing, takes its customer, card and car ids from
                // orderMain, replacing whatever it carried.
                p.cusId = orderMain.cusId;
                p.cardId = orderMain.cardId;
                p.carId = orderMain.carId;
                // New projects: keep the catalogue id as typeProjectId and derive the initial status from the type
                if (p.orderId == null){
                    p.typeProjectId = p.id;
                    p.id = null;
                    final String type = p.type;
                    // Type 04, 06 or 07 gives status 01, 03 gives 03, and 02 gives 05; any other
                    // type, including 05, leaves status as it was.
                    if (Objects.equals(type,"04") || Objects.equals(type,"06") || Objects.equals(type,"07")){
                        p.status = "01";
                    }else if (Objects.equals(type,"03")){
                        p.status = "03";
                    }else if (Objects.equals(type,"02")){
                        p.status = "05";
                    }
                }
                detailProjects.add(p);
                // A "05" project is replaced by its child projects
                if (Objects.equals("05",p.type)){
                    // A null children list counts as empty, so a 05 project without children is
                    // removed and nothing replaces it.
                    final List<Project> temps = p.children == null ? new ArrayList<>() : p.children;
                    for (final Project q : temps){
                        q.origin = "8";
                        q.cusId = orderMain.cusId;
                        q.cardId = orderMain.cardId;
                        q.carId = orderMain.carId;
                        // Both prices are reset from salePrice formatted to two places, replacing
                        // any earlier unit price on the child.
                        q.oriUnitPrice = NumberUtils.formatTwoPlaces(q.salePrice);
                        q.unitPrice = NumberUtils.formatTwoPlaces(q.salePrice);
                        // The discount is on a scale of 10. With num 2, unitPrice 50.00 and
                        // discount 8, the total is 2 * 50 * 8 / 10 = 80.0, stored as the string
                        // "80.0"; a discount of 10 keeps the full price.
                        q.totalPrice = String.valueOf(q.num.doubleValue() * NumberUtils.toDouble(q.unitPrice) * NumberUtils.toDouble(q.discount) * 1.0D / 10);
                        if (q.orderId == null){
                            // originId links a new child to its parent's typeProjectId, which this
                            // loop sets only when the parent itself was new.
                            q.originId = p.typeProjectId;
                            q.typeProjectId = q.id;
                            q.id = null;
                            final String type2 = q.type;
                            // Children use the same type-to-status mapping as top-level projects.
                            if (Objects.equals(type2,"04") || Objects.equals(type2,"06") || Objects.equals(type2,"07")){
                                q.status = "01";
                            }else if (Objects.equals(type2,"03")){
                                q.status = "03";
                            }else if (Objects.equals(type2,"02")){
                                q.status = "05";
                            }
                        }
                    }
                    // The parent, added just above, is removed and its children appended, so the
                    // body carries the children in place of the 05 project.
                    detailProjects.remove(p);
                    detailProjects.addAll(temps);
                }
            }
            // The map has three keys, orderMain, delProjectIds and detailProjects, serialised with
            // Gson into a UTF-8 JSON request body.
            Map<String, Object> body = new HashMap<>();
            body.put("orderMain", orderMain);
            body.put("delProjectIds", delProjectIds);
            body.put("detailProjects", detailProjects);
            emitter.onNext(
                    RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                                       new Gson().toJson(body)));
            // After this single emission the chain saves the body with saveOrder, takes the saved
            // order's orderMain.id and loads it via getBillInfo. The BillInfo arrives on the main
            // thread, and a failing saveOrder or getOrder ends the stream with an error.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(body -> apiService.saveOrder(body).compose(new ComposeData<>()))
                .observeOn(Schedulers.io())
                .flatMap(orderData -> getBillInfo(orderData.orderMain.id))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pairs the order with the full repair-kind list through zip. A failing repair-kind request is
     * replaced by an empty list, which only leaves the name unset, while a failing getOrder fails
     * the whole result.
     */
    public Observable<BillInfo> getBillInfo(Long orderId) {
        return Observable.zip(apiService.getOrder(orderId)
                                      .compose(new ComposeData<>())
                                      .observeOn(Schedulers.io()),
                              getRepairKinds().onErrorReturnItem(new ArrayList<>())
                                      .observeOn(Schedulers.io()),
                              (info, repairKinds) -> {
                                  // A missing orderMain or showProjects is replaced with an empty
                                  // object, so callers can read them without null checks.
                                  if (info == null) {
                                      info = new BillInfo();
                                  }
                                  if (info.orderMain == null) {
                                      info.orderMain = new OrderMain();
                                  }
                                  if (info.showProjects == null) {
                                      info.showProjects = new ArrayList<>();
                                  }
                                  final OrderMain orderMain = info.orderMain;
                                  // The first kind whose id equals orderMain.repairKindId supplies
                                  // the name. With repairKindId 3 and kinds (1, A) and (3, B) the
                                  // name becomes B; with no match the name is left unchanged.
                                  for (RepairKind rk : repairKinds) {
                                      if (Objects.equals(orderMain.repairKindId, rk.id)) {
                                          orderMain.repairKindName = rk.name;
                                          break;
                                      }
                                  }
                                  return info;
                              }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards utoken and code to getMinDiscount and unwraps the String payload.
     */
    public Observable<String> getOrderText(String utoken,Long code) {
        return apiService.getMinDiscount(utoken,code).compose(new ComposeData<>());
    }

}
