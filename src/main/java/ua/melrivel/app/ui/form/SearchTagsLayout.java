/*
 * Shows the tags of a SearchFilters as a row of styled buttons and skips any tag whose text in the
 * current language equals the saved search city. setFilters clears and rebuilds the row on each
 * call and records the city. onClick compares a button's text against that city before it removes
 * the button and reports its tag.
 */
package ua.melrivel.app.ui.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import ua.melrivel.app.R;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.DictionaryUtils;

public class SearchTagsLayout extends LinearLayout implements View.OnClickListener {
    private TagListener listener;
    private String city;
    private final SharedPreferencesPaperDB preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;

    public SearchTagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface TagListener {
        void tagRemoved(JsonElement tag);
    }

    /**
     * Returns true whenever filters has at least one tag, even if every tag was skipped as the
     * city; returns false for a null or empty tag array.
     */
    public boolean setFilters(SearchFilters filters, TagListener listener) {
        this.listener = listener;
        removeAllViews();
        JsonArray tags = filters.tags();
        boolean first = true;
        // Twice margin_xxs, used as the gap to the right of each button.
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_xxs) * 2;
        if (tags != null && tags.size() > 0) {
            for (JsonElement el : tags) {
                // Each tag must be a JSON object with a string under the current language key.
                String text = el.getAsJsonObject().get(DictionaryUtils.getLanguage()).getAsString();
                // Read again for every tag; the value left here after the loop is what onClick
                // compares with.
                city = preferencesPaperDB.getSearchCityFromJson().get(DictionaryUtils.getLanguage()).getAsString();
                if (!text.equals(city)) {
                    Button tagBtn = new Button(new ContextThemeWrapper(getContext(), R.style.TagButton), null, R.style.TagButton);
                    // The tag element is stored on the button so onClick can hand it back.
                    tagBtn.setTag(el);
                    tagBtn.setText(text);
                    tagBtn.setOnClickListener(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.rightMargin = margin;
                    if (first) {
                        first = false;
                    }
                    tagBtn.setLayoutParams(layoutParams);
                    addView(tagBtn);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Tags whose text equals the city are not removable. Others are removed and the
        // listener gets the original tag element.
        if (!((Button) view).getText().toString().equals(city)) {
            removeView(view);
            listener.tagRemoved((JsonElement) view.getTag());
        }
    }
}
