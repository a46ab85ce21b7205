/*
 * Backs a text field's suggestion dropdown. The filter's performFiltering runs on the Filter
 * worker thread and calls a SuggestionsProvider synchronously for queries of two or more
 * characters. publishResults, on the UI thread, stores the returned array and the typed text
 * together. getView then renders each entry with the typed part highlighted. providerForType
 * builds providers that call the API in a blocking way and return null when the call fails.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ua.melrivel.app.R;
import ua.melrivel.app.api.MelrivelApi;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.ui.form.FormEditTextSuggest;
import ua.melrivel.app.ui.form.SuggestionsProvider;
import ua.melrivel.app.utils.FromHtml;

public class AutocompleteAdapter extends BaseAdapter implements Filterable {
    public enum SuggestType {
        NONE,
        KEYWORD,
        CITY,
        COMPANY,
        RUBRIC,
        LAST_SEARCH
    }

    /**
     * publishResults replaces this as a whole, and sets it to null when a query produces no array;
     * getCount reports zero for null.
     */
    public JsonArray data;
    int itemLayout;
    protected LayoutInflater inflater;
    SuggestionsProvider provider;
    Filter filter;
    /**
     * Holds the text that the current data was fetched for. The constructor sets it to null, so
     * suggest throws until the first results are published, and getView then falls back to
     * suggestSafe.
     */
    CharSequence input = "";
    private static final JsonArray keyWordArray = null;

    AutocompleteAdapter(LayoutInflater inflater, SuggestionsProvider provider, int layout) {
        this.itemLayout = layout;
        this.inflater = inflater;
        this.provider = provider;
        data = new JsonArray();
        input = null;
    }

    public AutocompleteAdapter(LayoutInflater inflater, SuggestionsProvider provider) {
        this(inflater, provider, R.layout.view_autocomplete_list_item);
    }

    /**
     * Each provider blocks on execute(), so it must be called off the UI thread, as
     * performFiltering does. Exceptions are recorded and the provider returns null.
     */
    public static SuggestionsProvider providerForType(Context context, MelrivelApi api, SuggestType suggestType) {
        switch (suggestType) {
            case CITY:
                return s -> {
                    try {
                        return api.autocompleteCity(s).execute().body();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    return null;
                };
            case RUBRIC:
                return s -> {
                    try {
                        return api.autocompleteRubric(s).execute().body();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    return null;

                };
            case COMPANY:
                return s -> {
                    try {
                        return api.autocompleteCompany(s).execute().body();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    return null;
                };
            case KEYWORD:
            // NONE and LAST_SEARCH also fall through to keyword search.
            default:
                return s -> {
                    try {
                        return api.autocompleteKeyword(s, "None").execute().body();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    return null;

                };
        }
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public Object getItem(int position) {
        // Returns whatever FormEditTextSuggest.textValue makes of the entry, not the JsonElement
        // itself.
        return FormEditTextSuggest.textValue(data.get(position));
    }

    /**
     * Picks the display text in this order: a primitive's string; else the value under the current
     * language key; else companyName; else the raw JSON. It then finds input in that text ignoring
     * case and wraps the match in a grey font tag. For example, text "Kyiv" with input "ky" gives
     * n=0 and becomes "<font color=#b2b2b2>Ky</font>iv", which is then parsed as HTML.
     */
    CharSequence suggest(JsonElement data) {
        String html;
        if (data.isJsonPrimitive()) {
            html = data.getAsString();
        } else {
            JsonObject obj = data.getAsJsonObject();
            if (obj.has(DictionaryUtils.getLanguage())) {
                html = obj.get(DictionaryUtils.getLanguage()).getAsString();
            } else if (obj.has("companyName")) {
                html = obj.get("companyName").getAsString();
            } else {
                html = obj.toString();
            }
        }
        int n = html.toLowerCase().indexOf(input.toString().toLowerCase());
        if (n >= 0) {
            return FromHtml.setText(html.substring(0, n) + "<font color=#b2b2b2>" + html.substring(n, input.length() + n) + "</font>" + html.substring(n + input.length()));
        }
        // When there is no match, the plain text is returned without HTML parsing.
        return html;
    }

    /**
     * Same choice of text as suggest, but with no highlighting and no HTML, so it does not depend
     * on input.
     */
    CharSequence suggestSafe(JsonElement data) {
        CharSequence html;
        if (data.isJsonPrimitive()) {
            html = data.getAsString();
        } else {
            JsonObject obj = data.getAsJsonObject();
            if (obj.has(DictionaryUtils.getLanguage())) {
                html = obj.get(DictionaryUtils.getLanguage()).getAsString();
            } else if (obj.has("companyName")) {
                html = obj.get("companyName").getAsString();
            } else {
                html = obj.toString();
            }
        }
        return html;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(itemLayout, parent, false);
        }
        // Any exception from suggest, such as one from a null input, falls back to the
        // unhighlighted text.
        try {
            CharSequence html = suggest(data.get(position));
            ((TextView) convertView.findViewById(R.id.text)).setText(html);
        } catch (Exception e) {
            CharSequence html = suggestSafe(data.get(position));
            ((TextView) convertView.findViewById(R.id.text)).setText(html);
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so performFiltering and publishResults always act on this
        // adapter's fields.
        if (filter == null) {
            filter = new Filter() {

                @Override
                protected Filter.FilterResults performFiltering(CharSequence query) {
                    Filter.FilterResults res = new Filter.FilterResults();
                    res.count = 0;
                    res.values = null;
                    // A query shorter than two characters gives empty results without a network
                    // call, and publishing them clears the list.
                    if (query != null && query.length() >= 2) {
                        String q = query.toString();
                        try {
                            JsonArray arr = provider.complete(q);
                            res.values = arr;
                            res.count = arr != null ? arr.size() : 0;
                        } catch (Exception e) {
                            // When the provider throws, values stays null, so the list is cleared.
                            e.printStackTrace();
                        }
                    }
                    return res;
                }

                @Override
                protected void publishResults(CharSequence s, Filter.FilterResults filterResults) {
                    // Only data is cleared here; input keeps the previous query.
                    if (filterResults == null || filterResults.values == null) {
                        data = null;
                        notifyDataSetChanged();
                    } else {
                        // input and data are assigned together on the UI thread, so the highlight
                        // always matches the query that the list came from.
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
