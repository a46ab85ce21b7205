/*
 * Turns the page_editcv_about layout into a holder of typed view references. Either inflate
 * overload builds the view tree with LayoutInflater, adds it to a parent only when asked, and
 * hands the root to bind. bind looks up sixteen ids one by one under that root. If every lookup
 * succeeds, bind wraps the root and the views in a new instance whose final fields never change.
 * The first lookup that comes back null stops the search and ends in a NullPointerException naming
 * that id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private, so holding one means all
 * sixteen views were found.
 */
public final class PageEditcvAboutBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the same object that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Callers read the public fields directly; each is final and non-null because bind returns no
   * instance if any lookup fails.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayPanel;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout cvPhotoPanel;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameContainer;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameContainer;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextInputEditText middleName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout removePhotoButton;

  @NonNull
  public final LinearLayout save;

  /**
   * Arguments must arrive in the order bind passes them; many share a type, so swapping e.g.
   * cancel and save would still compile and bind each field to the other view.
   */
  private PageEditcvAboutBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView birthday, @NonNull LinearLayout birthdayPanel, @NonNull LinearLayout cancel,
      @NonNull LinearLayout cvPhotoPanel, @NonNull TextView female,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameContainer,
      @NonNull LinearLayout infoButton, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameContainer, @NonNull TextView male,
      @NonNull TextInputEditText middleName, @NonNull ProgressBar progress,
      @NonNull FrameLayout removePhotoButton, @NonNull LinearLayout save) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.birthdayPanel = birthdayPanel;
    this.cancel = cancel;
    this.cvPhotoPanel = cvPhotoPanel;
    this.female = female;
    this.firstName = firstName;
    this.firstNameContainer = firstNameContainer;
    this.infoButton = infoButton;
    this.lastName = lastName;
    this.lastNameContainer = lastNameContainer;
    this.male = male;
    this.middleName = middleName;
    this.progress = progress;
    this.removePhotoButton = removePhotoButton;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEditcvAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditcvAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root from it;
    // attaching is always left to the step below. If attachToParent is true while parent is null,
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.page_editcv_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach; the lookups search under root and do not depend on whether it
    // has a parent.
    return bind(root);
  }

  @NonNull
  public static PageEditcvAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check below sets id before its lookup, so a break leaves id holding the one that
    // failed; falling through to the return is the only way to build an instance.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest: with birthday and save both missing, the message reports birthday.
      id = R.id.avatar;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class fails with a ClassCastException instead of the missing-view error.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_panel;
      LinearLayout birthdayPanel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayPanel == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cv_photo_panel;
      LinearLayout cvPhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoPanel == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameContainer;
      TextInputLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.infoButton;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameContainer;
      TextInputLayout lastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.middleName;
      TextInputEditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.removePhotoButton;
      FrameLayout removePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (removePhotoButton == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's root view is a FrameLayout; otherwise bind
      // throws a ClassCastException after all lookups have passed.
      return new PageEditcvAboutBinding((FrameLayout) rootView, avatar, birthday, birthdayPanel,
          cancel, cvPhotoPanel, female, firstName, firstNameContainer, infoButton, lastName,
          lastNameContainer, male, middleName, progress, removePhotoButton, save);
    }
    // getResourceName gives the full name, e.g. "ua.melrivel.app:id/save" when save is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
