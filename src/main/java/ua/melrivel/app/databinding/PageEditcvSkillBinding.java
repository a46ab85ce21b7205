/*
 * Binds the page_editcv_skill layout to typed fields: a FrameLayout root holding a RichEditor,
 * three AppCompatImageView buttons, a RecyclerView, an HtmlTextView hint, a ScrollView and several
 * LinearLayout containers. Both inflate overloads inflate the layout without attaching it, then
 * hand the root to bind. bind looks up all ten children by ID and builds the binding only when
 * every one is present. Any missing view ends in an exception instead, so callers can use each
 * public field without null checks.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.wasabeef.richeditor.RichEditor;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public final class PageEditcvSkillBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; bind casts the inflated root to FrameLayout
   * before storing it, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView boldButton;

  @NonNull
  public final AppCompatImageView bulletList;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final AppCompatImageView numericList;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView skillClustersList;

  @NonNull
  public final HtmlTextView skillPositionClustersHint;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * parameter.
   */
  private PageEditcvSkillBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView boldButton, @NonNull AppCompatImageView bulletList,
      @NonNull LinearLayout infoButton, @NonNull AppCompatImageView numericList,
      @NonNull RichEditor richEditor, @NonNull LinearLayout save, @NonNull ScrollView scrollView,
      @NonNull RecyclerView skillClustersList, @NonNull HtmlTextView skillPositionClustersHint,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.boldButton = boldButton;
    this.bulletList = bulletList;
    this.infoButton = infoButton;
    this.numericList = numericList;
    this.richEditor = richEditor;
    this.save = save;
    this.scrollView = scrollView;
    this.skillClustersList = skillClustersList;
    this.skillPositionClustersHint = skillPositionClustersHint;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEditcvSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditcvSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params, and attaching
    // is done by hand below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.page_editcv_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEditcvSkillBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id set to the view
    // that was missing. Lookups run in field order, so if bulletList and save are both absent,
    // only bulletList is reported.
    missingId: {
      id = R.id.boldButton;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when nothing there has the ID.
      AppCompatImageView boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.bulletList;
      AppCompatImageView bulletList = ViewBindings.findChildViewById(rootView, id);
      if (bulletList == null) {
        break missingId;
      }

      id = R.id.infoButton;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.numericList;
      AppCompatImageView numericList = ViewBindings.findChildViewById(rootView, id);
      if (numericList == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skillClustersList;
      RecyclerView skillClustersList = ViewBindings.findChildViewById(rootView, id);
      if (skillClustersList == null) {
        break missingId;
      }

      id = R.id.skillPositionClustersHint;
      HtmlTextView skillPositionClustersHint = ViewBindings.findChildViewById(rootView, id);
      if (skillPositionClustersHint == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new PageEditcvSkillBinding((FrameLayout) rootView, boldButton, bulletList, infoButton,
          numericList, richEditor, save, scrollView, skillClustersList, skillPositionClustersHint,
          topContainer);
    }
    // getResourceName gives the full name, e.g. ua.melrivel.app:id/richEditor, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as an error: bind throws instead of returning null or a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
