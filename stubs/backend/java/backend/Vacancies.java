// Replaces the vacancy and search servers: api.jobsite.example vacancy/*, companies/*, company/*, dictionary/*,
// autocomplete/*, alert subscriptions made from a search; vacancy-search-api.jobsite.example map search (bounding
// box and geohash); tags-suggester.jobsite.example clusters; nominatim.openstreetmap.org geocoding (from the cities
// and the vacancy addresses); the logo CDN (a placeholder image); and the GraphQL vacancy queries and the
// favourite/dislike mutations. Every answer is computed from the store: searches filter, sort and page the
// "vacancies" table, mutations change the per-user sets, later reads show them.
package backend;

import backend.Backend.Fail;
import backend.Backend.Raw;
import backend.Backend.Req;
import graphql.schema.DataFetchingEnvironment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import static backend.Store.b;
import static backend.Store.d;
import static backend.Store.key;
import static backend.Store.keys;
import static backend.Store.l;
import static backend.Store.list;
import static backend.Store.map;
import static backend.Store.of;
import static backend.Store.s;

/**
 * Every route and GraphQL fetcher reads the shared Store tables when it is called, so writes made
 * through one route (click and view events, favourites, dislikes, alerts) show in later searches
 * and documents. Search, map search, company lists and the GraphQL vacancy queries all build a
 * Filter, take the matching rows in the chosen order, then page them. Nothing answers until
 * install has run, and install finishes by registering the GraphQL fetchers.
 */
final class Vacancies {
    static final String API = Auth.API, LOGOS = "https://logos.jobsite-cdn.example/";
    private static final String[] STAFF = {"", "до 10 осіб", "10-50 осіб", "50-250 осіб", "250-1000 осіб", "понад 1000 осіб"};

    private Vacancies() { }

    // ---- lookups ----

    static Map<String, Object> vacancy(Object id) { return Store.byId("vacancies", id); }
    static Map<String, Object> company(Object id) { return Store.byId("companies", id); }
    static Map<String, Object> city(Object id) { return Store.byId("cities", id); }
    static Map<String, Object> rubric(Object id) { return Store.byId("rubrics", id); }

    static String ua(Map<String, Object> dictionaryRow) { return dictionaryRow == null ? "" : String.valueOf(dictionaryRow.get("ua")); }

    static Map<String, Object> station(Object id) {
        for (Map<String, Object> line : Store.table("metro"))
            for (Object st : list(line, "stations")) if (key(((Map<?, ?>) st).get("id")).equals(key(id))) return cast(st);
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) { return (Map<String, Object>) o; }

    static String logo(Map<String, Object> c) {
        String logo = s(c, "logo");
        return logo == null || logo.isEmpty() ? "" : LOGOS + logo;
    }

    /** Whether the user applied to the vacancy (the "applies" table of the apply part). */
    static boolean applied(Map<String, Object> user, Object vacancyId) {
        if (user == null) return false;
        for (Map<String, Object> a : Store.table("applies"))
            if (key(a.get("userId")).equals(key(user.get("id"))) && key(a.get("vacancyId")).equals(key(vacancyId))) return true;
        return false;
    }

