/*
 * First step of a two-step rubric choice: lists rubrics and, when one is picked, opens the
 * subrubric picker with that rubric instead of closing. The "isFromFilters" flag read from the
 * arguments is passed on unchanged, so the next step knows where the flow started.
 */
package ua.melrivel.app.pages.picker;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.adapters.RubricAdapter;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.storage.cache.OnChooseListener;
import ua.melrivel.app.utils.UiUtils;

public class RubricPickerPage extends Base implements OnChooseListener {
    public static final String LINK = "/rubric";
    /**
     * Stays false unless the arguments carry the "isFromFilters" key.
     */
    private boolean isFromFilters;

    public RubricPickerPage() {
        layout_2 = R.layout.simple_picker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) UiUtils.findView(view, R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new RubricAdapter(getContext(), null, this));

        if (getArguments() != null && getArguments().containsKey("isFromFilters")) {
            isFromFilters = getArguments().getBoolean("isFromFilters");
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.resume_rubric);
    }

    @Override
    public void onChoose(JsonElement value) {
        Bundle bundle = new Bundle();
        // The whole rubric object goes on as JSON text under "parentId"; the subrubric page parses
        // it and reads its integer "id".
        bundle.putString("parentId", value.toString());
        bundle.putBoolean("isFromFilters", isFromFilters);
        callbacks.getRouter().open(BarActivity.class, SubrubricPickerPage.LINK, bundle);
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
