package ua.melrivel.app.pages.search.filter_v2

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.search.filter_page.models.Subrubric

/**
 * Same List<Subrubric> Type as RubricsType, kept for element-typed deserialisation.
 */
class SubRubricsType : TypeToken<List<Subrubric>>()
