/*
 * Action that opens a Telegram bot link built from the user's account id and the analytics client
 * id. When the link is non-empty, it logs a subscription event, records the Telegram subscription
 * in preferences, updates banner visibility and starts a view intent.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.Utils

class TelegramSubscribeAction(private val fragment: ThanksForApplyFragment, private val viewModel: ThanksForApplyViewModel) :
    () -> Unit {
    override fun invoke() {
        // Needs an attached fragment with preferences, because both the context and the
        // preferences are dereferenced with !!.
        val telegramBotUrl = Utils.generateTelegramBotUidCidRequest(
            fragment.preferencesPaperDB!!.accountUserId.toString(),
            Analytics(fragment.context!!).gaCid
        )
        if (!TextUtils.isEmpty(telegramBotUrl)) {
            Analytics(fragment.context!!).firebaseBundle(
                "subscription_ja",
                "subscription_ja",
                "promo",
                "send",
                "telegram",
                "thanks_for_apply"
            )
            fragment.preferencesPaperDB?.let { pref -> pref.setUserSubscribeTelegram(true) }
            viewModel.isShowBanners.value = !fragment.preferencesPaperDB!!.isMessengersPromoBannersSubscribe
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(telegramBotUrl)))
        }
    }
}
