/*
 * Describes one portfolio link for display: its text, its PortfolioType and a drawable resource
 * id, with integer constants in the companion beside the enum.
 */
package ua.melrivel.app.pages.cv.main.models

class PortfolioUiModel(val value: String, val type: Companion.PortfolioType, val drawable: Int) {

	companion object {
		const val LINKEDIN = 1
		const val FACEBOOK = 2
		const val TWITTER = 4
		const val INSTAGRAM = 9
		const val BEHANCE = 10
        const val DRIBBLE = 11
        const val DEVIANART = 12
        const val ARTSTATION = 13
        const val GITHUB = 14

		/**
		 * Entries such as TELEGRAM, SKYPE and VIBER have no integer constant above.
		 */
		enum class PortfolioType {
			LINKEDIN,
			BEHANCE,
            DRIBBLE,
            DEVIANART,
            ARTSTATION,
            GITHUB,
            FACEBOOK,
            INSTAGRAM,
            TWITTER,
            TELEGRAM,
            SKYPE,
            VIBER
        }
    }
}
