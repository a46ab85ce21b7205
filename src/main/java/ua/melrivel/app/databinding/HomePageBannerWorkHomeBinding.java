/*
 * Binds the home_page_banner_work_home layout, a CardView containing a close ImageView and a
 * nested search CardView, to typed fields. Both inflate overloads funnel into bind. bind resolves
 * each child by ID in a fixed order and either returns a fully populated binding or throws an
 * exception naming the first missing view.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class HomePageBannerWorkHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView homeBannerWorkHomeClose;

  @NonNull
  public final CardView homeBannerWorkHomeSearch;

  private HomePageBannerWorkHomeBinding(@NonNull CardView rootView,
      @NonNull ImageView homeBannerWorkHomeClose, @NonNull CardView homeBannerWorkHomeSearch) {
    this.rootView = rootView;
    this.homeBannerWorkHomeClose = homeBannerWorkHomeClose;
    this.homeBannerWorkHomeSearch = homeBannerWorkHomeSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBannerWorkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBannerWorkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_banner_work_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBannerWorkHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below; the block
    // cannot end normally because its last statement returns.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID of the view
      // that was not found; if both views are missing, only the close button is reported.
      id = R.id.homeBannerWorkHomeClose;
      ImageView homeBannerWorkHomeClose = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerWorkHomeClose == null) {
        break missingId;
      }

      id = R.id.homeBannerWorkHomeSearch;
      CardView homeBannerWorkHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerWorkHomeSearch == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // CardView.
      return new HomePageBannerWorkHomeBinding((CardView) rootView, homeBannerWorkHomeClose,
          homeBannerWorkHomeSearch);
    }
    // The ID left in id after the break is turned into its resource name, so the exception message
    // says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
