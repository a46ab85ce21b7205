/*
 * Builds the PDF block for one work experience entry as a vertical stack of up to four rows: the
 * bold position, a company row with an optional branch name, a period row with the work dates, and
 * an optional HTML description. Branch names come from the "branch.json" dictionary, keyed by
 * branchId and the current language. Two layout params objects are shared between rows: one with a
 * 15 start margin for the icon rows and the description, and one for the grey branch and date
 * texts.
 */
package ua.melrivel.app.pages.cv.pdf

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.format.DateFormat
import android.widget.LinearLayout.LayoutParams

import androidx.core.content.ContextCompat

import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFView

import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.model.request.Experience
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.ui.pdf.createPDFTextWithImage
import ua.melrivel.app.utils.DateFormatter
import ua.melrivel.app.utils.FromHtml

fun createExperienceView(
    context: Context,
    experience: Experience
): PDFView {
    val pDFVerticalView = PDFVerticalView(context)
    pDFVerticalView.layout = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT,
        0f
    )
    val layoutParamsWrap = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT,
        0F
    ).apply {
        marginStart = 15
    }
    // Shared by the branch and date texts; its margin is set further down
    val layoutParamsText = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT,
        0F
    )
    // Position
    val position = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.H3)
    position.setTextTypeface(Typeface.DEFAULT_BOLD)
    position.text = experience.position
    pDFVerticalView.addView(position)

    // Company
    val pdfHorizontal = PDFHorizontalView(context)
    val companyPDFTextWithImage = createPDFTextWithImage(
        context = context,
        drawableId = R.drawable.ic_suitcase,
        text = experience.company ?: "",
        layoutParams = layoutParamsWrap,
        0,
        0,
        0
    )
    pdfHorizontal.addView(companyPDFTextWithImage)

    // A null branchId counts as 0 for this check. Any exception from the dictionary lookup is
    // printed and the branch text is left out, while the company row stays.
    if ((experience.branchId ?: 0) >= 0) {
        try {
            val dictionary = DictionaryUtils.getInstance(context, "branch.json")
            if (dictionary != null) {
                val view = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
                view.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.lightest_text
                    )
                )
                view.text =
                    dictionary.value(experience.branchId!!)[DictionaryUtils.getLanguage()].asString
                view.layout = layoutParamsText
                pdfHorizontal.addView(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    pDFVerticalView.addView(pdfHorizontal)

    // Work dates
    val pdfHorizontalPeriod = PDFHorizontalView(context)
    if (experience.period != null) {
        // The period row shows the formatPeriod text with a calendar icon, or empty text if that
        // call returns null. It is skipped when period is null.
        val periodPDFTextWithImage = createPDFTextWithImage(
            context = context,
            drawableId = R.drawable.ic_black_calendar,
            text = DateFormatter.formatPeriod(experience.period!!) ?: "",
            layoutParams = layoutParamsWrap,
            0,
            0,
            0
        )
        pdfHorizontalPeriod.addView(periodPDFTextWithImage)
    }

    // This is set only now, after the branch text was given this same params object, so both texts
    // refer to one object with the 5 start margin.
    layoutParamsText.marginStart = 5
    // Both dates are formatted as full month name and four-digit year. In an English locale, a
    // start in March 2021 and an end in May 2023 give "March 2021 - May 2023".
    val start = DateFormat.format("MMMM yyyy", experience.startWork)
    val end = DateFormat.format("MMMM yyyy", experience.endWork)

    // When the formatted end contains "1900", the end date is replaced by the current_time string,
    // giving "March 2021 - " followed by that string.
    if (end.contains("1900")) {
        val dates = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
        dates.text = start.toString() + " - " + context.getString(R.string.current_time)
        dates.layout = layoutParamsText
        dates.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.lightest_text
            )
        )
        pdfHorizontalPeriod.addView(dates)
    } else {
        val dates = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
        dates.text = "$start - $end"
        dates.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.lightest_text
            )
        )
        dates.layout = layoutParamsText
        pdfHorizontalPeriod.addView(dates)
    }

    // Add pdfHorizontalPeriod to pDFVerticalView
    pDFVerticalView.addView(pdfHorizontalPeriod)

    // Description
    if (experience.description != null && experience.description?.isNotEmpty()!!) {
        val description = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
        description.text = SpannableString(FromHtml.setText(experience.description))
        description.layout = layoutParamsWrap
        pDFVerticalView.addView(description)
    }
    return pDFVerticalView
}
