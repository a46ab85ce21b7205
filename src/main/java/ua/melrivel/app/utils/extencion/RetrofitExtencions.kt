/*
 * Wraps a string as a text/plain request body, e.g. for a multipart form field.
 */
package ua.melrivel.app.utils.extencion

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun createPartFromString(stringData: String): RequestBody {
    return stringData.toRequestBody("text/plain".toMediaTypeOrNull())
}
