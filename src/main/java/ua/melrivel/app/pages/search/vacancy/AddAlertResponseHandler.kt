/*
 * Receives a raw Retrofit response to an add-alert call and takes no action on it.
 */
package ua.melrivel.app.pages.search.vacancy

import okhttp3.ResponseBody
import retrofit2.Response

internal object AddAlertResponseHandler : (Response<ResponseBody>) -> Unit {

    override fun invoke(response: Response<ResponseBody>) {

    }
}
