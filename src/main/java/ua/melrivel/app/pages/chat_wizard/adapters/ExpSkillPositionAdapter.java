/*
 * Shows a list of suggested skills as tappable labels. Tapping a label marks the skill as coming
 * from the cluster, removes it from the list and passes it to the ChatWizardPage through
 * setSkillItem. The list arrives through setExpLastPosSkills and is kept by reference, so each
 * removal also changes the caller's list. onCreateViewHolder always builds the A/B-test holder,
 * and onBindViewHolder routes each holder to its own onBind by its runtime type.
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
import ua.melrivel.app.databinding.ItemChatWizardPositionClusterSkillBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.sendMsg.ExpPositionSkill;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.SingleClickListener;

public class ExpSkillPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final ChatWizardPage chatWizardPage;
    /**
     * Null until setExpLastPosSkills is called; getItemCount treats null as an empty list.
     */
    private List<ExpPositionSkill> expLastPosSkills;
    private final SharedPreferencesPaperDB preferencesPaperDB;

    public ExpSkillPositionAdapter(final Context context, final ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
    }

    /**
     * Replaces the whole list and redraws every row; passing null shows no rows.
     */
    public void setExpLastPosSkills(List<ExpPositionSkill> expLastPosSkills) {
        this.expLastPosSkills = expLastPosSkills;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the A/B-test layout and holder, whatever the viewType.
        return new ExpSkillHolderABTest(inflater.inflate(R.layout.item_chat_wizard_position_cluster_skill_ab_test, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The two checks are independent, and a holder matches at most one of them because the
        // holder classes do not extend each other.
        if (holder instanceof ExpSkillHolder) {
            ExpSkillHolder expSkillHolder = (ExpSkillHolder) holder;
            expSkillHolder.onBind(expLastPosSkills.get(position));
        }
        if (holder instanceof ExpSkillHolderABTest) {
            ExpSkillHolderABTest expSkillHolderABTest = (ExpSkillHolderABTest) holder;
            expSkillHolderABTest.onBind(expLastPosSkills.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return expLastPosSkills == null ? 0 : expLastPosSkills.size();
    }

    private class ExpSkillHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardPositionClusterSkillBinding binding;

        public ExpSkillHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(ExpPositionSkill expPositionSkill) {
            binding.positionClusterSkill.setText(expPositionSkill.getName());
            // The listener captures the skill bound here, and rebinding a recycled holder replaces
            // it, so a tap acts on the skill this row shows now.
            binding.positionClusterSkill.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    expPositionSkill.setFromCluster(true);
                    // The position is read at click time rather than taken from bind time, because
                    // earlier removals shift rows without rebinding this one.
                    removePositionSkillClusterItem(getAdapterPosition(), expPositionSkill);
                }
            });
        }

        /**
         * The skill is removed from the backing list before notifyItemRemoved, so getItemCount
         * already reflects the removal. Only then is it passed to the page. For example, with
         * three skills, tapping the one at index 1 leaves a size of 2 and animates row 1 out.
         * remove(Object) drops the first element equal to the skill.
         */
        private void removePositionSkillClusterItem(int adapterPos, ExpPositionSkill currentExpPosSkill) {
            expLastPosSkills.remove(currentExpPosSkill);
            notifyItemRemoved(adapterPos);
            chatWizardPage.setSkillItem(currentExpPosSkill);
        }
    }

    private class ExpSkillHolderABTest extends RecyclerView.ViewHolder {
        private final ItemChatWizardPositionClusterSkillAbTestBinding binding;

        public ExpSkillHolderABTest(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(ExpPositionSkill expPositionSkill) {
            binding.positionClusterSkill.setText(expPositionSkill.getName());
            binding.positionClusterSkill.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    expPositionSkill.setFromCluster(true);
                    removePositionSkillClusterItem(getAdapterPosition(), expPositionSkill);
                }
            });
        }

        /**
         * Same order as the other holder: update the list, then notify the RecyclerView, then hand
         * the skill to the page.
         */
        private void removePositionSkillClusterItem(int adapterPos, ExpPositionSkill currentExpPosSkill) {
            expLastPosSkills.remove(currentExpPosSkill);
            notifyItemRemoved(adapterPos);
            chatWizardPage.setSkillItem(currentExpPosSkill);
        }
    }
}
