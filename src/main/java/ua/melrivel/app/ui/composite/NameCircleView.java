/*
 * Draws a filled circle with an optional string centred on it, styled from XML attributes for the
 * text, its size and colour, and the circle's radius and colour. init reads these attributes once
 * and loads the two paints. onMeasure requests room for the larger of the circle and the text
 * bounds, plus padding, and stores the text bounds in textRect. onSizeChanged records the final
 * size, and draw centres both shapes on it.
 */
package ua.melrivel.app.ui.composite;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import ua.melrivel.app.R;

public class NameCircleView extends View {
    /**
     * Fallbacks used when an attribute is missing; the radius and text size defaults are raw
     * pixels, not dp.
     */
    private final int DEFAULT_CIRCLE_COLOR = Color.RED;
    private final int DEFAULT_CIRCLE_RADIUS = 100;
    private final int DEFAULT_TEXT_SIZE = 24;
    private final int DEFAULT_TEXT_COLOR = Color.WHITE;

    /**
     * cPaint fills the circle and tPaint draws the text; init sets the colour of both and the size
     * of tPaint.
     */
    private final Paint cPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tPaint = new Paint(
            Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG
    );

    /**
     * Size last reported by onSizeChanged; draw uses half of each value as the centre point.
     */
    private int width;
    private int height;

    private int cColor = DEFAULT_CIRCLE_COLOR;
    private int cRadius = DEFAULT_CIRCLE_RADIUS;

    /**
     * init replaces this with the ncv_text attribute, which is null when absent; calculateTextSize
     * and draw both treat null as no text.
     */
    private String text = "";
    private int tSize = DEFAULT_TEXT_SIZE;
    private int tColor = DEFAULT_TEXT_COLOR;
    /**
     * Text bounds from the last measure pass, relative to the text baseline; draw uses them to
     * centre the glyphs.
     */
    private Rect textRect = new Rect();

    public NameCircleView(Context context) {
        super(context);
        init(context, null);
    }

    public NameCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NameCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.NameCircleView);
        try {
            text = attrsArray.getString(R.styleable.NameCircleView_ncv_text);
            tSize = attrsArray.getDimensionPixelSize(
                    R.styleable.NameCircleView_ncv_text_size,
                    DEFAULT_TEXT_SIZE
            );
            tColor = attrsArray.getColor(
                    R.styleable.NameCircleView_ncv_text_color,
                    DEFAULT_TEXT_COLOR
            );
            cRadius = attrsArray.getDimensionPixelSize(
                    R.styleable.NameCircleView_ncv_circle_radius,
                    DEFAULT_CIRCLE_RADIUS
            );
            cColor = attrsArray.getColor(
                    R.styleable.NameCircleView_ncv_circle_color,
                    DEFAULT_CIRCLE_COLOR
            );
        } finally {
            attrsArray.recycle();
        }

        tPaint.setTextSize(tSize);
        tPaint.setColor(tColor);
        cPaint.setColor(cColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Rect circleRect = calculateCircleSize();
        textRect = calculateTextSize();

        int requestedHeight = getPaddingTop() + getPaddingBottom();
        int requestedWidth = getPaddingLeft() + getPaddingRight();
        // Example: a radius of 100 gives a 200 x 200 circle; with a 60 x 20 text box and 10 px
        // padding on each side, the request is 220 x 220.
        requestedWidth += Math.max(textRect.width(), circleRect.width());
        requestedHeight += Math.max(textRect.height(), circleRect.height());

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // EXACTLY takes the parent's size, AT_MOST caps the request at that size, and UNSPECIFIED
        // takes the request as it is.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(requestedWidth, widthSize);
        } else {
            width = requestedWidth;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(requestedHeight, heightSize);
        } else {
            height = requestedHeight;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Integer halves, so a 201 px wide view centres at x 100.
        canvas.drawCircle(width / 2, height / 2, cRadius, cPaint);

        if (null == text) return;
        // Subtracting the bounds' centre puts the text's visual centre on the view's centre.
        // Example: bounds from x 0 to 60 and y -18 to 2 in a 220 x 220 view give a draw origin of
        // 80, 118.
        canvas.drawText(
                text,
                width / 2 - textRect.centerX(),
                height / 2 - textRect.centerY(),
                tPaint
        );
    }

    private Rect calculateTextSize() {
        Rect textSize = new Rect();
        if (null != text) {
            // Null text leaves an empty rectangle, so only the circle counts when measuring.
            tPaint.getTextBounds(text, 0, text.length(), textSize);
        }
        return textSize;
    }

    private Rect calculateCircleSize() {
        // The square that holds the circle, with a side of twice the radius in pixels.
        return new Rect(
                0,
                0,
                cRadius * 2,
                cRadius * 2
        );
    }

    public void setText(String text) {
        this.text = text;
        // Re-measuring recomputes textRect, which draw depends on. A view whose size stays the same
        // is redrawn only when invalidated.
        requestLayout();
        invalidate();
    }
}
