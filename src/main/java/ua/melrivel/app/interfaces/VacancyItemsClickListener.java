/*
 * Callbacks for actions on vacancy list items. Every method has an empty default body, so an
 * implementer overrides only the actions it handles and the rest do nothing.
 */
package ua.melrivel.app.interfaces;

import ua.melrivel.app.datamodel.Vacancy;

public interface VacancyItemsClickListener {

    default void openVacancy(Vacancy vacancy, int position){

    }
    default void dislikeVacancy(int position2){

    }
    default void apply(Vacancy vacancy){

    }
    default void removeVacancyFromFavorites(int position){

    }
    default void restoreDislikedVacancy(int position2){

    }

    default void addVacancyFavorite(int position){

    }
    default void deleteVacancyFromFavorites(int position){

    }
    default void onShow(Vacancy vacancy){

    }



}
