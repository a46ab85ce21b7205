/*
 * Wraps the item_filter_sub_rubric_v2 layout, whose root is a lone TextView exposed both through
 * getRoot() and as title. inflate creates it unattached, adds it to parent when attachToParent is
 * true, and bind casts the root without searching children.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.melrivel.app.R;

public final class ItemFilterSubRubricV2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemFilterSubRubricV2Binding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSubRubricV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSubRubricV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated TextView is returned rather than parent because nothing is attached here;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_sub_rubric_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSubRubricV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; rootView and title end up the same
    // instance.
    TextView title = (TextView) rootView;

    return new ItemFilterSubRubricV2Binding((TextView) rootView, title);
  }
}
