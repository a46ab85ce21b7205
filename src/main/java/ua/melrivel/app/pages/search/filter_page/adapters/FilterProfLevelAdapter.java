/*
 * Shows the professional levels currently chosen as filters as tappable labels, and a tap removes
 * that level. The click hides the label, removes the level from the list, reports it and the row's
 * position to FiltersPage, signals the page when the list becomes empty, and refreshes all rows.
 * The list passed to setProfLevelList is changed in place by these clicks.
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
import ua.melrivel.app.pages.search.filter_page.models.ProfLevel;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class FilterProfLevelAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final FiltersPage filtersPage;
	private List<ProfLevel> profLevelList;

	public FilterProfLevelAdapter(FiltersPage filtersPage) {
		this.filtersPage = filtersPage;
	}

	public void setProfLevelList(List<ProfLevel> profLevelList) {
		this.profLevelList = profLevelList;
		notifyDataSetChanged();
	}

	/**
	 * Returns the ProfLevel list, including any removals made by clicks.
	 */
	public List<ProfLevel> getDistrictList() {
		return profLevelList;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ProfLevelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_prof_level, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (position != viewHolder.getAdapterPosition())
			return;

		if (profLevelList.size() <= position)
			return;

		((ProfLevelHolder) viewHolder).onBind(profLevelList.get(position));
	}

	@Override
	public int getItemCount() {
		return profLevelList == null ? 0 : profLevelList.size();
	}

	private class ProfLevelHolder extends RecyclerView.ViewHolder {

		TextView title;

		ProfLevelHolder(@NonNull View itemView) {
			super(itemView);
			title = UiUtils.findView(itemView, R.id.title);
		}

		public void onBind(ProfLevel profLevel) {
			title.setText(profLevel.getProfLevelName());
			// Made visible on every bind because the click hides the label and the holder may be
			// reused.
			title.setVisibility(View.VISIBLE);

			title.setOnClickListener(new SingleClickListener() {
				@Override
				public void onClicked(View v) {
					title.setVisibility(View.GONE);

					// Removes the first element equal to this level, using ProfLevel's equals.
					profLevelList.remove(profLevel);

					// The position is read before the refresh, so it is still the tapped row's
					// position.
					filtersPage.deleteProfLevelItem(getAdapterPosition(), profLevel);

					// Checked after the removal, so deleting the last level reports an empty list
					// to the page.
					if (profLevelList.size() == 0)
						filtersPage.setEmptyProfLevelList();

					notifyDataSetChanged();

				}
			});

		}
	}

}
