/*
 * Action that opens a Viber bot link for the current user, or shows a toast warning when Viber is
 * not installed. When Viber is present, a non-empty link triggers an analytics event, stores the
 * Viber subscription flag, refreshes banner visibility and launches a view intent.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import ua.melrivel.app.R
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.Utils

class ViberSubscribeAction(private val fragment: ThanksForApplyFragment, private val viewModel: ThanksForApplyViewModel) :
    () -> Unit {
    override fun invoke() {
        if (Utils.viberInstalledOrNot(fragment.context)) {
            val viberBotUrl = Utils.generateViberBotUidCidRequest(
                fragment.preferencesPaperDB!!.accountUserId.toString(),
                Analytics(fragment.context!!).gaCid
            )
            // An empty link skips every step, including the intent.
            if (!TextUtils.isEmpty(viberBotUrl)) {
                Analytics(fragment.context!!).firebaseBundle(
                    "subscription_ja",
                    "subscription_ja",
                    "promo",
                    "send",
                    "viber",
                    "thanks_for_apply"
                )
                fragment.preferencesPaperDB?.let { pref -> pref.setUserSubscribeViber(true) }
                // The subscribe flag is stored before isMessengersPromoBannersSubscribe is read,
                // and banners stay visible only while that value is false.
                viewModel.isShowBanners.value = !fragment.preferencesPaperDB!!.isMessengersPromoBannersSubscribe
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viberBotUrl)))
            }
        } else fragment.context?.let { context ->
            Toast.makeText(
                context,
                context.getString(R.string.viber_not_installed_warning_msg),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
