/*
 * Parses an HTML string into styled text, using the legacy-mode flag on API 24 and above and the
 * single-argument call on older releases.
 */
package ua.melrivel.app.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class FromHtml {

    public static Spanned setText(String html) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
    }
}
