// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// a point, or an anchor given as fractions of a label's width and height.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
