/*
 * Stand-in for BGA QRCode's QRCodeView (cn.bingoogolapple.qrcode.core, bga-qrcode-zxing: not served by any
 * registry); ZXingView is its zxing subclass.
 *
 * THE CAMERA IS A PLAIN STAND-IN: a camera is a device this host does not have, so startCamera/stopCamera
 * only record the state, there is no preview and no live frame is ever scanned (startSpot/stopSpot only
 * record that scanning is wanted). What works for real is decoding a picture: decodeQRCode(Bitmap) decodes it
 * off the main thread (ZXingView: zxing core) and reports the text, or null when there is none, to
 * Delegate.onScanQRCodeSuccess on the main thread. The scan box is a drawn frame that
 * showScanRect/hiddenScanRect show and hide.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        /** The decoded text, or null when the picture holds no code. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "qrcode-decode");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraStarted;
    private boolean spotting;
    private int generation;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        int side = (int) (200 * context.getResources().getDisplayMetrics().density);
        addView(scanBoxView, new LayoutParams(side, side, Gravity.CENTER));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** With setDelegate, lets Kotlin callers write {@code view.delegate = ...} (ScanActivity does). */
    public Delegate getDelegate() {
        return delegate;
    }

    /** No camera here: only the state is kept. */
    public void startCamera() {
        cameraStarted = true;
    }

    /** No camera here: only the state is kept; scanning stops with it. */
    public void stopCamera() {
        spotting = false;
        cameraStarted = false;
    }

    /** Marks live scanning as wanted (no frames ever arrive: there is no camera). */
    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void showScanRect() {
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void hiddenScanRect() {
        scanBoxView.setVisibility(View.GONE);
    }

    /**
     * Decodes the picture off the main thread; the delegate then gets the text, or null when the picture is
     * null or holds no code.
     */
    public void decodeQRCode(final Bitmap bitmap) {
        final int gen = generation;
        if (bitmap == null) {
            deliver(gen, null);
            return;
        }
        DECODER.execute(() -> {
            String text;
            try {
                text = processBitmapData(bitmap);
            } catch (RuntimeException e) {
                text = null;
            }
            deliver(gen, text);
        });
    }

    /** Stops everything and drops the delegate; results still under way are not delivered. */
    public void onDestroy() {
        stopCamera();
        generation++;
        delegate = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Decodes one picture; null when it holds no code. Runs on a background thread. */
    protected abstract String processBitmapData(Bitmap bitmap);

    private void deliver(final int gen, final String text) {
        mainHandler.post(() -> {
            Delegate d = delegate;
            if (gen == generation && d != null) {
                d.onScanQRCodeSuccess(text);
            }
        });
    }

    /** The frame drawn where the camera preview would be aimed. */
    private static final class ScanBoxView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScanBoxView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float inset = paint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
        }
    }
}
