package app.bridge;

/**
 * String values stored under string keys.
 */
public interface KeyValueStore {

    void putValue(String key, String value);

    /**
     * Reports readiness. Nothing in this interface forces callers to check it before putValue.
     */
    boolean isReady();
}
