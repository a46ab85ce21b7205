/*
 * Shows a single-choice list of spheres. Each row shows the company name, with a check mark and
 * bold text when that sphere's checked flag is set. Tapping a row clears the sphere that was
 * checked before, marks the tapped one and passes it to the page through setExpSphere. The flags
 * live on the ExpSphere objects, so the selection survives view recycling and onBind reads it
 * back.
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
import ua.melrivel.app.databinding.ItemChatWizardExpSphereBinding;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpSphere;
import ua.melrivel.app.utils.SingleClickListener;

public class ExpSphereAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Null until setExpSpheres is called; getItemCount treats null as empty.
     */
    private List<ExpSphere> expSpheres;
    private final ChatWizardPage chatWizardPage;

    public ExpSphereAdapter(final Context context, final ChatWizardPage chatWizardPage) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    public void setExpSpheres(List<ExpSphere> expSpheres) {
        this.expSpheres = expSpheres;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ExpSphereHolder(inflater.inflate(R.layout.item_chat_wizard_exp_sphere, parent, false));
    }

    /**
     * The unchecked cast holds because onCreateViewHolder only creates ExpSphereHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ExpSphereHolder) holder).onBind(expSpheres.get(position));
    }

    @Override
    public int getItemCount() {
        return expSpheres == null ? 0 : expSpheres.size();
    }

    private class ExpSphereHolder extends RecyclerView.ViewHolder {
        private final ItemChatWizardExpSphereBinding binding;

        public ExpSphereHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(ExpSphere expSphere) {
            binding.sphereName.setText(expSphere.getCompanyName());

            // Both branches are needed because a recycled holder keeps the visibility left over
            // from its previous item.
            if (expSphere.isChecked()) {
                binding.sphereCheck.setVisibility(View.VISIBLE);
            } else {
                binding.sphereCheck.setVisibility(View.GONE);
            }
            changeTextStyle(expSphere.isChecked());

            binding.sphereName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // Clearing comes before this sphere is marked, so the loop cannot undo the new
                    // choice. The refresh it requests rebinds rows on a later layout pass, after
                    // setChecked(true) below, so this row is redrawn as checked.
                    disableAllCheck();

                    // The check mark and bold text are applied directly so the tapped row changes
                    // at once, without waiting for the rebind.
                    binding.sphereCheck.setVisibility(View.VISIBLE);
                    chatWizardPage.setExpSphere(expSphere);
                    expSphere.setChecked(true);
                    changeTextStyle(true);
                }
            });
        }

        private void changeTextStyle(boolean isSelect) {
            if (isSelect) {
                binding.sphereName.setTypeface(null, Typeface.BOLD);
            } else {
                binding.sphereName.setTypeface(null, Typeface.NORMAL);
            }
        }

        /**
         * Stops at the first checked sphere, so each call clears at most one flag. If nothing is
         * checked, no refresh is requested.
         */
        private void disableAllCheck() {
            for (ExpSphere expSphere : expSpheres) {
                if (expSphere.isChecked()) {
                    expSphere.setChecked(false);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

}
