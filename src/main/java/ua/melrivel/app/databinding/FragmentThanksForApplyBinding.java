/*
 * Binds the views of the fragment_thanks_for_apply layout to typed, final fields so callers reach
 * them without repeated id lookups. Callers either call an inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a root they already hold. bind looks
 * up every required id in a fixed order. It then either builds an instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find. A built
 * instance only holds references and never looks views up again, so its fields stay tied to the
 * root they were bound from.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.view.RangeView;

/**
 * The constructor is private, so instances come only from bind, which returns one only after every
 * lookup has succeeded; every field is therefore non-null from the moment the instance exists.
 */
public final class FragmentThanksForApplyBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; every public view field was found beneath this
   * same root by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autoCompleteWidthHint;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView endExperienceTextView;

  @NonNull
  public final TextView endSalaryTextView;

  @NonNull
  public final LinearLayoutCompat experienceDropdown;

  @NonNull
  public final TextView experienceDropdownName;

  @NonNull
  public final RangeView experienceRangeView;

  @NonNull
  public final LinearLayout getStatisticButton;

  @NonNull
  public final ImageView imageDefault;

  @NonNull
  public final ImageView imageDog;

  @NonNull
  public final CardView inputContent;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final LinearLayout messengersPromoBanner;

  @NonNull
  public final TextView midleExperienceTextView;

  @NonNull
  public final TextView midleSalaryTextView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout quizDataContainer;

  @NonNull
  public final LinearLayout quizEmptyContainer;

  @NonNull
  public final LinearLayout quizQuestionContainer;

  @NonNull
  public final LinearLayout recommendContainer;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final LinearLayoutCompat salaryDropdown;

  @NonNull
  public final TextView salaryDropdownName;

  @NonNull
  public final RangeView salaryRangeView;

  @NonNull
  public final ImageView searchToolbarImage;

  @NonNull
  public final LinearLayout similarContainer;

  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final TextView startExperienceTextView;

  @NonNull
  public final TextView startSalaryTextView;

  /**
   * Unlike the other fields this holds a nested binding built from the included block's root, not
   * a view; reach that block's views through it.
   */
  @NonNull
  public final BlockSearchTelegramBotBinding telegramBotInclude;

  @NonNull
  public final FrameLayout telegramBotLayout;

  @NonNull
  public final TextView telegramButton;

  @NonNull
  public final TextView viberButton;

  @NonNull
  public final TextView viewMoreRecomendedButton;

  @NonNull
  public final TextView viewMoreSimilarButton;

  /**
   * Only bind calls this, after each argument has been found, so no argument is null here. The
   * argument order in bind must match this list exactly, because many parameters share a type
   * (TextView, LinearLayout) and a swapped pair would still compile.
   */
  private FragmentThanksForApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autoCompleteWidthHint, @NonNull ImageButton back,
      @NonNull TextView endExperienceTextView, @NonNull TextView endSalaryTextView,
      @NonNull LinearLayoutCompat experienceDropdown, @NonNull TextView experienceDropdownName,
      @NonNull RangeView experienceRangeView, @NonNull LinearLayout getStatisticButton,
      @NonNull ImageView imageDefault, @NonNull ImageView imageDog, @NonNull CardView inputContent,
      @NonNull EditText keyword, @NonNull LinearLayout messengersPromoBanner,
      @NonNull TextView midleExperienceTextView, @NonNull TextView midleSalaryTextView,
      @NonNull ProgressBar progress, @NonNull LinearLayout quizDataContainer,
      @NonNull LinearLayout quizEmptyContainer, @NonNull LinearLayout quizQuestionContainer,
      @NonNull LinearLayout recommendContainer, @NonNull RecyclerView recommendList,
      @NonNull LinearLayoutCompat salaryDropdown, @NonNull TextView salaryDropdownName,
      @NonNull RangeView salaryRangeView, @NonNull ImageView searchToolbarImage,
      @NonNull LinearLayout similarContainer, @NonNull RecyclerView similarList,
      @NonNull TextView startExperienceTextView, @NonNull TextView startSalaryTextView,
      @NonNull BlockSearchTelegramBotBinding telegramBotInclude,
      @NonNull FrameLayout telegramBotLayout, @NonNull TextView telegramButton,
      @NonNull TextView viberButton, @NonNull TextView viewMoreRecomendedButton,
      @NonNull TextView viewMoreSimilarButton) {
    this.rootView = rootView;
    this.autoCompleteWidthHint = autoCompleteWidthHint;
    this.back = back;
    this.endExperienceTextView = endExperienceTextView;
    this.endSalaryTextView = endSalaryTextView;
    this.experienceDropdown = experienceDropdown;
    this.experienceDropdownName = experienceDropdownName;
    this.experienceRangeView = experienceRangeView;
    this.getStatisticButton = getStatisticButton;
    this.imageDefault = imageDefault;
    this.imageDog = imageDog;
    this.inputContent = inputContent;
    this.keyword = keyword;
    this.messengersPromoBanner = messengersPromoBanner;
    this.midleExperienceTextView = midleExperienceTextView;
    this.midleSalaryTextView = midleSalaryTextView;
    this.progress = progress;
    this.quizDataContainer = quizDataContainer;
    this.quizEmptyContainer = quizEmptyContainer;
    this.quizQuestionContainer = quizQuestionContainer;
    this.recommendContainer = recommendContainer;
    this.recommendList = recommendList;
    this.salaryDropdown = salaryDropdown;
    this.salaryDropdownName = salaryDropdownName;
    this.salaryRangeView = salaryRangeView;
    this.searchToolbarImage = searchToolbarImage;
    this.similarContainer = similarContainer;
    this.similarList = similarList;
    this.startExperienceTextView = startExperienceTextView;
    this.startSalaryTextView = startSalaryTextView;
    this.telegramBotInclude = telegramBotInclude;
    this.telegramBotLayout = telegramBotLayout;
    this.telegramButton = telegramButton;
    this.viberButton = viberButton;
    this.viewMoreRecomendedButton = viewMoreRecomendedButton;
    this.viewMoreSimilarButton = viewMoreSimilarButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without a lookup; the covariant return type lets callers use it as a
    // RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentThanksForApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from any parent;
    // use the three-argument form when the root will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThanksForApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so the root
    // handed to bind is the layout root itself, not the parent the inflater returns when it
    // attaches. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_thanks_for_apply, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, whether from inflate or obtained elsewhere; the
   * result is a complete binding or an exception, never a partly filled one.
   */
  @NonNull
  public static FragmentThanksForApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id needs no initial value: every break is preceded by an assignment to it, so it is
    // definitely assigned when the code after the block reads it.
    missingId: {
      // Lookups run top to bottom, so when several ids are missing the exception names the
      // earliest in this order; with both back and keyword absent, for example, the message names
      // back.
      id = R.id.autoCompleteWidthHint;
      // findChildViewById returns whatever type the receiving variable asks for, so a view of the
      // wrong class under an id fails at the assignment with a ClassCastException rather than with
      // the missing-view exception.
      LinearLayout autoCompleteWidthHint = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteWidthHint == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.endExperienceTextView;
      TextView endExperienceTextView = ViewBindings.findChildViewById(rootView, id);
      if (endExperienceTextView == null) {
        break missingId;
      }

      id = R.id.endSalaryTextView;
      TextView endSalaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (endSalaryTextView == null) {
        break missingId;
      }

      id = R.id.experienceDropdown;
      LinearLayoutCompat experienceDropdown = ViewBindings.findChildViewById(rootView, id);
      if (experienceDropdown == null) {
        break missingId;
      }

      id = R.id.experienceDropdownName;
      TextView experienceDropdownName = ViewBindings.findChildViewById(rootView, id);
      if (experienceDropdownName == null) {
        break missingId;
      }

      id = R.id.experienceRangeView;
      RangeView experienceRangeView = ViewBindings.findChildViewById(rootView, id);
      if (experienceRangeView == null) {
        break missingId;
      }

      id = R.id.getStatisticButton;
      LinearLayout getStatisticButton = ViewBindings.findChildViewById(rootView, id);
      if (getStatisticButton == null) {
        break missingId;
      }

      id = R.id.imageDefault;
      ImageView imageDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageDefault == null) {
        break missingId;
      }

      id = R.id.imageDog;
      ImageView imageDog = ViewBindings.findChildViewById(rootView, id);
      if (imageDog == null) {
        break missingId;
      }

      // The resource id here is input_content while the field is inputContent; renaming either
      // side means editing this lookup too.
      id = R.id.input_content;
      CardView inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.messengersPromoBanner;
      LinearLayout messengersPromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (messengersPromoBanner == null) {
        break missingId;
      }

      id = R.id.midleExperienceTextView;
      TextView midleExperienceTextView = ViewBindings.findChildViewById(rootView, id);
      if (midleExperienceTextView == null) {
        break missingId;
      }

      id = R.id.midleSalaryTextView;
      TextView midleSalaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (midleSalaryTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quizDataContainer;
      LinearLayout quizDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizDataContainer == null) {
        break missingId;
      }

      id = R.id.quizEmptyContainer;
      LinearLayout quizEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizEmptyContainer == null) {
        break missingId;
      }

      id = R.id.quizQuestionContainer;
      LinearLayout quizQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionContainer == null) {
        break missingId;
      }

      id = R.id.recommendContainer;
      LinearLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = R.id.recommendList;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.salaryDropdown;
      LinearLayoutCompat salaryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (salaryDropdown == null) {
        break missingId;
      }

      id = R.id.salaryDropdownName;
      TextView salaryDropdownName = ViewBindings.findChildViewById(rootView, id);
      if (salaryDropdownName == null) {
        break missingId;
      }

      id = R.id.salaryRangeView;
      RangeView salaryRangeView = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeView == null) {
        break missingId;
      }

      id = R.id.searchToolbarImage;
      ImageView searchToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarImage == null) {
        break missingId;
      }

      id = R.id.similarContainer;
      LinearLayout similarContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarContainer == null) {
        break missingId;
      }

      id = R.id.similarList;
      RecyclerView similarList = ViewBindings.findChildViewById(rootView, id);
      if (similarList == null) {
        break missingId;
      }

      id = R.id.startExperienceTextView;
      TextView startExperienceTextView = ViewBindings.findChildViewById(rootView, id);
      if (startExperienceTextView == null) {
        break missingId;
      }

      id = R.id.startSalaryTextView;
      TextView startSalaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (startSalaryTextView == null) {
        break missingId;
      }

      // Fetched as a plain View because the included block's own binding, not this class, checks
      // its inner structure.
      id = R.id.telegramBotInclude;
      View telegramBotInclude = ViewBindings.findChildViewById(rootView, id);
      if (telegramBotInclude == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception from
      // BlockSearchTelegramBotBinding.bind propagates at once and the ids after this point are
      // never checked.
      BlockSearchTelegramBotBinding binding_telegramBotInclude = BlockSearchTelegramBotBinding.bind(telegramBotInclude);

      id = R.id.telegramBotLayout;
      FrameLayout telegramBotLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramBotLayout == null) {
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

      id = R.id.viewMoreRecomendedButton;
      TextView viewMoreRecomendedButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreRecomendedButton == null) {
        break missingId;
      }

      id = R.id.viewMoreSimilarButton;
      TextView viewMoreSimilarButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreSimilarButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // RelativeLayout; any other root type throws a ClassCastException here even though all
      // children were found.
      return new FragmentThanksForApplyBinding((RelativeLayout) rootView, autoCompleteWidthHint,
          back, endExperienceTextView, endSalaryTextView, experienceDropdown,
          experienceDropdownName, experienceRangeView, getStatisticButton, imageDefault, imageDog,
          inputContent, keyword, messengersPromoBanner, midleExperienceTextView, midleSalaryTextView,
          progress, quizDataContainer, quizEmptyContainer, quizQuestionContainer, recommendContainer,
          recommendList, salaryDropdown, salaryDropdownName, salaryRangeView, searchToolbarImage,
          similarContainer, similarList, startExperienceTextView, startSalaryTextView,
          binding_telegramBotInclude, telegramBotLayout, telegramButton, viberButton,
          viewMoreRecomendedButton, viewMoreSimilarButton);
    }
    // Reached only through a break, so id holds the first missing id; getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and both inflate overloads get either
    // a non-null binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
