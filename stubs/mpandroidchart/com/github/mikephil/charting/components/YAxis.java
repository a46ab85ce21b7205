// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// a vertical axis on the left or the right, with its labels outside or inside the data area.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public YAxisLabelPosition getPosition() {
        return position;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    /** The gap between the axis line and the labels, in pixels. */
    public float getXOffset() {
        return Utils.convertDpToPixel(5f);
    }

    /** The range for data from min to max: ten per cent of the span is added below and above. */
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        float space = (max - min) * 0.1f;
        super.calculate(min - space, max + space);
    }
}
