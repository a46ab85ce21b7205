/*
 * Offers three choices (rate, feedback or cancel) and reports the choice to the target fragment
 * before dismissing. Rating also opens the app's store listing, first through the market: scheme
 * and, if no app handles that, through the web page. The "rate_dialog_choose" extra carries "rate"
 * or "feedback" with RESULT_OK, while cancel sends RESULT_CANCELED with the host activity's
 * intent. Feedback only reports its choice and opens nothing itself.
 */
package ua.melrivel.app.ui.dialogs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class RateAppDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rateAppDialogView = inflater.inflate(ua.melrivel.app.R.layout.dialog_rate_app, container, false)
        // A tap outside the dialog does not close it, so it is left through one of the three
        // buttons or the back key.
        dialog?.setCanceledOnTouchOutside(false)
        (UiUtils.findView(rateAppDialogView, ua.melrivel.app.R.id.dialog_rate_make_rate) as TextView).setSingleOnClickListener { makeRate() }
        (UiUtils.findView(rateAppDialogView, ua.melrivel.app.R.id.dialog_rate_make_feedback) as TextView).setSingleOnClickListener { makeFeedback() }
        (UiUtils.findView(rateAppDialogView, ua.melrivel.app.R.id.dialog_rate_cancel) as TextView).setSingleOnClickListener { cancel() }
        return rateAppDialogView
    }

    private fun makeRate() {
        // The listing is looked up by this app's own package name, and context!! throws if the
        // fragment is detached.
        val uri = Uri.parse("market://details?id=" + context!!.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // No market app installed: fall back to the Play Store web page
            val uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + context!!.packageName)
            startActivity(Intent(Intent.ACTION_VIEW, uri2))
        }

        // The result is sent after the store is launched, whichever of the two launches ran.
        val intent = Intent()
        intent.putExtra("rate_dialog_choose", "rate")
        if (targetFragment != null) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        dismiss()
    }

    private fun makeFeedback() {
        val intent = Intent()
        intent.putExtra("rate_dialog_choose", "feedback")
        if (targetFragment != null) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        dismiss()
    }

    fun cancel() {
        if (targetFragment != null) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, activity?.intent)
        }
        dismiss()
    }

    companion object {
        const val RATE_DIALOG_ARG = "ua.melrivel.app.ui.dialogs.RATE_DIALOG_ARG"
    }
}
