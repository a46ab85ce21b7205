/*
 * Lists the education names supplied through setEducationNames and lets the user pick one. When
 * highlightSymbols is non-empty, each name is drawn through UiUtils.setHighLightedText with those
 * symbols, and otherwise as plain text. A click clears the earlier check, shows the row checked
 * and bold, stores the flag on the item and then passes the item to the owning bottom sheet.
 */
package ua.melrivel.app.ui.bottom_sheet.education_name;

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
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class EducationNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Read at bind time only. setHighlightSymbols does not redraw, so a change shows after the
     * next redraw, such as the one setEducationNames triggers.
     */
    private String highlightSymbols;
    private final LayoutInflater inflater;
    private final EducationNameBottomSheet educationNameBottomSheet;
    /**
     * Null until setEducationNames is called, and getItemCount counts null as empty.
     */
    private List<EducationName> educationNames;

    public EducationNameAdapter(Context context, EducationNameBottomSheet educationNameBottomSheet) {
        inflater = LayoutInflater.from(context);
        this.educationNameBottomSheet = educationNameBottomSheet;
    }

    public void setEducationNames(List<EducationName> educationNames) {
        this.educationNames = educationNames;
        // The whole list is replaced, so every row is redrawn, and it picks up the current
        // highlightSymbols.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EducationNameHolder(inflater.inflate(R.layout.item_chat_wizard_education_name, parent, false));
    }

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

        EducationNameHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void fill(EducationName education) {
            // TextUtils.isEmpty is true for both null and "", so either case shows the name as
            // plain text.
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.educationName, education.getEducationName(), highlightSymbols);
            } else {
                binding.educationName.setText(education.getEducationName());
            }

            // Both branches are needed because holders are recycled and may still show an earlier
            // item's check.
            if (education.isChecked()) {
                binding.educationNameCheck.setVisibility(View.VISIBLE);
            } else {
                binding.educationNameCheck.setVisibility(View.GONE);
            }

            changeTextStyle(education.isChecked());

            binding.educationName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // Clears the one previously checked name and redraws the list before this row
                    // is marked.
                    disableAllCheck();
                    binding.educationNameCheck.setVisibility(View.VISIBLE);

                    // Here the flag is set before the sheet is called, so the item already reads
                    // as checked when the sheet receives it.
                    education.setChecked(true);
                    changeTextStyle(true);

                    educationNameBottomSheet.setEducationName(education);
                }
            });
        }

        private void changeTextStyle(boolean isChecked) {
            if (isChecked) {
                binding.educationName.setTypeface(null, Typeface.BOLD);
            } else {
                binding.educationName.setTypeface(null, Typeface.NORMAL);
            }
        }

        /**
         * Ends at the first checked name because clicks keep at most one checked. If none is
         * checked, the list is not redrawn.
         */
        private void disableAllCheck() {
            for (EducationName name : educationNames) {
                if (name.isChecked()) {
                    name.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
