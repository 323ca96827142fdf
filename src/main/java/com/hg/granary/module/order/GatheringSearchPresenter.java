/*
 * Runs the filtered payment search for GatheringSearchActivity, which sets the start date, end
 * date and pay way through the setters before loading. Each page's per-day groups are flattened
 * into one list of Detail rows, and the per-day counts are ignored. Page 1 also gets a TotalDetail
 * at index 0 holding the whole query's row count and amount.
 */
package com.hg.granary.module.order;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.hg.granary.data.OrderModel;
import com.hg.granary.data.bean.GatheringRecord.Detail;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GatheringSearchPresenter extends BaseListPresenter<Detail, GatheringSearchActivity> {
    private OrderModel orderModel;

    /**
     * Filters are null until set. The activity sets the dates as yyyy-MM-dd, and a null payWay
     * means all pay ways.
     */
    private String startTime;
    private String endTime;
    private String payWay;

    public GatheringSearchPresenter(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    @Override
    public Observable<Response<List<Detail>>> fetchPage(int pageNum) {
        // Unset filters are passed on as null.
        return orderModel.getOrderByPage(getStartTime(), getEndTime(), getPayWay(), pageNum, Constant.PAGE_SIZE).map(response -> {
            Response<List<Detail>> listResponse = new Response<List<Detail>>(response.code, response.msg);
            listResponse.data = new ArrayList<>();
            // Same structure as in GatheringRecordPresenter: "data" maps date keys to objects
            // holding a "list", and only that list is read here.
            JSONObject object = new JSONObject(new Gson().toJson(response.data));
            JSONObject object2 = object.getJSONObject("data");
            Iterator<String> iterator = object2.keys();
            while (iterator.hasNext()) {
                String json = object2.getString(iterator.next());
                Detail detail = null;
                JSONObject subObject = new JSONObject(json);
                JSONArray subArray = subObject.getJSONArray("list");
                for (int i = 0; i < subArray.length(); i++) {
                    JSONObject subJson = subArray.getJSONObject(i);
                    detail = new Gson().fromJson(subJson.toString(), new TypeToken<Detail>() {
                    }.getType());
                    listResponse.data.add(detail);
                }
            }

            // totalRows and totalAmount are read from the outer object next to "data", not from a
            // day entry. A missing key throws and fails the page. A totalRows of 0 makes the
            // activity show its empty warning.
            if (pageNum == 1) {
                TotalDetail totalDetail = new TotalDetail();
                totalDetail.totalRows = object.getInt("totalRows");
                totalDetail.totalAmount = object.getString("totalAmount");
                listResponse.data.add(0, totalDetail);
            }
            return listResponse;
        });
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayWay() {
        return payWay;
    }

    /**
     * A Detail subtype so the summary can sit in the same list as the rows; the activity tells it
     * apart with instanceof. Here its fields are filled by hand, not by Gson.
     */
    public static class TotalDetail extends Detail {
        @SerializedName("totalAmount")
        public String totalAmount;

        @SerializedName("totalRows")
        public int totalRows;

    }
}
