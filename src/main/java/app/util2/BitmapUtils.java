package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class BitmapUtils {
    /**
     * i is the sample size: 2 decodes at half width and half height, a quarter of the pixels.
     */
    public static Bitmap decodeSampled(InputStream inputStream, int i) {
        return BitmapFactory.decodeStream(inputStream, null, createDecodeOptions(i));
    }

    public static BitmapFactory.Options createDecodeOptions(int i) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = i;
        return options;
    }

    /**
     * Copies the top-left square whose side is the shorter edge; a 300x200 bitmap gives the
     * 200x200 area at (0,0). The RGB_565 copy drops alpha. With recycle true, the input must not
     * be used afterwards.
     */
    public static byte[] toSquareJpegBytes(Bitmap bitmap, boolean recycle) {
        int width, height;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }

        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(createBitmap);
        // ByteArrayOutputStream.close does not throw, so this body runs once.
        while (true) {
            canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            if (recycle) {
                bitmap.recycle();
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            createBitmap.recycle();
            byte[] toByteArray = byteArrayOutputStream.toByteArray();
            try {
                byteArrayOutputStream.close();
                return toByteArray;
            } catch (Exception unused) {
              width = bitmap.getHeight();
                height = bitmap.getHeight();
            }
        }
    }
}
