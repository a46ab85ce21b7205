/*
 * Holds typed references to the sheet_bottom_attach_or_create_cv layout's views: the attach
 * LinearLayout, the createNewCv FrameLayout and the formats TextView. inflate builds the tree from
 * that layout, and bind wraps a view already inflated from it. The overloads without a component
 * fill in DataBindingUtil's default one and forward to the deprecated overloads. Those overloads
 * leave inflation and lookup to the ViewDataBinding base class, which returns the instance.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class SheetBottomAttachOrCreateCvBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attach;

  @NonNull
  public final FrameLayout createNewCv;

  @NonNull
  public final TextView formats;

  /**
   * Only subclasses construct this. The three views are stored as given, and the rest goes to the
   * base class.
   */
  protected SheetBottomAttachOrCreateCvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attach, FrameLayout createNewCv, TextView formats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attach = attach;
    this.createNewCv = createNewCv;
    this.formats = formats;
  }

  @NonNull
  public static SheetBottomAttachOrCreateCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomAttachOrCreateCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout parameters. The tree is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<SheetBottomAttachOrCreateCvBinding>inflateInternal(inflater, R.layout.sheet_bottom_attach_or_create_cv, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomAttachOrCreateCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomAttachOrCreateCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<SheetBottomAttachOrCreateCvBinding>inflateInternal(inflater, R.layout.sheet_bottom_attach_or_create_cv, null, false, component);
  }

  public static SheetBottomAttachOrCreateCvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomAttachOrCreateCvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from sheet_bottom_attach_or_create_cv.
    return (SheetBottomAttachOrCreateCvBinding)bind(component, view, R.layout.sheet_bottom_attach_or_create_cv);
  }
}
