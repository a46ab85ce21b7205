/*
 * Shows suggested skills as tappable items. A tap marks the skill as coming from the suggestion
 * list, takes it out of this list and passes it to the page through setSkillItem. The list is the
 * caller's own, so removals change it too. Items leave one at a time with a single-row removal
 * notice rather than a full rebind.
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
import ua.melrivel.app.databinding.ItemChatWizardPositionClusterSkillBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionSkill;
import ua.melrivel.app.utils.SingleClickListener;

public class SkillPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Held by reference, so each tap's removal also shrinks the list the caller passed in.
     */
    private List<PositionSkill> clusterTagList;
    private final ChatWizardPage chatWizardPage;

    public SkillPositionAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    public void setClusterTagList (List<PositionSkill> clusterTagList) {
        this.clusterTagList = clusterTagList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkillPositionClusterHolder(inflater.inflate(R.layout.item_chat_wizard_position_cluster_skill, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SkillPositionClusterHolder)holder).onBind(clusterTagList.get(position));
    }

    @Override
    public int getItemCount() {
        return clusterTagList == null ? 0 : clusterTagList.size();
    }

    private class SkillPositionClusterHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardPositionClusterSkillBinding binding;

        public SkillPositionClusterHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(PositionSkill positionSkill) {
            binding.positionClusterSkill.setText(positionSkill.getName());
            binding.positionClusterSkill.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    positionSkill.setFromCluster(true);
                    // The position is read at tap time rather than captured at bind time, because
                    // earlier removals shift the indexes of the rows below them.
                    removePositionSkillClusterItem(SkillPositionClusterHolder.this.getAdapterPosition(), positionSkill);
                }
            });
        }
        private void removePositionSkillClusterItem (int position, PositionSkill positionSkill){
            // Removes the first element equal to the skill, then reports the removal at the view
            // position. The list must shrink before the notice so that getItemCount already
            // matches the new size. The page is told last, once the adapter is consistent.
            clusterTagList.remove(positionSkill);
            notifyItemRemoved(position);
            chatWizardPage.setSkillItem(positionSkill);
        }
    }
}
