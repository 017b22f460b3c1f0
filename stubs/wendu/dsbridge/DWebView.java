/*
 * Stand-in for DSBridge's DWebView (wendu.dsbridge, DSBridge-Android: not served by any registry).
 *
 * It extends Tencent X5's com.tencent.smtt.sdk.WebView (served; it falls back to the system WebView), because
 * WebViewActivity gives it X5 WebViewClient/WebChromeClient objects and reads X5 types back (HitTestResult,
 * copyBackForwardList). Only the bridge members the app calls are here: addJavascriptObject and
 * removeJavascriptObject; everything else is the X5 WebView's own.
 *
 * The bridge is one object added with addJavascriptInterface under the name "_dsbridge". A page calls
 *
 *     var answer = JSON.parse(_dsbridge.call("[namespace.]method", JSON.stringify({data: arg, _dscbstub: "cbName"})));
 *
 * The native object registered under that namespace (addJavascriptObject(obj, namespace); null means "") is
 * searched for a public method of that name annotated @JavascriptInterface:
 *  - with a callback name (_dscbstub) and a method (Object, CompletionHandler): that method runs; each
 *    handler.complete(value) evaluates window[cbName](value) in the page on the main thread, then deletes
 *    window[cbName]. The call itself answers {"code":0}.
 *  - otherwise a method (Object) runs and its return value comes back at once: {"code":0,"data":value}.
 *    When only the (Object, CompletionHandler) form exists and no callback was named, it still runs and its
 *    completion is dropped.
 * An unknown namespace or method answers {"code":-1,"data":"..."}, and so does a method that throws.
 * Methods run on the thread JavaScript called from (a WebView background thread), as with the real bridge.
 */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    static final String BRIDGE_NAME = "_dsbridge";
    private static final Pattern JS_NAME = Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*");

    private final Map<String, Object> javascriptObjects = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Registers obj's @JavascriptInterface methods for the page under namespace (null = the default ""). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) {
            return;
        }
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /** Drops the object registered under namespace (null = the default ""). */
    public void removeJavascriptObject(String namespace) {
        javascriptObjects.remove(namespace == null ? "" : namespace);
    }

    /** Runs script in the page on the main thread. */
    private void evaluateOnMain(final String script) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    /** The one object the page sees, as window._dsbridge. */
    private final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argsJson) {
            String namespace = "";
            String name = methodName == null ? "" : methodName.trim();
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object data = null;
            String callbackName = null;
            if (argsJson != null && !argsJson.isEmpty()) {
                try {
                    JSONObject args = new JSONObject(argsJson);
                    Object d = args.opt("data");
                    data = d == JSONObject.NULL ? null : d;
                    String stub = args.optString("_dscbstub", "");
                    callbackName = stub.isEmpty() ? null : stub;
                } catch (JSONException e) {
                    return answer(-1, "arguments are not a JSON object: " + e.getMessage());
                }
            }
            if (callbackName != null && !JS_NAME.matcher(callbackName).matches()) {
                return answer(-1, "bad callback name: " + callbackName);
            }

            Object target = javascriptObjects.get(namespace);
            if (target == null) {
                return answer(-1, "no object registered under namespace \"" + namespace + "\"");
            }
            Method async = findMethod(target.getClass(), name, true);
            Method sync = findMethod(target.getClass(), name, false);
            try {
                if (async != null && (callbackName != null || sync == null)) {
                    async.invoke(target, data, new PageCallback(callbackName));
                    return answer(0, null);
                }
                if (sync != null) {
                    return answer(0, sync.invoke(target, data));
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                Log.w(TAG, "bridge method " + methodName + " failed", cause);
                return answer(-1, String.valueOf(cause));
            } catch (IllegalAccessException | IllegalArgumentException e) {
                return answer(-1, String.valueOf(e));
            }
            return answer(-1, "no @JavascriptInterface method \"" + name + "\" in namespace \"" + namespace + "\"");
        }
    }

    private static Method findMethod(Class<?> cls, String name, boolean withHandler) {
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            if (withHandler && p.length == 2 && p[0] == Object.class
                    && p[1].isAssignableFrom(CompletionHandler.class)) {
                return m;
            }
            if (!withHandler && p.length == 1 && p[0] == Object.class) {
                return m;
            }
        }
        return null;
    }

    private static String answer(int code, Object data) {
        try {
            JSONObject o = new JSONObject().put("code", code);
            if (data != null) {
                o.put("data", JSONObject.wrap(data));
            }
            return o.toString();
        } catch (JSONException e) {
            return "{\"code\":-1}";
        }
    }

    /** A JSON literal of value, for pasting into a script. */
    static String jsLiteral(Object value) {
        if (value == null) {
            return "null";
        }
        Object wrapped = JSONObject.wrap(value);
        if (wrapped == null || wrapped == JSONObject.NULL) {
            return "null";
        }
        if (wrapped instanceof String) {
            return JSONObject.quote((String) wrapped);
        }
        return wrapped.toString();
    }

    /** Sends complete(value) to window[callbackName] once; without a name the value is dropped. */
    private final class PageCallback implements CompletionHandler<Object> {
        private final String callbackName;
        private boolean done;

        PageCallback(String callbackName) {
            this.callbackName = callbackName;
        }

        @Override
        public void complete(Object retValue) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
            }
            if (callbackName == null) {
                return;
            }
            String script = "(function(){var f=window['" + callbackName + "'];"
                    + "if(typeof f==='function'){f(" + jsLiteral(retValue) + ");}"
                    + "delete window['" + callbackName + "'];})();";
            evaluateOnMain(script);
        }
    }
}
