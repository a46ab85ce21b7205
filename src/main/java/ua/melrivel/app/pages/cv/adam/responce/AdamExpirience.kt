/*
 * Turns parsed resume entities, grouped as one inner list per job, into Experience request
 * objects. For each group, the first entity of each relevant label fills position, company, start
 * date, end date and description. Dates are read from the normalized value in "dd MMMM yyyy" form
 * with English month names. Groups whose position ends up null are dropped from the result.
 */
package ua.melrivel.app.pages.cv.adam.responce

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ua.melrivel.app.pages.cv.model.request.Experience

class AdamExpirience(val lists: List<List<RResumeAdamItems.Entity>>) {

    fun getExpirience(): ArrayList<Experience> {

        var experiences = ArrayList<Experience>()

        lists.forEach { entityList ->
            val experience = Experience()
            //position
            entityList.find { it.label == RResumeAdamItems.LabelType.POSITION }?.let {
                experience.position = it.text?.capitalize()
            }
            //company
            entityList.find { it.label == RResumeAdamItems.LabelType.COMPANY }?.let {
                experience.company = (it.text?.capitalize())
            }
            //start date
            entityList.find { it.label == RResumeAdamItems.LabelType.START_WORK }
                ?.let { start ->
                    start.normalized?.let { dateString ->
                        try {
                            // An unparsable start date is ignored and startWork stays unset, so
                            // the rest of the entry is still built.
                            experience.startWork = SimpleDateFormat(
                                "dd MMMM yyyy",
                                Locale.US
                            ).parse(dateString)
                        } catch (e: Exception) {
                        }
                    }
                }
            // end date
            entityList.find { it.label == RResumeAdamItems.LabelType.END_WORK }?.let { end ->
                end.normalized?.let { dateString ->
                    var date: Date? = null
                    dateString?.let {
                        // The literal "till now" is not parsed. It is stored as the fixed date 1
                        // January 1900, 00:00:00.000, in the default time zone. Every field down
                        // to milliseconds is set because Calendar.getInstance starts from the
                        // current moment, and setting them all gives every such entry the same
                        // instant.
                        if (it == "till now") {
                            val cal1: Calendar = Calendar.getInstance()
                            cal1[Calendar.YEAR] = 1900
                            cal1[Calendar.MONTH] = 0
                            cal1[Calendar.DATE] = 1
                            cal1[Calendar.HOUR_OF_DAY] = 0
                            cal1[Calendar.MINUTE] = 0
                            cal1[Calendar.SECOND] = 0
                            cal1[Calendar.MILLISECOND] = 0
                            experience.endWork = (cal1.time)

                        } else {
                            // A parse failure is swallowed, so endWork stays unset instead of
                            // stopping the whole conversion.
                            try {
                                date = SimpleDateFormat(
                                    "dd MMMM yyyy",
                                    Locale.US
                                ).parse(dateString)
                                experience.endWork = (date)
                            } catch (e: Exception) {
                            }
                        }
                    }

                }

            }
            //description
            entityList.find { it.label == RResumeAdamItems.LabelType.RESPONSIBILITIES }
                ?.let {
                    experience.description = (it.text?.capitalize())
                }

            // An entry is kept only if a POSITION entity with non-null text was found. capitalize
            // on null text also gives null, so those groups are skipped as well.
            if(experience.position!=null){
                experiences.add(experience)
            }

        }

        return experiences
    }
}
