/*
 * Shows metro stations as checkbox rows, each with a coloured marker for its line. Tapping a row
 * writes the new checked state back into that row's StationsItem. The bulk methods clear every
 * station, or check or uncheck all stations of one line by line id, then redraw all rows. The
 * adapter keeps the caller's list object itself, so getStationsList hands back the same items
 * whose flags the clicks and bulk methods changed.
 */
package ua.melrivel.app.pages.search.filter_page.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.pages.search.filter_page.models.StationsItem;

public class StationMetroAdapter extends RecyclerView.Adapter<StationMetroAdapter.StationItemHolder> {
    /**
     * These ids are compared with each station's MetroLineColor id; any other id matches no case
     * in onBind, and the marker background is left unchanged.
     */
    public static final int RED_ID_COLOR = 1;
    public static final int BLUE_ID_COLOR = 2;
    public static final int GREEN_ID_COLOR = 3;

    private List<StationsItem> stationsItems;


    /**
     * A null list is allowed here and shows zero rows through getItemCount. The bulk methods below
     * need a non-null list because they iterate it directly.
     */
    public void setStationsItems(List<StationsItem> list) {
        this.stationsItems = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StationMetroAdapter.StationItemHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station_v2, parent, false);
        return new StationMetroAdapter.StationItemHolder (view);
    }

    @Override
    public void onBindViewHolder(@NonNull StationMetroAdapter.StationItemHolder  holder, int position) {
        // Binding is skipped when the holder's current adapter position disagrees with the
        // position it is being bound for.
        if (position != holder.getAdapterPosition()) {
            return;
        }
        // Guards against a position past the end of the current list.
        if (stationsItems.size() <= position) {
            return;
        }
        holder.onBind(stationsItems.get(position));
    }

    @Override
    public int getItemCount() {
        return stationsItems == null ? 0 : stationsItems.size();
    }

    static class StationItemHolder  extends RecyclerView.ViewHolder {
        private final CheckBox station;
        private final ImageView stationColor;

        StationItemHolder (@NonNull View itemView) {
            super(itemView);
            station = itemView.findViewById(R.id.station);
            stationColor = itemView.findViewById(R.id.metroBranchColor);
        }

        void onBind(StationsItem stationsItem) {
            station.setText(stationsItem.getStationName());
            station.setChecked(stationsItem.isChecked());
            // The click has already toggled the box by the time this runs, so its current state is
            // what gets stored on the item.
            station.setOnClickListener(v -> {
                station.setChecked(station.isChecked());
                stationsItem.setChecked(station.isChecked());
            });
            // Picks the marker drawable from the line id. For example, id 3 gives the green
            // circle.
            switch (stationsItem.getMetroLineColor().getId()) {
                case RED_ID_COLOR:
                    stationColor.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_red_branch_metro));
                    break;
                case BLUE_ID_COLOR:
                    stationColor.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_blue_branch_metro));
                    break;
                case GREEN_ID_COLOR:
                    stationColor.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_green_branch_metro));
                    break;
            }
        }
    }

    /**
     * Unchecks every station on every line.
     */
    public void setDefaultCheckbox() {
        for (StationsItem checkbox : stationsItems) {
            checkbox.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Only stations whose line id equals idColor are checked; the others keep their state. For
     * example, idColor 2 checks every station on the blue line.
     */
    public void setStationBranchChecked(int idColor) {
        for (StationsItem checkBox : stationsItems) {
            if (idColor == checkBox.getMetroLineColor().getId()) {
                checkBox.setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Mirror of setStationBranchChecked: it unchecks only the stations on the given line.
     */
    public void setStationBranchNotChecked(int idColor) {
        for (StationsItem checkBox : stationsItems) {
            if (idColor == checkBox.getMetroLineColor().getId()) {
                checkBox.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so callers can read the checked flags set by clicks and the
     * bulk methods.
     */
    public List<StationsItem> getStationsList() {
        return stationsItems;
    }
}
