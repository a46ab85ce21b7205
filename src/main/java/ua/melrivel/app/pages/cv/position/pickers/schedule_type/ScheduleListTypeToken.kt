/*
 * Gson type token that keeps the generic List<Schedule> type for parsing.
 */
package ua.melrivel.app.pages.cv.position.pickers.schedule_type

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.search.filter_page.models.Schedule

internal class ScheduleListTypeToken : TypeToken<List<Schedule>>()
