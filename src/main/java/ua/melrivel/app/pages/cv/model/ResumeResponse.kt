/*
 * Two extension functions turn a possibly null Contact into fresh lists of UI models for adapters.
 * getContacts gathers direct contact fields and the social networks with subType 7 or 8.
 * getPortfolio maps the social networks of other subTypes to portfolio links. Both functions read
 * socialNetworks on their own, and any subType handled in one is not handled in the other. A null
 * receiver or blank fields give an empty list, never null.
 */
package ua.melrivel.app.pages.cv.model

import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.main.models.ContactUiModel
import ua.melrivel.app.pages.cv.main.models.PortfolioUiModel

/*** returns list of Contact to adapter**/
fun Contact?.getContacts(): ArrayList<ContactUiModel> {
    // A new list is built on each call. If the receiver is null, every safe call below stops early
    // and this empty list is returned.
    val contactUiModelList = ArrayList<ContactUiModel>()
    // The phone is added only when it is non-null and non-empty, and it keeps the confirmation
    // flag from isPhoneConfirmed.
    this?.phone
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            contactUiModelList.add(
                ContactUiModel(
                    phone = it,
                    type = ContactUiModel.Companion.ContactType.PHONE,
                    drawable = R.drawable.ic_phone_contact,
                    isConfirmed = this.isPhoneConfirmed
                )
            )
        }

    // Only the first additional phone is used and the rest are dropped. A null first element adds
    // nothing, and this entry is always marked unconfirmed.
    this?.additionalPhones
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            it[0]?.let { phone ->
                contactUiModelList.add(
                    ContactUiModel(
                        phone = phone,
                        type = ContactUiModel.Companion.ContactType.PHONE,
                        drawable = R.drawable.ic_phone_contact,
                        isConfirmed = false
                    )
                )
            }
        }
    // The email text goes into the same phone field as the other contacts, and only the EMAIL type
    // tells the entries apart.
    this?.email
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            contactUiModelList.add(
                ContactUiModel(
                    phone = it,
                    type = ContactUiModel.Companion.ContactType.EMAIL,
                    drawable = R.drawable.ic_black_email
                )
            )
        }
    // Only the first portfolio entry is shown, as a SITE contact, and a null first element is
    // skipped.
    this?.portfolio
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            it[0]?.let { site ->
                contactUiModelList.add(
                    ContactUiModel(
                        phone = site,
                        type = ContactUiModel.Companion.ContactType.SITE,
                        drawable = R.drawable.ic_icon_website
                    )
                )
            }
        }
    this?.skype
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            contactUiModelList.add(
                ContactUiModel(
                    phone = it,
                    type = ContactUiModel.Companion.ContactType.SKYPE,
                    drawable = R.drawable.ic_skype_original
                )
            )
        }
    // Social networks are scanned in their given order. Only subType 7 (TELEGRAM) and 8 (VIBER)
    // add a contact, and every other subType is ignored here. For example, [7 "a", 2 "b"] yields
    // one TELEGRAM entry, while the subType 2 entry shows up in getPortfolio as FACEBOOK.
    this?.socialNetworks?.forEach { social ->
        social.run {
            when (subType) {
                7 -> {
                    text
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            contactUiModelList.add(
                                ContactUiModel(
                                    phone = it,
                                    type = ContactUiModel.Companion.ContactType.TELEGRAM,
                                    drawable = R.drawable.ic_telegram
                                )
                            )
                        }

                }
                8 -> {
                    text
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            contactUiModelList.add(
                                ContactUiModel(
                                    phone = it,
                                    type = ContactUiModel.Companion.ContactType.VIBER,
                                    drawable = R.drawable.ic_viber
                                )
                            )
                        }
                }
            }
        }
    }
    // The resulting order is phone, additional phone, email, site, skype, then Telegram and Viber
    // in input order. For example, phone "123", an empty email and skype "s" give [PHONE, SKYPE].
    return contactUiModelList
}

