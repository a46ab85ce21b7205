/*
 * Shows company suggestions in a RecyclerView from an array of JSON objects. Every row carries the
 * last-search icon, displays companyName, and sends clicks to a listener from the caller, which
 * can read the whole company object from the row's tag.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.utils.UiUtils;

public class AutocompleteCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setItems runs; getItemCount then reports zero.
     */
    private List<JsonObject> companyList;
    private final LayoutInflater inflater;
    private final View.OnClickListener listener;

    public AutocompleteCompanyAdapter(Context context, View.OnClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CompanyHolder holder = new CompanyHolder(inflater.inflate(R.layout.item_autocomplete, parent, false));
        // One listener serves all rows; fill puts the row's company object in the tag so the
        // listener knows which row was tapped.
        holder.itemView.setOnClickListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A negative position is bound as the first entry.
        if (position <= 0) {
            position = 0;
        }
        if (holder instanceof CompanyHolder) {
            ((CompanyHolder) holder).fill(companyList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return companyList == null ? 0 : companyList.size();
    }

    /**
     * Replaces the list. Each element is converted with getAsJsonObject, which Gson rejects for
     * elements that are not objects.
     */
    public void setItems(JsonArray resumeArray) {
        companyList = new ArrayList<JsonObject>();
        for (JsonElement item : resumeArray) {
            companyList.add(item.getAsJsonObject());
        }
        notifyDataSetChanged();
    }

    private class CompanyHolder extends RecyclerView.ViewHolder {
        private final TextView companyNameTV;
        private final ImageView iconLastSearch;

        CompanyHolder(View item) {
            super(item);
            companyNameTV = (TextView) UiUtils.findView(item, R.id.title);
            iconLastSearch = (ImageView) UiUtils.findView(item, R.id.icon_last_searches);
        }

        private void fill(JsonObject company) {
            // The tag holds the full object, so the click listener can read any of its fields.
            this.itemView.setTag(company);
            // Expects every object to carry a string companyName.
            companyNameTV.setText(company.get("companyName").getAsString());
            iconLastSearch.setVisibility(View.VISIBLE);
        }
    }
}
