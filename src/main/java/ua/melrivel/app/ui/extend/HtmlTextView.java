/*
 * A text view that renders any plain String passed to setText as HTML and passes other
 * CharSequence values through unchanged.
 */
package ua.melrivel.app.ui.extend;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Html.fromHtml returns a Spanned, and TextView routes super.setText back into this
        // override. That second call takes the else branch because a Spanned is not a String, so
        // the text is parsed only once. The HTML path drops the requested BufferType.
        if (text instanceof String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                super.setText(Html.fromHtml(text + "", Html.FROM_HTML_MODE_LEGACY));
            } else {
                super.setText(Html.fromHtml(text + ""));
            }
        } else {
            super.setText(text, type);
        }
    }

}
