package ua.melrivel.app.pages.home.profile

import android.widget.Toast
import okhttp3.ResponseBody
import retrofit2.Response
import ua.melrivel.app.R
import ua.melrivel.app.pages.Base
import ua.melrivel.app.resume.SeekerResumesQuery

class DeleteCvCallback(
    private val fragment: ProfileFragmentV2,
    private val cv: SeekerResumesQuery.SeekerResume?
) : Base.RetryCallback<ResponseBody>() {
    override fun onSuccess(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            fragment.callbacks.analytics.firebaseBundle(
                "delete_resume",
                "delete_resume",
                "cvs_tab",
                "delete_step",
                "",
                "resumeId" to  (cv?.id() ?: "")
            )
            // A null cv skips local removal, but the list is still reloaded below.
            cv?.let { fragment.adapter?.remove(it) }
            fragment.getCVList()
            // Failed responses show no message.
            Toast.makeText(fragment.context, R.string.cv_deleted_message, Toast.LENGTH_LONG).show()
        }
    }
}
