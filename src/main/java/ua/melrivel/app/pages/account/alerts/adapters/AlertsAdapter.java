/*
 * Binds each saved alert to a RecyclerView row that shows its name and a bold location line, with
 * the rubric name added when the alert has one. Names come from local dictionaries read under the
 * current language key. setAlerts replaces the whole list at once. Each row passes taps back to
 * the SubscriptionsPage: the edit button calls openAlertsFilter, and the container calls
 * openAlertsListPage.
 */
package ua.melrivel.app.pages.account.alerts.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemAlertBinding;
import ua.melrivel.app.pages.account.alerts.models.Alert;
import ua.melrivel.app.pages.account.alerts.ui.SubscriptionsPage;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.utils.SingleClickListener;

public class AlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setAlerts is first called; getItemCount counts that as zero rows.
     */
    private List<Alert> alerts;
    private final SubscriptionsPage subscriptionsPage;

    public AlertsAdapter(SubscriptionsPage subscriptionsPage) {
        this.subscriptionsPage = subscriptionsPage;
    }

    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlertItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert, parent, false), subscriptionsPage);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Skips a bind whose position no longer matches the holder's current adapter position.
        if (position != holder.getAdapterPosition())
            return;

        // Guards against a position past the end of the list, e.g. position 5 when only 5 alerts
        // are held.
        if (alerts.size() <= position)
            return;

        if (holder instanceof AlertItemHolder)
            ((AlertItemHolder) holder).onBind(alerts.get(position));

    }

    @Override
    public int getItemCount() {
        return alerts == null ? 0 : alerts.size();
    }

    private static class AlertItemHolder extends RecyclerView.ViewHolder {
        ItemAlertBinding binding;
        SubscriptionsPage subscriptionsPage;

        public AlertItemHolder(@NonNull View itemView, SubscriptionsPage subscriptionsPage) {
            super(itemView);
            this.subscriptionsPage = subscriptionsPage;
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(Alert alert) {
            itemView.setTag(alert);
            final String REQUIRED_TAG_START = "<b>";
            final String REQUIRED_TAG_END = "</b>";
            // Built up as HTML: the bold city first, then the rubric if there is one, and set on
            // the city view after each stage.
            String requiredCity = "";

            binding.title.setText(alert.getName());

            // City ids 0 and -1 both get the fixed all-Ukraine label in bold; the trailing space
            // is added only in setText and not stored in requiredCity.
            if (alert.getCityId() == 0 || alert.getCityId() == -1) {

                binding.city.setVisibility(View.VISIBLE);
                requiredCity = REQUIRED_TAG_START + "Вся Украина" + REQUIRED_TAG_END;
                binding.city.setText(Html.fromHtml(requiredCity + " "));
            } else {
                // Any other id is looked up in the cities dictionary and the name is read under
                // the current language key; if there is no entry, the city text stays empty.
                DicDB dic = new DicDB(itemView.getContext());
                JsonObject element = dic.allCitiesDictionary().value(alert.getCityId());
                if (element != null)
                    requiredCity = REQUIRED_TAG_START + element.get(DictionaryUtils.getLanguage()).getAsString() + REQUIRED_TAG_END;
                binding.city.setText(Html.fromHtml(requiredCity));
                binding.city.setVisibility(View.VISIBLE);
            }
            // A non-zero rubric appends a space, the small_dot string, another space and the
            // rubric name, e.g. city Kyiv with rubric IT gives "<b>Kyiv</b> · IT" if small_dot is
            // a dot.
            if (alert.getRubricId() != 0) {
                JsonObject element = DictionaryUtils.getInstance(itemView.getContext(), "rubric.json").value(alert.getRubricId()).getAsJsonObject();
                requiredCity += " " + itemView.getContext().getString(R.string.small_dot) + " " + element.get(DictionaryUtils.getLanguage()).getAsString();
                binding.city.setText(Html.fromHtml(requiredCity));
            }

            // Fresh listeners are set on every bind, so a recycled row acts on the alert it now
            // shows and not on an earlier one.
            binding.alertEditButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    subscriptionsPage.openAlertsFilter(alert);
                }
            });
            binding.alertContainer.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    subscriptionsPage.openAlertsListPage(alert);
                }
            });
        }
    }
}
