// Stand-in for pdfcreator (library not served): a picture on a PDF page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Wraps an Android ImageView; each setter forwards to it and returns this for chaining.
 */
public class PDFImageView extends PDFView {

    public PDFImageView(Context context) {
        super(new ImageView(context));
    }

    @Override
    public ImageView getView() {
        return (ImageView) view;
    }

    public PDFImageView setImageScale(ImageView.ScaleType scaleType) {
        getView().setScaleType(scaleType);
        return this;
    }

    public PDFImageView setImageResource(int resId) {
        getView().setImageResource(resId);
        return this;
    }

    public PDFImageView setImageBitmap(Bitmap bitmap) {
        getView().setImageBitmap(bitmap);
        return this;
    }
}
