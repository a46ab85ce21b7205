/*
 * Shows a single-choice list of rubrics. Each row shows the rubric name, with a check mark and
 * bold text when its checked flag is set. A tap clears the rubric that was checked before, shows
 * this row as selected, passes the rubric to the page through setNoPositionSphere and then sets
 * its flag. Because selection is stored on the NoPositionRubric objects, onBind restores it for
 * recycled rows.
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
import ua.melrivel.app.databinding.ItemChatWizardNoPosSphereBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.NoPositionRubric;
import ua.melrivel.app.utils.SingleClickListener;

public class NoPositionRubricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Null until setNoPositionRubrics is called; getItemCount treats null as an empty list.
     */
    private List<NoPositionRubric> noPositionRubrics;
    private final ChatWizardPage chatWizardPage;

    public NoPositionRubricAdapter(final Context context, final ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    /**
     * Replaces the stored list and redraws every row; passing null shows no rows.
     */
    public void setNoPositionRubrics(List<NoPositionRubric> noPositionRubrics) {
        this.noPositionRubrics = noPositionRubrics;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoPositionSphereHolder(inflater.inflate(R.layout.item_chat_wizard_no_pos_sphere, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is sound because onCreateViewHolder only ever creates NoPositionSphereHolder.
        NoPositionSphereHolder noPositionSphereHolder = (NoPositionSphereHolder) holder;
        noPositionSphereHolder.onBind(noPositionRubrics.get(position));
    }

    @Override
    public int getItemCount() {
        return noPositionRubrics == null ? 0 : noPositionRubrics.size();
    }

    private class NoPositionSphereHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardNoPosSphereBinding binding;

        public NoPositionSphereHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(NoPositionRubric noPositionRubric) {
            binding.noPositionSphereName.setText(noPositionRubric.getRubricName());

            // Both visibility states are set explicitly because recycled holders keep the state of
            // the item they showed before.
            if (noPositionRubric.isChecked()) {
                binding.noPositionSphereCheck.setVisibility(View.VISIBLE);
            } else {
                binding.noPositionSphereCheck.setVisibility(View.GONE);
            }
            changeTextStyle(noPositionRubric.isChecked());

            binding.noPositionSphereName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // Runs before this rubric is flagged, so the loop only finds a rubric checked
                    // earlier. It is not the tapped one unless the tapped one was already checked.
                    disableAllCheck();

                    binding.noPositionSphereCheck.setVisibility(View.VISIBLE);
                    // The page receives the rubric before its checked flag is set to true.
                    chatWizardPage.setNoPositionSphere(noPositionRubric);
                    changeTextStyle(true);

                    // The refresh from disableAllCheck rebinds on a later layout pass, so by then
                    // this flag is true and the row stays checked.
                    noPositionRubric.setChecked(true);
                }
            });
        }

        private void changeTextStyle(boolean isSelect) {
            if (isSelect) {
                binding.noPositionSphereName.setTypeface(null, Typeface.BOLD);
            } else {
                binding.noPositionSphereName.setTypeface(null, Typeface.NORMAL);
            }
        }

        /**
         * Clears the first checked rubric found and stops, requesting one full refresh. With
         * nothing checked, nothing is redrawn.
         */
        private void disableAllCheck() {
            for (NoPositionRubric noPositionRubric : noPositionRubrics) {
                if (noPositionRubric.isChecked()) {
                    noPositionRubric.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

}
