/*
 * Holds direct references to the views of the page_prozora layout, so callers reach them through
 * final fields instead of lookups. The static inflate overloads build the view tree and its
 * binding in one step. The bind overloads attach to a tree that was already inflated from the same
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated ones. The class is abstract and only its constructor sets the fields, so a
 * subclass must hand over every view in the exact parameter order declared here.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;
import ua.melrivel.app.ui.tabs.ProzoraVacancySeekerSalaryTabView;

public abstract class PageProzoraBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView prozoraCityChange;

  @NonNull
  public final TextView prozoraEmailSubscriptionCongratulation;

  /**
   * The email subscription part is three FrameLayout containers plus text views and one EditText
   * for the address; nothing in this class changes which of them is visible.
   */
  @NonNull
  public final FrameLayout prozoraEmailSubscriptionContainer;

  @NonNull
  public final FrameLayout prozoraEmailSubscriptionDone;

  @NonNull
  public final EditText prozoraEmailSubscriptionEmailInput;

  @NonNull
  public final TextView prozoraEmailSubscriptionEnterEmail;

  @NonNull
  public final FrameLayout prozoraEmailSubscriptionEnterEmailContainer;

  @NonNull
  public final TextView prozoraEmailSubscriptionTitle;

  @NonNull
  public final TextView prozoraEmprySearchTitle;

  @NonNull
  public final LinearLayout prozoraEmptySearchContainer;

  @NonNull
  public final LinearLayout prozoraFirstChartSalaryAndOffersContainer;

  /**
   * Both bar charts and the two line charts below are held as their concrete MPAndroidChart types,
   * so callers can set data and axes on them without casting.
   */
  @NonNull
  public final BarChart prozoraFirstChartSalaryAndOffersCv;

  @NonNull
  public final BarChart prozoraFirstChartSalaryAndOffersVacancy;

  @NonNull
  public final TextView prozoraFirstChartTooltip;

  @NonNull
  public final TextView prozoraGotoSearchPage;

  @NonNull
  public final FrameLayout prozoraKeyWordContainer;

  @NonNull
  public final TextView prozoraKeyword;

  @NonNull
  public final RecyclerView prozoraProffSuggestList;

  @NonNull
  public final TextView prozoraProffSuggestTitle;

  @NonNull
  public final LineChart prozoraSecondChartSalaryChanging;

  @NonNull
  public final LinearLayout prozoraSecondChartSalaryChangingContainer;

  @NonNull
  public final TextView prozoraSecondChartTooltip;

  @NonNull
  public final LinearLayout prozoraSeekerSalaryContainer;

  /**
   * The seeker and vacancy salary blocks mirror each other: min, max and count are HtmlTextView
   * while the medium value is a plain TextView.
   */
  @NonNull
  public final HtmlTextView prozoraSeekerSalaryCount;

  @NonNull
  public final HtmlTextView prozoraSeekerSalaryMax;

  @NonNull
  public final TextView prozoraSeekerSalaryMedium;

  @NonNull
  public final HtmlTextView prozoraSeekerSalaryMin;

  @NonNull
  public final LineChart prozoraThirdChartCvVacancyCount;

  @NonNull
  public final LinearLayout prozoraThirdChartCvVacancyCountContainer;

  @NonNull
  public final TextView prozoraThirdChartTooltip;

  @NonNull
  public final LinearLayout prozoraVacancySalaryContainer;

  @NonNull
  public final HtmlTextView prozoraVacancySalaryCount;

  @NonNull
  public final HtmlTextView prozoraVacancySalaryMax;

  @NonNull
  public final TextView prozoraVacancySalaryMedium;

  @NonNull
  public final HtmlTextView prozoraVacancySalaryMin;

  @NonNull
  public final TextView prozoraVacancySalaryTitle;

  @NonNull
  public final ProzoraVacancySeekerSalaryTabView prozoraVacancySeekerSalaryTabView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The other
   * parameters follow the field list, so adding or reordering a view means changing this signature
   * and the subclass's cast list together.
   */
  protected PageProzoraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, TextView prozoraCityChange, TextView prozoraEmailSubscriptionCongratulation,
      FrameLayout prozoraEmailSubscriptionContainer, FrameLayout prozoraEmailSubscriptionDone,
      EditText prozoraEmailSubscriptionEmailInput, TextView prozoraEmailSubscriptionEnterEmail,
      FrameLayout prozoraEmailSubscriptionEnterEmailContainer,
      TextView prozoraEmailSubscriptionTitle, TextView prozoraEmprySearchTitle,
      LinearLayout prozoraEmptySearchContainer, LinearLayout prozoraFirstChartSalaryAndOffersContainer,
      BarChart prozoraFirstChartSalaryAndOffersCv, BarChart prozoraFirstChartSalaryAndOffersVacancy,
      TextView prozoraFirstChartTooltip, TextView prozoraGotoSearchPage,
      FrameLayout prozoraKeyWordContainer, TextView prozoraKeyword,
      RecyclerView prozoraProffSuggestList, TextView prozoraProffSuggestTitle,
      LineChart prozoraSecondChartSalaryChanging,
      LinearLayout prozoraSecondChartSalaryChangingContainer, TextView prozoraSecondChartTooltip,
      LinearLayout prozoraSeekerSalaryContainer, HtmlTextView prozoraSeekerSalaryCount,
      HtmlTextView prozoraSeekerSalaryMax, TextView prozoraSeekerSalaryMedium,
      HtmlTextView prozoraSeekerSalaryMin, LineChart prozoraThirdChartCvVacancyCount,
      LinearLayout prozoraThirdChartCvVacancyCountContainer, TextView prozoraThirdChartTooltip,
      LinearLayout prozoraVacancySalaryContainer, HtmlTextView prozoraVacancySalaryCount,
      HtmlTextView prozoraVacancySalaryMax, TextView prozoraVacancySalaryMedium,
      HtmlTextView prozoraVacancySalaryMin, TextView prozoraVacancySalaryTitle,
      ProzoraVacancySeekerSalaryTabView prozoraVacancySeekerSalaryTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.prozoraCityChange = prozoraCityChange;
    this.prozoraEmailSubscriptionCongratulation = prozoraEmailSubscriptionCongratulation;
    this.prozoraEmailSubscriptionContainer = prozoraEmailSubscriptionContainer;
    this.prozoraEmailSubscriptionDone = prozoraEmailSubscriptionDone;
    this.prozoraEmailSubscriptionEmailInput = prozoraEmailSubscriptionEmailInput;
    this.prozoraEmailSubscriptionEnterEmail = prozoraEmailSubscriptionEnterEmail;
    this.prozoraEmailSubscriptionEnterEmailContainer = prozoraEmailSubscriptionEnterEmailContainer;
    this.prozoraEmailSubscriptionTitle = prozoraEmailSubscriptionTitle;
    this.prozoraEmprySearchTitle = prozoraEmprySearchTitle;
    this.prozoraEmptySearchContainer = prozoraEmptySearchContainer;
    this.prozoraFirstChartSalaryAndOffersContainer = prozoraFirstChartSalaryAndOffersContainer;
    this.prozoraFirstChartSalaryAndOffersCv = prozoraFirstChartSalaryAndOffersCv;
    this.prozoraFirstChartSalaryAndOffersVacancy = prozoraFirstChartSalaryAndOffersVacancy;
    this.prozoraFirstChartTooltip = prozoraFirstChartTooltip;
    this.prozoraGotoSearchPage = prozoraGotoSearchPage;
    this.prozoraKeyWordContainer = prozoraKeyWordContainer;
    this.prozoraKeyword = prozoraKeyword;
    this.prozoraProffSuggestList = prozoraProffSuggestList;
    this.prozoraProffSuggestTitle = prozoraProffSuggestTitle;
    this.prozoraSecondChartSalaryChanging = prozoraSecondChartSalaryChanging;
    this.prozoraSecondChartSalaryChangingContainer = prozoraSecondChartSalaryChangingContainer;
    this.prozoraSecondChartTooltip = prozoraSecondChartTooltip;
    this.prozoraSeekerSalaryContainer = prozoraSeekerSalaryContainer;
    this.prozoraSeekerSalaryCount = prozoraSeekerSalaryCount;
    this.prozoraSeekerSalaryMax = prozoraSeekerSalaryMax;
    this.prozoraSeekerSalaryMedium = prozoraSeekerSalaryMedium;
    this.prozoraSeekerSalaryMin = prozoraSeekerSalaryMin;
    this.prozoraThirdChartCvVacancyCount = prozoraThirdChartCvVacancyCount;
    this.prozoraThirdChartCvVacancyCountContainer = prozoraThirdChartCvVacancyCountContainer;
    this.prozoraThirdChartTooltip = prozoraThirdChartTooltip;
    this.prozoraVacancySalaryContainer = prozoraVacancySalaryContainer;
    this.prozoraVacancySalaryCount = prozoraVacancySalaryCount;
    this.prozoraVacancySalaryMax = prozoraVacancySalaryMax;
    this.prozoraVacancySalaryMedium = prozoraVacancySalaryMedium;
    this.prozoraVacancySalaryMin = prozoraVacancySalaryMin;
    this.prozoraVacancySalaryTitle = prozoraVacancySalaryTitle;
    this.prozoraVacancySeekerSalaryTabView = prozoraVacancySeekerSalaryTabView;
  }

  @NonNull
  public static PageProzoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers never handle it; when attachToRoot is
    // false, the parent only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageProzoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only ever bind page_prozora.
    return ViewDataBinding.<PageProzoraBinding>inflateInternal(inflater, R.layout.page_prozora, root, attachToRoot, component);
  }

  @NonNull
  public static PageProzoraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageProzoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<PageProzoraBinding>inflateInternal(inflater, R.layout.page_prozora, null, false, component);
  }

  public static PageProzoraBinding bind(@NonNull View view) {
    // Inflates nothing; it wraps a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageProzoraBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.page_prozora, so the cast holds only when the view
    // really came from that layout.
    return (PageProzoraBinding)bind(component, view, R.layout.page_prozora);
  }
}
