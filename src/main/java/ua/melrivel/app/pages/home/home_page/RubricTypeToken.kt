/*
 * Gson type token capturing Rubric, for deserializing JSON into that type.
 */
package ua.melrivel.app.pages.home.home_page

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.search.filter_page.models.Rubric

internal class RubricTypeToken : TypeToken<Rubric>()
