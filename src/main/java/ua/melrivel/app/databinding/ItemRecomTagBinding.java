/*
 * Abstract data binding for layout item_recom_tag that exposes a plain markerView and a recomTag
 * TextView. Every inflate overload ends in inflateInternal with this layout id; the shorter ones
 * supply the default component. bind goes through ViewDataBinding.bind and casts the result. The
 * library picks the concrete class for the id, and the subclass must pass the views to the
 * constructor as markerView first, then recomTag.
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
 * Data-binding type for R.layout.item_recom_tag. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemRecomTagBinding extends ViewDataBinding {
  @NonNull
  public final View markerView;

  @NonNull
  public final TextView recomTag;

  /**
   * The parameter order here sets how subclasses must pass their mapped views; it need not match
   * the slot numbers in the array.
   */
  protected ItemRecomTagBinding(Object _bindingComponent, View _root, int _localFieldCount, View markerView, TextView recomTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerView = markerView;
    this.recomTag = recomTag;
  }

  @NonNull
  public static ItemRecomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers pass only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to it.
    return ViewDataBinding.<ItemRecomTagBinding>inflateInternal(inflater, R.layout.item_recom_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent, so the caller must add it to a view tree.
    return ViewDataBinding.<ItemRecomTagBinding>inflateInternal(inflater, R.layout.item_recom_tag, null, false, component);
  }

  public static ItemRecomTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecomTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to the type for this layout id.
    return (ItemRecomTagBinding)bind(component, view, R.layout.item_recom_tag);
  }
}
