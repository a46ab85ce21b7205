/*
 * Captures the generic type List<Schedule> so that Gson can deserialize a JSON array into
 * schedules.
 */
package ua.melrivel.app.pages.search.filter_page.schedule_page

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.search.filter_page.models.Schedule

class ScheduleListType : TypeToken<List<Schedule>>()
