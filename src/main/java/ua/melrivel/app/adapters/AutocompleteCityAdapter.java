/*
 * Variant of the suggestion adapter for cities. It wires in a provider that calls only the city
 * autocomplete endpoint. Its filter also clears input whenever it clears data, so highlighting
 * never runs against a query whose results are gone.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import ua.melrivel.app.R;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.api.MelrivelApi;
import ua.melrivel.app.ui.form.SuggestionsProvider;

/**
 * City autocomplete. The highlight text is committed on the UI thread together with the data it
 * belongs to.
 */
public class AutocompleteCityAdapter extends AutocompleteAdapter {

    /**
     * The context is accepted but not stored; only the API is kept.
     */
    private static class CitySuggestionsProvider implements SuggestionsProvider {
        private final MelrivelApi api;

        public CitySuggestionsProvider(Context context, MelrivelApi api) {
            this.api = api;
        }

        /**
         * Blocks on the network, so it is called from performFiltering on the filter thread;
         * errors are recorded and return null, which leaves the list empty.
         */
        @Override
        public JsonArray complete(String q) {
            try {
                return api.autocompleteCity(q).execute().body();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return null;
            }
        }
    }

    public AutocompleteCityAdapter(Context context, LayoutInflater inflater) {
        super(inflater, new CitySuggestionsProvider(context, Api.get()), R.layout.view_autocomplete_list_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(itemLayout, parent, false);
        }
        // The element is read once, so the fallback renders the same entry the highlight attempt
        // failed on.
        JsonElement element = data.get(position);
        CharSequence html;
        try {
            html = suggest(element);
            ((TextView) convertView.findViewById(R.id.text)).setText(html);
        } catch (Exception e) {
            html = suggestSafe(element);
            ((TextView) convertView.findViewById(R.id.text)).setText(html);
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {

                @Override
                protected Filter.FilterResults performFiltering(CharSequence query) {
                    Filter.FilterResults res = new Filter.FilterResults();
                    res.count = 0;
                    res.values = null;
                    // The same two-character minimum as the base adapter applies.
                    if (query != null && query.length() >= 2) {
                        String q = query.toString();
                        try {
                            JsonArray arr = provider.complete(q);
                            res.values = arr;
                            res.count = arr != null ? arr.size() : 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return res;
                }

                @Override
                protected void publishResults(CharSequence s, Filter.FilterResults filterResults) {
                    if (filterResults == null || filterResults.values == null) {
                        // Clearing input together with data keeps the pair consistent for later
                        // renders.
                        input = null;
                        data = null;
                        notifyDataSetChanged();
                    } else {
                        input = s;
                        data = (JsonArray) filterResults.values;
                        notifyDataSetChanged();
                    }
                }
            };
        }
        return filter;
    }
}
