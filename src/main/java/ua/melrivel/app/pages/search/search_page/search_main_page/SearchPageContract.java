/*
 * Pairs the search page's view callbacks with the presenter operations that drive them. The
 * presenter reports login state and subscription outcomes through View, and asks View to show
 * email bottom sheets when the server needs an email.
 */
package ua.melrivel.app.pages.search.search_page.search_main_page;

import ua.melrivel.app.datamodel.search_filters.SearchFilters;

public interface SearchPageContract {
    interface View {
        void userLogged();

        void userNotLogged();

        void userSubscribed();

        void userSubscribedEarlier();

        void showEmailSubscribeBottomSheet();

        void showSendEmailBottomSheet(String email);

        String getKeyWord();
    }

    interface SearchPagePresenter {
        void getLoginStatus();

        /**
         * Stores the given email before running the same check as the single-argument overload.
         */
        void checkHasSubscription(SearchFilters searchFilters, String email);

        void checkHasSubscription(SearchFilters searchFilters);
    }
}
