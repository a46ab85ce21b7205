// Replaces the seeker's alert, subscription and notification servers: api.jobsite.example account/jobsearch/alert*
// (list, the vacancies of an alert, get/update/delete), the GraphQL notification centre (NotificationsPaging, view,
// delete, acquaint) and subscriptions (GetSubscriptions and the seekerSubscriptions mutations), the e-mail link gate
// (jobsite.example mails/subscribegate.aspx redirects to the page an alert's e-mail names) and eSputnik push
// delivery reports (esputnik.com v1/interactions/{id}/status, stored). Alerts are part 1's "alerts" table; manual
// subscriptions are those alerts. Notifications are made from the store (applies and their views and invitations,
// CV views, alerts' new vacancies, recommendations, favourites) into the "notifications" table, once each, and
// announced on the chat socket (target seekerNotification).
package backend;

import backend.Backend.Fail;
import backend.Backend.Raw;
import backend.Backend.Req;
import graphql.schema.DataFetchingEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import static backend.Store.b;
import static backend.Store.key;
import static backend.Store.keys;
import static backend.Store.l;
import static backend.Store.of;
import static backend.Store.s;

final class Notifications {
    private static final String API = Auth.API;
    private static final long DAY_MS = 86_400_000L;
    private static final Set<String> TYPES = Set.of("APPLICATION_SENT", "APPLICATION_VIEWED", "APPLICATION_INVITED", "APPLICATION_REFUSED",
            "DAILY_RESUME_VIEWS_REPORT_CALCULATED", "JOB_INSTANT_RECEIVED", "FAVORITE_VACANCIES_REMINDED", "JOB_RECOMMENDATION_RECEIVED");
    private static final String[] SOURCES = {"", "search", "company", "vacancy"};

    private Notifications() { }

    // ---- alerts ----

    static List<Map<String, Object>> alerts(Map<String, Object> u) {
        return Store.table("alerts").stream().filter(a -> s(u, "id").equals(s(a, "owner"))).collect(Collectors.toList());
    }

    private static Map<String, Object> alert(Req q, String id) {
        Map<String, Object> a = Store.byId("alerts", id);
        if (a == null || !s(q.needUser(), "id").equals(s(a, "owner"))) throw new Fail(404, of("message", "Alert not found"));
        return a;
    }

    /** The app's source type numbers: 1 search, 2 company, 3 vacancy (a name or a number in the store). */
    private static long source(Map<String, Object> a) {
        Object v = a.get("sourceType");
        if (v instanceof Number) return ((Number) v).longValue();
        for (int i = 1; i < SOURCES.length; i++) if (SOURCES[i].equals(v)) return i;
        return 1;
    }

    static Map<String, Object> alertView(Map<String, Object> a) {
        return of("alertId", l(a, "id"), "name", s(a, "name"), "keywords", s(a, "keywords"), "pzIdsName", s(a, "pzIdsName"),
                "cityId", l(a, "cityId"), "rubricId", l(a, "rubricId"), "sourceType", source(a), "companyNotebookId", l(a, "companyNotebookId"),
                "companyName", s(a, "companyName"), "isActive", !Boolean.FALSE.equals(a.get("isActive")));
    }

    /** The vacancies an alert finds, newest first. */
    static List<Map<String, Object>> found(Map<String, Object> a, Map<String, Object> u) {
        Vacancies.Filter f = new Vacancies.Filter();
        f.keywords = s(a, "keywords") == null ? "" : s(a, "keywords");
        if (l(a, "cityId") > 0) f.cityId = s(a, "cityId");
        if (l(a, "rubricId") > 0) f.parentRubric = s(a, "rubricId");
        if (l(a, "companyNotebookId") > 0) f.companyId = s(a, "companyNotebookId");
        List<Map<String, Object>> all = f.search("date", u, s(u, "id"));
        all.removeIf(v -> Vacancies.in("dislikes", u, v.get("id")));
        return all;
    }

    // ---- notifications ----

