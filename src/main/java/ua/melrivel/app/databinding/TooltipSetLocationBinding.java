/*
 * Binds the tooltip_set_location layout: a LinearLayout root with two TextViews whose ids mark
 * them as the negative and positive buttons. inflate builds the view tree and passes its root to
 * bind. bind looks up the negative view first, then the positive one, and reports the first one
 * not found in a NullPointerException. Text and click handling are left to whoever holds the
 * binding and reaches the views through the public fields.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class TooltipSetLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tooltipSetLocationNegativeButton;

  @NonNull
  public final TextView tooltipSetLocationPositiveButton;

  private TooltipSetLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tooltipSetLocationNegativeButton,
      @NonNull TextView tooltipSetLocationPositiveButton) {
    this.rootView = rootView;
    this.tooltipSetLocationNegativeButton = tooltipSetLocationNegativeButton;
    this.tooltipSetLocationPositiveButton = tooltipSetLocationPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipSetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root rather than the parent. The parent only lends layout
    // parameters, and it is attached to on the next lines when requested.
    View root = inflater.inflate(R.layout.tooltip_set_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipSetLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first. If only the positive view is absent, id equals
    // R.id.tooltip_set_location_positive_button when the block is left, and the message names that
    // view.
    missingId: {
      id = R.id.tooltip_set_location_negative_button;
      TextView tooltipSetLocationNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSetLocationNegativeButton == null) {
        break missingId;
      }

      id = R.id.tooltip_set_location_positive_button;
      TextView tooltipSetLocationPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSetLocationPositiveButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new TooltipSetLocationBinding((LinearLayout) rootView,
          tooltipSetLocationNegativeButton, tooltipSetLocationPositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
