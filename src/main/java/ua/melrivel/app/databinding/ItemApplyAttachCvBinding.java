/*
 * Provides typed handles on the attach-CV item layout: two ImageViews and two TextViews. Static
 * inflate and bind helpers resolve through ViewDataBinding with R.layout.item_apply_attach_cv and
 * return the implementation registered for that id, cast to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms. All four views
 * are handed in once by the subclass constructor and are final thereafter.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_apply_attach_cv. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemApplyAttachCvBinding extends ViewDataBinding {
  /**
   * Comes from mapping slot 1.
   */
  @NonNull
  public final ImageView itemApplyAttachCvFile;

  /**
   * Comes from mapping slot 4, although it is the second view parameter of the constructor.
   */
  @NonNull
  public final ImageView itemApplyAttachCvMark;

  /**
   * Comes from mapping slot 2.
   */
  @NonNull
  public final TextView itemApplyAttachCvTitle;

  /**
   * Comes from mapping slot 3.
   */
  @NonNull
  public final TextView itemApplyAttachCvUpdate;

  /**
   * Parameter order is file, mark, title, update, which differs from the slot order; the subclass
   * must pass each slot to the matching parameter.
   */
  protected ItemApplyAttachCvBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemApplyAttachCvFile, ImageView itemApplyAttachCvMark, TextView itemApplyAttachCvTitle, TextView itemApplyAttachCvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemApplyAttachCvFile = itemApplyAttachCvFile;
    this.itemApplyAttachCvMark = itemApplyAttachCvMark;
    this.itemApplyAttachCvTitle = itemApplyAttachCvTitle;
    this.itemApplyAttachCvUpdate = itemApplyAttachCvUpdate;
  }

  @NonNull
  public static ItemApplyAttachCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAttachCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root (nullable) is used only for
    // layout params.
    return ViewDataBinding.<ItemApplyAttachCvBinding>inflateInternal(inflater, R.layout.item_apply_attach_cv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyAttachCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAttachCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: no parent and no attach.
    return ViewDataBinding.<ItemApplyAttachCvBinding>inflateInternal(inflater, R.layout.item_apply_attach_cv, null, false, component);
  }

  public static ItemApplyAttachCvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyAttachCvBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from this layout, since the lookup and the cast rely on that layout
    // id.
    return (ItemApplyAttachCvBinding)bind(component, view, R.layout.item_apply_attach_cv);
  }
}
