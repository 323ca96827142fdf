/*
 * Drives the built-in printer through a bound AIDL service, exposed as one eagerly created
 * singleton. connect starts and binds the service, but the service field is filled only when the
 * asynchronous connection callback runs, and it is cleared on disconnect. For that reason every
 * print method first checks the field, and shows a toast and returns while it is null. Calls are
 * forwarded to the remote interface, and a RemoteException is printed and swallowed, so callers
 * get no failure signal.
 */
package com.hg.granary.utils.printer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.Toast;

import com.hg.granary.R;
import com.zt.baseapp.utils.LogUtil;

import java.util.LinkedList;

import woyou.aidlservice.jiuiv5.ICallback;
import woyou.aidlservice.jiuiv5.IWoyouService;

public class AidlUtil {

    private static AidlUtil instance = new AidlUtil();

    private IWoyouService service;

    /**
     * Set by connect to the application context rather than the caller's, so this static singleton
     * never holds on to an Activity; the "service off" toasts use it.
     */
    private Context context;

    private final String tag = AidlUtil.class.getSimpleName();

    public static AidlUtil getInstance() {
        return instance;
    }

    private AidlUtil() {
    }

    public void connect(Context context) {
        this.context = context.getApplicationContext();

        Intent intent = new Intent();
        intent.setPackage("woyou.aidlservice.jiuiv5");
        intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
        // A started service keeps running after unbinding. The bind with BIND_AUTO_CREATE
        // completes later, so isServiceConnected still returns false right after connect returns.
        context.getApplicationContext().startService(intent);
        context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * True only between onServiceConnected and onServiceDisconnected; PrintHelper uses this to
     * choose between this printer and Bluetooth.
     */
    public boolean isServiceConnected() {
        return service != null;
    }

    public void selfCheck() {
        if (service == null) {
            Toast.makeText(context, R.string.service_off, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Re-initialises the printer; PrintHelper.reset uses this as the counterpart of
            // Bluetooth's initPrinter.
            service.printerInit(null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printText(String text) {
        printStyledText(text, 30, false, false);
    }

    public void printTextSmall(String text) {
        printStyledText(text, 24, false, false);
    }

    public void printStyledText(String text, float textSize, boolean bold, boolean underline) {
        if (service == null) {
            Toast.makeText(context, R.string.service_off, Toast.LENGTH_LONG).show();
            return;
        }
        // Bold and underline are set explicitly, on or off, before every text, so a style from an
        // earlier call never carries over; each text then ends with a single line wrap.
        try {
            if (bold) {
                service.sendRAWData(ESCUtil.boldOn(), null);
            } else {
                service.sendRAWData(ESCUtil.boldOff(), null);
            }
            if (underline) {
                service.sendRAWData(ESCUtil.underlineOn(), null);
            } else {
                service.sendRAWData(ESCUtil.underlineOff(), null);
            }
            service.printTextWithFont(text, null, textSize, null);
            service.lineWrap(1, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printBitmap(Bitmap bitmap) {
        if (service == null) {
            Toast.makeText(context, R.string.service_off, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            service.setAlignment(1, null);
            // Only the bitmap print reports through the callback, which merely logs; every other
            // call passes null.
            service.printBitmap(bitmap, callback);
            service.lineWrap(1, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printTable(LinkedList<TableItem> items) {
        if (service == null) {
            Toast.makeText(context, R.string.service_off, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Each TableItem becomes one row, with its texts, widths and padding handed over
            // unchanged; because the loop sits inside the try, a RemoteException skips all
            // remaining rows.
            for (TableItem item : items) {
                service.printColumnsText(item.getTexts(), item.getColumnWidths(), item.getColumnPadding(), null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void feedLines(int lines) {
        if (service == null) {
            Toast.makeText(context, R.string.service_off, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            service.lineWrap(lines, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendBytes(byte[] cmd) {
        if (service == null) {
            Toast.makeText(context, R.string.service_off, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            service.sendRAWData(cmd, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Its callbacks run on the main thread and are the only code that sets or clears service.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder ibinder) {
            service = IWoyouService.Stub.asInterface(ibinder);
        }
    };

    /**
     * Logs every report prefixed with the class tag and changes no state.
     */
    private ICallback.Stub callback = new ICallback.Stub() {
        @Override
        public void onRunResult(boolean success) throws RemoteException {
            LogUtil.logMessage(tag + success);
        }

        @Override
        public void onReturnString(String error) throws RemoteException {
            LogUtil.logMessage(tag + error);
        }

        @Override
        public void onRaiseException(int progress, String message) throws RemoteException {
            LogUtil.logMessage(tag + message);
        }

        @Override
        public void onPrintResult(int percent, String progress) throws RemoteException {
            LogUtil.logMessage(tag + progress);
        }
    };

}
