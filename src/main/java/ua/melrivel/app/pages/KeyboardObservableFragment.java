package ua.melrivel.app.pages;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

/**
 * A {@link Base} page that is told when the soft keyboard shows or hides: the keyboard counts as
 * shown while it covers more than a quarter of the page's root view.
 */
public abstract class KeyboardObservableFragment extends Base {

    private View observedView;
    private boolean keyboardShown;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        if (observedView == null) return;
        Rect visible = new Rect();
        observedView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = observedView.getRootView().getHeight();
        boolean shown = rootHeight - visible.bottom > rootHeight / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            onKeyboardVisibilityChanged(shown);
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observedView = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onDestroyView() {
        if (observedView != null) {
            observedView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            observedView = null;
        }
        super.onDestroyView();
    }

    /**
     * Observes the given container, usually the window's root view, instead of the page's view.
     */
    protected void setRootContainer(ViewGroup rootContainer) {
        if (observedView != null) {
            observedView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        observedView = rootContainer;
        rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Called on the main thread each time the keyboard appears or disappears.
     */
    protected void onKeyboardVisibilityChanged(boolean shown) {
    }
}
