/*
 * Gives typed access to the item_vacancy_info_cluster layout, which has a LinearLayout root and
 * two TextViews held in final fields. Both inflate overloads inflate the layout without attaching
 * it and add it to the parent only when asked. They then hand the root to bind, which finds each
 * child by id and calls the private constructor. bind can also be called on its own to wrap a view
 * that was inflated elsewhere.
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

public final class ItemVacancyInfoClusterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView title;

  private ItemVacancyInfoClusterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVacancyInfoClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVacancyInfoClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root is added at most once, by addView below; an
    // attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vacancy_info_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVacancyInfoClusterBinding bind(@NonNull View rootView) {
    // Any missing child view ends in the NullPointerException below, naming its id.
    int id;
    // A failed lookup breaks out of the block with id still set to the view it was looking for;
    // for example, a missing title leaves id at R.id.title for the message after the block.
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemVacancyInfoClusterBinding((LinearLayout) rootView, itemTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
