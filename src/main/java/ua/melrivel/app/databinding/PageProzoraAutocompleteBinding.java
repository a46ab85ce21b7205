/*
 * Exposes the six views of the autocomplete search page as final fields: a back TextView, the
 * input EditText and its CardView, a header TextView, the keyword RecyclerView and a ProgressBar.
 * The protected constructor takes them in alphabetical order of field name and stores each one
 * once. The static factories come in pairs: each one without a component reads DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload inflates
 * R.layout.page_prozora_autocomplete through inflateInternal, or binds an existing view against
 * that layout id, and returns the result as this type.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.page_prozora_autocomplete. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageProzoraAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerLastSearches;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView prozoraAutocompleteBack;

  @NonNull
  public final EditText prozoraAutocompleteInput;

  @NonNull
  public final CardView prozoraAutocompleteInputContent;

  @NonNull
  public final RecyclerView prozoraAutocompleteKeywordList;

  /**
   * The order here is not the slot order: headerLastSearches comes first although the
   * implementation maps it to slot 4. Adding a view therefore means changing this signature and
   * the subclass call together.
   */
  protected PageProzoraAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerLastSearches, ProgressBar progress, TextView prozoraAutocompleteBack, EditText prozoraAutocompleteInput, CardView prozoraAutocompleteInputContent, RecyclerView prozoraAutocompleteKeywordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLastSearches = headerLastSearches;
    this.progress = progress;
    this.prozoraAutocompleteBack = prozoraAutocompleteBack;
    this.prozoraAutocompleteInput = prozoraAutocompleteInput;
    this.prozoraAutocompleteInputContent = prozoraAutocompleteInputContent;
    this.prozoraAutocompleteKeywordList = prozoraAutocompleteKeywordList;
  }

  @NonNull
  public static PageProzoraAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageProzoraAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root; the binding for the new view is
    // returned either way.
    return ViewDataBinding.<PageProzoraAutocompleteBinding>inflateInternal(inflater, R.layout.page_prozora_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static PageProzoraAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageProzoraAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<PageProzoraAutocompleteBinding>inflateInternal(inflater, R.layout.page_prozora_autocomplete, null, false, component);
  }

  public static PageProzoraAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageProzoraAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id, through the component given.
    return (PageProzoraAutocompleteBinding)bind(component, view, R.layout.page_prozora_autocomplete);
  }
}
