/*
 * Abstract data binding for layout item_recom_tag_header that exposes one TextView, tagName. The
 * inflate overloads either use the default binding component or accept one, and call
 * inflateInternal with the layout id. The bind overloads go through ViewDataBinding.bind with the
 * same id and cast the result. The concrete class comes from the data-binding library's lookup for
 * that id and fills tagName through the protected constructor.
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
 * Data-binding type for R.layout.item_recom_tag_header. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemRecomTagHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagName;

  /**
   * Subclasses pass in the view they found for tagName, along with the count of observable fields
   * for the base class.
   */
  protected ItemRecomTagHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagName = tagName;
  }

  @NonNull
  public static ItemRecomTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecomTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<ItemRecomTagHeaderBinding>inflateInternal(inflater, R.layout.item_recom_tag_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecomTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecomTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // view tree.
    return ViewDataBinding.<ItemRecomTagHeaderBinding>inflateInternal(inflater, R.layout.item_recom_tag_header, null, false, component);
  }

  public static ItemRecomTagHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecomTagHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast converts the general ViewDataBinding from the lookup into this layout's type.
    return (ItemRecomTagHeaderBinding)bind(component, view, R.layout.item_recom_tag_header);
  }
}
