/*
 * Captures List<StationsItem> for Gson; FiltersPageUpdateUiStationsItemsToken carries the same
 * type.
 */
package ua.melrivel.app.pages.search.filter_page

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.search.filter_page.models.StationsItem

class StationsItemListToken internal constructor() : TypeToken<List<StationsItem>>()
