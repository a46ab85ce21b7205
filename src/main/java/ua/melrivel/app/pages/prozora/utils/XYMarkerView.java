/*
 * Chart marker popup inflated from a fixed layout. After each draw it records the top-left point
 * where it was placed, so other code can read where the marker ended up on screen.
 */
package ua.melrivel.app.pages.prozora.utils;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

import ua.melrivel.app.R;

public class XYMarkerView extends MarkerView {
    /**
     * These hold the position from the latest draw call and stay 0 until the marker has been drawn
     * once.
     */
    protected float drawingPosX;
    protected float drawingPosY;

    public XYMarkerView(Context context) {
        super(context, R.layout.prozora_today_marker_view);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        return super.getOffsetForDrawingAtPoint(posX, posY);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
        // The offset is recomputed from the same touch point used for drawing, so the stored
        // position matches where the marker view was placed.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        drawingPosX = posX + offset.x;
        drawingPosY = posY + offset.y;
    }
}
