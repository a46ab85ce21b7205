/*
 * Exposes the item_skill layout's two named children, the skill text view and the skillContainer
 * LinearLayout, as final fields. The static helpers add the default component when none is given
 * and pass this layout id to ViewDataBinding. The subclass for that layout then finds both views
 * and passes them to the constructor.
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

/**
 * Data-binding type for R.layout.item_skill. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemSkillBinding extends ViewDataBinding {
  @NonNull
  public final TextView skill;

  /**
   * Mapped by the subclass from R.id.skillContainer.
   */
  @NonNull
  public final LinearLayout skillContainer;

  /**
   * Takes skill before skillContainer, in alphabetical order, which differs from their slot order
   * in the subclass.
   */
  protected ItemSkillBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView skill, LinearLayout skillContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skill = skill;
    this.skillContainer = skillContainer;
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With true the inflated view is added to root; with false root only supplies layout params.
    return ViewDataBinding.<ItemSkillBinding>inflateInternal(inflater, R.layout.item_skill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ItemSkillBinding>inflateInternal(inflater, R.layout.item_skill, null, false, component);
  }

  public static ItemSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root of an item_skill view; the lookup is keyed by this layout id.
    return (ItemSkillBinding)bind(component, view, R.layout.item_skill);
  }
}
