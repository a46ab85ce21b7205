/*
 * Holds the root LinearLayout of the dialog_position layout, a cancel TextView and six options,
 * each made of a LinearLayout and an AppCompatRadioButton, found with view binding. inflate has
 * the inflater build the view without attaching it; it optionally adds the root to the parent
 * itself and then calls bind. bind checks thirteen ids one after another, and all of them must be
 * present for an instance to be built. Otherwise it throws, naming the first id that failed. The
 * private constructor stores the views in final fields, so a binding never changes which views it
 * points to.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * Final and built only through bind, so every field is non-null once an instance exists.
 */
public final class DialogPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view in the layout that is not part of an option pair.
   */
  @NonNull
  public final TextView dialogPositionCancelBt;

  /**
   * Option containers end in Ll and their radio buttons in Rb. Each option contributes one of
   * each, giving twelve option fields alongside the cancel view.
   */
  @NonNull
  public final LinearLayout dialogPositionFullLl;

  @NonNull
  public final AppCompatRadioButton dialogPositionFullRb;

  @NonNull
  public final LinearLayout dialogPositionNotFullLl;

  @NonNull
  public final AppCompatRadioButton dialogPositionNotFullRb;

  @NonNull
  public final LinearLayout dialogPositionPracticeLl;

  @NonNull
  public final AppCompatRadioButton dialogPositionPracticeRb;

  @NonNull
  public final LinearLayout dialogPositionProjectLl;

  @NonNull
  public final AppCompatRadioButton dialogPositionProjectRb;

  @NonNull
  public final LinearLayout dialogPositionRemoteLl;

  @NonNull
  public final AppCompatRadioButton dialogPositionRemoteRb;

  @NonNull
  public final LinearLayout dialogPositionSeasonLl;

  @NonNull
  public final AppCompatRadioButton dialogPositionSeasonRb;

  /**
   * Parameters come in pairs, container then radio button, in the same order bind finds them. Two
   * adjacent LinearLayout or AppCompatRadioButton arguments swapped by mistake would still
   * compile.
   */
  private DialogPositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPositionCancelBt, @NonNull LinearLayout dialogPositionFullLl,
      @NonNull AppCompatRadioButton dialogPositionFullRb,
      @NonNull LinearLayout dialogPositionNotFullLl,
      @NonNull AppCompatRadioButton dialogPositionNotFullRb,
      @NonNull LinearLayout dialogPositionPracticeLl,
      @NonNull AppCompatRadioButton dialogPositionPracticeRb,
      @NonNull LinearLayout dialogPositionProjectLl,
      @NonNull AppCompatRadioButton dialogPositionProjectRb,
      @NonNull LinearLayout dialogPositionRemoteLl,
      @NonNull AppCompatRadioButton dialogPositionRemoteRb,
      @NonNull LinearLayout dialogPositionSeasonLl,
      @NonNull AppCompatRadioButton dialogPositionSeasonRb) {
    this.rootView = rootView;
    this.dialogPositionCancelBt = dialogPositionCancelBt;
    this.dialogPositionFullLl = dialogPositionFullLl;
    this.dialogPositionFullRb = dialogPositionFullRb;
    this.dialogPositionNotFullLl = dialogPositionNotFullLl;
    this.dialogPositionNotFullRb = dialogPositionNotFullRb;
    this.dialogPositionPracticeLl = dialogPositionPracticeLl;
    this.dialogPositionPracticeRb = dialogPositionPracticeRb;
    this.dialogPositionProjectLl = dialogPositionProjectLl;
    this.dialogPositionProjectRb = dialogPositionProjectRb;
    this.dialogPositionRemoteLl = dialogPositionRemoteLl;
    this.dialogPositionRemoteRb = dialogPositionRemoteRb;
    this.dialogPositionSeasonLl = dialogPositionSeasonLl;
    this.dialogPositionSeasonRb = dialogPositionSeasonRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is given only for layout parameters; attaching is done below.
    View root = inflater.inflate(R.layout.dialog_position, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, so one error path serves all
    // thirteen views.
    missingId: {
      // The cancel view is checked first, so a layout missing both it and an option reports the
      // cancel id.
      id = R.id.dialog_position_cancel_bt;
      TextView dialogPositionCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionCancelBt == null) {
        break missingId;
      }

      // Each option checks its container before its radio button.
      id = R.id.dialog_position_full_ll;
      LinearLayout dialogPositionFullLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionFullLl == null) {
        break missingId;
      }

      id = R.id.dialog_position_full_rb;
      AppCompatRadioButton dialogPositionFullRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionFullRb == null) {
        break missingId;
      }

      id = R.id.dialog_position_not_full_ll;
      LinearLayout dialogPositionNotFullLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionNotFullLl == null) {
        break missingId;
      }

      id = R.id.dialog_position_not_full_rb;
      AppCompatRadioButton dialogPositionNotFullRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionNotFullRb == null) {
        break missingId;
      }

      id = R.id.dialog_position_practice_ll;
      LinearLayout dialogPositionPracticeLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionPracticeLl == null) {
        break missingId;
      }

      id = R.id.dialog_position_practice_rb;
      AppCompatRadioButton dialogPositionPracticeRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionPracticeRb == null) {
        break missingId;
      }

      id = R.id.dialog_position_project_ll;
      LinearLayout dialogPositionProjectLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionProjectLl == null) {
        break missingId;
      }

      id = R.id.dialog_position_project_rb;
      AppCompatRadioButton dialogPositionProjectRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionProjectRb == null) {
        break missingId;
      }

      id = R.id.dialog_position_remote_ll;
      LinearLayout dialogPositionRemoteLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionRemoteLl == null) {
        break missingId;
      }

      // Example: if dialog_position_remote_rb is absent, every earlier lookup succeeds, id becomes
      // that id, the lookup returns null and the block exits. The season views are never searched.
      id = R.id.dialog_position_remote_rb;
      AppCompatRadioButton dialogPositionRemoteRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionRemoteRb == null) {
        break missingId;
      }

      id = R.id.dialog_position_season_ll;
      LinearLayout dialogPositionSeasonLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionSeasonLl == null) {
        break missingId;
      }

      id = R.id.dialog_position_season_rb;
      AppCompatRadioButton dialogPositionSeasonRb = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositionSeasonRb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws a
      // ClassCastException.
      return new DialogPositionBinding((LinearLayout) rootView, dialogPositionCancelBt,
          dialogPositionFullLl, dialogPositionFullRb, dialogPositionNotFullLl,
          dialogPositionNotFullRb, dialogPositionPracticeLl, dialogPositionPracticeRb,
          dialogPositionProjectLl, dialogPositionProjectRb, dialogPositionRemoteLl,
          dialogPositionRemoteRb, dialogPositionSeasonLl, dialogPositionSeasonRb);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller cannot tell it from other nulls by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
