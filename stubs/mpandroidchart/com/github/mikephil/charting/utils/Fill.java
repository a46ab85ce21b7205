// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// how one bar is painted: a colour, or a drawable stretched over the bar.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class Fill {

    private final Integer color;
    private final Drawable drawable;

    public Fill(int color) {
        this.color = color;
        this.drawable = null;
    }

    public Fill(Drawable drawable) {
        this.color = null;
        this.drawable = drawable;
    }

    public void fillRect(Canvas c, Paint paint, RectF rect) {
        if (drawable != null) {
            drawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            drawable.draw(c);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            c.drawRect(rect, paint);
        }
    }
}
