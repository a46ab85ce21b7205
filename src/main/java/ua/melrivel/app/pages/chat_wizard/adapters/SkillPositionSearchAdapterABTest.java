/*
 * Lists candidate skills the user can pick in the AB-test chat wizard. The page fills it through
 * setClusterTagList, and each row shows a skill name. Tapping a name marks that skill as coming
 * from a cluster and drops it from this list and its row. It then hands the skill to the page's
 * setSkillItemABTest. The stored list is the caller's own object, so it loses the picked skill
 * too.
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
import ua.melrivel.app.databinding.ItemChatWizardPositionClusterSkillAbTestBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionSkill;
import ua.melrivel.app.utils.SingleClickListener;

public class SkillPositionSearchAdapterABTest extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null before setClusterTagList is called; shared with the caller, not copied.
     */
    private List<PositionSkill> clusterTagList;
    private final LayoutInflater inflater;
    private final ChatWizardPage chatWizardPage;

    public SkillPositionSearchAdapterABTest(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    /**
     * Replaces the data and redraws all rows; null gives an empty list.
     */
    public void setClusterTagList(List<PositionSkill> clusterTagList) {
        this.clusterTagList = clusterTagList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkillPositionClusterHolder(inflater.inflate(R.layout.item_chat_wizard_position_cluster_skill_ab_test, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SkillPositionClusterHolder) holder).onBind(clusterTagList.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list is set, so onBindViewHolder never reads from null.
        return clusterTagList == null ? 0 : clusterTagList.size();
    }

    private class SkillPositionClusterHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardPositionClusterSkillAbTestBinding binding;

        public SkillPositionClusterHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(PositionSkill positionSkill) {
            binding.positionClusterSkill.setText(positionSkill.getName());
            // Only the name text is clickable here. Its position is read at click time because
            // earlier picks shift the rows.
            binding.positionClusterSkill.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    // The flag is set before the page receives the skill, so setSkillItemABTest
                    // already sees it marked as coming from a cluster.
                    positionSkill.setFromCluster(true);
                    removePositionSkillClusterItem(getAdapterPosition(), positionSkill);
                }
            });
        }

        /**
         * The list is changed before notifyItemRemoved so the count already matches, then the page
         * is told. The list entry is removed by equality and the row by position.
         */
        private void removePositionSkillClusterItem(int position, PositionSkill positionSkill) {
            clusterTagList.remove(positionSkill);
            notifyItemRemoved(position);
            chatWizardPage.setSkillItemABTest(positionSkill);
        }
    }
}
