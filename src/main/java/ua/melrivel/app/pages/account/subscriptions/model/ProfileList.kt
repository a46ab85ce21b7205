/*
 * Holds a list of ManualProfile values privately; nothing here reads it.
 */
package ua.melrivel.app.pages.account.subscriptions.model

import ua.melrivel.app.fragment.ManualProfile

class ProfileList(private val profileList: List<ManualProfile>)
