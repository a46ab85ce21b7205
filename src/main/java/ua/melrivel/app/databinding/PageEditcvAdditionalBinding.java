/*
 * Binds the page_editcv_additional layout the same way. inflate builds the tree and optionally
 * attaches it, then bind looks up ten ids under the root in a fixed order. A full set of lookups
 * yields an instance with final, non-null fields. The first null result aborts with a
 * NullPointerException that names the missing id, and a root that is not a FrameLayout fails the
 * cast with a ClassCastException.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * Only bind can create an instance, through the private constructor, so each field of a live
 * binding refers to a view that was present.
 */
public final class PageEditcvAdditionalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText additionalTitle;

  @NonNull
  public final TextInputLayout additionalTitleLayout;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputLayout descriptionInputLayout;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final FrameLayout inputPositionContainer;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameter order mirrors the call in bind; with two TextInputEditText, two TextInputLayout,
   * three LinearLayout and two FrameLayout besides the root, a swapped pair of like-typed
   * arguments compiles without error.
   */
  private PageEditcvAdditionalBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText additionalTitle, @NonNull TextInputLayout additionalTitleLayout,
      @NonNull LinearLayout cancel, @NonNull FrameLayout descriptionContainer,
      @NonNull TextInputEditText descriptionInput,
      @NonNull TextInputLayout descriptionInputLayout, @NonNull LinearLayout infoButton,
      @NonNull FrameLayout inputPositionContainer, @NonNull LinearLayout save,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.additionalTitle = additionalTitle;
    this.additionalTitleLayout = additionalTitleLayout;
    this.cancel = cancel;
    this.descriptionContainer = descriptionContainer;
    this.descriptionInput = descriptionInput;
    this.descriptionInputLayout = descriptionInputLayout;
    this.infoButton = infoButton;
    this.inputPositionContainer = inputPositionContainer;
    this.save = save;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEditcvAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no layout params supplied by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditcvAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards lets the parent supply layout params
    // while attachment stays under the flag; a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.page_editcv_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEditcvAdditionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Leaving this block is the only path to the throw below; a full pass returns from inside it.
    missingId: {
      // Setting id before each lookup is what lets the failure path report the right view; if
      // additionalTitle is absent, id still equals R.id.additional_title when the block is left.
      id = R.id.additional_title;
      TextInputEditText additionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitle == null) {
        break missingId;
      }

      id = R.id.additionalTitleLayout;
      TextInputLayout additionalTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitleLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description_container;
      FrameLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.descriptionInput;
      TextInputEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.descriptionInputLayout;
      TextInputLayout descriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.infoButton;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.inputPositionContainer;
      FrameLayout inputPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputPositionContainer == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The type on the left sets the cast; if this id belongs to a view that is not a ScrollView,
      // the assignment throws a ClassCastException.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new PageEditcvAdditionalBinding((FrameLayout) rootView, additionalTitle,
          additionalTitleLayout, cancel, descriptionContainer, descriptionInput,
          descriptionInputLayout, infoButton, inputPositionContainer, save, scrollView);
    }
    // The message carries the full name, e.g. "ua.melrivel.app:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
