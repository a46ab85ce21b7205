/*
 * Binds a list of badge items to RecyclerView rows built from the list-badge item layout, setting
 * each row's title to the item's name. It follows the same pattern as the vacancy badge adapter
 * but inflates a different binding. Rows are created in onCreateViewHolder and filled by position
 * in onBindViewHolder, and a null list yields no rows.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.databinding.ItemVacancyListBadgesBinding;
import ua.melrivel.app.datamodel.BadgesItem;

public class VacancyListBadgesAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<BadgesItem> badges;

    public VacancyListBadgesAdapter(Context context, List<BadgesItem> badges) {
        this.inflater = LayoutInflater.from(context);
        this.badges = badges;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVacancyListBadgesBinding badgesBinding = ItemVacancyListBadgesBinding
                .inflate(inflater, parent, false);
        return new BadgesHolder(badgesBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe cast because this adapter creates no other holder type.
        BadgesHolder holder1 = (BadgesHolder) holder;
        holder1.bind(badges.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list means badges.get is never called on it.
        return badges == null ? 0 : badges.size();
    }

    private class BadgesHolder extends RecyclerView.ViewHolder {

        private final ItemVacancyListBadgesBinding badgesBinding;

        BadgesHolder(View itemView) {
            super(itemView);
            // Looks up the binding created by inflate for this root.
            badgesBinding  = DataBindingUtil.bind(itemView);
        }

        void bind(BadgesItem data){
            badgesBinding.title.setText(data.getName());
        }
    }
}
