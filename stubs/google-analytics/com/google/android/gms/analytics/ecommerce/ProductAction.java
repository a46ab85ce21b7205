// Stand-in for Google Analytics' ecommerce ProductAction (library not served): a plain one that
// keeps nothing, since the stand-in Tracker sends no hit.
package com.google.android.gms.analytics.ecommerce;

public class ProductAction {

    public ProductAction(String action) {
    }

    public ProductAction setTransactionId(String transactionId) {
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return this;
    }
}
