/*
 * Gives typed access to the views of the item_tag_change_ab_test layout. Each inflate overload
 * builds the view tree and passes its root to bind, which finds the single HtmlTextView with ID
 * tag and pairs it with the LinearLayout root, so a binding exists only when that lookup succeeds.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public final class ItemTagChangeAbTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView tag;

  /**
   * Private, so instances come only from bind, after the lookup has found the view.
   */
  private ItemTagChangeAbTestBinding(@NonNull LinearLayout rootView, @NonNull HtmlTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagChangeAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagChangeAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, and that root is what bind needs. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tag_change_ab_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagChangeAbTestBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds its resource ID.
    int id;
    missingId: {
      id = R.id.tag;
      HtmlTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTagChangeAbTestBinding((LinearLayout) rootView, tag);
    }
    // Only the break path reaches this line. The ID becomes a resource name, such as
    // ua.melrivel.app:id/tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
