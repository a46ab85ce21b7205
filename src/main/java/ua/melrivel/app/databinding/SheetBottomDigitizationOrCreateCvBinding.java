/*
 * Declares the typed holder for a two-option sheet exposing createNewCv and openAdam as final
 * TextView fields. The four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.sheet_bottom_digitization_or_create_cv. The two bind overloads end in
 * ViewDataBinding.bind with the same id. Each returns the subclass the framework pairs with that
 * layout, typed as this class. Passing no component means DataBindingUtil.getDefaultComponent() is
 * used.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.sheet_bottom_digitization_or_create_cv. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomDigitizationOrCreateCvBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id createNewCv.
   */
  @NonNull
  public final TextView createNewCv;

  /**
   * Set once in the constructor from the view with id openAdam.
   */
  @NonNull
  public final TextView openAdam;

  /**
   * Views arrive as createNewCv then openAdam, an order the subclass must follow when reading its
   * slot array.
   */
  protected SheetBottomDigitizationOrCreateCvBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createNewCv, TextView openAdam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNewCv = createNewCv;
    this.openAdam = openAdam;
  }

  @NonNull
  public static SheetBottomDigitizationOrCreateCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomDigitizationOrCreateCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the tree a child of root. False keeps it detached, with root used
    // only for the top view's layout params.
    return ViewDataBinding.<SheetBottomDigitizationOrCreateCvBinding>inflateInternal(inflater, R.layout.sheet_bottom_digitization_or_create_cv, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomDigitizationOrCreateCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomDigitizationOrCreateCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout params from XML stay unresolved until the caller
    // attaches the tree.
    return ViewDataBinding.<SheetBottomDigitizationOrCreateCvBinding>inflateInternal(inflater, R.layout.sheet_bottom_digitization_or_create_cv, null, false, component);
  }

  public static SheetBottomDigitizationOrCreateCvBinding bind(@NonNull View view) {
    // Same defaulting as the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomDigitizationOrCreateCvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from this layout; the cast narrows the base
    // method's general result.
    return (SheetBottomDigitizationOrCreateCvBinding)bind(component, view, R.layout.sheet_bottom_digitization_or_create_cv);
  }
}
