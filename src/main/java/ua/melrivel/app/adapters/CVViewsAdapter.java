/*
 * Shows a list of CV view records below one header row in a RecyclerView. getItemViewType marks
 * position 0 as type 1, which onCreateViewHolder turns into a header holder. Every later position
 * becomes a CVViewHolder bound to the record at position minus one. The header uses the profile
 * layout only when title, city and photo were all given through the four-argument constructor.
 * Item rows carry their CvViewItem as the view tag, so the click listener set through
 * setOnClickListener can read which record was tapped.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.api.URL;
import ua.melrivel.app.databinding.ItemCvViewBinding;
import ua.melrivel.app.datamodel.CvViewItem;

public class CVViewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    public List<CvViewItem> data;
    private final LayoutInflater inflater;
    private String city;
    private String title;
    private String photo;
    /**
     * Attached to item rows when their holders are created, so it has to be set before the list is
     * first laid out; holders created earlier keep whatever listener was set at that moment.
     */
    private View.OnClickListener listener;

    public CVViewsAdapter(Context context, String title, String city, String photo) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.city = city;
        this.title = title;
        this.photo = photo;
    }

    public CVViewsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The profile header needs all three values; if any is null, as after the one-argument
            // constructor, the plain header layout is used.
            if (city != null && title != null && photo != null)
                return new SimpleTitleHolder(context, inflater.inflate(R.layout.item_header_cv_with_profile, parent, false), title, city, photo);
            else
                return new SimpleTitleHolder(inflater.inflate(R.layout.item_header_cv, parent, false));
        }
        ItemCvViewBinding binding = ItemCvViewBinding.inflate(inflater, parent, false);
        CVViewHolder holder = new CVViewHolder(binding.getRoot());
        holder.itemView.setOnClickListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, so position n shows data[n-1]; with three records getItemCount
        // is 4 and position 1 binds data[0].
        if (holder instanceof CVViewHolder && inflater.getContext() != null)
            ((CVViewHolder) holder).fill(inflater.getContext(), data.get(position - 1));
    }

    @Override
    public int getItemCount() {
        // The header row is always counted, so a null list still gives one row.
        return data != null ? data.size() + 1 : 1;
    }

    public void setCVViews(List<CvViewItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener l) {
        this.listener = l;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1:0;
    }

    private static class CVViewHolder extends RecyclerView.ViewHolder {
        ItemCvViewBinding binding;

        CVViewHolder(View itemView) {
            super(itemView);
            binding = (ItemCvViewBinding) DataBindingUtil.bind(itemView);
        }

        void fill(Context context, CvViewItem item) {
            itemView.setTag(item);
            binding.companyTitle.setText(item.getCompanyName());
            if (TextUtils.isEmpty(item.getBranchName())) {
                binding.companyRubric.setVisibility(View.GONE);
            } else {
                binding.companyRubric.setText(item.getBranchName());
                binding.companyRubric.setVisibility(View.VISIBLE);
            }
            binding.cvViews.setText(item.getReviewDate());

            // The logo is loaded with Glide from URL.logoImage only when the record has a nonzero
            // notebook id and a non-empty logo name; otherwise the image view is hidden, so a
            // reused row never shows an earlier record's logo.
            if (item.getNotebookId() != 0) {
                if (!TextUtils.isEmpty(item.getCompanyLogo())) {
                    Glide.with(context).load(URL.logoImage(item.getCompanyLogo())).into(binding.companyLogo);
                    binding.companyLogo.setVisibility(View.VISIBLE);
                } else {
                    binding.companyLogo.setVisibility(View.GONE);
                }
            } else {
                binding.companyLogo.setVisibility(View.GONE);
            }
        }
    }
}
