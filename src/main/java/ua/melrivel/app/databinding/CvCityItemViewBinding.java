/*
 * Holds the root LinearLayout of cv_city_item_view and its one text view. Both inflate overloads
 * end in bind, which finds parameterTextView under the root and either builds the holder or
 * throws, naming that id.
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

/**
 * View binding for cv_city_item_view.xml: the views its callers use, looked up by id.
 */
public final class CvCityItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parameterTextView;

  /**
   * Private; instances come only from bind.
   */
  private CvCityItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView parameterTextView) {
    this.rootView = rootView;
    this.parameterTextView = parameterTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root is returned; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cv_city_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCityItemViewBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      id = R.id.parameterTextView;
      // Searches the root's descendants only, returning null if no view has the id.
      TextView parameterTextView = ViewBindings.findChildViewById(rootView, id);
      if (parameterTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new CvCityItemViewBinding((LinearLayout) rootView, parameterTextView);
    }
    // The id is turned into its full resource name so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
