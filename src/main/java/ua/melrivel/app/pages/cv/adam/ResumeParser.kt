/*
 * Builds a ResumeResponse from a parsed response that holds a flat list of entities and a set of
 * grouped entities. Education and work experience come from the grouped entities, and every other
 * section comes from the flat list, each through a helper class built around that list. A section
 * stays null when its source is null, so callers must handle partial results.
 */
package ua.melrivel.app.pages.cv.adam

import ua.melrivel.app.pages.cv.adam.responce.AdamAdditional
import ua.melrivel.app.pages.cv.adam.responce.AdamContacts
import ua.melrivel.app.pages.cv.adam.responce.AdamEducation
import ua.melrivel.app.pages.cv.adam.responce.AdamExpirience
import ua.melrivel.app.pages.cv.adam.responce.AdamLanguage
import ua.melrivel.app.pages.cv.adam.responce.AdamPersonal
import ua.melrivel.app.pages.cv.adam.responce.AdamPosition
import ua.melrivel.app.pages.cv.adam.responce.AdamSkill
import ua.melrivel.app.pages.cv.adam.responce.AdamTranings
import ua.melrivel.app.pages.cv.adam.responce.RResumeAdamItems
import ua.melrivel.app.pages.cv.model.request.ResumeResponse

class ResumeParser {

    fun parsResume(adamResponse: RResumeAdamItems): ResumeResponse {
        // Id, photo, view link and count are fixed values that are never drawn from the input.
        val resp = ResumeResponse()
        resp.resumeId = 1
        resp.photo = ""
        resp.viewLink = ""
        resp.resumeCount = 0
        resp.personal = adamResponse.entities?.let { AdamPersonal(it).getPersonal() }
        // A null grouppedEntities or a null group field skips its helper, so that section stays
        // null.
        resp.educations = adamResponse.grouppedEntities?.education?.let { AdamEducation(it).getEducations() }
        resp.experiences = adamResponse.grouppedEntities?.workExperience?.let { AdamExpirience(it).getExpirience() }
        resp.additionals = adamResponse.entities?.let { AdamAdditional(it).getAdditional() }
        resp.contact = adamResponse.entities?.let { AdamContacts(it).getContacts() }
        resp.position = adamResponse.entities?.let { AdamPosition(it).getPosition() }
        resp.trainings = adamResponse.entities?.let { AdamTranings(it).getTraining() }
        resp.skill = adamResponse.entities?.let { AdamSkill(it).getSkill() }
        resp.languages = adamResponse.entities?.let { AdamLanguage(it).getLanguage() }

        return resp
    }

    /**
     * Each constant carries a string equal to its own name.
     */
    enum class RResumeAdamLabelFullNameType(val value: String) {
        FIRST_NAME("FIRST_NAME"),
        MIDDLE_NAME("MIDDLE_NAME"),
        SECOND_NAME("SECOND_NAME"),
        FEMALE("FEMALE")
    }

}
