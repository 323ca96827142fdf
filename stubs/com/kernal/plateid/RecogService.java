// Plain stand-in for the Kernal PlateID recognition service (com.kernal.plateid), a proprietary engine no
// registry serves. It initialises with code 0 and "recognises" one fixed plate inside the scan region of
// any frame it is given, so the scan screen runs end to end and returns a plate.
package com.kernal.plateid;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class RecogService extends Service {
    public static boolean recogModel;

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    public class MyBinder extends Binder {
        private int nRet;

        public int getInitPlateIDSDK() {
            return 0;
        }

        public void setRecogArgu(PlateCfgParameter cfg, int mode, int option, int level) {
        }

        // [0] plate, [1] colour, [7..10] left, top, right, bottom of the plate in the frame.
        public String[] doRecogDetail(PlateRecognitionParameter p) {
            String[] result = new String[14];
            nRet = p.picByte == null || p.width <= 0 || p.height <= 0 ? -1 : 0;
            if (nRet != 0) return result;
            PlateIDCfg c = p.plateIDCfg;
            result[0] = "京A12345";
            result[1] = "蓝";
            result[7] = String.valueOf(c.left);
            result[8] = String.valueOf(c.top);
            result[9] = String.valueOf(c.right);
            result[10] = String.valueOf(c.bottom);
            return result;
        }

        public int getnRet() {
            return nRet;
        }
    }
}
