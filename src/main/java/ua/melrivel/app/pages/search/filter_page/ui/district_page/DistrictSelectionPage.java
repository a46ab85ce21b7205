/*
 * Lets the user pick districts of a city and returns the picks to the page that opened it. The
 * arguments carry a city id and, optionally, an earlier district list. With a positive city id and
 * no earlier list, the districts are fetched through DistrictPresenter; otherwise the given list
 * goes straight into the adapter. Apply, reached from the button or the check menu item, logs the
 * checked ids and returns the adapter's whole list, with each entry's checked state, as an OK
 * result.
 */
package ua.melrivel.app.pages.search.filter_page.ui.district_page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.PageDistrictSelectionBinding;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.search.filter_page.adapters.DistrictAdapter;
import ua.melrivel.app.pages.search.filter_page.models.DistrictResponse;
import ua.melrivel.app.utils.SingleClickListener;

public class DistrictSelectionPage extends Base implements DistrictContract.View {

    public static final String LINK = "/district_page";
    /**
     * The same key is used to read the incoming list and to write the result list.
     */
    public static final String DISTRICT_IDS = "districtId";
    private static final String CITY_ID = "cityId";
    private PageDistrictSelectionBinding binding;

    private DistrictAdapter districtAdapter;
    private List<DistrictResponse> districtList;
    /**
     * Stays 0 when there is no cityId argument, and that skips the network fetch.
     */
    private int cityId;

    public DistrictSelectionPage() {
        this.layout_2 = R.layout.page_district_selection;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.filter_districts);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_district_selection, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        callbacks.getTitler().setTitle(getString(R.string.filter_districts));
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            if (getArguments().containsKey(CITY_ID))
                cityId = getArguments().getInt(CITY_ID);
            if (getArguments().containsKey(DISTRICT_IDS))
                districtList = (List<DistrictResponse>) getArguments().getSerializable(DISTRICT_IDS);
        }
        // Cancel clears the checkboxes when the adapter holds a list and leaves the page when it
        // holds none.
        binding.cancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                if (districtAdapter.getDistrictList() != null) {
                    districtAdapter.setDefaultCheckbox();
                } else {
                    callbacks.getRouter().popOrClose();
                }
            }
        });
        binding.apply.setOnClickListener(view1 -> apply());

        binding.districtList.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        districtAdapter = new DistrictAdapter();
        binding.districtList.setAdapter(districtAdapter);
        DistrictContract.DistrictPresenter districtPresenter = new DistrictPresenter(this);
        // Worked cases: cityId 5 with no earlier list starts a fetch, cityId 5 with an earlier
        // list shows that list, and cityId 0 shows whatever list came in, which may be null.
        // bottomView becomes visible only once a list is set, either here or in setDistrictList.
        if (cityId > 0) {
            if (districtList == null || districtList.size() == 0)
                districtPresenter.getDistrictList(cityId);
            else {
                binding.bottomView.setVisibility(View.VISIBLE);
                districtAdapter.setDistrictList(districtList);
            }
        } else {
            binding.bottomView.setVisibility(View.VISIBLE);
            districtAdapter.setDistrictList(districtList);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.white_check, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_check) {
            apply();
        } else if (item.getItemId() == android.R.id.home) {
            callbacks.getRouter().popOrClose();
        }
        // The super result is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    private void apply() {
        if (districtAdapter.getDistrictList() != null) {
            if (districtAdapter.getDistrictList().size() > 0) {
                // The array has one slot per district in list order, and unchecked positions stay
                // 0. For example, districts with ids 4, 9 and 12 with only 9 checked are logged as
                // [0, 9, 0].
                int[] districtId = new int[districtAdapter.getDistrictList().size()];
                for (int i = 0; i < districtAdapter.getDistrictList().size(); i++) {
                    if (districtAdapter.getDistrictList().get(i).isChecked()) {
                        districtId[i] = districtAdapter.getDistrictList().get(i).getId();
                    }
                }
                callbacks.getAnalytics().firebaseBundle("search_filter",
                        "search", "filter", "district",
                        Arrays.toString(districtId));
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The whole adapter list is copied into an ArrayList so it can be stored as a
            // Serializable, which means both checked and unchecked entries go back.
            List<DistrictResponse> list = new ArrayList<>(districtAdapter.getDistrictList());
            bundle.putSerializable(DISTRICT_IDS, (Serializable) list);
            intent.putExtras(bundle);
            callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
        } else {
            // When the adapter has no list, nothing is returned and the page just closes.
            callbacks.getRouter().popOrClose();
        }
    }

    @Override
    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDistrictList(List<DistrictResponse> districtList) {
        binding.bottomView.setVisibility(View.VISIBLE);
        // The presenter calls this on a non-empty response, and bottomView is shown now that there
        // is something to apply.
        districtAdapter.setDistrictList(districtList);
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
