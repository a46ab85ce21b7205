/*
 * Slides a search bar up and down in step with the scrolling of a RecyclerView under a
 * CoordinatorLayout. The annotated behaviour takes only nested scrolls from that list, ignores
 * pre-scroll, and shifts the bar by the distance the list actually scrolled. It keeps the bar
 * between fully shown and hidden by its own height.
 */
package ua.melrivel.app.ui.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;
import ua.melrivel.app.utils.Utils;

/**
 * The annotation lets CoordinatorLayout attach FrameLayoutBehavior to this layout without the
 * layout file naming it.
 */
@CoordinatorLayout.DefaultBehavior(SearchBarLayout.FrameLayoutBehavior.class)
public class SearchBarLayout extends FrameLayout {

    public SearchBarLayout(Context context) {
        super(context);
    }

    public SearchBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchBarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static class FrameLayoutBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

        public FrameLayoutBehavior() {
        }

        public FrameLayoutBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public boolean onStartNestedScroll(CoordinatorLayout parent, FrameLayout child,
                                           View directTargetChild, View target, int nestedScrollAxes) {
            // Accepts scrolls on any axis, but only from a RecyclerView whose id is R.id.list;
            // other scrolling views leave the bar where it is.
            return target instanceof RecyclerView && target.getId() == R.id.list;
        }

        // pre-scroll is left entirely to the scrolling target
        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, FrameLayout child, View target,
                                      int dx, int dy, int[] consumed) {
        }

        public void onNestedScroll(CoordinatorLayout coordinatorLayout, FrameLayout child,
                                   View target, int dxConsumed, int dyConsumed,
                                   int dxUnconsumed, int dyUnconsumed) {
            // Runs only when the list itself moved, so overscroll at either end of the list (all
            // unconsumed) does not move the bar.
            if (dyConsumed != 0) {
                Utils.log("scroll: unconsumed:" + dyUnconsumed + " consumed:" + dyConsumed);
                // The translation is never positive, so subtracting it adds the part already
                // hidden. Example: with the bar 20 px hidden and 30 px scrolled down, dy is 50;
                // with 30 px scrolled up instead, dy is -10, which is clamped to 0 and shows the
                // whole bar.
                float dy = dyUnconsumed + dyConsumed - child.getTranslationY();
                if (dy < 0) dy = 0;
                if (dy > child.getHeight()) dy = child.getHeight();
                child.setTranslationY(-dy);
            }
        }

        /**
         * Only delegates to the base behaviour and adds no state of its own.
         */
        @Override
        public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, FrameLayout child,
                                           View directTargetChild, View target, int nestedScrollAxes) {
            super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
        }
    }
}
