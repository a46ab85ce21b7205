/*
 * Builds hint content for a resume editor, one section at a time. The companion's checks decide
 * whether a personal, contact, position, experience or education record is complete or blank. Each
 * init overload inspects one record and fills the two mutable properties: row, when not null,
 * lists the labels of required fields still missing, and screen holds a header plus tips, each
 * flagged when its field looks unfilled. A caller creates an instance, calls the init matching the
 * section, then reads row and screen; both stay null before any init, and each later init replaces
 * them. empty and optional need no init and return fixed texts per section, or null.
 */
package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.pages.cv.model.Additional
import ua.melrivel.app.pages.cv.model.Contact
import ua.melrivel.app.pages.cv.model.Education
import ua.melrivel.app.pages.cv.model.Experience
import ua.melrivel.app.pages.cv.model.Language
import ua.melrivel.app.pages.cv.model.Personal
import ua.melrivel.app.pages.cv.model.Position
import ua.melrivel.app.pages.cv.model.Skill
import ua.melrivel.app.pages.cv.model.Training
import ua.melrivel.app.type.ContactInfoSubTypeEnum
import ua.melrivel.app.type.EducationLevelEnum

/**
 * row and screen are nullable vars so one instance can be re-initialised for another record; a
 * null row after init means no required field was found missing.
 */
class RResumeTip(var row: Row? = null, var screen: Screen? = null) {

    /**
     * Every constant except INFORMATION and CONTACT gets a text from empty(); optional() covers
     * POSITION, EXPERIENCE, TRAINING, INFORMATION and CONTACT and returns null for the rest.
     */
    enum class Sections {
        INFORMATION, CONTACT,
        POSITION, EXPERIENCE, EDUCATION, SKILL, LANGUAGE, TRAINING, ADDITIONAL
    }

    /**
     * header is the prompt, items are the labels of missing fields in the order init checks them,
     * and field is the entry's display name, which only the overloads taking an index set.
     */
    class Row(val header: String, val field: String? = null, val items: List<String>)
    class Screen(val header: String, val items: List<ScreenItem>)
    /**
     * empty marks a tip whose field looks unfilled so the view can stress it.
     */
    class ScreenItem(val text: String, val empty: Boolean)

    /**
     * The isValid checks treat null as missing through isNullOrEmpty, while the isEmpty checks
     * count a field as empty only when it is present and blank; a null string there makes isEmpty
     * false.
     */
    companion object {

        /**
         * True when at least one of name and surname has text and a birth date is set; for example
         * name null, surname "A" and a date give true, while both names blank give false whatever
         * the date.
         */
        fun isValidPersonal(personal: Personal): Boolean {
            return (!(personal.name.isNullOrEmpty() && personal.surName.isNullOrEmpty()) &&
                personal.dateBirth != null)
        }

        /**
         * All three must hold: phone with text, isPhoneConfirmed exactly true (null counts as
         * unconfirmed), and email with text; phone "123", confirmation null and email set yield
         * false.
         */
        fun isValidContacts(contact: Contact): Boolean {
            return !(contact.phone.isNullOrEmpty() || !(contact.isPhoneConfirmed == true) ||
                contact.email.isNullOrEmpty())
        }

        /**
         * Needs a position title and at least one schedule id; a null scheduleIds list fails like
         * an empty one.
         */
        fun isValidPosition(position: Position): Boolean {
            return (!position.position.isNullOrEmpty() &&
                !position.scheduleIds.isNullOrEmpty())
        }

        /**
         * branchId 0 is treated like null, so an experience with title, company and start date but
         * branch 0 is invalid.
         */
        fun isValidExpirience(experience: Experience): Boolean {
            return (!experience.position.isNullOrEmpty() &&
               !experience.company.isNullOrEmpty() &&
                    !(experience.branchId == null || experience.branchId == 0) &&
                experience.startWork != null)
        }

        /**
         * Only the $UNKNOWN level is rejected by the level test; school name, speciality and
         * location must all have text and year must be set.
         */
        fun isValidEducation(education: Education): Boolean {
            return !(EducationLevelEnum.`$UNKNOWN` == education.level ||
                    education.schoolName.isNullOrEmpty() ||
                    education.speciality.isNullOrEmpty() ||
                    education.location.isNullOrEmpty() ||
                    education.year == null)
        }

        /**
         * True only when the birth date is null and name or surname is a present but blank string;
         * null names make it false.
         */
        fun isEmpty(personal: Personal): Boolean {
            return ((personal.name?.isEmpty() == true ||
                personal.surName?.isEmpty() == true) &&
                personal.dateBirth == null)
        }

        /**
         * Needs phone and email to be blank strings and isPhoneConfirmed to be false, not null;
         * any null among these returns false.
         */
        fun isEmpty(contact: Contact): Boolean {
            return (contact.phone?.isEmpty() == true &&
                    contact.isPhoneConfirmed == false &&
                    contact.email?.isEmpty() == true)
        }

        /**
         * Besides a blank title and an empty schedule list, the single scheduleId must also be
         * null.
         */
        fun isEmpty(position: Position): Boolean {
            return (position.position?.isEmpty() == true &&
                position.scheduleIds?.isEmpty() == true &&
                position.scheduleId == null)
        }
    }

