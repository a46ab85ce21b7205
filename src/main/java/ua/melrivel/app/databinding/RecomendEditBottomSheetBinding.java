/*
 * Gives typed access to the recomend_edit_bottom_sheet layout: two check boxes, each paired with a
 * description text, and a save container. Both inflate overloads end in bind, which finds the five
 * views in order and throws, naming the first id it cannot find, so a returned instance never
 * holds a null view.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class RecomendEditBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox bestVacancyCheckBox;

  @NonNull
  public final TextView bestVacancyDescription;

  @NonNull
  public final CheckBox recomendedCheckbox;

  @NonNull
  public final TextView recomendedDescription;

  /**
   * A LinearLayout container rather than a Button, found by id like the other children.
   */
  @NonNull
  public final LinearLayout save;

  private RecomendEditBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox bestVacancyCheckBox, @NonNull TextView bestVacancyDescription,
      @NonNull CheckBox recomendedCheckbox, @NonNull TextView recomendedDescription,
      @NonNull LinearLayout save) {
    this.rootView = rootView;
    this.bestVacancyCheckBox = bestVacancyCheckBox;
    this.bestVacancyDescription = bestVacancyDescription;
    this.recomendedCheckbox = recomendedCheckbox;
    this.recomendedDescription = recomendedDescription;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomendEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomendEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; the view is added to it only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.recomend_edit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomendEditBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the error path can name the one that failed.
    int id;
    // Any break leaves the block before the constructor call; for example, if recomendedCheckbox
    // is missing, id is R.id.recomendedCheckbox, and recomendedDescription and save are never
    // looked up.
    missingId: {
      id = R.id.bestVacancyCheckBox;
      CheckBox bestVacancyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bestVacancyCheckBox == null) {
        break missingId;
      }

      id = R.id.bestVacancyDescription;
      TextView bestVacancyDescription = ViewBindings.findChildViewById(rootView, id);
      if (bestVacancyDescription == null) {
        break missingId;
      }

      id = R.id.recomendedCheckbox;
      CheckBox recomendedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (recomendedCheckbox == null) {
        break missingId;
      }

      id = R.id.recomendedDescription;
      TextView recomendedDescription = ViewBindings.findChildViewById(rootView, id);
      if (recomendedDescription == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a LinearLayout but holds all
      // five children throws ClassCastException here.
      return new RecomendEditBottomSheetBinding((LinearLayout) rootView, bestVacancyCheckBox,
          bestVacancyDescription, recomendedCheckbox, recomendedDescription, save);
    }
    // Builds the message from the full resource name of the missing id, e.g.
    // "ua.melrivel.app:id/save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
