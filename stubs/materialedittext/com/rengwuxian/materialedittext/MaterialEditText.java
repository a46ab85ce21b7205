// Stand-in for MaterialEditText (com.rengwuxian.materialedittext): the served 2.1.4 is built on
// the old support library and cannot load beside AndroidX. An AppCompatEditText that draws its
// floating label above the text once the field holds text, with the helper-text colour and
// clear-button flag that the app's subclasses read.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence floatingLabelText;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFloatingLabelText(CharSequence text) {
        floatingLabelText = text;
        invalidate();
    }

    // No helper text colour is set through this stand-in: -1 stands for "none".
    public int getHelperTextColor() {
        return -1;
    }

    // This stand-in reads no met_* layout attributes, so the clear button stays off.
    public boolean isShowClearButton() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(floatingLabelText) && !TextUtils.isEmpty(getText())) {
            labelPaint.setTextSize(getTextSize() * 0.75f);
            labelPaint.setColor(getCurrentHintTextColor());
            canvas.drawText(floatingLabelText.toString(), getScrollX() + getPaddingLeft(),
                    getScrollY() + labelPaint.getTextSize(), labelPaint);
        }
    }
}
