/*
 * Binds the subscription_recom_item_view layout: a LinearLayout root holding two TextViews and the
 * toggle button named togle. The inflate overloads produce the root view and pass it to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all three are found.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class SubscriptionRecomItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatToggleButton togle;

  private SubscriptionRecomItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView,
      @NonNull AppCompatToggleButton togle) {
    this.rootView = rootView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.togle = togle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionRecomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionRecomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attachment happens below and only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_recom_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionRecomItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run subTitleTextView, titleTextView, togle, and id is reassigned before each one. If
    // subTitleTextView exists but titleTextView does not, the thrown message names titleTextView
    // and togle is never searched.
    missingId: {
      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.togle;
      AppCompatToggleButton togle = ViewBindings.findChildViewById(rootView, id);
      if (togle == null) {
        break missingId;
      }

      return new SubscriptionRecomItemViewBinding((LinearLayout) rootView, subTitleTextView,
          titleTextView, togle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
