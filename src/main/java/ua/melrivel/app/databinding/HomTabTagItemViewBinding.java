/*
 * Binds the hom_tab_tag_item_view layout, whose root is itself a TextView, so bind does no id
 * lookup and only casts the root.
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

public final class HomTabTagItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textLabel;

  private HomTabTagItemViewBinding(@NonNull TextView rootView, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomTabTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomTabTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hom_tab_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomTabTagItemViewBinding bind(@NonNull View rootView) {
    // bind makes no lookup here, and casting null succeeds in Java, so without this check a null
    // root would yield a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textLabel and the root are the same object; a root of any other type fails here with a
    // ClassCastException.
    TextView textLabel = (TextView) rootView;

    return new HomTabTagItemViewBinding((TextView) rootView, textLabel);
  }
}
