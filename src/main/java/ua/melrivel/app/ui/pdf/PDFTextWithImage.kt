/*
 * Builds a PDF row made of a small icon followed by a paragraph of text. The two overloads are the
 * same except that one takes a String and the other a SpannableString, which keeps styling spans.
 * Each overload puts a fixed-size image cell and a paragraph-size PDFTextView into a
 * PDFHorizontalView and returns that view for the caller to add to a page.
 */
package ua.melrivel.app.ui.pdf

import android.content.Context
import android.text.SpannableString
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFView

fun createPDFTextWithImage(
    context: Context,
    drawableId: Int? = null,
    text: String,
    layoutParams: ViewGroup.LayoutParams? = null,
    marginStart: Int = 12,
    marginTop: Int = 2,
    marginBottom: Int = 2
): PDFView{

    // A 14×14 cell with weight 0 keeps the icon at a fixed size, while the text sits beside it.
    val imageParams = LinearLayout.LayoutParams(
        14,
        14,
        0.0f
    )

    imageParams.gravity = Gravity.CENTER_VERTICAL
    // The right margin is fixed at 5, spacing the icon from the text; the other margins come from
    // the parameters.
    imageParams.setMargins(marginStart,marginTop,5,marginBottom)

    val horizontalView = PDFHorizontalView(context)

    if (layoutParams!=null) {
        horizontalView.setLayout(layoutParams)
    }

    val imageView = PDFImageView(context).also {
        it.setImageScale(ImageView.ScaleType.CENTER_INSIDE)

        // With no drawableId the image view is still added, so the row keeps its indent without an
        // icon.
        if (drawableId!=null) {
            ContextCompat.getDrawable(
                context,
                drawableId
            )!!.toBitmap(50, 50)
                .also { bitmap ->
                    it.setImageBitmap(bitmap)
                }
        }
        it.setLayout(imageParams)
    }

    horizontalView.addView(imageView)

    val paragraph = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
    paragraph.setText(text)
    horizontalView.addView(paragraph)

    return horizontalView
}

/**
 * Same layout as the String overload; passing a SpannableString lets bold or colour spans reach
 * the PDF text.
 */
fun createPDFTextWithImage(
    context: Context,
    drawableId: Int? = null,
    text: SpannableString,
    layoutParams: ViewGroup.LayoutParams? = null,
    marginStart: Int = 12,
    marginTop: Int = 2,
    marginBottom: Int = 2
): PDFView{

   val imageParams = LinearLayout.LayoutParams(
        14,
        14,
        0.0f
    )

    imageParams.gravity = Gravity.CENTER_VERTICAL
    imageParams.setMargins(marginStart,marginTop,5,marginBottom)

    val horizontalView = PDFHorizontalView(context)

    if (layoutParams!=null) {
        horizontalView.setLayout(layoutParams)
    }

    val imageView = PDFImageView(context).also {
        it.setImageScale(ImageView.ScaleType.CENTER_INSIDE)

        if (drawableId!=null) {
            // Without a drawable id the empty image cell still reserves the icon space.
            ContextCompat.getDrawable(
                context,
                drawableId
            )!!.toBitmap(50, 50)
                .also { bitmap ->
                    it.setImageBitmap(bitmap)
                }
        }
        it.setLayout(imageParams)
    }

    horizontalView.addView(imageView)

    val paragraph = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
    // setText receives the spans unchanged, so the caller controls styling.
    paragraph.setText(text)
    horizontalView.addView(paragraph)

    return horizontalView
}
