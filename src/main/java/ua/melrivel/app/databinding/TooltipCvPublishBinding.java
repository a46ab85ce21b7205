/*
 * Wraps the tooltip_cv_publish layout, whose CardView root is the only view it exposes, both
 * through getRoot and as cvProzoraChartContainer. inflate creates the layout and passes it to
 * bind. bind does no child lookups, so the only ways it can fail are a null root or a root that is
 * not a CardView.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ua.melrivel.app.R;

public final class TooltipCvPublishBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvProzoraChartContainer;

  private TooltipCvPublishBinding(@NonNull CardView rootView,
      @NonNull CardView cvProzoraChartContainer) {
    this.rootView = rootView;
    this.cvProzoraChartContainer = cvProzoraChartContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCvPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCvPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_cv_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCvPublishBinding bind(@NonNull View rootView) {
    // This is the only check that rejects a null root. There are no lookups, and casting null to
    // CardView would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView cvProzoraChartContainer = (CardView) rootView;

    return new TooltipCvPublishBinding((CardView) rootView, cvProzoraChartContainer);
  }
}
