/*
 * Moves a CoordinatorLayout child up while a Snackbar is shown, so the child sits just above it.
 * CoordinatorLayout asks layoutDependsOn which siblings to track. It then calls
 * onDependentViewChanged each time the Snackbar moves or resizes, and the child's Y translation
 * follows the Snackbar's top edge.
 */
package ua.melrivel.app.ui.extend;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import timber.log.Timber;

/*
 Attach to any view (FrameLayout) that should be above snackbar
 example:
   <FrameLayout
        app:layout_behavior="ua.melrivel.app.ui.extend.AboveSnackbarBehavior"
        android:background="@color/black"
        android:alpha="0.9"
        android:layout_width="match_parent"
        android:layout_height="wrap_content"
        android:padding="16dp"
        android:visibility="gone">

        <TextView
            tools:text="Some message"
            android:layout_width="match_parent"
            android:layout_height="wrap_content"
            android:maxLines="3"
            android:gravity="center_horizontal"
            android:textAppearance="@style/TextAppearance.AppCompat.Small"
            android:ellipsize="end"
            android:textColor="@color/white" />

    </FrameLayout>
 */
public class AboveSnackbarBehavior extends CoordinatorLayout.Behavior<View> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only Snackbar layouts count as dependencies; any other sibling is ignored.
        if (dependency instanceof Snackbar.SnackbarLayout) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Offset is the Snackbar's visible top relative to its resting place, capped at 0 so the
        // child never moves down. Example with height 48: translationY 0 (fully shown) gives -48,
        // translationY 20 while sliding gives -28, and translationY 48 (hidden below) gives 0.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        Timber.i("AboveSnackbarBehavior.SnackBarChanged[y:%f, alpha:%f, vis:%b]", translationY, dependency.getAlpha(),
                (dependency.getVisibility() == View.VISIBLE));
        child.setTranslationY(translationY);
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

}
