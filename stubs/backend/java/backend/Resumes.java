// Replaces the CV service behind the app's API (https://api.jobsite.example/: resume, resume/{id} and its sections,
// date, state, photo, copy and diiacertificate, account/jobsearch/cvlist, wizard-chat/resume), the CV photo hosts, the
// CV file parser (https://adam-api.jobsite.example/parse-file-bytes/) and the GraphQL CV operations of data/cvs.graphqls
// (seekerResumes, seekerResume, every resume mutation, similar vacancies, the CV wizard's lookups).
// A CV is one row of the "resumes" table (seeded from data/cvs.json) in one shape, keyed by the GraphQL input names;
// the REST and GraphQL views are computed from it and both kinds of edit write it.
// The parser reads plain text or .docx: "Key: value" lines (Посада, Зарплата, Місто, Дата народження, Навички, Хобі...),
// sections (Досвід роботи, Освіта, Мови, Курси) whose lines are "|"-separated items, a name line, e-mails, phones, links.
package backend;

import backend.Backend.Fail;
import backend.Backend.Raw;
import backend.Backend.Req;
import graphql.GraphQLException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static backend.Store.b;
import static backend.Store.d;
import static backend.Store.key;
import static backend.Store.keys;
import static backend.Store.l;
import static backend.Store.list;
import static backend.Store.map;
import static backend.Store.of;
import static backend.Store.s;
import static backend.Vacancies.cast;
import static backend.Vacancies.ua;

final class Resumes {
    static final String API = Auth.API, PHOTOS = "https://cv-photos-original.example/", NO_PHOTO = "https://cv-photos.example/non-photo.png";
    /** The app's visibility levels (activitylevel ids) by index; the education and social types by their REST ids. */
    static final String[] AVAILABILITY = {"NONE", "PUBLIC", "ONLY_FOR_VERIFIED_EMPLOYER", "EXCEPT_EMPLOYERS", "STRONG_DEFINED_EMPLOYER", "MEGA_EMPLOYER", "HIDE"},
            EDUCATION = {"", "HIGHER", "UNFINISHED_HIGHER", "SECONDARY_SPECIAL", "SECONDARY", "MBA"},
            SOCIAL = {"NONE", "LINKED_IN", "FACEBOOK", "VK", "TWITTER", "GOOGLE_PLUS", "OK", "TELEGRAM", "VIBER", "INSTAGRAM", "BEHANCE",
                    "DRIBBBLE", "DEVIANT_ART", "ART_STATION", "GIT_HUB", "SKYPE"};
    /** Stored item fields of each section, as the GraphQL inputs name them. */
    private static final String[] EXP = {"position", "companyName", "notebookCompanyId", "startWork", "endWork", "description", "branchId"},
            EDU = {"level", "institutionTitle", "location", "speciality", "yearOfGraduation"},
            TRAIN = {"title", "description", "location", "yearOfGraduation"}, ADD = {"name", "description"},
            LANG = {"languageId", "level", "certificate", "canPassInterview"};
    private static final AtomicLong SEQ = new AtomicLong(10_000);

    private Resumes() { }

    // ---- the stored CV ----

    /** The "ageHours" of this moment (rows keep their time as hours before the store was seeded). */
    static double now() { return (Store.STARTED - System.currentTimeMillis()) / 3_600_000.0; }

    static String at(Map<String, Object> m, String ageKey) {
        return m == null || m.get(ageKey) == null ? null : Store.date(Store.STARTED - (long) (d(m, ageKey) * 3_600_000L));
    }

    @SuppressWarnings("unchecked")
    static List<Object> items(Map<String, Object> r, String k) {
        Object v = r.get(k);
        if (!(v instanceof List)) r.put(k, v = new ArrayList<>());
        return (List<Object>) v;
    }

    private static int find(List<Object> l, String idKey, Object id) {
        for (int i = 0; i < l.size(); i++) if (key(cast(l.get(i)).get(idKey)).equals(key(id))) return i;
        return -1;
    }

    static int index(String v, String[] a) {
        for (int i = 0; i < a.length; i++) if (a[i].equals(v)) return i;
        return 0;
    }

    /** A date as "yyyy-MM-dd" (null for none or the app's 1900 "till now"). */
    static String day(Object v) {
        String t = v == null ? "" : String.valueOf(v);
        return t.length() < 10 || t.startsWith("1900") ? null : t.substring(0, 10);
    }

    static String str(Map<String, Object> m, String k) { return s(m, k) == null ? "" : s(m, k); }

    /** A user's CV, or null when it is not theirs. */
    static Map<String, Object> resume(Map<String, Object> user, Object id) {
        Map<String, Object> r = id == null ? null : Store.byId("resumes", id);
        return r != null && user != null && key(r.get("userId")).equals(s(user, "id")) ? r : null;
    }

    static List<Map<String, Object>> mine(Map<String, Object> u) {
        return Store.table("resumes").stream().filter(r -> key(r.get("userId")).equals(s(u, "id")))
                .sorted(Comparator.comparingDouble(r -> d(r, "ageHours"))).collect(Collectors.toList());
    }

    static Map<String, Object> create(Map<String, Object> u) {
        return Store.insert("resumes", of("userId", u.get("id"), "ageHours", now(), "title", "", "firstName", str(u, "firstName"),
                "surName", str(u, "lastName"), "fatherName", "", "email", str(u, "email"), "phone", str(u, "phone"), "currency", "UAH",
                "state", "ACTIVE", "availability", "HIDE", "anonymous", false, "searchState", "ACTIVE"));
    }

    private static void touch(Map<String, Object> r) { r.put("ageHours", now()); }

