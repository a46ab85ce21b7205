/*
 * Gives typed access to the item_cv_apply layout: a LinearLayout root with a logo ImageView and
 * two TextViews. Both inflate overloads end in bind, which looks the three views up by id and
 * throws naming the first one missing, so a binding is never built with a null view.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ItemCvApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cvLogo;

  @NonNull
  public final TextView cvSubTitle;

  @NonNull
  public final TextView cvTitle;

  private ItemCvApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView cvLogo,
      @NonNull TextView cvSubTitle, @NonNull TextView cvTitle) {
    this.rootView = rootView;
    this.cvLogo = cvLogo;
    this.cvSubTitle = cvSubTitle;
    this.cvTitle = cvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCvApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCvApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to layout params only, and attaching by hand returns the row
    // rather than the parent. That hand attach needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_cv_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCvApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the order logo, sub title, title, and id holds the id being sought. So
    // if cv_logo is found but cv_sub_title is not, the break leaves id at cv_sub_title and the
    // error names it.
    missingId: {
      id = R.id.cv_logo;
      ImageView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.cv_sub_title;
      TextView cvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvSubTitle == null) {
        break missingId;
      }

      id = R.id.cv_title;
      TextView cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      return new ItemCvApplyBinding((LinearLayout) rootView, cvLogo, cvSubTitle, cvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
