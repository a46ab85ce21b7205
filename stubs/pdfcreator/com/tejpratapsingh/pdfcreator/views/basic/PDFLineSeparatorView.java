// Stand-in for pdfcreator (library not served): a one-point line across a PDF page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class PDFLineSeparatorView extends PDFView {

    public PDFLineSeparatorView(Context context) {
        super(new View(context));
        view.setBackgroundColor(Color.BLACK);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    public PDFLineSeparatorView setBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }
}
