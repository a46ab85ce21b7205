// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// the chart's size and the content rectangle left inside it for the data.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    /** Half a pixel of slack, so labels computed exactly on an edge still count as inside. */
    public boolean isInBoundsX(float x) {
        return x >= contentRect.left - 0.5f && x <= contentRect.right + 0.5f;
    }
}
