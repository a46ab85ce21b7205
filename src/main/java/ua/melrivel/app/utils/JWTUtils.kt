/*
 * Reads the middle segment of a dot-separated token, decodes it from URL-safe Base64 as UTF-8 JSON
 * and maps that JSON onto a JWTUser with Gson.
 */
package ua.melrivel.app.utils

import android.util.Base64
import com.google.gson.Gson
import ua.melrivel.app.datamodel.JWTUser

class JWTUtils {
    companion object {
        fun getDecoded(encodedToken: String): JWTUser {
            val parts = encodedToken.split(".").toTypedArray()
            val body = parts[1]
            val s = String(Base64.decode(body.toByteArray(charset("UTF-8")), Base64.URL_SAFE), Charsets.UTF_8)
            return Gson().fromJson(s, JWTUser::class.java)
        }
    }
}
