/*
 * Binds the vacancy_detail_hot_vacancy_footer_item_view layout: a LinearLayout root with one
 * required TextView, title. inflate builds the tree and passes the root to bind. bind fails with a
 * NullPointerException naming R.id.title if that view is absent.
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

public final class VacancyDetailHotVacancyFooterItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private VacancyDetailHotVacancyFooterItemViewBinding(@NonNull LinearLayout rootView,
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
  public static VacancyDetailHotVacancyFooterItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacancyDetailHotVacancyFooterItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given. With
    // attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.vacancy_detail_hot_vacancy_footer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacancyDetailHotVacancyFooterItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break can only leave id at R.id.title, so the message always names
      // that view.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after title is found, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new VacancyDetailHotVacancyFooterItemViewBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
