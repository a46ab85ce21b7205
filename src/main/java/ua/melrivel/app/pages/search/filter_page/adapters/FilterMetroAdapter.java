/*
 * Shows the metro stations currently chosen as filters, each with a coloured dot for its line, and
 * a tap removes that station. A click hides the row's views, removes the station from the list,
 * reports the removal and its position to FiltersPage, tells the page when no stations remain, and
 * then rebinds all rows. The list given to setStationsList is changed in place, so anyone holding
 * the same list sees the removal.
 */
package ua.melrivel.app.pages.search.filter_page.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.pages.search.filter_page.FiltersPage;
import ua.melrivel.app.pages.search.filter_page.models.StationsItem;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class FilterMetroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final FiltersPage filtersPage;
	private List<StationsItem> stationsItemList;
	/**
	 * Line colour ids compared against getMetroLineColor().getId(). Each id selects one circle
	 * drawable for the dot.
	 */
	private static final int RED_ID_COLOR = 1;
	private static final int BLUE_ID_COLOR = 2;
	private static final int GREEN_ID_COLOR = 3;

	public FilterMetroAdapter(FiltersPage filtersPage) {
		this.filtersPage = filtersPage;
	}

	public void setStationsList(List<StationsItem> stationsItemList) {
		this.stationsItemList = stationsItemList;
		notifyDataSetChanged();
	}

	public List<StationsItem> getStationsItemList() {
		return stationsItemList;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new MetroStationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_station_v2, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (position != viewHolder.getAdapterPosition())
			return;

		if (stationsItemList.size() <= position)
			return;

		((MetroStationHolder) viewHolder).onBind(stationsItemList.get(position));
	}

	@Override
	public int getItemCount() {
		return stationsItemList == null ? 0 : stationsItemList.size();
	}

	private class MetroStationHolder extends RecyclerView.ViewHolder {

		TextView title;
		ImageView stationColor;

		MetroStationHolder(@NonNull View itemView) {
			super(itemView);
			title = UiUtils.findView(itemView, R.id.title);
			stationColor = UiUtils.findView(itemView, R.id.metroBranchColor);
		}

		public void onBind(StationsItem stationsItem) {
			title.setText(stationsItem.getStationName());
			title.setVisibility(View.VISIBLE);
			// Both views are made visible again on bind because the click handler hides them and
			// holders are reused.
			stationColor.setVisibility(View.VISIBLE);


			// An id other than 1, 2 or 3 matches no case, so the dot keeps whatever background the
			// layout or an earlier binding left on it.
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

			title.setOnClickListener(new SingleClickListener() {
				@Override
				public void onClicked(View v) {
					title.setVisibility(View.GONE);
					stationColor.setVisibility(View.GONE);

					// Removes the first element equal to this station, using StationsItem's
					// equals.
					stationsItemList.remove(stationsItem);

					// The position is taken before notifyDataSetChanged, so it still refers to the
					// tapped row.
					filtersPage.deleteMetroStationItem(getAdapterPosition(), stationsItem);

					// Checked after the removal, so removing the only station reports an empty
					// list.
					if (stationsItemList.size() == 0)
						filtersPage.setEmptyMetroStationList();

					// Rebinds every row instead of animating a single removal.
					notifyDataSetChanged();
				}
			});
		}
	}
}
