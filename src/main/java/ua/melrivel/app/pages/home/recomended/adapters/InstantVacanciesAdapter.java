/*
 * Shows a list of recommended vacancies in a RecyclerView, with an optional footer row placed at
 * the position held in recommendMomentCounter. setVacancies copies the data into the adapter's own
 * list. getItemCount, getItemViewType and onBindViewHolder all use that counter to map adapter
 * positions to list indices, so rows after the footer read index position minus one.
 * VacancyNewHolder.fill binds a vacancy row: it sets visibility and text, loads images with Glide,
 * and sends dislike, restore and apply clicks to the shared listener or the router. The footer's
 * button calls the page's goToRecommendPage. The favorite calls run on the io scheduler and rebind
 * the affected row on the main thread through updateFavorite.
 */
package ua.melrivel.app.pages.home.recomended.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.adapters.VacancyListBadgesAdapter;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.api.URL;
import ua.melrivel.app.databinding.BlockRecommendedInstantFooterBinding;
import ua.melrivel.app.interfaces.VacancyItemsClickListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.home.recomended.instant.InstantRecommendedPage;
import ua.melrivel.app.pages.home.recomended.models.Vacancy;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class InstantVacanciesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds a vacancy row only
     * for TYPE_VACANCY_NEW_UI_ITEM and a footer for any other value.
     */
    public static final int TYPE_VACANCY_NEW_UI_ITEM = 2;
    public static final int TYPE_FOOTER = 1;
    private static final int PUBLICATION_TYPE_BUSINESS = 5;
    /**
     * Fixed display switches. Because they are final, every branch that reads them takes the same
     * path on each bind; for example, the hot label depends only on vacancy.isHot().
     */
    private final boolean isNeedShowRestoreDislike = false;
    private final boolean isNeedShowFavorite = false;
    private final boolean isNeedShowDistance = false;
    private final boolean isNeedShowBadges = true;
    private final boolean isNeedShowHotNewLabels = true;
    private final SharedPreferencesPaperDB preferencesPaperDB;
    /**
     * Owned by the adapter: setVacancies clears it and copies elements in, so later changes to the
     * caller's list do not reach the rows.
     */
    protected List<Vacancy> vacancies = new ArrayList<>();
    public LayoutInflater inflater;
    private VacancyItemsClickListener vacancyItemsClickListener;
    private final Base.Callbacks callbacks;
    /**
     * Read on every bind of a vacancy row, so a change only reaches rows that are bound after it.
     */
    private boolean isNeedShowDislike = false;
    private SingleClickListener listener;
    private final InstantRecommendedPage view;
    /**
     * Zero means no footer row. Any other value is both the adapter position of the footer and the
     * list size at which the footer starts to be counted.
     */
    private int recommendMomentCounter;

    /**
     * The inflater is built once from the given context and reused for every row. The preferences
     * singleton holds the flag that decides whether the dislike warning appears.
     */
    public InstantVacanciesAdapter(Context context, Base.Callbacks callbacks, InstantRecommendedPage view) {
        inflater = LayoutInflater.from(context);
        this.callbacks = callbacks;
        this.view = view;
        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
    }


    /**
     * Must be set before a dislike or restore click reaches the listener, because the holders call
     * it without a null check.
     */
    public void setOnVacancyItemsClickListener(VacancyItemsClickListener listener) {
        this.vacancyItemsClickListener = listener;
    }

    /**
     * Attached to each vacancy row only when the row is created in onCreateViewHolder, so set it
     * before the list is first shown; rows that already exist keep the old listener.
     */
    public void setOnClickListener(SingleClickListener listener) {
        this.listener = listener;
    }

    public void setShowDislike(boolean showDislike) {
        this.isNeedShowDislike = showDislike;
    }

    /**
     * Scans from the end and removes only the last vacancy with this id; an unknown id changes
     * nothing and notifies nothing.
     */
    public void deleteItem(int id) {
        for (int i = vacancies.size() - 1; i >= 0; i--) {

            if (vacancies.get(i).getId() == id) {
                vacancies.remove(i);
                // A full refresh rather than a single removal, since a removal can also move the
                // footer or drop it from the count: with a counter of 5, going from 5 vacancies to
                // 4 removes the footer row too.
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * This rebinds the row showing the last vacancy with this id. An unknown id
     * notifies nothing.
     */
    public void updateFavorite(int id) {
        for (int i = vacancies.size() - 1; i >= 0; i--) {

            if (vacancies.get(i).getId() == id) {
                // Maps the list index to an adapter position past the footer. With a counter of 3,
                // index 3 becomes row 4, while index 2 stays row 2.
                notifyItemChanged(recommendMomentCounter != 0 && i >= recommendMomentCounter ? i + 1 : i);
                break;
            }
        }
    }

    /**
     * Does not notify, so call it before setVacancies, whose notifyDataSetChanged makes the rows
     * reflect the new counter.
     */
    public void setRecommendMomentCounter(int recommendMomentCounter) {
        this.recommendMomentCounter = recommendMomentCounter;
    }

    public void setVacancies(List<Vacancy> vacancies) {
        this.vacancies.clear();
        // A null list leaves the adapter empty, the same as an empty list.
        if (vacancies != null) {
            this.vacancies.addAll(vacancies);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the single position equal to the counter is the footer; with a counter of 0 every
        // row is a vacancy.
        if (recommendMomentCounter != 0 && position == recommendMomentCounter) {
            return TYPE_FOOTER;
        }
        return TYPE_VACANCY_NEW_UI_ITEM;
    }

    @Override
    public int getItemCount() {
        if (vacancies == null) {
            return 0;
        }
        // An empty list reports no rows, so no unfilled vacancy row is left on screen.
        if (vacancies.size() == 0) {
            return 0;
        }
        // The footer is counted when the list size reaches the counter. With a counter of 5
        // and 5 vacancies there are 6 rows, and position 5 is the footer.
        if (recommendMomentCounter != 0 && vacancies.size() >= recommendMomentCounter) {
            return vacancies.size() + 1;
        }
        return vacancies.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row's click listener is shared across rows. fill tags itemView with its Vacancy, so
        // the listener can tell which vacancy was clicked from the view's tag.
        if (viewType == TYPE_VACANCY_NEW_UI_ITEM) {
            VacancyNewHolder holder = new VacancyNewHolder(inflater.inflate(R.layout.item_vacancy, parent, false));
            holder.itemView.setOnClickListener(listener);
            return holder;
        } else {
            FooterHolder holder = new FooterHolder(inflater.inflate(R.layout.block_recommended_instant_footer, parent, false));
            // The footer's button leaves the list by asking the owning page to open the
            // recommendations page.
            holder.binding.toRecommendButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    view.goToRecommendPage();
                }
            });
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skip binds for positions that are stale or out of range
        if (position != holder.getAdapterPosition()) return;
        // Rejects positions past the last possible row: with 5 vacancies, positions 6 and higher
        // are ignored.
        if (vacancies.size() + 1 <= position) return;

        if (holder instanceof VacancyNewHolder) {
            // Positions after the footer are shifted by one
            int index = position;
            if (recommendMomentCounter != 0 && position > recommendMomentCounter) {
                index--;
            }
            // Catches position == size when no footer is counted. With 5 vacancies and a counter
            // of 0, position 5 would read index 5, which does not exist.
            if (index >= vacancies.size()) return;

            Vacancy vacancy = vacancies.get(index);
            ((VacancyNewHolder) holder).fill(vacancy, position);
        }
        // Footer rows take no vacancy data; binding only starts their animated image.
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).onBind();
        }

    }

    // VacancyNewUI Holder
    public class VacancyNewHolder extends RecyclerView.ViewHolder {

        /**
         * Child views are looked up once when the holder is created and reused on every bind of
         * this recycled row.
         */
        ImageView companyLogo;
        TextView vacancyTitle, salary, city, date, companyTitle, similarVacancy,
                distance;
        View vacancyHotStatus, vacancyRemoteStatus;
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
        View isAppliedStatusContainer;
        TextView isAppliedDate;
        View isViewedContainer;
        TextView isViewedDate;
        View bottomBar;
        View vacancyClose;

        /**
         * Some of these views, such as the applied and viewed containers and the close marker, are
         * read only by the private helpers below and not by fill.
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
            isAppliedStatusContainer = UiUtils.findView(view, R.id.isAppliedStatusContainer);
            isAppliedDate = UiUtils.findView(view, R.id.isAppliedDate);
            isViewedContainer = UiUtils.findView(view, R.id.isViewedContainer);
            isViewedDate = UiUtils.findView(view, R.id.isViewedDate);
            bottomBar = UiUtils.findView(view, R.id.bottomBar);
            vacancyClose = UiUtils.findView(view, R.id.vacancyClose);
        }

        /**
         * Every bind sets the visibility of each view it touches, in both branches. A recycled row
         * therefore never keeps the state of the vacancy it showed before.
         */
        public void fill(final Vacancy vacancy, int pos) {
            itemView.setTag(vacancy);

            // The favorite icon is always hidden in this row type, whatever the vacancy's favorite
            // state.
            favorite.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(vacancy.getCompanyName())) {
                companyTitle.setText(vacancy.getCompanyName());
                companyTitle.setVisibility(View.VISIBLE);
            } else {
                companyTitle.setVisibility(View.GONE);
            }
            if (isNeedShowDislike) {
                dislike.setVisibility(View.VISIBLE);
            } else {
                dislike.setVisibility(View.GONE);
            }
            // Resets the restore button and the dislike warning, so a warning opened on a recycled
            // row does not appear on the next vacancy bound to it.
            restoreDislikedVac.setVisibility(View.GONE);
            dislikeWarning.setVisibility(View.GONE);

            // Listeners are replaced on each bind and capture this vacancy, so a click always
            // carries the id of the vacancy now shown.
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

            // Turns the warning off for good in preferences and closes it, without disliking the
            // vacancy.
            cancelDislike.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    preferencesPaperDB.setNeedShowDislikeWarning(false);
                    dislikeWarning.setVisibility(View.GONE);

                }
            });

            // The preference is cleared before dislikeClickListener runs, so that call goes
            // straight to the listener instead of opening the warning again.
            hideVacancy.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    dislikeWarning.setVisibility(View.GONE);
                    preferencesPaperDB.setNeedShowDislikeWarning(false);
                    dislikeClickListener(vacancy.getId());
                }
            });

            // A new horizontal layout manager and badge adapter are set on each bind, so the
            // nested list always shows this vacancy's badges. Null or empty badges hide the whole
            // container.
            if (vacancy.getBadges() != null && vacancy.getBadges().size() > 0) {
                badgesList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                badgesList.setNestedScrollingEnabled(true);
                VacancyListBadgesAdapter adapter = new VacancyListBadgesAdapter(itemView.getContext(), vacancy.getBadges());
                badgesList.setAdapter(adapter);
                badgesContainer.setVisibility(View.VISIBLE);
            } else {
                badgesContainer.setVisibility(View.GONE);
            }

            vacancyTitle.setText(vacancy.getName());
            // The date is always shown, even when getDateTxt returns empty text.
            date.setText(vacancy.getDateTxt());
            date.setVisibility(View.VISIBLE);

            if (isNeedShowHotNewLabels && vacancy.isHot()) {
                vacancyHotStatus.setVisibility(View.VISIBLE);
            } else {
                vacancyHotStatus.setVisibility(View.GONE);
            }

            sendCvButton.setVisibility(View.VISIBLE);

            if (vacancy.hasSalary()) {
                salary.setVisibility(View.VISIBLE);
                salary.setText(vacancy.getSalaryStr());
            } else {
                salary.setVisibility(View.GONE);
            }

            // hasCity takes a context, so whether the city shows depends on that check and not
            // only on whether getCity has text.
            if (vacancy.hasCity(itemView.getContext())) {
                city.setText(vacancy.getCity());
                city.setVisibility(View.VISIBLE);
            } else {
                city.setVisibility(View.GONE);
            }

            distance.setVisibility(View.GONE);

            // A logo is fetched only when its name is non-null and non-empty. The placeholder
            // drawable shows while it loads, and centerInside keeps the whole logo inside the
            // view.
            if (vacancy.getLogo() != null && itemView.getContext() != null && !vacancy.getLogo().isEmpty()) {
                companyLogo.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(URL.logoImage(vacancy.getLogo()))
                        .apply(new RequestOptions()
                                .priority(Priority.HIGH)
                                .centerInside()
                                .placeholder(R.drawable.ic_company_medium_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(companyLogo);
            } else {
                companyLogo.setVisibility(View.GONE);
            }
            // The banner address is loaded as given, unlike the logo, which is first passed
            // through URL.logoImage.
            if (!TextUtils.isEmpty(vacancy.getDesignBannerFullUrl())) {
                banner.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(vacancy.getDesignBannerFullUrl())
                        .apply(new RequestOptions()
                                .priority(Priority.HIGH)
                                .placeholder(R.drawable.ic_company_medium_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(banner);
            } else {
                banner.setVisibility(View.GONE);
            }
            // Logs a vacancy_apply event labelled with the vacancy id and fast_apply set to false,
            // then opens the apply form with the vacancy's fields saved into the arguments.
            sendCvButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("eventCategory", "vacancy");
                    bundle.putString("eventAction", "apply_click");
                    bundle.putInt("eventLabel", vacancy.getId());
                    bundle.putBoolean("fast_apply", false);

                    new Analytics(itemView.getContext()).firebase().logEvent("vacancy_apply", bundle);

                    Bundle args = new Bundle();
                    vacancy.saveTo(args);

                    callbacks.getRouter().open(NoBarActivity.class, "/apply_form", args);
                }
            });

        }

        /**
         * Takes the datamodel Vacancy type, not the list model. A non-empty apply date shows the
         * applied label and dims the main container to half opacity; otherwise it only hides the
         * label and leaves the opacity as it was.
         */
        private void vacancyApplied(ua.melrivel.app.datamodel.Vacancy vacancy) {
            if (!TextUtils.isEmpty(vacancy.getApplyDate())) {
                isAppliedStatusContainer.setVisibility(View.VISIBLE);
                vacancyMainContainer.setAlpha(0.5f);
                isAppliedDate.setText(itemView.getContext().getString(R.string.u_make_apply_status));
            } else {
                isAppliedStatusContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Dims the container to half opacity. Both branches set the same label text and show the
         * container, so the viewed label appears whether or not a last view date exists.
         */
        private void vacancyViewed(ua.melrivel.app.datamodel.Vacancy vacancy) {
            vacancyMainContainer.setAlpha(0.5f);

            if (!TextUtils.isEmpty(vacancy.getLastViewDate())) {
                isViewedContainer.setVisibility(View.VISIBLE);
                isViewedDate.setText(itemView.getContext().getString(R.string.lastViewDate_vacancy));

            } else {
                isViewedDate.setText(itemView.getContext().getString(R.string.lastViewDate_vacancy));
                isViewedContainer.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Gives the closed look: dimmed, with the restore, apply and dislike controls hidden and
         * the close marker shown.
         */
        private void vacancyClose() {
            vacancyMainContainer.setAlpha(0.5f);
            restoreDislikedVac.setVisibility(View.GONE);
            sendCvButton.setVisibility(View.GONE);
            dislike.setVisibility(View.GONE);
            vacancyClose.setVisibility(View.VISIBLE);
        }

        /**
         * While the warning preference is on, the first dislike only opens the warning. The
         * listener is reached only after hideVacancy clears the preference, or directly once it is
         * off.
         */
        private void dislikeClickListener(int vacId) {

            if (preferencesPaperDB.isNeedShowDislikeWarning()) {
                dislikeWarning.setVisibility(View.VISIBLE);
            } else {
                vacancyItemsClickListener.dislikeVacancy(vacId);
            }
        }

        private void restoreDislikeClickListener(int vacId) {
            vacancyItemsClickListener.restoreDislikedVacancy(vacId);
        }

        private void deleteFromFavoritesClickListener(int vacId) {
            vacancyItemsClickListener.deleteVacancyFromFavorites(vacId);
        }
    }

    // Vacancy Holder
    public class VacancyHolder extends RecyclerView.ViewHolder {

        /**
         * Parallel row holder, but dislike is a TextView here. It also binds a favorite-removal
         * click and a viewed state from ViewsCache; onCreateViewHolder builds only
         * VacancyNewHolder and FooterHolder.
         */
        ImageView companyLogo;
        TextView vacancyTitle, salary, city, date, companyTitle, similarVacancy,
                distance;
        View vacancyHotStatus, vacancyRemoteStatus;
        TextView dislike;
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
        View isAppliedStatusContainer;
        TextView isAppliedDate;
        View isViewedContainer;
        TextView isViewedDate;

        VacancyHolder(View view) {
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
            isAppliedStatusContainer = UiUtils.findView(view, R.id.isAppliedStatusContainer);
            isAppliedDate = UiUtils.findView(view, R.id.isAppliedDate);
            isViewedContainer = UiUtils.findView(view, R.id.isViewedContainer);
            isViewedDate = UiUtils.findView(view, R.id.isViewedDate);
        }

        /**
         * Binds the same fields as VacancyNewHolder.fill, adding the viewed styling. Its apply
         * event carries no fast_apply key.
         */
        public void fill(final Vacancy vacancy, int pos) {
            itemView.setTag(vacancy);

            if (!TextUtils.isEmpty(vacancy.getCompanyName())) {
                companyTitle.setText(vacancy.getCompanyName());
                companyTitle.setVisibility(View.VISIBLE);
            } else {
                companyTitle.setVisibility(View.GONE);
            }
            if (isNeedShowDislike) {
                dislike.setVisibility(View.VISIBLE);
            } else {
                dislike.setVisibility(View.GONE);
            }
            // The restore button shows only if that flag is set; the favorite icon is hidden in
            // both branches.
            if (isNeedShowRestoreDislike) {
                restoreDislikedVac.setVisibility(View.VISIBLE);
                favorite.setVisibility(View.GONE);
            } else {
                restoreDislikedVac.setVisibility(View.GONE);
                favorite.setVisibility(View.GONE);
            }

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

            cancelDislike.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    preferencesPaperDB.setNeedShowDislikeWarning(false);
                    dislikeWarning.setVisibility(View.GONE);

                }
            });

            hideVacancy.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    dislikeWarning.setVisibility(View.GONE);
                    preferencesPaperDB.setNeedShowDislikeWarning(false);
                    dislikeClickListener(vacancy.getId());
                }
            });

            // Removing a favorite is sent to the shared listener with this vacancy's id; this
            // adapter's own deleteFromFavorites is not called here.
            favorite.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    deleteFromFavoritesClickListener(vacancy.getId());
                }
            });

            if (vacancy.getBadges() != null && vacancy.getBadges().size() > 0) {
                badgesList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                badgesList.setNestedScrollingEnabled(true);
                VacancyListBadgesAdapter adapter = new VacancyListBadgesAdapter(itemView.getContext(), vacancy.getBadges());
                badgesList.setAdapter(adapter);
                badgesContainer.setVisibility(View.VISIBLE);
            } else {
                badgesContainer.setVisibility(View.GONE);
            }

            vacancyTitle.setText(vacancy.getName());
            date.setText(vacancy.getDateTxt());
            date.setVisibility(View.VISIBLE);

            if (isNeedShowHotNewLabels && vacancy.isHot()) {
                vacancyHotStatus.setVisibility(View.VISIBLE);
            } else {
                vacancyHotStatus.setVisibility(View.GONE);
            }

            // Unviewed rows reset the title colour, full opacity and the hidden viewed label,
            // undoing what vacancyViewed set on a recycled row.
            if (ViewsCache.isViewed(vacancy.getId())) {
                vacancyViewed(vacancy);
            } else {
                vacancyTitle.setTextColor(0xFF0D47A1);
                vacancyMainContainer.setAlpha(1);
                isViewedContainer.setVisibility(View.GONE);

            }

            sendCvButton.setVisibility(View.VISIBLE);

            if (vacancy.hasSalary()) {
                salary.setVisibility(View.VISIBLE);
                salary.setText(vacancy.getSalaryStr());
            } else {
                salary.setVisibility(View.GONE);
            }

            if (vacancy.hasCity(itemView.getContext())) {
                city.setText(vacancy.getCity());
                city.setVisibility(View.VISIBLE);
            } else {
                city.setVisibility(View.GONE);
            }

            distance.setVisibility(View.GONE);

            if (vacancy.getLogo() != null && itemView.getContext() != null && !vacancy.getLogo().isEmpty()) {
                companyLogo.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(URL.logoImage(vacancy.getLogo()))
                        .apply(new RequestOptions()
                                .priority(Priority.HIGH)
                                .centerInside()
                                .placeholder(R.drawable.ic_company_medium_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(companyLogo);
            } else {
                companyLogo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(vacancy.getDesignBannerFullUrl())) {
                banner.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(vacancy.getDesignBannerFullUrl())
                        .apply(new RequestOptions()
                                .priority(Priority.HIGH)
                                .placeholder(R.drawable.ic_company_medium_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(banner);
            } else {
                banner.setVisibility(View.GONE);
            }
            sendCvButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("eventCategory", "vacancy");
                    bundle.putString("eventAction", "apply_click");
                    bundle.putInt("eventLabel", vacancy.getId());

                    new Analytics(itemView.getContext()).firebase().logEvent("vacancy_apply", bundle);

                    Bundle args = new Bundle();
                    vacancy.saveTo(args);

                    callbacks.getRouter().open(NoBarActivity.class, "/apply_form", args);
                }
            });

        }

        /**
         * Viewed rows get the violet title colour, 0.6 opacity and the last-view label.
         */
        private void vacancyViewed(Vacancy vacancy) {
            vacancyTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_violets_3367_cc));
            vacancyMainContainer.setAlpha(0.6f);

            isViewedDate.setText(itemView.getContext().getString(R.string.lastViewDate_vacancy));
            isViewedContainer.setVisibility(View.VISIBLE);
        }

        /**
         * Same warning-first flow as in VacancyNewHolder: the listener is reached only when the
         * preference is off.
         */
        private void dislikeClickListener(int vacId) {

            if (preferencesPaperDB.isNeedShowDislikeWarning()) {
                dislikeWarning.setVisibility(View.VISIBLE);
            } else {
                vacancyItemsClickListener.dislikeVacancy(vacId);
            }
        }

        private void restoreDislikeClickListener(int vacId) {
            vacancyItemsClickListener.restoreDislikedVacancy(vacId);
        }

        private void deleteFromFavoritesClickListener(int vacId) {
            vacancyItemsClickListener.deleteVacancyFromFavorites(vacId);
        }
    }

    /**
     * The local cache is cleared before the request, so it shows the vacancy as not favorite even
     * if the call fails. A successful response rebinds the row; errors are only logged.
     */
    private void deleteFromFavorites(int vacancyId, int position) {
        ViewsCache.fav(vacancyId, false);
        Api.get().likeVacancy(false, vacancyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        updateFavorite(vacancyId);
                    }
                }, throwable -> {
                    Timber.e("deleteFromFavorites throwable " + throwable.getMessage());
                });
    }

    /**
     * Unlike removal, the cache is marked only after a successful response, and only then is the
     * row rebound. A failure changes nothing and is only logged.
     */
    private void addVacancyToFavorites(int vacancyId, int position) {
        Api.get().likeVacancy(true, vacancyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        ViewsCache.fav(vacancyId, true);
                        updateFavorite(vacancyId);
                    }
                }, throwable -> {
                    Timber.e("addVacancyToFavorites throwable " + throwable.getMessage());
                });
    }

    /**
     * Static, so it holds no adapter reference; the button listener is attached from
     * onCreateViewHolder through the binding instead.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {
        private final BlockRecommendedInstantFooterBinding binding;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated footer layout to its generated binding class, whose views
            // onCreateViewHolder and onBind reach by field.
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Starts a new GIF load into the footer image on each bind, so a recycled footer shows the
         * divider animation again.
         */
        private void onBind() {
            Glide.with(itemView.getContext())
                    .asGif()
                    .load(R.drawable.gif_recommended_divider)
                    .into(binding.footerImage);
        }
    }
}
