/*
 * Robolectric tests of PdfCreatorActivity rendering CV 501 as a PDF. Each test logs in, builds the
 * activity with the resume id as a String extra, and waits for the page counter text "1 / ", which
 * the tests treat as the sign that rendering is done. The tests then check the saved file and the
 * share chooser's send intent, the texts of the PDF body's views, and the pixels of the first
 * page's preview bitmap.
 */
package ua.melrivel.app.cv

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.tejpratapsingh.pdfcreator.views.PDFBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.pdf.PdfCreatorActivity

@RunWith(RobolectricTestRunner::class)
class CvPdfJobTest {

    /** The CV's PDF is written from the backend's CV and handed to a share chooser as a PDF stream. */
    @Test
    fun pdfWrittenAndShared() {
        JobTests.logIn()
        JobTests.launched()
        // Unlike the CV screen route, this activity gets the resume id as a String.
        val intent = Intent(RuntimeEnvironment.getApplication(), PdfCreatorActivity::class.java).putExtra("resumeId", "501")
        val page = Robolectric.buildActivity(PdfCreatorActivity::class.java, intent).setup().get()
        JobTests.waitForText(page, "1 / ")

        page.findViewById<View>(R.id.buttonSendEmail).performClick()
        // A PDF file starts with the ASCII header "%PDF", so the first four bytes show that a real
        // PDF was written.
        assertEquals("%PDF", page.savedPDFFile!!.readBytes().copyOf(4).toString(Charsets.US_ASCII))
        // The chooser intent carries the actual send intent in EXTRA_INTENT.
        val chooser = shadowOf(page).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a FileProvider uri under the package's ".fileprovider" authority, and its
        // last segment is the saved file's name.
        assertEquals(page.packageName + ".fileprovider", stream.authority)
        assertEquals(page.savedPDFFile!!.name, stream.lastPathSegment)
    }

    /** The PDF shows the CV's key skills. */
    @Test
    fun pdfHoldsKeySkills() {
        JobTests.logIn()
        JobTests.launched()
        val intent = Intent(RuntimeEnvironment.getApplication(), PdfCreatorActivity::class.java).putExtra("resumeId", "501")
        val page = Robolectric.buildActivity(PdfCreatorActivity::class.java, intent).setup().get()
        JobTests.waitForText(page, "1 / ")

        // getBodyViews is private, so it is called through reflection to get the views laid out on
        // the PDF.
        val body = PdfCreatorActivity::class.java.getDeclaredMethod("getBodyViews").apply { isAccessible = true }.invoke(page) as PDFBody
        // Collects the texts of every body view, so the test can check for exact strings among
        // them.
        val shown = body.childViews.flatMap { JobTests.texts(it.view) }
        assertTrue(shown.toString(), "Key skills" in shown && "Java, Spring Boot, SQL, Git, REST" in shown)
    }

    /** The CV's photo is drawn on the PDF page: its box at the end of the first row is not left blank. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pdfHoldsPhoto() {
        JobTests.logIn()
        JobTests.launched()
        val intent = Intent(RuntimeEnvironment.getApplication(), PdfCreatorActivity::class.java).putExtra("resumeId", "501")
        val page = Robolectric.buildActivity(PdfCreatorActivity::class.java, intent).setup().get()
        JobTests.waitForText(page, "1 / ")

        // The preview ImageView holds the rendered first page as a bitmap; NATIVE graphics mode
        // makes it carry real pixels.
        val sheet = (page.findViewById<ImageView>(R.id.imagePreviewPdf).drawable as BitmapDrawable).bitmap
        // the 90-pixel photo box ends 20 pixels from the page's edge, below the header
        val column = (0 until 150).map { sheet.getPixel(sheet.width - 20 - 45, it) }
        // x = width − 20 − 45 is the centre of the 90-pixel box whose right edge is 20 pixels from
        // the page edge. Rows 0 to 149 cover the header and the box, so any non-white pixel counts
        // as the photo being drawn.
        assertTrue("the photo box is blank", column.any { it != Color.WHITE })
    }
}
