/*
 * Retrofit declarations for four POST application endpoints. Each returns an RxJava 1 Observable
 * of the whole Response, so callers can read the HTTP status as well as the ApplySuccessModelV2
 * body. Three of them send one request model as the body; the attach variant is multipart instead.
 */
package ua.melrivel.app.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import rx.Observable
import ua.melrivel.app.datamodel.ApplyAttachRepeatedRequest
import ua.melrivel.app.datamodel.ApplyNoCvRequest
import ua.melrivel.app.datamodel.ApplyProfRequest
import ua.melrivel.app.datamodel.ApplySuccessModelV2

interface ApplyApi {
    @POST("no-cv-application")
    fun applyNoCv(@Body applyModel: ApplyNoCvRequest): Observable<Response<ApplySuccessModelV2>>

    @POST("prof-cv-application")
    fun applyProf(@Body applyModel: ApplyProfRequest): Observable<Response<ApplySuccessModelV2>>

    @POST("attach-repeated-application")
    fun applyWithAttachRepeated(@Body applyModel: ApplyAttachRepeatedRequest): Observable<Response<ApplySuccessModelV2>>

    @Multipart
    @POST("attach-application")
    fun applyWithAttach(
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Observable<Response<ApplySuccessModelV2>>
}
