/*
 * Builds the PDF block for the skills section: a fixed heading from the apply_keys_title string,
 * then the skill text, both in paragraph size.
 */
package ua.melrivel.app.pages.cv.pdf

import android.content.Context

import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFView

import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.model.request.Skill

fun createSkillPDFView(
    context: Context, skill: Skill
): PDFView {
    val container = PDFVerticalView(context)
    val title = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
    title.text = context.getString(R.string.apply_keys_title)
    container.addView(title)

    val keys = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
    // The skill text is set as is, with no HTML parsing.
    keys.text = skill.text
    container.addView(keys)
    return container
}
