/*
 * Receives a raw Retrofit response to a vacancy-view request and takes no action on it.
 */
package ua.melrivel.app.pages.search.vacancy

import okhttp3.ResponseBody
import retrofit2.Response

internal object VacancyViewRequestResponse : (Response<ResponseBody>) -> Unit {

    override fun invoke(response: Response<ResponseBody>) {

    }
}
