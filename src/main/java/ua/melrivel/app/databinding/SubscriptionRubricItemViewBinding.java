/*
 * Binds subscription_rubric_item_view, whose root is itself the only bound view: a TextView
 * exposed both by getRoot and as rubricName. No child lookup is needed, so bind fails only on a
 * null root or a root that is not a TextView.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.melrivel.app.R;

public final class SubscriptionRubricItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rubricName;

  private SubscriptionRubricItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView rubricName) {
    this.rootView = rootView;
    this.rubricName = rubricName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionRubricItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionRubricItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_rubric_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionRubricItemViewBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the id lookup the other bindings use, since here the
    // root is the bound view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView2 = (TextView) rootView;

    // The same object is passed twice, so rubricName and getRoot() always return one TextView.
    return new SubscriptionRubricItemViewBinding(rootView2, rootView2);
  }
}
