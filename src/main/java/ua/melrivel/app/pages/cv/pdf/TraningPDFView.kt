/*
 * Builds the PDF block for one training entry: a bold name, an icon row with the HTML-parsed
 * description, and an icon row with location and year.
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

import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.model.request.Training
import ua.melrivel.app.ui.pdf.createPDFTextWithImage

fun createTraningView(
    context: Context, tranings: Training
): PDFView {
    val container = PDFVerticalView(context)

    val title = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
    title.setTextTypeface(Typeface.DEFAULT_BOLD)
    title.text = tranings.name ?: ""
    container.addView(title)

    // Parses the description the same way as the other blocks: legacy mode from API 24, the
    // one-argument call before it, and empty text for a null description.
    val spannedString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)Html.fromHtml(
        tranings.description ?: "", Html.FROM_HTML_MODE_LEGACY
    )
    else Html.fromHtml(
        tranings.description ?: ""
    )

    val university = createPDFTextWithImage(
        context, R.drawable.ic_education_degree, SpannableString(spannedString)
    )
    container.addView(university)

    // Joins location and year with a bare comma, so "Kyiv" and 2020 give "Kyiv,2020"; a null
    // location leaves just ",2020".
    val location = createPDFTextWithImage(
        context,
        R.drawable.ic_icon_pin_maps_navigation,
        (tranings.location ?: "") + "," + tranings.year
    )
    container.addView(location)

    return container
}
