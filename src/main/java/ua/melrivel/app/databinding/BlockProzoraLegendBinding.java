/*
 * Inflates or wraps the legend layout and exposes only its root, which must be a LinearLayout.
 * Both inflate overloads end in bind, so the cast there applies however the binding was made. The
 * one-argument overload inflates with no parent.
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

/**
 * View binding for block_prozora_legend.xml: the views its callers use, looked up by id.
 */
public final class BlockProzoraLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlockProzoraLegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockProzoraLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockProzoraLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the returned root is the
    // layout's own view. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.block_prozora_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockProzoraLegendBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BlockProzoraLegendBinding((LinearLayout) rootView);
  }
}
