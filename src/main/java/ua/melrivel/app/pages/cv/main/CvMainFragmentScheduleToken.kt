/*
 * Gson type token for reading a single Schedule from JSON.
 */
package ua.melrivel.app.pages.cv.main

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.search.filter_page.models.Schedule

class CvMainFragmentScheduleToken : TypeToken<Schedule>()
