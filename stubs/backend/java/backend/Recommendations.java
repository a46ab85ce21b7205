// Replaces the recommendation servers: recommended.jobsite.example (recommended/user_profile, recommended for a
// vacancy, a profession or a place, recommended_hot, the profile tags user_profile/{uid}), the recommendation
// settings of cloud-functions-a.example (user_profile GET/POST, the RSModel keywords/cities/hide_agency/hide_regions_vac), api.jobsite.example
// account/jobsearch/cvview (who viewed my CVs, the "cvViews" table), the CV-photo hosts Resumes does not serve (a photo
// of the "photos" table, else a placeholder image) and the documents host (a placeholder PDF). Recommendations rank the
// "vacancies" table by the user's interests: saved settings, CV titles and rubrics, favourites, applies, viewed
// vacancies and search params.
package backend;

import backend.Backend.Raw;
import backend.Backend.Req;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.Store.b;
import static backend.Store.d;
import static backend.Store.key;
import static backend.Store.keys;
import static backend.Store.l;
import static backend.Store.of;
import static backend.Store.s;

final class Recommendations {
    static final String HOST = "recommended.jobsite.example", CLOUD = "cloud-functions-a.example";
    static final byte[] PDF = pdf();

    private Recommendations() { }

    static List<Map<String, Object>> views(Object resumeId) {
        return Store.table("cvViews").stream().filter(v -> key(v.get("resumeId")).equals(key(resumeId)))
                .sorted(Comparator.comparingLong(Chat::created).reversed()).collect(Collectors.toList());
    }

    /** What recommendations are ranked by. */
    static final class Interests {
        Set<String> keywords = new LinkedHashSet<>(), cities = new LinkedHashSet<>(), rubrics = new HashSet<>(), exclude = new HashSet<>();
        boolean hideAgency, onlyCities;

        void vacancy(Map<String, Object> v) {
            if (v == null) return;
            keywords.add(s(v, "title"));
            rubrics.addAll(keys(v, "rubricIds"));
        }

        int score(Map<String, Object> v) {
            String title = s(v, "title").toLowerCase(Locale.ROOT);
            int score = 0;
            for (String k : keywords) {
                String[] words = k.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}+#]+");
                if (k.isBlank() || java.util.Arrays.stream(words).filter(w -> w.length() > 1).anyMatch(w -> !title.contains(w))) continue;
                score += 3;
                break;
            }
            if (keys(v, "rubricIds").stream().anyMatch(rubrics::contains)) score += 2;
            if (cities.contains(s(v, "cityId"))) score += 1;
            return score;
        }

