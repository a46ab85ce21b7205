/*
 * Holds the views of the company autocomplete page: a LinearLayout root, a result list, a back
 * button and a card wrapping the text input. inflate creates the tree from
 * page_autocomplete_company and passes it to bind. bind finds the four children by id and throws
 * on the first missing one, so a binding it returns has no null fields.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class PageAutocompleteCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView autocompleteList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView inputContent;

  @NonNull
  public final EditText inputEditText;

  private PageAutocompleteCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView autocompleteList, @NonNull ImageView back,
      @NonNull CardView inputContent, @NonNull EditText inputEditText) {
    this.rootView = rootView;
    this.autocompleteList = autocompleteList;
    this.back = back;
    this.inputContent = inputContent;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAutocompleteCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAutocompleteCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation rather than by the inflater, so the
    // method still returns the page root. With a null parent and the flag true, this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.page_autocomplete_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAutocompleteCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the code after the block reports whichever child caused the
    // break.
    missingId: {
      id = R.id.autocomplete_list;
      RecyclerView autocompleteList = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteList == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.input_content;
      CardView inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // All four children were found by this point. A root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new PageAutocompleteCompanyBinding((LinearLayout) rootView, autocompleteList, back,
          inputContent, inputEditText);
    }
    // Reached only through break. The resource name, not the raw integer, goes into the exception
    // text, e.g. a missing back view is reported by the name of R.id.back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
