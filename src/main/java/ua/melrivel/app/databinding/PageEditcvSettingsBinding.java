/*
 * Binds the twenty-three views of the page_editcv_settings layout, whose root is a RelativeLayout,
 * to typed final fields. The views include two toggle buttons, a RecyclerView, four radio buttons
 * and the app's HtmlTextView. Construction always ends in bind: the inflate overloads create the
 * tree and pass its root there. bind checks each id in order and either returns a fully populated
 * binding or throws NullPointerException naming the first missing id. The class only hands out
 * view references; it sets no listeners, adapters or values.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public final class PageEditcvSettingsBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so that getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatToggleButton activeSearchToogle;

  @NonNull
  public final TextView addCompany;

  @NonNull
  public final AppCompatToggleButton anonymous;

  @NonNull
  public final FrameLayout buttons;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Only the view is provided; nothing here sets an adapter or layout manager, so the list stays
   * empty until the caller sets them.
   */
  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final LinearLayout companyPanel;

  @NonNull
  public final LinearLayout cvVisibilityAllLl;

  @NonNull
  public final TextView cvVisibilityAllTv;

  @NonNull
  public final LinearLayout cvVisibilityExceptLl;

  @NonNull
  public final TextView cvVisibilityExceptTv;

  @NonNull
  public final LinearLayout cvVisibilityHideLl;

  @NonNull
  public final LinearLayout cvVisibilityRegisterLl;

  @NonNull
  public final TextView cvVisibilityRegisterLlTv;

  /**
   * Each of the four radio buttons is exposed as its own field, and this class does nothing to
   * keep their checked states exclusive.
   */
  @NonNull
  public final RadioButton dialogCvVisibilityAllRb;

  @NonNull
  public final RadioButton dialogCvVisibilityExceptRb;

  @NonNull
  public final RadioButton dialogCvVisibilityNoneHideRb;

  @NonNull
  public final RadioButton dialogCvVisibilityRegisterRb;

  @NonNull
  public final TextView errorIfDontChooseCompanies;

  @NonNull
  public final LinearLayout myCvWarningBlock;

  /**
   * Typed as the app's HtmlTextView, so the layout must declare that class for this id or the
   * lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView myCvWarningBlockText;

  @NonNull
  public final LinearLayout publishCoution;

  @NonNull
  public final LinearLayout save;

  /**
   * Reached only from bind with twenty-four non-null references, the root plus twenty-three child
   * views; the body just stores them.
   */
  private PageEditcvSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatToggleButton activeSearchToogle, @NonNull TextView addCompany,
      @NonNull AppCompatToggleButton anonymous, @NonNull FrameLayout buttons,
      @NonNull LinearLayout cancel, @NonNull RecyclerView companyList,
      @NonNull LinearLayout companyPanel, @NonNull LinearLayout cvVisibilityAllLl,
      @NonNull TextView cvVisibilityAllTv, @NonNull LinearLayout cvVisibilityExceptLl,
      @NonNull TextView cvVisibilityExceptTv, @NonNull LinearLayout cvVisibilityHideLl,
      @NonNull LinearLayout cvVisibilityRegisterLl, @NonNull TextView cvVisibilityRegisterLlTv,
      @NonNull RadioButton dialogCvVisibilityAllRb, @NonNull RadioButton dialogCvVisibilityExceptRb,
      @NonNull RadioButton dialogCvVisibilityNoneHideRb,
      @NonNull RadioButton dialogCvVisibilityRegisterRb,
      @NonNull TextView errorIfDontChooseCompanies, @NonNull LinearLayout myCvWarningBlock,
      @NonNull HtmlTextView myCvWarningBlockText, @NonNull LinearLayout publishCoution,
      @NonNull LinearLayout save) {
    this.rootView = rootView;
    this.activeSearchToogle = activeSearchToogle;
    this.addCompany = addCompany;
    this.anonymous = anonymous;
    this.buttons = buttons;
    this.cancel = cancel;
    this.companyList = companyList;
    this.companyPanel = companyPanel;
    this.cvVisibilityAllLl = cvVisibilityAllLl;
    this.cvVisibilityAllTv = cvVisibilityAllTv;
    this.cvVisibilityExceptLl = cvVisibilityExceptLl;
    this.cvVisibilityExceptTv = cvVisibilityExceptTv;
    this.cvVisibilityHideLl = cvVisibilityHideLl;
    this.cvVisibilityRegisterLl = cvVisibilityRegisterLl;
    this.cvVisibilityRegisterLlTv = cvVisibilityRegisterLlTv;
    this.dialogCvVisibilityAllRb = dialogCvVisibilityAllRb;
    this.dialogCvVisibilityExceptRb = dialogCvVisibilityExceptRb;
    this.dialogCvVisibilityNoneHideRb = dialogCvVisibilityNoneHideRb;
    this.dialogCvVisibilityRegisterRb = dialogCvVisibilityRegisterRb;
    this.errorIfDontChooseCompanies = errorIfDontChooseCompanies;
    this.myCvWarningBlock = myCvWarningBlock;
    this.myCvWarningBlockText = myCvWarningBlockText;
    this.publishCoution = publishCoution;
    this.save = save;
  }

  /**
   * Same object that was passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static PageEditcvSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditcvSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root LayoutParams that suit
    // parent, yet still returns the layout's own root for bind to search.
    View root = inflater.inflate(R.layout.page_editcv_settings, parent, false);
    // With the flag set, parent must be non-null because addView is called on it; otherwise the
    // root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root that contains all twenty-three ids; a missing id makes it throw
   * NullPointerException, and a root of another type makes it throw ClassCastException.
   */
  @NonNull
  public static PageEditcvSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so that after a break it still identifies the missing view.
    int id;
    // Each lookup jumps out of this block on null, skipping all remaining lookups. Example: if
    // dialog_cv_visibility_except_rb is absent, the first fifteen lookups succeed, the sixteenth
    // returns null, and the error names that id, not save or any other id that comes later.
    missingId: {
      id = R.id.activeSearchToogle;
      // Each assignment also checks the view's type; a view of another class under this id throws
      // ClassCastException instead of returning null.
      AppCompatToggleButton activeSearchToogle = ViewBindings.findChildViewById(rootView, id);
      if (activeSearchToogle == null) {
        break missingId;
      }

      id = R.id.addCompany;
      TextView addCompany = ViewBindings.findChildViewById(rootView, id);
      if (addCompany == null) {
        break missingId;
      }

      id = R.id.anonymous;
      AppCompatToggleButton anonymous = ViewBindings.findChildViewById(rootView, id);
      if (anonymous == null) {
        break missingId;
      }

      id = R.id.buttons;
      FrameLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.companyList;
      RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.company_panel;
      LinearLayout companyPanel = ViewBindings.findChildViewById(rootView, id);
      if (companyPanel == null) {
        break missingId;
      }

      id = R.id.cv_visibility_all_ll;
      LinearLayout cvVisibilityAllLl = ViewBindings.findChildViewById(rootView, id);
      if (cvVisibilityAllLl == null) {
        break missingId;
      }

      id = R.id.cv_visibility_all_tv;
      TextView cvVisibilityAllTv = ViewBindings.findChildViewById(rootView, id);
      if (cvVisibilityAllTv == null) {
        break missingId;
      }

      id = R.id.cv_visibility_except_ll;
      LinearLayout cvVisibilityExceptLl = ViewBindings.findChildViewById(rootView, id);
      if (cvVisibilityExceptLl == null) {
        break missingId;
      }

      id = R.id.cv_visibility_except_tv;
      TextView cvVisibilityExceptTv = ViewBindings.findChildViewById(rootView, id);
      if (cvVisibilityExceptTv == null) {
        break missingId;
      }

      id = R.id.cv_visibility_hide_ll;
      LinearLayout cvVisibilityHideLl = ViewBindings.findChildViewById(rootView, id);
      if (cvVisibilityHideLl == null) {
        break missingId;
      }

      id = R.id.cv_visibility_register_ll;
      LinearLayout cvVisibilityRegisterLl = ViewBindings.findChildViewById(rootView, id);
      if (cvVisibilityRegisterLl == null) {
        break missingId;
      }

      id = R.id.cv_visibility_register_ll_tv;
      TextView cvVisibilityRegisterLlTv = ViewBindings.findChildViewById(rootView, id);
      if (cvVisibilityRegisterLlTv == null) {
        break missingId;
      }

      id = R.id.dialog_cv_visibility_all_rb;
      RadioButton dialogCvVisibilityAllRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogCvVisibilityAllRb == null) {
        break missingId;
      }

      id = R.id.dialog_cv_visibility_except_rb;
      RadioButton dialogCvVisibilityExceptRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogCvVisibilityExceptRb == null) {
        break missingId;
      }

      id = R.id.dialog_cv_visibility_none_hide_rb;
      RadioButton dialogCvVisibilityNoneHideRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogCvVisibilityNoneHideRb == null) {
        break missingId;
      }

      id = R.id.dialog_cv_visibility_register_rb;
      RadioButton dialogCvVisibilityRegisterRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogCvVisibilityRegisterRb == null) {
        break missingId;
      }

      id = R.id.error_if_dont_choose_companies;
      TextView errorIfDontChooseCompanies = ViewBindings.findChildViewById(rootView, id);
      if (errorIfDontChooseCompanies == null) {
        break missingId;
      }

      id = R.id.my_cv_warning_block;
      LinearLayout myCvWarningBlock = ViewBindings.findChildViewById(rootView, id);
      if (myCvWarningBlock == null) {
        break missingId;
      }

      id = R.id.my_cv_warning_block_text;
      HtmlTextView myCvWarningBlockText = ViewBindings.findChildViewById(rootView, id);
      if (myCvWarningBlockText == null) {
        break missingId;
      }

      id = R.id.publishCoution;
      LinearLayout publishCoution = ViewBindings.findChildViewById(rootView, id);
      if (publishCoution == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new PageEditcvSettingsBinding((RelativeLayout) rootView, activeSearchToogle, addCompany,
          anonymous, buttons, cancel, companyList, companyPanel, cvVisibilityAllLl,
          cvVisibilityAllTv, cvVisibilityExceptLl, cvVisibilityExceptTv, cvVisibilityHideLl,
          cvVisibilityRegisterLl, cvVisibilityRegisterLlTv, dialogCvVisibilityAllRb,
          dialogCvVisibilityExceptRb, dialogCvVisibilityNoneHideRb, dialogCvVisibilityRegisterRb,
          errorIfDontChooseCompanies, myCvWarningBlock, myCvWarningBlockText, publishCoution, save);
    }
    // getResourceName yields the full package:id/entry name for the stored id, which makes the
    // message point to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null views, because callers use the NonNull
    // fields without checking them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
