/*
 * Inflates or wraps the city picker bottom sheet layout and holds typed references to its root
 * RelativeLayout and five child views. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding always reflects the view tree it was built from.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

public final class BottomSheetCityPickerWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView buttonContainer;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout cityInputContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout save;

  private BottomSheetCityPickerWithCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView buttonContainer, @NonNull TextInputEditText cityInput,
      @NonNull TextInputLayout cityInputContainer, @NonNull RecyclerView list,
      @NonNull LinearLayout save) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cityInput = cityInput;
    this.cityInputContainer = cityInputContainer;
    this.list = list;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCityPickerWithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCityPickerWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; attaching happens below,
    // so when attachToParent is true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_city_picker_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCityPickerWithCheckboxBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      CardView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.cityInputContainer;
      TextInputLayout cityInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityInputContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetCityPickerWithCheckboxBinding((RelativeLayout) rootView, buttonContainer,
          cityInput, cityInputContainer, list, save);
    }
    // For example, if cityInput is absent the block breaks with id equal to R.id.cityInput, and
    // the message ends with its resource name in package:id/cityInput form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
