/*
 * Captures List<Subrubric> for Gson, since erasure hides a list's element type at runtime.
 */
package ua.melrivel.app.pages.search.filter_v2

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.search.filter_page.models.Subrubric

class ListOfSubRubricsType : TypeToken<List<Subrubric>>()
