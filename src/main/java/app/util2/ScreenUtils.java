package app.util2;

import android.content.Context;

import app.core.App;

public class ScreenUtils {
    public static ScreenUtils instance = null;

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: at density 2.75, 10dp
     * gives 27.5 + 0.5 = 28px.
     */
    public static int dpToPx(float f) {
        return (int) ((getDensity(App.companion.getAppScheme()) * f) + 0.5d);
    }

    /**
     * Divides, then adds 0.5 before truncating: at density 3, 30px gives 30 / 3 + 0.5 = 10.5, so 10dp.
     */
    public static int pxToDp(int i) {
        return (int) (((double) i / getDensity(App.companion.getAppScheme())) + 0.5d);
    }

    /**
     * The context is ignored; every value here comes from App.companion.getAppScheme().
     */
    public static ScreenUtils getInstance(Context context) {
        return getInstance();
    }

    public static ScreenUtils getInstance() {
        if (instance == null) {
            instance = new ScreenUtils();
        }
        return instance;
    }

    public int getScreenWidth() {
        return App.companion.getAppScheme().getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return App.companion.getAppScheme().getResources().getDisplayMetrics().heightPixels;
    }

    public int dpToPixels(int i) {
        return (int) ((getDensity(App.companion.getAppScheme()) * i) + 0.5d);
    }

    /**
     * Returns 0 when no status_bar_height dimen exists.
     */
    public static int getStatusBarHeight() {
        int identifier = App.companion.getAppScheme().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return App.companion.getAppScheme().getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }
}
