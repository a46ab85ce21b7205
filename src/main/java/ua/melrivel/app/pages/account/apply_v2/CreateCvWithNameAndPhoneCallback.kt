/*
 * Finishes the step that creates a CV from a name and phone number. A successful string response
 * logs analytics and marks the user as having a CV, both locally and as a user property. After
 * that, the shared ApplyViewModel continues with the no-CV apply and hides its progress indicator.
 */
package ua.melrivel.app.pages.account.apply_v2

import android.content.Context
import android.os.Bundle
import retrofit2.Response
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB

internal class CreateCvWithNameAndPhoneCallback(
    private val context: Context,
    private val applyViewModel: ApplyViewModel,
) : Function1<Response<String>, Unit> {
    /**
     * Logs the event and marks a CV only when the response is successful; the no-CV apply follows
     * either way.
     */
    override fun invoke(first: Response<String>) {
        if (first.isSuccessful) {
            val bundle = Bundle()
            bundle.putString("eventCategory", "published_vizitka")
            // The response body string is reported as the resume id.
            bundle.putString("resumeId", first.body())
            Analytics(context).firebase().logEvent("published_vizitka", bundle)
            SharedPreferencesPaperDB.setIsHaveCv(true)
            Analytics(context).firebase().setUserProperty("hasResume", "true")
        }
        applyViewModel.applyWitNoCv(context)
        applyViewModel.hideProgress()
    }
}
