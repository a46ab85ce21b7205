/*
 * Gives typed access to the views of the page_cv_apply_v2 layout, so callers reach each one
 * through a final field instead of searching the tree. Both inflate overloads build the tree from
 * that layout and pass its root to bind, which also works on a tree inflated elsewhere. bind looks
 * up every required child by id in a fixed order. It stops at the first one that is absent and
 * throws with that view's resource name, so an instance is only returned once every field has a
 * view. The child with id include is wrapped in its own SuggestToolbarLayoutBinding, and getRoot
 * hands back the RelativeLayout where every lookup started.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.view.RangeView;

/**
 * Holds only view references fixed at construction; it keeps no other state and never changes the
 * views it holds.
 */
public final class PageCvApplyV2Binding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to RelativeLayout before it is stored
   * here, so getRoot needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cvContainer;

  @NonNull
  public final NestedScrollView dataContainer;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final LinearLayout deliveryDescriptionContainer;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final LinearLayout diclineContainer;

  @NonNull
  public final TextView diclineText;

  @NonNull
  public final TextView endExperienceTextView;

  @NonNull
  public final TextView endSalaryTextView;

  @NonNull
  public final TextView endVacancyText;

  /**
   * Typed as the AndroidX LinearLayoutCompat rather than the platform LinearLayout, so the view
   * with this id must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat experienceDropdown;

  @NonNull
  public final TextView experienceDropdownName;

  @NonNull
  public final RangeView experienceRangeView;

  /**
   * Typed as a LinearLayout rather than a Button, so only LinearLayout and View methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout getStatisticButton;

  /**
   * Nested binding over the included layout; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final SuggestToolbarLayoutBinding include;

  @NonNull
  public final LinearLayout inviteContainer;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView midleExperienceTextView;

  @NonNull
  public final TextView midleSalaryTextView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout quizContainer;

  @NonNull
  public final LinearLayout quizDataContainer;

  @NonNull
  public final LinearLayout quizEmptyContainer;

  @NonNull
  public final LinearLayout quizQuestionContainer;

  @NonNull
  public final LinearLayout recommendContainer;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView resumeText;

  /**
   * Same AndroidX type as experienceDropdown, so the same rule on the view's class applies.
   */
  @NonNull
  public final LinearLayoutCompat salaryDropdown;

  @NonNull
  public final TextView salaryDropdownName;

  @NonNull
  public final RangeView salaryRangeView;

  @NonNull
  public final LinearLayout seenContainer;

  @NonNull
  public final LinearLayout seenDescriptionContainer;

  @NonNull
  public final TextView seenText;

  @NonNull
  public final LinearLayout similarContainer;

  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final TextView startExperienceTextView;

  @NonNull
  public final TextView startSalaryTextView;

  @NonNull
  public final LinearLayout vacancyContainer;

  @NonNull
  public final TextView vacancyName;

  /**
   * Private, so an instance can only come from bind, which calls this only after every lookup has
   * returned a non-null view; the argument order must match the list passed in bind's return
   * statement.
   */
  private PageCvApplyV2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cvContainer,
      @NonNull NestedScrollView dataContainer, @NonNull LinearLayout deliveryContainer,
      @NonNull LinearLayout deliveryDescriptionContainer, @NonNull TextView deliveryText,
      @NonNull LinearLayout diclineContainer, @NonNull TextView diclineText,
      @NonNull TextView endExperienceTextView, @NonNull TextView endSalaryTextView,
      @NonNull TextView endVacancyText, @NonNull LinearLayoutCompat experienceDropdown,
      @NonNull TextView experienceDropdownName, @NonNull RangeView experienceRangeView,
      @NonNull LinearLayout getStatisticButton, @NonNull SuggestToolbarLayoutBinding include,
      @NonNull LinearLayout inviteContainer, @NonNull TextView inviteText,
      @NonNull TextView midleExperienceTextView, @NonNull TextView midleSalaryTextView,
      @NonNull ProgressBar progress, @NonNull LinearLayout quizContainer,
      @NonNull LinearLayout quizDataContainer, @NonNull LinearLayout quizEmptyContainer,
      @NonNull LinearLayout quizQuestionContainer, @NonNull LinearLayout recommendContainer,
      @NonNull RecyclerView recommendList, @NonNull TextView resumeText,
      @NonNull LinearLayoutCompat salaryDropdown, @NonNull TextView salaryDropdownName,
      @NonNull RangeView salaryRangeView, @NonNull LinearLayout seenContainer,
      @NonNull LinearLayout seenDescriptionContainer, @NonNull TextView seenText,
      @NonNull LinearLayout similarContainer, @NonNull RecyclerView similarList,
      @NonNull TextView startExperienceTextView, @NonNull TextView startSalaryTextView,
      @NonNull LinearLayout vacancyContainer, @NonNull TextView vacancyName) {
    // Each field takes its argument one to one with no checks, since bind has already turned any
    // null into an exception.
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.dataContainer = dataContainer;
    this.deliveryContainer = deliveryContainer;
    this.deliveryDescriptionContainer = deliveryDescriptionContainer;
    this.deliveryText = deliveryText;
    this.diclineContainer = diclineContainer;
    this.diclineText = diclineText;
    this.endExperienceTextView = endExperienceTextView;
    this.endSalaryTextView = endSalaryTextView;
    this.endVacancyText = endVacancyText;
    this.experienceDropdown = experienceDropdown;
    this.experienceDropdownName = experienceDropdownName;
    this.experienceRangeView = experienceRangeView;
    this.getStatisticButton = getStatisticButton;
    this.include = include;
    this.inviteContainer = inviteContainer;
    this.inviteText = inviteText;
    this.midleExperienceTextView = midleExperienceTextView;
    this.midleSalaryTextView = midleSalaryTextView;
    this.progress = progress;
    this.quizContainer = quizContainer;
    this.quizDataContainer = quizDataContainer;
    this.quizEmptyContainer = quizEmptyContainer;
    this.quizQuestionContainer = quizQuestionContainer;
    this.recommendContainer = recommendContainer;
    this.recommendList = recommendList;
    this.resumeText = resumeText;
    this.salaryDropdown = salaryDropdown;
    this.salaryDropdownName = salaryDropdownName;
    this.salaryRangeView = salaryRangeView;
    this.seenContainer = seenContainer;
    this.seenDescriptionContainer = seenDescriptionContainer;
    this.seenText = seenText;
    this.similarContainer = similarContainer;
    this.similarList = similarList;
    this.startExperienceTextView = startExperienceTextView;
    this.startSalaryTextView = startSalaryTextView;
    this.vacancyContainer = vacancyContainer;
    this.vacancyName = vacancyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, with no new lookup.
    return rootView;
  }

  @NonNull
  public static PageCvApplyV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against any parent; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCvApplyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so it returns the layout's
    // own root rather than the parent; the parent still supplies the layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.page_cv_apply_v2, parent, false);
    // Attaching happens here instead, which needs a non-null parent whenever attachToParent is
    // true; either way the binding is built from the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a required view is missing, bind throws
    // after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static PageCvApplyV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup jumps past the return to the throw below, so no flag or
    // separate exception code is needed for each view.
    missingId: {
      id = R.id.cvContainer;
      // findChildViewById is generic, so this assignment casts the found view to the declared
      // type; a view with this id but of another class fails with ClassCastException instead of
      // taking the break.
      LinearLayout cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing; for example, if
      // dataContainer and progress are both absent, the break happens here and only dataContainer
      // is named.
      id = R.id.dataContainer;
      NestedScrollView dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.deliveryContainer;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.deliveryDescriptionContainer;
      LinearLayout deliveryDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.deliveryText;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.diclineContainer;
      LinearLayout diclineContainer = ViewBindings.findChildViewById(rootView, id);
      if (diclineContainer == null) {
        break missingId;
      }

      id = R.id.diclineText;
      TextView diclineText = ViewBindings.findChildViewById(rootView, id);
      if (diclineText == null) {
        break missingId;
      }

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

      id = R.id.endVacancyText;
      TextView endVacancyText = ViewBindings.findChildViewById(rootView, id);
      if (endVacancyText == null) {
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
      RangeView experienceRangeView = ViewBindings.findChildViewById(rootView, id);
      if (experienceRangeView == null) {
        break missingId;
      }

      id = R.id.getStatisticButton;
      LinearLayout getStatisticButton = ViewBindings.findChildViewById(rootView, id);
      if (getStatisticButton == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is not stored directly; only the binding wrapped
      // around it is kept.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only once include has been found and before the later lookups; its result goes to the
      // constructor as the include field.
      SuggestToolbarLayoutBinding binding_include = SuggestToolbarLayoutBinding.bind(include);

      id = R.id.inviteContainer;
      LinearLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.inviteText;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quizContainer;
      LinearLayout quizContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizContainer == null) {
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

      id = R.id.recommendContainer;
      LinearLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = R.id.recommendList;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.resumeText;
      TextView resumeText = ViewBindings.findChildViewById(rootView, id);
      if (resumeText == null) {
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

      id = R.id.seenContainer;
      LinearLayout seenContainer = ViewBindings.findChildViewById(rootView, id);
      if (seenContainer == null) {
        break missingId;
      }

      id = R.id.seenDescriptionContainer;
      LinearLayout seenDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (seenDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.seenText;
      TextView seenText = ViewBindings.findChildViewById(rootView, id);
      if (seenText == null) {
        break missingId;
      }

      id = R.id.similarContainer;
      LinearLayout similarContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarContainer == null) {
        break missingId;
      }

      id = R.id.similarList;
      RecyclerView similarList = ViewBindings.findChildViewById(rootView, id);
      if (similarList == null) {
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

      id = R.id.vacancyContainer;
      LinearLayout vacancyContainer = ViewBindings.findChildViewById(rootView, id);
      if (vacancyContainer == null) {
        break missingId;
      }

      id = R.id.vacancyName;
      TextView vacancyName = ViewBindings.findChildViewById(rootView, id);
      if (vacancyName == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded; the cast assumes the root is a
      // RelativeLayout, and a root of any other type throws ClassCastException here.
      return new PageCvApplyV2Binding((RelativeLayout) rootView, cvContainer, dataContainer,
          deliveryContainer, deliveryDescriptionContainer, deliveryText, diclineContainer,
          diclineText, endExperienceTextView, endSalaryTextView, endVacancyText, experienceDropdown,
          experienceDropdownName, experienceRangeView, getStatisticButton, binding_include,
          inviteContainer, inviteText, midleExperienceTextView, midleSalaryTextView, progress,
          quizContainer, quizDataContainer, quizEmptyContainer, quizQuestionContainer,
          recommendContainer, recommendList, resumeText, salaryDropdown, salaryDropdownName,
          salaryRangeView, seenContainer, seenDescriptionContainer, seenText, similarContainer,
          similarList, startExperienceTextView, startSalaryTextView, vacancyContainer, vacancyName);
    }
    // This is reached only through a break, so id still holds the lookup that failed. The name
    // comes back in package:type/entry form, for example ua.melrivel.app:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance with a null field is ever returned; concat joins the fixed
    // prefix, whose trailing space is the only separator, directly to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
