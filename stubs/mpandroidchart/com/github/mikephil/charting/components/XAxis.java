// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// the horizontal axis, with its labels above or below the data.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** The gap between the content and the labels, in pixels. */
    public float getYOffset() {
        return Utils.convertDpToPixel(5f);
    }
}
