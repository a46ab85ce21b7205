/*
 * Binds the item_tags layout to five typed views under a LinearLayout root: a SearchTagsLayout,
 * two Buttons, a HorizontalScrollView and a nested LinearLayout. inflate creates the tree from the
 * layout resource and passes the root to bind, which looks each view up by ID in a fixed order. A
 * binding is built only when all five are found; the first miss throws and names that view's
 * resource.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.form.SearchTagsLayout;

public final class ItemTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchTagsLayout tags;

  @NonNull
  public final Button tagsAddressButton;

  @NonNull
  public final Button tagsCityButton;

  @NonNull
  public final HorizontalScrollView tagsContainer;

  @NonNull
  public final LinearLayout tagsNearPlace;

  /**
   * Private; bind is the only caller, and it calls only after all five lookups have returned
   * non-null views.
   */
  private ItemTagsBinding(@NonNull LinearLayout rootView, @NonNull SearchTagsLayout tags,
      @NonNull Button tagsAddressButton, @NonNull Button tagsCityButton,
      @NonNull HorizontalScrollView tagsContainer, @NonNull LinearLayout tagsNearPlace) {
    this.rootView = rootView;
    this.tags = tags;
    this.tagsAddressButton = tagsAddressButton;
    this.tagsCityButton = tagsCityButton;
    this.tagsContainer = tagsContainer;
    this.tagsNearPlace = tagsNearPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds its resource ID.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so when a break happens, id names the view that
      // failed. For example, if tags and tags_address_button are found but tags_city_button is
      // not, the block exits at that check and the message names tags_city_button; tags_container
      // and tags_near_place are never looked up.
      id = R.id.tags;
      SearchTagsLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tags_address_button;
      Button tagsAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (tagsAddressButton == null) {
        break missingId;
      }

      id = R.id.tags_city_button;
      Button tagsCityButton = ViewBindings.findChildViewById(rootView, id);
      if (tagsCityButton == null) {
        break missingId;
      }

      id = R.id.tags_container;
      HorizontalScrollView tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tags_near_place;
      LinearLayout tagsNearPlace = ViewBindings.findChildViewById(rootView, id);
      if (tagsNearPlace == null) {
        break missingId;
      }

      // All five views are non-null here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemTagsBinding((LinearLayout) rootView, tags, tagsAddressButton, tagsCityButton,
          tagsContainer, tagsNearPlace);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
