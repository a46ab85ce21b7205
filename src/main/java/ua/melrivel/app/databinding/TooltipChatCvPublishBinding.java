/*
 * Wraps tooltip_chat_cv_publish, whose root CardView is the only view it exposes; no children are
 * bound by id. inflate builds the root, and bind checks it for null and casts it.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ua.melrivel.app.R;

public final class TooltipChatCvPublishBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private TooltipChatCvPublishBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipChatCvPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipChatCvPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_chat_cv_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipChatCvPublishBinding bind(@NonNull View rootView) {
    // Without child lookups, this check is the only failure besides the cast, and it reports the
    // literal rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException.
    return new TooltipChatCvPublishBinding((CardView) rootView);
  }
}
