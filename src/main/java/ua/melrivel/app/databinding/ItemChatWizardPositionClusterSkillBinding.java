/*
 * Exposes the skill text view of the cluster skill item layout and the static helpers that build
 * its binding. The three-argument and one-argument inflate forms forward to their deprecated twins
 * with DataBindingUtil's default component. Those twins call inflateInternal with this layout's
 * id. bind attaches a binding to an already inflated view of the same layout.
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
 * Data-binding type for R.layout.item_chat_wizard_position_cluster_skill. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardPositionClusterSkillBinding extends ViewDataBinding {
  @NonNull
  public final TextView positionClusterSkill;

  /**
   * The subclass passes the local field count and the text view it mapped; the final field keeps
   * it for the binding's life.
   */
  protected ItemChatWizardPositionClusterSkillBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView positionClusterSkill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionClusterSkill = positionClusterSkill;
  }

  @NonNull
  public static ItemChatWizardPositionClusterSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardPositionClusterSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the new view stays
    // detached.
    return ViewDataBinding.<ItemChatWizardPositionClusterSkillBinding>inflateInternal(inflater, R.layout.item_chat_wizard_position_cluster_skill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardPositionClusterSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardPositionClusterSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemChatWizardPositionClusterSkillBinding>inflateInternal(inflater, R.layout.item_chat_wizard_position_cluster_skill, null, false, component);
  }

  public static ItemChatWizardPositionClusterSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardPositionClusterSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from this layout, since the binding is looked up by
    // this layout id.
    return (ItemChatWizardPositionClusterSkillBinding)bind(component, view, R.layout.item_chat_wizard_position_cluster_skill);
  }
}
