/*
 * Shows a single-choice list of faculties, with an optional highlighted substring in each name and
 * a check mark plus bold text on the chosen faculty. The choice is kept only in the checked flag
 * of the EducationFaculty objects, inside the list passed to setEducationFaculties, so the holder
 * of that list can read the selection from it. A tap clears the first checked faculty, marks the
 * tapped one and refreshes the rows; unlike the city list, it calls nothing on ChatWizardPage.
 * setHighlightSymbols only stores the text, which shows on the next bind.
 */
package ua.melrivel.app.pages.chat_wizard.adapters;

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
import ua.melrivel.app.databinding.ItemChatWizardEducationFacultyBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.EducationFaculty;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class EducationFacultyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private List<EducationFaculty> educationFaculties;
    private final ChatWizardPage chatWizardPage;
    /**
     * Text to highlight inside each faculty name; null or empty shows plain names.
     */
    private String highlightSymbols;

    public EducationFacultyAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    public void setEducationFaculties(List<EducationFaculty> educationFaculties) {
        // Keeps the caller's list, not a copy, so checked flags set by taps land in the caller's
        // objects.
        this.educationFaculties = educationFaculties;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EducationFacultyHolder(inflater.inflate(R.layout.item_chat_wizard_education_faculty, parent, false));
    }

    /**
     * The cast has no instanceof test; it holds because onCreateViewHolder creates only
     * EducationFacultyHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((EducationFacultyHolder) holder).fill(educationFaculties.get(position));
    }

    @Override
    public int getItemCount() {
        return educationFaculties == null ? 0 : educationFaculties.size();
    }

    public void setHighlightSymbols(String highlightSymbols) {
        // Does not refresh rows; the highlight changes only when rows bind again, for example
        // after setEducationFaculties.
        this.highlightSymbols = highlightSymbols;
    }

    class EducationFacultyHolder extends RecyclerView.ViewHolder {

        private final ItemChatWizardEducationFacultyBinding binding;

        EducationFacultyHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void fill(EducationFaculty educationFaculty) {
            if (!TextUtils.isEmpty(highlightSymbols))
                UiUtils.setHighLightedText(binding.educationFaculty, educationFaculty.getEducationFacultyName(), highlightSymbols);
            else
                binding.educationFaculty.setText(educationFaculty.getEducationFacultyName());

            // Check mark and text style are set again from the model on each bind, since holders
            // are reused for other faculties.
            if (educationFaculty.isChecked()) binding.educationFacultyCheck.setVisibility(View.VISIBLE);
            else binding.educationFacultyCheck.setVisibility(View.GONE);

            changeTextStyle(educationFaculty.isChecked());

            // A new listener is attached per bind, capturing the faculty just bound, so a recycled
            // row marks its current faculty.
            binding.educationFaculty.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    // Clearing runs before marking, so a tap on the faculty already checked clears
                    // it and checks it again. Example: F1 checked, tap F2; F1 loses its flag and a
                    // refresh is queued, then F2 is flagged, so after rebinding F1 is plain and F2
                    // bold.
                    disableAllCheck();
                    binding.educationFacultyCheck.setVisibility(View.VISIBLE);
                    educationFaculty.setChecked(true);
                    changeTextStyle(true);
                }
            });
        }

        private void changeTextStyle(boolean isBold) {
            if (isBold) binding.educationFaculty.setTypeface(null, Typeface.BOLD);
            else binding.educationFaculty.setTypeface(null, Typeface.NORMAL);
        }

        /**
         * Clears only the first checked faculty and stops, which is enough while at most one is
         * checked; no refresh is queued when none is checked, and the tapped row is updated
         * directly instead.
         */
        private void disableAllCheck() {
            for (EducationFaculty faculty : educationFaculties) {
                if (faculty.isChecked()) {
                    faculty.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
