/*
 * Offers a null-safe emptiness check and a helper that turns [1, 2] into "1, 2".
 */
package ua.melrivel.app.utils.extencion

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    return this != null && isNotEmpty()
}

fun toStringWithoutHooks(list: ArrayList<Int>): String {
    return list.toString()
        .replace("]", "", false)
        .replace("[", "", false)
}
