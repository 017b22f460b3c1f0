/*
 * Holds the string keys for page-level events, read from the static fields or through the getters
 * on INSTANCE.
 */
package app.event.keys;

/**
 * Keys for page-level events.
 */
public final class PageEventKeys {

    public static final PageEventKeys INSTANCE = new PageEventKeys();

    /**
     * Not final, so reassigning a key also changes what its getter returns.
     */
    public static String webviewFinishKey = "lister_webview_is_finsh";
    public static String personRecommendStatusKey = "person_recommend_status";

    public final String getWebviewFinishKey() {
        return webviewFinishKey;
    }

    public final String getPersonRecommendStatusKey() {
        return personRecommendStatusKey;
    }
}
