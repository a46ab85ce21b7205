/*
 * Draws the x-axis labels of an MPAndroidChart chart. Each formatted label is split on newline
 * characters, so one axis value can show several stacked lines. Only label drawing is replaced;
 * the rest of the axis rendering is left to the base renderer.
 */
package ua.melrivel.app.pages.prozora.utils;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {
    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // Each line of a multi-line label is drawn one text height below the previous one
        String[] lines = formattedLabel.split("\n");
        Utils.drawXAxisValue(c, lines[0], x, y, mAxisLabelPaint, anchor, angleDegrees);
        for (int i = 1; i < lines.length; i++) {
            // Each extra line keeps the same x, anchor and angle and only moves down. With a 30 px
            // text size, the line at i = 2 is drawn at y + 60.
            Utils.drawXAxisValue(c, lines[i], x, y + mAxisLabelPaint.getTextSize() * i, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
