/*
 * Wraps the block_zero_recom_divider layout, whose binding holds only its LinearLayout root and no
 * child views. Inflation passes the new root to bind, which checks it for null and wraps it.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.melrivel.app.R;

public final class BlockZeroRecomDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlockZeroRecomDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockZeroRecomDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, because parent is null and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockZeroRecomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.block_zero_recom_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockZeroRecomDividerBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the only checks are this null test and the cast below,
    // which throws ClassCastException if rootView is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockZeroRecomDividerBinding((LinearLayout) rootView);
  }
}
