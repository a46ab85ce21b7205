/*
 * Converts the parser's language entities into Language request objects. getLanguage walks the
 * entities in their given order. Each LANGUAGE entity starts a new Language, whose id is looked up
 * by name in the language.json dictionary. Each LANG_LEVEL entity sets the level of the Language
 * created most recently, and getLangLvl maps the level text onto the 1–7 scale in the companion
 * object.
 */
package ua.melrivel.app.pages.cv.adam.responce

import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.cv.model.request.Language
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.ui.bottom_sheet.language.LanguageModel

class AdamLanguage(val entites:List<RResumeAdamItems.Entity>){

    /**
     * Level scale from 1 to 7, where a higher number means a stronger command of the language.
     */
    companion object{
        val BEGINER = 1
        val PRE_INTERMEDIATE = 2
        val INTERMEDIATE = 3
        val UPPER_INTERMEDIATE = 4
        val ADVENCED = 5
        val FLUENT = 6
        val NATIVE = 7
    }


    fun getLanguage():ArrayList<Language>{
        val list = ArrayList<Language>()

        // This starting object is never added to the list, so a level that appears before any
        // language entity is written here and lost.
        var language = Language()
        language.isCanBeInterviewed = false
        entites.filter { it.label?.groupe() == RResumeAdamItems.LabelGroupType.LANGUAGE }.forEach {entity ->
            if(entity.label == RResumeAdamItems.LabelType.LANGUAGE){
                // The list and this variable hold the same object, so a later level entry changes
                // the item already in the list.
                language = Language()
                language.languageName = entity.text
                // The dictionary is read and parsed again for every language entity.
                val lang:List<LanguageModel>? = Gson().fromJson(DictionaryUtils.getInstance(FacebookSdk.getApplicationContext(),"language.json").values(-1).toString(),
                    object : TypeToken<List<LanguageModel>>() {}.type)

                // Matching ignores case and checks whether a dictionary name contains the entity
                // text; the first match wins, so "Eng" matches a model whose en name is "English".
                // With no match, languageId keeps its default.
                val langId = lang?.firstOrNull { model ->
                    model.ua.contains(entity.text.toString(),true) || model.en.contains(entity.text.toString(),true) || model.ru.contains(entity.text.toString(),true) }?.id
                langId?.let { language.languageId = it }

                list.add(language)
            }

            // a level entry applies to the language listed before it
            if(entity.label == RResumeAdamItems.LabelType.LANG_LEVEL){
                // If several level entries follow one language, the last one wins.
                language.skillsLevel = getLangLvl(entity.text)
            }
        }



        return list
    }

    /**
     * The text is lowercased before matching, so "C1" becomes "c1" and yields UPPER_INTERMEDIATE
     * (4); null or unlisted text yields BEGINER.
     */
    private fun getLangLvl(value: String?):Int{
        return when(value?.lowercase()){
            "выше среднего" -> UPPER_INTERMEDIATE
            "средний" -> INTERMEDIATE
            "pre-intermediate" -> BEGINER
            "вільний" -> FLUENT
            "upper-intermediate" -> UPPER_INTERMEDIATE
            "початковий" -> BEGINER
            "просунутий" -> ADVENCED
            "fluent" -> FLUENT
            "ниже среднего" -> BEGINER
            "native" -> NATIVE
            "нижче середнього" -> BEGINER
            "intermediate" -> INTERMEDIATE
            "advanced" -> ADVENCED
            "середній" -> INTERMEDIATE
            "c\u0432\u043e\u0431\u043e\u0434\u043d\u044b\u0439" -> FLUENT
            "a1" -> BEGINER
            "a2" -> BEGINER
            "b1" -> BEGINER
            "b2" -> INTERMEDIATE
            "c1" -> UPPER_INTERMEDIATE
            "c2" -> ADVENCED
            "базовий" -> BEGINER
            "базовый" -> BEGINER
            "elementary" -> BEGINER
            "вище середнього" -> UPPER_INTERMEDIATE
            "beginner" -> BEGINER
            "продвинутый" -> ADVENCED
            "родной" -> NATIVE
            "рідний" -> NATIVE

            else -> BEGINER
        }
    }

}
