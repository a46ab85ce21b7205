/*
 * Builds a ResumeUI from a seeker resume query result by passing its resume fragment.
 */
package ua.melrivel.app.pages.cv.model

import ua.melrivel.app.resume.ResumeQuery

fun ResumeQuery.SeekerResume.toUiModel(): ResumeUI {
    return ResumeUI(
        fragments().resumeFragment()
    )
}
