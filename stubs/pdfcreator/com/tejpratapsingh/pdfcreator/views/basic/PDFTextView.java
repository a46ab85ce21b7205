// Stand-in for pdfcreator (library not served): a text on a PDF page. Sizes are in PDF points,
// the page being an A4 sheet of 595 by 842 points.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a black, full-width Android TextView whose text size in pixels equals the enum's point
 * value (P gives 10 px); setters forward to it and return this, while padding setters change one
 * side only.
 */
public class PDFTextView extends PDFView {

    public enum PDF_TEXT_SIZE {
        SMALL(8f), P(10f), H3(13f), H2(16f);

        final float points;

        PDF_TEXT_SIZE(float points) {
            this.points = points;
        }
    }

    public PDFTextView(Context context, PDF_TEXT_SIZE size) {
        super(new TextView(context));
        TextView textView = getView();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.points);
        textView.setTextColor(Color.BLACK);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public TextView getView() {
        return (TextView) view;
    }

    public CharSequence getText() {
        return getView().getText();
    }

    public PDFTextView setText(CharSequence text) {
        getView().setText(text);
        return this;
    }

    public PDFTextView setTextColor(int color) {
        getView().setTextColor(color);
        return this;
    }

    public PDFTextView setTextTypeface(Typeface typeface) {
        getView().setTypeface(typeface);
        return this;
    }

    public int getPaddingTop() {
        return view.getPaddingTop();
    }

    public void setPaddingTop(int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public int getPaddingLeft() {
        return view.getPaddingLeft();
    }

    public void setPaddingLeft(int padding) {
        view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
