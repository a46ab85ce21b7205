/*
 * Shows position keywords as a single-choice list, with an optional highlighted match in each
 * name. A tap unchecks the previously checked keyword, shows the check on the tapped row, passes
 * the keyword to the page and marks it checked. Each row's check mark is rebuilt from the
 * keyword's own checked flag whenever rows are bound.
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
import ua.melrivel.app.databinding.ItemChatWizardPositionBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionKeyWord;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class PositionKeyWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Held by reference: clearPositionList empties this same list, so the caller's list is emptied
     * too, and the list must be set before that call.
     */
    private List<PositionKeyWord> positions;
    private String highlightSymbols;
    private final ChatWizardPage chatWizardPage;

    public PositionKeyWordAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    public void setPositions(List<PositionKeyWord> positions) {
        this.positions = positions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PositionHolder(inflater.inflate(R.layout.item_chat_wizard_position, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PositionHolder) {
            ((PositionHolder) holder).onBind(positions.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return positions == null ? 0 : positions.size();
    }


    private class PositionHolder extends RecyclerView.ViewHolder {

        private final ItemChatWizardPositionBinding binding;

        public PositionHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(PositionKeyWord position) {
            binding.positionName.setText(position.getPosition());
            // The mark follows the keyword's flag, so a recycled view never keeps the mark of an
            // earlier keyword.
            if (position.isChecked()){
                binding.positionCheck.setVisibility(View.VISIBLE);
            } else binding.positionCheck.setVisibility(View.GONE);

            // When highlight text is set, the name is redrawn with the matches highlighted,
            // replacing the plain text set above.
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.positionName, position.getPosition(), highlightSymbols);
            } else {
                binding.positionName.setText(position.getPosition());
            }

            binding.positionName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The old check must be cleared first, because marking this keyword before the
                    // loop could let the loop find and clear it instead. The full rebind requested
                    // inside runs on a later layout pass, after this keyword's flag is already
                    // true, so only this row shows a check.
                    disableAllCheck();
                    binding.positionCheck.setVisibility(View.VISIBLE);
                    chatWizardPage.setPosition(position);
                    position.setChecked(true);
                }
            });
        }

        private void disableAllCheck() {
            // Stops at the first checked keyword, relying on at most one being checked, which
            // single-choice taps keep true; if none is checked, no rebind is requested here.
            for(PositionKeyWord position : positions){
                if (position.isChecked()){
                    position.setChecked(false);
                    PositionKeyWordAdapter.this.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public void setHighlightSymbols(String highlightSymbols) {
        this.highlightSymbols = highlightSymbols;
    }

    /**
     * clear works on the list passed to setPositions, so this fails if no list has been set.
     */
    public void clearPositionList () {
        positions.clear();
        notifyDataSetChanged();
    }

}
