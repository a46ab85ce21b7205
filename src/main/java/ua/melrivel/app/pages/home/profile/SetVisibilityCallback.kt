package ua.melrivel.app.pages.home.profile

import android.widget.Toast
import okhttp3.ResponseBody
import retrofit2.Response
import ua.melrivel.app.R
import android.view.View
import retrofit2.Call
import ua.melrivel.app.api.Api
import ua.melrivel.app.resume.SeekerResumesQuery
import ua.melrivel.app.type.ResumeActiveStateEnum

class SetVisibilityCallback(
    private val fragment: ProfileFragmentV2,
    private val state: Int,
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
            // Other states show no message, but the list is still reloaded below.
            when (state) {
                6 -> Toast.makeText(fragment.context, R.string.cv_status_hide, Toast.LENGTH_LONG)
                    .show()
                1 -> {
                    Toast.makeText(fragment.context, R.string.cv_status_published, Toast.LENGTH_LONG)
                        .show()

                    // No CV was active yet: show the success screen for the first published CV
                    cv.takeIf { fragment.cvs.firstOrNull { cv -> cv.state().state() == ResumeActiveStateEnum.ACTIVE } == null }?.let {
                        // Opened only when cv is non-null and no CV in the current list was
                        // active.
                        fragment.openSuccessPublish(it)
                    }
                }
            }
            // Requested after the active-CV check, which reads fragment.cvs as it stood before
            // this call.
            fragment.getCVList()
        }
    }
}
