/*
 * Gives access to the inflated block_search_update_cv layout through a LinearLayout root and two
 * typed children: a circle indicator and a ViewPager2. Inflation always ends in bind, which finds
 * both children by id and either returns a new instance or throws naming the first view it could
 * not find.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import ua.melrivel.app.R;

public final class BlockSearchUpdateCvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 resumeListPager;

  private BlockSearchUpdateCvBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator3 indicator, @NonNull ViewPager2 resumeListPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.resumeListPager = resumeListPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSearchUpdateCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attaching off, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSearchUpdateCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that addView below does it only on request. Passing true
    // with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.block_search_update_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSearchUpdateCvBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, indicator first, and the first one that returns null breaks out of
    // the block with id set to the missing view's id.
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.resumeListPager;
      ViewPager2 resumeListPager = ViewBindings.findChildViewById(rootView, id);
      if (resumeListPager == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new BlockSearchUpdateCvBinding((LinearLayout) rootView, indicator, resumeListPager);
    }
    // Builds the exception message from the resource name of the id left in id when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
