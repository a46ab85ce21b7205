/*
 * Binds the autocomplete page layout, a LinearLayout root with nine required children: a text
 * input, a back button, two card containers, two lists and two header views. The static inflate
 * methods create the view tree and pass it to bind, which resolves each child by id in a fixed
 * order and stops at the first one that is absent. The resulting object only exposes those views;
 * it keeps no other state and does no work after construction.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class PageAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autocompleteCity;

  @NonNull
  public final RecyclerView autocompleteList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cityContent;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final LinearLayout headerChangeCity;

  @NonNull
  public final TextView headerLastSearches;

  @NonNull
  public final CardView inputContent;

  @NonNull
  public final EditText inputEditText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PageAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autocompleteCity, @NonNull RecyclerView autocompleteList,
      @NonNull ImageView back, @NonNull CardView cityContent, @NonNull RecyclerView cityList,
      @NonNull LinearLayout headerChangeCity, @NonNull TextView headerLastSearches,
      @NonNull CardView inputContent, @NonNull EditText inputEditText) {
    this.rootView = rootView;
    this.autocompleteCity = autocompleteCity;
    this.autocompleteList = autocompleteList;
    this.back = back;
    this.cityContent = cityContent;
    this.cityList = cityList;
    this.headerChangeCity = headerChangeCity;
    this.headerLastSearches = headerLastSearches;
    this.inputContent = inputContent;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request, so the returned
    // binding's root is always the inflated LinearLayout. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.page_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAutocompleteBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress. The labelled block is left by break as soon as a lookup
    // returns null, which leaves id pointing at that view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported,
      // e.g. with both back and city_list missing, the message names back.
      id = R.id.autocomplete_city;
      TextView autocompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteCity == null) {
        break missingId;
      }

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

      id = R.id.city_content;
      CardView cityContent = ViewBindings.findChildViewById(rootView, id);
      if (cityContent == null) {
        break missingId;
      }

      id = R.id.city_list;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.header_change_city;
      LinearLayout headerChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (headerChangeCity == null) {
        break missingId;
      }

      id = R.id.header_last_searches;
      TextView headerLastSearches = ViewBindings.findChildViewById(rootView, id);
      if (headerLastSearches == null) {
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

      // Reached only when all nine lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new PageAutocompleteBinding((LinearLayout) rootView, autocompleteCity,
          autocompleteList, back, cityContent, cityList, headerChangeCity, headerLastSearches,
          inputContent, inputEditText);
    }
    // Runs only after a break. getResourceName turns the id into its full resource name for the
    // message, and the unchecked NullPointerException means callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
