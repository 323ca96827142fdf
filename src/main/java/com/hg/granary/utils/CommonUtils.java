/*
 * Normalises image paths to full URLs: backslashes become slashes, and any value RegexUtils
 * rejects as a URL gets the fixed upload base prepended.
 */
package com.hg.granary.utils;

import com.zt.baseapp.utils.RegexUtils;

/**
 * 常规类
 */
public class CommonUtils {

    //图片相对路径转为完整URL
    public static String toAbsoluteUrl(String img){
        img = img.replaceAll("\\\\","/");        //把全部反斜杠替换成斜杠

        if (!RegexUtils.isUrl(img)){
            img = "http://server.example/app/a/upload/" + img;                              //补全URL
        }
        return img;
    }
}
