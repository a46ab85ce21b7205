/*
 * Gson type token that captures List<Rubric>, so a JSON array can be read despite type erasure.
 */
package ua.melrivel.app.pages.cv.main

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.cv.model.Rubric

internal class AllRubricsTypeToken : TypeToken<List<Rubric>>()
