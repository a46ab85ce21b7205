/*
 * Exposes the views of the dialog_experience_level layout as typed fields and offers static
 * factories that inflate or bind that layout through the data binding library. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * component-taking twin. That twin hands the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which builds the concrete subclass. The subclass fills every field through
 * the protected constructor, so callers obtain instances only through these factories.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Abstract, so instances come from the data binding runtime as a concrete subclass; every view
 * field is final and assigned exactly once in the constructor.
 */
public abstract class DialogExperienceLevelBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, so the dialog code attaches its click listener as on any plain view.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * Each experience option is a trio of container, radio button and title, and all five options
   * share this shape.
   */
  @NonNull
  public final LinearLayout experienceMoreFiveYearContainer;

  @NonNull
  public final AppCompatRadioButton experienceMoreFiveYearRadioButton;

  @NonNull
  public final TextView experienceMoreFiveYearTitle;

  @NonNull
  public final LinearLayout experienceNoneContainer;

  @NonNull
  public final AppCompatRadioButton experienceNoneRadioButton;

  @NonNull
  public final TextView experienceNoneTitle;

  @NonNull
  public final LinearLayout experienceOneTwoYearContainer;

  @NonNull
  public final AppCompatRadioButton experienceOneTwoYearRadioButton;

  @NonNull
  public final TextView experienceOneTwoYearTitle;

  @NonNull
  public final LinearLayout experienceOneYearContainer;

  @NonNull
  public final AppCompatRadioButton experienceOneYearRadioButton;

  @NonNull
  public final TextView experienceOneYearTitle;

  @NonNull
  public final LinearLayout experienceTwoFiveYearContainer;

  @NonNull
  public final AppCompatRadioButton experienceTwoFiveYearRadioButton;

  @NonNull
  public final TextView experienceTwoFiveYearTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views are stored in the order the
   * subclass passes them, so swapping two arguments of the same type would compile and silently
   * swap those fields.
   */
  protected DialogExperienceLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LinearLayout experienceMoreFiveYearContainer,
      AppCompatRadioButton experienceMoreFiveYearRadioButton, TextView experienceMoreFiveYearTitle,
      LinearLayout experienceNoneContainer, AppCompatRadioButton experienceNoneRadioButton,
      TextView experienceNoneTitle, LinearLayout experienceOneTwoYearContainer,
      AppCompatRadioButton experienceOneTwoYearRadioButton, TextView experienceOneTwoYearTitle,
      LinearLayout experienceOneYearContainer, AppCompatRadioButton experienceOneYearRadioButton,
      TextView experienceOneYearTitle, LinearLayout experienceTwoFiveYearContainer,
      AppCompatRadioButton experienceTwoFiveYearRadioButton, TextView experienceTwoFiveYearTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.experienceMoreFiveYearContainer = experienceMoreFiveYearContainer;
    this.experienceMoreFiveYearRadioButton = experienceMoreFiveYearRadioButton;
    this.experienceMoreFiveYearTitle = experienceMoreFiveYearTitle;
    this.experienceNoneContainer = experienceNoneContainer;
    this.experienceNoneRadioButton = experienceNoneRadioButton;
    this.experienceNoneTitle = experienceNoneTitle;
    this.experienceOneTwoYearContainer = experienceOneTwoYearContainer;
    this.experienceOneTwoYearRadioButton = experienceOneTwoYearRadioButton;
    this.experienceOneTwoYearTitle = experienceOneTwoYearTitle;
    this.experienceOneYearContainer = experienceOneYearContainer;
    this.experienceOneYearRadioButton = experienceOneYearRadioButton;
    this.experienceOneYearTitle = experienceOneYearTitle;
    this.experienceTwoFiveYearContainer = experienceTwoFiveYearContainer;
    this.experienceTwoFiveYearRadioButton = experienceTwoFiveYearRadioButton;
    this.experienceTwoFiveYearTitle = experienceTwoFiveYearTitle;
  }

  /**
   * Uses the default component, so any binding component set globally through DataBindingUtil
   * applies to this inflation.
   */
  @NonNull
  public static DialogExperienceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExperienceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true,
    // returning the binding created for that layout.
    return ViewDataBinding.<DialogExperienceLevelBinding>inflateInternal(inflater, R.layout.dialog_experience_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters derived from a parent.
   */
  @NonNull
  public static DialogExperienceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExperienceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached; the caller must place
    // it.
    return ViewDataBinding.<DialogExperienceLevelBinding>inflateInternal(inflater, R.layout.dialog_experience_level, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_experience_level, because the lookup is keyed by
   * that layout id.
   */
  public static DialogExperienceLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExperienceLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (DialogExperienceLevelBinding)bind(component, view, R.layout.dialog_experience_level);
  }
}
