/*
 * Loads one page of payment records with no filters and flattens the server's per-day grouping
 * into one GatheringRecord per payment. Each record carries its day's date key and that day's
 * shared Count object. On page 1 it also puts a row for today at the front when the first day
 * returned is an earlier one.
 */
package com.hg.granary.module.order;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hg.granary.data.OrderModel;
import com.hg.granary.data.bean.GatheringRecord;
import com.hg.granary.data.bean.GatheringRecord.Count;
import com.hg.granary.data.bean.GatheringRecord.Detail;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.utils.TimeUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GatheringRecordPresenter extends BaseListPresenter<GatheringRecord, GatheringRecordActivity> {
    /**
     * Package-visible so GatheringRecordActivity can call getOrderPrintInfos through it.
     */
    OrderModel orderModel;


    public GatheringRecordPresenter(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    @Override
    public Observable<Response<List<GatheringRecord>>> fetchPage(int pageNum) {
        // Start, end and pay-way filters are all empty strings here, unlike in
        // GatheringSearchPresenter.
        return orderModel.getOrderByPage("", "", "", pageNum, Constant.PAGE_SIZE).map(response -> {
            Response<List<GatheringRecord>> listResponse = new Response<>(response.code, response.msg);
            listResponse.data = new ArrayList<>();
            // The typed data is serialized back to JSON so it can be walked. Its "data" object
            // maps each date key to an object holding "count" and "list". A missing key throws
            // JSONException, which makes the returned Observable fail.
            JSONObject object = new JSONObject(new Gson().toJson(response.data));
            JSONObject object2 = object.getJSONObject("data");
            Iterator<String> iterator = object2.keys();
            while (iterator.hasNext()) {
                String next = iterator.next();
                String json = object2.getString(next);
                GatheringRecord gatheringRecord = null;
                JSONObject subObject = new JSONObject(json);
                Count count = new Gson().fromJson(subObject.getString("count"), new TypeToken<Count>() {
                }.getType());
                JSONArray subArray = subObject.getJSONArray("list");
                // A day with an empty list adds no rows, so its count is not shown either.
                for (int i = 0; i < subArray.length(); i++) {
                    JSONObject subJson = subArray.getJSONObject(i);
                    gatheringRecord = new GatheringRecord();
                    gatheringRecord.date = next;
                    gatheringRecord.count = count;
                    gatheringRecord.detail = new Gson().fromJson(subJson.toString(), new TypeToken<Detail>() {
                    }.getType());
                    listResponse.data.add(gatheringRecord);
                }
            }

            // 第一页且收款记录中没有今天的收款信息，添加一行标题栏
            if (pageNum == 1 && listResponse.data.size() > 0 && !TextUtils.equals(listResponse.data.get(0).date, TimeUtils.formatNow("yyyy-MM-dd"))) {
                GatheringRecord record = new GatheringRecord();
                record.date = TimeUtils.formatNow("yyyy-MM-dd");
                listResponse.data.add(0, record);
            }
            return listResponse;
        });
    }
}
