/*
 * Pairs the view and presenter roles of the instant-recommendation screen. The presenter loads
 * pages and sends dislikes, and it reports back through the view's progress, list, empty-state and
 * removal callbacks.
 */
package ua.melrivel.app.pages.home.recomended.instant;

import java.util.List;

import ua.melrivel.app.pages.home.recomended.models.Vacancy;

public interface InstantRecommendedContract {

    interface View {

        void showProgress();

        void hideProgress();

        void deleteVacancyAfterDisliked(int vacancyId);

        void noContent();

        void setMomentRecommended(List<Vacancy> vacanciesToMoment, int total);
    }

    interface InstantRecommendedPresenter {

        void getMomentRecommended();

        void dislikeVacancy(int vacancyId);
    }
}
