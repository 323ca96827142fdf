/*
 * Gson gathers a card, its orderMain record and the list of shown projects from one response into
 * this holder; each stays null when its key is absent.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.ArrayList;

/**
 * 详细订单信息
 */
public class BillInfo extends BaseInfo {
    @SerializedName("card")
    public CardSearchResult card;
    @SerializedName("orderMain")
    public OrderMain orderMain;
    @SerializedName("showProjects")
    public ArrayList<Project> showProjects;
}
