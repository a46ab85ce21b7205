// Replaces the apply service (https://apply-api.jobsite.example/: prof-cv, attach, repeated attach and no-CV
// applications), the list of attached CVs (account/jobsearch/attachlist), the application survey
// (dictionary/statusapplication/*, account/jobsearch/statusapplication: the applicant against the vacancy's other
// applicants), feedback attachments (https://feedback-api.jobsite.example/) and the GraphQL apply operations of
// data/cvs.graphqls (seekerApplies, apply, giveAnswersToVacancyQuestionnaire, feedback give and reportVacancy).
// An apply is a row of the "applies" table (userId, vacancyId, type prof|attach|empty, ...); a prof apply keeps a
// copy of the CV as it was sent. GraphQL names an apply "<id>-<type>", as the app builds it.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import graphql.GraphQLException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static backend.Resumes.str;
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

final class Applies {
    private static final String API = Auth.API, FILES = "https://files.example/attaches/";

    private Applies() { }

    static String text(Map<String, Object> attach) {
        return attach.get("text") != null ? s(attach, "text") : Resumes.text((byte[]) attach.get("bytes"));
    }

    private static boolean owned(Map<String, Object> row, Map<String, Object> u) {
        return row != null && u != null && key(row.get("userId")).equals(s(u, "id"));
    }

    /** A user's apply by its number or GraphQL id ("801-prof"), or null. */
    static Map<String, Object> apply(Map<String, Object> u, Object id) {
        String digits = String.valueOf(id).replaceAll("-.*", "").replaceAll("\\D", "");
        Map<String, Object> a = digits.isEmpty() ? null : Store.byId("applies", digits);
        return owned(a, u) ? a : null;
    }

    private static List<Map<String, Object>> mine(Map<String, Object> u) {
        return Store.table("applies").stream().filter(a -> owned(a, u)).sorted(Comparator.comparingDouble(a -> d(a, "ageHours"))).collect(Collectors.toList());
    }

    /** Records an apply and answers what the app reads (ApplySuccessModelV2). */
    private static Object create(Map<String, Object> u, Object vacancyId, String type, boolean addAlert, Map<String, Object> fields) {
        Map<String, Object> v = Vacancies.vacancy(vacancyId);
        if (v == null) throw new Fail(400, of("message", "Vacancy not found"));
        Map<String, Object> prev = u == null ? null : mine(u).stream().filter(a -> key(a.get("vacancyId")).equals(s(v, "id"))).findFirst().orElse(null);
        boolean first = u == null || mine(u).isEmpty();
        fields.putAll(of("userId", u == null ? null : u.get("id"), "vacancyId", l(v, "id"), "type", type, "ageHours", Resumes.now(),
                "addDate", Store.date(System.currentTimeMillis()), "parentId", prev == null ? null : prev.get("id")));
        Map<String, Object> a = Store.insert("applies", fields);
        if (addAlert && u != null) alert(u, v);
        return of("id", l(a, "id"), "parentId", prev == null ? null : l(prev, "id"), "isFirstApply", first);
    }

    /** The "similar vacancies" subscription an apply may ask for (a row of part 1's alerts). */
    private static void alert(Map<String, Object> u, Map<String, Object> v) {
        String owner = s(u, "id"), title = s(v, "title");
        List<String> rubrics = keys(v, "rubricIds");
        long rubric = rubrics.isEmpty() ? 0 : l(Vacancies.rubric(rubrics.get(0)), "parentId");
        for (Map<String, Object> a : Store.table("alerts"))
            if (owner.equals(s(a, "owner")) && title.equalsIgnoreCase(s(a, "keywords")) && l(a, "cityId") == l(v, "cityId")) return;
        Map<String, Object> a = Store.insert("alerts", of("owner", owner, "userId", u.get("id"), "email", s(u, "email"), "name", title, "keywords", title,
                "pzIdsName", "", "cityId", l(v, "cityId"), "rubricId", rubric, "sourceType", "apply", "companyNotebookId", 0L, "companyName", "", "isActive", true));
        a.put("alertId", a.get("id"));
    }

