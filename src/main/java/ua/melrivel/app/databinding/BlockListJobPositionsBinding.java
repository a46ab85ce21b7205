/*
 * Binds the block_list_job_positions layout, whose root is a CardView holding one RecyclerView, to
 * typed fields. Both inflate overloads create the view tree and pass it to bind. bind looks up the
 * list by ID and throws if it is absent, so a returned binding always has both views set.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class BlockListJobPositionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView jobPositions;

  private BlockListJobPositionsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView jobPositions) {
    this.rootView = rootView;
    this.jobPositions = jobPositions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockListJobPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockListJobPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.block_list_job_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockListJobPositionsBinding bind(@NonNull View rootView) {
    RecyclerView jobPositions = ViewBindings.findChildViewById(rootView, R.id.job_positions);
    if (jobPositions == null) {
      // getResourceName turns the numeric ID into its package:type/name form so the exception
      // message names the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.job_positions);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a CardView; any other root type throws
    // ClassCastException here.
    return new BlockListJobPositionsBinding((CardView) rootView, jobPositions);
  }
}
