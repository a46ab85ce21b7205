/*
 * Binds ExpLastCompany rows for SearchCompanyBottomSheet in one of two modes. In multi-choice mode
 * each row is a checkbox, and a tap flips the company's own checked flag; getCheckedCompanies
 * later collects those for the Save button. In single-choice mode the checkbox mark is removed,
 * and a tap passes the company to setSingleCompany, which returns it and closes the sheet. The
 * sheet sets the mode before attaching the adapter, and replaces the list and highlight after each
 * search.
 */
package ua.melrivel.app.ui.bottom_sheet.search_company;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemCompanyCheckboxBinding;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class CompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final SearchCompanyBottomSheet searchCompanyBottomSheet;

    /**
     * Null until the first setCompanies; getItemCount returns 0 until then.
     */
    private List<ExpLastCompany> companies;

    private String highlightSymbols;

    /**
     * False (multi-choice) unless setSingleChoice is called. It is read on every bind and every
     * click.
     */
    private boolean isSingleChoice;

    public CompanyAdapter(Context context, SearchCompanyBottomSheet searchCompanyBottomSheet) {
        this.inflater = LayoutInflater.from(context);
        this.searchCompanyBottomSheet = searchCompanyBottomSheet;
    }

    public void setCompanies(List<ExpLastCompany> companies) {
        this.companies = companies;
        notifyDataSetChanged();
    }

    public void setHighlightSymbols(String s) {
        this.highlightSymbols = s;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompanyHolder(inflater.inflate(R.layout.item_company_checkbox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExpLastCompany company = companies.get(position);
        CompanyHolder companyHolder = (CompanyHolder) holder;
        companyHolder.onBind(company);
    }

    @Override
    public int getItemCount() {
        return companies == null ? 0 : companies.size();
    }

    private class CompanyHolder extends RecyclerView.ViewHolder {
        ItemCompanyCheckboxBinding binding;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(ExpLastCompany company) {
            binding.companyName.setText(company.getCompanyName());
            // A null button drawable hides the check box, so in single-choice mode the row acts as
            // a plain text button.
            if(isSingleChoice)
                binding.companyName.setButtonDrawable(null);
            else
                binding.companyName.setChecked(company.isChecked());
            binding.companyName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    if(isSingleChoice){
                        searchCompanyBottomSheet.setSingleCompany(company);
                    }else{
                        // The checked state lives in the company object rather than the view, so
                        // it survives row recycling. notifyItemChanged rebinds only this row to
                        // redraw the box.
                        company.setChecked(!company.isChecked() );
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            });

            // Sets the name again, highlighting the query when one is set; otherwise it shows
            // plain text.
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.companyName, company.getCompanyName(), highlightSymbols);
            } else {
                binding.companyName.setText(company.getCompanyName());
            }

        }

    }

    /**
     * Scans only the list the adapter currently holds and returns an empty list, not null, when
     * nothing is checked. Companies dropped by a later search are not included.
     */
    public List<ExpLastCompany> getCheckedCompanies(){
        List<ExpLastCompany> checkedCompanies = new ArrayList<>();
        if(!CollectionUtils.isEmpty(companies)){
            for(ExpLastCompany company : companies){
                if(company.isChecked())
                    checkedCompanies.add(company);
            }
        }
        return checkedCompanies;
    }

    /**
     * Does not refresh rows, so it has to be called before the adapter is attached.
     */
    public void setSingleChoice(boolean isSingleChoice) {
        this.isSingleChoice = isSingleChoice;
    }
}
