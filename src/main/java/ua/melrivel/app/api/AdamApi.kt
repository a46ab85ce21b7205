/*
 * Retrofit endpoint that POSTs a raw request body to parse-file-bytes/ and emits the full
 * response, carrying RResumeAdamItems, as an RxJava 2 Observable.
 */
package ua.melrivel.app.api

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ua.melrivel.app.pages.cv.adam.responce.RResumeAdamItems

interface AdamApi {
    @POST("parse-file-bytes/")
    fun uploadBinaryFile(
        @Body body: RequestBody
    ): Observable<Response<RResumeAdamItems>>
}
