/*
 * Builds a PDF block for one additional CV entry: a bold title row followed by the description
 * rendered from HTML, stacked in a vertical container that the caller places in the document.
 */
package ua.melrivel.app.pages.cv.pdf

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableString

import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFView

import ua.melrivel.app.pages.cv.model.request.Additional

fun createAdditionalView(context: Context, additional: Additional): PDFView {
    val container = PDFVerticalView(context)

    val title = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
    title.text = additional.title
    title.setTextTypeface(Typeface.DEFAULT_BOLD)
    container.addView(title)

    val description = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
    // Parses the description as HTML, with legacy mode from API 24 and the one-argument call below
    // it; a null description becomes empty text.
    val spannedString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
        additional.description ?: "", Html.FROM_HTML_MODE_LEGACY
    ) else Html.fromHtml(additional.description ?: "")
    description.setText(SpannableString(spannedString))
    container.addView(description)

    return container
}
