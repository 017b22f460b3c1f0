package app.bridge;

/**
 * Callback without arguments.
 */
public interface ActionCallback {
    /**
     * Invoked with no arguments, so any result has to be read elsewhere.
     */
    void onDone();
}
