/*
 * Function0 that runs when location permission is granted: it starts a location request through
 * the companion's static bridge, using the callback and onceLocation it captured. With a null
 * callback the request still runs, and a success is then only stored and posted.
 */
package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionGrantedAction extends Lambda<Unit> implements Function0<Unit> {
    public final LocationHelper.LocationCallback callback;
    public final boolean onceLocation;

    @Override
    public Unit invoke() {
        notifyGranted();
        return Unit.INSTANCE;
    }

    public final void notifyGranted() {
        LocationHelper.Companion.access$startLocation(LocationHelper.Companion, this.callback, this.onceLocation);
    }

    public PermissionGrantedAction(LocationHelper.LocationCallback locationCallback, boolean bl) {
        super(0);
        this.callback = locationCallback;
        this.onceLocation = bl;
    }
}