    private static Map<String, Object> note(List<Map<String, Object>> mine, Map<String, Object> u, String ref, String kind, long at, Object... fields) {
        for (Map<String, Object> n : mine) if (ref.equals(s(n, "ref"))) return null;
        Map<String, Object> n = Store.insert("notifications", of("userId", u.get("id"), "ref", ref, "kind", kind, "arrivedAt", at,
                "isViewed", false, "isAcquainted", false, "deleted", false));
        for (int i = 0; i + 1 < fields.length; i += 2) n.put((String) fields[i], fields[i + 1]);
        return n;
    }

    private static long at(Map<String, Object> row, String prefix) {
        if (row.get(prefix + "AgeHours") != null) return Store.STARTED - (long) (Store.d(row, prefix + "AgeHours") * 3_600_000L);
        if (row.get(prefix + "At") != null) return l(row, prefix + "At");
        return 0;
    }

    /** Makes the notifications the store now calls for (each once) and announces new ones on the socket. */
    static synchronized void sync(Map<String, Object> u) {
        if (u == null) return;
        List<Map<String, Object>> mine = Store.table("notifications").stream().filter(n -> key(n.get("userId")).equals(s(u, "id"))).collect(Collectors.toList());
        int before = mine.size();
        Consumer<Map<String, Object>> add = n -> { if (n != null) mine.add(n); };
        long now = System.currentTimeMillis(), dayAgo = now - DAY_MS;
        String today = LocalDate.now().toString();
        for (Map<String, Object> a : Store.table("applies")) {
            if (!key(a.get("userId")).equals(s(u, "id"))) continue;
            long made = a.get("ageHours") != null ? Store.created(a) : a.get("created") != null ? l(a, "created") : now;
            add.accept(note(mine, u, "sent:" + s(a, "id"), "ApplicationSentNotificationDetails", made, "applyId", a.get("id")));
            String[][] steps = {{"viewed", "ApplicationViewedNotificationDetails"}, {"invited", "ApplicationInvitedNotificationDetails"},
                    {"denied", "ApplicationRefusedNotificationDetails"}, {"refused", "ApplicationRefusedNotificationDetails"}};
            for (String[] st : steps)
                if (at(a, st[0]) > 0) add.accept(note(mine, u, st[0] + ":" + s(a, "id"), st[1], at(a, st[0]), "applyId", a.get("id")));
        }
        for (Map<String, Object> r : Store.table("resumes")) {
            if (!key(r.get("userId")).equals(s(u, "id"))) continue;
            List<Map<String, Object>> views = Recommendations.views(r.get("id")).stream().filter(v -> Chat.created(v) > dayAgo).collect(Collectors.toList());
            if (!views.isEmpty())
                add.accept(note(mine, u, "views:" + s(r, "id") + ":" + today, "DailyResumeViewsReportCalculated", now, "resumeId", r.get("id"),
                        "viewsCount", (long) views.size(), "companiesCount", views.stream().map(v -> key(v.get("companyId"))).distinct().count()));
        }
        for (Map<String, Object> a : alerts(u)) {
            if (Boolean.FALSE.equals(a.get("isActive"))) continue;
            for (Map<String, Object> v : found(a, u))
                if (Store.created(v) > dayAgo) add.accept(note(mine, u, "instant:" + s(v, "id"), "JobInstantReceivedNotificationDetails", Store.created(v), "vacancyId", v.get("id")));
        }
        long fresh = Recommendations.forUser(u, null).stream().filter(v -> Store.created(v) > dayAgo).count();
        if (fresh > 0) add.accept(note(mine, u, "recommended:" + today, "JobRecommendationReceivedDetails", now, "vacancyCount", fresh));
        List<String> favourites = new ArrayList<>(Store.set("favorites", u.get("id")));
        favourites.removeIf(id -> Vacancies.applied(u, id) || Vacancies.vacancy(id) == null);
        if (!favourites.isEmpty()) add.accept(note(mine, u, "favorites:" + today, "FavoriteVacanciesRemindedDetails", now, "vacancyIds", favourites));
        if (s(u, "email") == null || s(u, "email").isEmpty()) add.accept(note(mine, u, "email", "SendNotificationSetEmailDetails", now));
        if (mine.size() > before) Chat.push(u.get("id"), "seekerNotification", null);
    }

