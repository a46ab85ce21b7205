/*
 * Retrofit endpoints that post a raw Gson JsonObject to a resume's position or personal sub-path,
 * with resumeId placed in the URL.
 */
package ua.melrivel.app.pages.cv.position.api

import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ResumeService {

    @POST("resume/{resumeId}/position")
    fun resumePosition(
            @Path("resumeId") resumeId: String,
            @Body request: JsonObject
    ): Call<ResponseBody>

    /**
     * Unlike resumePosition's plain Call, this returns an RxJava Single, so Retrofit needs an
     * RxJava call adapter registered.
     */
    @POST("resume/{resumeId}/personal")
    fun resumePersonal(
            @Path("resumeId") resumeId: String,
            @Body request: JsonObject
    ): Single<ResponseBody>

}
