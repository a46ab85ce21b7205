/*
 * Shows rubrics as a multi-choice list of checkable rows. Whether a row shows as checked is
 * decided by membership in selectedPositionSphereRubrics, which taps keep in step by adding or
 * removing the rubric. The rubric's own checked flag is also updated on tap, but binding never
 * reads it. Checked rows are bold, and checking any rubric clears the page's position city error.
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

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatWizardPosSphereRubricsBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.NoPositionRubric;
import ua.melrivel.app.utils.SingleClickListener;

public class PositionSphereRubricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private List<NoPositionRubric> positionSphereRubrics;
    private final ChatWizardPage chatWizardPage;
    /**
     * The source of truth for the checked state when binding; contains and remove compare rubrics
     * with their equals, and getSelectedPositionSphereRubrics returns this list live.
     */
    private final List<NoPositionRubric> selectedPositionSphereRubrics;

    public PositionSphereRubricAdapter(Context context, ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
        selectedPositionSphereRubrics = new ArrayList<>();
    }

    public void setPositionSphereRubrics(List<NoPositionRubric> positionSphereRubrics) {
        this.positionSphereRubrics = positionSphereRubrics;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PositionSphereRubricsHolder(inflater.inflate(R.layout.item_chat_wizard_pos_sphere_rubrics, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PositionSphereRubricsHolder) holder).onBind(positionSphereRubrics.get(position));
    }

    @Override
    public int getItemCount() {
        return positionSphereRubrics == null ? 0 : positionSphereRubrics.size();
    }

    private class PositionSphereRubricsHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardPosSphereRubricsBinding binding;

        public PositionSphereRubricsHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(NoPositionRubric positionSphereRubric) {
            binding.positionSphereRubric.setText(positionSphereRubric.getRubricName());
            // Taking the state from the selection list rather than from the view means a recycled
            // view shows the state of the rubric it now holds.
            binding.positionSphereRubric.setChecked(selectedPositionSphereRubrics.contains(positionSphereRubric));
            changeTextStyle(binding.positionSphereRubric.isChecked());
            binding.positionSphereRubric.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The checked state is read from the view at click time and copied to the
                    // rubric, the text style and the selection list, so all of them agree.
                    boolean isChecked = binding.positionSphereRubric.isChecked();
                    binding.positionSphereRubric.setChecked(isChecked);
                    positionSphereRubric.setChecked(isChecked);
                    changeTextStyle(isChecked);
                    addOrRemoveSelectedCity(isChecked, positionSphereRubric);
                    // Only checking clears the error on the page; unchecking does not.
                    if (isChecked) {
                        chatWizardPage.hidePositionCityError();
                    }
                }
            });
        }

        private void changeTextStyle(boolean isChecked) {
            if (isChecked) {
                binding.positionSphereRubric.setTypeface(null, Typeface.BOLD);
            } else {
                binding.positionSphereRubric.setTypeface(null, Typeface.NORMAL);
            }
        }

        /**
         * Adds the rubric on check and removes the first equal entry on uncheck.
         */
        private void addOrRemoveSelectedCity(boolean isChecked, NoPositionRubric positionSphereRubric) {
            if (isChecked) {
                selectedPositionSphereRubrics.add(positionSphereRubric);
            } else {
                selectedPositionSphereRubrics.remove(positionSphereRubric);
            }
        }
    }

    /**
     * Returns the live list, not a copy, so later taps change what the caller holds.
     */
    public List<NoPositionRubric> getSelectedPositionSphereRubrics() {
        return selectedPositionSphereRubrics;
    }
}
