/*
 * Holds the root LinearLayout of the subscribtion_item_view layout and its delete, edit, title and
 * switch views in final fields, each found once. inflate inflates the layout, adds it to the
 * parent when asked, and then hands the root to bind. bind looks up each child by id and either
 * builds the binding or throws, naming the first id that is absent.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * View binding for subscribtion_item_view.xml: the views its callers use, looked up by id.
 */
public final class SubscribtionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final SwitchCompat togle;

  private SubscribtionItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView delete, @NonNull TextView edit, @NonNull TextView titleTextView, @NonNull SwitchCompat togle) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.titleTextView = titleTextView;
    this.togle = togle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribtionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribtionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params and is never attached here.
    // Attaching happens just below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.subscribtion_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribtionItemViewBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      id = R.id.delete;
      // findChildViewById searches the root's descendants, so a view with this id must sit below
      // the root rather than be the root itself.
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.togle;
      SwitchCompat togle = ViewBindings.findChildViewById(rootView, id);
      if (togle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SubscribtionItemViewBinding((LinearLayout) rootView, delete, edit, titleTextView, togle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
