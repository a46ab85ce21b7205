/*
 * Gson model for a labelled resume response, holding the raw text, a flat list of entities and
 * entities arranged into named section lists. Each Entity carries a LabelType, its matched text,
 * an optional normalized form, start and end positions, and tags that pair a prediction with a
 * score. LabelType maps every label both to a section (LabelGroupType) and to a display title.
 * AdamTranings consumes the course labels to build Training records.
 */
package ua.melrivel.app.pages.cv.adam.responce

import com.google.gson.annotations.SerializedName

class RResumeAdamItems {
    /**
     * Section buckets that groupe() assigns to labels. TRAINING covers the four COURSE_ labels
     * read by AdamTranings.
     */
    enum class LabelGroupType {
        SKILL,
        LANGUAGE,
        TRAINING,
        CONTACT,
        PERSONAL,
        POSITION,
        EDUCATION,
        EXPERIENCE,
        ADDITIONAL
    }

    /**
     * Each constant's SerializedName lets Gson turn the JSON label string into the enum. Under
     * Gson's enum handling, a string with no matching constant leaves Entity.label null. value
     * repeats the same string for code that needs it as text.
     */
    enum class LabelType(val value: String) {
        @SerializedName("AGE")
        AGE("AGE"),

        @SerializedName("BIRTHDAY")
        BIRTHDAY("BIRTHDAY"),

        @SerializedName("CITY")
        CITY("CITY"),

        @SerializedName("COMPANY")
        COMPANY("COMPANY"),

        @SerializedName("COURSE_DESC")
        COURSE_DESC("COURSE_DESC"),

        @SerializedName("COURSE_NAME")
        COURSE_NAME("COURSE_NAME"),

        @SerializedName("COURSE_YEAR")
        COURSE_YEAR("COURSE_YEAR"),

        @SerializedName("COURSE_LOC")
        COURSE_LOC("COURSE_LOC"),

        @SerializedName("EDUCATION_TYPE")
        EDUCATION_TYPE("EDUCATION_TYPE"),

        @SerializedName("ED_CITY")
        ED_CITY("ED_CITY"),

        @SerializedName("EMAIL")
        EMAIL("EMAIL"),

        @SerializedName("END_ED")
        END_ED("END_ED"),

        @SerializedName("END_WORK")
        END_WORK("END_WORK"),

        @SerializedName("FACULTY")
        FACULTY("FACULTY"),

        @SerializedName("FULL_NAME")
        FULL_NAME("FULL_NAME"),

        @SerializedName("LANGUAGE")
        LANGUAGE("LANGUAGE"),

        @SerializedName("LANG_LEVEL")
        LANG_LEVEL("LANG_LEVEL"),

        @SerializedName("OBJ")
        OBJ("OBJ"),

        @SerializedName("PHONE")
        PHONE("PHONE"),

        @SerializedName("PORTFOLIO")
        PORTFOLIO("PORTFOLIO"),

        @SerializedName("POSITION")
        POSITION("POSITION"),

        @SerializedName("RELOCATE_CITY")
        RELOCATE_CITY("RELOCATE_CITY"),

        @SerializedName("RESPONSIBILITIES")
        RESPONSIBILITIES("RESPONSIBILITIES"),

        @SerializedName("SALARY")
        SALARY("SALARY"),

        @SerializedName("SKILLS")
        SKILLS("SKILLS"),

        @SerializedName("SOCIALS")
        SOCIALS("SOCIALS"),

        @SerializedName("SPEC")
        SPEC("SPEC"),

        @SerializedName("START_WORK")
        START_WORK("START_WORK"),

        @SerializedName("UNIV")
        UNIV("UNIV"),

        @SerializedName("HOBIES_INTERESTS")
        HOBIES_INTERESTS("HOBIES_INTERESTS"),

        @SerializedName("PERSONAL_QUALITIES")
        PERSONAL_QUALITIES("PERSONAL_QUALITIES"),

        @SerializedName("MILITARY_SERVICE")
        MILITARY_SERVICE("MILITARY_SERVICE"),

        @SerializedName("HAS_CAR")
        HAS_CAR("HAS_CAR"),

        @SerializedName("FAMILY_STATUS")
        FAMILY_STATUS("FAMILY_STATUS"),

        @SerializedName("DRIVER_LICENCE")
        DRIVER_LICENCE("DRIVER_LICENCE"),

        @SerializedName("DISABILITY")
        DISABILITY("DISABILITY"),

        @SerializedName("CONTESTS_AWARDS")
        CONTESTS_AWARDS("CONTESTS_AWARDS");

