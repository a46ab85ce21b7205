/*
 * Shows a single-choice list of education levels that the constructor loads once from the
 * "education.json" dictionary and parses with Gson into EducationLevel objects. Each row shows the
 * level's name, plus a check mark and bold text when that item is checked. A tap clears the
 * previously checked item, marks the tapped one and reports it to the ChatWizardPage. The checked
 * flag lives on the EducationLevel objects themselves, so a selection survives view recycling and
 * is applied again on every bind.
 */
package ua.melrivel.app.pages.chat_wizard.adapters;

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
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.EducationLevel;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.utils.SingleClickListener;

public class EducationLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Filled once in the constructor and never replaced. Rows read the checked flags back from
     * this list whenever they are bound.
     */
    private final List<EducationLevel> educationLevels;
    private final ChatWizardPage chatWizardPage;

    public EducationLevelAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;

        JsonArray array = DictionaryUtils.getInstance(context, "education.json").values(-1);
        // Gson needs the anonymous TypeToken subclass to keep the List<EducationLevel> element
        // type at runtime. A plain List.class would give untyped maps instead.
        Type educationLevelsList = new TypeToken<List<EducationLevel>>() {
        }.getType();
        educationLevels = new Gson().fromJson(array, educationLevelsList);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EducationLevelHolder(inflater.inflate(R.layout.item_chat_wizard_education_level, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates EducationLevelHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((EducationLevelHolder) holder).onBind(educationLevels.get(position));
    }

    @Override
    public int getItemCount() {
        // If parsing produced no list, the adapter reports zero rows instead of throwing.
        return educationLevels == null ? 0 : educationLevels.size();
    }


    private class EducationLevelHolder extends RecyclerView.ViewHolder {

        private final ItemChatWizardEducationLevelBinding binding;

        public EducationLevelHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void onBind(final EducationLevel educationLevel) {
            binding.educationLevelName.setText(educationLevel.getEducationLevelName());

            // Both branches set visibility explicitly because a recycled view keeps the state of
            // the item it showed before.
            if (educationLevel.isChecked()) {
                binding.educationLevelCheck.setVisibility(View.VISIBLE);
            } else {
                binding.educationLevelCheck.setVisibility(View.GONE);
            }

            changeTextStyle(educationLevel.isChecked());

            // A new listener is attached on every bind, so a click always acts on the item this
            // recycled view currently shows.
            binding.educationLevelName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The old choice is cleared first. disableAllCheck stops at the first checked
                    // item it finds, so if this item were flagged before the call, it could clear
                    // the new choice instead of the old one.
                    disableAllCheck();
                    // The mark and bold style are applied right away for immediate feedback. The
                    // refresh posted by disableAllCheck rebinds rows later, by which time this
                    // item's flag is already true.
                    binding.educationLevelCheck.setVisibility(View.VISIBLE);
                    chatWizardPage.setEducationLevel(educationLevel);
                    educationLevel.setChecked(true);
                    changeTextStyle(true);
                }
            });
        }

        /**
         * Bold marks the selected item and normal weight marks every other item. Passing a null
         * typeface keeps the default font family and changes only the style.
         */
        private void changeTextStyle(boolean specialization) {
            if (specialization) {
                binding.educationLevelName.setTypeface(null, Typeface.BOLD);
            } else {
                binding.educationLevelName.setTypeface(null, Typeface.NORMAL);
            }
        }

        /**
         * Assumes at most one item is checked, so it stops after clearing the first one. The full
         * refresh then redraws the row that lost its mark, even when that row is off screen or
         * bound to another holder. If nothing is checked, no refresh happens.
         */
        private void disableAllCheck() {
            for (EducationLevel educationLevel : educationLevels) {
                if (educationLevel.isChecked()) {
                    educationLevel.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }

    }
}
