/*
 * Holds typed references to the views of the activity_chat layout, so callers need no repeated ID
 * lookups. inflate creates the layout, optionally adds it to a parent, and passes it to bind. bind
 * looks up each required child ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find. All references are final and set once in the private
 * constructor, so a binding always reflects the view tree it was built from.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.CircleImageView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind fills it by casting the inflated root to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView applyButton;

  @NonNull
  public final CircleImageView avatarUrl;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout chatList;

  /**
   * Bound from R.id.company_name. Snake_case IDs such as this one and send_message become
   * camelCase fields.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout inputTextContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  /**
   * progress and progressBar are two separate ProgressBar views, bound from R.id.progress and
   * R.id.progressBar.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ExtendedFloatingActionButton scrollBottomFab;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so a binding can only come from bind, which has already checked that every view
   * argument was found.
   */
  private ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull ImageView applyButton,
      @NonNull CircleImageView avatarUrl, @NonNull ImageView backButton,
      @NonNull FrameLayout chatList, @NonNull TextView companyName,
      @NonNull LinearLayout emptyState, @NonNull FrameLayout fragmentContainer,
      @NonNull EditText input, @NonNull LinearLayout inputTextContainer,
      @NonNull RecyclerView list, @NonNull TextView name, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressBar, @NonNull ExtendedFloatingActionButton scrollBottomFab,
      @NonNull ImageView sendMessage, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.avatarUrl = avatarUrl;
    this.backButton = backButton;
    this.chatList = chatList;
    this.companyName = companyName;
    this.emptyState = emptyState;
    this.fragmentContainer = fragmentContainer;
    this.input = input;
    this.inputTextContainer = inputTextContainer;
    this.list = list;
    this.name = name;
    this.progress = progress;
    this.progressBar = progressBar;
    this.scrollBottomFab = scrollBottomFab;
    this.sendMessage = sendMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and its XML layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. Either way, the root takes layout
    // parameters generated from a non-null parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    missingId: {
      // The check order decides the message. If both company_name and input were missing, the
      // exception would name company_name because it is checked first.
      id = R.id.applyButton;
      ImageView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.avatarUrl;
      CircleImageView avatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (avatarUrl == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chatList;
      FrameLayout chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_text_container;
      LinearLayout inputTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputTextContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollBottomFab;
      ExtendedFloatingActionButton scrollBottomFab = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottomFab == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new ActivityChatBinding((FrameLayout) rootView, applyButton, avatarUrl, backButton,
          chatList, companyName, emptyState, fragmentContainer, input, inputTextContainer, list,
          name, progress, progressBar, scrollBottomFab, sendMessage, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
