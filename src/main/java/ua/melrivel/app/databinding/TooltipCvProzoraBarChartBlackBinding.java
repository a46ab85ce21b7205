/*
 * Binds the views of the tooltip_cv_prozora_bar_chart_black layout to typed fields. Either inflate
 * overload creates the layout and hands its root to bind. bind takes the root itself as the
 * CardView container, then looks up three child views by id in a fixed order. getRoot and
 * cvProzoraChartContainer return the same object. If a child is absent, bind throws a
 * NullPointerException that names the first id it could not find.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import ua.melrivel.app.R;

/**
 * Every field is final and set once in the constructor, and each one points into the view tree
 * that was passed to bind.
 */
public final class TooltipCvProzoraBarChartBlackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvProzoraChartContainer;

  @NonNull
  public final TextView cvTooltipOpenProzora;

  @NonNull
  public final BarChart cvWidgetProzoraBarChart;

  @NonNull
  public final TextView prozoraVacancySalaryMedium;

  private TooltipCvProzoraBarChartBlackBinding(@NonNull CardView rootView,
      @NonNull CardView cvProzoraChartContainer, @NonNull TextView cvTooltipOpenProzora,
      @NonNull BarChart cvWidgetProzoraBarChart, @NonNull TextView prozoraVacancySalaryMedium) {
    this.rootView = rootView;
    this.cvProzoraChartContainer = cvProzoraChartContainer;
    this.cvTooltipOpenProzora = cvTooltipOpenProzora;
    this.cvWidgetProzoraBarChart = cvWidgetProzoraBarChart;
    this.prozoraVacancySalaryMedium = prozoraVacancySalaryMedium;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCvProzoraBarChartBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCvProzoraBarChartBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When a parent is given, it
    // only supplies layout parameters; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.tooltip_cv_prozora_bar_chart_black, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCvProzoraBarChartBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the container card, so no lookup is needed for it. A root of another
      // class fails here with ClassCastException.
      CardView cvProzoraChartContainer = (CardView) rootView;

      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.cvTooltipOpenProzora;
      TextView cvTooltipOpenProzora = ViewBindings.findChildViewById(rootView, id);
      if (cvTooltipOpenProzora == null) {
        break missingId;
      }

      id = R.id.cvWidgetProzoraBarChart;
      BarChart cvWidgetProzoraBarChart = ViewBindings.findChildViewById(rootView, id);
      if (cvWidgetProzoraBarChart == null) {
        break missingId;
      }

      id = R.id.prozoraVacancySalaryMedium;
      TextView prozoraVacancySalaryMedium = ViewBindings.findChildViewById(rootView, id);
      if (prozoraVacancySalaryMedium == null) {
        break missingId;
      }

      return new TooltipCvProzoraBarChartBlackBinding((CardView) rootView,
          cvProzoraChartContainer, cvTooltipOpenProzora, cvWidgetProzoraBarChart,
          prozoraVacancySalaryMedium);
    }
    // Reached only through a break. For example, if the chart lookup fails, id equals
    // R.id.cvWidgetProzoraBarChart and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
