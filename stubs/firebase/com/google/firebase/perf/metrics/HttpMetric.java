// Stand-in for the Firebase Performance HttpMetric (library not served): a plain one that sends
// nothing.
package com.google.firebase.perf.metrics;

public class HttpMetric {

    public void start() {
    }

    public void stop() {
    }

    public void setResponsePayloadSize(long bytes) {
    }

    public void setHttpResponseCode(int responseCode) {
    }
}
