/*
 * Takes a raw apply response and discards it; calling it has no effect.
 */
package ua.melrivel.app.pages.account.apply_v2

import okhttp3.ResponseBody
import retrofit2.Response

internal object VacancyApplyEventHandler : Function1<Response<ResponseBody>, Unit> {
    override fun invoke(it: Response<ResponseBody>) {
    }
}
