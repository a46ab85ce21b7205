package ua.melrivel.app.pages.cv.model

import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.main.models.ContactUiModel
import ua.melrivel.app.pages.cv.main.models.PortfolioUiModel
import ua.melrivel.app.type.ContactInfoSubTypeEnum

/**
 * Builds the contact rows for a resume in a fixed order: main phone, first extra phone, email,
 * first portfolio link, then social networks in their given order. A null receiver yields an empty
 * list.
 */
fun Contact?.getContacts(): ArrayList<ContactUiModel> {
    val list = ArrayList<ContactUiModel>()

    // An empty or missing phone adds no row. The confirmation flag passes through as-is and may be
    // null.
    if (this?.phone.isNullOrEmpty().not())
        list.add(
            ContactUiModel(
                this?.phone ?: "",
                ContactUiModel.Companion.ContactType.PHONE,
                R.drawable.ic_phone_contact,
                this?.isPhoneConfirmed
            )
        )

    // Only the first additional phone is shown, and it is always marked unconfirmed. The emptiness
    // check above ensures index 0 exists before the non-null assertion.
    if (this?.additionalPhones.isNullOrEmpty().not())
        list.add(
            ContactUiModel(
                this?.additionalPhones?.get(0)!!,
                ContactUiModel.Companion.ContactType.PHONE,
                R.drawable.ic_phone_contact,
                false
            )
        )

    if (this?.email.isNullOrEmpty().not())
        list.add(
            ContactUiModel(
                this?.email ?: "",
                ContactUiModel.Companion.ContactType.EMAIL,
                R.drawable.ic_black_email
            )
        )

    // Only the first portfolio entry becomes a site row. A null first element adds nothing.
    if (this?.portfolio.isNullOrEmpty().not())
        this?.portfolio?.get(0)?.let {
            list.add(
                ContactUiModel(
                    it,
                    ContactUiModel.Companion.ContactType.SITE,
                    R.drawable.ic_icon_website
                )
            )
        }

    // Entries keep the list's order, so duplicate networks produce duplicate rows.
    this?.socialNetworks?.forEach {
        // Entries with null or empty text are skipped before the subtype is looked at.
        if (it?.text.isNullOrEmpty().not()) {
            val value = it?.text ?: ""
            // A null subtype, or one not listed here, falls into the empty else branch and adds no
            // row.
            when (it?.subType) {
                ContactInfoSubTypeEnum.LINKED_IN,
                ContactInfoSubTypeEnum.TELEGRAM -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.TELEGRAM,
                            R.drawable.ic_telegram
                        )
                    )
                }
                ContactInfoSubTypeEnum.FACEBOOK -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.FACEBOOK,
                            R.drawable.ic_fb
                        )
                    )
                }
                ContactInfoSubTypeEnum.TWITTER -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.TWITTER,
                            R.drawable.ic_twitter
                        )
                    )
                }
                ContactInfoSubTypeEnum.VIBER -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.VIBER,
                            R.drawable.ic_viber
                        )
                    )
                }
                ContactInfoSubTypeEnum.INSTAGRAM -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.INSTAGRAM,
                            R.drawable.ic_instagram
                        )
                    )
                }
                ContactInfoSubTypeEnum.BEHANCE -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.BEHANCE,
                            R.drawable.ic_behance
                        )
                    )
                }
                ContactInfoSubTypeEnum.DRIBBBLE -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.DRIBBBLE,
                            R.drawable.ic_dribble
                        )
                    )
                }
                ContactInfoSubTypeEnum.DEVIANT_ART -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.DEVIANT_ART,
                            R.drawable.ic_deviantart
                        )
                    )
                }
                ContactInfoSubTypeEnum.ART_STATION -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.ART_STATION,
                            R.drawable.ic_artstation
                        )
                    )
                }
                ContactInfoSubTypeEnum.GIT_HUB -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.GIT_HUB,
                            R.drawable.ic_github
                        )
                    )
                }
                ContactInfoSubTypeEnum.SKYPE -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.SKYPE,
                            R.drawable.ic_skype_original
                        )
                    )
                }
                else -> {}
            }
        }
    }
    // A fresh list is built on every call, so callers may change it without affecting later calls.
    return list
}

/**
 * Builds portfolio rows from social networks only. Phones, email and the portfolio field are not
 * read here. A null receiver, or a null network list, yields an empty list.
 */
fun Contact?.getPortfolio(): ArrayList<PortfolioUiModel> {
    val list = ArrayList<PortfolioUiModel>()

    this?.socialNetworks?.forEach {
        // Blank entries are dropped, so the result can be shorter than the source list.
        if (it?.text.isNullOrEmpty().not()) {
            val value = it?.text ?: ""
            // Each listed subtype maps to its own portfolio type and icon. Unlisted or null
            // subtypes are ignored.
            when (it?.subType) {
                ContactInfoSubTypeEnum.LINKED_IN -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.LINKEDIN,
                            R.drawable.ic_linkedin
                        )
                    )
                }
                ContactInfoSubTypeEnum.FACEBOOK -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.FACEBOOK,
                            R.drawable.ic_fb
                        )
                    )
                }
                ContactInfoSubTypeEnum.TWITTER -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.TWITTER,
                            R.drawable.ic_twitter
                        )
                    )
                }
                ContactInfoSubTypeEnum.TELEGRAM -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.TELEGRAM,
                            R.drawable.ic_telegram
                        )
                    )
                }
                ContactInfoSubTypeEnum.VIBER -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.VIBER,
                            R.drawable.ic_viber
                        )
                    )
                }
                ContactInfoSubTypeEnum.INSTAGRAM -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.INSTAGRAM,
                            R.drawable.ic_instagram
                        )
                    )
                }
                ContactInfoSubTypeEnum.BEHANCE -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.BEHANCE,
                            R.drawable.ic_behance
                        )
                    )
                }
                ContactInfoSubTypeEnum.DRIBBBLE -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.DRIBBLE,
                            R.drawable.ic_dribble
                        )
                    )
                }
                ContactInfoSubTypeEnum.DEVIANT_ART -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.DEVIANART,
                            R.drawable.ic_deviantart
                        )
                    )
                }
                ContactInfoSubTypeEnum.ART_STATION -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.ARTSTATION,
                            R.drawable.ic_artstation
                        )
                    )
                }
                ContactInfoSubTypeEnum.GIT_HUB -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.GITHUB,
                            R.drawable.ic_github
                        )
                    )
                }
                ContactInfoSubTypeEnum.SKYPE -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.SKYPE,
                            R.drawable.ic_skype_original
                        )
                    )
                }
                else -> {}
            }
        }
    }

    // Order follows the source list; nothing is sorted or de-duplicated.
    return list
}
