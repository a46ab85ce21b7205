/*
 * Feeds a RecyclerView with vacancy cards for the map search screen, one view type and one
 * VacancyHolder per row. The list arrives through setVacancies and can be extended with
 * appendVacancies, while getItemCount reads the same list. Each holder gets the shared click
 * listener when it is created, and onBind stores the bound DocumentsItem as the row's tag. A click
 * handler that receives only the view can therefore read that item back through getTag.
 */
package ua.melrivel.app.pages.search.search_page.search_map.adapters;

import android.content.Context;
import android.text.TextUtils;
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
import ua.melrivel.app.api.URL;
import ua.melrivel.app.databinding.ItemVacancySearchWithMapBinding;
import ua.melrivel.app.pages.search.search_page.models.DocumentsItem;
import ua.melrivel.app.utils.SingleClickListener;

public class SearchWithMapVacancyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    /**
     * Attached to each row once, in onCreateViewHolder. So it must be set before the first rows
     * are created. Rows created earlier keep the listener they already had.
     */
    private SingleClickListener listener;
    /**
     * Kept as the caller's own list object, not a copy. appendVacancies adds into this same
     * object, so the caller's list grows as well.
     */
    private List<DocumentsItem> vacancies;

    public SearchWithMapVacancyAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnClickListener(SingleClickListener listener) {
        this.listener = listener;
    }

    public void setVacancies(List<DocumentsItem> vacancies) {
        this.vacancies = vacancies;
        this.notifyDataSetChanged();
    }

    public void appendVacancies(List<DocumentsItem> vacancies) {
        // The old size is taken before addAll so that the insert notice starts at the first new
        // row. For example, 20 rows plus 10 new ones is reported as 10 rows inserted starting at
        // index 20.
        int listSize = this.vacancies.size();
        if (vacancies != null) {

            this.vacancies.addAll(vacancies);

            //safe alternative to 'this.notifyDataSetChanged();'
            this.notifyItemRangeInserted(listSize, vacancies.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVacancySearchWithMapBinding binding = ItemVacancySearchWithMapBinding.inflate(inflater, parent, false);
        VacancyHolder holder = new VacancyHolder(binding.getRoot());
        holder.itemView.setOnClickListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips a bind that has no valid position.
        if(position == RecyclerView.NO_POSITION){
            return;
        }
        // A position past the end of the list leaves the row's old content in place instead of
        // throwing.
        if (vacancies.size() <= position) return;
        ((VacancyHolder) holder).onBind(vacancies.get(position));
    }

    @Override
    public int getItemCount() {
        return vacancies == null ? 0 : vacancies.size();
    }

    private class VacancyHolder extends RecyclerView.ViewHolder {
        ItemVacancySearchWithMapBinding binding;

        VacancyHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        /**
         * Every field is set to VISIBLE or GONE on both branches because holders are recycled.
         * Without the else branches, a view hidden for one vacancy would stay hidden when another
         * vacancy is bound into the same holder.
         */
        public void onBind(DocumentsItem vacancy) {
            itemView.setTag(vacancy);

            //company title
            if (!TextUtils.isEmpty(vacancy.getCompanyName())) {
                binding.companyTitle.setText(vacancy.getCompanyName());
                binding.companyTitle.setVisibility(View.VISIBLE);
            } else
                binding.companyTitle.setVisibility(View.GONE);

            //vacancy title
            binding.vacancyTitle.setText(vacancy.getName());

            //date
            binding.date.setText(vacancy.getDateTxt());
            binding.date.setVisibility(View.VISIBLE);

            //distance
            if(!TextUtils.isEmpty(vacancy.getDistanceText())){
                binding.distance.setText(vacancy.getDistanceText());
                binding.distance.setVisibility(View.VISIBLE);
            } else binding.distance.setVisibility(View.GONE);

            //salary
            if(vacancy.getSalary() != 0) {
                binding.salary.setVisibility(View.VISIBLE);
                binding.salary.setText(vacancy.getSalary()+ " грн.");
            } else binding.salary.setVisibility(View.GONE);

            //logo
            if (!TextUtils.isEmpty(vacancy.getLogo())) {
                binding.companyLogo.setVisibility(View.VISIBLE);
                // Only the logo key is passed through URL.logoImage to build its address, while
                // the banner below is loaded from its full URL as given. Both loads show the
                // placeholder until the image arrives.
                Glide.with(itemView.getContext())
                        .load(URL.logoImage(vacancy.getLogo()))
                        .apply(new RequestOptions()
                                .priority(Priority.HIGH)
                                .centerInside()
                                .placeholder(R.drawable.ic_company_medium_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(binding.companyLogo);
            } else binding.companyLogo.setVisibility(View.GONE);

            //banner
            if (!TextUtils.isEmpty(vacancy.getDesignBannerFullUrl())) {
                binding.banner.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(vacancy.getDesignBannerFullUrl())
                        .apply(new RequestOptions()
                                .priority(Priority.HIGH)
                                .placeholder(R.drawable.ic_company_medium_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(binding.banner);
            } else binding.banner.setVisibility(View.GONE);
        }
    }
}
