/*
 * Binds a layout whose root CardView is exposed both by getRoot and as the field
 * cvProzoraChartContainer. bind performs no id lookup: it checks the inflated root for null, casts
 * it and stores it twice.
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

public final class TooltipCreateBusinessCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root itself, not a child; bind passes the same CardView for both constructor
   * arguments.
   */
  @NonNull
  public final CardView cvProzoraChartContainer;

  private TooltipCreateBusinessCardBinding(@NonNull CardView rootView,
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
  public static TooltipCreateBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCreateBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_create_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCreateBusinessCardBinding bind(@NonNull View rootView) {
    // A null root throws before the cast, giving the message rootView rather than an id name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView rootView2 = (CardView) rootView;

    return new TooltipCreateBusinessCardBinding(rootView2, rootView2);
  }
}
