/*
 * Binds one dictionary entry, either a JsonObject or a plain string, to a row's title and optional
 * counter views. It stores the entry as the row's tag so a click handler can read it back;
 * RubricAdapter uses it for its rows.
 */
package ua.melrivel.app.adapters;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ua.melrivel.app.R;
import ua.melrivel.app.storage.cache.DictionaryUtils;

class DictionaryHolder extends RecyclerView.ViewHolder {

    protected TextView title;
    private final TextView counter;

    DictionaryHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        counter = itemView.findViewById(R.id.counter);
    }

    protected void fill(JsonElement element) {
        itemView.setTag(element);
        String text;
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            // Object entries take their label from the key given by DictionaryUtils.getLanguage();
            // the counter shows vacCount when present and is hidden otherwise, so a reused row
            // does not keep an old count.
            text = object.get(DictionaryUtils.getLanguage()).getAsString();
            if (counter != null) {
                if (object.has("vacCount")) {
                    counter.setText(object.get("vacCount").getAsString());
                    counter.setVisibility(View.VISIBLE);
                } else {
                    counter.setVisibility(View.GONE);
                }
            }
        } else {
            text = element.getAsString();
            if (counter != null)
                counter.setVisibility(View.GONE);
        }
        title.setText(text);
    }

    public void setChecked(boolean checked) {
        // Only a checkable title view shows the checked state; any other title view ignores it.
        if ((title instanceof CompoundButton))
            ((CompoundButton) title).setChecked(checked);
    }
}
