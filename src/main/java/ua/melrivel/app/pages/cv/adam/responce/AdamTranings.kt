/*
 * Builds Training records from labelled resume entities by walking them in reverse and folding
 * each course attribute into the most recently created record. A COURSE_NAME entity opens a new
 * Training. COURSE_YEAR, COURSE_LOC and COURSE_DESC entities then fill fields of the last record
 * added, and they are dropped when no record exists yet. The location lookup reads a language
 * dictionary through DictionaryUtils and Gson.
 */
package ua.melrivel.app.pages.cv.adam.responce

import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ua.melrivel.app.pages.cv.model.request.Training
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.ui.bottom_sheet.language.LanguageModel

class AdamTranings(val entites: List<RResumeAdamItems.Entity>) {

    fun getTraining(): ArrayList<Training> {
        val list = arrayListOf<Training>()
        // Because of the reversal, each attribute attaches to the name that follows it in the
        // original order, and the returned list runs last course first. For example, [DESC, NAME]
        // yields one Training with that description.
        this.entites.reversed().forEach { item ->
            if (item.label == RResumeAdamItems.LabelType.COURSE_NAME) {
                list.add(Training().apply {
                    name = item.text
                })
            }
            if (item.label == RResumeAdamItems.LabelType.COURSE_YEAR) {
                val data = item.normalized
                if (data != null) {
                    try {
                        // A normalized value such as "15 March 2020" (US month names) gives year
                        // 2020. Any parse failure is swallowed, and the year stays unset.
                        val date = SimpleDateFormat("dd MMMM yyyy", Locale.US).parse(data) as Date
                        Calendar.getInstance().apply {
                            time = date
                        }.let { calendar ->
                            if (list.isNotEmpty() && calendar.get(Calendar.YEAR) != 0) list[list.size - 1].also {
                                it.year = calendar.get(Calendar.YEAR)
                            }
                        }
                    } catch (e: Exception) {
                    }

                }
            }
            if (item.label == RResumeAdamItems.LabelType.COURSE_LOC) {
                // The dictionary is re-read and re-parsed for every COURSE_LOC entity. The first
                // entry whose ua text contains the entity text, ignoring case, supplies the
                // location.
                val script = Gson().fromJson<List<LanguageModel>>(
                    DictionaryUtils.getInstance(
                        FacebookSdk.getApplicationContext(),
                        "language.json"
                    ).values(-1).toString(),
                    object : TypeToken<List<LanguageModel>>() {}.type
                )?.firstOrNull { foundLang ->
                    foundLang.ua.contains(item.text.toString(), true)
                }?.let {
                    it.languageName
                }
                if(script != null) {
                    if(list.isNotEmpty()) list.last().location = script
                }
            }

            if (item.label == RResumeAdamItems.LabelType.COURSE_DESC) {
                if(list.isNotEmpty()) list.last().description = item.text
            }
        }
        return list
    }
}
