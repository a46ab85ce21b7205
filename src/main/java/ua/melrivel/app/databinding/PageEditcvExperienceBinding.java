/*
 * Wraps one inflated page_editcv_experience layout, exposing its root FrameLayout and twenty-eight
 * child views as final fields. These include two Material text inputs with their wrappers, a
 * RichEditor, three AppCompatImageViews, a RecyclerView, an HtmlTextView and two
 * NestedScrollViews. inflate builds the tree and passes its root to bind. bind looks up every id
 * in a fixed order and throws on the first absent one, so no field of a constructed binding is
 * null. The binding holds only these references and no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.wasabeef.richeditor.RichEditor;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public final class PageEditcvExperienceBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a FrameLayout, the type bind casts the inflated root to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is assigned once and is non-null once bind returns. Names follow the layout
   * ids in camel case even where the ids mix styles: R.id.period_end gives periodEnd and
   * R.id.warning_branch gives warningBranch, while periodEndContainer keeps its camel-case id
   * unchanged.
   */
  @NonNull
  public final AppCompatImageView boldButton;

  @NonNull
  public final TextView branch;

  @NonNull
  public final FrameLayout branchContainer;

  @NonNull
  public final LinearLayout branchPanel;

  @NonNull
  public final AppCompatImageView bulletList;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView chooseSphere;

  @NonNull
  public final TextInputEditText company;

  @NonNull
  public final TextInputLayout companyContainer;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final TextInputEditText jobPosition;

  @NonNull
  public final TextInputLayout jobPositionContainer;

  @NonNull
  public final AppCompatImageView numericList;

  @NonNull
  public final TextView periodEnd;

  @NonNull
  public final FrameLayout periodEndContainer;

  @NonNull
  public final TextView periodStart;

  @NonNull
  public final FrameLayout periodStartContainer;

  /**
   * Declared as the RichEditor class from the jp.wasabeef richeditor library, so the view under
   * R.id.richEditor in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final LinearLayout save;

  /**
   * scroll2 and scrollView are distinct ids with the same type, so bind must keep each lookup
   * paired with its own id and constructor slot; a swap would compile and quietly exchange the two
   * fields.
   */
  @NonNull
  public final NestedScrollView scroll2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView skillClustersList;

  /**
   * HtmlTextView is a view class from the app's own ui.extend package; the layout must declare it
   * under this id for the typed assignment in bind to succeed.
   */
  @NonNull
  public final HtmlTextView skillPositionClustersHint;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView warningBranch;

  @NonNull
  public final TextView warningDate;

  @NonNull
  public final TextView yearEndChoose;

  @NonNull
  public final TextView yearStartChoose;

  /**
   * Private, so construction goes only through bind after all null checks. The long parameter list
   * repeats TextView, FrameLayout, LinearLayout and AppCompatImageView many times, so the argument
   * order in bind must match this order exactly or views land in the wrong fields without any
   * compile error.
   */
  private PageEditcvExperienceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView boldButton, @NonNull TextView branch,
      @NonNull FrameLayout branchContainer, @NonNull LinearLayout branchPanel,
      @NonNull AppCompatImageView bulletList, @NonNull LinearLayout cancel,
      @NonNull TextView chooseSphere, @NonNull TextInputEditText company,
      @NonNull TextInputLayout companyContainer, @NonNull LinearLayout infoButton,
      @NonNull TextInputEditText jobPosition, @NonNull TextInputLayout jobPositionContainer,
      @NonNull AppCompatImageView numericList, @NonNull TextView periodEnd,
      @NonNull FrameLayout periodEndContainer, @NonNull TextView periodStart,
      @NonNull FrameLayout periodStartContainer, @NonNull RichEditor richEditor,
      @NonNull LinearLayout save, @NonNull NestedScrollView scroll2,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView skillClustersList,
      @NonNull HtmlTextView skillPositionClustersHint, @NonNull LinearLayout topContainer,
      @NonNull TextView warningBranch, @NonNull TextView warningDate,
      @NonNull TextView yearEndChoose, @NonNull TextView yearStartChoose) {
    this.rootView = rootView;
    this.boldButton = boldButton;
    this.branch = branch;
    this.branchContainer = branchContainer;
    this.branchPanel = branchPanel;
    this.bulletList = bulletList;
    this.cancel = cancel;
    this.chooseSphere = chooseSphere;
    this.company = company;
    this.companyContainer = companyContainer;
    this.infoButton = infoButton;
    this.jobPosition = jobPosition;
    this.jobPositionContainer = jobPositionContainer;
    this.numericList = numericList;
    this.periodEnd = periodEnd;
    this.periodEndContainer = periodEndContainer;
    this.periodStart = periodStart;
    this.periodStartContainer = periodStartContainer;
    this.richEditor = richEditor;
    this.save = save;
    this.scroll2 = scroll2;
    this.scrollView = scrollView;
    this.skillClustersList = skillClustersList;
    this.skillPositionClustersHint = skillPositionClustersHint;
    this.topContainer = topContainer;
    this.warningBranch = warningBranch;
    this.warningDate = warningDate;
    this.yearEndChoose = yearEndChoose;
    this.yearStartChoose = yearStartChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no container layout params and is not attached; the
   * caller places it in a hierarchy.
   */
  @NonNull
  public static PageEditcvExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static PageEditcvExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // while still using parent, when given, to generate layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.page_editcv_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all twenty-eight ids in its subtree; lookups never
   * leave that subtree, so ids shared with other pages, such as save, cancel, infoButton and
   * period_end, resolve only to this page's views.
   */
  @NonNull
  public static PageEditcvExperienceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in field-name order and the first miss ends the block, so a layout lacking both
    // branch and yearStartChoose reports only branch, because id holds R.id.branch when the break
    // fires.
    missingId: {
      id = R.id.boldButton;
      // findChildViewById is generic, so each typed local is cast at assignment; a view found
      // under the right id but of another class throws ClassCastException here rather than the
      // missing-view error.
      AppCompatImageView boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branchContainer;
      FrameLayout branchContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchContainer == null) {
        break missingId;
      }

      id = R.id.branchPanel;
      LinearLayout branchPanel = ViewBindings.findChildViewById(rootView, id);
      if (branchPanel == null) {
        break missingId;
      }

      id = R.id.bulletList;
      AppCompatImageView bulletList = ViewBindings.findChildViewById(rootView, id);
      if (bulletList == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chooseSphere;
      TextView chooseSphere = ViewBindings.findChildViewById(rootView, id);
      if (chooseSphere == null) {
        break missingId;
      }

      id = R.id.company;
      TextInputEditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyContainer;
      TextInputLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.infoButton;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.jobPosition;
      TextInputEditText jobPosition = ViewBindings.findChildViewById(rootView, id);
      if (jobPosition == null) {
        break missingId;
      }

      id = R.id.jobPositionContainer;
      TextInputLayout jobPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionContainer == null) {
        break missingId;
      }

      id = R.id.numericList;
      AppCompatImageView numericList = ViewBindings.findChildViewById(rootView, id);
      if (numericList == null) {
        break missingId;
      }

      id = R.id.period_end;
      TextView periodEnd = ViewBindings.findChildViewById(rootView, id);
      if (periodEnd == null) {
        break missingId;
      }

      id = R.id.periodEndContainer;
      FrameLayout periodEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodEndContainer == null) {
        break missingId;
      }

      id = R.id.period_start;
      TextView periodStart = ViewBindings.findChildViewById(rootView, id);
      if (periodStart == null) {
        break missingId;
      }

      id = R.id.periodStartContainer;
      FrameLayout periodStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodStartContainer == null) {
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

      id = R.id.scroll2;
      NestedScrollView scroll2 = ViewBindings.findChildViewById(rootView, id);
      if (scroll2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.warning_branch;
      TextView warningBranch = ViewBindings.findChildViewById(rootView, id);
      if (warningBranch == null) {
        break missingId;
      }

      id = R.id.warningDate;
      TextView warningDate = ViewBindings.findChildViewById(rootView, id);
      if (warningDate == null) {
        break missingId;
      }

      id = R.id.yearEndChoose;
      TextView yearEndChoose = ViewBindings.findChildViewById(rootView, id);
      if (yearEndChoose == null) {
        break missingId;
      }

      id = R.id.yearStartChoose;
      TextView yearStartChoose = ViewBindings.findChildViewById(rootView, id);
      if (yearStartChoose == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned non-null; the FrameLayout cast is the
      // last check, throwing ClassCastException if the layout's root is another view type.
      return new PageEditcvExperienceBinding((FrameLayout) rootView, boldButton, branch,
          branchContainer, branchPanel, bulletList, cancel, chooseSphere, company, companyContainer,
          infoButton, jobPosition, jobPositionContainer, numericList, periodEnd, periodEndContainer,
          periodStart, periodStartContainer, richEditor, save, scroll2, scrollView, skillClustersList,
          skillPositionClustersHint, topContainer, warningBranch, warningDate, yearEndChoose,
          yearStartChoose);
    }
    // id still holds the failed lookup's resource id; getResourceName renders it in
    // package:type/entry form and throws Resources.NotFoundException if no such resource exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
