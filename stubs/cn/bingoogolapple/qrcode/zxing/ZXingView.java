/*
 * Stand-in for BGA QRCode's ZXingView (cn.bingoogolapple.qrcode.zxing, bga-qrcode-zxing: not served by any
 * registry). THE CAMERA IS A PLAIN STAND-IN (no device here: start/stop camera only keep state, no preview;
 * see QRCodeView). Pictures are decoded for real with zxing core (com.google.zxing:core): the bitmap's pixels
 * go through a hybrid binarizer, then a global-histogram one, then both again on the inverted image
 * (light code on dark ground), with TRY_HARDER and UTF-8 text.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);

        for (LuminanceSource s : new LuminanceSource[] {source, source.invert()}) {
            Result r = tryDecode(reader, new BinaryBitmap(new HybridBinarizer(s)));
            if (r == null) {
                r = tryDecode(reader, new BinaryBitmap(new GlobalHistogramBinarizer(s)));
            }
            if (r != null) {
                return r.getText();
            }
        }
        return null;
    }

    private static Result tryDecode(MultiFormatReader reader, BinaryBitmap image) {
        try {
            return reader.decodeWithState(image);
        } catch (ReaderException notFound) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
