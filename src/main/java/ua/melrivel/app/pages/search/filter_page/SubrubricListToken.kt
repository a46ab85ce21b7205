/*
 * Keeps the element type of List<Subrubric> for Gson, which a raw List class would lose.
 */
package ua.melrivel.app.pages.search.filter_page

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.search.filter_page.models.Subrubric

class SubrubricListToken internal constructor() : TypeToken<List<Subrubric>>()
