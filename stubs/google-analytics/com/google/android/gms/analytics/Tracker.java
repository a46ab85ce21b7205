// Stand-in for Google Analytics' Tracker (library not served): a plain one that keeps no value
// and sends no hit; get() therefore always answers null.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void set(String key, String value) {
    }

    public String get(String key) {
        return null;
    }

    public void setScreenName(String screenName) {
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void send(Map<String, String> params) {
    }
}
