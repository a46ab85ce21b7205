/*
 * Captures the single Rubric type for Gson, as FiltersPageOnActivityResultRubricToken does.
 */
package ua.melrivel.app.pages.search.filter_page

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.search.filter_page.models.Rubric

class RubricToken internal constructor() : TypeToken<Rubric>()