    /**
     * error picks the stronger request shown when a required section is absent; SKILL, LANGUAGE,
     * TRAINING and ADDITIONAL ignore it and return one tip, and INFORMATION and CONTACT fall
     * through to null.
     */
    fun empty(section: Sections, error: Boolean): String? {
        when(section) {
            Sections.POSITION -> {
                return if (error)
                    "Будь ласка, додайте інформацію про бажану посаду"
                else
                    "Ким ви хочете працювати та яку зарплату отримувати"
            }

            Sections.EXPERIENCE -> {
                return if (error)
                    "Будь ласка, додайте інформацію про досвід роботи"
                else
                    "Де ви працювали раніше, які обов’язки виконували, які маєте досягнення"
            }

            // trimIndent strips the source indentation and the blank first and last lines that the
            // raw strings in this and later branches pick up, leaving a single line of text.
            Sections.EDUCATION -> {
                return if (error)
                    "Будь ласка, додайте інформацію про освіту"
                else
                    """
                    Де ви навчались та яку освіту здобули
                    """.trimIndent()
            }

            Sections.SKILL -> {
                return """
                    Що ви вмієте робити найкраще, що буде корисним у новій роботі та стане перевагою над іншими кандидатами
                    """.trimIndent()
            }

            Sections.LANGUAGE -> {
                return  """
                    Якими іноземними мовами володієте та на якому рівні
                    """.trimIndent()
            }

            Sections.TRAINING -> {
                return  """
                    Як ви підвищували свій професійний рівень
                    """.trimIndent()
            }

            Sections.ADDITIONAL -> {
                return  """
                    Розкажіть більше про себе: захоплення, особисті якості, наявність водійського посвідчення та інша інформація, яка на вашу думку буде цікава роботодавцю
                    """.trimIndent()
            }

            else ->
                return null
        }
    }

    /**
     * Suggests non-required improvements; the texts for POSITION and TRAINING are close to the
     * salary and training-description tips that init puts on the screen.
     */
    fun optional(section: Sections): String? {
        return when(section) {
            Sections.POSITION ->
                "Вкажіть бажану зарплату — це зорієнтує роботодавців та допоможе відсіяти нерелевантні пропозиції"

            Sections.EXPERIENCE ->
                "Розкажіть, які обов’язки ви виконували на попередній роботі, які у вас були результати та досягнення"

            Sections.TRAINING ->
                "Розкажіть детальніше, які знання та навички ви отримали"

            Sections.INFORMATION ->
                "Додайте фотографію — так резюме стане більш персоналізованим і викличе більше довіри у роботодавця"

            Sections.CONTACT ->
                "Додайте посилання на месенджери — чим більше зручних каналів для комунікації, тим простіше роботодавцю зв’язатися з вами"

            else ->
                null
        }
    }

