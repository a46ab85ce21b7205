/*
 * Builds the PDF block for one language entry: a bold language name, then an icon row with the
 * skill level text. The name comes from the "language.json" dictionary for the current language
 * when both the dictionary and languageId exist, and from languageName otherwise.
 */
package ua.melrivel.app.pages.cv.pdf

import android.content.Context
import android.graphics.Typeface

import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFView

import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.model.request.Language
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.ui.pdf.createPDFTextWithImage

fun createLanguageView(
    context: Context, language: Language
): PDFView {
    val container = PDFVerticalView(context)

    try {
        val dictionary = DictionaryUtils.getInstance(context, "language.json")
        if (dictionary != null && language.languageId != null) {
            val viewText = dictionary.value(language.languageId!!)[DictionaryUtils.getLanguage()].asString
            val title = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
            title.text = viewText ?: ""
            title.setTextTypeface(Typeface.DEFAULT_BOLD)
            container.addView(title)
        } else {
            val title = PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.P)
            title.text = language.languageName ?: ""
            title.setTextTypeface(Typeface.DEFAULT_BOLD)
            container.addView(title)
        }
    } catch (e: Exception) {
        // The title is left out if the dictionary lookup fails
    }

    // This row is added even when the title lookup threw, so the level can appear without a name
    // above it.
    val viewLang = createPDFTextWithImage(
        context, R.drawable.ic_education_degree, getAndSetLanguage(language.skillsLevel ?: 0, context) ?: ""
    )
    container.addView(viewLang)

    return container
}

/**
 * Maps a skill id to an entry of language_skill_array. Ids 1 to 3 take positions 0 to 2, ids 4 and
 * 5 take positions 4 and 5, id 6 takes position 3 and id 7 takes position 6. Any other id,
 * including the 0 used for a null level, gives null, which the caller shows as empty text.
 */
private fun getAndSetLanguage(languageSkillId: Int, context: Context): String? {
    val arr = context.resources.getStringArray(R.array.language_skill_array)
    return when (languageSkillId) {
        1 -> arr[0]
        2 -> arr[1]
        3 -> arr[2]
        4 -> arr[4]
        5 -> arr[5]
        6 -> arr[3]
        7 -> arr[6]
        else -> null
    }
}
