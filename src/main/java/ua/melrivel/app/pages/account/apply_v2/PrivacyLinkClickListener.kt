/*
 * Handles taps on an annotated legal text by finding a "URL" annotation at the tapped offset and
 * comparing its item with the two known links. The terms link opens the privacy policy route with
 * a user_terms flag, the policy link opens it with no extras, and anything else is ignored.
 */
package ua.melrivel.app.pages.account.apply_v2

import android.os.Bundle
import androidx.compose.ui.text.AnnotatedString

import ua.melrivel.app.activities.BarActivity

class PrivacyLinkClickListener(
    private val annotatedLinkString: AnnotatedString,
    private val termsURL: String,
    private val page: ApplyWithoutCvPageV2,
    private val policyURL: String
) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        annotatedLinkString
            .getStringAnnotations("URL", start = offset, end = offset)
            .firstOrNull()?.let { span ->
                when (span.item) {
                    // The terms branch is checked first, so it wins if both URLs are equal.
                    termsURL -> {
                        page.callbacks.router.open(
                            BarActivity::class.java,
                            "/privacy_policy",
                            Bundle().apply { putBoolean("user_terms", true) })
                    }
                    policyURL -> {
                        page.callbacks.router.open(
                            BarActivity::class.java,
                            "/privacy_policy",
                            null
                        )
                    }
                    else -> {}
                }
            }
    }
}