    private static Map<String, Object> details(Map<String, Object> n, Map<String, Object> u) {
        String kind = s(n, "kind");
        String type = kind.replaceAll("(Notification)?Details$", "").replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(java.util.Locale.ROOT);
        Map<String, Object> d = of("__typename", kind, "type", TYPES.contains(type) ? type : "OTHER");
        if (n.get("applyId") != null) {
            Map<String, Object> a = Store.byId("applies", n.get("applyId")), v = a == null ? null : Vacancies.vacancy(a.get("vacancyId"));
            d.put("application", of("id", s(n, "applyId"), "vacancy", v == null ? null : Vacancies.graph(v, u, null)));
        }
        if (n.get("vacancyId") != null) d.put("vacancy", Vacancies.graph(Vacancies.vacancy(n.get("vacancyId")), u, null));
        if (n.get("vacancyIds") != null)
            d.put("vacancies", keys(n, "vacancyIds").stream().map(Vacancies::vacancy).filter(v -> v != null).map(v -> Vacancies.graph(v, u, null)).collect(Collectors.toList()));
        if (n.get("resumeId") != null) {
            Map<String, Object> r = Store.byId("resumes", n.get("resumeId"));
            Object cityId = r == null ? null : r.get("cityId");
            d.put("resume", of("id", s(n, "resumeId"), "title", s(r, "title"), "personal", of("photoUrl", s(r, "photo")),
                    "city", Vacancies.city(Vacancies.city(cityId))));
        }
        d.put("viewsCount", n.get("viewsCount"));
        d.put("companiesCount", n.get("companiesCount"));
        d.put("vacancyCount", n.get("vacancyCount"));
        return d;
    }

    private static List<Map<String, Object>> visible(Map<String, Object> u) {
        return Store.table("notifications").stream().filter(n -> key(n.get("userId")).equals(s(u, "id")) && !b(n, "deleted"))
                .sorted(Comparator.comparingLong((Map<String, Object> n) -> l(n, "arrivedAt")).thenComparingLong(n -> l(n, "id")).reversed())
                .collect(Collectors.toList());
    }

    private static Object mark(DataFetchingEnvironment env, String field) {
        Map<String, Object> u = Graph.needUser(env);
        List<String> ids = env.getArgument("input") == null ? null : keys(Vacancies.arg(env, "input"), "notificationIds"), done = new ArrayList<>();
        for (Map<String, Object> n : visible(u))
            if (ids == null || ids.contains(s(n, "id"))) { n.put(field, true); done.add(s(n, "id")); }
        return of("notificationIds", done);
    }

    // ---- subscriptions ----

    /** Recommendation profiles: the titles of the user's CVs, favourites and applies, weighted by how often they occur. */
    static List<Map<String, Object>> profiles(Map<String, Object> u) {
        Map<String, Map<String, Object>> byTitle = new LinkedHashMap<>();
        List<Object[]> sources = new ArrayList<>();
        for (Map<String, Object> r : Store.table("resumes"))
            if (key(r.get("userId")).equals(s(u, "id"))) sources.add(new Object[]{s(r, "title"), r.get("cityId")});
        for (String id : Store.set("favorites", u.get("id"))) {
            Map<String, Object> v = Vacancies.vacancy(id);
            if (v != null) sources.add(new Object[]{s(v, "title"), v.get("cityId")});
        }
        for (Map<String, Object> a : Store.table("applies")) {
            Map<String, Object> v = key(a.get("userId")).equals(s(u, "id")) ? Vacancies.vacancy(a.get("vacancyId")) : null;
            if (v != null) sources.add(new Object[]{s(v, "title"), v.get("cityId")});
        }
        for (Object[] src : sources) {
            if (src[0] == null || src[0].toString().isBlank()) continue;
            Map<String, Object> p = byTitle.computeIfAbsent(src[0].toString(), t -> of("id", Vacancies.professionId(t), "name", t, "weight", 0.0,
                    "cityIds", new java.util.LinkedHashSet<String>()));
            p.put("weight", Store.d(p, "weight") + 1);
            if (src[1] != null) cities(p).add(key(src[1]));
        }
        double top = byTitle.values().stream().mapToDouble(p -> Store.d(p, "weight")).max().orElse(0);
        for (Map<String, Object> p : byTitle.values()) p.put("isTop", Store.d(p, "weight") == top);
        return new ArrayList<>(byTitle.values());
    }

