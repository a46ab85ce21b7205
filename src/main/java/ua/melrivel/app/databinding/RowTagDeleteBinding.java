/*
 * Wraps the deletable row tag layout, whose root is a single TextView that also serves as
 * rowTitle, so both fields refer to one view.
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

public final class RowTagDeleteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowTitle;

  private RowTagDeleteBinding(@NonNull TextView rootView, @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; with attachToParent true it must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.row_tag_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagDeleteBinding bind(@NonNull View rootView) {
    // Reports a null root by parameter name rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so no search by id is done; a non-TextView root throws
    // ClassCastException.
    TextView rowTitle = (TextView) rootView;

    return new RowTagDeleteBinding((TextView) rootView, rowTitle);
  }
}
