/*
 * Sends a password-recovery email request on an IO thread and reports the outcome to the bottom
 * sheet on the main thread. Progress is shown first. A successful HTTP response switches the view
 * to its success content, while 400 or 404 shows the not-found warning. Completion or an error
 * hides the progress.
 */
package ua.melrivel.app.pages.account.restore_password

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.storage.SharedPreferencesPaperDB

/**
 * The context must resolve to MelrivelApplication. Injection happens in init, so the lateinit fields
 * are set before any request.
 */
class RestorePasswordPresenter(
    private val view: RestorePasswordContract.View,
    context: Context?
) : RestorePasswordContract.RestorePasswordPresenter {

    @Inject
    lateinit var preferencesPaperDB: SharedPreferencesPaperDB

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    init {
        val component =
            MelrivelApplication.get(context).appComponent
        component.inject(this)
    }

    override fun sendRecoveryUserByEmail(email: String, isRetrySend: Boolean) {
        view.showProgress()
        val call = Api.get().passwordRecoveryByEmail(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The stream emits Response<ResponseBody>, so HTTP error codes arrive in the first
        // callback, not as errors. Codes other than success, 400 and 404 only lead to the progress
        // being hidden on completion.
        call.subscribe(
            { response: Response<ResponseBody> ->
                if (response.isSuccessful) {
                    view.showCongratEmailContent(isRetrySend)
                } else if (response.code() == 400 || response.code() == 404) {
                    view.showWarningEmail()
                }
            },
            { throwable -> view.hideProgress(); Api.parseErrorSilent(throwable) },
            { view.hideProgress() }
        )
    }
}
