/*
 * Displays a list of education names supplied by the caller and lets the user pick exactly one,
 * optionally highlighting a search fragment inside each name. The selection state is the checked
 * flag on each EducationName. Binding reads that flag to show the check mark and bold text. A tap
 * clears the previous choice, marks the tapped item and then passes it to the ChatWizardPage.
 * setHighlightSymbols only stores the fragment, so it affects rows bound afterwards, for example
 * after the next setEducationNames call.
 */
package ua.melrivel.app.pages.chat_wizard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardEducationNameBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.EducationName;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class EducationNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ChatWizardPage chatWizardPage;
    private final LayoutInflater inflater;
    /**
     * Null until setEducationNames is first called. getItemCount treats null as an empty list.
     */
    private List<EducationName> educationNames;
    /**
     * A null or empty value turns highlighting off.
     */
    private String highlightSymbols;

    public EducationNameAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    /**
     * Takes the caller's list as it is and redraws all rows, because the new list can differ in
     * both size and order.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setEducationNames(List<EducationName> educationNames) {
        this.educationNames = educationNames;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EducationNameHolder(inflater.inflate(R.layout.item_chat_wizard_education_name, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only creates EducationNameHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((EducationNameHolder) holder).fill(educationNames.get(position));
    }

    @Override
    public int getItemCount() {
        return educationNames == null ? 0 : educationNames.size();
    }

    public void setHighlightSymbols(String highlightSymbols) {
        this.highlightSymbols = highlightSymbols;
    }
    class EducationNameHolder extends RecyclerView.ViewHolder {

        private final ItemChatWizardEducationNameBinding binding;

        EducationNameHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void fill(final EducationName education) {

            // TextUtils.isEmpty covers both null and an empty string, so either case falls back to
            // plain text.
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.educationName, education.getEducationName(), highlightSymbols);
            } else {
                binding.educationName.setText(education.getEducationName());
            }

            // Visibility is set in both branches because a recycled row would otherwise keep the
            // previous item's check mark.
            if (education.isChecked()) {
                binding.educationNameCheck.setVisibility(View.VISIBLE);
            } else {
                binding.educationNameCheck.setVisibility(View.GONE);
            }

            changeTextStyle(education.isChecked());


            // The listener is rebound on every bind, so it always refers to the item currently
            // shown in this row.
            binding.educationName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The clear must run before this item is flagged. Otherwise the loop, which
                    // stops at the first checked entry, could uncheck the item just chosen.
                    disableAllCheck();
                    binding.educationNameCheck.setVisibility(View.VISIBLE);
                    education.setChecked(true);
                    changeTextStyle(true);
                    // The page is notified last, when the model already carries the new checked
                    // flag.
                    chatWizardPage.setEducationName(education);
                }
            });

        }

        /**
         * Bold means selected and normal means not selected. A null typeface keeps the default
         * font family.
         */
        private void changeTextStyle(boolean specialization) {
            if (specialization) {
                binding.educationName.setTypeface(null, Typeface.BOLD);
            } else {
                binding.educationName.setTypeface(null, Typeface.NORMAL);
            }
        }

        /**
         * Relies on at most one name being checked, so the loop stops at the first match. The full
         * refresh is needed because the row that loses its mark may belong to a different holder.
         * When nothing is checked, the loop does nothing.
         */
        private void disableAllCheck() {
            for (EducationName educationName : educationNames) {
                if (educationName.isChecked()) {
                    educationName.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
