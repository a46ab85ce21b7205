/*
 * Binds the page_editcv_contacts layout to thirty typed fields. Either inflate overload builds the
 * tree from R.layout.page_editcv_contacts, adds the root to a parent only when asked, and then
 * passes it to bind. bind walks the ids in a fixed order, each lookup typed by its local variable,
 * and stops at the first null to throw a NullPointerException naming that id. Only when all thirty
 * are found does it wrap the root, cast to FrameLayout, and the views in an instance. Once built,
 * the instance never changes, since all its fields are final.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * A live instance means all thirty views existed under the root at bind time, since the private
 * constructor is reached only from bind.
 */
public final class PageEditcvContactsBinding implements ViewBinding {
  /**
   * Not exposed as a field; callers reach it through getRoot, which returns it as a FrameLayout so
   * no cast is needed on their side.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are public and final and are never reassigned, so each keeps pointing at the view bind
   * found for it.
   */
  @NonNull
  public final TextView addContact;

  @NonNull
  public final TextView addPortfolio;

  @NonNull
  public final LinearLayout additionalPhoneContainer;

  @NonNull
  public final ImageView additionalPhoneDelete;

  @NonNull
  public final TextInputEditText additionalPhoneInput;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final TextInputLayout phoneContainer;

  @NonNull
  public final TextInputEditText phoneNumber;

  /**
   * Held with its RecyclerView type, so adapter and layout manager calls need no cast; bind
   * rejects the layout if this id maps to another class.
   */
  @NonNull
  public final RecyclerView portFolioList;

  @NonNull
  public final LinearLayout portfolioContainer;

  @NonNull
  public final ImageView portfolioDelete;

  @NonNull
  public final TextInputEditText portfolioLink;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView resendSmsButton;

  @NonNull
  public final LinearLayout save;

