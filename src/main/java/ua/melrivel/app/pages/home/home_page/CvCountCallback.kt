/*
 * Receives the seeker's resume list and gates CV creation on its size. Fewer than five, an empty
 * list included, calls createCv(false). Five or more shows a long warning toast instead.
 */
package ua.melrivel.app.pages.home.home_page

import android.widget.Toast

import ua.melrivel.app.R
import ua.melrivel.app.resume.SeekerResumesQuery

internal class CvCountCallback(private val page: HomePage) : Function1<List<SeekerResumesQuery.SeekerResume>, Unit> {
    override fun invoke(res: List<SeekerResumesQuery.SeekerResume>) {
        if (res.size < 5) {
            page.createCv(false)
        } else {
            Toast.makeText(page.activity, R.string.count_cv_warning, Toast.LENGTH_LONG).show()
        }
    }
}
