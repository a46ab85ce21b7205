/*
 * Turns the tags array of a SearchFilters object into a row of tappable chips. An element with a
 * "centerId" key becomes a city chip whose tap asks the page for city autocomplete. Any other
 * element becomes a chip whose tap asks the page to remove that tag. Chip text is read from the
 * element's field named by the current language from DictionaryUtils. The page must be given
 * through setSearchMainPage before a chip is tapped.
 */
package ua.melrivel.app.pages.search.search_page.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ua.melrivel.app.R;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.pages.search.search_page.search_main_page.SearchPageABTest;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.utils.FromHtml;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class SearchTagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    private JsonArray searchFiltersArray;
    /**
     * Left null until setSearchMainPage runs, so a tap before that throws a NullPointerException
     * inside the click handlers.
     */
    private SearchPageABTest searchMainPage;

    private static final int TAG_CITY = 0;
    private static final int TAG_WITH_CLEAR = 1;
    private static final String CENTER_ID = "centerId";

    public SearchTagsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setSearchMainPage(SearchPageABTest searchMainPage) {
        this.searchMainPage = searchMainPage;
    }

    public void setSearchFilters(SearchFilters searchFilters) {
        this.searchFiltersArray = searchFilters.tags();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TAG_WITH_CLEAR){
            return new TagWithClearHolder(inflater.inflate(R.layout.item_tag_clear_ab_test, parent, false));
        }
        return new CityHolder(inflater.inflate(R.layout.item_tag_change_ab_test, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder is marked as not recyclable, so a row that scrolls off is dropped rather
        // than reused, and no old click listener or text carries over to another tag.
        holder.setIsRecyclable(false);
        if(holder instanceof TagWithClearHolder) {
            ((TagWithClearHolder) holder).setData(searchFiltersArray.get(position).getAsJsonObject());
        }
        if(holder instanceof CityHolder) {
            ((CityHolder) holder).setData(searchFiltersArray.get(position).getAsJsonObject());
        }
    }

    @Override
    public int getItemCount() {
        return searchFiltersArray == null ? 0 : searchFiltersArray.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each element must be a JsonObject, or getAsJsonObject throws IllegalStateException. For
        // example, an element holding centerId and a language field maps to TAG_CITY (0), while
        // one without centerId maps to TAG_WITH_CLEAR (1).
        JsonObject jsonObject = searchFiltersArray.get(position).getAsJsonObject();
        if(jsonObject.has(CENTER_ID)){
            return TAG_CITY;
        }
         return TAG_WITH_CLEAR;
    }

    private class CityHolder extends RecyclerView.ViewHolder{
        TextView tag;

        CityHolder(View view) {
            super(view);
            tag = (TextView) UiUtils.findView(view, R.id.tag);
        }

        void setData(JsonObject object) {
            String lang = DictionaryUtils.getLanguage();
            // The object must have a field for the current language. If get(lang) finds none, it
            // returns null and the following getAsString throws.
            String city = object.getAsJsonObject().get(lang).getAsString();
            // The city name is placed into the tags_city_title string resource, and the result is
            // passed through FromHtml before it is shown.
            tag.setText(FromHtml.setText(itemView.getContext().getString(R.string.tags_city_title, city)));
            tag.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    searchMainPage.callAutocompleteCity();
                }
            });
        }
    }

    private class TagWithClearHolder extends RecyclerView.ViewHolder{
        TextView tag;

        TagWithClearHolder(View view) {
            super(view);
            tag = (TextView) UiUtils.findView(view, R.id.tag);
        }

        void setData(JsonObject object) {
            String lang = DictionaryUtils.getLanguage();
            String tagText = object.getAsJsonObject().get(lang).getAsString();
            tag.setText(tagText);
            // The same JsonObject bound to this row is handed to removeTag, so the page receives
            // the exact element from the array.
            tag.setOnClickListener(view ->  searchMainPage.removeTag(object));
        }
    }
}
