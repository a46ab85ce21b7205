/*
 * Second step of the rubric choice: shows the subrubrics of the rubric passed in as JSON text
 * under "parentId", with an experience choice for each, and returns the picks when the done button
 * is pressed. onViewCreated parses the parent rubric and gives its integer id to the adapter.
 * onClick then merges each chosen subrubric with its experience and closes the page.
 */
package ua.melrivel.app.pages.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import ua.melrivel.app.R;
import ua.melrivel.app.adapters.CVSubrubricAndExperienceAdapter;
import ua.melrivel.app.pages.BaseToolbarPage;
import ua.melrivel.app.utils.UiUtils;

public class SubrubricPickerPage extends BaseToolbarPage {
    public static final String LINK = "/subrubric";
    private CVSubrubricAndExperienceAdapter adapter;
    private boolean isFromFilters;
    private JsonObject rubric;

    public SubrubricPickerPage() {
        layout_2 = R.layout.simple_picker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("isFromFilters")) {
            isFromFilters = getArguments().getBoolean("isFromFilters");
        }
        if (getArguments() != null) {
            // The arguments must hold "parentId" as a JSON object with an integer "id", because
            // the adapter setup reads it without checks.
            rubric = new JsonParser().parse(getArguments().getString("parentId")).getAsJsonObject();
        }

        RecyclerView recyclerView = (RecyclerView) UiUtils.findView(view, R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CVSubrubricAndExperienceAdapter(getContext(), rubric.get("id").getAsInt(), isFromFilters);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected View createBottomToolbar() {
        // Clicks on the done button go to this page's onClick, which reacts only to that view id.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.block_done_toolbar, null, false);
        TextView done = view.findViewById(R.id.done);
        done.setText(R.string.done);
        done.setOnClickListener(this);
        return view;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.choose_rubric);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.done) {
            Intent intent = new Intent();
            JsonArray array = new JsonArray();
            // Each entry pairs a subrubric object with its chosen experience object. Example: key
            // {"id":5} with value {"id":2} becomes
            // {"id":5,"experienceId":2,"experience":{"id":2}}.
            for (Map.Entry<JsonObject, JsonObject> entry : adapter.getChosen().entrySet()) {
                JsonObject element = entry.getKey();
                element.addProperty("experienceId", entry.getValue().get("id").getAsInt());
                element.add("experience", entry.getValue());
                array.add(element);
            }

            intent.putExtra("rubricids", array.toString());
            // The parent rubric is sent back too, so the caller can tell which rubric the returned
            // ids belong to.
            intent.putExtra("parentId", rubric.toString());
            callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
