/*
 * Stand-in for DSBridge's CompletionHandler (wendu.dsbridge, DSBridge-Android: not served by any registry).
 * A native method registered on a DWebView takes one of these as its last parameter when the page called it
 * with a callback; complete(value) sends the value back to that page callback (see DWebView).
 */
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /** Delivers the answer to the page's callback; the callback is then released. */
    void complete(T retValue);
}
