/*
 * Shows benefit items in a RecyclerView, each row as text with a leading icon. The adapter keeps
 * the list reference it was given rather than a copy and reads it by position at bind time, so
 * changes the caller makes to that list show up after a notify call. Each row's icon is found at
 * run time by building a drawable resource name from the item id.
 */
package ua.melrivel.app.pages.search.vacancy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemProfileBenefitsBinding;
import ua.melrivel.app.pages.search.vacancy.model.BenefitsItem;
import ua.melrivel.app.storage.cache.DictionaryUtils;

public class ProfileBenefitsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The item id is appended to this prefix to form a drawable name; for example, id 7 gives
     * ic_profile_benefits_id_7.
     */
    private static final String PROFILE_BENEFIT_ID = "ic_profile_benefits_id_";
    private static final String UA_LANG = "nameUkr";
    private static final String DRAWABLE_RESOURCE = "drawable";

    private final LayoutInflater inflater;
    private final List<BenefitsItem> benefitsItems;
    private final String benefitLanguage;

    public ProfileBenefitsAdapter(Context context, List<BenefitsItem> benefitsItems) {
        inflater = LayoutInflater.from(context);
        this.benefitsItems = benefitsItems;
        benefitLanguage = DictionaryUtils.getLanguageForProfileBenefit();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself, and the holder keeps
        // only the root view.
        ItemProfileBenefitsBinding itemProfileBenefitsBinding = ItemProfileBenefitsBinding.inflate(inflater, parent, false);
        return new ProfileBenefitHolder(itemProfileBenefitsBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips the bind when the holder's current adapter position differs from the requested
        // one, for instance when pending changes leave it at NO_POSITION (-1).
        if (position != holder.getAdapterPosition()) return;
        // Stops an out-of-range get if the list shrank before this bind ran.
        if (getItemCount() <= position) return;

        ((ProfileBenefitHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return benefitsItems.size();
    }

    private class ProfileBenefitHolder extends RecyclerView.ViewHolder {

        ProfileBenefitHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position) {
            final TextView benefitName = itemView.findViewById(R.id.benefit);
            // The row text always comes from getNameUkr, whatever language setting the adapter
            // holds.
            benefitName.setText(benefitsItems.get(position).getNameUkr());

            String id = PROFILE_BENEFIT_ID + benefitsItems.get(position).getId();
            // getIdentifier returns 0 when no drawable with that name exists in the app package,
            // and 0 as the left drawable leaves the row with no icon instead of failing.
            int drawableId = itemView.getResources().getIdentifier(id, DRAWABLE_RESOURCE, itemView.getContext().getPackageName());

            benefitName.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        }
    }

}
