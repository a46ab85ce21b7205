/*
 * Declares the typed holder for a two-button chat-bot sheet, exposing close and startNewChat as
 * final TextView fields. The four inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.sheet_bottom_create_or_continue_chat_bot. The two bind overloads reach
 * ViewDataBinding.bind with the same id. The result is cast to this abstract type, and the
 * concrete object is the subclass registered for that layout.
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
 * Data-binding type for R.layout.sheet_bottom_create_or_continue_chat_bot. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomCreateOrContinueChatBotBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id close; it is final, so it cannot be swapped
   * later.
   */
  @NonNull
  public final TextView close;

  /**
   * Set once by the constructor from the view with id startNewChat.
   */
  @NonNull
  public final TextView startNewChat;

  /**
   * The subclass passes the views in this parameter order, which need not match the order of their
   * slots in the mapped array.
   */
  protected SheetBottomCreateOrContinueChatBotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, TextView startNewChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.startNewChat = startNewChat;
  }

  @NonNull
  public static SheetBottomCreateOrContinueChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomCreateOrContinueChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only to build layout params for the
    // top view.
    return ViewDataBinding.<SheetBottomCreateOrContinueChatBotBinding>inflateInternal(inflater, R.layout.sheet_bottom_create_or_continue_chat_bot, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomCreateOrContinueChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomCreateOrContinueChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose top-level XML layout params are not
    // applied until the caller adds it.
    return ViewDataBinding.<SheetBottomCreateOrContinueChatBotBinding>inflateInternal(inflater, R.layout.sheet_bottom_create_or_continue_chat_bot, null, false, component);
  }

  public static SheetBottomCreateOrContinueChatBotBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate helpers do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomCreateOrContinueChatBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout. The cast narrows the base
    // class's general return type.
    return (SheetBottomCreateOrContinueChatBotBinding)bind(component, view, R.layout.sheet_bottom_create_or_continue_chat_bot);
  }
}
