/*
 * Draws two expanding rings that fade out, forming a looping loading animation. Each onDraw works
 * out a phase from the wall clock and calls invalidate again, so frames keep being drawn while the
 * view is shown. The grey ring runs half a period behind the red one. Its square-root easing makes
 * each ring grow fast at first and slow near its full radius.
 */
package ua.melrivel.app.ui.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ua.melrivel.app.R;

public class LoadingCircle extends View {

    public LoadingCircle(Context context) {
        super(context);
        init(context);
    }

    public LoadingCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LoadingCircle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public void setVisibility(int visibility) {
        // Making the view visible requests a draw, which restarts the self-invalidating loop in
        // onDraw.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            invalidate();
        }
    }

    Paint red;
    Paint grey;
    int PERIOD_MS = 2000;
    int OFFSET_MS = 1000;
    float ALPHA_FRAME = 0.6f;
    /**
     * Fading starts at frame 0.6, so alpha runs from 255 down to 0 over the last 0.4 of a cycle;
     * 255 / 0.4 gives 637.5 per unit of frame.
     */
    float ALPHA_FACTOR = 255.0f / (1.0f - ALPHA_FRAME);

    void init(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;

        red = new Paint();
        red.setColor(context.getResources().getColor(R.color.colorPrimary));
        red.setStrokeWidth(3 * density);
        red.setStyle(Paint.Style.STROKE);
        red.setAntiAlias(true);

        grey = new Paint();
        grey.setColor(context.getResources().getColor(R.color.light_text));
        grey.setStrokeWidth(3 * density);
        grey.setStyle(Paint.Style.STROKE);
        grey.setAntiAlias(true);

        invalidate();
    }

    float interpolate(float fraction) {
        // Eases the linear phase, for example 0.25 becomes 0.5, so a ring reaches half its radius
        // a quarter of the way through the cycle.
        return (float) Math.sqrt(fraction);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() / 2;
        float frame = (System.currentTimeMillis() % PERIOD_MS) / (float) PERIOD_MS;
        drawCircleAtFrame(canvas, interpolate(frame), width, red);

        // Adding 1000 ms to a 2000 ms period shifts the grey ring by exactly half a cycle.
        frame = ((System.currentTimeMillis() + OFFSET_MS) % PERIOD_MS) / (float) PERIOD_MS;
        drawCircleAtFrame(canvas, interpolate(frame), width, grey);

        invalidate();
    }

    private void drawCircleAtFrame(final Canvas canvas, final float frame, final int width,
                                   final Paint paint) {
        // frames past ALPHA_FRAME fade the circle out, earlier ones are fully opaque
        final int alpha =
                frame > ALPHA_FRAME ? 255 - (int) ((frame - ALPHA_FRAME) * ALPHA_FACTOR) : 255;
        paint.setAlpha(alpha);
        // The centre sits at half the view width on both axes, and the radius grows from zero up
        // to that half width.
        canvas.drawCircle(width, width, (frame) * width, paint);
    }
}
