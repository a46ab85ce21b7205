/*
 * Shows a header checkbox for the whole rubric at position 0, followed by one checkbox per
 * subrubric, so row n maps to list index n-1. isPressedAll is the shared all-mode flag. While it
 * is set, the header is checked and items show unchecked. Tapping an item leaves all-mode and
 * clears every item flag before the tapped item keeps its new state. Tapping the header clears
 * every item flag and sets all-mode to the header's state. getPressSelectedList resolves all-mode
 * by marking every subrubric checked, so callers receive explicit flags.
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
import ua.melrivel.app.pages.search.filter_page.models.Subrubric;

public class ProfSubrubricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private String rubricName;
	private List<Subrubric> subRubricList;
	/**
	 * Starts in all-mode. setSubrubRicsFromList turns all-mode off unless the list it is given is
	 * empty.
	 */
	private boolean isPressedAll = true;

	public void setSubrubRics(List<Subrubric> subRubricList) {
		this.subRubricList = subRubricList;
		notifyDataSetChanged();
	}

	public void setSubrubRicsFromList(List<Subrubric> subRubricList) {
		this.subRubricList = subRubricList;
		// For example, a restored list of 3 items leaves all-mode so their saved flags show, while
		// an empty list keeps all-mode.
		isPressedAll = (subRubricList.size() == 0);
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Both view types inflate the same layout, and only the holder class differs.
		if (viewType == 0) {
			return new SubRubricHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subrubric, parent, false));
		} else {
			return new SubRubricHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subrubric, parent, false));
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		if (position != viewHolder.getAdapterPosition())
			return;

		// The row count is the item count plus the header, so with 3 items rows 0 to 3 bind and
		// row 4 returns.
		if (itemsCount() + 1 <= position)
			return;

		if (viewHolder instanceof SubRubricHeaderHolder) {
			((SubRubricHeaderHolder) viewHolder).onBind();
		} else {
			((SubRubricHolder) viewHolder).onBind(subRubricList.get(position - 1));
		}
	}

	@Override
	public int getItemCount() {
		// At least 1, because the header row exists even when the list is null or empty.
		return itemsCount() + 1;
	}

	private int itemsCount() {
		return subRubricList == null ? 0 : subRubricList.size();
	}

	public void setRubricName(String rubricName) {
		this.rubricName = rubricName;
	}

	/**
	 * Iterates the list directly, so a list must have been set. The full refresh also rebinds the
	 * header so it reflects isPressedAll.
	 */
	public void setDefaultCheckbox() {
		for (Subrubric subrubric : subRubricList) {
			subrubric.setChecked(false);
		}
		notifyDataSetChanged();
	}

	public void setDefaultCheckboxWithoutPressedAll() {
		isPressedAll = false;
		setDefaultCheckbox();
	}

	/**
	 * In all-mode this sets every item to checked before returning the list. Outside all-mode the
	 * items keep the flags set by taps.
	 */
	public List<Subrubric> getPressSelectedList() {
		if (isPressedAll) {
			for (Subrubric subrubric : subRubricList) {
				subrubric.setChecked(true);
			}
		}
		return subRubricList;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	private class SubRubricHolder extends RecyclerView.ViewHolder {

		CheckBox subRubric;

		SubRubricHolder(@NonNull View itemView) {
			super(itemView);
			subRubric = itemView.findViewById(R.id.subRubric);
		}

		public void onBind(Subrubric subrubric) {
			subRubric.setText(subrubric.getSubrubricName());
			// In all-mode, items appear unchecked whatever their model flag says.
			if (!isPressedAll)
				subRubric.setChecked(subrubric.isChecked());
			else
				subRubric.setChecked(false);

			subRubric.setOnClickListener(v -> {
				// The first item tap in all-mode clears every flag, then the tapped item takes the
				// box's new state below. Tapping the second of 3 items therefore leaves only that
				// item checked, and the rebind unchecks the header.
				if (isPressedAll){
					isPressedAll = false;
					setDefaultCheckbox();
				}

				// CheckBox toggles itself before the listener runs, so this is already the new
				// state.
				boolean isChecked = subRubric.isChecked();

				subRubric.setChecked(isChecked);
				subrubric.setChecked(isChecked);
			});

		}
	}

	public class SubRubricHeaderHolder extends RecyclerView.ViewHolder {

		CheckBox subRubric;

		SubRubricHeaderHolder(@NonNull View itemView) {
			super(itemView);
			subRubric = itemView.findViewById(R.id.subRubric);
		}

		public void onBind() {
			subRubric.setText(itemView.getContext().getString(R.string.all_in_rubric) + " " + rubricName);
			subRubric.setChecked(isPressedAll);

			subRubric.setOnClickListener(v -> {
				// All-mode follows the header's new state, and every item flag is cleared either
				// way. Unchecking the header therefore leaves nothing selected.
				boolean isChecked = subRubric.isChecked();
				isPressedAll = isChecked;

				subRubric.setChecked(isChecked);

				setDefaultCheckbox();

			});
		}
	}
}
