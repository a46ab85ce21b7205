/*
 * Shows a list of strings in a RecyclerView in one of two forms. Keyword rows pass clicks to a
 * listener from the caller and can show a last-search icon. City rows hold a radio button that
 * reports the tapped city name to the owning page. The isKeyword flag picks the form, and it is
 * read only when holders are created, so it must be set before the list first lays out. setItems
 * replaces the whole list and refreshes it.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.pages.account.AutoCompleteKeywordCityPage;
import ua.melrivel.app.utils.UiUtils;

public class AutoCompleteCityKeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> itemsKeyword;
    private final LayoutInflater inflater;
    private final View.OnClickListener listener;
    /**
     * isLastSearches applies to every keyword row of the current batch, not to single entries.
     */
    private boolean isKeyword, isLastSearches;
    private AutoCompleteKeywordCityPage autoCompleteKeywordCityPage;

    public AutoCompleteCityKeywordAdapter(Context context, View.OnClickListener listener, AutoCompleteKeywordCityPage autoCompleteKeywordCityPage) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.autoCompleteKeywordCityPage = autoCompleteKeywordCityPage;
    }

    public AutoCompleteCityKeywordAdapter(Context context, View.OnClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Builds a new list from each element's string value, so the old items are replaced, not
     * appended to.
     */
    public void setItems(JsonArray keyWordArray, boolean isLastSearches) {
        this.itemsKeyword = new ArrayList<String>();
        for (JsonElement item : keyWordArray) {
            this.itemsKeyword.add(item.getAsString());
        }
        this.isLastSearches = isLastSearches;
        notifyDataSetChanged();
    }

    /**
     * Rows that were already created keep their form. No view type is declared, so recycled
     * holders can be of either class, and onBindViewHolder dispatches by holder class.
     */
    public void isKeyword(boolean isKeyword){
        this.isKeyword = isKeyword;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isKeyword) {
            KeywordHolder holder = new KeywordHolder(inflater.inflate(R.layout.item_autocomplete, parent, false));
            // One listener is shared by all keyword rows; fill puts the keyword in the row's tag
            // so the listener can tell which row was tapped.
            holder.itemView.setOnClickListener(listener);
            return holder;
        }else{
            CityHolder holder = new CityHolder(inflater.inflate(R.layout.item_autocomplete_city_radio, parent, false));
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof KeywordHolder) {
            ((KeywordHolder) holder).fill(itemsKeyword.get(position), isLastSearches);
        }else if (holder instanceof CityHolder) {
            ((CityHolder) holder).fill(itemsKeyword.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The list is null until the first setItems call, which shows as an empty list.
        return itemsKeyword == null ? 0 : itemsKeyword.size();
    }

    private static class KeywordHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView iconLastSearch;

        KeywordHolder(View item) {
            super(item);
            title = (TextView) UiUtils.findView(item, R.id.title);
            iconLastSearch = (ImageView) UiUtils.findView(item, R.id.icon_last_searches);
        }

        public void fill(String keyWord, boolean isLastSearches) {
            if (isLastSearches) {
                iconLastSearch.setVisibility(View.VISIBLE);
            } else {
                iconLastSearch.setVisibility(View.GONE);
            }
            this.title.setText(keyWord);
            itemView.setTag(keyWord);
        }
    }
    /**
     * Non-static because onClick calls the page that is held by the outer adapter.
     */
    private class CityHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AppCompatRadioButton cityRB;

        CityHolder(View item) {
            super(item);
            this.cityRB = (AppCompatRadioButton) UiUtils.findView(item, R.id.title);
            this.cityRB.setOnClickListener(this);
        }

        public void fill(String keyWord) {
            cityRB.setText(keyWord);
            cityRB.setTag(keyWord);
        }

        @Override
        public void onClick(View view) {
            cityRB.setChecked(true);
            // The tag set in fill gives the city name that the page resolves to an id.
            autoCompleteKeywordCityPage.getCityIdFromMap(view.getTag().toString());
        }
    }
}
