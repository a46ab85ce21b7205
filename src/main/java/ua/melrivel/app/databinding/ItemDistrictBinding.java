/*
 * Wraps the item_district layout, a FrameLayout root holding one CheckBox exposed as districtName.
 * Both inflate overloads inflate the layout and pass its root to bind, which finds the CheckBox by
 * ID or throws with the missing ID's name.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ItemDistrictBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox districtName;

  private ItemDistrictBinding(@NonNull FrameLayout rootView, @NonNull CheckBox districtName) {
    this.rootView = rootView;
    this.districtName = districtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root itself, not parent, so bind sees
    // the right view; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistrictBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found, and the code after the block turns it
    // into a resource name for the message.
    missingId: {
      id = R.id.districtName;
      CheckBox districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      return new ItemDistrictBinding((FrameLayout) rootView, districtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
