/*
 * Shows candidate job positions supplied by the caller for a single choice, with optional
 * highlighting of a search fragment. Each ExpLastPosition carries its own checked flag, which
 * binding turns into a visible check mark. A tap clears the old choice, marks the tapped row and
 * passes only the position's name to the ChatWizardPage.
 */
package ua.melrivel.app.pages.chat_wizard.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardExpLastPositionBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastPosition;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class ExpLastPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final ChatWizardPage chatWizardPage;
    /**
     * Held by reference to the caller's list. clearPositionList needs this to be set first.
     */
    private List<ExpLastPosition> positions;
    private String highlightSymbols;

    public ExpLastPositionAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    /**
     * Replaces the list and redraws every row, because the new list can differ in size and order.
     */
    public void setPositions(List<ExpLastPosition> positions) {
        this.positions = positions;
        notifyDataSetChanged();
    }


    /**
     * Only stored. It affects rows the next time they are bound.
     */
    public void setHighlightSymbols(String highlightSymbols) {
        this.highlightSymbols = highlightSymbols;
    }

    /**
     * Empties the list object in place instead of dropping it, so the caller's list becomes empty
     * too.
     */
    public void clearPositionList() {
        positions.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PositionHolder(inflater.inflate(R.layout.item_chat_wizard_exp_last_position, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a PositionHolder, so this check only
        // guards the cast.
        if (holder instanceof PositionHolder) {
            ((PositionHolder) holder).onBind(positions.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return positions == null ? 0 : positions.size();
    }

    private class PositionHolder extends RecyclerView.ViewHolder {

        private final ItemChatWizardExpLastPositionBinding binding;

        public PositionHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void onBind(final ExpLastPosition position) {
            binding.positionName.setText(position.getName());

            // Visibility is set in both cases because a recycled row keeps the state of its
            // previous item.
            if (position.isChecked()) {
                binding.positionCheck.setVisibility(View.VISIBLE);
            } else {
                binding.positionCheck.setVisibility(View.GONE);
            }

            // Runs after the plain setText above and replaces that text when a fragment is set. An
            // empty or null fragment leaves the plain text.
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.positionName, position.getName(), highlightSymbols);
            } else {
                binding.positionName.setText(position.getName());
            }

            binding.positionName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The previous choice must be cleared first. The loop stops at the first
                    // checked entry, so flagging this position earlier could make it clear the new
                    // choice.
                    disableAllCheck();
                    binding.positionCheck.setVisibility(View.VISIBLE);
                    // Only the name string reaches the page, not the ExpLastPosition object.
                    chatWizardPage.setExpLastPosition(position.getName());
                    position.setChecked(true);
                }
            });

        }

        /**
         * Relies on at most one position being checked and stops after clearing it. The full
         * refresh redraws the row that lost its mark wherever it is. If nothing is checked, no
         * refresh happens.
         */
        private void disableAllCheck() {
            for (ExpLastPosition position : positions) {
                if (position.isChecked()) {
                    position.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

}
