/*
 * Presents employment types as a multi-select list in which the entry whose id is ALL_CHECK_ID
 * works as a "select all" toggle. The adapter keeps its own selectedEmploymentTypes list alongside
 * the checked flags on the EmploymentType objects, and each click handler updates both, so
 * getSelectedEmploymentTypes matches what is ticked. Tapping an unchecked all entry checks and
 * selects every entry, and tapping it when checked clears everything. Toggling any other entry
 * also unchecks the all entry. Checking anything tells the ChatWizardPage to hide its employment
 * type error. seEmploymentTypes must be called before any row can be shown or clicked.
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

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardEmploymentTypeBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.EmploymentType;
import ua.melrivel.app.utils.SingleClickListener;

public class EmploymentTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both as the id of the select-all entry and as its position in the list, so that entry
     * must have id 0 and sit at index 0.
     */
    public static final int ALL_CHECK_ID = 0;
    private final LayoutInflater inflater;
    /**
     * Final and returned by reference from getSelectedEmploymentTypes, so callers see later
     * changes. It is cleared and refilled in place, never replaced.
     */
    private final List<EmploymentType> selectedEmploymentTypes;
    private List<EmploymentType> employmentTypes;

    private final ChatWizardPage chatWizardPage;

    public EmploymentTypeAdapter(Context context, ChatWizardPage chatWizardPage) {
        this.inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
        selectedEmploymentTypes = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmploymentTypeHolder(inflater.inflate(R.layout.item_chat_wizard_employment_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder created here is an EmploymentTypeHolder, so this check only guards the
        // cast.
        if (holder instanceof EmploymentTypeHolder) {
            EmploymentType employmentType = employmentTypes.get(position);
            ((EmploymentTypeHolder) holder).onBind(employmentType);
        }
    }

    @Override
    public int getItemCount() {
        return employmentTypes != null ? employmentTypes.size() : 0;
    }

    /**
     * Replaces the list without touching selectedEmploymentTypes, so entries selected from an
     * earlier list can remain there until a select-all click clears it.
     */
    public void seEmploymentTypes(List<EmploymentType> employmentTypes) {
        this.employmentTypes = employmentTypes;
        notifyDataSetChanged();
    }

    public List<EmploymentType> getSelectedEmploymentTypes() {
        return selectedEmploymentTypes;
    }

    private class EmploymentTypeHolder extends RecyclerView.ViewHolder {

        private final ItemChatWizardEmploymentTypeBinding binding;

        public EmploymentTypeHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        private void onBind(final EmploymentType employmentType) {
            binding.employmentTypeName.setText(employmentType.getScheduleName());
            // The widget's checked state comes from the model on every bind, so a recycled row
            // does not keep the previous item's tick.
            binding.employmentTypeName.setChecked(employmentType.isChecked());
            changeTextStyle(binding.employmentTypeName.isChecked());
            binding.employmentTypeName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    if (employmentType.getId() == ALL_CHECK_ID) {
                        // The model flag decides the outcome: an unchecked all entry selects
                        // everything, and a checked one clears everything.
                        if (!employmentType.isChecked()) {
                            setAllItemsChecked();
                            chatWizardPage.hideEmploymentTypeError();
                        } else {
                            disableAllItemsChecked();
                        }
                    } else {
                        // The new state is taken from the widget and then written into the model,
                        // the text style and the selection list.
                        boolean checked = binding.employmentTypeName.isChecked();
                        binding.employmentTypeName.setChecked(checked);
                        employmentType.setChecked(checked);
                        changeTextStyle(checked);
                        addOrRemoveSelectedCity(checked, employmentType);
                        // Any single change drops the all entry. For example, with [all, A, B, C]
                        // all selected, unticking B first removes B and then removes all, leaving
                        // [A, C].
                        disableAllItemChecked();
                        // The error is hidden only when an entry becomes checked. Unchecking
                        // leaves the error as it is.
                        if (checked){
                            chatWizardPage.hideEmploymentTypeError();
                        }
                    }
                }
            });
        }

        /**
         * Clears the selection list and every flag, then redraws all rows, because every visible
         * tick may change.
         */
        private void disableAllItemsChecked() {
            selectedEmploymentTypes.clear();
            for (EmploymentType type : employmentTypes) {
                type.setChecked(false);
            }
            notifyDataSetChanged();
        }

        // The "all" item sits first in the list
        private void disableAllItemChecked() {
            employmentTypes.get(ALL_CHECK_ID).setChecked(false);
            // List.remove uses EmploymentType equality. Removing an entry that is not in the list
            // does nothing.
            selectedEmploymentTypes.remove(employmentTypes.get(ALL_CHECK_ID));
            // Only position 0 is refreshed, because the tapped row was already updated directly.
            notifyItemChanged(ALL_CHECK_ID);
        }

        private void changeTextStyle(boolean specialization) {
            if (specialization) {
                binding.employmentTypeName.setTypeface(null, Typeface.BOLD);
            } else {
                binding.employmentTypeName.setTypeface(null, Typeface.NORMAL);
            }
        }

        /**
         * Keeps selectedEmploymentTypes in step with one toggled entry: the entry is added when
         * checked and removed when unchecked.
         */
        private void addOrRemoveSelectedCity(boolean addCity, EmploymentType employmentType) {
            if (addCity) {
                selectedEmploymentTypes.add(employmentType);
            } else {
                selectedEmploymentTypes.remove(employmentType);
            }
        }

        /**
         * The select-all entry is added as well. With entries [all, A, B], the selection becomes
         * all three.
         */
        private void setAllItemsChecked() {
            selectedEmploymentTypes.clear();
            for (EmploymentType type : employmentTypes) {
                type.setChecked(true);
                selectedEmploymentTypes.add(type);
            }
            notifyDataSetChanged();
        }

    }
}
