/*
 * Binds the item_vacancy_top_banner_video layout and exposes its preview image, play button and
 * YouTube player view as final fields. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the overload that takes one. Because the class is abstract, those calls return a concrete
 * subclass, which passes the located views into the protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ua.melrivel.app.R;

public abstract class ItemVacancyTopBannerVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Each field is assigned once here, so subclasses must pass views already found in the inflated
   * layout, and all three must be non-null per the annotations.
   */
  protected ItemVacancyTopBannerVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView playButton, ImageView previewImage,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.previewImage = previewImage;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ItemVacancyTopBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so both public inflate paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemVacancyTopBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent, and the layout is attached to it only when attachToRoot is true;
    // the type argument fixes the result as this binding type.
    return ViewDataBinding.<ItemVacancyTopBannerVideoBinding>inflateInternal(inflater, R.layout.item_vacancy_top_banner_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVacancyTopBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemVacancyTopBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false returns a detached root, which the caller must add
    // to a hierarchy itself.
    return ViewDataBinding.<ItemVacancyTopBannerVideoBinding>inflateInternal(inflater, R.layout.item_vacancy_top_banner_video, null, false, component);
  }

  public static ItemVacancyTopBannerVideoBinding bind(@NonNull View view) {
    // Wraps a view previously inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as Object.
   */
  @Deprecated
  public static ItemVacancyTopBannerVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast; the layout id tells the
    // base class which binding to build for the view.
    return (ItemVacancyTopBannerVideoBinding)bind(component, view, R.layout.item_vacancy_top_banner_video);
  }
}
