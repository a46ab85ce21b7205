/*
 * Shows salary options as a single-choice list, each row with a formatted salary and a vacancy
 * count built from string resources. A tap unchecks the previously checked option, shows the check
 * mark and bold text on the tapped row, hands the salary value to the page and marks the option
 * checked. Rebinding then redraws every row from its option's checked flag.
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

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardSalaryWithProzoraBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.SalaryWithProzora;
import ua.melrivel.app.utils.SingleClickListener;

public class SalaryWithProzoraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Kept to format the two text resources for each row.
     */
    private final Context context;
    private final ChatWizardPage chatWizardPage;
    private List<SalaryWithProzora> salaryWithProzoraList;

    public SalaryWithProzoraAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.chatWizardPage = chatWizardPage;
    }

    public void setSalaryWithProzoraList(List<SalaryWithProzora> salaryWithProzoraList) {
        this.salaryWithProzoraList = salaryWithProzoraList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SalaryWithProzoraHolder(inflater.inflate(R.layout.item_chat_wizard_salary_with_prozora, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SalaryWithProzoraHolder) holder).onBind(salaryWithProzoraList.get(position));
    }

    @Override
    public int getItemCount() {
        return salaryWithProzoraList == null ? 0 : salaryWithProzoraList.size();
    }

    private class SalaryWithProzoraHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardSalaryWithProzoraBinding binding;

        public SalaryWithProzoraHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void onBind(SalaryWithProzora salaryWithProzora) {
            // Both lines are filled through format resources with one argument each, so the
            // wording comes from the resources and only the values come from the option.
            binding.salary.setText(context.getString(R.string.selery_from_to, salaryWithProzora.getSalary()));
            binding.prozoraVacancyCount.setText(context.getString(R.string.vacantions_format, salaryWithProzora.getVacancyCount()));
            // The mark and the bold style both follow the option's flag, so a recycled view does
            // not keep an earlier option's look.
            if (salaryWithProzora.isChecked()) {
                binding.salaryCheck.setVisibility(View.VISIBLE);
            } else
                binding.salaryCheck.setVisibility(View.GONE);

            changeTextStyle(salaryWithProzora.isChecked());
            binding.itemSalaryProzora.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The old check is cleared before this option is marked; in the reverse order
                    // the loop could find and clear this option. The rebind that the loop requests
                    // runs later, after this option's flag is already true.
                    disableAllCheck();
                    binding.salaryCheck.setVisibility(View.VISIBLE);
                    // The page receives only the salary value, not the option object.
                    chatWizardPage.setSalaryWithProzora(salaryWithProzora.getSalary());
                    salaryWithProzora.setChecked(true);
                    changeTextStyle(true);
                }
            });
        }

        private void changeTextStyle(boolean isChecked) {
            if (isChecked) {
                binding.salary.setTypeface(null, Typeface.BOLD);
            } else {
                binding.salary.setTypeface(null, Typeface.NORMAL);
            }
        }

        private void disableAllCheck() {
            for (SalaryWithProzora salaryWithProzora : salaryWithProzoraList) {
                // Stops at the first checked option, relying on single-choice taps to keep at most
                // one checked; if none is checked, no rebind is requested here.
                if (salaryWithProzora.isChecked()){
                    salaryWithProzora.setChecked(false);
                    SalaryWithProzoraAdapter.this.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
