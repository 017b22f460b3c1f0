/*
 * Static logging calls by level, each taking a message, a tag and message, or a Throwable. Every
 * body shown is empty, so calls have no effect.
 */
package app.util2;

/**
* Description: log工具类
*/
public class LogUtil {

    public static void logInfo(String msg) {
    }

    public static void logInfoWithTag(String tag, String msg) {
    }

    public static void logError(Throwable e) {
    }

    public static void logDebug(String msg) {
    }

    public static void logDebugWithTag(String tag, String msg) {
    }

    public static void logWarn(String tag, String msg) {
    }
}
