/*
 * Holds direct references to the views of page_saved_v2 so callers can reach them without their
 * own lookups. inflate creates the layout and passes its root to bind. bind finds each required
 * child by id and builds the instance through the private constructor; if any child is missing,
 * bind throws instead of returning a partial object. Unlike the data-binding types, nothing here
 * is observed or rebound, and the fields stay fixed once built.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * View binding for page_saved_v2.xml: the views its callers use, looked up by id.
 */
public final class PageSavedV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers see the root as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView favoritesContainerRegister;

  @NonNull
  public final TextView favoritesContainerSignIn;

  @NonNull
  public final TextView favoritesToSearchVacancy;

  @NonNull
  public final RecyclerView favoritesVacanciesList;

  @NonNull
  public final LinearLayout noContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout userNotLoggedFavoritesContainer;

  private PageSavedV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView favoritesContainerRegister, @NonNull TextView favoritesContainerSignIn, @NonNull TextView favoritesToSearchVacancy, @NonNull RecyclerView favoritesVacanciesList, @NonNull LinearLayout noContent, @NonNull ProgressBar progress, @NonNull LinearLayout userNotLoggedFavoritesContainer) {
    this.rootView = rootView;
    this.content = content;
    this.favoritesContainerRegister = favoritesContainerRegister;
    this.favoritesContainerSignIn = favoritesContainerSignIn;
    this.favoritesToSearchVacancy = favoritesToSearchVacancy;
    this.favoritesVacanciesList = favoritesVacanciesList;
    this.noContent = noContent;
    this.progress = progress;
    this.userNotLoggedFavoritesContainer = userNotLoggedFavoritesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSavedV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSavedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind needs; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.page_saved_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSavedV2Binding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    // Each lookup first stores its id in id, so when a check breaks out of the block, id already
    // holds the id being reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.favoritesContainerRegister;
      TextView favoritesContainerRegister = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainerRegister == null) {
        break missingId;
      }

      id = R.id.favoritesContainerSignIn;
      TextView favoritesContainerSignIn = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainerSignIn == null) {
        break missingId;
      }

      id = R.id.favoritesToSearchVacancy;
      TextView favoritesToSearchVacancy = ViewBindings.findChildViewById(rootView, id);
      if (favoritesToSearchVacancy == null) {
        break missingId;
      }

      id = R.id.favoritesVacanciesList;
      RecyclerView favoritesVacanciesList = ViewBindings.findChildViewById(rootView, id);
      if (favoritesVacanciesList == null) {
        break missingId;
      }

      id = R.id.noContent;
      LinearLayout noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.userNotLoggedFavoritesContainer;
      LinearLayout userNotLoggedFavoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNotLoggedFavoritesContainer == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new PageSavedV2Binding((LinearLayout) rootView, content, favoritesContainerRegister, favoritesContainerSignIn, favoritesToSearchVacancy, favoritesVacanciesList, noContent, progress, userNotLoggedFavoritesContainer);
    }
    // Turns the numeric id into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
