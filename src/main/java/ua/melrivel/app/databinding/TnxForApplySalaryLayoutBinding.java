/*
 * Binds tnx_for_apply_salary_layout, a LinearLayout root with sixteen named descendants. They form
 * an experience group and a salary group (start, midle and end TextViews, a dropdown
 * LinearLayoutCompat with its name TextView, and a RangeView), plus getStatisticButton and three
 * quiz containers. inflate builds the tree, and bind finds every child by id in the order of their
 * field names. A binding therefore exists only when all sixteen are present, and its references
 * are fixed at construction.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.view.RangeView;

public final class TnxForApplySalaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Experience group: the start, midle and end TextViews together with experienceRangeView; the
   * salary fields below mirror this set.
   */
  @NonNull
  public final TextView endExperienceTextView;

  @NonNull
  public final TextView endSalaryTextView;

  @NonNull
  public final LinearLayoutCompat experienceDropdown;

  @NonNull
  public final TextView experienceDropdownName;

  @NonNull
  public final RangeView experienceRangeView;

  /**
   * Bound as a LinearLayout rather than a button type; the lookup in bind only accepts the class
   * declared here.
   */
  @NonNull
  public final LinearLayout getStatisticButton;

  @NonNull
  public final TextView midleExperienceTextView;

  @NonNull
  public final TextView midleSalaryTextView;

  @NonNull
  public final LinearLayout quizDataContainer;

  @NonNull
  public final LinearLayout quizEmptyContainer;

  @NonNull
  public final LinearLayout quizQuestionContainer;

  /**
   * The salary dropdown pair mirrors experienceDropdown and experienceDropdownName, with the same
   * LinearLayoutCompat and TextView types.
   */
  @NonNull
  public final LinearLayoutCompat salaryDropdown;

  @NonNull
  public final TextView salaryDropdownName;

  @NonNull
  public final RangeView salaryRangeView;

  @NonNull
  public final TextView startExperienceTextView;

  @NonNull
  public final TextView startSalaryTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * follow the field order.
   */
  private TnxForApplySalaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endExperienceTextView, @NonNull TextView endSalaryTextView,
      @NonNull LinearLayoutCompat experienceDropdown,
      @NonNull TextView experienceDropdownName, @NonNull RangeView experienceRangeView,
      @NonNull LinearLayout getStatisticButton, @NonNull TextView midleExperienceTextView,
      @NonNull TextView midleSalaryTextView, @NonNull LinearLayout quizDataContainer,
      @NonNull LinearLayout quizEmptyContainer, @NonNull LinearLayout quizQuestionContainer,
      @NonNull LinearLayoutCompat salaryDropdown, @NonNull TextView salaryDropdownName,
      @NonNull RangeView salaryRangeView, @NonNull TextView startExperienceTextView,
      @NonNull TextView startSalaryTextView) {
    this.rootView = rootView;
    this.endExperienceTextView = endExperienceTextView;
    this.endSalaryTextView = endSalaryTextView;
    this.experienceDropdown = experienceDropdown;
    this.experienceDropdownName = experienceDropdownName;
    this.experienceRangeView = experienceRangeView;
    this.getStatisticButton = getStatisticButton;
    this.midleExperienceTextView = midleExperienceTextView;
    this.midleSalaryTextView = midleSalaryTextView;
    this.quizDataContainer = quizDataContainer;
    this.quizEmptyContainer = quizEmptyContainer;
    this.quizQuestionContainer = quizQuestionContainer;
    this.salaryDropdown = salaryDropdown;
    this.salaryDropdownName = salaryDropdownName;
    this.salaryRangeView = salaryRangeView;
    this.startExperienceTextView = startExperienceTextView;
    this.startSalaryTextView = startSalaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TnxForApplySalaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TnxForApplySalaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tnx_for_apply_salary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TnxForApplySalaryLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // Each lookup reassigns id first. For example, if the first eight children are found but
    // quizDataContainer is missing, id equals R.id.quizDataContainer on leaving the block, the
    // remaining seven lookups are skipped, and the message names that id.
    missingId: {
      id = R.id.endExperienceTextView;
      TextView endExperienceTextView = ViewBindings.findChildViewById(rootView, id);
      if (endExperienceTextView == null) {
        break missingId;
      }

      id = R.id.endSalaryTextView;
      TextView endSalaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (endSalaryTextView == null) {
        break missingId;
      }

      id = R.id.experienceDropdown;
      LinearLayoutCompat experienceDropdown = ViewBindings.findChildViewById(rootView, id);
      if (experienceDropdown == null) {
        break missingId;
      }

      id = R.id.experienceDropdownName;
      TextView experienceDropdownName = ViewBindings.findChildViewById(rootView, id);
      if (experienceDropdownName == null) {
        break missingId;
      }

      id = R.id.experienceRangeView;
      // If the view at this id is not a RangeView, the cast implied by the generic return throws
      // ClassCastException here instead of returning null.
      RangeView experienceRangeView = ViewBindings.findChildViewById(rootView, id);
      if (experienceRangeView == null) {
        break missingId;
      }

      id = R.id.getStatisticButton;
      LinearLayout getStatisticButton = ViewBindings.findChildViewById(rootView, id);
      if (getStatisticButton == null) {
        break missingId;
      }

      id = R.id.midleExperienceTextView;
      TextView midleExperienceTextView = ViewBindings.findChildViewById(rootView, id);
      if (midleExperienceTextView == null) {
        break missingId;
      }

      id = R.id.midleSalaryTextView;
      TextView midleSalaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (midleSalaryTextView == null) {
        break missingId;
      }

      id = R.id.quizDataContainer;
      LinearLayout quizDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizDataContainer == null) {
        break missingId;
      }

      id = R.id.quizEmptyContainer;
      LinearLayout quizEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizEmptyContainer == null) {
        break missingId;
      }

      id = R.id.quizQuestionContainer;
      LinearLayout quizQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionContainer == null) {
        break missingId;
      }

      id = R.id.salaryDropdown;
      LinearLayoutCompat salaryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (salaryDropdown == null) {
        break missingId;
      }

      id = R.id.salaryDropdownName;
      TextView salaryDropdownName = ViewBindings.findChildViewById(rootView, id);
      if (salaryDropdownName == null) {
        break missingId;
      }

      id = R.id.salaryRangeView;
      RangeView salaryRangeView = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeView == null) {
        break missingId;
      }

      id = R.id.startExperienceTextView;
      TextView startExperienceTextView = ViewBindings.findChildViewById(rootView, id);
      if (startExperienceTextView == null) {
        break missingId;
      }

      id = R.id.startSalaryTextView;
      TextView startSalaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (startSalaryTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many arguments share the
      // TextView type, so a swapped pair would still compile.
      return new TnxForApplySalaryLayoutBinding((LinearLayout) rootView, endExperienceTextView,
          endSalaryTextView, experienceDropdown, experienceDropdownName, experienceRangeView,
          getStatisticButton, midleExperienceTextView, midleSalaryTextView, quizDataContainer,
          quizEmptyContainer, quizQuestionContainer, salaryDropdown, salaryDropdownName,
          salaryRangeView, startExperienceTextView, startSalaryTextView);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
