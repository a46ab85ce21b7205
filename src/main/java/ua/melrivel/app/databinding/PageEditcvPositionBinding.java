/*
 * Holds typed references to the fifteen views of the page_editcv_position layout, including the
 * app's own FormEditText for salary. A tree created by either inflate overload, or supplied from
 * elsewhere, goes to bind. bind resolves each id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. After that the fields and getRoot give direct
 * access to the views, with no further lookups.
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

import ua.melrivel.app.R;
import ua.melrivel.app.ui.form.FormEditText;

public final class PageEditcvPositionBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot exposes it as a FrameLayout, which the cast in bind
   * guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final FrameLayout cityContainer;

  @NonNull
  public final FrameLayout employment;

  @NonNull
  public final TextView employmentType;

  @NonNull
  public final FrameLayout jobPositionContainer;

  @NonNull
  public final LinearLayout positionCurrencyDollarLl;

  @NonNull
  public final TextView positionCurrencyDollarTv;

  @NonNull
  public final LinearLayout positionCurrencyGrnLl;

  @NonNull
  public final TextView positionCurrencyGrnTv;

  @NonNull
  public final TextView positionTitle;

  @NonNull
  public final TextView positionWarning;

  @NonNull
  public final TextView rubric;

  @NonNull
  public final LinearLayout rubricPanel;

  @NonNull
  public final TextView rubricWarning;

  /**
   * Typed as FormEditText, so the layout must declare that class for this id; any other view type
   * makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final FormEditText salary;

  /**
   * Only bind calls this, after confirming that every view exists; nothing is validated or copied
   * here.
   */
  private PageEditcvPositionBinding(@NonNull FrameLayout rootView, @NonNull TextView city,
      @NonNull FrameLayout cityContainer, @NonNull FrameLayout employment,
      @NonNull TextView employmentType, @NonNull FrameLayout jobPositionContainer,
      @NonNull LinearLayout positionCurrencyDollarLl, @NonNull TextView positionCurrencyDollarTv,
      @NonNull LinearLayout positionCurrencyGrnLl, @NonNull TextView positionCurrencyGrnTv,
      @NonNull TextView positionTitle, @NonNull TextView positionWarning, @NonNull TextView rubric,
      @NonNull LinearLayout rubricPanel, @NonNull TextView rubricWarning,
      @NonNull FormEditText salary) {
    this.rootView = rootView;
    this.city = city;
    this.cityContainer = cityContainer;
    this.employment = employment;
    this.employmentType = employmentType;
    this.jobPositionContainer = jobPositionContainer;
    this.positionCurrencyDollarLl = positionCurrencyDollarLl;
    this.positionCurrencyDollarTv = positionCurrencyDollarTv;
    this.positionCurrencyGrnLl = positionCurrencyGrnLl;
    this.positionCurrencyGrnTv = positionCurrencyGrnTv;
    this.positionTitle = positionTitle;
    this.positionWarning = positionWarning;
    this.rubric = rubric;
    this.rubricPanel = rubricPanel;
    this.rubricWarning = rubricWarning;
    this.salary = salary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent; the returned root is detached and gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static PageEditcvPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditcvPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root; if it returned the
    // parent instead, the cast and lookups in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.page_editcv_position, parent, false);
    // Attaching happens separately and needs a non-null parent, since addView is called on it
    // whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup is required, so a layout variant that lacks any one of these ids cannot be bound
   * and makes this method throw.
   */
  @NonNull
  public static PageEditcvPositionBinding bind(@NonNull View rootView) {
    // Still holds the last id tried when control leaves the block, which is how the error path
    // knows what to report.
    int id;
    // Any null lookup breaks out of this block to the exception below. Example: if the layout
    // lacks salary, the first fourteen lookups succeed, the fifteenth returns null, id still
    // equals R.id.salary, and the message ends in id/salary.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_container;
      FrameLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.employment;
      FrameLayout employment = ViewBindings.findChildViewById(rootView, id);
      if (employment == null) {
        break missingId;
      }

      id = R.id.employment_type;
      TextView employmentType = ViewBindings.findChildViewById(rootView, id);
      if (employmentType == null) {
        break missingId;
      }

      id = R.id.job_position_container;
      FrameLayout jobPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionContainer == null) {
        break missingId;
      }

      id = R.id.position_currency_dollar_ll;
      LinearLayout positionCurrencyDollarLl = ViewBindings.findChildViewById(rootView, id);
      if (positionCurrencyDollarLl == null) {
        break missingId;
      }

      id = R.id.position_currency_dollar_tv;
      TextView positionCurrencyDollarTv = ViewBindings.findChildViewById(rootView, id);
      if (positionCurrencyDollarTv == null) {
        break missingId;
      }

      id = R.id.position_currency_grn_ll;
      LinearLayout positionCurrencyGrnLl = ViewBindings.findChildViewById(rootView, id);
      if (positionCurrencyGrnLl == null) {
        break missingId;
      }

      id = R.id.position_currency_grn_tv;
      TextView positionCurrencyGrnTv = ViewBindings.findChildViewById(rootView, id);
      if (positionCurrencyGrnTv == null) {
        break missingId;
      }

      id = R.id.position_title;
      TextView positionTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionTitle == null) {
        break missingId;
      }

      id = R.id.position_warning;
      TextView positionWarning = ViewBindings.findChildViewById(rootView, id);
      if (positionWarning == null) {
        break missingId;
      }

      id = R.id.rubric;
      TextView rubric = ViewBindings.findChildViewById(rootView, id);
      if (rubric == null) {
        break missingId;
      }

      id = R.id.rubric_panel;
      LinearLayout rubricPanel = ViewBindings.findChildViewById(rootView, id);
      if (rubricPanel == null) {
        break missingId;
      }

      id = R.id.rubric_warning;
      TextView rubricWarning = ViewBindings.findChildViewById(rootView, id);
      if (rubricWarning == null) {
        break missingId;
      }

      id = R.id.salary;
      FormEditText salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new PageEditcvPositionBinding((FrameLayout) rootView, city, cityContainer, employment,
          employmentType, jobPositionContainer, positionCurrencyDollarLl, positionCurrencyDollarTv,
          positionCurrencyGrnLl, positionCurrencyGrnTv, positionTitle, positionWarning, rubric,
          rubricPanel, rubricWarning, salary);
    }
    // Converts the numeric id into its package:type/entry name so the failure can be traced to the
    // layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, since every field is declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
