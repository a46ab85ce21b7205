/*
 * Shows the districts currently chosen as filters as tappable labels, and a tap removes that
 * district. The click hides the label, removes the item from the list, reports the removal and the
 * row's position to FiltersPage, tells the page when the list has become empty, and then rebinds
 * every row. The list given to setDistrictList is changed in place, so anything holding that same
 * list sees the removal.
 */
package ua.melrivel.app.pages.search.filter_page.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.pages.search.filter_page.FiltersPage;
import ua.melrivel.app.pages.search.filter_page.models.DistrictResponse;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class FilterDistrictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final FiltersPage filtersPage;
	private List<DistrictResponse> districtList;

	public FilterDistrictAdapter(FiltersPage filtersPage) {
		this.filtersPage = filtersPage;
	}

	public void setDistrictList(List<DistrictResponse> districtList) {
		this.districtList = districtList;
		notifyDataSetChanged();
	}

	public List<DistrictResponse> getDistrictList() {
		return districtList;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new DistrictHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_district, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (position != viewHolder.getAdapterPosition())
			return;

		if (districtList.size() <= position)
			return;

		((DistrictHolder) viewHolder).onBind(districtList.get(position));
	}

	@Override
	public int getItemCount() {
		return districtList == null ? 0 : districtList.size();
	}

	private class DistrictHolder extends RecyclerView.ViewHolder {

		TextView title;

		DistrictHolder(@NonNull View itemView) {
			super(itemView);
			title = UiUtils.findView(itemView, R.id.title);
		}

		public void onBind(DistrictResponse stationsItem) {
			title.setText(stationsItem.getDistrictName());
			// Visibility is reset on every bind because a click hides the label and the holder may
			// be reused for another district.
			title.setVisibility(View.VISIBLE);

			title.setOnClickListener(new SingleClickListener() {
				@Override
				public void onClicked(View v) {
					title.setVisibility(View.GONE);

					// List.remove(Object) drops the first element equal to this item, as decided
					// by DistrictResponse's equals.
					districtList.remove(stationsItem);

					// getAdapterPosition is read before notifyDataSetChanged, so it is still the
					// tapped row's position.
					filtersPage.deleteDistrictItem(getAdapterPosition(), stationsItem);

					if (districtList.size() == 0)
						filtersPage.setEmptyDistrictList();

					// Full refresh: every remaining row rebinds from the shortened list.
					notifyDataSetChanged();

				}
			});

		}
	}
}
