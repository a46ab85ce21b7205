/*
 * Minimal model carrying only a nullable subscription id.
 */
package ua.melrivel.app.pages.account.subscriptions.model

class Subscription(
    val id: String?,
)
