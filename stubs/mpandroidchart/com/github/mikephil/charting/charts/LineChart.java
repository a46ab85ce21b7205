// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// a line chart: each set is a line through its entries, straight or as horizontal Bezier curves,
// optionally dashed, with circles at the points and its area down to the axis filled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas c, Transformer trans) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            List<Entry> entries = set.getEntries();
            int visible = (int) Math.ceil(entries.size() * mPhaseX);
            if (visible == 0) continue;
            Path line = new Path();
            float firstX = trans.pixelX(entries.get(0).getX());
            float prevX = firstX;
            float prevY = trans.pixelY(entries.get(0).getY());
            line.moveTo(prevX, prevY);
            for (int i = 1; i < visible; i++) {
                float x = trans.pixelX(entries.get(i).getX());
                float y = trans.pixelY(entries.get(i).getY());
                // The stub draws linear and horizontal Bezier paths only; the library's LineChart
                // also draws stepped and cubic Bezier lines.
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (prevX + x) / 2f;
                    line.cubicTo(mid, prevY, mid, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                // Down to the axis minimum for data above zero, else up to the maximum or to zero.
                float fillValue = set.getYMin() >= 0 ? getAxisLeft().mAxisMinimum
                        : set.getYMax() <= 0 ? getAxisLeft().mAxisMaximum : 0f;
                float fillY = trans.pixelY(fillValue);
                Path area = new Path(line);
                area.lineTo(prevX, fillY);
                area.lineTo(firstX, fillY);
                area.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                c.drawPath(area, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            // The stub strokes the whole line in one colour, where the library can step through a
            // set's list of colours.
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth());
            mPaint.setPathEffect(set.getDashPathEffect());
            c.drawPath(line, mPaint);
            mPaint.setPathEffect(null);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < visible; i++) {
                    float x = trans.pixelX(entries.get(i).getX());
                    float y = trans.pixelY(entries.get(i).getY());
                    mPaint.setColor(set.getCircleColor());
                    c.drawCircle(x, y, set.getCircleRadius(), mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The stub always makes the hole white and 2 dp; the library uses the
                        // set's own circle hole colour and radius.
                        mPaint.setColor(Color.WHITE);
                        c.drawCircle(x, y, Utils.convertDpToPixel(2f), mPaint);
                    }
                }
            }
        }
    }

    /** The app's line sets draw no values; written values belong to the bar chart. */
    @Override
    protected void drawValues(Canvas c, Transformer trans) {
    }
}
