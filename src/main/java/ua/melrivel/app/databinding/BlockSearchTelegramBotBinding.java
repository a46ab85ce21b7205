/*
 * Declares the data-binding base type for the block_search_telegram_bot layout, with its three
 * text views and four linear layouts as final fields set once in the constructor. Each inflate or
 * bind overload ends in one of two ViewDataBinding calls, inflateInternal or bind, which receive
 * this layout's id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is the one the data binding library
 * creates for that layout id, cast to this type, so instances come only through these static
 * methods or subclasses.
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

public abstract class BlockSearchTelegramBotBinding extends ViewDataBinding {
  @NonNull
  public final TextView telegramButtonTextView;

  @NonNull
  public final LinearLayout telegramRegionButton;

  @NonNull
  public final TextView telegramRegionButtonTextView;

  @NonNull
  public final LinearLayout telegramRegionContainer;

  @NonNull
  public final LinearLayout telegramRemoteButton;

  @NonNull
  public final TextView telegramRemoteButtonTextView;

  @NonNull
  public final LinearLayout telegramUkraineButton;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * tracks. The other arguments are child views that were already found, and they are stored as
   * given.
   */
  protected BlockSearchTelegramBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView telegramButtonTextView, LinearLayout telegramRegionButton,
      TextView telegramRegionButtonTextView, LinearLayout telegramRegionContainer,
      LinearLayout telegramRemoteButton, TextView telegramRemoteButtonTextView,
      LinearLayout telegramUkraineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.telegramButtonTextView = telegramButtonTextView;
    this.telegramRegionButton = telegramRegionButton;
    this.telegramRegionButtonTextView = telegramRegionButtonTextView;
    this.telegramRegionContainer = telegramRegionContainer;
    this.telegramRemoteButton = telegramRemoteButton;
    this.telegramRemoteButtonTextView = telegramRemoteButtonTextView;
    this.telegramUkraineButton = telegramUkraineButton;
  }

  @NonNull
  public static BlockSearchTelegramBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the library's default component, which may be
    // null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockSearchTelegramBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then returns the
    // binding the library builds for that view.
    return ViewDataBinding.<BlockSearchTelegramBotBinding>inflateInternal(inflater, R.layout.block_search_telegram_bot, root, attachToRoot, component);
  }

  @NonNull
  public static BlockSearchTelegramBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding as above, for the case with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockSearchTelegramBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created without a parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<BlockSearchTelegramBotBinding>inflateInternal(inflater, R.layout.block_search_telegram_bot, null, false, component);
  }

  @NonNull
  public static BlockSearchTelegramBotBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockSearchTelegramBotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails at runtime if the library's binding for this layout id is not a
    // BlockSearchTelegramBotBinding.
    return (BlockSearchTelegramBotBinding)bind(component, view, R.layout.block_search_telegram_bot);
  }
}
