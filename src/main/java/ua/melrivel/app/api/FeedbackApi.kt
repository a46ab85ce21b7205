/*
 * Retrofit PUT that uploads a list of multipart file parts under the key placed in the path and
 * emits the raw response body as an RxJava 1 Observable.
 */
package ua.melrivel.app.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import rx.Observable

interface FeedbackApi {
    @Multipart
    @PUT("Attachments/multiple-by-key/{key}")
    fun uploadFeedbackFiles(
        @Path("key") key: String,
        @Part fileList: ArrayList<MultipartBody.Part>
    ): Observable<ResponseBody>
}