    static boolean in(String set, Map<String, Object> user, Object vacancyId) {
        return user != null && Store.set(set, user.get("id")).contains(key(vacancyId));
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static String geohash(double lat, double lon, int precision) {
        String base32 = "0123456789bcdefghjkmnpqrstuvwxyz";
        double[] la = {-90, 90}, lo = {-180, 180};
        StringBuilder sb = new StringBuilder();
        int bit = 0, ch = 0;
        boolean even = true;
        while (sb.length() < precision) {
            double[] r = even ? lo : la;
            double v = even ? lon : lat, mid = (r[0] + r[1]) / 2;
            ch <<= 1;
            if (v >= mid) { ch |= 1; r[0] = mid; } else r[1] = mid;
            even = !even;
            if (++bit == 5) { sb.append(base32.charAt(ch)); bit = 0; ch = 0; }
        }
        return sb.toString();
    }

    private static final String[][] LATIN = {{"а", "a"}, {"б", "b"}, {"в", "v"}, {"г", "h"}, {"ґ", "g"}, {"д", "d"}, {"е", "e"},
            {"є", "ie"}, {"ж", "zh"}, {"з", "z"}, {"и", "y"}, {"і", "i"}, {"ї", "i"}, {"й", "i"}, {"к", "k"}, {"л", "l"}, {"м", "m"},
            {"н", "n"}, {"о", "o"}, {"п", "p"}, {"р", "r"}, {"с", "s"}, {"т", "t"}, {"у", "u"}, {"ф", "f"}, {"х", "kh"}, {"ц", "ts"},
            {"ч", "ch"}, {"ш", "sh"}, {"щ", "shch"}, {"ь", ""}, {"ю", "iu"}, {"я", "ia"}, {"'", ""}, {"’", ""}};

    /** Ukrainian text in Latin letters, words joined by "-" (the form deep links carry). */
    static String latin(String s) {
        String t = s.toLowerCase(Locale.ROOT);
        for (String[] p : LATIN) t = t.replace(p[0], p[1]);
        return t.replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    // ---- search ----

    /** What a search asks for, from the GraphQL filter input or the REST search parameters. */
    static final class Filter {
        String keywords = "", cityId, regionId, parentRubric, companyId, geohash;
        List<String> anyKeywords = new ArrayList<>();
        long salary, periodHours;
        boolean withoutSalary = true, agencies = true, military = true, onlyNoCv, onlyNoExp, onlySpecial, onlyNotViewed;
        Set<String> schedules = new HashSet<>(), subrubrics = new HashSet<>(), districts = new HashSet<>(), metros = new HashSet<>();
        Double lat, lon;
        double radiusKm;
        double[] box;

        boolean matches(Map<String, Object> v, Map<String, Object> user, String viewer) {
            Map<String, Object> c = company(v.get("companyId"));
            String text = (s(v, "title") + " " + s(c, "name") + " " + s(v, "description")).toLowerCase(Locale.ROOT);
            for (String w : keywords.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}+#]+"))
                if (w.length() > 1 && !text.contains(w)) return false;
            if (!anyKeywords.isEmpty() && anyKeywords.stream().noneMatch(k -> text.contains(k.toLowerCase(Locale.ROOT)))) return false;
            if (cityId != null && !cityId.equals(s(v, "cityId"))) return false;
            if (regionId != null && !regionId.equals(s(city(v.get("cityId")), "regionId"))) return false;
            if (companyId != null && !companyId.equals(s(v, "companyId"))) return false;
            long pay = l(v, "salaryTo");
            if (pay == 0 ? !withoutSalary : pay < salary) return false;
            if (!schedules.isEmpty() && keys(v, "scheduleIds").stream().noneMatch(schedules::contains)) return false;
            if (!subrubrics.isEmpty() && keys(v, "rubricIds").stream().noneMatch(subrubrics::contains)) return false;
            if (parentRubric != null && keys(v, "rubricIds").stream().noneMatch(r -> parentRubric.equals(s(rubric(r), "parentId")) || parentRubric.equals(r))) return false;
            if (periodHours > 0 && d(v, "ageHours") > periodHours) return false;
            if (!agencies && b(c, "agency")) return false;
            if (!districts.isEmpty() && !districts.contains(s(v, "districtId"))) return false;
            if (!metros.isEmpty() && !metros.contains(s(v, "metroId"))) return false;
            if (onlyNoCv && !b(v, "noCvApply") || onlyNoExp && !b(v, "noExperience") || onlySpecial && !b(v, "specialNeeds") || !military && b(v, "military")) return false;
            if (onlyNotViewed && viewer != null && Store.set("viewed", viewer).contains(s(v, "id"))) return false;
            if (radiusKm > 0 && lat != null && km(lat, lon, d(v, "lat"), d(v, "lon")) > radiusKm) return false;
            if (box != null && (d(v, "lat") > box[0] || d(v, "lat") < box[2] || d(v, "lon") < box[1] || d(v, "lon") > box[3])) return false;
            return geohash == null || geohash(d(v, "lat"), d(v, "lon"), geohash.length()).equals(geohash);
        }

        double distance(Map<String, Object> v) {
            return lat == null ? 0 : km(lat, lon, d(v, "lat"), d(v, "lon"));
        }

        /** sort: date, salary, geo (distance) or relevance (keyword in the title first). */
        List<Map<String, Object>> search(String sort, Map<String, Object> user, String viewer) {
            Comparator<Map<String, Object>> newest = Comparator.comparingDouble(v -> d(v, "ageHours"));
            Comparator<Map<String, Object>> order;
            switch (sort) {
                case "salary": order = Comparator.<Map<String, Object>>comparingLong(v -> -l(v, "salaryTo")).thenComparing(newest); break;
                case "geo": order = lat == null ? newest : Comparator.<Map<String, Object>>comparingDouble(this::distance).thenComparing(newest); break;
                case "relevance": order = Comparator.<Map<String, Object>>comparingInt(v ->
                        keywords.isBlank() || s(v, "title").toLowerCase(Locale.ROOT).contains(keywords.trim().toLowerCase(Locale.ROOT)) ? 0 : 1)
                        .thenComparing(v -> b(v, "hot") ? 0 : 1).thenComparing(newest); break;
                default: order = newest;
            }
            return Store.table("vacancies").stream().filter(v -> matches(v, user, viewer)).sorted(order).collect(Collectors.toList());
        }

        String distanceText(Map<String, Object> v) {
            return lat == null ? "" : String.format(Locale.ROOT, "%.1f км", distance(v));
        }
    }

    /** The server's Russian "N hours/days ago" text, in the form that fits N, which the app turns into Ukrainian. */
    static String dateTxt(long hours) {
        long n = hours < 24 ? hours : hours / 24, last = n % 10, tens = n % 100;
        int form = last == 1 && tens != 11 ? 0 : last >= 2 && last <= 4 && (tens < 12 || tens > 14) ? 1 : 2;
        return n + " " + (hours < 24 ? new String[]{"час", "часа", "часов"} : new String[]{"день", "дня", "дней"})[form] + " назад";
    }

    static <T> List<T> page(List<T> all, long from, long count) {
        return all.subList((int) Math.min(all.size(), Math.max(0, from)), (int) Math.min(all.size(), Math.max(0, from) + Math.max(0, count)));
    }

    /** Who a view or a "not viewed" filter is counted for: the user id, else the e-mail or uid given. */
    static String viewer(Map<String, Object> user, String fallback) {
        return user != null ? s(user, "id") : fallback == null || fallback.isEmpty() || fallback.equals("0") ? null : fallback;
    }

    // ---- views: the GraphQL Vacancy/Company and the REST document ----

    static Map<String, Object> city(Map<String, Object> c) {
        return c == null ? null : of("__typename", "City", "id", s(c, "id"), "name", ua(c), "regionName", s(c, "region"));
    }

    static Map<String, Object> graph(Map<String, Object> v, Map<String, Object> user, Filter f) {
        Map<String, Object> c = company(v.get("companyId")), contact = map(v, "contact"), q = map(v, "questionnaire");
        String id = s(v, "id"), date = Store.date(Store.created(v));
        long from = l(v, "salaryFrom"), to = l(v, "salaryTo");
        Map<String, Object> district = Store.byId("districts", v.get("districtId"));
        List<Object> subrubrics = new ArrayList<>();
        for (String r : keys(v, "rubricIds")) subrubrics.add(of("id", r, "name", ua(rubric(r)), "externalCourses", List.of()));
        return of("__typename", "Vacancy", "id", id, "title", s(v, "title"), "description", brief(v), "fullDescription", "<p>" + s(v, "description") + "</p>",
                "distanceText", f == null ? "" : f.distanceText(v), "anonymous", false, "isActive", true,
                "workTypes", List.of(keys(v, "scheduleIds").contains("3") ? "REMOTE" : "OFFICE"), "formApplyCustomUrl", null,
                "supportApplicationWithoutResume", b(v, "noCvApply"), "publicationType", b(v, "hot") ? "BUSINESS" : "PROFESSIONAL",
                "type", b(v, "hot") ? "BUSINESS" : "PROFESSIONAL", "hot", b(v, "hot"), "sortDate", date, "createdAt", date,
                "sortDateText", ago(v), "status", "PUBLISHED", "designBannerUrl", null, "chatStatus", "ENABLED",
                "city", city(city(v.get("cityId"))), "vacancyCompany", of("id", l(c, "id"), "name", s(c, "name")), "company", company(c),
                "address", of("name", s(v, "address"), "latitude", v.get("lat"), "longitude", v.get("lon"),
                        "district", district == null ? null : of("id", s(district, "id"), "name", ua(district))),
                "salary", to == 0 && s(v, "salaryComment") == null ? null
                        : of("amount", to == 0 ? null : to, "currency", "UAH", "comment", s(v, "salaryComment"), "amountFrom", from == 0 ? null : from, "amountTo", to == 0 ? null : to),
                "badges", badges(v), "seekerApplication", of("isApplied", applied(user, id)),
                "seekerFavorite", of("isFavorite", in("favorites", user, id)), "seekerDisliked", of("isDisliked", in("dislikes", user, id)),
                "media", List.of(), "design", null, "subrubrics", subrubrics,
                "contacts", of("name", s(contact, "name"), "photo", null, "phones", contact == null ? List.of() : List.of(s(contact, "phone")), "socials", List.of()),
                "candidatesScreening", of("isEnabled", q != null, "questionnaire", q));
    }

    static String brief(Map<String, Object> v) {
        String d = s(v, "description");
        return d.length() > 120 ? d.substring(0, 117) + "..." : d;
    }

    static String ago(Map<String, Object> v) {
        long h = (long) d(v, "ageHours");
        return h < 24 ? h + " год. тому" : h / 24 + " дн. тому";
    }

    static List<Object> badges(Map<String, Object> v) {
        List<Object> out = new ArrayList<>();
        String[][] named = {{"noExperience", "Без досвіду"}, {"noCvApply", "Без резюме"}, {"specialNeeds", "Для людей з інвалідністю"}, {"military", "Для ветеранів"}};
        for (int i = 0; i < named.length; i++) if (b(v, named[i][0])) out.add(of("id", i + 1, "name", named[i][1]));
        return out;
    }

    static Map<String, Object> company(Map<String, Object> c) {
        if (c == null) return null;
        List<Object> benefits = new ArrayList<>(), honors = new ArrayList<>();
        for (Object o : list(c, "benefits")) benefits.add(of("id", String.valueOf(benefits.size() + 1), "name", o));
        for (Object o : list(c, "honors")) {
            Map<String, Object> h = cast(o);
            honors.add(of("id", s(h, "id"), "description", s(h, "description"), "detailsUrl", null, "logoUrl", LOGOS + s(h, "icon"),
                    "badge", of("id", s(h, "id"), "iconUrl", LOGOS + s(h, "icon"), "isFavorite", true,
                            "locations", List.of("COMPANY", "VACANCY"), "tooltipDescription", s(h, "description"))));
        }
        Map<String, Object> rubric = rubric(c.get("rubricId"));
        String site = s(c, "site");
        int staff = (int) l(c, "staffSize");
        return of("__typename", "Company", "id", s(c, "id"), "name", s(c, "name"), "logoUrl", logo(c), "isVerified", b(c, "verified"),
                "description", s(c, "description"), "branch", of("id", s(rubric, "id"), "name", ua(rubric)), "isBrendProfile", b(c, "brand"),
                "companyUrl", site == null || site.isEmpty() ? null : site, "socialMedia", map(c, "social"), "addDate", s(c, "added"),
                "miniProfile", of("isEnabled", !benefits.isEmpty(), "description", s(c, "description"), "images", List.of(),
                        "years", l(c, "years"), "benefits", benefits, "staffSize", of("id", String.valueOf(staff), "name", STAFF[staff])),
                "honors", honors);
    }

    /** The REST vacancy document (search, map search, company vacancies, "vacancy"), in the names the app reads. */
    static Map<String, Object> doc(Map<String, Object> v, Map<String, Object> user, Filter f) {
        Map<String, Object> c = company(v.get("companyId")), cityRow = city(v.get("cityId")), contact = map(v, "contact");
        Map<String, Object> district = Store.byId("districts", v.get("districtId")), station = station(v.get("metroId"));
        List<String> rubrics = keys(v, "rubricIds"), schedules = keys(v, "scheduleIds");
        Map<String, Object> sub = rubric(rubrics.isEmpty() ? null : rubrics.get(0));
        return of("id", l(v, "id"), "name", s(v, "title"), "date", Store.date(Store.created(v)), "addDate", Store.date(Store.created(v)),
                "cityId", l(v, "cityId"), "cityName", ua(cityRow), "city", ua(cityRow), "oblastId", l(cityRow, "regionId"),
                "companyName", s(c, "name"), "notebookId", l(c, "id"), "companyId", l(c, "id"), "logo", logo(c), "verifiedCompany", b(c, "verified"),
                "companySite", s(c, "site"), "companyDescription", s(c, "description"), "isAgency", b(c, "agency"),
                "salary", l(v, "salaryTo"), "salaryFrom", l(v, "salaryFrom"), "salaryTo", l(v, "salaryTo"), "salaryComment", s(v, "salaryComment"),
                "shortDescription", brief(v), "description", s(v, "description"), "hot", b(v, "hot"), "publicationType", b(v, "hot") ? 4 : 3,
                "isApply", applied(user, v.get("id")), "noCvApply", b(v, "noCvApply"), "isActive", true, "anonymous", false,
                "latitude", d(v, "lat"), "longitude", d(v, "lon"), "vacancyAddress", s(v, "address"), "distanceText", f == null ? "" : f.distanceText(v),
                "districtId", l(v, "districtId"), "districtName", district == null ? "" : ua(district),
                "metroId", l(v, "metroId"), "metroName", station == null ? "" : ua(station),
                "scheduleId", schedules.isEmpty() ? 0 : Long.parseLong(schedules.get(0)), "branchId", l(sub, "parentId"), "branchName", ua(rubric(s(sub, "parentId"))),
                "contactPerson", s(contact, "name"), "contactPhone", s(contact, "phone"), "isChatEnable", true);
    }

    // ---- REST ----

    private static Filter restFilter(Map<String, Object> p) {
        Filter f = new Filter();
        f.keywords = s(p, "keyWords") == null ? "" : s(p, "keyWords");
        f.cityId = p.containsKey("cityId") && l(p, "cityId") > 0 ? s(p, "cityId") : null;
        f.salary = l(p, "salary");
        if (p.containsKey("noSalary")) f.withoutSalary = Boolean.parseBoolean(s(p, "noSalary"));
        if (p.containsKey("showAgency")) f.agencies = Boolean.parseBoolean(s(p, "showAgency"));
        f.subrubrics.addAll(keys(p, "subRubricids"));
        f.subrubrics.addAll(keys(p, "rubricIds"));
        List<String> parents = keys(p, "rubricids");
        if (!parents.isEmpty()) f.parentRubric = parents.get(0);
        if (l(p, "parentId") > 0) f.parentRubric = s(p, "parentId");
        f.schedules.addAll(keys(p, "scheduleIds"));
        if (l(p, "scheduleId") > 0) f.schedules.add(s(p, "scheduleId"));
        f.districts.addAll(keys(p, "districtIds"));
        f.metros.addAll(keys(p, "metroIds"));
        f.periodHours = period(s(p, "period"));
        f.onlyNoExp = Boolean.parseBoolean(s(p, "withoutExperience"));
        f.onlyNoCv = Boolean.parseBoolean(s(p, "withoutCv"));
        f.onlyNotViewed = Boolean.parseBoolean(s(p, "noSeen"));
        f.onlySpecial = Boolean.parseBoolean(s(p, "forDisabledPeople"));
        if (p.containsKey("showMilitary")) f.military = Boolean.parseBoolean(s(p, "showMilitary"));
        if (p.containsKey("latitude") || p.containsKey("lat")) {
            f.lat = d(p, p.containsKey("latitude") ? "latitude" : "lat");
            f.lon = d(p, p.containsKey("longitude") ? "longitude" : "lon");
        }
        f.radiusKm = d(p, "radius");
        return f;
    }

    /** The app's publication period ids: 0 a month, 2 a day, 3 a week; anything else no limit. */
    static long period(String id) {
        return "0".equals(id) ? 720 : "2".equals(id) ? 24 : "3".equals(id) ? 168 : 0;
    }

    private static String restSort(String s) {
        return s == null ? "date" : s.equals("geo") || s.equals("distance") ? "geo" : s.equals("salary") ? "salary" : s.equals("date") ? "date" : "relevance";
    }

    /** The map search's query parameters as the same map the REST search body gives. */
    private static Map<String, Object> params(Req q) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : q.query.keySet()) {
            List<String> all = q.qs(k);
            p.put(k, k.endsWith("Ids") ? new ArrayList<Object>(all) : all.get(0));
        }
        return p;
    }

