/*
 * Feeds a list of PositionKeyWord items into a RecyclerView, one inflated row per item. Each row
 * shows the item's position text, a check mark when the item is checked, and the current search
 * symbols highlighted within the text. The list and the highlight string are set from outside.
 * Tapping a row's name hands that item back to the owning SearchPositionBottomSheet through
 * setPosition.
 */
package ua.melrivel.app.ui.bottom_sheet.search_position;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardPositionBinding;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionKeyWord;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class PositionKeyWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final SearchPositionBottomSheet searchPositionBottomSheet;
    /**
     * Held by reference, so clearPositionList empties the caller's list as well.
     */
    private List<PositionKeyWord> positions;
    /**
     * When null or empty, rows show plain text; otherwise UiUtils highlights the matching symbols
     * in each row's text.
     */
    private String highlightSymbols;

    public PositionKeyWordAdapter(Context context, SearchPositionBottomSheet searchPositionBottomSheet) {
        this.inflater = LayoutInflater.from(context);
        this.searchPositionBottomSheet = searchPositionBottomSheet;
    }

    public void setPositions(List<PositionKeyWord> positions) {
        this.positions = positions;
        // Rebinds every row, since the whole list may differ.
        notifyDataSetChanged();
    }

    public void setHighlightSymbols(String highlightSymbols) {
        // There is no notify call here, so rows that are already bound keep their old highlighting
        // until they are rebound.
        this.highlightSymbols = highlightSymbols;
    }

    public void clearPositionList() {
        positions.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PositionHolder(
                inflater.inflate(R.layout.item_chat_wizard_position, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder ignores viewType and only ever creates a PositionHolder, so this
        // check just guards the cast.
        if (holder instanceof PositionHolder) {
            ((PositionHolder) holder).onBind(positions.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setPositions call, counts as zero rows.
        return positions == null ? 0 : positions.size();
    }

    private class PositionHolder extends RecyclerView.ViewHolder {

        private final ItemChatWizardPositionBinding binding;

        public PositionHolder(View itemView) {
            super(itemView);
            // Gives typed access to the row layout's positionName and positionCheck views.
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(final PositionKeyWord position) {
            binding.positionName.setText(position.getPosition());

            // Visibility is set in both branches because holders are reused; otherwise a recycled
            // row could keep a stale check mark.
            if (position.isChecked()) {
                binding.positionCheck.setVisibility(View.VISIBLE);
            } else {
                binding.positionCheck.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.positionName, position.getPosition(), highlightSymbols);
            } else {
                binding.positionName.setText(position.getPosition());
            }
            // The listener captures this row's item and is replaced on every bind, so a recycled
            // row reports the item it now shows.
            binding.positionName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    searchPositionBottomSheet.setPosition(position);
                }
            });
        }
    }
}
