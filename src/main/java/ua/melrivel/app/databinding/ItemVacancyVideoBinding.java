/*
 * Wraps the item_vacancy_video layout, whose root view is itself the YouTube player, so rootView
 * and youtubePlayerView hold the same object. inflate creates the view and hands it to bind, which
 * casts the root instead of searching its children.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ua.melrivel.app.R;

public final class ItemVacancyVideoBinding implements ViewBinding {
  @NonNull
  private final YouTubePlayerView rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ItemVacancyVideoBinding(@NonNull YouTubePlayerView rootView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public YouTubePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVacancyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVacancyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params and leaves
    // adding the view to the next step; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vacancy_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVacancyVideoBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and produce a binding that holds null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a YouTubePlayerView.
    YouTubePlayerView youtubePlayerView = (YouTubePlayerView) rootView;

    return new ItemVacancyVideoBinding((YouTubePlayerView) rootView, youtubePlayerView);
  }
}
