// Stand-in for zBarLibary's cn.bertsir.zbar.Qr.ImageScanner: decodes the frame with zxing instead of the ZBar engine.
package cn.bertsir.zbar.Qr;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

public class ImageScanner {
    private final MultiFormatReader reader = new MultiFormatReader();
    private final List<Symbol> results = new ArrayList<>();

    /** ZBar's symbology settings (e.g. scan density); zxing needs none. */
    public void setConfig(int symbology, int config, int value) {
    }

    /** Returns the number of codes found in the image's crop. */
    public int scanImage(Image image) {
        results.clear();
        if (image.data == null || image.cropWidth == 0 || image.cropHeight == 0) {
            return 0;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.data, image.width, image.height,
                image.cropX, image.cropY, image.cropWidth, image.cropHeight, false);
        try {
            // At most one code is decoded per call, so the count is only ever 0 or 1, whereas the
            // ZBar scanner can report several symbols found in one image.
            results.add(new Symbol(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText()));
        } catch (ReaderException e) {
            // nothing readable in this frame
        } finally {
            reader.reset();
        }
        return results.size();
    }

    public List<Symbol> getResults() {
        return results;
    }
}
