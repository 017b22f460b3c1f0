package app.login.generated.callback;

import android.view.View;

/**
 * The login module's click callback for its bindings: forwards a click with the id it was created
 * with, to a Listener (onClick) or a ClickHandler (handleClick).
 */
public final class ClickListenerImpl implements View.OnClickListener {
    public final Listener listener;
    public final ClickHandler handler;
    public final int callbackId;

    public ClickListenerImpl(Listener listener, int callbackId) {
        this.listener = listener;
        this.handler = null;
        this.callbackId = callbackId;
    }

    public ClickListenerImpl(ClickHandler handler, int callbackId) {
        this.listener = null;
        this.handler = handler;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(callbackId, view);
        } else {
            handler.handleClick(callbackId, view);
        }
    }

    public interface Listener {
        void onClick(int callbackId, View view);
    }

    public interface ClickHandler {
        void handleClick(int callbackId, View view);
    }
}
