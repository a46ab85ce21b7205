/*
 * Builds a vertical, centred two-part button in code: a small title above a bold number drawn
 * inside a tinted circle. The title text comes from android:text and the number from android:hint.
 * The title colour and circle colour also come from XML attributes, read once in init. title and
 * digit are package-visible fields that other code in the package can update after construction.
 */
package ua.melrivel.app.ui.composite;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ua.melrivel.app.R;

public class CounterButton extends LinearLayout {
    TextView title;
    TextView digit;

    public CounterButton(Context context) {
        // Without an attribute set, init is not called, so the layout gets no children and title
        // and digit stay null.
        super(context);
    }

    public CounterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CounterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CounterButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        // Read every attribute from this array before it is recycled at the end of init.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CounterButton);

        title = new TextView(context);
        title.setText(a.getText(R.styleable.CounterButton_android_text));
        // Sizes are given in dip, so the text does not follow the user's font scale setting.
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);

        // Falls back to the app's text colour when android:textColor is absent.
        int textColor = a.getColor(
                R.styleable.CounterButton_android_textColor,
                ContextCompat.getColor(context, R.color.text)
        );
        title.setTextColor(textColor);

        title.setGravity(Gravity.CENTER);
        title.setMaxLines(2);

        // Zero height with weight 1 gives the title all the vertical space left after the
        // fixed-size digit. The title then wraps within its two lines instead of pushing the
        // circle out.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                0
        );
        params.weight = 1.0f;
        title.setLayoutParams(params);

        addView(title);

        digit = new TextView(context);
        digit.setText(a.getText(R.styleable.CounterButton_android_hint));
        digit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        digit.setTypeface(Typeface.DEFAULT_BOLD);
        digit.setTextColor(ContextCompat.getColor(context, R.color.white));
        digit.setGravity(Gravity.CENTER);
        // If getDrawable returns null, the digit is left with no background.
        Drawable circle = ContextCompat.getDrawable(
                context,
                R.drawable.circle24

        );
        if (circle != null) {
            // SRC_ATOP keeps the circle's shape but paints it in circleColor, or in blue_circle
            // when that attribute is unset.
            circle.setColorFilter(
                    a.getColor(
                            R.styleable.CounterButton_circleColor,
                            ContextCompat.getColor(context, R.color.blue_circle)
                    ), PorterDuff.Mode.SRC_ATOP);
        }
        digit.setBackground(circle);

        int circleSize = getResources().getDimensionPixelSize(R.dimen.menu_circle_size);
        params = new LinearLayout.LayoutParams(
                circleSize,
                circleSize
        );
        // Converts 6 dp to pixels; at density 2.0 this puts 12 px below the circle.
        params.bottomMargin = (int) (6 * getResources().getDisplayMetrics().density);
        digit.setLayoutParams(params);
        addView(digit);

        a.recycle();
    }
}
