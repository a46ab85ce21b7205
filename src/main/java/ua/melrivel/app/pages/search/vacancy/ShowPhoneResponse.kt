/*
 * Receives a raw Retrofit response to a show-phone call and takes no action on it.
 */
package ua.melrivel.app.pages.search.vacancy

import okhttp3.ResponseBody
import retrofit2.Response

internal object ShowPhoneResponse : (Response<ResponseBody>) -> Unit{

    override fun invoke(response: Response<ResponseBody>) {

    }
}
