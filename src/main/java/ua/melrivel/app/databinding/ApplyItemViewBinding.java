/*
 * Binds the apply_item_view layout, exposing a CardView, a LinearLayoutCompat salary container,
 * one ImageView and eight TextViews beneath a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind looks up the eleven children in a fixed order, and the first missing one
 * aborts with its id. A binding that is returned therefore has every child field non-null.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ApplyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so the view with this id must be that class or a subclass. A view
   * of another type throws ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final LinearLayoutCompat calaryContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView endVacancyText;

  @NonNull
  public final TextView resumeText;

  @NonNull
  public final TextView salaryTextView;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView vacancyName;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found.
   */
  private ApplyItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat calaryContainer, @NonNull CardView cardView,
      @NonNull TextView cityText, @NonNull ImageView companyLogo, @NonNull TextView companyName,
      @NonNull TextView endVacancyText, @NonNull TextView resumeText,
      @NonNull TextView salaryTextView, @NonNull TextView sendText,
      @NonNull TextView statusTextView, @NonNull TextView vacancyName) {
    this.rootView = rootView;
    this.calaryContainer = calaryContainer;
    this.cardView = cardView;
    this.cityText = cityText;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.endVacancyText = endVacancyText;
    this.resumeText = resumeText;
    this.salaryTextView = salaryTextView;
    this.sendText = sendText;
    this.statusTextView = statusTextView;
    this.vacancyName = vacancyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a given parent only supplies layout params, and adds the root by hand
    // when asked. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.apply_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: calaryContainer, cardView, cityText, companyLogo, companyName,
      // endVacancyText, resumeText, salaryTextView, sendText, statusTextView, vacancyName. If
      // cityText and vacancyName are both absent, id holds cityText at the break, since it is
      // checked third, and the message names it.
      id = R.id.calaryContainer;
      LinearLayoutCompat calaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (calaryContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      // Like every lookup here, a view found under this id but of another class throws
      // ClassCastException at this assignment rather than being reported as missing.
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.endVacancyText;
      TextView endVacancyText = ViewBindings.findChildViewById(rootView, id);
      if (endVacancyText == null) {
        break missingId;
      }

      id = R.id.resumeText;
      TextView resumeText = ViewBindings.findChildViewById(rootView, id);
      if (resumeText == null) {
        break missingId;
      }

      id = R.id.salaryTextView;
      TextView salaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (salaryTextView == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.vacancyName;
      TextView vacancyName = ViewBindings.findChildViewById(rootView, id);
      if (vacancyName == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ApplyItemViewBinding((LinearLayout) rootView, calaryContainer, cardView, cityText,
          companyLogo, companyName, endVacancyText, resumeText, salaryTextView, sendText,
          statusTextView, vacancyName);
    }
    // id still holds the last id tried, which is the missing one. getResourceName expands it to
    // its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
