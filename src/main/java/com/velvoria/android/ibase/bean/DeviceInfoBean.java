/*
 * Mutable holder for device details: system version, device id, network, cellular and device name,
 * all strings. The no-argument constructor passes mask 31 through the mask constructor, so every
 * field starts as "". The constructors take network before device_id, which is the reverse of the
 * field order.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceInfoBean {
    public String systemVersion;
    public String device_id;
    public String network;
    public String cellular;
    public String deviceName;

    public final String getSystemVersion() {
        return this.systemVersion;
    }

    public final void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public final String getDevice_id() {
        return this.device_id;
    }

    public final void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final void setNetwork(String network) {
        this.network = network;
    }

    public final String getCellular() {
        return this.cellular;
    }

    public final void setCellular(String cellular) {
        this.cellular = cellular;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Callers passing arguments by position must follow this parameter order, where network comes
     * second and device_id third.
     */
    public DeviceInfoBean(String systemVersion, String network, String device_id, String cellular, String deviceName) {
        super();
        this.systemVersion = systemVersion;
        this.device_id = device_id;
        this.network = network;
        this.cellular = cellular;
        this.deviceName = deviceName;
    }

    // Each bit set in defaultMask replaces the matching argument with an empty string.
    public DeviceInfoBean(String systemVersion, String network, String device_id, String cellular, String deviceName, int defaultMask, DefaultConstructorMarker marker) {
        // Bits follow the parameter order: 1 systemVersion, 2 network, 4 device_id, 8 cellular, 16
        // deviceName. For example, mask 4 blanks only device_id. The marker argument is never
        // read.
        this((defaultMask & 1) != 0 ? "" : systemVersion,
                (defaultMask & 2) != 0 ? "" : network,
                (defaultMask & 4) != 0 ? "" : device_id,
                (defaultMask & 8) != 0 ? "" : cellular,
                (defaultMask & 16) != 0 ? "" : deviceName);
    }

    public DeviceInfoBean() {
        // 31 sets all five bits, so all five fields start as "".
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

}