/*** returns list of PortfolioUiModels to adapter**/
fun Contact?.getPortfolio(): ArrayList<PortfolioUiModel> {
    val portfolioUiModels = ArrayList<PortfolioUiModel>()
    // Each entry is matched by subType, and subTypes not listed below (such as 7 or 8) add
    // nothing. Input order is kept, and two entries with the same subType each produce their own
    // item.
    this?.socialNetworks?.forEach { portfolio ->
        portfolio.run {
            // url is set from text only inside a matched branch, so it is never read before it is
            // assigned.
            var url: String?
            when (subType) {
                // Every branch repeats the same rule: null or empty text is skipped and non-empty
                // text is added with that branch's type and icon.
                2 -> {
                    url = text
                    if (!url.isNullOrEmpty()) {
                        portfolioUiModels.add(
                            PortfolioUiModel(
                                url = url,
                                type = PortfolioUiModel.Companion.PortfolioType.FACEBOOK,
                                drawable = R.drawable.ic_fb
                            )
                        )
                    }
                }
                4 -> {
                    url = text
                    if (!url.isNullOrEmpty()) {
                        portfolioUiModels.add(
                            PortfolioUiModel(
                                url = url,
                                type = PortfolioUiModel.Companion.PortfolioType.TWITTER,
                                drawable = R.drawable.ic_twitter
                            )
                        )
                    }
                }
                9 -> {
                    url = text
                    if (!url.isNullOrEmpty()) {
                        portfolioUiModels.add(
                            PortfolioUiModel(
                                url = url,
                                type = PortfolioUiModel.Companion.PortfolioType.INSTAGRAM,
                                drawable = R.drawable.ic_instagram
                            )
                        )
                    }
                }
                1 -> {
                    url = text
                    if (!url.isNullOrEmpty()) {
                        portfolioUiModels.add(
                            PortfolioUiModel(
                                url = url,
                                type = PortfolioUiModel.Companion.PortfolioType.LINKEDIN,
                                drawable = R.drawable.ic_linkedin
                            )
                        )
                    }
                }
                14 -> {
                    url = text
                    if (!url.isNullOrEmpty()) {
                        portfolioUiModels.add(
                            PortfolioUiModel(
                                url = url,
                                type = PortfolioUiModel.Companion.PortfolioType.GITHUB,
                                drawable = R.drawable.ic_github
                            )
                        )
                    }
                }
                10 -> {
                    url = text
                    if (!url.isNullOrEmpty()) {
                        portfolioUiModels.add(
                            PortfolioUiModel(
                                url = url,
                                type = PortfolioUiModel.Companion.PortfolioType.BEHANCE,
                                drawable = R.drawable.ic_behance
                            )
                        )
                    }
                }
                11 -> {
                    url = text
                    if (!url.isNullOrEmpty()) {
                        portfolioUiModels.add(
                            PortfolioUiModel(
                                url = url,
                                type = PortfolioUiModel.Companion.PortfolioType.DRIBBLE,
                                drawable = R.drawable.ic_dribble
                            )
                        )
                    }
                }
                12 -> {
                    url = text
                    if (!url.isNullOrEmpty()) {
                        portfolioUiModels.add(
                            PortfolioUiModel(
                                url = url,
                                type = PortfolioUiModel.Companion.PortfolioType.DEVIANART,
                                drawable = R.drawable.ic_deviantart
                            )
                        )
                    }
                }
                13 -> {
                    url = text
                    if (!url.isNullOrEmpty()) {
                        portfolioUiModels.add(
                            PortfolioUiModel(
                                url = url,
                                type = PortfolioUiModel.Companion.PortfolioType.ARTSTATION,
                                drawable = R.drawable.ic_artstation
                            )
                        )
                    }
                }
            }
        }
    }
    // The list may be empty but is never null.
    return portfolioUiModels
}
