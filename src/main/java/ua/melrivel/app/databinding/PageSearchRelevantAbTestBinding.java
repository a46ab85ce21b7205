/*
 * Declares the view handles of the relevant-results search page and the static entry points that
 * create them. Each inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.page_search_relevant_ab_test. The result is cast to this type, and the concrete
 * subclass constructor supplies the ten views. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ua.melrivel.app.R;

/**
 * Abstract because the views arrive from a subclass. The fields are public and final, so screens
 * read the views directly and each field is set exactly once.
 */
public abstract class PageSearchRelevantAbTestBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView blockSearchEmptyContent;

  @NonNull
  public final android.widget.FrameLayout blockSearchEmptyRubricButton;

  @NonNull
  public final ua.melrivel.app.ui.extend.HtmlTextView blockSearchEmptyTitle;

  @NonNull
  public final android.widget.ImageView emptySearchImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendList;

  @NonNull
  public final android.widget.LinearLayout recommendedTitleAndSubtitleContainer;

  @NonNull
  public final ua.melrivel.app.ui.extend.HtmlTextView searchRecommendedKeywordTitle;

  @NonNull
  public final android.widget.TextView searchRelevantCounter;

  /**
   * The view parameters follow the field names in alphabetical order, not layout order.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected PageSearchRelevantAbTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.core.widget.NestedScrollView blockSearchEmptyContent,
      android.widget.FrameLayout blockSearchEmptyRubricButton,
      ua.melrivel.app.ui.extend.HtmlTextView blockSearchEmptyTitle,
      android.widget.ImageView emptySearchImage, androidx.recyclerview.widget.RecyclerView list,
      android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView recommendList,
      android.widget.LinearLayout recommendedTitleAndSubtitleContainer,
      ua.melrivel.app.ui.extend.HtmlTextView searchRecommendedKeywordTitle,
      android.widget.TextView searchRelevantCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as received. The subclass supplies these views from its mapped
    // array, so a field can only be as correct as the slot index chosen there.
    this.blockSearchEmptyContent = blockSearchEmptyContent;
    this.blockSearchEmptyRubricButton = blockSearchEmptyRubricButton;
    this.blockSearchEmptyTitle = blockSearchEmptyTitle;
    this.emptySearchImage = emptySearchImage;
    this.list = list;
    this.progress = progress;
    this.recommendList = recommendList;
    this.recommendedTitleAndSubtitleContainer = recommendedTitleAndSubtitleContainer;
    this.searchRecommendedKeywordTitle = searchRecommendedKeywordTitle;
    this.searchRelevantCounter = searchRelevantCounter;
  }

  @NonNull
  public static PageSearchRelevantAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, keeping the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSearchRelevantAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the new view to root; when it is false, root
    // only supplies layout params. The cast holds because this layout's binding class extends this
    // type.
    return (PageSearchRelevantAbTestBinding)inflateInternal(inflater, R.layout.page_search_relevant_ab_test, root, attachToRoot, component);
  }

  @NonNull
  public static PageSearchRelevantAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSearchRelevantAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflater ignores the layout params on the XML root
    // and the view stays detached until the caller adds it.
    return (PageSearchRelevantAbTestBinding)inflateInternal(inflater, R.layout.page_search_relevant_ab_test, null, false, component);
  }

  @NonNull
  public static PageSearchRelevantAbTestBinding bind(@NonNull View view) {
    // Delegates with the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSearchRelevantAbTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one. The view must be the root of this
    // layout for the lookup and cast to succeed.
    return (PageSearchRelevantAbTestBinding)bind(component, view, R.layout.page_search_relevant_ab_test);
  }
}
