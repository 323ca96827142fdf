// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): a plain local stand-in for the upload server.
// Accepts a file when the STS credentials are filled in and the file exists; images get an image URL, others a video id.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

final class VodServer {
    private VodServer() {
    }

    static boolean expired(String expiration) {
        if (expiration == null) return false;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(expiration).getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    /** Null when the upload is accepted, else the error message. */
    static String check(String[] token, String... paths) {
        if (token == null || isEmpty(token[0]) || isEmpty(token[1]) || isEmpty(token[2])) return "InvalidSTSToken";
        for (String p : paths) {
            if (p == null || !new File(p).isFile()) return "FileNotExist: " + p;
        }
        return null;
    }

    static VodUploadResult upload(String path) {
        VodUploadResult result = new VodUploadResult();
        String id = UUID.randomUUID().toString().replace("-", "");
        String ext = path.contains(".") ? path.substring(path.lastIndexOf('.')).toLowerCase(Locale.US) : "";
        if (ext.matches("\\.(jpe?g|png|gif|bmp|webp)")) result.setImageUrl("http://img.example/vod/" + id + ext);
        else result.setVideoid(id);
        return result;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
