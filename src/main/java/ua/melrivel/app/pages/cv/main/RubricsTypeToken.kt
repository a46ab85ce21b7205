/*
 * Gson type token that captures List<Rubric>, the same type as AllRubricsTypeToken.
 */
package ua.melrivel.app.pages.cv.main

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.cv.model.Rubric

internal class RubricsTypeToken : TypeToken<List<Rubric>>()