    @SuppressWarnings("unchecked")
    static Set<String> cities(Map<String, Object> profile) { return (Set<String>) profile.get("cityIds"); }

    /** The user's stored subscription rows: one per type of "subscriptionTypes", two (recommended, instant) per profile. */
    private static List<Map<String, Object>> rows(Map<String, Object> u) {
        List<Map<String, Object>> rows = Store.table("subscriptions").stream().filter(r -> key(r.get("userId")).equals(s(u, "id"))).collect(Collectors.toList());
        List<String[]> wanted = new ArrayList<>();
        for (Map<String, Object> t : Store.table("subscriptionTypes")) wanted.add(new String[]{s(t, "id"), null});
        for (Map<String, Object> p : profiles(u)) {
            wanted.add(new String[]{"JOB_RECOMMENDATION", s(p, "id")});
            wanted.add(new String[]{"JOB_INSTANT", s(p, "id")});
        }
        for (String[] w : wanted)
            if (rows.stream().noneMatch(r -> w[0].equals(s(r, "type")) && String.valueOf(w[1]).equals(String.valueOf(s(r, "profileId")))))
                rows.add(Store.insert("subscriptions", of("userId", u.get("id"), "type", w[0], "profileId", w[1], "language", "UKR",
                        "isActive", true, "profileActive", true)));
        return rows;
    }

    private static Map<String, Object> subscription(Map<String, Object> r, Map<String, Map<String, Object>> profiles) {
        Map<String, Object> p = r.get("profileId") == null ? null : profiles.get(s(r, "profileId"));
        return of("id", s(r, "id"), "type", s(r, "type"), "language", s(r, "language"), "isActive", b(r, "isActive"),
                "isActiveProfile", p == null ? null : b(r, "profileActive"),
                "profile", p == null ? null : of("__typename", "SeekerRecommendationProfile", "id", s(p, "id"), "name", s(p, "name"),
                        "isTop", b(p, "isTop"), "weight", p.get("weight"), "cities", cities(p).stream()
                                .map(c -> Vacancies.city(Vacancies.city((Object) c))).filter(c -> c != null).collect(Collectors.toList())));
    }

    private static Map<String, Object> manual(Map<String, Object> a) {
        List<Object> words = new ArrayList<>();
        for (String w : String.valueOf(s(a, "keywords") == null ? "" : s(a, "keywords")).split(","))
            if (!w.isBlank()) words.add(of("id", Vacancies.professionId(w.trim()), "name", w.trim()));
        return of("id", "alert-" + s(a, "id"), "type", "JOB_ALERT_MANUAL", "language", "UKR", "isActive", !Boolean.FALSE.equals(a.get("isActive")),
                "isActiveProfile", null, "profile", of("__typename", "SeekerSubscriptionManualProfile",
                        "city", l(a, "cityId") > 0 ? Vacancies.city(Vacancies.city(a.get("cityId"))) : null,
                        "company", l(a, "companyNotebookId") > 0 ? Vacancies.company(Vacancies.company(a.get("companyNotebookId"))) : null,
                        "keywords", words));
    }