    /**
     * Each check uses ?.isEmpty() == true, so a null name or surname adds nothing to row; only a
     * present blank string does.
     */
    fun init(personal: Personal, photo: String) {
        val items = mutableListOf<String>()
        if (personal.name?.isEmpty() == true || personal.surName?.isEmpty() == true)
            items.add("Ім’я та прізвище")

        if (personal.dateBirth == null)
            items.add("Дата народження")

        // Example: name "", surname "B" and a null date give two labels; a filled name pair with a
        // date gives a null row.
        row = if (items.isEmpty())
            null
        else
            Row(
                header="Будь ласка, додайте обов’язкову особисту інформацію:",
                items=items)

        // The first tip folds the row checks into one flag: any blank name part or a missing date
        // marks it.
        var sitems = mutableListOf<ScreenItem>()
        val snames = personal.name?.isEmpty() == true ||
                personal.surName?.isEmpty() == true ||
                personal.dateBirth == null

        sitems.add(ScreenItem(
            text="Вкажіть обов’язкову інформацію: ім’я, прізвище, дату народження",
            empty=snames))

        // The placeholder photo address counts as a missing photo
        val sphoto =  photo.isNullOrEmpty() || photo == "https://cv-photos-original.jobboard.example/cdn-cgi/image/w=120,h=150/"

        // The photo tip is always added; sphoto flags it when photo is empty or equals the
        // placeholder address.
        sitems.add(
            ScreenItem(
                text="Додайте фотографію. Це необов’язково, але допоможе персоналізувати резюме, " +
                    "викликати довіру у роботодавця. Оберіть вдале фото, на якому добре видно ваше обличчя",
                empty=sphoto))

        // The personal screen always has exactly these two tips in this order.
        screen = Screen(
            header = "З цієї інформації роботодавець починає знайомство з вашим резюме",
            items = sitems
        )
    }

    /**
     * The confirmation label is added whenever isPhoneConfirmed is not true, including null, so a
     * contact with phone and email but no known confirmation still gets a row.
     */
    fun init(contact: Contact) {
        val items = mutableListOf<String>()
        if (contact.phone?.isEmpty() == true)
            items.add("Телефон")

        if (contact.isPhoneConfirmed != true)
            items.add("Підтвердіть номер телефону")

        if (contact.email?.isEmpty() == true)
            items.add("Email")

        row = if (items.isEmpty())
            null
        else
            Row(
                header="Будь ласка, додайте обов’язкову контактну інформацію:",
                items=items)

        // Flagged when email or phone is a present blank string; confirmation plays no part in
        // this tip.
        var sitems = mutableListOf<ScreenItem>()
        sitems.add(
            ScreenItem(
                text="Обов’язково вкажіть номер телефона та електронну пошту",
                empty=contact.email?.isEmpty() == true || contact.phone?.isEmpty() == true
            )
        )

        // Counts usable messengers: Viber and Skype need non-empty text, Telegram counts even
        // without text, and other subtypes never count. The tip is flagged only when a list exists
        // and none qualify; a null list leaves it unflagged.
        val sempty = contact.socialNetworks?.let {
            it.filter {
               if (it?.subType == ContactInfoSubTypeEnum.VIBER)
                   it?.text?.isNotEmpty() == true
               else if (it?.subType == ContactInfoSubTypeEnum.TELEGRAM)
                   true
               else if (it?.subType == ContactInfoSubTypeEnum.SKYPE)
                  it?.text?.isNotEmpty() == true
               else
                  false
            }.isEmpty()
        } ?: false
        // A null portfolio leaves the tip unflagged, as with the other ?.isEmpty() == true checks.
        val pemty = contact.portfolio?.isEmpty() == true

        sitems.add(
            ScreenItem(
                text="Додайте месенджери та посилання на ваші соцмережі. Чим більше зручних каналів для комунікації, " +
                    "тим простіше роботодавцю зв’язатися з вами",
                empty=sempty
            )
        )

        sitems.add(
            ScreenItem(
                text="Якщо у вас є портфоліо з прикладами ваших робіт, не забудьте дати посилання на нього. Це допоможе " +
                    "роботодавцю оцінити ваш професійний рівень. Особливо актуально для дизайнерів, редакторів, програмістів, " +
                    "журналістів та інших креативних професій",
                empty=pemty))

        // The contact screen carries three tips in order: required phone and email, messengers,
        // portfolio.
        screen = Screen(
            header="Важливо вказувати актуальні контакти, щоб роботодавець міг без проблем зконтактувати з вами, " +
                "якщо ваше резюме зацікавить його",
            items=sitems
        )
    }

