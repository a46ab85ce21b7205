/*
 * Binds suggest_toolbar_layout, a LinearLayout root containing a back ImageButton, a CardView
 * input area, the keyword EditText and an ImageView; the root is also exposed as
 * autoCompleteWidthHint. inflate creates the views, and bind resolves the four children by id in
 * order. If any is missing, bind throws with the resource name of the first one not found.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class SuggestToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout autoCompleteWidthHint;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final CardView inputContent;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final ImageView searchToolbarImage;

  private SuggestToolbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoCompleteWidthHint, @NonNull ImageButton back,
      @NonNull CardView inputContent, @NonNull EditText keyword,
      @NonNull ImageView searchToolbarImage) {
    this.rootView = rootView;
    this.autoCompleteWidthHint = autoCompleteWidthHint;
    this.back = back;
    this.inputContent = inputContent;
    this.keyword = keyword;
    this.searchToolbarImage = searchToolbarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.suggest_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestToolbarLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run back, input_content, keyword, searchToolbarImage. For example, with back and
    // input_content found but keyword missing, id holds R.id.keyword when the block is left, and
    // the error names it.
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child is searched.
      LinearLayout autoCompleteWidthHint = (LinearLayout) rootView;

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.input_content;
      CardView inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.searchToolbarImage;
      ImageView searchToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarImage == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both root fields end up as the same
      // LinearLayout.
      return new SuggestToolbarLayoutBinding((LinearLayout) rootView, autoCompleteWidthHint, back,
          inputContent, keyword, searchToolbarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
