/*
 * Declares the binding base type for the text formatter page. It holds the formatting buttons, a
 * done container, a top container and a RichEditor view. Static inflate and bind factories are
 * keyed to page_formatter_text. The no-component overloads forward the default binding component
 * to the deprecated ones, which call inflateInternal or the inherited bind.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.wasabeef.richeditor.RichEditor;

import ua.melrivel.app.R;

public abstract class PageFormatterTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView boldButton;

  @NonNull
  public final AppCompatImageView bulletList;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final AppCompatImageView makeTitle;

  @NonNull
  public final AppCompatImageView numericList;

  /**
   * Must match the editor view declared under this id, since the generated subclass casts its slot
   * to RichEditor.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass the views
   * in this order.
   */
  protected PageFormatterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView boldButton, AppCompatImageView bulletList, LinearLayout done,
      AppCompatImageView makeTitle, AppCompatImageView numericList, RichEditor richEditor,
      LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldButton = boldButton;
    this.bulletList = bulletList;
    this.done = done;
    this.makeTitle = makeTitle;
    this.numericList = numericList;
    this.richEditor = richEditor;
    this.topContainer = topContainer;
  }

  @NonNull
  public static PageFormatterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the runtime's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFormatterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageFormatterTextBinding>inflateInternal(inflater, R.layout.page_formatter_text, root, attachToRoot, component);
  }

  @NonNull
  public static PageFormatterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFormatterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<PageFormatterTextBinding>inflateInternal(inflater, R.layout.page_formatter_text, null, false, component);
  }

  public static PageFormatterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageFormatterTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the generated class, and the cast holds because it extends this type.
    return (PageFormatterTextBinding)bind(component, view, R.layout.page_formatter_text);
  }
}
