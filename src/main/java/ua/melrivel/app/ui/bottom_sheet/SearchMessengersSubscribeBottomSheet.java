/*
 * Offers Viber and Telegram subscription buttons in a bottom sheet and opens the chosen bot link.
 * All setup happens in onCreateView, which builds a link string for each messenger from a positive
 * uid argument and the analytics client id. It hides each button whose subscription flag is
 * already stored. Each button's click logs an analytics event, stores the flag, opens the link
 * with ACTION_VIEW and dismisses.
 */
package ua.melrivel.app.ui.bottom_sheet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.BottomSheetSeachMessengersSubscribeBinding;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.Utils;

public class SearchMessengersSubscribeBottomSheet extends BottomSheetDialogFragment {

    private SharedPreferencesPaperDB preferencesPaperDB;

    /**
     * Link strings for the bot chats; they stay null unless a positive uid argument was supplied.
     */
    private String viberUserIdCid;
    private String telegramUserIdCid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetSeachMessengersSubscribeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bottom_sheet_seach_messengers_subscribe, null, false);

        // Tapping outside the sheet closes it; the null check covers a fragment that has no
        // dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }

        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;

        if (getArguments() != null && getArguments().containsKey("uid")) {
            int userId = getArguments().getInt("uid");

            // A zero or negative uid leaves both links null, so both buttons then only dismiss.
            if (userId > 0) {
                String uid = String.valueOf(userId);
                viberUserIdCid = Utils.generateViberBotUidCidRequest(uid, new Analytics(getContext()).getGACid());
                telegramUserIdCid = Utils.generateTelegramBotUidCidRequest(uid, new Analytics(getContext()).getGACid());
            }
        }

        if (!preferencesPaperDB.isUserSubscribeViber()) {
            binding.viberButton.setVisibility(View.VISIBLE);
        } else {
            binding.viberButton.setVisibility(View.GONE);
        }
        binding.viberButton.setOnClickListener(view -> {
            // Viber is checked for installation first; if it is missing, a toast explains why and
            // the sheet still closes.
            if (Utils.viberInstalledOrNot(getContext())) {
                if (!TextUtils.isEmpty(viberUserIdCid)) {
                    new Analytics(getContext())
                            .firebaseBundle("subscription_ja", "subscription_ja", "popup", "send", "viber", "");

                    // The flag is stored before the activity starts, so the button stays hidden
                    // next time even if the user backs out of Viber.
                    preferencesPaperDB.setUserSubscribeViber(true);

                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(viberUserIdCid)));
                }
            } else {
                if (getContext() != null) {
                    Toast.makeText(getContext(), getContext().getString(R.string.viber_not_installed_warning_msg), Toast.LENGTH_SHORT).show();
                }
            }

            dismiss();
        });

        if (!preferencesPaperDB.isUserSubscribeTelegram()) {
            binding.telegramButton.setVisibility(View.VISIBLE);
        } else {
            binding.telegramButton.setVisibility(View.GONE);
        }
        binding.telegramButton.setOnClickListener(view -> {
            // Unlike Viber, no install check is made before starting the Telegram link.
            if (!TextUtils.isEmpty(telegramUserIdCid)) {
                new Analytics(getContext())
                        .firebaseBundle("subscription_ja", "subscription_ja", "popup", "send", "telegram", "");

                preferencesPaperDB.setUserSubscribeTelegram(true);

                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(telegramUserIdCid)));
            }

            dismiss();
        });

        return binding.getRoot();
    }
}
