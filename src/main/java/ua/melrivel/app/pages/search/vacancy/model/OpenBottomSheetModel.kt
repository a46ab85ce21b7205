/*
 * Immutable holder of an optional user and vacancy, an untyped list of resumes, and two flags for
 * offering resume creation or applying without a resume.
 */
package ua.melrivel.app.pages.search.vacancy.model

import ua.melrivel.app.datamodel.User
import ua.melrivel.app.datamodel.VacancyExtended

data class OpenBottomSheetModel(val user: User?,
                                val vacancy: VacancyExtended?,
                                val resumes: List<Any>,
                                val isShowCreateResume: Boolean,
                                val isShowApplyWithoutResume: Boolean)
