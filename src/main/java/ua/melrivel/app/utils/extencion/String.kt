/*
 * Removes all digits, or keeps only the digits: "a1b22" gives "ab" or "122".
 */
package ua.melrivel.app.utils.extencion

fun String.removeDigits(): String {
    return this.replace("\\d+".toRegex(), "")
}

fun String.digits(): String {
    return this.replace("\\D+".toRegex(), "")
}
