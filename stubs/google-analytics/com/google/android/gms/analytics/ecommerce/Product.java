// Stand-in for Google Analytics' ecommerce Product (library not served): a plain one that keeps
// nothing, since the stand-in Tracker sends no hit.
package com.google.android.gms.analytics.ecommerce;

public class Product {

    public Product setId(String id) {
        return this;
    }

    public Product setName(String name) {
        return this;
    }

    public Product setCategory(String category) {
        return this;
    }

    public Product setBrand(String brand) {
        return this;
    }

    public Product setVariant(String variant) {
        return this;
    }

    public Product setCouponCode(String couponCode) {
        return this;
    }

    public Product setPrice(double price) {
        return this;
    }

    public Product setQuantity(int quantity) {
        return this;
    }

    public Product setCustomDimension(int index, String value) {
        return this;
    }
}
