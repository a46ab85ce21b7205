/*
 * Lists companies supplied by the caller for a single choice and highlights a typed fragment in
 * each name when one is set. The checked flag on each ExpLastCompany drives the check mark on
 * bind. A tap clears the old choice, shows the mark at once, passes the company to the
 * ChatWizardPage and then flags it as checked.
 */
package ua.melrivel.app.pages.chat_wizard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardExpLastCompanyBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class ExpLastCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final ChatWizardPage chatWizardPage;
    /**
     * Null until setExpLastCompanies is called. getItemCount reports zero rows in that case.
     */
    private List<ExpLastCompany> expLastCompanies;
    /**
     * A null or empty value disables highlighting.
     */
    private String highlightSymbols;

    public ExpLastCompanyAdapter(Context context, ChatWizardPage chatWizardPage) {
        this.inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    /**
     * Stores the caller's list as it is and redraws every row, because size and order can both
     * change.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setExpLastCompanies(List<ExpLastCompany> expLastCompanies) {
        this.expLastCompanies = expLastCompanies;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only when rows are next bound, for example after setExpLastCompanies.
     */
    public void setHighlightSymbols(String highlightSymbols) {
        this.highlightSymbols = highlightSymbols;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpLastCompanyHolder(inflater.inflate(R.layout.item_chat_wizard_exp_last_company, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only creates ExpLastCompanyHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ExpLastCompanyHolder) holder).onBind(expLastCompanies.get(position));
    }

    @Override
    public int getItemCount() {
        return expLastCompanies == null ? 0 : expLastCompanies.size();
    }

    private class ExpLastCompanyHolder extends RecyclerView.ViewHolder {

        private final ItemChatWizardExpLastCompanyBinding binding;

        public ExpLastCompanyHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void onBind(final ExpLastCompany expLastCompany) {
            binding.companyName.setText(expLastCompany.getCompanyName());

            // Both branches are needed because a recycled row keeps the visibility it had for its
            // previous company.
            if (expLastCompany.isChecked()) {
                binding.companyCheck.setVisibility(View.VISIBLE);
            } else {
                binding.companyCheck.setVisibility(View.GONE);
            }

            // Runs after the plain setText above and replaces that text when a fragment is set.
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.companyName, expLastCompany.getCompanyName(), highlightSymbols);
            } else {
                binding.companyName.setText(expLastCompany.getCompanyName());
            }

            binding.companyName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The old choice is cleared before this company is flagged. The loop stops at
                    // the first checked entry, so doing it the other way round could clear the new
                    // choice.
                    disableAllCheck();
                    binding.companyCheck.setVisibility(View.VISIBLE);
                    // The page is notified before the flag is set. Both happen before the refresh
                    // posted by disableAllCheck rebinds the rows.
                    chatWizardPage.setExpLastCompany(expLastCompany);
                    expLastCompany.setChecked(true);
                }
            });
        }

        /**
         * Assumes at most one company is checked and stops after the first. The full refresh
         * redraws whichever row lost its mark. If nothing was checked, nothing is refreshed.
         */
        private void disableAllCheck() {
            for (ExpLastCompany company : expLastCompanies) {
                if (company.isChecked()) {
                    company.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
