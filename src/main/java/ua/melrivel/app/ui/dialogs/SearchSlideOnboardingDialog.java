/*
 * Shows a popup that plays an animated GIF of the card swipe gesture and logs how the user leaves
 * it. The close and OK buttons both send an analytics event that differs only in its action label,
 * then dismiss. Tapping outside also dismisses, but sends no event.
 */
package ua.melrivel.app.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.DialogSeachSlideOnboardingBinding;
import ua.melrivel.app.promote.Analytics;

public class SearchSlideOnboardingDialog extends DialogFragment {

    public static final String SEARCH_SLIDE_DIALOG = "ua.melrivel.app.ui.dialogs.SEARCH_SLIDE_DIALOG";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without the container as parent, so the root's XML layout
        // attributes play no part in sizing it.
        DialogSeachSlideOnboardingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_seach_slide_onboarding, null, false);

        // getDialog() returns null when the fragment is shown embedded rather than as a dialog,
        // hence the check.
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(true);

        // Glide decodes the drawable as a GIF and caches every version on disk. with(this) ties
        // the request to this fragment's lifecycle.
        Glide.with(this)
                .asGif()
                .load(R.drawable.search_card_swipe)
                .apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.swipe);

        binding.btnClose.setOnClickListener(view -> {

            // The Context check skips analytics once the fragment is detached; the dialog is
            // dismissed either way.
            if (getContext() != null)
                new Analytics(getContext()).firebaseBundle(
                        "popup",
                        "popup",
                        "swipe popup",
                        "close",
                        "");

            dismiss();
        });

        binding.ok.setOnClickListener(view -> {

            // Same event as the close button, with "click ok" as the action label.
            if (getContext() != null)
                new Analytics(getContext()).firebaseBundle(
                        "popup",
                        "popup",
                        "swipe popup",
                        "click ok",
                        "");

            dismiss();
        });

        return binding.getRoot();
    }
}
