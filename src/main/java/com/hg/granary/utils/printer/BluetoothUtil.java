/*
 * Prints on an external printer over a Bluetooth RFCOMM socket, as a singleton whose socket is
 * static and therefore shared by every caller. Every output path ends in sendBytes, which writes
 * raw bytes to the socket, or shows a toast when there is no socket or the write fails. A print
 * sequence therefore never throws and simply carries on after a failure. Text is encoded in the
 * charset field, images are turned into 24-dot stripes by convertBitmap, and table rows are laid
 * out on a 384-dot line by measuring text width and placing columns with absolute-position
 * commands.
 */
package com.hg.granary.utils.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.github.promeg.pinyinhelper.Pinyin;
import com.hg.granary.R;
import com.zt.baseapp.utils.ToastUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.UUID;

public class BluetoothUtil {

    private static BluetoothSocket socket;

    private static BluetoothUtil instance = new BluetoothUtil();

    public static final byte fontNormal[] = new byte[]{0x1d, 0x21, 0x00};

    public static final byte fontDouble[] = new byte[]{0x1d, 0x21, 0x11};

    /**
     * The encoding for all text, used by printStyledText and encode; changing it changes the bytes
     * of every later line.
     */
    public String charset = "GB2312";

    public static final UUID SPP_UUID = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static BluetoothUtil getInstance() {
        return instance;
    }

    private BluetoothUtil() {
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public boolean connect(BluetoothDevice device) {
        // Closes any earlier socket first, so at most one printer connection exists at a time.
        disconnect();
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // connect blocks until the link is up or an IOException is thrown, so it holds up the
            // calling thread for the whole attempt.
            socket.connect();
        } catch (IOException ex) {
            ToastUtil.showShort(R.string.bluetooth_connect_fail);
            return false;
        }
        return true;
    }

