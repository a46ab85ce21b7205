/*
 * Drives the CV photo flow end to end under Robolectric. It records the photo address the CV
 * screen loads for resume 501, opens that resume's photo gallery, gives the gallery's adapter one
 * generated PNG and taps it. The crop activity the gallery then starts is built by hand from the
 * captured intent, and its result is handed back, because Robolectric never runs started
 * activities on its own. photoOf is called before and after the upload, so the test passes only
 * when the CV screen's photo address has changed.
 */
package ua.melrivel.app.cv

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.account.photo_gallery.adapters.PhotoGalleryAdapter
import ua.melrivel.app.pages.cv.main.CVMainViewModel

@RunWith(RobolectricTestRunner::class)
class CvPhotoJobTest {

    /** A gallery picture, cropped, is uploaded as the CV's photo, which the CV screen then loads. */
    @Test
    fun pickedPhotoBecomesCvPhoto() {
        JobTests.logIn()
        JobTests.launched()
        // Granted before the gallery opens, so its permission check already passes when it loads;
        // both the newer image permission and the older storage ones are listed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Read before the upload, so the final assertion compares against whatever photo the
        // seeded CV already had, which may be null.
        val before = photoOf(501)
        val gallery = JobTests.open(BarActivity::class.java, "/photogallery", Bundle().apply { putInt("resumeId", 501) })
        val picture = File(gallery.cacheDir, "portrait.png")
        // A real 40x50 PNG in the cache gives the crop step a decodable file to read; only its
        // existence matters, not its content.
        picture.outputStream().use { Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the device's gallery holds one picture
        val grid = gallery.findViewById<RecyclerView>(R.id.pagePhotoGalleryRV)
        (grid.adapter as PhotoGalleryAdapter).setListOfAllImages(listOf(picture.path))
        // The picture is tapped at position 1, so this waits until the grid has laid out at least
        // two children.
        JobTests.waitFor { grid.childCount > 1 }
        grid.getChildAt(1).findViewById<android.view.View>(R.id.item_album_IV).performClick()

        // the crop screen runs and hands its picture back
        // (the launch's splash may ask for the location meanwhile: Robolectric lists every activity's starts together)
        var cropIntent: ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult pops one recorded start per call across all activities, so
        // starts of other classes are discarded until the UCropActivity one turns up.
        JobTests.waitFor {
            cropIntent = shadowOf(gallery).nextStartedActivityForResult?.takeIf { it.intent.component?.className == UCropActivity::class.java.name }
            cropIntent != null
        }
        // setup runs the crop activity through its lifecycle, and the test expects it to have
        // finished by then with its result set.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent!!.intent).setup().get()
        assertTrue(crop.isFinishing)
        // Delivers the crop result to the gallery as the system would; without it the gallery
        // never receives the cropped file and never finishes.
        shadowOf(gallery).receiveResult(cropIntent!!.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        assertTrue(JobTests.waitFor { gallery.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)

        assertNotEquals(before, photoOf(501))
    }

    /** The photo address the CV screen loads. */
    private fun photoOf(resumeId: Int): String? {
        // A new CV screen is opened on each call, so the second call reads the resume as loaded
        // after the upload.
        val cv = JobTests.open(BarActivity::class.java, "/cv", Bundle().apply { putInt("resumeId", resumeId) })
        val form = ViewModelProvider(cv)[CVMainViewModel::class.java]
        // resume stays null until loading finishes, so reading it earlier would give null for any
        // CV.
        JobTests.waitFor { form.resume.value != null }
        return form.resume.value?.photo
    }
}
