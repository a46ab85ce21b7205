/*
 * Shows a single-choice list of cities for the education step, with an optional highlighted
 * substring in each name and a check mark plus bold text on the chosen city. The checked state
 * lives on the City objects themselves, so it survives scrolling and rebinding. A tap clears the
 * city checked before, marks the tapped one and hands it to ChatWizardPage.setEducationCity.
 * setCities swaps the list and refreshes, while setHighlightSymbols only stores the text, which
 * shows on the next bind.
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
import ua.melrivel.app.databinding.ItemChatWizardEducationCityBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.City;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class EducationCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private List<City> cities;
    private final ChatWizardPage chatWizardPage;
    /**
     * Text to highlight inside each city name; null or empty shows plain names.
     */
    private String highlightSymbols;

    public EducationCityAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    public void setCities(List<City> cities) {
        // Keeps the caller's list, so checked flags changed by taps are visible through that same
        // list.
        this.cities = cities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityHolder(inflater.inflate(R.layout.item_chat_wizard_education_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates CityHolder, so this test always passes.
        if (holder instanceof CityHolder)
            ((CityHolder) holder).fill(cities.get(position));
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public void setHighlightSymbols(String highlightSymbols) {
        // Does not refresh rows; the new highlight shows only once the rows bind again, for
        // example after setCities.
        this.highlightSymbols = highlightSymbols;
    }

    class CityHolder extends RecyclerView.ViewHolder {

        private final ItemChatWizardEducationCityBinding binding;

        CityHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void fill(City city) {
            if (!TextUtils.isEmpty(highlightSymbols))
                UiUtils.setHighLightedText(binding.educationCityName, city.getCity(), highlightSymbols);
            else
                binding.educationCityName.setText(city.getCity());

            // Check mark and text style are reset from the model on every bind, because a reused
            // holder may still show the previous city's state.
            if (city.isChecked()) binding.educationCityCheck.setVisibility(View.VISIBLE);
            else binding.educationCityCheck.setVisibility(View.GONE);

            changeTextStyle(city.isChecked());

            // A new listener is set on each bind, capturing the city just bound, so a recycled row
            // always reports its current city.
            binding.educationCityName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    // Clearing runs before marking, so tapping the city already checked clears it
                    // and checks it again. Example: A checked, tap B; A loses its flag and all
                    // rows are told to rebind, then B gets the flag and is sent to the page, so
                    // after rebinding A is plain and B bold.
                    disableAllCheck();
                    binding.educationCityCheck.setVisibility(View.VISIBLE);
                    city.setChecked(true);
                    changeTextStyle(true);
                    chatWizardPage.setEducationCity(city);
                }
            });
        }

        private void changeTextStyle(boolean isBold) {
            if (isBold) binding.educationCityName.setTypeface(null, Typeface.BOLD);
            else binding.educationCityName.setTypeface(null, Typeface.NORMAL);
        }

        /**
         * Clears only the first checked city found and stops, which is enough while at most one
         * city is checked; notifyDataSetChanged fires only when such a city exists.
         */
        private void disableAllCheck() {
            for (City city : cities) {
                if (city.isChecked()) {
                    city.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
