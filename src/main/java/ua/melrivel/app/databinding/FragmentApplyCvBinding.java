/*
 * Gives typed, final handles to 37 views of the apply-CV layout and the static entry points that
 * create a binding for it. The class is abstract: the inflate and bind methods hand the work to
 * the data binding library. The library builds the layout-specific subclass, which passes each
 * view into the protected constructor, where it is stored once in a public field. Callers first
 * get an instance through an inflate overload or bind, then reach views through the fields, which
 * never change after construction.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.CircleImageView;
import ua.melrivel.app.ui.extend.HtmlTextView;

public abstract class FragmentApplyCvBinding extends ViewDataBinding {
  @NonNull
  public final TextView addApplyMessage;

  @NonNull
  public final LinearLayout applyAdditionalInfo;

  @NonNull
  public final LinearLayout applyAdditionalQuestionContainer;

  @NonNull
  public final RecyclerView applyAdditionalQuestionList;

  @NonNull
  public final LinearLayoutCompat applyContainer;

  @NonNull
  public final AppCompatCheckBox applyDontSubscribeSimilarCheckBox;

  @NonNull
  public final EditText applyLetterInput;

  @NonNull
  public final FrameLayout applyLetterInputContainer;

  @NonNull
  public final LinearLayoutCompat applyResumeDropDown;

  @NonNull
  public final LinearLayout applySendCv;

  @NonNull
  public final TextView applySendCvTextView;

  @NonNull
  public final TextView changePhoneNumber;

  @NonNull
  public final TextInputEditText codeSms;

  @NonNull
  public final TextInputLayout codeSmsLayout;

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout contactPhoneContainer;

  /**
   * Typed as the app's own CircleImageView, so the view found under R.id.contactPhoto must be that
   * class, or the subclass's cast fails when the binding is built.
   */
  @NonNull
  public final CircleImageView contactPhoto;

  @NonNull
  public final LinearLayout dataWithoutCVContainer;

  @NonNull
  public final TextView dropDownResumeName;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout pageApplyNoCvNameLayout;

  @NonNull
  public final TextInputLayout pageApplyNoCvPhoneLayout;

  /**
   * Typed as the app's HtmlTextView rather than a plain TextView, so how text shown here is
   * rendered is decided by that class.
   */
  @NonNull
  public final HtmlTextView phone;

  /**
   * The field name follows the layout id R.id.phonreNumberEditText as spelled; renaming the field
   * means renaming the id in the layout as well.
   */
  @NonNull
  public final TextInputEditText phonreNumberEditText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatCheckBox publishBusinessCardCheckBox;

  @NonNull
  public final LinearLayoutCompat publishBusinessCardCheckBoxContainer;

  @NonNull
  public final ImageView publishBusinessCardIcon;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView resendSms;

  @NonNull
  public final LinearLayout smsCodeCvContainer;

  @NonNull
  public final TextView telegram;

  @NonNull
  public final TextView termsOfUseAndPravicyPolicyTextView;

  @NonNull
  public final TextView timerPhoneCode;

  /**
   * This is the AppCompat Toolbar from androidx, so code that installs it as an action bar has to
   * use the AppCompat support APIs.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Named from the snake_case id vacancy_contact_container, converted to camelCase like every
   * other field here.
   */
  @NonNull
  public final LinearLayout vacancyContactContainer;

  /**
   * A subclass must pass the views in exactly this parameter order. Many neighbouring parameters
   * share a type, such as the run of TextViews, so a swapped pair still compiles but binds the
   * wrong view. _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  protected FragmentApplyCvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addApplyMessage, LinearLayout applyAdditionalInfo,
      LinearLayout applyAdditionalQuestionContainer, RecyclerView applyAdditionalQuestionList,
      LinearLayoutCompat applyContainer, AppCompatCheckBox applyDontSubscribeSimilarCheckBox,
      EditText applyLetterInput, FrameLayout applyLetterInputContainer,
      LinearLayoutCompat applyResumeDropDown, LinearLayout applySendCv,
      TextView applySendCvTextView, TextView changePhoneNumber, TextInputEditText codeSms,
      TextInputLayout codeSmsLayout, TextView contact, LinearLayout contactPhoneContainer,
      CircleImageView contactPhoto, LinearLayout dataWithoutCVContainer,
      TextView dropDownResumeName, TextInputEditText nameEditText, NestedScrollView nestedScrollView,
      TextInputLayout pageApplyNoCvNameLayout, TextInputLayout pageApplyNoCvPhoneLayout,
      HtmlTextView phone, TextInputEditText phonreNumberEditText, ProgressBar progress,
      AppCompatCheckBox publishBusinessCardCheckBox,
      LinearLayoutCompat publishBusinessCardCheckBoxContainer, ImageView publishBusinessCardIcon,
      TextView questionTitle, TextView resendSms, LinearLayout smsCodeCvContainer,
      TextView telegram, TextView termsOfUseAndPravicyPolicyTextView, TextView timerPhoneCode,
      Toolbar toolbar, LinearLayout vacancyContactContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addApplyMessage = addApplyMessage;
    this.applyAdditionalInfo = applyAdditionalInfo;
    this.applyAdditionalQuestionContainer = applyAdditionalQuestionContainer;
    this.applyAdditionalQuestionList = applyAdditionalQuestionList;
    this.applyContainer = applyContainer;
    this.applyDontSubscribeSimilarCheckBox = applyDontSubscribeSimilarCheckBox;
    this.applyLetterInput = applyLetterInput;
    this.applyLetterInputContainer = applyLetterInputContainer;
    this.applyResumeDropDown = applyResumeDropDown;
    this.applySendCv = applySendCv;
    this.applySendCvTextView = applySendCvTextView;
    this.changePhoneNumber = changePhoneNumber;
    this.codeSms = codeSms;
    this.codeSmsLayout = codeSmsLayout;
    this.contact = contact;
    this.contactPhoneContainer = contactPhoneContainer;
    this.contactPhoto = contactPhoto;
    this.dataWithoutCVContainer = dataWithoutCVContainer;
    this.dropDownResumeName = dropDownResumeName;
    this.nameEditText = nameEditText;
    this.nestedScrollView = nestedScrollView;
    this.pageApplyNoCvNameLayout = pageApplyNoCvNameLayout;
    this.pageApplyNoCvPhoneLayout = pageApplyNoCvPhoneLayout;
    this.phone = phone;
    this.phonreNumberEditText = phonreNumberEditText;
    this.progress = progress;
    this.publishBusinessCardCheckBox = publishBusinessCardCheckBox;
    this.publishBusinessCardCheckBoxContainer = publishBusinessCardCheckBoxContainer;
    this.publishBusinessCardIcon = publishBusinessCardIcon;
    this.questionTitle = questionTitle;
    this.resendSms = resendSms;
    this.smsCodeCvContainer = smsCodeCvContainer;
    this.telegram = telegram;
    this.termsOfUseAndPravicyPolicyTextView = termsOfUseAndPravicyPolicyTextView;
    this.timerPhoneCode = timerPhoneCode;
    this.toolbar = toolbar;
    this.vacancyContactContainer = vacancyContactContainer;
  }

  /**
   * The usual entry point. It uses whatever default component was installed through
   * DataBindingUtil.setDefaultComponent, which is null when none was set.
   */
  @NonNull
  public static FragmentApplyCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise root, when non-null, only
   * supplies layout params for the layout's top view.
   */
  @Deprecated
  @NonNull
  public static FragmentApplyCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_apply_cv and asks the library for the binding
    // mapped to that layout id. It returns the concrete subclass, typed as this class.
    return ViewDataBinding.<FragmentApplyCvBinding>inflateInternal(inflater, R.layout.fragment_apply_cv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent to take effect
   * are not applied.
   */
  @NonNull
  public static FragmentApplyCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplyCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyCvBinding>inflateInternal(inflater, R.layout.fragment_apply_cv, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of building a new tree. The view must come from
   * fragment_apply_cv, because that layout id is what the library uses to pick the binding class.
   */
  public static FragmentApplyCvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyCvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base class's bind returns a plain ViewDataBinding.
    return (FragmentApplyCvBinding)bind(component, view, R.layout.fragment_apply_cv);
  }
}
