/*
 * Shows a vacancy search as one RecyclerView list: search results, a divider row, then recommended
 * vacancies, with an empty-results header at the top when there are no results and an optional
 * Telegram promo row after the second result. The hosting page sets the result count with
 * setSearchVacsCount and then the combined list with setVacancies. searchVacsCount is the shared
 * boundary that getItemViewType, onBindViewHolder and adapterPosition use to place the divider and
 * shift every later row by one. Vacancy rows are filled by VacancyNewHolder.fill, which passes
 * taps to VacancyItemsClickListener and opens the apply form through the router from
 * Base.Callbacks. deleteItem removes a vacancy and reports the new result count back to whichever
 * search page built the adapter.
 */
package ua.melrivel.app.pages.search.search_page.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.adapters.VacancyListBadgesAdapter;
import ua.melrivel.app.api.URL;
import ua.melrivel.app.databinding.BlockSearchNullRecomDividerBinding;
import ua.melrivel.app.databinding.BlockSearchTelegramBotBinding;
import ua.melrivel.app.datamodel.CompanyHonor;
import ua.melrivel.app.datamodel.Vacancy;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.interfaces.VacancyItemsClickListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.cv.trainigs_page.City;
import ua.melrivel.app.pages.search.search_page.relevant.SearchRelevantPage;
import ua.melrivel.app.pages.search.search_page.search_expensive.SearchExpensivePage;
import ua.melrivel.app.pages.search.search_page.search_regular.SearchRegularPage;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.TelegramProperty;
import ua.melrivel.app.utils.TelegramUtils;
import ua.melrivel.app.utils.UiUtils;

