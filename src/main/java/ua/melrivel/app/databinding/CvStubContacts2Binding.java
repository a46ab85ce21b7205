/*
 * Wraps the cv_stub_contacts_2 layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and then call bind, and
 * bind can also be used alone on a tree that is already inflated. bind checks each required child
 * by ID in a fixed order and throws on the first one that is absent. The root view also serves as
 * contactsLayout, and the stubErrorView child is wrapped in its own nested
 * CvBuilderErrorViewBinding.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvStubContacts2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind casts the root instead of looking it up
   * by ID.
   */
  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final TextView editContactsButton;

  @NonNull
  public final RecyclerView portfolioList;

  /**
   * A nested binding built over the child with ID stubErrorView, giving typed access to that
   * child's own views.
   */
  @NonNull
  public final CvBuilderErrorViewBinding stubErrorView;

  private CvStubContacts2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactsLayout, @NonNull RecyclerView contactsList,
      @NonNull TextView editContactsButton, @NonNull RecyclerView portfolioList,
      @NonNull CvBuilderErrorViewBinding stubErrorView) {
    this.rootView = rootView;
    this.contactsLayout = contactsLayout;
    this.contactsList = contactsList;
    this.editContactsButton = editContactsButton;
    this.portfolioList = portfolioList;
    this.stubErrorView = stubErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStubContacts2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvStubContacts2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the inflated root, not the parent, is
    // what bind receives, while parent still supplies layout parameters; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.cv_stub_contacts_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvStubContacts2Binding bind(@NonNull View rootView) {
    // This unchecked cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException instead of the missing-view error.
    LinearLayout contactsLayout = (LinearLayout) rootView;

    int id;
    // id always holds the last ID tried, so a break tells the code below exactly which view was
    // absent; for example, if contactsList is found but editContactsButton is not, the message
    // names editContactsButton.
    missingId: {
      id = R.id.contactsList;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.editContactsButton;
      TextView editContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (editContactsButton == null) {
        break missingId;
      }

      id = R.id.portfolioList;
      RecyclerView portfolioList = ViewBindings.findChildViewById(rootView, id);
      if (portfolioList == null) {
        break missingId;
      }

      id = R.id.stubErrorView;
      View stubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (stubErrorView == null) {
        break missingId;
      }
      CvBuilderErrorViewBinding binding_stubErrorView = CvBuilderErrorViewBinding.bind(stubErrorView);

      return new CvStubContacts2Binding((LinearLayout) rootView, contactsLayout, contactsList,
          editContactsButton, portfolioList, binding_stubErrorView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
