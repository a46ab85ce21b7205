/*
 * Builds a Personal record from parsed resume entities in three separate steps: name parts and
 * gender, home and relocation cities, and birth date. Name parts and gender come from the tags of
 * the first FULL_NAME entity. City ids come from matching entity text against the English names in
 * the DicDB city dictionary. The birth date comes from a BIRTHDAY entity or, when there is none,
 * from an AGE entity. A field whose source entity is missing keeps Personal's default, except
 * moving, which is always reset to a new empty list before cities are added.
 */
package ua.melrivel.app.pages.cv.adam.responce

import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale
import ua.melrivel.app.pages.cv.adam.ResumeParser.RResumeAdamLabelFullNameType
import ua.melrivel.app.pages.cv.model.request.Personal
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB

class AdamPersonal(val entities:List<RResumeAdamItems.Entity>){


    fun getPersonal():Personal{
        val personal = Personal()

        // Only the first FULL_NAME entity in the personal group is used.
        val entityFN = entities.filter { it.label?.groupe() == RResumeAdamItems.LabelGroupType.PERSONAL }.firstOrNull{
            it.label == RResumeAdamItems.LabelType.FULL_NAME }

        entityFN?.let { entity ->

            entity.tags?.forEach {

                // The tag's pred text is read as an enum constant name; a missing or unknown name
                // throws, the exception becomes null, and the tag is skipped.
                when(try {RResumeAdamLabelFullNameType.valueOf(it.pred?.text?:"") } catch (e:Exception){ null }){
                    RResumeAdamLabelFullNameType.FIRST_NAME -> {
                        personal.name = it.input?.capitalize()
                    }
                    RResumeAdamLabelFullNameType.SECOND_NAME ->{
                        personal.surName = it.input?.capitalize()
                    }
                    RResumeAdamLabelFullNameType.MIDDLE_NAME ->{
                        personal.middleName = it.input?.capitalize()
                    }
                    // Only a FEMALE tag sets gender; otherwise gender keeps its default.
                    RResumeAdamLabelFullNameType.FEMALE ->{
                        personal.gender = 1
                    }
                    else -> {}
                }
            }
        }


        val cities = entities.filter { it.label == RResumeAdamItems.LabelType.CITY || it.label == RResumeAdamItems.LabelType.RELOCATE_CITY }

        // The city dictionary is loaded once per call and shared by both the home-city and
        // relocation branches.
        val countries:List<City>? = Gson().fromJson(DicDB(FacebookSdk.getApplicationContext()).allCitiesDictionary().values(-1).toString(),
            object : TypeToken<List<City>>() {}.type)
        personal.moving = ArrayList()
        cities.forEach {
            when(it.label){
                RResumeAdamItems.LabelType.CITY   -> {
                    // Every dictionary item is checked, so if two cities share an English name,
                    // the id of the last match is kept.
                    countries?.forEach{ item ->
                        if(item.cityEN.equals(it.text,true)){
                            personal.cityId = item.id
                        }
                    }
                }

                RResumeAdamItems.LabelType.RELOCATE_CITY   -> {
                        countries?.forEach{ item ->
                            if(item.cityEN.equals(it.text,true)){
                                // Each matching dictionary item adds its id, so one relocation
                                // entity can add several ids.
                                personal.moving?.add(item.id)
                            }
                        }
                }
                else -> {}
            }

        }

        val birthday = entities.firstOrNull { it.label == RResumeAdamItems.LabelType.BIRTHDAY }

        if(birthday == null){
            // without a birthday, an age value that looks like a year is used as the birth year
            val age = entities.firstOrNull { it.label == RResumeAdamItems.LabelType.AGE }?.text?.toIntOrNull()

            // For example, "1990" parses with "yyyy" to 1 January 1990. A value such as 35 is
            // below 1900 and is ignored. A parse error leaves dateBirth unset.
            if(age != null)
                if(age >= 1900){
                    try {
                        personal.dateBirth =   SimpleDateFormat("yyyy",Locale(DictionaryUtils.getLanguage())).parse(age.toString())


                    } catch (e:Exception){}
                }

        } else{
            try {

                // The normalized text must read like "12 March 1990" with English month names,
                // which is why Locale.US is used. A parse failure leaves dateBirth unset.
                val normalizedDate:String?  = birthday.normalized
                val formatter = SimpleDateFormat("dd MMMM yyyy",Locale.US)
                if(normalizedDate!=null) {
                    personal.dateBirth = formatter.parse(normalizedDate)
                }
            } catch (e:Exception){}

        }





        return personal
    }



}
