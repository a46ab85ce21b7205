/*
 * A FrameLayout that CoordinatorLayout gives AboveSnackbarBehavior through the DefaultBehavior
 * annotation, so it rises above Snackbars without a layout_behavior attribute. Its constructors
 * only forward to FrameLayout.
 */
package ua.melrivel.app.ui.extend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

@CoordinatorLayout.DefaultBehavior(AboveSnackbarBehavior.class)
public class AboveSnackbarFrameLayout extends FrameLayout {
    public AboveSnackbarFrameLayout(Context context) {
        super(context);
    }

    public AboveSnackbarFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AboveSnackbarFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * FrameLayout's four-argument constructor exists only from API level 21.
     */
    public AboveSnackbarFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
