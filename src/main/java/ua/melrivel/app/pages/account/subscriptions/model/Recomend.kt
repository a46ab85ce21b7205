/*
 * Serializable pair of nullable subscriptions: a recommendation and its matching instant one.
 */
package ua.melrivel.app.pages.account.subscriptions.model

import java.io.Serializable

import ua.melrivel.app.fragment.SeekerSubscriptions

class Recomend(
    var recomended: SeekerSubscriptions?,
    var jobInstant: SeekerSubscriptions?
) : Serializable
