/*
 * Runs a search helper page in one of two modes, chosen by fragment arguments: keyword
 * autocomplete or city picking. In both modes, text typed into the shared input is turned into an
 * Rx stream that is trimmed, de-duplicated and debounced. Each non-empty term queries the keyword
 * or city autocomplete API, and latestTerm drops responses that arrive out of order. Empty input
 * falls back to stored last searches in keyword mode, or to the full local city list with a header
 * of fixed city images in city mode. A tap resolves to a keyword or a city id, writes it to
 * SharedPreferencesPaperDB unless told not to, and closes the page, optionally with a result
 * Intent.
 */
package ua.melrivel.app.pages.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import rx.Observable;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.adapters.AutoCompleteCityKeywordAdapter;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.chat_wizard.datamodel.City;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.storage.db.UserDB;
import ua.melrivel.app.ui.extend.CircleImageView;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

@SuppressWarnings("unused")
public class AutoCompleteKeywordCityPage extends Base {
	/**
	 * Returned by deeplink and reused when this page opens a second copy of itself in city mode
	 * from the change-city header.
	 */
	public static final String LINK = "/auto_complete";
	private EditText inputAutocomplete;
	private AutoCompleteCityKeywordAdapter adapter;
	private RecyclerView autocompleteList;
	private CityAdapter cityAdapter;
	private RecyclerView cityListRV;
	private CardView inputToolbarContent;
	private View lastSearchesHeader;
	private View cityContent;
	private SharedPreferencesPaperDB preferencesPaperDB;
	/**
	 * lastSearchesArray holds the keywords of stored searches; autoCompleteCityArray holds the
	 * city titles of whichever city list was filled last.
	 */
	private JsonArray lastSearchesArray, autoCompleteCityArray;
	/**
	 * showAllUkraineItem picks the autocomplete city dictionary over the plain one; notSaveCity
	 * keeps the chosen city out of preferences and out of the keyword result Intent.
	 */
	private boolean showAllUkraineItem, notSaveCity;
	/**
	 * Adapter position of the last tapped radio row; -1 means no row was tapped, so only the
	 * stored city can be checked.
	 */
	private int lastCheckedPosition = -1;
	/**
	 * When true, a city choice just pops the page; when false, the id is returned in a result
	 * Intent.
	 */
	private boolean isCityFromPref = true;
	private List<City> cityList;
	/**
	 * Maps city id to title for the list currently shown, and is rebuilt on every fill, so a title
	 * lookup only matches the latest list.
	 */
	private ArrayMap<Integer, String> cityMap;
	/**
	 * Each request sets this before it is enqueued, and any response whose term differs is
	 * ignored. Example: "ky" then "kyi" are sent; if the "ky" reply arrives last, it finds
	 * latestTerm is "kyi" and is dropped.
	 */
	private volatile String latestTerm;

	public AutoCompleteKeywordCityPage() {
		// Layout consumed by Base to inflate this page.
		layout_2 = R.layout.page_autocomplete;
	}

	@Override
	public String deeplink() {
		return LINK;
	}

