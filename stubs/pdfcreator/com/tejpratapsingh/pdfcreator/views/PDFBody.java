// Stand-in for pdfcreator (library not served): the body's views in page order; the creator
// activity spreads them over as many pages as they need.
package com.tejpratapsingh.pdfcreator.views;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.util.ArrayList;
import java.util.List;

public class PDFBody {

    private final List<PDFView> childViews = new ArrayList<>();

    public PDFBody addView(PDFView child) {
        childViews.add(child);
        return this;
    }

    public List<PDFView> getChildViews() {
        return childViews;
    }
}
