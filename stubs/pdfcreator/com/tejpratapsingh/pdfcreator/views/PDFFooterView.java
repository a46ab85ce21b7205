// Stand-in for pdfcreator (library not served): the column drawn at the bottom of every page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;

import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;

public class PDFFooterView extends PDFVerticalView {

    public PDFFooterView(Context context) {
        super(context);
    }
}
