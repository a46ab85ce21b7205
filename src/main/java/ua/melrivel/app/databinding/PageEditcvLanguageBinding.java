/*
 * Wraps the views of the page_editcv_language layout in typed final fields, so callers reach each
 * widget without their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up all sixteen child views by id in a fixed order and calls the private
 * constructor only when every one is found. getRoot then returns the same FrameLayout that bind
 * received, and the binding holds no state beyond these view references.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ua.melrivel.app.R;

public final class PageEditcvLanguageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; being private, it is reachable from outside only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatToggleButton canInterview;

  @NonNull
  public final LinearLayout canInterviewContainer;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextInputEditText certificate;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView languageChoose;

  @NonNull
  public final FrameLayout languageContainer;

  @NonNull
  public final FrameLayout languagePanel;

  @NonNull
  public final TextView languageWarning;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelChoose;

  @NonNull
  public final FrameLayout levelContainer;

  @NonNull
  public final LinearLayout levelPanel;

  @NonNull
  public final TextView levelWarning;

  @NonNull
  public final LinearLayout save;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor only stores the references.
   */
  private PageEditcvLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatToggleButton canInterview,
      @NonNull LinearLayout canInterviewContainer, @NonNull LinearLayout cancel,
      @NonNull TextInputEditText certificate, @NonNull LinearLayout infoButton,
      @NonNull TextView language, @NonNull TextView languageChoose,
      @NonNull FrameLayout languageContainer, @NonNull FrameLayout languagePanel,
      @NonNull TextView languageWarning, @NonNull TextView level, @NonNull TextView levelChoose,
      @NonNull FrameLayout levelContainer, @NonNull LinearLayout levelPanel,
      @NonNull TextView levelWarning, @NonNull LinearLayout save) {
    this.rootView = rootView;
    this.canInterview = canInterview;
    this.canInterviewContainer = canInterviewContainer;
    this.cancel = cancel;
    this.certificate = certificate;
    this.infoButton = infoButton;
    this.language = language;
    this.languageChoose = languageChoose;
    this.languageContainer = languageContainer;
    this.languagePanel = languagePanel;
    this.languageWarning = languageWarning;
    this.level = level;
    this.levelChoose = levelChoose;
    this.levelContainer = levelContainer;
    this.levelPanel = levelPanel;
    this.levelWarning = levelWarning;
    this.save = save;
  }

  /**
   * Returns the root already narrowed to FrameLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and the caller adds the root
   * to a container if needed.
   */
  @NonNull
  public static PageEditcvLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditcvLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit parent without
    // attaching it, so the call returns the layout's own root; with true it would return parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.page_editcv_language, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a FrameLayout that holds every
   * required id; otherwise it throws instead of returning.
   */
  @NonNull
  public static PageEditcvLanguageBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it still names the view that was
    // missing.
    int id;
    // The labeled block sends every failed lookup to the single error path below, so no lookup
    // runs after the first miss. Example: if the layout has no certificate view, the first three
    // lookups succeed, the fourth returns null, and the exception names certificate rather than
    // any later id.
    missingId: {
      id = R.id.can_interview;
      AppCompatToggleButton canInterview = ViewBindings.findChildViewById(rootView, id);
      if (canInterview == null) {
        break missingId;
      }

      id = R.id.canInterviewContainer;
      LinearLayout canInterviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (canInterviewContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.certificate;
      TextInputEditText certificate = ViewBindings.findChildViewById(rootView, id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.infoButton;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languageChoose;
      TextView languageChoose = ViewBindings.findChildViewById(rootView, id);
      if (languageChoose == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      FrameLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.language_panel;
      FrameLayout languagePanel = ViewBindings.findChildViewById(rootView, id);
      if (languagePanel == null) {
        break missingId;
      }

      id = R.id.languageWarning;
      TextView languageWarning = ViewBindings.findChildViewById(rootView, id);
      if (languageWarning == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelChoose;
      TextView levelChoose = ViewBindings.findChildViewById(rootView, id);
      if (levelChoose == null) {
        break missingId;
      }

      id = R.id.levelContainer;
      FrameLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.level_panel;
      LinearLayout levelPanel = ViewBindings.findChildViewById(rootView, id);
      if (levelPanel == null) {
        break missingId;
      }

      id = R.id.levelWarning;
      TextView levelWarning = ViewBindings.findChildViewById(rootView, id);
      if (levelWarning == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the given root is not a FrameLayout, even though every id was found.
      return new PageEditcvLanguageBinding((FrameLayout) rootView, canInterview,
          canInterviewContainer, cancel, certificate, infoButton, language, languageChoose,
          languageContainer, languagePanel, languageWarning, level, levelChoose, levelContainer,
          levelPanel, levelWarning, save);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/level, so
    // the message points at the layout entry; this local shares the label's name, which Java
    // allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a null out of fields that are declared NonNull and are read without
    // checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