        /**
         * Returns the section a label belongs to. The when is an exhaustive expression over the
         * enum, so adding a constant will not compile until it is given a group here and a title
         * below. Eight labels fall in ADDITIONAL; for example, HAS_CAR maps to ADDITIONAL and
         * COURSE_YEAR maps to TRAINING.
         */
        fun groupe(): LabelGroupType {
            return when (this) {
                HOBIES_INTERESTS -> LabelGroupType.ADDITIONAL // Хобі та інтереси
                PERSONAL_QUALITIES -> LabelGroupType.ADDITIONAL // Особисті якості
                MILITARY_SERVICE -> LabelGroupType.ADDITIONAL  // Військова служба
                HAS_CAR -> LabelGroupType.ADDITIONAL  // Наявність авто
                FAMILY_STATUS -> LabelGroupType.ADDITIONAL  // Сімейний стан
                DRIVER_LICENCE -> LabelGroupType.ADDITIONAL  // Водійські права
                DISABILITY -> LabelGroupType.ADDITIONAL  // Наявність інвалідності
                CONTESTS_AWARDS -> LabelGroupType.ADDITIONAL // Відзнаки та нагороди

                OBJ -> LabelGroupType.POSITION
                SALARY -> LabelGroupType.POSITION

                PHONE -> LabelGroupType.CONTACT
                EMAIL -> LabelGroupType.CONTACT
                PORTFOLIO -> LabelGroupType.CONTACT
                SOCIALS -> LabelGroupType.CONTACT

                LANGUAGE -> LabelGroupType.LANGUAGE
                LANG_LEVEL -> LabelGroupType.LANGUAGE

                SKILLS -> LabelGroupType.SKILL

                FULL_NAME -> LabelGroupType.PERSONAL
                AGE -> LabelGroupType.PERSONAL
                BIRTHDAY -> LabelGroupType.PERSONAL
                CITY -> LabelGroupType.PERSONAL
                RELOCATE_CITY -> LabelGroupType.PERSONAL

                UNIV -> LabelGroupType.EDUCATION
                SPEC -> LabelGroupType.EDUCATION
                FACULTY -> LabelGroupType.EDUCATION
                EDUCATION_TYPE -> LabelGroupType.EDUCATION
                END_ED -> LabelGroupType.EDUCATION
                ED_CITY -> LabelGroupType.EDUCATION


                POSITION -> LabelGroupType.EXPERIENCE
                START_WORK -> LabelGroupType.EXPERIENCE
                END_WORK -> LabelGroupType.EXPERIENCE
                RESPONSIBILITIES -> LabelGroupType.EXPERIENCE
                COMPANY -> LabelGroupType.EXPERIENCE

                COURSE_NAME -> LabelGroupType.TRAINING
                COURSE_YEAR -> LabelGroupType.TRAINING
                COURSE_LOC -> LabelGroupType.TRAINING
                COURSE_DESC -> LabelGroupType.TRAINING
            }
        }

        /**
         * Only the eight ADDITIONAL labels have a heading, written in Ukrainian. Every other label
         * returns an empty string.
         */
        fun title(): String {
            return when (this) {
                HOBIES_INTERESTS -> "Хобі та інтереси"
                PERSONAL_QUALITIES -> "Особисті якості"
                MILITARY_SERVICE -> "Військова служба"
                HAS_CAR -> "Наявність авто"
                FAMILY_STATUS -> "Сімейний стан"
                DRIVER_LICENCE -> "Водійські права"
                DISABILITY -> "Наявність інвалідності"
                CONTESTS_AWARDS -> "Відзнаки та нагороди"


                OBJ -> ""
                SALARY -> ""

                PHONE -> ""
                EMAIL -> ""
                PORTFOLIO -> ""
                SOCIALS -> ""

                LANGUAGE -> ""
                LANG_LEVEL -> ""

                SKILLS -> ""

                FULL_NAME -> ""
                AGE -> ""
                BIRTHDAY -> ""
                CITY -> ""
                RELOCATE_CITY -> ""

                UNIV -> ""
                SPEC -> ""
                FACULTY -> ""
                EDUCATION_TYPE -> ""
                END_ED -> ""
                ED_CITY -> ""

                POSITION -> ""
                START_WORK -> ""
                END_WORK -> ""
                RESPONSIBILITIES -> ""
                COMPANY -> ""

                COURSE_NAME -> ""
                COURSE_YEAR -> ""
                COURSE_LOC -> ""
                COURSE_DESC -> ""
            }
        }
    }

    /**
     * Flat list of every labelled span, null when the key is absent. A caller has to handle that
     * null before passing the list to AdamTranings, whose constructor takes a non-null list.
     */
    @SerializedName("entities")
    var entities: List<Entity>? = null

    /**
     * Entities arranged by section. Each field is a list of groups, and each group is itself a
     * list of entities.
     */
    @SerializedName("groupped_entities")
    var grouppedEntities: GrouppedEntities? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("text")
    var text: String? = null


    /**
     * One labelled span. AdamTranings reads label, text and normalized; for COURSE_YEAR,
     * normalized must be in "dd MMMM yyyy" form with US month names, or the year is skipped.
     */
    class Entity {

        /**
         * end and start bound the span as integer positions. Like every field here, they are null
         * when the JSON omits them.
         */
        @SerializedName("end")
        var end: Int? = null

        @SerializedName("label")
        var label: LabelType? = null

        @SerializedName("normalized")
        var normalized: String? = null

        @SerializedName("start")
        var start: Int? = null

        /**
         * Candidate classifications of the span, each holding a Pred and a score.
         */
        @SerializedName("tags")
        var tags: List<Tag>? = null

        @SerializedName("text")
        var text: String? = null

    }


    /**
     * All five lists are nullable and independent of each other, and Gson fills only the keys
     * present in the JSON.
     */
    class GrouppedEntities {

        @SerializedName("courses")
        var courses: List<List<Entity>>? = null

        @SerializedName("education")
        var education: List<List<Entity>>? = null

        @SerializedName("languages")
        var languages: List<List<Entity>>? = null

        @SerializedName("other")
        var other: List<List<Entity>>? = null

        @SerializedName("work_experience")
        var workExperience: List<List<Entity>>? = null

    }


    /**
     * Prediction attached to a Tag, made of an id, its synonym group and synonym ids, and the
     * predicted text.
     */
    class Pred {

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("synonym_group_id")
        var synonymGroupId: Int? = null

        @SerializedName("synonym_id")
        var synonymId: Int? = null

        @SerializedName("text")
        var text: String? = null

    }


    /**
     * Pairs the input string that was classified with its prediction and a numeric score.
     */
    class Tag {

        @SerializedName("input")
        var input: String? = null

        @SerializedName("pred")
        var pred: Pred? = null

        @SerializedName("score")
        var score: Double? = null

    }
}
