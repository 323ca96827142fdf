// Stand-in for the Sunmi printer service: its binder keeps what it is asked to print instead of printing it.
package woyou.aidlservice.jiuiv5;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public class StandInPrinterService extends Service {

    public static class Printer extends IWoyouService.Stub {
        /** Printed text: lines, columns joined by " | ", "[bitmap WxH]" for images. */
        public final StringBuilder text = new StringBuilder();
        /** Raw ESC/POS bytes sent with sendRAWData. */
        public final ByteArrayOutputStream raw = new ByteArrayOutputStream();
        public int alignment;

        @Override
        public void printerInit(ICallback callback) {
            alignment = 0;
        }

        @Override
        public void lineWrap(int n, ICallback callback) {
            for (int i = 0; i < n; i++) text.append('\n');
        }

        @Override
        public void setAlignment(int alignment, ICallback callback) {
            this.alignment = alignment;
        }

        @Override
        public void printTextWithFont(String s, String typeface, float fontSize, ICallback callback) {
            // The typeface and fontSize are ignored and only the text is kept.
            text.append(s);
        }

        @Override
        public void printColumnsText(String[] texts, int[] widths, int[] aligns, ICallback callback) {
            // The widths and aligns are ignored: columns are only joined, not laid out by width as
            // the Sunmi service lays them out.
            text.append(TextUtils.join(" | ", texts)).append('\n');
        }

        @Override
        public void printBitmap(Bitmap bitmap, ICallback callback) throws RemoteException {
            text.append("[bitmap ").append(bitmap.getWidth()).append('x').append(bitmap.getHeight()).append("]");
            if (callback != null) callback.onRunResult(true);
        }

        @Override
        public void sendRAWData(byte[] data, ICallback callback) {
            raw.write(data, 0, data.length);
        }
    }

    private final Printer printer = new Printer();

    @Override
    public IBinder onBind(Intent intent) {
        return printer;
    }
}
