package app.platform.core.common.jump;

/** Constants of simulated gestures (GestureBean). */
public final class TypeListener {
    /** Step of a simulated swipe in ms (one frame at 60 fps); GestureBean's constructor always sets its own. */
    public static final int DEFAULT_PERIOD = 16;

    private TypeListener() {
    }
}
