// Stand-in for pdfcreator (com.tejpratapsingh.pdfcreator), which the registry does not serve:
// a piece of a PDF page, wrapping the Android view that is measured and drawn onto the page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.view.View;
import android.view.ViewGroup;

public abstract class PDFView {

    protected final View view;

    protected PDFView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public ViewGroup.LayoutParams getLayout() {
        return view.getLayoutParams();
    }

    public PDFView setLayout(ViewGroup.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
        return this;
    }

    /** Adds a child below or beside the others; only the container views hold children. */
    public PDFView addView(PDFView child) {
        ((ViewGroup) view).addView(child.getView());
        return this;
    }
}
