/*
 * Binds the main_contact_item_view layout, a LinearLayoutCompat root holding an icon, a contact
 * text and an approval image. inflate creates the layout and passes its root to bind. bind looks
 * up the three children by id in a fixed order and builds the binding only when all of them are
 * found. If any is missing, it throws a NullPointerException that names that view's resource id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class MainContactItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView approveImageView;

  @NonNull
  public final TextView contactTextView;

  @NonNull
  public final ImageView iconImageView;

  private MainContactItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView approveImageView, @NonNull TextView contactTextView,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.approveImageView = approveImageView;
    this.contactTextView = contactTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContactItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContactItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater only borrows parent's layout params; the add
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_contact_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContactItemViewBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found.
    int id;
    // Labeled block: any lookup that returns null breaks out, skipping the constructor and
    // reaching the throw with id still set to the view that failed.
    missingId: {
      id = R.id.approveImageView;
      ImageView approveImageView = ViewBindings.findChildViewById(rootView, id);
      if (approveImageView == null) {
        break missingId;
      }

      // id is updated before every lookup, so it always names the current search; for example, if
      // approveImageView is found and contactTextView is missing, id is left at
      // R.id.contactTextView.
      id = R.id.contactTextView;
      TextView contactTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayoutCompat throws ClassCastException even
      // when all three children exist.
      return new MainContactItemViewBinding((LinearLayoutCompat) rootView, approveImageView,
          contactTextView, iconImageView);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
