/*
 * Declares the views of the page_news_webview layout for data binding: a LinearLayout error
 * container and a LollipopFixedWebView. The abstract class holds the two fields, and its static
 * methods reach the concrete subclass through ViewDataBinding by layout id. Each overload without
 * a component supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that
 * takes one. Only those component overloads call inflateInternal or bind directly.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.form.LollipopFixedWebView;

public abstract class PageNewsWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LollipopFixedWebView newsWebview;

  /**
   * Stores the two views the subclass found. _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0 for it.
   */
  protected PageNewsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorContainer, LollipopFixedWebView newsWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.newsWebview = newsWebview;
  }

  @NonNull
  public static PageNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default {@link
   * DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static PageNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.page_news_webview with the caller's parent and attach flag, then binds the
    // inflated layout. The type argument sets the return type.
    return ViewDataBinding.<PageNewsWebviewBinding>inflateInternal(inflater, R.layout.page_news_webview, root, attachToRoot, component);
  }

  @NonNull
  public static PageNewsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default {@link
   * DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static PageNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and has no parent LayoutParams until the
    // caller adds it.
    return ViewDataBinding.<PageNewsWebviewBinding>inflateInternal(inflater, R.layout.page_news_webview, null, false, component);
  }

  @NonNull
  public static PageNewsWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default {@link
   * DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static PageNewsWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated page_news_webview layout, since the layout id decides
    // which binding is built. The cast narrows ViewDataBinding's general return type.
    return (PageNewsWebviewBinding)bind(component, view, R.layout.page_news_webview);
  }
}
