/*
 * Shows professional levels as checkboxes and keeps each ProfLevel's checked flag in step with
 * taps. setScheduleList stores the list that is displayed, and getProfLevelList returns that same
 * list with its flags changed. setDefaultCheckbox clears every flag and rebinds, and it needs a
 * list to have been set because it iterates the list directly.
 */
package ua.melrivel.app.pages.search.filter_page.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.pages.search.filter_page.models.ProfLevel;

public class ProfLevelAdapter extends RecyclerView.Adapter<ProfLevelAdapter.StationItemHolder> {
	private List<ProfLevel> profLevelList;

	public void setScheduleList(List<ProfLevel> scheduleList) {
		this.profLevelList = scheduleList;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public StationItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prof_level, parent, false);
		return new StationItemHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull StationItemHolder viewHolder, int position) {
		if (position != viewHolder.getAdapterPosition())
			return;

		if (profLevelList.size() <= position)
			return;

		viewHolder.onBind(profLevelList.get(position));
	}

	@Override
	public int getItemCount() {
		return profLevelList == null ? 0 : profLevelList.size();
	}

	public void setDefaultCheckbox() {
		for (ProfLevel profLevel : profLevelList) {
			profLevel.setChecked(false);
		}
		notifyDataSetChanged();
	}

	public List<ProfLevel> getProfLevelList() {
		return profLevelList;
	}


	/**
	 * Static nested holder: it touches only its own checkbox and the bound ProfLevel, never
	 * adapter state.
	 */
	static class StationItemHolder extends RecyclerView.ViewHolder {

		private final CheckBox profLevelCheckBox;

		StationItemHolder(View itemView) {
			super(itemView);
			profLevelCheckBox = itemView.findViewById(R.id.prof_level_name);
		}

		void onBind(ProfLevel profLevel) {
			profLevelCheckBox.setText(profLevel.getProfLevelName());
			// Holders are reused, so the box is re-synced from the model on each bind.
			profLevelCheckBox.setChecked(profLevel.isChecked());

			profLevelCheckBox.setOnClickListener(v -> {
				// The new state comes from the model flag, not from the box. If the model is
				// false, both box and model become true, overriding the box's own toggle.
				boolean isChecked = profLevel.isChecked();
				profLevelCheckBox.setChecked(!isChecked);
				profLevel.setChecked(!isChecked);
			});

		}
	}
}
