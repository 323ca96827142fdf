/*
 * Holds app-wide constants: shared-preference key names, paging sizes, system and device type
 * codes, and identifiers for analytics, crash reporting and push services.
 */
package com.zt.baseapp.base;

/**
 * 描述：常量
 */

public class Constant {
    public static final String SP_USER_INFO = "SP_USER_INFO";
    /**
     * The constant's name and its stored key text differ, so code reading the stored value must
     * use this constant rather than a key spelled from the name.
     */
    public static final String SP_INSTALL_TIME = "SP_FIRST_TIME";
    public static final String SP_URL = "SP_URL";
    public static final String SP_NOTIFY_TIME = "sp_notify_time";
    public static final String SP_LOGIN_INFO = "SP_LOGIN_INFO";
    public static final String SP_GUIDE = "SP_GUIDE";
    /**
     * 分页请求数据大小
     */
    public static int PAGE_SIZE = 10;
    /**
     * Not final, like PAGE_SIZE, so any code may reassign it and every later reader sees the new
     * value.
     */
    public static int PAGE_SIZE_20 = 20;

    public static final String UM_SECRET = "YOUR_UMENG_SECRET";//友盟

    /**
     * 系统类型
     */
    public final static String SYSTEM_TYPE = "0";
    /**
     * 设备类型
     */
    public final static String DEVICE_TYPE = "1";

    /**
     * bugly appid
     */
    public final static String BUGLY_APPID = "YOUR_BUGLY_APP_ID";


    /**
     * PUSH 推送
     */
    //小米
    public static final String XIAOMI_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_KEY = "YOUR_XIAOMI_APP_KEY";

    //魅族
    public static final String MEIZU_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEIZU_KEY = "YOUR_MEIZU_APP_KEY";

}
