/*
 * Hashes a string to its MD5 digest as lowercase hex, encoding the text as UTF-8 first; either
 * checked exception from algorithm lookup or encoding yields an empty string instead.
 */
package com.zt.baseapp.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Tool {
    /**
     * MD5 加密的具体实现
     *
     * @param value
     *            需要加密的原文
     * @return 被加密过的字符串
     */
    public static String md5(String value) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // A null value throws NullPointerException here, which neither catch handles.
            instance.update(value.getBytes("UTF-8"));
            byte[] md5 = instance.digest();
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < md5.length; i++) {
                // Each byte is masked to 0..255 and written as two hex digits, padding
                // single-digit values, e.g. 0x0a gives "0a", so a successful result is 32
                // characters.
                if (Integer.toHexString(0xFF & md5[i]).length() == 1) {
                    hexValue.append("0").append(Integer.toHexString(0xFF & md5[i]));

                } else {
                    hexValue.append(Integer.toHexString(0xFF & md5[i]));
                }
            }
            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
