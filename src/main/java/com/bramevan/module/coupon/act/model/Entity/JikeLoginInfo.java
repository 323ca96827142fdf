/*
 * Login reply holding the jksid value, mapped by Gson and reachable both as a public field and
 * through getter and setter.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 机客云登录成功后返回内容
 */
public class JikeLoginInfo extends BaseInfo{

    @SerializedName(value = "jksid")
    public String jksid;// 用来抓取机客云ID

    public String getJksid() {
        return jksid;
    }

    public void setJksid(String jksid) {
        this.jksid = jksid;
    }
}
