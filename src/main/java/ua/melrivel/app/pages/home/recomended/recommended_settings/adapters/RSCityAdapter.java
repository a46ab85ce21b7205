/*
 * Binds a list of city ids to settings rows and turns each id into a name from the city dictionary
 * in the current language. The constructor loads the dictionary once, and every bind looks names
 * up in it. setCities swaps the whole list and redraws every row. All rows share one click
 * listener, which learns the clicked city from the remove button's tag.
 */
package ua.melrivel.app.pages.home.recomended.recommended_settings.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.databinding.ItemRecomSettingsBinding;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;

/**
 * The cities of the recommendation settings, one row each with its name from the city dictionary
 * and a remove button. The remove button carries the city id (Integer) as its tag and calls the
 * listener set with setOnClickListener.
 */
public class RSCityAdapter extends RecyclerView.Adapter<RSCityAdapter.CityHolder> {

    private final LayoutInflater inflater;
    private final Dictionary cities;
    private List<Integer> items = new ArrayList<>();
    private View.OnClickListener listener;

    public RSCityAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // This is read once, when the adapter is built, not at each bind.
        cities = new DicDB(context).allCitiesDictionary();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter keeps the caller's list itself, so later edits to it show only after another
     * notify call. A null list counts as zero rows.
     */
    public void setCities(List<Integer> cities) {
        items = cities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityHolder(ItemRecomSettingsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class CityHolder extends RecyclerView.ViewHolder {

        private final ItemRecomSettingsBinding binding;

        CityHolder(ItemRecomSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(Integer cityId) {
            // An id the dictionary lacks shows the id itself.
            JsonObject city = cities != null ? cities.value(cityId) : null;
            String language = DictionaryUtils.getLanguage();
            // An entry that lacks the current language's key also falls back to the id's text.
            binding.name.setText(city != null && city.has(language) ? city.get(language).getAsString() : String.valueOf(cityId));
            binding.remove.setTag(cityId);
            // The listener is set again on every bind, so rows bound before setOnClickListener get
            // it only once they rebind.
            binding.remove.setOnClickListener(listener);
        }
    }
}
