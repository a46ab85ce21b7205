/*
 * Wraps the views of the cv_position_layout resource in one object with a typed, non-null field
 * for each required child. Either inflate method inflates the layout and hands the root to bind.
 * bind looks up twenty-eight ids in a fixed order and stops at the first one it cannot find,
 * throwing an exception that carries that view's resource name. The view under the include id is
 * passed to TooltipCvProzoraBarChartBinding.bind, so its children are reached through a nested
 * binding. The fields are final and set once by the private constructor, so a binding stays tied
 * to the views it was built from.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.AmountInoutEditText;

/**
 * Suppresses all compiler warnings for the class. The fields below are public and final, so
 * callers read the views straight from the binding.
 */
@SuppressWarnings("all")
public final class CvPositionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout.
   * bind casts the root it receives to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allSchedulesLabel;

  @NonNull
  public final AmountInoutEditText amountEditText;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final TextView citiesAddButton;

  @NonNull
  public final TextView citiesChooseButton;

  @NonNull
  public final TextView citiesChooseError;

  @NonNull
  public final RecyclerView citiesRecyclerView;

  @NonNull
  public final LinearLayoutCompat cityContainer;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final ImageView editCityButton;

  @NonNull
  public final TextView employmentTypeAddButton;

  @NonNull
  public final RecyclerView employmentTypeRecyclerView;

  /**
   * Holds a nested binding rather than a view, built from the view with id include. That view's
   * own children are reached through this object's members.
   */
  @NonNull
  public final TooltipCvProzoraBarChartBinding include;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final AppCompatToggleButton isInOtherCitiesToggle;

  @NonNull
  public final LinearLayoutCompat isSearchInOtherCitiesContainer;

  @NonNull
  public final TextInputEditText positionEditText;

  @NonNull
  public final TextInputLayout positionLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rubricAddButton;

  @NonNull
  public final TextView rubricChooseError;

  @NonNull
  public final LinearLayout rubricContainer;

  @NonNull
  public final TextView rubricEditButton;

  @NonNull
  public final RecyclerView rubricsRecyclerView;

  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView uah;

  @NonNull
  public final TextView usd;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null. It only stores the references and does no lookups of its own.
   */
  private CvPositionLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView allSchedulesLabel,
      @NonNull AmountInoutEditText amountEditText, @NonNull LinearLayout cancelButton,
      @NonNull TextView citiesAddButton, @NonNull TextView citiesChooseButton,
      @NonNull TextView citiesChooseError, @NonNull RecyclerView citiesRecyclerView,
      @NonNull LinearLayoutCompat cityContainer, @NonNull TextView cityTextView,
      @NonNull ImageView editCityButton, @NonNull TextView employmentTypeAddButton,
      @NonNull RecyclerView employmentTypeRecyclerView, @NonNull TooltipCvProzoraBarChartBinding include,
      @NonNull LinearLayout infoButton, @NonNull AppCompatToggleButton isInOtherCitiesToggle,
      @NonNull LinearLayoutCompat isSearchInOtherCitiesContainer,
      @NonNull TextInputEditText positionEditText, @NonNull TextInputLayout positionLayout,
      @NonNull ProgressBar progress, @NonNull TextView rubricAddButton,
      @NonNull TextView rubricChooseError, @NonNull LinearLayout rubricContainer,
      @NonNull TextView rubricEditButton, @NonNull RecyclerView rubricsRecyclerView,
      @NonNull LinearLayout saveButton, @NonNull NestedScrollView scrollView, @NonNull TextView uah,
      @NonNull TextView usd) {
    this.rootView = rootView;
    this.allSchedulesLabel = allSchedulesLabel;
    this.amountEditText = amountEditText;
    this.cancelButton = cancelButton;
    this.citiesAddButton = citiesAddButton;
    this.citiesChooseButton = citiesChooseButton;
    this.citiesChooseError = citiesChooseError;
    this.citiesRecyclerView = citiesRecyclerView;
    this.cityContainer = cityContainer;
    this.cityTextView = cityTextView;
    this.editCityButton = editCityButton;
    this.employmentTypeAddButton = employmentTypeAddButton;
    this.employmentTypeRecyclerView = employmentTypeRecyclerView;
    this.include = include;
    this.infoButton = infoButton;
    this.isInOtherCitiesToggle = isInOtherCitiesToggle;
    this.isSearchInOtherCitiesContainer = isSearchInOtherCitiesContainer;
    this.positionEditText = positionEditText;
    this.positionLayout = positionLayout;
    this.progress = progress;
    this.rubricAddButton = rubricAddButton;
    this.rubricChooseError = rubricChooseError;
    this.rubricContainer = rubricContainer;
    this.rubricEditButton = rubricEditButton;
    this.rubricsRecyclerView = rubricsRecyclerView;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.uah = uah;
    this.usd = usd;
  }

  /**
   * Returns exactly the view that bind was called with, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The root's layout_ attributes get no parent to resolve against, and
   * nothing is attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CvPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach, so inflate
    // returns the layout's own root rather than the parent. A given parent still supplies the
    // layout params for the root.
    View root = inflater.inflate(R.layout.cv_position_layout, parent, false);
    // Attaching is done by hand after inflating. A null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child of the freshly inflated root is checked here, so a layout that has lost
    // an id fails at inflation rather than on first field access.
    return bind(root);
  }

  /**
   * Expects rootView to be the FrameLayout root of cv_position_layout. A found view of the wrong
   * class throws ClassCastException at its typed assignment, and a wrong root type throws it at
   * the final cast.
   */
  @NonNull
  public static CvPositionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block used as a jump target. Its last statement returns, so code after the block
    // runs only when a lookup has failed.
    missingId: {
      // Example: if allSchedulesLabel is present but amountEditText is not, id is left at
      // R.id.amountEditText when the block exits, and the exception names that view.
      id = R.id.allSchedulesLabel;
      TextView allSchedulesLabel = ViewBindings.findChildViewById(rootView, id);
      if (allSchedulesLabel == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      AmountInoutEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.citiesAddButton;
      TextView citiesAddButton = ViewBindings.findChildViewById(rootView, id);
      if (citiesAddButton == null) {
        break missingId;
      }

      id = R.id.citiesChooseButton;
      TextView citiesChooseButton = ViewBindings.findChildViewById(rootView, id);
      if (citiesChooseButton == null) {
        break missingId;
      }

      id = R.id.citiesChooseError;
      TextView citiesChooseError = ViewBindings.findChildViewById(rootView, id);
      if (citiesChooseError == null) {
        break missingId;
      }

      id = R.id.citiesRecyclerView;
      RecyclerView citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.cityContainer;
      LinearLayoutCompat cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.editCityButton;
      ImageView editCityButton = ViewBindings.findChildViewById(rootView, id);
      if (editCityButton == null) {
        break missingId;
      }

      id = R.id.employmentTypeAddButton;
      TextView employmentTypeAddButton = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeAddButton == null) {
        break missingId;
      }

      id = R.id.employmentTypeRecyclerView;
      RecyclerView employmentTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only the binding wrapped around it is stored, not the
      // view itself.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before infoButton and the later ids are checked, so its own
      // lookups run even if one of those later ids turns out to be missing.
      TooltipCvProzoraBarChartBinding includeBinding = TooltipCvProzoraBarChartBinding.bind(include);

      id = R.id.infoButton;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.isInOtherCitiesToggle;
      AppCompatToggleButton isInOtherCitiesToggle = ViewBindings.findChildViewById(rootView, id);
      if (isInOtherCitiesToggle == null) {
        break missingId;
      }

      id = R.id.isSearchInOtherCitiesContainer;
      LinearLayoutCompat isSearchInOtherCitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (isSearchInOtherCitiesContainer == null) {
        break missingId;
      }

      id = R.id.positionEditText;
      TextInputEditText positionEditText = ViewBindings.findChildViewById(rootView, id);
      if (positionEditText == null) {
        break missingId;
      }

      id = R.id.positionLayout;
      TextInputLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rubricAddButton;
      TextView rubricAddButton = ViewBindings.findChildViewById(rootView, id);
      if (rubricAddButton == null) {
        break missingId;
      }

      id = R.id.rubricChooseError;
      TextView rubricChooseError = ViewBindings.findChildViewById(rootView, id);
      if (rubricChooseError == null) {
        break missingId;
      }

      id = R.id.rubricContainer;
      LinearLayout rubricContainer = ViewBindings.findChildViewById(rootView, id);
      if (rubricContainer == null) {
        break missingId;
      }

      id = R.id.rubricEditButton;
      TextView rubricEditButton = ViewBindings.findChildViewById(rootView, id);
      if (rubricEditButton == null) {
        break missingId;
      }

      id = R.id.rubricsRecyclerView;
      RecyclerView rubricsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rubricsRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LinearLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.uah;
      TextView uah = ViewBindings.findChildViewById(rootView, id);
      if (uah == null) {
        break missingId;
      }

      id = R.id.usd;
      TextView usd = ViewBindings.findChildViewById(rootView, id);
      if (usd == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The argument order must match the
      // constructor's parameters, with includeBinding standing in place of the include view.
      return new CvPositionLayoutBinding((FrameLayout) rootView, allSchedulesLabel, amountEditText,
          cancelButton, citiesAddButton, citiesChooseButton, citiesChooseError, citiesRecyclerView,
          cityContainer, cityTextView, editCityButton, employmentTypeAddButton,
          employmentTypeRecyclerView, includeBinding, infoButton, isInOtherCitiesToggle,
          isSearchInOtherCitiesContainer, positionEditText, positionLayout, progress,
          rubricAddButton, rubricChooseError, rubricContainer, rubricEditButton, rubricsRecyclerView,
          saveButton, scrollView, uah, usd);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, for example one ending in id/amountEditText.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The message carries the readable resource name rather
    // than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
