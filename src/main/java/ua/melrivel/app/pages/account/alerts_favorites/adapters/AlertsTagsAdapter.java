/*
 * Shows alert tags as a single-select row: the checked tag is dark with white text and the rest
 * are grey. The selection lives in each AlertModel's checked flag. The first bind of position 0
 * checks the first tag. Clicking an unchecked tag clears the old one and reports the new tag to
 * AlertsTabPage. setCheckedItemWhenScroll moves the selection to a given alert and scrolls the
 * page to it. setAlerts supplies the list.
 */
package ua.melrivel.app.pages.account.alerts_favorites.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemAlertTagBinding;
import ua.melrivel.app.pages.account.alerts_favorites.AlertsTabPage;
import ua.melrivel.app.pages.account.alerts_favorites.models.AlertModel;
import ua.melrivel.app.utils.SingleClickListener;

public class AlertsTagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AlertsTabPage alertsTabPage;
    /**
     * Set once position 0 has been auto-checked and never cleared, so the first tag is
     * auto-checked only once per adapter, even after setAlerts.
     */
    private boolean firstItemChecked;
    private List<AlertModel> alerts;

    public AlertsTagsAdapter(AlertsTabPage alertsTabPage) {
        this.alertsTabPage = alertsTabPage;
    }

    public void setAlerts(List<AlertModel> alerts) {
        this.alerts = alerts;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlertTagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are marked not recyclable. Binding is skipped when the holder's adapter position
        // differs from the requested one or the position lies past the list.
        holder.setIsRecyclable(false);
        if (position != holder.getAdapterPosition()) return;

        if (alerts.size() <= position) return;

        ((AlertTagHolder) holder).onBind(position);
    }

    @Override
    public int getItemCount() {
        return alerts == null ? 0 : alerts.size();
    }

//-----------------------------------Holder---------------------------------------------------

    private class AlertTagHolder extends RecyclerView.ViewHolder {

        private final ItemAlertTagBinding binding;

        public AlertTagHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(int position) {
            AlertModel alert = alerts.get(position);

            if (!firstItemChecked && position == 0) {
                binding.alertTag.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.tag_dark_grey_filter_pressed));
                binding.alertTag.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                alert.setChecked(true);
                firstItemChecked = true;
            }

            String tagName = alert.getName();
            // Names over 25 characters are cut to 23 plus an ellipsis. A 30-character name shows
            // its first 23 characters and "...", 26 in all.
            if (tagName.length() > 25) {
                tagName = tagName.substring(0, 23) + "...";
            }
            binding.alertTag.setText(tagName);

            // Styling always follows the checked flag, so a rebind after notifyDataSetChanged
            // redraws the previously checked tag grey.
            if (!alert.isChecked()) {
                binding.alertTag.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.tag_grey_filter_selector));
                binding.alertTag.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text));
            } else {
                binding.alertTag.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.tag_dark_grey_filter_pressed));
                binding.alertTag.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            }

            binding.alertTag.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    // Clicking the already checked tag does nothing. Otherwise the old selection
                    // is cleared first, so only one tag stays checked before the page loads the
                    // new alert.
                    if (!alert.isChecked()) {

                        disableAllCheck();

                        binding.alertTag.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.tag_dark_grey_filter_pressed));
                        binding.alertTag.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                        alert.setChecked(true);
                        alertsTabPage.getNewAlertsList(alert);
                    }
                }
            });
        }
    }

    public void setCheckedItemWhenScroll(AlertModel alert) {
        // The alert must be in the list, since indexOf returns -1 otherwise and get fails. Only
        // the new position is notified, because disableAllCheck has already asked for a full
        // rebind if a tag was checked.
        disableAllCheck();
        int index = alerts.indexOf(alert);
        alerts.get(index).setChecked(true);
        alertsTabPage.scrollToPosition(index);
        notifyItemChanged(index);
    }

    /**
     * Stops at the first checked model, relying on at most one being checked. It asks for a full
     * rebind only when it found one.
     */
    private void disableAllCheck() { //отключаем чек предыдущего item
        for (AlertModel alertModel : alerts) {
            if (alertModel.isChecked()) {
                alertModel.setChecked(false);
                notifyDataSetChanged();
                break;
            }
        }
    }
}
