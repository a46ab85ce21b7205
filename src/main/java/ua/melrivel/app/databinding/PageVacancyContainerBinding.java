/*
 * Wraps the page_vacancy_container layout, a FrameLayout root holding a ProgressBar and a
 * ViewPager. bind looks up progress and then vacancy_viewpager, and throws NullPointerException
 * with the resource name of the first one not found. inflate never attaches during inflation and
 * adds the root to the parent itself only when asked.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ua.melrivel.app.R;

public final class PageVacancyContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewPager vacancyViewpager;

  private PageVacancyContainerBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress,
      @NonNull ViewPager vacancyViewpager) {
    this.rootView = rootView;
    this.progress = progress;
    this.vacancyViewpager = vacancyViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVacancyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVacancyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while false keeps the returned view as the
    // layout root instead of parent.
    View root = inflater.inflate(R.layout.page_vacancy_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVacancyContainerBinding bind(@NonNull View rootView) {
    // Records the id being searched for, so a break leaves the name of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.vacancy_viewpager;
      ViewPager vacancyViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vacancyViewpager == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout root to be a FrameLayout.
      return new PageVacancyContainerBinding((FrameLayout) rootView, progress, vacancyViewpager);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
