/*
 * Function0 that runs when location permission is denied: it reports a failure with
 * permissionDenied true and empty latitude, longitude and city, and does nothing when the callback
 * is null.
 */
package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedAction extends Lambda<Unit> implements Function0<Unit> {
    public final LocationHelper.LocationCallback callback;

    @Override
    public Unit invoke() {
        notifyDenied();
        return Unit.INSTANCE;
    }

    public final void notifyDenied() {
        LocationHelper.LocationCallback locationCallback = this.callback;
        if (locationCallback != null) {
            locationCallback.onLocated(false, true, false, "", "", "");
        }
    }

    public PermissionDeniedAction(LocationHelper.LocationCallback locationCallback) {
        super(0);
        this.callback = locationCallback;
    }
}
