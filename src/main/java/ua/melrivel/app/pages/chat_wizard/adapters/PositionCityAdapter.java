/*
 * Shows a list of cities in two modes: first the user picks one main city, then any number of
 * extra ones. Until a main city is picked, every row is a plain row, and tapping it records that
 * city as main, marks it checked and hands it to the page. Once hasMainCity is true, every row is
 * built as a checkable row: the main city is shown but cannot be tapped, and taps on other cities
 * add them to or remove them from selectedCity. The City objects' own checked flags are changed in
 * place, and deleteMainCity returns the adapter to the first mode.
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

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardPositionAdditionalCityBinding;
import ua.melrivel.app.databinding.ItemChatWizardPositionRegularCityBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.City;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class PositionCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int REGULAR_CITY_ITEM = 0;
    public static final int ADDITIONAL_CITY_ITEM = 1;
    private final LayoutInflater inflater;
    /**
     * Held by reference, so checked flags set here are visible to whoever supplied the list;
     * deleteMainCity loops over it, so it must be set before that call.
     */
    private List<City> cities;
    /**
     * Read only at bind time; setting it does not rebind, so a change shows only on rows bound
     * afterwards, for example after the next setCities.
     */
    private String highlightSymbols;
    /**
     * Set together with mainCity in the plain row's click and cleared together with it in
     * deleteMainCity, so whenever it is true mainCity is non-null, which the equals call in fill
     * relies on.
     */
    private boolean hasMainCity;
    private City mainCity;
    private final ChatWizardPage chatWizardPage;
    /**
     * Extra cities picked in the second mode; this class never adds the main city itself here.
     */
    private final List<City> selectedCity;

    public PositionCityAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
        selectedCity = new ArrayList<>();
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ADDITIONAL_CITY_ITEM, including REGULAR_CITY_ITEM, gets the
        // plain row layout.
        if (viewType == ADDITIONAL_CITY_ITEM) {
            return new CityAdditionalHolder(inflater.inflate(R.layout.item_chat_wizard_position_additional_city, parent, false));
        } else return new CityRegularHolder(inflater.inflate(R.layout.item_chat_wizard_position_regular_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CityAdditionalHolder) {
            ((CityAdditionalHolder) holder).fill(cities.get(position));
        } else if (holder instanceof CityRegularHolder) {
            ((CityRegularHolder) holder).onBind(cities.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is the same for every position, so all rows switch layout together; the switch
        // shows only when rows are rebound, and this method does not request that.
        if (hasMainCity) return ADDITIONAL_CITY_ITEM;
        else return REGULAR_CITY_ITEM;
    }

    public void setHighlightSymbols(String highlightSymbols) {
        this.highlightSymbols = highlightSymbols;
    }

    class CityAdditionalHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardPositionAdditionalCityBinding binding;

        CityAdditionalHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void fill(City city) {
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.cityName, city.getCity(), highlightSymbols);
            } else {
                binding.cityName.setText(city.getCity());
            }
            // The row's check state comes from the City flag, so a recycled view shows the state
            // of the city it now holds rather than an earlier one.
            binding.cityName.setChecked(city.isChecked());
            boolean isChecked = binding.cityName.isChecked();
            changeTextStyle(isChecked);
            // The main city stays checked and bold but cannot be toggled, so it cannot be dropped
            // from the selection from this list.
            if (!mainCity.equals(city)) {
                binding.cityName.setClickable(true);
                binding.cityName.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        // The state is read from the view at click time and copied to the City,
                        // the text style and the selection list, so all three agree.
                        boolean isChecked = binding.cityName.isChecked();
                        binding.cityName.setChecked(isChecked);
                        city.setChecked(isChecked);
                        changeTextStyle(isChecked);
                        addOrRemoveSelectedCity(isChecked, city);
                        // Only checking a city clears the page's city error; unchecking leaves the
                        // error as it is.
                        if (isChecked) {
                            chatWizardPage.hidePositionCityError();
                        }
                    }
                });
            } else {
                binding.cityName.setClickable(false);
                changeTextStyle(isChecked);
            }
        }
        private void changeTextStyle(boolean isChecked) {
            if (isChecked) {
                binding.cityName.setTypeface(null, Typeface.BOLD);
            } else {
                binding.cityName.setTypeface(null, Typeface.NORMAL);
            }
        }
        private void addOrRemoveSelectedCity (boolean isChecked, City city) {
            if (isChecked) {
                selectedCity.add(city);
            } else {
                // remove drops the first element equal to the city, so a city added once is
                // removed once.
                selectedCity.remove(city);
            }
        }
    }

    private class CityRegularHolder extends RecyclerView.ViewHolder{
        ItemChatWizardPositionRegularCityBinding binding;
        public CityRegularHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
        public void onBind(City city) {
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.cityName, city.getCity(), highlightSymbols);
            } else {
                binding.cityName.setText(city.getCity());
            }
            binding.cityName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The main city and the flag are set before the page call, so if the page
                    // queries getMainCity or isHasMainCity during setPositionCityMain it already
                    // sees the new values.
                    mainCity = city;
                    hasMainCity = true;
                    city.setChecked(true);
                    chatWizardPage.setPositionCityMain(city);
                }
            });
        }
    }
    public boolean isHasMainCity() {
        return hasMainCity;
    }
    /**
     * Clears the main city, empties the selection and unchecks every city, then requests a rebind;
     * the rows return to the plain layout because getItemViewType now sees hasMainCity as false.
     */
    public void deleteMainCity() {
        mainCity = null;
        selectedCity.clear();
        hasMainCity = false;
        setCheckedFalseAllCities();
    }
    private void setCheckedFalseAllCities() {
        for (City city : cities) {
            city.setChecked(false);
        }
        notifyDataSetChanged();
    }
    public City getMainCity(){
        return mainCity;
    }
    /**
     * Returns the live list, not a copy, so later taps change what the caller holds.
     */
    public List<City> getSelectedCity() {
        return selectedCity;
    }
}
