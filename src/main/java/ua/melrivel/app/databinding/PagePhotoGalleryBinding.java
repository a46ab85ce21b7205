/*
 * Exposes the photo gallery page's RecyclerView and ProgressBar as final fields and offers static
 * factories for that layout. A subclass constructor supplies both views once. Each factory without
 * a component argument takes DataBindingUtil's default component and forwards to the deprecated
 * overload. That overload inflates R.layout.page_photo_gallery through inflateInternal, or binds
 * an existing view against that layout id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.page_photo_gallery. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PagePhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pagePhotoGalleryRV;

  @NonNull
  public final ProgressBar progress;

  /**
   * Both views are set only here and are final; the implementation reads them from mapBindings
   * slots 1 and 2.
   */
  protected PagePhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView pagePhotoGalleryRV, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagePhotoGalleryRV = pagePhotoGalleryRV;
    this.progress = progress;
  }

  @NonNull
  public static PagePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; either way the binding for the new
    // view is returned.
    return ViewDataBinding.<PagePhotoGalleryBinding>inflateInternal(inflater, R.layout.page_photo_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static PagePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and with no parent; the caller adds getRoot() where it is needed.
    return ViewDataBinding.<PagePhotoGalleryBinding>inflateInternal(inflater, R.layout.page_photo_gallery, null, false, component);
  }

  public static PagePhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagePhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from page_photo_gallery, using the given component.
    return (PagePhotoGalleryBinding)bind(component, view, R.layout.page_photo_gallery);
  }
}
