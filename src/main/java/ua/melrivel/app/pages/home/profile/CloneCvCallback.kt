/*
 * Handles the server's answer to a CV clone or create request. When the page is still attached and
 * the body names a resume, it logs an analytics event. It then opens the CV screen with that
 * resume id and the two flags given at construction.
 */
package ua.melrivel.app.pages.home.profile

import android.os.Bundle
import retrofit2.Response
import ua.melrivel.app.activities.BarActivity
import android.view.View
import retrofit2.Call
import ua.melrivel.app.api.Api

class CloneCvCallback(private val fragment: ProfileFragmentV2, private val isCloneCv: Boolean, private val createCv: Boolean):
    Api.RetryCallback<String>() {
    // Base.RetryCallback is an inner class of the page, so this class keeps its rule itself: the
    // answer is handled only while the page is added and attached.
    override fun root(): View? = fragment.callbacks?.root()

    override fun onResponse(call: Call<String>, response: Response<String>) {
        super.onResponse(call, response)
        if (!fragment.isDetached && fragment.isAdded && fragment.callbacks != null) onSuccess(response)
    }

    fun onSuccess(response: Response<String>) {
        // Failed responses, null bodies and bodies without "resumeId" are dropped silently.
        if (response.isSuccessful) {
            response.body()?.let { id ->
                if (id.contains("resumeId")) {
                    // Takes everything after the first '=' as the id, so "resumeId=42" gives 42; a
                    // non-numeric tail throws NumberFormatException.
                    val idParsed = id.substring(id.indexOf("=") + 1).toInt()
                    fragment.callbacks.analytics.firebaseBundle(
                        "create_cv",
                        "create_cv",
                        "cvs_tab",
                        "resumeId" to idParsed.toString()
                    )

                    val bundle = Bundle().apply {
                        putInt("resumeId", idParsed)
                        putBoolean("isCloneCv", isCloneCv)
                        putBoolean("createCv", createCv)
                        // Passes the page's current CV count along with the new id.
                        putInt("resume_count", fragment.cvListSize)
                    }

                    fragment.callbacks.router.open(BarActivity::class.java, "/cv", bundle)
                }
            }
        }
    }
}
