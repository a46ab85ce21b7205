/*
 * Shows saved search filters as rows. Each row has the filter's keywords as its title and a
 * subtitle built from the localized names of its first tags. A row view carries its SearchFilters
 * as the tag, and onClick passes that to the OnSearchFilters listener. The list given to the
 * constructor is held by reference, and the adapter has no method to replace it.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.utils.UiUtils;

public class LastSearchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final LayoutInflater inflater;
    private final List<SearchFilters> data;
    private final SearchFilters.OnSearchFilters listener;

    public LastSearchesAdapter(Context context, List<SearchFilters> data, SearchFilters.OnSearchFilters listener) {
        this.data = data;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new SearchFiltersHolder(inflater.inflate(R.layout.item_suggest_last_searches, parent, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SearchFiltersHolder) holder).fill(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View view) {
        // Rows whose filter had null tags get a null tag in fill, so taps on them are ignored;
        // with a null listener, taps are dropped as well.
        if (view.getTag() instanceof SearchFilters)
            if (listener != null)
                listener.onFilters((SearchFilters) view.getTag());
    }

    private static class SearchFiltersHolder extends RecyclerView.ViewHolder {
        TextView title, subtitle;

        SearchFiltersHolder(View itemView) {
            super(itemView);
            title = (TextView) UiUtils.findView(itemView, R.id.lastSearchTitle);
            subtitle = (TextView) UiUtils.findView(itemView, R.id.subtitle);
        }

        public void fill(SearchFilters filter) {
            title.setText(filter.getKeywords());
            StringBuilder subtitleText = new StringBuilder();
            if (!filter.tags().isJsonNull()) {
                int count = 0;
                // At most three tags are read. A JSON null tag clears what was collected so far,
                // and a tag that throws is logged and skipped but still counts toward the three.
                for (JsonElement item : filter.tags()) {
                    if (count == 3)
                        break;
                    try {
                        if (!item.isJsonNull()) {
                            String name = item.getAsJsonObject().get(DictionaryUtils.getLanguage()).getAsString();
                            if (subtitleText.length() > 0)
                                subtitleText.append(", ");
                            subtitleText.append(name);
                        } else
                            subtitleText = new StringBuilder();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    count++;
                }
                // If no name was collected, the subtitle is hidden rather than left empty.
                if (subtitleText.length() == 0) {
                    subtitle.setVisibility(View.GONE);
                } else {
                    subtitle.setVisibility(View.VISIBLE);
                    // The ellipsis appears when getCount() is above 3; with tags A, B, C and D the
                    // subtitle reads "A, B, C...".
                    if (filter.getCount() > 3)
                        subtitle.setText(subtitleText + "...");
                    else
                        subtitle.setText(subtitleText.toString());
                }
                itemView.setTag(filter);

            } else {
                subtitle.setVisibility(View.GONE);
                // Clearing the tag keeps a reused row from passing an earlier filter to onClick.
                itemView.setTag(null);
            }
        }
    }

}
