/*
 * Lists the education levels read from the "education.json" dictionary and lets the user pick one,
 * marking it with a check and bold text. The list is loaded once in the constructor and never
 * replaced. A row's click clears the earlier check across the list, marks its own row, tells the
 * owning bottom sheet which level was picked, and stores the checked flag on the item so later
 * binds redraw the choice.
 */
package ua.melrivel.app.ui.bottom_sheet.education_level;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardEducationLevelBinding;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.utils.SingleClickListener;

public class EducationLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final EducationLevelBottomSheet educationLevelBottomSheet;
    /**
     * Parsed once from JSON. The checked flag on each item is the only record of the selection.
     */
    private final List<EducationLevel> educationLevels;

    public EducationLevelAdapter(Context context, EducationLevelBottomSheet educationLevelBottomSheet) {
        inflater = LayoutInflater.from(context);
        this.educationLevelBottomSheet = educationLevelBottomSheet;


        JsonArray rawEducationLevels = DictionaryUtils.getInstance(context, "education.json").values(-1);
        // The TypeToken keeps the generic List type at run time, so Gson builds EducationLevel
        // objects from the JSON array.
        Type educationLevelType = new TypeToken<List<EducationLevel>>(){}.getType();
        educationLevels = new Gson().fromJson(rawEducationLevels, educationLevelType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EducationLevelHolder(inflater.inflate(R.layout.item_chat_wizard_education_level, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((EducationLevelHolder) holder).onBind(educationLevels.get(position));
    }

    @Override
    public int getItemCount() {
        // Treats a null parse result as an empty list.
        return educationLevels == null ? 0 : educationLevels.size();
    }

    private class EducationLevelHolder extends RecyclerView.ViewHolder {

        private final ItemChatWizardEducationLevelBinding binding;

        public EducationLevelHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(EducationLevel educationLevel) {
            binding.educationLevelName.setText(educationLevel.getEducationLevelName());

            // Visibility is set in both branches because holders are recycled, so a row that
            // showed a check must hide it for an unchecked item.
            if (educationLevel.isChecked()) {
                binding.educationLevelCheck.setVisibility(View.VISIBLE);
            } else {
                binding.educationLevelCheck.setVisibility(View.GONE);
            }

            // Bold marks the checked level, and normal text for the others resets recycled rows.
            changeTextStyle(educationLevel.isChecked());

            binding.educationLevelName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // Clears the earlier selection first. The clicked row's check is then shown
                    // directly, since the redraw started in disableAllCheck happens later.
                    disableAllCheck();
                    binding.educationLevelCheck.setVisibility(View.VISIBLE);

                    // The sheet gets the level before its flag is set, and the flag still lands on
                    // the shared list item for later binds.
                    educationLevelBottomSheet.setEducationLevel(educationLevel);

                    educationLevel.setChecked(true);
                    changeTextStyle(true);
                }
            });
        }

        private void changeTextStyle(boolean isChecked) {
            if (isChecked) {
                // A null typeface keeps the current font family and changes only the style.
                binding.educationLevelName.setTypeface(null, Typeface.BOLD);
            } else {
                binding.educationLevelName.setTypeface(null, Typeface.NORMAL);
            }
        }

        /**
         * Stops at the first checked item because clicks keep at most one checked. For example,
         * with A checked and B tapped, A is cleared and all rows redraw. With none checked,
         * nothing is redrawn.
         */
        private void disableAllCheck() {
            for (EducationLevel level : educationLevels) {
                if (level.isChecked()) {
                    level.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
