/*
 * The constructor reads the border attributes once into fields and a stroke paint, and onDraw uses
 * them on every draw. It clips the canvas to a circle centred in the padded area, lets the image
 * view draw inside that clip, and then strokes the ring outside the clip.
 */
package ua.melrivel.app.ui.extend;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ua.melrivel.app.R;

/**
 * An ImageView that shows its image cut to a circle, with an optional ring around it
 * (border_width, border_color). With border_overlay the ring is drawn over the image's edge;
 * without it the image shrinks inside the ring.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;
    private boolean borderOverlay;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults are no ring (width 0), no overlay and black.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_border_overlay, false);
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // With 200x120 px of content the radius is 60. An 8 px border without overlay gives an
        // image radius of 52.
        float radius = Math.min(width, height) / 2f;
        float imageRadius = borderOverlay ? radius : radius - borderWidth;

        clipPath.reset();
        // Taking the max with 0 keeps a border wider than the radius from producing a negative
        // clip radius.
        clipPath.addCircle(cx, cy, Math.max(imageRadius, 0f), Path.Direction.CW);
        // Save and restore limit the clip to the image, so the ring drawn afterwards is not cut
        // off.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);

        if (borderWidth > 0) {
            // A stroke is centred on its path, so the path sits half a width inward: 60 - 4 = 56
            // draws the ring from 52 to 60 px, meeting the image edge at 52.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
