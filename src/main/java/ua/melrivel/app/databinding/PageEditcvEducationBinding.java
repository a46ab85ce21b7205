/*
 * Wraps one inflated page_editcv_education layout, exposing its root FrameLayout and twenty-one
 * child views as typed final fields so callers skip repeated lookups. The inflate overloads build
 * the view tree and pass its root to bind. bind finds every required child by id and throws on the
 * first one that is absent, so the private constructor only ever receives non-null views. Apart
 * from these view references the binding keeps no state.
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

public final class PageEditcvEducationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which fixes its type as FrameLayout because bind
   * casts the inflated root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null for the binding's whole life,
   * because bind throws before construction if any lookup fails. Field names are the layout ids in
   * camel case, so R.id.education_city_warning_text becomes educationCityWarningText.
   */
  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityChoose;

  @NonNull
  public final FrameLayout cityChoosedContainer;

  @NonNull
  public final FrameLayout cityContainer;

  @NonNull
  public final TextView educationCityWarningText;

  @NonNull
  public final TextView educationLevel;

  @NonNull
  public final FrameLayout educationLevelContainer;

  @NonNull
  public final TextView educationLevelWarningText;

  @NonNull
  public final TextView educationPeriodEndWarningText;

  @NonNull
  public final TextView educationType;

  /**
   * The edit field and its TextInputLayout wrapper come from two separate ids, faculty and
   * faculty_container, so the layout must keep both ids for bind to succeed.
   */
  @NonNull
  public final TextInputEditText faculty;

  @NonNull
  public final TextInputLayout facultyContainer;

  @NonNull
  public final TextView facultyTitle;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final TextView periodEnd;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextInputEditText university;

  @NonNull
  public final TextInputLayout universityContainer;

  @NonNull
  public final TextView yearChoose;

  @NonNull
  public final FrameLayout yearContainer;

  /**
   * Private, so a binding can only come from bind, which has already null-checked every argument.
   * The argument order must match the call in bind exactly: many parameters share the TextView or
   * FrameLayout type, and a swap would still compile but bind fields to the wrong views.
   */
  private PageEditcvEducationBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cancel,
      @NonNull TextView city, @NonNull TextView cityChoose,
      @NonNull FrameLayout cityChoosedContainer, @NonNull FrameLayout cityContainer,
      @NonNull TextView educationCityWarningText, @NonNull TextView educationLevel,
      @NonNull FrameLayout educationLevelContainer, @NonNull TextView educationLevelWarningText,
      @NonNull TextView educationPeriodEndWarningText, @NonNull TextView educationType,
      @NonNull TextInputEditText faculty, @NonNull TextInputLayout facultyContainer,
      @NonNull TextView facultyTitle, @NonNull LinearLayout infoButton,
      @NonNull TextView periodEnd, @NonNull LinearLayout save,
      @NonNull TextInputEditText university, @NonNull TextInputLayout universityContainer,
      @NonNull TextView yearChoose, @NonNull FrameLayout yearContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.city = city;
    this.cityChoose = cityChoose;
    this.cityChoosedContainer = cityChoosedContainer;
    this.cityContainer = cityContainer;
    this.educationCityWarningText = educationCityWarningText;
    this.educationLevel = educationLevel;
    this.educationLevelContainer = educationLevelContainer;
    this.educationLevelWarningText = educationLevelWarningText;
    this.educationPeriodEndWarningText = educationPeriodEndWarningText;
    this.educationType = educationType;
    this.faculty = faculty;
    this.facultyContainer = facultyContainer;
    this.facultyTitle = facultyTitle;
    this.infoButton = infoButton;
    this.periodEnd = periodEnd;
    this.save = save;
    this.university = university;
    this.universityContainer = universityContainer;
    this.yearChoose = yearChoose;
    this.yearContainer = yearContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static PageEditcvEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static PageEditcvEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root. With true it would return parent instead, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.page_editcv_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout with all twenty-one ids below it. Lookups stay inside
   * rootView's subtree, so ids such as save or cancel that other layouts reuse cannot pick up
   * views from elsewhere on screen.
   */
  @NonNull
  public static PageEditcvEducationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field-name order and stop at the first miss, so only one id is ever reported.
    // If city and yearChoose are both absent, id still holds R.id.city when the break fires, and
    // the message names city alone.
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

      id = R.id.cityChoose;
      TextView cityChoose = ViewBindings.findChildViewById(rootView, id);
      if (cityChoose == null) {
        break missingId;
      }

      id = R.id.cityChoosedContainer;
      FrameLayout cityChoosedContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityChoosedContainer == null) {
        break missingId;
      }

      id = R.id.cityContainer;
      FrameLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.education_city_warning_text;
      TextView educationCityWarningText = ViewBindings.findChildViewById(rootView, id);
      if (educationCityWarningText == null) {
        break missingId;
      }

      id = R.id.educationLevel;
      TextView educationLevel = ViewBindings.findChildViewById(rootView, id);
      if (educationLevel == null) {
        break missingId;
      }

      id = R.id.educationLevelContainer;
      FrameLayout educationLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (educationLevelContainer == null) {
        break missingId;
      }

      id = R.id.education_level_warning_text;
      TextView educationLevelWarningText = ViewBindings.findChildViewById(rootView, id);
      if (educationLevelWarningText == null) {
        break missingId;
      }

      id = R.id.education_period_end_warning_text;
      TextView educationPeriodEndWarningText = ViewBindings.findChildViewById(rootView, id);
      if (educationPeriodEndWarningText == null) {
        break missingId;
      }

      id = R.id.educationType;
      TextView educationType = ViewBindings.findChildViewById(rootView, id);
      if (educationType == null) {
        break missingId;
      }

      id = R.id.faculty;
      TextInputEditText faculty = ViewBindings.findChildViewById(rootView, id);
      if (faculty == null) {
        break missingId;
      }

      id = R.id.faculty_container;
      TextInputLayout facultyContainer = ViewBindings.findChildViewById(rootView, id);
      if (facultyContainer == null) {
        break missingId;
      }

      id = R.id.faculty_title;
      TextView facultyTitle = ViewBindings.findChildViewById(rootView, id);
      if (facultyTitle == null) {
        break missingId;
      }

      id = R.id.infoButton;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.period_end;
      TextView periodEnd = ViewBindings.findChildViewById(rootView, id);
      if (periodEnd == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.university;
      TextInputEditText university = ViewBindings.findChildViewById(rootView, id);
      if (university == null) {
        break missingId;
      }

      id = R.id.universityContainer;
      TextInputLayout universityContainer = ViewBindings.findChildViewById(rootView, id);
      if (universityContainer == null) {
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

      // Reached only when every lookup succeeded. If the layout's root is some other view type,
      // this cast throws ClassCastException rather than the missing-view error.
      return new PageEditcvEducationBinding((FrameLayout) rootView, cancel, city, cityChoose,
          cityChoosedContainer, cityContainer, educationCityWarningText, educationLevel,
          educationLevelContainer, educationLevelWarningText, educationPeriodEndWarningText,
          educationType, faculty, facultyContainer, facultyTitle, infoButton, periodEnd, save,
          university, universityContainer, yearChoose, yearContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
