/*
 * Builds the PDF block for one education entry: a bold school name, then optional icon rows for
 * speciality and location, stacked vertically.
 */
package ua.melrivel.app.pages.cv.pdf

import android.content.Context
import android.graphics.Typeface

import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFView

import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.model.request.Education
import ua.melrivel.app.ui.pdf.createPDFTextWithImage

fun createEducationView(
    context: Context,
    education: Education
): PDFView {

    val container = PDFVerticalView(context)
    val name = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
    // A null school name still adds the title row, with empty text.
    name.text = education.schoolName ?: ""
    name.setTextTypeface(Typeface.DEFAULT_BOLD)
    container.addView(name)

    // Speciality and location rows are only added when their values are non-null, so the block can
    // shrink to the name alone.
    education.speciality?.let {
        val speciality = createPDFTextWithImage(
            context,
            R.drawable.ic_study,
            it
        )
        container.addView(speciality)
    }

    education.location?.let {
        val location = createPDFTextWithImage(
            context,
            R.drawable.ic_icon_pin_maps_navigation,
            it
        )
        container.addView(location)
    }

    return container
}
