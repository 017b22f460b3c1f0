/*
 * Asks for location permissions and, once they are granted, runs an AMap location request whose
 * result goes to a LocationCallback. checkPermissionAndLocate gives PermissionRequester a denied
 * action and a granted action. The granted action calls startLocation, which builds and starts a
 * new client, and every result goes through handleLocationResult. A successful result is stored in
 * the static lastLocation and posted as true on the 'location_update' LiveEventBus channel. Every
 * non-null result, success or failure, then stops and destroys the client.
 */
package app.location;

import android.app.Activity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.App;
import app.util2.LogUtil;
import app.util2.PermissionRequester;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LocationHelper {

    /**
     * Set by handleLocationResult on every result whose error code is 0, and through setLastLocation.
     */
    public static com.amap.api.location.AMapLocation lastLocation;

    /**
     * Companion instance whose accessors read and write the same static lastLocation.
     */
    public final static Companion Companion = new Companion(null);

    public static final com.amap.api.location.AMapLocation getLastLocation() {
        return lastLocation;
    }

    public static final void setLastLocation(com.amap.api.location.AMapLocation location) {
        lastLocation = location;
    }

    /** Companion.checkPermissionAndLocate, for Kotlin callers, which reach statics only. */
    public static void checkPermissionAndLocate(Activity activity, boolean showSettingsTip, LocationCallback locationCallback, boolean onceLocation) {
        Companion.checkPermissionAndLocate(activity, showSettingsTip, locationCallback, onceLocation);
    }

    /**
     * success is true only for a located result. permissionDenied is true only when
     * PermissionDeniedAction reports, and latitude, longitude and city are then empty strings. On
     * a location failure, latitude and longitude are still the string forms of whatever values the
     * result holds.
     */
    public interface LocationCallback {

        void onLocated(boolean success, boolean permissionDenied, boolean noLocationPermission, String latitude, String longitude, String city);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final void checkPermissionAndLocate(Activity activity, boolean showSettingsTip, LocationHelper.LocationCallback locationCallback, boolean onceLocation) {
            // Asks for fine and coarse location together and passes showSettingsTip and the value
            // 3 straight to PermissionRequester. Denial comes back through PermissionDeniedAction;
            // a grant comes through PermissionGrantedAction, which starts a request with
            // onceLocation.
            PermissionRequester.INSTANCE.requestPermissionsWithDialog(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, "请在设置中开启权限", null, Integer.valueOf(3), Boolean.valueOf(showSettingsTip), new PermissionDeniedAction(locationCallback), new PermissionGrantedAction(locationCallback, onceLocation));
        }

        public final com.amap.api.location.AMapLocation getLastLocation() {
            return LocationHelper.getLastLocation();
        }

        public final void setLastLocation(com.amap.api.location.AMapLocation location) {
            LocationHelper.setLastLocation(location);
        }

        /**
         * Static bridge that PermissionGrantedAction uses to reach startLocation.
         */
        public static final /* synthetic */ void access$startLocation(Companion companion, LocationCallback locationCallback, boolean onceLocation) {
            companion.startLocation(locationCallback, onceLocation);
        }

        // Handles one result delivered by the location client
        public static final void handleLocationResult(LocationCallback locationCallback, ObjectRef<com.amap.api.location.AMapLocationClient> mLocationClient, com.amap.api.location.AMapLocation location) {
            // A null location is ignored: no callback is made, and the client is neither stopped
            // nor destroyed.
            if (location != null) {
                // An error code of 0 takes the success path; any other value reaches the callback as a
                // failure, with 12 flagged as noLocationPermission.
                if (location.getErrorCode() == 0) {
                    LogUtil.logDebugWithTag("AmapSuccess", "来源" + location.getLocationType() + ",纬度" + location.getLatitude() + ",经度" + location.getLongitude() + ",城市" + location.getCity());
                    LocationHelper.Companion.setLastLocation(location);
                    if (locationCallback != null) {
                        String latitude = String.valueOf(location.getLatitude());
                        String longitude = String.valueOf(location.getLongitude());
                        String city = location.getCity();
                        locationCallback.onLocated(true, false, false, latitude, longitude, city);
                    }
                    // Posted after the callback runs and before the client is stopped; at this
                    // point getLastLocation already returns the new result.
                    LiveEventBus.get("location_update", boolean.class).post(true);
                    // Stops and then destroys the client, checking the holder for null each time;
                    // the client is not reused after this.
                    com.amap.api.location.AMapLocationClient client = mLocationClient.element;
                    if (client != null) {
                        client.stopLocation();
                    }
                    client = mLocationClient.element;
                    if (client != null) {
                        client.onDestroy();
                    }
                } else {
                    if (locationCallback != null) {
                        boolean noLocationPermission = location.getErrorCode() == 12;
                        String latitude = String.valueOf(location.getLatitude());
                        String longitude = String.valueOf(location.getLongitude());
                        String city = location.getCity();
                        locationCallback.onLocated(false, false, noLocationPermission, latitude, longitude, city);
                    }
                    LogUtil.logDebugWithTag("AmapError", "location Error, ErrCode:" + location + ", errInfo:" + location.getErrorInfo());
                    com.amap.api.location.AMapLocationClient client = mLocationClient.element;
                    if (client != null) {
                        client.stopLocation();
                        client.onDestroy();
                    }
                }
            }
        }

        public final void startLocation(LocationCallback locationCallback, boolean onceLocation) {
            ObjectRef<com.amap.api.location.AMapLocationClient> objectRef = new ObjectRef<>();
            // The privacy flags are set before the client is constructed below. If the constructor
            // throws, the exception is rethrown unchecked and no callback is made.
            com.amap.api.location.AMapLocationClient.updatePrivacyShow(App.companion.getContext(), true, true);
            com.amap.api.location.AMapLocationClient.updatePrivacyAgree(App.companion.getContext(), true);
            // The listener is built before the client exists, so it captures the holder rather
            // than the client.
            com.amap.api.location.AMapLocationListener listener = location -> handleLocationResult(locationCallback, objectRef, location);
            try {
                objectRef.element = new com.amap.api.location.AMapLocationClient(App.companion.getContext());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            com.amap.api.location.AMapLocationClient client = objectRef.element;
            if (client != null) {
                client.setLocationListener(listener);
            }
            com.amap.api.location.AMapLocationClientOption option = new com.amap.api.location.AMapLocationClientOption();
            // Uses high-accuracy mode with address lookup so the result can carry a city. The 3000
            // ms interval applies only when onceLocation is false, and the HTTP timeout is 10000
            // ms.
            option.setLocationMode(com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(onceLocation);
            option.setNeedAddress(true);
            option.setInterval(3000L);
            option.setHttpTimeOut(10000L);
            client = objectRef.element;
            if (client != null) {
                client.setLocationOption(option);
            }
            client = objectRef.element;
            // Listener and option are both set on the client before startLocation() is called.
            if (client != null) {
                client.startLocation();
            }
        }
    }
}