    static Map<String, Object> companyRest(Map<String, Object> c) {
        Map<String, Object> rubric = rubric(c.get("rubricId"));
        return of("notebookId", l(c, "id"), "id", l(c, "id"), "companyName", s(c, "name"), "name", s(c, "name"), "logo", logo(c),
                "description", s(c, "description"), "companySite", s(c, "site"), "branchId", l(c, "rubricId"), "branchName", ua(rubric),
                "verified", b(c, "verified"), "years", l(c, "years"), "employeeCountId", l(c, "staffSize"),
                "vacancyCount", Store.table("vacancies").stream().filter(v -> key(v.get("companyId")).equals(s(c, "id"))).count());
    }

    private static Object alertExists(Req q, String companyId) {
        Map<String, Object> u = q.user();
        String owner = viewer(u, q.q("email"));
        if (owner == null) throw new Fail(400, "Either email has to be passed or user has to be logged in");
        for (Map<String, Object> a : Store.table("alerts"))
            if (owner != null && owner.equals(s(a, "owner")) && eq(s(a, "cityId"), q.q("cityId")) && eq(s(a, "rubricId"), q.q("rubricId"))
                    && (companyId != null ? companyId.equals(s(a, "companyNotebookId")) : eq(s(a, "keywords"), q.q("keywords")))) return true;
        return false;
    }

