/*
 * Declares the data-binding class for the page_recom_with_tags layout: final fields reference its
 * views, including a nested HomeAppbarLayoutBinding for the app bar section, and static inflate
 * and bind methods hand the work to ViewDataBinding, which returns a concrete subclass chosen by
 * the layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one, so both routes end in the same library calls.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.melrivel.app.R;

/**
 * Abstract because the data-binding library supplies the implementation; callers hold this type
 * and use its fields.
 */
public abstract class PageRecomWithTagsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allAppBar;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding object, not a View: reach the app bar's views through its own fields.
   */
  @NonNull
  public final HomeAppbarLayoutBinding appBarContainer;

  @NonNull
  public final CardView bestForYouContainer;

  @NonNull
  public final TextView bestForYouTitle;

  /**
   * A ComposeView shows nothing until content is set on it, which this class never does; the same
   * holds for skeleton.
   */
  @NonNull
  public final ComposeView firstSkeleton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Button gotoSearchPage;

  @NonNull
  public final Button gotoSearchPageTag;

  @NonNull
  public final TextView listCountTextView;

  @NonNull
  public final LinearLayout noContent;

  @NonNull
  public final LinearLayout noContentForTag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recomTags;

  /**
   * A field named root, distinct from getRoot(), which returns the _root view passed to the
   * constructor.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CardView searchNearContainer;

  @NonNull
  public final TextView searchNearTitle;

  @NonNull
  public final CardView searchNew24Container;

  @NonNull
  public final TextView searchNew24Title;

  @NonNull
  public final ComposeView skeleton;

  /**
   * Like recomTags, this RecyclerView needs a layout manager and adapter from calling code before
   * it draws any items.
   */
  @NonNull
  public final RecyclerView vacsList;

  /**
   * _localFieldCount is handed to ViewDataBinding so it can size its tracking of observed
   * variables; view arguments arrive positionally in field order.
   */
  protected PageRecomWithTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allAppBar, AppBarLayout appBar, HomeAppbarLayoutBinding appBarContainer,
      CardView bestForYouContainer, TextView bestForYouTitle, ComposeView firstSkeleton,
      FrameLayout fragmentContainer, Button gotoSearchPage, Button gotoSearchPageTag,
      TextView listCountTextView, LinearLayout noContent, LinearLayout noContentForTag,
      ProgressBar progressBar, RecyclerView recomTags, CoordinatorLayout root,
      CardView searchNearContainer, TextView searchNearTitle, CardView searchNew24Container,
      TextView searchNew24Title, ComposeView skeleton, RecyclerView vacsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAppBar = allAppBar;
    this.appBar = appBar;
    this.appBarContainer = appBarContainer;
    this.bestForYouContainer = bestForYouContainer;
    this.bestForYouTitle = bestForYouTitle;
    this.firstSkeleton = firstSkeleton;
    this.fragmentContainer = fragmentContainer;
    this.gotoSearchPage = gotoSearchPage;
    this.gotoSearchPageTag = gotoSearchPageTag;
    this.listCountTextView = listCountTextView;
    this.noContent = noContent;
    this.noContentForTag = noContentForTag;
    this.progressBar = progressBar;
    this.recomTags = recomTags;
    this.root = root;
    this.searchNearContainer = searchNearContainer;
    this.searchNearTitle = searchNearTitle;
    this.searchNew24Container = searchNew24Container;
    this.searchNew24Title = searchNew24Title;
    this.skeleton = skeleton;
    this.vacsList = vacsList;
  }

  @NonNull
  public static PageRecomWithTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRecomWithTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given parent and attach flag and returns the binding for
    // R.layout.page_recom_with_tags, typed by the explicit type argument.
    return ViewDataBinding.<PageRecomWithTagsBinding>inflateInternal(inflater, R.layout.page_recom_with_tags, root, attachToRoot, component);
  }

  @NonNull
  public static PageRecomWithTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRecomWithTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false, so the root's layout attributes are not resolved
    // against any container.
    return ViewDataBinding.<PageRecomWithTagsBinding>inflateInternal(inflater, R.layout.page_recom_with_tags, null, false, component);
  }

  public static PageRecomWithTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRecomWithTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (PageRecomWithTagsBinding)bind(component, view, R.layout.page_recom_with_tags);
  }
}
