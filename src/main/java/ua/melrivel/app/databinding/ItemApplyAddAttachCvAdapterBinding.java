/*
 * Gives typed access to the add-attachment item layout, exposing a LinearLayout container and a
 * TextView for a warning message. Callers inflate or bind through the static helpers, all keyed by
 * R.layout.item_apply_add_attach_cv_adapter, and receive the registered implementation cast to
 * this type. Overloads lacking a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. The subclass supplies both views through the protected
 * constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_apply_add_attach_cv_adapter. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemApplyAddAttachCvAdapterBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from mapping slot 1; final, so it never changes after construction.
   */
  @NonNull
  public final LinearLayout itemAddAttachContainer;

  /**
   * Filled from mapping slot 2 by the subclass; callers can read it freely but cannot replace it.
   */
  @NonNull
  public final TextView itemAttachWarningMsg;

  /**
   * The two views arrive already found in the inflated tree; parameter order must stay in step
   * with the subclass that calls this.
   */
  protected ItemApplyAddAttachCvAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemAddAttachContainer, TextView itemAttachWarningMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddAttachContainer = itemAddAttachContainer;
    this.itemAttachWarningMsg = itemAttachWarningMsg;
  }

  @NonNull
  public static ItemApplyAddAttachCvAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAddAttachCvAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result under root; false leaves it detached while root supplies
    // layout params.
    return ViewDataBinding.<ItemApplyAddAttachCvAdapterBinding>inflateInternal(inflater, R.layout.item_apply_add_attach_cv_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyAddAttachCvAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAddAttachCvAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, returning a free-standing view tree.
    return ViewDataBinding.<ItemApplyAddAttachCvAdapterBinding>inflateInternal(inflater, R.layout.item_apply_add_attach_cv_adapter, null, false, component);
  }

  public static ItemApplyAddAttachCvAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyAddAttachCvAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution by this layout id is what guarantees the returned object is of this type.
    return (ItemApplyAddAttachCvAdapterBinding)bind(component, view, R.layout.item_apply_add_attach_cv_adapter);
  }
}
