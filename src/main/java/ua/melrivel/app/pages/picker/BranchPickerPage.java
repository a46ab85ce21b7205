/*
 * Shows a single-choice list of dictionary entries loaded from the JSON source named by the
 * "json_name" argument, and hands the picked entry back to the page that opened it. onViewCreated
 * reads the arguments, builds the list with this page as the choice listener and marks any
 * preselected id; onChoose then closes the page with the chosen entry as JSON text.
 */
package ua.melrivel.app.pages.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import ua.melrivel.app.R;
import ua.melrivel.app.adapters.DictionaryAdapter;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.storage.cache.OnChooseListener;
import ua.melrivel.app.utils.UiUtils;

public class BranchPickerPage extends Base implements OnChooseListener {
    public static final String LINK = "/branch";
    private String jsonName;

    public BranchPickerPage() {
        layout_2 = R.layout.simple_picker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("json_name")) {
            jsonName = getArguments().getString("json_name");
        } else {
            // Used when there are no arguments or the key is absent; if the key exists with a null
            // value, jsonName stays null.
            jsonName = "branch.json";
        }

        RecyclerView recyclerView = (RecyclerView) UiUtils.findView(view, R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DictionaryAdapter adapter = new DictionaryAdapter(getContext(), jsonName, 10000, this, -1);
        adapter.setItemLayout(R.layout.item_dictionary_radio);
        if (getArguments() != null) {
            int currentId = getArguments().getInt("id", -1);
            // getInt falls back to -1 when "id" is missing, so only ids of zero or more mark an
            // item as current.
            if (currentId >= 0) {
                adapter.setCurrentItemId(currentId);
            }
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.branch);
    }

    @Override
    public void onChoose(JsonElement value) {
        Intent intent = new Intent();
        // The caller gets the entry under "branch" as serialized JSON and has to parse it back.
        intent.putExtra("branch", value.toString());
        callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
