/*
 * Shows the skills already selected. Tapping a row's container removes that skill from the list
 * and reports it to the page through removeSelectionExpSkillItem. The list is set through
 * setClusterTagList and kept by reference, so removals also change the caller's list.
 * onCreateViewHolder always builds the A/B-test holder, and onBindViewHolder picks the matching
 * onBind by the holder's runtime type. Unlike ExpSkillPositionAdapter, no flag is set on the skill
 * before it is handed back.
 */
package ua.melrivel.app.pages.chat_wizard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardSelectedPositionClusterSkillAbTestBinding;
import ua.melrivel.app.databinding.ItemChatWizardSelectedPositionClusterSkillBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.sendMsg.ExpPositionSkill;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.SingleClickListener;

public class ExpSkillPositionSelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final ChatWizardPage chatWizardPage;
    /**
     * Null until setClusterTagList is called; getItemCount then reports zero rows.
     */
    private List<ExpPositionSkill> selectedExpLastPosSkills;
    private final SharedPreferencesPaperDB preferencesPaperDB;

    public ExpSkillPositionSelectedAdapter(final Context context, final ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
    }

    /**
     * Despite its name, this takes the selected skills, replaces the stored list and redraws every
     * row.
     */
    public void setClusterTagList(List<ExpPositionSkill> selectedExpLastPosSkills) {
        this.selectedExpLastPosSkills = selectedExpLastPosSkills;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the A/B-test layout and holder, whatever the viewType.
        return new SelectedSkillPositionClusterHolderAbTest(inflater.inflate(R.layout.item_chat_wizard_selected_position_cluster_skill_ab_test, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Separate instanceof checks send each holder type to its own onBind; a holder matches at
        // most one of them.
        if (holder instanceof SelectedSkillPositionClusterHolder) {
            SelectedSkillPositionClusterHolder selectedSkillPositionClusterHolder = (SelectedSkillPositionClusterHolder) holder;
            selectedSkillPositionClusterHolder.onBind(selectedExpLastPosSkills.get(position));
        }
        if (holder instanceof SelectedSkillPositionClusterHolderAbTest) {
            SelectedSkillPositionClusterHolderAbTest selectedSkillPositionClusterHolder = (SelectedSkillPositionClusterHolderAbTest) holder;
            selectedSkillPositionClusterHolder.onBind(selectedExpLastPosSkills.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return selectedExpLastPosSkills == null ? 0 : selectedExpLastPosSkills.size();
    }

    private class SelectedSkillPositionClusterHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardSelectedPositionClusterSkillBinding binding;

        public SelectedSkillPositionClusterHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(ExpPositionSkill expPositionSkill) {
            binding.positionSelectedClusterSkill.setText(expPositionSkill.getName());
            // The listener sits on the container rather than on the text view, so a tap anywhere
            // in the row counts.
            binding.positionSelectedClusterSkillContainer.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // getAdapterPosition is read when the tap happens, because rows removed
                    // earlier shift this row without rebinding it.
                    removePositionSkillClusterItem(getAdapterPosition(), expPositionSkill);
                }
            });
        }

        /**
         * The list shrinks before notifyItemRemoved so the item count matches the animation, and
         * the page learns of the removal afterwards. remove(Object) drops the first element equal
         * to the skill.
         */
        private void removePositionSkillClusterItem(int adapterPos, ExpPositionSkill currentExpPosSkill) {
            selectedExpLastPosSkills.remove(currentExpPosSkill);
            notifyItemRemoved(adapterPos);
            chatWizardPage.removeSelectionExpSkillItem(currentExpPosSkill);
        }
    }

    private class SelectedSkillPositionClusterHolderAbTest extends RecyclerView.ViewHolder {
        private final ItemChatWizardSelectedPositionClusterSkillAbTestBinding binding;

        public SelectedSkillPositionClusterHolderAbTest(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(ExpPositionSkill expPositionSkill) {
            binding.positionSelectedClusterSkill.setText(expPositionSkill.getName());
            binding.positionSelectedClusterSkillContainer.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    removePositionSkillClusterItem(getAdapterPosition(), expPositionSkill);
                }
            });
        }

        /**
         * Same order as the other holder: remove from the list, notify the RecyclerView, then tell
         * the page.
         */
        private void removePositionSkillClusterItem(int adapterPos, ExpPositionSkill currentExpPosSkill) {
            selectedExpLastPosSkills.remove(currentExpPosSkill);
            notifyItemRemoved(adapterPos);
            chatWizardPage.removeSelectionExpSkillItem(currentExpPosSkill);
        }
    }

}