	@Override
	protected String getTitle() {
		return null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
		inputAutocomplete = UiUtils.findView(view, R.id.input_edit_text);
		inputToolbarContent = UiUtils.findView(view, R.id.input_content);
		// The card and text colours swap between a focused (white card, dark text) and an
		// unfocused (translucent card, white text) scheme.
		inputAutocomplete.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				inputToolbarContent.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
				inputAutocomplete.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
				inputAutocomplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.lightest_text));
			} else {
				inputToolbarContent.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent_white_75));
				inputAutocomplete.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
				inputAutocomplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.transparent_white_25));
			}
		});
		autocompleteList = UiUtils.findView(view, R.id.autocomplete_list);
		cityListRV = UiUtils.findView(view, R.id.city_list);
		ImageView back = UiUtils.findView(view, R.id.back);
		back.setOnClickListener(this);
		autocompleteList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		autocompleteList.setAdapter(adapter = new AutoCompleteCityKeywordAdapter(getContext(), this, this));
		// The keyword key wins if both mode keys are present. With neither key, no watcher, list
		// or editor action is wired.
		if (getArguments() != null) {
			if (getArguments().containsKey("autocomplete_keyword")) {
				setAutocompleteKeyWord(view, getArguments().getBoolean("keyword_field"));
			} else if (getArguments().containsKey("autocomplete_city")) {
				if (getArguments().containsKey("showAllUkraineItem")) {
					showAllUkraineItem = getArguments().getBoolean("showAllUkraineItem");
				}
				setAutocompleteCity(view);
				// Read after setup because it is only consulted when a city is tapped.
				if (getArguments().containsKey("isCityFromPref")) {
					isCityFromPref = getArguments().getBoolean("isCityFromPref");
				}
			}
			// Applies to both modes: it affects keyword results and city saving alike.
			if (getArguments().containsKey("notSaveCity")) {
				notSaveCity = getArguments().getBoolean("notSaveCity");
			}
		}
	}

	@SuppressWarnings("all")
	private void setAutocompleteKeyWord(@NonNull View view, boolean isVisible) {
		lastSearchesHeader = UiUtils.findView(view, R.id.header_last_searches);
		TextView autocompleteCity = UiUtils.findView(view, R.id.autocomplete_city);
		// The stored city is a JSON object with one name per language. toString on the primitive
		// keeps JSON quotes, so they are stripped, e.g. "Lviv" with quotes becomes Lviv.
		if (preferencesPaperDB.getSearchCityFromJson() != null && !preferencesPaperDB.getSearchCityFromJson().isJsonNull()) {
			autocompleteCity.setText(preferencesPaperDB.getSearchCityFromJson().getAsJsonPrimitive(DictionaryUtils.getLanguage()).toString().replaceAll("\"", ""));
		} else {
			autocompleteCity.setText(R.string.autocomplete_change_city);
		}
		if (!preferencesPaperDB.getKeywordFromSearchPage().isEmpty()) {
			inputAutocomplete.setText(preferencesPaperDB.getKeywordFromSearchPage());
		} else {
			inputAutocomplete.setHint(getString(R.string.keywords_title));
		}
		View headerChangeCity = UiUtils.findView(view, R.id.header_change_city);
		// keyword_field true hides the change-city header, so the city cannot be changed from this
		// screen.
		if (isVisible) {
			headerChangeCity.setVisibility(View.GONE);
		} else {
			headerChangeCity.setVisibility(View.VISIBLE);
			headerChangeCity.setOnClickListener(this);
		}
		adapter.isKeyword(true);
		inputAutocomplete.requestFocus();
		Utils.showKeyBoard(inputAutocomplete);

		// Loaded once per view creation from UserDB, so searches saved while the page is open are
		// not shown.
		lastSearchesArray = new JsonArray();
		UserDB db = new UserDB(getContext());
		List<SearchFilters> list = db.lastSearches(getContext());
		for (int i = 0; i < list.size(); i++) {
			lastSearchesArray.add(list.get(i).getKeywords());
		}
		setLastSearches();
		// onTextChanged emits every raw text. Trimming plus distinctUntilChanged drops edits that
		// only add spaces, debounce waits for a 300 ms pause, and the empty filter leaves cleared
		// input to afterTextChanged, which restores last searches at once without waiting. Stream
		// errors go to Api::parseErrorSilent.
		Observable.create(subscriber -> inputAutocomplete.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				subscriber.onNext(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (inputAutocomplete.hasFocus() && s.toString().trim().isEmpty()) {
					setLastSearches();
				}
			}
		})).map(v -> v.toString().trim())
				.distinctUntilChanged()
				.debounce(300, TimeUnit.MILLISECONDS)
				.filter(s -> !s.isEmpty())
				.subscribe(this::getKeyWordAutocomplete, Api::parseErrorSilent);
		// The IME search action submits whatever is in the box, including an empty string, and
		// consumes the action.
		inputAutocomplete.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				trackEvent("new_search", "search_autocomplete");
				searchKeyWord(getKeyWord());
				return true;
			}
			return false;
		});
	}

	/**
	 * Fetches keyword suggestions for a debounced term and swaps the last-searches view for the
	 * suggestion list.
	 */
	private void getKeyWordAutocomplete(String cityTerm) {
		latestTerm = cityTerm;
		Api.get().autocompleteKeyword(cityTerm, "None").enqueue(new RetryCallback<JsonArray>() {
			@Override
			protected void onSuccess(Response<JsonArray> response) {
				if (!cityTerm.equals(latestTerm)) return;
				if (response.isSuccessful() && response.body() != null && cityTerm.length() > 0) {
					// A successful but empty reply leaves the current list on screen unchanged.
					if (response.body().size() != 0) {
						lastSearchesHeader.setVisibility(View.GONE);
						autocompleteList.setVisibility(View.VISIBLE);
						adapter.setItems(response.body(), false);
					}
				} else {
					setLastSearches();
				}
			}
		});
	}

	/**
	 * Sets up city mode: shows the city block, marks the shared adapter as non-keyword and wires
	 * the same debounced text stream to city autocomplete.
	 */
	private void setAutocompleteCity(View view) {
		inputAutocomplete.setHint(getString(R.string.location_hint));
		cityContent = UiUtils.findView(view, R.id.city_content);
		cityContent.setVisibility(View.VISIBLE);
		adapter.isKeyword(false);

		Observable.create(subscriber -> inputAutocomplete.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				subscriber.onNext(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Clearing the text rebuilds the full local list and cityMap, then swaps the
				// suggestion list out for the city block.
				if (inputAutocomplete.hasFocus() && s.toString().trim().isEmpty()) {
					getCityIdName();
					cityContent.setVisibility(View.VISIBLE);
					autocompleteList.setVisibility(View.GONE);
				}
			}
		})).map(v -> v.toString().trim())
				.distinctUntilChanged()
				.debounce(300, TimeUnit.MILLISECONDS)
				.filter(v -> !v.isEmpty())
				.subscribe(this::getCityAutocomplete, Api::parseErrorSilent);
		// Runs after cityContent is assigned, because getCityIdName and the watcher both rely on
		// the city views being found.
		setBottomCityAdapter();
	}

	/**
	 * Fetches city suggestions, parses them into City objects and rebuilds cityMap from the server
	 * ids.
	 */
	private void getCityAutocomplete(String cityTerm) {
		latestTerm = cityTerm;
		Api.get().autocompleteCity(cityTerm).enqueue(new RetryCallback<JsonArray>() {
			@Override
			protected void onSuccess(Response<JsonArray> response) {
				if (!cityTerm.equals(latestTerm)) return;
				if (response.isSuccessful() && response.body() != null && cityTerm.length() > 0) {
					if (response.body().size() != 0) {
						// The body is serialised and re-parsed into List<City>; the TypeToken
						// supplies the generic list type that erasure would otherwise lose.
						String jsonArray = response.body().toString().trim();

						Type listType = new TypeToken<List<City>>(){}.getType();
						cityList =  new Gson().fromJson(jsonArray, listType);
						autoCompleteCityArray = new JsonArray();
						// Replaced with server ids, so a tapped suggestion resolves against this
						// reply rather than the local dictionary.
						cityMap = new ArrayMap<>();
						for (int i = 0; i < cityList.size(); i++) {
							autoCompleteCityArray.add(cityList.get(i).getCity());
							cityMap.put(cityList.get(i).getId(), cityList.get(i).getCity());
						}
						cityContent.setVisibility(View.GONE);
						autocompleteList.setVisibility(View.VISIBLE);
						if (!autoCompleteCityArray.isJsonNull()) {
							adapter.setItems(autoCompleteCityArray, false);
						}
					}
				} else {
					// A failed reply restores the full local list, the same as clearing the text.
					getCityIdName();
					cityContent.setVisibility(View.VISIBLE);
					autocompleteList.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Creates the city list adapter and fills it once from the local dictionary. Nested scrolling
	 * is off so the list scrolls with its parent.
	 */
	private void setBottomCityAdapter() {
		cityAdapter = new CityAdapter(getContext(), this);
		cityListRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		cityListRV.setNestedScrollingEnabled(false);
		cityListRV.setAdapter(cityAdapter);
		getCityIdName();
	}

	/**
	 * Builds the full city list from the local dictionary. Each entry is an object with an "id"
	 * and one name per language code. With language key L, an entry with id 5 and L set to "Name"
	 * adds "Name" to the list and 5 to "Name" to cityMap. If no dictionary exists, the adapter
	 * gets an empty list, which still shows the header row.
	 */
	private void getCityIdName() {
		autoCompleteCityArray = new JsonArray();
		JsonArray keysLanguage = null;

		if (showAllUkraineItem) {
			Dictionary dic = new DicDB(getContext()).allCitiesAutocompleteDictionary();
			if (dic != null) {
				keysLanguage = dic.values(-1);
			}
		} else {
			Dictionary dic = new DicDB(getContext()).allCitiesDictionary();
			if (dic != null) {
				keysLanguage = dic.values(-1);
			}
		}
		String keyLanguage = (DictionaryUtils.getLanguage());
		cityMap = new ArrayMap<>();
		if (keysLanguage != null) {
			for (int i = 0; i < keysLanguage.size(); i++) {
				JsonObject jsonObject = keysLanguage.get(i).getAsJsonObject();

				autoCompleteCityArray.add(jsonObject.get(keyLanguage));
				cityMap.put(jsonObject.get("id").getAsInt(), jsonObject.get(keyLanguage).getAsString());
			}
		}
		cityAdapter.setItems(autoCompleteCityArray);
	}

	/**
	 * Shows or hides the suggestion list and the last-searches header together.
	 */
	private void setVisibility(boolean visible) {
		if (visible) {
			autocompleteList.setVisibility(View.VISIBLE);
			lastSearchesHeader.setVisibility(View.VISIBLE);

		} else {
			autocompleteList.setVisibility(View.GONE);
			lastSearchesHeader.setVisibility(View.GONE);
		}
	}

	/**
	 * With no stored searches, both views are hidden; the adapter is notified in either case.
	 */
	private void setLastSearches() {
		if (lastSearchesArray.size() > 0) {
			setVisibility(true);
			adapter.setItems(lastSearchesArray, true);
		} else {
			setVisibility(false);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		// Keyword rows carry their text in the tag. A visible last-searches header means the row
		// came from history, which selects the tracking label.
		if (v.getId() == R.id.item_keyword_autocomplete) {
			if (!lastSearchesHeader.isShown()) {
				trackEvent("new_search", "item_autocomplete");
			} else {
				trackEvent("new_search", "last_search");
			}
			searchKeyWord(v.getTag().toString());
		} else if (v.getId() == R.id.back) {
			callbacks.getRouter().popOrClose();
		} else if (v.getId() == R.id.header_change_city) {
			trackEvent("new_search", "change_location");
			// Only autocomplete_city is set, so the new page uses the plain city dictionary, saves
			// to preferences and just pops.
			Bundle bundle = new Bundle();
			bundle.putString("autocomplete_city", "autocomplete_city");
			callbacks.getRouter().open(NoBarActivity.class, LINK, bundle);
		}
	}

	/**
	 * Returns the raw text, untrimmed, so surrounding spaces reach searchKeyWord.
	 */
	private String getKeyWord() {
		return inputAutocomplete.getText().length() == 0 ? "" : inputAutocomplete.getText().toString();
	}

	/**
	 * Has three outcomes. A non-empty keyword with a stored city saves the keyword and returns it
	 * wrapped in quotes, e.g. abc becomes "abc", plus the city JSON unless notSaveCity is set. An
	 * empty keyword with a stored city returns empty keywords plus the city. Without a stored
	 * city, empty keywords are returned whatever was typed.
	 */
	private void searchKeyWord(String value) {
		Intent data = new Intent();
		if (!value.isEmpty() && !preferencesPaperDB.getSearchCityFromJson().isJsonNull()) {
			preferencesPaperDB.setKeywordFromSearchPage(value);
			data.putExtra("keyWords", "\"" + value + "\"");
			if (!notSaveCity) {
				data.putExtra("city", preferencesPaperDB.getSearchCityFromJson().toString());
			}
			callbacks.getRouter().closeWithResult(Activity.RESULT_OK, data);
		} else if (!preferencesPaperDB.getSearchCityFromJson().isJsonNull()) {
			data.putExtra("keyWords", "");
			if (!notSaveCity) {
				data.putExtra("city", preferencesPaperDB.getSearchCityFromJson().toString());
			}
			callbacks.getRouter().closeWithResult(Activity.RESULT_OK, data);
		} else {
			data.putExtra("keyWords", "");
			callbacks.getRouter().closeWithResult(Activity.RESULT_OK, data);
		}
		// Runs after the close request, ending editing on the input.
		Utils.finishEdit(inputAutocomplete);
	}

	/**
	 * Only the first entry whose name equals the tapped title is acted on, so a name shared by
	 * several ids still closes the page or returns a result once.
	 */
	public void getCityIdFromMap(String city) {
		for (Map.Entry<Integer, String> entry : cityMap.entrySet()) {
			if (entry.getValue().equals(city)) {
				setSearchCityId(entry.getKey());
				break;
			}
		}
	}

	/**
	 * Always looks the id up in the autocomplete dictionary, whichever dictionary filled the list.
	 * The dictionary value is saved only when notSaveCity is false and the id is found. The result
	 * then pops the page, or returns the id as an int "city" extra, unlike the JSON string that
	 * searchKeyWord returns.
	 */
	private void setSearchCityId(int cityID) {
		Dictionary dic = new DicDB(getContext()).allCitiesAutocompleteDictionary();
		if (isCityFromPref) {
			if (!notSaveCity && dic != null && dic.value(cityID) != null) {
				preferencesPaperDB.setSearchCityId(dic.value(cityID));
			}
			callbacks.getRouter().popOrClose();
		} else {
			if (!notSaveCity && dic != null && dic.value(cityID) != null) {
				preferencesPaperDB.setSearchCityId(dic.value(cityID));
			}
			Intent data = new Intent();
			data.putExtra("city", cityID);
			callbacks.getRouter().closeWithResult(Activity.RESULT_OK, data);
		}
	}

	/**
	 * Shows the header of fixed city images at position 0 and one radio row per title after it, so
	 * row positions are offset by one.
	 */
	private class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private final LayoutInflater inflater;
		private final View.OnClickListener listener;
		/**
		 * Null until setItems is called, and the item count is 0 until then, so not even the
		 * header appears.
		 */
		private List<String> itemsCity;

		private final SharedPreferencesPaperDB preferencesPaperDB;
		private static final int TYPE_HEADER = 0;
		private static final int TYPE_ITEM = 1;

		CityAdapter(Context context, View.OnClickListener listener) {
			inflater = LayoutInflater.from(context);
			preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
			this.listener = listener;
		}

		/**
		 * Replaces the list outright; each element must be a JSON primitive for getAsString.
		 */
		void setItems(JsonArray items) {
			this.itemsCity = new ArrayList<>();
			for (JsonElement el : items) {
				itemsCity.add(el.getAsString());
			}
			notifyDataSetChanged();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			if (viewType == TYPE_HEADER) {
				HeaderHolder headerHolder = new HeaderHolder(inflater.inflate(R.layout.item_city_header, parent, false));
				// Taps on the header's root view go to the page's onClick.
				headerHolder.itemView.setOnClickListener(listener);
				return headerHolder;
			} else if
			(viewType == TYPE_ITEM)
				return new CityHolder(inflater.inflate(R.layout.item_autocomplete_city_radio, parent, false));
			return null;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
			// The header takes position 0, so position 3 shows itemsCity[2].
			if (holder instanceof CityHolder) {
				((CityHolder) holder).fill(position, itemsCity.get(position - 1));
			}
		}

		@Override
		public int getItemCount() {
			// One extra slot is counted for the header.
			return itemsCity == null ? 0 : itemsCity.size() + 1;
		}

		@Override
		public int getItemViewType(int position) {
			// Only position 0 is a header, since TYPE_HEADER is 0.
			if (position == TYPE_HEADER)
				return TYPE_HEADER;
			else
				return TYPE_ITEM;
		}

		/**
		 * Radio row for one city title. A tap resolves the title to an id through cityMap.
		 */
		class CityHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
			private final AppCompatRadioButton cityRB;

			CityHolder(View v) {
				super(v);
				cityRB = UiUtils.findView(v, R.id.title);
				cityRB.setOnClickListener(this);
			}

			public void fill(int position, String cityTitle) {
				cityRB.setText(cityTitle);
				// The row's adapter position is kept as the tag.
				itemView.setTag(position);
				// A row is checked when its title equals the stored city's name in the current
				// language; otherwise it is checked only if it was the last tapped row. Both
				// branches set the state, so recycled rows never keep a stale check.
				if (preferencesPaperDB.getSearchCityFromJson() != null && preferencesPaperDB.getSearchCityFromJson().get(DictionaryUtils.getLanguage()).getAsString().equals(cityTitle)) {
					cityRB.setChecked(true);
				} else {
					cityRB.setChecked(position == lastCheckedPosition);
				}
			}

			@Override
			public void onClick(View v) {
				// Records the tapped position and rebinds rows so the other radios re-evaluate
				// their state before the city is resolved.
				lastCheckedPosition = getAdapterPosition();
				notifyItemRangeChanged(0, itemsCity.size());
				getCityIdFromMap(cityRB.getText().toString());
			}
		}

		private class HeaderHolder extends RecyclerView.ViewHolder {
			/**
			 * Fixed quick-pick images. Each one resets all images to default, shows its checked
			 * drawable and passes its own fixed id to setSearchCityId.
			 */
			private final CircleImageView cityKyiv, cityLviv, cityOdesa,
					cityDnipro, cityZaporizha, cityTernopil, cityKharkiv, cityKriviyRig;

			HeaderHolder(View v) {
				super(v);
				cityKyiv = UiUtils.findView(v, R.id.city_kyiv);
				cityKharkiv = UiUtils.findView(v, R.id.city_kharkiv);
				cityLviv = UiUtils.findView(v, R.id.city_lviv);
				cityOdesa = UiUtils.findView(v, R.id.city_odesa);
				cityDnipro = UiUtils.findView(v, R.id.city_dnipro);
				cityZaporizha = UiUtils.findView(v, R.id.city_zaporizha);
				cityKriviyRig = UiUtils.findView(v, R.id.city_kriviy_rig);
				cityTernopil = UiUtils.findView(v, R.id.city_ternopil);
				// Unlike the others, this image uses SingleClickListener rather than a plain
				// lambda.
				cityKyiv.setOnClickListener(new SingleClickListener() {
					@Override
					public void onClicked(View view) {
						setDefaultCityImage();
						cityKyiv.setImageResource(R.drawable.ic_kyiv_check);
						setSearchCityId(1);
					}
				});
				cityKharkiv.setOnClickListener(v1 -> {
					setDefaultCityImage();
					cityKharkiv.setImageResource(R.drawable.ic_kharkiv_check);
					setSearchCityId(21);
				});
				cityLviv.setOnClickListener(v12 -> {
					setDefaultCityImage();
					cityLviv.setImageResource(R.drawable.ic_lviv_check);
					setSearchCityId(2);
				});
				cityOdesa.setOnClickListener(v13 -> {
					setDefaultCityImage();
					cityOdesa.setImageResource(R.drawable.ic_odesa_check);
					setSearchCityId(3);
				});
				cityDnipro.setOnClickListener(v14 -> {
					setDefaultCityImage();
					cityDnipro.setImageResource(R.drawable.ic_dnipro_check);
					setSearchCityId(4);
				});
				cityZaporizha.setOnClickListener(v15 -> {
					setDefaultCityImage();
					cityZaporizha.setImageResource(R.drawable.ic_zaporizha_check);
					setSearchCityId(9);
				});
				cityKriviyRig.setOnClickListener(v16 -> {
					setDefaultCityImage();
					cityKriviyRig.setImageResource(R.drawable.ic_kryvyi_rig_check);
					setSearchCityId(31);
				});
				cityTernopil.setOnClickListener(v17 -> {
					setDefaultCityImage();
					cityTernopil.setImageResource(R.drawable.ic_ternopil_check);
					setSearchCityId(20);
				});
				// Marks the stored city's image at creation by the same ids the taps use; an id
				// outside these cases leaves every image in its default drawable.
				switch (preferencesPaperDB.getSearchCityFromJson().get("id").getAsInt()) {
					case 1:
						cityKyiv.setImageResource(R.drawable.ic_kyiv_check);
						break;
					case 21:
						cityKharkiv.setImageResource(R.drawable.ic_kharkiv_check);
						break;
					case 2:
						cityLviv.setImageResource(R.drawable.ic_lviv_check);
						break;
					case 3:
						cityOdesa.setImageResource(R.drawable.ic_odesa_check);
						break;
					case 4:
						cityDnipro.setImageResource(R.drawable.ic_dnipro_check);
						break;
					case 9:
						cityZaporizha.setImageResource(R.drawable.ic_zaporizha_check);
						break;
					case 31:
						cityKriviyRig.setImageResource(R.drawable.ic_kryvyi_rig_check);
						break;
					case 20:
						cityTernopil.setImageResource(R.drawable.ic_ternopil_check);
						break;
				}
			}

			/**
			 * Puts every quick-pick image back to its unchecked drawable so only one can show as
			 * chosen.
			 */
			private void setDefaultCityImage() {
				cityKyiv.setImageResource(R.drawable.ic_kyiv);
				cityLviv.setImageResource(R.drawable.ic_lviv);
				cityOdesa.setImageResource(R.drawable.ic_odesa);
				cityDnipro.setImageResource(R.drawable.ic_dnipro);
				cityZaporizha.setImageResource(R.drawable.ic_zaporizha);
				cityTernopil.setImageResource(R.drawable.ic_ternopil);
				cityKharkiv.setImageResource(R.drawable.ic_kharkiv);
				cityKriviyRig.setImageResource(R.drawable.ic_kryvyi_rig);
			}
		}
	}
}
