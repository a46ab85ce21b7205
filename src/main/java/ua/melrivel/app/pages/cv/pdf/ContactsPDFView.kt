/*
 * Stacks one icon-and-text row per contact, in list order, into a vertical PDF container; an empty
 * list yields an empty container.
 */
package ua.melrivel.app.pages.cv.pdf

import android.content.Context

import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFView

import java.util.ArrayList

import ua.melrivel.app.pages.cv.main.models.ContactUiModel
import ua.melrivel.app.ui.pdf.createPDFTextWithImage

fun createContactsView(
    context: Context,
    contacts: ArrayList<ContactUiModel>
): PDFView {
    val container = PDFVerticalView(context)
    for(item in contacts){
        // Each row pairs the contact's drawable with its value text.
        val viewContact = createPDFTextWithImage(
            context,
            item.drawable,
            item.value
        )
        container.addView(viewContact)
    }
    return container
}
