/*
 * Binds the vacancy_details_header_item_view layout: a LinearLayout root with a single required
 * title TextView. inflate inflates the layout and hands the root to bind. bind resolves title by
 * id and throws a NullPointerException carrying the resource name of R.id.title if the view is not
 * there.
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

public final class VacancyDetailsHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private VacancyDetailsHeaderItemViewBinding(@NonNull LinearLayout rootView,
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
  public static VacancyDetailsHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacancyDetailsHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. The optional parent only supplies
    // layout parameters, and the manual addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.vacancy_details_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacancyDetailsHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      // A view with id title but of a class other than TextView fails this assignment with
      // ClassCastException, not the missing-view message.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VacancyDetailsHeaderItemViewBinding((LinearLayout) rootView, title);
    }
    // Only reachable through the break, when title was not found. The full resource name makes the
    // exception point at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
