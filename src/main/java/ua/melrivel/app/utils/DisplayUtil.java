/*
 * Converts dp to whole pixels with the display density, rounding to the nearest pixel.
 * offsetFromBottom returns the pixel row that lies a given dp distance above the screen's bottom.
 * Example: density 2.0, 16 dp gives 32 px, and on a 1920 px tall display offsetFromBottom returns
 * 1888.
 */
package ua.melrivel.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtil {

    public static int dpToPx(Resources resources, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int offsetFromBottom(Context context, int dp) {
        Resources resources = context.getResources();
        return resources.getDisplayMetrics().heightPixels - Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

}
