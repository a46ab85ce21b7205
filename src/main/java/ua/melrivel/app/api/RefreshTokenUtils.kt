/*
 * Checks the stored auth token and, when its decoded exp value is already past, requests a new
 * token on an IO thread and stores it. checkRefreshToken is the entry point. A missing or empty
 * token ends it at once, a decode failure is caught and printed, and a null decode result skips
 * the check. Refresh errors go to Api.parseErrorSilent, and a response with an empty body keeps
 * the old token.
 */
package ua.melrivel.app.api

import android.text.TextUtils
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.datamodel.JWTUser
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.JWTUtils
import java.util.Calendar
import java.util.Date

class RefreshTokenUtils {
    companion object {
        fun checkRefreshToken() {
            val authToken: String = SharedPreferencesPaperDB.authToken ?: ""
            if (!TextUtils.isEmpty(authToken)) {
                try {
                    JWTUtils.getDecoded(authToken)?.let { refreshTokenIfNeed(it) }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        private fun refreshTokenIfNeed(tokenData: JWTUser) {
            val calendar = Calendar.getInstance()
            // The Calendar gives back exp unchanged, so the test is exp < now/1000; e.g. exp 1000
            // against a clock of 1,001,000 ms gives 1000 < 1001 and triggers a refresh.
            calendar.timeInMillis = tokenData.exp
            // Expiry is compared against the current time in seconds
            if (calendar.timeInMillis < Date().time / 1000) {
                Timber.d("refreshTokenIfNeed: ${tokenData.exp}")
                refresh()
            }
        }

        private fun refresh() {
            Timber.e("AAAAAA refreshing")
            Api.getApiDevMelrivelWithToken().refresh()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    if (it.isSuccessful && it.body()?.isNotEmpty() == true) {
                        it.body()?.let { token -> SharedPreferencesPaperDB.authToken = token }
                        Timber.e("AAAAAA refreshed")
                    }

                }, { error -> Api.parseErrorSilent(error) })
        }
    }
}
