/*
 * Bottom sheet dialog that lists the contacts passed in its arguments under "contacts" and returns
 * the one the user taps to its target fragment. When shown, the sheet is resized to three quarters
 * of the window height and opened fully expanded. The adapter calls setContact on a tap, which
 * sends the choice through the target fragment's onActivityResult with the target request code and
 * RESULT_OK, then closes the sheet.
 */
package ua.melrivel.app.ui.bottom_sheet.cv_contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import ua.melrivel.app.databinding.SheetBottomCvContactBinding;
import ua.melrivel.app.pages.cv.model.SocialNetwork;

public class CvContactBottomSheet extends BottomSheetDialogFragment {


    private SheetBottomCvContactBinding binding;
    private CvContactAdapter contactAdapter;
    private List<SocialNetwork> contacts;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet container can be looked up only once the dialog is shown, so the sizing waits
        // for the show listener.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            setupRatio(bottomSheetDialog);
        });
        return dialog;
    }

    private void setupRatio(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the Material library's container for the sheet content, and its
        // layout height sets how tall the sheet is.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog
                .findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = getBottomSheetDialogDefaultHeight();
        bottomSheet.setLayoutParams(layoutParams);
        // Opening expanded keeps the sheet from stopping at its collapsed peek height, so the full
        // 75% shows at once.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getBottomSheetDialogDefaultHeight() {
        // Multiplying before dividing keeps integer math from truncating 75/100 to zero; a 2000 px
        // window gives 2000 * 75 / 100 = 1500 px.
        return getWindowHeight() * 75 / 100;
    }


    /**
     * Casts the context to Activity to reach its window manager. getMetrics fills in the display
     * height in pixels.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent because the dialog hosts the root view.
        binding = DataBindingUtil.inflate(inflater, ua.melrivel.app.R.layout.sheet_bottom_cv_contact, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, contacts stays null and the adapter shows an empty list.
        if (getArguments() != null) {
            // The caller must put the list as a Serializable under "contacts", and this cast is
            // unchecked.
            contacts = (List<SocialNetwork>) getArguments().getSerializable("contacts");
        }

        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        contactAdapter = new CvContactAdapter(getContext(), this);
        binding.list.setAdapter(contactAdapter);

        // Runs after the adapter is attached so the list shows as soon as the view is laid out.
        contactAdapter.setContacts(contacts);
    }


    public void setContact(SocialNetwork contact) {
        // With no target fragment, the tap delivers nothing and the sheet stays open.
        if (getTargetFragment() != null) {
            Intent i = new Intent();
            Bundle bundle = new Bundle();
            // The receiver reads the chosen SocialNetwork under the key "contact".
            bundle.putSerializable("contact", contact);
            i.putExtras(bundle);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
            // Dismissed only after the result has been delivered.
            dismiss();
        }
    }

}
