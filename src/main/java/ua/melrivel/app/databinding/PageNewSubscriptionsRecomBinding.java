/*
 * Holds typed references to the two children of the page_new_subscriptions_recom layout: a
 * FrameLayout named progress and the RecyclerView recomendetList. Inflation passes through inflate
 * into bind. bind looks up both children beneath the FrameLayout root and throws a
 * NullPointerException naming the first id it cannot find.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class PageNewSubscriptionsRecomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recomendetList;

  private PageNewSubscriptionsRecomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progress, @NonNull RecyclerView recomendetList) {
    this.rootView = rootView;
    this.progress = progress;
    this.recomendetList = recomendetList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewSubscriptionsRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewSubscriptionsRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so that bind receives the new root
    // rather than the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.page_new_subscriptions_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewSubscriptionsRecomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The lookups run progress first, then recomendetList. If both are absent, the message names
    // progress, because the first failure ends the search.
    missingId: {
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recomendetList;
      RecyclerView recomendetList = ViewBindings.findChildViewById(rootView, id);
      if (recomendetList == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new PageNewSubscriptionsRecomBinding((FrameLayout) rootView, progress, recomendetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
