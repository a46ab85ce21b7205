/*
 * Shows the top-level rubric list and opens the subrubric page for the chosen rubric. The adapter
 * reports a tap to onChoose with the rubric's JSON. That JSON goes into the arguments as a string
 * under parentId, and SubrubricSelectionPage parses it back and reads its id and language-keyed
 * name.
 */
package ua.melrivel.app.pages.search.filter_page.rubric_page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.adapters.RubricAdapter;
import ua.melrivel.app.databinding.PageRubricSelectionBinding;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.storage.cache.OnChooseListener;

public class RubricSelectionPage extends Base implements OnChooseListener {

    public static final String LINK = "/rubric_selection_page";
    private PageRubricSelectionBinding binding;

    /**
     * Sets the inherited layout_2 field to the layout resource, while onCreateView inflates the
     * same layout itself through data binding.
     */
    public RubricSelectionPage() {
        this.layout_2 = R.layout.page_rubric_selection;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.all_rubric_label);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_rubric_selection, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        callbacks.getTitler().setTitle(getString(R.string.all_rubric_label));
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        // The page passes itself as the choose listener, so a tapped rubric arrives in onChoose.
        binding.list.setAdapter(new RubricAdapter(getContext(), null, this));
    }

    @Override
    public void onChoose(JsonElement json) {
        Bundle b = new Bundle();
        // The key must stay parentId and the value a JSON object string, because the subrubric
        // page parses it with JsonParser and calls getAsJsonObject on it.
        b.putString("parentId", json.toString());
        callbacks.getRouter().open(BarActivity.class, SubrubricSelectionPage.LINK, b);
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
