/*
 * Static helpers for Android views and text. It covers null-tolerant view lookup, scrolling the
 * nearest scrolling ancestor toward a window offset, appending an inline image to text, formatting
 * dates, blocking touches across a view tree, and bolding the first case-insensitive match of a
 * substring. None of the helpers keeps state between calls.
 */
package ua.melrivel.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ua.melrivel.app.storage.cache.DictionaryUtils;

public class UiUtils {

    public static <T extends View> T findView(View parent, int id) {
        // A null parent yields null instead of throwing; the same holds for the overloads below.
        if (parent == null) return null;

        try {
            return parent.findViewById(id);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public static <T extends View> T findView(View parent, Object tag) {
        if (parent == null) return null;

        try {
            return parent.findViewWithTag(tag);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public static <T extends View> T findView(Activity parent, int id) {
        if (parent == null) return null;

        try {
            return parent.findViewById(id);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Walks up the ancestors until the first ScrollView or NestedScrollView and stops when
     * getParent returns null; the argument itself must be non-null. Example: scroll view top at y
     * 200 in the window and offset 500 gives a delta of 300, so its scroll position grows by 300.
     */
    public static void parentScrollViewScrollIntoView(ViewParent viewParent, int offset) {
        if (viewParent instanceof ScrollView) {
            final int[] elementLocation = new int[2];
            ScrollView scrollView = (ScrollView) viewParent;
            scrollView.getLocationInWindow(elementLocation);
            int delta = offset - elementLocation[1];
            scrollView.smoothScrollBy(0, delta);
        } else if (viewParent instanceof NestedScrollView) {
            final int[] elementLocation = new int[2];
            NestedScrollView scrollView = (NestedScrollView) viewParent;
            scrollView.getLocationInWindow(elementLocation);
            int delta = offset - elementLocation[1];
            scrollView.smoothScrollBy(0, delta);
        } else {
            ViewParent parent = viewParent.getParent();
            if (parent != null) {
                parentScrollViewScrollIntoView(parent, offset);
            }
        }
    }

    /*
     * Append a small image, scaled to the given size,
     * on the right side of the text block
     * */

    public static SpannableStringBuilder setImageAppendToText(Context context, String text, int image, int roundCorner){
        // The resource is decoded and fitted inside a square of roundCorner pixels per side before
        // being wrapped in the span.
        Resources res = context.getResources();
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // Two spaces are added but the span covers only the last one, so the first stays as a gap
        // and the image stands in for the second.
        sb.append("  ");

        Bitmap bitmap = BitmapFactory.decodeResource(res, image);

        Bitmap scaleBitmap = getResizedBitmapSavingOriginalRatio(bitmap, roundCorner, roundCorner);

        // ALIGN_BASELINE puts the image's bottom on the text baseline.
        ImageSpan imageSpan = new ImageSpan(context, scaleBitmap, DynamicDrawableSpan.ALIGN_BASELINE);
        sb.setSpan(imageSpan, sb.length() - 1,sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * The bitmap is used at its own size, with the same two-space gap and span placement as above.
     */
    public static SpannableStringBuilder setImageAppendToText(Context context, String text, Bitmap image){
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        sb.append("  ");

        ImageSpan imageSpan = new ImageSpan(context, image, DynamicDrawableSpan.ALIGN_BASELINE);
        sb.setSpan(imageSpan, sb.length() - 1,sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * Here image is a drawable resource ID that the span loads itself, with no scaling step.
     */
    public static SpannableStringBuilder setImageAppendToText(Context context, String text, int image){
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        sb.append("  ");

        ImageSpan imageSpan = new ImageSpan(context, image, DynamicDrawableSpan.ALIGN_BASELINE);
        sb.setSpan(imageSpan, sb.length() - 1,sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * Uses the smaller of the two scale factors for both axes so the whole image fits the box with
     * its ratio intact. Example: 100x50 into a 20x20 box gives factors 0.2 and 0.4, so 0.2 wins
     * and the result is about 20x10, with the centring offset going to the y axis.
     */
    private static Bitmap getResizedBitmapSavingOriginalRatio(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();

        if (scaleHeight < scaleWidth) {
            matrix.postScale(scaleHeight, scaleHeight);
            matrix.postTranslate((newWidth - (scaleHeight * width)) / 2, 0);
        } else {
            matrix.postScale(scaleWidth, scaleWidth);
            matrix.postTranslate(0, (newHeight - (scaleWidth * height)) / 2);
        }

        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
    }

    /**
     * Parses day.month.year with US rules and prints it with the device locale's full month name.
     * A parse failure prints the stack trace and returns "". The leading-zero check drops a single
     * zero from the day, so a day of 05 prints as 5.
     */
    public static String niceDateFormatter(String date) {
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        DateFormat simple = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        String result = "";

        try {
            result = simple.format(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result.startsWith("0") ? result.substring(1) : result;
    }

    /**
     * Same parsing and failure handling as niceDateFormatter, printing only the full month name
     * and year.
     */
    public static String niceDateFormatterWithoutDay(String date) {
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        DateFormat simple = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        String result = "";

        try {
            result = simple.format(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result.startsWith("0") ? result.substring(1) : result;
    }

    public static String niceDateFormatterWithoutDay(Date date) {
        DateFormat simple = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        String result = simple.format(date);

        return result.startsWith("0") ? result.substring(1) : result;
    }

    /**
     * The locale comes from the language value DictionaryUtils.getLanguage returns, not the device
     * default. The day keeps its leading zero here.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd MMMM yyyy", new Locale(DictionaryUtils.getLanguage())).format(date);
    }

    /**
     * Code points above U+FFFF become a two-char surrogate pair; an invalid code point makes
     * Character.toChars throw.
     */
    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * Applies to the view and, recursively, to every descendant.
     */
    public static void disableView(boolean disableTouch, View view) {
        // Returning true consumes each touch so the view's own touch handling never runs; with
        // false the touch passes on, but any touch listener set earlier is still replaced.
        view.setOnTouchListener((v, motionEvent) -> disableTouch);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int idx = 0; idx < group.getChildCount(); idx++) {
                disableView(disableTouch, group.getChildAt(idx));
            }
        }
    }

    public static String getTextFromEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Lowercases both strings with US rules so the match ignores case, and bolds only the first
     * match in black. With no match the text is set without styling.
     */
    public static void setHighLightedText(TextView tView, String fullText, String tBold) {
        int startIndex = fullText.toLowerCase(Locale.US).indexOf(tBold.toLowerCase(Locale.US));
        int endIndex = startIndex + tBold.length();
        if (startIndex != -1) {
            Spannable spannable = new SpannableString(fullText);
            // A single empty state set matches every state, so the color applies whatever state
            // the view is in.
            ColorStateList fcs = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.BLACK});
            // Null family keeps the current font, and -1 keeps the current text size; only weight
            // and color change.
            TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, fcs, null);
            spannable.setSpan(highlightSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tView.setText(spannable);
        } else {
            tView.setText(fullText);
        }
    }

    /**
     * Works like setHighLightedText but takes the color and returns the text instead of setting
     * it; with no match the text comes back unstyled.
     */
    public static Spannable getHighLightedText(int color, String fullText, String tBold) {
        int startIndex = fullText.toLowerCase(Locale.US).indexOf(tBold.toLowerCase(Locale.US));
        int endIndex = startIndex + tBold.length();
        Spannable spannable = new SpannableString(fullText);
        if (startIndex != -1) {
            ColorStateList fcs = new ColorStateList(new int[][]{new int[]{}}, new int[]{color});
            TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, fcs, null);
            spannable.setSpan(highlightSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

}
