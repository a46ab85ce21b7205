/*
 * Captures List<Schedule> as a full generic type so Gson builds Schedule elements.
 */
package ua.melrivel.app.pages.search.filter_page

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.search.filter_page.models.Schedule

class FiltersPageUpdateUiAllSchedulesToken internal constructor() : TypeToken<List<Schedule>>()
