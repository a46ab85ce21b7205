/*
 * Shows districts as a list of checkboxes and records which ones the user ticks. Each tap copies
 * the checkbox's new state into its DistrictResponse and into a SparseBooleanArray keyed by
 * adapter position. setDistrictList has to run before setDefaultCheckbox, because that method
 * reads the list size and iterates the list; until a list is set, getItemCount reports 0. Callers
 * read the selection back through getDistrictList, which returns the list that was passed in, with
 * its items' flags changed in place.
 */
package ua.melrivel.app.pages.search.filter_page.adapters;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.pages.search.filter_page.models.DistrictResponse;

public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.StationItemHolder> {

	private List<DistrictResponse> districtList;
	/**
	 * Ticked state by adapter position. It is rebuilt empty whenever the list is replaced or
	 * reset, and the size passed in is only an initial capacity.
	 */
	private SparseBooleanArray pressSelectedList;

	public void setDistrictList(List<DistrictResponse> districtList) {
		this.districtList = districtList;
		pressSelectedList = new SparseBooleanArray(districtList.size());
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public StationItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_district, parent, false);
		return new StationItemHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull StationItemHolder viewHolder, int position) {
		// Skips binding when the holder's current adapter position differs from the requested one,
		// for example while a pending update has not yet been laid out.
		if (position != viewHolder.getAdapterPosition())
			return;

		// Ignores positions past the end of the list, e.g. position 5 when the list holds 5 items.
		if (districtList.size() <= position)
			return;

		viewHolder.onBind(districtList.get(position));
	}

	@Override
	public int getItemCount() {
		return districtList == null ? 0 : districtList.size();
	}

	public void setDefaultCheckbox() {
		pressSelectedList = new SparseBooleanArray(districtList.size());
		for (DistrictResponse districtResponse : districtList) {
			districtResponse.setChecked(false);
		}
		notifyDataSetChanged();
	}

	public List<DistrictResponse> getDistrictList() {
		return districtList;
	}


	class StationItemHolder extends RecyclerView.ViewHolder {

		private final CheckBox districtName;

		StationItemHolder(View itemView) {
			super(itemView);
			districtName = itemView.findViewById(R.id.districtName);
		}

		void onBind(DistrictResponse districtResponse) {
			districtName.setText(districtResponse.getDistrictName());
			// Holders are recycled across rows, so the check state is restored from the model on
			// every bind.
			districtName.setChecked(districtResponse.isChecked());

			pressSelectedList.get(getAdapterPosition(), districtResponse.isChecked());
			districtName.setOnClickListener(v -> {
				// By the time the click listener runs, CheckBox has already toggled itself, so
				// this value is the new state.
				boolean isChecked = districtName.isChecked();
				districtName.setChecked(isChecked);
				districtResponse.setChecked(isChecked);
				pressSelectedList.put(getAdapterPosition(), isChecked);
			});
		}
	}
}
