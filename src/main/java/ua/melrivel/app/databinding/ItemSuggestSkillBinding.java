/*
 * Provides the skill list RecyclerView of R.layout.item_suggest_skill and static helpers to
 * inflate that layout or bind an existing view. All inflate overloads end in inflateInternal with
 * that layout id, and the bind overloads cast the binding the library resolves; overloads without
 * a component use the default one.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_suggest_skill. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemSuggestSkillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView skillList;

  /**
   * Keeps the list view found by the subclass's mapping in a final field.
   */
  protected ItemSuggestSkillBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView skillList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillList = skillList;
  }

  @NonNull
  public static ItemSuggestSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestSkillBinding>inflateInternal(inflater, R.layout.item_suggest_skill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestSkillBinding>inflateInternal(inflater, R.layout.item_suggest_skill, null, false, component);
  }

  public static ItemSuggestSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view came from item_suggest_skill.
    return (ItemSuggestSkillBinding)bind(component, view, R.layout.item_suggest_skill);
  }
}
