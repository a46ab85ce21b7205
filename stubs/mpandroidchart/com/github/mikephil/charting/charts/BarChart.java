// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// a bar chart: each entry is a bar of the data's bar width centred on its x, painted with the
// set's fills, with its value written above (or inside the top of) the bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class BarChart extends Chart<BarData> {

    private static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() {
    };

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Widens the x range by half a bar at each end, so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected float xPadding() {
        return fitBars ? mData.getBarWidth() / 2f : 0f;
    }

    private RectF barRect(Transformer trans, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        return new RectF(trans.pixelX(e.getX() - half), trans.pixelY(Math.max(e.getY(), 0f)),
                trans.pixelX(e.getX() + half), trans.pixelY(Math.min(e.getY(), 0f)));
    }

    private int visibleCount(List<?> entries) {
        return (int) Math.ceil(entries.size() * mPhaseX);
    }

    @Override
    protected void drawData(Canvas c, Transformer trans) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = (BarDataSet) mData.getDataSetByIndex(s);
            List<BarEntry> entries = set.getEntries();
            List<Fill> fills = set.getFills();
            for (int i = 0; i < visibleCount(entries); i++) {
                RectF bar = barRect(trans, entries.get(i));
                if (drawBarShadow) {
                    mPaint.setStyle(Paint.Style.FILL);
                    // The shadow is always this grey; the library takes each set's bar shadow
                    // colour, whose default is this same grey.
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(bar.left, mViewPortHandler.contentTop(), bar.right,
                            mViewPortHandler.contentBottom(), mPaint);
                }
                if (fills.isEmpty()) {
                    // Each bar of a set without fills takes set.getColor(); the library steps
                    // through the set's colours bar by bar.
                    new Fill(set.getColor()).fillRect(c, mPaint, bar);
                } else {
                    fills.get(i % fills.size()).fillRect(c, mPaint, bar);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas c, Transformer trans) {
        if (mData.getEntryCount() >= mMaxVisibleCount) return;
        float gap = Utils.convertDpToPixel(4.5f);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = (BarDataSet) mData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) continue;
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(set.getValueTextSize());
            mPaint.setTypeface(set.getValueTypeface());
            float textHeight = Utils.calcTextHeight(mPaint);
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < visibleCount(entries); i++) {
                BarEntry e = entries.get(i);
                RectF bar = barRect(trans, e);
                // For a negative bar, bar.top is the zero line, so its value sits just above that
                // line; the library puts it beyond the bar's lower end.
                float y = drawValueAboveBar ? bar.top - gap : bar.top + gap + textHeight;
                // Values always go through this default formatter, unlike the library, which uses
                // each data set's own value formatter.
                c.drawText(VALUE_FORMATTER.getFormattedValue(e.getY()), bar.centerX(), y, mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }
}