public class RecommendedZeroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View type for an ordinary vacancy row; getItemViewType falls back to it whenever no special
	 * row matches the position.
	 */
	public static final int TYPE_VACANCY_ITEM = 0;

	/**
	 * Besides being a view type, setVacancies uses this value both as the minimum searchVacsCount
	 * for inserting the Telegram marker and as the list size after which the marker goes.
	 */
	private static final int SEARCH_RECOMMENDED_DIVIDER = 2;
	private static final int SEARCH_NULL_VACS_RECOMMENDED_DIVIDER = 3;
	private static final int TELEGRAM_BOT_ITEM = 4;
	private static final int PUBLICATION_TYPE_BUSINESS = 5;

	/**
	 * Passed to openVacancy so the listener can tell whether the tapped row lies before the
	 * divider (VACANCY_TYPE) or after it (RECOMMENDED_TYPE).
	 */
	public static final int VACANCY_TYPE = 1;
	public static final int RECOMMENDED_TYPE = 2;

	/**
	 * Search results followed by recommended vacancies in one list, with a TelegaBotItem marker at
	 * index 2 when setVacancies inserts one; the divider row has no entry here, so adapter
	 * positions at or after searchVacsCount are one greater than their index.
	 */
	protected VacancyList vacancies;
	/**
	 * Search results alone, kept so deleteItem can remove a vacancy from them and recount.
	 */
	protected VacancyList searchVacancies;

	private boolean isNeedShowDislike = false;
	private boolean isNeedShowRestoreDislike = false;
	private boolean isNeedShowFavorite = true;
	private boolean isFromFavorite = false;
	private boolean isNeedShowDistance = false;
	private boolean isNeedShowTelegaBot = false;

	public LayoutInflater inflater;
	/**
	 * Number of adapter rows before the divider: the result total, plus one when the Telegram
	 * marker takes a slot. Zero turns row 0 into the empty-results header instead of a divider.
	 */
	private int searchVacsCount;

	private SearchFilters filters;

	private String eventContent;

	// Marker entry that reserves the position of the Telegram bot block in the list
	class TelegaBotItem extends Vacancy {
	}

	private String keyWord;

	/**
	 * Must be set before setSearchVacsCount and setVacancies, because both read this flag when
	 * they run.
	 */
	public void setTelegramBotItemShow(boolean isNeedShowTelegaBot) {
		this.isNeedShowTelegaBot = isNeedShowTelegaBot;
	}

	private SearchRelevantPage searchRelevantPage;
	private SearchExpensivePage searchExpensivePage;
	private SearchRegularPage searchRegularPage;

	private final Base.Callbacks callbacks;
	private final SharedPreferencesPaperDB preferencesPaperDB;

	/**
	 * Each of the three constructors keeps only one page reference; deleteItem reports the changed
	 * count to whichever is non-null.
	 */
	public RecommendedZeroAdapter(Context context, Base.Callbacks callbacks, SearchRelevantPage searchRelevantPage) {
		this.inflater = LayoutInflater.from(context);
		this.callbacks = callbacks;
		this.preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
		this.searchRelevantPage = searchRelevantPage;
	}

	public RecommendedZeroAdapter(Context context, Base.Callbacks callbacks, SearchExpensivePage searchExpensivePage) {
		this.inflater = LayoutInflater.from(context);
		this.callbacks = callbacks;
		this.preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
		this.searchExpensivePage = searchExpensivePage;
	}

	public RecommendedZeroAdapter(Context context, Base.Callbacks callbacks, SearchRegularPage searchRegularPage) {
		this.inflater = LayoutInflater.from(context);
		this.callbacks = callbacks;
		this.preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
		this.searchRegularPage = searchRegularPage;
	}

	private SingleClickListener listener;
	private VacancyItemsClickListener vacancyItemsClickListener;


	public void setOnClickListener(SingleClickListener singleClickListener) {
		this.listener = singleClickListener;
	}


	public void setOnVacancyItemsClickListener(VacancyItemsClickListener listener) {
		this.vacancyItemsClickListener = listener;
	}

	/**
	 * Keeps the result list for deleteItem and derives searchVacsCount from its total rather than
	 * from the list size.
	 */
	public void setSearchVacsCount(VacancyList vacancies) {
		searchVacancies = vacancies;
		setSearchVacsCount(vacancies.getTotal());
	}

	/**
	 * The extra slot is for the Telegram marker. Example: a total of 5 with the bot shown gives 6,
	 * so the divider sits at position 6; a total of 1 stays 1, since no marker is inserted below
	 * two results.
	 */
	public void setSearchVacsCount(int searchVacsCount) {
		if (searchVacsCount >= 2 && isNeedShowTelegaBot) {
			this.searchVacsCount = searchVacsCount + 1;
		} else {
			this.searchVacsCount = searchVacsCount;
		}
	}

	public void setSearchKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setFilters(SearchFilters filters) {
		this.filters = filters;
	}


	public String getEventContent() {
		return this.eventContent;
	}


	public void setEventContent(String eventContent) {
		this.eventContent = eventContent;
	}


	/**
	 * Reads searchVacsCount, so setSearchVacsCount has to run first or the marker is never
	 * inserted. The copy keeps the incoming total.
	 */
	public void setVacancies(VacancyList vacancyList) {
		if (vacancyList.getTotal() > 0 && isNeedShowTelegaBot && searchVacsCount >= SEARCH_RECOMMENDED_DIVIDER) {

			ArrayList<Vacancy> customList = new ArrayList<>();

			// The marker goes in as soon as the copy reaches two entries. Example: A, B, C, D
			// becomes A, B, marker, C, D; after that the size never equals 2 again, so only one
			// marker is added.
			for (int i = 0; i < vacancyList.getList().size(); i++) {
				customList.add(vacancyList.get(i));
				if (isNeedShowTelegaBot && customList.size() == SEARCH_RECOMMENDED_DIVIDER) {
					customList.add(new TelegaBotItem());
				}
			}

			vacancies = new VacancyList(customList, vacancyList.getTotal());

		} else {
			vacancies = vacancyList;
		}

		// A full refresh, since inserting the marker shifts every later position.
		notifyDataSetChanged();
	}

	public void setShowDislike(boolean show) {
		this.isNeedShowDislike = show;
	}

	public void showDistance(boolean show) {
		this.isNeedShowDistance = show;
	}


	/**
	 * Walks vacancies from the end and acts only on the first match found there, then returns.
	 */
	public void deleteItem(int id) {
		for (int pos = vacancies.count() - 1; pos >= 0; pos--) {
			Vacancy vacancy = vacancies.get(pos);
			if (vacancy.getId() == id) {
				// Goes backwards so that removing an entry does not shift entries not yet visited.
				// Every match here lowers the count by one and reports it to the page, so the
				// page's result counter follows the deletion.
				for (int pos1 = searchVacancies.count() - 1; pos1 >= 0; pos1--) {
					Vacancy searchVacancy = searchVacancies.get(pos1);
					if (searchVacancy.getId() == id) {
						searchVacancies.remove(pos1);
						--searchVacsCount;
						if (searchRegularPage != null) {
							searchRegularPage.searchVacanciesCount(searchVacsCount);
						}
						if (searchExpensivePage != null) {
							searchExpensivePage.searchVacanciesCount(searchVacsCount);
						}
						if (searchRelevantPage != null) {
							searchRelevantPage.searchVacanciesCount(searchVacsCount);
						}
					}
				}
				// Removed after the count update; notifyDataSetChanged then rebuilds all rows,
				// because the divider position moved with searchVacsCount.
				vacancies.remove(pos);
				notifyDataSetChanged();
				return;
			}
		}
	}


	/**
	 * Turns a list index into an adapter position by skipping the divider row. Example: with
	 * searchVacsCount 3, index 2 stays 2 and index 4 becomes 5.
	 */
	private int adapterPosition(int index) {
		return index < searchVacsCount ? index : index + 1;
	}

	/**
	 * Rebinds only the rows whose vacancy ViewsCache marks as viewed, so fill can dim them and
	 * show the viewed label.
	 */
	public void checkViewedVacancies() {
		if (vacancies == null || vacancies.count() <= 0) {
			return;
		}
		for (int i = 0; i < vacancies.count(); i++) {
			if (ViewsCache.isViewed(vacancies.get(i).getId())) {
				notifyItemChanged(adapterPosition(i));
			}
		}
	}


	/**
	 * Rebinds the first row, searching from the end, whose id matches, so fill redraws the heart
	 * icon from vacancy.isFav().
	 */
	public void updateFavorite(int vacancyId) {
		for (int pos = vacancies.count() - 1; pos >= 0; pos--) {
			Vacancy v = vacancies.get(pos);
			if (v.getId() == vacancyId) {
				notifyItemChanged(adapterPosition(pos));
				return;
			}
		}

	}

	/**
	 * Same rebinding pattern as checkViewedVacancies, but for vacancies ViewsCache reports as
	 * favorites.
	 */
	public void updateFav() {
		if (vacancies == null || vacancies.count() <= 0) {
			return;
		}
		for (int i = 0; i < vacancies.count(); i++) {
			if (ViewsCache.isFav(vacancies.get(i).getId())) {
				notifyItemChanged(adapterPosition(i));
			}
		}
	}

	@Override
	public int getItemCount() {
		// No list set yet: the RecyclerView shows nothing.
		if (vacancies == null) {
			return 0;
		}

		// One row more than the list for the divider or the empty-results header; an empty list
		// still yields that single row.
		if (vacancies.count() == 0) {
			return 1;
		} else {
			return vacancies.count() + 1;
		}

	}

	@Override
	public int getItemViewType(int position) {

		// The divider takes the position right after the last search row. Example: searchVacsCount
		// 6 puts it at position 6.
		if (searchVacsCount != 0 && position == searchVacsCount) {
			return SEARCH_RECOMMENDED_DIVIDER;
		} else if (isNeedShowTelegaBot && searchVacsCount != 0 && position <= searchVacsCount && this.vacancies.count() > position && vacancies.get(position) instanceof TelegaBotItem) {
			return TELEGRAM_BOT_ITEM;
		} else if (searchVacsCount == 0 && position == 0) {
			return SEARCH_NULL_VACS_RECOMMENDED_DIVIDER;
		}
		return TYPE_VACANCY_ITEM;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder;
		View view;

		switch (viewType) {
			case SEARCH_RECOMMENDED_DIVIDER:
				view = inflater.inflate(R.layout.block_zero_recom_divider, parent, false);
				viewHolder = new SearchRecommendedHolder(view);
				break;

			case SEARCH_NULL_VACS_RECOMMENDED_DIVIDER:
				view = inflater.inflate(R.layout.block_search_null_recom_divider, parent, false);
				viewHolder = new SearchNullVacsRecommendedHolder(view);
				break;

			case TELEGRAM_BOT_ITEM:
				view = inflater.inflate(R.layout.block_search_telegram_bot, parent, false);
				viewHolder = new TelegramBotHolder(view);
				break;

			default:
				view = inflater.inflate(R.layout.item_vacancy, parent, false);

				// fill later sets its own click listener on this same view, which takes the place
				// of this one once the row is bound.
				view.setOnClickListener(listener);

				viewHolder = new VacancyNewHolder(view);
				break;
		}

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		// Divider, header and Telegram rows carry no vacancy data; SearchRecommendedHolder needs
		// no binding at all.
		if (!(holder instanceof VacancyNewHolder)) {

			if (holder instanceof SearchNullVacsRecommendedHolder) {
				((SearchNullVacsRecommendedHolder) holder).onBind();
			} else if (holder instanceof TelegramBotHolder) {
				((TelegramBotHolder) holder).onBind();
			}

			return;
		}

		int vacancyPosition = position;
		Vacancy vacancy;
		int type;

		// Rows before the divider map straight to list indexes, including the marker slot, which
		// never reaches here since it gets a TelegramBotHolder.
		if (vacancyPosition < searchVacsCount) {
			type = VACANCY_TYPE;
		} else {
			// Steps back over the divider row. Example: searchVacsCount 3 and position 5 read
			// index 4.
			vacancyPosition -= 1;
			type = RECOMMENDED_TYPE;
		}
		vacancy = vacancies.get(vacancyPosition);

		VacancyNewHolder vacancyHolder = (VacancyNewHolder) holder;

		vacancyHolder.fill(vacancy, type);
	}

	/**
	 * Header shown when the search found nothing; it names the keyword and carries its own pair of
	 * Telegram buttons.
	 */
	private class SearchNullVacsRecommendedHolder extends RecyclerView.ViewHolder {
		private final BlockSearchNullRecomDividerBinding binding;

		public SearchNullVacsRecommendedHolder(@NonNull View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}

		public void onBind() {
			// keyWord is filled into the string resource, so setSearchKeyWord should be called
			// before this row binds.
			binding.searchRecommendedKeywordTitle.setText(itemView.getContext().getString(R.string.found_empty_main_recommended, keyWord));
			// The buttons live in an included layout, so they are looked up by id under
			// telegramBotLayout rather than through the binding.
			binding.telegramBotLayout.findViewById(R.id.telegramUkraineButton).setOnClickListener(v -> {
				new Analytics(itemView.getContext()).firebaseBundle("promo_link", "promo_link", "telegram_bot_robotaNow", "https://t.me/sample_jobs_bot", "search");
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/sample_jobs_bot"));
				itemView.getContext().startActivity(intent);
			});

			// Goes through openTelegramBot, which logs the channel event before opening the link.
			binding.telegramBotLayout.findViewById(R.id.telegramRemoteButton).setOnClickListener(v -> {
				openTelegramBot("https://t.me/sample_jobs_remote", itemView.getContext());
			});
		}

		/**
		 * Logs the promo tap to Firebase through Analytics and then starts an ACTION_VIEW intent
		 * for the link.
		 */
		public void openTelegramBot(String link, Context context) {
			new Analytics(context).firebaseBundle("promo_link", "promo_link", "telegram_channel_robotaNow", link, "search");
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			itemView.getContext().startActivity(intent);
		}
	}

	/**
	 * Promo row placed at the TelegaBotItem marker among the search results.
	 */
	public class TelegramBotHolder extends RecyclerView.ViewHolder {
		private final BlockSearchTelegramBotBinding binding;

		public TelegramBotHolder(@NonNull View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}

		public void onBind() {
			// Without a city filter there is no regional channel to offer, so its button is
			// hidden.
			if (filters == null || filters.getCity() == null) {
				binding.telegramRegionContainer.setVisibility(View.GONE);
			} else {
				// The city filter is stored as JSON text and is parsed back into a City with Gson.
				City city = new Gson().fromJson(filters.getCity(), new TypeToken<City>() {
				}.getType());

				TelegramProperty telegramProperty = TelegramUtils.Companion.getChanelByCity(city);

				// The regional button shows only when TelegramUtils finds a channel for that city.
				binding.telegramRegionContainer.setVisibility(telegramProperty != null ? View.VISIBLE : View.GONE);

				if (telegramProperty != null) {
					String regionName = itemView.getContext().getString(telegramProperty.getName());
					binding.telegramRegionButtonTextView.setText(itemView.getContext().getString(R.string.telegram_bot_item_region_format, regionName));
					binding.telegramRegionButton.setOnClickListener(v -> {
						openTelegramBot(telegramProperty.getTelegramLink(), itemView.getContext());
					});
				}
			}

			// Logs the bot promo event, then opens the bot link directly without going through
			// openTelegramBot.
			binding.telegramUkraineButton.setOnClickListener(v -> {
				new Analytics(itemView.getContext()).firebaseBundle("promo_link", "promo_link", "telegram_bot_robotaNow", "https://t.me/sample_jobs_bot", "search");
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/sample_jobs_bot"));
				itemView.getContext().startActivity(intent);
			});

			binding.telegramRemoteButton.setOnClickListener(v -> {
				openTelegramBot("https://t.me/sample_jobs_remote", itemView.getContext());
			});

		}

		public void openTelegramBot(String link, Context context) {
			new Analytics(context).firebaseBundle("promo_link", "promo_link", "telegram_channel_robotaNow", link, "search");
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			itemView.getContext().startActivity(intent);
		}
	}


	/**
	 * The divider between results and recommendations has no data to bind.
	 */
	private class SearchRecommendedHolder extends RecyclerView.ViewHolder {

		public SearchRecommendedHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	/**
	 * Row for one vacancy; fill resets every view it touches because RecyclerView reuses holders
	 * across vacancies.
	 */
	public class VacancyNewHolder extends RecyclerView.ViewHolder {
		ImageView companyLogo;
		TextView companyTitle;
		TextView vacancyTitle;
		TextView salary;
		TextView city;
		TextView date;
		TextView similarVacancy;
		TextView distance;
		View vacancyHotStatus;
		View vacancyRemoteStatus;
		ImageView dislike;
		ImageView restoreDislikedVac;
		View dislikeWarning;
		TextView cancelDislike;
		TextView hideVacancy;
		ImageView banner;
		TextView sendCvButton;
		ImageView favorite;
		View badgesContainer;
		RecyclerView badgesList;
		View vacancyMainContainer;
		View appliedStatusContainer;
		TextView isAppliedDate;
		View vacancyViewedStatus;
		TextView isViewedDate;
		View bottomBar;
		View vacancyClose;
		TextView salaryComment;

		View honorView;
		ImageView honorImage;
		ImageView honorImage2;
		ImageView honorImage3;
		TextView honorLabel;

		/**
		 * Looks every child view up once here so fill can reuse the references on each bind.
		 */
		VacancyNewHolder(View view) {
			super(view);
			companyLogo = UiUtils.findView(view, R.id.company_logo);
			companyTitle = UiUtils.findView(view, R.id.company_title);
			vacancyTitle = UiUtils.findView(view, R.id.vacancy_title);
			salary = UiUtils.findView(view, R.id.salary);
			city = UiUtils.findView(view, R.id.city);
			date = UiUtils.findView(view, R.id.date);
			similarVacancy = UiUtils.findView(view, R.id.item_vacancy_apply_similar_vacancy);
			distance = UiUtils.findView(view, R.id.vacancy_distance);
			vacancyHotStatus = UiUtils.findView(view, R.id.vacancy_status_hot);
			vacancyRemoteStatus = UiUtils.findView(view, R.id.vacancy_status_remote);
			dislike = UiUtils.findView(view, R.id.dislike);
			restoreDislikedVac = UiUtils.findView(view, R.id.restore_disliked_vacancy);
			dislikeWarning = UiUtils.findView(view, R.id.dislike_warning_container);
			cancelDislike = UiUtils.findView(view, R.id.dislike_cancel);
			hideVacancy = UiUtils.findView(view, R.id.dislike_hide_vac);
			banner = UiUtils.findView(view, R.id.vacancy_banner);

			sendCvButton = UiUtils.findView(view, R.id.send_cv);
			favorite = UiUtils.findView(view, R.id.vacancy_favorite);
			badgesContainer = UiUtils.findView(view, R.id.vacancy_badges_container);
			badgesList = UiUtils.findView(view, R.id.vacancy_badges_list);
			vacancyMainContainer = UiUtils.findView(view, R.id.vacancyMainContainer);
			appliedStatusContainer = UiUtils.findView(view, R.id.isAppliedStatusContainer);
			isAppliedDate = UiUtils.findView(view, R.id.isAppliedDate);
			vacancyViewedStatus = UiUtils.findView(view, R.id.isViewedContainer);
			isViewedDate = UiUtils.findView(view, R.id.isViewedDate);
			bottomBar = UiUtils.findView(view, R.id.bottomBar);
			vacancyClose = UiUtils.findView(view, R.id.vacancyClose);
			salaryComment = UiUtils.findView(view, R.id.salaryComment);

			honorView = UiUtils.findView(view, R.id.honorView);
			honorImage = UiUtils.findView(view, R.id.honorImage);
			honorImage2 = UiUtils.findView(view, R.id.honorImage2);
			honorImage3 = UiUtils.findView(view, R.id.honorImage3);
			honorLabel = UiUtils.findView(view, R.id.honorLabel);
		}

		/**
		 * A null vacancy leaves the row as it was last bound.
		 */
		public void fill(final Vacancy vacancy, final int vacancyType) {
			if (vacancy == null) {
				return;
			}
			itemView.setTag(vacancy);

			if (isNeedShowFavorite) {
				favorite.setVisibility(View.VISIBLE);
			} else {
				favorite.setVisibility(View.GONE);
			}

			// An anonymous vacancy shows the placeholder name whether or not a company name is
			// present; a named, non-anonymous vacancy shows its name; otherwise the title is
			// hidden.
			if (!TextUtils.isEmpty(vacancy.getCompanyName())) {
				if (vacancy.isAnonimus()) {
					companyTitle.setText(itemView.getContext().getText(R.string.anonymus_company));
				} else {
					companyTitle.setText(vacancy.getCompanyName());
				}
				companyTitle.setVisibility(View.VISIBLE);
			} else if (vacancy.isAnonimus()) {
				companyTitle.setText(itemView.getContext().getText(R.string.anonymus_company));
				companyTitle.setVisibility(View.VISIBLE);
			} else {
				companyTitle.setVisibility(View.GONE);
			}

			if (isNeedShowDislike) {
				dislike.setVisibility(View.VISIBLE);
			} else {
				dislike.setVisibility(View.GONE);
			}

			if (isNeedShowRestoreDislike) {
				restoreDislikedVac.setVisibility(View.VISIBLE);
			} else {
				restoreDislikedVac.setVisibility(View.GONE);
			}
			// The inline warning starts hidden on every bind so a recycled row does not keep a
			// warning opened for another vacancy.
			dislikeWarning.setVisibility(View.GONE);

			dislike.setOnClickListener(new SingleClickListener() {
				@Override
				public void onClicked(View v) {
					dislikeClickListener(vacancy.getId());
				}
			});

			restoreDislikedVac.setOnClickListener(new SingleClickListener() {
				@Override
				public void onClicked(View v) {
					restoreDislikeClickListener(vacancy.getId());
				}
			});

			// Turns the warning off for good and closes it, so later dislike taps go straight to
			// dislikeVacancy.
			cancelDislike.setOnClickListener(new SingleClickListener() {
				@Override
				public void onClicked(View v) {
					preferencesPaperDB.setNeedShowDislikeWarning(false);
					dislikeWarning.setVisibility(View.GONE);
				}
			});

			// vacancyType tells the listener whether this row is a search result or a
			// recommendation.
			itemView.setOnClickListener(new SingleClickListener() {
				@Override
				public void onClicked(View view) {
					vacancyItemsClickListener.openVacancy(vacancy, vacancyType);
				}
			});

			// The preference is cleared before dislikeClickListener runs, so that call takes the
			// dislikeVacancy branch instead of reopening the warning.
			hideVacancy.setOnClickListener(new SingleClickListener() {
				@Override
				public void onClicked(View view) {
					dislikeWarning.setVisibility(View.GONE);
					preferencesPaperDB.setNeedShowDislikeWarning(false);
					dislikeClickListener(vacancy.getId());
				}
			});


			if (vacancy.isFav()) {
				favorite.setImageResource(R.drawable.ic_red_fav_pressed);
			} else {
				favorite.setImageResource(R.drawable.ic_red_fav_default);
			}

			// isFromFavorite selects deletion from favorites; otherwise the tap toggles based on
			// vacancy.isFav() as it was when the row was bound.
			favorite.setOnClickListener(new SingleClickListener() {
				@Override
				public void onClicked(View view) {
					if (isFromFavorite) {
						deleteFromFavoritesClickListener(vacancy.getId());
					} else {
						if (vacancy.isFav()) {
							if (vacancyItemsClickListener != null) {
								vacancyItemsClickListener.removeVacancyFromFavorites(vacancy.getId());
							}
						} else {
							if (vacancyItemsClickListener != null) {
								vacancyItemsClickListener.addVacancyFavorite(vacancy.getId());
							}
						}
					}
				}
			});

			// A new horizontal layout manager and badge adapter are made on each bind for the
			// badges of this vacancy.
			if (vacancy.getBadges() != null && vacancy.getBadges().size() > 0) {
				LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
				badgesList.setLayoutManager(layoutManager);
				badgesList.setNestedScrollingEnabled(true);
				VacancyListBadgesAdapter badgesAdapter = new VacancyListBadgesAdapter(itemView.getContext(), vacancy.getBadges());
				badgesList.setAdapter(badgesAdapter);
				badgesContainer.setVisibility(View.VISIBLE);
			} else {
				badgesContainer.setVisibility(View.GONE);
			}

			vacancyTitle.setText(vacancy.getName());

			// The date and the hot badge are mutually exclusive: a hot vacancy shows the badge and
			// hides its date.
			if (!vacancy.isHot()) {
				date.setVisibility(View.VISIBLE);
			} else {
				date.setVisibility(View.GONE);
			}

			date.setText(vacancy.getDateTxt());

			if (vacancy.isHot()) {
				vacancyHotStatus.setVisibility(View.VISIBLE);
			} else {
				vacancyHotStatus.setVisibility(View.GONE);
			}

			if (vacancy.isRemote()) {
				vacancyRemoteStatus.setVisibility(View.VISIBLE);
			} else {
				vacancyRemoteStatus.setVisibility(View.GONE);
			}

			// An applied vacancy dims and hides the send button. Otherwise a viewed one dims, and
			// a fresh one is drawn at full opacity.
			if (vacancy.isApply()) {
				vacancyApplied(vacancy);
			} else {
				if (ViewsCache.isViewed(vacancy.getId())) {
					vacancyViewed(vacancy);
				} else if (!TextUtils.isEmpty(vacancy.getLastViewDate())) {
					ViewsCache.view(itemView.getContext(), vacancy.getId());
					vacancyViewed(vacancy);
				} else {
					vacancyMainContainer.setAlpha(1f);
					vacancyViewedStatus.setVisibility(View.GONE);
				}
				appliedStatusContainer.setVisibility(View.GONE);
				sendCvButton.setVisibility(View.VISIBLE);
			}

			// Runs after the applied and viewed block, so what vacancyClose hides wins over what
			// that block showed.
			if (vacancy.getVacancyState() == 2) {
				vacancyClose();
			} else {
				vacancyClose.setVisibility(View.GONE);
			}

			setSalarySpan(vacancy);

			if (isNeedShowDistance) {
				// A non-empty distance text replaces the city; without one the city is shown if
				// the vacancy has one.
				if (vacancy.getDistanceText() != null && !vacancy.getDistanceText().isEmpty()) {
					distance.setText(vacancy.getDistanceText());
					distance.setVisibility(View.VISIBLE);
					city.setVisibility(View.GONE);
				} else {
					distance.setVisibility(View.GONE);
					if (vacancy.hasCity()) {
						city.setText(vacancy.getCity());
						city.setVisibility(View.VISIBLE);
					} else {
						city.setVisibility(View.GONE);
					}
				}
			} else {
				if (vacancy.hasCity()) {
					city.setText(vacancy.getCity());
					city.setVisibility(View.VISIBLE);
				} else {
					city.setVisibility(View.GONE);
				}
				distance.setVisibility(View.GONE);
			}

			// The null check on getLogo comes before isEmpty, so a missing logo never reaches the
			// isEmpty call.
			if (vacancy.getPublicationType() == PUBLICATION_TYPE_BUSINESS
					|| vacancy.getLogo() == null
					|| itemView.getContext() == null
					|| vacancy.getLogo().isEmpty()
					|| vacancy.isAnonimus()) {
				companyLogo.setVisibility(View.GONE);
			} else {
				companyLogo.setVisibility(View.VISIBLE);
				// The stored logo value goes through URL.logoImage to build the address Glide
				// loads.
				Glide.with(itemView.getContext()).load(URL.logoImage(vacancy.getLogo())).apply(
						new RequestOptions()
								.priority(Priority.HIGH)
								.centerInside()
								.placeholder(R.drawable.ic_company_medium_placeholder)
								.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				).into(companyLogo);
			}

			if (!TextUtils.isEmpty(vacancy.getBanner())) {
				banner.setVisibility(View.VISIBLE);
				Glide.with(itemView.getContext()).load(vacancy.getBanner()).apply(
						new RequestOptions().priority(Priority.HIGH).placeholder(R.drawable.ic_company_medium_placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				).into(banner);
			} else {
				banner.setVisibility(View.GONE);
			}

			// Collects one logo and one tooltip line for each VACANCY location of each honor whose
			// badge is a favorite and has locations; a badge that lists VACANCY twice is collected
			// twice.
			if (vacancy.getCompanyHonors() != null && !vacancy.getCompanyHonors().isEmpty()) {
				List<String> honorsLogos = new ArrayList<>();
				StringBuilder tooltipsTextBuilder = new StringBuilder();
				for (CompanyHonor companyHonor : vacancy.getCompanyHonors()) {

					if (companyHonor.getBadge().getLocations() != null && companyHonor.getBadge().isFavorite()) {
						for (CompanyHonor.CompanyHonorsLocationEnum locationEnum : companyHonor.getBadge().getLocations()) {
							if (locationEnum == CompanyHonor.CompanyHonorsLocationEnum.VACANCY) {
								// The newline goes before every line but the first, using the logo
								// list as the count. Example: two honors give "first\nsecond".
								if (!honorsLogos.isEmpty()) {
									tooltipsTextBuilder.append("\n");
								}
								tooltipsTextBuilder.append(companyHonor.getBadge().getTooltipDescription());
								honorsLogos.add(companyHonor.getLogoUrl());
							}
						}
					}
				}

				// Tapping the honors area shows all collected tooltip lines in one long toast.
				honorView.setOnClickListener(v -> {
					Toast.makeText(itemView.getContext(), tooltipsTextBuilder.toString(), Toast.LENGTH_LONG).show();
				});

				// At most three logos are drawn. The label switches to the plural string once more
				// than one is collected.
				if (!honorsLogos.isEmpty()) {
					honorView.setVisibility(View.VISIBLE);
					honorImage.setVisibility(View.VISIBLE);

					Glide.with(itemView.getContext()).load(honorsLogos.get(0)).apply(
							new RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
					).into(honorImage);

					if (honorsLogos.size() > 1) {
						Glide.with(itemView.getContext()).load(honorsLogos.get(1)).apply(
								new RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
						).into(honorImage2);

						honorImage2.setVisibility(View.VISIBLE);
						honorLabel.setText(R.string.vacancy_list_honors_label);
					} else {
						honorLabel.setText(R.string.vacancy_list_honor_label);
						honorImage2.setVisibility(View.GONE);
					}


					if (honorsLogos.size() > 2) {
						Glide.with(itemView.getContext()).load(honorsLogos.get(2)).apply(
								new RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
						).into(honorImage3);

						honorImage3.setVisibility(View.VISIBLE);
					} else {
						honorImage3.setVisibility(View.GONE);
					}

				} else {
					honorView.setVisibility(View.GONE);
					honorImage.setVisibility(View.GONE);
					honorImage2.setVisibility(View.GONE);
					honorImage3.setVisibility(View.GONE);
				}

			} else {
				honorView.setVisibility(View.GONE);
			}

			// Logs an apply click with the vacancy id, then opens the apply form in NoBarActivity
			// with the vacancy saved into a Bundle.
			sendCvButton.setOnClickListener(v -> {
				Bundle bundle = new Bundle();
				bundle.putString("eventCategory", "vacancy");
				bundle.putString("eventAction", "apply_click");
				bundle.putInt("eventLabel", vacancy.getId());

				// eventContent is added only when the page has set a non-empty value through
				// setEventContent.
				if (!TextUtils.isEmpty(eventContent)) {
					bundle.putString("eventContent", eventContent);
				}

				bundle.putBoolean("fast_apply", false);
				Analytics analytics = new Analytics(itemView.getContext());
				analytics.firebase().logEvent("vacancy_apply", bundle);


				Bundle bundle2 = new Bundle();
				vacancy.saveTo(bundle2);
				callbacks.getRouter().open(NoBarActivity.class, "/apply_form", bundle2);
			});
		}

		/**
		 * Builds the salary line from an amount in black and a comment in the tooltip color, then
		 * shows whichever parts exist.
		 */
		private void setSalarySpan(Vacancy vacancy) {
			SpannableString vacancyStateSpan = null;

			int fontColor = Color.BLACK;
			String vacancySalary;
			// A range needs both bounds; if either is 0, the single salary is used when hasSalary
			// says there is one. Example: 15000 and 20000 give "15000 - 20000 ₴ "; 0 and 20000
			// fall back to getSalary().
			if (vacancy.getSalaryFrom() == 0 || vacancy.getSalaryTo() == 0) {
				if (vacancy.hasSalary()) {
					vacancySalary = vacancy.getSalary() + " ₴ ";
				} else {
					vacancySalary = null;
				}
			} else {
				vacancySalary = vacancy.getSalaryFrom() + " - " + vacancy.getSalaryTo() + " ₴ ";
			}

			String vacancyStateComment = vacancy.getSalaryComment();

			SpannableString salary = null;
			if (!TextUtils.isEmpty(vacancySalary)) {
				salary = new SpannableString(vacancySalary);

				// A color list with one empty state set applies the color in every view state.
				int[][] states = new int[][]{
						new int[0]
				};
				int[] colors = new int[]{
						fontColor
				};
				ColorStateList myList = new ColorStateList(states, colors);
				// A null family and size -1 change only style and color, leaving the font and text
				// size of the view as they are.
				TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null, Typeface.NORMAL, -1, myList, null);

				if (vacancySalary != null) {
					salary.setSpan(textAppearanceSpan, 0, vacancySalary.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				}
			}

			if (!TextUtils.isEmpty(vacancyStateComment)) {
				vacancyStateSpan = new SpannableString(vacancyStateComment);

				int[][] states = new int[][]{
						new int[0]
				};
				int[] colors = new int[]{
						itemView.getContext().getResources().getColor(R.color.tooltip_text_color)
				};

				ColorStateList myList = new ColorStateList(states, colors);
				TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null, Typeface.NORMAL, -1, myList, null);

				vacancyStateSpan.setSpan(textAppearanceSpan, 0, vacancyStateComment.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			}

			// Both parts are joined with a space; with neither, the salary line and the comment
			// view are both hidden.
			if (salary != null && vacancyStateSpan != null) {
				CharSequence spanned = TextUtils.concat(salary, " ", vacancyStateSpan);
				this.salary.setVisibility(View.VISIBLE);
				this.salary.setText(spanned);
			} else if (salary == null && vacancyStateSpan == null) {
				this.salary.setVisibility(View.GONE);
				this.salaryComment.setVisibility(View.GONE);
			} else if (vacancyStateSpan != null) {
				this.salary.setVisibility(View.VISIBLE);
				this.salary.setText(vacancyStateSpan);
			} else {
				this.salary.setVisibility(View.VISIBLE);
				this.salary.setText(salary);
			}
		}

		/**
		 * Dims the row, shows the applied label and hides both the viewed label and the send
		 * button.
		 */
		private void vacancyApplied(Vacancy vacancy) {
			appliedStatusContainer.setVisibility(View.VISIBLE);
			vacancyMainContainer.setAlpha(0.5f);
			isAppliedDate.setText(itemView.getContext().getString(R.string.u_make_apply_status));
			vacancyViewedStatus.setVisibility(View.GONE);
			sendCvButton.setVisibility(View.GONE);
		}

		/**
		 * Dims the row and shows the viewed label, setting the same text whether or not a view
		 * date is present.
		 */
		private void vacancyViewed(Vacancy vacancy) {
			vacancyMainContainer.setAlpha(0.5f);
			if (!TextUtils.isEmpty(vacancy.getLastViewDate())) {
				vacancyViewedStatus.setVisibility(View.VISIBLE);
				isViewedDate.setText(itemView.getContext().getString(R.string.lastViewDate_vacancy));
			} else {
				isViewedDate.setText(itemView.getContext().getString(R.string.lastViewDate_vacancy));
				vacancyViewedStatus.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Dims the row and hides every action and status view, leaving only the closed label
		 * visible.
		 */
		private void vacancyClose() {
			vacancyMainContainer.setAlpha(0.5f);
			restoreDislikedVac.setVisibility(View.GONE);
			sendCvButton.setVisibility(View.GONE);
			dislike.setVisibility(View.GONE);
			vacancyRemoteStatus.setVisibility(View.GONE);
			vacancyHotStatus.setVisibility(View.GONE);
			vacancyViewedStatus.setVisibility(View.GONE);
			appliedStatusContainer.setVisibility(View.GONE);
			vacancyClose.setVisibility(View.VISIBLE);
		}

		/**
		 * While the warning preference is on, a dislike only opens the inline warning; the actual
		 * dislike then waits for the hide button.
		 */
		private void dislikeClickListener(int id) {
			if (preferencesPaperDB.isNeedShowDislikeWarning()) {
				dislikeWarning.setVisibility(View.VISIBLE);
			} else {
				vacancyItemsClickListener.dislikeVacancy(id);
			}
		}

		/**
		 * Forwards straight to the listener with no warning step, unlike a dislike.
		 */
		private void restoreDislikeClickListener(int id) {
			vacancyItemsClickListener.restoreDislikedVacancy(id);
		}

		/**
		 * Used in place of the favorite toggle when isFromFavorite is set.
		 */
		private void deleteFromFavoritesClickListener(int id) {
			vacancyItemsClickListener.deleteVacancyFromFavorites(id);
		}
	}

}
