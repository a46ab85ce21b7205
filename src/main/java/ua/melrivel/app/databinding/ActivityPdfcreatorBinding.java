/*
 * Binds activity_pdfcreator, a LinearLayout root that holds a back image, previous and next page
 * buttons, a send button, a preview image, several layouts and text views. inflate builds the view
 * tree and passes its root to bind. bind looks up twelve child views by id in declaration order
 * and constructs the binding only when all of them are present. The first id that finds nothing is
 * turned into its resource name and thrown inside a NullPointerException, so a caller never
 * receives a binding with an empty field.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * All fields are final and set once by the private constructor, so the references stay fixed for
 * the life of the binding.
 */
public final class ActivityPdfcreatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton buttonNextPage;

  @NonNull
  public final ImageButton buttonPreviousPage;

  @NonNull
  public final Button buttonSendEmail;

  @NonNull
  public final AppCompatImageView imagePreviewPdf;

  @NonNull
  public final FrameLayout layoutPDFVisitActivity;

  @NonNull
  public final LinearLayout layoutPdfPreview;

  @NonNull
  public final LinearLayout layoutPrintPreview;

  @NonNull
  public final TextView textViewPdfGeneratingHolder;

  @NonNull
  public final TextView textViewPreviewPDFNotSupported;

  @NonNull
  public final TextView textViewPreviewPageNumber;

  /**
   * A LinearLayout found by the id toolbar, not a toolbar widget. Code that uses it gets only
   * LinearLayout methods.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private so that instances come only from bind, after all twelve lookups have succeeded.
   */
  private ActivityPdfcreatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageButton buttonNextPage, @NonNull ImageButton buttonPreviousPage,
      @NonNull Button buttonSendEmail, @NonNull AppCompatImageView imagePreviewPdf,
      @NonNull FrameLayout layoutPDFVisitActivity, @NonNull LinearLayout layoutPdfPreview,
      @NonNull LinearLayout layoutPrintPreview, @NonNull TextView textViewPdfGeneratingHolder,
      @NonNull TextView textViewPreviewPDFNotSupported, @NonNull TextView textViewPreviewPageNumber,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.buttonNextPage = buttonNextPage;
    this.buttonPreviousPage = buttonPreviousPage;
    this.buttonSendEmail = buttonSendEmail;
    this.imagePreviewPdf = imagePreviewPdf;
    this.layoutPDFVisitActivity = layoutPDFVisitActivity;
    this.layoutPdfPreview = layoutPdfPreview;
    this.layoutPrintPreview = layoutPrintPreview;
    this.textViewPdfGeneratingHolder = textViewPdfGeneratingHolder;
    this.textViewPreviewPDFNotSupported = textViewPreviewPDFNotSupported;
    this.textViewPreviewPageNumber = textViewPreviewPageNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfcreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfcreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's LinearLayout rather than parent.
    // If it returned parent, bind would search from and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_pdfcreator, parent, false);
    // parent is added to by hand here and must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of activity_pdfcreator. The cast at the end
   * rejects any other type with ClassCastException.
   */
  @NonNull
  public static ActivityPdfcreatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves the block with id still set. Falling out of the block without a
    // break is impossible because it ends in a return.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonNextPage;
      ImageButton buttonNextPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextPage == null) {
        break missingId;
      }

      id = R.id.buttonPreviousPage;
      ImageButton buttonPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviousPage == null) {
        break missingId;
      }

      id = R.id.buttonSendEmail;
      Button buttonSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendEmail == null) {
        break missingId;
      }

      id = R.id.imagePreviewPdf;
      // The variable's type decides the cast applied to the lookup result. A view with this id
      // that is not an AppCompatImageView throws ClassCastException instead of breaking out.
      AppCompatImageView imagePreviewPdf = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewPdf == null) {
        break missingId;
      }

      id = R.id.layoutPDFVisitActivity;
      FrameLayout layoutPDFVisitActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPDFVisitActivity == null) {
        break missingId;
      }

      id = R.id.layoutPdfPreview;
      LinearLayout layoutPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfPreview == null) {
        break missingId;
      }

      id = R.id.layoutPrintPreview;
      LinearLayout layoutPrintPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintPreview == null) {
        break missingId;
      }

      id = R.id.textViewPdfGeneratingHolder;
      TextView textViewPdfGeneratingHolder = ViewBindings.findChildViewById(rootView, id);
      if (textViewPdfGeneratingHolder == null) {
        break missingId;
      }

      id = R.id.textViewPreviewPDFNotSupported;
      TextView textViewPreviewPDFNotSupported = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviewPDFNotSupported == null) {
        break missingId;
      }

      id = R.id.textViewPreviewPageNumber;
      TextView textViewPreviewPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviewPageNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached with all twelve views non-null, in the same order as the constructor's
      // parameters.
      return new ActivityPdfcreatorBinding((LinearLayout) rootView, back, buttonNextPage,
          buttonPreviousPage, buttonSendEmail, imagePreviewPdf, layoutPDFVisitActivity,
          layoutPdfPreview, layoutPrintPreview, textViewPdfGeneratingHolder,
          textViewPreviewPDFNotSupported, textViewPreviewPageNumber, toolbar);
    }
    // Example: if buttonSendEmail is missing and the three lookups before it succeed, id is
    // R.id.buttonSendEmail and the message ends with a name of the form
    // package:id/buttonSendEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
