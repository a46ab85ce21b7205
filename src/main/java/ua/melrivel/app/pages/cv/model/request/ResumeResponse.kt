/*
 * Models the full resume payload that Gson maps from JSON, and turns its contact block into lists
 * for display. getContacts reads the fixed contact fields in order, then the social network
 * entries whose subType marks a messenger, and builds ContactUiModel rows with icons. getPortfolio
 * scans the same socialNetworks list for profile-site subTypes and builds PortfolioUiModel rows.
 * Both are extensions on a nullable Contact, so a null receiver yields an empty list instead of
 * failing.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName
import java.util.Date
import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.main.models.ContactUiModel
import ua.melrivel.app.pages.cv.main.models.PortfolioUiModel

/**
 * Every field is nullable with a null default, so Gson leaves keys missing from the JSON as null;
 * data class equality and copy cover all of these fields.
 */
data class ResumeResponse(

	@SerializedName("additionals")
	var additionals: ArrayList<Additional>? = null,

	@SerializedName("contact")
	var contact: Contact? = null,

	@SerializedName("educations")
	var educations: ArrayList<Education>? = null,

	@SerializedName("experiences")
	var experiences: ArrayList<Experience>? = null,

	@SerializedName("languages")
	var languages: ArrayList<Language>? = null,

	@SerializedName("personal")
	var personal: Personal? = null,

	@SerializedName("photo")
	var photo: String? = null,

	@SerializedName("position")
	var position: Position? = null,

	@SerializedName("skill")
	var skill: Skill? = null,

	@SerializedName("state")
	var state: State? = null,

	@SerializedName("trainings")
	var trainings: ArrayList<Training>? = null,

	@SerializedName("uiLanguage")
	var uiLanguage: String? = null,

	@SerializedName("searchState")
	var searchState: String? = null,

	@SerializedName("updateDate")
	var updateDate: Date? = null,

	@SerializedName("viewLink")
	var viewLink: String? = null,

	@SerializedName("resumeCount")
	var resumeCount: Int? = null,

	@SerializedName("diiaCertificate")
	var diiaCertificate: String? = null,

	@SerializedName("resumeId")
	var resumeId: Int? = null
)

/**
 * Output order is fixed: main phone, first additional phone, email, first portfolio link, skype,
 * then Telegram and Viber entries in socialNetworks order. Null or empty values add no row, so the
 * result may be empty.
 */
fun Contact?.getContacts(): ArrayList<ContactUiModel> {
    val contacts = ArrayList<ContactUiModel>()

    /**
     * The !! below relies on this check, since a null receiver or null phone makes isNullOrEmpty
     * true and skips the block.
     */
    if (!this?.phone.isNullOrEmpty()) {
        contacts.add(
            ContactUiModel(
                this?.phone!!,
                ContactUiModel.Companion.ContactType.PHONE,
                R.drawable.ic_phone_contact,
                this?.isPhoneConfirmed
            )
        )
    }
    /**
     * Only the first additional phone becomes a row, and it passes false where the main phone
     * passes isPhoneConfirmed.
     */
    if (!this?.additionalPhones.isNullOrEmpty()) {
        contacts.add(
            ContactUiModel(
                this?.additionalPhones!![0],
                ContactUiModel.Companion.ContactType.PHONE,
                R.drawable.ic_phone_contact,
                false
            )
        )
    }
    /**
     * Email rows, like the rows below, use the constructor form without the fourth argument that
     * phone rows pass.
     */
    if (!this?.email.isNullOrEmpty()) {
        contacts.add(
            ContactUiModel(
                this?.email!!,
                ContactUiModel.Companion.ContactType.EMAIL,
                R.drawable.ic_black_email
            )
        )
    }

    /**
     * Only the first portfolio entry becomes a SITE row, and the let chain adds nothing when that
     * entry is null.
     */
    if (!this?.portfolio.isNullOrEmpty()) {
        this?.portfolio?.get(0)?.let {
            ContactUiModel(
                it,
                ContactUiModel.Companion.ContactType.SITE,
                R.drawable.ic_icon_website
            )
        }?.let {
            contacts.add(
                it
            )
        }
    }

    if (!this?.skype.isNullOrEmpty()) {
        contacts.add(
            ContactUiModel(
                this?.skype!!,
                ContactUiModel.Companion.ContactType.SKYPE,
                R.drawable.ic_skype_original
            )
        )
    }
    /**
     * Each entry is matched by its numeric subType: 7 gives a Telegram row and 8 a Viber row, and
     * any other code is ignored here. Several entries with the same subType each add their own
     * row.
     */
    this?.socialNetworks?.forEach {
        when (it.subType) {
            7 -> {
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        ContactUiModel(
                            it.text!!,
                            ContactUiModel.Companion.ContactType.TELEGRAM,
                            R.drawable.ic_telegram
                        )
                    )
                }
            }
            8 -> {
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        ContactUiModel(
                            it.text!!,
                            ContactUiModel.Companion.ContactType.VIBER,
                            R.drawable.ic_viber
                        )
                    )
                }
            }
        }
    }
    return contacts
}