    /** The parts of a multipart/form-data body: name, fileName, type and bytes of each. */
    static List<Map<String, Object>> parts(Req q) throws java.io.IOException {
        String type = String.valueOf(q.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw new Fail(400, of("message", "multipart body expected"));
        byte[] body = q.bytes(), sep = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = indexOf(body, sep, 0); i >= 0; ) {
            int start = i + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, Math.max(0, headEnd - start), StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head),
                    file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head),
                    ct = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            out.add(of("name", name.find() ? name.group(1) : "", "fileName", file.find() ? file.group(1) : null, "type", ct.find() ? ct.group(1) : "text/plain", "bytes", data));
            i = next;
        }
        return out;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The survey answer: how the applicant's experience and salary rank among the vacancy's applicants (less, same, more, in %). */
    private static Map<String, Object> statistic(Map<String, Object> a) {
        if (a.get("experienceId") == null || a.get("salaryId") == null) return of("complete", false);
        List<Map<String, Object>> all = Store.table("applies").stream()
                .filter(o -> key(o.get("vacancyId")).equals(key(a.get("vacancyId"))) && o.get("experienceId") != null && o.get("salaryId") != null)
                .collect(Collectors.toList());
        return of("experience", spread(all, a, "experienceId", "statusExperience"), "salary", spread(all, a, "salaryId", "statusSalary"),
                "complete", true, "experienceId", l(a, "experienceId"), "salaryId", l(a, "salaryId"));
    }

    private static List<Long> spread(List<Map<String, Object>> all, Map<String, Object> a, String field, String dictionary) {
        List<String> order = Store.table(dictionary).stream().map(r -> s(r, "id")).collect(Collectors.toList());
        int mine = order.indexOf(key(a.get(field)));
        long[] n = new long[3];
        for (Map<String, Object> o : all) n[Integer.signum(order.indexOf(key(o.get(field))) - mine) + 1]++;
        return List.of(Math.round(100.0 * n[0] / all.size()), Math.round(100.0 * n[1] / all.size()), Math.round(100.0 * n[2] / all.size()));
    }

    private static Map<String, Object> attachOf(Req q, Object id) {
        Map<String, Object> at = Store.byId("attaches", id);
        if (!owned(at, q.needUser())) throw new Fail(400, of("message", "Attach not found"));
        return at;
    }

    static void install() {
        for (Map<String, Object> a : Store.table("applies")) a.putIfAbsent("addDate", Store.date(Store.created(a)));
        String host = "apply-api.jobsite.example";
        Backend.route(host, "POST", "prof-cv-application", q -> {
            Map<String, Object> b = q.map(), u = q.needUser(), r = Resumes.resume(u, b.get("cvId"));
            if (r == null) throw new Fail(400, of("message", "Resume not found"));
            Map<String, Object> snapshot;
            synchronized (r) { snapshot = Resumes.copy(r); }
            return create(u, b.get("vacancyId"), "prof", b(b, "addAlert"), of("resumeId", l(r, "id"), "letter", s(b, "letter"), "snapshot", snapshot));
        });
        Backend.route(host, "POST", "attach-application", q -> {
            Map<String, Object> u = q.needUser(), fields = new LinkedHashMap<>(), file = null;
            for (Map<String, Object> p : parts(q))
                if (p.get("fileName") != null) file = p; else fields.put(s(p, "name"), new String((byte[]) p.get("bytes"), StandardCharsets.UTF_8));
            if (file == null || ((byte[]) file.get("bytes")).length == 0) throw new Fail(400, of("message", "Додайте файл резюме"));
            if (((byte[]) file.get("bytes")).length > 10 * 1024 * 1024) throw new Fail(400, of("message", "Файл не має перевищувати 10 МБ"));
            Map<String, Object> v = Vacancies.vacancy(fields.get("vacancyId"));
            Map<String, Object> at = Store.insert("attaches", of("userId", u.get("id"), "fileName", s(file, "fileName"), "type", s(file, "type"),
                    "bytes", file.get("bytes"), "ageHours", Resumes.now(), "notebookId", v == null ? 0L : l(v, "companyId")));
            return create(u, fields.get("vacancyId"), "attach", Boolean.parseBoolean(s(fields, "addAlert")), of("attachId", l(at, "id"), "letter", s(fields, "letter")));
        });
        Backend.route(host, "POST", "attach-repeated-application", q -> {
            Map<String, Object> b = q.map(), at = attachOf(q, b.get("attachId")), v = Vacancies.vacancy(b.get("vacancyId"));
            Object out = create(q.user(), b.get("vacancyId"), "attach", b(b, "addAlert"), of("attachId", l(at, "id"), "letter", s(b, "letter")));
            at.put("ageHours", Resumes.now());
            at.put("notebookId", l(v, "companyId"));
            return out;
        });
        Backend.route(host, "POST", "no-cv-application", q -> {
            Map<String, Object> b = q.map();
            if (str(b, "name").isBlank() || Auth.phone(s(b, "phone")).length() < 10) throw new Fail(400, of("message", "Вкажіть ім'я та телефон"));
            return create(q.user(), b.get("vacancyId"), "empty", b(b, "addAlert"), of("name", s(b, "name").trim(), "phone", Auth.phone(s(b, "phone")), "letter", s(b, "letter")));
        });
        Backend.Handler attaches = q -> Store.table("attaches").stream().filter(at -> owned(at, q.needUser()))
                .sorted(Comparator.comparingDouble(at -> d(at, "ageHours")))
                .map(at -> of("id", l(at, "id"), "fileName", s(at, "fileName"), "path", s(at, "fileName"), "lastSentDate", Store.date(Store.created(at)),
                        "notebookId", l(at, "notebookId"))).collect(Collectors.toList());
        Backend.route(API, "GET", "account/jobsearch/attachlist", attaches);
        for (String d : new String[]{"experience", "salary"}) {
            String table = d.equals("salary") ? "statusSalary" : "statusExperience";
            Backend.route(API, "GET", "dictionary/statusapplication/" + d, q -> Store.table(table));
        }
        Backend.route(API, "GET", "account/jobsearch/statusapplication", q -> {
            Map<String, Object> a = apply(q.needUser(), q.q("applyId"));
            if (a == null) throw new Fail(404, of("message", "Apply not found"));
            return statistic(a);
        });
        Backend.route(API, "POST", "account/jobsearch/statusapplication", q -> {
            Map<String, Object> b = q.map(), a = apply(q.needUser(), b.get("applyId"));
            if (a == null) throw new Fail(404, of("message", "Apply not found"));
            if (Store.byId("statusExperience", b.get("experienceId")) == null || Store.byId("statusSalary", b.get("salaryId")) == null)
                throw new Fail(400, of("message", "Unknown experience or salary"));
            a.put("experienceId", l(b, "experienceId"));
            a.put("salaryId", l(b, "salaryId"));
            return statistic(a);
        });
        Backend.route("feedback-api.jobsite.example", "PUT", "Attachments/multiple-by-key/{}", q -> {
            Map<String, Object> f = Store.table("feedback").stream().filter(x -> q.vars.get(0).equals(s(x, "key"))).findFirst().orElse(null);
            if (f == null) throw new Fail(404, of("message", "Unknown feedback key"));
            List<Object> files = Store.list(f, "files");
            for (Map<String, Object> p : parts(q)) files.add(of("fileName", s(p, "fileName"), "type", s(p, "type"), "size", ((byte[]) p.get("bytes")).length));
            f.put("files", files);
            return files.stream().map(x -> s(cast(x), "fileName")).collect(Collectors.toList());
        });
        graph();
    }

    // ---- GraphQL ----

    private static List<Object> contacts(Object value, boolean confirmed) {
        return value == null || String.valueOf(value).isEmpty() ? List.of() : List.of(of("value", value, "confirmed", confirmed));
    }

    /** An apply's CV dates as the app parses them there ("yyyy-MM-dd'T'HH:mm:ss"). */
    private static Object dateTime(Object date) {
        return date == null || String.valueOf(date).length() < 10 ? null : String.valueOf(date).substring(0, 10) + "T00:00:00";
    }

    /** The CV an apply was sent with, as ApplyProfResume, ApplyAttachResume or ApplyEmptyResume. */
    private static Map<String, Object> resume(Map<String, Object> a) {
        Map<String, Object> owner = Store.byId("users", a.get("userId"));
        if ("prof".equals(s(a, "type"))) {
            Map<String, Object> r = map(a, "snapshot") != null ? map(a, "snapshot") : Store.byId("resumes", a.get("resumeId"));
            if (r == null) r = of("id", a.get("resumeId"));
            Map<String, Object> g = Resumes.graph(r);
            List<Object> exps = new ArrayList<>(), general = new ArrayList<>(), additional = new ArrayList<>(), infos = new ArrayList<>(), socials = new ArrayList<>();
            for (Object o : list(g, "experiences")) {
                Map<String, Object> e = cast(o);
                exps.add(of("position", e.get("position"), "companyTitle", e.get("companyName"), "companyBranch", e.get("branch"), "begin", dateTime(e.get("startWork")),
                        "end", dateTime(e.get("endWork")), "description", e.get("description")));
            }
            for (Object o : list(g, "educations")) general.add(cast(o));
            for (Object o : list(g, "additionalEducations")) {
                Map<String, Object> e = new LinkedHashMap<>(cast(o));
                e.put("institutionTitle", e.get("title"));
                additional.add(e);
            }
            for (Object o : list(g, "additionals")) infos.add(of("title", cast(o).get("name"), "description", cast(o).get("description")));
            for (Object o : Store.list(r, "socials"))
                if (!List.of("NONE", "VK", "OK", "GOOGLE_PLUS").contains(s(cast(o), "type"))) socials.add(of("type", s(cast(o), "type"), "value", s(cast(o), "value")));
            Map<String, Object> personal = map(g, "personal"), position = of("title", str(r, "title"), "salary", g.get("salary"));
            return of("__typename", "ApplyProfResume", "id", s(r, "id"), "fullName", Resumes.fullName(r), "age", personal.get("age"), "photoUrl", personal.get("photoUrl"),
                    "city", g.get("city"), "desiredPosition", position, "skillsSummary", g.get("skills"), "experiences", exps, "generalEducations", general,
                    "additionalEducations", additional, "languageSkills", g.get("languageSkills"), "infos", infos, "relocations", g.get("relocationCities"),
                    "contacts", of("phones", contacts(r.get("phone"), Resumes.phoneConfirmed(r)), "emails", contacts(r.get("email"), true), "socials", socials));
        }
        Map<String, Object> c = of("phones", contacts("attach".equals(s(a, "type")) ? s(owner, "phone") : s(a, "phone"), "attach".equals(s(a, "type")) && b(owner, "phoneConfirmed")),
                "emails", "attach".equals(s(a, "type")) ? contacts(s(owner, "email"), true) : List.of(), "socials", List.of());
        if ("attach".equals(s(a, "type"))) {
            Map<String, Object> at = Store.byId("attaches", a.get("attachId"));
            return of("__typename", "ApplyAttachResume", "id", s(a, "attachId"), "fullName", (str(owner, "firstName") + " " + str(owner, "lastName")).trim(),
                    "photoUrl", Resumes.NO_PHOTO, "previewFileUrl", at == null ? null : FILES + s(at, "id") + "/" + str(at, "fileName"),
                    "downloadFileName", s(at, "fileName"), "contacts", c);
        }
        return of("__typename", "ApplyEmptyResume", "fullName", str(a, "name"), "contacts", c);
    }

    private static Map<String, Object> view(Map<String, Object> a, Map<String, Object> u) {
        Map<String, Object> v = Vacancies.vacancy(a.get("vacancyId")), q = v == null ? null : map(v, "questionnaire"), given = map(a, "answers");
        List<Object> answers = new ArrayList<>();
        if (q != null && given != null)
            for (Object o : list(given, "answers")) {
                Map<String, Object> question = question(q, s(cast(o), "questionId"));
                if (question == null) continue;
                List<Object> texts = new ArrayList<>();
                for (Object option : list(cast(o), "options")) {
                    Object text = option;
                    for (Object ao : list(question, "answerOptions")) if (key(option).equals(s(cast(ao), "id"))) text = s(cast(ao), "text");
                    texts.add(text);
                }
                answers.add(of("questionSnapshot", question, "givenAnswers", texts));
            }
        return of("id", s(a, "id") + "-" + s(a, "type"), "madeAt", Store.date(Store.created(a)), "viewDate", Resumes.at(a, "viewedAgeHours"),
                "lastTimeInvitedAt", Resumes.at(a, "invitedAgeHours"), "lastTimeDeniedAt", Resumes.at(a, "deniedAgeHours"),
                "vacancy", v == null ? null : Vacancies.graph(v, u, null), "resume", resume(a), "coveringLetter", str(a, "letter").isEmpty() ? null : of("text", s(a, "letter")),
                "questionnaireAnswersSummary", given == null ? null : of("answers", answers));
    }

    private static Map<String, Object> question(Map<String, Object> questionnaire, String id) {
        for (Object o : list(questionnaire, "questions")) if (s(cast(o), "id").equals(id)) return cast(o);
        return null;
    }

    private static Map<String, Object> feedback(String type, Map<String, Object> in) {
        Map<String, Object> reporter = map(in, "reporter");
        if (str(in, "description").isBlank() || str(reporter, "email").isBlank() && str(reporter, "phone").isBlank()) return of("isSuccessful", false, "key", "");
        String k = UUID.randomUUID().toString().replace("-", "");
        Store.table("feedback").add(of("key", k, "type", type, "input", in, "ageHours", Resumes.now()));
        return of("isSuccessful", true, "key", k);
    }

    private static void graph() {
        Graph.fetch("Query.seekerApplies", env -> {
            Map<String, Object> u = Graph.needUser(env);
            List<Map<String, Object>> all = mine(u);
            Object count = env.getArgument("count"), offset = env.getArgument("offset");
            return of("totalCount", all.size(), "list", Vacancies.page(all, offset == null ? 0 : ((Number) offset).longValue(), count == null ? 20 : ((Number) count).longValue())
                    .stream().map(a -> view(a, u)).collect(Collectors.toList()));
        });
        Graph.fetch("Query.apply", env -> {
            Map<String, Object> u = Graph.needUser(env), a = apply(u, env.getArgument("id"));
            return a == null ? null : view(a, u);
        });
        Graph.fetch("Mutation.giveAnswersToVacancyQuestionnaire", env -> {
            Map<String, Object> in = Vacancies.arg(env, "input"), a = apply(Graph.needUser(env), in.get("applyId"));
            if (a == null) throw new GraphQLException("Apply " + in.get("applyId") + " not found");
            Map<String, Object> q = map(Vacancies.vacancy(a.get("vacancyId")), "questionnaire");
            if (q == null || !s(q, "id").equals(s(in, "questionnaireId"))) throw new GraphQLException("The vacancy has no questionnaire " + in.get("questionnaireId"));
            List<Object> answers = new ArrayList<>();
            for (Object o : list(in, "answers")) {
                Map<String, Object> question = question(q, s(cast(o), "questionId"));
                List<String> options = keys(cast(o), "options"), ids = list(question, "answerOptions").stream().map(x -> s(cast(x), "id")).collect(Collectors.toList());
                if (question == null || !"TEXT".equals(s(question, "answerType")) && !ids.containsAll(options))
                    throw new GraphQLException("Invalid answer to question " + s(cast(o), "questionId"));
                answers.add(of("questionId", s(question, "id"), "options", options));
            }
            a.put("answers", of("questionnaireId", s(q, "id"), "answers", answers));
            return of("isSuccess", true);
        });
        Graph.ns("Mutation.feedback");
        Graph.fetch("FeedbackMutations.give", env -> feedback("form", Vacancies.arg(env, "input")));
        Graph.fetch("FeedbackMutations.reportVacancy", env -> {
            Map<String, Object> in = Vacancies.arg(env, "input");
            if (Vacancies.vacancy(in.get("vacancyId")) == null) throw new GraphQLException("Vacancy " + in.get("vacancyId") + " not found");
            return feedback("vacancy", in);
        });
    }
}
