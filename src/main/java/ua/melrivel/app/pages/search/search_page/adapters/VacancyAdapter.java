/*
 * Binds a VacancyList into RecyclerView rows built from item_vacancy, with one holder type per
 * row. The host sets display flags, listeners and eventContent, then passes data through
 * setVacancies. VacancyNewHolder.fill reads those flags on every bind, so a change takes effect
 * only when rows are rebound. Row actions go out through three paths: favorite, dislike and
 * restore go to VacancyItemsClickListener, the apply button goes to the router in Base.Callbacks,
 * and a whole-row tap goes to a SingleClickListener. Viewed and favorite state comes from
 * ViewsCache. The dislike-warning flag in SharedPreferencesPaperDB is shared by all rows.
 */
package ua.melrivel.app.pages.search.search_page.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.adapters.VacancyListBadgesAdapter;
import ua.melrivel.app.api.URL;
import ua.melrivel.app.datamodel.CompanyHonor;
import ua.melrivel.app.datamodel.Vacancy;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.interfaces.VacancyItemsClickListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

public class VacancyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type; getItemViewType returns it for every position, and onCreateViewHolder
     * ignores viewType.
     */
    private static final int VACANCY_NEW = 1;
    /**
     * Publication type for which fill hides the company logo even when a logo value is present.
     */
    private static final int PUBLICATION_TYPE_BUSINESS = 5;
    public LayoutInflater inflater;
    /**
     * Stays null until setVacancies runs; null means nothing is loaded yet, which isLoaded,
     * hasMoreVacancies and getItemCount each treat separately.
     */
    protected VacancyList vacancies;
    private SingleClickListener listener;
    /**
     * Row display flags, read inside fill at bind time. Their setters do not notify the adapter,
     * so existing rows change only when rebound. Only isNeedShowFavorite starts as true.
     */
    private boolean isNeedShowDislike = false;
    private boolean isNeedShowRestoreDislike = false;
    private boolean isNeedShowFavorite = true;
    private boolean isFromFavorite = false;
    /**
     * Receives favorite, dislike and restore actions. It may be null for the add/remove favorite
     * branches, which check for it, but the other action helpers call it directly.
     */
    private VacancyItemsClickListener vacancyItemsClickListener;
    /**
     * Optional extra value added to the apply analytics event when non-empty.
     */
    private String eventContent;

    private boolean isNeedShowDistance = false;

    /**
     * Gives the holder its router for opening the apply form and its analytics for the seen event.
     */
    protected final Base.Callbacks callbacks;
    private final SharedPreferencesPaperDB preferencesPaperDB;

    /**
     * The inflater comes from the given context and is reused for every row; the preferences
     * object is the shared singleton, so the dislike-warning flag is common to all adapters.
     */
    public VacancyAdapter(Context context, Base.Callbacks callbacks) {
        inflater = LayoutInflater.from(context);
        this.callbacks = callbacks;
        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
    }


    public void setOnVacancyItemsClickListener(VacancyItemsClickListener vacancyItemsClickListener) {
        this.vacancyItemsClickListener = vacancyItemsClickListener;
    }

    /**
     * True only when a list is loaded and non-empty; a loaded but empty list returns false.
     */
    public boolean hasVacancies() {
        return vacancies != null && vacancies.count() > 0;
    }

    /**
     * A null list counts as "more to load", so a pager asks for the first page before any data has
     * arrived.
     */
    public boolean hasMoreVacancies() {
        return vacancies == null || vacancies.hasMore();
    }

    boolean isLoaded() {
        return vacancies != null;
    }

    public String getEventContent() {
        return eventContent;
    }

    public void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row listener is attached only here, at creation. Call setOnClickListener before the
        // first layout, or holders created earlier keep the old value, which may be null.
        VacancyAdapter.VacancyNewHolder holder = new VacancyAdapter.VacancyNewHolder(inflater.inflate(R.layout.item_vacancy, parent, false));
        holder.itemView.setOnClickListener(listener);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return VACANCY_NEW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // When vacancies is null, getItemCount returns 0, so binding is never reached with a null
        // list; fill itself skips null entries.
        if (holder instanceof VacancyNewHolder && vacancies.count() > 0) {
            Vacancy vacancy = vacancies.get(position);
            ((VacancyNewHolder) holder).fill(vacancy);
        }
    }

    @Override
    public int getItemCount() {
        return vacancies == null ? 0 : vacancies.count();
    }

    /**
     * Replaces the whole list reference and redraws every row; passing null empties the view and
     * marks the adapter as not loaded.
     */
    public void setVacancies(VacancyList vacancies) {
        this.vacancies = vacancies;
        notifyDataSetChanged();
    }

    public void setOnClickListener(SingleClickListener listener) {
        this.listener = listener;
    }

    public void setShowDislike(boolean show) {
        isNeedShowDislike = show;
    }

    public void setShowRestoreDislikedVacancies(boolean show) {
        isNeedShowRestoreDislike = show;
    }


    public void setFromFavorite(boolean isFromFavorite) {
        this.isFromFavorite = isFromFavorite;
    }

    public void setNeedShowFavorite(boolean needShowFavorite) {
        isNeedShowFavorite = needShowFavorite;
    }

    public void showDistance(boolean isNeedShowDistance) {
        this.isNeedShowDistance = isNeedShowDistance;
    }

    /**
     * Scans from the end and removes only the first match found there, so with duplicate ids the
     * last occurrence goes. It requires vacancies to be set, since the list is used without a null
     * check. The full data-set refresh also rebinds every visible row.
     */
    public void deleteItem(int vacancyId) {
        for (int i = vacancies.count() - 1; i >= 0; i--) {
            if (vacancies.get(i).getId() == vacancyId) {
                vacancies.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Rebinds each row whose id ViewsCache reports as viewed, so fill can re-run and dim it. Null
     * entries are skipped, and an unloaded or empty list does nothing.
     */
    public void checkViewedVacancies() {
        if (vacancies != null && vacancies.count() > 0) {
            for (int i = 0; i < vacancies.count(); i++) {
                if (vacancies.get(i) != null && ViewsCache.isViewed(vacancies.get(i)
                        .getId())) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Rebinds only the row with the matching id, searching from the end, so fill can redraw the
     * heart icon from vacancy.isFav(). It needs a loaded list.
     */
    public void updateFavorite(int vacancyId) {
        for (int i = vacancies.count() - 1; i >= 0; i--) {
            if (vacancies.get(i).getId() == vacancyId) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Like checkViewedVacancies, but it selects the rows that ViewsCache marks as favorite; rows
     * removed from favorites are not rebound by this method.
     */
    public void updateFav() {
        if (vacancies != null && vacancies.count() > 0) {
            for (int i = 0; i < vacancies.count(); i++) {
                if (vacancies.get(i) != null && ViewsCache.isFav(vacancies.get(i).getId())) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    class CreateResume extends Vacancy {
    }

    class MessengersItem extends Vacancy {
    }

    class PublishResume extends Vacancy {
    }

    class UpdateResume extends Vacancy {
    }

    class SliderItem extends Vacancy {
    }

    class TelegaBotItem extends Vacancy {
    }


    /**
     * Caches the child views of one card; fill must reset every view it changes, because a
     * recycled holder still shows the previous vacancy's state.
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

        TextView salaryComment;

        TextView sendCvButton;
        ImageView favorite;

        View badgesContainer;
        RecyclerView badgesList;

        View vacancyMainContainer;
        View applyStatus;
        TextView applyDate;

        View vacancyViewedStatus;
        TextView viewedDate;

        View honorView;
        ImageView honorImage;
        ImageView honorImage2;
        ImageView honorImage3;
        TextView honorLabel;

        View vacancyClose;

        View bottomBar;

        /**
         * Each lookup casts to the widget type expected at that id, so the layout must provide
         * these ids with matching classes, or construction throws.
         */
        VacancyNewHolder(View v) {
            super(v);

            companyLogo = (ImageView) UiUtils.findView(v, R.id.company_logo);
            companyTitle = (TextView) UiUtils.findView(v, R.id.company_title);
            vacancyTitle = (TextView) UiUtils.findView(v, R.id.vacancy_title);
            salary = (TextView) UiUtils.findView(v, R.id.salary);
            city = (TextView) UiUtils.findView(v, R.id.city);
            date = (TextView) UiUtils.findView(v, R.id.date);

            similarVacancy = (TextView) UiUtils.findView(v, R.id.item_vacancy_apply_similar_vacancy);

            distance = (TextView) UiUtils.findView(v, R.id.vacancy_distance);
            vacancyHotStatus = UiUtils.findView(v, R.id.vacancy_status_hot);
            vacancyRemoteStatus= UiUtils.findView(v, R.id.vacancy_status_remote);

            dislike = (ImageView) UiUtils.findView(v, R.id.dislike);
            restoreDislikedVac = (ImageView) UiUtils.findView(v, R.id.restore_disliked_vacancy);
            dislikeWarning = UiUtils.findView(v, R.id.dislike_warning_container);
            cancelDislike = (TextView) UiUtils.findView(v, R.id.dislike_cancel);
            hideVacancy = (TextView) UiUtils.findView(v, R.id.dislike_hide_vac);

            banner = (ImageView) UiUtils.findView(v, R.id.vacancy_banner);

            sendCvButton = (TextView) UiUtils.findView(v, R.id.send_cv);
            favorite = (ImageView) UiUtils.findView(v, R.id.vacancy_favorite);

            badgesContainer = UiUtils.findView(v, R.id.vacancy_badges_container);
            badgesList = (RecyclerView) UiUtils.findView(v, R.id.vacancy_badges_list);

            vacancyMainContainer = UiUtils.findView(v, R.id.vacancyMainContainer);
            applyStatus = UiUtils.findView(v, R.id.isAppliedStatusContainer);
            applyDate = (TextView) UiUtils.findView(v, R.id.isAppliedDate);
            vacancyViewedStatus = UiUtils.findView(v, R.id.isViewedContainer);
            viewedDate = (TextView) UiUtils.findView(v, R.id.isViewedDate);

            bottomBar = UiUtils.findView(v, R.id.bottomBar);

            vacancyClose = UiUtils.findView(v, R.id.vacancyClose);


            salaryComment = (TextView) UiUtils.findView(v, R.id.salaryComment);

            honorView = UiUtils.findView(v, R.id.honorView);
            honorImage = (ImageView) UiUtils.findView(v, R.id.honorImage);
            honorImage2 = (ImageView) UiUtils.findView(v, R.id.honorImage2);
            honorImage3 = (ImageView) UiUtils.findView(v, R.id.honorImage3);
            honorLabel = (TextView) UiUtils.findView(v, R.id.honorLabel);
        }

        /**
         * A null vacancy leaves the recycled row unchanged. Otherwise the rest of the bind runs in
         * order, and vacancyClose near the end must come after the status and visibility steps,
         * since it hides views those steps may have shown.
         */
        public void fill(Vacancy vacancy) {
            if (vacancy == null) {
                return;
            }
            // The tag is replaced on each bind, so anything that reads it from itemView gets the
            // vacancy now shown rather than one from before recycling.
            itemView.setTag(vacancy);
            // Runs on every bind, including the rebinds caused by notifyItemChanged and scrolling
            // back, so the event fires per bind, not once per vacancy.
            sendSeenAnalytics(vacancy.getId());

            if (isNeedShowFavorite) {
                favorite.setVisibility(View.VISIBLE);
            } else {
                favorite.setVisibility(View.GONE);
            }

            // The anonymous label wins over a real name. With an empty name, the title is shown
            // only for anonymous vacancies; otherwise it is hidden.
            if (!TextUtils.isEmpty(vacancy.getCompanyName())) {
                if (vacancy.isAnonimus()) {
                    companyTitle.setText(itemView.getContext().getText(R.string.anonymus_company));
                } else {
                    companyTitle.setText(vacancy.getCompanyName());
                }
                companyTitle.setVisibility(View.VISIBLE);
            } else {
                if (vacancy.isAnonimus()) {
                    companyTitle.setText(itemView.getContext().getText(R.string.anonymus_company));
                    companyTitle.setVisibility(View.VISIBLE);
                } else {
                    companyTitle.setVisibility(View.GONE);
                }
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

            // Listeners are set again on every bind, so each lambda captures the vacancy now bound
            // rather than one from a recycled row.
            dislike.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    dislikeClickListener(vacancy.getId());
                }
            });

            restoreDislikedVac.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    restoreDislikeClickListener(vacancy.getId());
                }
            });

            // The warning panel is reset on each bind so that a warning opened on one vacancy does
            // not reappear on a recycled row.
            dislikeWarning.setVisibility(View.GONE);
            // Cancelling turns the warning off for good through the shared preference, so later
            // dislikes go straight to the listener without hiding this vacancy.
            cancelDislike.setOnClickListener(v -> {
                preferencesPaperDB.setNeedShowDislikeWarning(false);
                dislikeWarning.setVisibility(View.GONE);
            });

            // The preference must be cleared before dislikeClickListener runs; otherwise that
            // method would read true and just show the warning again instead of disliking.
            hideVacancy.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    dislikeWarning.setVisibility(View.GONE);
                    preferencesPaperDB.setNeedShowDislikeWarning(false);
                    dislikeClickListener(vacancy.getId());
                }
            });

            // The icon reflects isFav at bind time only; after the listener changes favorite
            // state, updateFavorite or updateFav must rebind the row to redraw it.
            if (vacancy.isFav()) {
                favorite.setImageResource(R.drawable.ic_red_fav_pressed);
            } else {
                favorite.setImageResource(R.drawable.ic_red_fav_default);
            }

            // In favorites mode the delete path is taken regardless of isFav. Otherwise isFav is
            // read at click time and picks remove or add, and the click is ignored when no
            // listener is set.
            favorite.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    if (isFromFavorite) {
                        deleteFromFavoritesClickListener(vacancy.getId());
                    } else if (vacancy.isFav()) {
                        if (vacancyItemsClickListener != null) {
                            vacancyItemsClickListener.removeVacancyFromFavorites(vacancy.getId());
                        }
                    } else {
                        if (vacancyItemsClickListener != null) {
                            vacancyItemsClickListener.addVacancyFavorite(vacancy.getId());
                        }
                    }
                }
            });


            // A new horizontal layout manager and a new badge adapter are built on every bind;
            // nested scrolling is off so the inner list does not take scroll gestures from the
            // outer list.
            if (vacancy.getBadges() != null && vacancy.getBadges()
                    .size() > 0) {

                badgesList.setLayoutManager(
                        new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL,
                                false));
                badgesList.setNestedScrollingEnabled(false);
                VacancyListBadgesAdapter adapter =
                        new VacancyListBadgesAdapter(itemView.getContext(),
                                vacancy.getBadges());
                badgesList.setAdapter(adapter);
                badgesContainer.setVisibility(View.VISIBLE);
            } else {
                badgesContainer.setVisibility(View.GONE);
            }

            vacancyTitle.setText(vacancy.getName());

            // Hot vacancies swap the date for the hot marker. The date text is still set, so it is
            // ready if a recycled row later shows a non-hot vacancy.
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

            //То что откликнулись
            if (vacancy.isApply()) {
                // Priority order: applied, then viewed in ViewsCache, then a server-side last view
                // date, then fresh. Only the fresh branch restores full opacity, so the other
                // branches leave the card at half alpha.
                vacancyApplied(vacancy);
            } else if (ViewsCache.isViewed(vacancy.getId())) {
                vacancyViewed(vacancy);
            } else if (!TextUtils.isEmpty(vacancy.getLastViewDate())) {
                // Records the server-reported view in the local cache, so later binds and
                // checkViewedVacancies take the cache branch.
                ViewsCache.view(itemView.getContext(), vacancy.getId());
                vacancyViewed(vacancy);
            } else {
                vacancyMainContainer.setAlpha(1.0f);
                vacancyViewedStatus.setVisibility(View.GONE);
            }

            // The applied branch hides the send button inside vacancyApplied; this step restores
            // both views for every other vacancy, since a recycled row may have been an applied
            // one.
            if (!vacancy.isApply()) {
                applyStatus.setVisibility(View.GONE);
                sendCvButton.setVisibility(View.VISIBLE);

            }

            // State value 2 routes to vacancyClose, which overrides the opacity, status and button
            // choices made above; any other value only hides the close marker.
            if (vacancy.getVacancyState() == 2) {
                vacancyClose();
            } else {
                vacancyClose.setVisibility(View.GONE);
            }
            setSalarySpan(vacancy);
            // In distance mode the city is always hidden, even when the distance text is empty and
            // the distance view is hidden too.
            if (isNeedShowDistance) {
                if (vacancy.getDistanceText() != null && !vacancy.getDistanceText()
                        .isEmpty()) {
                    try {
                        // The first pattern looks for digits, a space and "м" followed by any
                        // character. The second pattern takes the first run of digits anywhere in
                        // the text, not necessarily the one next to "м". For example, "150 м."
                        // gives 150, which is at most 200, so the near-distance string is shown;
                        // "350 м." shows the raw text.
                        Pattern pt = Pattern.compile("(\\d+) м.");
                        Pattern ptInt = Pattern.compile("\\d+");
                        Matcher matcher = pt.matcher(vacancy.getDistanceText());
                        Matcher matcherInt = ptInt.matcher(vacancy.getDistanceText());
                        if (matcher.find() && matcherInt.find()) {
                            // A digit run too long for int makes parseInt throw, and the catch
                            // below then shows the raw text.
                            int distanceInt = Integer.parseInt(matcherInt.group());
                            if (distanceInt <= 200) {
                                distance.setText(itemView.getContext()
                                        .getString(R.string.vacancy_near_distance));
                                //далее город не отображается
                            } else {
                                distance.setText(vacancy.getDistanceText());
                            }
                        } else {
                            // Kilometre form: digits with optional commas before "км. от дома".
                            // The number group, for example "1,5" from "1,5 км. от дома", goes
                            // into the distance_km format string; text matching neither form is
                            // shown unchanged.
                            pt = Pattern.compile(
                                    "(?:\\d\\,?)+\\d? км. от дома");
                            ptInt = Pattern.compile("(?:\\d\\,?)+\\d?");
                            Matcher m = pt.matcher(vacancy.getDistanceText());
                            Matcher mInt = ptInt.matcher(vacancy.getDistanceText());
                            if (m.find() && mInt.find()) {
                                String distanceData = mInt.group();
                                distance.setText(
                                        itemView.getContext().getString(R.string.distance_km,
                                                distanceData));
                                //далее город не отображается
                            } else {
                                distance.setText(vacancy.getDistanceText());
                            }
                        }
                    } catch (Exception e) {
                        distance.setText(vacancy.getDistanceText());
                    }
                    distance.setVisibility(View.VISIBLE);

                } else {
                    distance.setVisibility(View.GONE);
                }
                city.setVisibility(View.GONE);

            } else {
                if (vacancy.hasCity()) {
                    city.setText(vacancy.getCity());
                    city.setVisibility(View.VISIBLE);
                } else {
                    city.setVisibility(View.GONE);
                }
                distance.setVisibility(View.GONE);
            }

            // The logo is shown only for non-business publication types with a non-empty logo
            // value on a non-anonymous vacancy. It is loaded through URL.logoImage and centered
            // inside the view.
            if (vacancy.getPublicationType() != PUBLICATION_TYPE_BUSINESS &&
                    vacancy.getLogo() != null &&
                    itemView.getContext() != null &&
                    !vacancy.getLogo().isEmpty() &&
                    !vacancy.isAnonimus()) {
                companyLogo.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(URL.logoImage(vacancy.getLogo()))
                        .apply(new RequestOptions().priority(Priority.HIGH)
                                .centerInside()
                                .diskCacheStrategy(
                                        DiskCacheStrategy.AUTOMATIC))
                        .into(companyLogo);
            } else {
                companyLogo.setVisibility(View.GONE);
            }

            // The banner string is passed to Glide as is, with a placeholder shown while it loads.
            if (!TextUtils.isEmpty(vacancy.getBanner())) {
                banner.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(vacancy.getBanner())
                        .apply(new RequestOptions()
                                .priority(Priority.HIGH)
                                .placeholder(
                                        R.drawable.ic_company_medium_placeholder)
                                .diskCacheStrategy(
                                        DiskCacheStrategy.AUTOMATIC))
                        .into(banner);
            } else {
                banner.setVisibility(View.GONE);
            }


            // Company honors shown on the vacancy card: logos plus a tooltip with their descriptions
            if (vacancy.getCompanyHonors() != null && !vacancy.getCompanyHonors()
                    .isEmpty()) {
                // Only favorite badges with a VACANCY location count. A badge listing VACANCY more
                // than once adds its logo and tooltip line once per listing, and lines are
                // separated by newlines only from the second entry on.
                List<String> logos = new ArrayList<>();
                StringBuilder tooltip = new StringBuilder();
                for (CompanyHonor honor : vacancy.getCompanyHonors()) {
                    if (honor.getBadge().getLocations() != null && honor.getBadge()
                            .isFavorite()) {
                        for (CompanyHonor.CompanyHonorsLocationEnum chle : honor.getBadge()
                                .getLocations()) {
                            if (chle == CompanyHonor.CompanyHonorsLocationEnum.VACANCY) {
                                if (!logos.isEmpty()) {
                                    tooltip.append("\n");
                                }
                                tooltip.append(honor.getBadge()
                                        .getTooltipDescription());
                                logos.add(honor.getLogoUrl());
                            }
                        }
                    }
                }
                // The toast listener is set even when no logo qualifies; in that case the view is
                // hidden below, so it cannot be tapped.
                honorView.setOnClickListener(v -> Toast.makeText(itemView.getContext(), tooltip.toString(),
                         Toast.LENGTH_LONG).show());
                if (!logos.isEmpty()) {
                    honorView.setVisibility(View.VISIBLE);
                    honorImage.setVisibility(View.VISIBLE);
                    Glide.with(itemView.getContext())
                            .load(logos.get(0))
                            .apply(new RequestOptions()
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(
                                               DiskCacheStrategy.AUTOMATIC))
                            .into(honorImage);
                    // At most three logos are shown. With two or more, the plural label is used;
                    // with exactly one, the singular label is used and the second image is hidden.
                    if (logos.size() > 1) {
                        Glide.with(itemView.getContext())
                                .load(logos.get(1))
                                .apply(new RequestOptions()
                                        .priority(Priority.HIGH)
                                        .diskCacheStrategy(
                                                DiskCacheStrategy.AUTOMATIC))
                                .into(honorImage2);
                        honorImage2.setVisibility(View.VISIBLE);
                        honorLabel.setText(R.string.vacancy_list_honors_label);
                    } else {
                        honorImage2.setVisibility(View.GONE);
                        honorLabel.setText(R.string.vacancy_list_honor_label);
                    }
                    if (logos.size() > 2) {
                        Glide.with(itemView.getContext())
                                .load(logos.get(2))
                                .apply(new RequestOptions()
                                        .priority(Priority.HIGH)
                                        .diskCacheStrategy(
                                                DiskCacheStrategy.AUTOMATIC))
                                .into(honorImage3);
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

            sendCvButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The analytics event is logged before navigation, with fast_apply always
                    // false here; eventContent is added only when non-empty.
                    Bundle bundle = new Bundle();
                    bundle.putString("eventCategory", "vacancy");
                    bundle.putString("eventAction", "apply_click");
                    bundle.putInt("eventLabel", vacancy.getId());
                    if (!TextUtils.isEmpty(eventContent)) {
                        bundle.putString("eventContent", eventContent);
                    }
                    bundle.putBoolean("fast_apply", false);
                    new Analytics(itemView.getContext()).firebase()
                            .logEvent("vacancy_apply", bundle);

                    // The vacancy writes itself into a Bundle, and the router opens the
                    // "/apply_form" route in NoBarActivity with that data.
                    Bundle data = new Bundle();
                    vacancy.saveTo(data);
                    callbacks.getRouter()
                            .open(NoBarActivity.class, "/apply_form", data);
                }
            });
        }

        /**
         * Sends the show event with the "search" label and the vacancy id as a string, once per
         * call from fill.
         */
        private void sendSeenAnalytics(int vacancyId) {
            callbacks.getAnalytics()
                    .firebaseBundle("vacancy_show", "vacancy_show", "search", String.valueOf(vacancyId) , "");
        }


        /**
         * A range is used only when both bounds are non-zero. For example, from 10000 and to 0
         * falls through to hasSalary and the single getSalary value. Each formatted part ends with
         * " ₴ ".
         */
        private void setSalarySpan(Vacancy vacancy) {
            String salaryString = null;
            if (vacancy.getSalaryFrom() != 0 && vacancy.getSalaryTo() != 0) {
                salaryString = Utils.formattedAmount(vacancy.getSalaryFrom()) + " - " +
                        Utils.formattedAmount(vacancy.getSalaryTo()) + " ₴ ";
            } else if (vacancy.hasSalary()) {
                salaryString = Utils.formattedAmount(vacancy.getSalary()) + " ₴ ";
            }

            String comment = vacancy.getSalaryComment();
            SpannableString ss1 = null;
            SpannableString ss2 = null;

            if (!TextUtils.isEmpty(salaryString)) {
                ss1 = new SpannableString(salaryString);
                // A single-state ColorStateList, whose empty state set matches every state, gives
                // one fixed color. In the span, the null family, style 0 and size -1 keep the
                // view's own typeface and text size and change only the color.
                ColorStateList blackColor = new ColorStateList(new int[][]{new int[]{}},
                        new int[]{
                                Color.BLACK
                        });
                TextAppearanceSpan span1 = new TextAppearanceSpan(null, 0, -1, blackColor, null);

                if (salaryString != null) {
                    ss1.setSpan(span1, 0, salaryString.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }

            if (!TextUtils.isEmpty(comment)) {
                ss2 = new SpannableString(comment);
                ColorStateList greyColor = new ColorStateList(new int[][]{new int[]{}},
                        new int[]{
                                itemView.getContext().getResources().getColor(R.color.tooltip_text_color)
                        });
                TextAppearanceSpan span2 = new TextAppearanceSpan(null, 0, -1, greyColor, null);
                ss2.setSpan(span2, 0, comment.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // Black amount and grey comment are joined by a space into the salary view. With only
            // one part, that part alone is shown in salary.
            if (ss1 != null && ss2 != null) {
                CharSequence finalText = TextUtils.concat(ss1, " ", ss2);
                salary.setVisibility(View.VISIBLE);
                salary.setText(finalText);
            } else if (ss1 == null && ss2 == null) {
                // Only this branch hides salaryComment; the other branches put all salary text
                // into the salary view and leave salaryComment untouched.
                salary.setVisibility(View.GONE);
                salaryComment.setVisibility(View.GONE);
            } else {
                if (ss2 != null) {
                    salary.setVisibility(View.VISIBLE);
                    salary.setText(ss2);
                } else {
                    salary.setVisibility(View.VISIBLE);
                    salary.setText(ss1);
                }
            }
        }

        private void vacancyApplied(Vacancy vacancy) {
            applyStatus.setVisibility(View.VISIBLE);
            vacancyMainContainer.setAlpha(0.5f);
            applyDate.setText(itemView.getContext().getString(R.string.u_make_apply_status));

            vacancyViewedStatus.setVisibility(View.GONE);
            sendCvButton.setVisibility(View.GONE);
        }

        /**
         * Both branches show the viewed marker with the same string, so the result does not depend
         * on the last view date here.
         */
        private void vacancyViewed(Vacancy vacancy) {
            vacancyMainContainer.setAlpha(0.5f);
            if (!TextUtils.isEmpty(vacancy.getLastViewDate())) {
                vacancyViewedStatus.setVisibility(View.VISIBLE);
                viewedDate.setText(
                        itemView.getContext().getString(R.string.lastViewDate_vacancy));
            } else {
                viewedDate.setText(
                        itemView.getContext().getString(R.string.lastViewDate_vacancy));
                vacancyViewedStatus.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Hides every action and status view on the card and shows only the close marker. fill
         * calls this after the visibility steps so that those steps cannot re-show what it hides.
         */
        private void vacancyClose() {
            vacancyMainContainer.setAlpha(0.5f);
            restoreDislikedVac.setVisibility(View.GONE);
            sendCvButton.setVisibility(View.GONE);
            dislike.setVisibility(View.GONE);
            vacancyRemoteStatus.setVisibility(View.GONE);
            vacancyHotStatus.setVisibility(View.GONE);

            vacancyViewedStatus.setVisibility(View.GONE);
            applyStatus.setVisibility(View.GONE);

            vacancyClose.setVisibility(View.VISIBLE);
        }

        /**
         * The first dislike only opens the warning panel. The actual dislike goes to the listener
         * once the shared preference is false, which the cancel and hide buttons in that panel
         * set.
         */
        private void dislikeClickListener(int id) {
            boolean isNeed2ShowWarning = preferencesPaperDB.isNeedShowDislikeWarning();
            if (isNeed2ShowWarning) {
                dislikeWarning.setVisibility(View.VISIBLE);
            } else {
                vacancyItemsClickListener.dislikeVacancy(id);
            }
        }

        /**
         * Calls the listener without a null check, so setOnVacancyItemsClickListener must be
         * called whenever the restore button is visible.
         */
        private void restoreDislikeClickListener(int id) {
            vacancyItemsClickListener.restoreDislikedVacancy(id);
        }

        /**
         * Reached only in favorites mode, and it calls the listener without a null check, so the
         * listener must be set before such rows can be tapped.
         */
        private void deleteFromFavoritesClickListener(int id) {
            vacancyItemsClickListener.deleteVacancyFromFavorites(id);
        }
    }
}
