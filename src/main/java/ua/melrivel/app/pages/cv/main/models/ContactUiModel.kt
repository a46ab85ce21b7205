/*
 * Describes one contact row for display: the shown value, its ContactType, a drawable resource id
 * and an optional confirmation flag, with integer constants kept in the companion beside the enum.
 */
package ua.melrivel.app.pages.cv.main.models

/**
 * isConfirmed stays null unless a caller passes a value.
 */
class ContactUiModel(val value: String, val type: Companion.ContactType, val drawable: Int, val isConfirmed: Boolean? = null) {

	companion object {
		const val PHONE = -1
		const val LINKEDIN = 1
		const val FACEBOOK = 2
		const val TWITTER = 4
		const val SKYPE = -2
		const val VIBER = 8
		const val TELEGRAM = 7
		const val INSTAGRAM = 9
		const val BEHANCE = 10
        const val DRIBBLE = 11
        const val DEVIANART = 12
        const val ARTSTATION = 13
        const val GITHUB = 14

		enum class ContactType {
			PHONE,
			EMAIL,
			SITE,
			TELEGRAM,
			LINKED_IN,
			SKYPE,
			VIBER,
			GIT_HUB,
			ART_STATION,
			DEVIANT_ART,
			DRIBBBLE,
			BEHANCE,
			INSTAGRAM,
			TWITTER,
			FACEBOOK
		}
    }
}
