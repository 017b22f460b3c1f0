/*
 * Mutable holder for four strings that describe a failed network request: a response code, a URL,
 * a response body and a path. The fields are public and also reachable through getters and
 * setters. The constructors form a chain. The no-argument constructor calls the mask constructor
 * with 15, which swaps every argument for "" and then hands them to the four-argument constructor
 * that stores them.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiErrorBean {
    public String network_resp_code;
    public String network_load_failed_url;
    public String network_load_failed_response;
    public String network_load_failed_path;

    public final String getNetwork_resp_code() {
        return this.network_resp_code;
    }

    public final void setNetwork_resp_code(String network_resp_code) {
        this.network_resp_code = network_resp_code;
    }

    public final String getNetwork_load_failed_url() {
        return this.network_load_failed_url;
    }

    public final void setNetwork_load_failed_url(String network_load_failed_url) {
        this.network_load_failed_url = network_load_failed_url;
    }

    public final String getNetwork_load_failed_response() {
        return this.network_load_failed_response;
    }

    public final void setNetwork_load_failed_response(String network_load_failed_response) {
        this.network_load_failed_response = network_load_failed_response;
    }

    public final String getNetwork_load_failed_path() {
        return this.network_load_failed_path;
    }

    public final void setNetwork_load_failed_path(String network_load_failed_path) {
        this.network_load_failed_path = network_load_failed_path;
    }

    public ApiErrorBean(String network_resp_code, String network_load_failed_url, String network_load_failed_response, String network_load_failed_path) {
        super();
        this.network_resp_code = network_resp_code;
        this.network_load_failed_url = network_load_failed_url;
        this.network_load_failed_response = network_load_failed_response;
        this.network_load_failed_path = network_load_failed_path;
    }

    // Each bit set in defaultMask replaces the matching argument with an empty string.
    public ApiErrorBean(String network_resp_code, String network_load_failed_url, String network_load_failed_response, String network_load_failed_path, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 covers the response code, 2 the URL, 4 the response and 8 the path. For example,
        // mask 5 blanks the code and the response and keeps the URL and path as passed. The marker
        // argument is never read.
        this((defaultMask & 1) != 0 ? "" : network_resp_code,
                (defaultMask & 2) != 0 ? "" : network_load_failed_url,
                (defaultMask & 4) != 0 ? "" : network_load_failed_response,
                (defaultMask & 8) != 0 ? "" : network_load_failed_path);
    }

    public ApiErrorBean() {
        // 15 is 1|2|4|8, so all four null arguments become "", and a no-argument instance starts
        // with no null fields.
        this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }
}
