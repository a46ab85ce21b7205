// Replaces every server the app calls by a literal https URL (shared/API.md section 1): one JDK HttpsServer on
// 127.0.0.1:443 whose certificate (target/backend/server.p12, made by the pom from stubs/hosts) names all those
// hosts; requests are dispatched on the Host header to the routes the parts register (Auth, Vacancies, Graph...).
// Start: Backend.start() (idempotent; the tests and the README start command call it), or run main().
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    public interface Handler { Object handle(Req q) throws Exception; }

    /** Ends a request with a status and an optional JSON body. */
    public static final class Fail extends RuntimeException {
        final int status; final Object body;
        public Fail(int status, Object body) { super("HTTP " + status); this.status = status; this.body = body; }
    }

    /** A body that is not JSON (images, documents, text). */
    public static final class Raw {
        final byte[] bytes; final String type;
        public Raw(byte[] bytes, String type) { this.bytes = bytes; this.type = type; }
    }

    private static final class Route {
        final String method; final Pattern path; final Handler handler;
        Route(String method, Pattern path, Handler handler) { this.method = method; this.path = path; this.handler = handler; }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, List<Route>> ROUTES = new HashMap<>();
    private static HttpsServer server;
    private static SSLContext ssl;

    private Backend() { }

    /** Starts the server if needed and seeds the store again, so that a job test sees none of what earlier ones wrote. */
    public static synchronized void reseed() {
        start();
        try {
            Store.clear();
            Store.load(file("backend.data", "stubs/backend/data"));
        } catch (Exception e) {
            throw new IllegalStateException("backend data", e);
        }
    }

    /** Starts the server once per JVM and returns when it listens. */
    public static synchronized void start() {
        if (server != null || System.getProperty("backend.started") != null) return;
        try {
            Store.load(file("backend.data", "stubs/backend/data"));
            Auth.install();
            Vacancies.install();
            Resumes.install();
            Chat.install();
            Notifications.install();
            Recommendations.install();
            Prozora.install();
            Graph.install();
            Graph.engine();
            ssl = sslContext(file("backend.keystore", "target/backend/server.p12"));
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", 443)), 64);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            s.createContext("/", Backend::serve);
            s.start();
            server = s;
            System.setProperty("backend.started", "true");
        } catch (Exception e) {
            throw new IllegalStateException("backend did not start: " + e, e);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend listening on 127.0.0.1:" + server.getAddress().getPort());
        Thread.currentThread().join();
    }

    /** The server's TLS context, for other listeners (e.g. the chat socket). */
    public static SSLContext sslContext() { return ssl; }

    /** Registers a handler; path is relative to the host root, "{}" matches one segment, "**" any path. */
    public static synchronized void route(String host, String method, String path, Handler handler) {
        String regex = path.equals("**") ? ".*" : Pattern.quote(trim(path)).replace("{}", "\\E([^/]*)\\Q");
        ROUTES.computeIfAbsent(host, h -> new ArrayList<>()).add(new Route(method, Pattern.compile(regex), handler));
    }

    static File file(String property, String relative) {
        String p = System.getProperty(property);
        return new File(p != null ? p : relative);
    }

    private static SSLContext sslContext(File p12) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(p12)) { ks.load(in, password); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(kmf.getKeyManagers(), null, null);
        return c;
    }

    private static String trim(String path) {
        int a = 0, b = path.length();
        while (a < b && path.charAt(a) == '/') a++;
        while (b > a && path.charAt(b - 1) == '/') b--;
        return path.substring(a, b);
    }

    private static void serve(HttpExchange ex) {
        int status = 200;
        Object out = null;
        Req q = null;
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).toLowerCase().replaceAll(":\\d+$", "");
            q = new Req(ex, host, trim(ex.getRequestURI().getPath()));
            Route found = null;
            Matcher m = null;
            for (Route r : ROUTES.getOrDefault(host, List.of())) {
                if (!r.method.equals(q.method) && !(r.method.equals("GET") && q.method.equals("HEAD"))) continue;
                m = r.path.matcher(q.path);
                if (m.matches()) { found = r; break; }
            }
            if (found == null) {
                System.err.println("backend: no route for " + q.method + " https://" + host + "/" + q.path);
                throw new Fail(404, null);
            }
            for (int i = 1; i <= m.groupCount(); i++) q.vars.add(m.group(i));
            out = found.handler.handle(q);
            status = q.status;
        } catch (Fail f) {
            status = f.status;
            out = f.body;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Map.of("message", String.valueOf(e));
        }
        try {
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (out instanceof Raw) { body = ((Raw) out).bytes; type = ((Raw) out).type; }
            else body = out == null ? new byte[0] : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            if (q != null) q.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            boolean none = body.length == 0 || ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(status, none ? -1 : body.length);
            if (!none) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** One request: its path variables, query, body, the signed-in user, and what goes back. */
    public static final class Req {
        public final HttpExchange ex;
        public final String host, method, path;
        public final List<String> vars = new ArrayList<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        public int status = 200;
        private byte[] body;

        Req(HttpExchange ex, String host, String path) {
            this.ex = ex;
            this.host = host;
            this.method = ex.getRequestMethod();
            this.path = path;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = decode(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : decode(kv.substring(i + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        /** The n-th "{}" of the route, or the query parameter of that name when the app left the placeholder. */
        public String var(int n, String queryName) {
            String v = n < vars.size() ? vars.get(n) : null;
            return v == null || v.isEmpty() || v.startsWith("{") ? q(queryName) : v;
        }

        public String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public List<String> qs(String name) { return query.getOrDefault(name, List.of()); }

        public long ql(String name, long def) {
            try { return Long.parseLong(q(name)); } catch (Exception e) { return def; }
        }

        public double qd(String name, double def) {
            try { return Double.parseDouble(q(name)); } catch (Exception e) { return def; }
        }

        public boolean qb(String name, boolean def) {
            String v = q(name);
            return v == null ? def : Boolean.parseBoolean(v);
        }

        public byte[] bytes() throws java.io.IOException {
            if (body == null) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                ex.getRequestBody().transferTo(bo);
                body = bo.toByteArray();
            }
            return body;
        }

        public String text() throws java.io.IOException { return new String(bytes(), StandardCharsets.UTF_8); }

        /** The JSON body as an object (empty when there is none). */
        public JsonObject json() throws java.io.IOException {
            JsonObject o = GSON.fromJson(text(), JsonObject.class);
            return o == null ? new JsonObject() : o;
        }

        /** The JSON body as plain maps and lists (numbers as Long or Double). */
        @SuppressWarnings("unchecked")
        public Map<String, Object> map() throws java.io.IOException {
            Map<String, Object> m = Store.GSON.fromJson(text(), Map.class);
            return m == null ? new LinkedHashMap<>() : m;
        }

        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        public void header(String name, String value) { headers.put(name, value); }

        /** The signed-in user (auth cookie, else bearer token), or null. */
        public Map<String, Object> user() { return Auth.user(this); }

        /** The signed-in user, or a 401. */
        public Map<String, Object> needUser() {
            Map<String, Object> u = user();
            if (u == null) throw new Fail(401, Map.of("message", "Authorization has been denied for this request."));
            return u;
        }
    }

    /** A placeholder image (1x1 grey PNG) for the image hosts. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGOYCQAAmwCarS5ItAAAAABJRU5ErkJggg==");
}
