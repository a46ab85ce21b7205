/*
 * Wraps the page_cv_applies_view layout in an object whose public final fields point straight at
 * its child views, so callers need no repeated findViewById calls. Both inflate overloads end in
 * bind. Bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. An absent child stops the lookups at that point and raises a NullPointerException
 * naming its resource, so a binding that is returned has every field filled. The child with id
 * include is wrapped in its own SuggestToolbarLayoutBinding rather than kept as a raw view.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.CircleImageView;

/**
 * Implements ViewBinding so that getRoot exposes the outer LinearLayout. Instances come only from
 * bind, because the constructor is private.
 */
public final class PageCvAppliesViewBinding implements ViewBinding {
  /**
   * Outer view of the layout. Bind casts the view it is given to LinearLayout, so that view must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView additionalList;

  @NonNull
  public final LinearLayout additionalQuestions;

  @NonNull
  public final TextView additionalTitle;

  @NonNull
  public final CardView attachResumeContainer;

  @NonNull
  public final TextView celeryTextView;

  @NonNull
  public final TextView citiesTextView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView coursesList;

  @NonNull
  public final TextView coveringLetter;

  @NonNull
  public final LinearLayout coveringLetterContainer;

  @NonNull
  public final TextView cursesTitle;

  @NonNull
  public final RecyclerView educationList;

  @NonNull
  public final TextView educationTitle;

  @NonNull
  public final RecyclerView experienceList;

  @NonNull
  public final TextView experienceListText;

  @NonNull
  public final TextView experienceTitle;

  @NonNull
  public final TextView experienceYears;

  /**
   * Nested binding for the included layout, built in bind from the view with id include. Its own
   * fields reach that layout's children.
   */
  @NonNull
  public final SuggestToolbarLayoutBinding include;

  @NonNull
  public final TextView keysText;

  @NonNull
  public final TextView keysTitle;

  @NonNull
  public final TextView labguageTitle;

  @NonNull
  public final RecyclerView languagesList;

  @NonNull
  public final TextView movingCityTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final FrameLayout openFileButton;

  @NonNull
  public final RecyclerView portfolioList;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final LinearLayout profResumeContainer;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView questionsList;