    /**
     * The same present-but-blank rule applies: a null title or a null scheduleIds list adds no
     * label.
     */
    fun init(position: Position) {
        val items = mutableListOf<String>()
        if (position.position?.isEmpty() == true)
            items.add("Ким хочете працювати")

        if (position.scheduleIds?.isEmpty() == true)
            items.add("Тип зайнятості")

        row = if (items.isEmpty())
            null
        else
            Row(
                header="Будь ласка, додайте обов’язкову інформацію про бажану посаду:",
                items=items)

        var sitems = mutableListOf<ScreenItem>()
        sitems.add(ScreenItem(
            text="Вкажіть посаду, використовуючи загальноприйняті терміни, які будуть зрозумілі всім, хто переглядатиме ваше резюмеУникайте загальних назв типу «Менеджер», «Оператор» і подібних. Радимо вибрати одну з підказок, які з’являться як тільки ви почнете вводити назву в поле, так можна бути впевненим, що дійсно є такий запит, за яким шукають роботодавці",
            empty=position.position?.isEmpty() == true))

        // The city tip is always unflagged, since no city is read from position here.
        sitems.add(ScreenItem(
            text="Вкажіть обов’язково місто, в якому шукаєте роботу",
            empty=false))

        // Salary is optional, so it appears only on the screen, flagged when salary is null, and
        // never in row.
        sitems.add(ScreenItem(
            text="Вкажіть бажану зарплату — це зорієнтує роботодавців та допоможе відсіяти нерелевантні пропозиції.",
            empty=position.salary == null))

        sitems.add(ScreenItem(
            text="Обов’язково вкажіть бажаний тип зайнятості",
            empty=position.scheduleIds?.isEmpty() == true))

        screen = Screen(
            header="Важливо правильно зазначати посаду, на якій ви хочете працювати, адже саме за цим запитом " +
                "роботодавці будуть знаходити ваше резюме в нашій базі",
            items=sitems
        )
    }

    /**
     * idx only feeds the fallback label; for example position "" and idx 2 give the experience
     * label followed by 2. A null position passes the != true test, so header takes the null
     * itself and the row's field stays null.
     */
    fun init(experience: Experience, idx: Int) {
        val header = if (experience.position?.isEmpty() != true)
            experience.position
        else
            "Досвід роботи " + idx

        val items = mutableListOf<String>()
        if (experience.position?.isEmpty() == true)
            items.add("Посада")

        if (experience.company?.isEmpty() == true)
            items.add("Назва компанії")

        // branchId 0 counts as missing here too, matching isValidExpirience.
        if (experience.branchId == null || experience.branchId == 0)
            items.add("Галузь компанії")

        if (experience.startWork == null)
            items.add("Дата початку роботи")

        if (experience.startWork == null)
            items.add("Дата закінчення роботи")

        row = if (items.isEmpty())
            null
        else
            Row(
                header="Будь ласка, додайте обов’язкову інформацію про досвід роботи:",
                field=header,
                items=items)

        var sitems = mutableListOf<ScreenItem>()
        sitems.add(
            ScreenItem(
                text="Вкажіть посаду, на якій працювали. Не скорочуйте назву посади — повна назва виглядає " +
                    "більш професійно та легша для розуміння",
                empty=experience.position?.isEmpty() == true
            )
        )

        // One tip covers both company and branch and is flagged if either is missing.
        sitems.add(
            ScreenItem(
                text="Вкажіть, в якій компанії ви працювали та обов’язково зазначте сферу, в якій працює " +
                    "ця компанія",
                empty=experience.company?.isEmpty() == true || experience.branchId == null || experience.branchId == 0
            )
        )

        sitems.add(
            ScreenItem(
                text = """
                    Вкажіть дати початку та закінчення роботи. Не пам’ятаєте точні дати? Введіть орієнтовні та відредагуйте їх пізніше, коли матимете точну інформацію
                """.trimIndent(),
                empty=experience.startWork == null
            )
        )

        // Description is not required, so it shows up only as a flagged tip, never in row.
        sitems.add(
            ScreenItem(
                text = """
                    Обов’язково розкажіть про свої обов’язки і досягнення на кожному місці роботи. Чудово, якщо результати вашої роботи будуть виражені кількісно
                """.trimIndent(),
                empty=experience.description?.isEmpty() == true
            )
        )

        screen = Screen(
            header="Рекрутери переглядатимуть цю інформацію для знайомства з вашим кар’єрним прогресом: " +
                "як довго ви залишалися на кожній посаді, ваше зростання і просування по службі, чи працювали " +
                "ви в подібних компаніях і чи були у вас перерви у працевлаштуванні",
            items=sitems
        )
    }

