/*
 * Inflates or wraps the create-CV block and exposes its root LinearLayout and a required
 * createCvButton TextView. Both inflate overloads end in bind. bind looks the button up among the
 * root's children and fails at once if it is not found.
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
 * View binding for block_search_create_cv.xml: the views its callers use, looked up by id.
 */
public final class BlockSearchCreateCvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createCvButton;

  private BlockSearchCreateCvBinding(@NonNull LinearLayout rootView, @NonNull TextView createCvButton) {
    this.rootView = rootView;
    this.createCvButton = createCvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSearchCreateCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSearchCreateCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when asked, so the root passed to bind is the
    // layout's own view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.block_search_create_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSearchCreateCvBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      id = R.id.createCvButton;
      TextView createCvButton = ViewBindings.findChildViewById(rootView, id);
      if (createCvButton == null) {
        break missingId;
      }

      // This is reached only when the lookup succeeds. A root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new BlockSearchCreateCvBinding((LinearLayout) rootView, createCvButton);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
