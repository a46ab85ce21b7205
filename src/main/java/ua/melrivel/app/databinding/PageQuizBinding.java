/*
 * Wraps the view tree of the page_quiz layout in an object with one final, typed field per
 * required child, so the quiz screen's numbered blocks, radio groups, text inputs and labels are
 * reached without repeated lookups. Either inflate overload builds the tree from
 * R.layout.page_quiz and passes its root to bind, which resolves every child id and then calls the
 * private constructor; bind is also the entry point when the tree already exists. An instance
 * exists only when every lookup succeeded, and its fields never change afterwards. The layout's
 * top element must be a FrameLayout, because bind casts the root to that type.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.form.FormEditText;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * each public field is assigned once and is never null for a live instance.
 */
public final class PageQuizBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button done;

  /**
   * eight and eightTitle are one of eleven container and title pairs, zero through tenth; bind
   * looks up each one by its own id, so nothing here links a container to its title beyond the
   * shared name.
   */
  @NonNull
  public final LinearLayout eight;

  @NonNull
  public final TextView eightTitle;

  @NonNull
  public final LinearLayout fifth;

  @NonNull
  public final TextView fifthTitle;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final LinearLayout fourth;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final LinearLayout hideCvContainer;

  @NonNull
  public final LinearLayout hideCvReasonContainer;

  /**
   * hideOrDeleteError and reasonError are plain TextViews held by reference; this class sets
   * nothing on them, so any showing, hiding or text change happens in calling code.
   */
  @NonNull
  public final TextView hideOrDeleteError;

  @NonNull
  public final TextView hideOrDeleteTitle;

  /**
   * The radio buttons below are bound as separate fields; bind finds each by id anywhere under the
   * root and does not check that it sits inside this group.
   */
  @NonNull
  public final RadioGroup hideRadioGroup;

  @NonNull
  public final AppCompatRadioButton hideReasonNotInternet;

  @NonNull
  public final AppCompatRadioButton hideReasonOther;

  /**
   * Typed as the app's own FormEditText: if the view carrying this id is some other class, the
   * assignment in bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FormEditText hideReasonOtherEdit;

  @NonNull
  public final AppCompatRadioButton hideReasonMelrivel;

  @NonNull
  public final AppCompatRadioButton hideReasonWork;

  @NonNull
  public final AppCompatRadioButton hideVacancyNotSeekWork;

  @NonNull
  public final AppCompatRadioButton hideVacancyOther;

  @NonNull
  public final FormEditText hideVacancyOtherAnswer;

  @NonNull
  public final AppCompatRadioButton hideVacancySeekWork;

  @NonNull
  public final LinearLayout makeFeedackContainer;

  @NonNull
  public final FormEditText makeFeedbackAnswer;

  @NonNull
  public final LinearLayout ninth;

  @NonNull
  public final TextView ninthTitle;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView reasonError;

  @NonNull
  public final RadioGroup reasonRadioGroup;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final LinearLayout seventh;

  @NonNull
  public final TextView seventhTitle;

  @NonNull
  public final LinearLayout sixth;

  @NonNull
  public final TextView sixthTitle;

  @NonNull
  public final LinearLayout tenth;

  @NonNull
  public final TextView tenthTitle;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final LinearLayout zero;

  @NonNull
  public final TextView zeroTitle;

  /**
   * All arguments are positional and many share a type, so their order must match the call at the
   * end of bind exactly; swapping two LinearLayout arguments would still compile and silently
   * attach fields to the wrong views.
   */
  private PageQuizBinding(@NonNull FrameLayout rootView, @NonNull Button done,
      @NonNull LinearLayout eight, @NonNull TextView eightTitle, @NonNull LinearLayout fifth,
      @NonNull TextView fifthTitle, @NonNull LinearLayout first, @NonNull TextView firstTitle,
      @NonNull LinearLayout fourth, @NonNull TextView fourthTitle,
      @NonNull LinearLayout hideCvContainer, @NonNull LinearLayout hideCvReasonContainer,
      @NonNull TextView hideOrDeleteError, @NonNull TextView hideOrDeleteTitle,
      @NonNull RadioGroup hideRadioGroup, @NonNull AppCompatRadioButton hideReasonNotInternet,
      @NonNull AppCompatRadioButton hideReasonOther, @NonNull FormEditText hideReasonOtherEdit,
      @NonNull AppCompatRadioButton hideReasonMelrivel, @NonNull AppCompatRadioButton hideReasonWork,
      @NonNull AppCompatRadioButton hideVacancyNotSeekWork,
      @NonNull AppCompatRadioButton hideVacancyOther,
      @NonNull FormEditText hideVacancyOtherAnswer,
      @NonNull AppCompatRadioButton hideVacancySeekWork,
      @NonNull LinearLayout makeFeedackContainer, @NonNull FormEditText makeFeedbackAnswer,
      @NonNull LinearLayout ninth, @NonNull TextView ninthTitle,
      @NonNull LinearLayout ratingContainer, @NonNull TextView reasonError,
      @NonNull RadioGroup reasonRadioGroup, @NonNull LinearLayout second,
      @NonNull TextView secondTitle, @NonNull LinearLayout seventh,
      @NonNull TextView seventhTitle, @NonNull LinearLayout sixth, @NonNull TextView sixthTitle,
      @NonNull LinearLayout tenth, @NonNull TextView tenthTitle, @NonNull LinearLayout third,
      @NonNull TextView thirdTitle, @NonNull LinearLayout zero, @NonNull TextView zeroTitle) {
    this.rootView = rootView;
    this.done = done;
    this.eight = eight;
    this.eightTitle = eightTitle;
    this.fifth = fifth;
    this.fifthTitle = fifthTitle;
    this.first = first;
    this.firstTitle = firstTitle;
    this.fourth = fourth;
    this.fourthTitle = fourthTitle;
    this.hideCvContainer = hideCvContainer;
    this.hideCvReasonContainer = hideCvReasonContainer;
    this.hideOrDeleteError = hideOrDeleteError;
    this.hideOrDeleteTitle = hideOrDeleteTitle;
    this.hideRadioGroup = hideRadioGroup;
    this.hideReasonNotInternet = hideReasonNotInternet;
    this.hideReasonOther = hideReasonOther;
    this.hideReasonOtherEdit = hideReasonOtherEdit;
    this.hideReasonMelrivel = hideReasonMelrivel;
    this.hideReasonWork = hideReasonWork;
    this.hideVacancyNotSeekWork = hideVacancyNotSeekWork;
    this.hideVacancyOther = hideVacancyOther;
    this.hideVacancyOtherAnswer = hideVacancyOtherAnswer;
    this.hideVacancySeekWork = hideVacancySeekWork;
    this.makeFeedackContainer = makeFeedackContainer;
    this.makeFeedbackAnswer = makeFeedbackAnswer;
    this.ninth = ninth;
    this.ninthTitle = ninthTitle;
    this.ratingContainer = ratingContainer;
    this.reasonError = reasonError;
    this.reasonRadioGroup = reasonRadioGroup;
    this.second = second;
    this.secondTitle = secondTitle;
    this.seventh = seventh;
    this.seventhTitle = seventhTitle;
    this.sixth = sixth;
    this.sixthTitle = sixthTitle;
    this.tenth = tenth;
    this.tenthTitle = tenthTitle;
    this.third = third;
    this.thirdTitle = thirdTitle;
    this.zero = zero;
    this.zeroTitle = zeroTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, narrowing the View return type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static PageQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root element's layout
    // attributes against, so they are dropped; use the three-argument form when the result will be
    // placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout's own root, and bind needs the latter; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.page_quiz, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required child is missing the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static PageQuizBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error path
    // below; because id is reassigned before every lookup, it still holds the failing id when the
    // block is left.
    missingId: {
      // Checking order decides the message when several views are absent: if both done and
      // zero_title are missing, only done is named, since it is tried first.
      id = R.id.done;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // return type puts a cast to Button at this assignment.
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.eight;
      LinearLayout eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.eight_title;
      TextView eightTitle = ViewBindings.findChildViewById(rootView, id);
      if (eightTitle == null) {
        break missingId;
      }

      id = R.id.fifth;
      LinearLayout fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.fifth_title;
      TextView fifthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthTitle == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.fourth;
      LinearLayout fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourth_title;
      TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = R.id.hide_cv_container;
      LinearLayout hideCvContainer = ViewBindings.findChildViewById(rootView, id);
      if (hideCvContainer == null) {
        break missingId;
      }

      id = R.id.hide_cv_reason_container;
      LinearLayout hideCvReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (hideCvReasonContainer == null) {
        break missingId;
      }

      id = R.id.hide_or_delete_error;
      TextView hideOrDeleteError = ViewBindings.findChildViewById(rootView, id);
      if (hideOrDeleteError == null) {
        break missingId;
      }

      id = R.id.hide_or_delete_title;
      TextView hideOrDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideOrDeleteTitle == null) {
        break missingId;
      }

      id = R.id.hide_radio_group;
      RadioGroup hideRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hideRadioGroup == null) {
        break missingId;
      }

      id = R.id.hide_reason_not_internet;
      AppCompatRadioButton hideReasonNotInternet = ViewBindings.findChildViewById(rootView, id);
      if (hideReasonNotInternet == null) {
        break missingId;
      }

      id = R.id.hide_reason_other;
      AppCompatRadioButton hideReasonOther = ViewBindings.findChildViewById(rootView, id);
      if (hideReasonOther == null) {
        break missingId;
      }

      id = R.id.hide_reason_other_edit;
      FormEditText hideReasonOtherEdit = ViewBindings.findChildViewById(rootView, id);
      if (hideReasonOtherEdit == null) {
        break missingId;
      }

      id = R.id.hide_reason_melrivel;
      AppCompatRadioButton hideReasonMelrivel = ViewBindings.findChildViewById(rootView, id);
      if (hideReasonMelrivel == null) {
        break missingId;
      }

      id = R.id.hide_reason_work;
      AppCompatRadioButton hideReasonWork = ViewBindings.findChildViewById(rootView, id);
      if (hideReasonWork == null) {
        break missingId;
      }

      id = R.id.hide_vacancy_not_seek_work;
      AppCompatRadioButton hideVacancyNotSeekWork = ViewBindings.findChildViewById(rootView, id);
      if (hideVacancyNotSeekWork == null) {
        break missingId;
      }

      id = R.id.hide_vacancy_other;
      AppCompatRadioButton hideVacancyOther = ViewBindings.findChildViewById(rootView, id);
      if (hideVacancyOther == null) {
        break missingId;
      }

      id = R.id.hide_vacancy_other_answer;
      FormEditText hideVacancyOtherAnswer = ViewBindings.findChildViewById(rootView, id);
      if (hideVacancyOtherAnswer == null) {
        break missingId;
      }

      id = R.id.hide_vacancy_seek_work;
      AppCompatRadioButton hideVacancySeekWork = ViewBindings.findChildViewById(rootView, id);
      if (hideVacancySeekWork == null) {
        break missingId;
      }

      id = R.id.make_feedack_container;
      LinearLayout makeFeedackContainer = ViewBindings.findChildViewById(rootView, id);
      if (makeFeedackContainer == null) {
        break missingId;
      }

      id = R.id.make_feedback_answer;
      FormEditText makeFeedbackAnswer = ViewBindings.findChildViewById(rootView, id);
      if (makeFeedbackAnswer == null) {
        break missingId;
      }

      id = R.id.ninth;
      LinearLayout ninth = ViewBindings.findChildViewById(rootView, id);
      if (ninth == null) {
        break missingId;
      }

      id = R.id.ninth_title;
      TextView ninthTitle = ViewBindings.findChildViewById(rootView, id);
      if (ninthTitle == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.reason_error;
      TextView reasonError = ViewBindings.findChildViewById(rootView, id);
      if (reasonError == null) {
        break missingId;
      }

      id = R.id.reason_radio_group;
      // Each id resolves to the first matching descendant found in child order, so if the layout
      // repeated an id, only that first view would be bound.
      RadioGroup reasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadioGroup == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.seventh;
      LinearLayout seventh = ViewBindings.findChildViewById(rootView, id);
      if (seventh == null) {
        break missingId;
      }

      id = R.id.seventh_title;
      TextView seventhTitle = ViewBindings.findChildViewById(rootView, id);
      if (seventhTitle == null) {
        break missingId;
      }

      id = R.id.sixth;
      LinearLayout sixth = ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.sixth_title;
      TextView sixthTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixthTitle == null) {
        break missingId;
      }

      id = R.id.tenth;
      LinearLayout tenth = ViewBindings.findChildViewById(rootView, id);
      if (tenth == null) {
        break missingId;
      }

      id = R.id.tenth_title;
      TextView tenthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tenthTitle == null) {
        break missingId;
      }

      id = R.id.third;
      LinearLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_title;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.zero;
      LinearLayout zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all forty-two children were
      // found.
      id = R.id.zero_title;
      TextView zeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (zeroTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after every child is found, so a root of another type
      // passes all lookups and then fails here with a ClassCastException, not the missing-view
      // message.
      return new PageQuizBinding((FrameLayout) rootView, done, eight, eightTitle, fifth, fifthTitle,
          first, firstTitle, fourth, fourthTitle, hideCvContainer, hideCvReasonContainer,
          hideOrDeleteError, hideOrDeleteTitle, hideRadioGroup, hideReasonNotInternet,
          hideReasonOther, hideReasonOtherEdit, hideReasonMelrivel, hideReasonWork,
          hideVacancyNotSeekWork, hideVacancyOther, hideVacancyOtherAnswer, hideVacancySeekWork,
          makeFeedackContainer, makeFeedbackAnswer, ninth, ninthTitle, ratingContainer, reasonError,
          reasonRadioGroup, second, secondTitle, seventh, seventhTitle, sixth, sixthTitle, tenth,
          tenthTitle, third, thirdTitle, zero, zeroTitle);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "ua.melrivel.app:id/zero_title" when zero_title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException whose message carries the resource
    // name, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
