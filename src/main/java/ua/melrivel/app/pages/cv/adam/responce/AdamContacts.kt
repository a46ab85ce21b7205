/*
 * Builds one Contact from a flat list of labeled entities by picking out phones, email, portfolio
 * links and social links in turn. The socialNetworks list is created first, so extra phones are
 * appended before social links. Each social link gets a sub-type code by matching known domain
 * substrings in its text.
 */
package ua.melrivel.app.pages.cv.adam.responce

import java.util.ArrayList

import ua.melrivel.app.pages.cv.model.request.Contact
import ua.melrivel.app.pages.cv.model.request.SocialNetwork

class AdamContacts(val entities: List<RResumeAdamItems.Entity>) {

    fun getContacts(): Contact {
        val resp: Contact = Contact()
        resp.isPhoneConfirmed = false
        // The list must exist before the loops, or the safe-call adds below would be skipped.
        resp.socialNetworks = ArrayList()
        // the first phone is the main one, the rest go to social networks
        entities.filter { it.label == RResumeAdamItems.LabelType.PHONE }.forEachIndexed { index, entity ->
            if (index == 0) {
                resp.phone = entity.text
            } else {
                resp.socialNetworks?.add(SocialNetwork(null, null, null).apply {
                    // Extra phones are tagged -1, a code that no RSocialSubType constant uses.
                    type = -1
                    text = entity.text
                })
            }
        }
        // Only the first EMAIL entity counts, and email stays unset when there is none.
        entities.firstOrNull { it.label == RResumeAdamItems.LabelType.EMAIL }?.let {
            resp.email = it.text
        }
        entities.filter { it.label == RResumeAdamItems.LabelType.PORTFOLIO }.forEach {
            // The portfolio is created lazily, so it stays null when there are no PORTFOLIO
            // entities.
            if (resp.portfolio == null) {
                resp.portfolio = ArrayList()
            }
            resp.portfolio?.add(it.text ?: "")
        }
        entities.filter { it.label == RResumeAdamItems.LabelType.SOCIALS }.forEach {
            // A null text, or a text with no known domain, gives a null sub-type value.
            val subType = it.text?.convert()
            resp.socialNetworks?.add(SocialNetwork(null, subType?.value, null, 3).apply { text = it.text })
        }

        return resp
    }

    /**
     * The codes are not contiguous. convert never returns NONE, TELEGRAM, VIBER, SITE or PHONE.
     */
    enum class RSocialSubType(val value: Int) {
        NONE(0),
        LINKEDIN(1),
        FACEBOOK(2),
        TWITTER(4),
        TELEGRAM(7),
        VIBER(8),
        INSTAGRAM(9),
        BEHANCE(10),
        DRIBBBLE(11),
        DEVIANTART(12),
        ARTSTATION(13),
        GITHUB(14),
        SITE(100),
        PHONE(101)
    }

    fun String.convert(): RSocialSubType? {
        var res: RSocialSubType? = null
        when {
            this.contains(RSocialSubType.LINKEDIN.pars()) -> res = RSocialSubType.LINKEDIN
            this.contains(RSocialSubType.FACEBOOK.pars()) -> res = RSocialSubType.FACEBOOK
            this.contains(RSocialSubType.TWITTER.pars()) -> res = RSocialSubType.TWITTER
            this.contains(RSocialSubType.INSTAGRAM.pars()) -> res = RSocialSubType.INSTAGRAM
            this.contains(RSocialSubType.BEHANCE.pars()) -> res = RSocialSubType.BEHANCE
            this.contains(RSocialSubType.DRIBBBLE.pars()) -> res = RSocialSubType.DRIBBBLE
            this.contains(RSocialSubType.DEVIANTART.pars()) -> res = RSocialSubType.DEVIANTART
            this.contains(RSocialSubType.ARTSTATION.pars()) -> res = RSocialSubType.ARTSTATION
            this.contains(RSocialSubType.GITHUB.pars()) -> res = RSocialSubType.GITHUB

        }
        return res
    }

    fun RSocialSubType.pars(): String {
        var res: String = ""
        // Constants without a domain fall to else and get an empty string, but convert only calls
        // this on the nine that have one.
        when (this) {
            RSocialSubType.LINKEDIN -> res = "linkedin.com"
            RSocialSubType.FACEBOOK -> res = "facebook.com"
            RSocialSubType.TWITTER -> res = "twitter.com"
            RSocialSubType.INSTAGRAM -> res = "instagram.com"
            RSocialSubType.BEHANCE -> res = "behance.com"
            RSocialSubType.DRIBBBLE -> res = "dribbble.com"
            RSocialSubType.DEVIANTART -> res = "deviantart.com"
            RSocialSubType.ARTSTATION -> res = "artstation.com"
            RSocialSubType.GITHUB -> res = "github.com"
            else -> {}
        }
        return res
    }

}
