/*
 * Sends every print call to the built-in printer service when AidlUtil reports it bound, and
 * otherwise to the Bluetooth printer. The choice is made again on each call, so if the service
 * binds or drops mid-job, the later lines of the same receipt go to the other printer. Both
 * targets are singletons, so every PrintHelper instance shares their connection state.
 */
package com.hg.granary.utils.printer;

import android.graphics.Bitmap;

import java.util.LinkedList;

public class PrintHelper {

    private AidlUtil aidlUtil = AidlUtil.getInstance();

    private BluetoothUtil bluetoothUtil = BluetoothUtil.getInstance();

    public boolean isConnected(){
        if (aidlUtil.isServiceConnected()) {
            return true;
        } else {
            return bluetoothUtil.isConnected();
        }
    }

    /**
     * Re-initialises whichever printer is active: through selfCheck on the service, or with the
     * init command on Bluetooth.
     */
    public void reset() {
        if (aidlUtil.isServiceConnected()) {
            aidlUtil.selfCheck();
        } else {
            bluetoothUtil.initPrinter();
        }
    }

    public void printText(String text) {
        if (aidlUtil.isServiceConnected()) {
            aidlUtil.printText(text);
        } else {
            bluetoothUtil.printText(text);
        }
    }

    public void printTextSmall(String text) {
        if (aidlUtil.isServiceConnected()) {
            aidlUtil.printTextSmall(text);
        } else {
            bluetoothUtil.printTextSmall(text);
        }
    }

    public void printBitmap(Bitmap bitmap) {
        if (aidlUtil.isServiceConnected()) {
            aidlUtil.printBitmap(bitmap);
        } else {
            bluetoothUtil.printBitmap(bitmap);
        }
    }

    public void printTable(LinkedList<TableItem> items) {
        if (aidlUtil.isServiceConnected()) {
            aidlUtil.printTable(items);
        } else {
            bluetoothUtil.printTable(items);
        }
    }

    public void feedLine() {
        // Goes through feedLines so the routing check stays in one place.
        feedLines(1);
    }

    public void feedLines(int lines) {
        if (aidlUtil.isServiceConnected()) {
            aidlUtil.feedLines(lines);
        } else {
            bluetoothUtil.feedLines(lines);
        }
    }

    public void sendBytes(byte[] cmd) {
        if (aidlUtil.isServiceConnected()) {
            aidlUtil.sendBytes(cmd);
        } else {
            bluetoothUtil.sendBytes(cmd);
        }
    }

}
