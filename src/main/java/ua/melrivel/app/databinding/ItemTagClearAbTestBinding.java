/*
 * Gives typed access to the views of the item_tag_clear_ab_test layout. inflate builds the tree
 * from that resource and bind pairs its LinearLayout root with the plain TextView found under ID
 * tag. When that view is absent, bind throws NullPointerException with the resource name.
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

public final class ItemTagClearAbTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tag;

  private ItemTagClearAbTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagClearAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagClearAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_clear_ab_test, parent, false);
    // The view was inflated detached, so it is added here exactly once; a null parent with true
    // fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagClearAbTestBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds its resource ID.
    int id;
    missingId: {
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ItemTagClearAbTestBinding((LinearLayout) rootView, tag);
    }
    // Reached only through the break, with id still set to R.id.tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
