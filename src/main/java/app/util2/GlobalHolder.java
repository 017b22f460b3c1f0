/*
 * Holds three app-wide bridge objects in static fields so code without a reference can reach them.
 * Each slot is null until it is filled through a static setter, a matching Companion setter, or
 * Companion.register. A later call replaces the earlier value.
 */
package app.util2;

import app.bridge.ActionCallback;
import app.bridge.KeyValueStore;
import app.bridge.ThirdPartyAuth;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GlobalHolder {
    /**
     * The fields are public, so they can also be written directly, bypassing the setters.
     */
    public static ActionCallback provider;
    public static ThirdPartyAuth listener;
    public static KeyValueStore paramConfig;
    public static final Companion Companion = new Companion(null);

    public static final ActionCallback getProvider() {
        return provider;
    }

    public static final void setProvider(ActionCallback value) {
        provider = value;
    }

    public static final void setListener(ThirdPartyAuth value) {
        listener = value;
    }

    public static final void setParamConfig(KeyValueStore value) {
        paramConfig = value;
    }

    public static final ThirdPartyAuth getListener() {
        return listener;
    }

    public static final KeyValueStore getParamConfig() {
        return paramConfig;
    }

    /**
     * Companion methods only forward to the static accessors, so both paths share one set of
     * slots.
     */
    public static final class Companion {
        public final ActionCallback getProvider() {
            return GlobalHolder.getProvider();
        }

        public final void setProvider(ActionCallback value) {
            GlobalHolder.setProvider(value);
        }

        public final void setListener(ThirdPartyAuth value) {
            GlobalHolder.setListener(value);
        }

        public final void setParamConfig(KeyValueStore value) {
            GlobalHolder.setParamConfig(value);
        }

        public final ThirdPartyAuth getListener() {
            return GlobalHolder.getListener();
        }

        public final KeyValueStore getParamConfig() {
            return GlobalHolder.getParamConfig();
        }

        /** Registers one of the app's bridges under the slot of its type. */
        public final void register(KeyValueStore value) {
            GlobalHolder.setParamConfig(value);
        }

        /**
         * The register overload is chosen by the argument's static type, and each writes only its
         * own slot, so registering one bridge never clears the others.
         */
        public final void register(ThirdPartyAuth value) {
            GlobalHolder.setListener(value);
        }

        public final void register(ActionCallback value) {
            GlobalHolder.setProvider(value);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
