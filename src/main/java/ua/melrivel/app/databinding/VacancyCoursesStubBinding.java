/*
 * Binds the vacancy_courses_stub layout: a LinearLayoutCompat root, also exposed as courseStub,
 * holding the courseName and courseTitle TextViews. bind looks up courseName, takes the root, then
 * looks up courseTitle. It throws a NullPointerException naming the first id not found.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class VacancyCoursesStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final LinearLayoutCompat courseStub;

  @NonNull
  public final TextView courseTitle;

  private VacancyCoursesStubBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView courseName, @NonNull LinearLayoutCompat courseStub,
      @NonNull TextView courseTitle) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.courseStub = courseStub;
    this.courseTitle = courseTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VacancyCoursesStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacancyCoursesStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, with the parent contributing layout
    // parameters only. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.vacancy_courses_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacancyCoursesStubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // Taking the root needs no id and cannot break out. id still holds R.id.courseName here and
      // is overwritten before the next possible break.
      LinearLayoutCompat courseStub = (LinearLayoutCompat) rootView;

      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // rootView and courseStub receive the same cast root, so getRoot() and courseStub are one
      // object.
      return new VacancyCoursesStubBinding((LinearLayoutCompat) rootView, courseName, courseStub,
          courseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
