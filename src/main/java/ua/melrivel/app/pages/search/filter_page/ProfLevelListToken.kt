/*
 * Captures List<ProfLevel> for Gson, the same type FiltersPageUpdateUiProfLevelsToken carries.
 */
package ua.melrivel.app.pages.search.filter_page

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.search.filter_page.models.ProfLevel

class ProfLevelListToken internal constructor() : TypeToken<List<ProfLevel>>()
