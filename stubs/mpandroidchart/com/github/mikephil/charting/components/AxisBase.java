// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// an axis: its range, where its labels fall, and how its line, grid and labels look.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private ValueFormatter valueFormatter;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = Utils.convertDpToPixel(1f);
    private int gridColor = Color.rgb(160, 160, 160);
    private DashPathEffect gridDashPathEffect;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawGridLinesBehindData = true;
    private boolean centerAxisLabels;

    public float mAxisMinimum;
    public float mAxisMaximum;
    /** The values at which labels and grid lines go, worked out by calculate(). */
    public float[] mEntries = new float[0];

    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /** In pixels; setAxisLineWidth takes dp. */
    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float widthDp) {
        axisLineWidth = Utils.convertDpToPixel(widthDp);
    }

    public int getGridColor() {
        return gridColor;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /** With force, exactly count labels are spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        // The stub only clamps the count from below, at 1; the library keeps it between 2 and 25.
        labelCount = Math.max(1, count);
        forceLabels = force;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesBehindDataEnabled() {
        return drawGridLinesBehindData;
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
        drawGridLinesBehindData = enabled;
    }

    /** Labels between the grid lines, not on them. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    /** Sets the axis range and the label values within it. */
    public void calculate(float min, float max) {
        mAxisMinimum = min;
        mAxisMaximum = max;
        double range = max - min;
        if (range <= 0 || Double.isNaN(range)) {
            mEntries = new float[]{min};
            return;
        }
        if (forceLabels) {
            mEntries = new float[labelCount];
            double step = labelCount > 1 ? range / (labelCount - 1) : 0;
            for (int i = 0; i < labelCount; i++) {
                mEntries[i] = (float) (min + i * step);
            }
            return;
        }
        // A round step (1, 2 or 5 times a power of ten) giving about labelCount labels.
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        // The stub snaps the step up to 1, 2, 5 or 10 times the power of ten; the library rounds
        // the step to one significant digit and jumps to ten times the power only when that digit
        // is above 5.
        double step = raw <= magnitude ? magnitude
                : raw <= 2 * magnitude ? 2 * magnitude
                : raw <= 5 * magnitude ? 5 * magnitude : 10 * magnitude;
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        double first = Math.ceil(min / step) * step;
        int count = 0;
        for (double v = first; v <= max + step * 1e-6; v += step) {
            count++;
        }
        mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mEntries[i] = (float) (first + i * step);
        }
        // The stub only shifts each label by half a step; the library also adds one more label
        // when centring.
        if (centerAxisLabels) {
            for (int i = 0; i < count; i++) {
                mEntries[i] += (float) (step / 2);
            }
        }
    }

    /** Calls the formatter once for every label value, in order. */
    public String[] formattedLabels() {
        String[] labels = new String[mEntries.length];
        for (int i = 0; i < mEntries.length; i++) {
            labels[i] = getValueFormatter().getAxisLabel(mEntries[i], this);
        }
        return labels;
    }
}
