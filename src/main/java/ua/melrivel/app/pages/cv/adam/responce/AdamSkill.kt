/*
 * Joins the text of all SKILLS entities, in order, into one Skill text separated by newlines.
 */
package ua.melrivel.app.pages.cv.adam.responce

import ua.melrivel.app.pages.cv.model.request.Skill

class AdamSkill(val entities:List<RResumeAdamItems.Entity>){

    fun getSkill():Skill{
        val skill = Skill()
        val bufer:StringBuffer = StringBuffer()
        entities.filter { it.label ==  RResumeAdamItems.LabelType.SKILLS }.forEach{
            // The first entry is added without a separator, so the text has no leading newline.
            // With no SKILLS entities, the text is empty.
            if( bufer.isEmpty())
                bufer.append(it.text)
            else
                bufer.append("\n"+it.text)
        }

        skill.text = bufer.toString()

        return skill
    }
}
