/*
 * Keeps a static name-to-command map filled through ServiceLoader and routes H5 calls to the
 * matching command. Loading runs from the static initializer and is guarded by the loaded flag, so
 * the first use of the class registers every provider listed for WebViewCommand. Dispatch looks up
 * the name and runs that command with the bean, context and callback. Unknown names are ignored.
 */
package app.web.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import app.util2.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * 管理并加载所有的 WebViewCommands
 */
public final class WebViewCommandsManager {
    public static final HashMap<String, WebViewCommand> commands = new HashMap<>();
    // 是否已通过 ServiceLoader 加载过命令
    public static boolean loaded;
    public static final Companion Companion = new Companion();
    // 管理器加载时即登记全部命令
    static {
        Companion.loadCommands();
    }

    /** Companion.dispatch in the static form JsApi calls (callback null when the page gave none). */
    public static void dispatch(String commandName, JsBean bean, Context context) {
        Companion.dispatch(commandName, bean, context, null);
    }

    public static void dispatch(String commandName, JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
        Companion.dispatch(commandName, bean, context, callback);
    }

    public static final class Companion {
        public final void loadCommands() {
            // Logs the name of the thread that performs the load.
            LogUtil.logInfoWithTag("WebViewCommandsManager", Thread.currentThread().getName());
            if (!WebViewCommandsManager.loaded) {
                // ServiceLoader finds implementations through META-INF/services entries visible to
                // the interface's class loader, and it creates each one as the iterator advances.
                Iterator<WebViewCommand> iterator = ServiceLoader.load(WebViewCommand.class, WebViewCommand.class.getClassLoader()).iterator();

                while (iterator.hasNext()) {
                    WebViewCommand command = iterator.next();
                    // When two providers return the same name, the one loaded first keeps the
                    // entry and later ones are dropped.
                    if (!WebViewCommandsManager.commands.containsKey(command.name())) {
                        HashMap<String, WebViewCommand> map = WebViewCommandsManager.commands;
                        String name = command.name();
                        map.put(name, command);
                    }
                }

                WebViewCommandsManager.loaded = true;
            }

        }

        public final void dispatch(String commandName, JsBean bean, Context context, wendu.dsbridge.CompletionHandler<String> callback) {
            HashMap<String, WebViewCommand> map = WebViewCommandsManager.commands;
            if (map != null) {
                WebViewCommand command = map.get(commandName);
                // A name such as "foo" that no command registered finds nothing, so the method
                // returns without running anything or touching the callback.
                if (command != null) {
                    command.execute(bean, context, callback);
                }
            }

        }

        public Companion() {
        }
    }
}
