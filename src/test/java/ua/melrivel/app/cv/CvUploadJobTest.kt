/*
 * Checks that a picked CV text file becomes a new CV. From the my-CVs page it shows the
 * digitization sheet and writes a short Ukrainian CV into the cache. It passes that file's URI to
 * the sheet's onActivityResult with request code 113, as a file picker would, then opens the CV
 * screen the sheet starts and waits for text taken from the file.
 */
package ua.melrivel.app.cv

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import ua.melrivel.app.JobTests
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.ui.bottom_sheet.DigitizationOrCreateCvBottomSheet

@RunWith(RobolectricTestRunner::class)
class CvUploadJobTest {

    /** A picked CV file is parsed and becomes a new CV whose sections the CV screen shows. */
    @Test
    fun uploadedFileBecomesCv() {
        JobTests.logIn()
        JobTests.launched()
        val host = JobTests.open(BarActivity::class.java, "/my_cvs")
        DigitizationOrCreateCvBottomSheet.show(host.supportFragmentManager, Bundle())
        // show commits the sheet asynchronously, so the test waits until it is among the host's
        // fragments before handing it a result.
        JobTests.waitFor { JobTests.fragments(host).any { it is DigitizationOrCreateCvBottomSheet } }
        val file = File(host.cacheDir, "Petro_Bondar_CV.txt")
        file.writeText("Бондар Петро\nПосада: Бухгалтер\nМісто: Київ\nE-mail: petro@example.com\n\nДосвід роботи\n" +
            "03.2018 - дотепер | Агро Трейд | Головний бухгалтер | Податкова звітність\n")
        // the file picker hands back the chosen file
        JobTests.fragments(host).filterIsInstance<DigitizationOrCreateCvBottomSheet>().first()
            .onActivityResult(113, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        var started: Intent? = null
        // Polls the queue of started activities, discarding intents whose url extra is not /cv,
        // and keeps the first /cv one; Robolectric does not launch it, so it is built by hand
        // next.
        JobTests.waitFor { shadowOf(host).nextStartedActivity?.takeIf { it.getStringExtra("url") == "/cv" }?.also { started = it } != null }
        val cv = Robolectric.buildActivity(BarActivity::class.java, started).setup().get()
        // Both texts come only from the uploaded file's experience line, so seeing them shows that
        // the file was parsed into the new CV.
        JobTests.waitForText(cv, "Агро Трейд")
        JobTests.waitForText(cv, "Бухгалтер")
    }
}
