/*
 * Gson type token so JSON arrays parse as List<Subrubric>, not raw maps.
 */
package ua.melrivel.app.pages.search.filter_v2

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.search.filter_page.models.Subrubric

/**
 * Keeps the full List<Subrubric> type for Gson despite generic type erasure.
 */
class RubricsType : TypeToken<List<Subrubric>>()
