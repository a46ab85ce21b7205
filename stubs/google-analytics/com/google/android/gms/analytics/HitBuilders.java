// Stand-in for Google Analytics' HitBuilders (library not served): plain builders whose hits
// carry nothing, since the stand-in Tracker sends none.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setter here ignores its argument and build() returns an empty map, whereas Google
 * Analytics' builders return the hit's parameters as set.
 */
public class HitBuilders {

    public static class ScreenViewBuilder {
        public ScreenViewBuilder setCustomDimension(int index, String dimension) {
            return this;
        }

        public ScreenViewBuilder setCampaignParamsFromUrl(String url) {
            return this;
        }

        public ScreenViewBuilder addProduct(Product product) {
            return this;
        }

        public ScreenViewBuilder setProductAction(ProductAction action) {
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>();
        }
    }

    public static class EventBuilder {
        public EventBuilder setCategory(String category) {
            return this;
        }

        public EventBuilder setAction(String action) {
            return this;
        }

        public EventBuilder setLabel(String label) {
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>();
        }
    }
}
