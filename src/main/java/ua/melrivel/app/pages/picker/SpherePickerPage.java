/*
 * Lets the user tick several entries from the rubric dictionary and returns all ticked ones at
 * once. The adapter reports each tick or untick to onChoose as a JSON object carrying a "status".
 * The page keeps the current selection in a map keyed by the object's integer "id". Pressing save
 * serializes the map's values with Gson and closes the page with them.
 */
package ua.melrivel.app.pages.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ua.melrivel.app.R;
import ua.melrivel.app.adapters.DictionaryAdapter;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.storage.cache.OnChooseListener;
import ua.melrivel.app.utils.UiUtils;

public class SpherePickerPage extends Base implements OnChooseListener {
    public static final String LINK = "/sphere_picker";
    /**
     * Holds one object per id, so ticking the same id twice keeps only the latest object, and an
     * untick removes whatever was stored for that id.
     */
    private HashMap<Integer, JsonObject> sphereMap;
    /**
     * Created once per view and reused by the save handler; each save overwrites the "sphere_list"
     * extra.
     */
    private Intent intent;

    public SpherePickerPage() {
        layout_2 = R.layout.sphere_picker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intent = new Intent();
        sphereMap = new HashMap<>();
        RecyclerView recyclerView = (RecyclerView) UiUtils.findView(view, R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DictionaryAdapter adapter = new DictionaryAdapter(getContext(), "rubric.json", 10000, this, true);
        adapter.setItemLayout(R.layout.item_dictionary_checkbox);
        if (getArguments() != null) {
            int currentId = getArguments().getInt("id", -1);
            if (currentId >= 0) {
                adapter.setCurrentItemId(currentId);
            }
        }
        recyclerView.setAdapter(adapter);

        View save = UiUtils.findView(view, R.id.save);
        save.setOnClickListener(view1 -> {
            // HashMap order is unspecified, so the list need not follow the order of ticking; an
            // empty selection yields "[]".
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, JsonObject> entry : sphereMap.entrySet()) {
                list.add(entry.getValue());
            }
            Gson gson = new Gson();
            String json = gson.toJson(list);
            intent.putExtra("sphere_list", json);
            callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
        });
    }

    @Override
    public void onChoose(JsonElement value) {
        String status;
        // Null values and objects without "status" are ignored, and any status other than "add" or
        // "delete" also leaves the map unchanged.
        if (value != null && value.getAsJsonObject().has("status")) {
            status = value.getAsJsonObject().get("status").getAsString();
        } else {
            return;
        }
        if (status.equals("add")) {
            // The whole object is stored, including its "status" field, so that field appears in
            // the saved JSON. Example: adding id 3 and then deleting id 3 leaves the map empty.
            addSphereItem(value.getAsJsonObject().get("id").getAsInt(), value.getAsJsonObject());
        } else if (status.equals("delete")) {
            deleteSphereItem(value.getAsJsonObject().get("id").getAsInt());
        }
    }

    private void addSphereItem(int sphereId, JsonObject sphereObject) {
        sphereMap.put(sphereId, sphereObject);
    }

    private void deleteSphereItem(int sphereId) {
        sphereMap.remove(sphereId);
    }

    @Override
    public String deeplink() {
        return LINK;
    }

    @Override
    protected String getTitle() {
        return "Все сферы";
    }
}
