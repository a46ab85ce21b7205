/*
 * Typed access to the item_social_contact layout: a Material TextInputEditText, a TextInputLayout
 * and a TextView, held in final fields set once by the constructor. The static helpers fill in the
 * default component when none is passed and hand this layout id to ViewDataBinding.
 * ViewDataBinding builds the binding for that layout and supplies the three views.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_social_contact. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemSocialContactBinding extends ViewDataBinding {
  /**
   * Material's edit-text subclass; the binding only exposes it and binds no text to it.
   */
  @NonNull
  public final TextInputEditText socialContact;

  @NonNull
  public final TextInputLayout socialContactContainer;

  @NonNull
  public final TextView socialContactDelete;

  /**
   * Arguments follow alphabetical field order; the subclass maps each one from its slot.
   */
  protected ItemSocialContactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText socialContact, TextInputLayout socialContactContainer, TextView socialContactDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialContact = socialContact;
    this.socialContactContainer = socialContactContainer;
    this.socialContactDelete = socialContactDelete;
  }

  @NonNull
  public static ItemSocialContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot puts the inflated view under root; false borrows root only for layout
    // params.
    return ViewDataBinding.<ItemSocialContactBinding>inflateInternal(inflater, R.layout.item_social_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent layout params.
    return ViewDataBinding.<ItemSocialContactBinding>inflateInternal(inflater, R.layout.item_social_contact, null, false, component);
  }

  public static ItemSocialContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view should be an item_social_contact root.
    return (ItemSocialContactBinding)bind(component, view, R.layout.item_social_contact);
  }
}
