/*
 * Shows the skills already chosen in the chat wizard as a list the user can trim. The page passes
 * a list to setClusterTagList, and each row shows one skill's name. A click on a row removes that
 * skill from the list and from the view, then calls removeSelectionPositionSkillClusterItem on the
 * page. The adapter keeps the caller's list reference rather than a copy, so the page's list has
 * already lost the skill when it is called.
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
import ua.melrivel.app.databinding.ItemChatWizardSelectedPositionClusterSkillBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionSkill;
import ua.melrivel.app.utils.SingleClickListener;

public class SkillPositionClusterSelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setClusterTagList is first called, and afterwards the very object the caller
     * passed, so removals below mutate the caller's list.
     */
    private List<PositionSkill> selectedClusterTagList;
    private final LayoutInflater inflater;
    private final ChatWizardPage chatWizardPage;

    public SkillPositionClusterSelectedAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    /**
     * Replaces the whole data set and redraws every row; passing null simply shows an empty list.
     */
    public void setClusterTagList(List<PositionSkill> selectedClusterTagList) {
        this.selectedClusterTagList = selectedClusterTagList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedSkillPositionClusterHolder(inflater.inflate(R.layout.item_chat_wizard_selected_position_cluster_skill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SelectedSkillPositionClusterHolder) holder).onBind(selectedClusterTagList.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero while no list has been set, so onBindViewHolder is never reached with a null list.
        return selectedClusterTagList == null ? 0 : selectedClusterTagList.size();
    }

    private class SelectedSkillPositionClusterHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardSelectedPositionClusterSkillBinding binding;

        public SelectedSkillPositionClusterHolder(@NonNull View itemView) {
            super(itemView);
            // The layout is a data-binding layout, so binding the inflated view yields the
            // generated class with typed fields for its views.
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(PositionSkill positionSkill) {
            binding.positionSelectedClusterSkill.setText(positionSkill.getName());
            // The position is read at click time through getAdapterPosition instead of being
            // captured at bind, because earlier removals shift later rows up.
            binding.positionSelectedClusterSkillContainer.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    removePositionSkillClusterItem(getAdapterPosition(), positionSkill);
                }
            });
        }

        /**
         * The list changes before notifyItemRemoved, since RecyclerView expects its data to match
         * when notified, and the page is called last. The list removal matches by object equality,
         * while the animation uses the given position.
         */
        private void removePositionSkillClusterItem(int position, PositionSkill positionSkill) {
            selectedClusterTagList.remove(positionSkill);
            notifyItemRemoved(position);
            chatWizardPage.removeSelectionPositionSkillClusterItem(positionSkill);
        }
    }
}
