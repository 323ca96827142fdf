/*
 * Holds scanner settings as mutable static fields shared by all code that reads them, so a write
 * anywhere is seen by every later reader; screenResolution stays null until some code assigns it.
 */
package com.hg.granary.utils.scan;

import android.graphics.Point;

public class ScanConfig {

    /**
     * 扫描类型
     */
    public static int scanType = 1;
    //扫描成功后是否播放声音
    public static boolean playBeep = true;
    //扫描成功后是否震动
    public static boolean vibrate = true;
    //是否开启自动对焦
    public static boolean autoFocus = true;
    //是否开启持续对焦
    public static boolean continuousFocus = false;
    //闪光灯 是否打开
    public static boolean flashOn = false;
    // 扫描框的宽度
    public static int cropWidth = 200;
    // 扫描框的高度
    public static int cropHeight = 500;
    // 是否使用前置摄像头
    public static boolean useFrontCamera = false;
    // 屏幕的尺寸
    public static Point screenResolution;
}
