/*
 * Turns entities whose label group is ADDITIONAL into Additional records, with the label title and
 * entity text capitalized and the other two arguments left null.
 */
package ua.melrivel.app.pages.cv.adam.responce

import java.util.ArrayList

import ua.melrivel.app.pages.cv.model.request.Additional

class AdamAdditional(val entities: List<RResumeAdamItems.Entity>) {

    fun getAdditional(): ArrayList<Additional> {
            // Entities with a null label drop out, since a null group never equals ADDITIONAL.
            val entities = entities.filter { it.label?.groupe() == RResumeAdamItems.LabelGroupType.ADDITIONAL }
            return ArrayList(entities.map {
                Additional(
                        null,
                        it.label?.title()?.capitalize(),
                        it.text?.capitalize(),
                        null
                )
            })
    }

}
