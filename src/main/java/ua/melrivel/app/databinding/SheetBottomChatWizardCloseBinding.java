/*
 * Exposes the two TextViews of the chat wizard close sheet, dialogChatBack and dialogChatClose,
 * and the factories that create the binding. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.sheet_bottom_chat_wizard_close, and bind overloads
 * call ViewDataBinding.bind with the same id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete binding passes both views once to the
 * protected constructor, and they are kept in final fields.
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
 * Data-binding type for R.layout.sheet_bottom_chat_wizard_close. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomChatWizardCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogChatBack;

  @NonNull
  public final TextView dialogChatClose;

  /**
   * Back comes before close here, while SheetBottomChatWizardCloseBindingImpl maps close to slot 1
   * and back to slot 2, so it passes slot 2 first.
   */
  protected SheetBottomChatWizardCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogChatBack, TextView dialogChatClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogChatBack = dialogChatBack;
    this.dialogChatClose = dialogChatClose;
  }

  /**
   * A non-null root gives the sheet's root element layout params from that parent; attachToRoot
   * true also adds it there.
   */
  @NonNull
  public static SheetBottomChatWizardCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomChatWizardCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetBottomChatWizardCloseBinding>inflateInternal(inflater, R.layout.sheet_bottom_chat_wizard_close, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomChatWizardCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomChatWizardCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetBottomChatWizardCloseBinding>inflateInternal(inflater, R.layout.sheet_bottom_chat_wizard_close, null, false, component);
  }

  public static SheetBottomChatWizardCloseBinding bind(@NonNull View view) {
    // Keyed by R.layout.sheet_bottom_chat_wizard_close, so view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomChatWizardCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetBottomChatWizardCloseBinding)bind(component, view, R.layout.sheet_bottom_chat_wizard_close);
  }
}