        List<Map<String, Object>> rank(Map<String, Object> u) {
            boolean any = !keywords.isEmpty() || !rubrics.isEmpty();
            return Store.table("vacancies").stream()
                    .filter(v -> !exclude.contains(s(v, "id")) && !Vacancies.in("dislikes", u, v.get("id")) && !Vacancies.applied(u, v.get("id")))
                    .filter(v -> !(hideAgency && b(Vacancies.company(v.get("companyId")), "agency")) && !(onlyCities && !cities.isEmpty() && !cities.contains(s(v, "cityId"))))
                    .filter(v -> !any || score(v) > 1)
                    .sorted(Comparator.comparingInt((Map<String, Object> v) -> -score(v)).thenComparingDouble(v -> d(v, "ageHours")))
                    .collect(Collectors.toList());
        }
    }

    private static Map<String, Object> settings(String owner) {
        for (Map<String, Object> r : Store.table("recommendationSettings")) if (owner.equals(s(r, "owner"))) return r;
        return null;
    }

    /** The user's interests: saved settings, else the profiles of their CVs, favourites and applies. */
    static Interests interests(Map<String, Object> u, String cid) {
        Interests in = new Interests();
        Map<String, Object> saved = settings(u != null ? s(u, "id") : String.valueOf(cid));
        if (saved != null) {
            for (Object k : Store.list(saved, "keywords")) in.keywords.add(String.valueOf(k));
            in.cities.addAll(keys(saved, "cities"));
            in.hideAgency = b(saved, "hide_agency");
            in.onlyCities = b(saved, "hide_regions_vac");
        }
        if (u != null) {
            for (Map<String, Object> p : Notifications.profiles(u))
                if (saved == null) { in.keywords.add(s(p, "name")); in.cities.addAll(Notifications.cities(p)); }
            for (Map<String, Object> r : Store.table("resumes"))
                if (key(r.get("userId")).equals(s(u, "id"))) {
                    in.rubrics.addAll(keys(r, "rubricIds"));
                    if (saved == null && r.get("cityId") != null) in.cities.add(key(r.get("cityId")));
                }
        }
        return in;
    }

    /** Recommended vacancies for a user (the notification centre counts the fresh ones). */
    static List<Map<String, Object>> forUser(Map<String, Object> u, String cid) { return interests(u, cid).rank(u); }

    private static Map<String, Object> user(Req q) {
        Map<String, Object> u = q.user();
        return u != null ? u : Store.byId("users", q.q("uid"));
    }

    /** Adds the request's own hints: viewed vacancies (also left out) and the saved search params. */
    private static Interests hinted(Req q, Map<String, Object> u) {
        Interests in = interests(u, q.q("cid"));
        for (String id : String.valueOf(q.q("vacancies_viewed")).replaceAll("[^0-9,]", "").split(","))
            if (!id.isEmpty() && Vacancies.vacancy(id) != null) { in.exclude.add(id); in.rubrics.addAll(keys(Vacancies.vacancy(id), "rubricIds")); }
        try {
            for (Object o : Store.GSON.fromJson(q.q("search_params"), List.class)) {
                Map<String, Object> p = Vacancies.cast(o);
                if (s(p, "keyWord") != null && !s(p, "keyWord").isBlank()) in.keywords.add(s(p, "keyWord"));
                if (l(p, "cityId") > 0) in.cities.add(s(p, "cityId"));
                if (l(p, "rubricId") > 0)
                    for (Map<String, Object> r : Store.table("rubrics")) if (s(p, "rubricId").equals(s(r, "parentId")) || s(p, "rubricId").equals(s(r, "id"))) in.rubrics.add(s(r, "id"));
            }
        } catch (Exception ignored) {
            // no or unreadable search params
        }
        return in;
    }

    private static Object answer(Req q, Map<String, Object> u, List<Map<String, Object>> all) {
        long count = q.ql("count", 20), start = q.q("start") != null ? q.ql("start", 0) : q.ql("page", 0) * count;
        return of("took", 1, "total", all.size(), "start", start, "count", count, "hasGeoCount", 0, "geo_agg", List.of(),
                "documents", Vacancies.page(all, start, count).stream().map(v -> {
                    Map<String, Object> d = Vacancies.doc(v, u, null);
                    d.put("dateTxt", Vacancies.dateTxt((long) d(v, "ageHours"))); // as the company vacancies answer
                    return d;
                }).collect(Collectors.toList()));
    }

    private static List<Map<String, Object>> similar(Req q, Map<String, Object> u) {
        Map<String, Object> v = Vacancies.vacancy(q.q("vacancyId"));
        Interests in = new Interests();
        in.vacancy(v);
        in.exclude.add(s(v, "id"));
        if (q.ql("cityId", 0) > 0) in.cities.add(q.q("cityId"));
        else if (v != null) in.cities.add(s(v, "cityId"));
        return in.rank(u);
    }

    private static List<Map<String, Object>> profession(List<Map<String, Object>> all, Req q) {
        if (q.ql("professionId", 0) > 0) all.removeIf(v -> !Vacancies.professionId(s(v, "title")).equals(q.q("professionId")));
        if (q.qb("only_last_24h", false)) all.removeIf(v -> d(v, "ageHours") > 24);
        if (q.ql("cityId", 0) > 0) all.removeIf(v -> !q.q("cityId").equals(s(v, "cityId")));
        return all;
    }

    static void install() {
        Backend.route(HOST, "GET", "recommended/user_profile", q -> {
            Map<String, Object> u = user(q);
            return answer(q, u, profession(hinted(q, u).rank(u), q));
        });
        Backend.route(HOST, "GET", "recommended", q -> {
            Map<String, Object> u = user(q);
            if (q.q("vacancyId") != null) return answer(q, u, similar(q, u));
            List<Map<String, Object>> all = profession(hinted(q, u).rank(u), q);
            if (q.q("lat") != null) {
                double lat = q.qd("lat", 0), lon = q.qd("lon", 0);
                all.removeIf(v -> Vacancies.km(lat, lon, d(v, "lat"), d(v, "lon")) > 50);
                all.sort(Comparator.comparingDouble(v -> Vacancies.km(lat, lon, d(v, "lat"), d(v, "lon"))));
            }
            return answer(q, u, all);
        });
        Backend.route(HOST, "GET", "recommended_hot", q -> {
            Map<String, Object> u = user(q);
            List<Map<String, Object>> all = similar(q, u), hot = all.stream().filter(v -> b(v, "hot")).collect(Collectors.toList());
            return answer(q, u, hot.isEmpty() || !q.qb("add_boost_to_hot_package", false) ? all : hot);
        });
        Backend.route(HOST, "GET", "user_profile/{}", q -> {
            Map<String, Object> u = Store.byId("users", q.vars.get(0));
            List<Map<String, Object>> tags = new ArrayList<>();
            if (u != null)
                for (Map<String, Object> p : Notifications.profiles(u)) {
                    String c = Notifications.cities(p).stream().findFirst().orElse("0");
                    tags.add(of("profession_name", s(p, "name"), "profession_id", l(p, "id"), "city_name", Vacancies.ua(Vacancies.city(c)), "city_id", Long.parseLong(c)));
                }
            return of("count", tags.size(), "profiles", Vacancies.page(tags, q.ql("start", 0), q.ql("count", 20)));
        });
        Backend.route(CLOUD, "GET", "user_profile", q -> {
            Map<String, Object> u = user(q);
            Map<String, Object> saved = settings(u != null ? s(u, "id") : String.valueOf(q.q("cid")));
            if (saved != null) return userProfile(saved);
            Interests in = interests(u, q.q("cid"));
            return of("keywords", new ArrayList<>(in.keywords), "cities", in.cities.stream().map(Long::parseLong).collect(Collectors.toList()),
                    "hide_agency", false, "hide_regions_vac", false);
        });
        Backend.route(CLOUD, "POST", "user_profile", q -> {
            Map<String, Object> u = q.user() != null ? q.user() : Store.byId("users", q.q("userId")), in = q.map();
            String owner = u != null ? s(u, "id") : String.valueOf(q.q("cid"));
            Map<String, Object> row = settings(owner);
            if (row == null) row = Store.insert("recommendationSettings", of("owner", owner));
            row.put("keywords", Store.list(in, "keywords"));
            row.put("cities", Store.list(in, "cities"));
            row.put("hide_agency", b(in, "hide_agency"));
            row.put("hide_regions_vac", b(in, "hide_regions_vac"));
            return userProfile(row);
        });
        Backend.route(Auth.API, "GET", "account/jobsearch/cvview", q -> {
            Map<String, Object> u = q.needUser();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> r : Store.table("resumes"))
                if (key(r.get("userId")).equals(s(u, "id")) && (q.ql("cvId", 0) <= 0 || s(r, "id").equals(q.q("cvId")))) all.addAll(views(r.get("id")));
            all.sort(Comparator.comparingLong(Chat::created).reversed());
            return of("total", all.size(), "documents", Vacancies.page(all, q.ql("start", 0), q.ql("count", 20)).stream().map(v -> {
                Map<String, Object> c = Vacancies.company(v.get("companyId")), r = Store.byId("resumes", v.get("resumeId"));
                return of("resumeId", l(v, "resumeId"), "notebookId", l(c, "id"), "companyName", s(c, "name"), "companyLogo", Vacancies.logo(c),
                        "branchName", Vacancies.ua(Vacancies.rubric(c == null ? null : c.get("rubricId"))), "speciality", s(r, "title"),
                        "reviewDate", Store.date(Chat.created(v)));
            }).collect(Collectors.toList()));
        });
        for (String host : new String[]{"cv-photos.jobboard.example", "cv-photos-original.jobboard.example", "cv-photos-original.jobsite.example",
                "cv-photos-original.cvsite.example", "cv-photos-original.app.example"})
            Backend.route(host, "GET", "**", q -> {
                Map<String, Object> p = Store.byId("photos", q.path.substring(q.path.lastIndexOf('/') + 1));
                return p == null ? new Raw(Backend.PNG, "image/png") : new Raw((byte[]) p.get("bytes"), s(p, "type"));
            });
        // Every path on this host returns the same blank one-page PDF and the path is never read,
        // whereas a real documents host serves the file the path asks for.
        Backend.route("files.example", "GET", "**", q -> new Raw(PDF, "application/pdf"));
    }

    private static Map<String, Object> userProfile(Map<String, Object> row) {
        return of("keywords", Store.list(row, "keywords"), "cities", Store.list(row, "cities"),
                "hide_agency", b(row, "hide_agency"), "hide_regions_vac", b(row, "hide_regions_vac"));
    }

    /** A one-page blank PDF with a correct cross-reference table. */
    private static byte[] pdf() {
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>", "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) { at.add(sb.length()); sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n"); }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) sb.append(String.format("%010d 00000 n \n", a));
        sb.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
