/*
 * Inflates or wraps the language skill bottom sheet and exposes its root LinearLayout and seven
 * child LinearLayouts as final fields. Both inflate overloads end in bind. bind checks all seven
 * ids in turn and creates the binding only when every one resolves. If any lookup returns null, a
 * labeled break leaves the block and the method throws with the resource name of that id. No view
 * is looked up again after construction, so the fields stay tied to the tree passed to bind.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class BottomSheetLanguageSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLangAdvancedSkillLl;

  @NonNull
  public final LinearLayout dialogLangBaseSkillLl;

  @NonNull
  public final LinearLayout dialogLangFreeSkillLl;

  @NonNull
  public final LinearLayout dialogLangMainSkillLl;

  @NonNull
  public final LinearLayout dialogLangMiddleSkillLl;

  @NonNull
  public final LinearLayout dialogLangPreMiddleSkillLl;

  @NonNull
  public final LinearLayout dialogLangUpperMiddleSkillLl;

  private BottomSheetLanguageSkillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLangAdvancedSkillLl,
      @NonNull LinearLayout dialogLangBaseSkillLl, @NonNull LinearLayout dialogLangFreeSkillLl,
      @NonNull LinearLayout dialogLangMainSkillLl, @NonNull LinearLayout dialogLangMiddleSkillLl,
      @NonNull LinearLayout dialogLangPreMiddleSkillLl,
      @NonNull LinearLayout dialogLangUpperMiddleSkillLl) {
    this.rootView = rootView;
    this.dialogLangAdvancedSkillLl = dialogLangAdvancedSkillLl;
    this.dialogLangBaseSkillLl = dialogLangBaseSkillLl;
    this.dialogLangFreeSkillLl = dialogLangFreeSkillLl;
    this.dialogLangMainSkillLl = dialogLangMainSkillLl;
    this.dialogLangMiddleSkillLl = dialogLangMiddleSkillLl;
    this.dialogLangPreMiddleSkillLl = dialogLangPreMiddleSkillLl;
    this.dialogLangUpperMiddleSkillLl = dialogLangUpperMiddleSkillLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLanguageSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLanguageSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches; the explicit addView below does, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_language_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or just-attached root either way, so both paths build the binding
    // the same way.
    return bind(root);
  }

  @NonNull
  public static BottomSheetLanguageSkillBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at a break it holds the id that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported even if several
      // are absent.
      id = R.id.dialog_lang_advanced_skill_ll;
      LinearLayout dialogLangAdvancedSkillLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLangAdvancedSkillLl == null) {
        break missingId;
      }

      id = R.id.dialog_lang_base_skill_ll;
      LinearLayout dialogLangBaseSkillLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLangBaseSkillLl == null) {
        break missingId;
      }

      id = R.id.dialog_lang_free_skill_ll;
      LinearLayout dialogLangFreeSkillLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLangFreeSkillLl == null) {
        break missingId;
      }

      id = R.id.dialog_lang_main_skill_ll;
      LinearLayout dialogLangMainSkillLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLangMainSkillLl == null) {
        break missingId;
      }

      id = R.id.dialog_lang_middle_skill_ll;
      LinearLayout dialogLangMiddleSkillLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLangMiddleSkillLl == null) {
        break missingId;
      }

      id = R.id.dialog_lang_pre_middle_skill_ll;
      LinearLayout dialogLangPreMiddleSkillLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLangPreMiddleSkillLl == null) {
        break missingId;
      }

      id = R.id.dialog_lang_upper_middle_skill_ll;
      LinearLayout dialogLangUpperMiddleSkillLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLangUpperMiddleSkillLl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new BottomSheetLanguageSkillBinding((LinearLayout) rootView, dialogLangAdvancedSkillLl,
          dialogLangBaseSkillLl, dialogLangFreeSkillLl, dialogLangMainSkillLl,
          dialogLangMiddleSkillLl, dialogLangPreMiddleSkillLl, dialogLangUpperMiddleSkillLl);
    }
    // For example, if only dialog_lang_middle_skill_ll is missing, the first four lookups succeed,
    // id equals R.id.dialog_lang_middle_skill_ll at the break, and the exception message ends with
    // that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
