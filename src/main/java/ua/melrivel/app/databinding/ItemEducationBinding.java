/*
 * Wraps the item_education layout, a LinearLayout root with three TextViews and one HtmlTextView.
 * The inflate overloads inflate the layout unattached, optionally add it to parent, and pass the
 * root to bind. bind resolves the four children by ID in a fixed order and either builds the
 * binding or throws a NullPointerException carrying the first missing view's resource name.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public final class ItemEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView educationFinished;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final HtmlTextView speciality;

  private ItemEducationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView educationFinished, @NonNull TextView location,
      @NonNull TextView schoolName, @NonNull HtmlTextView speciality) {
    this.rootView = rootView;
    this.educationFinished = educationFinished;
    this.location = location;
    this.schoolName = schoolName;
    this.speciality = speciality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards so that bind receives the inflated root
    // rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order education_finished, location, school_name, speciality; if both
    // location and speciality were absent, only location would be reported, because the first
    // break ends the search.
    missingId: {
      id = R.id.education_finished;
      TextView educationFinished = ViewBindings.findChildViewById(rootView, id);
      if (educationFinished == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.speciality;
      HtmlTextView speciality = ViewBindings.findChildViewById(rootView, id);
      if (speciality == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemEducationBinding((LinearLayout) rootView, educationFinished, location,
          schoolName, speciality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