    private static boolean eq(String a, String b) {
        return (a == null || a.isEmpty() || a.equals("0") ? "" : a.toLowerCase(Locale.ROOT)).equals(b == null || b.isEmpty() || b.equals("0") ? "" : b.toLowerCase(Locale.ROOT));
    }

    private static Map<String, Object> addAlert(Req q, String keywords, String cityId, String rubricId, Map<String, Object> c, String source) {
        Map<String, Object> u = q.user();
        String owner = viewer(u, q.q("email"));
        if (owner == null) throw new Fail(401, of("message", "E-mail is required"));
        Map<String, Object> a = Store.insert("alerts", of("owner", owner, "userId", u == null ? null : u.get("id"), "email", u == null ? q.q("email") : s(u, "email"),
                "name", keywords == null || keywords.isEmpty() ? (c != null ? s(c, "name") : ua(rubric(rubricId))) : keywords, "keywords", keywords == null ? "" : keywords,
                "pzIdsName", "", "cityId", cityId == null ? 0L : Long.parseLong(cityId), "rubricId", rubricId == null ? 0L : Long.parseLong(rubricId),
                "sourceType", source, "companyNotebookId", c == null ? 0L : l(c, "id"), "companyName", c == null ? "" : s(c, "name"), "isActive", true));
        a.put("alertId", a.get("id"));
        return a;
    }

    private static Object event(Req q, String type, String vacancyId) {
        Map<String, Object> v = vacancy(vacancyId);
        if (v == null) throw new Fail(404, null);
        Map<String, Object> u = q.user();
        Store.table("events").add(of("type", type, "vacancyId", l(v, "id"), "userId", u == null ? null : u.get("id"), "at", System.currentTimeMillis()));
        v.put(type + "Count", l(v, type + "Count") + 1);
        String viewer = viewer(u, q.q("email"));
        if (type.equals("view") && viewer != null) Store.set("viewed", viewer).add(s(v, "id"));
        return null;
    }

    private static List<Object> named(String table, String cityId) {
        return Store.table(table).stream().filter(r -> key(r.get("cityId")).equals(String.valueOf(cityId)))
                .map(r -> { Map<String, Object> m = new LinkedHashMap<>(r); m.remove("cityId"); return (Object) m; }).collect(Collectors.toList());
    }

