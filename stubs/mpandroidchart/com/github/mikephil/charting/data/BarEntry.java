// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// one bar: its x position, its height and an optional object the app hangs on it.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
