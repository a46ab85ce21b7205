/*
 * Holds typed references to the views of the page_vacancy_google_maps layout, whose root is a
 * FrameLayout, so callers reach the city, company, date, salary and title texts, the close image,
 * the send-CV button and the card container without repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds each required child by id and calls the
 * private constructor only when all nine are present; otherwise it throws, naming the first
 * missing id. Every field is final and points into the same tree that getRoot returns.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class PageVacancyGoogleMapsBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot; bind casts the view it receives to FrameLayout only
   * after all children are found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView salary;

  @NonNull
  public final ImageView vacancyGoogleMapsClose;

  @NonNull
  public final Button vacancyGoogleMapsSendCv;

  @NonNull
  public final CardView vacancyGoogleMapsVacancyContainer;

  @NonNull
  public final TextView vacancyTitle;

  private PageVacancyGoogleMapsBinding(@NonNull FrameLayout rootView, @NonNull TextView city,
      @NonNull ImageView companyLogo, @NonNull TextView companyTitle, @NonNull TextView date,
      @NonNull TextView salary, @NonNull ImageView vacancyGoogleMapsClose,
      @NonNull Button vacancyGoogleMapsSendCv, @NonNull CardView vacancyGoogleMapsVacancyContainer,
      @NonNull TextView vacancyTitle) {
    this.rootView = rootView;
    this.city = city;
    this.companyLogo = companyLogo;
    this.companyTitle = companyTitle;
    this.date = date;
    this.salary = salary;
    this.vacancyGoogleMapsClose = vacancyGoogleMapsClose;
    this.vacancyGoogleMapsSendCv = vacancyGoogleMapsSendCv;
    this.vacancyGoogleMapsVacancyContainer = vacancyGoogleMapsVacancyContainer;
    this.vacancyTitle = vacancyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVacancyGoogleMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach, so the root's layout_
    // attributes get no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVacancyGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's LayoutParams from it;
    // attaching is done by hand afterwards because inflating with attach set to true would return
    // the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.page_vacancy_google_maps, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVacancyGoogleMapsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the id
      // that failed; e.g. if city and company_logo are found but company_title is not, the message
      // names company_title and the remaining six lookups never run.
      id = R.id.city;
      // findChildViewById searches below rootView rather than rootView itself, and its result is
      // cast to the declared type at this assignment, so a view of another class under this id
      // throws ClassCastException instead.
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.vacancy_google_maps_close;
      ImageView vacancyGoogleMapsClose = ViewBindings.findChildViewById(rootView, id);
      if (vacancyGoogleMapsClose == null) {
        break missingId;
      }

      id = R.id.vacancy_google_maps_send_cv;
      Button vacancyGoogleMapsSendCv = ViewBindings.findChildViewById(rootView, id);
      if (vacancyGoogleMapsSendCv == null) {
        break missingId;
      }

      id = R.id.vacancy_google_maps_vacancy_container;
      CardView vacancyGoogleMapsVacancyContainer = ViewBindings.findChildViewById(rootView, id);
      if (vacancyGoogleMapsVacancyContainer == null) {
        break missingId;
      }

      id = R.id.vacancy_title;
      TextView vacancyTitle = ViewBindings.findChildViewById(rootView, id);
      if (vacancyTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new PageVacancyGoogleMapsBinding((FrameLayout) rootView, city, companyLogo,
          companyTitle, date, salary, vacancyGoogleMapsClose, vacancyGoogleMapsSendCv,
          vacancyGoogleMapsVacancyContainer, vacancyTitle);
    }
    // getResourceName yields the full package:type/entry name, so a missing salary view is
    // reported with its id/salary entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