    static void install() {
        Backend.route(API, "POST", "vacancy/search", q -> {
            Map<String, Object> p = q.map();
            Map<String, Object> u = q.user();
            Filter f = restFilter(p);
            List<Map<String, Object>> all = f.search(restSort(s(p, "sortBy")), u, viewer(u, s(p, "uid")));
            long count = p.containsKey("count") ? l(p, "count") : 20, start = l(p, "page") * count;
            return of("documents", page(all, start, count).stream().map(v -> doc(v, u, f)).collect(Collectors.toList()),
                    "total", all.size(), "took", 1, "start", start, "count", count, "hasGeoCount", all.size());
        });
        Backend.route(API, "GET", "vacancy", q -> {
            Map<String, Object> v = vacancy(q.q("id"));
            if (v == null) throw new Fail(404, of("message", "Vacancy not found"));
            return doc(v, q.user(), null);
        });
        Backend.route(API, "POST", "vacancy/phoneclick", q -> event(q, "phone", q.q("id")));
        Backend.route(API, "POST", "vacancy/applyclick", q -> event(q, "apply", q.q("id")));
        Backend.route(API, "POST", "vacancy/linkclick/{}", q -> event(q, "link", q.var(0, "id")));
        Backend.route(API, "POST", "vacancy/vacancyview", q -> event(q, "view", q.q("id")));
        Backend.route(API, "POST", "account/jobsearch/likevacancy", q -> {
            Map<String, Object> u = q.needUser();
            if (vacancy(q.q("id")) == null) throw new Fail(404, null);
            if (q.qb("like", true)) Store.set("favorites", u.get("id")).add(key(q.q("id")));
            else Store.set("favorites", u.get("id")).remove(key(q.q("id")));
            return null;
        });

        Backend.route(API, "GET", "company/{}", q -> {
            Map<String, Object> c = company(q.var(0, "id"));
            if (c == null) throw new Fail(404, null);
            return companyRest(c);
        });
        Backend.route(API, "GET", "company/{}/customdesign", q -> {
            Map<String, Object> c = company(q.var(0, "id"));
            return c == null ? "" : s(c, "description");
        });
        Backend.route(API, "GET", "companies/{}/full-custom-design", q -> {
            Map<String, Object> c = company(q.var(0, "notebookId"));
            if (c == null) throw new Fail(404, null);
            return of("coverUrl", null, "markup", b(c, "brand") ? "<p>" + s(c, "description") + "</p>" : "", "canShow", b(c, "brand"),
                    "isEnoughDataPresent", !s(c, "description").isEmpty(), "logoUrl", logo(c));
        });
        Backend.route(API, "GET", "companies/{}/mini-profile", q -> {
            Map<String, Object> c = company(q.var(0, "notebookId"));
            if (c == null) throw new Fail(404, null);
            List<Object> benefits = new ArrayList<>();
            for (Object o : list(c, "benefits")) benefits.add(of("id", benefits.size() + 1, "name", o, "nameUkr", o));
            return of("isEnabled", !benefits.isEmpty(), "info", of("benefits", benefits, "images", List.of(),
                    "employeeCountId", l(c, "staffSize"), "description", s(c, "description"), "years", l(c, "years")));
        });
        Backend.route(API, "GET", "companies/{}/published-vacancies", q -> {
            Map<String, Object> c = company(q.var(0, "notebookId"));
            if (c == null) throw new Fail(404, null);
            Map<String, Object> u = q.user();
            Filter all = new Filter(), chosen = new Filter();
            all.companyId = chosen.companyId = s(c, "id");
            if (q.ql("cityId", 0) > 0) chosen.cityId = q.q("cityId");
            if (q.ql("rubricId", 0) > 0) chosen.parentRubric = q.q("rubricId");
            List<Map<String, Object>> every = all.search("date", u, null);
            return of("cityIdsWhereVacanciesPublished", every.stream().map(v -> l(v, "cityId")).distinct().collect(Collectors.toList()),
                    "rubricIdsWhereVacanciesPublished", every.stream().flatMap(v -> keys(v, "rubricIds").stream())
                            .map(r -> l(rubric(r), "parentId")).distinct().collect(Collectors.toList()),
                    "filteredVacancies", chosen.search("date", u, null).stream().map(v -> {
                        Map<String, Object> d = doc(v, u, null);
                        d.put("dateTxt", dateTxt((long) d(v, "ageHours")));
                        return d;
                    }).collect(Collectors.toList()),
                    "totalVacanciesCount", every.size());
        });
        Backend.route(API, "GET", "companies", q -> {
            String kw = q.q("keyword") == null ? "" : q.q("keyword").toLowerCase(Locale.ROOT);
            long rubricId = q.ql("rubricId", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : Store.table("companies")) {
                Filter f = new Filter();
                f.companyId = s(c, "id");
                f.keywords = s(c, "name").toLowerCase(Locale.ROOT).contains(kw) ? "" : kw;
                if (rubricId > 0) f.parentRubric = String.valueOf(rubricId);
                if (!f.search("date", null, null).isEmpty()) out.add(of("id", l(c, "id"), "name", s(c, "name"), "logoUrl", logo(c)));
            }
            return out;
        });
        Backend.route(API, "GET", "dictionary/cities-and-regions", q -> Store.table("cities").stream()
                .map(c -> (Object) of("id", l(c, "id"), "centerId", l(c, "id"), "ru", s(c, "ru"), "ua", s(c, "ua"), "en", s(c, "en"), "isRegion", false))
                .collect(Collectors.toList()));
        for (boolean sub : new boolean[]{false, true})
            Backend.route(API, "GET", sub ? "dictionary/subrubric" : "dictionary/rubric", q -> Store.table("rubrics").stream()
                    .filter(r -> (l(r, "parentId") > 0) == sub)
                    .map(r -> (Object) of("id", l(r, "id"), "parentId", l(r, "parentId"), "ru", s(r, "ru"), "ua", s(r, "ua"), "en", s(r, "en"),
                            "vacCount", Store.table("vacancies").stream().filter(v -> keys(v, "rubricIds").stream()
                                    .anyMatch(id -> id.equals(s(r, "id")) || s(r, "id").equals(s(rubric(id), "parentId")))).count()))
                    .collect(Collectors.toList()));
        Backend.route(API, "GET", "dictionary/districts", q -> named("districts", q.q("cityId")));
        Backend.route(API, "GET", "dictionary/metro", q -> named("metro", q.q("cityId")));
        Backend.route(API, "GET", "dictionary/keywords-with-transliteration", q -> {
            String term = latin(String.valueOf(q.q("transliteredkeyword")));
            return Store.table("vacancies").stream().map(v -> s(v, "title")).distinct()
                    .filter(t -> !term.isEmpty() && latin(t).contains(term)).map(t -> of("name", t)).collect(Collectors.toList());
        });
        Backend.route(API, "GET", "autocomplete/city", q -> {
            String term = String.valueOf(q.q("term")).toLowerCase(Locale.ROOT);
            return Store.table("cities").stream().filter(c -> ua(c).toLowerCase(Locale.ROOT).startsWith(term)
                            || s(c, "ru").toLowerCase(Locale.ROOT).startsWith(term) || s(c, "en").toLowerCase(Locale.ROOT).startsWith(term))
                    .map(c -> of("id", l(c, "id"), "centerId", l(c, "regionId"), "ua", ua(c), "ru", s(c, "ru"), "en", s(c, "en"))).collect(Collectors.toList());
        });
        Function<Map<String, Object>, Object> companyItem = c -> of("notebookId", l(c, "id"), "companyName", s(c, "name"),
                "branchName", ua(rubric(c.get("rubricId"))), "logo", logo(c), "branchId", l(c, "rubricId"), "companySite", s(c, "site"),
                "employeeCountId", l(c, "staffSize"));
        Backend.route(API, "GET", "autocomplete/company", q -> {
            String term = String.valueOf(q.q("term")).toLowerCase(Locale.ROOT);
            return Store.table("companies").stream().filter(c -> s(c, "name").toLowerCase(Locale.ROOT).contains(term)).map(companyItem).collect(Collectors.toList());
        });
        Backend.route(API, "POST", "autocomplete/company", q -> {
            List<Object> out = new ArrayList<>();
            for (Object id : Store.GSON.fromJson(q.text(), List.class)) if (company(id) != null) out.add(companyItem.apply(company(id)));
            return out;
        });
        Backend.route(API, "GET", "autocomplete/keyword", q -> {
            String term = String.valueOf(q.q("term")).toLowerCase(Locale.ROOT);
            return Store.table("vacancies").stream().map(v -> s(v, "title")).filter(t -> t.toLowerCase(Locale.ROOT).contains(term))
                    .distinct().limit(10).collect(Collectors.toList());
        });
        Backend.route(API, "GET", "autocomplete/rubricbyposition", q -> {
            String term = String.valueOf(q.q("term")).toLowerCase(Locale.ROOT);
            return Store.table("vacancies").stream().filter(v -> s(v, "title").toLowerCase(Locale.ROOT).contains(term))
                    .flatMap(v -> keys(v, "rubricIds").stream()).distinct().map(Vacancies::rubric).collect(Collectors.toList());
        });

        Backend.route(API, "GET", "account/jobsearch/alert-subscription", q -> alertExists(q, null));
        Backend.route(API, "GET", "account/jobsearch/alert-subscription/company", q -> alertExists(q, q.q("companyId")));
        Backend.route(API, "POST", "account/jobsearch/addalert", q -> { addAlert(q, q.q("keywords"), q.q("cityId"), q.q("rubricId"), null, "search"); return null; });
        Backend.route(API, "POST", "account/jobsearch/addalertbycompany/{}", q -> {
            Map<String, Object> c = company(q.var(0, "id"));
            if (c == null) throw new Fail(404, null);
            addAlert(q, "", q.q("cityId"), q.q("rubricId"), c, "company");
            return null;
        });
        Backend.route(API, "POST", "account/jobsearch/addalertbyvacancy/{}", q -> {
            Map<String, Object> v = vacancy(q.var(0, "id"));
            if (v == null) throw new Fail(404, null);
            q.needUser();
            List<String> rubrics = keys(v, "rubricIds");
            addAlert(q, s(v, "title"), s(v, "cityId"), rubrics.isEmpty() ? null : s(rubric(rubrics.get(0)), "parentId"), null, "vacancy");
            return null;
        });

        Backend.route("vacancy-search-api.jobsite.example", "GET", "search", q -> {
            Map<String, Object> p = params(q), u = q.user();
            Filter f = restFilter(p);
            f.keywords = q.q("keyWords") == null ? "" : q.q("keyWords");
            f.withoutSalary = q.qb("noSalary", true);
            f.agencies = q.qb("showAgency", true);
            if (q.q("top_left_lat") != null)
                f.box = new double[]{q.qd("top_left_lat", 90), q.qd("top_left_lon", -180), q.qd("bottom_right_lat", -90), q.qd("bottom_right_lon", 180)};
            if (q.q("geohash") != null && !q.q("geohash").isEmpty()) f.geohash = q.q("geohash");
            List<Map<String, Object>> all = f.search(restSort(q.q("sort")), u, viewer(u, q.q("uid")));
            long count = q.ql("count", 20), start = q.ql("page", 0) * count;
            int precision = (int) Math.max(1, Math.min(12, q.ql("precision", 5)));
            Map<String, List<Map<String, Object>>> cells = new TreeMap<>();
            for (Map<String, Object> v : all) cells.computeIfAbsent(geohash(d(v, "lat"), d(v, "lon"), precision), h -> new ArrayList<>()).add(v);
            List<Object> agg = new ArrayList<>();
            cells.forEach((h, vs) -> agg.add(of("doc_count", vs.size(), "geohash", h, "location",
                    of("lat", vs.stream().mapToDouble(v -> d(v, "lat")).average().orElse(0), "lon", vs.stream().mapToDouble(v -> d(v, "lon")).average().orElse(0)))));
            return of("took", 1, "total", all.size(), "start", start, "count", count, "hasGeoCount", all.size(), "geo_agg", agg,
                    "documents", page(all, start, count).stream().map(v -> doc(v, u, f)).collect(Collectors.toList()));
        });

        Backend.route("tags-suggester.jobsite.example", "GET", "suggest/name", q -> {
            String tag = String.valueOf(q.q("profession_tag")).toLowerCase(Locale.ROOT);
            Map<String, Set<String>> byParent = new TreeMap<>();
            for (Map<String, Object> v : Store.table("vacancies")) {
                String title = s(v, "title");
                if (!title.toLowerCase(Locale.ROOT).contains(tag) && !tag.contains(title.toLowerCase(Locale.ROOT))) continue;
                for (String r : keys(v, "rubricIds")) byParent.computeIfAbsent(s(rubric(r), "parentId"), k -> new LinkedHashSet<>()).add(title);
            }
            List<Object> clusters = new ArrayList<>();
            byParent.forEach((parent, titles) -> clusters.add(of("cluster_id", Long.parseLong(parent), "cluster_name", ua(rubric(parent)),
                    "tags", titles.stream().map(t -> of("tag_id", Math.abs(t.hashCode()) % 100000, "tag_name", t)).collect(Collectors.toList()))));
            return of("clusters", clusters);
        });

        Backend.route("nominatim.openstreetmap.org", "GET", "reverse", q -> {
            double lat = q.qd("lat", 0), lon = q.qd("lon", 0);
            Map<String, Object> near = Store.table("cities").stream().min(Comparator.comparingDouble(c -> km(lat, lon, d(c, "lat"), d(c, "lon")))).orElse(null);
            // Unlike Nominatim, which reverse-geocodes any point it has map data for, this stub
            // only answers near a city in the "cities" table. A point more than 50 km from every
            // city, or an empty table, gives the "Unable to geocode" error.
            if (near == null || km(lat, lon, d(near, "lat"), d(near, "lon")) > 50) return of("error", "Unable to geocode");
            Map<String, Object> place = Store.table("vacancies").stream().min(Comparator.comparingDouble(v -> km(lat, lon, d(v, "lat"), d(v, "lon")))).orElse(null);
            Map<String, Object> address = of();
            // Road and house number come only from a vacancy address within 2 km, split at its
            // first comma. Nominatim takes them from its own map data and also returns fields this
            // stub never fills, such as the postcode.
            if (place != null && km(lat, lon, d(place, "lat"), d(place, "lon")) < 2) {
                String[] parts = s(place, "address").split(",\\s*", 2);
                address.put("road", parts[0]);
                if (parts.length > 1) address.put("house_number", parts[1]);
            }
            address.putAll(of("city", ua(near), "state", s(near, "region"), "country", "Україна", "country_code", "ua"));
            // Here lat and lon echo the query point. Nominatim returns the coordinates of the
            // object it found.
            return of("lat", String.valueOf(lat), "lon", String.valueOf(lon), "display_name",
                    address.values().stream().map(String::valueOf).collect(Collectors.joining(", ")), "address", address);
        });
        Backend.route("nominatim.openstreetmap.org", "GET", "search", q -> {
            String text = String.valueOf(q.q("q")).toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            // Unlike Nominatim's free-text geocoding, a result appears only when the whole query
            // contains a vacancy's full address or a city name. Vacancy addresses come first, then
            // cities, and a query matching neither gives an empty list.
            for (Map<String, Object> v : Store.table("vacancies"))
                if (!text.isBlank() && text.contains(s(v, "address").toLowerCase(Locale.ROOT)))
                    out.add(of("lat", String.valueOf(d(v, "lat")), "lon", String.valueOf(d(v, "lon")), "display_name", s(v, "address") + ", " + ua(city(v.get("cityId")))));
            for (Map<String, Object> c : Store.table("cities"))
                if (text.contains(ua(c).toLowerCase(Locale.ROOT)) || text.contains(s(c, "en").toLowerCase(Locale.ROOT)) || text.contains(s(c, "ru").toLowerCase(Locale.ROOT)))
                    out.add(of("lat", String.valueOf(d(c, "lat")), "lon", String.valueOf(d(c, "lon")), "display_name", ua(c) + ", Україна"));
            return page(out, 0, q.ql("limit", 10));
        });
        // Any path on these hosts gives the same placeholder PNG, whichever logo the URL names.
        for (String host : new String[]{"logos.jobsite-cdn.example", "logo.jobsite-cdn.example", "img.jobsite-cdn.example"})
            Backend.route(host, "GET", "**", q -> new Raw(Backend.PNG, "image/png"));

        graph();
    }

