/*
 * A WebView whose constructors all pass their context through getFixedContext before it reaches
 * WebView; it adds nothing else.
 */
package ua.melrivel.app.ui.form;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs,
                               int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * On Lollipop, every constructor hands WebView this context, built from a default Configuration,
     * instead of the caller's context; on other versions the caller's context is used.
     */
    public static Context getFixedContext(Context context){
        // The range covers API 21 and 22 only; older versions and Marshmallow onward get the
        // caller's context back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // A new context is created on every call, so each WebView built in that range gets its
            // own.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
