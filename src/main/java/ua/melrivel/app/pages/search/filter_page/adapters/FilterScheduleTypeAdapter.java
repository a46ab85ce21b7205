/*
 * Shows the chosen schedule types as tappable labels, and a tap removes that type. A click hides
 * the label, removes the Schedule from the list, reports it and the row's position to FiltersPage,
 * notifies the page when the list is emptied, and then rebinds all rows. The list given to
 * setScheduleList is changed in place.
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
import ua.melrivel.app.pages.search.filter_page.models.Schedule;
import ua.melrivel.app.utils.UiUtils;

public class FilterScheduleTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final FiltersPage filtersPage;
	private List<Schedule> scheduleList;

	public FilterScheduleTypeAdapter(FiltersPage filtersPage) {
		this.filtersPage = filtersPage;
	}

	public void setScheduleList(List<Schedule> scheduleList) {
		this.scheduleList = scheduleList;
		notifyDataSetChanged();
	}

	public List<Schedule> getScheduleList() {
		return scheduleList;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ScheduleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_schedule_v2, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (position != viewHolder.getAdapterPosition())
			return;

		if (scheduleList.size() <= position)
			return;

		((ScheduleHolder) viewHolder).onBind(scheduleList.get(position));
	}

	@Override
	public int getItemCount() {
		return scheduleList == null ? 0 : scheduleList.size();
	}

	private class ScheduleHolder extends RecyclerView.ViewHolder {

		TextView title;

		ScheduleHolder(@NonNull View itemView) {
			super(itemView);
			title = UiUtils.findView(itemView, R.id.title);
		}

		/**
		 * The parameter is named scheduleList, the same as the field, so the field is reached
		 * through FilterScheduleTypeAdapter.this below.
		 */
		public void onBind(Schedule scheduleList) {
			title.setText(scheduleList.getABTestName());
			// Reset on every bind because a click hides the label and the holder may be reused.
			title.setVisibility(View.VISIBLE);

			title.setOnClickListener(v -> {
				title.setVisibility(View.GONE);

				// Removes the first element equal to the bound Schedule.
				FilterScheduleTypeAdapter.this.scheduleList.remove(scheduleList);

				// The position is taken before notifyDataSetChanged, while it still points at the
				// tapped row.
				filtersPage.deleteScheduleItem(getAdapterPosition(), scheduleList);

				if (FilterScheduleTypeAdapter.this.scheduleList.size() == 0)
					filtersPage.setEmptyDistrictList();

				notifyDataSetChanged();

			});

		}
	}
}