  /**
   * Typed as NestedScrollView, not the framework ScrollView; bind's typed lookup fails with a
   * ClassCastException if the layout uses the other one under this id.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextInputEditText skype;

  @NonNull
  public final LinearLayout skypeContainer;

  @NonNull
  public final ImageView skypeDelete;

  @NonNull
  public final TextInputLayout skypeInputLayout;

  @NonNull
  public final LinearLayout telegramContainer;

  @NonNull
  public final ImageView telegramDelete;

  @NonNull
  public final TextInputEditText telegramInput;

  @NonNull
  public final TextInputLayout telegramInputLayout;

  @NonNull
  public final LinearLayout viberContainer;

  @NonNull
  public final ImageView viberDelete;

  @NonNull
  public final TextInputEditText viberInput;

  /**
   * Thirty-one arguments in the exact order bind supplies. With eight LinearLayout, seven
   * TextInputEditText, five ImageView and four TextInputLayout among them, a swapped pair of
   * like-typed arguments compiles silently.
   */
  private PageEditcvContactsBinding(@NonNull FrameLayout rootView, @NonNull TextView addContact,
      @NonNull TextView addPortfolio, @NonNull LinearLayout additionalPhoneContainer,
      @NonNull ImageView additionalPhoneDelete, @NonNull TextInputEditText additionalPhoneInput,
      @NonNull LinearLayout cancel, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailContainer, @NonNull LinearLayout infoButton,
      @NonNull TextInputLayout phoneContainer, @NonNull TextInputEditText phoneNumber,
      @NonNull RecyclerView portFolioList, @NonNull LinearLayout portfolioContainer,
      @NonNull ImageView portfolioDelete, @NonNull TextInputEditText portfolioLink,
      @NonNull ProgressBar progress, @NonNull TextView resendSmsButton, @NonNull LinearLayout save,
      @NonNull NestedScrollView scrollLayout, @NonNull TextInputEditText skype,
      @NonNull LinearLayout skypeContainer, @NonNull ImageView skypeDelete,
      @NonNull TextInputLayout skypeInputLayout, @NonNull LinearLayout telegramContainer,
      @NonNull ImageView telegramDelete, @NonNull TextInputEditText telegramInput,
      @NonNull TextInputLayout telegramInputLayout, @NonNull LinearLayout viberContainer,
      @NonNull ImageView viberDelete, @NonNull TextInputEditText viberInput) {
    // Plain field stores with no null checks here, as bind has already rejected any missing view.
    this.rootView = rootView;
    this.addContact = addContact;
    this.addPortfolio = addPortfolio;
    this.additionalPhoneContainer = additionalPhoneContainer;
    this.additionalPhoneDelete = additionalPhoneDelete;
    this.additionalPhoneInput = additionalPhoneInput;
    this.cancel = cancel;
    this.email = email;
    this.emailContainer = emailContainer;
    this.infoButton = infoButton;
    this.phoneContainer = phoneContainer;
    this.phoneNumber = phoneNumber;
    this.portFolioList = portFolioList;
    this.portfolioContainer = portfolioContainer;
    this.portfolioDelete = portfolioDelete;
    this.portfolioLink = portfolioLink;
    this.progress = progress;
    this.resendSmsButton = resendSmsButton;
    this.save = save;
    this.scrollLayout = scrollLayout;
    this.skype = skype;
    this.skypeContainer = skypeContainer;
    this.skypeDelete = skypeDelete;
    this.skypeInputLayout = skypeInputLayout;
    this.telegramContainer = telegramContainer;
    this.telegramDelete = telegramDelete;
    this.telegramInput = telegramInput;
    this.telegramInputLayout = telegramInputLayout;
    this.viberContainer = viberContainer;
    this.viberDelete = viberDelete;
    this.viberInput = viberInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEditcvContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent, no attach, so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEditcvContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is deferred to the flag check, so
    // the root is never attached twice.
    View root = inflater.inflate(R.layout.page_editcv_contacts, parent, false);
    if (attachToParent) {
      // Runs only for a true flag and then needs a non-null parent; inflate(inflater, null, true)
      // throws a NullPointerException here.
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the lookups see the same tree
    // either way.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a FrameLayout holding all
   * thirty ids.
   */
  @NonNull
  public static PageEditcvContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block stands in for thirty nested ifs: any break jumps past the return to the
    // error path with id already set.
    missingId: {
      // Check order follows this sequence, not the screen; if addContact and viberInput are both
      // absent, only addContact is reported.
      id = R.id.addContact;
      // The generic lookup is cast to TextView by the assignment, so a present view of a different
      // class fails with a ClassCastException, not with the missing-view error.
      TextView addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.addPortfolio;
      TextView addPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (addPortfolio == null) {
        break missingId;
      }

      id = R.id.additionalPhoneContainer;
      LinearLayout additionalPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalPhoneContainer == null) {
        break missingId;
      }

      id = R.id.additionalPhoneDelete;
      ImageView additionalPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (additionalPhoneDelete == null) {
        break missingId;
      }

      id = R.id.additionalPhoneInput;
      TextInputEditText additionalPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (additionalPhoneInput == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // email and emailContainer are found independently; nothing here checks that the edit text
      // actually sits inside that TextInputLayout.
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      TextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.infoButton;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      TextInputLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.portFolioList;
      RecyclerView portFolioList = ViewBindings.findChildViewById(rootView, id);
      if (portFolioList == null) {
        break missingId;
      }

      id = R.id.portfolioContainer;
      LinearLayout portfolioContainer = ViewBindings.findChildViewById(rootView, id);
      if (portfolioContainer == null) {
        break missingId;
      }

      id = R.id.portfolioDelete;
      ImageView portfolioDelete = ViewBindings.findChildViewById(rootView, id);
      if (portfolioDelete == null) {
        break missingId;
      }

      id = R.id.portfolioLink;
      TextInputEditText portfolioLink = ViewBindings.findChildViewById(rootView, id);
      if (portfolioLink == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resendSmsButton;
      TextView resendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsButton == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.skype;
      TextInputEditText skype = ViewBindings.findChildViewById(rootView, id);
      if (skype == null) {
        break missingId;
      }

      id = R.id.skypeContainer;
      LinearLayout skypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (skypeContainer == null) {
        break missingId;
      }

      id = R.id.skypeDelete;
      ImageView skypeDelete = ViewBindings.findChildViewById(rootView, id);
      if (skypeDelete == null) {
        break missingId;
      }

      id = R.id.skypeInputLayout;
      TextInputLayout skypeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (skypeInputLayout == null) {
        break missingId;
      }

      id = R.id.telegramContainer;
      LinearLayout telegramContainer = ViewBindings.findChildViewById(rootView, id);
      if (telegramContainer == null) {
        break missingId;
      }

      id = R.id.telegramDelete;
      ImageView telegramDelete = ViewBindings.findChildViewById(rootView, id);
      if (telegramDelete == null) {
        break missingId;
      }

      id = R.id.telegramInput;
      TextInputEditText telegramInput = ViewBindings.findChildViewById(rootView, id);
      if (telegramInput == null) {
        break missingId;
      }

      id = R.id.telegramInputLayout;
      TextInputLayout telegramInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramInputLayout == null) {
        break missingId;
      }

      id = R.id.viberContainer;
      LinearLayout viberContainer = ViewBindings.findChildViewById(rootView, id);
      if (viberContainer == null) {
        break missingId;
      }

      id = R.id.viberDelete;
      ImageView viberDelete = ViewBindings.findChildViewById(rootView, id);
      if (viberDelete == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirty lookups returned views.
      id = R.id.viberInput;
      TextInputEditText viberInput = ViewBindings.findChildViewById(rootView, id);
      if (viberInput == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout root; a different root class throws a ClassCastException
      // here, after every view lookup has already passed.
      return new PageEditcvContactsBinding((FrameLayout) rootView, addContact, addPortfolio,
          additionalPhoneContainer, additionalPhoneDelete, additionalPhoneInput, cancel, email,
          emailContainer, infoButton, phoneContainer, phoneNumber, portFolioList, portfolioContainer,
          portfolioDelete, portfolioLink, progress, resendSmsButton, save, scrollLayout, skype,
          skypeContainer, skypeDelete, skypeInputLayout, telegramContainer, telegramDelete,
          telegramInput, telegramInputLayout, viberContainer, viberDelete, viberInput);
    }
    // The name includes package and type, e.g. "ua.melrivel.app:id/viberInput" when that view is the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as a NullPointerException, so callers that want to handle it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
