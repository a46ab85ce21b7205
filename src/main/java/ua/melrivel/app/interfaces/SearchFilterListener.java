/*
 * Contract for receiving a chosen set of search filters.
 */
package ua.melrivel.app.interfaces;

import ua.melrivel.app.datamodel.search_filters.SearchFilters;

public interface SearchFilterListener {

    void setSearchFilter(SearchFilters searchFilters);
}