  @NonNull
  public final TextView userAgeTextView;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views it is given as they are and does no lookups or checks of its own, so the
   * non-null guarantee rests entirely on bind.
   */
  private PageCvAppliesViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView additionalList, @NonNull LinearLayout additionalQuestions,
      @NonNull TextView additionalTitle, @NonNull CardView attachResumeContainer,
      @NonNull TextView celeryTextView, @NonNull TextView citiesTextView,
      @NonNull RecyclerView contactsList, @NonNull NestedScrollView content,
      @NonNull RecyclerView coursesList, @NonNull TextView coveringLetter,
      @NonNull LinearLayout coveringLetterContainer, @NonNull TextView cursesTitle,
      @NonNull RecyclerView educationList, @NonNull TextView educationTitle,
      @NonNull RecyclerView experienceList, @NonNull TextView experienceListText,
      @NonNull TextView experienceTitle, @NonNull TextView experienceYears,
      @NonNull SuggestToolbarLayoutBinding include, @NonNull TextView keysText,
      @NonNull TextView keysTitle, @NonNull TextView labguageTitle,
      @NonNull RecyclerView languagesList, @NonNull TextView movingCityTextView,
      @NonNull TextView nameTextView, @NonNull FrameLayout openFileButton,
      @NonNull RecyclerView portfolioList, @NonNull TextView positionTextView,
      @NonNull LinearLayout profResumeContainer, @NonNull FrameLayout progress,
      @NonNull RecyclerView questionsList, @NonNull TextView userAgeTextView,
      @NonNull CircleImageView userPhoto, @NonNull WebView webView) {
    this.rootView = rootView;
    this.additionalList = additionalList;
    this.additionalQuestions = additionalQuestions;
    this.additionalTitle = additionalTitle;
    this.attachResumeContainer = attachResumeContainer;
    this.celeryTextView = celeryTextView;
    this.citiesTextView = citiesTextView;
    this.contactsList = contactsList;
    this.content = content;
    this.coursesList = coursesList;
    this.coveringLetter = coveringLetter;
    this.coveringLetterContainer = coveringLetterContainer;
    this.cursesTitle = cursesTitle;
    this.educationList = educationList;
    this.educationTitle = educationTitle;
    this.experienceList = experienceList;
    this.experienceListText = experienceListText;
    this.experienceTitle = experienceTitle;
    this.experienceYears = experienceYears;
    this.include = include;
    this.keysText = keysText;
    this.keysTitle = keysTitle;
    this.labguageTitle = labguageTitle;
    this.languagesList = languagesList;
    this.movingCityTextView = movingCityTextView;
    this.nameTextView = nameTextView;
    this.openFileButton = openFileButton;
    this.portfolioList = portfolioList;
    this.positionTextView = positionTextView;
    this.profResumeContainer = profResumeContainer;
    this.progress = progress;
    this.questionsList = questionsList;
    this.userAgeTextView = userAgeTextView;
    this.userPhoto = userPhoto;
    this.webView = webView;
  }

  /**
   * Returns the same view that was passed to bind, ready for setContentView or for adding to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCvAppliesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCvAppliesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies the root's layout params, and
    // attaching is done by the addView below; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.page_cv_applies_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root after any attach, so the lookups see the same tree whether or
    // not it was added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already contains this layout's ids, not only on one inflated here. The
   * final cast throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static PageCvAppliesViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, which
    // skips the constructor call and reaches the exception below; only a full pass returns from
    // inside the block.
    missingId: {
      id = R.id.additionalList;
      // A null result means no view with this id exists under rootView, and the lookups after it
      // are skipped.
      RecyclerView additionalList = ViewBindings.findChildViewById(rootView, id);
      if (additionalList == null) {
        break missingId;
      }

      id = R.id.additionalQuestions;
      LinearLayout additionalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (additionalQuestions == null) {
        break missingId;
      }

      id = R.id.additionalTitle;
      TextView additionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitle == null) {
        break missingId;
      }

      id = R.id.attachResumeContainer;
      CardView attachResumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachResumeContainer == null) {
        break missingId;
      }

      id = R.id.celeryTextView;
      TextView celeryTextView = ViewBindings.findChildViewById(rootView, id);
      if (celeryTextView == null) {
        break missingId;
      }

      id = R.id.citiesTextView;
      TextView citiesTextView = ViewBindings.findChildViewById(rootView, id);
      if (citiesTextView == null) {
        break missingId;
      }

      id = R.id.contactsList;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coursesList;
      RecyclerView coursesList = ViewBindings.findChildViewById(rootView, id);
      if (coursesList == null) {
        break missingId;
      }

      id = R.id.coveringLetter;
      TextView coveringLetter = ViewBindings.findChildViewById(rootView, id);
      if (coveringLetter == null) {
        break missingId;
      }

      id = R.id.coveringLetterContainer;
      LinearLayout coveringLetterContainer = ViewBindings.findChildViewById(rootView, id);
      if (coveringLetterContainer == null) {
        break missingId;
      }

      id = R.id.cursesTitle;
      TextView cursesTitle = ViewBindings.findChildViewById(rootView, id);
      if (cursesTitle == null) {
        break missingId;
      }

      id = R.id.educationList;
      RecyclerView educationList = ViewBindings.findChildViewById(rootView, id);
      if (educationList == null) {
        break missingId;
      }

      id = R.id.educationTitle;
      TextView educationTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationTitle == null) {
        break missingId;
      }

      id = R.id.experienceList;
      RecyclerView experienceList = ViewBindings.findChildViewById(rootView, id);
      if (experienceList == null) {
        break missingId;
      }

      id = R.id.experienceListText;
      TextView experienceListText = ViewBindings.findChildViewById(rootView, id);
      if (experienceListText == null) {
        break missingId;
      }

      id = R.id.experienceTitle;
      TextView experienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (experienceTitle == null) {
        break missingId;
      }

      id = R.id.experienceYears;
      TextView experienceYears = ViewBindings.findChildViewById(rootView, id);
      if (experienceYears == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View because only its presence matters here; its typed children are
      // reached through the nested binding made next.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
      SuggestToolbarLayoutBinding binding_include = SuggestToolbarLayoutBinding.bind(include);

      id = R.id.keysText;
      TextView keysText = ViewBindings.findChildViewById(rootView, id);
      if (keysText == null) {
        break missingId;
      }

      id = R.id.keysTitle;
      TextView keysTitle = ViewBindings.findChildViewById(rootView, id);
      if (keysTitle == null) {
        break missingId;
      }

      id = R.id.labguageTitle;
      TextView labguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (labguageTitle == null) {
        break missingId;
      }

      id = R.id.languagesList;
      RecyclerView languagesList = ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      id = R.id.movingCityTextView;
      TextView movingCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (movingCityTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.openFileButton;
      FrameLayout openFileButton = ViewBindings.findChildViewById(rootView, id);
      if (openFileButton == null) {
        break missingId;
      }

      id = R.id.portfolioList;
      RecyclerView portfolioList = ViewBindings.findChildViewById(rootView, id);
      if (portfolioList == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.profResumeContainer;
      LinearLayout profResumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (profResumeContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questionsList;
      RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      id = R.id.userAgeTextView;
      TextView userAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTextView == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must stay in the constructor's
      // parameter order: many share a type, so swapping two TextViews would still compile but
      // would wire the wrong fields.
      return new PageCvAppliesViewBinding((LinearLayout) rootView, additionalList, additionalQuestions,
          additionalTitle, attachResumeContainer, celeryTextView, citiesTextView, contactsList,
          content, coursesList, coveringLetter, coveringLetterContainer, cursesTitle,
          educationList, educationTitle, experienceList, experienceListText, experienceTitle,
          experienceYears, binding_include, keysText, keysTitle, labguageTitle, languagesList,
          movingCityTextView, nameTextView, openFileButton, portfolioList, positionTextView,
          profResumeContainer, progress, questionsList, userAgeTextView, userPhoto, webView);
    }
    // Example: if coursesList is absent, the block breaks with id equal to R.id.coursesList.
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // id/coursesList. Only the first missing view in lookup order is reported, because the checks
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
