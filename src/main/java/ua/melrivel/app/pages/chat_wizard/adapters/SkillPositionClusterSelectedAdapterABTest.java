/*
 * Shows the chosen skills for the AB-test variant of the chat wizard, using its own row layout and
 * binding class. The page supplies a list through setClusterTagList, and each row displays a skill
 * name. A click removes that skill from the list and animates the row out. It then reports the
 * skill to the page through removeSelectionPositionSkillClusterItemABTest. The list object is
 * shared with the caller, not copied, so both sides see the removal.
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
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionSkill;
import ua.melrivel.app.utils.SingleClickListener;

public class SkillPositionClusterSelectedAdapterABTest extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first setClusterTagList call; the reference is shared with the caller, so the
     * remove below changes the caller's list as well.
     */
    private List<PositionSkill> selectedClusterTagList;
    private final LayoutInflater inflater;
    private final ChatWizardPage chatWizardPage;

    public SkillPositionClusterSelectedAdapterABTest(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    /**
     * Swaps in a new list and redraws every row; a null list renders as empty.
     */
    public void setClusterTagList(List<PositionSkill> selectedClusterTagList) {
        this.selectedClusterTagList = selectedClusterTagList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedSkillPositionClusterHolder(inflater.inflate(R.layout.item_chat_wizard_selected_position_cluster_skill_ab_test, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SelectedSkillPositionClusterHolder) holder).onBind(selectedClusterTagList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never indexes into null.
        return selectedClusterTagList == null ? 0 : selectedClusterTagList.size();
    }

    private class SelectedSkillPositionClusterHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardSelectedPositionClusterSkillAbTestBinding binding;

        public SelectedSkillPositionClusterHolder(@NonNull View itemView) {
            super(itemView);
            // Binding succeeds only because the AB-test row layout is a data-binding layout; it
            // gives typed access to the name text and its container.
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(PositionSkill positionSkill) {
            binding.positionSelectedClusterSkill.setText(positionSkill.getName());
            // The click handler is attached to the container rather than the text, so the whole
            // chip reacts. It reads the position at click time, because earlier removals move
            // rows.
            binding.positionSelectedClusterSkillContainer.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    removePositionSkillClusterItem(getAdapterPosition(), positionSkill);
                }
            });
        }

        /**
         * The data is updated before notifyItemRemoved so the adapter's count already matches, and
         * the page is called only afterwards. The list entry is removed by object equality; the
         * given position drives only the row animation.
         */
        private void removePositionSkillClusterItem(int position, PositionSkill positionSkill) {
            selectedClusterTagList.remove(positionSkill);
            notifyItemRemoved(position);
            chatWizardPage.removeSelectionPositionSkillClusterItemABTest(positionSkill);
        }
    }
}
