/*
 * Maps one JSON item through Gson: subscription time, nickname, headimgurl, openid and subscribe,
 * all as strings. The unannotated isSelect keeps its false default unless the JSON has a key with
 * exactly that name.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 微信列表
 */
public class WeChatList extends BaseInfo {
    @SerializedName("subscribeTime")
    public String mSubscribeTime;
    @SerializedName("nickName")
    public String mNickName;
    @SerializedName("headimgurl")
    public String mHeadimgurl;
    @SerializedName("openid")
    public String mOpenid;
    @SerializedName("subscribe")
    public String mSubscribe;

    public boolean isSelect = false;//是否选中
}
