/*
 * Wraps the item_experience layout, a LinearLayout root containing six TextViews for company
 * rubric and title, job period, range and responsibilities, and vacancy title. The inflate
 * overloads inflate the layout without attaching, add it to parent on request, and hand the root
 * to bind. bind looks up each child by ID in declaration order; if all are found it builds the
 * binding, otherwise it throws a NullPointerException naming the first ID it could not find.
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

public final class ItemExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyRubric;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView jobPeriod;

  @NonNull
  public final TextView jobRange;

  @NonNull
  public final TextView jobResponsibilities;

  @NonNull
  public final TextView vacancyTitle;

  private ItemExperienceBinding(@NonNull LinearLayout rootView, @NonNull TextView companyRubric,
      @NonNull TextView companyTitle, @NonNull TextView jobPeriod, @NonNull TextView jobRange,
      @NonNull TextView jobResponsibilities, @NonNull TextView vacancyTitle) {
    this.rootView = rootView;
    this.companyRubric = companyRubric;
    this.companyTitle = companyTitle;
    this.jobPeriod = jobPeriod;
    this.jobRange = jobRange;
    this.jobResponsibilities = jobResponsibilities;
    this.vacancyTitle = vacancyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs; the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break carries the failing ID out of the
    // block; for example, if job_range is missing, the three earlier lookups succeed, id holds
    // job_range, and the later two are never tried.
    missingId: {
      id = R.id.company_rubric;
      TextView companyRubric = ViewBindings.findChildViewById(rootView, id);
      if (companyRubric == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.job_period;
      TextView jobPeriod = ViewBindings.findChildViewById(rootView, id);
      if (jobPeriod == null) {
        break missingId;
      }

      id = R.id.job_range;
      TextView jobRange = ViewBindings.findChildViewById(rootView, id);
      if (jobRange == null) {
        break missingId;
      }

      id = R.id.job_responsibilities;
      TextView jobResponsibilities = ViewBindings.findChildViewById(rootView, id);
      if (jobResponsibilities == null) {
        break missingId;
      }

      id = R.id.vacancy_title;
      TextView vacancyTitle = ViewBindings.findChildViewById(rootView, id);
      if (vacancyTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails with
      // ClassCastException at this point.
      return new ItemExperienceBinding((LinearLayout) rootView, companyRubric, companyTitle,
          jobPeriod, jobRange, jobResponsibilities, vacancyTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
