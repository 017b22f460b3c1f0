/*
 * onData receives a result; onStatus receives a message with a numeric code.
 */
package app.net;

public interface DataCallback<T> {
    void onData(T result);
    void onStatus(String msg, int code);
}
