/*
 * Extension functions that fill a TextView either from HTML or from a string resource with
 * clickable terms and privacy-policy phrases. The second repeats the class-based version as an
 * extension: both phrases open BarActivity at "/privacy_policy" through the callbacks' router, and
 * the terms phrase also sends a "user_terms" flag.
 */
package ua.melrivel.app.utils.extencion

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.Base

fun TextView.setHtmlText(text: String?) {
    // Null or empty input clears the text. Otherwise API 24 and above use the flagged fromHtml
    // overload in legacy mode, and older versions use the deprecated one-argument form.
    when {
        TextUtils.isEmpty(text) -> this.text = null
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        else -> @Suppress("deprecation") this.text = Html.fromHtml(text)
    }
}

fun TextView.setTermsAndPrivacyPolicy(allTextRes: Int, callbacks: Base.Callbacks, context: Context) {
    val allText = context.getText(allTextRes).toString()
    val accept_terms = context.getText(R.string.apply_terms).toString()
    val privacy_policy = context.getText(R.string.apply_privacy_policy).toString()

    val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val data = Bundle().apply {
                putBoolean("user_terms", true)
            }
            callbacks.router.open(BarActivity::class.java, "/privacy_policy", data)
        }

        // Keeps the default underline from super and swaps in the primary color.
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

    // Without LinkMovementMethod the ClickableSpans are drawn, but taps never reach onClick.
    movementMethod = LinkMovementMethod.getInstance()
    val prService = SpannableString(allText)
    // Span bounds come from the first match of each phrase. A phrase missing from allText gives a
    // start of -1, and setSpan then throws.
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

    text = prService
}
