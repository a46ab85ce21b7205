/*
 * Text-change callback that discards every value it is given.
 */
package ua.melrivel.app.pages.account.apply_v2

object IgnoreNameChange : (String) -> Unit {
    override fun invoke(p1: String) { }
}
