/*
 * Binds the block_subscribe_messengers_promo_banner layout: a FrameLayout root holding a banner
 * LinearLayout and two TextView buttons. Every inflate path inflates, optionally attaches to the
 * parent, then calls bind. bind looks up the three children in a fixed order and builds the
 * instance only if all are present; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class BlockSubscribeMessengersPromoBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout messengersPromoBanner;

  @NonNull
  public final TextView telegramButton;

  @NonNull
  public final TextView viberButton;

  private BlockSubscribeMessengersPromoBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout messengersPromoBanner, @NonNull TextView telegramButton,
      @NonNull TextView viberButton) {
    this.rootView = rootView;
    this.messengersPromoBanner = messengersPromoBanner;
    this.telegramButton = telegramButton;
    this.viberButton = viberButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSubscribeMessengersPromoBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSubscribeMessengersPromoBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that layout parameters still come from parent; a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.block_subscribe_messengers_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSubscribeMessengersPromoBannerBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups decides which id the error names: if both telegramButton and viberButton
    // are absent, the message names telegramButton, because its lookup fails first.
    missingId: {
      id = R.id.messengersPromoBanner;
      LinearLayout messengersPromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (messengersPromoBanner == null) {
        break missingId;
      }

      id = R.id.telegramButton;
      TextView telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.viberButton;
      TextView viberButton = ViewBindings.findChildViewById(rootView, id);
      if (viberButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException before any instance
      // exists.
      return new BlockSubscribeMessengersPromoBannerBinding((FrameLayout) rootView,
          messengersPromoBanner, telegramButton, viberButton);
    }
    // Reached only by a break, so id holds the missing view's id and getResourceName turns it into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
