/*
 * Builds a view background from corner radii, colour resource ids, a shape type and a state flag.
 * Radii are converted to pixels into an eight-entry array. shape_type then picks a shape with
 * stroke (0), a vertical gradient (1) or a two-colour createShape (2). With shape_state true, an
 * idle and a pressed drawable are merged by StateDrawables.makeSelector; otherwise one drawable is
 * built from the lose colours. Any other type returns without touching the view, and a thrown
 * exception is logged instead of propagating. applyShape, setShape and setShapeBg forward here
 * unchanged.
 */
package app.ui.widget2;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.core.App;
import app.util2.LogUtil;
import app.util2.ScreenUtils;
import app.util2.StateDrawables;

import kotlin.jvm.internal.Intrinsics;

/** 背景色处理 */
public final class ShapeUtils {
    /** 绑定背景 */
    @SuppressLint("WrongConstant")
    public static final void applyShapeBackground(View view,
                                     int shape_radius,
                                     int shape_radius_top_start,
                                     int shape_radius_top_end,
                                     int shape_radius_bottom_start,
                                     int shape_radius_bottom_end,
                                     int shape_type,
                                     int shape_gradient_start_color,
                                     int shape_gradient_end_color,
                                     int shape_gradient_start_press_color,
                                     int shape_gradient_end_press_color,
                                     int shape_gradient_start_lose_color,
                                     int shape_gradient_end_lose_color,
                                     boolean shape_state,
                                     int shape_stroke_color,
                                     float shape_stroke_size) {
        // Only view is checked; the colour arguments are plain int ids, and 0 is given a special
        // meaning only in the two case 0 branches.
        Intrinsics.checkNotNullParameter(view, "view");
        // Assigned on every path that reaches the shared setBackground below; the default branches
        // and the stateless case 0 return before it.
        Drawable drawable;
        // Catching Throwable means a failed colour lookup, a null drawable or a failing dpToPx
        // ends in a log line rather than an exception in the caller's binding pass.
        try {
            // Two entries per corner, going top-start (0-1), top-end (2-3), bottom-end (4-5),
            // bottom-start (6-7); the same array is shared by the idle and pressed drawables.
            float[] floatArray = new float[8];
            // A shape_radius of 0 switches to per-corner values, and any non-zero value overrides
            // all four corners. Example: radius 2 puts dpToPx(2) in all eight entries, while
            // radius 0 with top_start 8 and the rest 0 fills entries 0 and 1 with dpToPx(8) and
            // the others with dpToPx(0).
            if(shape_radius == 0){
                // Both entries of a corner receive the same converted value; ScreenUtils is
                // fetched again for every entry.
                floatArray[0] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius_top_start);
                floatArray[1] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius_top_start);

                floatArray[2] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius_top_end);
                floatArray[3] =  ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius_top_end);

                floatArray[4] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius_bottom_end);
                floatArray[5] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius_bottom_end);

                floatArray[6] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius_bottom_start);
                floatArray[7] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius_bottom_start);
            }else{
                floatArray[0] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius);
                floatArray[1] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius);
                floatArray[2] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius);
                floatArray[3] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius);
                floatArray[4] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius);
                floatArray[5] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius);
                floatArray[6] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius);
                floatArray[7] = ScreenUtils.getInstance(App.companion.getAppScheme()).dpToPx(shape_radius);
            }

           // True builds a selector from an idle and a pressed drawable; false builds a single
           // drawable from the lose colours with no pressed variant.
           if(shape_state){
               switch (shape_type) {
                   case 0:
                       // Case 0 reads the stroke size and colour plus only the start colours; an
                       // id of 0 skips getColorInt and passes 0 as the colour value. For the
                       // bindings' call (stroke colour 0, size 0.0f), both drawables get stroke
                       // colour 0 and differ only in fill.
                       Drawable normal =
                               app.util2.ShapeUtils.getInstance(App.companion.getAppScheme()).createShape(
                                       shape_stroke_size,
                                       shape_stroke_color != 0 ? app.util2.ShapeUtils.getColorInt(shape_stroke_color).intValue() : 0,
                                       shape_gradient_start_color != 0 ? app.util2.ShapeUtils.getColorInt(shape_gradient_start_color).intValue() : 0,
                                       floatArray
                               );
                       // Throws NullPointerException if createShape returned null, which the catch
                       // below turns into a log line; the message text is only a label.
                       Intrinsics.checkNotNullExpressionValue(normal, "getInstance(IBaseApp.get…olor) else 0,floatArray )");
                       Drawable pressed =
                               app.util2.ShapeUtils.getInstance(App.companion.getAppScheme()).createShape(
                                       shape_stroke_size,
                                       shape_stroke_color != 0 ? app.util2.ShapeUtils.getColorInt(shape_stroke_color).intValue() : 0,
                                       shape_gradient_start_press_color != 0 ? app.util2.ShapeUtils.getColorInt(shape_gradient_start_press_color).intValue() : 0,
                                       floatArray
                               );
                       Intrinsics.checkNotNullExpressionValue(pressed, "getInstance(IBaseApp.get…olor) else 0,floatArray )");
                       // Pairs the idle drawable with the pressed one; both share the same radii
                       // and stroke.
                       drawable = StateDrawables.makeSelector(normal, pressed);
                       break;

                   case 1:
                       // Unlike case 0, every colour id here goes through getColorInt even when it
                       // is 0, so a lookup failure for any of the four ids is caught and logged.
                       Drawable shadernormal =
                               app.util2.ShapeUtils.getInstance(App.companion.getAppScheme()).createVerticalGradient(
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_start_color).intValue(),
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_end_color).intValue(),
                                       floatArray
                               );
                       Intrinsics.checkNotNullExpressionValue(shadernormal, "getInstance(IBaseApp.get…t_end_color), floatArray)");
                       Drawable shaderpressed =
                               app.util2.ShapeUtils.getInstance(App.companion.getAppScheme()).createVerticalGradient(
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_start_press_color).intValue(),
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_end_press_color).intValue(),
                                       floatArray
                               );
                       Intrinsics.checkNotNullExpressionValue(shaderpressed, "getInstance(IBaseApp.get…press_color), floatArray)");
                       drawable = StateDrawables.makeSelector(shadernormal, shaderpressed);
                       break;

                   case 2:
                       // Same idle and pressed pattern as case 1, but through the createShape
                       // overload that takes two colours and the radii.
                       Drawable astronomenormal =
                               app.util2.ShapeUtils.getInstance(App.companion.getAppScheme()).createShape(
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_start_color).intValue(),
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_end_color).intValue(),
                                       floatArray
                               );
                       Intrinsics.checkNotNullExpressionValue(astronomenormal, "getInstance(IBaseApp.get…t_end_color), floatArray)");
                       Drawable astronomenpressed =
                               app.util2.ShapeUtils.getInstance(App.companion.getAppScheme()).createShape(
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_start_press_color).intValue(),
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_end_press_color).intValue(),
                                       floatArray
                               );
                       Intrinsics.checkNotNullExpressionValue(astronomenpressed, "getInstance(IBaseApp.get…press_color), floatArray)");
                       drawable = StateDrawables.makeSelector(astronomenormal, astronomenpressed);
                       break;

                   default:
                       // Any shape_type outside 0 to 2 leaves the current background untouched.
                       return;
               }
           }else{
               // Without state only the lose colours are read, and the press colours are ignored.
               switch (shape_type) {
                   case 0:
                       // The stroke is handled as in the stateful case 0, but the fill comes from
                       // the lose start colour, again 0 without a lookup when its id is 0.
                       Drawable normal =
                               app.util2.ShapeUtils.getInstance(App.companion.getAppScheme()).createShape(
                                       shape_stroke_size,
                                       shape_stroke_color != 0 ? app.util2.ShapeUtils.getColorInt(shape_stroke_color).intValue() : 0,
                                       shape_gradient_start_lose_color != 0 ? app.util2.ShapeUtils.getColorInt(shape_gradient_start_lose_color).intValue() : 0,
                                       floatArray
                               );
                       Intrinsics.checkNotNullExpressionValue(normal, "getInstance(IBaseApp.get…olor) else 0,floatArray )");

                       // Sets the background and returns at once, which has the same effect as
                       // falling through to the shared setBackground.
                       view.setBackground(normal);
                       return;
                   case 1:
                       drawable =
                               app.util2.ShapeUtils.getInstance(App.companion.getAppScheme()).createVerticalGradient(
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_start_lose_color).intValue(),
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_end_lose_color).intValue(),
                                       floatArray
                               );
                       Intrinsics.checkNotNullExpressionValue(drawable, "getInstance(IBaseApp.get…_lose_color), floatArray)");
                       break;
                   case 2:
                       drawable =
                               app.util2.ShapeUtils.getInstance(App.companion.getAppScheme()).createShape(
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_start_lose_color).intValue(),
                                       app.util2.ShapeUtils.getColorInt(shape_gradient_end_lose_color).intValue(),
                                       floatArray
                               );
                       Intrinsics.checkNotNullExpressionValue(drawable, "getInstance(IBaseApp.get…                        )");
                       break;
                   default:
                       return;
               }
           }

            // Shared exit for the selector drawables and for the lose-colour drawables of cases 1
            // and 2.
            view.setBackground(drawable);
        } catch (Throwable e) {
            // getMessage may be null; the shapeBD tag groups these failures in the log.
            LogUtil.logInfoWithTag("shapeBD", e.getMessage());
        }
    }

    /** applyShapeBackground under the other names the bindings call it by. */
    public static final void applyShape(View view, int radius, int topStart, int topEnd, int bottomStart, int bottomEnd, int type,
            int startColor, int endColor, int startPressColor, int endPressColor, int startLoseColor, int endLoseColor,
            boolean state, int strokeColor, float strokeSize) {
        // Forwards all fifteen arguments in the same order, so this alias behaves exactly like
        // applyShapeBackground.
        applyShapeBackground(view, radius, topStart, topEnd, bottomStart, bottomEnd, type, startColor, endColor, startPressColor,
                endPressColor, startLoseColor, endLoseColor, state, strokeColor, strokeSize);
    }

    public static final void setShape(View view, int radius, int topStart, int topEnd, int bottomStart, int bottomEnd, int type,
            int startColor, int endColor, int startPressColor, int endPressColor, int startLoseColor, int endLoseColor,
            boolean state, int strokeColor, float strokeSize) {
        // Same unchanged forwarding as applyShape.
        applyShapeBackground(view, radius, topStart, topEnd, bottomStart, bottomEnd, type, startColor, endColor, startPressColor,
                endPressColor, startLoseColor, endLoseColor, state, strokeColor, strokeSize);
    }

    public static final void setShapeBg(View view, int radius, int topStart, int topEnd, int bottomStart, int bottomEnd, int type,
            int startColor, int endColor, int startPressColor, int endPressColor, int startLoseColor, int endLoseColor,
            boolean state, int strokeColor, float strokeSize) {
        // Same unchanged forwarding as applyShape.
        applyShapeBackground(view, radius, topStart, topEnd, bottomStart, bottomEnd, type, startColor, endColor, startPressColor,
                endPressColor, startLoseColor, endLoseColor, state, strokeColor, strokeSize);
    }
}