    /** An item of a section from an input, with the given fields only and dates as days. */
    private static Map<String, Object> item(Map<String, Object> in, String... fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : fields) m.put(f, f.endsWith("Work") ? day(in.get(f)) : in.get(f));
        return m;
    }

    private static void add(Map<String, Object> r, String section, Map<String, Object> it) {
        it.put("id", SEQ.incrementAndGet());
        items(r, section).add(it);
    }

    /** Replaces the item of that id (keeping the id), or adds it when there is none. */
    private static void upsert(Map<String, Object> r, String section, String idKey, Object id, Map<String, Object> it) {
        List<Object> l = items(r, section);
        int i = id == null ? -1 : find(l, idKey, id);
        if (i < 0 && idKey.equals("id")) add(r, section, it);
        else {
            it.put(idKey, i < 0 ? it.get(idKey) : cast(l.get(i)).get(idKey));
            if (i < 0) l.add(it); else l.set(i, it);
        }
    }

    private static void remove(Map<String, Object> r, String section, String idKey, List<String> ids) {
        items(r, section).removeIf(o -> ids.contains(key(cast(o).get(idKey))));
    }

    /** Copies the present keys of an input (source, target pairs). */
    private static void set(Map<String, Object> r, Map<String, Object> in, String... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2)
            if (in.containsKey(pairs[i])) r.put(pairs[i + 1], pairs[i + 1].equals("birthDate") ? day(in.get(pairs[i])) : in.get(pairs[i]));
    }

    /** The sections of a parsed file (experiences, educations, additionalEducations, additionals, languageSkills). */
    private static void fill(Map<String, Object> r, Map<String, Object> in) {
        for (Object o : list(in, "experiences")) add(r, "experiences", item(cast(o), EXP));
        for (Object o : list(in, "educations")) add(r, "educations", item(cast(o), EDU));
        for (Object o : list(in, "additionalEducations")) add(r, "trainings", item(cast(o), TRAIN));
        for (Object o : list(in, "additionals")) add(r, "additionals", item(cast(o), ADD));
        for (Object o : list(in, "languageSkills")) upsert(r, "languages", "languageId", cast(o).get("languageId"), item(cast(o), LANG));
    }

    // ---- views ----

    static String fullName(Map<String, Object> r) { return (str(r, "surName") + " " + str(r, "firstName") + " " + str(r, "fatherName")).trim(); }

    static String photo(Map<String, Object> r) { return str(r, "photo").isEmpty() ? NO_PHOTO : PHOTOS + s(r, "photo"); }

    static Integer age(Map<String, Object> r) {
        String b = day(r.get("birthDate"));
        if (b == null) return null;
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(b.substring(0, 4));
        return String.format("%02d-%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)).compareTo(b.substring(5)) < 0 ? age - 1 : age;
    }

    static Map<String, Object> city(Object id) {
        Map<String, Object> c = Vacancies.city(Vacancies.city(id));
        return c != null ? c : of("__typename", "City", "id", "0", "name", "", "regionName", "");
    }

    static Map<String, Object> named(Map<String, Object> row) { return row == null ? null : of("id", s(row, "id"), "name", ua(row)); }

    private static Map<String, Object> language(Map<String, Object> l) {
        Map<String, Object> lang = Store.byId("languages", l.get("languageId")), level = levelRow(s(l, "level"));
        return of("language", of("id", key(l.get("languageId")), "name", ua(lang)), "level", of("id", s(level, "id"), "name", ua(level)),
                "certificate", s(l, "certificate"), "isCanPassInterview", b(l, "canPassInterview"), "canPassInterview", b(l, "canPassInterview"));
    }

    static Map<String, Object> levelRow(String code) {
        for (Map<String, Object> m : Store.table("languageLevels")) if (String.valueOf(code).equals(s(m, "code"))) return m;
        return of("id", "0", "ua", "");
    }

    /** How often employers viewed the CV (the "cvViews" table of the CV-views page). */
    static long views(Map<String, Object> r) { return Store.table("cvViews").stream().filter(v -> key(v.get("resumeId")).equals(s(r, "id"))).count(); }

    static boolean phoneConfirmed(Map<String, Object> r) {
        Map<String, Object> u = Store.byId("users", r.get("userId"));
        return !str(r, "phone").isEmpty() && str(r, "phone").equals(s(u, "phone")) && b(u, "phoneConfirmed");
    }

    /** The GraphQL ProfResume. */
    static Map<String, Object> graph(Map<String, Object> r) {
        List<Object> exps = new ArrayList<>(), edus = new ArrayList<>(), trainings = new ArrayList<>(), adds = new ArrayList<>(), langs = new ArrayList<>(),
                schedules = new ArrayList<>(), hidden = new ArrayList<>(), phones = new ArrayList<>();
        for (Object o : items(r, "experiences")) {
            Map<String, Object> e = cast(o), c = Vacancies.company(e.get("notebookCompanyId")), rb = Vacancies.rubric(e.get("branchId"));
            exps.add(of("id", s(e, "id"), "position", str(e, "position"), "companyName", s(e, "companyName"), "startWork", e.get("startWork") == null ? "" : e.get("startWork"),
                    "endWork", e.get("endWork"), "description", s(e, "description"), "company", c == null ? null : of("id", s(c, "id"), "name", s(c, "name")), "branch", named(rb)));
        }
        for (Object o : items(r, "educations")) {
            Map<String, Object> e = cast(o);
            edus.add(of("id", s(e, "id"), "level", s(e, "level") == null || s(e, "level").isEmpty() ? null : s(e, "level"), "institutionTitle", str(e, "institutionTitle"),
                    "location", str(e, "location"), "speciality", str(e, "speciality"), "yearOfGraduation", l(e, "yearOfGraduation")));
        }
        for (Object o : items(r, "trainings")) {
            Map<String, Object> e = cast(o);
            trainings.add(of("id", s(e, "id"), "title", str(e, "title"), "description", str(e, "description"), "location", str(e, "location"), "yearOfGraduation", l(e, "yearOfGraduation")));
        }
        for (Object o : items(r, "additionals")) adds.add(of("id", s(cast(o), "id"), "name", str(cast(o), "name"), "description", s(cast(o), "description")));
        for (Object o : items(r, "languages")) langs.add(language(cast(o)));
        for (String id : keys(r, "scheduleIds")) schedules.add(named(Store.byId("schedules", id)));
        for (String id : keys(r, "hiddenCompanyIds")) if (Vacancies.company(id) != null) hidden.add(of("id", id, "name", s(Vacancies.company(id), "name")));
        for (Object p : list(r, "phones")) phones.add(of("value", p, "isConfirmed", false));
        List<Object> relocation = keys(r, "relocationCityIds").stream().map(Resumes::city).collect(Collectors.toList());
        boolean confirmed = phoneConfirmed(r);
        // Ban data is fixed here: the ban reason list is always empty and isBannedByModerator is
        // always false, so a CV banned by a moderator cannot be represented, unlike on a real CV
        // service.
        return of("__typename", "ProfResume", "id", s(r, "id"), "title", s(r, "title"), "updateDate", Store.date(Store.created(r)), "skills", str(r, "skills"),
                "city", city(r.get("cityId")), "diiaCertificate", s(r, "diiaCertificate"),
                "salary", l(r, "salary") == 0 ? null : of("amount", l(r, "salary"), "currency", str(r, "currency").isEmpty() ? "UAH" : s(r, "currency")),
                "additionalEducations", trainings, "additionals", adds, "educations", edus, "languageSkills", langs, "relocationCities", relocation,
                "contacts", of("email", s(r, "email"), "emails", str(r, "email").isEmpty() ? List.of() : List.of(s(r, "email")), "portfolios", list(r, "portfolios"),
                        "socials", list(r, "socials"), "phones", phones, "phone", str(r, "phone").isEmpty() ? null : of("value", s(r, "phone"), "isConfirmed", confirmed)),
                "personal", of("firstName", str(r, "firstName"), "surName", str(r, "surName"), "fatherName", s(r, "fatherName"), "birthDate", day(r.get("birthDate")),
                        "age", age(r), "gender", s(r, "gender") == null ? "OTHER" : s(r, "gender"), "photoUrl", photo(r)),
                "schedules", schedules, "experiences", exps, "views", of("totalCount", views(r)), "similarVacanciesCount", (long) similar(r, null).size(),
                "state", of("state", s(r, "state"), "availabilityState", s(r, "availability"), "searchState", s(r, "searchState"), "isAnonymous", b(r, "anonymous"),
                        "hiddenCompanies", hidden, "banInfo", of("banReason", List.of(), "isBannedByModerator", false), "isBannedByModerator", false, "viewsCount", views(r)));
    }

    /** The REST CV (GET resume/{id}, read by the PDF screen as ResumeResponse). */
    static Map<String, Object> rest(Map<String, Object> r) {
        long id = l(r, "id");
        List<Object> exps = new ArrayList<>(), edus = new ArrayList<>(), trainings = new ArrayList<>(), adds = new ArrayList<>(), langs = new ArrayList<>(),
                rubrics = new ArrayList<>(), socials = new ArrayList<>();
        for (Object o : items(r, "experiences")) {
            Map<String, Object> e = cast(o);
            exps.add(of("id", l(e, "id"), "position", s(e, "position"), "company", s(e, "companyName"), "notebookCompanyId", l(e, "notebookCompanyId"),
                    "branchId", l(e, "branchId"), "startWork", time(e.get("startWork")), "endWork", day(e.get("endWork")) == null ? "1900-01-01T00:00:00" : time(e.get("endWork")), "description", s(e, "description"), "resumeId", id));
        }
        for (Object o : items(r, "educations")) {
            Map<String, Object> e = cast(o);
            edus.add(of("id", l(e, "id"), "typeId", String.valueOf(index(s(e, "level"), EDUCATION)), "schoolName", s(e, "institutionTitle"), "location", s(e, "location"),
                    "speciality", s(e, "speciality"), "year", l(e, "yearOfGraduation"), "diploma", "", "resumeId", id));
        }
        for (Object o : items(r, "trainings")) {
            Map<String, Object> e = cast(o);
            trainings.add(of("id", l(e, "id"), "name", s(e, "title"), "location", s(e, "location"), "description", s(e, "description"), "year", l(e, "yearOfGraduation"), "resumeId", id));
        }
        for (Object o : items(r, "additionals")) adds.add(of("id", l(cast(o), "id"), "title", s(cast(o), "name"), "description", s(cast(o), "description"), "resumeId", id));
        for (Object o : items(r, "languages")) {
            Map<String, Object> e = cast(o), level = levelRow(s(e, "level"));
            langs.add(of("languageId", l(e, "languageId"), "languageName", ua(Store.byId("languages", e.get("languageId"))), "skillsLevel", l(level, "id"),
                    "skillName", ua(level), "certificate", s(e, "certificate"), "isCanBeInterviewed", b(e, "canPassInterview"), "resumeId", id));
        }
        for (String rb : keys(r, "rubricIds")) if (Vacancies.rubric(rb) != null) rubrics.add(Vacancies.rubric(rb));
        for (Object o : list(r, "socials")) socials.add(of("type", 3, "subType", index(s(cast(o), "type"), SOCIAL), "text", s(cast(o), "value")));
        List<String> schedules = keys(r, "scheduleIds");
        Map<String, Object> owner = Store.byId("users", r.get("userId"));
        return of("resumeId", id, "photo", photo(r), "updateDate", Store.date(Store.created(r)).substring(0, 19), "diiaCertificate", s(r, "diiaCertificate"),
                "searchState", "ACTIVE".equals(s(r, "searchState")) ? "1" : "2", "uiLanguage", "ua", "viewLink", "https://jobsite.example/ua/candidates/" + id,
                "resumeCount", owner == null ? 1 : mine(owner).size(),
                "personal", of("name", s(r, "firstName"), "middleName", s(r, "fatherName"), "surName", s(r, "surName"), "dateBirth", time(r.get("birthDate")),
                        "gender", "MALE".equals(s(r, "gender")) ? 1 : "FEMALE".equals(s(r, "gender")) ? 2 : 0, "cityId", l(r, "cityId"),
                        "moving", list(r, "relocationCityIds"), "districtIds", list(r, "districtIds"), "resumeId", id, "photo", photo(r)),
                "position", of("position", s(r, "title"), "scheduleId", schedules.isEmpty() ? 0 : Long.parseLong(schedules.get(0)), "scheduleIds", list(r, "scheduleIds"),
                        "salary", l(r, "salary"), "currencyId", "USD".equals(s(r, "currency")) ? 2 : 1, "rubrics", rubrics, "resumeId", id),
                "contact", of("email", s(r, "email"), "phone", s(r, "phone"), "isPhoneConfirmed", phoneConfirmed(r), "additionalPhones", list(r, "phones"),
                        "portfolio", list(r, "portfolios"), "socialNetworks", socials, "resumeId", id),
                "skill", of("text", str(r, "skills"), "resumeId", id), "experiences", exps, "educations", edus, "trainings", trainings,
                "languages", langs, "additionals", adds,
                "state", of("level", index(s(r, "availability"), AVAILABILITY), "anonymous", b(r, "anonymous"), "branchIds", List.of(),
                        "companyIds", list(r, "hiddenCompanyIds"), "viewCount", views(r), "banReason", List.of(), "active", "ACTIVE".equals(s(r, "state")),
                        "isDeleted", false, "ukrainian", true, "resumeId", id));
    }

    private static String time(Object date) { return day(date) == null ? null : day(date) + "T00:00:00"; }

    /** An item of account/jobsearch/cvlist (and GET resume). */
    static Map<String, Object> listItem(Map<String, Object> r) {
        return of("resumeId", l(r, "id"), "name", fullName(r), "speciality", str(r, "title"), "cityName", ua(Vacancies.city(r.get("cityId"))),
                "salary", l(r, "salary"), "currencyId", "USD".equals(s(r, "currency")) ? 2 : 1, "photo", photo(r), "addDate", Store.date(Store.created(r)),
                "stateId", index(s(r, "state"), new String[]{"NOT_CREATED", "ACTIVE", "HIDE", "DELETED"}), "activeLevelId", index(s(r, "availability"), AVAILABILITY),
                "active", "ACTIVE".equals(s(r, "state")), "isAnonymous", b(r, "anonymous"), "searchState", "ACTIVE".equals(s(r, "searchState")) ? 1 : 2,
                "countShown", views(r), "hasEnoughInfoForApply", !str(r, "title").isEmpty() && !str(r, "firstName").isEmpty() && !str(r, "surName").isEmpty());
    }

    /** Vacancies whose title, company or text shares a word of the CV's title, in its city when it has one. */
    static List<Map<String, Object>> similar(Map<String, Object> r, Map<String, Object> user) {
        Vacancies.Filter f = new Vacancies.Filter();
        for (String w : str(r, "title").toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}+#]+")) if (w.length() > 1) f.anyKeywords.add(w);
        if (f.anyKeywords.isEmpty()) return List.of();
        if (l(r, "cityId") > 0) f.cityId = s(r, "cityId");
        return f.search("relevance", user, user == null ? null : s(user, "id"));
    }

    // ---- REST edits ----

    private static Map<String, Object> own(Req q) {
        Map<String, Object> r = resume(q.needUser(), q.var(0, "resumeId"));
        if (r == null) throw new Fail(404, of("message", "Resume not found"));
        return r;
    }

    /** A REST section body in the stored shape: {stored section, id key, item}. */
    private static Object[] restItem(String section, Map<String, Object> b) {
        switch (section) {
            case "experience": return new Object[]{"experiences", "id", of("position", s(b, "position"), "companyName", s(b, "company"), "notebookCompanyId",
                    l(b, "notebookCompanyId"), "startWork", day(b.get("startWork")), "endWork", day(b.get("endWork")), "description", s(b, "description"), "branchId", l(b, "branchId"))};
            case "education": return new Object[]{"educations", "id", of("level", EDUCATION[(int) Math.max(0, Math.min(5, l(b, "typeId")))],
                    "institutionTitle", s(b, "schoolName"), "location", s(b, "location"), "speciality", s(b, "speciality"), "yearOfGraduation", l(b, "year"))};
            case "training": return new Object[]{"trainings", "id", of("title", s(b, "name"), "description", s(b, "description"), "location", s(b, "location"),
                    "yearOfGraduation", l(b, "year"))};
            case "additional": return new Object[]{"additionals", "id", of("name", s(b, "title"), "description", s(b, "description"))};
            case "language": return new Object[]{"languages", "languageId", of("languageId", l(b, "languageId"), "level",
                    s(Store.byId("languageLevels", b.get("skillsLevel")), "code"), "certificate", s(b, "certificate"), "canPassInterview", b(b, "isCanBeInterviewed"))};
            default: throw new Fail(404, null);
        }
    }

    private static void restPersonal(Map<String, Object> r, Map<String, Object> b) {
        set(r, b, "name", "firstName", "middleName", "fatherName", "surName", "surName", "dateBirth", "birthDate", "cityId", "cityId",
                "moving", "relocationCityIds", "districtIds", "districtIds");
        if (b.containsKey("gender")) r.put("gender", l(b, "gender") == 1 ? "MALE" : l(b, "gender") == 2 ? "FEMALE" : null);
    }

    private static void restPosition(Map<String, Object> r, Map<String, Object> b) {
        if (l(b, "salary") > Integer.MAX_VALUE) throw new Fail(400, of("message", "Некоректна зарплата"));
        set(r, b, "position", "title", "salary", "salary");
        if (b.get("scheduleIds") != null) r.put("scheduleIds", list(b, "scheduleIds"));
        else if (b.get("scheduleId") != null) r.put("scheduleIds", List.of(b.get("scheduleId")));
        if (b.containsKey("currencyId")) r.put("currency", l(b, "currencyId") == 2 ? "USD" : "UAH");
        if (b.get("rubrics") != null) r.put("rubricIds", list(b, "rubrics").stream().map(o -> cast(o).get("id")).collect(Collectors.toList()));
    }

    private static void restContact(Map<String, Object> r, Map<String, Object> b) {
        set(r, b, "email", "email", "additionalPhones", "phones", "portfolio", "portfolios");
        if (b.containsKey("phone")) r.put("phone", Auth.phone(s(b, "phone")));
        if (b.get("socialNetworks") != null || b.get("skype") != null) {
            List<Object> socials = new ArrayList<>();
            for (Object o : list(b, "socialNetworks"))
                if (l(cast(o), "type") != -1 && !str(cast(o), "text").isEmpty())
                    socials.add(of("type", SOCIAL[(int) Math.max(0, Math.min(SOCIAL.length - 1, l(cast(o), "subType")))], "value", s(cast(o), "text")));
            if (!str(b, "skype").isEmpty()) socials.add(of("type", "SKYPE", "value", s(b, "skype")));
            r.put("socials", socials);
        }
    }

    static boolean diia(String certificate) { return certificate != null && certificate.matches("https://([\\w-]+\\.)*diia\\.gov\\.ua/\\S+"); }

    /** An uploaded photo's type from its first bytes (JPEG, PNG, GIF, WebP), or null. */
    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "jpg";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "webp";
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> m) { return Store.GSON.fromJson(Store.GSON.toJson(m), Map.class); }

    static void install() {
        Backend.Handler cvs = q -> mine(q.needUser()).stream().map(Resumes::listItem).collect(Collectors.toList());
        Backend.route(API, "GET", "resume", cvs);
        Backend.route(API, "POST", "account/jobsearch/cvlist", cvs);
        Backend.route(API, "POST", "resume", q -> {
            Map<String, Object> r = create(q.needUser());
            Map<String, Object> out = rest(r);
            out.put("id", l(r, "id"));
            return out;
        });
        Backend.route(API, "POST", "wizard-chat/resume", q -> {
            Map<String, Object> b = q.map(), u = q.needUser();
            if (str(b, "position").isBlank() || str(b, "firstName").isBlank()) throw new Fail(400, of("message", "Вкажіть ім'я та посаду"));
            Map<String, Object> r = create(u);
            set(r, b, "firstName", "firstName", "lastName", "surName", "position", "title", "birthDate", "birthDate");
            if (l(b, "searchCityId") > 0) r.put("cityId", l(b, "searchCityId"));
            if (!str(b, "phone").isEmpty()) r.put("phone", Auth.phone(s(b, "phone")));
            return s(r, "id");
        });
        Backend.route(API, "GET", "resume/{}", q -> rest(own(q)));
        Backend.route(API, "DELETE", "resume/{}", q -> { Store.table("resumes").remove(own(q)); return null; });
        Backend.route(API, "POST", "resume/{}/copy", q -> {
            Map<String, Object> c = copy(own(q));
            c.put("ageHours", now());
            return "resumeId=" + s(Store.insert("resumes", c), "id"); // MyCVsPage.cloneCV reads the new id after "resumeId="
        });
        Backend.route(API, "POST", "resume/{}/date", q -> { touch(own(q)); return null; });
        Backend.route(API, "POST", "resume/{}/state", q -> {
            Map<String, Object> r = own(q), b = q.map();
            synchronized (r) {
                long level = l(b, "level");
                if (level > 0 && level < AVAILABILITY.length) r.put("availability", AVAILABILITY[(int) level]);
                if (b.get("anonymous") != null) r.put("anonymous", b(b, "anonymous"));
                if (b.get("companyIds") != null) r.put("hiddenCompanyIds", list(b, "companyIds"));
                touch(r);
            }
            return null;
        });
        Backend.route(API, "POST", "resume/{}/photo", q -> {
            Map<String, Object> r = own(q);
            byte[] bytes = q.bytes();
            String type = imageType(bytes);
            if (bytes.length > 5 * 1024 * 1024) throw new Fail(400, of("message", "Розмір фото не має перевищувати 5 МБ"));
            if (type == null) throw new Fail(400, of("message", "Фото має бути у форматі JPG, PNG, GIF або WebP"));
            String name = s(r, "id") + "-" + SEQ.incrementAndGet() + "." + type;
            Store.table("photos").add(of("id", name, "type", "image/" + (type.equals("jpg") ? "jpeg" : type), "bytes", bytes));
            r.put("photo", name);
            touch(r);
            return PHOTOS + name;
        });
        Backend.route(API, "DELETE", "resume/{}/photo", q -> { Map<String, Object> r = own(q); r.put("photo", ""); touch(r); return null; });
        Backend.route(API, "DELETE", "resume/{}/diiacertificate", q -> { Map<String, Object> r = own(q); r.remove("diiaCertificate"); touch(r); return null; });
        Backend.route(API, "POST", "resume/{}/{}", q -> {
            Map<String, Object> r = own(q), b = q.map();
            String section = q.vars.get(1);
            synchronized (r) {
                switch (section) {
                    case "personal": restPersonal(r, b); break;
                    case "position": restPosition(r, b); break;
                    case "contact": restContact(r, b); break;
                    case "skill": r.put("skills", str(b, "text")); break;
                    default:
                        Object[] it = restItem(section, b);
                        upsert(r, (String) it[0], (String) it[1], b.get(it[1]), cast(it[2]));
                }
                touch(r);
            }
            return null;
        });
        for (String host : new String[]{"cv-photos-original.example", "cv-photos.example"})
            Backend.route(host, "GET", "**", q -> {
                Map<String, Object> p = Store.byId("photos", q.path.substring(q.path.lastIndexOf('/') + 1));
                return p == null ? new Raw(Backend.PNG, "image/png") : new Raw((byte[]) p.get("bytes"), s(p, "type"));
            });
        Backend.route("adam-api.jobsite.example", "POST", "parse-file-bytes", q -> {
            Map<String, Object> parsed = parse(text(q.bytes()));
            if (list(parsed, "entities").isEmpty()) throw new Fail(400, of("message", "No CV data found in the file"));
            return parsed;
        });
        graph();
        Applies.install();
    }

    // ---- GraphQL ----

    private interface Edit { void apply(Map<String, Object> r, Map<String, Object> in); }

    private static void edit(String field, Edit e) {
        Graph.fetch("Mutation." + field, env -> {
            Map<String, Object> in = Vacancies.arg(env, "input"), r = resume(Graph.needUser(env), in.get("resumeId"));
            if (r == null) throw new GraphQLException("Resume " + in.get("resumeId") + " not found");
            synchronized (r) { e.apply(r, in); touch(r); }
            return of("profResume", graph(r));
        });
    }

    private static void section(String add, String update, String delete, String section, String listKey, String idKey, String itemKey, String idsKey, String[] fields) {
        if (add != null) edit(add, (r, in) -> { for (Object o : list(in, listKey)) add(r, section, item(cast(o), fields)); });
        if (update != null) edit(update, (r, in) -> {
            if (find(items(r, section), "id", in.get(idKey)) < 0) throw new GraphQLException("No item " + in.get(idKey));
            upsert(r, section, "id", in.get(idKey), item(map(in, itemKey) == null ? of() : map(in, itemKey), fields));
        });
        edit(delete, (r, in) -> remove(r, section, section.equals("languages") ? "languageId" : "id", keys(in, idsKey)));
    }

    private static Map<String, Object> fromAttach(Map<String, Object> u, Object attachId) {
        Map<String, Object> a = Store.byId("attaches", attachId);
        if (a == null || !key(a.get("userId")).equals(s(u, "id"))) throw new GraphQLException("Attach " + attachId + " not found");
        Map<String, Object> r = create(u), in = toInput(parse(Applies.text(a)));
        synchronized (r) {
            set(r, in, "position", "title", "cityId", "cityId", "skills", "skills", "email", "email", "phone", "phone", "birthDate", "birthDate",
                    "firstName", "firstName", "surName", "surName", "fatherName", "fatherName", "gender", "gender", "salary", "salary", "currency", "currency");
            fill(r, in);
        }
        return r;
    }

    private static void graph() {
        Graph.fetch("Query.seekerResumes", env -> mine(Graph.needUser(env)).stream().map(Resumes::graph).collect(Collectors.toList()));
        Graph.fetch("Query.seekerResume", env -> {
            Map<String, Object> r = resume(Graph.needUser(env), env.getArgument("id"));
            return r == null ? null : graph(r);
        });
        Graph.fetch("Mutation.createProfResumeFromAttach", env -> of("profResume", graph(fromAttach(Graph.needUser(env), Vacancies.arg(env, "input").get("attachId")))));
        Graph.fetch("Mutation.deleteSeekerProfResume", env -> of("isSuccess",
                Store.table("resumes").remove(resume(Graph.needUser(env), Vacancies.arg(env, "input").get("resumeId")))));
        section("addSeekerProfResumeExperiences", "updateSeekerProfResumeExperience", "deleteSeekerProfResumeExperiences", "experiences",
                "experiences", "experienceId", "experience", "experienceIds", EXP);
        section("addSeekerProfResumeEducations", "updateSeekerProfResumeEducation", "deleteSeekerProfResumeEducations", "educations",
                "educations", "educationId", "education", "educationIds", EDU);
        section("addSeekerProfResumeAdditionalEducations", "updateSeekerProfResumeAdditionalEducation", "deleteSeekerProfResumeAdditionalEducations", "trainings",
                "educations", "educationId", "education", "educationIds", TRAIN);
        section("addSeekerProfResumeAdditionalInfo", "updateSeekerProfResumeAdditionalInfo", "deleteSeekerProfResumeAdditionalInfo", "additionals",
                "additionalInfo", "additionalInfoId", "additionalInfo", "additionalInfoIds", ADD);
        section(null, null, "deleteSeekerProfResumeLanguageSkills", "languages", null, null, null, "languageIds", LANG);
        edit("updateSeekerProfResumeLanguageSkills", (r, in) -> {
            for (Object o : list(in, "languageSkills")) upsert(r, "languages", "languageId", cast(o).get("languageId"), item(cast(o), LANG));
        });
        Graph.fetch("Mutation.updateSeekerProfResumeDiiaCertificate", env -> {
            Map<String, Object> in = Vacancies.arg(env, "input"), r = resume(Graph.needUser(env), in.get("resumeId"));
            if (r == null || !diia(s(in, "certificate"))) return of("profResume", null);
            r.put("diiaCertificate", s(in, "certificate"));
            touch(r);
            return of("profResume", graph(r));
        });
        edit("updateSeekerProfResumeFullName", (r, in) -> set(r, in, "firstName", "firstName", "surname", "surName", "fatherName", "fatherName"));
        edit("updateSeekerProfResumeBirthDate", (r, in) -> set(r, in, "birthDate", "birthDate"));
        edit("updateSeekerProfResumeGender", (r, in) -> set(r, in, "gender", "gender"));
        edit("updateSeekerProfResumeCity", (r, in) -> set(r, in, "cityId", "cityId", "relocationCityIds", "relocationCityIds", "cityDistrictIds", "districtIds"));
        edit("updateSeekerProfResumePosition", (r, in) -> set(r, in, "position", "title", "rubricsIds", "rubricIds"));
        edit("updateSeekerProfResumeSalary", (r, in) -> {
            Map<String, Object> salary = map(in, "salary");
            r.put("salary", l(salary, "amount"));
            r.put("currency", s(salary, "currency") == null ? "UAH" : s(salary, "currency"));
        });
        edit("updateSeekerProfResumeSchedule", (r, in) -> set(r, in, "scheduleIds", "scheduleIds"));
        edit("updateSeekerProfResumeAnonymity", (r, in) -> set(r, in, "isAnonymous", "anonymous"));
        edit("updateSeekerProfResumeState", (r, in) -> set(r, in, "activeState", "state", "availabilityState", "availability"));
        edit("updateSeekerProfResumeSearchState", (r, in) -> set(r, in, "state", "searchState"));
        edit("updateSeekerProfResumeHiddenCompanies", (r, in) -> set(r, in, "hiddenCompanyIds", "hiddenCompanyIds"));
        edit("updateSeekerProfResumePortfolios", (r, in) -> set(r, in, "portfolios", "portfolios"));
        edit("updateSeekerProfResumeAdditionalPhones", (r, in) -> set(r, in, "phones", "phones"));
        edit("updateSeekerProfResumeSocialNetworks", (r, in) -> set(r, in, "socials", "socials"));

        Graph.ns("Query.similarVacancies");
        Graph.fetch("SimilarVacanciesQueries.byResume", env -> {
            Map<String, Object> u = Graph.needUser(env), r = resume(u, env.getArgument("resumeId")), pg = Vacancies.arg(env, "pagination");
            if (r == null) throw new GraphQLException("Resume not found");
            List<Map<String, Object>> all = similar(r, u);
            long count = pg.get("count") == null ? 20 : l(pg, "count");
            return of("totalCount", all.size(), "items", Vacancies.page(all, l(pg, "page") * count, count).stream()
                    .map(v -> Vacancies.graph(v, u, null)).collect(Collectors.toList()));
        });
        Graph.fetch("Query.universities", env -> {
            String query = String.valueOf(env.<Object>getArgument("query")).trim().toLowerCase(Locale.ROOT);
            Object count = env.getArgument("count");
            return Store.table("universities").stream().filter(u -> str(u, "name").toLowerCase(Locale.ROOT).contains(query))
                    .limit(count == null ? 20 : ((Number) count).longValue()).map(u -> of("id", s(u, "id"), "name", s(u, "name"))).collect(Collectors.toList());
        });
        Graph.fetch("Query.popularSkills", env -> popularSkills(String.valueOf(env.<Object>getArgument("keyword")), env.getArgument("count")));
        Graph.fetch("Query.branch", env -> named(Vacancies.rubric(env.getArgument("id"))));
        Graph.fetch("Branch.popularProfessionsTags", env -> {
            String id = s(env.getSource(), "id");
            return Store.table("vacancies").stream().filter(v -> keys(v, "rubricIds").stream().anyMatch(rb -> rb.equals(id) || id.equals(s(Vacancies.rubric(rb), "parentId"))))
                    .collect(Collectors.groupingBy(v -> s(v, "title"), LinkedHashMap::new, Collectors.counting())).entrySet().stream()
                    .sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).map(e -> of("id", Vacancies.professionId(e.getKey()), "name", e.getKey()))
                    .collect(Collectors.toList());
        });
        Graph.fetch("Query.city", env -> Vacancies.city(Vacancies.city(env.<Object>getArgument("id"))));
        Graph.fetch("City.statistic", env -> {
            String cityId = s(env.getSource(), "id");
            Map<Long, Long> buckets = new java.util.TreeMap<>();
            for (Map<String, Object> v : Store.table("vacancies")) {
                long pay = l(v, "salaryTo") > 0 ? l(v, "salaryTo") : l(v, "salaryFrom");
                if (cityId.equals(s(v, "cityId")) && pay > 0) buckets.merge(pay / 10_000 * 10_000, 1L, Long::sum);
            }
            return of("vacancy", of("total", of("salaryDistribution", buckets.entrySet().stream()
                    .map(e -> of("begin", e.getKey(), "value", e.getValue())).collect(Collectors.toList()))));
        });
        Graph.fetch("StatisticsVacancyStructure.domain", env -> {
            String cityId = s(env.getSource(), "cityId");
            Map<String, Long> counts = new LinkedHashMap<>();
            for (Map<String, Object> v : Store.table("vacancies"))
                if (cityId == null || cityId.equals(s(v, "cityId")))
                    for (String rb : keys(v, "rubricIds")) counts.merge(s(Vacancies.rubric(rb), "parentId"), 1L, Long::sum);
            return List.of(of("branches", counts.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                    .map(e -> of("branch", named(Vacancies.rubric(e.getKey())), "count", e.getValue())).collect(Collectors.toList())));
        });
    }

    /** Skills tagged with a word of the keyword, those most often in CVs first. */
    private static List<Object> popularSkills(String keyword, Object count) {
        List<String> words = List.of(keyword.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}'+#]+"));
        return Store.table("skills").stream()
                .filter(sk -> words.stream().anyMatch(w -> w.length() > 1 && (str(sk, "name").toLowerCase(Locale.ROOT).contains(w)
                        || list(sk, "tags").stream().anyMatch(t -> w.contains(String.valueOf(t)) || String.valueOf(t).contains(w)))))
                .sorted(Comparator.comparingLong(sk -> -Store.table("resumes").stream()
                        .filter(r -> str(r, "skills").toLowerCase(Locale.ROOT).contains(str(sk, "name").toLowerCase(Locale.ROOT))).count()))
                .limit(count == null ? 10 : ((Number) count).longValue()).map(sk -> of("id", s(sk, "id"), "name", s(sk, "name"))).collect(Collectors.toList());
    }

    // ---- the CV file parser (adam-api) ----

    private static final Map<String, String> HEADS = new LinkedHashMap<>(), KEYS = new LinkedHashMap<>(), TITLES = new LinkedHashMap<>();
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"), PHONE = Pattern.compile("\\+?\\d[\\d ()-]{8,}\\d"),
            URL = Pattern.compile("https?://\\S+"), YEAR = Pattern.compile("(?:(\\d{1,2})[./])?((?:19|20)\\d\\d)"),
            NOW = Pattern.compile("(?i)дотепер|тепер.*|now|present|till now|по теперішній час");
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    static {
        String[][] heads = {{"experience", "досвід", "досвід роботи", "experience", "work experience"}, {"education", "освіта", "education"},
                {"languages", "мови", "знання мов", "languages"}, {"courses", "курси", "курси та тренінги", "тренінги", "courses", "trainings"},
                {"skills", "навички", "skills"}};
        for (String[] h : heads) for (int i = 1; i < h.length; i++) HEADS.put(h[i], h[0]);
        String[][] keys = {{"OBJ", "посада", "бажана посада", "position", "objective"}, {"SALARY", "зарплата", "бажана зарплата", "salary"},
                {"CITY", "місто", "city"}, {"RELOCATE_CITY", "переїзд", "relocation"}, {"BIRTHDAY", "дата народження", "birthday", "date of birth"},
                {"AGE", "вік", "рік народження", "age"}, {"SKILLS", "навички", "skills"}, {"HOBIES_INTERESTS", "хобі", "хобі та інтереси", "hobbies"},
                {"PERSONAL_QUALITIES", "особисті якості", "personal qualities"}, {"MILITARY_SERVICE", "військова служба"}, {"HAS_CAR", "наявність авто", "авто"},
                {"FAMILY_STATUS", "сімейний стан"}, {"DRIVER_LICENCE", "водійські права", "driver licence"}, {"DISABILITY", "інвалідність"},
                {"CONTESTS_AWARDS", "відзнаки та нагороди", "нагороди", "awards"}};
        for (String[] k : keys) for (int i = 1; i < k.length; i++) KEYS.put(k[i], k[0]);
        String[][] titles = {{"HOBIES_INTERESTS", "Хобі та інтереси"}, {"PERSONAL_QUALITIES", "Особисті якості"}, {"MILITARY_SERVICE", "Військова служба"},
                {"HAS_CAR", "Наявність авто"}, {"FAMILY_STATUS", "Сімейний стан"}, {"DRIVER_LICENCE", "Водійські права"},
                {"DISABILITY", "Наявність інвалідності"}, {"CONTESTS_AWARDS", "Відзнаки та нагороди"}};
        for (String[] t : titles) TITLES.put(t[0], t[1]);
    }

    /** The text of an uploaded file: the paragraphs of a .docx, else the bytes as UTF-8. */
    static String text(byte[] bytes) {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; )
                    if (e.getName().equals("word/document.xml"))
                        return new String(zip.readAllBytes(), StandardCharsets.UTF_8).replaceAll("</w:p>", "\n").replaceAll("<[^>]+>", "")
                                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
            } catch (java.io.IOException e) {
                return "";
            }
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Map<String, Object> entity(String label, String text, String all, int from, String normalized) {
        int start = Math.max(0, all.indexOf(text, from));
        return of("label", label, "text", text, "start", start, "end", start + text.length(), "normalized", normalized, "tags", List.of());
    }

    /** "dd MMMM yyyy" (the parser's normalized dates) of "MM.yyyy", "dd.MM.yyyy" or "yyyy"; "till now" for a current end. */
    private static String normalized(String t, int defaultMonth) {
        if (NOW.matcher(t.trim()).matches()) return "till now";
        Matcher m = Pattern.compile("(?:(\\d{1,2})[./])?(?:(\\d{1,2})[./])?((?:19|20)\\d\\d)").matcher(t);
        if (!m.find()) return null;
        int month = m.group(2) != null ? Integer.parseInt(m.group(2)) : m.group(1) != null ? Integer.parseInt(m.group(1)) : defaultMonth;
        int dayOfMonth = m.group(2) != null ? Integer.parseInt(m.group(1)) : 1;
        return String.format("%02d %s %s", dayOfMonth, MONTHS[Math.max(1, Math.min(12, month)) - 1], m.group(3));
    }

    /** The entities of one section line ("|"-separated items), in the order the app reads them. */
    private static List<Object> row(String section, String line, String all, int at) {
        List<Object> out = new ArrayList<>(), last = new ArrayList<>();
        String[] parts = section.equals("languages") ? line.split("\\s*[|:—–]\\s*|\\s+-\\s+", 2) : line.split("\\s*\\|\\s*");
        int plain = 0;
        for (String p : parts) {
            if (p.isEmpty()) continue;
            Matcher range = Pattern.compile("(.+?)\\s*[-–—]\\s*(.+)").matcher(p);
            if (section.equals("experience") && range.matches() && YEAR.matcher(range.group(1)).find()) {
                out.add(entity("START_WORK", range.group(1), all, at, normalized(range.group(1), 1)));
                out.add(entity("END_WORK", range.group(2), all, at, normalized(range.group(2), 12)));
            } else if (p.matches("(\\d{1,2}[./])?(19|20)\\d\\d") && !section.equals("languages")) {
                out.add(entity(section.equals("courses") ? "COURSE_YEAR" : section.equals("education") ? "END_ED" : "START_WORK", p, all, at, normalized(p, 6)));
            } else if (section.equals("education") && educationLevel(p) != null) {
                out.add(entity("EDUCATION_TYPE", p, all, at, educationLevel(p)));
            } else {
                String[] labels = section.equals("experience") ? new String[]{"COMPANY", "POSITION", "RESPONSIBILITIES"}
                        : section.equals("education") ? new String[]{"UNIV", "SPEC", "ED_CITY"} : section.equals("languages") ? new String[]{"LANGUAGE", "LANG_LEVEL"}
                        : section.equals("courses") ? new String[]{"COURSE_NAME", "COURSE_LOC", "COURSE_DESC"} : new String[]{"SKILLS"};
                if (plain < labels.length || labels.length == 1) {
                    Map<String, Object> e = entity(labels[Math.min(plain++, labels.length - 1)], p, all, at, null);
                    (s(e, "label").equals("COURSE_NAME") ? last : out).add(e);
                }
            }
        }
        out.addAll(last);
        return out;
    }

    private static String educationLevel(String t) {
        String x = t.toLowerCase(Locale.ROOT);
        if (x.contains("незакінчена") || x.contains("incomplete") || x.contains("unfinished")) return "UNFINISHED_HIGHER";
        if (x.equals("mba")) return "MBA";
        if (x.contains("бакалавр") || x.contains("магістр") || x.contains("спеціаліст") || x.contains("вища") || x.contains("bachelor") || x.contains("master") || x.contains("higher")) return "HIGHER";
        if (x.contains("середня спеціальна") || x.contains("коледж") || x.contains("технікум")) return "SECONDARY_SPECIAL";
        if (x.contains("середня") || x.contains("secondary")) return "SECONDARY";
        return null;
    }

    /** Parses a CV text into the parser's answer: entities (label, text, start, end, normalized, tags) and their groups. */
    static Map<String, Object> parse(String text) {
        List<Object> all = new ArrayList<>();
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (String g : new String[]{"work_experience", "education", "languages", "courses", "other"}) groups.put(g, new ArrayList<>());
        String section = null;
        boolean named = false;
        int pos = 0;
        for (String raw : text.split("\n")) {
            int at = text.indexOf(raw, pos);
            pos = at + raw.length();
            String line = raw.trim(), low = line.toLowerCase(Locale.ROOT).replaceAll("[:.]\\s*$", "");
            if (line.isEmpty()) continue;
            if (HEADS.containsKey(low)) { section = HEADS.get(low); continue; }
            int colon = line.indexOf(':');
            String label = colon > 0 ? KEYS.get(line.substring(0, colon).trim().toLowerCase(Locale.ROOT)) : null;
            if (label != null) {
                String value = line.substring(colon + 1).trim();
                if (value.isEmpty() || label.equals("CITY") && value.contains("@")) continue;
                for (String v : label.equals("RELOCATE_CITY") || label.equals("SKILLS") ? value.split("\\s*,\\s*") : new String[]{value})
                    all.add(entity(label, v, text, at, label.equals("BIRTHDAY") ? normalized(v, 1) : label.equals("CITY") || label.equals("RELOCATE_CITY") ? cityName(v) : null));
                continue;
            }
            if (section != null && !(colon > 0 && (EMAIL.matcher(line).find() || PHONE.matcher(line).find()))) {
                List<Object> group = row(section, line, text, at);
                if (!group.isEmpty() && !section.equals("skills"))
                    groups.get(section.equals("experience") ? "work_experience" : section).add(group);
                all.addAll(group);
                continue;
            }
            if (!named && line.matches("[\\p{L}'’-]+(\\s+[\\p{L}'’-]+){1,2}")) {
                named = true;
                String[] w = line.split("\\s+");
                // Cyrillic names are written surname first ("Коваль Анна Олегівна"), Latin ones name first
                String[] roles = w.length == 3 ? new String[]{"SECOND_NAME", "FIRST_NAME", "MIDDLE_NAME"}
                        : line.matches(".*\\p{IsCyrillic}.*") ? new String[]{"SECOND_NAME", "FIRST_NAME"} : new String[]{"FIRST_NAME", "SECOND_NAME"};
                List<Object> tags = new ArrayList<>();
                for (int i = 0; i < w.length; i++) tags.add(of("input", w[i], "pred", of("id", i + 1, "text", roles[i]), "score", 1.0));
                if (w.length == 3 && w[2].toLowerCase(Locale.ROOT).matches(".*(івна|ївна|овна|евна)"))
                    tags.add(of("input", w[2], "pred", of("id", 4, "text", "FEMALE"), "score", 1.0));
                Map<String, Object> e = entity("FULL_NAME", line, text, at, null);
                e.put("tags", tags);
                all.add(e);
            }
        }
        for (Matcher m = EMAIL.matcher(text); m.find(); ) all.add(entity("EMAIL", m.group(), text, m.start(), null));
        for (Matcher m = PHONE.matcher(text); m.find(); )
            if (m.group().replaceAll("\\D", "").length() >= 10) all.add(entity("PHONE", m.group(), text, m.start(), Auth.phone(m.group())));
        for (Matcher m = URL.matcher(text); m.find(); )
            all.add(entity(m.group().matches(".*(linkedin|facebook|twitter|instagram|behance|dribbble|deviantart|artstation|github)\\.com.*") ? "SOCIALS" : "PORTFOLIO",
                    m.group(), text, m.start(), null));
        return of("name", "cv", "text", text, "entities", all, "groupped_entities", groups);
    }

    private static Map<String, Object> cityRow(String name) {
        for (Map<String, Object> c : Store.table("cities"))
            for (String k : new String[]{"ua", "ru", "en"}) if (str(c, k).equalsIgnoreCase(name.trim())) return c;
        return null;
    }

    private static String cityName(String name) { return cityRow(name) == null ? null : s(cityRow(name), "en"); }

    private static String first(List<Object> entities, String label) {
        for (Object o : entities) if (label.equals(s(cast(o), "label"))) return s(cast(o), "text");
        return null;
    }

    private static String firstNormalized(List<Object> entities, String label) {
        for (Object o : entities) if (label.equals(s(cast(o), "label"))) return s(cast(o), "normalized");
        return null;
    }

    /** "dd MMMM yyyy" as "yyyy-MM-dd", or null (also for "till now"). */
    private static String isoDay(String normalized) {
        try {
            return normalized == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat("dd MMMM yyyy", Locale.US).parse(normalized));
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static Long year(String normalized) { return isoDay(normalized) == null ? null : Long.parseLong(isoDay(normalized).substring(0, 4)); }

    /** A parsed CV as the stored fields and its sections. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toInput(Map<String, Object> parsed) {
        List<Object> all = list(parsed, "entities"), exps = new ArrayList<>(), edus = new ArrayList<>(), langs = new ArrayList<>(),
                trainings = new ArrayList<>(), adds = new ArrayList<>(), skills = new ArrayList<>();
        Map<String, Object> in = of(), groups = map(parsed, "groupped_entities");
        for (Object o : all) {
            Map<String, Object> e = cast(o);
            String label = s(e, "label");
            if (label.equals("FULL_NAME"))
                for (Object t : list(e, "tags")) {
                    String role = s(map(cast(t), "pred"), "text"), word = s(cast(t), "input");
                    if (role.equals("FEMALE")) in.put("gender", "FEMALE");
                    else in.put(role.equals("FIRST_NAME") ? "firstName" : role.equals("SECOND_NAME") ? "surName" : "fatherName", word);
                }
            if (label.equals("SKILLS")) skills.add(s(e, "text"));
            if (TITLES.containsKey(label)) adds.add(of("name", TITLES.get(label), "description", s(e, "text")));
        }
        if (first(all, "OBJ") != null) in.put("position", first(all, "OBJ"));
        String salary = first(all, "SALARY");
        if (salary != null && !salary.replaceAll("\\D", "").isEmpty()) {
            in.put("salary", Long.parseLong(salary.replaceAll("\\D", "").substring(0, Math.min(9, salary.replaceAll("\\D", "").length()))));
            in.put("currency", salary.toLowerCase(Locale.ROOT).matches(".*(\\$|usd|дол).*") ? "USD" : "UAH");
        }
        Map<String, Object> city = first(all, "CITY") == null ? null : cityRow(first(all, "CITY"));
        if (city != null) in.put("cityId", l(city, "id"));
        if (isoDay(firstNormalized(all, "BIRTHDAY")) != null) in.put("birthDate", isoDay(firstNormalized(all, "BIRTHDAY")));
        if (first(all, "EMAIL") != null) in.put("email", first(all, "EMAIL"));
        if (first(all, "PHONE") != null) in.put("phone", Auth.phone(first(all, "PHONE")));
        in.put("skills", String.join(", ", skills.stream().map(String::valueOf).collect(Collectors.toList())));
        for (Object g : list(groups, "work_experience")) {
            List<Object> e = (List<Object>) g;
            if (first(e, "POSITION") != null)
                exps.add(of("position", first(e, "POSITION"), "companyName", first(e, "COMPANY"), "startWork", isoDay(firstNormalized(e, "START_WORK")),
                        "endWork", isoDay(firstNormalized(e, "END_WORK")), "description", first(e, "RESPONSIBILITIES")));
        }
        for (Object g : list(groups, "education")) {
            List<Object> e = (List<Object>) g;
            edus.add(of("institutionTitle", first(e, "UNIV"), "speciality", first(e, "SPEC"), "location", first(e, "ED_CITY"),
                    "level", firstNormalized(e, "EDUCATION_TYPE"), "yearOfGraduation", year(firstNormalized(e, "END_ED"))));
        }
        for (Object g : list(groups, "languages")) {
            List<Object> e = (List<Object>) g;
            String name = String.valueOf(first(e, "LANGUAGE")), level = String.valueOf(first(e, "LANG_LEVEL")).toLowerCase(Locale.ROOT);
            Map<String, Object> lang = Store.table("languages").stream().filter(x -> str(x, "ua").equalsIgnoreCase(name) || str(x, "en").equalsIgnoreCase(name)).findFirst().orElse(null);
            Map<String, Object> lvl = Store.table("languageLevels").stream().filter(x -> list(x, "words").contains(level)).findFirst().orElse(null);
            if (lang != null) langs.add(of("languageId", l(lang, "id"), "level", lvl == null ? "INTERMEDIATE" : s(lvl, "code"), "certificate", "", "canPassInterview", false));
        }
        for (Object g : list(groups, "courses")) {
            List<Object> e = (List<Object>) g;
            trainings.add(of("title", first(e, "COURSE_NAME"), "location", first(e, "COURSE_LOC"), "description", first(e, "COURSE_DESC"),
                    "yearOfGraduation", year(firstNormalized(e, "COURSE_YEAR"))));
        }
        in.putAll(of("experiences", exps, "educations", edus, "languageSkills", langs, "additionalEducations", trainings, "additionals", adds));
        return in;
    }
}
