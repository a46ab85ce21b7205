/*
 * Shows the vacancies found for one saved alert, identified by the id and name passed in the
 * arguments. onViewCreated starts the request, sets the title and builds the list. The response
 * handler reshapes the server's plain array into the object VacancyList reads, then fills the
 * subtitle count and the adapter. Tapping a vacancy opens the vacancy page with its saved fields
 * plus a parentScreen marker.
 */
package ua.melrivel.app.pages.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Response;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.adapters.VacancyAdapter;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.datamodel.Vacancy;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.utils.FromHtml;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class SubscriptionPage extends Base {
    public static final String LINK = "/alert";
    private VacancyAdapter adapter;
    private TextView subtitle;

    public SubscriptionPage() {
        this.layout_2 = R.layout.page_my_subscription;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.alerts_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The request starts before adapter and subtitle are assigned below; the response
            // handler uses both, so they must be set before it runs. Without arguments nothing is
            // fetched and the list stays empty.
            getAlertVacancies(getArguments().getInt("id"));
            callbacks.getTitler().setTitle(getArguments().getString("name"));
        }
        RecyclerView likes = UiUtils.findView(view, R.id.list);
        likes.setFocusable(false);
        likes.setNestedScrollingEnabled(false);
        likes.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        likes.setAdapter(adapter = new VacancyAdapter(getContext(), callbacks));
        adapter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                Bundle args = new Bundle();
                try {
                    ((Vacancy) v.getTag()).saveTo(args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                args.putString("parentScreen", "alert");
                callbacks.getRouter().open(BarActivity.class, "/vacancy", args);
            }
        });
        subtitle = UiUtils.findView(view, R.id.subscription_subtitle);
    }

    private void getAlertVacancies(int id) {
        // The int id is turned into a string for the API by concatenation.
        Api.get().alert(id + "").enqueue(new RetryCallback<JsonArray>() {
            @Override
            public void onSuccess(Response<JsonArray> response) {
                if (!response.isSuccessful() || response.body() == null) return;
                // Wrap the plain array into the shape VacancyList expects
                JsonObject object = new JsonObject();
                object.add("documents", response.body());
                object.addProperty("total", response.body().size());
                object.addProperty("took", 0);
                VacancyList vacancies = new VacancyList(getContext(), object);
                subtitle.setText(FromHtml.setText(String.format(getString(R.string.found_total), vacancies.getTotal())));
                adapter.setVacancies(vacancies);

            }
        });
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
