// Replaces the salary statistics server https://api.jobs.example/ (POST {"query": "<graphql>"}, no variables): a
// graphql-java engine over its own schema (data/prozora.graphql). Statistics are computed from the store: vacancy
// salaries (from the "vacancies" table) and seekers' desired salaries (the "resumes" table) whose title has every
// word of the keyword, in the city asked for (0 or none: all cities); medians, ranges and a 10 000 UAH histogram
// for the last 30 days, monthly medians and counts for the last 12 months, and a 3-month linear forecast.
package backend;

import backend.Backend.Raw;
import graphql.GraphQL;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Store.keys;
import static backend.Store.l;
import static backend.Store.of;
import static backend.Store.s;

final class Prozora {
    private static final Map<String, Double> UAH_PER = Map.of("UAH", 1.0, "USD", 41.0, "EUR", 45.0);
    private static GraphQL engine;

    private Prozora() { }

    /** One matching vacancy or CV: when it was made and the salary it names (0: none). */
    private static final class Point {
        final long at, salary;
        Point(long at, long salary) { this.at = at; this.salary = salary; }
        YearMonth month() { return YearMonth.from(Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault())); }
    }

    static boolean matches(String title, String keyword) {
        String t = title == null ? "" : title.toLowerCase(Locale.ROOT);
        for (String w : String.valueOf(keyword).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}+#]+"))
            if (w.length() > 1 && !t.contains(w)) return false;
        return true;
    }

    private static List<Point> points(DataFetchingEnvironment env, boolean seekers) {
        Map<String, Object> in = Vacancies.arg(env, "input");
        String keyword = s(in, "keyword") == null ? "" : s(in, "keyword"), city = l(in, "cityId") > 0 ? s(in, "cityId") : null;
        List<Point> out = new ArrayList<>();
        if (seekers) {
            for (Map<String, Object> r : Store.table("resumes"))
                if (matches(s(r, "title"), keyword) && (city == null || city.equals(s(r, "cityId")) || keys(r, "relocationCityIds").contains(city)))
                    out.add(new Point(Chat.created(r), Math.round(l(r, "salary") * UAH_PER.getOrDefault(String.valueOf(s(r, "currency")), 1.0))));
        } else {
            for (Map<String, Object> v : Store.table("vacancies"))
                if (matches(s(v, "title"), keyword) && (city == null || city.equals(s(v, "cityId")))) {
                    long from = l(v, "salaryFrom"), to = l(v, "salaryTo");
                    out.add(new Point(Store.created(v), to == 0 ? from : from == 0 ? to : (from + to) / 2));
                }
        }
        return out;
    }

    private static Integer median(List<Long> salaries) {
        if (salaries.isEmpty()) return null;
        List<Long> sorted = new ArrayList<>(salaries);
        Collections.sort(sorted);
        int n = sorted.size();
        return (int) (n % 2 == 1 ? sorted.get(n / 2) : (sorted.get(n / 2 - 1) + sorted.get(n / 2)) / 2);
    }

    private static Map<String, Object> period(YearMonth m) { return of("month", m.getMonthValue(), "year", m.getYear()); }

    /** The next three months by a least-squares line through the given months' values (never below 0). */
    private static List<Object> forecast(Map<YearMonth, Integer> past) {
        List<Object> out = new ArrayList<>();
        if (past.isEmpty()) return out;
        YearMonth first = past.keySet().iterator().next(), last = first;
        double n = past.size(), sx = 0, sy = 0, sxx = 0, sxy = 0;
        for (Map.Entry<YearMonth, Integer> e : past.entrySet()) {
            double x = first.until(e.getKey(), java.time.temporal.ChronoUnit.MONTHS), y = e.getValue();
            sx += x; sy += y; sxx += x * x; sxy += x * y;
            last = e.getKey();
        }
        double slope = n * sxx - sx * sx == 0 ? 0 : (n * sxy - sx * sy) / (n * sxx - sx * sx), base = (sy - slope * sx) / n;
        for (int i = 1; i <= 3; i++) {
            YearMonth m = last.plusMonths(i);
            out.add(of("period", period(m), "amount", (int) Math.max(0, Math.round(base + slope * first.until(m, java.time.temporal.ChronoUnit.MONTHS)))));
        }
        return out;
    }

    private static Map<String, Object> salaries(List<Point> all) {
        long since = System.currentTimeMillis() - 30L * 86_400_000L;
        List<Long> recent = all.stream().filter(p -> p.at >= since && p.salary > 0).map(p -> p.salary).collect(Collectors.toList());
        Map<String, Object> out = of("previousMonthMedian", median(recent), "previousMonthMin", recent.isEmpty() ? null : Collections.min(recent).intValue(),
                "previousMonthMax", recent.isEmpty() ? null : Collections.max(recent).intValue(),
                "previousMonthCount", of("period", period(YearMonth.now()), "amount", all.stream().filter(p -> p.at >= since).count()));
        List<Object> histogram = new ArrayList<>();
        // the last bucket is the open one ("X+"): the app labels the scale's right end from the one before it
        if (!recent.isEmpty())
            for (long from = Collections.min(recent) / 10_000 * 10_000; from <= Collections.max(recent) + 10_000; from += 10_000) {
                long f = from;
                histogram.add(of("salaryFrom", f, "salaryTo", f + 10_000, "docCount", recent.stream().filter(x -> x >= f && x < f + 10_000).count()));
            }
        Map<YearMonth, Integer> medians = new LinkedHashMap<>();
        for (YearMonth m = YearMonth.now().minusMonths(11); !m.isAfter(YearMonth.now()); m = m.plusMonths(1)) {
            YearMonth month = m;
            Integer median = median(all.stream().filter(p -> p.salary > 0 && p.month().equals(month)).map(p -> p.salary).collect(Collectors.toList()));
            if (median != null) medians.put(m, median);
        }
        out.put("previousMonthHistogram", recent.isEmpty() ? null : histogram);
        out.put("previousPeriodsMedians", medians.isEmpty() ? null
                : medians.entrySet().stream().map(e -> of("period", period(e.getKey()), "amount", e.getValue())).collect(Collectors.toList()));
        out.put("futurePeriodsMedians", medians.isEmpty() ? null : forecast(medians));
        return out;
    }

    private static Map<String, Object> counts(List<Point> all) {
        Map<YearMonth, Integer> counts = new LinkedHashMap<>();
        for (YearMonth m = YearMonth.now().minusMonths(11); !m.isAfter(YearMonth.now()); m = m.plusMonths(1)) {
            YearMonth month = m;
            counts.put(m, (int) all.stream().filter(p -> p.month().equals(month)).count());
        }
        return of("lastYearCounts", counts.entrySet().stream().map(e -> of("period", period(e.getKey()), "amount", e.getValue())).collect(Collectors.toList()),
                "futurePeriodsCounts", forecast(counts));
    }

    /** Titles of vacancies and CVs, most frequent first. */
    private static List<String> titles() {
        List<String> all = new ArrayList<>();
        Store.table("vacancies").forEach(v -> all.add(s(v, "title")));
        Store.table("resumes").forEach(r -> all.add(s(r, "title")));
        return all.stream().filter(t -> t != null && !t.isBlank()).collect(Collectors.groupingBy(t -> t, LinkedHashMap::new, Collectors.counting()))
                .entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    static synchronized GraphQL engine() throws Exception {
        if (engine != null) return engine;
        File schema = new File(Backend.file("backend.data", "stubs/backend/data"), "prozora.graphql");
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring().type("Query", t -> t
                .dataFetcher("vacancySalaryStatistics", env -> salaries(points(env, false)))
                .dataFetcher("seekerSalaryStatistics", env -> salaries(points(env, true)))
                .dataFetcher("vacancyCounts", env -> counts(points(env, false)))
                .dataFetcher("cvCounts", env -> counts(points(env, true)))
                .dataFetcher("professionSuggestions", env -> {
                    String keyword = String.valueOf(env.<Object>getArgument("keyword"));
                    List<String> rubrics = new ArrayList<>();
                    Store.table("vacancies").stream().filter(v -> matches(s(v, "title"), keyword)).forEach(v -> rubrics.addAll(keys(v, "rubricIds")));
                    Store.table("resumes").stream().filter(r -> matches(s(r, "title"), keyword)).forEach(r -> rubrics.addAll(keys(r, "rubricIds")));
                    List<String> related = Store.table("vacancies").stream().filter(v -> keys(v, "rubricIds").stream().anyMatch(rubrics::contains))
                            .map(v -> s(v, "title")).collect(Collectors.toList());
                    return titles().stream().filter(title -> related.contains(title) && !title.equalsIgnoreCase(keyword.trim())).limit(10).collect(Collectors.toList());
                })
                .dataFetcher("professionAutocomplete", env -> {
                    String keyword = String.valueOf(env.<Object>getArgument("keyword")).trim().toLowerCase(Locale.ROOT);
                    Object size = env.getArgument("size");
                    return titles().stream().filter(title -> title.toLowerCase(Locale.ROOT).contains(keyword))
                            .limit(size == null ? 20 : ((Number) size).longValue()).collect(Collectors.toList());
                })).build();
        engine = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(new String(Files.readAllBytes(schema.toPath()), StandardCharsets.UTF_8)), wiring)).build();
        return engine;
    }

    static void install() {
        Backend.route("api.jobs.example", "POST", "", q -> {
            graphql.ExecutionResult r = engine().execute(String.valueOf(q.map().get("query")));
            if (!r.getErrors().isEmpty()) System.err.println("backend prozora: " + r.getErrors());
            return new Raw(new com.google.gson.GsonBuilder().serializeNulls().create().toJson(r.toSpecification()).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        });
    }
}
