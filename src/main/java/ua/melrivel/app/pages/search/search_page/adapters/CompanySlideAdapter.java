/*
 * Shows company logos in a RecyclerView. A caller hands in the list through
 * setCompanySearchSliders, which redraws every row. Each row loads its logo with Glide and, when
 * tapped, logs an analytics event carrying the company id. It then opens the "/company" route in
 * NoBarActivity, passing the id and name in a Bundle. Until a list is set, the adapter reports
 * zero rows.
 */
package ua.melrivel.app.pages.search.search_page.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.api.Deeplinks;
import ua.melrivel.app.databinding.ItemSearchSlideCompanyBinding;
import ua.melrivel.app.pages.search.search_page.models.CompanySearchSlider;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.utils.SingleClickListener;

public class CompanySlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored with putInt below, so the id travels in the Bundle as an int under this key, and the
     * name as a string under NAME_ARG.
     */
    public static final String ID_ARG = "id";
    public static final String NAME_ARG = "name";
    public static final String COMPANY_EVENT_CATEGORY = "company";
    public static final String COMPANY_EVENT_LABEL = "search";
    public static final String COMPANY_LOG_EVENT = "company";

    private final LayoutInflater inflater;
    /**
     * Null until the setter runs. The list is kept by reference as passed in, and getItemCount
     * treats null as an empty list.
     */
    private List<CompanySearchSlider> companySearchSliders;

    public CompanySlideAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setCompanySearchSliders(List<CompanySearchSlider> companySearchSliders) {
        this.companySearchSliders = companySearchSliders;
        // With no diff, every row is rebound, including rows whose logo has not changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompanySlideHolder(inflater.inflate(R.layout.item_search_slide_company, parent, false));
    }

    /**
     * Only one row type exists, so each holder here was built by onCreateViewHolder as a
     * CompanySlideHolder and the cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CompanySlideHolder) holder).onBind(companySearchSliders.get(position));
    }

    @Override
    public int getItemCount() {
        return companySearchSliders == null ? 0 : companySearchSliders.size();
    }

    private static class CompanySlideHolder extends RecyclerView.ViewHolder {

        private final ItemSearchSlideCompanyBinding binding;

        public CompanySlideHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(CompanySearchSlider companySearchSlider) {
            // The placeholder shows while the image loads, and centerInside fits the whole logo
            // inside the view without cropping.
            Glide.with(itemView.getContext())
                    .load(companySearchSlider.getLogoUrl())
                    .apply(new RequestOptions()
                            .priority(Priority.HIGH)
                            .centerInside()
                            .placeholder(R.drawable.ic_company_medium_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(binding.companyLogo);

            binding.companyLogo.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    Bundle data = new Bundle();
                    data.putInt(ID_ARG, companySearchSlider.getId());
                    data.putString(NAME_ARG, companySearchSlider.getName());

                    Analytics analytics = new Analytics(itemView.getContext());
                    // The id goes to the analytics call as a string through String.valueOf, and
                    // the event is logged before the company screen opens.
                    analytics.firebaseBundle(COMPANY_EVENT_CATEGORY, COMPANY_LOG_EVENT,
                            String.valueOf(companySearchSlider.getId()), COMPANY_EVENT_LABEL, "");

                    Deeplinks.getRouter(itemView.getContext()).open(NoBarActivity.class, "/company", data);
                }
            });
        }
    }
}
