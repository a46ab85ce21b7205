/*
 * Binds the page_editcv_trainings layout to typed fields for a training entry form. The fields
 * cover TextInputEditText fields for title and description, text views and frame containers for
 * city, year and date, two warning text views, and cancel, save and info buttons. inflate loads
 * the layout detached, optionally adds it to a parent, and passes the root to bind. bind resolves
 * all sixteen children by ID in a fixed order and creates the binding only when every one exists.
 * Otherwise it throws, so each public field is non-null for the binding's whole life.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

public final class PageEditcvTrainingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its FrameLayout type is enforced by the cast in bind, not by the
   * layout inflater.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView city;

  @NonNull
  public final FrameLayout cityAllContainer;

  @NonNull
  public final TextView cityChoose;

  @NonNull
  public final FrameLayout cityContainer;

  @NonNull
  public final TextView cityWarningText;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout datePanel;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final LinearLayout save;

  /**
   * trainingLayout is the TextInputLayout wrapper, and trainingTitle is a separate
   * TextInputEditText looked up by its own ID; the two are bound independently.
   */
  @NonNull
  public final TextInputLayout trainingLayout;

  @NonNull
  public final TextInputEditText trainingTitle;

  @NonNull
  public final TextView trainingYearOfWarningText;

  @NonNull
  public final TextView yearChoose;

  @NonNull
  public final FrameLayout yearContainer;

  /**
   * Private; only bind calls it, after all sixteen lookups have returned views.
   */
  private PageEditcvTrainingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cancel, @NonNull TextView city,
      @NonNull FrameLayout cityAllContainer, @NonNull TextView cityChoose,
      @NonNull FrameLayout cityContainer, @NonNull TextView cityWarningText,
      @NonNull TextView date, @NonNull FrameLayout datePanel,
      @NonNull TextInputEditText description, @NonNull LinearLayout infoButton,
      @NonNull LinearLayout save, @NonNull TextInputLayout trainingLayout,
      @NonNull TextInputEditText trainingTitle, @NonNull TextView trainingYearOfWarningText,
      @NonNull TextView yearChoose, @NonNull FrameLayout yearContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.city = city;
    this.cityAllContainer = cityAllContainer;
    this.cityChoose = cityChoose;
    this.cityContainer = cityContainer;
    this.cityWarningText = cityWarningText;
    this.date = date;
    this.datePanel = datePanel;
    this.description = description;
    this.infoButton = infoButton;
    this.save = save;
    this.trainingLayout = trainingLayout;
    this.trainingTitle = trainingTitle;
    this.trainingYearOfWarningText = trainingYearOfWarningText;
    this.yearChoose = yearChoose;
    this.yearContainer = yearContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEditcvTrainingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditcvTrainingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens on the next lines. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.page_editcv_trainings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEditcvTrainingsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks here, skipping the return with id left at the failed view. Checks
    // run top to bottom, so if date_panel and yearContainer are both missing, the error names
    // date_panel, which is checked first.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityAllContainer;
      FrameLayout cityAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityAllContainer == null) {
        break missingId;
      }

      id = R.id.cityChoose;
      TextView cityChoose = ViewBindings.findChildViewById(rootView, id);
      if (cityChoose == null) {
        break missingId;
      }

      id = R.id.cityContainer;
      FrameLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      // The resource ID is snake_case while the field is cityWarningText; the error message uses
      // the resource form, so search the layout for city_warning_text, not the field name.
      id = R.id.city_warning_text;
      TextView cityWarningText = ViewBindings.findChildViewById(rootView, id);
      if (cityWarningText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_panel;
      FrameLayout datePanel = ViewBindings.findChildViewById(rootView, id);
      if (datePanel == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoButton;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.trainingLayout;
      TextInputLayout trainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingLayout == null) {
        break missingId;
      }

      id = R.id.training_title;
      TextInputEditText trainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingTitle == null) {
        break missingId;
      }

      id = R.id.training_year_of_warning_text;
      TextView trainingYearOfWarningText = ViewBindings.findChildViewById(rootView, id);
      if (trainingYearOfWarningText == null) {
        break missingId;
      }

      id = R.id.yearChoose;
      TextView yearChoose = ViewBindings.findChildViewById(rootView, id);
      if (yearChoose == null) {
        break missingId;
      }

      id = R.id.yearContainer;
      FrameLayout yearContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearContainer == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if the inflated
      // root is not a FrameLayout.
      return new PageEditcvTrainingsBinding((FrameLayout) rootView, cancel, city, cityAllContainer,
          cityChoose, cityContainer, cityWarningText, date, datePanel, description, infoButton,
          save, trainingLayout, trainingTitle, trainingYearOfWarningText, yearChoose, yearContainer);
    }
    // id still holds the failed lookup. For example, a missing title field yields "Missing
    // required view with ID: ua.melrivel.app:id/training_title".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws for a missing view rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