    /**
     * The fallback header joins the education label, a # sign and idx, so idx 1 ends in "#1"; a
     * null schoolName yields a null field, as with experience.
     */
    fun init(education: Education, idx: Int) {
        val header = if (education.schoolName?.isEmpty() != true)
            education.schoolName
        else
            "Освіта #" + idx

        val items = mutableListOf<String>()
        // Unlike the overloads above, these checks use isNullOrEmpty and null tests, so null
        // fields here do count as missing; level is missing when null or $UNKNOWN.
        if (education.level == null || education.level == EducationLevelEnum.`$UNKNOWN`)
            items.add("Рівень освіти")

        if (education.schoolName.isNullOrEmpty())
            items.add("Назва навчального закладу")

        if (education.speciality.isNullOrEmpty())
            items.add("Факультет/спеціальність")

        if (education.location.isNullOrEmpty())
            items.add("Місто")

        if (education.year == null)
            items.add("Рік закінчення")

        row = if (items.isEmpty())
            null
        else
            Row(
                header="Будь ласка, додайте обов’язкову інформацію про освіту:",
                field=header,
                items=items)

        // The five tips mirror the five row checks one to one, in the same order.
        var sitems = mutableListOf<ScreenItem>()
        sitems.add(
            ScreenItem(
                text="Оберіть рівень освіти",
                empty=education.level == null || education.level == EducationLevelEnum.`$UNKNOWN`
            )
        )

        sitems.add(
            ScreenItem(
                text = "Вкажіть повну назву навчального закладу. Уникайте скорочень або абревіатур, " +
                    "які можуть будти незрозумілі іншим людям. Радимо вибрати одну з підказок, які " +
                    "з’являться як тільки ви почнете вводити назву в поле",
                empty = education.schoolName.isNullOrEmpty()
            )
        )

        sitems.add(
            ScreenItem(
                text = "Щоб конкретизувати здобуту професію, вкажіть факультет або спеціальність, на якій навчались. " +
                    "Також радимо уникати незрозумілих абревіатур",
                empty=education.speciality.isNullOrEmpty()
            )
        )

        sitems.add(
            ScreenItem(
                text="Оберіть місто, в якому знаходиться ваш навчальний заклад",
                empty=education.location.isNullOrEmpty()
            )
        )

        sitems.add(
            ScreenItem(
                text="""
                    Вкажіть рік закінчення начального закладу. Якщо ви ще навчаєтесь, це буде майбутній рік закінчення
                """.trimIndent(),
                empty=education.year == null
            )
        )

        screen = Screen(
            header="Інформація про освіту дасть розуміння роботодавцям, які знання та навички допоможуть вам " +
                "працювати на бажаній посаді. Обов’язково розкажіть про освіту, якщо у вас мало досвіду роботи " +
                "або взагалі немає його",
            items=sitems
        )
    }

    /**
     * Skills have no required fields, so row is always cleared and the screen holds only its
     * header with an empty tip list.
     */
    fun init(skill: Skill) {
        row = null
        screen = Screen(
            header="Розкажіть про ваші професійні навички та особисті якості, які дозволяють вам претендувати " +
                "на бажану посаду. Переконайтесь, що роботодавець зможе скласти повне враження про те, " +
                "яку цінність ви можете запропонувати йому як професіонал та особистість",
            items=mutableListOf<ScreenItem>()
        )
    }