    public void disconnect() {
        if (socket != null) {
            try {
                socket.getOutputStream().close();
                socket.close();
                socket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isConnected() {
        // The adapter must be on, a socket must exist, and that socket must report itself
        // connected.
        return isBluetoothEnabled() && socket != null && socket
                .isConnected();
    }

    public void initPrinter() {
        sendBytes(ESCUtil.initCommand());
    }

    public void printText(String text) {
        // The double-size font surrounds only this text and is reset to normal afterwards, so
        // later lines return to the normal size.
        sendBytes(fontDouble);
        printStyledText(text, 30, false, false);
        sendBytes(fontNormal);
    }

    public void printTextSmall(String text) {
        printStyledText(text, 24, false, false);
    }

    public void printStyledText(String text, float textSize, boolean bold,
                                boolean underline) {
        if (bold) {
            sendBytes(ESCUtil.boldOn());
        } else {
            sendBytes(ESCUtil.boldOff());
        }
        if (underline) {
            sendBytes(ESCUtil.underlineOn());
        } else {
            sendBytes(ESCUtil.underlineOff());
        }
        sendBytes(text.getBytes(Charset.forName(charset)));
        feedLine();
    }

    public void printBitmap(Bitmap bitmap) {
        sendBytes(ESCUtil.alignCenter());
        // whiteBackground flattens the image onto white first: pixelBit ignores alpha, so a fully
        // transparent pixel with all channels 0 would otherwise read as black and print a dot.
        sendBytes(convertBitmap(whiteBackground(bitmap)));
        feedLine();
    }

    private byte[] convertBitmap(Bitmap bitmap) {
        // Stripes are 24 rows tall, rounded up, so a height of 50 gives (50+23)/24 = 3. Each
        // stripe costs 5 header bytes, 3 bytes per column and a closing newline, hence width*3+6;
        // the extra 1000 bytes cover the 6 setup bytes and 2 closing bytes.
        int stripes = (bitmap.getHeight() + 23) / 24;
        int bitmapSize = stripes * (bitmap.getWidth() * 3 + 6);
        byte[] temp = new byte[1000 + bitmapSize];
        int k = 0;
        //设置行距为0
        temp[k++] = 0x1B;
        temp[k++] = 0x33;
        temp[k++] = 0x00;
        //居中打印
        temp[k++] = 0x1B;
        temp[k++] = 0x61;
        temp[k++] = 1;


        // Dividing by 24f runs the loop the same rounded-up number of times as stripes; for a
        // height of 50, j takes 0, 1 and 2, because 2 < 2.08.
        for (int j = 0; j < bitmap.getHeight() / 24f; j++) {

            temp[k++] = 0x1B;
            temp[k++] = 0x2A;// 0x1B 2A 表示图片打印指令
            temp[k++] = 33; // m=33时，选择24点密度打印
            // The width is split into a low and a high byte: 384 becomes 128 and 1.
            temp[k++] = (byte) (bitmap.getWidth() % 256); // nL
            temp[k++] = (byte) (bitmap.getWidth() / 256); // nH


            // For each column x, three bytes cover the stripe's 24 rows from top to bottom, 8 rows
            // per byte.
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int m = 0; m < 3; m++) {
                    for (int n = 0; n < 8; n++) {
                        byte b = pixelBit(i, j * 24 + m * 8 + n, bitmap);
                        // Adding temp[k] to itself doubles it before the bit is added, acting as a
                        // left shift, so after 8 passes the topmost pixel sits in the high bit;
                        // bits 1, 0, 1 give 1, 2, 5. Each byte starts at 0 because the array is
                        // freshly allocated.
                        temp[k] += temp[k] + b;
                    }
                    k++;
                }
            }

            temp[k++] = 10;// 换行
        }

        temp[k++] = 0x1B;// 恢复默认行间距
        temp[k++] = 0x32;

        // Copies exactly k bytes, so the unused tail of the oversized buffer is dropped; width 384
        // and height 50 give k = 6 + 3*1158 + 2 = 3482.
        byte[] command = new byte[k];
        System.arraycopy(temp, 0, command, 0, k);
        return command;
    }

    /**
     * Returns 1, meaning print a dot, for pixels darker than grey 128, and 0 for lighter pixels or
     * coordinates outside the bitmap. The out-of-range case pads a partial last stripe with white.
     * Pure red (255,0,0) gives grey 76 and prints; light grey 200 does not.
     */
    private byte pixelBit(int x, int y, Bitmap bitmap) {
        int pixel, grey;
        if (x < bitmap.getWidth() && y < bitmap.getHeight()) {
            pixel = bitmap.getPixel(x, y);
            int red = (pixel & 0x00ff0000) >> 16;
            int green = (pixel & 0x0000ff00) >> 8;
            int blue = pixel & 0x000000ff;
            grey = grayscale(red, green, blue);
            if (grey < 128) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * A weighted luminance whose weights sum to 1, truncated to an int in the range 0 to 255.
     */
    private int grayscale(int red, int green, int blue) {
        return (int) (red * 0.299 + green * 0.587 + blue * 0.114);
    }

    private Bitmap whiteBackground(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, w, h),
                null);
        return result;
    }

    /**
     * Only items with 2 or 3 texts are printed; any others are skipped silently. The first column
     * is cut into 8-character chunks: the first chunk shares the row with the other columns, and
     * each further chunk gets its own small-text line. So "ABCDEFGHIJ" prints "ABCDEFGH" beside
     * the values and "IJ" below them. An empty first column yields no chunks, so that item prints
     * nothing at all. Any exception, such as an overflowing row buffer, is printed and ends the
     * remaining rows.
     */
    public void printTable(LinkedList<TableItem> items) {
        try {
            for (TableItem item : items) {
                if (item.getTexts().length == 2) {
                    String[] strings = splitString(item.getTexts()[0], 8);
                    for (int j = 0; j < strings.length; j++) {
                        if (j == 0) {
                            printTwoColumns(strings[j], item.getTexts()[1]);
                        } else {
                            printTextSmall(strings[j]);
                        }
                    }
                }
                if (item.getTexts().length == 3) {
                    String[] strings = splitString(item.getTexts()[0], 8);
                    for (int j = 0; j < strings.length; j++) {
                        if (j == 0) {
                            printThreeColumns(strings[j], item.getTexts()[1], item.getTexts()[2]);
                        } else {
                            printTextSmall(strings[j]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Uses rounded-up division, and the last piece takes the remainder: length 10 with len 8 gives
     * 2 pieces, length 16 gives exactly 2, and length 0 gives an empty array. len must be
     * positive, because 0 causes a division by zero.
     */
    public String[] splitString(String text, int len) {
        int x = 0;
        if (text.length() % len == 0) {
            x = text.length() / len;
        } else {
            x = text.length() / len + 1;
        }
        String[] strs = new String[x];
        String str = "";
        for (int i = 0; i < x; i++) {
            if (i == x - 1) {
                str = text.substring(i * len, text.length());
            } else {
                str = text.substring(i * len, i * len + len);
            }
            strs[i] = str;
        }

        return strs;
    }

    /**
     * 打印两列
     */
    public void printTwoColumns(String leftText, String rightText)
            throws IOException {
        // The encoded left text, 4 position bytes and encoded right text must all fit in these 100
        // bytes, or arraycopy throws IndexOutOfBoundsException.
        byte[] bytes = new byte[100];
        int len = 0;

        System.arraycopy(encode(leftText), 0, bytes, len,
                encode(leftText).length);
        len += encode(leftText).length;

        // The right column starts at 384 minus its width so that it ends at the right edge;
        // "12.50" measures 60 dots and is placed at 324.
        System.arraycopy(setAbsolutePosition(getRemainingWidth(rightText)), 0, bytes, len,
                setAbsolutePosition(getRemainingWidth(rightText)).length);
        len += setAbsolutePosition(getRemainingWidth(rightText)).length;

        System.arraycopy(encode(rightText), 0, bytes, len,
                encode(rightText).length);
        len += encode(rightText).length;

        sendBytes(fontNormal);
        sendBytes(bytes);
        feedLine();
    }

    /**
     * 打印三列
     */
    public void printThreeColumns(String leftText, String middleText, String rightText)
            throws IOException {
        byte[] bytes = new byte[200];
        int len = 0;
        byte[] chose = new byte[]{};

        System.arraycopy(chose, 0, bytes, len, chose.length);
        len += chose.length;

        System.arraycopy(encode(leftText), 0, bytes, len,
                encode(leftText).length);
        len += encode(leftText).length;

        // Taking the width modulo the 384-dot line gives how far the left text reaches on its last
        // line. 8 ASCII characters measure 96 and keep the middle column on the same line, while
        // an empty left column measures 0 and moves it down.
        int leftLen = getStringWidth(leftText) % 384;
        // 左列占到行的后半段或正好占满一行时，中间列换到下一行
        if (leftLen > 192 || leftLen == 0) {
            middleText = "\n\t\t" + middleText;
        }

        // The middle column always starts at dot 210, whatever the width of the left text.
        System.arraycopy(setAbsolutePosition(210), 0, bytes, len,
                setAbsolutePosition(210).length);
        len += setAbsolutePosition(210).length;

        System.arraycopy(encode(middleText), 0, bytes, len,
                encode(middleText).length);
        len += encode(middleText).length;

        System.arraycopy(setAbsolutePosition(getRemainingWidth(rightText)), 0, bytes, len,
                setAbsolutePosition(getRemainingWidth(rightText)).length);
        len += setAbsolutePosition(getRemainingWidth(rightText)).length;

        System.arraycopy(encode(rightText), 0, bytes, len,
                encode(rightText).length);
        len += encode(rightText).length;

        sendBytes(fontNormal);
        sendBytes(bytes);
        feedLine();
    }

    /**
     * Estimates printed width in dots: 24 for each character Pinyin.isChinese accepts and 12 for
     * any other, so two Chinese characters followed by "x2" measure 72.
     */
    private int getStringWidth(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Pinyin.isChinese(text.charAt(i))) {
                length += 24;
            } else {
                length += 12;
            }
        }
        return length;
    }

    /**
     * Returns the dot where text must start to end at the right edge of a 384-dot line.
     */
    public int getRemainingWidth(String text){
        int remainingWidth = 384 - getStringWidth(text);
        return remainingWidth;
    }

    public byte[] encode(String string) throws IOException {
        return string.getBytes(charset);
    }

    /**
     * The position is split into a low and a high byte: 210 gives 210 and 0, while 324 gives 68
     * and 1.
     */
    public byte[] setAbsolutePosition(int pos) throws IOException {
        byte[] bytes = new byte[4];
        int shift = 0;
        bytes[shift++] = 27;
        bytes[shift++] = 36;
        bytes[shift++] = (byte) (pos % 256);
        bytes[shift++] = (byte) (pos / 256);
        return bytes;
    }

    public void feedLine() {
        feedLines(1);
    }

    public void feedLines(int lines) {
        sendBytes(ESCUtil.newlines(lines));
    }

    /**
     * Failures never propagate: a missing socket or a failed write only shows a toast asking for
     * the printer to be connected, and the caller goes on sending.
     */
    public void sendBytes(byte[] bytes) {
        if (socket != null) {
            try {
                socket.getOutputStream().write(bytes, 0, bytes.length);
            } catch (IOException e) {
                ToastUtil.showShort("请先连接蓝牙打印机！");
            }
        } else {
            ToastUtil.showShort("请先连接蓝牙打印机！");
        }
    }

}
