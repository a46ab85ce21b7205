// Stand-in for Firebase Performance Monitoring, which the registry does not serve: a plain one
// whose metrics measure and send nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;

public final class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric();
    }
}
