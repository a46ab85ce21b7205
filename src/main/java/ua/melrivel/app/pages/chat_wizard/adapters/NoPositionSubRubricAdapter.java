/*
 * Shows a single-choice list of sub-rubrics. Each row shows the name, with a check mark and bold
 * text while the item's checked flag is set. A tap clears the sub-rubric that was checked before,
 * shows this row as selected, passes the item to the page through setNoPositionSphereSubRubric,
 * then sets its flag. The selection lives on the NoPositionSubRubric objects themselves, so onBind
 * rebuilds each row's look from them after recycling.
 */
package ua.melrivel.app.pages.chat_wizard.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardNoPosSphereSubRubrubricBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.NoPositionSubRubric;
import ua.melrivel.app.utils.SingleClickListener;

public class NoPositionSubRubricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Null until setNoPositionSpheres is called; getItemCount then reports zero rows.
     */
    private List<NoPositionSubRubric> noPositionSphereSubRubrics;
    private final ChatWizardPage chatWizardPage;

    public NoPositionSubRubricAdapter(final Context context, final ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    /**
     * Despite its name, this takes sub-rubrics. It replaces the stored list and redraws all rows,
     * and passing null shows no rows.
     */
    public void setNoPositionSpheres(List<NoPositionSubRubric> noPositionSphereSubRubrics) {
        this.noPositionSphereSubRubrics = noPositionSphereSubRubrics;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder class reuses the name from NoPositionRubricAdapter but is a separate private
        // class bound to the sub-rubric layout.
        return new NoPositionSphereHolder(inflater.inflate(R.layout.item_chat_wizard_no_pos_sphere_sub_rubrubric, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is sound because onCreateViewHolder creates only this holder type.
        NoPositionSphereHolder noPositionSphereHolder = (NoPositionSphereHolder) holder;
        noPositionSphereHolder.onBind(noPositionSphereSubRubrics.get(position));
    }

    @Override
    public int getItemCount() {
        return noPositionSphereSubRubrics == null ? 0 : noPositionSphereSubRubrics.size();
    }

    private class NoPositionSphereHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardNoPosSphereSubRubrubricBinding binding;

        public NoPositionSphereHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(NoPositionSubRubric noPositionSphereSubRubric) {
            binding.noPositionSphereSubRubricName.setText(noPositionSphereSubRubric.getName());

            // Both visibility branches are needed because a recycled holder carries over the check
            // mark state of its previous item.
            if (noPositionSphereSubRubric.isChecked()) {
                binding.noPositionSphereSubRubricCheck.setVisibility(View.VISIBLE);
            } else {
                binding.noPositionSphereSubRubricCheck.setVisibility(View.GONE);
            }
            changeTextStyle(noPositionSphereSubRubric.isChecked());

            binding.noPositionSphereSubRubricName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // Clearing runs before the tapped item is flagged, so it finds only an earlier
                    // choice. For example, if item 0 was checked and item 2 is tapped, item 0 is
                    // cleared and then item 2 is set.
                    disableAllCheck();

                    binding.noPositionSphereSubRubricCheck.setVisibility(View.VISIBLE);
                    // The page gets the sub-rubric while its checked flag is still unchanged; the
                    // flag is set at the end of the handler.
                    chatWizardPage.setNoPositionSphereSubRubric(noPositionSphereSubRubric);
                    changeTextStyle(true);

                    // The rebind requested by disableAllCheck runs on a later layout pass, so it
                    // sees this flag as true.
                    noPositionSphereSubRubric.setChecked(true);
                }
            });
        }

        private void changeTextStyle(boolean isSelect) {
            if (isSelect) {
                binding.noPositionSphereSubRubricName.setTypeface(null, Typeface.BOLD);
            } else {
                binding.noPositionSphereSubRubricName.setTypeface(null, Typeface.NORMAL);
            }
        }

        /**
         * Clears only the first checked sub-rubric and stops. The full refresh is requested only
         * when something was actually checked.
         */
        private void disableAllCheck() {
            for (NoPositionSubRubric subRubric : noPositionSphereSubRubrics) {
                if (subRubric.isChecked()) {
                    subRubric.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

}
