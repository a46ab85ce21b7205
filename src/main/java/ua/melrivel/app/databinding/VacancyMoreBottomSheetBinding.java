/*
 * Binds the two text buttons of the vacancy more bottom sheet layout, complainButton and
 * shareButton, under a root LinearLayout. inflate creates the layout and attaches it if asked. It
 * then calls bind, which looks up both buttons and returns a binding only if each one is found.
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

/**
 * View binding for vacancy_more_bottom_sheet.xml: the views its callers use, looked up by id.
 */
public final class VacancyMoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complainButton;

  @NonNull
  public final TextView shareButton;

  private VacancyMoreBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView complainButton, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.complainButton = complainButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacancyMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacancyMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent, if any, only supplies layout
    // params. The addView call below needs the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vacancy_more_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacancyMoreBottomSheetBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      id = R.id.complainButton;
      TextView complainButton = ViewBindings.findChildViewById(rootView, id);
      if (complainButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      // Reached only if complainButton was found. A missing shareButton reports R.id.shareButton,
      // since id was just set to it.
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new VacancyMoreBottomSheetBinding((LinearLayout) rootView, complainButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