    /**
     * The label falls back to the language label plus idx when languageName is a blank string.
     */
    fun init(language: Language, idx: Int) {
        val header = if (language.languageName?.isEmpty() != true)
            language.languageName
        else
            "Мова " + idx

        val items = mutableListOf<String>()
        if (language.languageName?.isEmpty() == true)
            items.add("Мова")

        // Only a null skillsLevel counts as missing for row; the screen tip also treats -1 as
        // unset, so a level of -1 flags the tip without producing a row.
        if (language.skillsLevel == null)
            items.add("Рівень володіння")


        row = if (items.isEmpty())
            null
        else
            Row(
                header="Будь ласка, додайте обов’язкову інформацію про володіння мовами:",
                field=header,
                items=items)

        var sitems = mutableListOf<ScreenItem>()
        sitems.add(ScreenItem(text="Оберіть мову", empty=language.languageName?.isEmpty() == true))
        // This tip explains four proficiency levels, each as a name line followed by a
        // description, separated by blank lines.
        sitems.add(ScreenItem(
            text= "Вкажіть рівень, на якому володієте цією мовою:\n\n" +
                "Базовий\n" +
                "Ви сприймаєте інформацію на слух (якщо вона подається дуже повільно), можете обмежено говорити в стандартних ситуаціях і читати короткі прості тексти.\n\n" +
                "Середній\n" +
                "Можете зрозуміло та достатньо об’ємно висловитись на знайомі теми або теми особистих інтересів.\n\n" +
                "Просунутий\n" +
                "Ви здатні розуміти широкий спектр складних великих текстів, включно з прихованим змістом.\n" +
                "Вільний\n\n" +
                "Ви володієте мовою на такому рівні, що можете в усно і письмово передавати найтонші відтінки значень",
            empty=language.skillsLevel == null || language.skillsLevel == -1))
        screen = Screen(
            header="Знаєте іноземні мови? Обов’язково розкажіть про це у резюме",
            items=sitems
        )
    }

    /**
     * Name and year are required; location and description only affect screen flags.
     */
    fun init(training: Training, idx: Int) {
        val header = if (training.name?.isEmpty() != true)
            training.name
        else
            "Тренінг " + idx

        val items = mutableListOf<String>()
        if (training.name?.isEmpty() == true)
            items.add("Назва")

        if (training.year == null)
            items.add("Рік")

        row = if (items.isEmpty())
            null
        else
            Row(
                header="Будь ласка, додайте обов’язкову інформацію про курси тренінги, сертифікати:",
                field=header,
                items=items)

        var sitems = mutableListOf<ScreenItem>()
        sitems.add(
            ScreenItem(
                text="Вкажіть назву курса, який ви пройшли або сертифіката, який отримали",
                empty=training.name?.isEmpty() == true)
        )

        // Flagged when year is null or location is a present blank string; a null location alone
        // leaves it unflagged.
        sitems.add(
            ScreenItem(
                text="Зазначте, коли і де ви проходили цей курс",
                empty=training.year == null || training.location?.isEmpty() == true
            )
        )

        sitems.add(
            ScreenItem(
                text="Розкажіть детальніше, які знання та навички ви отримали",
                empty=training.description?.isEmpty() == true
            )
        )

        screen = Screen(
            header="Якщо ви отримували нові знання та навчки не тільки на робочому місці, а й займались " +
                "додатковою самоосвітою, обовя’зково розкажіть про це. Ця інформауція буде цінною для роботодавця",
            items=sitems
        )
    }

    /**
     * Title and description are both required here; a null title leaves header null as in the
     * other indexed overloads, while a blank one gives the label plus idx.
     */
    fun init(additional: Additional, idx: Int) {
        val header = if (additional.title?.isEmpty() != true)
            additional.title
        else
            "Додаткова інформація " + idx

        val items = mutableListOf<String>()
        if (additional.title?.isEmpty() == true)
            items.add("Назва розділу")

        if (additional.description?.isEmpty() == true)
            items.add("Опис")

        row = if (items.isEmpty())
            null
        else
            Row(
                header="Будь ласка, додайте обов’язково додаткову інформацію:",
                field=header,
                items=items)

        var sitems = mutableListOf<ScreenItem>()
        sitems.add(ScreenItem(text="Вкажіть назву розділу", empty=additional.title?.isEmpty() == true))
        sitems.add(
            ScreenItem(
                text="Додайте будь-яку інформацію про себе, яка може бути цікавою роботодавцю",
                empty=additional.description?.isEmpty() == true
            )
        )

        // Like every indexed init, this replaces any screen left by an earlier call, so callers
        // must read the result before the next init.
        screen = Screen(
            header="Розкажіть більше про себе: захоплення, особисті якості, наявність водійського посвідчення " +
                "та інша інформація, яка розкриє вас як особистість",
            items=sitems
        )
    }
}
