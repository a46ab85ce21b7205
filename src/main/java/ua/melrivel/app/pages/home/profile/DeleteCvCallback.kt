package ua.melrivel.app.pages.home.profile

import android.widget.Toast
import okhttp3.ResponseBody
import retrofit2.Response
import ua.melrivel.app.R
import android.view.View
import retrofit2.Call
import ua.melrivel.app.api.Api
import ua.melrivel.app.resume.SeekerResumesQuery

class DeleteCvCallback(
    private val fragment: ProfileFragmentV2,
    private val cv: SeekerResumesQuery.SeekerResume?
) : Api.RetryCallback<ResponseBody>() {
    // Base.RetryCallback is an inner class of the page, so this class keeps its rule itself: the
    // answer is handled only while the page is added and attached.
    override fun root(): View? = fragment.callbacks?.root()

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        super.onResponse(call, response)
        if (!fragment.isDetached && fragment.isAdded && fragment.callbacks != null) onSuccess(response)
    }

    fun onSuccess(response: Response<ResponseBody>) {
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
