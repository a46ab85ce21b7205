// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// the view that BarChart and LineChart share. It works out the axis ranges from the data, lays
// out the content area inside the offsets and draws grid, data, axis lines and labels on the
// Canvas. Touch gestures are not rebuilt: the app's charts switch touch off.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Each onDraw fits the content area inside the offsets and draws grid, data, axis lines, values
 * and axis labels in that order, using the ranges that notifyDataSetChanged works out from the
 * data. Unlike the library, it handles no touch at all, so it never highlights, drags or zooms.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Kept only for the app to configure; onDraw neither draws it nor leaves room for it, whereas
     * the library draws the legend, enabled by default, and fits the offsets around it.
     */
    private final Legend legend = new Legend();
    /**
     * Never drawn here; the library writes the description text on the chart by default.
     */
    private final Description description = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer leftTransformer = new Transformer(mViewPortHandler);
    private final Transformer rightTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(mViewPortHandler, xAxis, leftTransformer);
    private MarkerView marker;
    /**
     * This flag and the two scale flags are only kept for their getters; the chart never drags or
     * zooms, whatever they hold.
     */
    private boolean dragXEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean drawBorders;
    private boolean drawGridBackground;
    protected int mMaxVisibleCount = 100;
    private float minOffset = 15f;
    private float extraBottomOffset;
    protected float mPhaseX = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    /** The half bar that fitBars adds at each end of the x range. */
    protected float xPadding() {
        return 0f;
    }

    /** Works the axis ranges out again from the data. */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        xAxis.calculate(mData.getXMin() - xPadding(), mData.getXMax() + xPadding());
        // The data sets all hang on the left axis; the right one shows the same range.
        axisLeft.calculate(mData.getYMin(), mData.getYMax());
        axisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public MarkerView getMarker() {
        return marker;
    }

    /**
     * Only stored: onDraw never draws the marker.
     */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Markers are drawn at highlighted values, and without touch none gets highlighted. */
    public void setDrawMarkers(boolean enabled) {
    }

    /**
     * Does nothing; the chart takes no touch events, while the library switches its gesture
     * handling on or off here.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * Does nothing, as no gestures are handled.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public boolean isDragXEnabled() {
        return dragXEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Values are written next to the data only while there are fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** In dp, on every side. */
    public void setMinOffset(float minOffsetDp) {
        minOffset = minOffsetDp;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = offsetDp;
    }

    /** Reveals the data from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected abstract void drawData(Canvas c, Transformer trans);

    protected abstract void drawValues(Canvas c, Transformer trans);

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(Utils.convertDpToPixel(12f));
            c.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float offset = Utils.convertDpToPixel(minOffset);
        float left = offset + outsideLabelWidth(axisLeft);
        float right = offset + outsideLabelWidth(axisRight);
        float top = offset;
        float bottom = offset + Utils.convertDpToPixel(extraBottomOffset);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            mPaint.setTextSize(xAxis.getTextSize());
            float labelHeight = Utils.calcTextHeight(mPaint) + xAxis.getYOffset();
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += labelHeight;
            else top += labelHeight;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        leftTransformer.prepare(xAxis.mAxisMinimum, xAxis.mAxisMaximum,
                axisLeft.mAxisMinimum, axisLeft.mAxisMaximum);
        rightTransformer.prepare(xAxis.mAxisMinimum, xAxis.mAxisMaximum,
                axisRight.mAxisMinimum, axisRight.mAxisMaximum);

        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        if (xAxis.isDrawGridLinesBehindDataEnabled()) xAxisRenderer.renderGridLines(c);
        drawYGrid(c, axisLeft, leftTransformer, true);
        drawYGrid(c, axisRight, rightTransformer, true);

        int saved = c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        drawData(c, leftTransformer);
        c.restoreToCount(saved);

        if (!xAxis.isDrawGridLinesBehindDataEnabled()) xAxisRenderer.renderGridLines(c);
        drawYGrid(c, axisLeft, leftTransformer, false);
        drawYGrid(c, axisRight, rightTransformer, false);
        xAxisRenderer.renderAxisLine(c);
        drawYAxisLine(c, axisLeft);
        drawYAxisLine(c, axisRight);
        drawValues(c, leftTransformer);
        xAxisRenderer.renderAxisLabels(c);
        drawYLabels(c, axisLeft, leftTransformer);
        drawYLabels(c, axisRight, rightTransformer);
        if (drawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mPaint.setColor(Color.BLACK);
            c.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
    }

    private float outsideLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setTypeface(axis.getTypeface());
        float width = 0f;
        for (String label : axis.formattedLabels()) {
            width = Math.max(width, mPaint.measureText(label));
        }
        return width + 2 * axis.getXOffset();
    }

    private void drawYGrid(Canvas c, YAxis axis, Transformer trans, boolean behindData) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()
                || axis.isDrawGridLinesBehindDataEnabled() != behindData) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mPaint.setPathEffect(axis.getGridDashPathEffect());
        for (float value : axis.mEntries) {
            float y = trans.pixelY(value);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mPaint);
        }
        mPaint.setPathEffect(null);
    }

    private void drawYAxisLine(Canvas c, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getAxisLineColor());
        mPaint.setStrokeWidth(axis.getAxisLineWidth());
        float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mPaint);
    }

    private void drawYLabels(Canvas c, YAxis axis, Transformer trans) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTypeface(axis.getTypeface());
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setColor(axis.getTextColor());
        boolean leftSide = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = axis.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float edge = leftSide ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        float x = leftSide == inside ? edge + axis.getXOffset() : edge - axis.getXOffset();
        mPaint.setTextAlign(leftSide == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float centre = Utils.calcTextHeight(mPaint) / 2f - mPaint.getFontMetrics().descent;
        String[] labels = axis.formattedLabels();
        for (int i = 0; i < labels.length; i++) {
            c.drawText(labels[i], x, trans.pixelY(axis.mEntries[i]) + centre, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }
}
