/*
 * Binds the vacancy_detail_hot_vacancy_header_item_view layout: a LinearLayout root that must
 * contain a TextView with id title. inflate creates the tree and calls bind. bind returns the
 * binding, or throws a NullPointerException naming R.id.title when no such child exists.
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

public final class VacancyDetailHotVacancyHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private VacancyDetailHotVacancyHeaderItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacancyDetailHotVacancyHeaderItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacancyDetailHotVacancyHeaderItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the root, not the parent, comes back. A given parent
    // only shapes the layout parameters, and attaching on request needs it non-null.
    View root = inflater.inflate(R.layout.vacancy_detail_hot_vacancy_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacancyDetailHotVacancyHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path after the block can resolve its name. Here
      // that can only be R.id.title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens after the lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException instead of the missing-view error.
      return new VacancyDetailHotVacancyHeaderItemViewBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
