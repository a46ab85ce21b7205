/*
 * Binds a layout with a FrameLayout root, also exposed as cvProzoraChartContainer, holding a
 * BarChart from the MPAndroidChart library and a TextView. inflate builds the tree, and bind finds
 * the chart and then the TextView by id. If either is missing, bind throws with the resource name
 * of the first missing id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import ua.melrivel.app.R;

public final class TooltipCvProzoraBarChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final FrameLayout cvProzoraChartContainer;

  @NonNull
  public final BarChart cvWidgetProzoraBarChart;

  @NonNull
  public final TextView prozoraVacancySalaryMedium;

  private TooltipCvProzoraBarChartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cvProzoraChartContainer, @NonNull BarChart cvWidgetProzoraBarChart,
      @NonNull TextView prozoraVacancySalaryMedium) {
    this.rootView = rootView;
    this.cvProzoraChartContainer = cvProzoraChartContainer;
    this.cvWidgetProzoraBarChart = cvWidgetProzoraBarChart;
    this.prozoraVacancySalaryMedium = prozoraVacancySalaryMedium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCvProzoraBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCvProzoraBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.tooltip_cv_prozora_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCvProzoraBarChartBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // If cvWidgetProzoraBarChart is absent, id still holds its value when the block is left, and
    // prozoraVacancySalaryMedium is never looked up.
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException first.
      FrameLayout cvProzoraChartContainer = (FrameLayout) rootView;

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

      return new TooltipCvProzoraBarChartBinding((FrameLayout) rootView, cvProzoraChartContainer,
          cvWidgetProzoraBarChart, prozoraVacancySalaryMedium);
    }
    // getResourceName makes the message readable as package:type/name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