    // ---- GraphQL ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> arg(DataFetchingEnvironment env, String name) {
        Object v = env.getArgument(name);
        return v instanceof Map ? (Map<String, Object>) v : of();
    }

    static Filter graphFilter(Map<String, Object> in) {
        Filter f = new Filter();
        f.keywords = (s(in, "keywords") == null ? "" : s(in, "keywords")) + " " + (s(in, "additionalKeywords") == null ? "" : s(in, "additionalKeywords"));
        f.cityId = s(in, "cityId");
        f.regionId = s(in, "regionId");
        f.salary = l(in, "salary");
        if (in.get("showWithoutSalary") != null) f.withoutSalary = b(in, "showWithoutSalary");
        if (in.get("showAgencies") != null) f.agencies = b(in, "showAgencies");
        if (s(in, "scheduleId") != null)
            for (Map<String, Object> sc : Store.table("schedules")) if (s(in, "scheduleId").equals(s(sc, "code"))) f.schedules.add(s(sc, "id"));
        f.schedules.addAll(keys(in, "scheduleIds"));
        f.subrubrics.addAll(keys(in, "subrubricIds"));
        f.parentRubric = s(in, "parentRubricId");
        for (Object o : list(in, "rubrics")) {
            List<String> subs = keys(cast(o), "subrubricIds");
            if (subs.isEmpty()) f.parentRubric = s(cast(o), "id"); else f.subrubrics.addAll(subs);
        }
        String period = s(in, "period");
        f.periodHours = "DAY".equals(period) ? 24 : "WEEK".equals(period) ? 168 : "MONTH".equals(period) ? 720 : 0;
        f.districts.addAll(keys(in, "districtIds"));
        f.metros.addAll(keys(in, "metroIds"));
        for (Object o : list(in, "metroBranches")) {
            List<String> stations = keys(cast(o), "stationIds");
            if (!stations.isEmpty()) f.metros.addAll(stations);
            else for (Object st : list(Store.byId("metro", cast(o).get("id")), "stations")) f.metros.add(s(cast(st), "id"));
        }
        for (Object k : list(in, "clusterKeywords")) f.anyKeywords.add(String.valueOf(k));
        Map<String, Object> radius = map(in, "radiusFilter"), at = radius != null ? map(radius, "userLocation") : map(in, "location");
        if (at != null) { f.lat = d(at, "latitude"); f.lon = d(at, "longitude"); }
        if (radius != null) f.radiusKm = d(radius, "radius");
        f.onlyNoCv = b(in, "showOnlyNoCvApplyVacancies");
        f.onlyNoExp = b(in, "showOnlyWithoutExperience");
        f.onlySpecial = b(in, "showOnlySpecialNeeds");
        f.onlyNotViewed = b(in, "showOnlyNotViewed");
        if (in.get("showMilitary") != null) f.military = b(in, "showMilitary");
        return f;
    }

    /** A user's favourites or dislikes, most recent first, for the list(input: {pagination: {skip, take}}) field. */
    private static Map<String, Object> userList(DataFetchingEnvironment env, String set) {
        Map<String, Object> u = Graph.needUser(env);
        List<String> ids = new ArrayList<>(Store.set(set, u.get("id")));
        java.util.Collections.reverse(ids);
        ids.removeIf(id -> vacancy(id) == null);
        return of("ids", ids, "totalCount", of("value", (long) ids.size()));
    }

    private static Object changeSet(DataFetchingEnvironment env, String set, boolean add) {
        Map<String, Object> u = Graph.needUser(env);
        List<String> ids = keys(arg(env, "input"), "vacancyIds");
        for (String id : ids) {
            if (add && vacancy(id) == null) throw new graphql.GraphQLException("Vacancy " + id + " not found");
            if (add) { Store.set(set, u.get("id")).remove(id); Store.set(set, u.get("id")).add(id); }
            else Store.set(set, u.get("id")).remove(id);
        }
        return of("vacancyIds", ids);
    }

    /** Titles with their vacancy counts (in a city when given), most frequent first. */
    private static Map<String, Long> titles(String cityId, String contains) {
        return Store.table("vacancies").stream()
                .filter(v -> (cityId == null || cityId.equals(s(v, "cityId"))) && (contains == null || s(v, "title").toLowerCase(Locale.ROOT).contains(contains)))
                .collect(Collectors.groupingBy(v -> s(v, "title"), LinkedHashMap::new, Collectors.counting()))
                .entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new));
    }

    static String professionId(String title) { return String.valueOf(Math.abs(title.hashCode())); }

    private static void graph() {
        Graph.fetch("Query.publishedVacancies", env -> {
            Filter f = graphFilter(arg(env, "filter"));
            Map<String, Object> u = Graph.user(env), pg = arg(env, "pagination");
            String sort = String.valueOf(env.<Object>getArgument("sort"));
            List<Map<String, Object>> all = f.search(sort.equals("BY_SALARY") ? "salary" : sort.equals("BY_DISTANCE") ? "geo"
                    : sort.equals("BY_RELEVANCE") ? "relevance" : "date", u, u == null ? null : s(u, "id"));
            long count = pg.get("count") == null ? 20 : l(pg, "count");
            return of("totalCount", (long) all.size(), "items",
                    page(all, l(pg, "page") * count, count).stream().map(v -> graph(v, u, f)).collect(Collectors.toList()));
        });
        Graph.fetch("Query.publishedVacancy", env -> {
            Map<String, Object> v = vacancy(env.getArgument("id"));
            return v == null ? null : graph(v, Graph.user(env), null);
        });
        Graph.fetch("Query.vacancy", env -> {
            Map<String, Object> v = vacancy(env.getArgument("id"));
            return v == null ? null : graph(v, Graph.user(env), null);
        });
        Graph.fetch("Query.company", env -> company(company(env.<Object>getArgument("id"))));
        Graph.fetch("Query.seekerFavoriteVacancies", env -> userList(env, "favorites"));
        Graph.fetch("Query.seekerDislikedVacancies", env -> userList(env, "dislikes"));
        for (String type : new String[]{"SeekerFavoriteVacancies", "SeekerDislikedVacancies"})
            Graph.fetch(type + ".list", env -> {
                Map<String, Object> pg = map(arg(env, "input"), "pagination");
                List<Object> ids = list(env.getSource(), "ids");
                Map<String, Object> u = Graph.user(env);
                return of("vacancies", page(ids, l(pg, "skip"), pg == null || pg.get("take") == null ? ids.size() : l(pg, "take")).stream()
                        .map(id -> graph(vacancy(id), u, null)).collect(Collectors.toList()));
            });
        Graph.fetch("Mutation.addSeekerFavoriteVacancies", env -> changeSet(env, "favorites", true));
        Graph.fetch("Mutation.removeSeekerFavoriteVacancies", env -> changeSet(env, "favorites", false));
        Graph.fetch("Mutation.dislikeSeekerVacancies", env -> changeSet(env, "dislikes", true));
        Graph.fetch("Mutation.undislikeSeekerVacancies", env -> changeSet(env, "dislikes", false));
        Graph.ns("Query.vacancySearchSuggestsV2");
        Graph.fetch("VacancySearchSuggestsQueries.getVacancySearchSuggests", env -> {
            Map<String, Object> in = arg(env, "input");
            // A city id below 1 is the app's "whole country" entry.
            String query = String.valueOf(in.get("query")).trim().toLowerCase(Locale.ROOT), cityId = l(in, "cityId") > 0 ? s(in, "cityId") : null;
            int size = in.get("size") == null ? 10 : (int) l(in, "size");
            List<String> types = keys(in, "suggestTypes");
            List<Object> groups = new ArrayList<>();
            if (types.isEmpty() || types.contains("PROFESSION")) {
                List<Object> list = titles(cityId, query).entrySet().stream().limit(size)
                        .map(e -> (Object) of("id", professionId(e.getKey()), "name", e.getKey(), "vacancyCount", e.getValue(), "logo", null)).collect(Collectors.toList());
                if (!list.isEmpty()) groups.add(of("type", "PROFESSION", "suggests", list));
            }
            if (types.isEmpty() || types.contains("COMPANY")) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> c : Store.table("companies"))
                    if (!query.isEmpty() && s(c, "name").toLowerCase(Locale.ROOT).contains(query) && list.size() < size)
                        list.add(of("id", s(c, "id"), "name", s(c, "name"), "logo", logo(c), "vacancyCount", Store.table("vacancies").stream()
                                .filter(v -> key(v.get("companyId")).equals(s(c, "id")) && (cityId == null || cityId.equals(s(v, "cityId")))).count()));
                if (!list.isEmpty()) groups.add(of("type", "COMPANY", "suggests", list));
            }
            return of("list", groups);
        });
        Graph.fetch("Query.similarVacancyKeywords", env -> {
            String request = String.valueOf(env.<Object>getArgument("request")).trim().toLowerCase(Locale.ROOT);
            Object size = env.getArgument("size"), cityId = env.getArgument("cityId");
            Set<String> words = new HashSet<>(List.of(request.split("[^\\p{L}\\p{N}]+")));
            words.removeIf(w -> w.length() < 3);
            return of("keywords", titles(cityId == null ? null : key(cityId), null).keySet().stream()
                    .filter(t -> !t.equalsIgnoreCase(request) && words.stream().anyMatch(t.toLowerCase(Locale.ROOT)::contains))
                    .limit(size == null ? 10 : ((Number) size).longValue()).collect(Collectors.toList()));
        });
        Graph.fetch("Query.statistics", env -> {
            String cityId = s(arg(env, "input"), "cityId");
            return of("cityId", cityId, "structure", of("cityId", cityId, "vacancy", of("cityId", cityId, "professions", of("cityId", cityId))));
        });
        Graph.fetch("StatisticsProfessions.topByCount", env -> {
            Object first = env.getArgument("first");
            return titles(s(env.getSource(), "cityId"), null).entrySet().stream().limit(first == null ? 20 : ((Number) first).longValue())
                    .map(e -> of("profession", of("id", professionId(e.getKey()), "name", e.getKey()), "count", e.getValue())).collect(Collectors.toList());
        });
    }
}
