/*
 * Turns a string resource into text with two clickable phrases, the terms and privacy-policy
 * strings, drawn in the primary color. Each tap goes through the router in the given callbacks to
 * open BarActivity at "/privacy_policy", and the terms phrase also passes a Bundle with
 * "user_terms" set to true. The movement method is set so the TextView forwards taps to the spans.
 */
package ua.melrivel.app.utils.extencion

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.Base

@Deprecated("need move to kotlin")
class TextViewExtencions {

    @Deprecated("need move to kotlin")
    fun setTermsAndPrivacyPolicy(textView: TextView, allTextRes: Int, callbacks: Base.Callbacks, context: Context) {
        val allText = context.getText(allTextRes).toString()
        val accept_terms = context.getText(R.string.apply_terms).toString()
        val privacy_policy = context.getText(R.string.apply_privacy_policy).toString()

        // Terms link: its Bundle flag is the only difference from the policy link below, which
        // passes no data.
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val data = Bundle().apply {
                    putBoolean("user_terms", true)
                }
                callbacks.router.open(BarActivity::class.java, "/privacy_policy", data)
            }

            // Calling super keeps the default link styling, such as the underline, and only the
            // color is replaced.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
            }
        }

        val span2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callbacks.router.open(BarActivity::class.java, "/privacy_policy", null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
            }
        }

        textView.movementMethod = LinkMovementMethod.getInstance()
        val prService = SpannableString(allText)
        // Each phrase must occur in allText, because indexOf gives -1 when it is absent and
        // setSpan then throws. Only the first occurrence of a phrase is linked.
        prService.setSpan(
            span, allText.indexOf(accept_terms),
            allText.indexOf(accept_terms) + accept_terms.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        prService.setSpan(
            span2, allText.indexOf(privacy_policy),
            allText.indexOf(privacy_policy) + privacy_policy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = prService
    }
}