    /** Sets isActive on the rows (and alerts) chosen by the test; "profile" also switches the profile. */
    private static Map<String, Object> setActive(DataFetchingEnvironment env, java.util.function.BiPredicate<Map<String, Object>, Boolean> which, boolean profile) {
        Map<String, Object> u = Graph.needUser(env);
        boolean active = b(env.getSource(), "isActive");
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> r : rows(u))
            if (which.test(r, false)) { r.put("isActive", active); if (profile) r.put("profileActive", active); ids.add(s(r, "id")); }
        for (Map<String, Object> a : alerts(u))
            if (which.test(a, true)) { a.put("isActive", active); ids.add("alert-" + s(a, "id")); }
        return of("subscriptionIds", ids);
    }

    // ---- install ----

    static void install() {
        Backend.route(API, "GET", "account/jobsearch/alert", q -> alerts(q.needUser()).stream().map(Notifications::alertView).collect(Collectors.toList()));
        Backend.route(API, "GET", "account/jobsearch/alert/{}", q -> {
            Map<String, Object> u = q.needUser();
            return found(alert(q, q.vars.get(0)), u).stream().map(v -> Vacancies.doc(v, u, null)).collect(Collectors.toList());
        });
        Backend.route(API, "GET", "account/jobsearch/alert-subscription/{}", q -> alertView(alert(q, q.vars.get(0))));
        Backend.route(API, "DELETE", "account/jobsearch/alert-subscription/{}", q -> { Store.table("alerts").remove(alert(q, q.vars.get(0))); return null; });
        Backend.route(API, "PUT", "account/jobsearch/alert-subscription", q -> {
            Map<String, Object> in = q.map(), a = alert(q, s(in, "alertId"));
            for (String k : new String[]{"name", "keywords", "pzIdsName", "cityId", "rubricId", "companyNotebookId", "companyName", "sourceType"})
                if (in.get(k) != null) a.put(k, in.get(k));
            return null;
        });
        Backend.route(API, "GET", "account/jobsearch/alert-subscription-vacancies/{}", q -> {
            Map<String, Object> u = q.needUser();
            List<Map<String, Object>> all = found(alert(q, q.vars.get(0)), u);
            long count = q.ql("count", 20), start = q.ql("page", 0) * count;
            return of("documents", Vacancies.page(all, start, count).stream().map(v -> Vacancies.doc(v, u, null)).collect(Collectors.toList()),
                    "total", all.size(), "took", 1, "start", start, "count", count);
        });

        Backend.route("jobsite.example", "GET", "mails/subscribegate.aspx", q -> {
            Map<String, Object> a = Store.byId("alerts", q.q("id"));
            String to = "https://jobsite.example/";
            if (a != null && l(a, "companyNotebookId") > 0) to = "https://jobsite.example/company" + l(a, "companyNotebookId") + "?alertId=" + s(a, "id");
            else if (a != null) {
                Map<String, Object> city = Vacancies.city(a.get("cityId"));
                String kw = s(a, "keywords") == null ? "" : s(a, "keywords");
                to = "https://jobsite.example/ua/zapros/" + Vacancies.latin(kw) + "/" + (city == null ? "ukraine" : s(city, "en").toLowerCase())
                        + "?regionId=" + l(a, "cityId") + "&keywords=" + URLEncoder.encode(kw, StandardCharsets.UTF_8);
            }
            q.status = 302;
            q.header("Location", to);
            return null;
        });
        // Any other GET on this host, whatever the path, gets this one fixed placeholder page in
        // this stub, unlike the real site, which serves each page's own content.
        Backend.route("jobsite.example", "GET", "**", q -> new Raw("<html><body>jobsite.example</body></html>".getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        Backend.route("esputnik.com", "POST", "api/v1/interactions/{}/status", q -> {
            Map<String, Object> in = q.map();
            Store.insert("esputnikInteractions", of("interactionId", q.vars.get(0), "token", s(in, "token"), "status", s(in, "status"),
                    "time", s(in, "time"), "receivedAt", System.currentTimeMillis()));
            return null;
        });

        Graph.fetch("Query.notifications", env -> {
            Map<String, Object> u = Graph.needUser(env);
            sync(u);
            List<Map<String, Object>> all = visible(u);
            String after = env.getArgument("after");
            int from = 0;
            for (int i = 0; after != null && i < all.size(); i++) if (s(all.get(i), "id").equals(after)) from = i + 1;
            Object first = env.getArgument("first");
            List<Map<String, Object>> page = Vacancies.page(all, from, first == null ? 20 : ((Number) first).longValue());
            return of("totalCount", all.size(), "pageInfo", of("endCursor", page.isEmpty() ? after : s(page.get(page.size() - 1), "id"),
                            "hasNextPage", from + page.size() < all.size()),
                    "nodes", page.stream().map(n -> of("id", s(n, "id"), "isViewed", b(n, "isViewed"), "isAcquainted", b(n, "isAcquainted"),
                            "arrivedAt", Store.date(l(n, "arrivedAt")), "details", details(n, u))).collect(Collectors.toList()));
        });
        Graph.fetch("Mutation.viewSeekerNotifications", env -> mark(env, "isViewed"));
        Graph.fetch("Mutation.deleteSeekerNotifications", env -> mark(env, "deleted"));
        Graph.fetch("Mutation.acquaintWithSeekerNotifications", env -> mark(env, "isAcquainted"));

        Graph.fetch("Query.seekerSubscriptions", env -> {
            Map<String, Object> u = Graph.needUser(env);
            Map<String, Map<String, Object>> profiles = new LinkedHashMap<>();
            for (Map<String, Object> p : profiles(u)) profiles.put(s(p, "id"), p);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rows(u))
                if (r.get("profileId") == null || profiles.containsKey(s(r, "profileId"))) out.add(subscription(r, profiles));
            for (Map<String, Object> a : alerts(u)) out.add(manual(a));
            return out;
        });
        Graph.ns("Mutation.seekerSubscriptions");
        Graph.fetch("SeekerSubscriptionsMutations.setActive", env -> of("isActive", env.getArgument("isActive")));
        Graph.fetch("SeekerSubscriptionsSetActiveMutations.byType", env -> {
            String type = String.valueOf(env.<Object>getArgument("type"));
            return setActive(env, (r, alert) -> alert ? type.equals("JOB_ALERT_MANUAL") : type.equals(s(r, "type")), false);
        });
        Graph.fetch("SeekerSubscriptionsSetActiveMutations.byId", env -> {
            String id = String.valueOf(env.<Object>getArgument("id"));
            return setActive(env, (r, alert) -> id.equals(alert ? "alert-" + s(r, "id") : s(r, "id")), false);
        });
        Graph.fetch("SeekerSubscriptionsSetActiveMutations.byProfileId", env -> {
            String id = String.valueOf(env.<Object>getArgument("profileId"));
            return setActive(env, (r, alert) -> !alert && id.equals(s(r, "profileId")), true);
        });
        Graph.fetch("SeekerSubscriptionsSetActiveMutations.manual", env -> setActive(env, (r, alert) -> alert, false));
        Graph.fetch("SeekerSubscriptionsSetActiveMutations.recommended", env -> setActive(env, (r, alert) -> !alert && "JOB_RECOMMENDATION".equals(s(r, "type")), false));
        Graph.fetch("SeekerSubscriptionsMutations.updateManualProfile", env -> {
            Map<String, Object> u = Graph.needUser(env), in = Vacancies.arg(env, "input");
            String id = String.valueOf(s(in, "subscriptionId")).replace("alert-", "");
            Map<String, Object> a = alerts(u).stream().filter(x -> s(x, "id").equals(id)).findFirst()
                    .orElseThrow(() -> new graphql.GraphQLException("Subscription " + s(in, "subscriptionId") + " not found"));
            if (in.get("cityId") != null) a.put("cityId", l(in, "cityId"));
            if (in.get("rubricId") != null) a.put("rubricId", l(in, "rubricId"));
            Map<String, Object> c = Vacancies.company((Object) s(in, "companyId"));
            a.put("companyNotebookId", c == null ? 0L : l(c, "id"));
            a.put("companyName", c == null ? "" : s(c, "name"));
            if (in.get("synonymsIds") != null) {
                List<String> words = new ArrayList<>();
                for (String sid : keys(in, "synonymsIds"))
                    words.add(Store.table("vacancies").stream().map(v -> s(v, "title")).filter(t -> Vacancies.professionId(t).equals(sid)).findFirst().orElse(sid));
                a.put("keywords", String.join(", ", words));
                a.put("name", words.isEmpty() ? s(c, "name") : String.join(", ", words));
            }
            return of("subscriptionIds", List.of("alert-" + id));
        });
        Graph.fetch("SeekerSubscriptionsMutations.delete", env -> {
            Map<String, Object> u = Graph.needUser(env);
            String id = String.valueOf(env.<Object>getArgument("id"));
            boolean gone = id.startsWith("alert-") ? Store.table("alerts").removeIf(a -> s(u, "id").equals(s(a, "owner")) && id.equals("alert-" + s(a, "id")))
                    : Store.table("subscriptions").removeIf(r -> key(r.get("userId")).equals(s(u, "id")) && id.equals(s(r, "id")) && r.get("profileId") == null);
            if (!gone) throw new graphql.GraphQLException("Subscription " + id + " not found");
            return of("subscriptionIds", List.of(id));
        });
    }
}
