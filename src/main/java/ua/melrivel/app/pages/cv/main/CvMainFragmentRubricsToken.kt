/*
 * Gson type token that keeps List<Subrubric> so a JSON array can be read back as typed subrubrics.
 */
package ua.melrivel.app.pages.cv.main

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric

class CvMainFragmentRubricsToken : TypeToken<List<Subrubric>>()
