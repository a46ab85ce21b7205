/*
 * Stacks one icon-and-text row per portfolio item, in list order, into a vertical PDF container;
 * an empty list gives an empty container.
 */
package ua.melrivel.app.pages.cv.pdf

import android.content.Context

import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFView

import java.util.ArrayList

import ua.melrivel.app.pages.cv.main.models.PortfolioUiModel
import ua.melrivel.app.ui.pdf.createPDFTextWithImage

fun createPortfolioView(
    context: Context,
    portfolio: ArrayList<PortfolioUiModel>
): PDFView {
    val container = PDFVerticalView(context)

    for (item in portfolio) {
        // Each row uses the item's drawable and value.
        val viewContact = createPDFTextWithImage(context, item.drawable, item.value)
        container.addView(viewContact)
    }
    return container
}