/**
 * Builds profile links from socialNetworks only, in list order: subTypes 1, 2, 4, 9, 10, 11, 12,
 * 13 and 14 map to LINKEDIN, FACEBOOK, TWITTER, INSTAGRAM, BEHANCE, DRIBBLE, DEVIANART, ARTSTATION
 * and GITHUB, and all other codes, including 7 and 8, are skipped.
 */
fun Contact?.getPortfolio(): ArrayList<PortfolioUiModel> {
    val contacts = ArrayList<PortfolioUiModel>()
    this?.socialNetworks?.forEach {
        when (it.subType) {
            1 -> {
                // Entries with null or empty text are dropped even when their subType matches, and
                // each branch below applies the same check.
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        PortfolioUiModel(
                            it.text!!,
                            PortfolioUiModel.Companion.PortfolioType.LINKEDIN,
                            R.drawable.ic_linkedin
                        )
                    )
                }
            }
            10 -> {
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        PortfolioUiModel(
                            it.text!!,
                            PortfolioUiModel.Companion.PortfolioType.BEHANCE,
                            R.drawable.ic_behance
                        )
                    )
                }
            }
            11 -> {
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        PortfolioUiModel(
                            it.text!!,
                            PortfolioUiModel.Companion.PortfolioType.DRIBBLE,
                            R.drawable.ic_dribble
                        )
                    )
                }
            }
            12 -> {
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        PortfolioUiModel(
                            it.text!!,
                            PortfolioUiModel.Companion.PortfolioType.DEVIANART,
                            R.drawable.ic_deviantart
                        )
                    )
                }
            }
            13 -> {
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        PortfolioUiModel(
                            it.text!!,
                            PortfolioUiModel.Companion.PortfolioType.ARTSTATION,
                            R.drawable.ic_artstation
                        )
                    )
                }
            }
            14 -> {
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        PortfolioUiModel(
                            it.text!!,
                            PortfolioUiModel.Companion.PortfolioType.GITHUB,
                            R.drawable.ic_github
                        )
                    )
                }
            }
            2 -> {
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        PortfolioUiModel(
                            it.text!!,
                            PortfolioUiModel.Companion.PortfolioType.FACEBOOK,
                            R.drawable.ic_fb
                        )
                    )
                }
            }
            4 -> {
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        PortfolioUiModel(
                            it.text!!,
                            PortfolioUiModel.Companion.PortfolioType.TWITTER,
                            R.drawable.ic_twitter
                        )
                    )
                }
            }
            9 -> {
                if (!it.text.isNullOrEmpty()) {
                    contacts.add(
                        PortfolioUiModel(
                            it.text!!,
                            PortfolioUiModel.Companion.PortfolioType.INSTAGRAM,
                            R.drawable.ic_instagram
                        )
                    )
                }
            }
        }
    }
    // A null receiver or a null socialNetworks list returns this list empty.
    return contacts
}
