/*
 * Lets the user pick a company by typing into a search field and choosing from server suggestions,
 * then closes with the choice as a result. Each keystroke goes through an Rx stream that trims,
 * drops repeats, waits for a pause and drops blanks before getCompanyAutocomplete calls the API.
 * Only the response for the newest term, tracked in latestCompanyTerm, reaches the adapter. The
 * page closes on the keyboard's done action, returning the typed text as companyName, or through
 * onClick when a suggestion row is tapped, returning its name and full JSON; the back button
 * closes with a cancelled result.
 */
package ua.melrivel.app.pages.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import rx.Observable;

import ua.melrivel.app.R;
import ua.melrivel.app.adapters.AutocompleteCompanyAdapter;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

public class AutocompleteCompanyPage extends Base {
    public static final String LINK = "/auto_complete_company";
    private RecyclerView autocompleteList;
    private EditText inputAutocomplete;
    private CardView inputToolbarContent;
    private AutocompleteCompanyAdapter adapter;
    /**
     * Last term sent to the API; responses for any other term are ignored. It is volatile because
     * the debounced stream emits on RxJava's computation scheduler, so it is written from a timer
     * thread rather than the main thread.
     */
    private volatile String latestCompanyTerm;

    public AutocompleteCompanyPage() {
        this.layout_2 = R.layout.page_autocomplete_company;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        this.inputAutocomplete = (EditText) UiUtils.findView(root, R.id.input_edit_text);
        this.inputToolbarContent = (CardView) UiUtils.findView(root, R.id.input_content);
        // Switches the search card between the light focused style and the translucent unfocused
        // style.
        this.inputAutocomplete.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                this.inputToolbarContent.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                this.inputAutocomplete.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
                this.inputAutocomplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.lightest_text));
            } else {
                this.inputToolbarContent.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent_white_75));
                this.inputAutocomplete.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                this.inputAutocomplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.transparent_white_25));
            }
        });
        // Done on the keyboard accepts free text: only companyName is returned, with no company
        // JSON, so the caller gets a name that may match no suggestion.
        this.inputAutocomplete.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Intent intent = new Intent();
                intent.putExtra("companyName", this.inputAutocomplete.getText().toString().trim());
                Utils.finishEdit(this.inputAutocomplete);
                this.callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
                return true;
            }
            return false;
        });
        this.inputAutocomplete.requestFocus();
        // Open the keyboard and apply the focused colors shortly after the view is shown
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            // The delayed task can run after the page is detached, when getContext() is null, so
            // it stops there.
            if (getContext() == null) return;
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            this.inputToolbarContent.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            this.inputAutocomplete.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
            this.inputAutocomplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.lightest_text));
        }, 200);
        this.autocompleteList = (RecyclerView) UiUtils.findView(root, R.id.autocomplete_list);
        UiUtils.<ImageView>findView(root, R.id.back).setOnClickListener(this);
        this.autocompleteList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Observable.create registers a TextWatcher when subscribed; there is one subscription
        // below, so one watcher feeds the stream. onTextChanged emits the whole current text, not
        // just the changed part.
        Observable<String> observable = Observable.create(subscriber -> this.inputAutocomplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subscriber.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter below keeps blank text from reaching the API, so no response would
                // clear the list; it is hidden here directly instead.
                if (inputAutocomplete.hasFocus() && s.toString().trim().isEmpty()) {
                    autocompleteList.setVisibility(View.GONE);
                }

            }
        }));
        // Only settled, changed, non-blank terms reach the API. The text is trimmed, repeats are
        // dropped, 300 ms of no typing is awaited and blanks are filtered out. For example, typing
        // "abc" quickly sends one request, and a later "abc " trims to the same term and is
        // skipped.
        observable.map(String::trim)
                .distinctUntilChanged()
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter(it -> !it.isEmpty())
                .subscribe(this::getCompanyAutocomplete, Api::parseErrorSilent);
        // The page itself is the adapter's click listener; onClick expects rows with id
        // item_keyword_autocomplete that carry their JsonObject as the view tag.
        this.adapter = new AutocompleteCompanyAdapter(getContext(), this);
        this.autocompleteList.setAdapter(this.adapter);
    }

    /**
     * Records the term before sending, so a slower response to an earlier term is dropped when it
     * arrives. For example, after requests for "ab" then "abc", a late reply for "ab" fails the
     * equals check and leaves the list untouched.
     */
    private void getCompanyAutocomplete(String companyTerm) {
        latestCompanyTerm = companyTerm;
        Api.get().autocompleteCompany(companyTerm).enqueue(new RetryCallback<JsonArray>() {
            @Override
            protected void onSuccess(Response<JsonArray> response) {
                if (!companyTerm.equals(latestCompanyTerm)) return;
                // A successful but empty array leaves the list as it was; only a failed or
                // bodiless response hides it. Non-empty results show the list and replace the
                // adapter's items.
                if (response.isSuccessful() && response.body() != null && companyTerm.length() > 0) {
                    if (response.body().size() != 0) {
                        autocompleteList.setVisibility(View.VISIBLE);
                        adapter.setItems(response.body());
                    }
                } else {
                    autocompleteList.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public String deeplink() {
        return LINK;
    }

    @Override
    public void onClick(View v) {
        // Back closes with a cancelled result and no data.
        if (v.getId() == R.id.back) {
            this.callbacks.getRouter().closeWithResult(Activity.RESULT_CANCELED, null);
        } else if (v.getId() == R.id.item_keyword_autocomplete) {
            // companyName is read from the row's JsonObject, and the whole object is also returned
            // as a JSON string under company.
            JsonObject object = (JsonObject) v.getTag();
            Intent intent = new Intent();
            intent.putExtra("companyName", object.get("companyName").getAsString());
            intent.putExtra("company", object.toString());
            this.callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
        }
    }
}
