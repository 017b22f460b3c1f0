package app.util2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class  StateDrawables {
    /**
     * An empty state set matches every state and the first match wins, so drawable must be added
     * last or drawable2 never shows.
     */
    public static StateListDrawable makeSelector(Drawable drawable, Drawable drawable2) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{16842919}, drawable2);
        stateListDrawable.addState(new int[0], drawable);
        return stateListDrawable;
    }
}
