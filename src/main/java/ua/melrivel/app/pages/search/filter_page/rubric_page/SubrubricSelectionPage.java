/*
 * Lists the subrubrics of one rubric and returns the user's choice to the page that opened it. The
 * rubric arrives as a JSON string under parentId, and an earlier selection may come under
 * rubricids. initSubRubrics loads the rubric's subrubrics from the local dictionary database,
 * marks those in the earlier selection and fills the adapter. Apply sends back the rubric string
 * and a copy of the adapter's selected subrubrics as an OK result, while cancel resets the
 * adapter's checkboxes and stays on the page.
 */
package ua.melrivel.app.pages.search.filter_page.rubric_page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.PageSubRubricSelectionBinding;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.search.filter_page.adapters.ProfSubrubricAdapter;
import ua.melrivel.app.pages.search.filter_page.models.Subrubric;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.utils.SingleClickListener;

public class SubrubricSelectionPage extends Base {

    public static final String LINK = "/sub_rubric_selection_page";

    private static final String PARENT_ID = "parentId";
    private static final String ID = "id";
    private static final String RUBRIC_IDS = "rubricids";
    private PageSubRubricSelectionBinding binding;
    /**
     * Parsed from the parentId argument. initSubRubrics reads its id and its name under the
     * current language key, so the page expects that argument to be present.
     */
    private JsonObject rubric;

    private ProfSubrubricAdapter profSubrubricAdapter;

    /**
     * Earlier selection passed in under rubricids and used only to pre-check matching entries; it
     * stays null when that key is absent.
     */
    private List<Subrubric> listOfSubRubrics;

    public SubrubricSelectionPage() {
        this.layout_2 = R.layout.page_sub_rubric_selection;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.all_rubric_label);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_sub_rubric_selection, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(getArguments() != null && getArguments().containsKey(PARENT_ID)) {
            JsonParser parser = new JsonParser();
            rubric = parser.parse(getArguments().getString(PARENT_ID)).getAsJsonObject();
            if (getArguments().containsKey(RUBRIC_IDS)) {
                // The cast is unchecked, because the Bundle only returns a Serializable.
                listOfSubRubrics = (List<Subrubric>) getArguments().getSerializable(RUBRIC_IDS);
            }
        }
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        profSubrubricAdapter = new ProfSubrubricAdapter();
        binding.list.setAdapter(profSubrubricAdapter);
        binding.cancel.setOnClickListener(view1 -> profSubrubricAdapter.setDefaultCheckboxWithoutPressedAll());
        binding.apply.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                Intent intent = new Intent();
                intent.putExtra(PARENT_ID, rubric.toString());
                Bundle bundle = new Bundle();
                // Copying into an ArrayList gives the Bundle a concrete Serializable list that is
                // a separate object from the adapter's collection.
                List<Subrubric> list = new ArrayList<>(profSubrubricAdapter.getPressSelectedList());
                bundle.putSerializable(RUBRIC_IDS, (Serializable) list);
                intent.putExtras(bundle);
                // Closes this page with RESULT_OK, and the opener finds parentId and rubricids in
                // the intent extras.
                callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
            }
        });
        initSubRubrics();

    }

    private void initSubRubrics() {
        callbacks.getTitler().setTitle(rubric.get(DictionaryUtils.getLanguage()).getAsString());
        DicDB dicDB = new DicDB(getContext());
        // Subrubrics are looked up by the rubric's numeric id and come back as a JSON array, which
        // Gson maps to Subrubric objects through the TypeToken for List<Subrubric>.
        JsonArray allSubrubrics = dicDB.allSubrubrics(rubric.get(ID).getAsInt());
        Type type = new TypeToken<List<Subrubric>>() {}.getType();
        List<Subrubric> listOfSubRubrics1 = new Gson().fromJson(allSubrubrics.toString(), type);
        // With a prior selection, the freshly loaded subrubrics that match it are marked checked
        // and given to the adapter. Otherwise it shows every subrubric from the database.
        if (this.listOfSubRubrics != null && this.listOfSubRubrics.size() > 0) {
            for (int i = 0; i < listOfSubRubrics1.size(); i++) {
                for (int j = 0; j < this.listOfSubRubrics.size(); j++) {
                    // Entries match by id only. For example, an earlier selection with ids 3 and 7
                    // against loaded ids 1 to 5 marks only id 3, and the break ends the inner scan
                    // once a match is found.
                    if (this.listOfSubRubrics.get(j).getId() == listOfSubRubrics1.get(i).getId()) {
                        listOfSubRubrics1.get(i).setChecked(true);
                        break;
                    }
                }
            }
            profSubrubricAdapter.setSubrubRicsFromList(listOfSubRubrics1);
        } else {
            profSubrubricAdapter.setSubrubRics(listOfSubRubrics1);
        }
        // The adapter gets the same language-keyed rubric name that was used for the title.
        profSubrubricAdapter.setRubricName(rubric.get(DictionaryUtils.getLanguage()).getAsString());
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
