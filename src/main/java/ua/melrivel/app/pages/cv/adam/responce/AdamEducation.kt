/*
 * Turns parsed resume entities, grouped as one inner list per education entry, into Education
 * request objects. getEducations walks each group and takes the first entity of each label it
 * handles. It copies a cleaned value from that entity into a new Education, and a label that is
 * absent leaves its field untouched. The level text becomes a numeric type id through
 * getEducationLevel, the city is looked up in the language.json dictionary, and the end date is
 * cut down to a year.
 */
package ua.melrivel.app.pages.cv.adam.responce

import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale
import ua.melrivel.app.pages.cv.model.request.Education
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.ui.bottom_sheet.language.LanguageModel

class AdamEducation(val entities: List<List<RResumeAdamItems.Entity>>) {

    /**
     * These are the numbers getEducationLevel returns, but it writes them as literals, so a change
     * here must be repeated there.
     */
    companion object {
        const val HIGHER = 5
        const val UNFINISHED_HIGHER = 3
        const val SECONDARY = 4
        const val SECONDARY_SPECIAL = 2
    }

    fun getEducations(): ArrayList<Education> {

        val educations = ArrayList<Education>()

        // Each group yields exactly one Education even when none of its entities match, so the
        // result is as long as entities.
        entities.forEach {
            val education = Education()
            val items = it

            // education level
            items.find { education -> education.label == RResumeAdamItems.LabelType.EDUCATION_TYPE }
                ?.let { educationType ->
                    education.typeId = (getEducationLevel(educationType.text.orEmpty()))
                        .toString()
                }

            // school name
            items.find { education -> education.label == RResumeAdamItems.LabelType.UNIV }
                ?.let { schoolName ->
                    education.schoolName = schoolName.text?.capitalize()
                }

            // city
            items.find { education -> education.label == RResumeAdamItems.LabelType.ED_CITY }
                ?.let { edCity ->
                    val languages =
                        Gson().fromJson<List<LanguageModel>>(
                            DictionaryUtils.getInstance(
                                FacebookSdk.getApplicationContext(),
                                "language.json"
                            ).values(-1).toString(),
                            object :
                                TypeToken<List<LanguageModel>>() {}.type
                        )
                    if (languages != null) {
                        // The first dictionary entry whose ua, en or ru value contains the city
                        // text, ignoring case, wins. If no entry matches, location stays unset.
                        val id = languages.find { foundLang ->
                            foundLang.ua.contains(edCity.text.toString(), true) ||
                                    foundLang.en.contains(edCity.text.toString(), true) ||
                                    foundLang.ru.contains(edCity.text.toString(), true)

                        }
                        id?.let {
                            education.location = it.languageName

                        }

                    }
                }

            // specilization
            items.find { it.label == RResumeAdamItems.LabelType.SPEC }
                ?.let {
                    education.speciality = (it.text?.capitalize())
                }

            // end education date
            items.find { it.label == RResumeAdamItems.LabelType.END_ED }
                ?.let {
                    // normalized is expected in a form like "15 June 2018". It is parsed with
                    // English month names, formatted again as "yyyy" to give "2018", and converted
                    // to 2018. A null normalized value, thrown by !!, or an unparsable string is
                    // swallowed and leaves year unset.
                    try {
                        val dateString = it.normalized!!
                        education.year = SimpleDateFormat(
                            "yyyy",
                            Locale.US
                        ).format(
                            SimpleDateFormat(
                                "dd MMMM yyyy",
                                Locale.US
                            ).parse(dateString)
                        )
                            .toIntOrNull()
                    } catch (e: Exception) {
                    }

                }


            educations.add(education)
        }

        return educations
    }

    private fun getEducationLevel(educationLevelString: String): Int {
        // Matching is on the whole lowercased string, so "Bachelor" maps to 5 while "Bachelor of
        // Science" falls to else. Any unrecognised text, empty text included, yields 2.
        return when (educationLevelString.lowercase(Locale.ROOT)) {
            "magister", "magister's degree", "магістр", "бакалавр", "master s degree" -> 5
            "bachelor", "higher education" -> 5
            "associates degree" -> 3
            "general secondary education", "secondary education", "high-school education" -> 4
            "uncompleted higher", "unfinished higher", "incomplete higher" -> 3
            "secondary special education" -> 2
            "specialist s degree" -> 3
            "bachelor's degree" -> 5
            else -> 2
        }
    }
}
