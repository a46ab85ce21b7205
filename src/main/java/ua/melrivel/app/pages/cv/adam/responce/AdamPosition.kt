/*
 * Builds a Position from the first OBJ and SALARY entities. When an entity is missing, salary
 * defaults to 0 and schedule to id 1.
 */
package ua.melrivel.app.pages.cv.adam.responce

import ua.melrivel.app.pages.cv.model.request.Position
import ua.melrivel.app.utils.extencion.digits
import ua.melrivel.app.utils.extencion.removeDigits

class AdamPosition(val entities:List<RResumeAdamItems.Entity>){


    fun getPosition():Position{
        val position = Position()

        entities.firstOrNull { it.label == RResumeAdamItems.LabelType.OBJ }?.text?.let { position.position = it.capitalize() }

        position.salary = 0
        position.scheduleId = 1
        position.scheduleIds = listOf(1)
        entities.firstOrNull { it.label == RResumeAdamItems.LabelType.SALARY }?.let { salary ->
            position.salary = salary.text?.replace(" ","")?.take(6)?.digits()?.toIntOrNull()?.toLong() ?: 0L
            // currency 1 for dollars, 2 otherwise
            position.currencyId = if(salary.text?.removeDigits().let { it == null || !it.lowercase().let { str -> str.contains("usd") || str.contains("\$") || str.contains("dollars") } }) 2 else 1
        }

        return position
    }

}
