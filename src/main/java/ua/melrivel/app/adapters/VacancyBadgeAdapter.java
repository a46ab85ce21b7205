/*
 * Shows a list of badge items in a RecyclerView, one row per item, each row displaying the item's
 * name. onCreateViewHolder inflates the badge item binding and wraps its root in a BadgesHolder,
 * and onBindViewHolder casts the holder back and writes the name at that position. A null list is
 * shown as empty.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.databinding.ItemVacancyBadgesBinding;
import ua.melrivel.app.datamodel.BadgesItem;

public class VacancyBadgeAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<BadgesItem> badges;

    public VacancyBadgeAdapter(Context context, List<BadgesItem> badges) {
        this.inflater = LayoutInflater.from(context);
        this.badges = badges;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVacancyBadgesBinding badgesBinding = ItemVacancyBadgesBinding
                .inflate(inflater, parent, false);
        return new VacancyBadgeAdapter.BadgesHolder(badgesBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns BadgesHolder.
        VacancyBadgeAdapter.BadgesHolder holder1 = (VacancyBadgeAdapter.BadgesHolder) holder;
        holder1.bind(badges.get(position));
    }

    @Override
    public int getItemCount() {
        // Reporting zero rows for a null list keeps RecyclerView from calling onBindViewHolder, so
        // badges.get is never reached on null.
        return badges == null ? 0 : badges.size();
    }

    private class BadgesHolder extends RecyclerView.ViewHolder {

        private final ItemVacancyBadgesBinding badgesBinding;

        BadgesHolder(View itemView) {
            super(itemView);
            // Retrieves the binding that inflate already attached to this root view, giving access
            // to its title view.
            badgesBinding  = DataBindingUtil.bind(itemView);
        }

        void bind(BadgesItem data){
            badgesBinding.title.setText(data.getName());
        }
    }
}
