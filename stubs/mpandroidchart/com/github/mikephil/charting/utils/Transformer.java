// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// maps data values onto pixels of the content rectangle, for one axis range.
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private double xMin;
    private double xRange = 1;
    private double yMin;
    private double yRange = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(double xMin, double xMax, double yMin, double yMax) {
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1;
    }

    public float pixelX(double x) {
        return (float) (viewPortHandler.contentLeft()
                + (x - xMin) / xRange * (viewPortHandler.contentRight() - viewPortHandler.contentLeft()));
    }

    public float pixelY(double y) {
        return (float) (viewPortHandler.contentBottom()
                - (y - yMin) / yRange * (viewPortHandler.contentBottom() - viewPortHandler.contentTop()));
    }
}
