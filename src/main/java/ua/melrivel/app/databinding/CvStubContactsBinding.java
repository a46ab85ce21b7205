/*
 * Binds the cv_stub_contacts layout, whose root is a LinearLayout, to three typed children: two
 * RecyclerViews and a TextView. inflate creates the tree and hands it to bind. bind finds each
 * child by ID in a fixed order and fails fast on the first one that is absent.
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

public final class CvStubContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final TextView editContactsButton;

  @NonNull
  public final RecyclerView portfolioList;

  private CvStubContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull TextView editContactsButton,
      @NonNull RecyclerView portfolioList) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.editContactsButton = editContactsButton;
    this.portfolioList = portfolioList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStubContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvStubContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false here and calling addView afterwards lets bind receive the inflated
    // root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_stub_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvStubContactsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so the error path after the block can report it.
    int id;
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

      // The root is cast only here, after all three children are found, so a missing child is
      // reported before a root of the wrong type would be.
      return new CvStubContactsBinding((LinearLayout) rootView, contactsList, editContactsButton,
          portfolioList);
    }
    // This is reached only through a break; the NullPointerException names the missing ID by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
